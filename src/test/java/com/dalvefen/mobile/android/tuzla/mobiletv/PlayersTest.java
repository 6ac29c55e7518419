/*
 * Robolectric tests that each way of starting playback from ActivityMain launches the right player
 * activity with the right extras, and that the player uses them. A test drives the main screen,
 * takes the next started Intent from the activity's shadow, builds the player activity from it by
 * hand and reads back the YouTubePlayerView, WebView or VideoView.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.youtube.player.YouTubePlayerView;

import io.vov.vitamio.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PlayersTest extends AppTestBase {

    /**
     * getNextStartedActivity removes the Intent from the shadow's queue; when nothing was started
     * it is null and getComponent() throws, failing the test.
     */
    private Intent nextStarted(Class<? extends Activity> activityClass) {
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private TabHost tabs() {
        return (TabHost) mActivity.findViewById(R.id.TabHostControl);
    }

    @Test
    public void youTubeBannerPlaysItsVideo() {
        startMain();
        // The banner children may not exist when the fragment first shows, so the test waits for
        // one before tapping the first banner's image.
        ViewGroup flow = (ViewGroup) shown(FragmentAnaSayfa.class).getView().findViewById(R.id.ViewFlowBanner);
        waitFor(() -> flow.getChildCount() > 0);
        flow.getChildAt(0).findViewById(R.id.ImgBanner).performClick();

        Intent intent = nextStarted(ActivityYouTubePlayer.class);
        assertEquals("sahilFest01", intent.getStringExtra("YouTubeVideoID"));
        // Robolectric does not launch started activities, so the player is built from the captured
        // Intent.
        Activity player = Robolectric.buildActivity(ActivityYouTubePlayer.class, intent).setup().get();
        // Per the stub, loadVideo can run only after a successful initialize, which needs a
        // non-empty developer key, so a match also shows one was given.
        assertEquals("sahilFest01", ((YouTubePlayerView) player.findViewById(R.id.YouTubePlayerView)).getVideoId());
    }

    @Test
    public void webVideoFromACategoryPlaysInTheWebView() {
        startMain();
        tabs().getTabWidget().getChildTabViewAt(3).performClick();
        ListView categories = listOf(FragmentKategoriler.class, R.id.ListViewKategoriler);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        // The video list reuses the ListViewKategoriler id inside FragmentVideoList.
        ListView videos = listOf(FragmentVideoList.class, R.id.ListViewKategoriler);
        videos.performItemClick(videos.getChildAt(1), 1, 1);

        Intent intent = nextStarted(ActivityWebViewPlayer.class);
        String url = intent.getStringExtra("VideoUrl");
        assertTrue(url.startsWith("http://example.com/"));
        Activity player = Robolectric.buildActivity(ActivityWebViewPlayer.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) player.findViewById(R.id.WebViewPlayer)).getLastLoadedUrl());
    }

    @Test
    public void liveTvTabPlaysTheTvStreamThenComesHome() {
        startMain();
        tabs().getTabWidget().getChildTabViewAt(1).performClick();
        Intent intent = nextStarted(ActivityPlayer.class);
        Activity player = Robolectric.buildActivity(ActivityPlayer.class, intent).setup().get();
        assertEquals("rtmp://example.com/canli/tv", ((VideoView) player.findViewById(R.id.surface_view)).getVideoPath());

        shadowOf(mActivity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, tabs().getCurrentTab());
    }

    @Test
    public void mainScreenRecreatedBehindThePlayerDoesNotStartItAgain() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        mActivity = controller.get();
        tabs().getTabWidget().getChildTabViewAt(1).performClick();
        nextStarted(ActivityPlayer.class);
        // nextStarted above already took the first Intent, so a non-null Intent after recreation
        // would be a second start.
        mActivity = controller.recreate().get();
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void radioTabPlaysTheRadioBackPausesCloseStops() {
        startMain();
        tabs().getTabWidget().getChildTabViewAt(2).performClick();
        ActivityController<ActivityRadioPlayer> controller = Robolectric.buildActivity(ActivityRadioPlayer.class,
                nextStarted(ActivityRadioPlayer.class)).setup();
        VideoView radio = (VideoView) controller.get().findViewById(R.id.vitamio_videoView);
        // The stub posts onPrepared to the view's queue, so playing may not have begun when
        // setup() returns.
        waitFor(radio::isPlaying);
        assertEquals("http://example.com/radyo/canli.mp3", radio.getVideoPath());

        controller.get().onBackPressed();
        assertFalse(radio.isPlaying());
        // Restarting the stub makes the check below test destroy on its own, not the earlier
        // pause.
        radio.start();
        controller.destroy();
        assertFalse(radio.isPlaying());
    }
}
