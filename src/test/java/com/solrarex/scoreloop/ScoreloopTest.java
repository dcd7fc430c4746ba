/*
 * Robolectric tests of the Scoreloop bridge that the native game calls into. Each test launches
 * the game screen, calls Scoreloop's static methods, and checks what the stubs logged, the intents
 * or views Robolectric records, or the native callbacks that ShadowScoreloop collects. Those
 * callback lists are static, so they are cleared before every launch, or entries from an earlier
 * test would leak in. Work posted to the main looper, where the stub GL view also sends its queued
 * events, only runs once a test idles that looper.
 */
package com.solrarex.scoreloop;

import static org.cocos2dx.empireslots.EmpireSlotsTest.launch;
import static org.cocos2dx.empireslots.EmpireSlotsTest.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.games.achievement.Achievement;

import java.util.List;
import java.util.Map;

import org.cocos2dx.empireslots.EmpireSlots;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;

@RunWith(RobolectricTestRunner.class)
public class ScoreloopTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAccountManager accounts = shadowOf(AccountManager.get(app));
    private EmpireSlots activity;

    @Before
    public void launchGameScreen() {
        ShadowScoreloop.tosAccepted.clear();
        ShadowScoreloop.requestComplete.clear();
        activity = launch().get();
    }

    /**
     * Idling the main looper runs whatever initialize posted there, so the native callback has
     * fired before the caller checks the lists.
     */
    private void initialize(long address) {
        Scoreloop.initialize(address);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The stub sign-in takes the first com.google account, so Ann has to exist before the sign-in
     * starts.
     */
    private void signIn() {
        accounts.addAccount(new Account("Ann", "com.google"));
        activity.beginUserInitiatedSignIn();
    }

    /**
     * The expected list shows that address 0 brings no callback. Before any account exists the
     * status is 1, as in 1@5. Once Ann is added it is 0, and it stays 0 even after she is removed.
     */
    @Test
    public void signInReportsToTheNativeCallbackOnceAnAddressIsGiven() {
        initialize(0);
        initialize(5);
        accounts.addAccount(new Account("Ann", "com.google"));
        initialize(6);
        accounts.removeAllAccounts();
        initialize(7);
        assertTrue(Scoreloop.isInitialized());
        assertEquals(List.of("1@5", "0@6", "0@7"), ShadowScoreloop.tosAccepted);
    }

    /**
     * Both ids are unlocked for Ann in the stub, so the load reports status 0 for address 9 and
     * fills the map. An entry added by hand in STATE_REVEALED, or an unknown id, still counts as
     * not achieved.
     */
    @Test
    public void achievementsLoadIntoTheMapAndReportTheStatus() {
        signIn();
        Scoreloop.setAchieved("first_spin");
        Scoreloop.setAchieved("jackpot");
        Scoreloop.loadAchievements(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("0@9"), ShadowScoreloop.requestComplete);
        assertTrue(Scoreloop.isAchieved("first_spin") && Scoreloop.isAchieved("jackpot"));
        Scoreloop.mAchievementsMap.put("big_win", new Achievement("big_win", Achievement.STATE_REVEALED));
        assertFalse(Scoreloop.isAchieved("big_win") || Scoreloop.isAchieved("no_such_id"));
    }

    /**
     * The stub player's display name is the account's name, so this checks that Scoreloop passes
     * it through unchanged.
     */
    @Test
    public void playerNameIsTheSignedInAccountsName() {
        signIn();
        assertEquals("Ann", Scoreloop.getPlayerName());
    }

    /**
     * ANDROID_ID is written before app.onCreate because that is where the Tapjoy user id gets set.
     * The showOffers line then carries that id.
     */
    @Test
    public void offerWallAndActionReachTapjoyWithTheUserId() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        app.onCreate();
        Scoreloop.showTapjoy();
        Scoreloop.completeTapjoyAction();
        assertTrue(logged("TapjoyConnect", "showOffers device-7"));
        assertTrue(logged("TapjoyConnect", "actionComplete YOUR_TAPJOY_ACTION_ID"));
    }

    /**
     * The banner is expected right after the children already in the content frame, since the stub
     * adds it with addContentView. Hiding it must detach it and bring the child count back.
     */
    @Test
    public void showAdsPutsABannerOnScreenAndHideAdsTakesItAway() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        Scoreloop.showAds();
        View banner = content.getChildAt(views);
        assertTrue(banner.isShown());
        Scoreloop.hideAds();
        assertNull(banner.getParent());
        assertEquals(views, content.getChildCount());
    }

    /**
     * Scoreloop must send a null map through the one-argument logEvent. The two-argument stub
     * would log "logEvent win null" instead of the expected bare "logEvent win".
     */
    @Test
    public void eventsReachFlurryWithAndWithoutParameters() {
        Scoreloop.logEvent("spin", Map.of("bet", "5"));
        Scoreloop.logEvent("win", null);
        assertTrue(logged("FlurryAgent", "logEvent spin {bet=5}") && logged("FlurryAgent", "logEvent win"));
    }

    @Test
    public void deviceIdAndVersionCodeComeFromTheDeviceAndTheManifest() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        assertEquals("device-7", Scoreloop.getUniqueDeviceID());
        assertEquals(1, Scoreloop.getVersionCode());
    }

    /**
     * After checkActivities(true), the shadow application throws when no activity resolves the
     * intent. The second rate has to absorb that, so nothing is started and the test does not
     * fail.
     */
    @Test
    public void rateOpensTheMarketAndIgnoresAMissingMarketApp() {
        Scoreloop.rate();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://details?id="));
        shadowOf(app).checkActivities(true);
        Scoreloop.rate();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
