// Stand-in for an AppLovin ad (an ad service, not served here).
package com.applovin.sdk;

public interface AppLovinAd {
}
