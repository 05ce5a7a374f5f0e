/*
 * Builds the navigation actions that lead from the setup-code screen to the next screens, carrying
 * typed arguments that the navigation library reads as a Bundle. The static factory methods are
 * the only way to create the two local action classes, because their constructors are private; the
 * two global actions are delegated to ConfigurationAutomationWifiNavigationDirections. Each local
 * action keeps its arguments in a map keyed by argument name. The constructor fills the required
 * keys after null checks, chained setters replace or add values, and getArguments copies the map
 * into a new Bundle. equals, hashCode and toString all read the same map through the getters,
 * together with the fixed action id.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class InsertSetupCodeFragmentDirections {
  /**
   * The private constructor stops instances of this holder from being created, so callers use only
   * its static factory methods.
   */
  private InsertSetupCodeFragmentDirections() {
  }

  /**
   * Requires all three arguments. A null does not fail at compile time despite the annotations; it
   * fails at runtime with IllegalArgumentException thrown by the action's constructor.
   */
  @NonNull
  public static ActionInsertSerialCodeFragmentToConnectWifiFragment actionInsertSerialCodeFragmentToConnectWifiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
   return new ActionInsertSerialCodeFragmentToConnectWifiFragment(username, homeId, accessoryConfigurationParams);
  }

  /**
   * Takes only the four required arguments. The three boolean flags of this action are not
   * parameters here; callers set them on the returned object through its chained setters, and any
   * flag left unset is written as false by getArguments.
   */
  @NonNull
  public static ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment actionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
   return new ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Returns the global action type owned by ConfigurationAutomationWifiNavigationDirections, so
   * the argument handling for this destination lives in that class, not here.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
   return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * homeId is an int here, while the local actions in this file take homeId as a String, so a
   * caller holding the String form must convert it before calling.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      @NonNull String versionNumberFromAccessoryInfo) {
   return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  /**
   * Navigation action to the Wi-Fi connection screen with three required arguments: username,
   * homeId and the accessory parameters.
   */
  public static class ActionInsertSerialCodeFragmentToConnectWifiFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. The same names become the Bundle keys in getArguments, so
     * the destination must read its arguments under these exact strings; the raw type is why every
     * getter casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionInsertSerialCodeFragmentToConnectWifiFragment(@NonNull String username,
        @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      // Each check runs before its put, so the map never holds null for a required key. A throw
      // leaves the object unconstructed, and its partly filled map is never seen.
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
    }

    /**
     * Each setter overwrites the value under the same key and returns this for chaining, so the
     * last call wins; null is rejected exactly as in the constructor.
     */
    @NonNull
    public ActionInsertSerialCodeFragmentToConnectWifiFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToConnectWifiFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToConnectWifiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map. A setter called after an earlier
     * call does not change the Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The containsKey guards matter only for keys that may be absent; here the constructor
      // always stores all three keys, so each branch runs.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outArguments.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outArguments.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The branch is chosen by the declared parameter class, not by the value. If that class
        // implements Parcelable it goes in with putParcelable, otherwise with putSerializable if
        // it implements Serializable; if it implements neither, UnsupportedOperationException is
        // thrown only when navigation asks for the arguments. The null test would send a null
        // through putParcelable, but the constructor and setter never store null.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outArguments.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outArguments.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Casts the stored value back from the raw map; the non-null annotation holds because the
     * constructor always stores this key.
     */
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    /**
     * Requires the exact same runtime class through getClass, so an instance of a subclass never
     * equals one of this class. For each key it compares presence first and then the value, with
     * null-safe equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionInsertSerialCodeFragmentToConnectWifiFragment that = (ActionInsertSerialCodeFragmentToConnectWifiFragment) object;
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
        // getActionId returns one fixed resource id for this class, so two instances of it always
        // pass this check, and equality rests on the three arguments.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Folds the same fields that equals compares, using the multiply-by-31 pattern, so equal
     * objects hash alike. Starting from 1, a username hash u gives 31 + u, then a homeId hash h
     * gives 31 * (31 + u) + h. Overflow wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the getters, so the parameter objects appear through their own toString.
     */
    @Override
    public String toString() {
      return "ActionInsertSerialCodeFragmentToConnectWifiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + "}";
    }

    /**
     * Links this object to the matching action in the navigation graph; the navigation library
     * resolves the destination through this id.
     */
    @Override
    public @IdRes int getActionId() {
      return R.id.action_insertSerialCodeFragment_to_connectWifiFragment;
    }
  }

  /**
   * Navigation action to the Wi-Fi configuring screen. It has four required arguments set in the
   * constructor and three optional boolean flags set through setters.
   */
  public static class ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment(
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
      // The Wi-Fi parameters are checked last, so a null here throws after the earlier keys were
      // put; the object is discarded either way.
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * No null check because the parameter is a primitive; it is autoboxed to Boolean in the map.
     * Whether the key is present matters: getArguments writes false when it is missing, and equals
     * treats a missing key as different from a stored false.
     */
    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment setWifiConfigurationParams(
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
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outArguments.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outArguments.putString("homeId", homeId);
      }
      // A flag that was never set still goes into the Bundle as false, so the destination always
      // finds all three keys. For example, after only setIsNetworkConfigured(true) the Bundle
      // holds isFirstConfiguration=false, isNetworkConfigured=true and
      // isConfiguredFromOldApp=false.
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __outArguments.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __outArguments.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __outArguments.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __outArguments.putBoolean("isNetworkConfigured", false);
      }
      if (arguments.containsKey("isConfiguredFromOldApp")) {
        boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
        __outArguments.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
      } else {
        __outArguments.putBoolean("isConfiguredFromOldApp", false);
      }
      // Same type-based choice as in the other action: Parcelable first, then Serializable,
      // otherwise UnsupportedOperationException. The constructor and setter keep the stored value
      // non-null.
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outArguments.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outArguments.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Applies the same choice to the Wi-Fi parameter class, which is checked on its own, so the
      // two parameter types may travel by different mechanisms.
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __outArguments.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __outArguments.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Unboxes the Boolean stored by setIsFirstConfiguration straight from the map; it does not go
     * through the false default that getArguments applies.
     */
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

    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Checks each flag's presence before its value. For example, an action on which
     * setIsFirstConfiguration(false) was called is not equal to one where it was never called,
     * although both yield the same Bundle, because the containsKey results differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment that = (ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment) object;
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
        // The action id is the same fixed resource id for every instance of this class, so this
        // check passes once the class check has passed.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // Each boolean adds 1 for true and 0 for false at its step. For example, the flags true,
      // false, true add 1, then 0, then 1 after each multiplication by 31.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument through its getter, including the three flags, in the order equals
     * compares them.
     */
    @Override
    public String toString() {
      return "ActionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + "}";
    }

    /**
     * Links this object to the matching action in the navigation graph, which decides the
     * destination screen.
     */
    @Override
    public @IdRes int getActionId() {
      return R.id.action_insertSerialCodeFragment_to_automationWiFiConfiguringFragment;
    }
  }
}
