/*
 * Carries an optional, nullable permission code into the permission screen and converts it between
 * Bundle, SavedStateHandle and typed form. Unlike a required argument, a missing key is not an
 * error: both readers store an explicit null instead. Both writers also emit the key with a null
 * value when it is absent, so the receiving side always finds it. Builder can start empty or from
 * a copy, and setPermissionCode accepts null.
 */
package com.ellelix.welcome.presentation.view.access.signin.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the sign-up permission step. permissionCode is optional and nullable; a missing
 * key reads as null.
 */
public class SignInPermissionFragmentArgs implements NavArgs {
  /**
   * May hold "permissionCode" with a null value. Key presence and a null value are tracked
   * separately.
   */
  private final HashMap arguments = new HashMap();

  private SignInPermissionFragmentArgs() {
  }

  private SignInPermissionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInPermissionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty, then puts the key on both branches, so instances read this way always contain
    // it.
    SignInPermissionFragmentArgs __result = new SignInPermissionFragmentArgs();
    bundle.setClassLoader(SignInPermissionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("permissionCode")) {
      String permissionCode;
      // No null check, since null is a legal value for this argument.
      permissionCode = bundle.getString("permissionCode");
      __result.arguments.put("permissionCode", permissionCode);
    } else {
      // Stores the null default explicitly, so containsKey is true afterwards.
      __result.arguments.put("permissionCode", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInPermissionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignInPermissionFragmentArgs __result = new SignInPermissionFragmentArgs();
    if (savedStateHandle.contains("permissionCode")) {
      String permissionCode;
      permissionCode = savedStateHandle.get("permissionCode");
      __result.arguments.put("permissionCode", permissionCode);
    } else {
      __result.arguments.put("permissionCode", null);
    }
    return __result;
  }

  @Nullable
  public String getPermissionCode() {
    // Returns null both when the key is absent and when it maps to null.
    return (String) arguments.get("permissionCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is written as the null default rather than left out.
    if (arguments.containsKey("permissionCode")) {
      String permissionCode = (String) arguments.get("permissionCode");
      __result.putString("permissionCode", permissionCode);
    } else {
      __result.putString("permissionCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("permissionCode")) {
      String permissionCode = (String) arguments.get("permissionCode");
      __result.set("permissionCode", permissionCode);
    } else {
      __result.set("permissionCode", null);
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
    SignInPermissionFragmentArgs that = (SignInPermissionFragmentArgs) object;
    // Presence decides equality even when both codes are null: new Builder().build() has no key,
    // while fromBundle on an empty bundle stores one, so the two compare unequal.
    if (arguments.containsKey("permissionCode") != that.arguments.containsKey("permissionCode")) {
      return false;
    }
    if (getPermissionCode() != null ? !getPermissionCode().equals(that.getPermissionCode()) : that.getPermissionCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null code adds 0, so the hash of a null code is 31.
    result = 31 * result + (getPermissionCode() != null ? getPermissionCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInPermissionFragmentArgs{"
        + "permissionCode=" + getPermissionCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so builder changes leave the original unchanged.
     */
    public Builder(@NonNull SignInPermissionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no key; build() then yields an instance whose getter returns null.
     */
    public Builder() {
    }

    @NonNull
    public SignInPermissionFragmentArgs build() {
      SignInPermissionFragmentArgs result = new SignInPermissionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPermissionCode(@Nullable String permissionCode) {
      // null is stored as a real entry, which makes the key present.
      this.arguments.put("permissionCode", permissionCode);
      return this;
    }

    @Nullable
    public String getPermissionCode() {
      return (String) arguments.get("permissionCode");
    }
  }
}
