/*
 * Holds one flashcard item of a chapter as plain data: an order number, an id kept in taksid and
 * the HTML view text, each with a getter and a setter.
 */
package com.vellanex.communicationskills;

/**
 * A flashcard item of a chapter.
 */
public class FlashcardBean {

	/**
	 * The int fields default to 0 and the text to null until they are set.
	 */
	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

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

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}

	public void setFlashcardhtmlview(String flashcardhtmlview) {
		this.flashcardhtmlview = flashcardhtmlview;
	}
}
