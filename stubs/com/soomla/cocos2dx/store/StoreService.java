// Stand-in for Soomla's store service: nothing is bought in this app; it logs pause and resume.
package com.soomla.cocos2dx.store;

import android.util.Log;

public class StoreService {
    private static final StoreService instance = new StoreService();

    public static StoreService getInstance() {
        return instance;
    }

    public void onPause() {
        Log.i("StoreService", "onPause");
    }

    public void onResume() {
        Log.i("StoreService", "onResume");
    }
}
