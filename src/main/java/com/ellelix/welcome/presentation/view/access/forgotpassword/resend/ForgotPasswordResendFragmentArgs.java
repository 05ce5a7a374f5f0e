/*
 * Carries the email address that the resend screen receives when navigation opens it. An instance
 * is read from a Bundle or a SavedStateHandle; either source must hold a non-null "emailAddress"
 * value, or IllegalArgumentException is thrown. An instance can also come from Builder, which
 * likewise rejects null. The value sits in a private map and can be written back out with toBundle
 * or toSavedStateHandle under the same key, so a round trip gives an equal object.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.resend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPasswordResendFragmentArgs implements NavArgs {
  /**
   * Keyed by "emailAddress"; every reader and writer in this class uses that exact key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map straight after construction.
   */
  private ForgotPasswordResendFragmentArgs() {
  }

  private ForgotPasswordResendFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later changes to the builder do not alter the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ForgotPasswordResendFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgotPasswordResendFragmentArgs __result = new ForgotPasswordResendFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(ForgotPasswordResendFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null are rejected separately, and both throw because the
    // argument has no default value.
    if (bundle.containsKey("emailAddress")) {
      String emailAddress;
      emailAddress = bundle.getString("emailAddress");
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ForgotPasswordResendFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ForgotPasswordResendFragmentArgs __result = new ForgotPasswordResendFragmentArgs();
    // Follows the same rules as fromBundle, but reads from saved state.
    if (savedStateHandle.contains("emailAddress")) {
      String emailAddress;
      emailAddress = savedStateHandle.get("emailAddress");
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getEmailAddress() {
    // Not null for any instance made by the readers or by Builder shown here.
    return (String) arguments.get("emailAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes into a new Bundle on each call, mirroring what fromBundle expects.
    Bundle __result = new Bundle();
    if (arguments.containsKey("emailAddress")) {
      String emailAddress = (String) arguments.get("emailAddress");
      __result.putString("emailAddress", emailAddress);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a fresh handle that fromSavedStateHandle can read back into an equal object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("emailAddress")) {
      String emailAddress = (String) arguments.get("emailAddress");
      __result.set("emailAddress", emailAddress);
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
    ForgotPasswordResendFragmentArgs that = (ForgotPasswordResendFragmentArgs) object;
    // Presence of the key is checked before the values are compared.
    if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
      return false;
    }
    if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With email hash h the result is 31 + h, because the starting value is 1.
    result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordResendFragmentArgs{"
        + "emailAddress=" + getEmailAddress()
        + "}";
  }

  /**
   * Starts from an existing args object or from a required email, can replace the email, and then
   * builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ForgotPasswordResendFragmentArgs original) {
      // Copying the map means edits made through the builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
    }

    @NonNull
    public ForgotPasswordResendFragmentArgs build() {
      // build can be called more than once; each call copies the current map into a new object.
      ForgotPasswordResendFragmentArgs result = new ForgotPasswordResendFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmailAddress(@NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
      return this;
    }

    @NonNull
    public String getEmailAddress() {
      return (String) arguments.get("emailAddress");
    }
  }
}
