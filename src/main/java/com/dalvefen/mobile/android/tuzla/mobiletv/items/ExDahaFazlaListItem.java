/*
 * Plain mutable holder for one list entry, keeping a header string and integer ID and icon values,
 * each read and written through its own getter and setter.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.items;

public class ExDahaFazlaListItem
{
	/**
	 * No constructor sets anything, so this is null and both ints are 0 until their setters run.
	 */
	private String mListItemHeader;
	private int mListItemID;
	private int mListItemIcon;
	
	public int getListItemID() {
		return mListItemID;
	}
	
	public void setListItemID(int mListItemID) {
		this.mListItemID = mListItemID;
	}
	
	public int getListItemIcon() {
		return mListItemIcon;
	}
	
	public void setListItemIcon(int mListItemIcon) {
		this.mListItemIcon = mListItemIcon;
	}
	
	public String getListItemHeader() {
		return mListItemHeader;
	}
	
	public void setListItemHeader(String mListItemHeader) {
		this.mListItemHeader = mListItemHeader;
	}
}
