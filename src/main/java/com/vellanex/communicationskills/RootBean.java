package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * A root of the channel tree, with its channels.
 */
public class RootBean {

	/**
	 * Global.rootarray holds these, and Global.rootid picks the one the channel-level search
	 * lists.
	 */
	private ArrayList<RootchannelBean> rootchannelBeans;

	public ArrayList<RootchannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}

	public void setRootchannelBeans(ArrayList<RootchannelBean> rootchannelBeans) {
		this.rootchannelBeans = rootchannelBeans;
	}
}
