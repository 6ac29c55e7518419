/*
 * Shows a fixed set of promotional banners for other apps, each one described by three parallel
 * static arrays (drawable, text, package name) indexed by list position. The row count comes from
 * the drawable array, and getItem and getItemId both return the position, since there is no
 * separate data object. getView recycles rows through a tagged holder, loads the banner drawable
 * through the image loader with a progress bar shown until the load ends, and on a tap passes the
 * matching package name and three string resources to Utility.OpenApplication.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class UygulamalarAdapter extends BaseAdapter{

	/**
	 * Index i of this array, the text array and the package array describe the same banner;
	 * getCount uses only this array's length, so the other two must be at least as long.
	 */
	private static final int[] uygulamalar_banners = {
		R.drawable.uygulamalar_banner_1, R.drawable.uygulamalar_banner_2,
		R.drawable.uygulamalar_banner_3, R.drawable.uygulamalar_banner_4
	};
	
	private static final String[] uygulamalar_bannersText = {
		"Tuzla Belediyesi tarafından yapılan tüm etkinlikler artık cebinizde! Tuzla Etkinlik Uygulamasını indirin,hiçbir etkinliği kaçırmayın.",
		"Tuzla Belediyesi tarafından yapılan tüm etkinlikler artık cebinizde! Tuzla Etkinlik Uygulamasını indirin,hiçbir etkinliği kaçırmayın.",
		"Tuzla Belediyesi ile ilgili en güncel bilgiler ve interaktif hizmetler artık cebinizde! Uygulamamızı indirin,ilçemizle ilgili gelişmelerden anında haberdar olun.",
		"Tuzla Belediyesi ile ilgili en güncel bilgiler ve interaktif hizmetler artık cebinizde! Uygulamamızı indirin,ilçemizle ilgili gelişmelerden anında haberdar olun."
	};
	
	/**
	 * Entries 0–1 and 2–3 share a package name, just as they share a text, so two banners lead to
	 * each package.
	 */
	private static final String[] uygulamalar_bannersPackageName = {
		"com.dalvefen.mobile.android.tuzla.etkinlikrehberi",
		"com.dalvefen.mobile.android.tuzla.etkinlikrehberi",
		"com.dalvefen.mobile.android.tuzla.kurumsal",
		"com.dalvefen.mobile.android.tuzla.kurumsal",
	};
	
	static class UygulamalarViewHolder
	{
		ImageView ImgBanner;
		TextView  TxtTitle;
		ProgressBar progressImageLoading;
	}	

	private Context mContext;
	private LayoutInflater mInflater;
	private DisplayImageOptions mDisplayImageOptions;
	private ImageLoader mImageLoader;
	
	public static final String TAG = UygulamalarAdapter.class.getSimpleName();
	
	/**
	 * The inflater comes from the system service, so any Context works here for inflation, unlike
	 * the ArrayAdapter-based adapters that cast to Activity.
	 */
	public UygulamalarAdapter(Context context)
	{
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Dinamik Resim Yükleme...
		mDisplayImageOptions = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.cacheOnDisc()
		.resetViewBeforeLoading()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new FadeInBitmapDisplayer(300))
		.build();
		mImageLoader = ImageLoader.getInstance();		
	}
	
	@Override
	public int getCount() {
		// Four rows, one per drawable.
		return uygulamalar_banners.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not a banner object; callers get an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	// Create a View to display the data at the specified position in the Data set
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View myView = convertView;
		// Final so the loading and click listeners created below can use it.
		final UygulamalarViewHolder holder;
		
		// Final copy of position captured by the click listener, so a tap uses the index of the
		// bind that set it.
		final int selectedItemPosition = position;
		
		if(myView == null)
		{
			// Inflated with a null parent, so the item layout's root layout attributes are not
			// resolved against the list.
			myView = mInflater.inflate(R.layout.fragment_uygulamalar_item, null);
			
			holder = new UygulamalarViewHolder();
			holder.ImgBanner = (ImageView) myView.findViewById(R.id.ImgBanner);
			holder.TxtTitle = (TextView) myView.findViewById(R.id.TxtTitle);
			holder.progressImageLoading = (ProgressBar) myView.findViewById(R.id.progressImageLoading);
			
			myView.setTag(holder);
		}
		else
		{
			holder = (UygulamalarViewHolder)myView.getTag();
		}
		
		// Open Font fontStagMedium
		Typeface fontStagMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Stag-Medium.otf");
		holder.TxtTitle.setTypeface(fontStagMedium);		
		holder.TxtTitle.setText(uygulamalar_bannersText[selectedItemPosition]);

		// For example position 2 builds a URI for uygulamalar_banner_3, read by the loader as a
		// local drawable.
		String imagePath = "drawable://" + uygulamalar_banners[selectedItemPosition];
		
		// Resimi Yükle
		mImageLoader.displayImage(imagePath,holder.ImgBanner,mDisplayImageOptions,new SimpleImageLoadingListener(){
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				// Every ending callback below hides the bar again, so it is visible only while a
				// load is running.
				holder.progressImageLoading.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				holder.progressImageLoading.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) 
			{
				holder.progressImageLoading.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
			{
				holder.progressImageLoading.setVisibility(View.GONE);
			}
			
		});
		
		// Replaced on every bind, so a recycled row opens the package for its current position.
		holder.ImgBanner.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Passes the package name at this position and three strings read from resources;
				// what is done with them is left to Utility.OpenApplication.
				Utility.OpenApplication(
						mContext,
						uygulamalar_bannersPackageName[selectedItemPosition],
						mContext.getResources().getString(R.string.message_uygulama_ac),
						mContext.getResources().getString(R.string.message_evet),
						mContext.getResources().getString(R.string.message_hayir));
			}
		});
		
		Log.i(TAG, "getView --> Ok");
		
		return myView;
	}
}
