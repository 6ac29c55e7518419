/*
 * Drives the banner flows on the home screen and the apps screen. A swipe on the home ViewFlow
 * must move its page indicator, and a tap on an apps banner must ask before it opens a store page.
 * Each test starts from startMain and runs the main looper until the views filled from the service
 * exist.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class BannersTest extends AppTestBase {

    /**
     * Sends down, move and up at one height, from x 400 to 100: a 300 px drag to the left, which
     * the test expects to move the flow to the next page.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 250, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    @Test
    public void homeShowsAPagePerBannerAndASwipeMovesTheIndicator() {
        startMain();
        View home = shown(FragmentAnaSayfa.class).getView();
        ViewFlow flow = (ViewFlow) home.findViewById(R.id.ViewFlowBanner);
        CircleFlowIndicator indicator = (CircleFlowIndicator) home.findViewById(R.id.ViewFlowBannerPager);
        // The swipe is sent only after all three banners are added and layout has given the flow a
        // width.
        waitFor(() -> flow.getChildCount() == 3 && flow.getWidth() > 0);
        assertEquals("Sahil Festivali Başlıyor", ((TextView) flow.getChildAt(0).findViewById(R.id.TxtTitle)).getText().toString());
        assertEquals(0, indicator.getCurrentPage());

        swipeLeft(flow);
        assertEquals(1, indicator.getCurrentPage());
    }

    @Test
    public void appsBannerOpensTheStorePageWhenTheAppIsMissing() {
        startMain();
        ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getTabWidget().getChildTabViewAt(4).performClick();
        ListView menu = listOf(FragmentDahaFazla.class, R.id.ListViewDahaFazla);
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        waitFor(() -> shown(FragmentUygulamalar.class) != null);
        ViewFlow flow = (ViewFlow) shown(FragmentUygulamalar.class).getView().findViewById(R.id.ViewFlowBanner);
        assertEquals(4, flow.getChildCount());
        // Tapping the third banner's image first shows a confirm dialog, because that app is not
        // installed here. Its positive button opens the app's store page.
        flow.getChildAt(2).findViewById(R.id.ImgBanner).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mActivity.getString(R.string.message_uygulama_ac), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent store = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvefen.mobile.android.tuzla.kurumsal",
                store.getDataString());
    }
}
