/*
 * Builds a flat search index in the shared static list Global.GlobalSearchList from content trees
 * already held in memory. Global.winobj supplies modules, chapters and their tasks, and
 * Global.rootarray supplies channels and subjects. Each builder first sets Global.searchflag to 3,
 * 1 or 2 to mark the level requested, then fills the list only if it is empty, so a caller must
 * clear the list before building another level. Every entry carries a title, an image, an id of
 * "&"-joined indices and an intent action name. The action name takes a "_slab" suffix unless the
 * application reports a tablet.
 */
package com.vellanex.communicationskills;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData {

	Context mContext;

	private GlobalApplicationClass gas;
	private SharedPreferences sharedPreferences;
	private String userKey;
	SharedPreferences.Editor editor;

	/**
	 * Reads the current user key once, so an instance built before a user change keeps the old key
	 * in the preference names it reads.
	 */
	public GlobalSearchData(Context context) {

		this.mContext = context;
		// The cast requires the application object to be a GlobalApplicationClass; otherwise the
		// constructor throws ClassCastException, since it catches nothing.
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		// The file name is "sharedPreferences_" plus the package name, so any code that must see
		// the same user key and chapter counts has to open SecurePreferences under this exact
		// name.
		sharedPreferences = new SecurePreferences(mContext, "sharedPreferences_" + mContext.getPackageName());
		editor = sharedPreferences.edit();
		// The user key is empty when none is stored. It becomes part of each chapter-count key
		// below, which keeps those counts per user.
		userKey = sharedPreferences.getString("user_key", "");
	}

	/**
	 * Lists entries in depth-first order: a module, then each of its chapters, and after each
	 * chapter its videos, quizzes, tutorials and flashcards, before moving on to the next chapter.
	 */
	public void getDataForGlobalSearch() {

		// Any exception, such as an index past the end of a list or a null video source, silently
		// ends the build. Entries added before it stay, and because the list is then non-empty,
		// later calls keep that partial list instead of rebuilding it.
		try {
			Log.d("SearchListTotalModule()", "SearchListTotalModule()" + gas.getTotalModule());
			// The flag is set before the emptiness check, so it changes even when an existing list
			// from another level is kept unchanged.
			Global.searchflag = 3;
			// An empty branch: a list that already has entries is returned untouched, which makes
			// building happen once until someone clears the list.
			if (Global.GlobalSearchList.size() > 0) {

			} else {
				Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()" + gas.getTotalModule());
				// With more than one app object, each app object is a module with nested chapters.
				// With one or none, the else branch treats the chapters of the first object as the
				// modules, and with none, get(0) throws and nothing is added.
				if (Global.winobj.appobj.size() > 1) {

					// i is 1-based because it goes straight into ids and preference keys; the
					// lists are read at i - 1. If getTotalModule() exceeds appobj's size, get
					// throws and the build stops at that point.
					for (int i = 1; i <= gas.getTotalModule(); i++) {

						SearchBean sb = new SearchBean();

						sb.setTitle(Global.winobj.appobj.get(i - 1).getApptitle());

						sb.setImage(Global.winobj.appobj.get(i - 1).getAppimagename());

						sb.setId("" + i);

						// A tablet gets the plain action name; every other device gets the same
						// name with "_slab" appended. The same choice is repeated for every entry
						// type.
						if (gas.isTablet()) {
							sb.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivityfirst");
						} else {
							sb.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivityfirst_slab");
						}

						Global.GlobalSearchList.add(sb);

						// This only logs a count read under Global.appid with a default of 0; the
						// loop bound below reads a different key built from gas.getSubjectkey().
						Log.d("submodulelength", "submodulelength" + sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + i + "_" + userKey + "_", 0));

						// The chapter count comes from a per-subject, per-module, per-user
						// preference key, and it is 1 when the key is missing. It is bounded by the
						// chapter list, so a larger stored count still lists the later modules.
						for (int j = 1; j <= Math.min(sharedPreferences.getInt("totalsubmodule_" + gas.getSubjectkey() + "_" + i + "_" + userKey + "_", 1), Global.winobj.appobj.get(i - 1).getChepterlist().size()); j++) {
							// Chapter entries get the id "i&j" with both indices 1-based, so the
							// third chapter of the second module is "2&3".
							SearchBean sb1 = new SearchBean();

							sb1.setTitle(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubtitle());

							sb1.setImage(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubimageview());

							sb1.setId(i + "&" + j);

							if (gas.isTablet()) {
								sb1.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivity");
							} else {
								sb1.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivity_slab");
							}

							Global.GlobalSearchList.add(sb1);
							// Each task list is added only when its boolean flag is set, so a
							// chapter whose flag is false adds no entries of that kind, even if
							// its list holds items.
							if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).isVideobool()) {
								int videosiz = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().size();
								for (int l = 0; l < videosiz; l++) {
									int orderno = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getTaskid();
									String hdvideo;

									// take the first source whose name contains "hd", otherwise the SD video
									if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getStreamingvideo().contains("hd")) {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getStreamingvideo();
									} else if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getHdvideo().contains("hd")) {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getHdvideo();
									} else if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getSdvideo().contains("hd")) {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getSdvideo();
									} else if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getMobilevideo().contains("hd")) {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getMobilevideo();
									} else if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getHttpvideo().contains("hd")) {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getHttpvideo();
									} else {
										hdvideo = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getVideolist().get(l).getSdvideo();
									}

									SearchBean sb2 = new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubtitle());

									// For task entries the image field holds a kind tag ("video",
									// "quiz", "tutorial", "flashcard") rather than an image name.
									sb2.setImage("video");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.communicationskills.videoViewActivity");
									} else {
										sb2.setTargetIntent("com.vellanex.communicationskills.videoViewActivity_slab");
									}

									// A five-part id: module, chapter, order number, task id,
									// chosen source. For example, module 2, chapter 3, order 5,
									// task 40 and source "a_hd.mp4" give "2&3&5&40&a_hd.mp4".
									sb2.setId(i + "&" + j + "&" + orderno + "&" + taskid + "&" + hdvideo);

									Global.GlobalSearchList.add(sb2);
								}
							}
							if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).isQuizbool()) {
								int quizsiz = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getQuizlist().size();
								for (int l = 0; l < quizsiz; l++) {
									int orderno = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getQuizlist().get(l).getOrderno();
									// The quiz, tutorial and flashcard blocks read their task id
									// through getTaksid, while videos use getTaskid.
									int taskid = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getQuizlist().get(l).getTaksid();
									String htmlview = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getQuizlist().get(l).getQuizhtmlview();

									SearchBean sb2 = new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubtitle());

									sb2.setImage("quiz");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.communicationskills.newQuiz");
									} else {
										sb2.setTargetIntent("com.vellanex.communicationskills.newQuiz_slab");
									}

									// The same five-part layout as videos, with the quiz's html
									// view name in the last place.
									sb2.setId(i + "&" + j + "&" + orderno + "&" + taskid + "&" + htmlview);

									Global.GlobalSearchList.add(sb2);
								}
							}

							if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).isTutorialbool()) {
								int tutoralsiz = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getTutoriallist().size();
								for (int l = 0; l < tutoralsiz; l++) {
									int orderno = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getTutoriallist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getTutoriallist().get(l).getTaksid();
									String htmlview = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getTutoriallist().get(l).getTutorialhtmlview();

									SearchBean sb2 = new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubtitle());

									sb2.setImage("tutorial");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.communicationskills.tutorialActivity");
									} else {
										sb2.setTargetIntent("com.vellanex.communicationskills.tutorialActivity_slab");
									}

									sb2.setId(i + "&" + j + "&" + orderno + "&" + taskid + "&" + htmlview);

									Global.GlobalSearchList.add(sb2);

								}
							}

							if (Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).isCardbool()) {
								int flashcardsiz = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getFlashcardlist().size();
								for (int l = 0; l < flashcardsiz; l++) {
									int orderno = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getFlashcardlist().get(l).getOrderno();
									int taskid = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getFlashcardlist().get(l).getTaksid();
									String htmlview = Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getFlashcardlist().get(l).getFlashcardhtmlview();

									SearchBean sb2 = new SearchBean();

									sb2.setTitle(Global.winobj.appobj.get(i - 1).getChepterlist().get(j - 1).getSubtitle());

									sb2.setImage("flashcard");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.communicationskills.flashcard");
									} else {
										sb2.setTargetIntent("com.vellanex.communicationskills.flashcard_slab");
									}

									sb2.setId(i + "&" + j + "&" + orderno + "&" + taskid + "&" + htmlview);

									Global.GlobalSearchList.add(sb2);
								}
							}
						}
					}
				} else {
					// The single-object branch: i walks the chapters of appobj[0], and each
					// chapter becomes a top-level entry with the plain id "i" and the
					// chapter-level target. A count larger than the chapter list throws and ends
					// the build.
					for (int i = 1; i <= gas.getTotalModule(); i++) {

						SearchBean sb = new SearchBean();

						sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubtitle());

						sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubimageview());

						sb.setId("" + i);

						if (gas.isTablet()) {
							sb.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivity");
						} else {
							sb.setTargetIntent("com.vellanex.communicationskills.halfCircleOuterActivity_slab");
						}

						Global.GlobalSearchList.add(sb);

						// Logs the same Global.appid-keyed count as in the multi-module branch;
						// nothing in this branch reads a chapter count from preferences.
						Log.d("submodulelength", "submodulelength" + sharedPreferences.getInt("totalsubmodule_" + Global.appid + "_" + i + "_" + userKey + "_", 0));

						if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).isVideobool()) {
							int videosiz = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().size();
							for (int l = 0; l < videosiz; l++) {
								int orderno = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getTaskid();
								String hdvideo;

								// take the first source whose name contains "hd", otherwise the SD video
								if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getStreamingvideo().contains("hd")) {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getStreamingvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getHdvideo().contains("hd")) {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getHdvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getSdvideo().contains("hd")) {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getSdvideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getMobilevideo().contains("hd")) {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getMobilevideo();
								} else if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getHttpvideo().contains("hd")) {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getHttpvideo();
								} else {
									hdvideo = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getVideolist().get(l).getSdvideo();
								}

								SearchBean sb2 = new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubtitle());

								sb2.setImage("video");

								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.communicationskills.videoViewActivity");
								} else {
									sb2.setTargetIntent("com.vellanex.communicationskills.videoViewActivity_slab");
								}

								// The chapter index is omitted here, leaving four parts: chapter
								// 3, order 5, task 40 and source "a_hd.mp4" give
								// "3&5&40&a_hd.mp4".
								sb2.setId(i + "&" + orderno + "&" + taskid + "&" + hdvideo);

								Global.GlobalSearchList.add(sb2);

							}
						}
						if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).isQuizbool()) {
							int quizsiz = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getQuizlist().size();
							for (int l = 0; l < quizsiz; l++) {
								int orderno = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getQuizlist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getQuizlist().get(l).getTaksid();

								String htmlview = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getQuizlist().get(l).getQuizhtmlview();

								SearchBean sb2 = new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubtitle());

								sb2.setImage("quiz");

								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.communicationskills.newQuiz");
								} else {
									sb2.setTargetIntent("com.vellanex.communicationskills.newQuiz_slab");
								}

								// The four-part layout again, ending with the quiz html view name.
								sb2.setId(i + "&" + orderno + "&" + taskid + "&" + htmlview);

								Global.GlobalSearchList.add(sb2);
							}
						}
						if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).isTutorialbool()) {
							int tutorialsiz = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getTutoriallist().size();
							for (int l = 0; l < tutorialsiz; l++) {
								int orderno = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getTutoriallist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getTutoriallist().get(l).getTaksid();

								String htmlview = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getTutoriallist().get(l).getTutorialhtmlview();

								SearchBean sb2 = new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubtitle());

								sb2.setImage("tutorial");

								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.communicationskills.tutorialActivity");
								} else {
									sb2.setTargetIntent("com.vellanex.communicationskills.tutorialActivity_slab");
								}

								// The four-part layout again, ending with the tutorial html view
								// name.
								sb2.setId(i + "&" + orderno + "&" + taskid + "&" + htmlview);

								Global.GlobalSearchList.add(sb2);
							}
						}
						if (Global.winobj.appobj.get(0).getChepterlist().get(i - 1).isCardbool()) {
							int flashcardsiz = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getFlashcardlist().size();
							for (int l = 0; l < flashcardsiz; l++) {
								int orderno = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getFlashcardlist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getFlashcardlist().get(l).getTaksid();

								String htmlview = Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getFlashcardlist().get(l).getFlashcardhtmlview();

								SearchBean sb2 = new SearchBean();

								sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i - 1).getSubtitle());

								sb2.setImage("flashcard");

								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.communicationskills.flashcard");
								} else {
									sb2.setTargetIntent("com.vellanex.communicationskills.flashcard_slab");
								}

								// The four-part layout again, ending with the flashcard html view
								// name.
								sb2.setId(i + "&" + orderno + "&" + taskid + "&" + htmlview);

								Global.GlobalSearchList.add(sb2);
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Builds a two-level index: the channels under root Global.rootid, each followed by its
	 * subjects. Exceptions are swallowed as in the module builder, so an invalid Global.rootid
	 * leaves the list empty.
	 */
	void getDataForGlobalSearchchannel() {
		try {
			// Flag 1 marks the channel level and is set even when the existing list is kept.
			Global.searchflag = 1;
			if (Global.GlobalSearchList.size() > 0) {

			} else {
				Log.d("channela size", "channelsize" + Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
				// The channel count is read again on every pass rather than cached.
				for (int i = 0; i < Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); i++) {
					SearchBean sb = new SearchBean();

					sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());

					sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());

					// Channel ids here are 0-based, unlike the 1-based module ids, so the first
					// channel is "0".
					sb.setId("" + i);

					if (gas.isTablet()) {
						sb.setTargetIntent("com.vellanex.communicationskills.goSalesTrainActivity");
					} else {
						sb.setTargetIntent("com.vellanex.communicationskills.goSalesTrainActivity_slab");
					}

					Global.GlobalSearchList.add(sb);

					// Subjects follow their own channel immediately, so the list order is channel,
					// its subjects, next channel.
					for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size(); j++) {
						SearchBean sb1 = new SearchBean();

						sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());

						sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());

						// Subject ids are 0-based "channel&subject", so the third subject of the
						// first channel is "0&2".
						sb1.setId(i + "&" + j);

						if (gas.isTablet()) {
							sb1.setTargetIntent("com.vellanex.communicationskills.module");
						} else {
							sb1.setTargetIntent("com.vellanex.communicationskills.module_slab");
						}

						Global.GlobalSearchList.add(sb1);

					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Lists only the subjects of channel Global.channelid under root Global.rootid, with no
	 * channel entries. An out-of-range index for either throws, is swallowed, and leaves the list
	 * empty.
	 */
	void getDataForGlobalSearchSubject() {
		try {
			// Flag 2 marks the subject level and is set before the emptiness check, as in the
			// other builders.
			Global.searchflag = 2;
			if (Global.GlobalSearchList.size() > 0) {

			} else {
				for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size(); j++) {
					SearchBean sb1 = new SearchBean();

					Log.d("loop", "loop" + Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());

					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());

					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());

					// With one channel implied, the id is just the 0-based subject index, e.g. "2"
					// for the third subject.
					sb1.setId("" + j);

					if (gas.isTablet()) {
						sb1.setTargetIntent("com.vellanex.communicationskills.module");
					} else {
						sb1.setTargetIntent("com.vellanex.communicationskills.module_slab");
					}

					Global.GlobalSearchList.add(sb1);

				}
				// Logs the final size, which equals the subject count only when the list started
				// empty.
				Log.d("list size", "list size" + Global.GlobalSearchList.size());
			}
		} catch (Exception e) {
		}
	}
}
