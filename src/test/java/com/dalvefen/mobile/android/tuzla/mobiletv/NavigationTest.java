/*
 * Robolectric tests of ActivityMain's tabs: a tap swaps the shown fragment, back steps from
 * FragmentIletisim to FragmentDahaFazla and then to tab 0, a stop right after a tap does not
 * crash, and the chosen tab survives recreation.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TabHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NavigationTest extends AppTestBase {

    /**
     * Taps the tab view so the widget's own click handling picks the tab, instead of calling
     * setCurrentTab.
     */
    private void clickTab(int index) {
        ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getTabWidget().getChildTabViewAt(index).performClick();
    }

    @Test
    public void tabsSwapTheScreens() {
        startMain();
        clickTab(3);
        listOf(FragmentKategoriler.class, R.id.ListViewKategoriler);
        assertNull(shown(FragmentAnaSayfa.class));
        clickTab(4);
        listOf(FragmentDahaFazla.class, R.id.ListViewDahaFazla);
        // The previous fragment can still be present just after the tap, so this waits instead of
        // asserting at once.
        waitFor(() -> shown(FragmentKategoriler.class) == null);
        clickTab(0);
        waitFor(() -> shown(FragmentAnaSayfa.class) != null && shown(FragmentDahaFazla.class) == null);
    }

    @Test
    public void backButtonsPopToTheScreenBeforeThenHome() {
        startMain();
        clickTab(4);
        ListView menu = listOf(FragmentDahaFazla.class, R.id.ListViewDahaFazla);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        waitFor(() -> shown(FragmentIletisim.class) != null && shown(FragmentDahaFazla.class) == null);

        clickBack(FragmentIletisim.class);
        waitFor(() -> shown(FragmentDahaFazla.class) != null && shown(FragmentIletisim.class) == null);
        clickBack(FragmentDahaFazla.class);
        waitFor(() -> shown(FragmentAnaSayfa.class) != null && shown(FragmentDahaFazla.class) == null);
        // Leaving the tab's first screen also moves the TabHost back to tab 0, not only the
        // fragment.
        assertEquals(0, ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getCurrentTab());
    }

    @Test
    public void leavingTheAppRightAfterATapDoesNotCrash() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        mActivity = controller.get();
        waitFor(() -> shown(FragmentAnaSayfa.class) != null);
        clickTab(3);
        // Saving state right after the tap, before the new fragment is shown, checks that the
        // pending switch still completes on a stopped activity.
        controller.pause().stop().saveInstanceState(new Bundle());
        waitFor(() -> shown(FragmentKategoriler.class) != null);
    }

    @Test
    public void selectedTabSurvivesRecreation() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        mActivity = controller.get();
        clickTab(3);
        listOf(FragmentKategoriler.class, R.id.ListViewKategoriler);
        // recreate() builds a new activity from the saved state, so mActivity must be replaced
        // before the TabHost is looked up.
        mActivity = controller.recreate().get();
        assertEquals("Kategoriler", ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getCurrentTabTag());
        waitFor(() -> shown(FragmentKategoriler.class) != null);
        assertNull(shown(FragmentAnaSayfa.class));
    }
}
