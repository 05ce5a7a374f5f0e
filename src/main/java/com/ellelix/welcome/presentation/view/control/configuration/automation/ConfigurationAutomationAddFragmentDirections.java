/*
 * Builds the navigation actions that leave the accessory-add configuration screen, each as a
 * NavDirections object that pairs an action resource id with named arguments. Callers use the
 * static factories, optionally chain setters, and then hand the object to navigation, which reads
 * getActionId and getArguments. Every action class keeps its arguments in its own HashMap, keyed
 * by the same strings later used as Bundle keys. The map is filled and null-checked in the
 * constructor and the setters, and it is turned into a fresh Bundle only when getArguments is
 * called. Two factories do not build local classes but forward to
 * ConfigurationAutomationWifiNavigationDirections for global actions.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Accessory;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Acts only as a holder of static factories and nested action classes; the private constructor
 * keeps it from being instantiated.
 */
public class ConfigurationAutomationAddFragmentDirections {
  private ConfigurationAutomationAddFragmentDirections() {
  }

  /**
   * Both arguments are required; a null for either is rejected with IllegalArgumentException by
   * the nested constructor, before any Bundle exists.
   */
  @NonNull
  public static ActionConfigurationDeviceAddFragmentToInsertMacFragment actionConfigurationDeviceAddFragmentToInsertMacFragment(
      @NonNull String username, @NonNull String homeId) {
    return new ActionConfigurationDeviceAddFragmentToInsertMacFragment(username, homeId);
  }

