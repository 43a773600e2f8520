/*
 * Holds one search list entry as four strings: a title, an image name, an id and the action the
 * entry opens.
 */
package com.vellanex.communicationskills;

/**
 * One entry of the search list.
 */
public class SearchBean {

	private String title;
	private String image;
	/**
	 * The id is a string, so nested positions can be joined with ampersands; in the search tests,
	 * 1&2 is the second chapter of the first app.
	 */
	private String id;
	/**
	 * Holds a full action name with the package prefix, which the search tests strip before
	 * comparing.
	 */
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
