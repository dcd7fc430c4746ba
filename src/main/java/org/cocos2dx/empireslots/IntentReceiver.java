/*
 * Launches the game screen from the push path and does nothing else.
 */
package org.cocos2dx.empireslots;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.PushManager;

/**
 * Receives the push intents that EmpireSlotsApplication registers it for, and opens the game
 * screen when a push notification is opened. Other push intents are left alone.
 */
public class IntentReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Comparing from the constant's side lets a null action simply fail the test. A receiver's
		// context is not an activity, so Android needs the NEW_TASK flag to start one from it.
		if (PushManager.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()))
			context.startActivity(new Intent(context, EmpireSlots.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
