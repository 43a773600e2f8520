package com.vellanex.communicationskills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An item of the chapter list: its label with its icon above it.
 */
public class MyView extends TextView {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The icon goes above the text at the bitmap's own size, unscaled.
	 */
	public void setBt(Bitmap bt) {
		setCompoundDrawablesWithIntrinsicBounds(null,
				new BitmapDrawable(getResources(), bt), null, null);
	}
}
