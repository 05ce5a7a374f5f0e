/*
 * Reads and writes the smart device selection screen's arguments between a Bundle, a
 * SavedStateHandle and this typed holder. Both read paths throw IllegalArgumentException when
 * username is missing or null, and put false for an absent mustBeSkipped. The Builder takes the
 * username up front and rejects null again in its constructor and setter, so every instance
 * carries a non-null username. build() and the private map constructor copy entries, so later
 * Builder calls cannot change an instance already built.
 */
package com.ellelix.welcome.presentation.view.access.selectsmartdevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the smart device selection screen. username is required and has no default;
 * mustBeSkipped defaults to false.
 */
public class SelectSmartDeviceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; values are boxed, with the username as a String and the flag as a
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  private SelectSmartDeviceFragmentArgs() {
  }

  private SelectSmartDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectSmartDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectSmartDeviceFragmentArgs __result = new SelectSmartDeviceFragmentArgs();
    bundle.setClassLoader(SelectSmartDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present but holds null fails the same way as a missing one.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // username has no default, so unlike mustBeSkipped its absence stops parsing.
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mustBeSkipped")) {
      boolean mustBeSkipped;
      mustBeSkipped = bundle.getBoolean("mustBeSkipped");
      __result.arguments.put("mustBeSkipped", mustBeSkipped);
    } else {
      __result.arguments.put("mustBeSkipped", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectSmartDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectSmartDeviceFragmentArgs __result = new SelectSmartDeviceFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // The generic get is cast to String by the assignment, so a value of another type fails with
      // ClassCastException.
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mustBeSkipped")) {
      boolean mustBeSkipped;
      // Unboxed to boolean, so a present key with a null value throws NullPointerException.
      mustBeSkipped = savedStateHandle.get("mustBeSkipped");
      __result.arguments.put("mustBeSkipped", mustBeSkipped);
    } else {
      __result.arguments.put("mustBeSkipped", false);
    }
    return __result;
  }

  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  public boolean getMustBeSkipped() {
    return (boolean) arguments.get("mustBeSkipped");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds a username, so this branch always runs.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    // An instance built with Builder(username) and no setMustBeSkipped lacks this key. The else
    // branch still writes false, so fromBundle on the result reads false.
    if (arguments.containsKey("mustBeSkipped")) {
      boolean mustBeSkipped = (boolean) arguments.get("mustBeSkipped");
      __result.putBoolean("mustBeSkipped", mustBeSkipped);
    } else {
      __result.putBoolean("mustBeSkipped", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same rules as toBundle, so fromSavedStateHandle can read the result back.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("mustBeSkipped")) {
      boolean mustBeSkipped = (boolean) arguments.get("mustBeSkipped");
      __result.set("mustBeSkipped", mustBeSkipped);
    } else {
      __result.set("mustBeSkipped", false);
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
    SelectSmartDeviceFragmentArgs that = (SelectSmartDeviceFragmentArgs) object;
    // The presence of each key is compared first, then the values.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Null-safe comparison, though every instance reached through the public entry points holds a
    // non-null username.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("mustBeSkipped") != that.arguments.containsKey("mustBeSkipped")) {
      return false;
    }
    if (getMustBeSkipped() != that.getMustBeSkipped()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: username "a" (hash 97) with mustBeSkipped true gives 31 * 1 + 97 = 128, then 31 *
    // 128 + 1 = 3969.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getMustBeSkipped() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectSmartDeviceFragmentArgs{"
        + "username=" + getUsername()
        + ", mustBeSkipped=" + getMustBeSkipped()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so editing this Builder leaves the original unchanged.
     */
    public Builder(@NonNull SelectSmartDeviceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only username is stored; mustBeSkipped stays absent until setMustBeSkipped is called.
     */
    public Builder(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public SelectSmartDeviceFragmentArgs build() {
      SelectSmartDeviceFragmentArgs result = new SelectSmartDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the username from the constructor or from the copied original.
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setMustBeSkipped(boolean mustBeSkipped) {
      // Once set, the key is present even when the value is false.
      this.arguments.put("mustBeSkipped", mustBeSkipped);
      return this;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    public boolean getMustBeSkipped() {
      return (boolean) arguments.get("mustBeSkipped");
    }
  }
}
