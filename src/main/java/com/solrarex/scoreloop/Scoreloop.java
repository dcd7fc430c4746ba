/*
 * Bridges a native game engine to Android services through static methods. It holds the activity
 * and GL view passed to setActivity and setGLSurfaceView, and most other methods dereference them,
 * so these two must be set first. Sign-in and achievement loading store a native callback address
 * in a static field. They report results back through native methods queued on the GL thread.
 * Loaded achievements are cached in a map keyed by id for isAchieved, while ads, the offer wall,
 * analytics, store rating and device or version queries are forwarded to the activity, the
 * application or third-party SDKs.
 */
package com.solrarex.scoreloop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.provider.Settings;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.tapjoy.TapjoyConnect;

import java.util.Hashtable;
import java.util.Map;

import org.cocos2dx.empireslots.EmpireSlots;
import org.cocos2dx.empireslots.EmpireSlotsApplication;

public class Scoreloop {

    public static EmpireSlots mActivity = null;
    public static GLSurfaceView mGLSurfaceView = null;
    /**
     * Native callback for sign-in results. Zero means none is registered, and the queued runnables
     * then skip the native call.
     */
    static public long callback_address_ = 0;
    /**
     * Buffer backing the cached Achievement objects. It stays open while the map uses them and is
     * closed only when the next load replaces it.
     */
    static public AchievementBuffer achievements_ = null;

    public static Hashtable<String, Achievement> mAchievementsMap = new Hashtable<String, Achievement>();

    public static void setActivity(EmpireSlots activity) {
        mActivity = activity;
    }

    public static void setGLSurfaceView(GLSurfaceView view) {
        mGLSurfaceView = view;
    }

    public static void keepScreenOn() {
    }

    public static void clearKeepScreenOn() {
    }

    public static void loadInterstitialAd() {
    }

    public static void showInterstitialAd() {
    }

    public static void showTapjoy() {
        // The offer wall call is posted to the UI thread rather than run on the calling thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((EmpireSlotsApplication)EmpireSlotsApplication.getAppContext()).showOfferWall();
            }
        });
    }

    public static void showAds() {
        mActivity.loadAds();
    }

    public static void hideAds() {
        mActivity.hideAds();
    }

    public static void logEvent(String event, Map<String,String> params) {
        // Null params selects the single-argument Flurry overload, so callers can pass null for
        // events without parameters.
        if (params != null)
            FlurryAgent.logEvent(event, params);
        else
            FlurryAgent.logEvent(event);
    }

    public static String getUniqueDeviceID() {
        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void rate() {
        // Opens the store page for a fixed package id. If no app handles market: URIs, the
        // exception is swallowed and nothing happens.
        Uri uri = Uri.parse("market://details?id=" + "eu.colorlogic.slotmachines");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try  {
            mActivity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {}
    }

    public static void completeTapjoyAction() {
        TapjoyConnect.getTapjoyConnectInstance().actionComplete("YOUR_TAPJOY_ACTION_ID");
    }

    public static int getVersionCode()
    {
        int versionCode = 0;
        try {
            // Returns 0 when the package lookup throws NameNotFoundException.
            versionCode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0 ).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * Determine if the service has been initialized or not.
     * @return True if initialized, false otherwise.
     */
    public static boolean isInitialized() {
        return mActivity.isSignedIn();
    }
    public static void onSignInFailed() {

        // Status 1 signals failure to the native side, while onSignInSucceeded sends 0 to the same
        // callback address.
        mGLSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (callback_address_ != 0)
                    nativeTOSAccepted(1, callback_address_);
            }
        });
    }
    /**
     * Reports a successful sign-in to the native callback on the GL thread.
     */
    public static void onSignInSucceeded() {

        mGLSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                if (callback_address_ != 0)
                    nativeTOSAccepted(0, callback_address_);
            }
        });
    }


    /**
     * Stores the native callback and starts sign-in unless already signed in.
     */
    public static void initialize(long callback_address) {

        // Stored before the check because the success runnable reads the field later on the GL
        // thread and must see this address.
        callback_address_ = callback_address;

        if (isInitialized())
            onSignInSucceeded();
        else
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.beginUserInitiatedSignIn();
                }
            });
    }

    public static native void nativeTOSAccepted(int status, long address);
    public static native void nativeRequestComplete(int status,long address);

    static public long ach_callback_address_ = 0;

    public static void loadAchievements(long address) {
        ach_callback_address_ = address;
        // Passing false asks for cached data instead of forcing a server reload.
        PendingResult<Achievements.LoadAchievementsResult> results = Games.Achievements.load(mActivity.getApiClient(), false);
        results.setResultCallback(new ResultCallback<Achievements.LoadAchievementsResult>() {
            @Override
            public void onResult(final Achievements.LoadAchievementsResult loadAchievementsResult) {
                // Result handling moves to the GL thread, the same thread as the sign-in
                // callbacks, so the buffer swap, map refill and native call run there in sequence.
                mGLSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        // The old buffer is closed and the map cleared before the refill, so no
                        // entry points into a closed buffer. The new buffer stays open because the
                        // map's Achievement objects read from it.
                        if (achievements_ != null)
                            achievements_.close();
                        mAchievementsMap.clear();
                        AchievementBuffer achievements = loadAchievementsResult.getAchievements();
                        for (Achievement achievement : achievements) {
                            mAchievementsMap.put(achievement.getAchievementId(), achievement);
                        }
                        achievements_ = achievements;
                        // The status code is passed through unchanged. ach_callback_address_ is
                        // read when this runs, so a newer loadAchievements call made before then
                        // redirects this result to the newer address.
                        nativeRequestComplete(loadAchievementsResult.getStatus().getStatusCode(), ach_callback_address_);
                    }
                });
            }
        });
    }
    public static void setAchieved(String id) {
        // The unlock is not reflected in mAchievementsMap, so isAchieved reports it only after the
        // next loadAchievements completes.
        Games.Achievements.unlock(mActivity.getApiClient(), id);
    }
    public static boolean isAchieved(String id) {
        // Reads the map filled by loadAchievements. Before a load completes, or for an unknown
        // id, get returns null and the achievement counts as not unlocked.
        Achievement achievement = mAchievementsMap.get(id);
        return achievement != null && achievement.getState() == Achievement.STATE_UNLOCKED;
    }
    public static String getPlayerName() {
        // Display name of the current player for the activity's API client.
        return Games.Players.getCurrentPlayer(mActivity.getApiClient()).getDisplayName();
    }
}
