/*
 * Fills rows that show a local drawable icon and a header for each ExDahaFazlaListItem, with
 * backgrounds that alternate between even and odd positions. Two view types keep even and odd rows
 * in separate recycling pools, so the background is set only when a row is inflated. The icon goes
 * through the shared image loader using a drawable URI built from the item's icon value, with the
 * loader's default display options.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.dalvefen.mobile.android.tuzla.mobiletv.items.ExDahaFazlaListItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ExDahaListItemAdapter extends ArrayAdapter<ExDahaFazlaListItem> {

	static class ExDahaFazlaListItemViewHolder {
		ImageView ImgIcon;
		TextView  TxtHeader;
	}
	
	private Context mContext;
	private int mLayoutResourceId;
	private List<ExDahaFazlaListItem> mData = null;
	private ImageLoader mImageLoader;
	
	public static final String TAG = ExDahaListItemAdapter.class.getSimpleName();
	
	public ExDahaListItemAdapter(Context context, int layoutResourceId, List<ExDahaFazlaListItem> objects) {
		super(context,layoutResourceId, objects);
		
		Log.i(TAG,"c.tor");
		mContext = context;
		mLayoutResourceId = layoutResourceId;
		mData = objects;
		// No display options are built, so displayImage below uses the loader's defaults.
		mImageLoader = ImageLoader.getInstance();
		Log.i(TAG,"c.tor --> Ok");		
	}
	
	@Override	
	public int getViewTypeCount() 
	{
		return 2;
	}
	
	@Override	
	public int getItemViewType(int position) 
	{
		// Position 0, 2, 4… is type 0 and 1, 3, 5… is type 1; getViewTypeCount returns 2 to match.
		return position % 2 == 0 ? 0 : 1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Log.i(TAG,"getView");
		
		int type = getItemViewType(position);
		
		View myView = convertView;
		ExDahaFazlaListItemViewHolder holder;
		if (myView == null)
		{
			// Sadece 1 kere layout view yaratımı gerekiyor.
			LayoutInflater V_Inflater = ((Activity)mContext).getLayoutInflater();
			myView = V_Inflater.inflate(mLayoutResourceId, parent, false);

			// Set once per inflated row; recycling by view type keeps even and odd rows apart, so
			// a reused row keeps a matching background.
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

			holder = new ExDahaFazlaListItemViewHolder();
			holder.ImgIcon = (ImageView) myView.findViewById(R.id.ImgIcon);
			holder.TxtHeader   = (TextView) myView.findViewById(R.id.TxtHeader);

			myView.setTag(holder);
		}
		else
		{
			holder = (ExDahaFazlaListItemViewHolder)myView.getTag();
		}
		
		// Open Font fontStagBook
		Typeface fontStagBook = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Book.otf");
	
		ExDahaFazlaListItem exDahaFazlaListItem = mData.get(position);

		// Resim için image loader.... universal image loader...
		String imagePath = "drawable://" + exDahaFazlaListItem.getListItemIcon();
		mImageLoader.displayImage(imagePath,holder.ImgIcon);	

		holder.TxtHeader.setTypeface(fontStagBook);
		holder.TxtHeader.setText(exDahaFazlaListItem.getListItemHeader());

		Log.i(TAG,"getView --> Ok");		
		return myView;
	}
}
