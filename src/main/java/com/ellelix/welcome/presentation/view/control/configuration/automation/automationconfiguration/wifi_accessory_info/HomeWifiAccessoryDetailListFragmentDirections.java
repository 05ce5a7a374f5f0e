/*
 * Packages navigation arguments for three destinations reachable from the Wi-Fi accessory detail
 * list, plus one argument-free action, so callers pass typed values instead of building a Bundle
 * by hand. Each static factory on the outer class builds a directions object. That object stores
 * its arguments in a private name-to-value map, and the fluent setters may change them afterwards.
 * When navigation runs, Navigation reads getActionId and getArguments, and getArguments copies the
 * map into a Bundle under the same names. Required string arguments are checked for null both in
 * the constructors and in the setters, so a directions object never holds a null in those keys.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;

import java.io.Serializable;
import java.util.HashMap;

public class HomeWifiAccessoryDetailListFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points; the class holds
   * no state of its own.
   */
  private HomeWifiAccessoryDetailListFragmentDirections() {
  }

  /**
   * Uses ActionOnlyNavDirections because this destination takes no arguments, so the directions it
   * returns carry only the action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionHomeWiFiAccessoryDetailListFragmentToHomeIt4wifiBackupRecoveryFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_homeWiFiAccessoryDetailListFragment_to_homeIt4wifiBackupRecoveryFragment);
  }

  /**
   * The optional areThereMultipleFirmware flag is not a parameter here; chain
   * setAreThereMultipleFirmware on the result to set it, otherwise it stays unset and reads as
   * false.
   */
  @NonNull
  public static ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate actionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return new ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  /**
   * Unlike the other two factories, homeId here is a String, and it reaches the Bundle through
   * putString, so the receiving side must read it as a string.
   */
  @NonNull
  public static ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork actionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork(
      @NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
    return new ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork(username, homeId, accessoryCloudId);
  }

  /**
   * accessoryData and automationData are not null-checked here or in the constructor, so either
   * may be null and is then stored as a null value under its key.
   */
  @NonNull
  public static ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      T4AccessoryParameters accessoryData, T4AutomationParameters automationData) {
    return new ActionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Directions to the firmware update destination, with four required arguments set at
   * construction and one optional boolean.
   */
  public static class ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate implements NavDirections {
    /**
     * The map is keyed by argument name, with ints and booleans stored boxed; getArguments, equals
     * and the optional getter all test whether a key is present, not just its value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method; homeId is autoboxed to
     * Integer when stored.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate(@NonNull String userId,
        int homeId, @NonNull String accessoryId, @NonNull String versionNumberFromAccessoryInfo) {
      // If a later check throws, the entries already put are lost with the half-built object,
      // which is never returned.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    }

    /**
     * Each setter overwrites the existing entry and returns this, so calls can be chained after
     * the factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate setUserId(
        @NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * Stores the new value boxed, replacing the one set at construction; no range check is made,
     * so zero or negative ids pass through.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate setAccessoryId(
        @NonNull String accessoryId) {
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate setVersionNumberFromAccessoryInfo(
        @NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    /**
     * The only way to add the optional flag; once called, the key is present even if the value is
     * false, which matters to equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate setAreThereMultipleFirmware(
        boolean areThereMultipleFirmware) {
      this.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
      return this;
    }

    /**
     * Copies each present key into a new Bundle with the matching typed put call; a fresh Bundle
     * is built on every call, so changes to it do not flow back into the map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("homeId")) {
        // The cast unboxes the stored Integer; the key is always present because the constructor
        // puts it.
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __result.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
        String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
        __result.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      }
      // When the flag was never set, false is written anyway, so the Bundle always carries this
      // key even though the map may not.
      if (arguments.containsKey("areThereMultipleFirmware")) {
        boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
        __result.putBoolean("areThereMultipleFirmware", areThereMultipleFirmware);
      } else {
        __result.putBoolean("areThereMultipleFirmware", false);
      }
      return __result;
    }

    /**
     * Navigation pairs this action id with the Bundle from getArguments when it navigates.
     */
    @Override
    @IdRes
    public int getActionId() {
      return com.ellelix.welcome.R.id.action_homeWiFiAccessoryDetailListFragment_to_firmwareUpdate;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    /**
     * Unboxes directly without a presence check, which relies on the constructor always storing
     * homeId.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryId() {
      return (String) arguments.get("accessoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVersionNumberFromAccessoryInfo() {
      return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    /**
     * The presence check comes first, so an unset flag returns false instead of unboxing a missing
     * value.
     */
    @SuppressWarnings("unchecked")
    public boolean getAreThereMultipleFirmware() {
      return arguments.containsKey("areThereMultipleFirmware") && (boolean) arguments.get("areThereMultipleFirmware");
    }

    /**
     * Two directions are equal only if, for every argument, both either have or lack the key and
     * the values match, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate that = (ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
        return false;
      }
      if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
        return false;
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo") != that.arguments.containsKey("versionNumberFromAccessoryInfo")) {
        return false;
      }
      if (getVersionNumberFromAccessoryInfo() != null ? !getVersionNumberFromAccessoryInfo().equals(that.getVersionNumberFromAccessoryInfo()) : that.getVersionNumberFromAccessoryInfo() != null) {
        return false;
      }
      // An explicit setAreThereMultipleFirmware(false) and an unset flag compare unequal here,
      // although both give false from the getter, the Bundle and hashCode.
      if (arguments.containsKey("areThereMultipleFirmware") != that.arguments.containsKey("areThereMultipleFirmware")) {
        return false;
      }
      if (getAreThereMultipleFirmware() != that.getAreThereMultipleFirmware()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into the running total with a multiplier of 31, in declared order, with int
     * overflow wrapping silently. Example: homeId 7 is multiplied by 31 four more times, so it
     * contributes 7 × 923521 = 6464647. A true flag adds 31 over false.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
      result = 31 * result + (getAreThereMultipleFirmware() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds a debug string from the getters, so an unset flag prints as false.
     */
    @Override
    public String toString() {
      return "ActionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", homeId=" + getHomeId()
          + ", accessoryId=" + getAccessoryId()
          + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
          + ", areThereMultipleFirmware=" + getAreThereMultipleFirmware()
          + "}";
    }
  }

  /**
   * Directions to the change-Wi-Fi-network destination, with three required string arguments and
   * no optional ones.
   */
  public static class ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork implements NavDirections {
    /**
     * The keys are username, homeId and accessoryCloudId, and all three are put by the
     * constructor.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked for null before it is stored, so a null in any one of them throws
     * IllegalArgumentException and no directions object is returned.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork(@NonNull String username,
        @NonNull String homeId, @NonNull String accessoryCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Takes a String, matching the constructor, whereas setHomeId on the other two directions
     * takes an int.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork setAccessoryCloudId(
        @NonNull String accessoryCloudId) {
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
      return this;
    }

    /**
     * All three keys are always present, so every call yields a Bundle with exactly three string
     * entries; no defaults are needed.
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
      if (arguments.containsKey("accessoryCloudId")) {
        String accessoryCloudId = (String) arguments.get("accessoryCloudId");
        __result.putString("accessoryCloudId", accessoryCloudId);
      }
      return __result;
    }

    /**
     * The id returned here must match an action defined in the navigation graph, or navigation
     * fails at runtime.
     */
    @Override
    @IdRes
    public int getActionId() {
      return com.ellelix.welcome.R.id.action_homeWiFiAccessoryDetailListFragment_to_changeWifINetwork;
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
    public String getAccessoryCloudId() {
      return (String) arguments.get("accessoryCloudId");
    }

    /**
     * Presence checks are kept for symmetry, though all three keys are present for every instance
     * built through the factory.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork that = (ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork) object;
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
      if (arguments.containsKey("accessoryCloudId") != that.arguments.containsKey("accessoryCloudId")) {
        return false;
      }
      if (getAccessoryCloudId() != null ? !getAccessoryCloudId().equals(that.getAccessoryCloudId()) : that.getAccessoryCloudId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The result works out to 31^4 + 31^3·hash(username) + 31^2·hash(homeId) +
     * 31·hash(accessoryCloudId) + actionId, computed in int arithmetic that wraps on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the three strings as stored, so whatever they contain appears in logs when this is
     * printed.
     */
    @Override
    public String toString() {
      return "ActionHomeWiFiAccessoryDetailListFragmentToChangeWifINetwork(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryCloudId=" + getAccessoryCloudId()
          + "}";
    }
  }

  /**
   * Directions to the troubleshooting destination; homeId is an int here, and it also carries two
   * nullable parameter objects.
   */
  public static class ActionGlobalTroubleshootingProblemsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only username and accessoryMacAddress are null-checked; the two data objects are put
     * unconditionally, so their keys exist even when they hold null.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId,
        @NonNull String accessoryMacAddress, T4AccessoryParameters accessoryData,
        T4AutomationParameters automationData) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces the stored homeId with no range check.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAccessoryMacAddress(
        @NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Accepts null and stores it as a present key holding null, unlike the checked string setters.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAccessoryData(
        T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    /**
     * Like setAccessoryData, it stores any value, including null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAutomationData(
        T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    /**
     * Strings and the int are copied directly, while each data object is written as a Parcelable
     * or a Serializable depending on its declared type.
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
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("accessoryData")) {
        T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
        // The test checks the declared class, not the runtime instance. A null value always takes
        // this branch, because Parcelable.class.cast(null) returns null and a null entry needs no
        // type.
        if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
          __result.putParcelable("accessoryData", (Parcelable) Parcelable.class.cast(accessoryData));
        } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
          __result.putSerializable("accessoryData", (Serializable) Serializable.class.cast(accessoryData));
        } else {
          // If the type is neither, the failure surfaces when getArguments runs during navigation,
          // not when the directions are built.
          throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationData")) {
        T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
        // The same declared-type rule as for accessoryData applies, with null again routed to
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
          __result.putParcelable("automationData", (Parcelable) Parcelable.class.cast(automationData));
        } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
          __result.putSerializable("automationData", (Serializable) Serializable.class.cast(automationData));
        } else {
          throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * This id differs from the other actions in this file, which matters to the equals check
     * because it compares action ids.
     */
    @Override
    @IdRes
    public int getActionId() {
      return com.ellelix.welcome.R.id.action_global_troubleshooting_problems_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Unboxes without a presence check, relying on the constructor storing homeId.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    /**
     * May return null, because the constructor and setter store null without complaint.
     */
    @SuppressWarnings("unchecked")
    public T4AccessoryParameters getAccessoryData() {
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }

    /**
     * The data objects are compared with their own equals. If those types do not override it, this
     * falls back to Object identity, so two separately built but identical parameter objects would
     * compare unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalTroubleshootingProblemsNavigation that = (ActionGlobalTroubleshootingProblemsNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("accessoryData") != that.arguments.containsKey("accessoryData")) {
        return false;
      }
      // The null-safe comparison treats two nulls as equal and a null against a non-null as
      // unequal.
      if (getAccessoryData() != null ? !getAccessoryData().equals(that.getAccessoryData()) : that.getAccessoryData() != null) {
        return false;
      }
      if (arguments.containsKey("automationData") != that.arguments.containsKey("automationData")) {
        return false;
      }
      if (getAutomationData() != null ? !getAutomationData().equals(that.getAutomationData()) : that.getAutomationData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Follows the same 31-multiplier fold as the other classes, adding 0 for each null value, with
     * int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
      result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Embeds the toString of both data objects, which is Object's default form unless those types
     * override it.
     */
    @Override
    public String toString() {
      return "ActionGlobalTroubleshootingProblemsNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", accessoryData=" + getAccessoryData()
          + ", automationData=" + getAutomationData()
          + "}";
    }
  }
}
