/*
 * Packages the navigation actions that can be taken from the request-access screen, each as a
 * NavDirections value that a navigation controller turns into an action id plus an argument
 * Bundle. Two static methods only forward to the shared global actions in
 * ConfigurationAutomationWifiNavigationDirections. The third builds the nested action object,
 * which keeps its arguments in a map keyed by argument name. The required values go in through the
 * constructor, and three optional flags can be set afterwards by chaining setters. getArguments
 * then copies the map into a Bundle, filling in false for any flag that was never set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class RequestAccessFragmentDirections {
  /**
   * The private constructor blocks instances, so the class is reached only through its static
   * factory methods.
   */
  private RequestAccessFragmentDirections() {
  }

  /**
   * Returns the same object that the global navigation graph's factory builds, so this screen can
   * start that global action without a route of its own.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Forwards all four values unchanged. Here homeId is an int, while the WiFi-configuring action
   * below takes homeId as a String.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String devName,
      @NonNull String versionNumberFromAccessoryInfo) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, devName, versionNumberFromAccessoryInfo);
  }

  /**
   * All four required arguments must be given here. The optional flags are added by chaining, for
   * example actionRequestAccessFragmentToAutomationWiFiConfiguringFragment(u, h, a,
   * w).setIsFirstConfiguration(true).
   */
  @NonNull
  public static ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment actionRequestAccessFragmentToAutomationWiFiConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  public static class ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment implements NavDirections {
    /**
     * The raw map holds every argument under the same key that getArguments writes into the
     * Bundle. Whether a key is present matters as well as its value: a missing flag key means the
     * flag was never set, and equals treats that differently from a flag set explicitly to false.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment(
        @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      // The @NonNull annotations are not enforced at runtime, so each required argument is checked
      // before it is stored. If a later check fails, the constructor throws and no object is
      // returned, even though earlier arguments were already put into the map.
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
     * Replaces the stored username and returns this, so calls can be chained. It uses the same
     * null check as the constructor, which means a required key never holds null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      // The flag is stored as a boxed Boolean. After this call the key counts as present, even
      // when the value is false.
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so changes made to the returned Bundle never reach
      // this object. The required keys are always present after construction, so their containsKey
      // checks always pass.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      // Every flag is written to the Bundle, with false used when it was never set, so the
      // destination always receives all three booleans.
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __result.putBoolean("isNetworkConfigured", false);
      }
      if (arguments.containsKey("isConfiguredFromOldApp")) {
        boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
        __result.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
      } else {
        __result.putBoolean("isConfiguredFromOldApp", false);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The Bundle method is chosen by checking the declared class at runtime. If
        // NiceAccessoryConfigurationParams implements Parcelable, putParcelable is used;
        // otherwise, if it implements Serializable, putSerializable is used. If it implements
        // neither, the UnsupportedOperationException is thrown only when getArguments runs, not
        // when the action is built.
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
        // Chooses between Parcelable and Serializable the same way as for the accessory
        // parameters, this time based on NiceWiFiConfigurationParams.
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

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The navigation controller uses this resource id to find which action to perform. The
      // Bundle from getArguments supplies that action's arguments.
      return R.id.action_requestAccessFragment_to_automationWiFiConfiguringFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // The value is never null, because the constructor and setUsername both reject null before
      // storing it.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      // The containsKey check comes first, so an unset flag gives false instead of unboxing a
      // missing value and throwing a NullPointerException.
      return arguments.containsKey("isFirstConfiguration") && (boolean) arguments.get("isFirstConfiguration");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return arguments.containsKey("isNetworkConfigured") && (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
      return arguments.containsKey("isConfiguredFromOldApp") && (boolean) arguments.get("isConfiguredFromOldApp");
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
      ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment that = (ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment) object;
      // For each key, equals first compares whether the key is present and then compares its
      // value. For example, an action with setIsNetworkConfigured(false) is not equal to one where
      // the flag was never set, even though getIsNetworkConfigured returns false for both.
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
      if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
        return false;
      }
      if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
        return false;
      }
      if (arguments.containsKey("isConfiguredFromOldApp") != that.arguments.containsKey("isConfiguredFromOldApp")) {
        return false;
      }
      if (getIsConfiguredFromOldApp() != that.getIsConfiguredFromOldApp()) {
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
      // The action id comes from a constant, so this comparison passes whenever the class check
      // above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is built with the usual multiply-by-31 scheme over the getter values only, not
      // over which keys are present. The two unequal objects in the example above therefore share
      // a hash, which the equals and hashCode contract permits.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // A set flag adds 1 and a false or unset flag adds 0, after the running total is multiplied
      // by 31.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text is built from getter values, so an unset flag prints as false, the same as one
      // set to false.
      return "ActionRequestAccessFragmentToAutomationWiFiConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + "}";
    }
  }
}
