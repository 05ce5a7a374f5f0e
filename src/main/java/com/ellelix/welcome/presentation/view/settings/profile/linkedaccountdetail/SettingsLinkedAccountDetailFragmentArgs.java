/*
 * Carries two required arguments for the linked-account detail screen, an AccountType and a
 * boolean dummyMainAccount, and converts them between a Bundle, a SavedStateHandle and a typed
 * object. The factory methods read accountType first and then dummyMainAccount, throw
 * IllegalArgumentException on the first one missing, and store the values in a private map that
 * the getters cast back. The write methods store the AccountType as Parcelable or Serializable
 * depending on its class, and equals, hashCode and toString take both arguments into account. The
 * nested Builder puts together or changes a set of arguments and copies them into a new instance
 * on build.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccountdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts.SettingsLinkedAccountViewModel.AccountType;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsLinkedAccountDetailFragmentArgs implements NavArgs {
  /**
   * Holds "accountType" as an AccountType and "dummyMainAccount" as a boxed Boolean; the map is
   * raw, so the getters cast and unbox these values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map after construction.
   */
  private SettingsLinkedAccountDetailFragmentArgs() {
  }

  /**
   * Used by Builder.build; copies the entries so the Builder and the built object do not share a
   * map.
   */
  private SettingsLinkedAccountDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsLinkedAccountDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsLinkedAccountDetailFragmentArgs __result = new SettingsLinkedAccountDetailFragmentArgs();
    // Needed before reading, so the Bundle can restore an AccountType that is stored as Parcelable
    // or Serializable with this app's classes.
    bundle.setClassLoader(SettingsLinkedAccountDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("accountType")) {
      AccountType accountType;
      // The test depends only on the class, never on the stored value; if AccountType is an enum,
      // it is Serializable and passes. Otherwise the read fails with UnsupportedOperationException
      // before any null check.
      if (Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
        accountType = (AccountType) bundle.get("accountType");
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected in the same way as a missing key.
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountType", accountType);
    } else {
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    // Example: a Bundle with a valid accountType but no dummyMainAccount still throws here, and no
    // partly filled object is returned.
    if (bundle.containsKey("dummyMainAccount")) {
      boolean dummyMainAccount;
      dummyMainAccount = bundle.getBoolean("dummyMainAccount");
      __result.arguments.put("dummyMainAccount", dummyMainAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"dummyMainAccount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsLinkedAccountDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsLinkedAccountDetailFragmentArgs __result = new SettingsLinkedAccountDetailFragmentArgs();
    // Same order and checks as fromBundle, but without the class loader and the Parcelable or
    // Serializable test.
    if (savedStateHandle.contains("accountType")) {
      AccountType accountType;
      accountType = savedStateHandle.get("accountType");
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountType", accountType);
    } else {
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dummyMainAccount")) {
      boolean dummyMainAccount;
      // The value read is unboxed into the primitive before it is put back into the map as a
      // Boolean.
      dummyMainAccount = savedStateHandle.get("dummyMainAccount");
      __result.arguments.put("dummyMainAccount", dummyMainAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"dummyMainAccount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AccountType getAccountType() {
    return (AccountType) arguments.get("accountType");
  }

  @SuppressWarnings("unchecked")
  public boolean getDummyMainAccount() {
    return (boolean) arguments.get("dummyMainAccount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Written only if present, so an object missing a key gives a Bundle without that key, which
    // fromBundle would then reject.
    if (arguments.containsKey("accountType")) {
      AccountType accountType = (AccountType) arguments.get("accountType");
      // Parcelable takes priority if AccountType implements both interfaces, and a null value also
      // takes this branch.
      if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
        __result.putParcelable("accountType", Parcelable.class.cast(accountType));
      } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
        __result.putSerializable("accountType", Serializable.class.cast(accountType));
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dummyMainAccount")) {
      boolean dummyMainAccount = (boolean) arguments.get("dummyMainAccount");
      __result.putBoolean("dummyMainAccount", dummyMainAccount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("accountType")) {
      AccountType accountType = (AccountType) arguments.get("accountType");
      // Makes the same choice as toBundle, so the value is stored in the same form in both
      // containers.
      if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
        __result.set("accountType", Parcelable.class.cast(accountType));
      } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
        __result.set("accountType", Serializable.class.cast(accountType));
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dummyMainAccount")) {
      boolean dummyMainAccount = (boolean) arguments.get("dummyMainAccount");
      __result.set("dummyMainAccount", dummyMainAccount);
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
    SettingsLinkedAccountDetailFragmentArgs that = (SettingsLinkedAccountDetailFragmentArgs) object;
    if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
      return false;
    }
    // Compares account types with equals and treats two nulls as equal.
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    if (arguments.containsKey("dummyMainAccount") != that.arguments.containsKey("dummyMainAccount")) {
      return false;
    }
    // The boolean is compared by value after both are unboxed.
    if (getDummyMainAccount() != that.getDummyMainAccount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: if accountType hashes to h, the first step gives 31 + h; dummyMainAccount true then
    // gives 31 * (31 + h) + 1 = 962 + 31h, and false gives 961 + 31h.
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    result = 31 * result + (getDummyMainAccount() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsLinkedAccountDetailFragmentArgs{"
        + "accountType=" + getAccountType()
        + ", dummyMainAccount=" + getDummyMainAccount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries of the original, so one instance can be changed into another without
     * touching the original.
     */
    public Builder(SettingsLinkedAccountDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both required values are given up front; only accountType is null-checked, because a
     * primitive boolean cannot be null.
     */
    public Builder(@NonNull AccountType accountType, boolean dummyMainAccount) {
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      this.arguments.put("dummyMainAccount", dummyMainAccount);
    }

    @NonNull
    public SettingsLinkedAccountDetailFragmentArgs build() {
      // The constructor copies the map, so setter calls made after build leave the returned object
      // unchanged.
      SettingsLinkedAccountDetailFragmentArgs result = new SettingsLinkedAccountDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountType(@NonNull AccountType accountType) {
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      return this;
    }

    @NonNull
    public Builder setDummyMainAccount(boolean dummyMainAccount) {
      // Overwrites any earlier value; no check is needed for a primitive.
      this.arguments.put("dummyMainAccount", dummyMainAccount);
      return this;
    }

    @NonNull
    public AccountType getAccountType() {
      return (AccountType) arguments.get("accountType");
    }

    @SuppressWarnings("unchecked")
    public boolean getDummyMainAccount() {
      return (boolean) arguments.get("dummyMainAccount");
    }
  }
}
