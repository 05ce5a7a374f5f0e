// Stand-in for com.nabinbhandari.android:permissions (not served here): the callback the project subclasses.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
