/*
 * Holds the single required argument of the password settings screen, a non-null userId, and
 * converts it between a Bundle, a SavedStateHandle and this object. Both readers reject a missing
 * or null userId with IllegalArgumentException, so every instance they build holds the key, and
 * the Builder keeps the same rule. The writers copy the map's contents into a fresh container. The
 * Builder starts from a userId or an existing instance and gives each new object its own copy of
 * the map.
 */
package com.ellelix.welcome.presentation.view.settings.profile.password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SettingsPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two readers, which fill the map right after construction.
   */
  private SettingsPasswordFragmentArgs() {
  }

  private SettingsPasswordFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setters do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsPasswordFragmentArgs __result = new SettingsPasswordFragmentArgs();
    // The class loader is set before any value is read, so the Bundle can unparcel stored classes
    // with this class's loader.
    bundle.setClassLoader(SettingsPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      // A present key holding null is rejected just like an absent key, so getUserId does not
      // return null for objects made here.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      // userId has no default, so navigating without it fails here.
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsPasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsPasswordFragmentArgs __result = new SettingsPasswordFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      // SavedStateHandle.get is generic, so assigning the result to String casts it; a value of
      // another type under this key throws ClassCastException.
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard only writes keys the map holds; for instances made by the readers or the Builder,
    // userId is always present.
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsPasswordFragmentArgs that = (SettingsPasswordFragmentArgs) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    // Values are compared with null allowed; two instances holding "a" are equal and both hash to
    // 31 + 97 = 128.
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsPasswordFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the other instance's map, so edits through this Builder leave the original unchanged.
     */
    public Builder(SettingsPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public SettingsPasswordFragmentArgs build() {
      // Each build call makes a separate instance from the Builder's current map.
      SettingsPasswordFragmentArgs result = new SettingsPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
