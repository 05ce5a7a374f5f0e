/*
 * Builds navigation actions that open three destinations: the change-code screen, the firmware
 * update flow and the troubleshooting flow. Each static factory returns an action object that
 * checks its required arguments and stores them in its own HashMap; optional values can be added
 * or replaced through chained setters. When the navigation library navigates with one of these
 * objects, it reads getActionId for the target and getArguments for a Bundle built from that map.
 * equals and hashCode compare the stored arguments and the action id, so two actions built with
 * the same values count as equal.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A holder for static factories only; it is never instantiated, and each nested action type does
 * the real work.
 */
public class HomeCoreDetailNavigationDirections {
  private HomeCoreDetailNavigationDirections() {
  }

  /**
   * Delegates to the private constructor, so a null backup is rejected here with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    return new ActionGlobalHomeCoreChangeCodeFragment(backup);
  }

  /**
   * All three strings are required. The multiple-firmware flag is not a parameter here; it stays
   * unset until setAreThereMultipleFirmware is called on the result.
   */
  @NonNull
  public static ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @NonNull String accessoryId, @NonNull String userId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return new ActionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  /**
   * username and accessoryMacAddress must be non-null. Either parameter object may be null, and a
   * null is stored as a real entry rather than left out.
   */
  @NonNull
  public static ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      @Nullable T4AccessoryParameters accessoryData,
      @Nullable T4AutomationParameters automationData) {
    return new ActionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Wraps one required backup value for the change-code destination. Its constructor is private,
   * so the outer factory is the only way to obtain one.
   */
  public static class ActionGlobalHomeCoreChangeCodeFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the same string keys are reused as the Bundle
     * keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor and setBackup both reject null, so once built, the map always holds a
     * non-null value under backup.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeCoreChangeCodeFragment(
        @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
      if (backup == null) {
        throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backup", backup);
    }

    /**
     * Replaces the stored value in place and returns this, so calls can be chained before
     * navigating.
     */
    @NonNull
    public ActionGlobalHomeCoreChangeCodeFragment setBackup(
        @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
      if (backup == null) {
        throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backup", backup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so later setter calls show up in the next Bundle
      // that is produced.
      Bundle __result = new Bundle();
      if (arguments.containsKey("backup")) {
        HomeCoreChangeCodeViewModel.BackupNavigation backup = (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
        // The check is on the declared class, not on the runtime value. If BackupNavigation
        // implements Parcelable, the value is stored as a Parcelable; otherwise the Serializable
        // branch is tried. A null value would also take the Parcelable branch, but backup can
        // never be null here.
        if (Parcelable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class) || backup == null) {
          __result.putParcelable("backup", (Parcelable) Parcelable.class.cast(backup));
        } else if (Serializable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class)) {
          __result.putSerializable("backup", (Serializable) Serializable.class.cast(backup));
        } else {
          // Thrown only when the Bundle is built, so a type that is neither Parcelable nor
          // Serializable fails at navigation time, not when the action is created.
          throw new UnsupportedOperationException(HomeCoreChangeCodeViewModel.BackupNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Reads the value straight from the map without copying it, so the caller gets the same object
     * that was stored.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public HomeCoreChangeCodeViewModel.BackupNavigation getBackup() {
      return (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHomeCoreChangeCodeFragment that = (ActionGlobalHomeCoreChangeCodeFragment) object;
      // Presence in the map is compared first, so an entry holding null is not equal to a missing
      // entry, even though getBackup returns null for both.
      if (arguments.containsKey("backup") != that.arguments.containsKey("backup")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise the value's own equals decides.
      if (getBackup() != null ? !getBackup().equals(that.getBackup()) : that.getBackup() != null) {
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
      // Standard 31-multiplier hash. For example, with a backup hash of 7 the value becomes
      // 31*1+7=38, and then 31*38 plus the action id.
      result = 31 * result + (getBackup() != null ? getBackup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and every argument value, for logging and debugging.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeCoreChangeCodeFragment(actionId=" + getActionId() + "){"
          + "backup=" + getBackup()
          + "}";
    }

    /**
     * A resource id in the app's generated R class; navigation uses it to find the action in the
     * graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_homeCoreChangeCodeFragment;
    }
  }

  /**
   * Carries the home id, the accessory and user identifiers, the version string, and an optional
   * multiple-firmware flag to the firmware update destination.
   */
  public static class ActionGlobalFirmwareUpdateNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalFirmwareUpdateNavigation(int homeId, @NonNull String accessoryId,
        @NonNull String userId, @NonNull String versionNumberFromAccessoryInfo) {
      // homeId is stored before the null checks and is a primitive, so it is always present. That
      // is why getHomeId can unbox it without a presence check.
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    }

    /**
     * Any int is accepted; no range is enforced.
     */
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
    public ActionGlobalFirmwareUpdateNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setVersionNumberFromAccessoryInfo(
        @NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    /**
     * Optional flag. If this is never called, the map has no entry for it, and the Bundle and
     * getter both fall back to false.
     */
    @NonNull
    public ActionGlobalFirmwareUpdateNavigation setAreThereMultipleFirmware(
        boolean areThereMultipleFirmware) {
      this.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present. Because the constructor always fills the first four,
      // in practice only the flag key can be missing.
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __result.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
        String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
        __result.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      }
      if (arguments.containsKey("areThereMultipleFirmware")) {
        boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
        __result.putBoolean("areThereMultipleFirmware", areThereMultipleFirmware);
      } else {
        // The Bundle always carries the flag, so the destination never sees it missing, even when
        // no setter was called.
        __result.putBoolean("areThereMultipleFirmware", false);
      }
      return __result;
    }

    /**
     * Unboxes without a null check. This is safe only because every constructor path stores an
     * Integer under homeId.
     */
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAccessoryId() {
      return (String) arguments.get("accessoryId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getVersionNumberFromAccessoryInfo() {
      return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    /**
     * Short-circuits on a missing key, so an unset flag reads as false instead of failing on a
     * null unbox.
     */
    public boolean getAreThereMultipleFirmware() {
      return arguments.containsKey("areThereMultipleFirmware") && (boolean) arguments.get("areThereMultipleFirmware");
    }

    /**
     * Compares each argument in the same order as getArguments, then compares the action id.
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
      // The homeId presence checks always agree because both objects store it at construction;
      // they are kept for symmetry with the other keys.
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
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo") != that.arguments.containsKey("versionNumberFromAccessoryInfo")) {
        return false;
      }
      if (getVersionNumberFromAccessoryInfo() != null ? !getVersionNumberFromAccessoryInfo().equals(that.getVersionNumberFromAccessoryInfo()) : that.getVersionNumberFromAccessoryInfo() != null) {
        return false;
      }
      // An action where false was set explicitly is not equal to one where the flag was never set,
      // even though both produce the same Bundle. Their hash codes still match, because hashCode
      // uses only the getter.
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
     * For example, with homeId 5 the first step gives 31*1+5=36; each later field multiplies the
     * running value by 31 before adding its own hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
      // The boolean contributes 1 or 0. A missing flag hashes the same as false, which is allowed
      // because unequal objects may share a hash.
      result = 31 * result + (getAreThereMultipleFirmware() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalFirmwareUpdateNavigation(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", accessoryId=" + getAccessoryId()
          + ", userId=" + getUserId()
          + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
          + ", areThereMultipleFirmware=" + getAreThereMultipleFirmware()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_firmware_update_navigation;
    }
  }

  /**
   * Holds the user name, home id, MAC address and two optional parameter objects for the
   * troubleshooting destination.
   */
  public static class ActionGlobalTroubleshootingProblemsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId,
        @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData,
        @Nullable T4AutomationParameters automationData) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // Stored between the two null checks. If accessoryMacAddress is then rejected, the exception
      // discards the partly filled object.
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      // Null values are put into the map explicitly, so these keys are present from construction
      // onward whether or not data was given.
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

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
     * Passing null keeps the key present with a null value; it does not remove the entry.
     */
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAccessoryData(
        @Nullable T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAutomationData(
        @Nullable T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    /**
     * Strings and the int are copied by key. The two parameter objects go through the
     * Parcelable-or-Serializable selection below.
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
        // A null accessoryData always takes this branch, so the Bundle gets the key with a null
        // Parcelable, whatever the declared type implements.
        if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
          __result.putParcelable("accessoryData", (Parcelable) Parcelable.class.cast(accessoryData));
        } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
          __result.putSerializable("accessoryData", (Serializable) Serializable.class.cast(accessoryData));
        } else {
          throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same selection for the automation data. Since the constructor always stores this key, the
      // block always runs, and a null value is written as a null Parcelable.
      if (arguments.containsKey("automationData")) {
        T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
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

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * The unbox is safe because the constructor always stores an int under homeId.
     */
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    /**
     * Returns null both when no data was given and when null was set, because both cases keep the
     * key mapped to null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public T4AccessoryParameters getAccessoryData() {
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }

    /**
     * Each field is compared by presence first, then by value, and the action id is compared last.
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
      // Both objects always hold this key from construction, so this check can only pass; the
      // null-safe value comparison below decides the result.
      if (arguments.containsKey("accessoryData") != that.arguments.containsKey("accessoryData")) {
        return false;
      }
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
     * Null parameter objects contribute 0, so an action with no accessory data hashes the same as
     * one whose data hashes to 0.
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

    /**
     * Identifies the troubleshooting action in the navigation graph; equals compares it like any
     * argument.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_troubleshooting_problems_navigation;
    }
  }
}
