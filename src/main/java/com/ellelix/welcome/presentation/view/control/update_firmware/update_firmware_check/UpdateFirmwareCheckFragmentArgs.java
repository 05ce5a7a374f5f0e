/*
 * Holds the six navigation arguments of a firmware update check screen in one untyped map and
 * moves them between a Bundle, a SavedStateHandle, a Builder and typed getters. fromBundle and
 * fromSavedStateHandle put every key, using the default for an absent one and throwing
 * IllegalArgumentException for a present null string. toBundle and toSavedStateHandle write every
 * key back the same way. The Builder starts empty or from a copy of another instance's map, and
 * build() copies its map into a new instance, so later setter calls don't reach an instance
 * already built. Equality checks which keys are present as well as the getter values.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed navigation arguments for the firmware update check screen. Each has a default: homeId -1,
 * accessoryId, userId and versionNumberFromAccessoryInfo empty, isFromConfiguration and
 * areThereMultipleFirmware false.
 */
public class UpdateFirmwareCheckFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with boxed values: an Integer for homeId, Strings for the three text
   * arguments and Booleans for the two flags. The getters cast and unbox them. This class has no
   * setters, so the map is only filled during construction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which then put every key themselves.
   */
  private UpdateFirmwareCheckFragmentArgs() {
  }

  private UpdateFirmwareCheckFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so puts made on the Builder afterwards do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads arguments from a navigation bundle. An absent key takes its default.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static UpdateFirmwareCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateFirmwareCheckFragmentArgs __result = new UpdateFirmwareCheckFragmentArgs();
    // Gives the bundle this class's class loader before any get call, for use when it unparcels
    // its contents.
    bundle.setClassLoader(UpdateFirmwareCheckFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("homeId")) {
      int homeId;
      // With the key present but holding another type, Bundle.getInt returns 0, not the -1
      // default. For example, a String stored under "homeId" reads as 0.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      __result.arguments.put("homeId", -1);
    }
    // A key that is present but maps to null is rejected, so the string getters never return null
    // after this method succeeds.
    if (bundle.containsKey("accessoryId")) {
      String accessoryId;
      accessoryId = bundle.getString("accessoryId");
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryId", accessoryId);
    } else {
      __result.arguments.put("accessoryId", "");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "");
    }
    if (bundle.containsKey("versionNumberFromAccessoryInfo")) {
      String versionNumberFromAccessoryInfo;
      versionNumberFromAccessoryInfo = bundle.getString("versionNumberFromAccessoryInfo");
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    } else {
      __result.arguments.put("versionNumberFromAccessoryInfo", "");
    }
    if (bundle.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration;
      // As with getInt, a non-boolean value under this key reads as false.
      isFromConfiguration = bundle.getBoolean("isFromConfiguration");
      __result.arguments.put("isFromConfiguration", isFromConfiguration);
    } else {
      __result.arguments.put("isFromConfiguration", false);
    }
    if (bundle.containsKey("areThereMultipleFirmware")) {
      boolean areThereMultipleFirmware;
      areThereMultipleFirmware = bundle.getBoolean("areThereMultipleFirmware");
      __result.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
    } else {
      __result.arguments.put("areThereMultipleFirmware", false);
    }
    return __result;
  }

  /**
   * Reads the same six keys with the same defaults and null checks as fromBundle, but from a
   * SavedStateHandle, so no class loader step is needed.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static UpdateFirmwareCheckFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UpdateFirmwareCheckFragmentArgs __result = new UpdateFirmwareCheckFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // The generic get is assigned to an int, so a stored value of another type throws
      // ClassCastException here instead of falling back as Bundle.getInt does.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      __result.arguments.put("homeId", -1);
    }
    if (savedStateHandle.contains("accessoryId")) {
      String accessoryId;
      accessoryId = savedStateHandle.get("accessoryId");
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryId", accessoryId);
    } else {
      __result.arguments.put("accessoryId", "");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "");
    }
    if (savedStateHandle.contains("versionNumberFromAccessoryInfo")) {
      String versionNumberFromAccessoryInfo;
      versionNumberFromAccessoryInfo = savedStateHandle.get("versionNumberFromAccessoryInfo");
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    } else {
      __result.arguments.put("versionNumberFromAccessoryInfo", "");
    }
    if (savedStateHandle.contains("isFromConfiguration")) {
      boolean isFromConfiguration;
      // Same unboxing as homeId: a value that is not a Boolean fails with ClassCastException.
      isFromConfiguration = savedStateHandle.get("isFromConfiguration");
      __result.arguments.put("isFromConfiguration", isFromConfiguration);
    } else {
      __result.arguments.put("isFromConfiguration", false);
    }
    if (savedStateHandle.contains("areThereMultipleFirmware")) {
      boolean areThereMultipleFirmware;
      areThereMultipleFirmware = savedStateHandle.get("areThereMultipleFirmware");
      __result.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
    } else {
      __result.arguments.put("areThereMultipleFirmware", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Both factory methods always put this key, so instances made by them always have a value to
    // unbox.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryId() {
    return (String) arguments.get("accessoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVersionNumberFromAccessoryInfo() {
    return (String) arguments.get("versionNumberFromAccessoryInfo");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromConfiguration() {
    // Returns false when the key is absent rather than unboxing a missing value. For example, new
    // Builder().build() reports false here.
    return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
  }

  @SuppressWarnings("unchecked")
  public boolean getAreThereMultipleFirmware() {
    return (boolean) arguments.get("areThereMultipleFirmware");
  }

  /**
   * Writes every key, with its default standing in for an absent one, so a receiver gets them even
   * if a Builder never set them.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    } else {
      __result.putInt("homeId", -1);
    }
    if (arguments.containsKey("accessoryId")) {
      String accessoryId = (String) arguments.get("accessoryId");
      __result.putString("accessoryId", accessoryId);
    } else {
      __result.putString("accessoryId", "");
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    } else {
      __result.putString("userId", "");
    }
    if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
      String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
      __result.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    } else {
      __result.putString("versionNumberFromAccessoryInfo", "");
    }
    if (arguments.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
      __result.putBoolean("isFromConfiguration", isFromConfiguration);
    } else {
      __result.putBoolean("isFromConfiguration", false);
    }
    if (arguments.containsKey("areThereMultipleFirmware")) {
      boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
      __result.putBoolean("areThereMultipleFirmware", areThereMultipleFirmware);
    } else {
      __result.putBoolean("areThereMultipleFirmware", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key output and defaults as toBundle, written into a new SavedStateHandle that
    // fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    } else {
      __result.set("homeId", -1);
    }
    if (arguments.containsKey("accessoryId")) {
      String accessoryId = (String) arguments.get("accessoryId");
      __result.set("accessoryId", accessoryId);
    } else {
      __result.set("accessoryId", "");
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    } else {
      __result.set("userId", "");
    }
    if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
      String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
      __result.set("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    } else {
      __result.set("versionNumberFromAccessoryInfo", "");
    }
    if (arguments.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
      __result.set("isFromConfiguration", isFromConfiguration);
    } else {
      __result.set("isFromConfiguration", false);
    }
    if (arguments.containsKey("areThereMultipleFirmware")) {
      boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
      __result.set("areThereMultipleFirmware", areThereMultipleFirmware);
    } else {
      __result.set("areThereMultipleFirmware", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpdateFirmwareCheckFragmentArgs that = (UpdateFirmwareCheckFragmentArgs) object;
    // Key presence must match before values are compared, so an instance lacking a key is not
    // equal to one holding that key's default. For example, new Builder().build() and
    // fromBundle(new Bundle()) differ at this first check. fromBundle put homeId -1 and the built
    // one has no homeId, even though toBundle would write the same -1 for both.
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // Reached only when both instances have the key or both lack it.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
      return false;
    }
    // Compares the strings by content, and treats two nulls as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each getter value into a running total multiplied by 31, with int overflow wrapping.
    // Key presence is left out, which still gives equal objects equal hashes. For all defaults:
    // 31·1 + (−1) = 30, then 930 after the empty accessoryId (hash 0). The empty userId and
    // version and the two false flags each multiply by 31, giving 28830, 893730, 27705630 and
    // finally 858874530.
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
    result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
    result = 31 * result + (getAreThereMultipleFirmware() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // String values are printed without quotes, so an empty accessoryId appears as "accessoryId=,"
    // in the output.
    return "UpdateFirmwareCheckFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", accessoryId=" + getAccessoryId()
        + ", userId=" + getUserId()
        + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
        + ", isFromConfiguration=" + getIsFromConfiguration()
        + ", areThereMultipleFirmware=" + getAreThereMultipleFirmware()
        + "}";
  }

  /**
   * A mutable collector of argument values. Its map starts empty, and each set call adds or
   * replaces one key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Every argument has a default, so no argument is taken; keys stay absent until their setters
     * are called.
     */
    public Builder() {
    }

    public Builder(@NonNull UpdateFirmwareCheckFragmentArgs original) {
      // Copies the original's entries, including which keys are absent. A build() with no further
      // setter calls therefore passes equals against the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UpdateFirmwareCheckFragmentArgs build() {
      // Each call makes a new instance from a copy of the current map. The builder keeps its
      // values and can be changed and built again without affecting earlier results.
      UpdateFirmwareCheckFragmentArgs result = new UpdateFirmwareCheckFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      // Overwrites any earlier value for the key and returns this builder, so setter calls can be
      // chained.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryId(@NonNull String accessoryId) {
      // Rejects null when the value is set, with the same message the factory methods use, so no
      // null string enters the map through the Builder.
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setVersionNumberFromAccessoryInfo(@NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    @NonNull
    public Builder setIsFromConfiguration(boolean isFromConfiguration) {
      this.arguments.put("isFromConfiguration", isFromConfiguration);
      return this;
    }

    @NonNull
    public Builder setAreThereMultipleFirmware(boolean areThereMultipleFirmware) {
      this.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
      return this;
    }

    /**
     * The Builder's getters read its current map, so they reflect the setter calls made so far, or
     * the values copied from an original.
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
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVersionNumberFromAccessoryInfo() {
      return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
      // As in the outer class, an unset flag reads as false instead of unboxing a missing value.
      return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
    }

    @SuppressWarnings("unchecked")
    public boolean getAreThereMultipleFirmware() {
      return (boolean) arguments.get("areThereMultipleFirmware");
    }
  }
}
