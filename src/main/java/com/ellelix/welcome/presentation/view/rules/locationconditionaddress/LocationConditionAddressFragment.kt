/*
 * Lets the user choose a location for a rule condition by searching for an address or by panning a
 * map. onViewCreated passes the arguments and the map's radius to the view model. It then
 * registers observers and listeners and asks the view model to check permission. Only when
 * gotPermission emits is the map fragment attached and, in onMapReady, configured. Typed text is
 * debounced through a Handler into viewModel.searchAddress, and the results fill a drop-down list.
 * Picking a result writes its text back into the input, and the reloadAddress flag stops that
 * write from starting a new search.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditionaddress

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.LocationConditionAddressFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.location.formatAddressText
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.view.DimensUtils
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Message code that marks pending debounce messages, so removeMessages can cancel only those.
 */
private const val TRIGGER_AUTO_COMPLETE = 100
private const val AUTO_COMPLETE_DELAY = 500L

class LocationConditionAddressFragment : NavigationFragment<MainActivity>(), NavigationResult, OnMapReadyCallback {
  private val viewModel: LocationConditionAddressViewModel by viewModel()
  private var layout: LocationConditionAddressFragmentBinding? = null
  private val actionBarManager: ActionBarManager by inject()
  private val navigatorBarManager: NavigatorBarManager by inject()

  private lateinit var googleMap: GoogleMap
  private lateinit var addressAdapter: LocationConditionAddressAdapter
  private lateinit var handler: Handler

