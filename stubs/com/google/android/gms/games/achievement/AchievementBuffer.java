// Stand-in for Play Games' achievement buffer: the achievements of one load, until closed.
package com.google.android.gms.games.achievement;

import java.util.ArrayList;

public class AchievementBuffer extends ArrayList<Achievement> {
    public void close() {
        clear();
    }
}
