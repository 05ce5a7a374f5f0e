/*
 * Builds the global directions of the configuration graph: one to CORE set-up and one to Wi-Fi
 * accessory set-up, each carrying a username, a home id and a configuration view-model state, and
 * one to alarm unit set-up with no arguments. The two argument-carrying directions store their
 * values in a private map and reject nulls both at construction and in the setters. They write the
 * map into a Bundle only when getArguments runs. The state goes into the Bundle as a Parcelable or
 * as a Serializable, depending on which interface its class implements.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the configuration graph: CORE, Wi-Fi accessory and alarm unit set-up.
 */
public class ConfigurationNavigationDirections {
  private ConfigurationNavigationDirections() {
  }

  /**
   * The state comes last here but first in the Wi-Fi factory below. The compiler catches a
   * misplaced state, since its type differs from the two strings, but it would not catch a swapped
   * username and home id.
   */
  @NonNull
  public static ActionGlobalConfigurationCore actionGlobalConfigurationCore(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
    return new ActionGlobalConfigurationCore(username, homeId, state);
  }

  @NonNull
  public static ActionGlobalConfigurationAutomationWifiNavigation actionGlobalConfigurationAutomationWifiNavigation(@NonNull ConfigurationViewModel.State state, @NonNull String username, @NonNull String homeId) {
    return new ActionGlobalConfigurationAutomationWifiNavigation(state, username, homeId);
  }

  /**
   * Takes no arguments, so it returns the library's action-only direction holding just this action
   * id.
   */
  @NonNull
  public static NavDirections actionGlobalAlarmUnitConfigurationNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_alarm_unit_configuration_navigation);
  }

  /**
   * Direction to CORE set-up. All three arguments are required and set by the constructor, so
   * every key is present from creation.
   */
  public static class ActionGlobalConfigurationCore implements NavDirections {
    /**
     * Maps each argument name to its value; getArguments and equals both look up keys by these
     * same names.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked right before it is stored, so a null throws
     * IllegalArgumentException and the half-filled object is never returned.
     */
    private ActionGlobalConfigurationCore(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    /**
     * Lets a caller change the username after creation; the null check keeps the key holding a
     * non-null value.
     */
    @NonNull
    public ActionGlobalConfigurationCore setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalConfigurationCore setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the stored state and returns this for chaining; null throws, keeping the state key
     * non-null.
     */
    @NonNull
    public ActionGlobalConfigurationCore setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Strings are copied directly; the state needs a type check because a Bundle accepts only
      // certain value types.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("state")) {
        ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
        // The check is made on the declared State class, not the instance. If the class implements
        // Parcelable the value is put as a Parcelable; otherwise, if it implements Serializable,
        // it is put as a Serializable. If it implements neither, navigation fails here with
        // UnsupportedOperationException rather than at construction.
        if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id under which the navigation graph defines this action; the same id is compared
      // in equals and mixed into hashCode.
      return R.id.action_global_configuration_core;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationViewModel.State getState() {
      return (ConfigurationViewModel.State) arguments.get("state");
    }

    /**
     * Equal only for the same class, with all three keys present alike, equal values and the same
     * action id; the state is compared with its own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalConfigurationCore that = (ActionGlobalConfigurationCore) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Applies the 31-multiplier hash over username, home id, state and action id, in the same
      // order in which equals checks them; the state contributes through its own hashCode.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalConfigurationCore(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", state=" + getState()
          + "}";
    }
  }

  /**
   * Direction to Wi-Fi accessory set-up. It carries the same three arguments as the CORE direction
   * but declares the state first, and that order is kept in the constructor, getArguments, equals,
   * hashCode and toString.
   */
  public static class ActionGlobalConfigurationAutomationWifiNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalConfigurationAutomationWifiNavigation(@NonNull ConfigurationViewModel.State state, @NonNull String username, @NonNull String homeId) {
      // A null state throws before anything is stored; the later checks work the same way for the
      // username and the home id.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionGlobalConfigurationAutomationWifiNavigation setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public ActionGlobalConfigurationAutomationWifiNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Here the home id is a String, unlike the int home id of the firmware update direction in
     * this package.
     */
    @NonNull
    public ActionGlobalConfigurationAutomationWifiNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("state")) {
        ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
        // Makes the same Parcelable-then-Serializable choice as the CORE direction, decided from
        // the declared State class; a class with neither interface makes this call throw.
        if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The destination reads these values by key, so the order of the puts does not change the
      // resulting Bundle.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_configuration_automation_wifi_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationViewModel.State getState() {
      return (ConfigurationViewModel.State) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Compares the state first, then the username and the home id, then the action id; any
     * mismatch in presence or value returns false at once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalConfigurationAutomationWifiNavigation that = (ActionGlobalConfigurationAutomationWifiNavigation) object;
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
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
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalConfigurationAutomationWifiNavigation(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }
}
