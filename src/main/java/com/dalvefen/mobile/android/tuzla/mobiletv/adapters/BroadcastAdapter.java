/*
 * Binds BroadcastListItem entries to rows of three text views: the day number, the month and year,
 * and the day name. getView recycles rows through a holder kept in the row's tag, loads two fonts
 * from assets on each call, sets the day number in the medium font and the other two in the book
 * font, and copies each text straight from the item at the row's position.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.BroadcastListItem;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;

import java.util.List;

public class BroadcastAdapter  extends ArrayAdapter<BroadcastListItem> {

	/**
	 * Holds the three text views of one row so a recycled row needs no lookups; stored as the
	 * row's tag.
	 */
	static class BroadcastViewHolder {
		TextView TxtDateNumber;
		TextView TxtDateMonthAndYear;
		TextView TxtDayName;
	}

	private Context mContext;
	private int mLayoutResourceId;
	private List<BroadcastListItem> mData = null;
	
	public static final String TAG = BroadcastAdapter.class.getSimpleName();
	
	public BroadcastAdapter(Context context,int resource, List<BroadcastListItem> objects) {
		super(context, resource, objects);
		
		Log.i(TAG,"c.tor");
		mContext = context;
		mLayoutResourceId = resource;
		mData = objects;
		Log.i(TAG,"c.tor --> Ok");
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Log.i(TAG,"getView");
		
		View myView = convertView;
		BroadcastViewHolder holder;
		// Inflate and fill a holder only when no recycled row is given; the cast requires mContext
		// to be an Activity.
		if(myView == null)
		{
			// Sadece 1 kere layout view yaratımı gerekiyor.
			LayoutInflater V_Inflater = ((Activity)mContext).getLayoutInflater();
			myView = V_Inflater.inflate(mLayoutResourceId, parent, false);

			holder = new BroadcastViewHolder();
			holder.TxtDateNumber = (TextView) myView.findViewById(R.id.TxtDateNumber);
			holder.TxtDateMonthAndYear   = (TextView) myView.findViewById(R.id.TxtDateMonthAndYear);
			holder.TxtDayName = (TextView) myView.findViewById(R.id.TxtDayName);
			
			myView.setTag(holder);
		}
		else
		{
			holder = (BroadcastViewHolder)myView.getTag();
		}
		
		// Open Font fontStagBook
		Typeface fontStagBook = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Book.otf");

		// Open Font fontStagMedium
		Typeface fontStagMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Medium.otf");
		
		// Position indexes the list given to the constructor, the same list ArrayAdapter counts
		// rows from.
		BroadcastListItem broadcastItem = mData.get(position);
		
		// Gün numarası fontStagMedium typeface ile...
		holder.TxtDateNumber.setTypeface(fontStagMedium);		
		holder.TxtDateNumber.setText(broadcastItem.dayNumber);

		// Ay (sene) fontStagBook typeface ile... 
		holder.TxtDateMonthAndYear.setTypeface(fontStagBook);		
		holder.TxtDateMonthAndYear.setText(broadcastItem.monthYear);

		// Gün adı da fontStagBook typeface ile... 
		holder.TxtDayName.setTypeface(fontStagBook);
		holder.TxtDayName.setText(broadcastItem.dayName);

		Log.i(TAG,"getView --> Ok");
		return myView;
	}	
}
