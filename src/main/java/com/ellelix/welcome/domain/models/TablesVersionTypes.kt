/*
 * Enumerates six table kinds; @Parcelize makes the enum Parcelable, so values can travel in
 * Android bundles and intents.
 */
package com.ellelix.welcome.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TablesVersionTypes : Parcelable {
    DEVICE,
    INPUT,
    OUTPUT,
    RULES,
    SCENA_IN,
    SCENA_OUT
}
