/*
 * Binds a Tile to a grid cell and turns raw touch events into either a tap or a long press. On
 * ACTION_DOWN the press time goes into startTap and a Timer is started; once LONG_TAP_TRIGGER has
 * passed, the Timer shows LongTapIndicator on the UI thread, and a completed animation calls
 * longClickAction. On ACTION_UP, a release within the trigger window shows the loading layout and
 * then calls clickAction. ACTION_UP and ACTION_CANCEL both hide and reset the indicator and drop
 * the Timer, so startTap and timer are shared state between the touch cases. Apart from touch
 * handling, binding picks the error, ok or new layout from the tile's status.
 */
package com.ellelix.welcome.presentation.view.control.viewholder

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.utils.animation.DotsAnimation
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import com.ellelix.welcome.presentation.utils.view.LongTapIndicator
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Both callbacks receive parentPosition first and the holder's adapter position second. If
 * parentPosition is null, neither callback is ever called.
 */
class GenericTileViewHolder(val activity: Activity?, private val view: View, private val clickAction: (Int, Int) -> Unit, val longClickAction: ((Int, Int) -> Unit)?, val parentPosition: Int?) : TileViewHolder(activity?.baseContext, view) {
    /**
     * Time of the last ACTION_DOWN in epoch milliseconds. ACTION_CANCEL sets it back to 0.
     */
    private var startTap: Long = 0
    /**
     * Holds one Timer per press. ACTION_UP and ACTION_CANCEL cancel it and set it back to null.
     */
    var timer: Timer? = null
    override fun populateLayout(item: Tile?) {
        // A null tile is rejected with a RuntimeException, even though the base signature allows
        // null.
        if (item == null) {
            throw RuntimeException("Item must not be null")
        }
        val longTapProgress = view.findViewById<LongTapIndicator>(R.id.longTapProgress)
        // The listener is set again on every bind, so it always uses the current item. Because it
        // returns true for every event, the view's normal click handling never runs.
        view.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTap = Date().time
                    // TimerTask.run executes on the Timer's own thread, not the main thread. That
                    // is why the indicator is only touched inside runOnUiThread.
                    timer = Timer("postDelayTrigger", false)
                    // the long-press indicator appears after 750 ms of holding
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                longTapProgress.visibility = View.VISIBLE
                                longTapProgress.startAnimation { longPressCompleted->
                                    longTapProgress.visibility = View.GONE
                                    // The long click fires only if the animation reports
                                    // completion and the holder is still bound to an adapter
                                    // position.
                                    if (longPressCompleted) {
                                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                                            parentPosition?.let{ longClickAction?.invoke(it, bindingAdapterPosition) }
                                        }
                                    }
                                }
                            }
                        }
                    }, LongTapIndicator.LONG_TAP_TRIGGER)
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    // Example: DOWN at 1000 and UP at 1500 gives a delta of 500. If that is within
                    // LONG_TAP_TRIGGER, it counts as a tap; a slower release triggers no click.
                    val delta = Date().time - startTap
                    // a release within 750 ms counts as a normal click
                    if (delta <= LongTapIndicator.LONG_TAP_TRIGGER) {
                        // The loading state is drawn before the click callback runs, so the tile
                        // reacts at once.
                        setLoadingLayout(item)
                        parentPosition?.let{ clickAction(it, bindingAdapterPosition) }
                    }
                    longTapProgress.resetAnimation()
                    longTapProgress.visibility = View.GONE
                    timer?.cancel()
                    timer?.purge()
                    timer = null
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture never produces a click, only cleanup.
                    startTap = 0
                    longTapProgress.resetAnimation()
                    longTapProgress.visibility = View.GONE
                    timer?.cancel()
                    timer?.purge()
                    timer = null
                    return@setOnTouchListener true
                }
                else -> {}
            }
            true
        }
        when (item.status) {
            // OFFLINE, ERROR and ANOMALY all share the error layout. Any status not listed falls
            // back to the ok layout.
            Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ERROR, Tile.OperatingStatus.ANOMALY -> setErrorLayout(item)
            Tile.OperatingStatus.OK -> setOkLayout(item)
            Tile.OperatingStatus.NEW -> setNewLayout(item)
            else -> setOkLayout(item)
        }
    }

    private fun setLoadingLayout(item: Tile) {
        // ERROR and ANOMALY tiles get no loading feedback on tap, but OFFLINE tiles do.
        if (item.status != Tile.OperatingStatus.ERROR && item.status != Tile.OperatingStatus.ANOMALY) {
            view.isSelected = true
            // The action passed here removes the selected state, shows the state icon again and
            // hides the progress bar.
            DotsAnimation.start(activity, view.findViewById<TextView>(R.id.tileDescription), "", 1000, action = {
                view.isSelected = false
                view.findViewById<TextView>(R.id.tileDescription).text = view.findViewById<TextView>(R.id.tileDescription).text
                view.findViewById<IconTextView>(R.id.tileStateIcon).visibility = View.VISIBLE
                view.findViewById<ProgressBar>(R.id.tileProgress).visibility = View.GONE
            })
            // While the dots animation runs, the progress bar takes the place of the state icon.
            view.findViewById<IconTextView>(R.id.tileStateIcon).visibility = View.GONE
            view.findViewById<ProgressBar>(R.id.tileProgress).visibility = View.VISIBLE
        }
    }

    private fun setOkLayout(item: Tile) {
        view.findViewById<ImageView>(R.id.tileIcon).setImageResource(item.icon)
        view.findViewById<IconTextView>(R.id.tileStateIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tileTitle).text = item.title
        item.description?.let {
            // A description equal to the UNKNOWN physical status is shown as empty but stays
            // visible. A null description hides the field.
            view.findViewById<TextView>(R.id.tileDescription).text = if (it == Automation.PhysicalStatus.UNKNOWN.description) "" else it
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.VISIBLE
        } ?: run {
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.GONE
        }
    }



    private fun setErrorLayout(item: Tile) {
        view.findViewById<ImageView>(R.id.tileIcon).setImageResource(item.icon)
        // statusIcon is used as a string resource id. If it is null, the icon text is set to null.
        view.findViewById<IconTextView>(R.id.tileStateIcon).text = item.statusIcon?.let{
            view.findViewById<IconTextView>(R.id.tileStateIcon).context?.getString(it)
        }
        view.findViewById<IconTextView>(R.id.tileStateIcon).setTextColor(view.findViewById<IconTextView>(R.id.tileStateIcon).context, R.color.red)
        view.findViewById<IconTextView>(R.id.tileStateIcon).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tileTitle).text = item.title
        item.description?.let {
            // Unlike the ok and new layouts, the description is shown here without filtering out
            // UNKNOWN.
            view.findViewById<TextView>(R.id.tileDescription).text = it
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.VISIBLE
        } ?: run {
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.GONE
        }
    }

    private fun setNewLayout(tile: Tile) {
        view.findViewById<ImageView>(R.id.tileIcon).setImageResource(tile.icon)
        view.findViewById<IconTextView>(R.id.tileStateIcon).setBackgroundResource(R.drawable.ic_new_automation)
        view.findViewById<TextView>(R.id.tileTitle).text = tile.title
        tile.description?.let {
            view.findViewById<TextView>(R.id.tileDescription).text = if (it == Automation.PhysicalStatus.UNKNOWN.description) "" else it
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.VISIBLE
        } ?: run {
            view.findViewById<TextView>(R.id.tileDescription).visibility = View.GONE
        }
    }

}
