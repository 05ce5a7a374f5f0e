/*
 * Carries the single required userId string that the user-data settings screen receives through
 * navigation, keeping it in a private map. Values enter by fromBundle or fromSavedStateHandle,
 * which reject a missing or null userId, or by the Builder, which rejects null. They leave by
 * toBundle or toSavedStateHandle under the same "userId" key, so a round trip restores an equal
 * object. Instances have no setters, so a copy with a changed id is made through
 * Builder(original), setUserId and build.
 */
package com.ellelix.welcome.presentation.view.settings.profile.userdata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsUserDataFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the empty map or throw before returning.
   */
  private SettingsUserDataFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later Builder calls don't change an args object already built.
   */
  private SettingsUserDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsUserDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsUserDataFragmentArgs __result = new SettingsUserDataFragmentArgs();
    // Set before any read, so parcelled values in the bundle are unmarshalled with this class's
    // loader.
    bundle.setClassLoader(SettingsUserDataFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null fail with different messages, "missing" versus "marked
    // as non-null"; there is no default to fall back on.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsUserDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsUserDataFragmentArgs __result = new SettingsUserDataFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      // The generic get is cast to String on assignment, so a value of another type stored under
      // the key fails here with ClassCastException.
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

  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by this class the key is always present, so the bundle always carries
    // userId.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsUserDataFragmentArgs that = (SettingsUserDataFragmentArgs) object;
    // Equality is by string value, e.g. two args built from separate "42" String objects are
    // equal.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in only userId, starting from 1 with the 31 multiplier, consistent with equals
    // comparing only userId.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsUserDataFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  /**
   * Mutable staging map: start from a userId or from existing args, optionally replace the id,
   * then build. Each build copies the map, so one builder can produce several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SettingsUserDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public SettingsUserDataFragmentArgs build() {
      SettingsUserDataFragmentArgs result = new SettingsUserDataFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so calls chain, e.g. new Builder(args).setUserId(id).build().
     */
    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
