package com.vellanex.communicationskills;

import android.graphics.Bitmap;

/**
 * One item of the chapter grid: its image, its label and whether it is done (1) or not (0).
 */
public class GridBean {

	/**
	 * Holds the decoded bitmap itself, which the grid shows as is.
	 */
	private Bitmap imageId;
	private String imageText;
	/**
	 * 1 shows the green tick on the grid item, 0 hides it.
	 */
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
