/*
 * Stand-in for the Google ads SDK's AdListener, which is not rebuilt here: the calls an ad makes
 * to the screen that listens to it.
 */
package com.google.ads;

public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
