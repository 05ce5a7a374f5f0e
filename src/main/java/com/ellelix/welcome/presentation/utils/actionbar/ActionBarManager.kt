/*
 * Drives a custom action bar layout through Kotlin property setters. Each setter stores its value
 * and immediately pushes it into a child view found by id under the view that init stores. Nothing
 * is applied until init has supplied that view, and init does not replay values that were assigned
 * earlier. The isDarkActionBar flag fixed in init decides which properties are accepted. Subtitles
 * work only on a dark bar, while the background and middle icon work only on a light one. A
 * rejected assignment is logged and leaves the old value in place.
 */
package com.ellelix.welcome.presentation.utils.actionbar

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.color.ColorUtils
import com.ellelix.welcome.presentation.utils.view.DimensUtils

class ActionBarManager {
    /**
     * Chosen once in init; every guard in the setters and helpers reads it at the moment of the
     * call.
     */
    private var isDarkActionBar: Boolean = false
    /**
     * Root of the action bar layout; showLeftIcon casts it to ConstraintLayout, so the layout root
     * must be one.
     */
    private var view: View? = null

    /**
     * Resolves the attribute against the view's theme into a colour before applying it; with no
     * view yet, only the field changes.
     */
    var backgroundColorAttrRes: Int = R.attr.ActionBar_background
        set(value) {
            field = value
            if (view?.context != null) {
                setBackgroundColor(ColorUtils.getColorFromAttribute(view!!.context, value))
            }
        }

    /**
     * The stored value is handed straight to setBackgroundResource, which the dark-bar guard in
     * setBackgroundDrawable may refuse.
     */
    var backgroundDrawableRes: Int = R.attr.ActionBar_background
        set(value) {
            field = value
            if (view?.context != null) {
                setBackgroundDrawable(value)
            }
        }

    /**
     * Icons are shown by putting a string resource into a TextView. Null hides the icon with GONE
     * and re-anchors the title; init must come first, because showLeftIcon casts view.
     */
    var leftIconRes: Int? = null
        set(value) {
            field = value
            showLeftIcon(value != null)
            if (value != null) {
                setLeftIcon(value)
            }
        }

    /**
     * titleRes and titleString share one TextView, so the last assignment wins. For example,
     * titleRes = R.string.x followed by titleString = null hides the title.
     */
    var titleRes: Int? = null
        set(value) {
            field = value
            showTitle(value != null)
            if (value != null) {
                setTitle(value)
            }
        }

    var titleString: String? = null
        set(value) {
            field = value
            showTitle(value != null)
            if (value != null) {
                setTitle(value)
            }
        }

    /**
     * On a light bar, the field keeps its old value and only an error is logged.
     */
    var subTitleString: String? = null
        set(value) {
            if (isDarkActionBar) {
                field = value
                showSubTitle(value != null)
                if (value != null) {
                    setSubTitle(value)
                }
            } else {
                Log.e("ACTION_BAR", "Set this parameter only to dark action bar")
            }
        }

    /**
     * Applied with setTextAppearance, which replaces the subtitle's text styling as a whole.
     */
    var subTitleStyle: Int = R.style.BaseAppTheme_ListText
        set(value) {
            if (isDarkActionBar) {
                field = value
                setSubTitle(value)
            } else {
                Log.e("ACTION_BAR", "Set this parameter only to dark action bar")
            }
        }

    /**
     * Checked here and again in the helpers it calls, so a dark bar is rejected before anything
     * changes.
     */
    var middleIconRes: Int? = null
        set(value) {
            if (!isDarkActionBar) {
                field = value
                showMiddleIcon(value != null)
                if (value != null) {
                    setMiddleIcon(value)
                }
            } else {
                Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
            }

        }

    /**
     * A colour resource loaded as a ColorStateList with the context theme, so state-dependent
     * colours keep working.
     */
    var middleIconsColorRes: Int = R.color.action_bar_text_color
        set(value) {
            if (!isDarkActionBar) {
                field = value
                setMiddleIconsColor(value)
            } else {
                Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
            }

        }

    var rightIconRes: Int? = null
        set(value) {
            field = value
            showRightIcon(value != null)
            if (value != null) {
                setRightIcon(value)
            }
        }

    var rightIconsColorRes: Int = R.color.action_bar_text_color
        set(value) {
            field = value
            setRightIconsColor(value)
        }

    /**
     * Turns the progress bar on or off; the bar stays in the layout even when hidden.
     */
    var showIndeterminateProgress: Boolean = false
        set(value) {
            field = value
            showActionBarProgress(value)
        }


    /**
     * Returns this so it can be chained right after construction; calling it again points the
     * manager at another view.
     */
    fun init(view: View, isDarkActionBar: Boolean = false): ActionBarManager {
        this.view = view
        this.isDarkActionBar = isDarkActionBar
        return this
    }

