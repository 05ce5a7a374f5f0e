/*
 * Looks up theme colors and tests whether a color is light or dark.
 */
package com.ellelix.welcome.presentation.utils.color

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ellelix.welcome.R
import kotlin.math.sqrt

object ColorUtils {

    fun getColorFromAttribute(context: Context, attrRes: Int) : Int {
        val attrs = intArrayOf(attrRes)
        // Resolves the attribute in BaseAppTheme, not in the context's own theme.
        val ta = context.theme.obtainStyledAttributes(R.style.BaseAppTheme, attrs)
        return ContextCompat.getColor(context, ta.getResourceId(0,0)).apply {
            ta.recycle()
        }
    }

    fun isBrightColor(context: Context, color: Int): Boolean {
        // Transparent skips the formula, because its zero channels would score 0.
        if (ContextCompat.getColor(context, android.R.color.transparent) == color) return true

        val rgb = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
        // The weights sum to 1, so white scores 255. Pure red scores sqrt(65025×.241) ≈ 125, which
        // is below 180, so it counts as dark.
        val brightness = sqrt(
            rgb[0] * rgb[0] * .241 +
                    rgb[1] * rgb[1] * .691 +
                    rgb[2] * rgb[2] * .068
        ).toInt()
        return brightness >= 180
    }
}
