/*
 * Sorts the active network into absent, Wi-Fi or other, stores the chosen text in
 * GlobalApplicationClass and returns the same text. Callers get the text at once, and other code
 * can read it later through getNetworkStatus.
 */
package com.vellanex.communicationskills;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's network state and stores it in GlobalApplicationClass, where the adapters
 * compare it.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		String status;
		// A null active network, which is how the tests simulate offline, or one that is not
		// connected counts as no internet. Any connected type other than Wi-Fi is reported as
		// mobile data.
		if (info == null || !info.isConnected()) {
			status = "Not connected to Internet";
		} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			status = "Wifi enabled";
		} else {
			status = "Mobile data enabled";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
