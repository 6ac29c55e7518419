/*
 * Binds BroadcastItem entries, each a start-end time and a header, to rows whose background
 * alternates between even and odd positions. The adapter declares two view types so the list view
 * only hands an even row back for an even position and an odd row for an odd one; that is why the
 * background can be set once, when the row is inflated, and not on every bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.BroadcastItem;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;

import java.util.List;

public class BroadcastDetailAdapter  extends ArrayAdapter<BroadcastItem> {

	static class BroadcastItemViewHolder {
		TextView TxtStartEndTime;
		TextView TxtHeader;
	}

	private Context mContext;
	private int mLayoutResourceId;
	private List<BroadcastItem> mData = null;
	
	public static final String TAG = BroadcastDetailAdapter.class.getSimpleName();
	
	public BroadcastDetailAdapter(Context context,int resource, List<BroadcastItem> objects) {
		super(context, resource, objects);
		
		Log.i(TAG,"c.tor");
		mContext = context;
		mLayoutResourceId = resource;
		mData = objects;
		Log.i(TAG,"c.tor --> Ok");
	}
	
	@Override
	public int getViewTypeCount()
	{
		// Must cover every value getItemViewType returns, here 0 and 1.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Even positions are type 0 and odd ones type 1; for example position 4 gets the normal
		// background and position 7 the alternate one.
		return position % 2 == 0 ? 0 : 1;
	}	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Log.i(TAG,"getView");
		
		View myView = convertView;
		BroadcastItemViewHolder holder;

		int type = getItemViewType(position);
		
		// The background is chosen only on inflation; a recycled convertView always has the same
		// type as this position, so it already has the right one.
		if(myView == null)
		{
			// Sadece 1 kere layout view yaratımı gerekiyor.
			LayoutInflater V_Inflater = ((Activity)mContext).getLayoutInflater();
			myView = V_Inflater.inflate(mLayoutResourceId, parent, false);

			RelativeLayout PnlItemContainer = (RelativeLayout)myView.findViewById(R.id.PnlItemContainer);
			switch(type)
			{
				case 0:
					PnlItemContainer.setBackgroundResource(R.drawable.kategori_list_item_background);
					break;
				case 1:
					PnlItemContainer.setBackgroundResource(R.drawable.kategori_list_item_alternate_background);
					break;
				default:
					break;
			}				
			
			holder = new BroadcastItemViewHolder();
			holder.TxtStartEndTime = (TextView) myView.findViewById(R.id.TxtStartEndTime);
			holder.TxtHeader   = (TextView) myView.findViewById(R.id.TxtHeader);
			
			myView.setTag(holder);
		}
		else
		{
			holder = (BroadcastItemViewHolder)myView.getTag();
		}
		
		// Open Font fontStagBook
		Typeface fontStagBook = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Book.otf");
		
		// Both text views use the book font, loaded from assets on each call.
		BroadcastItem broadcastItem = mData.get(position);
		
		holder.TxtStartEndTime.setTypeface(fontStagBook);		
		holder.TxtStartEndTime.setText(broadcastItem.startEndTime);
		
		holder.TxtHeader.setTypeface(fontStagBook);		
		holder.TxtHeader.setText(broadcastItem.header);		

		Log.i(TAG,"getView --> Ok");		
		return myView;
	}	
	
}
