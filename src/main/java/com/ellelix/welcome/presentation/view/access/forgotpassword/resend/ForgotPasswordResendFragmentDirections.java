/*
 * Builds the navigation requests that leave the resend step of the forgot-password flow. One
 * factory passes the email address on to the new-password screen. The other hands the global
 * home-add route to SignupNavigationDirections with the username and optional HomeAddType
 * unchanged. The action object stores the email in a private map and rejects null both at
 * construction and in setEmailAddress. It exposes the email as a Bundle under "emailAddress"
 * together with a fixed action id, and its equality and hashing use both values.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.resend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

public class ForgotPasswordResendFragmentDirections {
  private ForgotPasswordResendFragmentDirections() {
  }

  public static ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment actionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment(
      @NonNull String emailAddress) {
    // A null email makes the action constructor throw IllegalArgumentException.
    return new ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment(emailAddress);
  }

  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment implements NavDirections {
    /**
     * The single argument lives here under "emailAddress", the key the receiving screen reads from
     * the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment(
        @NonNull String emailAddress) {
      // @NonNull is not checked at runtime, so null is rejected explicitly before it is stored.
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
    }

    @NonNull
    public ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment setEmailAddress(
        @NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored email and returns this, so the call can be chained.
      this.arguments.put("emailAddress", emailAddress);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the current map contents.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("emailAddress")) {
        String emailAddress = (String) arguments.get("emailAddress");
        __outArguments.putString("emailAddress", emailAddress);
      }
      return __outArguments;
    }

    @NonNull
    public String getEmailAddress() {
      // Cannot be null, because both write paths reject null.
      return (String) arguments.get("emailAddress");
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph; equals and hashCode include it.
      return R.id.action_forgotPasswordResendFragment_to_forgotPasswordNewPasswordFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Using getClass instead of instanceof means subclasses never compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment that = (ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment) object;
      // Presence of the key is compared first, then the value itself.
      if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
        return false;
      }
      if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With email hash h and action id a, the result is 961 + 31h + a, wrapping on int overflow.
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the email, which is handy when logging navigation events.
      return "ActionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }
  }
}
