package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * The content tree that Global.winobj holds: one AppBean per app.
 */
public class WinBean {

	/**
	 * Starts empty. The search list numbers its apps from 1 in this order, and drops the app
	 * number when there is only one.
	 */
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
