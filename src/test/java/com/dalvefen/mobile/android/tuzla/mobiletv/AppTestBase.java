package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInHelper;

/**
 * Runs the app under Robolectric against the stand-in service: the main screen as the splash
 * screen opens it, and waits that let the app's background tasks and posted transactions finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityMain mActivity;

    @BeforeClass
    public static void startService() {
        StandInHelper.ensureStarted();
    }

    /** Robolectric's clock starts at a date of its own; the app reads today's date from it. */
    @Before
    public void setClockToToday() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    /** Launches the splash screen, then the screen it starts, as the system would. */
    protected ActivityMain launchFromSplash() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        return mActivity;
    }

    protected ActivityMain startMain() {
        mActivity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        waitFor(() -> shown(FragmentAnaSayfa.class) != null);
        return mActivity;
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** The fragment of that class when it is added and visible, else null. */
    protected Fragment shown(Class<? extends Fragment> fragmentClass) {
        Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null ? f : null;
    }

    /** Waits for the fragment to show and for its list to be filled. */
    protected ListView listOf(Class<? extends Fragment> fragmentClass, int listId) {
        waitFor(() -> shown(fragmentClass) != null);
        ListView list = (ListView) shown(fragmentClass).getView().findViewById(listId);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getCount() > 0);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    protected void clickBack(Class<? extends Fragment> fragmentClass) {
        shown(fragmentClass).getView().findViewById(R.id.ButtonBack).performClick();
    }
}
