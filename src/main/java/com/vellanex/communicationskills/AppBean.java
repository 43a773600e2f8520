/*
 * Holds one app of the content tree as plain data: a title, an image name and the list of
 * ChepterBean chapters, read and replaced through paired getters and setters with no checks.
 */
package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * An app of the content tree, with its chapters.
 */
public class AppBean {

	private String apptitle;
	private String appimagename;
	/**
	 * Stored by reference: the setter keeps the caller's list and the getter hands back the same
	 * object, so changes through either side show in both; it is null until set.
	 */
	private ArrayList<ChepterBean> chepterlist;

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}

	public void setChepterlist(ArrayList<ChepterBean> chepterlist) {
		this.chepterlist = chepterlist;
	}
}
