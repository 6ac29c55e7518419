/*
 * Home screen fragment: inflates a banner carousel with a circle indicator and a button, loads the
 * banner list on a background task and binds it to the carousel. The first time, banners come from
 * mMobilService.GetBannerList and are kept in BaseApplication.MainBannerItemsCache.
 * MainBannerItemsCacheStatus marks that cache as filled, so later instances reuse the list without
 * calling the service.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.FensaLio.WebServices.TuzlaMobileTV.Banner;
import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.BannerAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;

import java.util.ArrayList;
import java.util.List;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class FragmentAnaSayfa extends BaseFragment {

    /* Fields */
    public static final String TAG = FragmentAnaSayfa.class.getSimpleName();

    /* Members */
    private View mView;
    private ViewFlow mViewFlow;
    private BannerAdapter mBannerAdapter;
    private CircleFlowIndicator mCircleFlowIndicator;
    private List<Banner> mBannerCollection;

    /* Methods */
    public static FragmentAnaSayfa newInstance() {
        return new FragmentAnaSayfa();
    }

    public FragmentAnaSayfa() {
        Log.i(TAG, "c.tor");
        Log.i(TAG, "c.tor --> Ok");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "Fragment Inflate");
        // Inflated without attaching to the container; the returned view is what the fragment
        // supplies for its layout.
        mView = inflater.inflate(R.layout.fragment_ana_sayfa, container, false);
        mViewFlow = (ViewFlow) mView.findViewById(R.id.ViewFlowBanner);
        mCircleFlowIndicator = (CircleFlowIndicator) mView.findViewById(R.id.ViewFlowBannerPager);
        // The button shows FragmentYayinAkisi through the shared NavigationHelper, passing true.
        mView.findViewById(R.id.ButtonYayinAkisi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.NavigationHelper.ShowFragment(FragmentYayinAkisi.newInstance(), true);
            }
        });
        Log.i(TAG, "Fragment Inflate --> Ok");
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new task runs each time the activity is created for this fragment. Once the cache is
        // filled, repeat runs skip the service.
        new BannerAsyncTask().execute();
    }

    public class BannerAsyncTask extends AsyncTask<Void, Void, List<Banner>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Banner> doInBackground(Void... params) {
            Log.d(TAG, "Service --> Connection [ Async ]");
            // Starts from an empty list, so being offline, a failed call or a swallowed exception
            // all return an empty list. Each of these leaves the cache flag false for the next
            // attempt.
            mBannerCollection = new ArrayList<Banner>();
            if (!BaseApplication.MainBannerItemsCacheStatus) {
                try {
                    if (Utility.isOnline(getActivity())) {
                        mBannerCollection = mMobilService.GetBannerList();
                        BaseApplication.MainBannerItemsCache = mBannerCollection;
                        // The flag is set only after a successful fetch, and later instances reuse
                        // this same list reference.
                        BaseApplication.MainBannerItemsCacheStatus = true;
                    } else {
                        Utility.AlertCheckInternetConnection(getActivity());
                    }
                } catch (Exception e) {
                }
            } else {
                mBannerCollection = BaseApplication.MainBannerItemsCache;
            }
            return mBannerCollection;
        }

        @Override
        protected void onPostExecute(List<Banner> response) {
            // Runs on the main thread. It styles the indicator, builds a BannerAdapter from the
            // response, which may be empty, and attaches the indicator and the adapter to the
            // ViewFlow.
            mViewFlow.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
            mCircleFlowIndicator.setStrokeColor(Color.parseColor("#CFCFD1"));
            mCircleFlowIndicator.setFillColor(Color.parseColor("#62431b"));
            mCircleFlowIndicator.setKeepScreenOn(true);
            mBannerAdapter = new BannerAdapter(getActivity(), R.layout.fragment_ana_sayfa_banner_item, response);
            mViewFlow.setFlowIndicator(mCircleFlowIndicator);
            mViewFlow.setAdapter(mBannerAdapter);
        }

    }
}
