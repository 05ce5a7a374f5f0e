/*
 * Collects an alarm unit's serial number, username, PIN and IP address, sends every edit to the
 * view model, and shows the view model's error text under the matching field. The view binding is
 * created in onCreateView, used by the setup methods that onViewCreated calls, and cleared in
 * onDestroyView, so all setup depends on inflation having happened first. Close, continue and
 * cancel clicks are passed to the view model together with the hosting activity, and the fragment
 * keeps no field values of its own.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmUnitInsertDataFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmUnitInsertDataFragment : NavigationFragment<MainActivity>() {
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` dereferences in the init
     * methods rely on running inside that window.
     */
    private var layout: AlarmUnitInsertDataFragmentBinding? = null

    /**
     * Resolved lazily through Koin on first access, which first happens in setErrorObserver.
     */
    private val viewModel: AlarmUnitInsertDataViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        layout = AlarmUnitInsertDataFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bars are configured before the listeners are attached, and setListeners reaches into
        // views inside both bars.
        initActionBar()
        initNavigationBar()
        setObservers()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; observer and listener callbacks that fire later see null through
        // their safe calls and do nothing.
        layout = null
    }

    private fun initActionBar() {
        // init returns a configuration object, and apply sets the close icon and title on it.
        actionBarManager.init(layout!!.alarmUnitInsertDataActionBar.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.alarm_central
        }
    }

    private fun initNavigationBar() {
        // The step count and selected step are passed exactly as given; the back icon is hidden
        // and the back button uses the cancel label.
        navigatorBarManager.init(layout!!.alarmUnitInsertDataNavigator.root, 5).apply {
            selectedStep = 1
            showBackIcon = false
            backButtonRes = R.string.cancel
            aheadButtonRes = R.string.navigation_continue
        }
    }

    private fun setObservers() {
        setErrorObserver()
    }

    private fun setErrorObserver() {
        // Each error stream writes straight to its layout's error property, so a delivered null
        // clears the message for that field.
        addNullableObserver(viewModel.serialNumberError) {
            layout?.alarmUnitInsertSerialLayout?.error = it
        }
        addNullableObserver(viewModel.usernameError) {
            layout?.alarmUnitInsertUsernameLayout?.error = it
        }
        addNullableObserver(viewModel.pinError) {
            layout?.alarmUnitInsertPinLayout?.error = it
        }
        addNullableObserver(viewModel.ipAddressError) {
            layout?.alarmUnitInsertIPAddressLayout?.error = it
        }
    }

    private fun setListeners() {
        // Marks the action bar as selected while the content is scrolled away from the top
        layout?.alarmUnitInsertDataScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.alarmUnitInsertDataScrollView!!.canScrollVertically(-1) != layout?.alarmUnitInsertDataActionBar?.root!!.isSelected) {
                layout?.alarmUnitInsertDataActionBar?.root!!.isSelected = layout?.alarmUnitInsertDataScrollView!!.canScrollVertically(-1)
            }
        }
        layout?.alarmUnitInsertDataActionBar?.actionBarLeftIcon?.setOnClickListener {
            // The activity is passed so that the view model can perform the navigation itself.
            viewModel.closeNavigationClick(navigationActivity)
        }
        layout?.alarmUnitInsertDataNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAhead(navigationActivity)
        }
        layout?.alarmUnitInsertDataNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        // Only afterTextChanged does work, sending the whole current Editable after each edit; the
        // other two callbacks are empty because the TextWatcher interface requires them.
        layout?.alarmUnitInsertSerialInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.alarmSerialNumberChange(s)
            }
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

        })
        // Same pattern as the serial field, routed to the username handler.
        layout?.alarmUnitInsertUsernameInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.alarmUserNameChange(s)
            }
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

        })
        // Same pattern, routed to the PIN handler.
        layout?.alarmUnitInsertPinInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.alarmPinChange(s)
            }
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

        })
        // Same pattern, routed to the IP address handler, whose error appears through
        // ipAddressError.
        layout?.alarmUnitInsertIPAddressInput?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.alarmIpAddressChange(s)
            }
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

        })
    }
}
