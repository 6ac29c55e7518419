/*
 * Opens the categories tab, picks the first category and checks that its videos arrive as a page
 * of 20. The load more footer then fetches the last 5 and hides itself, and back returns to the
 * category list.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;

public class CategoriesTest extends AppTestBase {

    @Test
    public void categoryVideosLoadTwentyAPageUntilTheShortPage() {
        startMain();
        ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getTabWidget().getChildTabViewAt(3).performClick();
        ListView categories = listOf(FragmentKategoriler.class, R.id.ListViewKategoriler);
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("Haberler", ((TextView) categories.getChildAt(0).findViewById(R.id.TxtHeader)).getText().toString());
        categories.performItemClick(categories.getChildAt(0), 0, 0);

        // The video list fragment uses the same list id as the category screen.
        ListView videos = listOf(FragmentVideoList.class, R.id.ListViewKategoriler);
        // The adapter counts the load more footer too.
        assertEquals(21, videos.getAdapter().getCount());
        View footer = ((android.view.ViewGroup) videos.getAdapter().getView(20, null, videos)).getChildAt(0);
        assertEquals(View.VISIBLE, footer.getVisibility());
        footer.performClick();
        // The 20 videos plus the footer make 21. The second page of 5 makes 26, and being shorter
        // than 20 it hides the footer.
        waitFor(() -> videos.getAdapter().getCount() == 26);
        assertEquals(View.GONE, footer.getVisibility());

        clickBack(FragmentVideoList.class);
        waitFor(() -> shown(FragmentKategoriler.class) != null && shown(FragmentVideoList.class) == null);
    }
}
