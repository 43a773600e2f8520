/*
 * Holds one channel of the channel tree as plain data: a title, an image name and its list of
 * SubjectBean subjects.
 */
package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * A channel of the channel tree, with its subjects.
 */
public class RootchannelBean {

	private String channelTitle;
	private String channelimage;
	/**
	 * In the channel search test, each channel entry is followed by one entry per subject, in this
	 * list's order.
	 */
	private ArrayList<SubjectBean> subjectlist;

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}

	public void setSubjectlist(ArrayList<SubjectBean> subjectlist) {
		this.subjectlist = subjectlist;
	}
}
