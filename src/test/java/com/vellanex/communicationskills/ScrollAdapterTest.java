/*
 * Robolectric tests, run with native graphics so pixel colours can be read, of the chapter list
 * adapter. They check which layout each row inflates on phone and tablet, the ring colour chosen
 * from the done flags, the size and colours of the rounded icon, and what a tap opens with and
 * without network or subscription. Rows are built by calling the adapter's getView directly, and
 * the ring colour is sampled near the top centre of each icon.
 */
package com.vellanex.communicationskills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chapter list: its item views, their rings and what a tap on them opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollAdapterTest {

	private static final int GREEN = Color.parseColor("#008000");
	private static final int GREY = Color.parseColor("#787374");

	private static MyView item(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.chapter_list);
		// Passes no recycled view, so each call inflates a fresh row that reflects the preferences
		// as they are at that moment.
		return (MyView) list.getAdapter().getView(position, null, list);
	}

	private static int ring(MyView item) {
		Bitmap icon = ((BitmapDrawable) item.getCompoundDrawables()[1]).getBitmap();
		// Samples the horizontal centre, four pixels down, which falls inside the ring; the
		// rounding test reads red at (54, 4) on a bitmap 108 pixels wide.
		return icon.getPixel(icon.getWidth() / 2, 4);
	}

	private static void tap(Activity activity, int position) {
		((ListView) activity.findViewById(R.id.chapter_list)).getChildAt(position).performClick();
	}

	@Test
	public void itemLayoutFollowsDeviceAndItemCount() {
		// A position past the item count keeps the id of the layout that was inflated.
		TestContent.chapter(0, new String[] {"video"}, new String[] {"Video"});
		// On a phone with one item, position 1 gives myv2. With xlarge, one item gives myv, and
		// three items at position 3 give myv3.
		assertEquals(R.id.myv2, item(TestContent.start(), 1).getId());

		// Changes the configuration for screens started after this line, so isTablet now sees an
		// extra large layout.
		RuntimeEnvironment.setQualifiers("xlarge");
		assertEquals(R.id.myv, item(TestContent.start(), 1).getId());
		TestContent.chapter(0, new String[] {"video", "quiz", "tutorial"},
				new String[] {"Video", "Quiz", "Tutorial"});
		assertEquals(R.id.myv3, item(TestContent.start(), 3).getId());
	}

	@Test
	public void ringIsGreenWhenAnyDoneFlagIsSetAndGreyWhenNone() {
		TestContent.chapter(0, new String[] {"knowstatnder", "quiz"}, new String[] {"Standards", "Quiz"});
		// Only the standards item's done flag is set, so its ring is green and the quiz ring stays
		// grey.
		TestContent.progress().edit().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_7_1_1_", true).commit();
		Activity activity = TestContent.start();

		assertEquals(GREEN, ring(item(activity, 0)));
		assertEquals(GREY, ring(item(activity, 1)));

		// Rebuilding with the standards item alone keeps its ring green, so a single-item layout
		// reads the same flag.
		TestContent.chapter(0, new String[] {"knowstatnder"}, new String[] {"Standards"});
		assertEquals(GREEN, ring(item(TestContent.start(), 0)));
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void singleItemTabletRingNeedsBothVideoAndQuizDone() {
		TestContent.chapter(0, new String[] {"video"}, new String[] {"Intro"});
		TestContent.progress().edit().putBoolean("InnerCircleVideoDoneOrNot_1_1_", true).commit();
		Activity activity = TestContent.start();
		MyView item = item(activity, 0);
		// On a tablet, a single item shows the strVideo label instead of its own text, and with
		// only the video flag set its ring stays grey.
		assertEquals(activity.getString(R.string.strVideo), item.getText().toString());
		assertEquals(GREY, ring(item));

		TestContent.progress().edit().putBoolean("InnerCircleQuizDoneOrNot_1_1_", true).commit();
		// Adding the quiz flag turns the ring green, so both flags are needed for this case.
		assertEquals(GREEN, ring(item(activity, 0)));
	}

	@Test
	public void roundedBitmapIsEightPixelsLargerAndRingedInTheColour() {
		// A 100 by 80 blue source gives a 108 by 88 result, 4 pixels more on each side. Red at the
		// top centre is the ring, blue at the centre is the image, and (10, 10) is transparent
		// because the corner is cut away.
		Bitmap source = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.BLUE);
		Bitmap rounded = ScrollAdapter.getRoundedCornerBitmap(source, Color.RED);
		assertEquals(108, rounded.getWidth());
		assertEquals(88, rounded.getHeight());
		assertEquals(Color.RED, rounded.getPixel(54, 4));
		assertEquals(Color.BLUE, rounded.getPixel(54, 44));
		assertEquals(Color.TRANSPARENT, rounded.getPixel(10, 10));
	}

	@Test
	public void offlineTapShowsNetworkErrorAndOpensNothing() {
		GlobalApplicationClass gas = TestContent.chapter(0, new String[] {"video", "quiz"},
				new String[] {"Video", "Quiz"});
		Activity activity = TestContent.start();
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		tap(activity, 0);

		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The tag id stays 0; it is set only when an item opens, to 1 for the first item.
		assertEquals(0, gas.getClickInnerCircleTagId());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void freeFirstItemOpensOnPhone() {
		GlobalApplicationClass gas = TestContent.chapter(0, new String[] {"tutorial", "quiz"},
				new String[] {"Tutorial", "Quiz"});
		Activity activity = TestContent.start();
		// On a phone the first item is free, so the tutorial screen opens with type tutorial, and
		// the tag becomes 1, one more than the position.
		tap(activity, 0);

		assertEquals("com.vellanex.communicationskills.tutorialActivity_slab",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("tutorial", Global.type);
		assertEquals(1, gas.getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void freeFirstItemOpensOnTablet() {
		TestContent.chapter(0, new String[] {"video", "quiz"}, new String[] {"Video", "Quiz"});
		Activity activity = TestContent.start();
		tap(activity, 0);

		// On a tablet the video opens through the plain videoViewActivity action, without the
		// _slab suffix.
		assertEquals("com.vellanex.communicationskills.videoViewActivity",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherItemsOpenOnlyWithSubscription() {
		GlobalApplicationClass gas = TestContent.chapter(0, new String[] {"video", "knowstatnder"},
				new String[] {"Video", "Standards"});
		Activity activity = TestContent.start();
		tap(activity, 1);

		// Without a subscription, the second item starts MasterInAppClass by class, records the
		// caller name and finishes the chapter screen.
		Intent purchase = shadowOf(activity).getNextStartedActivity();
		assertEquals(MasterInAppClass.class.getName(), purchase.getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", gas.getFromWhereSubscriptionCall());
		assertTrue(activity.isFinishing());
		Activity store = Robolectric.buildActivity(MasterInAppClass.class, purchase).setup().get();
		// Starting the store with that intent ends cancelled and leaves the subscription flag
		// false.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
		assertFalse(activity.getSharedPreferences("subscription", 0).getBoolean("goslaes_subcription", false));

		// With the flag stored in the subscription preferences, a fresh screen opens the standards
		// item through the tutorial screen with type knowstanderd.
		activity.getSharedPreferences("subscription", 0).edit().putBoolean("goslaes_subcription", true).commit();
		activity = TestContent.start();
		tap(activity, 1);
		assertEquals("com.vellanex.communicationskills.tutorialActivity_slab",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("knowstanderd", Global.type);
		assertTrue(activity.isFinishing());
	}
}
