/*
 * Moves the login choice screen's one optional flag, isFromLogout, between a Bundle, a
 * SavedStateHandle and this typed holder. fromBundle, fromSavedStateHandle and the no-argument
 * Builder each write false when the flag is absent. Builder(original) copies a map that already
 * has the flag, so every instance holds the key and getIsFromLogout can unbox it. toBundle and
 * toSavedStateHandle write the key back even when it is false, so reading the result returns the
 * same value.
 */
package com.ellelix.welcome.presentation.view.access.loginchoose;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the login choice screen. isFromLogout is optional and defaults to false, so the
 * screen can be opened with no arguments at all.
 */
public class LoginChooseFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginChooseFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setters do not reach an instance already built.
   */
  private LoginChooseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginChooseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginChooseFragmentArgs __result = new LoginChooseFragmentArgs();
    bundle.setClassLoader(LoginChooseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromLogout")) {
      boolean isFromLogout;
      isFromLogout = bundle.getBoolean("isFromLogout");
      __result.arguments.put("isFromLogout", isFromLogout);
    } else {
      __result.arguments.put("isFromLogout", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginChooseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginChooseFragmentArgs __result = new LoginChooseFragmentArgs();
    if (savedStateHandle.contains("isFromLogout")) {
      boolean isFromLogout;
      // The value is unboxed to boolean, so a key present with a null value throws
      // NullPointerException here.
      isFromLogout = savedStateHandle.get("isFromLogout");
      __result.arguments.put("isFromLogout", isFromLogout);
    } else {
      __result.arguments.put("isFromLogout", false);
    }
    return __result;
  }

  public boolean getIsFromLogout() {
    return (boolean) arguments.get("isFromLogout");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, so the else branch only restates the false default.
    if (arguments.containsKey("isFromLogout")) {
      boolean isFromLogout = (boolean) arguments.get("isFromLogout");
      __result.putBoolean("isFromLogout", isFromLogout);
    } else {
      __result.putBoolean("isFromLogout", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromLogout")) {
      boolean isFromLogout = (boolean) arguments.get("isFromLogout");
      __result.set("isFromLogout", isFromLogout);
    } else {
      __result.set("isFromLogout", false);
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
    LoginChooseFragmentArgs that = (LoginChooseFragmentArgs) object;
    // Since the key is always present, equality comes down to the flag itself.
    if (arguments.containsKey("isFromLogout") != that.arguments.containsKey("isFromLogout")) {
      return false;
    }
    if (getIsFromLogout() != that.getIsFromLogout()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on the flag: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsFromLogout() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginChooseFragmentArgs{"
        + "isFromLogout=" + getIsFromLogout()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, for changing one field of a copy.
     */
    public Builder(@NonNull LoginChooseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
      // Seeds the default, so build() yields the same args as an empty Bundle would.
      this.arguments.put("isFromLogout", false);
    }

    @NonNull
    public LoginChooseFragmentArgs build() {
      // The Builder stays usable after build(), since the new instance copies its map.
      LoginChooseFragmentArgs result = new LoginChooseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromLogout(boolean isFromLogout) {
      this.arguments.put("isFromLogout", isFromLogout);
      return this;
    }

    public boolean getIsFromLogout() {
      return (boolean) arguments.get("isFromLogout");
    }
  }
}
