// Stand-in for Play Games: achievements and players of the signed-in account, kept in memory.
package com.google.android.gms.games;

import android.accounts.Account;

import com.google.android.gms.games.achievement.Achievements;

public final class Games {
    public static final Achievements Achievements = new Achievements();
    public static final Players Players = new Players();

    public static final class Players {
        public Player getCurrentPlayer(Account client) {
            // The name is the account's; real Play Games gives the profile's display name.
            return () -> client.name;
        }
    }

    public interface Player {
        String getDisplayName();
    }
}
