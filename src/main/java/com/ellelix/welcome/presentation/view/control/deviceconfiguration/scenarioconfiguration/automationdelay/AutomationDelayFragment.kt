/*
 * Shows a delay in seconds as readable text and lets the user pick a new one or confirm it. The
 * delay lives in a view model shared with the host activity: arguments seed it, and an observer
 * copies each value into setDelay and into the label. The row click opens the picker dialog at the
 * current setDelay value. The check icon hands the view model's delay back as the screen result,
 * and the close icon navigates back.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationDelayFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.delaypickerdialog.DelayPickerDialog
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import kotlin.math.floor

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel

class AutomationDelayFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable because it is cleared in onDestroyView; every access goes through safe calls.
     */
    private var layout: AutomationDelayFragmentBinding? = null
    /**
     * Scoped to the host activity, so the delay outlives this fragment's view and survives its
     * recreation.
     */
    private val viewModel: AutomationDelayViewModel by sharedViewModel()
    private val actionBarManager: ActionBarManager by inject()
    //default -1 (disabled)
    private var setDelay: Long = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AutomationDelayFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObservers()
        setListeners()
        // Runs after the observers are attached, so the argument value fills in the text and
        // setDelay through the observer. Only on a first creation or when the shared view model
        // holds no delay, so a recreated view keeps the delay already picked.
        if (savedInstanceState == null || viewModel.delay.value == null) {
            viewModel.getArguments(arguments)
        }
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The non-null assertion holds because this runs from onViewCreated, after onCreateView
        // has set the binding.
        actionBarManager.init(layout?.automationDelayActionBar!!.getRoot()).apply {
            leftIconRes = R.string.icon_nav_close
            rightIconRes = R.string.icon_nav_check
            titleRes = R.string.delay
        }
    }

    private fun setObservers() {
        // This observer is the only writer of setDelay here, so the field and the label always
        // show the same value.
        addObserver(viewModel.delay, action = {
            setDelay = it
            layout?.currentDelay?.text = parseDelay(it)
        })
    }

    /**
     * Set listeners.
     */
    private fun setListeners() {
        layout?.setDelayLayout?.setOnClickListener {
            // Opens the picker at the value last observed; fragmentManager must be non-null, so
            // the fragment has to be attached.
            DelayPickerDialog.getNewInstance(setDelay).show(fragmentManager!!, "delay dialog")
        }

        layout?.automationDelayActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.automationDelayActionBar?.actionBarRightIcon?.setOnClickListener {
            // The result comes from the view model's delay, not from the setDelay field.
            viewModel.createDelay(navigationActivity)
        }
    }

    /**
     * Parse delay to string.
     * @param nSeconds Long
     * @return String
     */
    private fun parseDelay(nSeconds: Long): String {
        var displayTime = ""
        if (nSeconds != -1L) {
            // Integer division already truncates, so for 3725 this gives hours 1, secondsLeft 125,
            // minutes 2, seconds 5, and the text becomes "1h 2m 5s " with a trailing space.
            val hours = floor((nSeconds / 3600).toDouble()).toInt()
            val secondsLeft = nSeconds % 3600
            val minutes = floor((secondsLeft / 60).toDouble()).toInt()
            val seconds = (secondsLeft % 60).toInt()

            if (hours > 0) {
                displayTime += hours.toString() + "h "
            }

            if (minutes > 0) {
                displayTime += minutes.toString() + "m "
            }

            if (seconds > 0) {
                displayTime += seconds.toString() + "s "
            }

            // An input of 0 reaches here with no parts added and shows the disabled text, the same
            // as -1.
            if (hours == 0 && minutes == 0 && seconds == 0) {
                displayTime = getString(R.string.disabled)
            }
        } else {
            displayTime = getString(R.string.disabled)
        }
        return displayTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view after it is destroyed.
        layout = null
    }
}
