/*
 * Binds VideoCategory items to list rows with alternating backgrounds. Reporting two view types
 * makes the ListView keep recycled rows in separate pools, one per type, so a row offered for
 * reuse always has the type of its new position. The background is therefore set once, when a row
 * is inflated, and only the header text and font are set on each call. As in VideoAdapter, the
 * context must be an Activity for the inflater cast.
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

import com.FensaLio.WebServices.TuzlaMobileTV.VideoCategory;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;

import java.util.List;

public class VideoCategoryAdapter extends ArrayAdapter<VideoCategory>{
  public static final String TAG = VideoCategoryAdapter.class.getSimpleName();

  private Context mContext;
  private int mLayoutResourceId;
  private List<VideoCategory> mData = null;

  public VideoCategoryAdapter(Context context, int layoutResourceId, List<VideoCategory> data) {
    super(context, layoutResourceId, data);
    Log.i(TAG, "c.tor");

    this.mContext = context;
    this.mLayoutResourceId = layoutResourceId;
    this.mData = data;

    Log.i(TAG, "c.tor --> Ok");
  }


  /**
   * Must match the number of distinct values getItemViewType can return, here 0 and 1.
   */
  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public int getItemViewType(int position) {
    // Even positions get type 0 and odd ones type 1; for example position 3 gives 3 % 2 = 1 and
    // uses the alternate background.
    return (position % 2 == 0) ? 0 : 1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Log.i(TAG,"getView");

    int type = getItemViewType(position);

    View myView = convertView;
    VideoCategoryViewHolder viewHolder = null;

    if (myView == null) {
      LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
      myView = inflater.inflate(mLayoutResourceId, parent, false);

      RelativeLayout PnlItemContainer = (RelativeLayout) myView.findViewById(R.id.PnlItemContainer);

      // Safe to do only at inflation, because the two-type recycling means a view inflated as type
      // 0 is only ever reused for even positions.
      switch (type) {
        case 0:
          PnlItemContainer.setBackgroundResource(R.drawable.kategori_list_item_background);
          break;
        case 1:
          PnlItemContainer.setBackgroundResource(R.drawable.kategori_list_item_alternate_background);
          break;
      }

      viewHolder = new VideoCategoryViewHolder();
      viewHolder.TxtHeader = (TextView) myView.findViewById(R.id.TxtHeader);

      myView.setTag(viewHolder);
    }
    else {
      viewHolder = (VideoCategoryViewHolder) myView.getTag();
    }

    Typeface fontStagBook = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Book.otf");
    VideoCategory videoCategory = mData.get(position);

    viewHolder.TxtHeader.setTypeface(fontStagBook);
    viewHolder.TxtHeader.setText(videoCategory.header);

    Log.i(TAG,"getView --> Ok");

    return myView;
  }

  static class VideoCategoryViewHolder {
    TextView TxtHeader;
  }
}
