// Stand-in for the AppLovin SDK (an ad service, not served here).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    /**
     * Does nothing here, unlike AppLovin, which starts its SDK.
     */
    public static void initializeSdk(Context context) {
    }
}
