/*
 * Carries the arguments one screen receives during navigation: username, home id, accessory MAC
 * address and automation cloud id, which are required, and company id, which is optional. All of
 * them live in one name-keyed map, so every method must use the same key strings. Instances come
 * from fromBundle or fromSavedStateHandle, which reject a required value that is missing or null,
 * or from the nested Builder. toBundle and toSavedStateHandle write the same keys back, so the
 * matching from-method reads them again. Getters, equals, hashCode and toString all read through
 * the map.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShareAutomationWithInstallerFragmentArgs implements NavArgs {
  /**
   * Every argument, keyed by its name. Values are Strings, except homeId, which is an Integer
   * boxed from int. Getters cast on read, so each key must only map to its declared type.
   */
  private final HashMap arguments = new HashMap();
  /**
   * Empty instance for the static factories, which fill arguments themselves before returning it.
   */
  private ShareAutomationWithInstallerFragmentArgs() {
  }

  /**
   * Called only from Builder.build. It copies the builder's map, so setter calls made on the
   * builder afterwards leave the built instance unchanged.
   */
  private ShareAutomationWithInstallerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareAutomationWithInstallerFragmentArgs fromBundle(
          @NonNull Bundle bundle) {
    ShareAutomationWithInstallerFragmentArgs __result = new ShareAutomationWithInstallerFragmentArgs();
    // Set before any read so values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(ShareAutomationWithInstallerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // Bundle.getString returns null both for a stored null and for a non-String value under this
      // key, so either case ends in this exception.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      int homeId;
      // Bundle.getInt returns 0 instead of failing when the key holds a non-int value, so homeId
      // gets no further check.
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
    // companyId is optional: whether the key is absent or holds null, it ends up present with a
    // null value, so every instance from this factory holds all five keys.
    if (bundle.containsKey("companyId")) {
      String companyId;
      companyId = bundle.getString("companyId");
      __result.arguments.put("companyId", companyId);
    } else {
      __result.arguments.put("companyId", null);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static ShareAutomationWithInstallerFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    ShareAutomationWithInstallerFragmentArgs __result = new ShareAutomationWithInstallerFragmentArgs();
    // Same checks and key order as fromBundle, but values come from the handle unconverted, so a
    // value of the wrong type fails with ClassCastException at the assignment.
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
      // The stored Integer is unboxed here, so a present key holding null throws
      // NullPointerException, not the IllegalArgumentException used for the string arguments.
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
    if (savedStateHandle.contains("companyId")) {
      String companyId;
      companyId = savedStateHandle.get("companyId");
      __result.arguments.put("companyId", companyId);
    } else {
      // Mirrors fromBundle: an absent companyId is stored as an explicit null.
      __result.arguments.put("companyId", null);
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
    // Unboxes the stored Integer. Every construction path puts homeId, either directly or by
    // copying an instance that has it, so the lookup is never empty.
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
  @Nullable
  public String getCompanyId() {
    // Returns null both when companyId was never given and when it was given as null; this getter
    // cannot tell the two apart.
    return (String) arguments.get("companyId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each argument is written only if its key is present, so the bundle mirrors the map key for
    // key.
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
    if (arguments.containsKey("companyId")) {
      String companyId = (String) arguments.get("companyId");
      __result.putString("companyId", companyId);
    } else {
      // companyId is written even when it is absent, as a null string, so the bundle always
      // carries that key and fromBundle stores a null for it.
      __result.putString("companyId", null);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key copy as toBundle, but into a SavedStateHandle that fromSavedStateHandle can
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
    if (arguments.containsKey("companyId")) {
      String companyId = (String) arguments.get("companyId");
      __result.set("companyId", companyId);
    } else {
      __result.set("companyId", null);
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
    ShareAutomationWithInstallerFragmentArgs that = (ShareAutomationWithInstallerFragmentArgs) object;
    // Key presence is compared before each value, so an argument absent on one side and stored as
    // null on the other makes the instances unequal, even though both getters return null.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // Compared as int values; the unboxing cannot fail because every instance holds homeId.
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
    if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
      return false;
    }
    if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31, in the same order as equals; a null string adds 0.
    // Example: username "a" (hash 97) and homeId 5 give 31*(31*1+97)+5 = 3973 before the other
    // three fields are folded in.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getAutomationCloudId() != null ? getAutomationCloudId().hashCode() : 0);
    result = 31 * result + (getCompanyId() != null ? getCompanyId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null values, such as a missing companyId, print as the text "null".
    return "ShareAutomationWithInstallerFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", automationCloudId=" + getAutomationCloudId()
        + ", companyId=" + getCompanyId()
        + "}";
  }

  /**
   * Mutable staging map for creating or editing arguments before navigating. build copies it into
   * an instance, which has no setters of its own.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of an existing instance, including a stored null companyId, so selected
     * values can then be replaced with the setters.
     */
    public Builder(@NonNull ShareAutomationWithInstallerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the four required arguments. companyId is not put, so it stays absent until
     * setCompanyId is called.
     */
    public Builder(@NonNull String username, int homeId, @NonNull String accessoryMacAddress,
        @NonNull String automationCloudId) {
      // This runtime check backs up @NonNull, which callers are not forced to honour.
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
    public ShareAutomationWithInstallerFragmentArgs build() {
      // Each call yields a new instance from the current map, so one builder can produce several
      // different results.
      ShareAutomationWithInstallerFragmentArgs result = new ShareAutomationWithInstallerFragmentArgs(arguments);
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

    @NonNull
    public Builder setCompanyId(@Nullable String companyId) {
      // Accepts null and stores the key with a null value. toBundle writes that the same way it
      // writes an absent companyId.
      this.arguments.put("companyId", companyId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Reads the staging map directly, so it shows the effect of the setters called so far.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCompanyId() {
      return (String) arguments.get("companyId");
    }
  }
}
