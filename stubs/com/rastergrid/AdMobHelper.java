// Stand-in for the AdMob banner helper: one solid-colour placeholder banner over the activity.
package com.rastergrid;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdMobHelper {
    private static Activity activity;
    private static View banner;

    public AdMobHelper(Activity activity) {
        AdMobHelper.activity = activity;
    }

    public static void nativeLoadAd(int position) {
        nativeDelete();
        banner = new View(activity);
        banner.setBackgroundColor(Color.rgb(255, 140, 0));
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 100, Gravity.TOP));
    }

    public static void nativeDelete() {
        if (banner != null)
            ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
    }
}
