/*
 * Builds the navigation directions that lead away from the request-access screen, either to the
 * configuring screen with its arguments or to two global destinations. The static factories are
 * the entry points: the configuring action is built locally, and the two global actions are
 * delegated to ConfigurationCoreDirections. The configuring action keeps its arguments in one map
 * keyed by argument name, checks the four required ones for null at construction and in their
 * setters, and lets three boolean flags be set later through chained setters. When the navigation
 * library asks for getArguments, the map is copied into a Bundle under the same keys, with missing
 * flags written as false.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationCoreDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor stops anyone from creating an instance.
 */
public class CoreRequestAccessFragmentDirections {
  private CoreRequestAccessFragmentDirections() {
  }

  /**
   * The four required values are taken here so the action is never built without them; the
   * optional flags are added afterwards with the setters on the returned object.
   */
  @NonNull
  public static ActionCoreRequestAccessFragmentToCoreConfiguringFragment actionCoreRequestAccessFragmentToCoreConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionCoreRequestAccessFragmentToCoreConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Delegates to ConfigurationCoreDirections, so this screen and any other screen using that class
   * build the same global action with the same argument handling.
   */
  @NonNull
  public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(
      @NonNull String username) {
    return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
  }

  /**
   * Takes no arguments and returns the plain NavDirections that ConfigurationCoreDirections
   * supplies.
   */
  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
  }

  /**
   * Action to the configuring screen; its action id is fixed and its argument values live only in
   * the arguments map.
   */
  public static class ActionCoreRequestAccessFragmentToCoreConfiguringFragment implements NavDirections {
    /**
     * Raw map with mixed value types (String, the two params types, boxed Boolean), which is why
     * every getter casts. Whether a key is present matters as well as its value: getArguments and
     * equals both treat an unset flag differently from a set one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory. Any null argument throws
     * IllegalArgumentException, which aborts construction, so a built action always holds all four
     * required keys.
     */
    private ActionCoreRequestAccessFragmentToCoreConfiguringFragment(
        @NonNull String username, @NonNull String homeId,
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

    /**
     * Each setter replaces the stored value and returns this, so calls can be chained, for example
     * setIsFirstConfiguration(true).setIsNetworkConfigured(true).
     */
    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * The flags are primitives and cannot be null, so no check is needed; the value is autoboxed
     * to Boolean when stored in the map.
     */
    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @NonNull
    public ActionCoreRequestAccessFragmentToCoreConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each Bundle key matches its map key, so the destination reads the values back under these
      // same names.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The Parcelable test is made on the declared class rather than on the stored object, so
        // every call takes the same branch. A null value also goes through putParcelable. A type
        // that is neither Parcelable nor Serializable fails here with
        // UnsupportedOperationException, at navigation time rather than at construction.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        // Same Parcelable, then Serializable, then exception choice as for the accessory params,
        // applied to the Wi-Fi params type.
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing flag is written as false, so the destination always receives all three booleans
      // even when no setter was called.
      if (arguments.containsKey("isConfiguredFromOldApp")) {
        boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
        __result.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
      } else {
        __result.putBoolean("isConfiguredFromOldApp", false);
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __result.putBoolean("isNetworkConfigured", false);
      }
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // The required values are read straight from the map. The constructor stores all four, so
      // these getters return what the factory or the latest setter supplied.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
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
    public boolean getIsConfiguredFromOldApp() {
      // Unboxes the Boolean stored by the matching setter. Unlike getArguments, it applies no
      // false default when the key is absent.
      return (boolean) arguments.get("isConfiguredFromOldApp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only when they are of the same class and, for every argument, both
      // the key's presence and its value match, with the action id checked last. For example, two
      // actions with the same four required values, one of which had setIsNetworkConfigured(false)
      // called, are unequal even though both produce identical Bundles.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoreRequestAccessFragmentToCoreConfiguringFragment that = (ActionCoreRequestAccessFragmentToCoreConfiguringFragment) object;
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
      if (arguments.containsKey("isConfiguredFromOldApp") != that.arguments.containsKey("isConfiguredFromOldApp")) {
        return false;
      }
      if (getIsConfiguredFromOldApp() != that.getIsConfiguredFromOldApp()) {
        return false;
      }
      if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
        return false;
      }
      if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
        return false;
      }
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each value with the usual 31-multiplier scheme: null objects add 0, flags add 1
      // or 0, and the action id goes in last. Equal actions hold equal values, so they produce the
      // same hash.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument value in one line, using the same getters as
      // equals.
      return "ActionCoreRequestAccessFragmentToCoreConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", " + "homeId=" + getHomeId()
          + ", " + "accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", " + "wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", " + "isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
          + ", " + "isNetworkConfigured=" + getIsNetworkConfigured()
          + ", " + "isFirstConfiguration=" + getIsFirstConfiguration()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id that the navigation graph maps to the move from the request-access
      // screen to the configuring screen; the same id feeds equals, hashCode and toString.
      return R.id.action_coreRequestAccessFragment_to_coreConfiguringFragment;
    }
  }
}
