/*
 * Shows a splash layout and waits about a second on a background thread. Then it opens
 * ActivityMain if Utility.isOnline reports a connection; otherwise it shows a connection alert and
 * stays on the splash.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.dalvefen.mobile.android.tuzla.mobiletv.helpers.Utility;

public class ActivitySplash extends Activity {

    /* Fields */
    public final static String TAG = ActivitySplash.class.getSimpleName();

    /* Methods */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Log.i(TAG, "setContentView --> Ok");
        new SplashTask().execute();
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

    public class SplashTask extends AsyncTask<String, Integer, Integer> {

        /**
         * The delay in milliseconds passed to Thread.sleep.
         */
        protected int mSplashTime = 1000;

        @Override
        protected Integer doInBackground(String... params) {

            try {
                Log.i(TAG, "Sleeping");
                // An interrupted sleep ends the wait early and still returns 0.
                Thread.sleep(mSplashTime);
            } catch (InterruptedException e) {
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the activity can be started and finished
            // here.
            if (Utility.isOnline(ActivitySplash.this)) {
                Log.i(TAG, "Start Application");
                Intent intent = new Intent(ActivitySplash.this, ActivityMain.class);
                ActivitySplash.this.startActivity(intent);
                ActivitySplash.this.finish();
                // The transition must follow startActivity or finish to take effect on this
                // switch.
                ActivitySplash.this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            } else {
                Utility.AlertCheckInternetConnection(ActivitySplash.this);
            }
        }
    }


}
