package com.vellanex.communicationskills;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Amazon store purchase screen, which belongs to the billing service and is not
 * part of this project. It always answers unpaid: it cancels and closes, and writes no purchase
 * or subscription flag.
 */
public class InAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
