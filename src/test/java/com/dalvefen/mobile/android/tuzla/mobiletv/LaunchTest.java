/*
 * Checks application start and the splash screen. Online, the splash opens the main screen on its
 * first of five tabs; offline, it shows a connection alert and starts nothing. The application's
 * onCreate must return without waiting on the service.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TabHost;

import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void splashOpensMainScreenWithFiveTabsWhenOnline() {
        launchFromSplash();
        TabHost tabs = (TabHost) mActivity.findViewById(R.id.TabHostControl);
        assertEquals(5, tabs.getTabWidget().getTabCount());
        assertEquals("AnaSayfa", tabs.getCurrentTabTag());
        waitFor(() -> shown(FragmentAnaSayfa.class) != null);
    }

    @Test
    public void applicationStartDoesNotWaitForTheService() throws Exception {
        // This socket never answers, so each call on it hangs until the thread closes it three
        // seconds later.
        ServerSocket silent = new ServerSocket(0);
        new Thread(() -> {
            try {
                Thread.sleep(3000);
                silent.close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
        String url = System.getProperty("tuzla.service.url");
        System.setProperty("tuzla.service.url", "http://127.0.0.1:" + silent.getLocalPort() + "/TuzlaMobileTV.asmx");
        // Cleared first so the later wait sees this start set it again.
        BaseApplication.MainBannerItemsCacheStatus = false;
        long start = System.nanoTime();
        RuntimeEnvironment.getApplication().onCreate();
        System.setProperty("tuzla.service.url", url);
        // onCreate must return in under two seconds, sooner than the three the socket stays
        // silent, so it cannot have waited for an answer.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        waitFor(() -> BaseApplication.MainBannerItemsCacheStatus);
        BaseApplication.MainBannerItemsCacheStatus = false;
    }

    @Test
    public void splashShowsConnectionAlertWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash counts the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Lütfen İnternet bağlantınızı kontrol ediniz.", shadowOf(alert).getMessage());
        // Nothing starts while the alert shows, and its positive button makes the splash finish.
        assertNull(shadowOf(splash).getNextStartedActivity());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);
    }
}
