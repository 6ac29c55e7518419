/*
 * Keeps a back stack of fragments shown in the PnlActivityMainContainer panel and has
 * FragmentHelper display only its top, with FragmentAnaSayfa as a root that is hidden and shown
 * rather than removed. Pushing removes the previous top from the manager but keeps it in the list,
 * so PrevFragment can add it again. The static methods fetch a stream URL from the TuzlaMobileTV
 * service and start a player activity with it in the "MediaURL" extra.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.helpers;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;

import com.FensaLio.WebServices.TuzlaMobileTV.TuzlaMobileTV;
import com.dalvefen.mobile.android.tuzla.mobiletv.ActivityPlayer;
import com.dalvefen.mobile.android.tuzla.mobiletv.ActivityRadioPlayer;
import com.dalvefen.mobile.android.tuzla.mobiletv.FragmentAnaSayfa;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class NavigationHelper {

    /**
     * The last element is the fragment on screen; earlier ones are kept only as objects, removed
     * from the manager, until the user goes back to them.
     */
    public List<Fragment> mNavigationList = new ArrayList<Fragment>();
    private FragmentHelper mFragmentHelper;
    private ActionBarActivity mActivity;

    public NavigationHelper(ActionBarActivity activity) {
        mActivity = activity;
        // Constructing this also makes activity the one used by every FragmentHelper, through its
        // static field.
        mFragmentHelper = FragmentHelper.newInstance(mActivity);
    }


    public int GetNavigationListCount() {
        return mNavigationList.size();
    }

    public void ShowFragment(Fragment f, boolean isAddRoot) {
        // A root push hides the home fragment and drops the whole stack, so f becomes the only
        // entry; otherwise only the current top is removed from the screen.
        if (isAddRoot) {
            mFragmentHelper.HideFragmentAsync(FragmentAnaSayfa.class);
            ClearAllFragmentAndRemoveArrayData();
        } else if (GetNavigationListCount() > 0) {
            mFragmentHelper.RemoveFragmentAsync(mNavigationList.get(mNavigationList.size() - 1).getClass());
        }
        // The list changes now, but the fragment transactions run about 100 ms later in the order
        // they were posted: removals first, then this add.
        mNavigationList.add(f);
        mFragmentHelper.AddFragmentAsync(f, R.id.PnlActivityMainContainer);
    }

    public void PrevFragment() {
        // Example: with [A, B, C], C is removed and popped, leaving [A, B], and B, which was
        // removed when C was pushed, is added back. With one entry or none, the stack is cleared
        // and home is shown.
        if (GetNavigationListCount() > 1) {
            mFragmentHelper.RemoveFragmentAsync(mNavigationList.get(mNavigationList.size() - 1).getClass());
            mNavigationList.remove(mNavigationList.size() - 1);
            mFragmentHelper.AddFragmentAsync(mNavigationList.get(mNavigationList.size() - 1), R.id.PnlActivityMainContainer);
        } else {
            ShowRootFragment();
        }
    }

    public void ShowRootFragment() {
        ClearAllFragmentAndRemoveArrayData();
        mFragmentHelper.ShowFragmentAsync(FragmentAnaSayfa.class);
        // Also resets the static tab host to its first tab, so that field must be set before going
        // back to root.
        BaseApplication.TabHostControl.setCurrentTab(0);
    }

    private void ClearAllFragmentAndRemoveArrayData() {
        for (Fragment item : mNavigationList) {
            mFragmentHelper.RemoveFragmentAsync(item.getClass());
        }
        // Removing the list from itself empties it; the removals posted above already hold each
        // fragment's class.
        mNavigationList.removeAll(mNavigationList);
    }

    public static void StartWebTv(Activity mActivity) {
        Intent mTVIntent = new Intent(mActivity, ActivityPlayer.class);

        TuzlaMobileTV service = new TuzlaMobileTV();
        // The URL comes from a direct call that returns a String before the intent is built, so
        // this method waits until that call returns.
        String webTvBroadcastUrl = service.GetTuzlaMobilTVUrlForAndroid();

        mTVIntent.putExtra("MediaURL", webTvBroadcastUrl);

        mActivity.startActivity(mTVIntent);
    }

    public static void StartWebTv(Activity mActivity, int RequestCode) {
        Intent mTVIntent = new Intent(mActivity, ActivityPlayer.class);

        TuzlaMobileTV service = new TuzlaMobileTV();
        String webTvBroadcastUrl = service.GetTuzlaMobilTVUrlForAndroid();

        mTVIntent.putExtra("MediaURL", webTvBroadcastUrl);

        // The player's result comes back to mActivity's onActivityResult with RequestCode.
        mActivity.startActivityForResult(mTVIntent, RequestCode);
    }

    public static void StartWebRadio(Activity mActivity) {
        Intent mRadioIntent = new Intent(mActivity, ActivityRadioPlayer.class);

        TuzlaMobileTV service = new TuzlaMobileTV();
        String webRadioBroadcastUrl = service.GetTuzlaMobilRadyoUrlForAndroid();

        mRadioIntent.putExtra("MediaURL", webRadioBroadcastUrl);

        mActivity.startActivity(mRadioIntent);
    }

    public static void StartWebRadio(Activity mActivity, int RequestCode) {
        Intent mRadioIntent = new Intent(mActivity, ActivityRadioPlayer.class);

        TuzlaMobileTV service = new TuzlaMobileTV();
        String webRadioBroadcastUrl = service.GetTuzlaMobilRadyoUrlForAndroid();

        mRadioIntent.putExtra("MediaURL", webRadioBroadcastUrl);

        mActivity.startActivityForResult(mRadioIntent, RequestCode);
    }
}
