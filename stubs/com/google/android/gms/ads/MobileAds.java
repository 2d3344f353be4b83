/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here. No ad server is
 * reached, so every load fails, after the call returns, as the real SDK reports a missing ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
