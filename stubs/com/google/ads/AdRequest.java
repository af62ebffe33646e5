/*
 * Stand-in for the Google ads SDK's AdRequest, which is not rebuilt here: a request for an ad,
 * holding nothing.
 */
package com.google.ads;

public class AdRequest {

	/** Why an ad was not received; no stand-in ever fails, so it names no reason. */
	public enum ErrorCode {
	}
}
