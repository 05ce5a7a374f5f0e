// Stand-in for com.nabinbhandari.android:permissions (not served here): checks the permissions with the
// platform; granted ones call onGranted, otherwise the platform's request is made (from an Activity) and
// the handler hears onDenied with those still missing.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public final class Permissions {
    private static final int REQUEST_CODE = 6739;

    private Permissions() {
    }

    public static class Options {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
        handler.onDenied(context, denied);
    }
}
