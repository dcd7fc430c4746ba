// Stand-in for the Play Games sign-in helper: signs in with the device's first Google account.
package com.google.example.games.basegameutils;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity {
    private Account mAccount;

    protected BaseGameActivity(int requestedClients) {
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    public boolean isSignedIn() {
        return mAccount != null;
    }

    public Account getApiClient() {
        return mAccount;
    }

    /**
     * Takes the first Google account at once; the real helper runs the Play Games sign-in flow.
     */
    public void beginUserInitiatedSignIn() {
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            onSignInFailed();
            return;
        }
        mAccount = accounts[0];
        onSignInSucceeded();
    }
}
