/*
 * Builds the NavDirections that the login choice screen passes to its NavController. The three
 * actions local to this screen wrap only an action id in ActionOnlyNavDirections, while the global
 * home-add action is handed to SignupNavigationDirections, which takes the username and home add
 * type.
 */
package com.ellelix.welcome.presentation.view.access.loginchoose;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

/**
 * Navigation actions offered from the login choice screen. None of its own actions carries
 * arguments, so each one is only its action id.
 */
public class LoginChooseFragmentDirections {
  /**
   * The constructor is private, so the class is only a holder for its static factories.
   */
  private LoginChooseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToInAppLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_inAppLoginFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signInFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSendCrashLogsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_sendCrashLogsFragment);
  }

  /**
   * This forwards to the signup graph's directions. The username must not be null, but homeAddType
   * may be.
   */
  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }
}
