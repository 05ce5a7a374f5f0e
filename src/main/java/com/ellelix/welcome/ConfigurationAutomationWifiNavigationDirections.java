/*
 * Builds navigation directions for two global actions: one to the automation-ready screen,
 * carrying a username, and one to the firmware update graph, carrying user, home, accessory and
 * version data plus two optional flags. Each direction object keeps its arguments in a private
 * map. The constructor and the chainable setters fill that map, and getArguments turns it into a
 * Bundle only when it is called. Equality and hashing cover the same arguments plus the action id,
 * so directions built with the same values compare equal.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the IT4WiFi set-up graph.
 */
public class ConfigurationAutomationWifiNavigationDirections {
  private ConfigurationAutomationWifiNavigationDirections() {
  }

  /**
   * Static factory and, since the constructor is private, the only way to create this direction
   * outside the enclosing class; a null username makes the constructor throw.
   */
  @NonNull
  public static ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(@NonNull String username) {
    return new ActionGlobalAutomationReadyFragment(username);
  }

  /**
   * Takes the four required arguments; the two boolean flags are optional and are set afterwards
   * with the chainable setters.
   */
  @NonNull
  public static ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(@NonNull String userId, int homeId, @NonNull String accessoryId, @NonNull String versionNumberFromAccessoryInfo) {
    return new ActionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  /**
   * Direction to the automation-ready screen; the username is its only argument, and it is
   * required.
   */
  public static class ActionGlobalAutomationReadyFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Its key set records which arguments were supplied, and
     * both getArguments and equals check it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected before anything is stored, so the username key is present in every instance
     * from the start.
     */
    private ActionGlobalAutomationReadyFragment(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    /**
     * Replaces the stored username and returns this same object so calls can be chained; null
     * throws, just as in the constructor.
     */
    @NonNull
    public ActionGlobalAutomationReadyFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present argument into a fresh Bundle under the same key the map uses, so the
      // destination reads it back by that name.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_automationReadyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Equal only for the same class, the same presence of the username key, equal usernames (null
     * matching null) and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAutomationReadyFragment that = (ActionGlobalAutomationReadyFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier scheme over the username and the action id. For a username of "a"
      // (hash 97) the result is 31 * (31 * 1 + 97) + actionId, that is 3968 plus the action id,
      // with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAutomationReadyFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }

  /**
   * Direction to the firmware update graph. The constructor sets the required arguments, and the
   * two flags stay absent from the map until their setters run.
   */
  public static class ActionGlobalFirmwareUpdateNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalFirmwareUpdateNavigation(@NonNull String userId, int homeId, @NonNull String accessoryId, @NonNull String versionNumberFromAccessoryInfo) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      // The int home id is stored boxed as an Integer, and getArguments and getHomeId unbox it
      // again.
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

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setAccessoryId(@NonNull String accessoryId) {
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setVersionNumberFromAccessoryInfo(@NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    /**
     * Optional flag. Until this is called the key is absent, and both getArguments and
     * getIsFromConfiguration then report false.
     */
    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setIsFromConfiguration(boolean isFromConfiguration) {
      this.arguments.put("isFromConfiguration", isFromConfiguration);
      return this;
    }

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setAreThereMultipleFirmware(boolean areThereMultipleFirmware) {
      this.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Required arguments are copied only when their keys exist, which the constructor
      // guarantees.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __outBundle.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
        String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
        __outBundle.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      }
      // Both flags always end up in the Bundle; when a flag was never set, false is written
      // explicitly, so the destination never sees it missing.
      if (arguments.containsKey("isFromConfiguration")) {
        boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
        __outBundle.putBoolean("isFromConfiguration", isFromConfiguration);
      } else {
        __outBundle.putBoolean("isFromConfiguration", false);
      }
      if (arguments.containsKey("areThereMultipleFirmware")) {
        boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
        __outBundle.putBoolean("areThereMultipleFirmware", areThereMultipleFirmware);
      } else {
        __outBundle.putBoolean("areThereMultipleFirmware", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_firmware_update_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer; the constructor always stores a home id and setHomeId takes a
      // primitive, so the lookup is never null here.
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

    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
      // Short-circuits to false when the flag was never set, so the cast only runs on a stored
      // Boolean.
      return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
    }

    @SuppressWarnings("unchecked")
    public boolean getAreThereMultipleFirmware() {
      return arguments.containsKey("areThereMultipleFirmware") && (boolean) arguments.get("areThereMultipleFirmware");
    }

    /**
     * Compares every argument's presence and value, then the action id. Because presence is
     * compared too, a flag explicitly set to false is not equal to one never set, even though both
     * read as false and give the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalFirmwareUpdateNavigation that = (ActionGlobalFirmwareUpdateNavigation) object;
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
      if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
        return false;
      }
      if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
        return false;
      }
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

    @Override
    public int hashCode() {
      // Hashes the getter values, so an unset flag and a false flag both add 0 and hash alike,
      // while a true flag adds 1 after the multiply by 31; this keeps equal objects hashing equal.
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
      result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
      result = 31 * result + (getAreThereMultipleFirmware() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so unset flags print as false rather than as absent.
      return "ActionGlobalFirmwareUpdateNavigation(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", homeId=" + getHomeId()
          + ", accessoryId=" + getAccessoryId()
          + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
          + ", isFromConfiguration=" + getIsFromConfiguration()
          + ", areThereMultipleFirmware=" + getAreThereMultipleFirmware()
          + "}";
    }
  }
}
