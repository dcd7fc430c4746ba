// Stand-in for Urban Airship's push manager: keeps the receiver class that push intents go to;
// deliver plays the push service handing it an intent.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.util.Log;

import com.urbanairship.UAirship;

public class PushManager {
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";
    private static final PushManager instance = new PushManager();
    private Class<? extends BroadcastReceiver> mIntentReceiver;

    public static void enablePush() {
        Log.i("PushManager", "enablePush");
    }

    public static PushManager shared() {
        return instance;
    }

    public void setIntentReceiver(Class<? extends BroadcastReceiver> intentReceiver) {
        mIntentReceiver = intentReceiver;
    }

    /**
     * deliver has no counterpart in Urban Airship; it calls a new receiver directly with the
     * stored application.
     */
    public void deliver(Intent intent) throws ReflectiveOperationException {
        mIntentReceiver.getDeclaredConstructor().newInstance().onReceive(UAirship.getApplication(), intent);
    }
}