  /**
   * When false, text changes do not schedule a search. goToAddress clears it before writing into
   * the input, and the camera idle listener sets it again.
   */
  private var reloadAddress = true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    layout = LocationConditionAddressFragmentBinding.inflate(inflater, container, false)
    return layout?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.getArgs(arguments)
    // Half of the map area dimension after DimensUtils.Px2Dp, so the view model gets a radius
    // rather than the full size.
    viewModel.setPixelRadius(DimensUtils.Px2Dp(resources.getDimension(R.dimen.Map_areaDimension), context!!) / 2)
    initActionBar()
    initNavigator()
    setUpAddressSearch()
    setObserver()
    setListener()
    // Runs last so that the gotPermission observer is already registered when the check reports
    // its result.
    viewModel.checkPermission(navigationActivity)
  }

  override fun onResume() {
    super.onResume()
    navigationActivity?.setStatusBarColor(R.attr.Screen_background)
  }

  override fun onNavigationResult(result: Bundle) {
    // The value under "RESULT_CONDITION" is cast to ConditionLocation, so a value of any other
    // type throws here.
    result.get("RESULT_CONDITION")?.also { viewModel.saveResultCondition(it as ConditionLocation) }
  }

  private fun initActionBar() {
    actionBarManager.init(layout?.conditionLocationAddressActionBar!!.root).also {
      it.leftIconRes = R.string.icon_nav_close
      it.titleRes = R.string.condition
    }
  }

  private fun initNavigator() {
    navigatorBarManager.init(layout?.conditionLocationAddressNavigator!!.root, 4).also {
      it.selectedStep = 3
      it.backButtonRes = R.string.navigation_back
      it.aheadButtonRes = R.string.navigation_continue
      it.showBackIcon = true
    }
  }

  private fun setUpAddressSearch() {
    addressAdapter = LocationConditionAddressAdapter(context) { goToAddress(it) }
    layout?.locationAddressDropDown?.adapter = addressAdapter
    layout?.locationAddressDropDown?.layoutManager = LinearLayoutManager(context)
  }

  private fun setObserver() {
    addObserver(viewModel.gotPermission) { requestMap() }
    addObserver(viewModel.cameraUpdate) { googleMap.animateCamera(it) }
    addObserver(viewModel.addressText) { layout?.addressBarText?.text = it }
    addObserver(viewModel.distance) { layout?.conditionLocationMapDistance?.text = getDistanceText(it) }
    addObserver(viewModel.addresses) { showAddressResults(it) }
  }

  private fun setListener() {
    layout?.conditionLocationAddressActionBar?.actionBarLeftIcon?.setOnClickListener { viewModel.closeNavigation(navigationActivity) }
    layout?.conditionLocationAddressNavigator?.navigationBack?.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
    layout?.conditionLocationAddressNavigator?.navigationAhead?.setOnClickListener { viewModel.goAhead(navigationActivity) }

    layout?.locationAddressInput?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Skipped while reloadAddress is false, such as when goToAddress fills the input from a
        // chosen result.
        if (reloadAddress) {
          // Debounce: the search runs once typing has paused for 500 ms
          handler.removeMessages(TRIGGER_AUTO_COMPLETE)
          handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
        }
      }
    })
    layout?.locationAddressInput?.setOnEditorActionListener { view, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // On Done with no results, the drop-down and keyboard are closed. Otherwise the first
        // result is taken as the choice.
        if (addressAdapter.list.isEmpty()) {
          hideAddressResults()
          viewModel.hideKeyboard(navigationActivity)
        } else goToAddress(addressAdapter.list[0])
        view.clearFocus()
        return@setOnEditorActionListener true
      }
      false
    }

    // Assigned at the end of setListener, which is still before any typing can reach
    // onTextChanged, where the lateinit handler is used.
    handler = Handler(Handler.Callback {
      // Searches only non-empty text of at least 3 characters: "Ma" is ignored, while "Mai" is
      // searched.
      if (it.what == TRIGGER_AUTO_COMPLETE && !TextUtils.isEmpty(layout?.locationAddressInput?.text) && layout?.locationAddressInput?.text?.length!! >= 3) {
        viewModel.searchAddress(layout?.locationAddressInput?.text.toString())
      }
      false
    })
  }

  private fun requestMap() {
    // Reuses a map fragment already in the container, so a repeated gotPermission emission does
    // not add a second one.
    val mapFragment = childFragmentManager.findFragmentById(R.id.conditionLocationMap) as? SupportMapFragment
      ?: SupportMapFragment().also { childFragmentManager.beginTransaction().add(R.id.conditionLocationMap, it).commit() }
    mapFragment.getMapAsync(this)
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap
    setUpMap()
  }

  private fun setUpMap() {
    // Called once googleMap is assigned, so the camera updates it triggers can animate the map.
    viewModel.getCurrentPosition()

    googleMap.isIndoorEnabled = false
    googleMap.isTrafficEnabled = false
    // Turned on only along the path that begins with the gotPermission emission.
    googleMap.isMyLocationEnabled = true
    // Adds 70 dp of bottom padding, converted to pixels, so the map's controls and centre sit
    // above that strip.
    googleMap.setPadding(0, 0, 0, DimensUtils.Dp2Px(70f, context!!).toInt())
    googleMap.uiSettings.also {
      it.isIndoorLevelPickerEnabled = false
      it.isMapToolbarEnabled = false
      it.isTiltGesturesEnabled = false
      it.isCompassEnabled = false
      it.isRotateGesturesEnabled = false
    }
    // Fires when panning stops. It reports the final camera to the view model and allows searches
    // from typing again.
    googleMap.setOnCameraIdleListener {
      viewModel.onCameraMove(googleMap)
      reloadAddress = true
    }
    googleMap.setOnCameraMoveListener { viewModel.onCameraChange(googleMap) }
  }

  private fun goToAddress(address: Address) {
    hideAddressResults()
    reloadAddress = false
    // setText fires onTextChanged, and reloadAddress was set to false just before so that no new
    // search is scheduled.
    layout?.locationAddressInput?.setText(address.formatAddressText())
    viewModel.goToAddress(navigationActivity, address)
  }

  private fun hideAddressResults() {
    // Clearing the list also makes a later Done press take the empty-list branch.
    addressAdapter.list.clear()
    addressAdapter.notifyDataSetChanged()
    layout?.locationAddressDropDownLayout?.visibility = View.GONE
    layout?.searchAddressBar?.requestFocus()
  }

  private fun showAddressResults(addresses: List<Address>) {
    addressAdapter.list.clear()
    addressAdapter.list.addAll(addresses)
    addressAdapter.notifyDataSetChanged()
    layout?.locationAddressDropDownLayout?.visibility = View.VISIBLE
    // An empty result keeps the drop-down open but shows the empty placeholder in place of the
    // list.
    layout?.locationAddressDropDownEmpty?.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
    layout?.locationAddressDropDown?.visibility = if (addresses.isEmpty()) View.GONE else View.VISIBLE
  }

  private fun getDistanceText(distance: Int): String {
    // 850 gives "850m", and 1234 gives 1234 / 1000f = 1.234, formatted to "1.2km". The default
    // locale sets the decimal separator.
    return if (distance < 1000) "${distance}m" else "${String.format("%.1f", distance / 1000f)}km"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding with the view. The nullable layout accesses elsewhere then do nothing.
    layout = null
  }
}
