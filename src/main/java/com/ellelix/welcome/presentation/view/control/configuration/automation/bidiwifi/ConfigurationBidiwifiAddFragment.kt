/*
 * Runs the first of seven steps of adding an automation for a bidiwifi or cu-wifi accessory. It
 * passes the navigation arguments to ConfigurationBidiwifiAddViewModel, restarts Bonjour discovery
 * on every resume, and lists the discovered automations so that either one automation or the "add
 * new" row can be chosen. onViewCreated wires the action bar, navigator, adapter, observers and
 * listeners in that order. The adapter and the add-new radio button hold the current selection,
 * and the continue button hands the adapter's list back to the view model. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isDebugVersion
import com.ellelix.welcome.databinding.ConfigurationBidiwifiAddFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.ConfigurationAutomationAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ConfigurationBidiwifiAddFragment : NavigationFragment<MainActivity>(){

    // VM
    private val viewModel: ConfigurationBidiwifiAddViewModel by viewModel()

    // Managers
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    // Layout
    private var layout: ConfigurationBidiwifiAddFragmentBinding? = null

    // Automations
    private lateinit var configurationAutomationAdapter: ConfigurationAutomationAdapter

    // Nav args
    private val args: ConfigurationBidiwifiAddFragmentArgs by navArgs()

    //Navigation var
    private val stepNumberOne = 1
    /**
     * Serves both as the step count given to the navigator's init and as its steps value, with
     * stepNumberOne marked as the selected step.
     */
    private val stepNumberSeven = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the binding without attaching it to the container, keeps it in layout and
        // returns its root as the fragment's view.
        ConfigurationBidiwifiAddFragmentBinding.inflate(inflater, container, false).run {
            layout = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the arguments before any part of the UI is initialised or
        // observed.
        viewModel.getArguments(args)
        initActionBar()
        initNavigator()
        // Must run before setObservers, because the automationList observer reads the lateinit
        // adapter and would throw UninitializedPropertyAccessException if it were still
        // unassigned.
        setAutomationList()
        setObservers()
        setListeners()
    }

    /**
     * On each resume, results from an earlier discovery are dropped before a new one starts. The
     * empty list is posted, so it reaches the observer asynchronously on the main thread, and the
     * observer then hides entityList.
     */
    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        actionBarManager.showIndeterminateProgress = false
        viewModel.currentAccessoriesMappedList = listOf()
        viewModel.automationList.postValue(listOf())
        viewModel.startBonjourDiscovery()
    }

    private fun initActionBar() {
        layout?.configurationAutomationBidiwifiAddActionBar?.root?.let {
            actionBarManager.run {
                init(it).run {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.automation
                    showIndeterminateProgress = false
                }
            }
        }
    }

    private fun initNavigator() {
        layout?.configurationAutomationBidiwifiNavigator?.root?.let {
            navigatorBarManager.run {
                init(it, stepNumberSeven).run {
                    showBackIcon = false
                    backButtonRes = R.string.cancel
                    selectedStep = stepNumberOne
                    steps = stepNumberSeven
                    enableBackButton = true
                }
            }
        }
    }

    private fun setObservers() {
        // Each state value builds the title, the message and the add-new row through initLayout.
        addObserver(viewModel.state, NavigationFragment.ObserverType.ONCE) { state ->
            initLayout(state)
        }

        // Only BIDIWIFI and CU_WIFI change the titles; any other product type leaves whatever
        // initLayout set.
        addObserver(viewModel.layoutProductType) { type ->
            layout?.let { binding ->
                when (type) {
                    Accessory.ProductType.BIDIWIFI -> {
                        actionBarManager.titleRes = R.string.bidiwifi
                        binding.automationAddTitle.text = getString(R.string.add_automation_bidiwifi)
                    }

                    Accessory.ProductType.CU_WIFI -> {
                        actionBarManager.titleRes = R.string.cuwifi
                        binding.automationAddTitle.text = getString(R.string.add_automation_cuwifi)
                    }

                    else -> Unit
                }
            }
        }

        try {
            addObserver(viewModel.automationList) { list ->
                layout?.run {
                    // Keeps the first automation for each MAC address. For example, three entries
                    // where two share a MAC show as two rows, so adapter positions index this
                    // deduplicated list.
                    list.distinctBy { it.accessoryMacAddress }.let {
                        entityList.isVisible = it.isNotEmpty()

                        // On an empty list the section is hidden and the adapter is emptied too,
                        // so its contents always match what is shown.
                        configurationAutomationAdapter.list.run {
                            clear()
                            addAll(it)
                        }
                        configurationAutomationAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        addObserver(viewModel.isContinueButtonEnabled) { isEnabled -> navigatorBarManager.enableAheadButton = isEnabled }

        // Observed with viewLifecycleOwner, so progress updates stop once the view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading -> actionBarManager.showIndeterminateProgress = isLoading }
    }

    private fun setListeners() {
        layout?.run {
            // Marks the action bar selected while the content can still scroll up, meaning it is
            // not at the top. Comparing first means the setter runs only when that condition
            // flips.
            configurationAutomationBidiwifiScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (configurationAutomationBidiwifiScrollView.canScrollVertically(-1) != configurationAutomationBidiwifiAddActionBar.root.isSelected) {
                    configurationAutomationBidiwifiAddActionBar.root.isSelected = configurationAutomationBidiwifiScrollView.canScrollVertically(-1)
                }
            }

            configurationAutomationBidiwifiAddActionBar.actionBarLeftIcon.setOnClickListener {
                onBackPressed()
            }

            configurationAutomationBidiwifiNavigator.navigationBack.setOnClickListener {
                onBackPressed()
            }

            configurationAutomationBidiwifiNavigator.navigationAhead.setOnClickListener {
                // The continue action receives the adapter's own list, which is deduplicated and
                // carries the current selection state, together with the activity.
                viewModel.continueButtonClick(
                    activity = navigationActivity,
                    automationList = configurationAutomationAdapter.list
                )
            }

            // Choosing "add new" switches its radio on and deselects every automation, so it and
            // an automation choice exclude each other; automationClick does the reverse.
            automationAdd.root.setOnClickListener {
                enableAddNewButton(true)
                configurationAutomationAdapter.clearAll()
                viewModel.addNewClick()
            }
        }
    }

    private fun initLayout(state: ConfigurationViewModel.State) {
        // The ahead button starts enabled only in the NEW state; the isContinueButtonEnabled
        // observer can change it afterwards.
        navigatorBarManager.enableAheadButton = state == ConfigurationViewModel.State.NEW

        layout?.let {
            it.automationAdd.run {
                imageView.setImageResource(R.drawable.ic_add)
                itemName.text = getString(R.string.add_new_automation)
                root.isVisible = true
            }

            // NO_CONNECTION hides the list. A later non-empty automationList can make it visible
            // again, because that observer sets visibility from the list's size.
            when(state){
                ConfigurationViewModel.State.NEW -> {
                    it.automationAddTitle.text = getString(R.string.add_automation)
                    it.automationAddMessage.text = getString(R.string.add_automation_connection_message)
                    it.entityList.isVisible = true

                }

                ConfigurationViewModel.State.EXISTING -> {
                    it.automationAddTitle.text = getString(R.string.select_automation)
                    it.automationAddMessage.text = getString(R.string.add_automation_connection_message)
                    it.entityList.isVisible = true

                }

                ConfigurationViewModel.State.NO_CONNECTION -> {
                    it.automationAddTitle.text = getString(R.string.no_wifi_network)
                    it.automationAddMessage.text = getString(R.string.no_wifi_network_message)
                    it.entityList.isVisible = false
                }
            }
        }
    }

    private fun setAutomationList() {

        configurationAutomationAdapter = ConfigurationAutomationAdapter(
            context,
            ::automationClick,
            ::automationLongClick
        )

        layout?.run {
            entityList.run {
                adapter = configurationAutomationAdapter
                layoutManager = NonScrollableLayoutManager(this@ConfigurationBidiwifiAddFragment.context)
            }
        }

        // The add-new radio starts off and disabled until the row itself is clicked.
        enableAddNewButton(false)
    }

    /**
     * Keeps the selection single: all items are cleared first, then the clicked position is
     * selected and the add-new radio is turned off.
     */
    private fun automationClick(position: Int) {
        configurationAutomationAdapter.run {
            clearAll()
            selectItem(position)
        }
        enableAddNewButton(false)
        viewModel.automationClick(position)
    }

    private fun automationLongClick(position: Int) {
        // Long-pressing shows automation details only in debug builds; otherwise it has no effect.
        if (isDebugVersion()) {
            configurationAutomationAdapter.list[position].let { automation ->
                showInformationPopup(automation)
            }
        }
    }

    private fun showInformationPopup(automation: Automation) {
        // The dialog title depends on the navigation argument: BIDIWIFI gets the bidiwifi string,
        // and every other product type gets the cuwifi one.
        AlertDialog.Builder(
            activity,
            R.style.Base_ThemeOverlay_MaterialComponents_Dialog
        )
            .setTitle(
                getString(
                    if (args.productType == Accessory.ProductType.BIDIWIFI) R.string.bidiwifi
                    else R.string.cuwifi
                )
            )
            .setMessage(automation.buildMessage())
            .setPositiveButton(getString(R.string.close)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Builds three label and value blocks, with each label on its own line and a blank line
     * between blocks. The MAC address appears in the form returned by
     * getLast3DigitsFromMACAddressWithSeparator.
     */
    private fun Automation.buildMessage(): String =
        "${getString(R.string.mac_address)}: \n" +
                "${this.accessoryMacAddress.getLast3DigitsFromMACAddressWithSeparator()}" +
                "\n\n" +
                "${getString(R.string.type)}: \n" +
                "${this.specificDeviceType}" +
                "\n\n" +
                "${getString(R.string.status_flag)}: \n" +
                "${this.statusDescription}"

    /**
     * One flag sets both the radio glyph and the button's enabled state, so the button is enabled
     * exactly while it shows the "on" icon.
     */
    private fun enableAddNewButton(enabled: Boolean) {
        layout?.run {
            automationAdd?.itemSelectButton?.run {
                text =
                    getString(if (enabled) R.string.icon_radio_on else R.string.icon_radio_off)
                isEnabled = enabled
            }
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view; later binding-dependent
        // callbacks then become no-ops.
        layout = null
    }

}
