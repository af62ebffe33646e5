/*
 * Stand-in for the Google ads SDK's InterstitialAd, which is not rebuilt here and serves no ad:
 * loadAd delivers onReceiveAd(this) later on the main thread, as a served ad arrives, and show
 * only logs.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

	private AdListener listener;

	/**
	 * Ignores both arguments, unlike the SDK, which uses them to request ads.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void show() {
		Log.d("InterstitialAd", "Interstitial shown");
	}
}
