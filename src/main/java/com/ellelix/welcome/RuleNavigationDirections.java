/*
 * Builds the navigation action for the home-add screen. It takes a username and a HomeAddType,
 * both required and both null-checked on every write. The values are kept in a private map and
 * turned into a Bundle when navigation reads getArguments. No argument is optional, so no default
 * is ever written. Equality and hashing are based on the two values and the action id.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

public class RuleNavigationDirections {
  /**
   * Private, so the class is used only through its static factory.
   */
  private RuleNavigationDirections() {
  }

  /**
   * Both arguments are required; a null either one throws IllegalArgumentException from the
   * constructor.
   */
  public static ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionGlobalHomeAddNavigation implements NavDirections {
    /**
     * Raw map from argument name to value; both keys are present from construction onward.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalHomeAddNavigation(@NonNull String username,
        @NonNull HomeAddType homeAddType) {
      // The username check runs first, so with both arguments null the message names username.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    @NonNull
    public ActionGlobalHomeAddNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalHomeAddNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored type and returns this for chaining.
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call and holds exactly the two keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // Chooses putParcelable when HomeAddType is Parcelable, and putSerializable otherwise if
        // it is Serializable; the exception is thrown only if it is neither.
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
      // Presence checks always match here, because both keys are always set, so equality reduces
      // to comparing the two values and the action id.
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
