/*
 * Common base for the app's fragments that prepares shared resources in onCreate, so subclasses
 * can use the protected fields after calling super.onCreate. It loads two Stag typefaces from the
 * activity's assets and builds image options that cache in memory and on disc, decode with an
 * integer subsampling factor, use RGB_565 bitmaps and fade in over 300 ms. It also takes the
 * ImageLoader singleton, which the application initialises, and creates a FragmentHelper and a web
 * service client. The activity must be attached when onCreate runs, because getActivity supplies
 * both the assets and the helper's argument.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.base;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.FensaLio.WebServices.TuzlaMobileTV.TuzlaMobileTV;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.FragmentHelper;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class BaseFragment extends Fragment {
    public static final String TAG = BaseFragment.class.getSimpleName();

    protected Typeface mFontStagSemiBold;
    protected Typeface mFontStagBook;

    protected DisplayImageOptions mDisplayImageOptions;
    protected ImageLoader mImageLoader;

    protected FragmentHelper mFragmentHelper;

    protected TuzlaMobileTV mMobilService;

    /**
     * Not assigned here; subclasses are expected to set it before using it.
     */
    protected View mProgressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utility.CheckBuildSDK();

        mFontStagSemiBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Stag-Semibold.otf");
        mFontStagBook = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Stag-Book.otf");


        // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory at the cost of alpha
        // and colour depth.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory().cacheOnDisc().resetViewBeforeLoading()
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        mImageLoader = ImageLoader.getInstance();

        mFragmentHelper = FragmentHelper.newInstance(getActivity());

        mMobilService = new TuzlaMobileTV();

        // Keep this fragment instance when the activity is re-created,
        // e.g. on device rotation.
        setRetainInstance(true);
    }
}
