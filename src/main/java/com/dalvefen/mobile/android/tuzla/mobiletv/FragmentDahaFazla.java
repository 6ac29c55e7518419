/*
 * Builds a fixed four-entry menu on a background task and routes each tap by the entry's numeric
 * ID. IDs 1, 2 and 4 push another fragment through BaseApplication.NavigationHelper. ID 3 opens a
 * three-button dialog whose two link buttons start browser intents. onCreateView only inflates the
 * layout, and onActivityCreated then wires the title font, back button, list and progress view
 * before it starts DahaFazlaItemLoadAsyncTask. The click handler and the task share
 * mExDahaFazlaListItemCollection, so a list position indexes the same list the adapter shows.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import com.dalvefen.mobile.android.tuzla.mobiletv.adapters.ExDahaListItemAdapter;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.dalvefen.mobile.android.tuzla.mobiletv.items.ExDahaFazlaListItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentDahaFazla extends BaseFragment {

	public final static String TAG = FragmentDahaFazla.class.getSimpleName();

	private ListView mListView;
	/**
	 * Filled by doInBackground and read by the click handler, so a position is only meaningful
	 * once the task has built it. It stays empty when the device is offline, leaving no rows to
	 * tap.
	 */
	private List<ExDahaFazlaListItem> mExDahaFazlaListItemCollection;
	private ExDahaListItemAdapter mExDahaListItemAdapter;

	private ImageButton mButtonBack;
	private TextView TxtTitle;

	// factory
	public static FragmentDahaFazla newInstance() {
		return new FragmentDahaFazla();
	}

	public FragmentDahaFazla() {
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_daha_fazla, container, false);
	}

	/**
	 * Runs after onCreateView has returned the layout, so getView() already holds the inflated
	 * tree and each findViewById below looks inside it.
	 */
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
		mListView = (ListView) getView().findViewById(R.id.ListViewDahaFazla);
		mListView.setDividerHeight(0);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is used directly as a collection index because the adapter is built
				// on the same list doInBackground returns; for example, tapping the third row gets
				// the item whose ID is 3.
				ExDahaFazlaListItem item = mExDahaFazlaListItemCollection.get(position);

				// Dispatch is by the stored ID rather than by position, so reordering the entries
				// in doInBackground keeps each row's action. An ID outside 1 to 4 falls to default
				// and does nothing.
				switch (item.getListItemID()) {
				case 1:
					// iletisim
					FragmentIletisim fIletisim = FragmentIletisim.newInstance();
					BaseApplication.NavigationHelper.ShowFragment(fIletisim, false);
					break;
				case 2:
					// uygulamalar
					FragmentUygulamalar fUygulamalar = FragmentUygulamalar.newInstance();
					BaseApplication.NavigationHelper.ShowFragment(fUygulamalar, false);
					break;
				case 3:
					// sosyal medya
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle("Örnek Kent");
					builder.setMessage("Sosyal Medyada Takip Edin.");

					// The negative and neutral slots carry the two link buttons and the positive
					// slot carries the cancel button. Each link handler starts an ACTION_VIEW
					// intent, which the system resolves to an app that handles the URL.
					builder.setNegativeButton("Facebook", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int id) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecitytv"));
							getActivity().startActivity(browserIntent);
						}
					});

					builder.setNeutralButton("Twitter", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplecity"));
							getActivity().startActivity(browserIntent);
						}
					});

					builder.setPositiveButton("İptal", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Closes the dialog without starting any intent.
							dialog.cancel();
						}
					});

					AlertDialog alertDialog = builder.create();
					alertDialog.show();
					break;
				case 4:
					// uygulama hakkinda
					FragmentHakkinda fHakkinda = FragmentHakkinda.newInstance();
					BaseApplication.NavigationHelper.ShowFragment(fHakkinda, false);
					break;
				default:
					break;
				}
			}
		});

		// progress view
		mProgressView = getView().findViewById(R.id.ProgressView);
		TextView txtLoading = (TextView) mProgressView.findViewById(R.id.loading);
		txtLoading.setTypeface(mFontStagSemiBold);

		// Started last, so every view the task touches in onPreExecute and onPostExecute is
		// already assigned.
		new DahaFazlaItemLoadAsyncTask().execute();
	}

	/**
	 * Works in three steps: onPreExecute hides the list behind the progress view, doInBackground
	 * builds the menu off the main thread, and onPostExecute binds the result and swaps the two
	 * views back.
	 */
	public class DahaFazlaItemLoadAsyncTask extends AsyncTask<Void, Void, List<ExDahaFazlaListItem>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			mProgressView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}

		@Override
		protected List<ExDahaFazlaListItem> doInBackground(Void... params) {
			Log.d(TAG, "Service --> Connection [ Async ]");
			mExDahaFazlaListItemCollection = new ArrayList<ExDahaFazlaListItem>();
			try {
				// The entries are built locally, but only when Utility.isOnline reports a
				// connection. When offline, the collection stays empty and the connection alert
				// helper is called instead.
				if (Utility.isOnline(getActivity())) {
					// iletisim
					ExDahaFazlaListItem itemIletisim = new ExDahaFazlaListItem();
					itemIletisim.setListItemID(1);
					itemIletisim.setListItemHeader("İletişim");
					itemIletisim.setListItemIcon(R.drawable.icon_iletisim);
					mExDahaFazlaListItemCollection.add(itemIletisim);

					// uygulamalar
					ExDahaFazlaListItem itemUygulamalar = new ExDahaFazlaListItem();
					itemUygulamalar.setListItemID(2);
					itemUygulamalar.setListItemHeader("Örnek Kent Uygulamaları");
					itemUygulamalar.setListItemIcon(R.drawable.icon_uygulamalar);
					mExDahaFazlaListItemCollection.add(itemUygulamalar);

					// sosyal medya
					ExDahaFazlaListItem itemSosyalMedya = new ExDahaFazlaListItem();
					itemSosyalMedya.setListItemID(3);
					itemSosyalMedya.setListItemHeader("Sosyal Medyada Takip Edin");
					itemSosyalMedya.setListItemIcon(R.drawable.icon_sosyal_medya);
					mExDahaFazlaListItemCollection.add(itemSosyalMedya);

					// uygulama hakkinda
					ExDahaFazlaListItem itemUygulamaHakkinda = new ExDahaFazlaListItem();
					itemUygulamaHakkinda.setListItemID(4);
					itemUygulamaHakkinda.setListItemHeader("Uygulama Hakkında");
					itemUygulamaHakkinda.setListItemIcon(R.drawable.icon_hakkinda);
					mExDahaFazlaListItemCollection.add(itemUygulamaHakkinda);

					// Holds the background thread for one second, so the progress view stays up at
					// least that long before the fixed menu appears.
					SystemClock.sleep(1000);
				} else {
					// Alert: Check Your Internet Connection
					Utility.AlertCheckInternetConnection(getActivity());
				}

			} catch (Exception e) {

			}
			// Returns the field itself, which is the same list the click handler later indexes by
			// position.
			return mExDahaFazlaListItemCollection;
		}

		@Override
		protected void onPostExecute(List<ExDahaFazlaListItem> response) {
			super.onPostExecute(response);

			// The adapter is bound only for a non-null list, but the progress view is hidden and
			// the list shown either way.
			if (response != null) {
				mExDahaListItemAdapter = new ExDahaListItemAdapter(getActivity(), R.layout.fragment_daha_fazla_list_item, response);
				mListView.setAdapter(mExDahaListItemAdapter);
			}

			mProgressView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}
	}
}
