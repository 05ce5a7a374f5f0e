/*
 * Builds the navigation actions that leave the Wi-Fi connection screen. There is a local action to
 * the Wi-Fi configuring screen, and two global actions whose creation is handed to
 * ConfigurationAutomationWifiNavigationDirections. The local action keeps its arguments in a map
 * keyed by string. It starts with four required non-null values, and three boolean flags can be
 * set afterwards through chained setters. getArguments turns everything into a Bundle when
 * navigation happens. The action's equality and hash include both the arguments and the action id
 * from the R.id resource.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.connectwifi;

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

/**
 * Offers only static factories, and the private constructor stops it from being instantiated.
 */
public class ConnectWiFiFragmentDirections {
  private ConnectWiFiFragmentDirections() {
  }

  /**
   * Returns a new action on each call, so setters called on one returned object affect only that
   * navigation.
   */
  @NonNull
  public static ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment actionConnectWiFiFragmentToAutomationWiFiConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  public static class ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment implements NavDirections {
    /**
     * Holds the required values from construction, and holds each flag only once its setter has
     * run. An absent flag key is what getArguments turns into false.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores the four required values in order, throwing IllegalArgumentException at
     * the first null. Any arguments after that one are not checked.
     */
    private ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment(@NonNull String username,
        @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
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

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment setWifiConfigurationParams(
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
        // The parcelable branch is used whenever the type is Parcelable, and also for a null
        // value, since casting null succeeds. Only a Serializable type that is not Parcelable
        // takes the second branch.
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
        // Makes the same choice for the Wi-Fi parameters, checked against their own class.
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
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
      return (boolean) arguments.get("isConfiguredFromOldApp");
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment that = (ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the seven values and the action id with multiplier 31. A flag adds 1 when true and 0
      // when false, read through getters that need the flag set. For example, with flags true,
      // false, true, the three flag steps compute 31*r+1, 31*r+0 and 31*r+1.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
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
      return "ActionConnectWiFiFragmentToAutomationWiFiConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_connectWiFiFragment_to_automationWiFiConfiguringFragment;
    }
  }
}
