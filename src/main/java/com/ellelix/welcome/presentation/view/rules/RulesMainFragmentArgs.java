/*
 * Holds the single required username argument of the rules main screen and moves it between a
 * Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle read the
 * value and throw if it is absent or null. toBundle and toSavedStateHandle write it back out.
 * Builder makes a new instance from a username or from an existing instance.
 */
package com.ellelix.welcome.presentation.view.rules;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

public class RulesMainFragmentArgs implements NavArgs {
  /**
   * Holds only the "username" key. Every instance made by the shown factories or by Builder has it
   * set to a non-null string.
   */
  private final HashMap arguments = new HashMap();

  private RulesMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RulesMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RulesMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RulesMainFragmentArgs __result = new RulesMainFragmentArgs();
    // The class loader is set before any read so that the Bundle can unmarshal app-defined types;
    // only a string is read here.
    bundle.setClassLoader(RulesMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // A missing key and a key present with a null value are both rejected, each with its own
      // message.
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RulesMainFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RulesMainFragmentArgs __result = new RulesMainFragmentArgs();
    // Reads the same key with the same checks as fromBundle, but with no class loader step.
    if (savedStateHandle.contains("username")) {
      String username;
      username = (String) savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard always passes for instances built through the shown factories, so the resulting
    // Bundle always carries username.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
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
    RulesMainFragmentArgs that = (RulesMainFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: username "a" has String hash 97, so the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RulesMainFragmentArgs{"
        + "username=" + getUsername()
        + "}";
  }

  /**
   * Keeps its own map, so changes made through a builder never reach the instance it was copied
   * from, and each build call yields an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RulesMainFragmentArgs original) {
      // Copies every key of the original. setUsername can then replace the value without touching
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public RulesMainFragmentArgs build() {
      RulesMainFragmentArgs result = new RulesMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }
  }
}
