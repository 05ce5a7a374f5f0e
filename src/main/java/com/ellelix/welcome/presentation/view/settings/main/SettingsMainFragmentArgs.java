/*
 * Holds the single navigation argument of the settings main screen, userId, in a string-keyed map
 * and converts it to and from a Bundle or a SavedStateHandle. The static fromBundle and
 * fromSavedStateHandle factories throw IllegalArgumentException when userId is absent or null, so
 * each instance they return carries a non-null userId. Builder is the other way to get an
 * instance, either by copying an existing one or by taking userId directly. toBundle and
 * toSavedStateHandle write back only the keys present in the map. equals, hashCode and toString
 * all read through getUserId.
 */
package com.ellelix.welcome.presentation.view.settings.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsMainFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every factory, getter and converter here uses the literal
   * key "userId", so renaming it in one place would break the round trip between toBundle and
   * fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private SettingsMainFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the builder's entries into this instance's own map,
   * so later builder setters do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private SettingsMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsMainFragmentArgs __result = new SettingsMainFragmentArgs();
    // The class loader is set before any read so that the Bundle can unparcel values whose classes
    // come from the app's loader.
    bundle.setClassLoader(SettingsMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      // A key that is present with a null value is rejected just like a missing key, which keeps
      // getUserId non-null for every instance made here.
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
  @SuppressWarnings("unchecked")
  public static SettingsMainFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SettingsMainFragmentArgs __result = new SettingsMainFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      // The cast assumes the handle stores a String under "userId"; a value of any other type
      // fails with ClassCastException.
      userId = (String) savedStateHandle.get("userId");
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
    // Only keys present in the map are written. Instances from both factories and from
    // Builder(String) always hold userId, so the Bundle produced here is accepted again by
    // fromBundle.
    if (arguments.containsKey("userId")) {
      __result.putString("userId", (String) arguments.get("userId"));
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
    SettingsMainFragmentArgs that = (SettingsMainFragmentArgs) object;
    // Presence is compared first and the value second, null-safely. Two instances holding "u1" are
    // therefore equal whichever factory produced them.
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
    // Starts from 1 and folds in userId with the multiplier 31. For userId "a", whose hashCode is
    // 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsMainFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting arguments. Both constructors put userId, and
   * setUserId rejects null, so build never yields an instance without a userId.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SettingsMainFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public SettingsMainFragmentArgs build() {
      SettingsMainFragmentArgs result = new SettingsMainFragmentArgs(arguments);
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
