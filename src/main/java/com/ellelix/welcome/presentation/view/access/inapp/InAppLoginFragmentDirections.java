/*
 * Builds the NavDirections used to leave the in-app login screen. The two actions without
 * arguments return ActionOnlyNavDirections holding just their action id. The smart device action
 * keeps its values in a HashMap, which getArguments turns into a Bundle when the NavController
 * navigates. The home-add action is handed to SignupNavigationDirections. Each call returns a new
 * object, so setters on one action never touch another.
 */
package com.ellelix.welcome.presentation.view.access.inapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

/**
 * Navigation actions offered from the in-app login screen. The private constructor leaves only the
 * static factories.
 */
public class InAppLoginFragmentDirections {
  private InAppLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInAppLoginFragmentToForgotPasswordEmailFragment() {
    // Carries the action id with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_inAppLoginFragment_to_forgotPasswordEmailFragment);
  }

  @NonNull
  public static NavDirections actionInAppLoginFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_inAppLoginFragment_to_signInFragment);
  }

  /**
   * The username is required. mustBeSkipped is optional and is sent as false unless set.
   */
  @NonNull
  public static ActionInAppLoginFragmentToSelectSmartDeviceFragment actionInAppLoginFragmentToSelectSmartDeviceFragment(
      @NonNull String username) {
    // A null username fails in the constructor with IllegalArgumentException, so the action never
    // exists without one.
    return new ActionInAppLoginFragmentToSelectSmartDeviceFragment(username);
  }

  /**
   * The global home-add action is defined on SignupNavigationDirections and is re-exposed here so
   * this screen can call it directly.
   */
  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    // homeAddType may be null and is passed through unchanged.
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionInAppLoginFragmentToSelectSmartDeviceFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present records if a value was set, and
     * getArguments, equals and hashCode all check that.
     */
    private final HashMap arguments = new HashMap();

    private ActionInAppLoginFragmentToSelectSmartDeviceFragment(@NonNull String username) {
      // @NonNull is only an annotation, so Java callers can still pass null; this check turns that
      // into an immediate error.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public ActionInAppLoginFragmentToSelectSmartDeviceFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      // Replaces the username given to the constructor.
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionInAppLoginFragmentToSelectSmartDeviceFragment setMustBeSkipped(
        boolean mustBeSkipped) {
      // Stored boxed; from here on the key counts as set even when the value is false.
      this.arguments.put("mustBeSkipped", mustBeSkipped);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores username, so this branch is always taken.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      // An unset flag is sent with its default, so the destination always finds the key.
      if (arguments.containsKey("mustBeSkipped")) {
        boolean mustBeSkipped = (boolean) arguments.get("mustBeSkipped");
        __result.putBoolean("mustBeSkipped", mustBeSkipped);
      } else {
        __result.putBoolean("mustBeSkipped", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inAppLoginFragment_to_selectSmartDeviceFragment;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    public boolean getMustBeSkipped() {
      // Reads false when never set, matching the default that getArguments sends.
      return arguments.containsKey("mustBeSkipped") && (boolean) arguments.get("mustBeSkipped");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInAppLoginFragmentToSelectSmartDeviceFragment that = (ActionInAppLoginFragmentToSelectSmartDeviceFragment) object;
      // The presence of each key is compared before its value.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      // An action with setMustBeSkipped(false) is not equal to one where the flag was never set,
      // although both send the same Bundle; their hash codes still match.
      if (arguments.containsKey("mustBeSkipped") != that.arguments.containsKey("mustBeSkipped")) {
        return false;
      }
      if (arguments.containsKey("mustBeSkipped") && getMustBeSkipped() != that.getMustBeSkipped()) {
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
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      // Adds 1 only when the flag is set and true; unset and false both add 0.
      result = 31 * result + (arguments.containsKey("mustBeSkipped") && getMustBeSkipped() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the raw map value, so an unset flag shows as mustBeSkipped=null.
      return "ActionInAppLoginFragmentToSelectSmartDeviceFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", mustBeSkipped=" + arguments.get("mustBeSkipped")
          + "}";
    }
  }
}
