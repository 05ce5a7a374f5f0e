/*
 * Builds the navigation requests that leave the email step of the forgot-password flow. One
 * factory wraps an email address in an action object that carries it to the resend screen as a
 * Bundle argument. The other passes the username and the optional HomeAddType unchanged to
 * SignupNavigationDirections for the global home-add route. The action object keeps its single
 * argument in a private map and checks it for null on every write. It compares, hashes and prints
 * itself from that argument together with its action id.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

public class ForgotPasswordEmailFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private ForgotPasswordEmailFragmentDirections() {
  }

  public static ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment actionForgotPasswordEmailFragmentToForgotPasswordResendFragment(
      @NonNull String emailAddress) {
    // A null email makes the action constructor throw IllegalArgumentException.
    return new ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment(emailAddress);
  }

  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment implements NavDirections {
    /**
     * Holds the argument under the key "emailAddress". getArguments copies it into the Bundle
     * under that same key, so the receiving screen must read that key.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment(
        @NonNull String emailAddress) {
      // @NonNull is not enforced at runtime, so this check rejects null before it reaches the map.
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
    }

    @NonNull
    public ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment setEmailAddress(
        @NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored email and returns this, so the call can be chained before navigating.
      this.arguments.put("emailAddress", emailAddress);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to it never reach the stored map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("emailAddress")) {
        String emailAddress = (String) arguments.get("emailAddress");
        __outArguments.putString("emailAddress", emailAddress);
      }
      return __outArguments;
    }

    @NonNull
    public String getEmailAddress() {
      // Cannot be null here, because the constructor and the setter both reject null.
      return (String) arguments.get("emailAddress");
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotPasswordEmailFragment_to_forgotPasswordResendFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof stops any subclass from comparing equal to
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment that = (ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment) object;
      // Presence of the key is checked before the values are compared.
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
      // With email hash h and action id a, the result is 31 * (31 + h) + a, which equals 961 + 31h
      // + a (int overflow wraps).
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotPasswordEmailFragmentToForgotPasswordResendFragment(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }
  }
}
