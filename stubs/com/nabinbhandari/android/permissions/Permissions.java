// Stand-in for the nabinbhandari permissions helper (not served here): runs the handler when the
// permission is held, else asks the activity's user for it.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Permissions {

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else if (context instanceof Activity) {
            // onGranted never runs after a later grant here, unlike the library.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
        }
    }
}
