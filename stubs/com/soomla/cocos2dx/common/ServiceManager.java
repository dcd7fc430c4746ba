// Stand-in for Soomla's cocos2d-x service manager: keeps the registered services and passes pause
// and resume on to them.
package com.soomla.cocos2dx.common;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.soomla.cocos2dx.store.StoreService;

import java.util.LinkedHashSet;
import java.util.Set;

public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();
    private final Set<StoreService> mServices = new LinkedHashSet<>();

    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * Both setters ignore their argument; Soomla's real manager keeps the activity and GL view.
     */
    public void setActivity(Activity activity) {
    }

    public void setGlSurfaceView(GLSurfaceView glSurfaceView) {
    }

    public void registerService(StoreService service) {
        mServices.add(service);
    }

    public void onPause() {
        for (StoreService service : mServices)
            service.onPause();
    }

    public void onResume() {
        for (StoreService service : mServices)
            service.onResume();
    }
}
