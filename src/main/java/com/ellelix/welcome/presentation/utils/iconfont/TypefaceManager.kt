/*
 * A single shared instance that loads typefaces from the "fonts" assets folder. Up to three
 * typefaces are kept in an LRU cache keyed by path. setAssetManager must run before the first
 * load.
 */
package com.ellelix.welcome.presentation.utils.iconfont

import android.content.res.AssetManager
import android.graphics.Typeface

import androidx.collection.LruCache

import java.io.File

class TypefaceManager private constructor() {

    companion object {
        val instance = TypefaceManager()
    }

    private var mAssetManager: AssetManager? = null
    private val mCache = LruCache<String, Typeface>(3)

    fun setAssetManager(assetManager: AssetManager) {
        mAssetManager = assetManager
    }

    fun getMnw(): Typeface? {
        return getTypeface(getFontPath(FontConst.MNW_FONT_NAME))
    }

    private fun getFontPath(name: String): String {
        // For example, "nice_welcome" becomes "fonts/nice_welcome.ttf".
        return FontConst.ASSET_DIR + File.separator + name + FontConst.FONT_EXT
    }

    private fun buildTypeFaceFromAssetFont(font: String): Typeface {
        return Typeface.createFromAsset(mAssetManager, font).also {
            mCache.put(font, it)
        }
    }

    /**
     * A cache hit is returned as is; on a miss, the font is built and stored. Any exception
     * returns null and caches nothing, so the next call tries again.
     */
    private fun getTypeface(font: String): Typeface? {
        return try {
            mCache.get(font)
                ?: buildTypeFaceFromAssetFont(font)
        } catch (e: Exception) {
            null
        }
    }
}
