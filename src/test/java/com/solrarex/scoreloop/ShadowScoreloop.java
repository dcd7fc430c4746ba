/*
 * The static lists outlive a single test, so callers clear them before each run. An entry such as
 * 0@9 means status 0 for address 9.
 */
package com.solrarex.scoreloop;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stands in for the game's native side: records Scoreloop's native calls as "status@address". */
@Implements(Scoreloop.class)
public class ShadowScoreloop {
    public static final List<String> tosAccepted = new ArrayList<>();
    public static final List<String> requestComplete = new ArrayList<>();

    /**
     * Robolectric calls these in place of the native methods, so the tests never need the game's
     * native library.
     */
    @Implementation
    protected static void nativeTOSAccepted(int status, long address) {
        tosAccepted.add(status + "@" + address);
    }

    @Implementation
    protected static void nativeRequestComplete(int status, long address) {
        requestComplete.add(status + "@" + address);
    }
}
