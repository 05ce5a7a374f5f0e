/*
 * Holds the two required arguments of the home sensor assistance screen: a
 * HomeSensorAssistanceViewModel.Device and a Status. fromBundle and fromSavedStateHandle each
 * insist that both keys are present and non-null and throw IllegalArgumentException otherwise.
 * fromBundle also rejects declared types that are neither Parcelable nor Serializable. toBundle
 * writes each value as Parcelable or Serializable depending on its declared class, while
 * toSavedStateHandle stores the objects directly. The Builder copies an existing instance or
 * starts from both values, and build copies its map into a new instance.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class HomeSensorAssistanceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every public creation path leaves both device and status present and
   * non-null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the from methods, which fill the map only after validating each value.
   */
  private HomeSensorAssistanceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeSensorAssistanceFragmentArgs(HashMap argumentsMap) {
    // A copy of the builder's map, so the builder can change afterwards without touching this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeSensorAssistanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeSensorAssistanceFragmentArgs __result = new HomeSensorAssistanceFragmentArgs();
    // Sets this class's loader on the bundle first, so that app classes such as Device and Status
    // can be resolved when their values are unpacked.
    bundle.setClassLoader(HomeSensorAssistanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("device")) {
      HomeSensorAssistanceViewModel.Device device;
      // The check is on the declared class. If Device were neither Parcelable nor Serializable, a
      // bundle holding the key would still fail here with UnsupportedOperationException. Otherwise
      // bundle.get returns the stored object, which is then cast.
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class) || Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class)) {
        device = (HomeSensorAssistanceViewModel.Device) bundle.get("device");
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Runs after the type check, so a present key holding null gives this message, not the
      // missing-argument one.
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("device", device);
    } else {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    // Status follows the same steps as device: presence, class check, cast, then null check.
    // Device is checked first, so a bundle lacking both reports device.
    if (bundle.containsKey("status")) {
      HomeSensorAssistanceViewModel.Status status;
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
        status = (HomeSensorAssistanceViewModel.Status) bundle.get("status");
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeSensorAssistanceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HomeSensorAssistanceFragmentArgs __result = new HomeSensorAssistanceFragmentArgs();
    // No Parcelable or Serializable check on this path. The stored object is cast directly, so a
    // value of another type throws ClassCastException.
    if (savedStateHandle.contains("device")) {
      HomeSensorAssistanceViewModel.Device device;
      device = (HomeSensorAssistanceViewModel.Device) savedStateHandle.get("device");
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("device", device);
    } else {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("status")) {
      HomeSensorAssistanceViewModel.Status status;
      status = (HomeSensorAssistanceViewModel.Status) savedStateHandle.get("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeSensorAssistanceViewModel.Device getDevice() {
    return (HomeSensorAssistanceViewModel.Device) arguments.get("device");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeSensorAssistanceViewModel.Status getStatus() {
    return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle holding only the keys present, which for any instance made through this
    // class means both.
    Bundle __result = new Bundle();
    if (arguments.containsKey("device")) {
      HomeSensorAssistanceViewModel.Device device = (HomeSensorAssistanceViewModel.Device) arguments.get("device");
      // Parcelable is tried before Serializable, so a class implementing both is written as
      // Parcelable. The null alternative is not reached, because every creation path rejects a
      // null device.
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class) || device == null) {
        __result.putParcelable("device", Parcelable.class.cast(device));
      } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class)) {
        __result.putSerializable("device", Serializable.class.cast(device));
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("status")) {
      HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
      // Same rule for status: the declared class picks the method, and a type that is neither
      // throws when the bundle is built.
      if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
        __result.putParcelable("status", Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
        __result.putSerializable("status", Serializable.class.cast(status));
      } else {
        throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Stores the objects as they are, without the Parcelable or Serializable choice that toBundle
    // makes.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("device")) {
      HomeSensorAssistanceViewModel.Device device = (HomeSensorAssistanceViewModel.Device) arguments.get("device");
      __result.set("device", device);
    }
    if (arguments.containsKey("status")) {
      HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
      __result.set("status", status);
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
    HomeSensorAssistanceFragmentArgs that = (HomeSensorAssistanceFragmentArgs) object;
    if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
      return false;
    }
    if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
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
    // Starts at 1 and mixes in both hashes with multiplier 31: the result is 961 plus 31 times the
    // device hash plus the status hash, in wrapping int arithmetic, with a null counting as 0.
    int result = 1;
    result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeSensorAssistanceFragmentArgs{"
        + "device=" + getDevice()
        + ", status=" + getStatus()
        + "}";
  }

  /**
   * Makes modified copies of the arguments. Its setters reject null just as the two-value
   * constructor does.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeSensorAssistanceFragmentArgs original) {
      // Copies the original's entries, so edits on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeSensorAssistanceViewModel.Device device, @NonNull HomeSensorAssistanceViewModel.Status status) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    public HomeSensorAssistanceFragmentArgs build() {
      // The new instance copies this map, so the same builder can go on to produce further,
      // different instances.
      HomeSensorAssistanceFragmentArgs result = new HomeSensorAssistanceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDevice(@NonNull HomeSensorAssistanceViewModel.Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      return this;
    }

    @NonNull
    public Builder setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeSensorAssistanceViewModel.Device getDevice() {
      // Returns the builder's current device, including any replacement made through setDevice.
      return (HomeSensorAssistanceViewModel.Device) arguments.get("device");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeSensorAssistanceViewModel.Status getStatus() {
      return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
    }
  }
}
