/*
 * Holds one video item of a chapter as plain data: an order number, a task id and five source
 * strings, for streaming, HD, SD, mobile and HTTP playback. Nothing here chooses between the
 * sources; readers pick the one they need.
 */
package com.vellanex.communicationskills;

/**
 * A video item of a chapter, with its sources.
 */
public class VideoBean {

	private int orderno;
	private int taskid;
	/**
	 * The five sources are independent, and any of them can be null if its setter was never
	 * called.
	 */
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public void setStreamingvideo(String streamingvideo) {
		this.streamingvideo = streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public void setHdvideo(String hdvideo) {
		this.hdvideo = hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public void setSdvideo(String sdvideo) {
		this.sdvideo = sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public void setMobilevideo(String mobilevideo) {
		this.mobilevideo = mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}

	public void setHttpvideo(String httpvideo) {
		this.httpvideo = httpvideo;
	}
}
