/*
 * Wraps the support FragmentManager of one shared activity so callers can add, remove, show and
 * hide fragments in a container. AddFragment commits at once. Every other method posts its
 * transaction on a new Handler to run 100 ms later and commits allowing state loss; all but
 * RemoveFragment then call executePendingTransactions so the change is applied before later work.
 * Posts made from one thread share the same delay and run in the order they were made, so a caller
 * can queue a removal and then an add. Removals, shows and hides find fragments only by the simple
 * class name used as the add tag.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.helpers;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.dalvefen.mobile.android.tuzla.mobiletv.R;

/**
 * Runs fragment transactions on the activity last given to any instance. Fragments are tagged with
 * their class's simple name and later found by that name, so only one fragment per class can be
 * addressed. The delayed methods commit allowing state loss, as the activity may have saved its
 * state by the time they run.
 */
public class FragmentHelper {

    /**
     * Creates a helper and, through the constructor, makes act the activity every instance uses.
     */
    public static FragmentHelper newInstance(FragmentActivity act) {
        return new FragmentHelper(act);
    }

    /**
     * Overwrites the static mActivity, so a helper created earlier for another activity will
     * afterwards act on this one.
     */
    public FragmentHelper(FragmentActivity act) {
        Log.i(TAG, "c.tor");

        mActivity = act;

        Log.i(TAG, "c.tor --> Ok");
    }

    /**
     * Static and public, so it is shared by every instance and read only when a transaction is
     * built; it must be non-null before any method is called or any posted runnable fires.
     */
    public static FragmentActivity mActivity;
    public static final String TAG = FragmentHelper.class.getSimpleName();

    public void AddFragment(Fragment frg, int targetContainerResourceID) {
        try {
            // Every method tags and looks up fragments by this simple name, so a second fragment
            // of the same class shares the tag, and findFragmentByTag returns just one of them.
            String tag = frg.getClass().getSimpleName(); // contains value of frg's
            // classname.

            FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            // The arguments are the enter, exit, pop-enter and pop-exit animations; the add and
            // show paths use the left-slide pair, while remove and hide use slide_right_in with
            // slide_left_out.
            mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_left_out);
            mFragmentTransaction.add(targetContainerResourceID, frg, tag);
            // A plain commit throws IllegalStateException once the activity has saved its state;
            // the catch below swallows that and any other exception, so the add is skipped without
            // notice.
            mFragmentTransaction.commit();
        } catch (Exception ex) {

        }
    }

    public void RemoveFragment(final Class<?> clss) {
        try {
            // new Handler() binds to the looper of the calling thread, so the runnable runs on
            // that thread after 100 ms; the try only guards creating and posting, and exceptions
            // thrown inside run() are not caught here.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag = clss.getSimpleName(); // contains value of clss's classname.
                    FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                    if (f != null) {
                        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                        mFragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_left_out);
                        mFragmentTransaction.remove(f);
                    }
                    // The transaction is committed even when no fragment carries the tag, which
                    // makes it an empty commit. This method does not call
                    // executePendingTransactions, so the removal takes effect whenever the manager
                    // next runs its queue.
                    mFragmentTransaction.commitAllowingStateLoss();
                }
            }, 100);
        } catch (Exception ex) {

        }
    }

    public void AddFragmentAsync(final Fragment fragment, final int targetContainerID) {
        try {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag = fragment.getClass().getSimpleName(); // contains value of fragment's classname.

                    FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                    mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_left_out);
                    mFragmentTransaction.add(targetContainerID, fragment, tag);
                    mFragmentTransaction.commitAllowingStateLoss();

                    // runOnUiThread runs the block at once when already on the UI thread and
                    // otherwise posts it; executePendingTransactions then applies the commit above
                    // right away instead of waiting for the manager's own scheduling.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.getSupportFragmentManager().executePendingTransactions();
                        }
                    });
                }
            }, 100);
        } catch (Exception ex) {

        }
    }

    public void ShowFragmentAsync(final Class<?> clss) {
        try {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag = clss.getSimpleName();
                    FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                    // Only a hidden fragment is shown; a visible or absent one leaves an empty
                    // transaction, which is still committed.
                    if (f != null && f.isHidden()) {
                        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                        mFragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_left_out);
                        mFragmentTransaction.show(f);
                    }
                    mFragmentTransaction.commitAllowingStateLoss();
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.getSupportFragmentManager().executePendingTransactions();
                        }
                    });
                }
            }, 100);
        } catch (Exception ex) {

        }
    }

    public void RemoveFragmentAsync(final Class<?> clss) {
        try {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag = clss.getSimpleName(); // contains value of clss's classname.
                    FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                    if (f != null) {
                        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                        mFragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_left_out);
                        mFragmentTransaction.remove(f);
                    }
                    mFragmentTransaction.commitAllowingStateLoss();

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.getSupportFragmentManager().executePendingTransactions();
                        }
                    });
                }
            }, 100);
        } catch (Exception ex) {

        }
    }

    public void HideFragmentAsync(final Class<?> clss) {
        try {
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String tag = clss.getSimpleName(); // contains value of clss's classname.
                    FragmentTransaction mFragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    Fragment f = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                    // Hides only a fragment that is currently visible; calling this twice posts a
                    // hide and then an empty commit, since the first run has already applied the
                    // hide.
                    if (f != null && !f.isHidden()) {
                        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                        mFragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_left_out);
                        mFragmentTransaction.hide(f);
                    }
                    mFragmentTransaction.commitAllowingStateLoss();

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.getSupportFragmentManager().executePendingTransactions();
                        }
                    });
                }
            }, 100);
        } catch (Exception ex) {

        }
    }
}
