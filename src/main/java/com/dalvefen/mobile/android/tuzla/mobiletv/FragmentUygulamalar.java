/*
 * Shows a paged carousel from UygulamalarAdapter in a ViewFlow, with a CircleFlowIndicator as its
 * page marker, under a title and a back button. onCreateView keeps the inflated root in mView, and
 * onActivityCreated looks up every child through that field instead of getView().
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.UygulamalarAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;

import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class FragmentUygulamalar extends BaseFragment {

	public final static String TAG = FragmentUygulamalar.class.getSimpleName();

	private View mView;
	private ViewFlow mViewFlow;
	private CircleFlowIndicator mCircleFlowIndicator;
	private UygulamalarAdapter mUygulamalarAdapter;

	private ImageButton mButtonBack;
	private TextView TxtTitle;

	// factory
	public static FragmentUygulamalar newInstance() {
		return new FragmentUygulamalar();
	}

	public FragmentUygulamalar() {
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept so that onActivityCreated can find children through it; it is the same view that
		// this method returns to the framework.
		mView = inflater.inflate(R.layout.fragment_uygulamalar, container, false);
		return mView;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TxtTitle = (TextView) mView.findViewById(R.id.TxtTitle);
		TxtTitle.setTypeface(mFontStagSemiBold);

		// back button
		mButtonBack = (ImageButton) mView.findViewById(R.id.ButtonBack);
		mButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// pop prev fragment
				BaseApplication.NavigationHelper.PrevFragment();
			}
		});

		mViewFlow = (ViewFlow) mView.findViewById(R.id.ViewFlowBanner);
		// Forces the width to MATCH_PARENT in code, whatever the layout file sets, before the
		// adapter is attached.
		mViewFlow.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		mCircleFlowIndicator = (CircleFlowIndicator) mView.findViewById(R.id.ViewFlowBannerPager);
		// The indicator's outline and fill colors are fixed hex strings, parsed at runtime.
		mCircleFlowIndicator.setStrokeColor(Color.parseColor("#CFCFD1"));
		mCircleFlowIndicator.setFillColor(Color.parseColor("#62431b"));
		// setKeepScreenOn keeps the display awake while this view is shown in a window.
		mCircleFlowIndicator.setKeepScreenOn(true);

		mUygulamalarAdapter = new UygulamalarAdapter(getActivity());
		// setFlowIndicator hands the indicator to the ViewFlow, and the adapter set on the next
		// line supplies the pages it marks.
		mViewFlow.setFlowIndicator(mCircleFlowIndicator);
		mViewFlow.setAdapter(mUygulamalarAdapter);

	}
}
