/*
 * Holds the dashboard's two optional arguments, a username defaulting to "" and an isFromLogin
 * flag defaulting to false, and converts them between Bundle, SavedStateHandle and typed form.
 * Both readers fill in the default for each absent key, so instances read that way hold both keys.
 * Both writers emit the default when a key is absent. Builder can copy an instance or start empty;
 * its setUsername rejects null, while setIsFromLogin takes any boolean.
 */
package com.ellelix.welcome.presentation.view.control;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the dashboard (home_navigation's start destination).
 */
public class ControlFragmentArgs implements NavArgs {
  /**
   * Keys are "username" (String) and "isFromLogin" (boxed Boolean). The getters cast values
   * straight out of this map.
   */
  private final HashMap arguments = new HashMap();

  private ControlFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ControlFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ControlFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ControlFragmentArgs __result = new ControlFragmentArgs();
    // Sets the loader before any read, so unparcelled values resolve against this app's classes.
    bundle.setClassLoader(ControlFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // Absence falls back to "", but an explicitly stored null is rejected.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // Default used when the caller sent no username.
      __result.arguments.put("username", "");
    }
    if (bundle.containsKey("isFromLogin")) {
      boolean isFromLogin;
      isFromLogin = bundle.getBoolean("isFromLogin");
      __result.arguments.put("isFromLogin", isFromLogin);
    } else {
      // Default used when the flag was not sent.
      __result.arguments.put("isFromLogin", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ControlFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Reads the same two keys with the same defaults and null rule as fromBundle, but from a
    // SavedStateHandle.
    ControlFragmentArgs __result = new ControlFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      __result.arguments.put("username", "");
    }
    if (savedStateHandle.contains("isFromLogin")) {
      boolean isFromLogin;
      // The value is unboxed from the handle's Object into a primitive boolean.
      isFromLogin = savedStateHandle.get("isFromLogin");
      __result.arguments.put("isFromLogin", isFromLogin);
    } else {
      __result.arguments.put("isFromLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromLogin() {
    // Unboxes the stored Boolean. Both readers store one on every path.
    return (boolean) arguments.get("isFromLogin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    } else {
      // An absent username is written as "", so the receiving side sees the default, not a missing
      // key.
      __result.putString("username", "");
    }
    if (arguments.containsKey("isFromLogin")) {
      boolean isFromLogin = (boolean) arguments.get("isFromLogin");
      __result.putBoolean("isFromLogin", isFromLogin);
    } else {
      // An absent flag is written as false.
      __result.putBoolean("isFromLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    } else {
      __result.set("username", "");
    }
    if (arguments.containsKey("isFromLogin")) {
      boolean isFromLogin = (boolean) arguments.get("isFromLogin");
      __result.set("isFromLogin", isFromLogin);
    } else {
      __result.set("isFromLogin", false);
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
    ControlFragmentArgs that = (ControlFragmentArgs) object;
    // Each key's presence is compared before its value. An instance from an empty Builder and one
    // read from an empty bundle therefore differ, since only the second holds the keys.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("isFromLogin") != that.arguments.containsKey("isFromLogin")) {
      return false;
    }
    if (getIsFromLogin() != that.getIsFromLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A worked value with the defaults: the empty username hashes to 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    // Continuing from 31: false gives 31 * 31 + 0 = 961, and true gives 962.
    result = 31 * result + (getIsFromLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ControlFragmentArgs{"
        + "username=" + getUsername()
        + ", isFromLogin=" + getIsFromLogin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ControlFragmentArgs original) {
      // Copies the entries, so builder changes leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ControlFragmentArgs build() {
      ControlFragmentArgs result = new ControlFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // Null is refused here, even though the username may be left unset to get "".
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromLogin(boolean isFromLogin) {
      // Autoboxed into the map; the built instance's getter unboxes it.
      this.arguments.put("isFromLogin", isFromLogin);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromLogin() {
      return (boolean) arguments.get("isFromLogin");
    }
  }
}
