/*
 * Robolectric tests of the search list built for each level. Starting the chapter screen builds
 * the module level, while the channel and subject methods are called directly. Each test fills
 * Global.winobj or Global.rootarray through TestContent, flattens Global.GlobalSearchList into
 * strings and compares the whole list in order.
 */
package com.vellanex.communicationskills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The search list at module, channel and subject level. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchDataTest {

	/** Each entry as title|id|image|target, the target without the package. */
	private static List<String> entries() {
		List<String> entries = new ArrayList<String>();
		for (SearchBean sb : Global.GlobalSearchList) {
			// Turning each entry into one string makes every check a single list comparison, and
			// dropping the package keeps the expected values short.
			entries.add(sb.getTitle() + "|" + sb.getId() + "|" + sb.getImage() + "|"
					+ sb.getTargetIntent().replace("com.vellanex.communicationskills.", ""));
		}
		return entries;
	}

	private static GlobalApplicationClass modules(int total, AppBean... apps) {
		// Gives the chapter screen one video item; the module total and the apps added next decide
		// what the search list holds.
		GlobalApplicationClass gas = TestContent.chapter(0, new String[] {"video"}, new String[] {"Video"});
		gas.setTotalModule(total);
		Global.winobj.appobj.addAll(Arrays.asList(apps));
		return gas;
	}

	@Test
	public void severalAppsListModulesChaptersAndItemsInTreeOrder() {
		ChepterBean c3 = TestContent.chepter("C3", "hd_stream", "hd", "sd3", "m", "h");
		c3.setQuizbool(false);
		c3.setTutorialbool(false);
		// With quiz, tutorial and card off, C3 adds only its chapter entry and its video entry.
		c3.setCardbool(false);
		modules(2, TestContent.app("A1", TestContent.chepter("C1", "stream", "high", "sd1", "mob_hd", "http_hd"),
				TestContent.chepter("C2", "s", "h", "sd2", "m", "x")), TestContent.app("A2", c3));
		TestContent.progress().edit().putInt("totalsubmodule_S1_1__", 2).commit();
		TestContent.start();

		// The level reads 3 once the chapter screen has started.
		assertEquals(3, Global.searchflag);
		// With two apps, each app entry comes first with its own number and image. A chapter's id
		// is app&chapter, and an item's id is app&chapter&kind&code&source, with kinds 1 to 4
		// (video, quiz, tutorial, flashcard) paired with codes 11 to 14.
		assertEquals(Arrays.asList(
				"A1|1|A1_image|halfCircleOuterActivityfirst_slab",
				"C1|1&1|C1_image|halfCircleOuterActivity_slab",
				"C1|1&1&1&11&mob_hd|video|videoViewActivity_slab",
				"C1|1&1&2&12&quiz.html|quiz|newQuiz_slab",
				"C1|1&1&3&13&tutorial.html|tutorial|tutorialActivity_slab",
				"C1|1&1&4&14&card.html|flashcard|flashcard_slab",
				"C2|1&2|C2_image|halfCircleOuterActivity_slab",
				"C2|1&2&1&11&sd2|video|videoViewActivity_slab",
				"C2|1&2&2&12&quiz.html|quiz|newQuiz_slab",
				"C2|1&2&3&13&tutorial.html|tutorial|tutorialActivity_slab",
				"C2|1&2&4&14&card.html|flashcard|flashcard_slab",
				"A2|2|A2_image|halfCircleOuterActivityfirst_slab",
				"C3|2&1|C3_image|halfCircleOuterActivity_slab",
				"C3|2&1&1&11&hd_stream|video|videoViewActivity_slab"), entries());
	}

	@Test
	public void oneAppListsItsChaptersAndKeepsAFilledList() {
		ChepterBean c2 = TestContent.chepter("C2", "s", "h", "sd2", "m", "x");
		c2.setQuizbool(false);
		c2.setTutorialbool(false);
		c2.setCardbool(false);
		// With one app the app level is left out: chapters get ids 1 and 2, and each item id
		// starts with its chapter number.
		modules(2, TestContent.app("A1", TestContent.chepter("C1", "s", "hd1", "sd1", "m", "x"), c2));
		TestContent.start();

		List<String> expected = Arrays.asList(
				"C1|1|C1_image|halfCircleOuterActivity_slab",
				"C1|1&1&11&hd1|video|videoViewActivity_slab",
				"C1|1&2&12&quiz.html|quiz|newQuiz_slab",
				"C1|1&3&13&tutorial.html|tutorial|tutorialActivity_slab",
				"C1|1&4&14&card.html|flashcard|flashcard_slab",
				"C2|2|C2_image|halfCircleOuterActivity_slab",
				"C2|2&1&11&sd2|video|videoViewActivity_slab");
		assertEquals(expected, entries());

		Global.searchflag = 1;
		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearch();
		// Building again after the level was set to 1 puts it back to 3 and gives the same seven
		// entries, so a rebuild replaces the list instead of adding to it.
		assertEquals(3, Global.searchflag);
		assertEquals(expected, entries());
	}

	@Test
	public void channelLevelListsEachChannelWithItsSubjects() {
		modules(0);
		Global.rootarray.add(TestContent.root(TestContent.channel("X", "Y")));
		Global.rootarray.add(TestContent.root(TestContent.channel("Ch1", "Sub1", "Sub2"),
				TestContent.channel("Ch2", "Sub3")));
		// rootid 1 picks the second root, so the X and Y root is left out. Channel ids start at 0,
		// and subject ids are channel&subject.
		Global.rootid = 1;
		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearchchannel();

		assertEquals(1, Global.searchflag);
		assertEquals(Arrays.asList(
				"Ch1|0|Ch1_image|goSalesTrainActivity_slab",
				"Sub1|0&0|Sub1_image|module_slab",
				"Sub2|0&1|Sub2_image|module_slab",
				"Ch2|1|Ch2_image|goSalesTrainActivity_slab",
				"Sub3|1&0|Sub3_image|module_slab"), entries());
	}

	@Test
	public void subjectLevelListsTheSubjectsOfTheChannel() {
		modules(0);
		Global.rootarray.add(TestContent.root(TestContent.channel("Ch1", "Sub1"),
				TestContent.channel("Ch2", "Sub2", "Sub3")));
		// channelid 1 picks Ch2, so only Sub2 and Sub3 are listed, with ids starting again at 0.
		Global.channelid = 1;
		new GlobalSearchData(RuntimeEnvironment.getApplication()).getDataForGlobalSearchSubject();

		assertEquals(2, Global.searchflag);
		assertEquals(Arrays.asList("Sub2|0|Sub2_image|module_slab", "Sub3|1|Sub3_image|module_slab"), entries());
	}
}
