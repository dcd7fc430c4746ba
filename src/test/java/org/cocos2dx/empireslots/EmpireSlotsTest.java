/*
 * Robolectric tests of the app start, the game screen's lifecycle, push handling and the Tapjoy ad
 * callbacks. Each is checked through what the stubs log or the views and intents Robolectric
 * records. Two helpers are shared with ScoreloopTest: logged searches the captured Log output, and
 * launch starts the game screen the way the launcher would.
 */
package org.cocos2dx.empireslots;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.solrarex.scoreloop.Scoreloop;
import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EmpireSlotsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Matches whole messages only, so the expected text must equal the stub's output exactly, for
     * example "setUserID device-7".
     */
    public static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Asking the package manager for the launch intent also checks that the manifest makes
     * EmpireSlots the launcher activity. setup runs create, start and resume, and the controller
     * is returned so tests can go on to pause, stop and destroy.
     */
    public static ActivityController<EmpireSlots> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(EmpireSlots.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EmpireSlots.class, intent).setup();
    }

    /**
     * The device id is written before onCreate because the application reads it there for Tapjoy's
     * setUserID.
     */
    @Test
    public void appStartTakesOffPushAndConnectsTapjoyWithTheDeviceId() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        app.onCreate();
        assertSame(app, EmpireSlotsApplication.getAppContext());
        assertTrue(logged("UAirship", "takeOff") && logged("PushManager", "enablePush"));
        assertTrue(logged("TapjoyConnect", "setUserID device-7"));
    }

    /**
     * The StoreService onResume line shows that the activity's resume reached Soomla's service
     * manager, which passes it on to every registered service.
     */
    @Test
    public void gameScreenKeepsScreenOnAndWiresGameViewScoreloopAdsAndStore() {
        EmpireSlots activity = launch().get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(activity, Scoreloop.mActivity);
        assertTrue(Scoreloop.mGLSurfaceView.isShown() && activity.adsLayout_.isShown());
        assertTrue(logged("StoreService", "onResume"));
    }

    /**
     * After destroy, Scoreloop's static activity and GL view must both be null.
     */
    @Test
    public void lifecycleRunsFlurrySessionStorePauseAndClearsScoreloop() {
        launch().pause().stop().destroy();
        assertTrue(logged("FlurryAgent", "onStartSession YOUR_FLURRY_API_KEY"));
        assertTrue(logged("FlurryAgent", "onEndSession") && logged("StoreService", "onPause"));
        assertNull(Scoreloop.mActivity);
        assertNull(Scoreloop.mGLSurfaceView);
    }

    /**
     * The stub calls the receiver the application registered. Only the opened-notification intent
     * starts an activity, so the second getNextStartedActivity returning null proves the received
     * push started nothing.
     */
    @Test
    public void openedPushOpensTheGameScreenAndOtherPushesDont() throws Exception {
        PushManager.shared().deliver(new Intent("com.urbanairship.push.PUSH_RECEIVED"));
        PushManager.shared().deliver(new Intent(PushManager.ACTION_NOTIFICATION_OPENED));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EmpireSlots.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * The first ad arrives during setup because the stub answers at once. A new ad replaces it in
     * adsLayout_, leaving one child. Once adsRemoved_ is set, a further ad is ignored and the old
     * view stays.
     */
    @Test
    public void displayAdSitsBottomCentreReplacesThePreviousAndIsDroppedOnceAdsAreRemoved() {
        EmpireSlots activity = launch().get();
        View first = activity.TJDisplayAdView_;
        int[] rules = ((RelativeLayout.LayoutParams) first.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        View second = new View(activity);
        second.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
        activity.getDisplayAdResponse(second);
        assertNull(first.getParent());
        assertSame(activity.adsLayout_, second.getParent());
        assertEquals(1, activity.adsLayout_.getChildCount());
        activity.adsRemoved_ = true;
        activity.getDisplayAdResponse(new View(activity));
        assertSame(second, activity.TJDisplayAdView_);
        assertEquals(1, activity.adsLayout_.getChildCount());
    }

    /**
     * adReceived_ is already true after launch because the stub answers the full-screen request at
     * once. Each later answer, whether failure or success, sets it again.
     */
    @Test
    public void fullScreenAdReceivedFollowsTheLastAnswer() {
        EmpireSlots activity = launch().get();
        assertTrue(activity.adReceived_);
        activity.getFullScreenAdResponseFailed(1);
        assertFalse(activity.adReceived_);
        activity.getFullScreenAdResponse();
        assertTrue(activity.adReceived_);
    }
}
