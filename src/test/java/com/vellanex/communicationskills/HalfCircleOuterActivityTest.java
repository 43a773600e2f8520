/*
 * Robolectric test that sets up two items, marks the second as done in the preferences and starts
 * the chapter screen. It then checks the list rows and their icons, the visibility of each grid
 * tick and the search level.
 */
package com.vellanex.communicationskills;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Starts the chapter screen as the app does and reads what it shows. */
@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {

	@Test
	public void startsChapterScreenWithItemsAndDoneTicks() {
		GlobalApplicationClass gas = TestContent.chapter(0, new String[] {"video", "quiz"},
				new String[] {"Video", "Quiz"});
		// No user key is stored, so the key ends in an underscore; module index 0 becomes 1, and
		// position 1 is the quiz cell.
		TestContent.progress().edit().putBoolean("ModuleDone_1_1_", true).commit();

		HalfCircleOuterActivity activity = TestContent.start();
		ShadowLooper.idleMainLooper();

		ListView list = (ListView) activity.findViewById(R.id.chapter_list);
		assertEquals(2, list.getChildCount());
		for (int i = 0; i < 2; i++) {
			MyView item = (MyView) list.getChildAt(i);
			assertEquals(gas.getInnerTextArrayforOuterHalfCircle().get(i), item.getText().toString());
			BitmapDrawable icon = (BitmapDrawable) item.getCompoundDrawables()[1];
			// Rounding adds 8 pixels to the icon's width, as ScrollAdapterTest shows with 100
			// growing to 108.
			assertEquals(48 + 8, icon.getBitmap().getWidth());
		}
		GridView grid = (GridView) activity.findViewById(R.id.chapter_grid);
		// Only position 1 has a done flag, so only its tick is visible.
		assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.green_tick_image).getVisibility());
		assertEquals(3, Global.searchflag);
	}
}
