/*
 * Carries the sensor detail screen's two arguments, an entry mode and a status, and converts them
 * between a Bundle, a SavedStateHandle and this object. These values are not strings, so Bundle
 * reads and writes choose Parcelable or Serializable by checking which interface the value's class
 * implements. A class implementing neither makes the conversion throw
 * UnsupportedOperationException. When a key is absent, both readers store EntryMode.CONFIGURATION
 * and Status.OK, but a key present with a null value throws IllegalArgumentException. The writers
 * fill in the same defaults for keys missing from the map, so their output always carries both
 * keys.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the sensor detail screen. Both have defaults: a new sensor whose status is OK.
 */
public class SensorDetailFragmentArgs implements NavArgs {
  /**
   * Holds "entryMode" and "status". An instance from the no-argument Builder may hold neither key.
   */
  private final HashMap arguments = new HashMap();

  private SensorDetailFragmentArgs() {
  }

  private SensorDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SensorDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SensorDetailFragmentArgs __result = new SensorDetailFragmentArgs();
    // Needed before bundle.get, which may have to unparcel or deserialize these custom types using
    // this app's classes.
    bundle.setClassLoader(SensorDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entryMode")) {
      // Tests the declared class, not the stored value, and only runs when the key is present.
      if (Parcelable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class) || Serializable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class)) {
        // Untyped Bundle.get followed by a cast. A stored value of another type throws
        // ClassCastException.
        SensorDetailViewModel.EntryMode entryMode = (SensorDetailViewModel.EntryMode) bundle.get("entryMode");
        if (entryMode == null) {
          throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("entryMode", entryMode);
      } else {
        throw new UnsupportedOperationException(SensorDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key means the default, not an error. An empty bundle yields CONFIGURATION and
      // OK.
      __result.arguments.put("entryMode", SensorDetailViewModel.EntryMode.CONFIGURATION);
    }
    if (bundle.containsKey("status")) {
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
        // Same pattern as entryMode: an interface check, a cast, a null check and then a store.
        HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) bundle.get("status");
        if (status == null) {
          throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("status", status);
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("status", HomeSensorAssistanceViewModel.Status.OK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SensorDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SensorDetailFragmentArgs __result = new SensorDetailFragmentArgs();
    // No interface check is made here, because a SavedStateHandle keeps the object itself.
    if (savedStateHandle.contains("entryMode")) {
      SensorDetailViewModel.EntryMode entryMode;
      // Generic get with an implicit cast. A value of another type throws ClassCastException on
      // assignment.
      entryMode = savedStateHandle.get("entryMode");
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryMode", entryMode);
    } else {
      // The same defaults as fromBundle, so both readers agree on an absent key.
      __result.arguments.put("entryMode", SensorDetailViewModel.EntryMode.CONFIGURATION);
    }
    if (savedStateHandle.contains("status")) {
      HomeSensorAssistanceViewModel.Status status;
      status = savedStateHandle.get("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      __result.arguments.put("status", HomeSensorAssistanceViewModel.Status.OK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SensorDetailViewModel.EntryMode getEntryMode() {
    // Reads the map only and applies no default. An instance from an empty Builder therefore
    // yields null here, while toBundle would still write CONFIGURATION.
    return (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeSensorAssistanceViewModel.Status getStatus() {
    return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("entryMode")) {
      SensorDetailViewModel.EntryMode entryMode = (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
      // Parcelable takes precedence when the class implements it. A null value also goes through
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class) || entryMode == null) {
        __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class)) {
        __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(SensorDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as the default, so the receiving fromBundle sees a value. For
      // example, new Builder().build().toBundle() carries CONFIGURATION and OK.
      SensorDetailViewModel.EntryMode entryMode = SensorDetailViewModel.EntryMode.CONFIGURATION;
      if (Parcelable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class) || entryMode == null) {
        __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class)) {
        __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(SensorDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Status follows the same branch order as entryMode: Parcelable or null first, then
    // Serializable, else an exception.
    if (arguments.containsKey("status")) {
      HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
        __outBundle.putParcelable("status", Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
        __outBundle.putSerializable("status", Serializable.class.cast(status));
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes Status.OK when the map lacks the key, matching the readers' default.
      HomeSensorAssistanceViewModel.Status status = HomeSensorAssistanceViewModel.Status.OK;
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
        __outBundle.putParcelable("status", Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
        __outBundle.putSerializable("status", Serializable.class.cast(status));
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Stores the objects directly, with the same defaults for absent keys as toBundle.
    if (arguments.containsKey("entryMode")) {
      SensorDetailViewModel.EntryMode entryMode = (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
      __outSavedStateHandle.set("entryMode", entryMode);
    } else {
      SensorDetailViewModel.EntryMode entryMode = SensorDetailViewModel.EntryMode.CONFIGURATION;
      __outSavedStateHandle.set("entryMode", entryMode);
    }
    if (arguments.containsKey("status")) {
      HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
      __outSavedStateHandle.set("status", status);
    } else {
      HomeSensorAssistanceViewModel.Status status = HomeSensorAssistanceViewModel.Status.OK;
      __outSavedStateHandle.set("status", status);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SensorDetailFragmentArgs that = (SensorDetailFragmentArgs) object;
    // Key presence is compared first. An instance from an empty Builder therefore differs from one
    // holding the defaults explicitly, even though both produce the same bundle.
    if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
      return false;
    }
    if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
      return false;
    }
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an instance with neither key set, both getters return null and contribute 0, so the
    // result is 31*1+0=31, then 31*31+0=961.
    result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SensorDetailFragmentArgs{"
        + "entryMode=" + getEntryMode()
        + ", status=" + getStatus()
        + "}";
  }

  /**
   * Mutable holder of the same keys. build() copies them into each new instance, so the builder
   * can be reused.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SensorDetailFragmentArgs original) {
      // Starts from an existing instance's values, so a single field can be replaced.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty. Unset values stay absent in the built instance, and defaults appear only when
     * converting to a Bundle or SavedStateHandle.
     */
    public Builder() {
    }

    @NonNull
    public SensorDetailFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder leave the result
      // unchanged.
      SensorDetailFragmentArgs result = new SensorDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEntryMode(@NonNull SensorDetailViewModel.EntryMode entryMode) {
      // Rejects null, so a present key always maps to a value.
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public Builder setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
      // Rejects null like setEntryMode and returns this for chaining.
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SensorDetailViewModel.EntryMode getEntryMode() {
      // Returns null when the value was never set, because the builder applies no default.
      return (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeSensorAssistanceViewModel.Status getStatus() {
      return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
    }
  }
}
