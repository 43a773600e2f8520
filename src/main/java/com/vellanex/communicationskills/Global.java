package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * Static state shared by the screens: the content tree, the search list and the flags that the
 * adapters read and write.
 */
public class Global {

	/** When true, the grid checks network, login and purchase before opening an item. */
	public static boolean serversideornot = true;
	/** The content tree: its apps, their chapters and each chapter's items. */
	public static WinBean winobj = new WinBean();
	/** Tells the tutorial screen whether it shows a tutorial or standards content. */
	public static String type;
	/**
	 * Set to 1 when a guest past the free chapters goes to sign in.
	 */
	public static int flag;
	/** When true, the subject is open without a purchase. */
	public static boolean mainsubject = false;
	/** The store of this build: "google", or "kindle" for the Amazon build. */
	public static String market = "google";
	/** The level of the search list: 1 channel, 2 subject, 3 module. */
	public static int searchflag;
	/**
	 * GlobalSearchData replaces this list on each call rather than appending, and sets searchflag
	 * to the level it built.
	 */
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static String appid = "";
	/** The channel tree. */
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	/**
	 * Index into rootarray of the root whose channels the channel-level search lists.
	 */
	public static int rootid;
	/**
	 * Index of the channel whose subjects the subject-level search lists.
	 */
	public static int channelid;
}
