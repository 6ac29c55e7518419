/*
 * Holds the developer key as one public compile-time string constant.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.items;

public class YouTubeApiDeveloperKey
{
	public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
}
