package com.dalvefen.mobile.android.tuzla.mobiletv.items;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives every tab an empty content view; the screens themselves show in the activity's fragment
 * container.
 */
public class ExTabContent implements TabHost.TabContentFactory
{
	private Context mContext;

	public ExTabContent(Context context)
	{
		mContext = context;
	}

	@Override
	public View createTabContent(String tag)
	{
		return new View(mContext);
	}
}
