/*
 * A smoke test that passes as long as building and setting up the game screen throws nothing.
 */
package org.cocos2dx.empireslots;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric makes the Application from the manifest, then the game screen is
 * created, started and resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(EmpireSlots.class).setup();
    }
}
