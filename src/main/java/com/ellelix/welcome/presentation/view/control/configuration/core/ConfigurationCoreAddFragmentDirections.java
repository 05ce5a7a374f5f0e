/*
 * Builds the navigation actions that leave the core-add screen and the QR-scan screen, each as an
 * object holding the arguments for its destination. Each static factory checks the required
 * arguments and returns an action; the two global actions are passed on to
 * ConfigurationCoreDirections. Each action class keeps its values in a private HashMap keyed by
 * argument name. The constructor and setters write to that map and the getters read from it.
 * getArguments copies the map into a Bundle, adding defaults for optional keys, and equals,
 * hashCode and toString read the same map, so two actions match only when their keys, values and
 * destination id all match.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationCoreDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus;
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ConfigurationCoreAddFragmentDirections {
  /**
   * Private, so the class serves only as a namespace for its static factory methods and is never
   * instantiated.
   */
  private ConfigurationCoreAddFragmentDirections() {
  }

  /**
   * coreMACAddress may be null, but a null username or homeId makes the action's constructor throw
   * IllegalArgumentException. The optional state is not taken here, so a caller that needs a state
   * other than the bundle default chains setState on the returned action.
   */
  @NonNull
  public static ActionConfigurationCoreAddFragmentToScanQrCodeFragment actionConfigurationCoreAddFragmentToScanQrCodeFragment(
      @NonNull String username, @NonNull String homeId, @Nullable String coreMACAddress) {
    return new ActionConfigurationCoreAddFragmentToScanQrCodeFragment(username, homeId, coreMACAddress);
  }

  /**
   * All four arguments are required and checked for null in the constructor. isNetworkConfigured
   * is optional and is added afterwards through setIsNetworkConfigured on the returned action.
   */
  @NonNull
  public static ActionScanQrCodeFragmentToInsertCodesManuallyFragment actionScanQrCodeFragmentToInsertCodesManuallyFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionScanQrCodeFragmentToInsertCodesManuallyFragment(username, homeId,
        accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Every argument of this action is required, so the returned object already holds all the keys
   * that getArguments will write.
   */
  @NonNull
  public static ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment actionConfigurationCoreAddFragmentToCoreRequestAccessFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String accessoryMacAddress,
      @NonNull RequestAccessStatus userStatus) {
    return new ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment(username, homeId, accessoryMacAddress, userStatus);
  }

  /**
   * Forwards to ConfigurationCoreDirections, so this screen can use the same global action and
   * return type as the other screens that reach it.
   */
  @NonNull
  public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(
      @NonNull String username) {
    return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
  }

  /**
   * Also forwarded to ConfigurationCoreDirections. It takes no arguments and returns the plain
   * NavDirections interface rather than a concrete action class.
   */
  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
  }

  public static class ActionConfigurationCoreAddFragmentToScanQrCodeFragment implements NavDirections {
    /**
     * Raw map shared by the constructor, setters, getters, getArguments, equals and hashCode.
     * Values come back as Object and are cast by type in each reader, so a value of the wrong type
     * stored under a key would only fail at that cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The null checks run in argument order. A null username throws before homeId is looked at,
     * and nothing is half-stored on an instance that is never returned.
     */
    private ActionConfigurationCoreAddFragmentToScanQrCodeFragment(@NonNull String username,
        @NonNull String homeId, @Nullable String coreMACAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      // Stored even when null, so this key is present in every instance. That makes getArguments
      // always write coreMACAddress and makes the presence check in equals pass for any two
      // instances.
      this.arguments.put("coreMACAddress", coreMACAddress);
    }

    /**
     * state is the only argument the constructor does not set. Until this is called, getState
     * returns null while getArguments still writes NEED_WIFI. Since null is rejected here, a
     * present state key always holds a non-null value.
     */
    @NonNull
    public ActionConfigurationCoreAddFragmentToScanQrCodeFragment setState(
        @NonNull ScanQrCodeViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      // Returning this lets calls chain, for example
      // factory(...).setState(s).setCoreMACAddress(m).
      return this;
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToScanQrCodeFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToScanQrCodeFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToScanQrCodeFragment setCoreMACAddress(
        @Nullable String coreMACAddress) {
      this.arguments.put("coreMACAddress", coreMACAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through setters after one call show
      // up in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
        // The type test is made on the declared class, not on the value. If State implements
        // Parcelable the value goes in with putParcelable; otherwise a Serializable State goes in
        // with putSerializable. A null value also takes the first branch, because Class.cast(null)
        // returns null.
        if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
          __result.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
          __result.putSerializable("state", Serializable.class.cast(state));
        } else {
          // Reached only when State is neither Parcelable nor Serializable. The failure therefore
          // happens when the bundle is built, not when setState is called.
          throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setState was never called. A fresh action from the factory therefore
        // carries NEED_WIFI to the destination even though getState on it returns null.
        __result.putSerializable("state", ScanQrCodeViewModel.State.NEED_WIFI);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      // This check always passes, because the constructor stores the key. A null address is
      // written as a null string entry rather than being left out.
      if (arguments.containsKey("coreMACAddress")) {
        String coreMACAddress = (String) arguments.get("coreMACAddress");
        __result.putString("coreMACAddress", coreMACAddress);
      }
      return __result;
    }

    /**
     * Reads the map directly, so it does not apply the NEED_WIFI default that getArguments uses.
     */
    @NonNull
    public ScanQrCodeViewModel.State getState() {
      return (ScanQrCodeViewModel.State) arguments.get("state");
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @Nullable
    public String getCoreMACAddress() {
      return (String) arguments.get("coreMACAddress");
    }

    /**
     * Each argument is compared twice. First the check asks whether both maps hold the key, then
     * it compares the values null-safely. Any difference returns false right away, so the first
     * mismatching argument decides the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationCoreAddFragmentToScanQrCodeFragment that = (ActionConfigurationCoreAddFragmentToScanQrCodeFragment) object;
      // Example: an action given setState and one never given it differ here, because only the
      // first holds the key. This holds even though both would write a state into their bundles.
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
      if (arguments.containsKey("coreMACAddress") != that.arguments.containsKey("coreMACAddress")) {
        return false;
      }
      if (getCoreMACAddress() != null ? !getCoreMACAddress().equals(that.getCoreMACAddress()) : that.getCoreMACAddress() != null) {
        return false;
      }
      // getActionId returns one fixed id for this class, so this check matches for any two objects
      // that passed the class check above.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the standard 31-multiplier fold over the getters, with null counted as 0. Example
      // with no state, username "a" (hash 97), homeId "b" (hash 98) and a null address: 1 becomes
      // 31, then 31*31+97=1058, then 31*1058+98=32896, then 31*32896+0=1019776, and finally
      // 31*1019776 plus the action id. Overflow wraps silently in int arithmetic.
      int result = 1;
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMACAddress() != null ? getCoreMACAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset state prints as null, not as the NEED_WIFI that
      // getArguments would send.
      return "ActionConfigurationCoreAddFragmentToScanQrCodeFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMACAddress=" + getCoreMACAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      // The value is the resource id of the navigation action, which the navigation framework uses
      // to find the destination.
      return R.id.action_configurationCoreAddFragment_to_scanQrCodeFragment;
    }
  }

  public static class ActionScanQrCodeFragmentToInsertCodesManuallyFragment implements NavDirections {
    /**
     * Same map-based storage as in the scan action. Here the only optional key is
     * isNetworkConfigured.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All four arguments are required. The checks run in parameter order, and each value is stored
     * only after its own check passes.
     */
    @SuppressWarnings("unchecked")
    private ActionScanQrCodeFragmentToInsertCodesManuallyFragment(@NonNull String username,
        @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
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
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * The primitive is autoboxed into the map as a Boolean. Both true and false make the key
     * present, which equals then treats differently from never having called this setter.
     */
    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // username and homeId are always present after the constructor, because their setters reject
      // null. They are written as plain strings.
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
        // The branch is chosen by the declared class NiceAccessoryConfigurationParams. A
        // Parcelable class goes in with putParcelable, a Serializable one with putSerializable,
        // and any other class throws UnsupportedOperationException here.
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
        // Same choice as above, applied to NiceWiFiConfigurationParams and decided by its declared
        // class.
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        // The cast unboxes the stored Boolean. This is safe here because the setter only ever
        // stores a non-null autoboxed value.
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        // When the setter was never called, the destination receives false.
        __result.putBoolean("isNetworkConfigured", false);
      }
      return __result;
    }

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

    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      // The && short-circuits, so an absent key returns false before the cast. Without it,
      // unboxing the null from get would throw NullPointerException.
      return arguments.containsKey("isNetworkConfigured") && (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeFragmentToInsertCodesManuallyFragment that = (ActionScanQrCodeFragmentToInsertCodesManuallyFragment) object;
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
      // An action given setIsNetworkConfigured(false) is not equal to one never given it, even
      // though both getters return false and both bundles hold false.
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
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      // The boolean adds 1 or 0. Because an absent key reads as false, the two cases above hash
      // the same.
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so an unset flag prints as false.
      return "ActionScanQrCodeFragmentToInsertCodesManuallyFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the QR-scan screen to the manual code entry screen.
      return R.id.action_scanQrCodeFragment_to_insertCodesManuallyFragment;
    }
  }

  public static class ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment implements NavDirections {
    /**
     * Backing map for this action. The constructor fills every key, and there are no optional
     * arguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each of the four arguments is checked and stored in order. The first null makes it throw
     * IllegalArgumentException, so no action is returned with a missing key.
     */
    @SuppressWarnings("unchecked")
    private ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment(@NonNull String username,
        @NonNull String homeId, @NonNull String accessoryMacAddress,
        @NonNull RequestAccessStatus userStatus) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Null is rejected, so getAccessoryMacAddress on a built action never returns null.
     */
    @NonNull
    public ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment setAccessoryMacAddress(
        @NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment setUserStatus(
        @NonNull RequestAccessStatus userStatus) {
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Since every key is set by the constructor and the setters reject null, each containsKey
      // check below passes and all four entries are written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("userStatus")) {
        RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
        // The branch depends on whether RequestAccessStatus, as a declared class, implements
        // Parcelable or Serializable. If it implements neither, building the bundle throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
          __result.putParcelable("userStatus", Parcelable.class.cast(userStatus));
        } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
          __result.putSerializable("userStatus", Serializable.class.cast(userStatus));
        } else {
          throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @NonNull
    public RequestAccessStatus getUserStatus() {
      return (RequestAccessStatus) arguments.get("userStatus");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment that = (ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment) object;
      // The presence checks always agree here because both maps hold all four keys. The outcome is
      // decided by the value comparisons and the action id.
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
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("userStatus") != that.arguments.containsKey("userStatus")) {
        return false;
      }
      if (getUserStatus() != null ? !getUserStatus().equals(that.getUserStatus()) : that.getUserStatus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-multiplier fold as in the other actions, over username, homeId,
      // accessoryMacAddress, userStatus and then the action id.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getUserStatus() != null ? getUserStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // All four values come from the getters, and the enum-like userStatus prints through its own
      // toString.
      return "ActionConfigurationCoreAddFragmentToCoreRequestAccessFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", userStatus=" + getUserStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the core-add screen to the request-access screen.
      return R.id.action_configurationCoreAddFragment_to_coreRequestAccessFragment;
    }
  }
}
