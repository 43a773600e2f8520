/*
 * Supplies the item views for a module's inner-circle tasks and decides what a tap on each one
 * opens. getView picks a layout from the device type, the screen size and the task count held in
 * the application object. It then labels each view, gives it its position as its view id, and
 * draws its icon as a circle with a green or grey ring according to per-user completion flags in
 * encrypted preferences. The click listener reads that id back. After a network check it opens the
 * task's screen by type, shows the congratulation screen when the module is at least 99 percent
 * done, or sends the user to the subscription screen, and each such launch finishes the outer
 * half-circle activity.
 */
package com.vellanex.communicationskills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as an Adapter for the inner circle item views.
 */
public class ScrollAdapter extends BaseAdapter implements
		AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
	private static final String TAG = ScrollAdapter.class.getSimpleName();
	/**
	 * Held as given; getCount and getItem read it directly, while labels and icons come from the
	 * application object's task lists.
	 */
	private List<MyBean> scrollViews;
	/**
	 * Application object that supplies the current module index, its task count, labels and image
	 * names, plus the device type and network status that most branches read.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Task labels of the current module, indexed by view id; the Quiz, Tutorial and FlashCard
	 * checks compare against these ignoring case.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	Context cont;
	/**
	 * Drawable names per task, indexed like the labels and resolved to resources by name in
	 * getView.
	 */
	private ArrayList<String> imagenamelocal;
	/**
	 * Written only by the tablet multi-task path of getView; the other paths declare a local of
	 * the same name.
	 */
	int imageId;
	/**
	 * Encrypted store holding user_key and the per-user progress keys read for rings and
	 * completion checks.
	 */
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Read once in the constructor and appended to every progress key, so a flag stored under
	 * another user's key is not matched.
	 */
	private String userKey;
	/**
	 * Static so that the static getRoundedCornerBitmap can pick the ring width; each constructor
	 * overwrites it, so all instances share the value set by the latest one.
	 */
	private static boolean istablet;
	/**
	 * Plain preferences file named subscription, read for the subscription flag in the click
	 * handler.
	 */
	private SharedPreferences sp;
	SharedPreferences.Editor e;

	/**
	 * The context's application context must be a GlobalApplicationClass, or the cast below throws
	 * ClassCastException. Labels and image names are taken from the application object here, while
	 * the task count and module index are read again on every getView and click.
	 */
	public ScrollAdapter(List<MyBean> scrollViews, Context ctx) {
		this.scrollViews = scrollViews;
		this.cont = ctx;
		gas = (GlobalApplicationClass) cont.getApplicationContext();
		istablet=gas.isTablet();
		
		Log.e("Tag..",
				"gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews "
						+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()
						+ " " + scrollViews.size());
		TextArrayforOuterHalfCircleLocal = gas
				.getInnerTextArrayforOuterHalfCircle();
		imagenamelocal = gas.getImagename();
		// The store is opened by a name built from the package name, so every adapter instance
		// opens the same store.
		sharedPreferences = new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());
		
		 editor=sharedPreferences.edit();
		userKey = sharedPreferences.getString("user_key", "");
		// Mode 0 is Context.MODE_PRIVATE.
		sp = cont.getSharedPreferences("subscription",0);
		
		 e = sp.edit();
	}

	@Override
	public int getCount() {
		// Positions at or past the application object's task count are still returned by getView,
		// but without a label, an id of their own or an icon.
		return scrollViews.size();
	}

	@Override
	public MyBean getItem(int i) {
		return scrollViews.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the item id.
		return i;
	}

	int s = 1001;

	/**
	 * Inflates a fresh item layout on each call and returns the MyView found inside it rather than
	 * the inflated root; the recycled view argument is not reused. Each returned view gets its own
	 * click listener and, for positions below the task count, the id i, which the click handler
	 * uses to map the view back to its task.
	 */
	@Override
	public View getView(final int i, View view, final ViewGroup viewGroup) {
		final MyView currentView;
		LayoutInflater inflater = (LayoutInflater) cont
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The item layout depends on the device type, screen size and number of items
		if (gas.isTablet()) {
			// Tablets under 9 inches use the small-tab layouts. Counts above 3 and counts of 0 or
			// 1 both get the general layout, e.g. a 7-inch tablet with 3 tasks gets
			// customforthree_smalltab and the child myv3.
			if (gas.getScreenInches() < 9) {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					currentView = (MyView) inflater.inflate(
							R.layout.custom_smalltab, viewGroup, false)
							.findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					currentView = (MyView) inflater.inflate(
							R.layout.customforthree_smalltab, viewGroup, false)
							.findViewById(R.id.myv3);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

					currentView = (MyView) inflater.inflate(
							R.layout.customfortwo_smalltab, viewGroup, false)
							.findViewById(R.id.myv2);
				} else {
					currentView = (MyView) inflater.inflate(
							R.layout.custom_smalltab, viewGroup, false)
							.findViewById(R.id.myv);
				}
			} else {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					currentView = (MyView) inflater.inflate(R.layout.custom,
							viewGroup, false).findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					currentView = (MyView) inflater.inflate(
							R.layout.customforthree, viewGroup, false)
							.findViewById(R.id.myv3);

				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					currentView = (MyView) inflater.inflate(
							R.layout.customfortwo, viewGroup, false)
							.findViewById(R.id.myv2);

				} else {
					currentView = (MyView) inflater.inflate(R.layout.custom,
							viewGroup, false).findViewById(R.id.myv);

				}
			}

		} else {

			// Phones also have a dedicated single-task layout, which shares the child id myv2 with
			// the two-task layout; the other counts follow the tablet rules.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
				currentView = (MyView) inflater.inflate(R.layout.custom_slab,
						viewGroup, false).findViewById(R.id.myv);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
				currentView = (MyView) inflater.inflate(
						R.layout.customforthree_slab, viewGroup, false)
						.findViewById(R.id.myv3);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {

				currentView = (MyView) inflater.inflate(
						R.layout.customfortwo_slab, viewGroup, false)
						.findViewById(R.id.myv2);
			}

			else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				currentView = (MyView) inflater.inflate(
						R.layout.customforone_slab, viewGroup, false)
						.findViewById(R.id.myv2);
			} else {

				currentView = (MyView) inflater.inflate(R.layout.custom_slab,
						viewGroup, false).findViewById(R.id.myv);
			}

		}

		Log.e("kestrel", "userKey " + userKey);
		

		currentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The status string is read from the application object right after this call. Any
				// value other than the not-connected text lets the click proceed; otherwise the
				// network error toast at the end is shown.
				NetworkStatus ns = new NetworkStatus();
				ns.getConnectivityStatusString(cont);

				if (!gas.getNetworkStatus().equalsIgnoreCase(
						"Not connected to Internet")) {
					// Stored 1-based, so view id 0 is saved as 1.
					gas.setClickInnerCircleTagId(v.getId() + 1);

					Log.e("gas.getTagIdModule() ",
							"currentView "
									+ gas.getTagIdModule()
									+ " "
									+ v.getId()
									+ " "
									+ gas.getInnerlengthOfTextArrayforOuterHalfCircle()
									+ " "
									+ sharedPreferences
											.getBoolean(
													"ModuleDone_"
															+ (gas.getTagIdModule() + 1)
															+ "_" + v.getId()
															+ "_" + userKey,
													false)
									+ "Per "
									+ sharedPreferences.getFloat(
											"modulePercentage_"
													+ (gas.getTagIdModule() + 1)
													+ "_" + userKey, 0.0f));
					
					int currentTagId = 0;
					if (gas.getTagIdModule() != 0) {
						

						for (int x = 0; x <= gas.getTagIdModule(); x++) {
							Log.e("", "Each module has : "
									+ sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0));									
							
							currentTagId+=sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + x, 0);
						}
						currentTagId+=v.getId();		
						
						Log.e("", "currentTagId has : "+currentTagId);
						
						
					}
					else {
						Log.e("", "v.getId() : "+v.getId());
					}

					// The first item of the first module is free; the rest need a subscription
					if (v.getId() == 0 && gas.getTagIdModule() == 0) {

					if (v.getId() != 0) {

						if (v.getId() == gas
								.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
							Log.e("", "if");
							if (sharedPreferences.getFloat(
									"modulePercentage_"
											+ (gas.getTagIdModule() + 1) + "_"
											+ userKey, 0.0f) >= 99.0f) {
								
								if(gas.isTablet()){
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.congratulation"));
								}
								else{
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.congratulation_slab"));
								}
								
								HalfCircleOuterActivity.activity.finish();
								return;

							} else {
								Toast.makeText(cont,
										"Please complete all the levels",
										Toast.LENGTH_LONG).show();
								return;

							}

						} else {

							Log.e("", "else ");
							
							if(v.getId()== 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
							{
								if (sharedPreferences.getFloat(
										"modulePercentage_"
												+ (gas.getTagIdModule() + 1) + "_"
												+ userKey, 0.0f) >= 99.0f) {
									if(gas.isTablet()){
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.congratulation"));
									}
									else{
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.congratulation_slab"));
									}
									HalfCircleOuterActivity.activity.finish();
								}
							}
							else{
							
							if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Video")) {
									
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.videoViewActivity"));

								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
											"com.vellanex.communicationskills.newQuiz"));

								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase(
												"Tutorial")) {
									Global.type = "tutorial";
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.tutorialActivity"));

								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase(
												"FlashCard")) {
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.flashcard"));
								}else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("knowstatnder")) {
									Global.type = "knowstanderd";
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.tutorialActivity"));

								}
							} else {
								if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Video")) {
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.videoViewActivity_slab"));
								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase("Quiz")) {
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.newQuiz_slab"));

								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase(
												"Tutorial")) {
									Global.type = "tutorial";
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.tutorialActivity_slab"));

								} else if (TextArrayforOuterHalfCircleLocal
										.get(v.getId()).equalsIgnoreCase(
												"FlashCard")) {
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.flashcard_slab"));

								}else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("knowstatnder")) {
									Global.type = "knowstanderd";
									cont.startActivity(new Intent(
											"com.vellanex.communicationskills.tutorialActivity_slab"));

								}

							}

							
							HalfCircleOuterActivity.activity.finish();
							}
						}
					} else {
						// Reached for the free item: it is opened by type exactly as a subscribed
						// user's item is, and the outer activity is then finished.
						if (gas.isTablet()) {
							// Type checks run in this order: image name Video, then the labels
							// Quiz, Tutorial and FlashCard, then image name knowstatnder. The
							// first match wins and all comparisons ignore case. Tablets start the
							// plain screens, phones the _slab ones.
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.videoViewActivity"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.newQuiz"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Tutorial")) {
								// Tutorial and knowstatnder items start the same tutorial screen
								// and differ only in Global.type, so it is set before the start
								// call.
								Global.type = "tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.tutorialActivity"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("FlashCard")) {

								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.flashcard"));

							}else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("knowstatnder")) {
								Global.type = "knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.tutorialActivity"));

							}
						} else {
							if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Video")) {
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.videoViewActivity_slab"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Quiz")) {
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.newQuiz_slab"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.tutorialActivity_slab"));

							} else if (TextArrayforOuterHalfCircleLocal.get(
									v.getId()).equalsIgnoreCase("FlashCard")) {
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.flashcard_slab"));

							}
							else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("knowstatnder")) {
								Global.type = "knowstanderd";
								cont.startActivity(new Intent(
										"com.vellanex.communicationskills.tutorialActivity_slab"));

							}
						}
						// Runs whether or not any type matched.
						HalfCircleOuterActivity.activity.finish();
					}
					} else {
						sp.getString("status", "");
						// Subscription flag in the plain subscription preferences. It defaults to
						// false, so a missing entry routes to the subscription screen below.
						if (sp.getBoolean("goslaes_subcription", false)) {
							if (v.getId() != 0) {

								// Completion item: its id is one past the last task, e.g. 5 for a
								// module with 4 tasks. The progress key uses the 1-based module
								// number, so module index 2 reads modulePercentage_3_ followed by
								// the user key, and a value of 99 or more counts as done.
								if (v.getId() == gas
										.getInnerlengthOfTextArrayforOuterHalfCircle() + 1) {
									Log.e("", "if");
									if (sharedPreferences.getFloat(
											"modulePercentage_"
													+ (gas.getTagIdModule() + 1) + "_"
													+ userKey, 0.0f) >= 99.0f) {

										if(gas.isTablet()){
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.congratulation"));
										}
										else{
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.congratulation_slab"));
										}

										HalfCircleOuterActivity.activity.finish();

									} else {
										// Unlike the launch paths, this one leaves the outer
										// activity open.
										Toast.makeText(cont,
												"Please complete all the levels",
												Toast.LENGTH_LONG).show();

									}

								} else {

									Log.e("", "else ");

									// In a single-task module count+1 is 2, so id 1 does not match
									// the check above and is treated here as the completion item,
									// with the same 99 percent threshold.
									if(v.getId()== 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle()==1)
									{
										if (sharedPreferences.getFloat(
												"modulePercentage_"
														+ (gas.getTagIdModule() + 1) + "_"
														+ userKey, 0.0f) >= 99.0f) {
											Log.e("", "else 99");
											if(gas.isTablet()){
												cont.startActivity(new Intent(
														"com.vellanex.communicationskills.congratulation"));
											}
											else{
												cont.startActivity(new Intent(
														"com.vellanex.communicationskills.congratulation_slab"));
											}
											HalfCircleOuterActivity.activity.finish();
										} else {
											Log.e("", "else else");
											Toast.makeText(cont,
													"Please complete all the levels",
													Toast.LENGTH_LONG).show();
										}
									}
									else{
									Log.e("", "else else else");

									// Any other non-zero id opens its task by type, in the same
									// check order as the free item.
									if (gas.isTablet()) {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {

											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.videoViewActivity"));

										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent(
													"com.vellanex.communicationskills.newQuiz"));

										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.tutorialActivity"));

										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.flashcard"));
										}else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("knowstatnder")) {
											Global.type = "knowstanderd";
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.tutorialActivity"));

										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.videoViewActivity_slab"));
										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase("Quiz")) {
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.newQuiz_slab"));

										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.tutorialActivity_slab"));

										} else if (TextArrayforOuterHalfCircleLocal
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.flashcard_slab"));

										}else if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("knowstatnder")) {
											Global.type = "knowstanderd";
											cont.startActivity(new Intent(
													"com.vellanex.communicationskills.tutorialActivity_slab"));

										}

									}


									HalfCircleOuterActivity.activity.finish();
									}
								}
							} else {
								// With a subscription, id 0 in any module opens directly by type,
								// without a progress check.
								if (gas.isTablet()) {
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.videoViewActivity"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.newQuiz"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.tutorialActivity"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("FlashCard")) {

										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.flashcard"));

									}else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("knowstatnder")) {
										Global.type = "knowstanderd";
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.tutorialActivity"));

									}
								} else {
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.videoViewActivity_slab"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("Quiz")) {
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.newQuiz_slab"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("Tutorial")) {
										Global.type = "tutorial";
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.tutorialActivity_slab"));

									} else if (TextArrayforOuterHalfCircleLocal.get(
											v.getId()).equalsIgnoreCase("FlashCard")) {
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.flashcard_slab"));

									}
									else if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("knowstatnder")) {
										Global.type = "knowstanderd";
										cont.startActivity(new Intent(
												"com.vellanex.communicationskills.tutorialActivity_slab"));

									}
								}
								HalfCircleOuterActivity.activity.finish();
							}
						} else {
							// The caller name is set on the application object before the purchase
							// screen starts, and the outer activity is then closed.
							gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
							cont.startActivity(new Intent(cont,
									MasterInAppClass.class));
							HalfCircleOuterActivity.activity.finish();
						}
					}
				} else {

					Toast.makeText(cont,
							cont.getString(R.string.network_error),
							Toast.LENGTH_LONG).show();

				}
			}
		});
		Log.e("Tag", i + " " + gas.getTagIdModule() + "  "
				+ TextArrayforOuterHalfCircleLocal
				+ " "
				+ sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_"
						+ (gas.getTagIdModule() + 1) + "_" + userKey, false));
		// Completed items get a green ring, the others a grey one
		if (gas.isTablet()) {
			// On tablets with one task, the label is always the video string. The drawable is
			// named from position and module, e.g. position 0 in module index 1 gives
			// sub_task_1_2. The ring turns green only when both the video and the quiz flags are
			// set, and these keys lack the Global.appid part that the other paths include.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(
							R.string.strVideo));
					currentView.setId(i);
					int imageId = cont.getResources().getIdentifier(
							"sub_task_" + (i + 1) + "_"
									+ (gas.getTagIdModule() + 1), "drawable",
							cont.getPackageName());
					// getIdentifier returns 0 when no drawable has that name, so the name must
					// exist for the decode and the ring drawing to receive a bitmap.
					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_"
							+ (gas.getTagIdModule() + 1) + "_" + (i + 1) + "_"
							+ userKey, false)) {
						
						if (sharedPreferences
								.getBoolean(
										"InnerCircleQuizDoneOrNot_"
												+ (gas.getTagIdModule() + 1)
												+ "_" + (i + 1) + "_"
												+ userKey, false)) {
							icon = getRoundedCornerBitmap(icon,
									Color.parseColor("#008000"));
						} else {
							icon = getRoundedCornerBitmap(icon,
									Color.parseColor("#787374"));
						}
					} else {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			} else {
				// Other tablet counts label each position from the task list and look up its
				// drawable by the stored image name. Any one of the five flags (video, quiz,
				// tutorial, standards, flashcard) for this app id, module, 1-based position and
				// user makes the ring green, and the chain stops at the first flag that is set.
				// E.g. position 2 of module index 0 reads keys ending in _1_3_ plus the user key.
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
					currentView.setId(i);
					imageId = cont.getResources().getIdentifier(
							imagenamelocal.get(i), "drawable",
							cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					if (sharedPreferences
							.getBoolean("InnerCircleVideoDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences
							.getBoolean("InnerCircleQuizDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}

					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}
					else {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}
					currentView.setBt(icon);

				}

			}

		} else {

			// Phones with one task use the video label as tablets do, but take the icon from the
			// image name list and accept any of the five flags, as the multi-task path does.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(
							R.string.strVideo));
					currentView.setId(i);
					int imageId = cont.getResources().getIdentifier(
							imagenamelocal.get(i), "drawable",
							cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					if (sharedPreferences
							.getBoolean("InnerCircleVideoDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences
							.getBoolean("InnerCircleQuizDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}

					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}
					else {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}
					currentView.setBt(icon);
				}
			}

			else {

				// Same labeling and flag chain as the tablet multi-task path; only the inflated
				// layout and the ring width chosen in getRoundedCornerBitmap differ.
				if (i < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(i));
					currentView.setId(i);
					int imageId = cont.getResources().getIdentifier(
							imagenamelocal.get(i), "drawable",
							cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(
							cont.getResources(), imageId);
					if (sharedPreferences
							.getBoolean("InnerCircleVideoDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences
							.getBoolean("InnerCircleQuizDoneOrNot_"
									+ Global.appid + "_"
									+ (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));
					}

					else if (sharedPreferences.getBoolean(
							"InnerCircleTutorialDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					} else if (sharedPreferences.getBoolean(
							"InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

						
					}
					else if (sharedPreferences.getBoolean(
							"InnerCircleFlashcardDoneOrNot_" + Global.appid
									+ "_" + (gas.getTagIdModule() + 1) + "_"
									+ (i + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#008000"));

					}

					else {
						icon = getRoundedCornerBitmap(icon,
								Color.parseColor("#787374"));
					}
					currentView.setBt(icon);

				}
			}

		}

		// A position at or past the task count is returned with no label, the id it had in its
		// layout, and no icon set.
		return currentView;
	}

	/**
	 * Crops the bitmap to a circle and draws a ring of the given color around it.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {
		// The input must be non-null; its size sets both the circle and the output.
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		// Half the shorter side, by integer division: a 100x80 icon gives radius 40.
		int radius = Math.min(h / 2, w / 2);
		// Output is 8 pixels larger each way, leaving a 4-pixel margin on every side; for 100x80
		// it is 108x88 with the circle centered at (54, 44).
		Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888);

		Paint p = new Paint();
		p.setAntiAlias(true);

		Canvas c = new Canvas(output);
		// Starts fully transparent, so everything outside the circle stays see-through.
		c.drawARGB(0, 0, 0, 0);
		p.setStyle(Paint.Style.FILL);

		// Opaque disk drawn first as the mask for the next step.
		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		// SRC_IN keeps the bitmap's pixels only where the disk is already drawn, cropping the icon
		// to a circle. Drawing it at offset 4 lines its center up with the disk's.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(bitmap, 4, 4, p);
		// The transfer mode is cleared so the ring is drawn normally over the cropped image.
		p.setXfermode(null);
		p.setStyle(Paint.Style.STROKE);
		p.setColor(color);
		// The ring is 3 pixels wide on tablets and 6 on phones. A stroke is centered on the
		// circle, so at most 3 pixels lie outside the radius, within the 4-pixel margin.
		if(istablet)
		{
		p.setStrokeWidth(3);
		}
		else
		{
		p.setStrokeWidth(6);
		}
		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		return output;
	}

	/**
	 * The selection and item-click callbacks do nothing; taps are handled by the listener each
	 * view receives in getView.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
