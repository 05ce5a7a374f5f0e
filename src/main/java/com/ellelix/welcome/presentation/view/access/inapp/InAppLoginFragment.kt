/*
 * Shows an in-app login form, forwards every input event to InAppLoginViewModel and reacts to its
 * LiveData. It enables the login button, shows field errors and locks the form while loading. It
 * then routes to the home, home-add or smart-device selection screens. onViewCreated attaches
 * observers, then listeners, and only then asks the view model for stored credentials. Every
 * binding access goes through layout?., so calls made while the view is gone do nothing. Screen
 * capture is disabled while resumed, and the flag is removed on pause and stop.
 */
package com.ellelix.welcome.presentation.view.access.inapp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.data.utils.disableDataScreenCapture
import com.ellelix.welcome.data.utils.removeDataScreenCaptureFlag
import com.ellelix.welcome.databinding.InAppLoginFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocussedOnTextBoxes
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

internal class InAppLoginFragment : NavigationFragment<MainActivity>(), NavigationResult {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
   */
  private var layout: InAppLoginFragmentBinding? = null

  internal val viewModel: InAppLoginViewModel by viewModel()
  private val actionBarManager: ActionBarManager by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    layout = InAppLoginFragmentBinding.inflate(inflater, container, false)
    return layout?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initActionBar()
    setObservers()
    setListeners()

