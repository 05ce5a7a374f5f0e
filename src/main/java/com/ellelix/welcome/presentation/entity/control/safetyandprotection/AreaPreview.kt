/*
 * Describes a camera or PIR preview tied to a named area, with an Int previewUri.
 */
package com.ellelix.welcome.presentation.entity.control.safetyandprotection

data class AreaPreview(
    val name: String,
    val areaName: String,
    val type: PreviewType,
    val previewUri: Int
) {
    enum class PreviewType {
        CAMERA,
        PIR
    }
}
