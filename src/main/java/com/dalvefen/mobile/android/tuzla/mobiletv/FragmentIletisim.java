/*
 * Shows a contact screen with a back button and a map button. The map button asks for confirmation
 * in a dialog that cannot be dismissed from outside, and only the confirm button starts a map
 * intent for a fixed destination. Both listeners are wired in onActivityCreated after the view
 * exists, and the dialog is built fresh on every tap.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseApplication;
import com.dalvefen.mobile.android.tuzla.mobiletv.base.BaseFragment;

public class FragmentIletisim extends BaseFragment {

	public final static String TAG = FragmentIletisim.class.getSimpleName();

	private ImageButton mButtonBack;
	private ImageButton mButtonHarita;
	private TextView txtHeaderText;

	// factory
	public static FragmentIletisim newInstance() {
		return new FragmentIletisim();
	}

	public FragmentIletisim() {
		Log.i(TAG, "c.tor");
		Log.i(TAG, "c.tor --> Ok");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_iletisim, container, false);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		txtHeaderText = (TextView) getView().findViewById(R.id.TxtTitle);
		txtHeaderText.setTypeface(mFontStagSemiBold);

		// back button
		mButtonBack = (ImageButton) getView().findViewById(R.id.ButtonBack);
		mButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// pop prev fragment
				BaseApplication.NavigationHelper.PrevFragment();
			}
		});
		
		// harita
		mButtonHarita = (ImageButton) getView().findViewById(R.id.ButtonHarita);
		mButtonHarita.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialogBuilder= new AlertDialog.Builder(getActivity());
				alertDialogBuilder.setTitle(R.string.app_full_name);
				// setCancelable(false) stops a back press or an outside touch from dismissing the
				// dialog, so it closes only through one of its two buttons.
				alertDialogBuilder.setMessage("Harita uygulamasını açmak istediğinizden eminmisiniz!").setCancelable(false)
				.setPositiveButton("Aç",new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {
						
						// saddr is left empty and daddr carries the fixed coordinate pair, joined
						// by a comma through string concatenation.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?saddr=&daddr="+ "40.000000" + "," + "29.000000"));
						// setClassName pins the intent to one named component, so the system does
						// not offer other apps for this URL.
						intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
						startActivity(intent);
					}
				}).setNegativeButton("İptal", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				
				AlertDialog alertDialog = alertDialogBuilder.create();
 
                // show it
                alertDialog.show();
			}
		});
	}
}
