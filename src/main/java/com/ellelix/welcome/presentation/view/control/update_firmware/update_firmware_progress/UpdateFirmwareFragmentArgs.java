/*
 * Carries the six navigation arguments for a firmware-update progress screen in one string-keyed
 * map, and converts them to and from a Bundle and a SavedStateHandle. The two static factories
 * read and validate incoming values, failing with IllegalArgumentException on a missing required
 * key or a null string. The nested Builder assembles the same map from code and hands it to a
 * private constructor. The getters, the two export methods, equals, hashCode and toString all read
 * that one map, so each key string must match exactly across these methods. Only
 * isFromConfiguration is optional, and it reads as false wherever it is absent.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateFirmwareFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value (Integer, String or Boolean); it is the only state,
   * so equality, hashing and export all derive from it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the empty map key by key after validating
   * each value.
   */
  private UpdateFirmwareFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so setter calls made on the Builder
   * after build() do not alter args already built.
   */
  private UpdateFirmwareFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static UpdateFirmwareFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateFirmwareFragmentArgs __result = new UpdateFirmwareFragmentArgs();
    // The class loader is set before the first read so the Bundle's contents are unpacked with
    // this class's loader.
    bundle.setClassLoader(UpdateFirmwareFragmentArgs.class.getClassLoader());
    // homeId is required but gets no null check because it is read as a primitive int; only
    // absence of the key is rejected.
    if (bundle.containsKey("homeId")) {
      int homeId;
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryId")) {
      String accessoryId;
      accessoryId = bundle.getString("accessoryId");
      // A key that is present but mapped to null is rejected separately from an absent key, so
      // both cases end in IllegalArgumentException, each with its own message.
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryId", accessoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("versionNumber")) {
      String versionNumber;
      versionNumber = bundle.getString("versionNumber");
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("versionNumber", versionNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"versionNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("newestFirmwareVersion")) {
      String newestFirmwareVersion;
      newestFirmwareVersion = bundle.getString("newestFirmwareVersion");
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
    } else {
      throw new IllegalArgumentException("Required argument \"newestFirmwareVersion\" is missing and does not have an android:defaultValue");
    }
    // isFromConfiguration is the only optional argument: when the key is absent the map still
    // receives false, so every instance returned by this factory holds all six keys.
    if (bundle.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration;
      isFromConfiguration = bundle.getBoolean("isFromConfiguration");
      __result.arguments.put("isFromConfiguration", isFromConfiguration);
    } else {
      __result.arguments.put("isFromConfiguration", false);
    }
    return __result;
  }

  @NonNull
  public static UpdateFirmwareFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle, in the same key order, but reads through
    // SavedStateHandle.get. The stored object is then unboxed for homeId and the flag, or
    // null-checked for the strings.
    UpdateFirmwareFragmentArgs __result = new UpdateFirmwareFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryId")) {
      String accessoryId;
      accessoryId = savedStateHandle.get("accessoryId");
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryId", accessoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("versionNumber")) {
      String versionNumber;
      versionNumber = savedStateHandle.get("versionNumber");
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("versionNumber", versionNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"versionNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("newestFirmwareVersion")) {
      String newestFirmwareVersion;
      newestFirmwareVersion = savedStateHandle.get("newestFirmwareVersion");
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
    } else {
      throw new IllegalArgumentException("Required argument \"newestFirmwareVersion\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromConfiguration")) {
      boolean isFromConfiguration;
      isFromConfiguration = savedStateHandle.get("isFromConfiguration");
      __result.arguments.put("isFromConfiguration", isFromConfiguration);
    } else {
      __result.arguments.put("isFromConfiguration", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer; instances from the factories always hold this key, and the
    // Builder's five-argument constructor puts it first.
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
  public String getVersionNumber() {
    return (String) arguments.get("versionNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewestFirmwareVersion() {
    return (String) arguments.get("newestFirmwareVersion");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromConfiguration() {
    // The containsKey guard makes an absent entry read as false rather than unboxing a missing
    // value. For example, args built with the five-argument Builder and no setIsFromConfiguration
    // call return false here.
    return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map, so the Bundle mirrors the stored arguments. Reading it
    // back with fromBundle gives the same getter values when the five required keys are present.
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("versionNumber")) {
      String versionNumber = (String) arguments.get("versionNumber");
      __result.putString("versionNumber", versionNumber);
    }
    if (arguments.containsKey("newestFirmwareVersion")) {
      String newestFirmwareVersion = (String) arguments.get("newestFirmwareVersion");
      __result.putString("newestFirmwareVersion", newestFirmwareVersion);
    }
    if (arguments.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
      __result.putBoolean("isFromConfiguration", isFromConfiguration);
    } else {
      // The boolean is always written, with false when absent, so a reader of the Bundle always
      // finds the optional key. A Builder-made instance without the flag therefore differs from
      // its round-tripped copy in equals, which compares key presence.
      __result.putBoolean("isFromConfiguration", false);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, storing boxed values through SavedStateHandle.set so that
    // fromSavedStateHandle can read them back under the same names.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryId")) {
      String accessoryId = (String) arguments.get("accessoryId");
      __result.set("accessoryId", accessoryId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("versionNumber")) {
      String versionNumber = (String) arguments.get("versionNumber");
      __result.set("versionNumber", versionNumber);
    }
    if (arguments.containsKey("newestFirmwareVersion")) {
      String newestFirmwareVersion = (String) arguments.get("newestFirmwareVersion");
      __result.set("newestFirmwareVersion", newestFirmwareVersion);
    }
    if (arguments.containsKey("isFromConfiguration")) {
      boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
      __result.set("isFromConfiguration", isFromConfiguration);
    } else {
      __result.set("isFromConfiguration", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means only objects of exactly this class can
    // be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UpdateFirmwareFragmentArgs that = (UpdateFirmwareFragmentArgs) object;
    // For each argument, key presence is compared before the value, and the first mismatch returns
    // false. The value checks go through the getters, so for the boolean an absent key and a
    // stored false read the same, and only this presence check tells them apart.
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
      return false;
    }
    // Null-tolerant string comparison: two nulls count as equal; otherwise String.equals decides.
    if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("versionNumber") != that.arguments.containsKey("versionNumber")) {
      return false;
    }
    if (getVersionNumber() != null ? !getVersionNumber().equals(that.getVersionNumber()) : that.getVersionNumber() != null) {
      return false;
    }
    if (arguments.containsKey("newestFirmwareVersion") != that.arguments.containsKey("newestFirmwareVersion")) {
      return false;
    }
    if (getNewestFirmwareVersion() != null ? !getNewestFirmwareVersion().equals(that.getNewestFirmwareVersion()) : that.getNewestFirmwareVersion() != null) {
      return false;
    }
    if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
      return false;
    }
    if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the getter values in the same order as equals, multiplying the running value by 31
    // before adding each field. For example, homeId 5 gives 31*1+5 = 36 after the first step. The
    // last step adds 1 for true or 0 for false.
    int result = 1;
    result = 31 * result + (getHomeId());
    result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getVersionNumber() != null ? getVersionNumber().hashCode() : 0);
    result = 31 * result + (getNewestFirmwareVersion() != null ? getNewestFirmwareVersion().hashCode() : 0);
    result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an absent flag prints as false.
    return "UpdateFirmwareFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", accessoryId=" + getAccessoryId()
        + ", userId=" + getUserId()
        + ", versionNumber=" + getVersionNumber()
        + ", newestFirmwareVersion=" + getNewestFirmwareVersion()
        + ", isFromConfiguration=" + getIsFromConfiguration()
        + "}";
  }

  /**
   * Builds instances from code: the five-argument constructor supplies every required key, the
   * setters replace single entries, and build() hands the map to the private copying constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int homeId, @NonNull String accessoryId, @NonNull String userId,
        @NonNull String versionNumber, @NonNull String newestFirmwareVersion) {
      // homeId is stored before the string checks; a null string throws out of the constructor, so
      // no partly filled Builder is returned. isFromConfiguration is never put here, so the
      // getters report false until setIsFromConfiguration is called.
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumber", versionNumber);
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
    }

    /**
     * Starts from another instance's entries, including whether isFromConfiguration is present, so
     * build() with no changes gives an instance equal to original.
     */
    public Builder(@NonNull UpdateFirmwareFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UpdateFirmwareFragmentArgs build() {
      // Each call builds a fresh instance over a copy of the current map, so one Builder can
      // produce several independent args objects.
      UpdateFirmwareFragmentArgs result = new UpdateFirmwareFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryId(@NonNull String accessoryId) {
      // The setters repeat the constructor's null checks so a required string can never be
      // replaced by null; each returns this for chaining.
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
    public Builder setVersionNumber(@NonNull String versionNumber) {
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumber", versionNumber);
      return this;
    }

    @NonNull
    public Builder setNewestFirmwareVersion(@NonNull String newestFirmwareVersion) {
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
      return this;
    }

    @NonNull
    public Builder setIsFromConfiguration(boolean isFromConfiguration) {
      // Storing the flag makes its key present, which equals takes into account even when the
      // value is false.
      this.arguments.put("isFromConfiguration", isFromConfiguration);
      return this;
    }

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
    public String getVersionNumber() {
      return (String) arguments.get("versionNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewestFirmwareVersion() {
      return (String) arguments.get("newestFirmwareVersion");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
      // Same absent-means-false rule as the outer getter, so a Builder made with the five-argument
      // constructor reads false here.
      return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
    }
  }
}
