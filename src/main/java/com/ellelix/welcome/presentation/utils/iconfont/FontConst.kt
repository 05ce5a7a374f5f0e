/*
 * Parts of the icon font's asset path, plus the attribute value that selects it.
 */
package com.ellelix.welcome.presentation.utils.iconfont

object FontConst {

    const val ASSET_DIR = "fonts"
    const val FONT_EXT = ".ttf"

    const val MNW = 1

    const val MNW_FONT_NAME = "nice_welcome"
}
