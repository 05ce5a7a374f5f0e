/*
 * Builds the navigation requests that leave the permission screen: a self-transition carrying an
 * optional permission code, a plain transition to the completed screen, and the global home-add
 * action handed on to SignupNavigationDirections. The self action keeps its code in a map and
 * turns it into a Bundle on request. The completed-screen action has no arguments, so it is a bare
 * id.
 */
package com.ellelix.welcome.presentation.view.access.signin.permission;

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
 * Navigation actions offered from the sign-up permission step. The private constructor leaves only
 * the static factories.
 */
public class SignInPermissionFragmentDirections {
  private SignInPermissionFragmentDirections() {
  }

  /**
   * Opens this screen again for the next permission; permissionCode is null unless set.
   */
  @NonNull
  public static ActionSignInPermissionFragmentSelf actionSignInPermissionFragmentSelf() {
    return new ActionSignInPermissionFragmentSelf();
  }

  @NonNull
  public static NavDirections actionSignInPermissionFragmentToSignInCompletedFragment() {
    // ActionOnlyNavDirections holds just the action id and supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_signInPermissionFragment_to_signInCompletedFragment);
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

  public static class ActionSignInPermissionFragmentSelf implements NavDirections {
    /**
     * Starts empty. Only setPermissionCode adds the key, and it may map it to null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only through the static factory.
     */
    private ActionSignInPermissionFragmentSelf() {
    }

    @NonNull
    public ActionSignInPermissionFragmentSelf setPermissionCode(@Nullable String permissionCode) {
      // A null value is accepted and still makes the key present.
      this.arguments.put("permissionCode", permissionCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset code is sent as its null default, so the destination always finds the key.
      if (arguments.containsKey("permissionCode")) {
        String permissionCode = (String) arguments.get("permissionCode");
        __result.putString("permissionCode", permissionCode);
      } else {
        __result.putString("permissionCode", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the self-transition in the graph. equals and hashCode use it.
      return R.id.action_signInPermissionFragment_self;
    }

    @Nullable
    public String getPermissionCode() {
      // Null both before any set and after an explicit null set.
      return (String) arguments.get("permissionCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInPermissionFragmentSelf that = (ActionSignInPermissionFragmentSelf) object;
      // An unset action and one set to null compare unequal here, although getArguments sends the
      // same bundle for both.
      if (arguments.containsKey("permissionCode") != that.arguments.containsKey("permissionCode")) {
        return false;
      }
      if (getPermissionCode() != null ? !getPermissionCode().equals(that.getPermissionCode()) : that.getPermissionCode() != null) {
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
      // With a null code: 31 * 1 + 0 = 31, then 31 * 31 + action id, which is 961 plus the id.
      result = 31 * result + (getPermissionCode() != null ? getPermissionCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInPermissionFragmentSelf(actionId=" + getActionId() + "){"
          + "permissionCode=" + getPermissionCode()
          + "}";
    }
  }
}
