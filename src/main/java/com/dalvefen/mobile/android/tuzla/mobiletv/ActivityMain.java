/*
 * Hosts the app's tab bar and turns tab selections into navigation. onCreate builds five tabs,
 * each from its own inflated template, then attaches a listener. The listener either shows a
 * fragment through the shared BaseApplication.NavigationHelper or starts a player activity for a
 * result. When a player returns, onActivityResult selects the first tab. The selected tag is saved
 * in onSaveInstanceState and chosen again when the activity is recreated.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseActivity;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.NavigationHelper;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.dalvefen.mobile.android.tuzla.mobiletv.items.ExTabContent;

public class ActivityMain extends BaseActivity {

    /* Fields */
    private static final int REQUEST_CODE = 1;

    /* Members */
    private LayoutInflater mLayoutInflater;
    private TabHost.TabSpec mTabspec;
    /**
     * Points at the icon of the most recently inflated tab template; getTabTemplateView sets it.
     */
    private ImageView mTabItemIcon;

    /* Methods */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* TabHost Settings */
        mTabHost = (TabHost) findViewById(R.id.TabHostControl);
        // A TabHost taken from a layout must be set up before any tab is added.
        mTabHost.setup();
        // Stored in a static BaseApplication field, so the tab bar is shared beyond this activity.
        BaseApplication.TabHostControl = mTabHost;
        // getTabTemplateView must run before the icon is set, because it replaces mTabItemIcon
        // with the new template's icon. Swapping these steps would put the icon on the previous
        // tab, or on a null view for the first tab.
        View mTabItemTemplateAnaSayfa = getTabTemplateView();
        mTabspec = mTabHost.newTabSpec("AnaSayfa");
        mTabItemIcon.setBackgroundResource(R.drawable.tab_ana_sayfa_selector);
        mTabspec.setIndicator(mTabItemTemplateAnaSayfa);
        mTabspec.setContent(new ExTabContent(getBaseContext()));
        mTabHost.addTab(mTabspec);

        View mTabItemTemplateCanliYayin = getTabTemplateView();
        mTabspec = mTabHost.newTabSpec("CanliYayin");
        mTabItemIcon.setBackgroundResource(R.drawable.tab_canli_yayin_selector);
        mTabspec.setIndicator(mTabItemTemplateCanliYayin);
        mTabspec.setContent(new ExTabContent(getBaseContext()));
        mTabHost.addTab(mTabspec);

        View mTabItemTemplateWebRadyo = getTabTemplateView();
        mTabspec = mTabHost.newTabSpec("WebRadyo");
        mTabItemIcon.setBackgroundResource(R.drawable.tab_web_radyo_selector);
        mTabspec.setIndicator(mTabItemTemplateWebRadyo);
        mTabspec.setContent(new ExTabContent(getBaseContext()));
        mTabHost.addTab(mTabspec);

        View mTabItemTemplateKategoriler = getTabTemplateView();
        mTabspec = mTabHost.newTabSpec("Kategoriler");
        mTabItemIcon.setBackgroundResource(R.drawable.tab_kategoriler_selector);
        mTabspec.setIndicator(mTabItemTemplateKategoriler);
        mTabspec.setContent(new ExTabContent(getBaseContext()));
        mTabHost.addTab(mTabspec);

        View mTabItemTemplateDahaFazla = getTabTemplateView();
        mTabspec = mTabHost.newTabSpec("DahaFazla");
        mTabItemIcon.setBackgroundResource(R.drawable.tab_daha_fazla_selector);
        mTabspec.setIndicator(mTabItemTemplateDahaFazla);
        mTabspec.setContent(new ExTabContent(getBaseContext()));
        mTabHost.addTab(mTabspec);

        // Tags are compared ignoring case and each check stands alone, so one branch runs for each
        // of the five tags built above.
        TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if (tabId.equalsIgnoreCase("AnaSayfa")) {
                    BaseApplication.NavigationHelper.ShowRootFragment();
                }
                if (tabId.equalsIgnoreCase("CanliYayin")) {
                    // The player tabs start activities for a result with REQUEST_CODE, which
                    // onActivityResult uses to return to the first tab.
                    NavigationHelper.StartWebTv(ActivityMain.this, REQUEST_CODE);
                }
                if (tabId.equalsIgnoreCase("WebRadyo")) {
                    NavigationHelper.StartWebRadio(ActivityMain.this, REQUEST_CODE);
                }
                if (tabId.equalsIgnoreCase("Kategoriler")) {
                    // Each selection builds a new fragment instance and passes true to
                    // ShowFragment.
                    FragmentKategoriler f = FragmentKategoriler.newInstance();
                    BaseApplication.NavigationHelper.ShowFragment(f, true);
                }
                if (tabId.equalsIgnoreCase("DahaFazla")) {
                    FragmentDahaFazla f = FragmentDahaFazla.newInstance();
                    BaseApplication.NavigationHelper.ShowFragment(f, true);
                }
            }
        };
        mTabHost.setOnTabChangedListener(tabChangeListener);
        mTabHost.setCurrentTab(0);

        // Reselects the tab saved under "tab" in onSaveInstanceState. The listener is already
        // attached, so restoring a tab other than the current one runs its navigation again. The
        // player tabs are not reselected: that would start the player again, and coming back from
        // a player selects the home tab anyway.
        if (savedInstanceState != null
                && !"CanliYayin".equals(savedInstanceState.getString("tab"))
                && !"WebRadyo".equals(savedInstanceState.getString("tab")))
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from either player, whatever its resultCode, switches away from the player tab
        // back to the first tab, which the listener turns into ShowRootFragment.
        if (requestCode == REQUEST_CODE) {
            mTabHost.setCurrentTab(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag saved here is read back under the same key at the end of onCreate.
        outState.putString("tab", mTabHost.getCurrentTabTag());
    }

    /**
     * Inflates a fresh tab item with no parent on each call and, as a side effect, records its
     * icon view in mTabItemIcon. Callers set the icon right after the call.
     */
    private View getTabTemplateView() {
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ViewTabItemTemplate = mLayoutInflater.inflate(R.layout.tab_item_template, null);
        // The view id comes from Utility.getRandomNumber with bounds 0 and 100 rather than from a
        // fixed resource id.
        ViewTabItemTemplate.setId(Utility.getRandomNumber(0, 100));
        mTabItemIcon = (ImageView) ViewTabItemTemplate
                .findViewById(R.id.ImgIcon);
        return ViewTabItemTemplate;
    }
}
