package com.dalvefen.mobile.android.tuzla.mobiletv.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.dalvefen.mobile.android.tuzla.mobiletv.R;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Genel Kullanim icin Gerekli Fonksiyonlarin Tutulacagi Sinif
 */
public class Utility
{
    public static final String TAG = "Utility";

    /**
     * public-static degiskenler
     */
    public static int LDPI = DisplayMetrics.DENSITY_LOW;
    /**
     * These thresholds are mutable statics read on every px2dp and dpToPx call, so changing one
     * moves the bucket bounds. LDPI / BASE_DPI is float division because BASE_DPI is a float.
     */
    public static int MDPI = DisplayMetrics.DENSITY_MEDIUM;
    public static int HDPI = DisplayMetrics.DENSITY_HIGH;
    public static int XHDPI = DisplayMetrics.DENSITY_XHIGH;

    /**
     * private-static degiskenler
     */
    static private float BASE_DPI = DisplayMetrics.DENSITY_DEFAULT;

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Ekran DPI degerini bulmak icin kullanilan fonksiyon
     */
    private static int getScreenDensity()
    {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads from the application context, so the result is the same whichever Activity asks.
        WindowManager wm = (WindowManager)BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.densityDpi;
    }

    /**
     * Piksel alma degerini dp alma degerine donustur
     * 
     * @param sourceDensity
     *            - hesaplanan degeri verein cihazin dpi degeri
     *            <code>bkz: {@link #getScreenDensity()}</code>
     * @param pixel
     *            - hesaplamasi icin gerekli olan piksel degeri
     * @return donusturduler dp degerini dondur
     */
    public static int px2dp(int sourceDensity, int pixel, Activity context)
    {
        int density = getScreenDensity();
        // Scales by the device's density bucket rather than its exact dpi. For example,
        // sourceDensity 320 and pixel 100 give base 2.0 and home 50; a 240 dpi device then gives
        // 50 × 1.5 = 75. A sourceDensity of 0 makes home Infinity or NaN, and the int cast then
        // yields Integer.MAX_VALUE or 0.
        float base = sourceDensity / BASE_DPI;
        float home = pixel / base;
        float returnValue = 0;
		// Only one bucket matches, because the ranges do not overlap. Densities below LDPI match
		// none, so the result stays 0.
		if (density >= LDPI && density < MDPI)
        {
            float densityDivide = LDPI / BASE_DPI;
            returnValue = home * densityDivide;
        }

		if (density >= MDPI && density < HDPI)
        {
            float densityDivide = MDPI / BASE_DPI;
            returnValue = home * densityDivide;
        }

		if (density >= HDPI && density < XHDPI)
        {
            float densityDivide = HDPI / BASE_DPI;
            returnValue = home * densityDivide;
        }

		if (density >= XHDPI)
        {
            float densityDivide = XHDPI / BASE_DPI;
            returnValue = home * densityDivide;
        }

        // The cast truncates toward zero, so 74.9 becomes 74.
        return (int)returnValue;
    }

