/*
 * A thumbless seek bar drawn turned a quarter turn, so it runs from top to bottom, with progress
 * set from the vertical touch position. setButtonPercentage keeps a margin of that size at each
 * end of the track. In STEPPED mode, shown values from 0 to 100 map into the range between the
 * margins, and touches snap to 0, 25, 50, 75 or 100. Listeners get each DOWN and MOVE value, then
 * the final value on UP.
 */
package com.ellelix.welcome.presentation.utils.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

import com.ellelix.welcome.R

import kotlin.math.ceil
import kotlin.math.floor

class VerticalSlider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyle) {

    enum class Mode {
        FLUID,
        STEPPED
    }

    /**
     * Share of the track between the two margins. With buttonPercentage 10 it is (100 - 20) / 100
     * = 0.8. It stays 0 until setButtonPercentage runs, and setSliderProgress reads 0 as "margins
     * not known yet".
     */
    private var ratio = 0.0f
    private var buttonPercentage = 0.0f
    private var mode: Mode = Mode.FLUID
    private var listener: ProgressChangeListener? = null
    /**
     * Holds a STEPPED progress requested while ratio was still 0; setButtonPercentage applies it
     * once, then clears it.
     */
    private var progressToSet: Int? = null

    init {
        progressDrawable = context.getDrawable(R.drawable.slider_background)
        thumb = null
        setPadding(0, 0, 0, 0)
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setListener(listener: ProgressChangeListener) {
        this.listener = listener
    }

    fun setButtonPercentage(buttonPercentage: Float) {
        this.buttonPercentage = buttonPercentage
        ratio = (100 - (buttonPercentage * 2)) / 100
        progressToSet?.let {
            setSliderProgress(it)
            progressToSet = null
        }
    }

    // Width and height are swapped so the horizontal seek bar is laid out vertically
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    /**
     * Rotating 90 degrees about the origin swings the bar out of view to the left. Translating by
     * -width along the rotated y axis brings it back, with the bar's start at the top.
     */
    override fun onDraw(c: Canvas) {
        c.rotate(90f)
        c.translate(0f, -width.toFloat())

        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The touch's y as a share of height gives a raw value on the max scale: with max
                // 100, y halfway down gives 50. shownPercentage then removes the margins and, in
                // STEPPED mode, snaps the value.
                progress = shownPercentage((max * event.y / height).toInt())
                listener?.onProgressChange(progress)
            }
            MotionEvent.ACTION_MOVE -> {
                // Reapplies the swapped width and height to the base class before each move
                // update.
                onSizeChanged(width, height, 0, 0)
                progress = shownPercentage((max * event.y / height).toInt())
                listener?.onProgressChange(progress)
            }
            MotionEvent.ACTION_UP -> {
                // UP reports the last value set by DOWN or MOVE, without reading the touch
                // position.
                listener?.onStopProgressChange(progress)
            }
        }
        // Every event is consumed while the view is enabled.
        return true
    }

    fun setSliderProgress(progress: Int) {
        // STEPPED values are converted into the range between the margins; FLUID values go to the
        // base class unchanged.
        if (mode == Mode.STEPPED) {
            if (ratio == 0.0f) {
                progressToSet = progress
            } else {
                super.setProgress(sliderPercentage(progress))
            }
        } else {
            super.setProgress(progress)
        }
    }

    private fun sliderPercentage(shownPercentage: Int): Int {
        // Maps a shown value from 0 to 100 into the range between the margins, rounding up. With
        // buttonPercentage 10, 0 gives 10, 50 gives 50 and 100 gives 90.
        return ceil(buttonPercentage + (shownPercentage * ratio)).toInt()
    }

    private fun shownPercentage(sliderPercentage: Int): Int {
        // Inverse of sliderPercentage: positions inside either margin clamp to 0 or 100. With
        // buttonPercentage 10, slider 30 gives 20 / 0.8 = 25. Slider 73 gives 78.75, floored to 78
        // because it is at least 50.
        val convertedValue = when {
            sliderPercentage < buttonPercentage -> 0
            sliderPercentage > 100 - buttonPercentage -> 100
            else -> {
                val l = (sliderPercentage - buttonPercentage) / ratio
                if (sliderPercentage >= 50) floor(l).toInt() else ceil(l).toInt()
            }
        }

        return if (mode == Mode.FLUID) {
            convertedValue
        } else {
            // Ranges are checked in order, so a value equal to buttonPercentage.toInt() matches
            // the first and gives 0. With buttonPercentage 10, 18 gives 25 and 78 gives 100.
            when (convertedValue) {
                in 0..buttonPercentage.toInt() -> 0
                in buttonPercentage.toInt()..25 -> 25
                in 26..50 -> 50
                in 51..75 -> 75
                else -> 100
            }
        }
    }

    interface ProgressChangeListener {
        fun onProgressChange(progress: Int)
        fun onStopProgressChange(progress: Int)
    }
}
