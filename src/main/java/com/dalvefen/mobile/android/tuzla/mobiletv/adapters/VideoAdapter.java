/*
 * Binds a list of Video items to list rows and loads each row's image in the background. A row
 * layout is inflated only when no recycled view is offered, and its four child views are kept in a
 * VideoViewHolder stored as the view's tag. Every call then sets header and date text and passes
 * the spot image URL to the shared ImageLoader, using the options built once in the constructor. A
 * loading listener shows the row's progress bar when a load starts and hides it on completion,
 * failure or cancellation. The context must be an Activity, because getView casts it to obtain the
 * inflater.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.FensaLio.WebServices.TuzlaMobileTV.Video;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class VideoAdapter extends ArrayAdapter<Video>{
    public static final String TAG = VideoAdapter.class.getSimpleName();

    private Context mContext;
    private int mLayoutResourceId;
    /**
     * The same list handed to the ArrayAdapter superclass, so getView reads items by position from
     * exactly what the adapter counts.
     */
    private List<Video> mData = null;

    private DisplayImageOptions mDisplayImageOptions;
    private ImageLoader mImageLoader;

    public VideoAdapter(Context context, int layoutResourceId, List<Video> data) {
        super(context, layoutResourceId, data);
        Log.i(TAG, "c.tor");

        this.mContext = context;
        this.mLayoutResourceId = layoutResourceId;
        this.mData = data;

        // A recycled row's ImageView is cleared before loading so it never shows the previous
        // row's picture, and the loading drawable stands in while loading or when the URI is
        // empty; images are decoded with an integer subsampling factor and faded in over 300 ms.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.loading_image)
                .showImageForEmptyUri(R.drawable.loading_image).cacheInMemory()
                .cacheOnDisc().resetViewBeforeLoading()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        // The singleton must already be initialised with a configuration
        // (BaseApplication.initImageLoader does this in onCreate) before displayImage is called.
        mImageLoader = ImageLoader.getInstance();

        Log.i(TAG, "c.tor --> Ok");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Log.i(TAG,"getView");

      View myView = convertView;
      VideoViewHolder viewHolder = null;

      // A null convertView means no row is available for reuse; inflating with attachToRoot false
      // leaves attaching the row to the ListView.
      if (myView == null) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        myView = inflater.inflate(mLayoutResourceId, parent, false);

        viewHolder = new VideoViewHolder();

        viewHolder.ImgSpotImage = (ImageView) myView.findViewById(R.id.ImgSpotImage);
        viewHolder.TxtHeader = (TextView) myView.findViewById(R.id.TxtHeader);
        viewHolder.TxtDate = (TextView) myView.findViewById(R.id.TxtDate);

        viewHolder.progressImageLoading = (ProgressBar) myView.findViewById(R.id.progressImageLoading);

        myView.setTag(viewHolder);
      }
      else {
        viewHolder = (VideoViewHolder) myView.getTag();
      }

      // The font is created from the asset on every getView call, for new and recycled rows alike.
      Typeface fontStagBook = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Book.otf");
      Video video = mData.get(position);

      viewHolder.TxtHeader.setTypeface(fontStagBook);
      viewHolder.TxtHeader.setText(video.header);

      viewHolder.TxtDate.setTypeface(fontStagBook);
      viewHolder.TxtDate.setText(video.createDate);

      // The anonymous listener can only capture a final local, so the holder is copied into one;
      // it toggles the progress bar of whatever view this holder belongs to.
      final VideoViewHolder finalViewHolder = viewHolder;
      mImageLoader.displayImage(video.spotImageURL, viewHolder.ImgSpotImage, mDisplayImageOptions, new SimpleImageLoadingListener()
                                {
                                    @Override
                                    public void onLoadingStarted(final String imageUri, final View view)
                                    {
                                        finalViewHolder.progressImageLoading.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadingCancelled(final String imageUri, final View view)
                                    {
                                        finalViewHolder.progressImageLoading.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason)
                                    {
                                        finalViewHolder.progressImageLoading.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage)
                                    {
                                        finalViewHolder.progressImageLoading.setVisibility(View.GONE);
                                    }
                                }

                        );
      Log.i(TAG,"getView --> Ok");

      return myView;
    }

    /**
     * Caches the row's child views so findViewById runs only once per inflated row.
     */
    static class VideoViewHolder {
        ImageView ImgSpotImage;
        TextView TxtHeader;
        TextView TxtDate;
        ProgressBar progressImageLoading;
    }
}
