// Stand-in for Flurry Analytics: each call writes one Log line with what it got.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    /**
     * Only logs the key; the real agent starts an analytics session.
     */
    public static void onStartSession(Context context, String apiKey) {
        Log.i(TAG, "onStartSession " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, "onEndSession");
    }

    public static void logEvent(String event) {
        Log.i(TAG, "logEvent " + event);
    }

    public static void logEvent(String event, Map<String, String> params) {
        Log.i(TAG, "logEvent " + event + " " + params);
    }
}