    /**
     * INVISIBLE rather than GONE, so showing or hiding progress does not shift the neighbouring
     * views.
     */
    private fun showActionBarProgress(state: Boolean) {
        view?.findViewById<ProgressBar>(R.id.actionBarProgressBar)?.run {
            isIndeterminate = state
            visibility = if (state) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    private fun setBackgroundColor(color: Int) {
        if (!isDarkActionBar) {
            view?.setBackgroundColor(color)
        } else {
            Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
        }

    }

    private fun setBackgroundDrawable(res: Int) {
        if (!isDarkActionBar) {
            view?.setBackgroundResource(res)
        } else {
            Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
        }
    }

    /**
     * GONE removes the icon's space, which is why the title margin is recalculated right after.
     */
    private fun showLeftIcon(show: Boolean) {
        (view?.findViewById(R.id.actionBarLeftIcon) as TextView?)?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The title gets a 16dp start margin when the left icon is hidden
        ConstraintSet().let {
            // A snapshot of the layout's current constraints; edits take effect only when applyTo
            // runs at the end.
            it.clone(view as ConstraintLayout)
            if (show) {
                it.connect(
                    R.id.actionBarText,
                    ConstraintSet.START,
                    R.id.actionBarLeftIcon,
                    ConstraintSet.END,
                    DimensUtils.Dp2Px(0f, (view as ConstraintLayout).context).toInt()
                )
            } else {
                it.connect(
                    R.id.actionBarText,
                    ConstraintSet.START,
                    R.id.actionBarLeftIcon,
                    ConstraintSet.END,
                    DimensUtils.Dp2Px(16f, (view as ConstraintLayout).context).toInt()
                )
            }
            it.applyTo(view as ConstraintLayout)
        }



    }

    /**
     * INVISIBLE keeps the title's space, so the anchored views do not move when it is hidden.
     */
    private fun showTitle(show: Boolean) {
        (view?.findViewById(R.id.actionBarText) as TextView?)?.visibility =
            if ((show)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    private fun showSubTitle(show: Boolean) {
        (view?.findViewById(R.id.actionBarSubText) as TextView?)?.visibility =
            if ((show)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    /**
     * The guard repeats the setter's check, so this helper also refuses to run on a dark bar.
     */
    private fun showMiddleIcon(show: Boolean) {
        if (isDarkActionBar) {
            Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
        } else {
            (view?.findViewById(R.id.actionBarMiddleIcon) as TextView?)?.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun showRightIcon(show: Boolean) {

        (view?.findViewById(R.id.actionBarRightIcon) as TextView?)?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**
     * setText(Int) looks up a string resource, so res must be a string id and not a drawable.
     */
    private fun setLeftIcon(res: Int) {
        (view?.findViewById(R.id.actionBarLeftIcon) as TextView?)?.setText(res)
    }

    private fun setTitle(res: Int) {
        (view?.findViewById(R.id.actionBarText) as TextView?)?.setText(res)
    }

    private fun setTitle(string: String) {
        (view?.findViewById(R.id.actionBarText) as TextView?)?.text = string
    }

    private fun setSubTitle(string: String) {
        (view?.findViewById(R.id.actionBarSubText) as TextView?)?.text = string
    }

    /**
     * Styles the subtitle TextView without changing its text.
     */
    private fun setSubTitle(style: Int) {
        (view?.findViewById(R.id.actionBarSubText) as TextView?)?.setTextAppearance(style)
    }

    private fun setMiddleIcon(res: Int) {

        if (isDarkActionBar) {
            Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
        } else {
            (view?.findViewById(R.id.actionBarMiddleIcon) as TextView?)?.setText(res)
        }
    }

    private fun setRightIcon(res: Int) {
        (view?.findViewById(R.id.actionBarRightIcon) as TextView?)?.setText(res)
    }

    /**
     * Inside run, this is the context, supplying both the resources and the theme for the colour
     * lookup.
     */
    private fun setRightIconsColor(res: Int) {

        view?.context?.run {
            (view?.findViewById(R.id.actionBarRightIcon) as TextView?)?.setTextColor(
                this.resources.getColorStateList(
                    res, this.theme
                )
            )
        }
    }

    /**
     * Mirrors setRightIconsColor for the middle icon, but with the light-bar guard.
     */
    private fun setMiddleIconsColor(res: Int) {
        if (isDarkActionBar) {
            Log.e("ACTION_BAR", " impossible to set this parameter for dark action bar")
        } else {
            view?.context?.run {
                (view?.findViewById(R.id.actionBarMiddleIcon) as TextView?)?.setTextColor(
                    this.resources.getColorStateList(
                        res, this.theme
                    )
                )
            }
        }
    }
}
