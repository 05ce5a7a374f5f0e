/*
 * Shows a read-only info screen for one automation, taking its product, description, firmware
 * version, hardware version and the username from navigation arguments. Once the binding is
 * inflated, onViewCreated sets up the action bar, the tab bar, the listeners and then the rows, in
 * that order. Each row and its separator are hidden when the value, with whitespace stripped, is
 * null or empty. Scrolling toggles the action bar's selected state, and the back icon returns
 * through the host activity.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.coreautomationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CoreAutomationInfoFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.removeExtraNewlineChar
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject

class CoreAutomationInfoFragment : NavigationFragment<MainActivity>() {
    /**
     * Non-null only between onCreateView and onDestroyView; every helper reaches the views through
     * layout?.apply, so it does nothing while this is null.
     */
    private var layout: CoreAutomationInfoFragmentBinding? = null
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    /**
     * Carries the username for the tab bar and the coreAutomationInfo object whose four fields
     * fill the rows.
     */
    private val args: CoreAutomationInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = CoreAutomationInfoFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * Runs after onCreateView has set layout, so the helpers below find the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initTabBar()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status bar takes this screen's background colour again
        // each time the screen returns to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.apply {
            // Shows the back icon, which setListeners wires to navigateBack, and the info title.
            actionBarManager.init(coreAutomationInfoActionBar.root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.info
            }
        }
    }

    private fun initTabBar() {
        layout?.apply {
            // Passes the username and marks the settings tab as the current one.
            tabBarManager.init(
                coreAutomationInfoTabBar.root,
                navigationActivity,
                args.username
            ).selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setListeners() {

        layout?.apply {
            // -1 checks whether the content can still scroll up
            coreAutomationInfoScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (coreAutomationInfoScrollView.canScrollVertically(-1) != coreAutomationInfoActionBar.root.isSelected)
                    coreAutomationInfoActionBar.root.isSelected =
                        coreAutomationInfoScrollView.canScrollVertically(-1)
            }
            coreAutomationInfoActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
        }

    }

    private fun initLayout() {
        layout?.apply {

            // A null value stays null, and a value such as "  \n" strips to "", so in both cases
            // the row becomes GONE.
            coreBidiAutomationProductLayout.visibility = removeObsoleteChars(args.coreAutomationInfo.product)?.takeIf { it.isNotEmpty() }?.run {
                View.VISIBLE
            } ?: run {
                View.GONE
            }

            // The raw value is displayed; the stripped copy only decides visibility.
            coreBidiAutomationProductName.text = args.coreAutomationInfo.product

            // The separator uses the same test as its row, so both appear or disappear together.
            productSeparator.visibility = removeObsoleteChars(args.coreAutomationInfo.product)?.takeIf { it.isNotEmpty() }?.run {
                View.VISIBLE
            } ?: run {
                View.GONE
            }

            coreBidiAutomationDescriptionLayout.visibility =
                removeObsoleteChars(args.coreAutomationInfo.description)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }

            coreBidiAutomationDescriptionName.text = args.coreAutomationInfo.description

            descriptionSeparator.visibility =
                removeObsoleteChars(args.coreAutomationInfo.description)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }

            // The firmware and hardware rows repeat the product pattern with their own fields.
            coreBidiAutomationFirmwareLayout.visibility =
                removeObsoleteChars(args.coreAutomationInfo.firmwareVersion)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }

            coreBidiAutomationFirmwareName.text = args.coreAutomationInfo.firmwareVersion

            firmwareSeparator.visibility =
                removeObsoleteChars(args.coreAutomationInfo.firmwareVersion)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }

            coreBidiAutomationHardwareLayout.visibility =
                removeObsoleteChars(args.coreAutomationInfo.hardwareVersion)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }

            coreBidiAutomationHardwareName.text = args.coreAutomationInfo.hardwareVersion

            hardwareSeparator.visibility =
                removeObsoleteChars(args.coreAutomationInfo.hardwareVersion)?.takeIf { it.isNotEmpty() }?.run {
                    View.VISIBLE
                } ?: run {
                    View.GONE
                }
        }

    }

    /**
     * Returns null for null input and otherwise removes every whitespace character, including
     * newlines, before calling removeExtraNewlineChar; callers only test the result for emptiness.
     */
    private fun removeObsoleteChars(text: String?) =
        text?.filterNot { it.isWhitespace() }?.removeExtraNewlineChar()


    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy, and any later helper
        // call becomes a no-op.
        layout = null
    }
}
