package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Takes the place of Robolectric's TabHost and TabSpec shadows, which call the tab change listener
 * even when the tab shown is chosen again, so that TabHost runs its own code as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
