/*
 * Shows a screen, marked as step 3 in a navigator bar, where the user switches push and email
 * notifications on or off for a rule effect. onViewCreated hands the arguments to the view model
 * before wiring the bars, observers and click listeners. The view model therefore already holds
 * the starting selections when the observers attach. Clicks go to the view model, which updates
 * its LiveData, and the observers draw those values back into the radio icons and the ahead
 * button. The binding exists only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.rules.notificationeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.NotificationEffectFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class NotificationEffectFragment : NavigationFragment<MainActivity>() {

    private val viewModel: NotificationEffectViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access outside that window goes
     * through safe calls.
     */
    private var layout: NotificationEffectFragmentBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = NotificationEffectFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setObservers so the push and email flags have values to render on first
        // observation.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not once, so the color is set again each time this screen
        // returns to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager
            .init(layout?.notificationEffectActionBar!!.root)
            .apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.effect
            }
    }

    private fun initNavigator() {
        navigatorBarManager
            .init(layout?.notificationEffectNavigator!!.root, 3)
            .apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_end
                enableBackButton = true
                // Starts disabled; only the aheadButtonEnabled observer can turn it on, and the
                // view model updates that value only after a toggle.
                enableAheadButton = false
                // The bar highlights the third step, matching the count passed to init above.
                selectedStep = 3
            }
    }

    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled){ isEnabled ->
            navigatorBarManager.enableAheadButton = isEnabled
        }

        addObserver(viewModel.notificationPush){
            // A selected entry gets the "on" radio glyph and an enabled icon, and an unselected
            // one gets the "off" glyph and a disabled icon; the email observer below follows the
            // same pattern.
            if(it) {
                layout?.pushNotificationSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_select_on)
                }
            }else{
                layout?.pushNotificationSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }

        addObserver(viewModel.notificationEmail){
            if(it) {
                layout?.emailNotificationSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_select_on)
                }
            }else{
                layout?.emailNotificationSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }
    }

    private fun setListeners() {
        layout?.notificationEffectActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }

        // Ahead finishes the flow through createEffects, while back returns one step with the
        // edited effect.
        layout?.notificationEffectNavigator?.navigationAhead?.setOnClickListener {
            viewModel.createEffects(navigationActivity)
        }

        layout?.notificationEffectNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        // Tapping anywhere on the row toggles the flag, not just the icon.
        layout?.pushNotificationLayout?.setOnClickListener {
            viewModel.selectPushNotification()
        }

        layout?.emailNotificationLayout?.setOnClickListener {
            viewModel.selectEmailNotification()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no views after they are destroyed.
        layout = null
    }
}
