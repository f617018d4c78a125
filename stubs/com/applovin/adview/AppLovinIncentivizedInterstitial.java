// Stand-in for AppLovin's rewarded interstitial (an ad service, not served here): a preload is
// received at once on the main looper; show() displays nothing.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /**
     * This stub never calls failedToReceiveAd, unlike AppLovin's SDK, whose network load can fail.
     */
    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd() {});
            }
        });
    }

    public void show(Context context) {
    }
}
