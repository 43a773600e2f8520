/*
 * Robolectric tests that start the chapter screen, tap grid cells and then check which action was
 * started, which toast or dialog appeared and whether the screen is finishing. They cover the
 * network check in server-side mode, the sign-in prompt for a guest past the free chapters, the
 * purchase screen for a signed-in user, and the module and chapter limits when several apps are
 * loaded. Static Global fields are changed in the middle of tests, so each step depends on the
 * state left by the steps before it.
 */
package com.vellanex.communicationskills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chapter grid: what a tap on an item opens, or asks for. */
@RunWith(RobolectricTestRunner.class)
public class CustomGridAdapterTest {

	/**
	 * The prefix of every expected action; actions are compared as full strings.
	 */
	private static final String PACKAGE = "com.vellanex.communicationskills.";

	private static GlobalApplicationClass chapter() {
		// Sets up two items, video then quiz, so a tap at position 0 opens the video screen and a
		// tap at position 1 opens the quiz screen.
		return TestContent.chapter(0, new String[] {"video", "quiz"}, new String[] {"Video", "Quiz"});
	}

	private static void tap(Activity activity, int position) {
		((GridView) activity.findViewById(R.id.chapter_grid)).getChildAt(position).performClick();
		// Runs posted work so started activities, toasts and dialogs are recorded before any
		// assertion reads them.
		ShadowLooper.idleMainLooper();
	}

	private static String opened(Activity activity) {
		// Takes the next started intent from the shadow's queue, so each call uses up one start.
		// If nothing was started, getAction is called on null and throws.
		return shadowOf(activity).getNextStartedActivity().getAction();
	}

	@Test
	public void opensDirectlyWhenNotServerSideAndNeedsNetworkOtherwise() {
		chapter();
		Activity activity = TestContent.start();
		// With no active network, the default server-side mode refuses the tap with a toast,
		// starts nothing and keeps the screen open.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		tap(activity, 1);
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// With server-side checks off, the same tap skips the network check, opens the quiz and
		// finishes the screen.
		Global.serversideornot = false;
		tap(activity, 1);
		assertEquals(PACKAGE + "newQuiz_slab", opened(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void guestPastFreeChaptersIsAskedToSignIn() {
		GlobalApplicationClass gas = chapter();
		// For a guest, subchapter index 2 lies past the free chapters, so a tap shows a dialog
		// instead of opening the item.
		gas.setClickSubInnerCircleTagId(2);
		TestContent.progress().edit().putBoolean("GuestLogin", true).putString("user_key", "guest")
				.putBoolean("GooglePlusLogin", true).commit();
		Activity activity = TestContent.start();

		tap(activity, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog and starts nothing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(activity, 0);
		// The positive button signs the guest out: it clears the three login keys, sets
		// statemanage and Global.flag to 1, and opens the sign-in screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		SharedPreferences progress = TestContent.progress();
		assertFalse(progress.getBoolean("GuestLogin", true));
		assertEquals("", progress.getString("user_key", null));
		assertFalse(progress.getBoolean("GooglePlusLogin", true));
		assertEquals(1, gas.getStatemanage());
		assertEquals(1, Global.flag);
		assertEquals(PACKAGE + "createAccountAndSignInActivity_slab", opened(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signedInPastFreeChaptersNeedsPurchase() {
		GlobalApplicationClass gas = chapter();
		// For a user without GuestLogin, index 3 needs a purchase. The store is started for a
		// result with request code 1, and the chapter screen stays open.
		gas.setClickSubInnerCircleTagId(3);
		Activity activity = TestContent.start();

		tap(activity, 1);
		IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PACKAGE + "MasterInAppClass", purchase.intent.getAction());
		assertEquals(1, purchase.requestCode);
		assertFalse(activity.isFinishing());

		// The kindle market sends the purchase to InAppActivity by class instead of by action,
		// with the same request code.
		Global.market = "kindle";
		tap(activity, 1);
		purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(InAppActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(1, purchase.requestCode);

		// With mainsubject set, the item opens without any purchase check.
		Global.mainsubject = true;
		tap(activity, 1);
		assertEquals(PACKAGE + "newQuiz_slab", opened(activity));

		Global.mainsubject = false;
		// With InappDoneornot stored, the video opens and the adapter also stores InappS1 as true.
		TestContent.progress().edit().putBoolean("InappDoneornot", true).commit();
		tap(activity, 0);
		assertEquals(PACKAGE + "videoViewActivity_slab", opened(activity));
		assertTrue(TestContent.progress().getBoolean("InappS1", false));
	}

	@Test
	public void severalAppsApplyModuleAndChapterLimits() {
		GlobalApplicationClass gas = chapter();
		// Loading two apps turns on the module limits that the rest of this test checks.
		Global.winobj.appobj.add(TestContent.app("A1"));
		Global.winobj.appobj.add(TestContent.app("A2"));
		gas.setClickSubInnerCircleTagId(2);
		TestContent.progress().edit().putBoolean("GuestLogin", true).commit();
		Activity activity = TestContent.start();

		// A guest may open the first chapters of the first module only.
		tap(activity, 0);
		assertEquals(PACKAGE + "videoViewActivity_slab", opened(activity));
		// Module index 1 is past a guest's limit, so a dialog shows and nothing opens.
		gas.setTagIdModule(1);
		tap(activity, 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// A signed-in user may open the first chapters of the first two modules.
		TestContent.progress().edit().putBoolean("GuestLogin", false).commit();
		tap(activity, 0);
		assertEquals(PACKAGE + "videoViewActivity_slab", opened(activity));
		// The third module is past a signed-in user's two, so even chapter 0 asks for a purchase.
		gas.setTagIdModule(2);
		gas.setClickSubInnerCircleTagId(0);
		tap(activity, 0);
		assertEquals(PACKAGE + "MasterInAppClass",
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}
}
