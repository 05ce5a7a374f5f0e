/*
 * Runs the settings screen where a home is created or edited: a name, an icon, and address fields
 * that can be typed or filled in from an address search. The fragment binds the layout, sends the
 * navigation arguments to the view model, then attaches observers that fill the fields and mirror
 * progress, then attaches listeners that send every field change back to the view model. Address
 * search is debounced through a Handler message and shows its results in a dropdown list. Saving
 * calls either update or create depending on the view model's state. A successful create fetches
 * all homes and then navigates to the home page.
 */
package com.ellelix.welcome.presentation.view.settings.home.data

import android.content.Context
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsHomeDataFragmentBinding
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocussedOnTextBoxes
import com.ellelix.welcome.presentation.utils.nameHomeAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.toCountryAdapterList
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.rules.locationconditionaddress.LocationConditionAddressAdapter
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Both a NavigationFragment and a NavigationResult, so a screen opened from here (the icon picker)
 * can send values back through onNavigationResult.
 */
class SettingsHomeDataFragment : NavigationFragment<MainActivity>(), NavigationResult {

    private val viewModel: SettingsHomeDataViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    internal val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val args: SettingsHomeDataFragmentArgs by navArgs()
    /**
     * Nullable so it can be released in onDestroyView. Every helper reaches the views through
     * layout?. and does nothing once the view is gone.
     */
    private var layout: SettingsHomeDataFragmentBinding? = null
    /**
     * Set in setUpAddressSearch, which onViewCreated runs before setListeners, so the IME action
     * handler can read its list.
     */
    private lateinit var addressAdapter: LocationConditionAddressAdapter
    /**
     * Assigned at the end of setListeners. The address text watcher uses it, so no text may change
     * in that field before setListeners finishes.
     */
    private lateinit var handler: Handler
    private var reloadAddress = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SettingsHomeDataFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * The order matters. The view model gets the arguments before any observer is attached, and
     * the adapter exists before the listeners that read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(args)
        setUpAddressSearch()
        setObservers()
        setListeners()
    }

    /**
     * Hides the keyboard whenever the screen pauses, for example when moving to the icon picker.
     */
    override fun onPause() {
        super.onPause()
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    override fun onNavigationResult(result: Bundle) {
        // Only a non-null NEW_ICON value is used, and it must be a Home.Icon. A value of any other
        // type makes the cast throw.
        result["NEW_ICON"]?.let { viewModel.setHomeIcon(it as Home.Icon) }
    }

    private fun setObservers() {
        layout?.let {
            // The country input gets its adapter from the list of available locales, turned into
            // adapter items with the context.
            addObserver(viewModel.localesAvailableList, ObserverType.ONCE) { list ->
                it.settingsHomeCountryInput.setAdapter(
                    list.toCountryAdapterList(requireContext())
                )
            }

            // The state decides the action bar icons and title and whether the step navigator is
            // shown. initTabBar runs in between and hides the tab bar, the navigator and its
            // shadow.
            addObserver(viewModel.state, ObserverType.ONCE) { state ->
                initActionBar(state)
                initTabBar()
                initNavigator(state)
            }

            // The same flag enables the check icon in the action bar and the ahead button of the
            // navigator, so both save paths follow the view model's validation.
            addObserver(viewModel.isSaveButtonEnabled) { isEnabled ->
                it.settingsHomeDataActionBar.actionBarRightIcon.isEnabled = isEnabled
                navigatorBarManager.enableAheadButton = isEnabled
            }

            addObserver(viewModel.home.icon) { icon ->
                it.settingsHomeImage.setImageResource(icon.drawable)
            }

            // After the results are shown, the progress flag is cleared 2000 ms later
            // (POST_DELAY). The operationInProgress observer then hides the progress indicator and
            // unlocks the inputs.
            addObserver(viewModel.addresses) { addresses ->
                showAddressResults(addresses)
                Handler().postDelayed({ viewModel.operationInProgress.postValue(false) }, POST_DELAY)
            }


            // Runs inside the same let block, so the field observers are attached only while the
            // binding exists.
            prepopulateLayout()
        }
    }

    private fun prepopulateLayout() {
        layout?.let {
            // The name and address fields are filled from the home's current values. The address
            // parts use nullable observers because any of them may be absent.
            addObserver(viewModel.home.name, ObserverType.ONCE) { name ->
                it.settingsHomeNameInput.setText(name)
            }
            addNullableObserver(viewModel.home.street, ObserverType.ONCE) { street ->
                it.settingsHomeStreetInput.setText(street)
            }
            addNullableObserver(viewModel.home.number, ObserverType.ONCE) { number ->
                it.settingsHomeNumberInput.setText(number)
            }
            addNullableObserver(viewModel.home.cap, ObserverType.ONCE) { cap ->
                it.settingsHomePostalCodeInput.setText(cap)
            }
            addNullableObserver(viewModel.home.city, ObserverType.ONCE) { city ->
                it.settingsHomeCityInput.setText(city)
            }
            addNullableObserver(viewModel.home.province, ObserverType.ONCE) { province ->
                it.settingsHomeProvinceInput.setText(province)
            }
            // Not restricted to one call, unlike the field fills, so the province error text
            // follows every validation result.
            addNullableObserver(viewModel.provinceError) { provinceError ->
                it.settingsHomeProvinceLayout.error = provinceError
            }
            addNullableObserver(viewModel.home.country, ObserverType.ONCE) { country ->
                it.settingsHomeCountryInput.setText(country, false)
            }

            // Two sources drive the same progress indicator and lock: this flag and
            // loadingLiveData below. Whichever one emits last decides the state.
            addObserver(viewModel.operationInProgress) { running ->
                actionBarManager.showIndeterminateProgress = running
                lockUnlockUI(running)
            }

            // The save flow runs in a chain. A created home triggers a reload of all homes from
            // the cloud, and only that reload's result navigates to the home page.
            viewModel.createHomeLiveData.observe(viewLifecycleOwner, {
                viewModel.getAllHomesFromCloud()
            })
            viewModel.getAllHomesFromCloudLiveData.observe(viewLifecycleOwner, {
                navigateToHomepage()
            })
            viewModel.loadingLiveData.observe(viewLifecycleOwner, { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
                lockUnlockUI(isLoading)
            })
            // Errors go to a handler supplied by the activity rather than being shown here.
            viewModel.errorLiveData.observe(viewLifecycleOwner,
                requireActivity().handleErrorFromObservable()
            )
            viewModel.showToastMessage.observe(viewLifecycleOwner, { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            })
        }
    }

    private fun setListeners() {
        layout?.let {
            view.hideKeyboardIfNotFocussedOnTextBoxes()
            it.settingsHomeDataScrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                if (it.settingsHomeDataScrollView.canScrollVertically(-1) != it.settingsHomeDataActionBar.root.isSelected) {
                    it.settingsHomeDataActionBar.root.isSelected =
                        it.settingsHomeDataScrollView.canScrollVertically(-1)
                }
            }

            it.settingsHomeDataActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            // The check icon and the navigator's ahead button save in the same way. Focus is
            // cleared first. Then, in EDIT state, the home is updated; in any other state,
            // including a null state, a new home is created.
            it.settingsHomeDataActionBar.actionBarRightIcon.setOnClickListener {
                this@SettingsHomeDataFragment.activity?.currentFocus?.clearFocus()
                if (isEditMode()) {
                    viewModel.updateHome()
                } else {
                    viewModel.createNewHome()
                }
            }
            it.settingsHomeDataNavigator.navigationAhead.setOnClickListener {
                this@SettingsHomeDataFragment.activity?.currentFocus?.clearFocus()
                if (isEditMode()) {
                    viewModel.updateHome()
                } else {
                    viewModel.createNewHome()
                }
            }
            it.settingsHomeDataNavigator.navigationBack.setOnClickListener { navigateBack() }

            // Tapping the image area opens the icon picker. Its choice comes back through
            // onNavigationResult.
            it.settingsHomeImageContainer.setOnClickListener { navigateToIconFragment() }

            // The name input gets the shared length watcher in addition to the watcher below that
            // forwards each change to the view model.
            it.settingsHomeNameInput.nameHomeAsciiLengthTextWatcher()
            it.settingsHomeNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Each field watcher acts only after the text has changed and sends the whole text
                // to the view model.
                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeNameTextChange(text.toString())
                }
            })
            it.settingsHomeStreetInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeStreetTextChange(text.toString())
                }
            })

            it.homeLocationAddressInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Debounces the search. Each keystroke removes the pending trigger and
                    // schedules a new one AUTO_COMPLETE_DELAY (1000 ms) later. Typing "R", "Ro",
                    // "Rom" within a second sends one message, 1000 ms after the final "m".
                    if (reloadAddress) {
                        handler.apply {
                            removeMessages(
                                SettingsHomeDataFragment.TRIGGER_AUTO_COMPLETE
                            )
                            sendEmptyMessageDelayed(
                                SettingsHomeDataFragment.TRIGGER_AUTO_COMPLETE,
                                SettingsHomeDataFragment.AUTO_COMPLETE_DELAY
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit

            })
            // On Done, the dropdown is cleared and the keyboard hidden only when there are no
            // results, so any results listed stay visible. The action is consumed, and other IME
            // actions fall through to the default handling.
            it.homeLocationAddressInput.setOnEditorActionListener { editText, action, _ ->
                if (action == EditorInfo.IME_ACTION_DONE) {
                    if (addressAdapter.list.isEmpty()) {
                        hideAddressResults()
                        keyboardManager.hideKeyBoard(activity)
                    }
                    editText.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            it.settingsHomeNumberInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeNumberTextChange(text.toString())
                }
            })
            it.settingsHomePostalCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeCapTextChange(text.toString())
                }
            })
            it.settingsHomeCityInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeCityTextChange(text.toString())
                }
            })
            it.settingsHomeProvinceInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeProvinceTextChange(text.toString())
                }
            })
            it.settingsHomeCountryInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.homeCountryTextChange(text.toString())
                }
            })

            // Hides the keyboard on any scroll and keeps the action bar selected while the content
            // is scrolled away from the top.
            it.settingsHomeDataScrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                // hide the keyboard while scrolling
                keyboardManager.hideKeyBoard(navigationActivity)
                // canScrollVertically(-1) is true once the view can scroll further up, so at the
                // very top the bar is not selected.
                it.settingsHomeDataActionBar.root.isSelected = it.settingsHomeDataScrollView.canScrollVertically(-1)
            }

            // searches the typed address once typing has paused
            handler = Handler { message ->
                if (message.what == TRIGGER_AUTO_COMPLETE) {
                    // Searches only when the field holds at least 3 characters: "Ro" triggers
                    // nothing, while "Rom" calls searchAddress with the text as it is when the
                    // message fires.
                    if (!TextUtils.isEmpty(it.homeLocationAddressInput.text) && it.homeLocationAddressInput.text.length >= 3) {
                        viewModel.searchAddress(it.homeLocationAddressInput.text.toString())
                    }
                }
                // Returning false lets the Handler's own handleMessage run too; for a plain
                // Handler it does nothing.
                return@Handler false
            }
        }
    }

    private fun setUpAddressSearch() {
        // The item callback runs when an address is picked. It clears focus, hides the keyboard,
        // collapses the dropdown, and then lets the view model fill the home fields from that
        // address.
        addressAdapter = LocationConditionAddressAdapter(context) {
            activity?.currentFocus?.clearFocus()
            keyboardManager.hideKeyBoard(navigationActivity)
            layout?.homeLocationAddressDropDownLayout.apply {
                this?.visibility = View.GONE
            }
            viewModel.autofillHomeDataFromAddress(it)
        }
        layout?.homeLocationAddressDropDown?.apply {
            adapter = addressAdapter
            layoutManager =
                LinearLayoutManager(this.context)
        }
    }


    /**
     * Empties the adapter, collapses the dropdown and moves focus to the search bar.
     */
    private fun hideAddressResults() {
        addressAdapter.list.clear()
        addressAdapter.notifyDataSetChanged()
        layout?.homeLocationAddressDropDownLayout.apply {
            this?.visibility = View.GONE
        }
        layout?.homeSearchAddressBar?.requestFocus()
    }

    /**
     * Replaces the adapter contents with the new results and makes the dropdown visible. An empty
     * list still shows the dropdown, just with no rows.
     */
    private fun showAddressResults(locationResults: List<Address>) {
        addressAdapter.list.clear()
        addressAdapter.list.addAll(locationResults)
        addressAdapter.notifyDataSetChanged()
        layout?.homeLocationAddressDropDownLayout.apply {
            this?.visibility = View.VISIBLE
        }
    }

    /**
     * In EDIT state the bar shows a back icon and the home details title. In any other state it
     * shows a close icon and the add-home title. The check icon is always on the right.
     */
    private fun initActionBar(state: SettingsHomeDataViewModel.State) {
        layout?.settingsHomeDataActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes =
                    if (state == SettingsHomeDataViewModel.State.EDIT) R.string.icon_nav_back
                    else R.string.icon_nav_close
                titleRes =
                    if (state == SettingsHomeDataViewModel.State.EDIT) R.string.home_details
                    else R.string.home_list_add
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    /**
     * Only the NEW state sets up the navigator, at step STEP_NUMBER, with the ahead icon hidden
     * and the button disabled until isSaveButtonEnabled turns it on. Any other state hides the
     * navigator.
     */
    private fun initNavigator(state: SettingsHomeDataViewModel.State) {
        layout?.settingsHomeDataNavigator?.root?.let {
            if (state == SettingsHomeDataViewModel.State.NEW) {
                navigatorBarManager.init(it, STEP_NUMBER).apply {
                    selectedStep = SettingsHomeDataFragment.STEP_NUMBER
                    showAheadIcon = false
                    showBackIcon = true
                    enableAheadButton = false
                    aheadButtonRes = R.string.navigation_empty
                }
            } else {
                layout?.settingsHomeDataNavigator?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * The tab bar is set up for the user in the arguments, and the tab bar, navigator and shadow
     * are then hidden.
     */
    private fun initTabBar() {
        layout?.let {
            tabBarManager.init(
                it.settingsHomeDataTabBar.root,
                navigationActivity,
                args.username
            )
            it.settingsHomeDataTabBar.root.visibility = View.GONE
            it.settingsHomeDataNavigator.root.visibility = View.GONE
            it.settingsHomeDataNavigatorShadow.visibility = View.GONE
        }
    }

    /**
     * Locks or unlocks every input and navigation control together. The address input only has its
     * clickable flag changed; its enabled flag is left as it is.
     */
    private fun lockUnlockUI(isBlocked: Boolean) {
        layout?.apply {
            settingsHomeDataActionBar.actionBarLeftIcon.isEnabled = !isBlocked
            settingsHomeDataActionBar.actionBarRightIcon.isEnabled = !isBlocked
            settingsHomeImage.isEnabled = !isBlocked
            settingsHomeNameInput.isEnabled = !isBlocked
            homeLocationAddressInput.isClickable = !isBlocked
            settingsHomeStreetInput.isEnabled = !isBlocked
            settingsHomeNumberInput.isEnabled = !isBlocked
            settingsHomePostalCodeInput.isEnabled = !isBlocked
            settingsHomeCityInput.isEnabled = !isBlocked
            settingsHomeProvinceInput.isEnabled = !isBlocked
            settingsHomeCountryInput.isEnabled = !isBlocked
            settingsHomeDataNavigator.navigationBack.isEnabled = !isBlocked
            settingsHomeDataNavigator.navigationAhead.isEnabled = !isBlocked
        }
    }

    /**
     * Reads the current state value. A null value counts as not EDIT, so saving then creates a new
     * home.
     */
    private fun isEditMode(): Boolean {
        return viewModel.state.value == SettingsHomeDataViewModel.State.EDIT
    }

    /**
     * Uses the icon chosen on this screen if there is one, falls back to the icon of the home
     * being edited, and returns null when neither exists.
     */
    private fun getCurrentHomeIcon(): String? {
        return (viewModel.home.icon.value ?: viewModel.currentHome?.icon)?.name
    }


    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    /**
     * Passes the current icon's name so the picker can start from it.
     */
    private fun navigateToIconFragment() {
        navigationActivity?.navigate(
            SettingsHomeDataFragmentDirections.actionSettingsHomeDataFragmentToSettingsHomeIconFragment(
                args.username,
                HomeAddType.FROM_LOGIN,
                getCurrentHomeIcon()
            )
        )
    }

    /**
     * Goes to the global home destination with the username from this screen's arguments.
     */
    private fun  navigateToHomepage() {
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation().apply {
                setUsername(args.username)
            }
        )
    }


    /**
     * Releases the binding. Later callbacks that go through layout?. do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /**
     * Disposes the view model's subscriptions once the fragment leaves its activity. onAttach
     * installs a new composite before the next use.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.compositeDisposable.dispose()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach gets a fresh CompositeDisposable. A disposed composite disposes anything
        // added to it later, so the one disposed in onDetach cannot be reused.
        viewModel.compositeDisposable = CompositeDisposable()
    }

    companion object {
        /**
         * Milliseconds between showing address results and clearing the progress flag.
         */
        const val POST_DELAY = 2000L
        /**
         * Milliseconds of typing pause before an address search runs.
         */
        const val AUTO_COMPLETE_DELAY = 1000L
        /**
         * Message code shared by the address text watcher and the Handler callback. The two only
         * need to agree on it.
         */
        const val TRIGGER_AUTO_COMPLETE = 200
        /**
         * Step shown as selected in the navigator when a new home is created.
         */
        const val STEP_NUMBER = 2
    }
}
