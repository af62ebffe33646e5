/*
 * Stand-in for the Google ads SDK's Ad, which is not rebuilt here: an ad that an AdListener hears
 * about. The app calls no member of it.
 */
package com.google.ads;

/**
 * Declares no members in this stub, unlike the SDK's Ad.
 */
public interface Ad {
}
