/*
 * Builds the navigation actions that leave the bidiwifi configuring screen. The nested action
 * class carries an automation id, username, home id and two configuration-parameter objects into
 * the bidirectional automation navigation. A second factory forwards to a global action that needs
 * only a username. Callers get an action from a static factory, may adjust it through chained
 * setters, and the resulting NavDirections is read through getActionId and getArguments. Arguments
 * live in a name-keyed map until getArguments copies them into a Bundle, filling in defaults for
 * entryMode and isFirstConfiguration when they were never set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationBidiwifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.ConfigurationAutomationViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class BidiwifiConfiguringFragmentDirections {
  /**
   * The private constructor blocks instantiation, so actions can only be obtained through the
   * static factory methods.
   */
  private BidiwifiConfiguringFragmentDirections() {
  }

  /**
   * All five required values pass through the nested class's constructor, which rejects nulls. The
   * entryMode and isFirstConfiguration values are left unset here, so the defaults in getArguments
   * apply unless a setter is called on the result.
   */
  @NonNull
  public static ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation actionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation(automationId, username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Delegates with the same username to the global action, so this class adds no arguments or
   * checks of its own for that destination.
   */
  @NonNull
  public static ConfigurationBidiwifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationBidiwifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Every instance is created through the factory above, so the five required keys are present in
   * the map from construction onward.
   */
  public static class ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation implements NavDirections {
    /**
     * Holds each argument set so far under the same key later used in the Bundle. A missing key,
     * not a null value, is what marks an optional argument as unset. Entries are only ever added
     * or replaced, never removed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation(
        @NonNull String automationId, @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      // Each null check runs before the matching put, so a null never enters the map. Construction
      // stops at the first null in the order automationId, username, homeId, accessory params,
      // wifi params, and the exception names that argument.
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    }

    /**
     * After this call, getArguments writes the given mode instead of the CONFIGURATION default.
     * Every setter returns this so calls can be chained on the factory result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setEntryMode(
        @NonNull ConfigurationAutomationViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    /**
     * Setters for required arguments overwrite the value stored by the constructor and apply the
     * same null rule.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * A primitive boolean cannot be null, so there is no check. The value is boxed into the map
     * and unboxed again by getIsFirstConfiguration and getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes made to a returned Bundle do not reach
      // the map or later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("entryMode")) {
        ConfigurationAutomationViewModel.EntryMode entryMode = (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
        // The Parcelable-or-Serializable choice is made on the declared class, not on the
        // instance, so for a given type the same branch is taken on every call. The exception
        // branch is reached only when the type implements neither interface.
        if (Parcelable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class)) {
          __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(ConfigurationAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setEntryMode was never called, CONFIGURATION is stored as a Serializable under the
        // same key.
        __result.putSerializable("entryMode", ConfigurationAutomationViewModel.EntryMode.CONFIGURATION);
      }
      // These containsKey checks always pass for the three string keys, because the constructor
      // puts them and nothing removes them.
      if (arguments.containsKey("automationId")) {
        __result.putString("automationId", (String) arguments.get("automationId"));
      }
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      // The default false here matches the fallback in getIsFirstConfiguration, so the Bundle and
      // the getter agree when the flag was never set.
      if (arguments.containsKey("isFirstConfiguration")) {
        __result.putBoolean("isFirstConfiguration", (boolean) arguments.get("isFirstConfiguration"));
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      // The two parameter objects follow the same class-based Parcelable, then Serializable, then
      // exception rule as entryMode. Unlike entryMode and isFirstConfiguration, they have no
      // default branch.
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id identifies the action in the navigation graph. It is the same for every
      // instance, so it never makes two instances of this class differ.
      return R.id.action_bidiwifiConfiguringFragment_to_automation_bidirectional_navigation;
    }

    /**
     * This getter reads the map directly. Unlike getArguments, it returns null when setEntryMode
     * was never called rather than CONFIGURATION.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationAutomationViewModel.EntryMode getEntryMode() {
      return (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
    }

    /**
     * The required-string getters return the constructor or setter value, which the null checks
     * keep non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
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
     * Falls back to false when the key is absent, so it returns false both when the flag was
     * explicitly set to false and when it was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return arguments.containsKey("isFirstConfiguration") ? (boolean) arguments.get("isFirstConfiguration") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation that = (ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation) object;
      // Equality checks whether each key is present as well as its value. For example, an action
      // where setIsFirstConfiguration(false) was called is not equal to one where it never was,
      // even though both produce the same Bundle. The same holds for an explicit CONFIGURATION
      // entry mode versus an unset one.
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, while one null and one value do not. Of
      // the getters, only getEntryMode can actually return null.
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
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
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
        return false;
      }
      if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
        return false;
      }
      if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
        return false;
      }
      if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
        return false;
      }
      // The action id is compared last. Since getClass was already matched and the id is constant
      // per class, this check passes once all the arguments agree.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value into the hash with the usual multiply-by-31 step, starting from 1, with
      // null contributing 0. Key presence is not hashed, so an explicit false and an unset
      // isFirstConfiguration hash alike. This stays consistent with equals, because equal objects
      // also have equal values.
      int result = 1;
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // The flag contributes 1 for true and 0 for false. For example, a true flag on a result so
      // far of r gives 31 * r + 1.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are printed through the getters, so an unset entry mode shows as null and an unset
      // isFirstConfiguration shows as false. The parameter objects appear as their own toString
      // output.
      return "ActionBidiwifiConfiguringFragmentToAutomationBidirectionalNavigation(actionId=" + getActionId() + "){"
          + "entryMode=" + getEntryMode()
          + ", automationId=" + getAutomationId()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + "}";
    }
  }
}
