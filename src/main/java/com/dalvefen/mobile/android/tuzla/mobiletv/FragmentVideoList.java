/*
 * Shows the videos of one category as a list that grows a page at a time, and opens a tapped video
 * in a player activity. The category arrives through the fragment arguments and is also written to
 * the saved state, so it survives recreation. Each run of VideoLoadAsyncTask advances
 * mCurrentPage, fetches that page in the background, appends it to mVideoCollection and rebinds
 * the whole list while keeping the scroll position. A page shorter than 20 items hides the
 * load-more footer, which ends paging.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.Video;
import com.FensaLio.WebServices.TuzlaMobileTV.VideoCategory;
import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.VideoAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;

import java.util.ArrayList;
import java.util.List;

public class FragmentVideoList extends BaseFragment
{
	public static final String TAG = FragmentVideoList.class.getSimpleName();

	// --> Widgets
	private TextView TxtTitle;
	private ImageButton mButtonBack, BtnLoadMore;
	private ListView mListView;
	private LinearLayout PnlLoadMoreContainer;

	// --> Variables
	private List<Video> mVideoCollection, mVideoTempCollection;
	private VideoAdapter mVideoAdapter;
	/**
	 * Count of pages requested so far. onPreExecute raises it before each fetch and the request
	 * uses mCurrentPage - 1, so the first load asks for page 0 and the next for page 1.
	 */
	private int mCurrentPage = 0;
	/**
	 * First visible row, captured just before the adapter is replaced and used to restore the
	 * scroll position after rebinding.
	 */
	private int mCurrentPosition = 0;

	private VideoCategory mSelectedVideoCategory;

	public FragmentVideoList() { }

	/**
	 * The category travels in the arguments Bundle, so it must be Serializable. onCreate reads it
	 * back under the same key.
	 */
	public static FragmentVideoList newInstance(VideoCategory selectedVideoCategory)
	{
		FragmentVideoList result = new FragmentVideoList();
		Bundle args = new Bundle();
		args.putSerializable("mSelectedVideoCategory", selectedVideoCategory);
		result.setArguments(args);
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("mSelectedVideoCategory", mSelectedVideoCategory);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mVideoCollection = new ArrayList<Video>();

		Bundle args = getArguments();
		if( args != null ) mSelectedVideoCategory = (VideoCategory)args.getSerializable("mSelectedVideoCategory");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_video_list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// A saved state takes precedence over the arguments read in onCreate, and both use the key
		// "mSelectedVideoCategory". The header below needs a non-null category.
		if( savedInstanceState != null ) mSelectedVideoCategory = (VideoCategory)savedInstanceState.getSerializable("mSelectedVideoCategory");

		TxtTitle = (TextView)getView().findViewById(R.id.TxtTitle);
		TxtTitle.setText(mSelectedVideoCategory.header);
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

        mListView = (ListView)getView().findViewById(R.id.ListViewKategoriler);
		mListView.setDividerHeight(0);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The row position indexes mVideoCollection directly, because the adapter is built
                // on that same list.
                Video item = mVideoCollection.get(position);
	            if( item != null )
	            {
		            // Provider type 1 is YouTube, everything else is played in a web view
		            if( item.videoProviderTypeID == 1 )
		            {
			            Intent i = new Intent(getActivity(), ActivityYouTubePlayer.class);
                        // The YouTube player gets the row position as its index, while the web
                        // view player below gets 0.
                        i.putExtra("SelectedImageIndex", position);
                        i.putExtra("YouTubeVideoID", item.youtubeVideoID);
			            startActivity(i);
		            }
		            else
		            {
			            Intent i = new Intent(getActivity(), ActivityWebViewPlayer.class);
                        i.putExtra("SelectedImageIndex", 0);
                        i.putExtra("VideoUrl", item.videoUrl);
			            startActivity(i);
		            }
	            }
	        }
        });

        // The load-more button sits in a centered footer with equal top and bottom padding derived
        // from 30 by Utility.px2dp.
        PnlLoadMoreContainer = new LinearLayout(getActivity());
		PnlLoadMoreContainer.setPadding(0, Utility.px2dp(Utility.XHDPI, 30, getActivity()), 0, Utility.px2dp(Utility.XHDPI, 30, getActivity()));
		PnlLoadMoreContainer.setGravity(Gravity.CENTER);

        BtnLoadMore = new ImageButton(getActivity());
        BtnLoadMore.setBackgroundResource(R.drawable.load_more_button_selector);
        PnlLoadMoreContainer.addView(BtnLoadMore);

        // The footer is added before any adapter is set, which older ListView versions require for
        // addFooterView.
        mListView.addFooterView(PnlLoadMoreContainer);

	    BtnLoadMore.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Each tap starts a fresh task, since an AsyncTask instance can run only once. The
				// task fetches the page after the last one requested.
				new VideoLoadAsyncTask().execute();
			}
		});

        mProgressView = getView().findViewById(R.id.ProgressView);
        TextView txtLoading = (TextView)mProgressView.findViewById(R.id.loading);
        txtLoading.setTypeface(mFontStagSemiBold);

        new VideoLoadAsyncTask().execute();
	}

	public class VideoLoadAsyncTask extends AsyncTask<Void, Void, List<Video>>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			mProgressView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);

			// This is incremented on the UI thread before the background work starts, so
			// doInBackground sees the new page number.
			mCurrentPage = mCurrentPage + 1;
		}

		@Override
		protected List<Video> doInBackground(Void... params)
		{
			Log.d(TAG, "Service --> Connection [ Async ]");
			// Reset to an empty list first, so when the device is offline or the service call
			// throws, the page counts as empty and onPostExecute hides the load-more button.
			mVideoTempCollection = new ArrayList<Video>();
			try
			{
				if( Utility.isOnline(getActivity()) == true )
				{
					mVideoTempCollection = mMobilService.GetVideoListByCategoryID(mSelectedVideoCategory.categoryID, mCurrentPage - 1);
					// Items are appended to the accumulated list, and the whole list, not just
					// this page, is returned for display.
					for( Video item : mVideoTempCollection ) { mVideoCollection.add(item); }
					SystemClock.sleep(500);
				}
				else
				{
					Utility.AlertCheckInternetConnection(getActivity());
				}
			}
			catch(Exception ex) { }
			return mVideoCollection;
		}

		@Override
		protected void onPostExecute(List<Video> response)
		{
			super.onPostExecute(response);

			// A new adapter is built over the full accumulated list on every load, rather than
			// appending to the old adapter.
			mVideoAdapter = new VideoAdapter(getActivity(), R.layout.fragment_video_list_item, response);

			if( response != null )
			{
				mCurrentPosition = mListView.getFirstVisiblePosition();
				// A page with fewer than 20 items is the last one
				if( mVideoTempCollection.size() == 0 || mVideoTempCollection.size() < 20 ) BtnLoadMore.setVisibility(View.GONE);
				mListView.setAdapter(mVideoAdapter);
				mVideoAdapter.notifyDataSetChanged();
				// Setting an adapter resets the scroll to the top, so the list is moved one row
				// past the saved first visible row. For example, 15 becomes 16. A saved position
				// of 0 leaves the list at the top.
				if( mCurrentPosition != 0 ) mListView.setSelectionFromTop(mCurrentPosition + 1, 0);
			}

			mProgressView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}
	}
}
