/*
 * Holds the one required dummySatus value, a ControlViewModel.DummyAlarmStatus, for the alarm
 * activation management screen, and converts it between a Bundle or SavedStateHandle and a typed
 * object. fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when
 * it is missing or null. toBundle and toSavedStateHandle write it back, trying Parcelable storage
 * before Serializable. Builder creates or copies an instance and can replace the value before
 * build. Every instance keeps the value in a private map under the key "dummySatus", and equals,
 * hashCode and toString read it through getDummySatus.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.ControlViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmActivationManagementFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key used is "dummySatus", and equals and the to*
   * methods check whether the key is present, not just its value.
   */
  private final HashMap arguments = new HashMap();

  private AlarmActivationManagementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlarmActivationManagementFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later calls on the Builder that
    // supplied argumentsMap do not change this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlarmActivationManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlarmActivationManagementFragmentArgs __result = new AlarmActivationManagementFragmentArgs();
    // The Bundle needs this class loader to unmarshal the app's own status class when it reads the
    // stored value.
    bundle.setClassLoader(AlarmActivationManagementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dummySatus")) {
      // The type check runs before the value is read, so a status type that is neither Parcelable
      // nor Serializable fails with UnsupportedOperationException even when the key is present.
      if (!Parcelable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class) && !Serializable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class)) {
        throw new UnsupportedOperationException(ControlViewModel.DummyAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if a different type was stored under this key.
      ControlViewModel.DummyAlarmStatus dummySatus = (ControlViewModel.DummyAlarmStatus) bundle.get("dummySatus");
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummySatus", dummySatus);
    } else {
      // The argument has no default value, so a Bundle without the key is rejected instead of
      // producing an empty instance.
      throw new IllegalArgumentException("Required argument \"dummySatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlarmActivationManagementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlarmActivationManagementFragmentArgs __result = new AlarmActivationManagementFragmentArgs();
    // Unlike fromBundle, this path neither sets a class loader nor checks for Parcelable or
    // Serializable; it only checks presence, null and the cast.
    if (savedStateHandle.contains("dummySatus")) {
      ControlViewModel.DummyAlarmStatus dummySatus = (ControlViewModel.DummyAlarmStatus) savedStateHandle.get("dummySatus");
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummySatus", dummySatus);
    } else {
      throw new IllegalArgumentException("Required argument \"dummySatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ControlViewModel.DummyAlarmStatus getDummySatus() {
    // Instances come only from the factories or the Builder, and each of them stores a non-null
    // value or throws, so this getter returns the stored status.
    return (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent the returned Bundle is empty.
    if (arguments.containsKey("dummySatus")) {
      ControlViewModel.DummyAlarmStatus dummySatus = (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
      // Parcelable is tested first, so a type that implements both interfaces is written with
      // putParcelable; a null value also takes this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class) || dummySatus == null) {
        __result.putParcelable("dummySatus", (Parcelable) Parcelable.class.cast(dummySatus));
      } else if (Serializable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class)) {
        __result.putSerializable("dummySatus", (Serializable) Serializable.class.cast(dummySatus));
      } else {
        throw new UnsupportedOperationException(ControlViewModel.DummyAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dummySatus")) {
      ControlViewModel.DummyAlarmStatus dummySatus = (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
      // Uses the same Parcelable-then-Serializable order as toBundle, storing into a new
      // SavedStateHandle instead.
      if (Parcelable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class) || dummySatus == null) {
        __result.set("dummySatus", (Parcelable) Parcelable.class.cast(dummySatus));
      } else if (Serializable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class)) {
        __result.set("dummySatus", (Serializable) Serializable.class.cast(dummySatus));
      } else {
        throw new UnsupportedOperationException(ControlViewModel.DummyAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlarmActivationManagementFragmentArgs that = (AlarmActivationManagementFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a stored null are not treated
    // as equal.
    if (arguments.containsKey("dummySatus") != that.arguments.containsKey("dummySatus")) {
      return false;
    }
    if (getDummySatus() != null ? !getDummySatus().equals(that.getDummySatus()) : that.getDummySatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the status contributes: a value with hash h gives 31 * 1 + h = 31 + h, and a null value
    // gives 31.
    result = 31 * result + (getDummySatus() != null ? getDummySatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlarmActivationManagementFragmentArgs{"
        + "dummySatus=" + getDummySatus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, so a Builder made this way always holds a value.
     */
    public Builder(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummySatus", dummySatus);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AlarmActivationManagementFragmentArgs original) {
      // Copies the original's entries, so setDummySatus on this Builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AlarmActivationManagementFragmentArgs build() {
      // The private constructor copies this map, so calling setDummySatus after build does not
      // alter the instance already built.
      AlarmActivationManagementFragmentArgs result = new AlarmActivationManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDummySatus(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummySatus", dummySatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ControlViewModel.DummyAlarmStatus getDummySatus() {
      return (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
    }
  }
}
