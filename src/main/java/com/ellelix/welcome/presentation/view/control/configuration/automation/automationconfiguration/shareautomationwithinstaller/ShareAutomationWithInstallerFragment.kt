/*
 * Lets the user share an automation with an installer: they enter the installer's email, choose an
 * expiration date from preset rows or a date field, and choose permissions. The ahead button then
 * asks the view model to check the installer. User input goes to the view model through listeners,
 * and observers of its LiveData write errors, lists, button state and results back into the
 * binding. When the check returns, the form is locked, the tab bar is hidden and the installer's
 * details are shown. The share button then calls checkSharing, and a success emission shows a
 * toast and navigates home. The binding exists only between onCreateView and onDestroyView, so
 * every access goes through the nullable layout.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getDefaultInstallerPermissions
import com.ellelix.welcome.data.utils.mapPermissionsList
import com.ellelix.welcome.databinding.ShareAutomationWithInstallerFragmentBinding
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.presentation.entity.DateOfExpiration
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.mapPhoneNumberPrefix
import com.ellelix.welcome.presentation.utils.mapShortWebSite
import com.ellelix.welcome.presentation.utils.orUnknown
import com.ellelix.welcome.presentation.utils.scrollDownAutomaticallyWithSmooth
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.utils.toCapitalizeEachWord
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ShareAutomationWithInstallerFragment : NavigationFragment<MainActivity>() {

    /**
     * Holds the form state and validation; the fragment only forwards input and renders what the
     * view model emits.
     */
    internal val viewModel: ShareAutomationWithInstallerViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    /**
     * Handed to the view model in onViewCreated; its username is reused when navigating to the
     * home graph after a successful share.
     */
    private val args by navArgs<ShareAutomationWithInstallerFragmentArgs>()

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; every use goes through ?. or layout?.also.
     */
    private var layout: ShareAutomationWithInstallerFragmentBinding? = null

    /**
     * The tab bar is set up with three steps and this screen shows step one of them.
     */
    private val stepNumberOne = 1
    private val stepNumberThree = 3

    /**
     * Created in initDateOfExpirationAdapter, which onViewCreated calls before initLayout and
     * setObservers, both of which read it; calling those first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ShareAutomationWithInstallerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ShareAutomationWithInstallerFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passed before the observers are registered, so the view model has the arguments before
        // anything renders.
        viewModel.getArgs(args)

        initActionBar()
        initTabBar()
        initDateOfExpirationAdapter()
        initLayout()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()

        // hide the keyboard when moving away from this screen
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.shareAutomationWithInstallerActionBar?.root
            ?.also {
                actionBarManager.init(it).apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.automation_settings_share_with_installer
                }
            }
    }

    private fun initTabBar() {
        layout?.shareAutomationWithInstallerTabBar?.root
            ?.also {
                // The ahead (check installer) button starts disabled and is only enabled when
                // checkButtonEnabled emits true.
                navigatorBarManager.init(it, stepNumberThree).apply {
                    showBackIcon = false
                    showAheadIcon = true
                    selectedStep = stepNumberOne
                    backButtonRes = R.string.close
                    aheadButtonRes = R.string.share_automation_check_installer
                    enableBackButton = true
                    enableAheadButton = false
                }
            }
    }

    private fun initDateOfExpirationAdapter() {
        // The click callback gets the row position, which selectExpirationDate validates before
        // the view model sees it.
        adapter = ShareAutomationWithInstallerAdapter(context) { position ->
            selectExpirationDate(position)
        }
        layout?.dateOfExpirationButtonList?.adapter = adapter
        layout?.dateOfExpirationButtonList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun initLayout() {
        // Seeds the rows with the default presets; the list is replaced wholesale whenever
        // currentExpirationDateListUpdated emits.
        adapter.apply {
            list.clear()
            list.addAll(DateOfExpiration.getDefaultList())
            notifyDataSetChanged()
        }
    }

    /**
     * Out-of-range positions give null from getOrNull and do nothing, as do rows whose isEnabled
     * is false, such as every row after lockUIAfterLoadingInstaller disables all items.
     */
    internal fun selectExpirationDate(position: Int) {
        adapter.list.getOrNull(position)
            ?.also {
                if (it.isEnabled) viewModel.selectExpirationDateClick(position)
            }
    }

    private fun setObservers() {
        layout?.also { layout ->
            addObserver(viewModel.automationData) {
                // The emitted value is a pair: first is the home name, second the automation name,
                // each shown as unknown when missing.
                layout.automationInfoHouseName.text = "${getString(R.string.home)}: ${it.first.orUnknown()}"
                layout.automationInfoAutomationName.text = "${getString(R.string.automation)}: ${it.second.orUnknown()}"
            }
            // Nullable observers, so a null emission clears the field's error.
            addNullableObserver(viewModel.emailError) {
                layout.contactInstallerEmailLayout.error = it
            }
            addNullableObserver(viewModel.dateError) {
                layout.dateOfExpirationLabelLayout.error = it
            }
            addNullableObserver(viewModel.permissionError) {
                layout.sharingPermissionsLayout.error = it
            }
            // The pair's first value may be null: the date field is set to it as is, but the view
            // model is then told the current time instead, so a preset with no date yields now.
            addObserver(viewModel.currentExpirationDateChosen) {
                layout.dateOfExpirationLabelInput.setDate(it.first)
                viewModel.expirationDateChanged(it.first ?: Calendar.getInstance())
            }
            addObserver(viewModel.currentExpirationDateListUpdated) {
                adapter.apply {
                    list.clear()
                    list.addAll(it)
                    notifyDataSetChanged()
                }
            }
            // The manager is initialised again on the same tab bar root with the same step count,
            // just to set the ahead button's enabled flag.
            addObserver(viewModel.checkButtonEnabled) { isCheckButtonEnabled ->
                layout.shareAutomationWithInstallerTabBar.root
                    .also { navigatorBarManager.init(it, stepNumberThree).enableAheadButton = isCheckButtonEnabled }
            }
            // A null or empty permission list falls back to the default installer permissions; the
            // mapped list feeds both the dropdown adapter and the view model's permissionsList.
            viewModel.checkInstallerPermissionsLiveData.observe(viewLifecycleOwner, {
                (if (!it.isNullOrEmpty()) it else getDefaultInstallerPermissions()).mapPermissionsList().also { list ->
                    layout.sharingPermissionsInput.setAdapter(
                        list.toAdapterList(
                            requireContext()
                        )
                    )
                    viewModel.permissionsList.postValue(list)
                }
            })
            // Order on a successful check: lock the form, hide the tab bar, reveal the installer
            // sections, store companyId (empty string when null), fill the details, then scroll to
            // the bottom.
            viewModel.checkInstallerLiveData.observe(viewLifecycleOwner, {
                lockUIAfterLoadingInstaller()
                hideTabBar()
                layout.companyTitle.visibility = View.VISIBLE
                layout.installerInfoLayout.visibility = View.VISIBLE

                viewModel.companyId = it.companyId.orEmpty()

                showInstallerDetails(it)

                // Qualified with this@ because the lambda parameter named layout shadows the
                // property; this reads the property, which is null once the view is destroyed.
                this@ShareAutomationWithInstallerFragment.layout?.shareAutomationWithInstallerScrollView
                    ?.also { scrollView -> scrollView.scrollDownAutomaticallyWithSmooth() }
            })
            viewModel.addInstallerLiveData.observe(viewLifecycleOwner, {
                Toast.makeText(requireContext(), getString(R.string.share_automation_success_message), Toast.LENGTH_LONG)
                    .also { toast -> toast.show() }
                // The screen is left as soon as the toast is shown, so no further input is
                // possible here.
                navigateToHomepage()
            })
            viewModel.removeInstallerLiveData.observe(viewLifecycleOwner, {
            })
            // show loader or not
            viewModel.loadingLiveData.observe(viewLifecycleOwner, {
                // The action bar spinner and the lock on input follow the same loading flag.
                actionBarManager.showIndeterminateProgress = it
                lockUnlockUI(it)
            })
            // Manage errors
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    private fun setListeners() {
        layout?.also { layout ->
            layout.shareAutomationWithInstallerScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                // set selected of ActionBar when ScrollView can be scrolled vertically
                if (layout.shareAutomationWithInstallerScrollView.canScrollVertically(-1) != layout.shareAutomationWithInstallerActionBar.root.isSelected) {
                    layout.shareAutomationWithInstallerActionBar.root.isSelected =
                        layout.shareAutomationWithInstallerScrollView.canScrollVertically(-1)
                }
            }
            layout.shareAutomationWithInstallerActionBar.actionBarLeftIcon.setOnClickListener {
                // back
                onBackPressed()
            }
            layout.shareAutomationWithInstallerTabBar.navigationBack.setOnClickListener {
                // close
                onBackPressed()
            }
            layout.shareAutomationWithInstallerTabBar.navigationAhead.setOnClickListener {
                // check installer
                viewModel.checkInstallerClick()
            }
            layout.contactInstallerEmailInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text on every edit, so the view model always
                    // validates the latest email.
                    viewModel.emailTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // No soft keyboard for the date and permission fields; their values come from the date
            // picker and the dropdown.
            layout.dateOfExpirationLabelInput.showSoftInputOnFocus = false
            layout.dateOfExpirationLabelInput.setOnDateChangeListener {
                viewModel.expirationDateChanged(it)
            }
            layout.sharingPermissionsInput.showSoftInputOnFocus = false
            layout.sharingPermissionsInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Fires for dropdown selections too, since choosing an item replaces the
                    // field's text.
                    viewModel.permissionTextChange(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            layout.sharedInstallerButton.setOnClickListener {
                // share with installer
                viewModel.checkSharing()
            }
        }
    }

    /**
     * Only clickability is toggled while loading, except the share button, which is disabled
     * outright.
     */
    private fun lockUnlockUI(isLoading: Boolean) {
        layout?.also {
            it.shareAutomationWithInstallerActionBar.root.isClickable = !isLoading
            it.contactInstallerLayout.isClickable = !isLoading
            it.contactInstallerEmailInput.isClickable = !isLoading
            it.dateOfExpirationLayout.isClickable = !isLoading
            it.dateOfExpirationLabelInput.isClickable = !isLoading
            it.dateOfExpirationButtonList.isClickable = !isLoading
            it.sharingPermissionsContainer.isClickable = !isLoading
            it.sharingPermissionsInput.isClickable = !isLoading
            it.sharedInstallerButton.isEnabled = !isLoading
            it.shareAutomationWithInstallerTabBar.root.isClickable = !isLoading
            it.shareAutomationWithInstallerTabBar.navigationAhead.isClickable = !isLoading
        }
    }

    /**
     * Nothing shown here re-enables these fields. lockUnlockUI makes the date row list clickable
     * again after a later load, but the adapter items stay disabled, so selectExpirationDate
     * ignores clicks on them.
     */
    private fun lockUIAfterLoadingInstaller() {
        layout?.also {
            it.contactInstallerEmailLayout.isEnabled = false
            it.contactInstallerEmailInput.isEnabled = false
            it.dateOfExpirationButtonList.isClickable = false
            it.dateOfExpirationLabelLayout.isEnabled = false
            it.dateOfExpirationLabelInput.isEnabled = false
            it.sharingPermissionsLayout.isEnabled = false
            it.sharingPermissionsInput.isEnabled = false
            adapter.disableAllItems()
            adapter.notifyDataSetChanged()
        }
    }

    private fun hideTabBar() {
        layout?.also {
            it.shareAutomationWithInstallerNavigatorShadow.visibility = View.GONE
            it.shareAutomationWithInstallerTabBar.root.visibility = View.GONE
        }
    }

    /**
     * Each row is visible only when its field is non-empty, though its text is set either way.
     * City is capitalised per word, country uppercased, the website shortened and the phone number
     * given its prefix mapping.
     */
    private fun showInstallerDetails(installer: InstallerDetails) {
        layout?.also { layout ->
            layout.sharedInstallerDetails.effectRowOneLayout.visibility =
                if (installer.city.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowOneValue.text = installer.city.toCapitalizeEachWord()

            layout.sharedInstallerDetails.effectRowTwoLayout.visibility =
                if (installer.address.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowTwoValue.text = installer.address

            layout.sharedInstallerDetails.effectRowThreeLayout.visibility =
                if (installer.postalCode.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowThreeValue.text = installer.postalCode

            layout.sharedInstallerDetails.effectRowFourLayout.visibility =
                if (installer.country.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowFourValue.text = installer.country.toUppercase()

            layout.sharedInstallerDetails.effectRowFiveLayout.visibility =
                if (installer.companyName.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowFiveValue.text = installer.companyName

            layout.sharedInstallerDetails.effectRowSixLayout.visibility =
                if (installer.companyEmail.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowSixValue.text = installer.companyEmail

            layout.sharedInstallerDetails.effectRowSevenLayout.visibility =
                if (installer.companyWebSite.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowSevenValue.text = installer.companyWebSite.mapShortWebSite()

            layout.sharedInstallerDetails.effectRowEightLayout.visibility =
                if (installer.phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
            layout.sharedInstallerDetails.effectRowEightValue.text = installer.phoneNumber.mapPhoneNumberPrefix()
        }
    }

    private fun onBackPressed() {
        // Does nothing when the fragment has no navigation activity.
        navigationActivity?.onBackPressed()
    }

    private fun navigateToHomepage() {
        // Carries the username from this screen's arguments into the home graph's global action.
        navigationActivity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().setUsername(args.username))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding to match the destroyed view; observers bound to viewLifecycleOwner
        // stop at the same point.
        layout = null
    }
}
