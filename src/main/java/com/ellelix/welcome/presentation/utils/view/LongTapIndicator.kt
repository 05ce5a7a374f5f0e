/*
 * Draws a round long-press indicator: a white square, a filled wedge that grows clockwise from
 * twelve o'clock as progress goes from 0 to 1, and a solid circle over its middle, so only an
 * outer ring shows progress. startAnimation drives progress over LONG_TAP_TIME milliseconds,
 * redraws on each frame and reports at the end whether the full circle was reached.
 */
package com.ellelix.welcome.presentation.utils.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ellelix.welcome.R

class LongTapIndicator : View {

    companion object {
        const val LONG_TAP_TIME = 500L
        const val LONG_TAP_TRIGGER = 750L
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val circleColor: Int = ContextCompat.getColor(context, R.color.niceBlue)
    private val progressColor: Int = ContextCompat.getColor(context, R.color.longTapColor)

    /**
     * Holds the canvas of the current onDraw call so the draw helpers can use it; they are only
     * called from there.
     */
    private lateinit var canvas: Canvas
    private var center: Float = 0f
    private var circleSize = 0f
    private var progressSize = 0f
    internal var progress = 0f

    private var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        this.canvas = canvas

        // Sizes follow width only, and the center is at (width/2, width/2), so the drawing is
        // centered only in a square view. At 100 px wide, the wedge spans 100 px and the inner
        // circle 64 px, which leaves an 18 px ring.
        center = width / 2f
        circleSize = width * 0.64f
        progressSize = width * 1f

        drawBackground()
        // The inner circle is drawn after the wedge so that it covers the wedge's middle.
        drawBackgroundCircle()
        drawCenterCircle()
    }

    private fun drawBackground() {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private fun drawCenterCircle() {
        paint.color = circleColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(center, center, circleSize / 2, paint)
    }

    private fun drawBackgroundCircle() {
        paint.color = progressColor
        paint.style = Paint.Style.FILL

        RectF().apply {
            set(center - (progressSize / 2), center - (progressSize / 2),
                    center + (progressSize / 2), center + (progressSize / 2))

            // The sweep is 360 times progress, so at 0.25 the wedge covers the quarter from twelve
            // to three o'clock.
            canvas.drawArc(this, -90f, 360 * progress, true, paint)
        }
    }

    fun startAnimation(onEnd: ((success: Boolean) -> Unit)? = null) {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = LONG_TAP_TIME
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Success only when the progress reached the full circle
                    onEnd?.invoke(progress == 1f)
                    // A cancel through resetAnimation also ends the animator, and onEnd then gets
                    // false because progress stopped below 1.
                    resetAnimation()
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }

        animator?.start()
    }

    fun resetAnimation() {
        animator?.cancel()
        animator = null
        progress = 0f
    }
}
