/*
 * Binds a list of Banner items to rows that each show a title in a custom font and a remotely
 * loaded image, with a progress bar visible while that image loads. getView recycles rows through
 * a holder kept in the row's tag, reads the Banner at the row's position from the list given to
 * the constructor, and sets a click on the image that starts one of two player activities
 * depending on the banner's provider type. The image display options are built once in the
 * constructor and shared by every row's image request.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.FensaLio.WebServices.TuzlaMobileTV.Banner;
import com.dalvefen.mobile.android.tuzla.mobiletv.ActivityWebViewPlayer;
import com.dalvefen.mobile.android.tuzla.mobiletv.ActivityYouTubePlayer;
import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class BannerAdapter extends ArrayAdapter<Banner> {

	/**
	 * Caches the child views of a newly inflated row so a recycled row skips findViewById; it
	 * travels with the row as its tag.
	 */
	static class BannerViewHolder {
		ImageView  ImgBanner;
		TextView   TxtTitle;
		ProgressBar progressImageLoading;
	}

	private Context mContext;
	private int mLayoutResourceId;
	/**
	 * Kept as passed in; getView reads each row's Banner from it by position.
	 */
	private List<Banner> mData = null;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mDisplayImageOptions;
	
	public static final String TAG = BannerAdapter.class.getSimpleName();
	
	public BannerAdapter(Context context,int resource, List<Banner> objects) {
		super(context, resource, objects);
		
		Log.i(TAG,"c.tor");
		mContext = context;
		mLayoutResourceId = resource;
		mData = objects;
		
		// Dinamik Resim Yükleme..
		mDisplayImageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.resetViewBeforeLoading()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
		// The options built above keep images in the memory and disk caches, clear the view before
		// each load so a recycled row does not keep showing the previous banner's picture, decode
		// in RGB_565 and fade each image in over 300 ms; the loader is the library's shared
		// singleton.
		mImageLoader = ImageLoader.getInstance();
		
		Log.i(TAG,"c.tor --> Ok");
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Log.i(TAG,"getView");
		
		View myView = convertView;
		BannerViewHolder holder;
		// A null convertView means there is no row to recycle, so a new one is inflated, its
		// children are looked up once and the holder is tagged on it; otherwise the holder comes
		// back from the tag. The cast needs mContext to be an Activity.
		if(myView == null)
		{
			// Sadece 1 kere layout view yaratımı gerekiyor.
			LayoutInflater V_Inflater = ((Activity)mContext).getLayoutInflater();
			myView = V_Inflater.inflate(mLayoutResourceId, parent, false);

			holder = new BannerViewHolder();
			holder.ImgBanner  = (ImageView) myView.findViewById(R.id.ImgBanner);
			holder.TxtTitle = (TextView) myView.findViewById(R.id.TxtTitle);
			holder.progressImageLoading = (ProgressBar) myView.findViewById(R.id.progressImageLoading);
			
			myView.setTag(holder);
		}
		else
		{
			holder = (BannerViewHolder)myView.getTag();
		}
		
		final Banner bannerItem = mData.get(position);
		
		// Resmin tıklanması
		holder.ImgBanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				if (bannerItem != null)
				{
                    // İlk veya 0.sıradaki videoyu oynatıyoruz...
	    			if (bannerItem.videoProviderTypeID == 1)
	    			{
	    	    		// Eğer YouTube Video ise...
	    	    		Intent I_YoutubePlayer = new Intent(mContext,ActivityYouTubePlayer.class);
	    				I_YoutubePlayer.putExtra("SelectedImageIndex", 0);
	    				I_YoutubePlayer.putExtra("YouTubeVideoID", bannerItem.youtubeVideoID);
	    		  		mContext.startActivity(I_YoutubePlayer);
	    			}
	    			else
	    			{
	    				Intent I_WebViewPlayer = new Intent(mContext,ActivityWebViewPlayer.class);
	    				I_WebViewPlayer.putExtra("SelectedImageIndex", 0);
	    				I_WebViewPlayer.putExtra("VideoUrl", bannerItem.videoUrl);
	    		  		mContext.startActivity(I_WebViewPlayer);
	    			}
				}
			}
		});
		
		// Open Font fontStagMedium
		Typeface fontStagMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Medium.otf");
		holder.TxtTitle.setTypeface(fontStagMedium);		
		holder.TxtTitle.setText(bannerItem.header);
		
		// Final copy so the anonymous listener below can reach the holder's progress bar.
		final BannerViewHolder loadingHolder = holder;
		
		// Resimi Yükle
		mImageLoader.displayImage(bannerItem.imageUrl,holder.ImgBanner,mDisplayImageOptions,new SimpleImageLoadingListener(){
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				// Shown when a load starts; each of the three ending callbacks (cancelled, failed,
				// complete) hides it, so the bar does not stay up once a load ends either way.
				loadingHolder.progressImageLoading.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				loadingHolder.progressImageLoading.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) 
			{
				loadingHolder.progressImageLoading.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
			{
				loadingHolder.progressImageLoading.setVisibility(View.GONE);
			}
		});

		Log.i(TAG,"getView --> Ok");
		return myView;
	}		
}