    /**
     * dp degerini piksele donustur
     * 
     * @param dp
     *            - hesaplamasi icin gerekli olan dp
     * @return donusturuculen piksel degerini geri dondur
     */
    public static int dpToPx(int dp, Activity context)
    {
        int density = getScreenDensity();
        float returnValue = 0;

		// Same buckets as px2dp. A 480 dpi device falls in the XHDPI branch with factor 320 / 160
		// = 2.0, so 10 dp gives 20 px. A 240 dpi device gives 15 px, and densities under 120 give
		// 0.
		if (density >= LDPI && density < MDPI)
        {
            float densityDivide = LDPI / BASE_DPI;
            returnValue = dp * densityDivide;
        }

		if (density >= MDPI && density < HDPI)
        {
            float densityDivide = MDPI / BASE_DPI;
            returnValue = dp * densityDivide;
        }

		if (density >= HDPI && density < XHDPI)
        {
            float densityDivide = HDPI / BASE_DPI;
            returnValue = dp * densityDivide;
        }

		if (density >= XHDPI)
        {
            float densityDivide = XHDPI / BASE_DPI;
            returnValue = dp * densityDivide;
        }

        return (int)returnValue;
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Rastgele Sayi Almak Icin Gerekli Fonksiyon
     * 
     * @param min
     *            - dahil olmak uzere en kucuk deger
     * @param max
     *            - dahil olmak uzere en buyuk deger
     * @return belirtilen sinirlarda rastgele bir sayi
     */
    public static int getRandomNumber(int min, int max)
    {
        Random random = new Random();
        // Both bounds are inclusive: min 1 and max 6 call nextInt(6), which gives 0..5, then add 1
        // to get 1..6. When max equals min the result is min. When max is less than min, or the
        // range overflows int, the bound is not positive and nextInt throws
        // IllegalArgumentException.
        return random.nextInt((max + 1) - min) + min;
    }

    /**
     * Verilen Numarayi Arama Yapan Fonksiyon
     *
     * @param activity
     *            - arama yapacak olan indenten activity
     * @param title
     *            - alert dialog baslik
     * @param phoneNumber
     *            - aranacak olan numara
     * @param alertMessage
     *            - alert dialog mesaji
     * @param positiveButtonText
     *            - evet butonu icin metin
     * @param negativeButtonText
     *            - hayir butonu icin metin
     */
	public static void callNumber(final FragmentActivity activity, String title, final String phoneNumber, String alertMessage, String positiveButtonText, String negativeButtonText)
    {
        // Dashes become spaces before the length test below, so the test counts the spaces too. A
        // null number throws NullPointerException here, before any dialog is shown.
        final String mPhoneNumber = phoneNumber.replace('-', ' ');

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // set title
        alertDialogBuilder.setTitle(title);

        // set dialog message
        alertDialogBuilder.setMessage(alertMessage).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                String phoneNumber;
				// Only a 10 or 11 character number without a leading 0 gets one: "5551234567"
				// becomes "05551234567", "05551234567" stays. "555-123-4567" is 12 characters and
				// is dialed as is.
				if ((mPhoneNumber.length() == 10 || mPhoneNumber.length() == 11) && !mPhoneNumber.startsWith("0"))
                    phoneNumber = "0" + mPhoneNumber;
                else
                    phoneNumber = mPhoneNumber;

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Uri.encode escapes the spaces left from the dash replacement. ACTION_CALL dials
                // without user confirmation and needs the CALL_PHONE permission; without it
                // startActivity throws SecurityException.
                callIntent.setData(Uri.parse(String.format("tel:%s", Uri.encode(phoneNumber))));
                activity.startActivity(callIntent);

            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });

