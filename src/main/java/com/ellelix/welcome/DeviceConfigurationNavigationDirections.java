/*
 * Builds the global directions of the device configuration graph: CORE, alarm unit, remote
 * control, sensor, scenario and automation set-up. Every argument-carrying direction keeps its
 * values in a private map keyed by argument name. It fills the required values in its constructor
 * with null checks, lets chainable setters replace them, and copies the map into a new Bundle when
 * getArguments runs. Non-string values go into the Bundle as Parcelable or Serializable, depending
 * on their declared class. The remote control gets a default there when it was never set. Equality
 * and hashing cover the stored arguments and the action id.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the device configuration graph: CORE, automation, sensor, remote control,
 * scenario and alarm unit set-up.
 */
public class DeviceConfigurationNavigationDirections {
  private DeviceConfigurationNavigationDirections() {
  }

  /**
   * Same action and arguments as the CORE direction of the configuration graph, but built on this
   * file's own nested class, so the two never compare equal, because equals checks getClass.
   */
  @NonNull
  public static ActionGlobalConfigurationCore actionGlobalConfigurationCore(@NonNull String username, @NonNull String homeId, @NonNull ConfigurationViewModel.State state) {
    return new ActionGlobalConfigurationCore(username, homeId, state);
  }

  /**
   * Argument-free action, returned as the library's action-only direction holding just this id.
   */
  @NonNull
  public static NavDirections actionGlobalAlarmUnitConfigurationNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_alarm_unit_configuration_navigation);
  }

  /**
   * The core MAC address may be null. The remote control is not taken here; it is optional and
   * gets a default when the Bundle is built.
   */
  @NonNull
  public static ActionGlobalRemoteControlConfigurationNavigation actionGlobalRemoteControlConfigurationNavigation(@NonNull String username, @NonNull String homeId, @Nullable String coreMacAddress) {
    return new ActionGlobalRemoteControlConfigurationNavigation(username, homeId, coreMacAddress);
  }

  /**
   * Builds the sensor direction; both strings are required, and a null in either makes the
   * constructor throw.
   */
  @NonNull
  public static ActionGlobalSensorConfigurationNavigation actionGlobalSensorConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalSensorConfigurationNavigation(username, homeId);
  }

  /**
   * Requires an entry mode besides the username and the home id; like every required argument, it
   * may not be null.
   */
  @NonNull
  public static ActionGlobalScenarioConfigurationNavigation actionGlobalScenarioConfigurationNavigation(@NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
    return new ActionGlobalScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  /**
   * Takes the same pair of arguments as the sensor factory, but it builds a different class with
   * its own action id.
   */
  @NonNull
  public static ActionGlobalAutomationConfigurationNavigation actionGlobalAutomationConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalAutomationConfigurationNavigation(username, homeId);
  }

  /**
   * Direction to CORE set-up. All three arguments are set by the constructor, so each key is
   * present from creation.
   */
  public static class ActionGlobalConfigurationCore implements NavDirections {
    /**
     * Argument store read by the getters, getArguments and equals; its keys mark which arguments
     * have been supplied.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each argument in turn; a null throws IllegalArgumentException, and the
     * object is never returned.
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
     * Chainable; replaces the username and returns this same instance, refusing null.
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
     * Replaces the state used in the Bundle; null is refused, so the state key never holds null.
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
      // Strings are copied as they are, under the same key names the destination reads.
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
        // The choice is made from the declared State class: Parcelable first, then Serializable. A
        // class with neither makes getArguments throw UnsupportedOperationException at navigation
        // time.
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
      // Compared in equals and folded into hashCode, so the action id is part of this direction's
      // identity.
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
      // Returns the stored state, which is never null, because the constructor and setState both
      // refuse null.
      return (ConfigurationViewModel.State) arguments.get("state");
    }

    /**
     * Requires the same class, the same presence and value for username, home id and state, and
     * the same action id.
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
      // Terms are taken in the same order as in equals: username, home id, state, then action id,
      // each step multiplying by 31 with int wrap-around.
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
   * Direction to remote control set-up. It has two required strings, a nullable core MAC address,
   * and an optional remote control value that only the setter stores.
   */
  public static class ActionGlobalRemoteControlConfigurationNavigation implements NavDirections {
    /**
     * Keys present after construction are username, homeId and coreMacAddress; remoteControl
     * appears only after setRemoteControl.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Username and home id are checked for null and throw IllegalArgumentException; the core MAC
     * address is not checked.
     */
    private ActionGlobalRemoteControlConfigurationNavigation(@NonNull String username, @NonNull String homeId, @Nullable String coreMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      // Stored even when null, so the coreMacAddress key is always present and the Bundle always
      // gets an entry for it, possibly null.
      this.arguments.put("coreMacAddress", coreMacAddress);
    }

    /**
     * Only way to put a remote control into the map; until it is called the key is absent and
     * getArguments substitutes NEW_REMOTE_CONTROL.
     */
    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setRemoteControl(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    /**
     * Chainable username replacement; null throws, as in the constructor.
     */
    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Accepts null without a check, matching the nullable argument; storing null still leaves the
     * key present.
     */
    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setCoreMacAddress(@Nullable String coreMacAddress) {
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A stored remote control is written as Parcelable or Serializable depending on its declared
      // class; the cast that follows succeeds because that class check has just passed.
      if (arguments.containsKey("remoteControl")) {
        AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
        if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
          __outBundle.putParcelable("remoteControl", Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
          __outBundle.putSerializable("remoteControl", Serializable.class.cast(remoteControl));
        } else {
          throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no remote control was set, the NEW_REMOTE_CONTROL constant goes through the same
        // type choice, so the destination always receives a remoteControl entry.
        AddRemoteControlViewModel.DummyRemoteControl remoteControl = AddRemoteControlViewModel.DummyRemoteControl.NEW_REMOTE_CONTROL;
        if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
          __outBundle.putParcelable("remoteControl", Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
          __outBundle.putSerializable("remoteControl", Serializable.class.cast(remoteControl));
        } else {
          throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("coreMacAddress")) {
        // This key is always present after construction, so putString runs on every call and may
        // store a null string.
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __outBundle.putString("coreMacAddress", coreMacAddress);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is compared in equals and added
      // last in hashCode.
      return R.id.action_global_remote_control_configuration_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
      // Reads the map only. When setRemoteControl was never called this returns null, because the
      // NEW_REMOTE_CONTROL default exists only in getArguments.
      return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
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
    @Nullable
    public String getCoreMacAddress() {
      // Null both when the constructor received null and after setCoreMacAddress(null); the key is
      // present either way.
      return (String) arguments.get("coreMacAddress");
    }

    /**
     * Presence of remoteControl is compared first. A direction with NEW_REMOTE_CONTROL set
     * explicitly is therefore not equal to one where it was left unset, though both produce the
     * same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRemoteControlConfigurationNavigation that = (ActionGlobalRemoteControlConfigurationNavigation) object;
      if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
        return false;
      }
      if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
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
      if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
        return false;
      }
      if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An unset remote control and a null core MAC address each add 0. With no remote control,
      // the first step gives 31 * 1 + 0 = 31 and the next gives 31 * 31 plus the username hash,
      // that is 961 plus that hash.
      int result = 1;
      result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for a remote control that was never set, since it reads the map rather than
      // the Bundle default.
      return "ActionGlobalRemoteControlConfigurationNavigation(actionId=" + getActionId() + "){"
          + "remoteControl=" + getRemoteControl()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + "}";
    }
  }

  /**
   * Direction to sensor set-up, with just a username and a home id, both required and both always
   * present.
   */
  public static class ActionGlobalSensorConfigurationNavigation implements NavDirections {
    /**
     * Holds the username and the home id; both keys are present once the constructor returns.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The username is checked and stored before the home id; either null throws
     * IllegalArgumentException and the object is discarded.
     */
    private ActionGlobalSensorConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Replaces the username and returns this; null is refused.
     */
    @NonNull
    public ActionGlobalSensorConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalSensorConfigurationNavigation setHomeId(@NonNull String homeId) {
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
      // Copies both strings under their own names; there are no optional arguments, so no defaults
      // are added.
      Bundle __outBundle = new Bundle();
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
      // This action id is included in equals, hashCode and toString.
      return R.id.action_global_sensor_configuration_navigation;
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
     * Equal for the same class, a matching username and home id, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSensorConfigurationNavigation that = (ActionGlobalSensorConfigurationNavigation) object;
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
      // For a username hash u, a home id hash h and an action id a, the result is 31 * (31 * (31 +
      // u) + h) + a, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSensorConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  /**
   * Direction to scenario set-up; besides the username and the home id it carries a required entry
   * mode value.
   */
  public static class ActionGlobalScenarioConfigurationNavigation implements NavDirections {
    /**
     * Keys present after construction are username, homeId and entryMode, all non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The entry mode is checked last, after the two strings are stored; any null throws
     * IllegalArgumentException.
     */
    private ActionGlobalScenarioConfigurationNavigation(@NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
    }

    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the entry mode; null is refused, so the stored value stays non-null.
     */
    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setEntryMode(@NonNull AddScenarioViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("entryMode")) {
        AddScenarioViewModel.EntryMode entryMode = (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
        // The entry mode is put as a Parcelable if its declared class implements Parcelable,
        // otherwise as a Serializable, and otherwise this call throws
        // UnsupportedOperationException. The check uses the class, so it takes the same branch on
        // every call.
        if (Parcelable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(AddScenarioViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id compared in equals and added last in hashCode.
      return R.id.action_global_scenario_configuration_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Returns the stored username, never null, because the constructor and setUsername refuse
      // null.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddScenarioViewModel.EntryMode getEntryMode() {
      // Returns the stored value cast to EntryMode; the constructor and setEntryMode both reject
      // null, so it is never null.
      return (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
    }

    /**
     * The entry mode is compared with its own equals after the two strings, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalScenarioConfigurationNavigation that = (ActionGlobalScenarioConfigurationNavigation) object;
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
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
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
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // The entry mode contributes its own hashCode, in step with the equals call made on it.
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the entry mode with its own toString after the two strings.
      return "ActionGlobalScenarioConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", entryMode=" + getEntryMode()
          + "}";
    }
  }

  /**
   * Direction to automation set-up; it has the same shape as the sensor direction, but its own
   * class and action id.
   */
  public static class ActionGlobalAutomationConfigurationNavigation implements NavDirections {
    /**
     * Holds the username and the home id; both keys are present after the constructor returns.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The username is checked and stored before the home id; any null throws
     * IllegalArgumentException.
     */
    private ActionGlobalAutomationConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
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
    public ActionGlobalAutomationConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces the home id and returns this; null throws, keeping the key non-null.
     */
    @NonNull
    public ActionGlobalAutomationConfigurationNavigation setHomeId(@NonNull String homeId) {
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
      // Copies the username and the home id under their own keys; both are always present, because
      // the constructor requires them.
      Bundle __outBundle = new Bundle();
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
      // Action id returned on every call and compared in equals.
      return R.id.action_global_automation_configuration_navigation;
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
     * Equality requires the same class, the same username and home id, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAutomationConfigurationNavigation that = (ActionGlobalAutomationConfigurationNavigation) object;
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
      // Uses the same 31-multiplier scheme as the other directions, over the username, the home id
      // and the action id.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAutomationConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }
}
