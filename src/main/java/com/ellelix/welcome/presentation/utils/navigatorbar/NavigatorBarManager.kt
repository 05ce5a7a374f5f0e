/*
 * Drives a navigation bar layout made of back and ahead buttons plus a step progress bar. init
 * stores the layout view and the step count. After that, each property setter stores its value and
 * pushes it straight to the matching views, looked up by id. Setters used before init only store
 * the value, because the view is null, and init never replays them, so configure the bar after
 * calling init.
 */
package com.ellelix.welcome.presentation.utils.navigatorbar

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.ellelix.welcome.R
import timber.log.Timber

class NavigatorBarManager {
    var showBackIcon: Boolean = true
        set(value) {
            field = value
            showBackIcon(value)
        }

    var backButtonRes: Int = R.string.navigation_back
        set(value) {
            field = value
            setBackText(value)
        }

    var enableBackButton: Boolean = true
        set(value) {
            field = value
            enableBack(value)
        }

    var showAheadIcon: Boolean = true
        set(value) {
            field = value
            showAheadIcon(value)
        }

    var aheadButtonRes: Int = R.string.navigation_continue
        set(value) {
            field = value
            setAheadText(value)
        }

    var enableAheadButton: Boolean = true
        set(value) {
            field = value
            enableAhead(value)
        }

    var selectedStep: Int = 0
        set(value) {
            field = value
            selectStep(value)
        }

    /**
     * Has no setter side effect. It only sets the denominator used by selectStep.
     */
    var steps: Int = 3

    // Reference to the layout in order to update its components
    private var view: View? = null

    /**
     * Returns this so property assignments can be chained after it.
     */
    fun init(view: View, stepNumber: Int): NavigatorBarManager {
        this.view = view
        steps = stepNumber
        return this
    }

    private fun showBackIcon(show: Boolean) {
        view?.findViewById<TextView>(R.id.navigationBackIcon)?.isVisible = show
    }

    private fun setBackText(res: Int) {
        view?.findViewById<TextView>(R.id.navigationBackText)?.setText(res)
    }

    private fun showAheadIcon(show: Boolean) {
        view?.findViewById<TextView>(R.id.navigationAheadIcon)?.isVisible = show
    }

    private fun setAheadText(res: Int) {
        view?.findViewById<TextView>(R.id.navigationAheadText)?.setText(res)
    }

    private fun selectStep(step: Int) {
        // The default of 0 and any out-of-range value are logged, not applied. A steps value of 0
        // empties the range, so no division by zero occurs.
        if (step in 1..steps) {
            // Scales the step to a 0 to 100 progress value. With 3 steps, step 2 gives 2 × 33.33 =
            // 66.67, truncated to 66.
            view?.findViewById<ProgressBar>(R.id.navigationSteps)?.progress = (step * (100f / steps)).toInt()
        } else {
            Timber.e("selected step must be >= 1 and <= steps number ($steps)")
        }
    }

    /**
     * Sets the container and both child views, so each part's enabled state matches.
     */
    private fun enableBack(enable: Boolean) {
        view?.findViewById<LinearLayout>(R.id.navigationBack)?.isEnabled = enable
        view?.findViewById<TextView>(R.id.navigationBackIcon)?.isEnabled = enable
        view?.findViewById<TextView>(R.id.navigationBackText)?.isEnabled = enable
    }

    private fun enableAhead(enable: Boolean) {
        view?.findViewById<LinearLayout>(R.id.navigationAhead)?.isEnabled = enable
        view?.findViewById<TextView>(R.id.navigationAheadIcon)?.isEnabled = enable
        view?.findViewById<TextView>(R.id.navigationAheadText)?.isEnabled = enable
    }
}
