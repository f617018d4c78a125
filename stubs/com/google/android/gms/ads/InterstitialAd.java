// Stand-in for Google Mobile Ads' interstitial (an ad service, not served here): only named by the app.
package com.google.android.gms.ads;

public class InterstitialAd {
}
