/*
 * Holds the single required username argument for the automation-ready screen in a string-keyed
 * map, and moves it between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read and check the value. toBundle and toSavedStateHandle write it back
 * under the same "username" key, so a round trip through either form yields an equal object. The
 * nested Builder either seeds a fresh map or copies an existing one, then passes it to the private
 * map constructor. That constructor is the only other way to create an instance with content.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationready;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutomationReadyFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every getter, equals, hashCode and both writers read from it,
   * so its keys must match the Bundle and SavedStateHandle keys exactly. Values come back through
   * unchecked casts.
   */
  private final HashMap arguments = new HashMap();

  private AutomationReadyFragmentArgs() {
  }

  /**
   * Copies the given map instead of keeping it, so later Builder calls do not change an instance
   * that was already built.
   */
  private AutomationReadyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AutomationReadyFragmentArgs fromBundle(Bundle bundle) {
    AutomationReadyFragmentArgs __result = new AutomationReadyFragmentArgs();
    // Sets the class loader before any key is read, so the bundle can rebuild values using this
    // app's classes.
    bundle.setClassLoader(AutomationReadyFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so a returned
    // instance always holds a non-null username.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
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
  public static AutomationReadyFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AutomationReadyFragmentArgs __result = new AutomationReadyFragmentArgs();
    // Same checks as fromBundle. No class loader is needed, because the handle stores the values
    // as objects.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present. The result is therefore accepted by fromBundle
    // exactly when this instance had a username.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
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
    AutomationReadyFragmentArgs that = (AutomationReadyFragmentArgs) object;
    // Compares key presence before values. An instance without the key never equals one that holds
    // the key, even though the getter returns null for a missing key.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: username "a" gives 31 * 1 + 97 = 128. A null username gives 31.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AutomationReadyFragmentArgs{"
        + "username=" + getUsername()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AutomationReadyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AutomationReadyFragmentArgs build() {
      AutomationReadyFragmentArgs result = new AutomationReadyFragmentArgs(arguments);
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }
  }
}
