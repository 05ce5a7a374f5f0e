/*
 * Carries the bidiwifi screen's outgoing navigation actions and their arguments. One factory hands
 * a username to a shared global action. The other builds an action object holding a username, home
 * id, accessory params and Wi-Fi params, plus two optional flags. Values collect in a private map:
 * first the required ones through the factory, then any changes through chainable setters. The
 * navigation library then reads getActionId and getArguments to resolve the destination and turn
 * the map into a Bundle. A flag that is never set reads as false, both in the Bundle and in its
 * getter.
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

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static holder for the action factories; the private constructor keeps it from being
 * instantiated.
 */
public class BidiwifiFragmentDirections {
  private BidiwifiFragmentDirections() {
  }

  /**
   * Returns the action built by ConfigurationBidiwifiNavigationDirections unchanged, so its
   * argument handling is whatever that class defines.
   */
  @NonNull
  public static ConfigurationBidiwifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationBidiwifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Only the four required values are parameters here. The two boolean flags must be set
   * afterwards on the returned object, or they default to false.
   */
  @NonNull
  public static ActionBidiWifiFragmentToBidiwifiConfiguringFragment actionBidiWifiFragmentToBidiwifiConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionBidiWifiFragmentToBidiwifiConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Holds the arguments for one navigation step; equals and hashCode let two steps with the same
   * values compare as the same.
   */
  public static class ActionBidiWifiFragmentToBidiwifiConfiguringFragment implements NavDirections {
    /**
     * Keyed by the same names that go into the Bundle. A key appears only once it has been set,
     * and getArguments and equals both use that presence to tell unset from set.
     */
    private final HashMap arguments = new HashMap();

    private ActionBidiWifiFragmentToBidiwifiConfiguringFragment(@NonNull String username,
        @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      // Run-time null checks back the @NonNull annotations, which alone do not stop a Java caller
      // from passing null. The exception message names the offending key.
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
     * Each setter overwrites the existing entry and returns this for chaining. Null is rejected
     * exactly as in the constructor.
     */
    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * A primitive boolean cannot be null, so no check is needed; it is stored boxed as Boolean.
     */
    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @NonNull
    public ActionBidiWifiFragmentToBidiwifiConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call. Absent non-flag keys are skipped, but both flags are
     * always written, with false when unset. Example: an action made only through the factory
     * yields six keys, and both flags are false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The choice is made at run time from the declared class, and Parcelable is tried before
        // Serializable. A null value also takes the Parcelable branch, because casting null always
        // succeeds. If the class implements neither, the exception comes when the arguments are
        // read, not when the action is created.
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
        // Same Parcelable-then-Serializable selection as for the accessory params, applied to the
        // Wi-Fi params.
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __result.putBoolean("isNetworkConfigured", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the navigation controller uses it to
      // find the destination.
      return R.id.action_bidiWifiFragment_to_bidiwifiConfiguringFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Reads the map directly. The constructor always stores this key, so the cast yields a
      // non-null value.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      // A missing key reads as false, matching the default written by getArguments. Because &&
      // short-circuits, the unboxing cast never runs on an absent entry.
      return arguments.containsKey("isFirstConfiguration") && (boolean) arguments.get("isFirstConfiguration");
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

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      // Same absent-means-false rule as getIsFirstConfiguration.
      return arguments.containsKey("isNetworkConfigured") && (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Compares both key presence and value for every argument, then the action id. So an action
     * with isFirstConfiguration explicitly set to false is not equal to one where it was never
     * set, even though both produce identical Bundles.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBidiWifiFragmentToBidiwifiConfiguringFragment that = (ActionBidiWifiFragmentToBidiwifiConfiguringFragment) object;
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
      if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
        return false;
      }
      if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the getter values with multiplier 31 and ignores key presence. The two actions
      // described above therefore share a hash code, which still honours the equals contract. Each
      // flag adds 1 when true and 0 otherwise.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset flag shows as false.
      return "ActionBidiWifiFragmentToBidiwifiConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }
  }
}
