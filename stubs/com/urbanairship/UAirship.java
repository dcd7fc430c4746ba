// Stand-in for Urban Airship's push library: takeOff keeps the application push intents reach.
package com.urbanairship;

import android.app.Application;
import android.util.Log;

public class UAirship {
    private static Application application;

    public static void takeOff(Application app) {
        application = app;
        Log.i("UAirship", "takeOff");
    }

    public static Application getApplication() {
        return application;
    }
}
