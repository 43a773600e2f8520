/*
 * Holds one tutorial item of a chapter as plain data: an order number, an id kept in taksid and
 * the HTML view text.
 */
package com.vellanex.communicationskills;

/**
 * A tutorial item of a chapter.
 */
public class TutorialBean {

	/**
	 * The int fields default to 0 and the text to null until they are set.
	 */
	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public void setTaksid(int taksid) {
		this.taksid = taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}

	public void setTutorialhtmlview(String tutorialhtmlview) {
		this.tutorialhtmlview = tutorialhtmlview;
	}
}
