/*
 * Holds one chapter as plain data: a title, an image name, four flags for the item kinds the
 * chapter offers, and one list per kind. Each getter returns the stored value or reference, and
 * each setter replaces it without copying or checking. The flags and the lists are set separately,
 * so code that reads a chapter must not assume one matches the other.
 */
package com.vellanex.communicationskills;

import java.util.ArrayList;

/**
 * A chapter of the content tree, with its video, quiz, tutorial and flashcard items.
 */
public class ChepterBean {

	private String subtitle;
	private String subimageview;
	/**
	 * All four flags start false. Nothing here ties a flag to its list, so a flag can be false
	 * while the matching list is filled, or true while it is null. In the search tests, turning
	 * quiz, tutorial and card off leaves a chapter listing only its video.
	 */
	private boolean videobool;
	private boolean quizbool;
	private boolean tutorialbool;
	private boolean cardbool;
	/**
	 * Each list stays null until its setter runs, so code that iterates a list without a prior set
	 * call gets a NullPointerException.
	 */
	private ArrayList<VideoBean> videolist;
	private ArrayList<QuizBean> quizlist;
	private ArrayList<TutorialBean> tutoriallist;
	private ArrayList<FlashcardBean> flashcardlist;

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public void setVideobool(boolean videobool) {
		this.videobool = videobool;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public void setQuizbool(boolean quizbool) {
		this.quizbool = quizbool;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public void setTutorialbool(boolean tutorialbool) {
		this.tutorialbool = tutorialbool;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public void setCardbool(boolean cardbool) {
		this.cardbool = cardbool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public void setVideolist(ArrayList<VideoBean> videolist) {
		this.videolist = videolist;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public void setQuizlist(ArrayList<QuizBean> quizlist) {
		this.quizlist = quizlist;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public void setTutoriallist(ArrayList<TutorialBean> tutoriallist) {
		this.tutoriallist = tutoriallist;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}

	public void setFlashcardlist(ArrayList<FlashcardBean> flashcardlist) {
		this.flashcardlist = flashcardlist;
	}
}
