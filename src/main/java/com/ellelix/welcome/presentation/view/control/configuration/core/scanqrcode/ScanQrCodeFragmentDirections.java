/*
 * Builds the navigation requests that leave the QR-code scanning screen. Three action classes each
 * pair a fixed action id with a set of named arguments, and two static methods forward to the
 * shared ConfigurationCoreDirections for global destinations. Callers get an action only through
 * the static factory methods, which pass the required values to private constructors that reject
 * null. Optional boolean flags are then added with chained setters. Each action keeps its values
 * in a private HashMap keyed by argument name, and getArguments copies that map into an Android
 * Bundle under the same keys, writing false for any flag never set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode;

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
 * The argument maps are raw HashMaps, so the puts and casts would otherwise raise unchecked
 * warnings. This class-wide suppression covers them, and the second name stops tools from
 * reporting the suppression itself as redundant.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class ScanQrCodeFragmentDirections {
  // Private and empty because the class holds only static factory methods and nested types, so
  // nothing needs an instance of it.
  private ScanQrCodeFragmentDirections() {
  }

  // Entry point for the manual code entry route. All four values are required and checked by the
  // private constructor. isNetworkConfigured is not taken here; add it with setIsNetworkConfigured
  // on the returned object, otherwise the Bundle carries false for it.
  @NonNull
  public static ActionScanQrCodeFragmentToInsertCodesManuallyFragment actionScanQrCodeFragmentToInsertCodesManuallyFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionScanQrCodeFragmentToInsertCodesManuallyFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  // Only this route takes the scanner's ScanQrCodeViewModel.State, which must be non-null like the
  // other four values. The optional isFirstConfiguration flag is set afterwards on the returned
  // object and becomes false in the Bundle if left alone.
  @NonNull
  public static ActionScanQrCodeFragmentToCoreWiFiFragment actionScanQrCodeFragmentToCoreWiFiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams,
      @NonNull ScanQrCodeViewModel.State state) {
    return new ActionScanQrCodeFragmentToCoreWiFiFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams, state);
  }

  // Takes the same four required values as the manual entry route. Its three optional flags
  // (isNetworkConfigured, isConfiguredFromOldApp, isFirstConfiguration) are set on the returned
  // object through chained setters.
  @NonNull
  public static ActionScanQrCodeFragmentToCoreConfiguringFragment actionScanQrCodeFragmentToCoreConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionScanQrCodeFragmentToCoreConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  // Global actions are declared on ConfigurationCoreDirections. Forwarding here lets code on this
  // screen reach them through the same class as its own actions, with the same username argument
  // and result type.
  @NonNull
  public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(
      @NonNull String username) {
    return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
  }

  // Takes no arguments, so the plain NavDirections from ConfigurationCoreDirections is returned as
  // it is.
  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
  }

  // Navigation request for the manual code entry route: getActionId names the action and
  // getArguments supplies the payload. The object stays mutable through its setters, so set every
  // flag before handing it to navigation.
  public static class ActionScanQrCodeFragmentToInsertCodesManuallyFragment implements NavDirections {
    /**
     * The only store of argument values, keyed by the same strings later used as Bundle keys. A
     * key exists only once a value has been put, so equals can tell a flag that was never set from
     * one set to false.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each null check runs before its put, so a null argument throws IllegalArgumentException and
     * no instance reaches the caller. For example, a null homeId fails after username is already
     * stored, but the half-filled object is dropped along with the exception.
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

    /**
     * Replaces the stored username and returns this so setters can be chained. The null check is
     * the same as in the constructor, so the required key never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Overwrites homeId after the same null check and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Overwrites the accessory parameters. A null value is rejected here, as in the constructor,
     * before the map is touched.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Overwrites the Wi-Fi parameters after a null check and returns this so further setters can
     * follow.
     */
    @SuppressWarnings("unchecked")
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
     * Optional flag with no null check, since a primitive boolean cannot be null; it is autoboxed
     * into the map. Until this is called the key is absent, and getArguments writes false in its
     * place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToInsertCodesManuallyFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so setter calls made later do not change a Bundle already
     * returned. The four required keys are always present after construction because no method
     * removes them; the one optional flag falls back to false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Strings go in with putString under the unchanged key name, so the receiving screen must
      // read the same key.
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
        // The branch is chosen from the declared class, not the runtime value. If
        // NiceAccessoryConfigurationParams implements Parcelable it is stored as a Parcelable;
        // otherwise it is stored as Serializable if it implements that. A null value also takes
        // the Parcelable path because Class.cast accepts null, so the key is kept with a null
        // value.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outArguments.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outArguments.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          // Reached only when the type implements neither interface. The exception is thrown when
          // the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same Parcelable-then-Serializable choice as above, applied to the Wi-Fi parameters.
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __outArguments.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __outArguments.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing flag is written as false rather than left out, so the destination always finds
      // the key. For example, an action built without setIsNetworkConfigured yields
      // isNetworkConfigured=false in the Bundle.
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __outArguments.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __outArguments.putBoolean("isNetworkConfigured", false);
      }
      return __outArguments;
    }

    /**
     * Reads straight from the map: the last value given to the constructor or setUsername, which
     * the null checks keep non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Returns the homeId last stored by the constructor or setHomeId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Returns the stored object itself, so changes made to it through its own methods are visible
     * here.
     */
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
     * Returns the value stored by setIsNetworkConfigured. The false default for an unset flag is
     * applied only in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Two actions are equal only if they are the same class, each key is present in both or absent
     * in both, the present values are equal, and the action ids match. The presence checks run
     * before the value checks, so an unset flag and a flag set to false make the actions unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof keeps actions of different classes unequal
      // even when their values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeFragmentToInsertCodesManuallyFragment that = (ActionScanQrCodeFragmentToInsertCodesManuallyFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      // Null-tolerant comparison. Required values are never null after construction, so this
      // always comes down to a String equals call.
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
      // Uses the parameter class's own equals, so whether two separately built parameter objects
      // match depends on that class.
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
      // Compared last. It is a constant per class, so after the class check it always matches
      // here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the values with the usual 31 multiplier in the same order as equals, so equal actions
     * get equal hashes. Nulls add 0 and booleans add 1 or 0. For example, starting from 1, a
     * username with hash h gives 31 + h before homeId is folded in. Int overflow wraps around
     * without error.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text: the action id, then every argument read through its getter.
     */
    @Override
    public String toString() {
      return "ActionScanQrCodeFragmentToInsertCodesManuallyFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }

    /**
     * The navigation action resource from R for this route. It is constant, so every instance of
     * this class navigates along the same action.
     */
    @Override
    public int getActionId() {
      return R.id.action_scanQrCodeFragment_to_insertCodesManuallyFragment;
    }
  }

  // Navigation request for the Wi-Fi route. It differs from the manual entry action by a required
  // scanner state and by the optional isFirstConfiguration flag, which takes the place of
  // isNetworkConfigured.
  public static class ActionScanQrCodeFragmentToCoreWiFiFragment implements NavDirections {
    /**
     * Same keyed store as the other actions, here also holding the state and isFirstConfiguration
     * entries.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Same ordered null checks as the other constructors, with state checked and stored last; any
     * null throws IllegalArgumentException before the object is returned.
     */
    @SuppressWarnings("unchecked")
    private ActionScanQrCodeFragmentToCoreWiFiFragment(@NonNull String username,
        @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams,
        @NonNull ScanQrCodeViewModel.State state) {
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
     * Replaces username after a null check and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces homeId; null is rejected as in the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the accessory parameters, with the same null check as the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Replaces the Wi-Fi parameters, with the same null check as the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * Optional flag. If this is never called, getArguments writes false for isFirstConfiguration.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    /**
     * Replaces the scanner state. Null is rejected so the required key never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreWiFiFragment setState(
        @NonNull ScanQrCodeViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Same key-by-key copy as the manual entry action. The state value goes through the same
     * Parcelable-or-Serializable choice as the two parameter objects.
     */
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
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outArguments.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outArguments.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __outArguments.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __outArguments.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Written as false when never set, so the receiver always finds a value.
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __outArguments.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __outArguments.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("state")) {
        ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
        // The branch depends on how ScanQrCodeViewModel.State is declared. If it is an enum and
        // does not implement Parcelable, it takes the Serializable branch, because every Java enum
        // is Serializable.
        if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
          __outArguments.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
          __outArguments.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          // Reached only if the State type is neither Parcelable nor Serializable; the exception
          // surfaces when the Bundle is built.
          throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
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
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Returns the value stored by setIsFirstConfiguration. The false default applies only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }

    /**
     * Returns the state last given to the constructor or setState, which the null checks keep
     * non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ScanQrCodeViewModel.State getState() {
      return (ScanQrCodeViewModel.State) arguments.get("state");
    }

    /**
     * Extends the manual entry comparison with checks on isFirstConfiguration and state; state is
     * compared with its own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeFragmentToCoreWiFiFragment that = (ActionScanQrCodeFragmentToCoreWiFiFragment) object;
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
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      // Equality of state follows ScanQrCodeViewModel.State.equals, so two states count as equal
      // only if that method says so.
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * State is folded in after the flag and before the action id, matching the order used by
     * equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text that also lists isFirstConfiguration and the state through their getters.
     */
    @Override
    public String toString() {
      return "ActionScanQrCodeFragmentToCoreWiFiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", state=" + getState()
          + "}";
    }

    /**
     * Fixed action resource for the Wi-Fi route.
     */
    @Override
    public int getActionId() {
      return R.id.action_scanQrCodeFragment_to_coreWiFiFragment;
    }
  }

  // Navigation request for the configuring route. It carries the four required values plus three
  // optional flags, and getArguments writes false for any flag that was not set.
  public static class ActionScanQrCodeFragmentToCoreConfiguringFragment implements NavDirections {
    /**
     * Keyed store for up to seven entries: the four set at construction and the three optional
     * flags.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Same ordered null checks as the manual entry constructor; none of the optional flags is
     * stored here.
     */
    @SuppressWarnings("unchecked")
    private ActionScanQrCodeFragmentToCoreConfiguringFragment(@NonNull String username,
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

    /**
     * Replaces username after a null check and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces homeId; null is rejected before the map changes.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the accessory parameters after a null check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Replaces the Wi-Fi parameters after a null check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * Optional flag; stays absent from the map until this is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Optional flag; stays absent from the map until this is called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setIsConfiguredFromOldApp(
        boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    /**
     * Optional flag; stays absent from the map until this is called. Returns this, so all three
     * flags can be chained after the factory call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionScanQrCodeFragmentToCoreConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    /**
     * Each of the three optional flags gets the same present-or-false handling, so every Bundle
     * from this class holds all seven keys.
     */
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
      // Same declared-type choice between Parcelable and Serializable as in the other actions.
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outArguments.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outArguments.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __outArguments.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __outArguments.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each flag block is independent, so setting one flag leaves the others at false in the
      // Bundle.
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
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __outArguments.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __outArguments.putBoolean("isFirstConfiguration", false);
      }
      return __outArguments;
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
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Returns the value stored by setIsNetworkConfigured; the false default exists only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Returns the value stored by setIsConfiguredFromOldApp; the false default exists only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
      return (boolean) arguments.get("isConfiguredFromOldApp");
    }

    /**
     * Returns the value stored by setIsFirstConfiguration; the false default exists only in
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }

    /**
     * Same rule as the other actions: same class, same key presence, equal values, then the same
     * action id. Each of the three flags gets its own presence check before its value check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeFragmentToCoreConfiguringFragment that = (ActionScanQrCodeFragmentToCoreConfiguringFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Three boolean steps each add 1 or 0 after multiplying by 31. For example, if the running
     * result is r before the flags and all three are true, the result becomes ((31r + 1) * 31 + 1)
     * * 31 + 1 before the action id is folded in.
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
     * Debug text listing the action id and all seven arguments through their getters.
     */
    @Override
    public String toString() {
      return "ActionScanQrCodeFragmentToCoreConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + "}";
    }

    /**
     * Fixed action resource for the configuring route.
     */
    @Override
    public int getActionId() {
      return R.id.action_scanQrCodeFragment_to_coreConfiguringFragment;
    }
  }
}
