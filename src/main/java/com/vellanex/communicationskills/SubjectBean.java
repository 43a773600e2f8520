/*
 * Holds one subject of a channel as plain data, a name and an image name, each with a getter and a
 * setter.
 */
package com.vellanex.communicationskills;

/**
 * A subject of a channel.
 */
public class SubjectBean {

	private String subjectname;
	private String imagename;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}
}
