/*
 * Offers only the global home-add route from the new-password step, handing the username and the
 * optional HomeAddType straight to SignupNavigationDirections.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.newpassword;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

public class ForgotPasswordNewPasswordFragmentDirections {
  /**
   * The private constructor leaves only the static factory to call.
   */
  private ForgotPasswordNewPasswordFragmentDirections() {
  }

  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }
}
