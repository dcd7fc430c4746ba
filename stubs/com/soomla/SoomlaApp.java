// Stand-in for Soomla's application hook.
package com.soomla;

import android.content.Context;

public class SoomlaApp {
    /**
     * Empty here; real Soomla keeps this context.
     */
    public static void setExternalContext(Context externalContext) {
    }
}
