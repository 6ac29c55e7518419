/*
 * Sets up process-wide state when the app starts: it stores the application context in a static
 * key-value map, starts a background thread that fetches the banner list into a static cache, and
 * configures the ImageLoader singleton used by the adapters and fragments. Static helpers then
 * read the stored context to resolve package info, the app name and typed resources. Those helpers
 * return null, or throw when they dereference it, if onCreate has not yet stored the context. The
 * banner cache is written by the worker thread, and readers must check MainBannerItemsCacheStatus
 * before trusting it.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.widget.TabHost;

import com.FensaLio.WebServices.TuzlaMobileTV.Banner;
import com.FensaLio.WebServices.TuzlaMobileTV.TuzlaMobileTV;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.NavigationHelper;
import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseApplication extends Application
{
  public static final String TAG = BaseApplication.class.getSimpleName();

  /**
   * Key under which a first-run flag is expected in the globals map; isFirstRun reads it.
   */
  public static final String FIRST_EXECUTION_AFTER_INSTALL = "first_exec_after_install";

  /**
   * Key under which onCreate stores the application context; getAppContext reads it back.
   */
  public static final String APPLICATION_CONTEXT = "applicationcontext";

  public static NavigationHelper NavigationHelper = null;
  public static TabHost TabHostControl = null;

  /**
   * Filled from onCreate on a background thread; the status flag turns true only after
   * GetBannerList has returned.
   */
  public static List<Banner> MainBannerItemsCache = new ArrayList<Banner>();
  /**
   * Volatile, so the true written after the list assignment also makes the new list visible to a
   * thread that reads the flag as true.
   */
  public static volatile Boolean MainBannerItemsCacheStatus = false;

  /**
   * Process-wide store shared by every static accessor; a missing key reads back as null.
   */
  private static HashMap<String, Object> globals = new HashMap<String, Object>();

  private TuzlaMobileTV mMobilService;

  @Override
  public void onCreate()
  {
    super.onCreate();

    Utility.CheckBuildSDK();

    setAppContext(getApplicationContext());

    // Load banner items cache
    mMobilService = new TuzlaMobileTV();

    // Runs on its own thread, so a slow service does not hold up the start; until it returns,
    // the home screen loads the banners itself.
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        MainBannerItemsCache = mMobilService.GetBannerList();
        MainBannerItemsCacheStatus = true;
      }
    }).start();

    Utility.CheckBuildSDK();

    super.onCreate();
    // Must run before any displayImage call, since the adapters and fragments use the singleton
    // without initialising it.
    initImageLoader(getApplicationContext());
  }


  @Override
  protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // Installs the secondary dex files before any of their classes are loaded, which is why it
      // runs in attachBaseContext rather than onCreate.
      MultiDex.install(this);
  }

  public static void initImageLoader(Context context)
  {
    File cacheDir = StorageUtils.getCacheDirectory(context);

    // One eighth of the maximum heap; a 64 MB heap gives an 8 MB bitmap memory cache.
    int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    MemoryCacheAware<String, Bitmap> memoryCache;
    // LruMemoryCache is used from Gingerbread onwards and LRULimitedMemoryCache below it, both
    // sized with the same byte budget.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
    {
      memoryCache = new LruMemoryCache(memoryCacheSize);
    }
    else
    {
      memoryCache = new LRULimitedMemoryCache(memoryCacheSize);
    }

    // Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2), each URI is kept in memory at
    // only one size, tasks are queued FIFO, and disc files get MD5 names under the app cache
    // directory, with a 50 MB (52,428,800 byte) and 1000-file setting.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
        context).threadPriority(Thread.NORM_PRIORITY - 2)
        .memoryCache(memoryCache).denyCacheImageMultipleSizesInMemory()
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.FIFO)
        .discCache(new UnlimitedDiscCache(cacheDir))
        .discCacheSize(50 * 1024 * 1024).discCacheFileCount(1000)
        .discCacheFileNameGenerator(new Md5FileNameGenerator()).build();

    ImageLoader.getInstance().init(config);
  }

  public static void putGlobal(String key, Object obj)
  {
    globals.put(key, obj);
  }

  public static Object getGlobal(String key)
  {
    return globals.get(key);
  }

  private static void setAppContext(Context appContext)
  {
    putGlobal(APPLICATION_CONTEXT, appContext);
  }

  /**
   * Returns null when nothing is stored under the key or the stored value is not a Context.
   */
  public static Context getAppContext()
  {
    Context ctx = null;
    Object value = getGlobal(APPLICATION_CONTEXT);

    if (value != null && value instanceof Context)
    {
      ctx = (Context) value;
    }

    return ctx;
  }

  public static String getAppName()
  {
    PackageManager packageManager = getAppContext().getPackageManager();

    return packageManager.getApplicationLabel(getAppContext().getApplicationInfo()).toString();
  }

  /**
   * Only as reliable as whatever was put under FIRST_EXECUTION_AFTER_INSTALL; Utility.getBool
   * turns that stored object, possibly null, into the result.
   */
  public static boolean isFirstRun()
  {
    Object value = getGlobal(FIRST_EXECUTION_AFTER_INSTALL);

    return Utility.getBool(value);
  }

  public static int getVersionCode()
  {
    Context ctx = getAppContext();
    String pkName = ctx.getPackageName();

    PackageManager pkManager = getAppContext().getPackageManager();

    PackageInfo pinfo = null;

    try
    {
      pinfo = pkManager.getPackageInfo(pkName, 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }

    return pinfo.versionCode;
  }

  public static String getVersionName()
  {
    Context ctx = getAppContext();
    String pkName = ctx.getPackageName();

    PackageManager pkManager = getAppContext().getPackageManager();

    PackageInfo pinfo = null;

    try
    {
      pinfo = pkManager.getPackageInfo(pkName, 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }

    return pinfo.versionName;
  }

  /**
   * A resource id of 0 means no resource here and yields an empty string; the other typed getters
   * below use the same guard and return 0, false or null instead.
   */
  public static String getStringResource(int resID)
  {
    String text = "";

    if (resID != 0)
    {
      text = getAppContext().getString(resID);
    }

    return text;
  }

  public static int getIntResource(int resId)
  {
    int result = 0;

    if (resId != 0)
    {
      Resources res = getAppContext().getResources();
      result = res.getInteger(resId);
    }

    return result;
  }

  public static boolean getBoolResource(int resId)
  {
    boolean result = false;

    if (resId != 0)
    {
      Resources res = getAppContext().getResources();
      result = res.getBoolean(resId);
    }

    return result;
  }

  @SuppressWarnings("deprecation")
  public static Drawable getDrawableResource(int resId)
  {
    Drawable drawable = null;

    if (resId != 0)
    {
      Resources res = getAppContext().getResources();
      drawable = res.getDrawable(resId);
    }

    return drawable;
  }

  public static int getColorResource(int resId)
  {
    int colorCode = 0;

    if (resId != 0)
    {
      Resources res = getAppContext().getResources();
      colorCode = res.getColor(resId);
    }

    return colorCode;
  }

  public static float getDimensionResource(int resId)
  {
    float dim = 0;

    if (resId != 0)
    {
      Resources res = getAppContext().getResources();
      dim = res.getDimension(resId);
    }

    return dim;
  }

  /**
   * Parses the SDK level from the string field Build.VERSION.SDK rather than reading the integer
   * SDK_INT.
   */
  public static int getDeviceApiLevel()
  {
    return Integer.valueOf(Build.VERSION.SDK);
  }

  /**
   * Returns null if the package manager cannot find this app's own package name.
   */
  public static PackageInfo getPackageInfo()
  {
    PackageInfo packInfo = null;

    PackageManager packManager = getAppContext().getPackageManager();
    String packName = getAppContext().getPackageName();

    try
    {
      packInfo = packManager.getPackageInfo(packName, 0);

    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }

    return packInfo;
  }
}
