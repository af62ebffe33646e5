/*
 * Stand-in for the StartApp SDK's StartAppAd, which is not rebuilt here: it serves and shows no
 * ad, and each call only lets the app's code run.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}
}
