/*
 * Application subclass that carries state from the module screen to the chapter screen. It holds
 * the chosen module and circle tags, the item image names and labels with their count, the module
 * total, a state value, the network status text and where a subscription call came from. Screens
 * reach the one process-wide instance by casting getApplicationContext(), as
 * HalfCircleOuterActivity and NetworkStatus do. isTablet and getScreenInches read the current
 * resources each time they are called. No setter validates its value, so every value must be set
 * before a screen reads it.
 */
package com.vellanex.communicationskills;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * Holds the state that the module screen hands on to the chapter screen, and tells the device
 * type and screen size that choose the layouts.
 */
public class GlobalApplicationClass extends Application {

	private String subjectkey;
	/**
	 * A zero-based module index. The chapter screen adds 1 when it builds its done keys, so index
	 * 0 reads keys that begin ModuleDone_1_.
	 */
	private int tagIdModule;
	private int clickInnerCircleTagId;
	private int clickSubInnerCircleTagId;
	private ArrayList<String> imagename;
	private ArrayList<String> innerTextArrayforOuterHalfCircle;
	/**
	 * The chapter screen reads imagename and the label list by position, from 0 up to this count.
	 * Both lists need at least this many entries, or get() throws IndexOutOfBoundsException.
	 */
	private int innerlengthOfTextArrayforOuterHalfCircle;
	private int totalModule;
	/**
	 * The grid's sign-in path sets this to 1, as its test checks.
	 */
	private int statemanage;
	/**
	 * Holds the last text written by NetworkStatus.getConnectivityStatusString, and is null before
	 * the first check.
	 */
	private String networkStatus;
	/**
	 * The chapter list stores "HalfCircleOuterActivity" here before it opens the purchase screen,
	 * as ScrollAdapterTest checks.
	 */
	private String fromWhereSubscriptionCall;

	/** A large or extra large screen counts as a tablet. */
	public boolean isTablet() {
		// Masks out the screen size bits and compares them as ordered constants. LARGE and XLARGE
		// pass, while SMALL and NORMAL fail; the tests' xlarge qualifier relies on this to switch
		// to the tablet layouts.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The diagonal of the display in inches. */
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		// Each side in inches is pixels divided by that axis's physical dots per inch, and the
		// diagonal follows from Pythagoras. For example, 1080 by 1920 at 480 dpi on both axes
		// gives 2.25 by 4 inches, a diagonal of about 4.59.
		return Math.sqrt(x * x + y * y);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public String getFromWhereSubscriptionCall() {
		return fromWhereSubscriptionCall;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
