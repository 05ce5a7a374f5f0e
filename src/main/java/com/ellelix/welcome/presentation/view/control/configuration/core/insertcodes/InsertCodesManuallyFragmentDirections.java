/*
 * Builds the navigation requests that leave the manual code entry screen: two screen-specific
 * actions that carry their own arguments, and two global actions handed off to
 * ConfigurationCoreDirections. Each action object keeps its arguments in a private HashMap keyed
 * by argument name. The private constructor fills the required values, and chained setters add the
 * optional boolean flags. When the navigation library consumes an action, it reads getActionId and
 * getArguments; the latter copies the map into a fresh Bundle and writes false for any flag left
 * unset. The getters, equals, hashCode and toString all read that same map, so they always reflect
 * the latest setter calls.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationCoreDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder of static factory methods only; each call returns a new, independent action object, so
 * nothing is shared between callers.
 */
public class InsertCodesManuallyFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use the static methods below.
   */
  private InsertCodesManuallyFragmentDirections() {
  }

  /**
   * Requires all five values to be non-null, because the constructor throws
   * IllegalArgumentException on the first null it meets. The isFirstConfiguration flag is not a
   * parameter: it stays unset and reaches the destination as false unless setIsFirstConfiguration
   * is chained on the result.
   */
  @NonNull
  public static ActionInsertCodesManuallyFragmentToCoreWiFiFragment actionInsertCodesManuallyFragmentToCoreWiFiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams,
      @NonNull ScanQrCodeViewModel.State state) {
    return new ActionInsertCodesManuallyFragmentToCoreWiFiFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams, state);
  }

  /**
   * Takes the four required values only; the three boolean flags start unset and end up as false
   * in the Bundle unless their setters are called on the returned object.
   */
  @NonNull
  public static ActionInsertCodesManuallyFragmentToCoreConfiguringFragment actionInsertCodesManuallyFragmentToCoreConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionInsertCodesManuallyFragmentToCoreConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Forwards to the shared ConfigurationCoreDirections factory, so this screen can use the global
   * action without building its own copy of it.
   */
  @NonNull
  public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(
      @NonNull String username) {
    return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
  }

  /**
   * Takes no arguments and returns the plain NavDirections from ConfigurationCoreDirections, so
   * there are no argument setters to chain here.
   */
  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
  }

  /**
   * Action toward the Wi-Fi step. Its state is the argument map plus a fixed action id, and it is
   * mutable through the setters until it is handed to navigation.
   */
  public static class ActionInsertCodesManuallyFragmentToCoreWiFiFragment implements NavDirections {
    /**
     * Raw map of argument name to value: the values go in as Object and each getter casts them
     * back, and boolean flags are stored boxed. If a flag's key is absent, the flag was never set.
     * That is distinct from being set to false, and equals treats the two cases as different.
     */
    private final HashMap arguments = new HashMap();

    private ActionInsertCodesManuallyFragmentToCoreWiFiFragment(@NonNull String username,
        @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams,
        @NonNull ScanQrCodeViewModel.State state) {
      // The checks run in argument order and stop at the first null. Values stored before that
      // point are lost with the half-built object, because the exception escapes the constructor.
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
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    /**
     * Each setter replaces the stored value and returns this, so calls can be chained. Rejecting
     * null here keeps the rule from the constructor that the required keys never map to null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * A primitive cannot be null, so there is no check. Storing even false marks the key as
     * present, which changes equals but not what getArguments writes.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreWiFiFragment setState(
        @NonNull ScanQrCodeViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public  Bundle getArguments() {
      // Each call builds a new Bundle from the current map, so setter calls made afterward do not
      // change a Bundle that was already returned.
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
        // The test is made on the declared class, not on the stored instance, so the same branch
        // is taken on every call. If the class implements Parcelable, the value goes in with
        // putParcelable. Otherwise, if it implements Serializable, it goes in with
        // putSerializable. A null value also takes the Parcelable branch, but the constructor and
        // setter prevent null.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          // Reached only if the declared type implements neither interface; in that case every
          // call to getArguments throws, and not just those with unusual values.
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The destination always finds this key: an explicit value is copied, and an unset flag is
      // written as false.
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("state")) {
        ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
        // A Java enum implements Serializable, so if State is an enum that does not also implement
        // Parcelable, it takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
          __result.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
          __result.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns null only when the key is absent, and the constructor always stores this key with a
     * non-null value.
     */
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
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * The short-circuit matters: if the key were absent, get would return null, and unboxing that
     * null to boolean would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      // An unset flag falls back to the same default as in getArguments()
      return arguments.containsKey("isFirstConfiguration") && (boolean) arguments.get("isFirstConfiguration");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScanQrCodeViewModel.State getState() {
      return (ScanQrCodeViewModel.State) arguments.get("state");
    }

    /**
     * Equality compares, for each argument, both whether the key is present and the value itself,
     * then the action id. Required keys are always present, so the presence checks only make a
     * difference for the flag.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInsertCodesManuallyFragmentToCoreWiFiFragment that = (ActionInsertCodesManuallyFragmentToCoreWiFiFragment) object;
      // For each argument, a mismatch in key presence returns false before the values are
      // compared.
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
      // Example: action A has had setIsFirstConfiguration(false) called and action B never had it
      // set. Both getters return false, but A holds the key and B does not, so this check returns
      // false and A and B are not equal.
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      // Both objects are of this exact class at this point, and getActionId returns a constant, so
      // this check always passes here.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value into the result with the usual 31 multiplier, using 0 for null, and adds
      // the action id last. Key presence is not part of the hash, so the pair A and B from the
      // equals example share a hash while being unequal, which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      // A flag adds 1 when true and 0 when false or unset, so an unset flag hashes the same as an
      // explicit false.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are read through the getters, so an unset flag prints as false, just as
      // getArguments would write it.
      return "ActionInsertCodesManuallyFragmentToCoreWiFiFragment(actionId=" + getActionId() + "){" +
          "username=" + getUsername() +
          ", homeId=" + getHomeId() +
          ", accessoryConfigurationParams=" + getAccessoryConfigurationParams() +
          ", wifiConfigurationParams=" + getWifiConfigurationParams() +
          ", isFirstConfiguration=" + getIsFirstConfiguration() +
          ", state=" + getState() +
          "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_insertCodesManuallyFragment_to_coreWiFiFragment;
    }
  }

  /**
   * Action toward the configuring step. It has the same map-based layout as the Wi-Fi action but
   * no state argument, and it carries three optional flags instead of one.
   */
  public static class ActionInsertCodesManuallyFragmentToCoreConfiguringFragment implements NavDirections {
    /**
     * Same rule as the other action: a flag key that is absent means the flag was never set, and
     * that counts as different from an explicit false in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionInsertCodesManuallyFragmentToCoreConfiguringFragment(@NonNull String username,
        @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      // The four required values are checked and stored in order; the first null aborts
      // construction with IllegalArgumentException.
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
     * Replaces the stored username and returns this for chaining; null is rejected, so the key
     * never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * No null check is needed for a primitive. Calling this, even with false, makes the key
     * present for equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Works like the other flag setters: the value is stored boxed under its own key and this is
     * returned.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    /**
     * Same flag handling as the Wi-Fi action's setter of the same name.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInsertCodesManuallyFragmentToCoreConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public  Bundle getArguments() {
      // Builds a new Bundle on each call. The required values go in as strings or as parcelable or
      // serializable objects, and all three flags are always written.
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
        // The branch depends on the declared class, so the same put method is chosen on every
        // call. If that class implements neither interface, the else branch throws every time.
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
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each of the three flags is copied if it was set and written as false otherwise, so the
      // destination finds all three keys in either case.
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
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __result.putBoolean("isFirstConfiguration", false);
      }
      return __result;
    }

    /**
     * Required argument; it is present and non-null from construction onward, because the setter
     * rejects null.
     */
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
      // An unset flag falls back to the same default as in getArguments()
      return arguments.containsKey("isNetworkConfigured") && (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Returns false when the flag is unset; the && also keeps the cast from unboxing a null value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
      return arguments.containsKey("isConfiguredFromOldApp") && (boolean) arguments.get("isConfiguredFromOldApp");
    }

    /**
     * Same default and short-circuit as the other flags: an absent key gives false without reading
     * the map value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return arguments.containsKey("isFirstConfiguration") && (boolean) arguments.get("isFirstConfiguration");
    }

    /**
     * Compares key presence and then value for all seven arguments, then the action id. Example:
     * two actions built with equal arguments, where only one had setIsNetworkConfigured(false)
     * called on it, are not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInsertCodesManuallyFragmentToCoreConfiguringFragment that = (ActionInsertCodesManuallyFragmentToCoreConfiguringFragment) object;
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
      // For the flags, this presence check is the only thing that can tell an explicit false apart
      // from an unset flag.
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
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      // Always passes at this point, since the class is the same and the id is a constant.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based folding as the Wi-Fi action, with the three flags contributing 1 or 0
     * in declaration order. Key presence is ignored, so objects that equals separates only by flag
     * presence still share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset flags print as false, because they are read through the getters rather than straight
     * from the map.
     */
    @Override
    public String toString() {
      return "ActionInsertCodesManuallyFragmentToCoreConfiguringFragment(actionId=" + getActionId() + "){" +
          "username=" + getUsername() +
          ", homeId=" + getHomeId() +
          ", accessoryConfigurationParams=" + getAccessoryConfigurationParams() +
          ", wifiConfigurationParams=" + getWifiConfigurationParams() +
          ", isNetworkConfigured=" + getIsNetworkConfigured() +
          ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp() +
          ", isFirstConfiguration=" + getIsFirstConfiguration() +
          "}";
    }

    /**
     * Constant id for this action; it feeds navigation, equals and hashCode, as in the Wi-Fi
     * action.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_insertCodesManuallyFragment_to_coreConfiguringFragment;
    }
  }
}
