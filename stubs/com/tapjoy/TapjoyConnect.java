// Stand-in for Tapjoy's offer wall and ads: one instance that logs what it gets and answers
// ad requests at once, a display ad with a solid-colour banner.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class TapjoyConnect {
    private static final String TAG = "TapjoyConnect";
    private static TapjoyConnect instance;
    private String mUserID;

    public static void requestTapjoyConnect(Context context, String appID, String secretKey) {
        instance = new TapjoyConnect();
        Log.i(TAG, "requestTapjoyConnect " + appID);
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setUserID(String userID) {
        mUserID = userID;
        Log.i(TAG, "setUserID " + userID);
    }

    public void showOffers() {
        Log.i(TAG, "showOffers " + mUserID);
    }

    public void actionComplete(String actionID) {
        Log.i(TAG, "actionComplete " + actionID);
    }

    /**
     * Calls back at once with a blue view; real Tapjoy downloads the ad and answers later.
     */
    public void getDisplayAd(Activity activity, TapjoyDisplayAdNotifier notifier) {
        View ad = new View(activity);
        ad.setBackgroundColor(Color.BLUE);
        ad.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
        notifier.getDisplayAdResponse(ad);
    }

    public void getFullScreenAd(TapjoyFullScreenAdNotifier notifier) {
        notifier.getFullScreenAdResponse();
    }
}
