/*
 * Shows an about screen with a title and a back button, and makes the logo a hidden trigger: three
 * taps within 500 ms start ActivityInfoSystemEgg with a slide animation. The tap history lives in
 * mHits, a fixed-size window of the latest tap times that the logo listener shifts on every tap.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;

public class FragmentHakkinda extends BaseFragment {

	public static final String TAG = FragmentHakkinda.class.getSimpleName();

	private ImageView imgBoldLogo;
	
	private ImageButton mButtonBack;
	private TextView TxtTitle;

	/**
	 * A sliding window of the three most recent tap times, taken from SystemClock.uptimeMillis().
	 */
	long[] mHits = new long[3];

	// factory
	public static FragmentHakkinda newInstance() {
		return new FragmentHakkinda();
	}

	public FragmentHakkinda() {
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_hakkinda, container, false);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		TxtTitle = (TextView) getView().findViewById(R.id.TxtTitle);
		TxtTitle.setTypeface(mFontStagSemiBold);

		// back button
		mButtonBack = (ImageButton) getView().findViewById(R.id.ButtonBack);
		mButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// pop prev fragment
				BaseApplication.NavigationHelper.PrevFragment();
			}
		});
		
		// logo: three quick taps open the easter egg screen
		imgBoldLogo = (ImageView) getView().findViewById(R.id.imgBoldLogo);
		imgBoldLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d(TAG, "mButtonInfoLogo Click");
				// Shifts the window left by one and drops the oldest time; the next line stores
				// the new tap in the last slot.
				System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
				mHits[mHits.length - 1] = SystemClock.uptimeMillis();
				// Fires when the oldest of the three stored taps is at most 500 ms old. For
				// example, taps at 1000, 1200 and 1400 ms trigger, since 1000 is at least 1400
				// minus 500, which is 900. A first tap at 800 does not trigger.
				if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
					Log.d(TAG, "Welcome Egg Screen :)");
					Intent i = new Intent(getActivity(), ActivityInfoSystemEgg.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if ActivityInfoSystemEgg is already in the
					// task, the activities above it are closed instead of a second copy being
					// stacked.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
				}
			}
		});
	}
}
