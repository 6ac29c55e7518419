package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;

/**
 * Info screen behind the about screen's logo: the app's name, version and the device's API level.
 */
public class ActivityInfoSystemEgg extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_system_egg);

        TextView txtInfo = (TextView) findViewById(R.id.TxtInfo);
        txtInfo.setText(BaseApplication.getAppName()
                + "\nVersiyon: " + BaseApplication.getVersionName() + " (" + BaseApplication.getVersionCode() + ")"
                + "\nAndroid API: " + BaseApplication.getDeviceApiLevel());
    }
}
