package com.dalvefen.mobile.android.tuzla.mobiletv.base;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TabHost;

import com.dalvefen.mobile.android.tuzla.mobiletv.FragmentAnaSayfa;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.FragmentHelper;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.NavigationHelper;

/**
 * Base for activities that host the screens: sets the subclass's layout, publishes a
 * NavigationHelper on BaseApplication and, on first creation, puts the home screen in the
 * container.
 */
public abstract class BaseActivity extends ActionBarActivity {

    protected TabHost mTabHost;

    protected abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());

        BaseApplication.NavigationHelper = new NavigationHelper(this);

        // A re-created activity gets its fragments back from the manager.
        if (savedInstanceState == null) {
            FragmentHelper.newInstance(this).AddFragment(FragmentAnaSayfa.newInstance(), R.id.PnlActivityMainContainer);
        }
    }
}
