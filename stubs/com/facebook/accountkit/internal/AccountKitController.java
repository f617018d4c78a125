// Stand-in for Facebook Account Kit (a sign-in service, not served here): only the app context.
package com.facebook.accountkit.internal;

import android.app.ActivityThread;
import android.content.Context;

public class AccountKitController {

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
