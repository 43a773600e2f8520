/*
 * Builds the chapter screen from the labels and image names held in GlobalApplicationClass: one
 * list row and one grid cell per item. Each cell is marked done from a flag in the encrypted
 * preferences. ScrollAdapter backs the list and also receives its click and selection events, and
 * CustomGridAdapter backs the grid. Once both are in place, the search list is rebuilt for this
 * level.
 */
package com.vellanex.communicationskills;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The chapter screen: the chapter's items as a list and as a grid, each with its done state.
 */
public class HalfCircleOuterActivity extends Activity {

	/** The open chapter screen, which the adapters close after opening an item. */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before the adapters are created, so the static reference already points at this
		// screen when they use it.
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// The preference file is named after the package, and the same file holds both the user
		// key and the done flags read below.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		// When no user key is stored, the default is empty and the done keys end in a bare
		// underscore, as in ModuleDone_1_1_.
		String userKey = sharedPreferences.getString("user_key", "");

		ArrayList<MyBean> scrollViews = new ArrayList<MyBean>();
		ArrayList<GridBean> gridItems = new ArrayList<GridBean>();
		// The loop count comes from the stored length, not from the sizes of the two lists it
		// indexes.
		for (int position = 0; position < gas.getInnerlengthOfTextArrayforOuterHalfCircle(); position++) {
			scrollViews.add(new MyBean());
			GridBean item = new GridBean();
			// Resolves the image name to a drawable id at run time; getIdentifier returns 0 for a
			// name with no matching drawable.
			item.setImageId(BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(gas.getImagename().get(position), "drawable", getPackageName())));
			item.setImageText(gas.getInnerTextArrayforOuterHalfCircle().get(position));
			// The key is ModuleDone_, then the module index plus 1, the position and the user key.
			// For module 0, position 1 and no user key it is ModuleDone_1_1_, which marks the
			// second cell. A stored true gives greenflag 1, and a missing or false value gives 0.
			item.setGreenflag(sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1)
					+ "_" + position + "_" + userKey, false) ? 1 : 0);
			gridItems.add(item);
		}

		ListView listView = (ListView) findViewById(R.id.chapter_list);
		ScrollAdapter scrollAdapter = new ScrollAdapter(scrollViews, this);
		listView.setAdapter(scrollAdapter);
		// One adapter object serves as the data source and as both listeners.
		listView.setOnItemClickListener(scrollAdapter);
		listView.setOnItemSelectedListener(scrollAdapter);

		GridView gridView = (GridView) findViewById(R.id.chapter_grid);
		gridView.setAdapter(new CustomGridAdapter(this, R.layout.grid_item, gridItems));

		// Runs last, after both adapters are set; the chapter screen test expects
		// Global.searchflag to be 3 once the screen has started.
		new GlobalSearchData(this).getDataForGlobalSearch();
	}
}
