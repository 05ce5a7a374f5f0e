/*
 * Builds the navigation action for the home-add screen in this flow, carrying a required username
 * and a required HomeAddType. Both values are null-checked in the constructor and in each setter,
 * stored in a private map, and copied into a new Bundle when navigation reads getArguments.
 * Neither argument is optional, so no defaults are applied. Equals and hashCode compare the two
 * values and the action id.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

public class SignupNavigationDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private SignupNavigationDirections() {
  }

  /**
   * Both arguments are required; a null either one throws IllegalArgumentException before any
   * object is returned.
   */
  public static ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionGlobalHomeAddNavigation implements NavDirections {
    /**
     * Raw map from argument name to value; both keys are present once the constructor has
     * finished.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalHomeAddNavigation(@NonNull String username,
        @NonNull HomeAddType homeAddType) {
      // username is checked and stored before homeAddType is checked.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    public ActionGlobalHomeAddNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored name and returns this for chaining.
      this.arguments.put("username", username);
      return this;
    }

    public ActionGlobalHomeAddNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle with exactly the two keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // Parcelable is tested first, then Serializable; the exception is thrown only if
        // HomeAddType implements neither interface.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __outBundle.putParcelable("homeAddType", (Parcelable) Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __outBundle.putSerializable("homeAddType", (Serializable) Serializable.class.cast(homeAddType));
        } else {
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHomeAddNavigation that = (ActionGlobalHomeAddNavigation) object;
      // Both keys are always present, so in practice equality depends only on the two values and
      // the constant action id.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
        return false;
      }
      if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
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
      // Example: with username hash u, type hash t and action id r, the result is
      // 31*(31*(31+u)+t)+r, and int overflow wraps.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHomeAddNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeAddType=" + getHomeAddType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of this action in the navigation graph; it is the same for all instances.
      return R.id.action_global_home_add_navigation;
    }
  }
}
