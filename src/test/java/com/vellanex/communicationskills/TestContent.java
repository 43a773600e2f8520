package com.vellanex.communicationskills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.securepreferences.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Hands content in as the module screen does, and starts the chapter screen by its action. */
final class TestContent {

	/** Resets Global and hands in a chapter of the given module, one image name and label per item. */
	static GlobalApplicationClass chapter(int module, String[] images, String[] labels) {
		// Global's fields are static and last from one test to the next in the same run, so each
		// one is reset before a chapter is handed in.
		Global.serversideornot = true;
		Global.winobj = new WinBean();
		Global.type = null;
		Global.flag = 0;
		Global.mainsubject = false;
		Global.market = "google";
		Global.searchflag = 0;
		Global.GlobalSearchList = new ArrayList<SearchBean>();
		Global.appid = "7";
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		gas.setTagIdModule(module);
		gas.setSubjectkey("S1");
		// Arrays.asList alone is fixed-size and throws on add or remove, so it is copied into an
		// ArrayList.
		gas.setImagename(new ArrayList<String>(Arrays.asList(images)));
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList(labels)));
		// The count is taken from images only, and labels is not checked against it.
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(images.length);
		return gas;
	}

	/** Starts the chapter screen by the action that the search list gives it on this device. */
	static HalfCircleOuterActivity start() {
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		Intent intent = new Intent("com.vellanex.communicationskills.halfCircleOuterActivity"
				+ (gas.isTablet() ? "" : "_slab"));
		// resolveActivity gives null when no activity declares the action, which fails with a
		// NullPointerException here rather than at the assertion.
		ResolveInfo info = gas.getPackageManager().resolveActivity(intent, 0);
		assertEquals(HalfCircleOuterActivity.class.getName(), info.activityInfo.name);
		// setup() runs create, start and resume, so the screen is already built from the content
		// handed in above.
		return Robolectric.buildActivity(HalfCircleOuterActivity.class, intent).setup().get();
	}

	/** An app of the content tree with the given chapters. */
	static AppBean app(String title, ChepterBean... chepters) {
		AppBean app = new AppBean();
		app.setApptitle(title);
		// A title of "Intro" gives the image name "Intro_image".
		app.setAppimagename(title + "_image");
		app.setChepterlist(new ArrayList<ChepterBean>(Arrays.asList(chepters)));
		return app;
	}

	/**
	 * A chapter with one video of the given sources (streaming, hd, sd, mobile, http), order 1
	 * and task 11, and one quiz, tutorial and flashcard, orders 2 to 4 and tasks 12 to 14.
	 */
	static ChepterBean chepter(String title, String... sources) {
		ChepterBean chepter = new ChepterBean();
		chepter.setSubtitle(title);
		chepter.setSubimageview(title + "_image");
		VideoBean video = new VideoBean();
		video.setOrderno(1);
		video.setTaskid(11);
		// sources needs at least five entries: fewer throw ArrayIndexOutOfBoundsException, and any
		// after the fifth are ignored.
		video.setStreamingvideo(sources[0]);
		video.setHdvideo(sources[1]);
		video.setSdvideo(sources[2]);
		video.setMobilevideo(sources[3]);
		video.setHttpvideo(sources[4]);
		QuizBean quiz = new QuizBean();
		quiz.setOrderno(2);
		quiz.setTaksid(12);
		quiz.setQuizhtmlview("quiz.html");
		TutorialBean tutorial = new TutorialBean();
		tutorial.setOrderno(3);
		tutorial.setTaksid(13);
		tutorial.setTutorialhtmlview("tutorial.html");
		FlashcardBean card = new FlashcardBean();
		card.setOrderno(4);
		card.setTaksid(14);
		card.setFlashcardhtmlview("card.html");
		chepter.setVideolist(new ArrayList<VideoBean>(Arrays.asList(video)));
		chepter.setQuizlist(new ArrayList<QuizBean>(Arrays.asList(quiz)));
		chepter.setTutoriallist(new ArrayList<TutorialBean>(Arrays.asList(tutorial)));
		chepter.setFlashcardlist(new ArrayList<FlashcardBean>(Arrays.asList(card)));
		chepter.setVideobool(true);
		chepter.setQuizbool(true);
		chepter.setTutorialbool(true);
		chepter.setCardbool(true);
		return chepter;
	}

	/** A root of the channel tree with the given channels. */
	static RootBean root(RootchannelBean... channels) {
		RootBean root = new RootBean();
		root.setRootchannelBeans(new ArrayList<RootchannelBean>(Arrays.asList(channels)));
		return root;
	}

	/** A channel with the given subjects. */
	static RootchannelBean channel(String title, String... subjects) {
		RootchannelBean channel = new RootchannelBean();
		channel.setChannelTitle(title);
		channel.setChannelimage(title + "_image");
		// With no subjects the list is empty, never null.
		channel.setSubjectlist(new ArrayList<SubjectBean>());
		for (String name : subjects) {
			SubjectBean subject = new SubjectBean();
			subject.setSubjectname(name);
			subject.setImagename(name + "_image");
			channel.getSubjectlist().add(subject);
		}
		return channel;
	}

	/** The progress preferences that the adapters read. */
	static SharedPreferences progress() {
		Context context = RuntimeEnvironment.getApplication();
		// Each call makes a new SecurePreferences over the store named after the package.
		return new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
	}
}
