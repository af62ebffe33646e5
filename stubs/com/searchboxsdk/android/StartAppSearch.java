/*
 * Stand-in for the StartApp search box SDK, which is not rebuilt here: it shows no search box,
 * and each call only lets the app's code run.
 */
package com.searchboxsdk.android;

import android.app.Activity;

public class StartAppSearch {

	public static void showSearchBox(Activity activity) {
	}

	public static void init(Activity activity) {
	}
}
