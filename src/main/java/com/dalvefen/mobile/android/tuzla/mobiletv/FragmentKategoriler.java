/*
 * Loads the video category list from the web service on a background task and shows it in a list,
 * with a progress view while loading. Tapping a row passes the matching VideoCategory to
 * FragmentVideoList.newInstance and pushes that screen through NavigationHelper.
 * mVideoCategoryCollection is shared: doInBackground replaces it with the service result and the
 * click handler indexes it by position. Rows and categories line up because the adapter is built
 * from that same list.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.VideoCategory;
import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.VideoCategoryAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;

import java.util.ArrayList;
import java.util.List;

public class FragmentKategoriler extends BaseFragment {

	public final static String TAG = FragmentKategoriler.class.getSimpleName();

	private ListView mListView;
	/**
	 * Null until the task runs. doInBackground first sets it to an empty list, then swaps in the
	 * service's list when the device is online.
	 */
	private List<VideoCategory> mVideoCategoryCollection;
	private VideoCategoryAdapter mVideoCategoryAdapter;

	private ImageButton mButtonBack;
	private TextView TxtTitle;

	// factory
	public static FragmentKategoriler newInstance() {
		return new FragmentKategoriler();
	}

	public FragmentKategoriler() {
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_kategoriler, container, false);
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

		// list view
		mListView = (ListView) getView().findViewById(R.id.ListViewKategoriler);
		mListView.setDividerHeight(0);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position equals the index in the list the adapter was built from, so the
				// second row opens the second category the service returned.
				VideoCategory item = mVideoCategoryCollection.get(position);

				FragmentVideoList f = FragmentVideoList.newInstance(item);
				BaseApplication.NavigationHelper.ShowFragment(f, false);
			}
		});

		// progress view
		mProgressView = getView().findViewById(R.id.ProgressView);
		TextView txtLoading = (TextView) mProgressView.findViewById(R.id.loading);
		txtLoading.setTypeface(mFontStagSemiBold);

		// Started after every view is looked up, since the task's callbacks use mProgressView and
		// mListView.
		new VideoCategoryLoadAsyncTask().execute();
	}

	public class VideoCategoryLoadAsyncTask extends AsyncTask<Void, Void, List<VideoCategory>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}

		@Override
		protected List<VideoCategory> doInBackground(Void... params) {
			Log.d(TAG, "Service --> Connection [ Async ]");
			// Set to an empty list first. When the device is offline, or the service call throws
			// into the empty catch, the task then returns this empty list.
			mVideoCategoryCollection = new ArrayList<VideoCategory>();
			try {
				if (Utility.isOnline(getActivity())) {
					// Replaces the empty list with whatever the service returns, which may be
					// null; onPostExecute checks for that case.
					mVideoCategoryCollection = mMobilService.GetAllVideoCategoryList();

					// Adds a half-second pause after the call, which keeps the progress view up at
					// least that long beyond the network round trip.
					SystemClock.sleep(500);
				} else {
					// Alert: Check Your Internet Connection
					Utility.AlertCheckInternetConnection(getActivity());
				}

			} catch (Exception e) {

			}
			return mVideoCategoryCollection;
		}

		@Override
		protected void onPostExecute(List<VideoCategory> response) {
			super.onPostExecute(response);

			// Binding is skipped when the service gave null, but the progress view is still hidden
			// and the list shown.
			if (response != null) {
				mVideoCategoryAdapter = new VideoCategoryAdapter(getActivity(), R.layout.fragment_kategoriler_list_item, response);
				mListView.setAdapter(mVideoCategoryAdapter);
			}

			mProgressView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}
	}
}
