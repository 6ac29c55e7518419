/*
 * Shows a horizontal strip of broadcast days and, under it, the list of programs for the selected
 * day. BroadcastLoadAsyncTask fetches the days, picks the one whose dayNumber matches today's day
 * of the month, selects and scrolls to it, and then starts BroadcastDetailLoadAsyncTask. Tapping a
 * day repeats the selection and the detail load. mSelectedBroadcastListItem links these steps and
 * must be set before a detail task runs, because that task reads its broadcastList.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.BroadcastItem;
import com.FensaLio.WebServices.TuzlaMobileTV.BroadcastListItem;
import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.BroadcastAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.BroadcastDetailAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.dalvefen.mobile.android.tuzla.mobiletv.widgets.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class FragmentYayinAkisi extends BaseFragment
{
	public static final String TAG = FragmentYayinAkisi.class.getSimpleName();

	// --> Widgets
	private TextView TxtTitle, TxtResultMessage;
	private ImageButton mButtonBack;
	private HorizontalListView mYayinAkisiTakvimListView;
	private ListView mListViewYayinAkisiDetail;

	// --> Variables
	private int mListItemWidth = 0;
	private List<BroadcastListItem> mVideoBroadcastCollection;
	private BroadcastAdapter mBroadcastAdapter;
	private BroadcastDetailAdapter mBroadcastDetailAdapter;

	private BroadcastListItem mSelectedBroadcastListItem;

	public FragmentYayinAkisi()
	{
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	public static FragmentYayinAkisi newInstance()
	{
		return new FragmentYayinAkisi();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_yayin_akisi, container, false);
	}

	/**
	 * Turns a day index into the offset passed to the strip's scrollTo. Indexes 0 and 1 go to
	 * offset 0, and index 6 goes to six cell widths. Any other index goes to one cell width past
	 * its own position. For example, with a width of 100, index 3 gives 400 and index 6 gives 600.
	 */
	private void scrollToListView(int position)
	{
		switch( position )
		{
			case 0: { mYayinAkisiTakvimListView.scrollTo(0); break; }
			case 1: { mYayinAkisiTakvimListView.scrollTo(0); break; }
			case 6: { mYayinAkisiTakvimListView.scrollTo(mListItemWidth * position); break; }
			default: { mYayinAkisiTakvimListView.scrollTo((mListItemWidth * (position + 1))); break; }
		}
	}

	/**
	 * Returns the index of the first day whose dayNumber equals today's day of the month in the
	 * device's timezone, or 0 when none matches. For example, on the 14th, with dayNumbers "12",
	 * "13" and "14", it returns 2. Each dayNumber checked must be a decimal integer string,
	 * because Integer.parseInt throws otherwise.
	 */
	private int getCurrentItemPosition(List<BroadcastListItem> data)
	{
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();

		int DayNumber = today.monthDay;
		int i = 0, selectedItemPosition = 0;
		for( BroadcastListItem broadcastListItem : data )
		{
			if( Integer.parseInt(broadcastListItem.dayNumber) == DayNumber ) { selectedItemPosition = i; break; }
			i++;
		}
		return selectedItemPosition;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// This must be computed before any scroll, since scrollToListView multiplies by it.
		mListItemWidth = Utility.px2dp(Utility.XHDPI, 105, getActivity());

		TxtResultMessage = (TextView)getView().findViewById(R.id.TxtResultMessage);
		TxtResultMessage.setVisibility(View.GONE);

		TxtTitle = (TextView)getView().findViewById(R.id.TxtTitle);
		TxtTitle.setTypeface(mFontStagSemiBold);

		mButtonBack = (ImageButton)getView().findViewById(R.id.ButtonBack);
		mButtonBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				BaseApplication.NavigationHelper.PrevFragment();
			}
		});

		mListViewYayinAkisiDetail = (ListView)getView().findViewById(R.id.ListViewYayinAkisiDetail);

		mYayinAkisiTakvimListView = (HorizontalListView)getView().findViewById(R.id.ListViewYayinAkisiTakvim);
		mYayinAkisiTakvimListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The tapped index maps directly into mVideoBroadcastCollection, the same list the
				// strip's adapter was built on.
				mSelectedBroadcastListItem = mVideoBroadcastCollection.get(position);
				mYayinAkisiTakvimListView.setSelection(position);
				scrollToListView(position);
				// The selected item is stored before the task starts, because the task's
				// doInBackground reads mSelectedBroadcastListItem.
				new BroadcastDetailLoadAsyncTask().execute();
			}
		});

		mProgressView = getView().findViewById(R.id.ProgressView);
		TextView txtLoading = (TextView)mProgressView.findViewById(R.id.loading);
		txtLoading.setTypeface(mFontStagSemiBold);

		new BroadcastLoadAsyncTask().execute();
	}

	public class BroadcastLoadAsyncTask extends AsyncTask<Void, Void, List<BroadcastListItem>>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			mProgressView.setVisibility(View.VISIBLE);
			mYayinAkisiTakvimListView.setVisibility(View.GONE);
		}

		@Override
		protected List<BroadcastListItem> doInBackground(Void... params)
		{
			Log.d(TAG, "Service --> Connection [ Async ]");
			// Reset first, so when the device is offline or the service call throws, the task
			// returns an empty list and no day gets selected.
			mVideoBroadcastCollection = new ArrayList<BroadcastListItem>();
			try
			{
				if( Utility.isOnline(getActivity()) == true )
				{
					mVideoBroadcastCollection = mMobilService.GetBroadcastList();
					SystemClock.sleep(500);
				}
				else
				{
					Utility.AlertCheckInternetConnection(getActivity());
				}
			}
			catch(Exception ex) { }
			return mVideoBroadcastCollection;
		}

		@Override
		protected void onPostExecute(List<BroadcastListItem> response)
		{
			super.onPostExecute(response);

			if( response != null )
			{
				mBroadcastAdapter = new BroadcastAdapter(getActivity(), R.layout.fragment_yayin_akisi_takvim_list_item, response);
				mYayinAkisiTakvimListView.setAdapter(mBroadcastAdapter);
				// With no days, neither a selection nor a detail load happens, which keeps
				// get(selectedItemPosition) off an empty list.
				if( response.size() > 0 )
				{
					int selectedItemPosition = getCurrentItemPosition(response);
					// Here response and mVideoBroadcastCollection are the same list, since
					// doInBackground returned the field.
					mSelectedBroadcastListItem = mVideoBroadcastCollection.get(selectedItemPosition);
					mYayinAkisiTakvimListView.setSelection(selectedItemPosition);
					scrollToListView(selectedItemPosition);

					new BroadcastDetailLoadAsyncTask().execute();
				}
			}

			mProgressView.setVisibility(View.GONE);
			mYayinAkisiTakvimListView.setVisibility(View.VISIBLE);
		}
	}

	public class BroadcastDetailLoadAsyncTask extends AsyncTask<Void, Void, List<BroadcastItem>>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			mProgressView.setVisibility(View.VISIBLE);
			mListViewYayinAkisiDetail.setVisibility(View.GONE);
			TxtResultMessage.setVisibility(View.GONE);
		}

		@Override
		protected List<BroadcastItem> doInBackground(Void... params)
		{
			Log.d(TAG, "Service --> Connection [ Async ]");
			List<BroadcastItem> data = new ArrayList<BroadcastItem>();
			// The day's programs are copied into a new list, so the detail adapter does not hold
			// the day item's own broadcastList.
			for( BroadcastItem item : mSelectedBroadcastListItem.broadcastList ) { data.add(item); }
			SystemClock.sleep(1000);
			return data;
		}

		@Override
		protected void onPostExecute(List<BroadcastItem> response)
		{
			super.onPostExecute(response);

			if( response != null )
			{
				// Both branches hide the progress view. An empty day shows TxtResultMessage in
				// place of the detail list.
				if( response.size() > 0 )
				{
					mBroadcastDetailAdapter = new BroadcastDetailAdapter(getActivity(), R.layout.fragment_yayin_akisi_list_item, response);
					mListViewYayinAkisiDetail.setAdapter(mBroadcastDetailAdapter);
					mProgressView.setVisibility(View.GONE);
					TxtResultMessage.setVisibility(View.GONE);
					mListViewYayinAkisiDetail.setVisibility(View.VISIBLE);
				}
				else
				{
					mProgressView.setVisibility(View.GONE);
					mListViewYayinAkisiDetail.setVisibility(View.GONE);
					TxtResultMessage.setVisibility(View.VISIBLE);
					TxtResultMessage.setTypeface(mFontStagBook);
					TxtResultMessage.setText("Seçilen güne ait yayın akışı bulunamadı.");
				}
			}
		}
	}
}
