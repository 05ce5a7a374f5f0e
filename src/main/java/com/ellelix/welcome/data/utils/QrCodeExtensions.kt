/*
 * Builds QR scanning parts: a detector that accepts only QR codes, and a back-facing, autofocusing
 * camera source that feeds frames to a detector built beforehand.
 */
package com.ellelix.welcome.data.utils

import android.content.Context
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

fun buildBarcodeDetector(context: Context) =
    BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.QR_CODE).build()

fun buildCameraSource(context: Context, detector: BarcodeDetector) =
    CameraSource.Builder(context, detector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setAutoFocusEnabled(true)
        .build()
