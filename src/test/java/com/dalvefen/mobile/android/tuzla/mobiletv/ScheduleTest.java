/*
 * Robolectric tests of FragmentYayinAkisi, opened from ButtonYayinAkisi on the home screen: a row
 * of seven day cells with today selected above that day's programme list, and a message in place
 * of the list for a day with none. The day row is a HorizontalListView, so a day is picked with
 * raw touch events.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.widgets.HorizontalListView;

import java.util.Calendar;

import org.junit.Test;

public class ScheduleTest extends AppTestBase {

    @Test
    public void opensFromHomeWithTodaySelectedAndItsProgrammes() {
        startMain();
        shown(FragmentAnaSayfa.class).getView().findViewById(R.id.ButtonYayinAkisi).performClick();
        ListView programmes = listOf(FragmentYayinAkisi.class, R.id.ListViewYayinAkisiDetail);
        View screen = shown(FragmentYayinAkisi.class).getView();
        HorizontalListView days = (HorizontalListView) screen.findViewById(R.id.ListViewYayinAkisiTakvim);

        assertEquals(7, days.getChildCount());
        TextView today = (TextView) days.getSelectedView().findViewById(R.id.TxtDateNumber);
        // Today comes from Calendar at test time and is compared as plain digits, such as "7" on
        // the 7th.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), today.getText().toString());
        TextView monthYear = (TextView) days.getSelectedView().findViewById(R.id.TxtDateMonthAndYear);
        assertTrue(monthYear.getText().toString().endsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        assertEquals(3, programmes.getAdapter().getCount());

        clickBack(FragmentYayinAkisi.class);
        waitFor(() -> shown(FragmentAnaSayfa.class) != null && shown(FragmentYayinAkisi.class) == null);
    }

    @Test
    public void aDayWithNoProgrammesShowsTheMessage() {
        startMain();
        shown(FragmentAnaSayfa.class).getView().findViewById(R.id.ButtonYayinAkisi).performClick();
        listOf(FragmentYayinAkisi.class, R.id.ListViewYayinAkisiDetail);
        View screen = shown(FragmentYayinAkisi.class).getView();
        HorizontalListView days = (HorizontalListView) screen.findViewById(R.id.ListViewYayinAkisiTakvim);
        View emptyDay = days.getChildAt(6);
        // Touch x is in the list's own frame, so the child's left edge is shifted by the scroll:
        // left 600 with scroll 0 gives 605, inside the cell.
        float x = emptyDay.getLeft() + 5 - days.getScrollX();
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at one point, both with downTime t, make the tap the list
        // turns into a selection.
        days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
        assertTrue(emptyDay.isSelected());

        TextView message = (TextView) screen.findViewById(R.id.TxtResultMessage);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("Seçilen güne ait yayın akışı bulunamadı.", message.getText().toString());
        // The list is hidden outright, not left empty, while the message shows.
        assertEquals(View.GONE, screen.findViewById(R.id.ListViewYayinAkisiDetail).getVisibility());
    }
}
