/*
 * Carries four required navigation arguments for one screen: username, home id, accessory MAC
 * address and automation cloud id, held in a single name-keyed map. fromBundle and
 * fromSavedStateHandle rebuild an instance and throw IllegalArgumentException when a required
 * string is missing or null. The nested Builder creates or edits instances for outgoing
 * navigation, and toBundle and toSavedStateHandle write the map back under the same keys. There is
 * no optional argument, so every instance holds all four keys.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InstallerDetailsFragmentArgs implements NavArgs {
  /**
   * Every argument, keyed by name. homeId is stored as a boxed Integer and the rest as Strings;
   * getters cast on read, so each key must only map to its declared type.
   */
  private final HashMap arguments = new HashMap();
  private InstallerDetailsFragmentArgs() {
  }

  /**
   * Called only from Builder.build. It copies the map, so later builder edits do not reach the
   * built instance.
   */
  private InstallerDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InstallerDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InstallerDetailsFragmentArgs __result = new InstallerDetailsFragmentArgs();
    // Set before any read so values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(InstallerDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // Bundle.getString returns null for a stored null and for a non-String value alike, so both
      // end in this exception.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      int homeId;
      // Bundle.getInt returns 0 rather than failing on a non-int value, so homeId needs no null
      // check.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("automationCloudId")) {
      String automationCloudId;
      automationCloudId = bundle.getString("automationCloudId");
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationCloudId", automationCloudId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationCloudId\" is missing and does not have an android:defaultValue");
    }
    // All four keys are required, so a returned instance holds every argument and no default value
    // is ever applied.
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static InstallerDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks and order as fromBundle. Values are taken from the handle unconverted, so a
    // wrong type fails with ClassCastException at the assignment.
    InstallerDetailsFragmentArgs __result = new InstallerDetailsFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // Unboxing a present key that holds null throws NullPointerException here instead of
      // IllegalArgumentException.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = savedStateHandle.get("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("automationCloudId")) {
      String automationCloudId;
      automationCloudId = savedStateHandle.get("automationCloudId");
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationCloudId", automationCloudId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationCloudId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Non-null for instances from the factories or the four-argument Builder, since both refuse a
    // null username.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Every construction path puts homeId, so the unboxing never meets an empty lookup.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAutomationCloudId() {
    return (String) arguments.get("automationCloudId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each present key under its own name and adds nothing for absent keys, so fromBundle
    // finds exactly what was stored.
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
    if (arguments.containsKey("automationCloudId")) {
      String automationCloudId = (String) arguments.get("automationCloudId");
      __result.putString("automationCloudId", automationCloudId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key copy as toBundle, but into a SavedStateHandle for fromSavedStateHandle to
    // read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("automationCloudId")) {
      String automationCloudId = (String) arguments.get("automationCloudId");
      __result.set("automationCloudId", automationCloudId);
    }
    return __result;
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
    InstallerDetailsFragmentArgs that = (InstallerDetailsFragmentArgs) object;
    // Key presence is checked before each value, so an absent key and a key stored as null compare
    // unequal.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // Compared as ints; safe to unbox because every instance holds homeId.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("automationCloudId") != that.arguments.containsKey("automationCloudId")) {
      return false;
    }
    if (getAutomationCloudId() != null ? !getAutomationCloudId().equals(that.getAutomationCloudId()) : that.getAutomationCloudId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31; a null string adds 0. Example: username "a" (97),
    // homeId 5, a null accessoryMacAddress and automationCloudId "c" (99) give 1, 128, 3973,
    // 123163, then 31*123163+99 = 3818152.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getAutomationCloudId() != null ? getAutomationCloudId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values print as the text "null".
    return "InstallerDetailsFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", automationCloudId=" + getAutomationCloudId()
        + "}";
  }

  /**
   * Mutable staging map used to create or edit arguments before navigating; build snapshots it
   * into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all four keys from an existing instance so chosen values can be replaced with the
     * setters.
     */
    public Builder(@NonNull InstallerDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores all four required arguments, so build can be called at once without any setter.
     */
    public Builder(@NonNull String username, int homeId, @NonNull String accessoryMacAddress,
        @NonNull String automationCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
    }

    @NonNull
    public InstallerDetailsFragmentArgs build() {
      // Each call returns a fresh instance from the current map, so one builder can yield several
      // different results.
      InstallerDetailsFragmentArgs result = new InstallerDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      // Any int is accepted; there is no range check on homeId.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public Builder setAutomationCloudId(@NonNull String automationCloudId) {
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Reads the staging map, so it reflects setters called so far rather than any built
      // instance.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationCloudId() {
      return (String) arguments.get("automationCloudId");
    }
  }
}