    // Runs after setObservers and setListeners, so the lastCredentials observer and the text
    // watchers are already attached when stored credentials are delivered.
    viewModel.loadStoredCredentials()
    loadBodyText()
  }

  private fun loadBodyText() {
    layout?.apply {
      inAppLoginBody.text = getString(R.string.in_app_login_body)
    }
  }

  private fun initActionBar() {
    layout?.inAppLoginActionBar?.root?.let {
      actionBarManager.init(it).apply {
        leftIconRes = R.string.icon_nav_back
        showIndeterminateProgress = false
      }
    }
  }

  /**
   * Reads the SELECTED_SMART_DEVICE entry of the returned bundle. An absent entry does nothing,
   * while a present value is cast to String, which throws if it is another type, and is passed to
   * checkAndLoadHomeList.
   */
  override fun onNavigationResult(result: Bundle) {
    val selectedDevice = result["SELECTED_SMART_DEVICE"]
    selectedDevice?.let {
      viewModel.checkAndLoadHomeList(it as String)
    }
  }

  private fun setObservers() {
    layout?.apply {
      view.hideKeyboardIfNotFocussedOnTextBoxes()

      addObserver(viewModel.buttonEnabled) { isButtonEnabled ->
        inAppLoginButton.isEnabled = isButtonEnabled
      }
      addObserver(viewModel.lastCredentials) {
        // Changing isChecked here fires the checkbox listener from setListeners, so
        // rememberCredentials is called back with the stored value whenever it differs from the
        // current state.
        inAppRememberCredentialsCheckBox.isChecked = it.remember

        // Remembered credentials are filled in and logged in automatically
        if (it.remember) {
          // setText triggers the TextWatchers, so the view model receives the stored email and
          // password before loginButtonClick runs.
          inAppLoginEmailInput.setText(it.username)
          inAppLoginPasswordInput.setText(it.password)
          viewModel.loginButtonClick()
        }
      }

      addNullableObserver(viewModel.emailError) {
        inAppLoginEmailLayout.error = it
      }
      addNullableObserver(viewModel.pswError) {
        inAppLoginPasswordLayout.error = it
      }

      // Each loading value both toggles the action-bar spinner and enables or disables the form
      // through lockUnlockUI.
      viewModel.loadingLiveData.observe(viewLifecycleOwner) {
        actionBarManager.showIndeterminateProgress = it
        lockUnlockUI(it)
      }

      viewModel.navigateToBackActivity.observe(viewLifecycleOwner, {
        onBackPressed()
      })

      viewModel.navigateToNextActivity.observe(viewLifecycleOwner) {
        navigateToNextActivity(it)
      }

      viewModel.navigateToAddHomeNavigation.observe(viewLifecycleOwner) {
        createNewHome(it)
      }

      viewModel.navigateSelectSmartDeviceActivity.observe(viewLifecycleOwner) {
        navigateToSmartDeviceSelection(it)
      }

      // The activity's back action is ignored while loading. orFalse treats a not-yet-set loading
      // value as not loading, so back works before the first emission.
      navigationActivity?.backAction = {
        if (viewModel.loadingLiveData.value.orFalse().not()) {
          onBackPressed()
        }
      }
    }
  }

  private fun setListeners() {
    layout?.apply {
      inAppLoginActionBar.actionBarLeftIcon.setOnClickListener {
        onBackPressed()
      }

      inAppLoginEmailInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          viewModel.emailTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
      })

      inAppLoginPasswordInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          viewModel.passwordTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
      })

      inAppLoginForgotPassword.setOnClickListener {
        viewModel.forgotPasswordClick(activity = navigationActivity)
      }

      inAppLoginButton.setOnClickListener {
        viewModel.loginButtonClick()
      }

      inAppLoginSignInButton.setOnClickListener {
        viewModel.signInClick(navigationActivity)
      }

      inAppRememberCredentialsCheckBox.setOnCheckedChangeListener { _, isChecked ->
        viewModel.rememberCredentials(isChecked)
      }
    }
  }

  /**
   * Disables every interactive control while isLoading is true and re-enables them all when it
   * becomes false, overwriting whatever state the login button had.
   */
  private fun lockUnlockUI(isLoading: Boolean) {
    layout?.apply {
      inAppLoginActionBar.actionBarLeftIcon.isEnabled = !isLoading
      inAppLoginEmailLayout.isEnabled = !isLoading
      inAppLoginPasswordLayout.isEnabled = !isLoading
      inAppLoginForgotPassword.isEnabled = !isLoading
      inAppRememberCredentialsCheckBox.isEnabled = !isLoading
      inAppLoginButton.isEnabled = !isLoading
      inAppLoginSignInButton.isEnabled = !isLoading
    }
  }

  private fun onBackPressed() {
    // Closes the navigation identified by this fragment's destination id. Both the back icon and
    // the view model's back event end here.
    navigationActivity?.closeCurrentNavigation(R.id.inAppLoginFragment)
  }

  private fun navigateToNextActivity(username: String) {
    navigationActivity?.let {
      // The global home action carries the logged-in username and isFromLogin set to true, so the
      // home screen can tell it was reached from this login.
      val navigation = AppNavigationDirections.actionGlobalHomeNavigation()
      navigation.username = username
      navigation.isFromLogin = true

      it.navigate(navigation)
    }
  }

  private fun createNewHome(username: String) {
    navigationActivity?.let {
      // Passes the username together with HomeAddType.FROM_LOGIN so the home-add flow knows it was
      // started from login.
      val navigation = InAppLoginFragmentDirections.actionGlobalHomeAddNavigation(username, HomeAddType.FROM_LOGIN)
      it.navigate(navigation)
    }
  }

  private fun navigateToSmartDeviceSelection(username: String) {
    navigationActivity?.let {
      // The chosen device comes back through onNavigationResult, which continues with
      // checkAndLoadHomeList.
      val navigation = InAppLoginFragmentDirections.actionInAppLoginFragmentToSelectSmartDeviceFragment(username)
      it.navigate(navigation)
    }
  }

  override fun onResume() {
    super.onResume()
    // Resets the spinner on return to this screen, whatever state a previous screen left it in.
    actionBarManager.showIndeterminateProgress = false
    // Screen capture stays disabled only while the fragment is resumed; onPause and onStop both
    // remove the flag.
    activity.disableDataScreenCapture()
  }

  override fun onPause() {
    super.onPause()
    activity.removeDataScreenCaptureFlag()
  }

  override fun onStop() {
    super.onStop()
    activity.removeDataScreenCaptureFlag()
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so no view references are held after the view is destroyed.
    layout = null
  }
}
