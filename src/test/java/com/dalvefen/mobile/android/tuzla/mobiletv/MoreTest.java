/*
 * Exercises the screens behind the fifth tab's menu: the contact map dialog, dialing through
 * Utility.callNumber, the social media dialog and the logo taps on the about screen. openMenu
 * opens that menu on a fresh main screen. dial and the tests read the intent the activity started
 * instead of launching it.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MoreTest extends AppTestBase {

    private ListView openMenu() {
        startMain();
        ((TabHost) mActivity.findViewById(R.id.TabHostControl)).getTabWidget().getChildTabViewAt(4).performClick();
        return listOf(FragmentDahaFazla.class, R.id.ListViewDahaFazla);
    }

    @Test
    public void contactMapDialogOpensMapsOnYesAndClosesOnCancel() {
        ListView menu = openMenu();
        // Four menu items: 0 opens contact, 2 social media and 3 about, while BannersTest covers
        // item 1.
        assertEquals(4, menu.getAdapter().getCount());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        waitFor(() -> shown(FragmentIletisim.class) != null);
        View harita = shown(FragmentIletisim.class).getView().findViewById(R.id.ButtonHarita);

        harita.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        harita.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent maps = shadowOf(mActivity).getNextStartedActivity();
        // Yes starts the maps app with a daddr destination at fixed coordinates, written to six
        // decimals.
        assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
        assertTrue(maps.getDataString().contains("daddr=40.000000,29.000000"));
    }

    /** Asks to call the number, says yes, and gives the address that is dialed. */
    private String dial(String number) {
        // Title, question and button texts are arbitrary here; only the number decides the address
        // that is dialed.
        Utility.callNumber(mActivity, "Ara", number, "?", "Evet", "Hayır");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        return shadowOf(mActivity).getNextStartedActivity().getDataString();
    }

    @Test
    public void callNumberAddsTheTrunkZeroOnlyWhenItIsMissing() {
        startMain();
        assertEquals("tel:02164234567", dial("02164234567"));
        // A number without a leading zero gets one, and one that already has it stays as it is, so
        // both dial the same address.
        assertEquals("tel:02164234567", dial("2164234567"));
    }

    @Test
    public void socialMediaDialogOpensTheFacebookPage() {
        ListView menu = openMenu();
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        // In this dialog it is the negative button that opens the Facebook page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        assertEquals("https://www.facebook.com/examplecitytv", shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    @Test
    public void threeQuickTapsOnTheAboutLogoOpenTheInfoScreen() {
        ListView menu = openMenu();
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        waitFor(() -> shown(FragmentHakkinda.class) != null);
        View logo = shown(FragmentHakkinda.class).getView().findViewById(R.id.imgBoldLogo);

        logo.performClick();
        logo.performClick();
        // Two taps start nothing; the third, right after them, opens ActivityInfoSystemEgg.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        logo.performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ActivityInfoSystemEgg.class.getName(), intent.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(ActivityInfoSystemEgg.class, intent).setup().get();
        // The info screen shows the version name and code as "1.0 (1)" for this build.
        assertTrue(((TextView) info.findViewById(R.id.TxtInfo)).getText().toString().contains("1.0 (1)"));
    }
}
