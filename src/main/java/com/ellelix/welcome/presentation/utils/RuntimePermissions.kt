/*
 * Groups Android runtime permissions into pairs of a string code and the permission array
 * requested together; only the location code is public.
 */
package com.ellelix.welcome.presentation.utils

import android.Manifest

object RuntimePermissions {

    const val LOCALIZATION_CODE = "permission_localization"
    private const val FILES_CODE = "permission_files"
    private const val CAMERA_CODE = "permission_camera"

    val LOCALIZATION =
        Pair(LOCALIZATION_CODE, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    val FILES = Pair(FILES_CODE, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    val CAMERA = Pair(CAMERA_CODE, arrayOf(Manifest.permission.CAMERA))
}
