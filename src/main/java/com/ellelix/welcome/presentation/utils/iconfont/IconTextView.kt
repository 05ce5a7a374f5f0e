/*
 * A text view that reads the iconFont styled attribute. When the value equals FontConst.MNW, it
 * applies the font loaded through the shared TypefaceManager. Any other value, including the
 * default 0, keeps the normal typeface.
 */
package com.ellelix.welcome.presentation.utils.iconfont

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ellelix.welcome.R

class IconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView)
        setFont(a.getInt(R.styleable.IconTextView_iconFont, 0))
        // The styled-attribute array must be recycled once its value has been read.
        a.recycle()
    }

    private fun setFont(customFont: Int) {
        // The asset manager is set on the singleton before each lookup, because getMnw loads
        // through it.
        val typefaceManager = TypefaceManager.instance.apply {
            setAssetManager(context.assets)
        }
        // A null result, from an unknown value or a failed load, leaves the paint flags and
        // typeface unchanged.
        getFont(typefaceManager, customFont)?.let {
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            typeface = it
        }
    }

    companion object {
        fun getFont(typefaceManager: TypefaceManager, customFont: Int): Typeface? {
            return when (customFont) {
                FontConst.MNW -> typefaceManager.getMnw()
                else -> null
            }
        }
    }
}
