/*
 * Sets up process-wide services when the app starts: it stores the application context in a static
 * field, starts Urban Airship with push enabled and routes push intents to IntentReceiver, then
 * connects Tapjoy and sets the device's ANDROID_ID as its user ID. getAppContext exposes the
 * stored context, and showOfferWall uses the Tapjoy instance set up here. The game-play callbacks
 * only log.
 */
package org.cocos2dx.empireslots;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.tapjoy.TapjoyConnect;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

public class EmpireSlotsApplication extends Application 
{
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored first, so getAppContext returns it once onCreate has begun.
        EmpireSlotsApplication.context = getApplicationContext();
        
        // Take off
         UAirship.takeOff(this);
         
         // Enable push notifications
        PushManager.enablePush();
       
         PushManager.shared().setIntentReceiver(IntentReceiver.class);
         
         // TapJoy integration
      	  TapjoyConnect.requestTapjoyConnect(getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
           TapjoyConnect.getTapjoyConnectInstance().setUserID(Settings.Secure
   				.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
           
          

    }

    public void showOfferWall ()
    {
		TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }
    
    
    public boolean onCanStartGamePlay() {
    	Log.e("MYACTIVITY", "onCanStartGamePlay" );
        // This always allows play to start.
        return true;
    }
    
    public void onStartGamePlayRequest(Integer nextLevel) {
    	Log.e("MYACTIVITY", "onStartGamePlayRequest" );
        
    }
    
    public void onScoreSubmit(final int status, final Exception error) {
    	Log.e("MYACTIVITY", "onScoreSubmit" );
    
    }
   
    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    
    
    public static Context getAppContext() {
        return EmpireSlotsApplication.context;
    }
    
    
    
}
