// Stand-in for the Vitamio library's Vitamio class: there are no native libraries to load.
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {

    private Vitamio() {
    }

    /** Always true: the stand-in player needs no native libraries. */
    public static boolean isInitialized(Context context) {
        return true;
    }
}
