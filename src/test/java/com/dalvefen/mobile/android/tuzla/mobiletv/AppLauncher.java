package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start under Robolectric (start.sh runs it; the test run leaves it out): launches
 * the splash screen, follows it to the main screen and prints what that shows.
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() {
        launchFromSplash();
        ViewGroup banners = (ViewGroup) mActivity.findViewById(R.id.ViewFlowBanner);
        waitFor(() -> banners != null && banners.getChildCount() > 0);

        TabHost tabHost = (TabHost) mActivity.findViewById(R.id.TabHostControl);
        StringBuilder screen = new StringBuilder(mActivity.getClass().getSimpleName() + " shows ");
        screen.append(tabHost.getTabWidget().getTabCount()).append(" tabs:");
        for (TabHost.TabSpec tab : ReflectionHelpers.<List<TabHost.TabSpec>>getField(tabHost, "mTabSpecs")) {
            screen.append(' ').append(tab.getTag());
        }
        screen.append(" (selected: ").append(tabHost.getCurrentTabTag()).append(")\nBanners from the service:");
        for (int i = 0; i < banners.getChildCount(); i++) {
            screen.append("\n  ").append(((TextView) banners.getChildAt(i).findViewById(R.id.TxtTitle)).getText());
        }
        System.out.println(screen);
    }
}
