// Stand-in for Play Games' achievements: the ids each account has unlocked, kept in memory.
package com.google.android.gms.games.achievement;

import android.accounts.Account;

import com.google.android.gms.common.api.PendingResult;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Achievements {
    private final Map<String, Set<String>> mUnlocked = new HashMap<>();

    /**
     * forceReload is ignored and the buffer is built at once from memory; real Play Games loads
     * from its service and answers asynchronously.
     */
    public PendingResult<LoadAchievementsResult> load(Account client, boolean forceReload) {
        AchievementBuffer buffer = new AchievementBuffer();
        for (String id : unlocked(client))
            buffer.add(new Achievement(id, Achievement.STATE_UNLOCKED));
        return callback -> callback.onResult(new LoadAchievementsResult(buffer));
    }

    public void unlock(Account client, String id) {
        unlocked(client).add(id);
    }

    private Set<String> unlocked(Account client) {
        return mUnlocked.computeIfAbsent(client.name, name -> new LinkedHashSet<>());
    }

    public static class LoadAchievementsResult {
        private final AchievementBuffer mAchievements;

        LoadAchievementsResult(AchievementBuffer achievements) {
            mAchievements = achievements;
        }

        public AchievementBuffer getAchievements() {
            return mAchievements;
        }

        public Status getStatus() {
            return () -> 0;
        }
    }

    public interface Status {
        int getStatusCode();
    }
}