        // Dialog olustur
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Verilen Linki Tarayici da acan Fonksiyon
     *
     * @param activity
     *            - arama yapacak olan indenten activity
     * @param title
     *            - alert dialog baslik
     * @param message
     *            - alert dialog mesaj
     * @param url
     *            - ilgili url
     * @param positiveButtonText
     *            - evet butonu icin metin
     * @param negativeButtonText
     *            - hayir butonu icin metin
     */
	public static void openWebSite(final FragmentActivity activity, String title, String message, final String url, String positiveButtonText, String negativeButtonText)
    {
        final String mUrl = (url.startsWith("http://") || url.startsWith("https://")) ? url : "http://" + url;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // set title
        alertDialogBuilder.setTitle(title);

        // set dialog message
        alertDialogBuilder.setMessage(message).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                activity.startActivity(browserIntent);

            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });

        // Dialog olustur
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Email Gonderme Yapan Fonksiyon
     *
     * @param activity
     *            - arama yapacak olan indenten activity
     * @param title
     *            - alert dialog baslik
     * @param email
     *            - mail adresi
     * @param subject
     *            - email konusu
     * @param body
     *            - email metin
     * @param alertMessage
     *            - alert dialog mesaji
     * @param positiveButtonText
     *            - evet butonu icin metin
     * @param negativeButtonText
     *            - hayir butonu icin metin
     */
	public static void sendEmail(final FragmentActivity activity, String title, final String email, final String subject, final String body, String alertMessage, String positiveButtonText, String negativeButtonText)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // set title
        alertDialogBuilder.setTitle(title);

        // set dialog message
        alertDialogBuilder.setMessage(alertMessage).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The rfc822 type limits the chooser to mail apps.
                intent.setType("message/rfc822");
					// Each extra is added only when it is non-null; EXTRA_EMAIL must be a String
					// array, not a single String.
					if (email != null)
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
					if (subject != null)
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
					if (body != null)
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                activity.startActivity(Intent.createChooser(intent, "Send Email"));
            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });

        // Dialog olustur
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Uygulama Acmak Icin Kullanilan Fonksiyon
     *
     * @param activity
     *            - aplikasyonu acacak olan indenten activity
     * @param packageName
     *            - acilmak istenen uygulamanin package ismi
     * @param alertMessage
     *            - alert dialog mesaji
     * @param positiveButtonText
     *            - evet butonu icin metin
     * @param negativeButtonText
     *            - hayir butonu icin metin
     */
	public static void OpenApplication(final FragmentActivity activity, final String packageName, String alertMessage, String positiveButtonText, String negativeButtonText)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // set title
        alertDialogBuilder.setTitle(R.string.app_full_name);

        // set dialog message
        alertDialogBuilder.setMessage(alertMessage).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                Intent LaunchIntent = new Intent();
                PackageManager manager = activity.getPackageManager();

                // Returns null when the package is not installed or has no launcher activity,
                // which sends the user to the store page below.
                LaunchIntent = manager.getLaunchIntentForPackage(packageName);

                if (LaunchIntent != null)
                {
                    LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                    activity.startActivity(LaunchIntent);
                }
                else
                {
                    // Built from the raw package name, so the store page matches the package that
                    // was looked up.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    activity.startActivity(browserIntent);
                }

            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });

        // Dialog olustur
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Dialog Goster
        alertDialog.show();

    }

    /**
     * Uygulama Acmak Icin Kullanilan Fonksiyon
     *
     * @param context
     *            - aplikasyonu acacak olan context
     * @param packageName
     *            - acilmak istenen uygulamanin package ismi
     * @param alertMessage
     *            - alert dialog mesaji
     * @param positiveButtonText
     *            - evet butonu icin metin
     * @param negativeButtonText
     *            - hayir butonu icin metin
     */
	public static void OpenApplication(final Context context, final String packageName, String alertMessage, String positiveButtonText, String negativeButtonText)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        alertDialogBuilder.setTitle(R.string.app_full_name);

        // set dialog message
        alertDialogBuilder.setMessage(alertMessage).setCancelable(false).setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                Intent LaunchIntent = new Intent();
                PackageManager manager = context.getPackageManager();

                // Same lookup and store fallback as the FragmentActivity overload.
                LaunchIntent = manager.getLaunchIntentForPackage(packageName);

                if (LaunchIntent != null)
                {
                    LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                    context.startActivity(LaunchIntent);
                }
                else
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    context.startActivity(browserIntent);
                }
            }
        }).setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                dialog.cancel();
            }
        });

        // Dialog olustur
        AlertDialog alertDialog = alertDialogBuilder.create();

        // Dialog Goster
        alertDialog.show();
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Internet Baglantisi Yok Uyarisi Gosterip Activity'yi Kapatan Fonksiyon
     *
     * @param context
     */
    public static void AlertCheckInternetConnection(final Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Lütfen İnternet bağlantınızı kontrol ediniz.").setCancelable(false).setPositiveButton("Tamam", new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int id)
            {
                ((Activity)context).finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Android version kontrol edilip sdk 9 dan buyuk ise StrictMode.ThreadPolicy ayarlarini yapar
     */
    public static void CheckBuildSDK()
    {
        // Android Versiyon Kontrol Ediliyor
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD)
        {
            // permitAll lifts every StrictMode thread check, so disk and network access on this
            // thread are no longer flagged. The policy applies only to the thread that calls this
            // method.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Progress Dialog Olusturulup Dondurulen Fonksiyon
     *
     * @param context
     * @return - olusturulan progress dialog
     */
    public static Dialog CreateLoadingDialog(Context context)
    {
        // The dialog is returned unshown; the caller must show and dismiss it. Being cancelable,
        // it can be closed with the back key.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("Yükleniyor");
        dialog.setMessage("Lütfen Bekleyiniz...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Progress Dialog Olusturulup Dondurulen Fonksiyon
     *
     * @param context
     * @return - olusturulan progress dialog
     */
    public static Dialog CreateLoadingDialog(Activity context)
    {
        // An Activity argument picks this overload over the Context one; the dialog built is the
        // same.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("Yükleniyor");
        dialog.setMessage("Lütfen Bekleyiniz...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Progress Dialog Olusturulup Dondurulen Fonksiyon
     *
     * @param context
     *            - dialogun sunulacagi acanak
     * @param Message
     *            - Diloga yazilacak olan aciklama
     * @return - olusturulan progress dialog
     */
    public static Dialog CreateLoadingDialog(Context context, String Message)
    {
        // No title is set, unlike the single-argument overloads.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(Message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Progress Dialog Olusturulup Dondurulen Fonksiyon
     * 
     * @param context
     *            - dialogun sunulacagi acanak
     * @param Message
     *            - Diloga yazilacak olan aciklama
     * @param Title
     *            - Dialog Basligi
     * @return - olusturulan progress dialog
     */
    public static Dialog CreateLoadingDialog(Context context, String Message, String Title)
    {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(Title);
        dialog.setMessage(Message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Verilen metnin null olup olmadiginin kontrolu
     *
     * @param text
     * @return - null ise true
     */
    public static boolean isNull(final String text)
    {
        return text == null;
    }

    public static void verbose(final String TAG, final String message, Object... params)
    {
    }

    public static void error(final String TAG, final String message)
    {
        Log.e(TAG, message);
    }

    public static void info(final String TAG, final String message)
    {
        Log.i(TAG, message);
    }

    public static void error(final String TAG, final String message, final Throwable tr)
    {
        Log.e(TAG, message, tr);
    }

    public static Date getDate(final Object dateVal)
    {
        Date result = null;
        // Any non-Date, including a date string or a Long timestamp, gives null.
        if (dateVal != null && dateVal instanceof Date)
        {
            result = (Date)dateVal;
        }
        return result;
    }
    
    public static int getInt(final Object intObject)
    {
        int result = 0;
        if (intObject != null && intObject instanceof Number)
        {
            // intValue narrows a Long and truncates a fraction: 3.9 gives 3, and Long 4294967297
            // gives 1. Null or a non-Number gives 0.
            result = ((Number)intObject).intValue();
        }
        return result;
    }
    
    public static long getLong(final Object intObject)
    {
        long result = 0;
        if (intObject != null && intObject instanceof Number)
        {
            // Null or a non-Number gives 0; a Double fraction is truncated.
            result = ((Number)intObject).longValue();
        }
        return result;
    }
    
    public static float getFloat(final Object floatObject)
    {
        float result = 0.0f;
        if (floatObject != null && floatObject instanceof Number)
        {
            // Null or a non-Number gives 0.0; a double or long may lose precision.
            result = ((Number)floatObject).floatValue();
        }
        return result;
    }
    
    public static double getDouble(final Object doubleObject)
    {
        double result = 0.0;
        if (doubleObject != null && doubleObject instanceof Number)
        {
            result = ((Number)doubleObject).doubleValue();
        }
        return result;
    }
    
    public static boolean getBool(final Object boolObject)
    {
        boolean result = false;
        if (boolObject != null && boolObject instanceof Boolean)
        {
            // Only a Boolean is read; the String "true" gives false, as does null.
            result = ((Boolean)boolObject).booleanValue();
        }
        return result;
    }
    
    public static String getString(final Object strVal)
    {
        String result = "";
        // Only a real String passes; Integer 5 gives "" rather than "5", and null also gives "".
        if (strVal != null && strVal instanceof String)
        {
            result = (String)strVal;
        }
        return result;
    }
    
    /**
     * Verilen nesneyi BigDecimal'e cevirir; metinlerde bosluklar silinir ve virgul noktaya cevrilir.
     *
     * @param bigDecimal
     * @return
     */
    public static BigDecimal getBigDecimal(final Object bigDecimal)
    {
        // Null and any type other than BigDecimal, Number or String (for example Boolean) give
        // zero.
        BigDecimal result = new BigDecimal(0);
        if (bigDecimal != null)
        {
            boolean cont = true;
            
            // BigDecimal is itself a Number, so it must be tested first. The cont flag then keeps
            // it from being rebuilt through toString below, and the same instance is returned.
            if (cont && bigDecimal instanceof BigDecimal)
            {
                result = (BigDecimal)bigDecimal;
                cont = false;
            }
            
            if (cont && bigDecimal instanceof Number)
            {
                Number num = (Number)bigDecimal;
                // Going through toString keeps the decimal text: Double 0.1 becomes BigDecimal
                // 0.1, not its binary expansion. Double NaN or Infinity gives the text "NaN" or
                // "Infinity", which makes the constructor throw NumberFormatException.
                String str = num.toString();
                result = new BigDecimal(str);
                cont = false;
            }
            
            if (cont && bigDecimal instanceof String)
            {
                String str = (String)bigDecimal;
                // All whitespace is removed and the comma becomes the decimal point, so "1 234,5"
                // becomes 1234.5. "1.234,5" becomes "1.234.5" and throws NumberFormatException, as
                // does any other non-numeric text.
                str = str.replaceAll("\\s", "");
                str = str.replaceAll(",", ".");
                // A blank or whitespace-only string counts as zero instead of throwing.
                if (str.equalsIgnoreCase(""))
                    str = "0";
                result = new BigDecimal(str);
            }
            
        }
        return result;
    }
    
    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Verilen Emaiilin Formatinin Dogrulamasi
     *
     * @param email
     * @return - email duzgun ise true degil ise false
     */
    public static boolean isEmailValid(String email)
    {
        boolean isValid = false;

        // The top-level domain must be 2 to 4 letters, matched case-insensitively: ".info" passes
        // and ".museum" fails. \w also allows digits and underscores in the local part and in
        // domain labels. A null email throws NullPointerException in matcher.
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches())
        {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Text veya Diger Parametrelerin Null Veya Bos Olmadiginin Kontrolu
     *
     * @param param
     *            - null veya bos olan kontrolu yapilacak parametre
     * @return - eger null veya bos ise true
     *         degil ise false
     */
	public static boolean isNullOrEmpty(String param)
    {
        // Whitespace-only text counts as empty. The isNull check short-circuits, so trim is never
        // called on null.
        return isNull(param) || (param.trim().length() == 0);
    }


    // ////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns a boolean value depending on whether a valid
     * network connection is present or not
     *
     * @return true/false
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network, which counts as offline. Reading it needs
        // the ACCESS_NETWORK_STATE permission.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up also counts as online.
        boolean _isOnline = netInfo != null && netInfo.isConnectedOrConnecting();
        if (!_isOnline)
            Log.d(Utility.TAG, "Internet Connection Not Present");

        return _isOnline;
    }

}
