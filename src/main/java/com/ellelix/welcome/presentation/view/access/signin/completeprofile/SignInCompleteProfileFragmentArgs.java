/*
 * Carries the single required email into the complete-profile screen and converts it between a
 * navigation Bundle, a SavedStateHandle and a typed object. The two static readers reject a
 * missing key or a null value. Builder creates or copies an instance, and its map is copied in
 * through the private map constructor. toBundle and toSavedStateHandle write the value back under
 * the same "emailInput" key, so a value read by one pair round-trips through the other. equals and
 * hashCode look only at the email.
 */
package com.ellelix.welcome.presentation.view.access.signin.completeprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the complete-profile step. emailInput is the address typed on the first step; it is
 * required and has no default.
 */
public class SignInCompleteProfileFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Values come back out through unchecked casts, so each key must hold
   * the type its getter casts to.
   */
  private final HashMap arguments = new HashMap();

  private SignInCompleteProfileFragmentArgs() {
  }

  private SignInCompleteProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SignInCompleteProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts from the empty constructor so that only a checked value is ever put into the map.
    SignInCompleteProfileFragmentArgs __result = new SignInCompleteProfileFragmentArgs();
    // Sets the loader before any read, so that values unparcelled from the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(SignInCompleteProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("emailInput")) {
      String emailInput;
      emailInput = bundle.getString("emailInput");
      // The key was found, so a null here means a null was stored explicitly; it is rejected
      // rather than kept.
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailInput", emailInput);
    } else {
      // With no default, absence is an error, not a fallback value.
      throw new IllegalArgumentException("Required argument \"emailInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SignInCompleteProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignInCompleteProfileFragmentArgs __result = new SignInCompleteProfileFragmentArgs();
    if (savedStateHandle.contains("emailInput")) {
      String emailInput;
      emailInput = savedStateHandle.get("emailInput");
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailInput", emailInput);
    } else {
      throw new IllegalArgumentException("Required argument \"emailInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getEmailInput() {
    // Every factory and Builder path puts a non-null string under this key, so the cast yields the
    // email.
    return (String) arguments.get("emailInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance built through the shown paths holds the key, so the returned bundle always
    // carries the email.
    if (arguments.containsKey("emailInput")) {
      String emailInput = (String) arguments.get("emailInput");
      __result.putString("emailInput", emailInput);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("emailInput")) {
      String emailInput = (String) arguments.get("emailInput");
      __result.set("emailInput", emailInput);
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
    SignInCompleteProfileFragmentArgs that = (SignInCompleteProfileFragmentArgs) object;
    // Comparing key presence first separates "never put" from "put as null", since the getter
    // returns null for both.
    if (arguments.containsKey("emailInput") != that.arguments.containsKey("emailInput")) {
      return false;
    }
    if (getEmailInput() != null ? !getEmailInput().equals(that.getEmailInput()) : that.getEmailInput() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the email feeds the hash. For "a" (hash 97) the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getEmailInput() != null ? getEmailInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInCompleteProfileFragmentArgs{"
        + "emailInput=" + getEmailInput()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();
    /**
     * Copies the entries, so later setters on the builder leave the original instance unchanged.
     */
    public Builder(@NonNull SignInCompleteProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Guarantees that every built instance has a non-null email.
     */
    public Builder(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
    }

    @NonNull
    public SignInCompleteProfileFragmentArgs build() {
      // The private constructor copies the map, so later setEmailInput calls on this builder do
      // not reach instances already built.
      SignInCompleteProfileFragmentArgs result = new SignInCompleteProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmailInput(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
      return this;
    }

    @NonNull
    public String getEmailInput() {
      return (String) arguments.get("emailInput");
    }
  }
}
