// Stand-in for the nabinbhandari permissions helper (not served here).
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
