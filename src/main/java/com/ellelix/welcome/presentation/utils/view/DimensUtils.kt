/*
 * Converts between dp and pixels by scaling with the screen's densityDpi against the 160 dpi
 * baseline. At 480 dpi, 10 dp becomes 30 px and 30 px becomes 10 dp.
 */
package com.ellelix.welcome.presentation.utils.view

import android.content.Context
import android.util.DisplayMetrics

class DimensUtils {
    companion object {
        fun Dp2Px(dp: Float, context: Context): Float {
            return dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
        }

        fun Px2Dp(px: Float, context: Context): Float {
            // Uses densityDpi, the logical density, so this inverts Dp2Px.
            return px * DisplayMetrics.DENSITY_DEFAULT / context.resources.displayMetrics.densityDpi
        }
    }
}
