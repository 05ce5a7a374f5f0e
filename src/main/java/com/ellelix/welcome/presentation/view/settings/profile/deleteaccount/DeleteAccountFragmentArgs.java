/*
 * Holds the one required string argument "username" for the delete-account screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * check the value and put it into a private map, getUsername reads it back, and toBundle and
 * toSavedStateHandle write it out under the same key, so reading back what was written gives an
 * equal object. The nested Builder fills its own map, and build copies that map into a new
 * instance.
 */
package com.ellelix.welcome.presentation.view.settings.profile.deleteaccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeleteAccountFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to its value; only the "username" key is ever put. The map is raw, so
   * getters cast the value back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map after construction.
   */
  private DeleteAccountFragmentArgs() {
  }

  /**
   * Copies the entries, so the Builder's map and this object's map stay separate.
   */
  private DeleteAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeleteAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeleteAccountFragmentArgs __result = new DeleteAccountFragmentArgs();
    // Sets the class loader before any lookup so the Bundle can unmarshal values using this app's
    // classes.
    bundle.setClassLoader(DeleteAccountFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value both throw IllegalArgumentException,
    // because the argument has no default to fall back on.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeleteAccountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeleteAccountFragmentArgs __result = new DeleteAccountFragmentArgs();
    // Same checks as fromBundle; a SavedStateHandle needs no class loader.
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

  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Objects made by the factories or by Builder(String) always hold this key, so the value is
    // always written for them.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeleteAccountFragmentArgs that = (DeleteAccountFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Compares usernames with equals and treats two null usernames as equal.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: username "a" gives 31 * 1 + 97 = 128; a null username contributes 0, giving 31.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteAccountFragmentArgs{"
        + "username=" + getUsername()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing arguments, so a changed copy can be built without touching the original.
     */
    public Builder(DeleteAccountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public DeleteAccountFragmentArgs build() {
      // The constructor copies the map, so setUsername calls made after build do not change the
      // returned object.
      DeleteAccountFragmentArgs result = new DeleteAccountFragmentArgs(arguments);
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
    public String getUsername() {
      return (String) arguments.get("username");
    }
  }
}
