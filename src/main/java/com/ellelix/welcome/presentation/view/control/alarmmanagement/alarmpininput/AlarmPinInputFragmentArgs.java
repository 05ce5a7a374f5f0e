/*
 * Holds the one required navigation argument inputMode for the alarm PIN input screen and moves it
 * between a Bundle, a SavedStateHandle and the private arguments map. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is missing or its value is
 * null, so every instance they return carries a non-null InputMode. toBundle and
 * toSavedStateHandle store the value under the same "inputMode" key, as a Parcelable when
 * InputMode implements Parcelable and otherwise as a Serializable. Builder collects the value in
 * its own map and copies it out on build.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmPinInputFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; each factory and Builder path either stores a non-null
   * inputMode here or throws.
   */
  private final HashMap arguments = new HashMap();

  private AlarmPinInputFragmentArgs() {
  }

  private AlarmPinInputFragmentArgs(HashMap argumentsMap) {
    // A shallow copy, so the built instance no longer shares a map with the Builder that created
    // it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AlarmPinInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlarmPinInputFragmentArgs __result = new AlarmPinInputFragmentArgs();
    // The class loader must be set before get so the bundle can resolve InputMode when it
    // unmarshals the stored value.
    bundle.setClassLoader(AlarmPinInputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputMode")) {
      // A type-level check: enums pass because java.lang.Enum is Serializable, while any other
      // type must implement Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class) && !Serializable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class)) {
        throw new UnsupportedOperationException(AlarmPinInputViewModel.InputMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of a different type under "inputMode" makes this cast throw ClassCastException.
      AlarmPinInputViewModel.InputMode inputMode = (AlarmPinInputViewModel.InputMode) bundle.get("inputMode");
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputMode", inputMode);
    } else {
      // Without a default value, a missing key is treated as an error rather than left unset.
      throw new IllegalArgumentException("Required argument \"inputMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads from a SavedStateHandle under the same rules as fromBundle but with no interface check;
   * a mismatched stored type surfaces as ClassCastException at the typed get below.
   */
  @NonNull
  @SuppressWarnings("CheckResult")
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
  public static AlarmPinInputFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlarmPinInputFragmentArgs __result = new AlarmPinInputFragmentArgs();
    if (savedStateHandle.contains("inputMode")) {
      AlarmPinInputViewModel.InputMode inputMode = savedStateHandle.get("inputMode");
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputMode", inputMode);
    } else {
      throw new IllegalArgumentException("Required argument \"inputMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * No null check is needed for instances created here, since every creation path guarantees a
   * non-null value.
   */
  @NonNull
  public AlarmPinInputViewModel.InputMode getInputMode() {
    return (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
  }

  /**
   * Output uses the key that fromBundle expects, so the two methods can be used as a pair.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputMode")) {
      AlarmPinInputViewModel.InputMode inputMode = (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
      // When InputMode implements Parcelable it is stored that way even if it is also
      // Serializable; a null value goes here too, since Class.cast returns null for null.
      if (Parcelable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class) || inputMode == null) {
        __result.putParcelable("inputMode", Parcelable.class.cast(inputMode));
      } else if (Serializable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class)) {
        __result.putSerializable("inputMode", Serializable.class.cast(inputMode));
      } else {
        // Thrown only for a type that is neither Parcelable nor Serializable, matching the
        // rejection in fromBundle.
        throw new UnsupportedOperationException(AlarmPinInputViewModel.InputMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same branching as toBundle, but stores the value with SavedStateHandle.set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputMode")) {
      AlarmPinInputViewModel.InputMode inputMode = (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
      if (Parcelable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class) || inputMode == null) {
        __result.set("inputMode", Parcelable.class.cast(inputMode));
      } else if (Serializable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class)) {
        __result.set("inputMode", Serializable.class.cast(inputMode));
      } else {
        throw new UnsupportedOperationException(AlarmPinInputViewModel.InputMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AlarmPinInputFragmentArgs that = (AlarmPinInputFragmentArgs) object;
    // Compares key presence before values, so holding the key with null is not equal to missing
    // the key.
    if (arguments.containsKey("inputMode") != that.arguments.containsKey("inputMode")) {
      return false;
    }
    // Equal when both values are null or when getInputMode().equals returns true for the other
    // value.
    if (getInputMode() != null ? !getInputMode().equals(that.getInputMode()) : that.getInputMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value with hashCode 7 yields 31 * 1 + 7 = 38; a null value yields 31.
    result = 31 * result + (getInputMode() != null ? getInputMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmPinInputFragmentArgs{"
        + "inputMode=" + getInputMode()
        + "}";
  }

  /**
   * Separate mutable holder; setter calls change only its own map until build copies that map into
   * a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AlarmPinInputFragmentArgs original) {
      // Copies the entries of an existing instance so they can be edited without touching
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
      // Rejects null at run time, since the @NonNull annotation alone does not prevent it.
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
    }

    @NonNull
    public AlarmPinInputFragmentArgs build() {
      AlarmPinInputFragmentArgs result = new AlarmPinInputFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputMode(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
      // Same null rejection as the constructor, and it returns this so calls can be chained.
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
      return this;
    }

    @NonNull
    public AlarmPinInputViewModel.InputMode getInputMode() {
      return (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
    }
  }
}