  /**
   * The optional isNetworkConfigured flag is not a parameter here; set it afterwards with
   * setIsNetworkConfigured, or getArguments writes false for it.
   */
  @NonNull
  public static ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment actionConfigurationDeviceAddFragmentToInsertSerialCodeFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
    return new ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment(username, homeId, accessoryConfigurationParams);
  }

  /**
   * All five arguments are required and are null-checked in the order they are listed, so the
   * first null one names itself in the exception message.
   */
  @NonNull
  public static ActionConfigurationDeviceAddFragmentToRequestAccessFragment actionConfigurationDeviceAddFragmentToRequestAccessFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String accessoryMacAddress,
      @NonNull Accessory.ProductType accessoryType, @NonNull RequestAccessStatus userStatus) {
    return new ActionConfigurationDeviceAddFragmentToRequestAccessFragment(username, homeId, accessoryMacAddress, accessoryType, userStatus);
  }

  /**
   * Forwards to the shared wifi navigation class, so this screen and any other screen using that
   * class produce the same global action type and id.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      String versionNumberFromAccessoryInfo) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  /**
   * Action to the MAC-entry screen carrying username and homeId, both stored as Strings.
   */
  public static class ActionConfigurationDeviceAddFragmentToInsertMacFragment implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present matters, because getArguments
     * copies only keys that are present and equals compares presence as well as value.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfigurationDeviceAddFragmentToInsertMacFragment(@NonNull String username,
        @NonNull String homeId) {
      // Each check runs before its put, so a null username throws before homeId is even looked at.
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
     * Replaces the stored username and returns this, so calls can be chained onto the factory
     * result, for example factory("u", "1").setUsername("v") leaves username as "v".
     */
    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertMacFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertMacFragment setHomeId(
        @NonNull String homeId) {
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
      // A new Bundle is built on each call, so editing the returned Bundle never changes this
      // object's map.
      Bundle __outBundle = new Bundle();
      // Keys are copied only when present; since the constructor always stores both, both always
      // reach the Bundle.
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

    /**
     * Casts the stored Object back to String; the constructor and setter null checks mean the
     * value is never null here.
     */
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Two actions are equal only when they are of the same class, hold the same set of keys, have
     * equal values and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass instead of instanceof, so an instance of any subclass never equals an
      // instance of this class.
      if (object != null && getClass() == object.getClass()) {
        ActionConfigurationDeviceAddFragmentToInsertMacFragment that = (ActionConfigurationDeviceAddFragmentToInsertMacFragment) object;
        // Key presence is compared before value, since a missing key and a stored null would both
        // read back as null from get.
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
        // Objects of the same class always return the same constant here, so this check only
        // matters if getActionId is overridden.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each value into a running total with multiplier 31: with username hash u, homeId
      // hash h and action id a, the result is 31*(31*(31+u)+h)+a, with int overflow wrapping
      // silently.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument in declaration order, reading values
      // through the getters.
      return "ActionConfigurationDeviceAddFragmentToInsertMacFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action that moves from the device-add screen to the
      // MAC-entry screen.
      return R.id.action_configurationDeviceAddFragment_to_insertMacFragment;
    }
  }

  /**
   * Action to the serial-code screen with username, homeId, a required parameter object, and an
   * optional boolean flag.
   */
  public static class ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The three required arguments are checked and stored in order; isNetworkConfigured is left
     * out of the map until its setter is called.
     */
    private ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment(
        @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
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

    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Has no null check because the parameter is a primitive boolean; it is autoboxed into a
     * Boolean when it is put into the map.
     */
    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Replaces the stored parameter object; a null is rejected just as it is in the constructor.
     */
    @NonNull
    public ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds the Bundle from the map, choosing the putter that matches each value's type.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // If the flag was never set, false is written anyway, so the receiving screen always finds
      // an isNetworkConfigured key.
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __outBundle.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __outBundle.putBoolean("isNetworkConfigured", false);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The choice depends on the declared class, not on the runtime value, so it comes out the
        // same on every call; a null value takes the Parcelable branch and is stored as a null
        // parcelable.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) ||
            accessoryConfigurationParams == null) {
          __outBundle.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outBundle.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          // Thrown during getArguments, not during construction, so a type that is neither
          // Parcelable nor Serializable fails only when navigation reads the arguments.
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment that = (ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment) object;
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
        if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
          return false;
        }
        // Compares the flag with !=, because it is a primitive boolean after unboxing.
        if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
          return false;
        }
        if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
          return false;
        }
        // Relies on the parameter object's own equals; without an override that means identity, so
        // two separately built but identical parameter objects would make the actions unequal.
        if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
          return false;
        }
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
      // The flag adds 1 for true and 0 for false before the next multiply by 31.
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      // Uses the parameter object's own hashCode, which needs to agree with its equals for this
      // action to work as a hash key.
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfigurationDeviceAddFragmentToInsertSerialCodeFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action from the device-add screen to the serial-code
      // screen.
      return R.id.action_configurationDeviceAddFragment_to_insertSerialCodeFragment;
    }
  }

  /**
   * Action to the request-access screen carrying three Strings and two typed values, all of them
   * required.
   */
  public static class ActionConfigurationDeviceAddFragmentToRequestAccessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are validated and stored one at a time in parameter order; an exception leaves a
     * partly filled object that is never returned.
     */
    private ActionConfigurationDeviceAddFragmentToRequestAccessFragment(@NonNull String username,
        @NonNull String homeId, @NonNull String accessoryMacAddress,
        @NonNull Accessory.ProductType accessoryType, @NonNull RequestAccessStatus userStatus) {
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
      if (accessoryType == null) {
        throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryType", accessoryType);
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
    }

    @NonNull
    public ActionConfigurationDeviceAddFragmentToRequestAccessFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationDeviceAddFragmentToRequestAccessFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the stored MAC address string as given; no format check is applied here.
     */
    @NonNull
    public ActionConfigurationDeviceAddFragmentToRequestAccessFragment setAccessoryMacAddress(
        @NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Replaces the stored product type; how it is written to the Bundle is decided later in
     * getArguments.
     */
    @NonNull
    public ActionConfigurationDeviceAddFragmentToRequestAccessFragment setAccessoryType(
        @NonNull Accessory.ProductType accessoryType) {
      if (accessoryType == null) {
        throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryType", accessoryType);
      return this;
    }

    @NonNull
    public ActionConfigurationDeviceAddFragmentToRequestAccessFragment setUserStatus(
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
      // String arguments go in with putString; the two typed arguments go through the
      // Parcelable-or-Serializable selection below.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      // Same branching as for the parameter object: Parcelable first, then Serializable, otherwise
      // UnsupportedOperationException at navigation time.
      if (arguments.containsKey("accessoryType")) {
        Accessory.ProductType accessoryType = (Accessory.ProductType) arguments.get("accessoryType");
        if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) ||
            accessoryType == null) {
          __outBundle.putParcelable("accessoryType", (Parcelable) Parcelable.class.cast(accessoryType));
        } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
          __outBundle.putSerializable("accessoryType", (Serializable) Serializable.class.cast(accessoryType));
        } else {
          throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The user status follows the same rule as the product type, checked against
      // RequestAccessStatus.class.
      if (arguments.containsKey("userStatus")) {
        RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
        if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
          __outBundle.putParcelable("userStatus", (Parcelable) Parcelable.class.cast(userStatus));
        } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
          __outBundle.putSerializable("userStatus", (Serializable) Serializable.class.cast(userStatus));
        } else {
          throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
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
    public Accessory.ProductType getAccessoryType() {
      // Casts back to the declared nested type; the stored value is never null because every write
      // path checks for null.
      return (Accessory.ProductType) arguments.get("accessoryType");
    }

    @NonNull
    public RequestAccessStatus getUserStatus() {
      return (RequestAccessStatus) arguments.get("userStatus");
    }

    /**
     * Checks all five arguments in declaration order and then the action id, returning at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionConfigurationDeviceAddFragmentToRequestAccessFragment that = (ActionConfigurationDeviceAddFragmentToRequestAccessFragment) object;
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
        if (arguments.containsKey("accessoryType") != that.arguments.containsKey("accessoryType")) {
          return false;
        }
        // Uses equals, which for enum constants or classes without an override comes down to
        // identity.
        if (getAccessoryType() != null ? !getAccessoryType().equals(that.getAccessoryType()) : that.getAccessoryType() != null) {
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
      return false;
    }

    /**
     * Combines the five argument hashes and the action id in the same order that equals uses, so
     * equal actions always hash the same.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAccessoryType() != null ? getAccessoryType().hashCode() : 0);
      result = 31 * result + (getUserStatus() != null ? getUserStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the MAC address and both typed values through their own toString, so their output
      // format depends on those types.
      return "ActionConfigurationDeviceAddFragmentToRequestAccessFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", accessoryType=" + getAccessoryType()
          + ", userStatus=" + getUserStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action from the device-add screen to the
      // request-access screen.
      return R.id.action_configurationDeviceAddFragment_to_requestAccessFragment;
    }
  }
}
