/*
 * Carries the single required navigation argument dummyAreaAlarmStatus for the alarm area
 * management screen and converts it between a Bundle, a SavedStateHandle and a typed object. Both
 * static factories read the key and store its value in the private arguments map, throwing
 * IllegalArgumentException when the key is missing or the value is null. toBundle and
 * toSavedStateHandle write the value back under the same key, as a Parcelable or a Serializable
 * depending on the class of AreaAlarmStatus. The nested Builder keeps its own map and copies it
 * into a new instance on build, so every reader and writer here must use the identical key string.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmAreaManagementFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance made through the factories or the Builder holds
   * dummyAreaAlarmStatus with a non-null value, because each of those paths either puts one or
   * throws.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only from the two static factories, which fill the map before returning the instance.
   */
  private AlarmAreaManagementFragmentArgs() {
  }

  private AlarmAreaManagementFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder do not change an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AlarmAreaManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlarmAreaManagementFragmentArgs __result = new AlarmAreaManagementFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal Parcelable or
    // Serializable values of app-defined classes.
    bundle.setClassLoader(AlarmAreaManagementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dummyAreaAlarmStatus")) {
      // This checks the declared type, not the stored value: an enum passes because java.lang.Enum
      // implements Serializable, and a type that is neither Parcelable nor Serializable cannot be
      // read at all.
      if (!Parcelable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class) && !Serializable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class)) {
        throw new UnsupportedOperationException(AlarmAreaManagementViewModel.AreaAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An object of some other type stored under this key fails this cast with
      // ClassCastException.
      AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus = (AlarmAreaManagementViewModel.AreaAlarmStatus) bundle.get("dummyAreaAlarmStatus");
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
    } else {
      // The argument has no default value, so an absent key is an error rather than an empty
      // result.
      throw new IllegalArgumentException("Required argument \"dummyAreaAlarmStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract as fromBundle but reads from a SavedStateHandle; there is no Parcelable or
   * Serializable check, and a stored value of the wrong type fails with ClassCastException at the
   * typed assignment below.
   */
  @NonNull
  @SuppressWarnings("CheckResult")
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
  public static AlarmAreaManagementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AlarmAreaManagementFragmentArgs __result = new AlarmAreaManagementFragmentArgs();
    if (savedStateHandle.contains("dummyAreaAlarmStatus")) {
      AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus = savedStateHandle.get("dummyAreaAlarmStatus");
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"dummyAreaAlarmStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored value with no null check; because of the map invariant it is non-null for
   * every instance built here.
   */
  @NonNull
  public AlarmAreaManagementViewModel.AreaAlarmStatus getDummyAreaAlarmStatus() {
    return (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
  }

  /**
   * Writes the value under the same key that fromBundle reads, so fromBundle can rebuild the
   * arguments from this output.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dummyAreaAlarmStatus")) {
      AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus = (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
      // Parcelable is chosen when the type implements both interfaces; a null value also takes
      // this path because Class.cast passes null through, so putParcelable stores a null entry.
      if (Parcelable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class) || dummyAreaAlarmStatus == null) {
        __result.putParcelable("dummyAreaAlarmStatus", Parcelable.class.cast(dummyAreaAlarmStatus));
      } else if (Serializable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class)) {
        __result.putSerializable("dummyAreaAlarmStatus", Serializable.class.cast(dummyAreaAlarmStatus));
      } else {
        // Reached only when the type is neither Parcelable nor Serializable, the same condition
        // that fromBundle rejects.
        throw new UnsupportedOperationException(AlarmAreaManagementViewModel.AreaAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using set with the same key and the same
   * Parcelable-first choice.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dummyAreaAlarmStatus")) {
      AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus = (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
      if (Parcelable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class) || dummyAreaAlarmStatus == null) {
        __result.set("dummyAreaAlarmStatus", Parcelable.class.cast(dummyAreaAlarmStatus));
      } else if (Serializable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class)) {
        __result.set("dummyAreaAlarmStatus", Serializable.class.cast(dummyAreaAlarmStatus));
      } else {
        throw new UnsupportedOperationException(AlarmAreaManagementViewModel.AreaAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AlarmAreaManagementFragmentArgs that = (AlarmAreaManagementFragmentArgs) object;
    // Key presence is compared first, so an instance that holds the key with a null value differs
    // from one that lacks the key.
    if (arguments.containsKey("dummyAreaAlarmStatus") != that.arguments.containsKey("dummyAreaAlarmStatus")) {
      return false;
    }
    // Null-safe value comparison: the objects are equal when both values are null, or when equals
    // on this value returns true.
    if (getDummyAreaAlarmStatus() != null ? !getDummyAreaAlarmStatus().equals(that.getDummyAreaAlarmStatus()) : that.getDummyAreaAlarmStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null value gives 31.
    result = 31 * result + (getDummyAreaAlarmStatus() != null ? getDummyAreaAlarmStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as AlarmAreaManagementFragmentArgs{dummyAreaAlarmStatus=X}, where X is
    // the value's own toString.
    return "AlarmAreaManagementFragmentArgs{"
        + "dummyAreaAlarmStatus=" + getDummyAreaAlarmStatus()
        + "}";
  }

  /**
   * Mutable builder with its own map; build copies that map, so a single Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AlarmAreaManagementFragmentArgs original) {
      // Starts from a copy of another instance's entries, so the setters here leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus) {
      // The explicit check is needed because @NonNull is only an annotation and does not reject
      // null at run time.
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
    }

    @NonNull
    public AlarmAreaManagementFragmentArgs build() {
      AlarmAreaManagementFragmentArgs result = new AlarmAreaManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDummyAreaAlarmStatus(@NonNull AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus) {
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
      return this;
    }

    @NonNull
    public AlarmAreaManagementViewModel.AreaAlarmStatus getDummyAreaAlarmStatus() {
      return (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
    }
  }
}
