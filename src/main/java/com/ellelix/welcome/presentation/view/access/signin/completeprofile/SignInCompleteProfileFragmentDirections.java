/*
 * Builds the navigation requests that leave the complete-profile screen: one to the permission
 * screen carrying the email, and the global home-add action handed on to
 * SignupNavigationDirections. The action object keeps its argument in a map. getArguments turns
 * that map into a Bundle, and getActionId pairs it with a fixed resource id for the navigation
 * component to follow. Two actions compare equal only when both the email and the action id match.
 */
package com.ellelix.welcome.presentation.view.access.signin.completeprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

/**
 * Navigation actions offered from the complete-profile step of the sign-up. The private
 * constructor leaves only the static factories.
 */
public class SignInCompleteProfileFragmentDirections {
  private SignInCompleteProfileFragmentDirections() {
  }

  /**
   * The email travels as an argument of this action only; the permission screen declares no
   * argument for it.
   */
  @NonNull
  public static ActionCompleteProfileFragmentToSignInPermissionFragment actionCompleteProfileFragmentToSignInPermissionFragment(
      @NonNull String emailInput) {
    return new ActionCompleteProfileFragmentToSignInPermissionFragment(emailInput);
  }

  /**
   * The global home-add action is defined on SignupNavigationDirections and is re-exposed here so
   * this screen can call it directly.
   */
  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    // Returns exactly what SignupNavigationDirections builds. A null homeAddType is passed on
    // unchanged.
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionCompleteProfileFragmentToSignInPermissionFragment implements NavDirections {
    /**
     * Filled only by the constructor and setEmailInput, both of which reject null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only through the static factory.
     */
    private ActionCompleteProfileFragmentToSignInPermissionFragment(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
    }

    @NonNull
    public ActionCompleteProfileFragmentToSignInPermissionFragment setEmailInput(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, because the constructor puts the key.
      if (arguments.containsKey("emailInput")) {
        String emailInput = (String) arguments.get("emailInput");
        __result.putString("emailInput", emailInput);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id that picks the transition in the navigation graph. equals and hashCode also
      // use it.
      return R.id.action_completeProfileFragment_to_signInPermissionFragment;
    }

    @NonNull
    public String getEmailInput() {
      return (String) arguments.get("emailInput");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCompleteProfileFragmentToSignInPermissionFragment that = (ActionCompleteProfileFragmentToSignInPermissionFragment) object;
      // Key presence is compared before the values, matching the pattern used by the argument
      // classes.
      if (arguments.containsKey("emailInput") != that.arguments.containsKey("emailInput")) {
        return false;
      }
      if (getEmailInput() != null ? !getEmailInput().equals(that.getEmailInput()) : that.getEmailInput() != null) {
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
      result = 31 * result + (getEmailInput() != null ? getEmailInput().hashCode() : 0);
      // The action id is folded in after the email. For "a": 31 * 1 + 97 = 128, then 31 * 128 +
      // action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCompleteProfileFragmentToSignInPermissionFragment(actionId=" + getActionId() + "){"
          + "emailInput=" + getEmailInput()
          + "}";
    }
  }
}
