/*
 * Carries the one required ConditionDevice argument for a navigation destination, stored under the
 * key "conditionDevice" in a private map. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when the key is absent or its value is null. The nested Builder applies
 * the same non-null rule when it creates an instance. toBundle and toSavedStateHandle write the
 * map back out under the same key, so every reader and writer must agree on that key string.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionevent;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;
import java.io.Serializable;
import java.util.HashMap;

public class DeviceConditionEventFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. The map is a raw HashMap, so each getter casts the value
   * back to its type. Only the factories and the private constructor put entries, and no method of
   * this class changes the map afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DeviceConditionEventFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceConditionEventFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on that
    // Builder do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceConditionEventFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceConditionEventFragmentArgs __result = new DeviceConditionEventFragmentArgs();
    // Set before reading so that a custom Parcelable or Serializable value can be resolved against
    // the app's classes when the Bundle is unparcelled.
    bundle.setClassLoader(DeviceConditionEventFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice;
      // The check is made on the class, not on the stored value. If ConditionDevice implements
      // neither interface, this throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        conditionDevice = (ConditionDevice) bundle.get("conditionDevice");
      } else {
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, so an instance returned by
      // this factory holds a non-null device.
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionDevice", conditionDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceConditionEventFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DeviceConditionEventFragmentArgs __result = new DeviceConditionEventFragmentArgs();
    if (savedStateHandle.contains("conditionDevice")) {
      ConditionDevice conditionDevice;
      // Unlike fromBundle, this path makes no class-loader or interface check. A stored value of
      // another type fails here with ClassCastException instead of IllegalArgumentException.
      conditionDevice = (ConditionDevice) savedStateHandle.get("conditionDevice");
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionDevice", conditionDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConditionDevice getConditionDevice() {
    // Returns null only when the map lacks the key, and the factories and the Builder's device
    // constructor do not allow that.
    return (ConditionDevice) arguments.get("conditionDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map is left out of the Bundle rather than written as null.
    if (arguments.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
      // Parcelable is preferred whenever ConditionDevice implements it, and Serializable is used
      // otherwise. A null value also takes this branch, because Parcelable.class.cast(null)
      // returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
        __result.putParcelable("conditionDevice", (Parcelable) Parcelable.class.cast(conditionDevice));
      } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        __result.putSerializable("conditionDevice", (Serializable) Serializable.class.cast(conditionDevice));
      } else {
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same Parcelable-then-Serializable dispatch as toBundle, but writes into a new
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
      if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
        __result.set("conditionDevice", (Parcelable) Parcelable.class.cast(conditionDevice));
      } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        __result.set("conditionDevice", (Serializable) Serializable.class.cast(conditionDevice));
      } else {
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DeviceConditionEventFragmentArgs that = (DeviceConditionEventFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one holding it,
    // even though both getters could return null.
    if (arguments.containsKey("conditionDevice") != that.arguments.containsKey("conditionDevice")) {
      return false;
    }
    if (getConditionDevice() != null ? !getConditionDevice().equals(that.getConditionDevice()) : that.getConditionDevice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash over the one field: with device hash h the result is 31 * 1 + h = 31 + h, and it is 31
    // when the device is null.
    result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceConditionEventFragmentArgs{"
        + "conditionDevice=" + getConditionDevice()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceConditionEventFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters on this Builder leave the
      // original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConditionDevice conditionDevice) {
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
    }

    @NonNull
    public DeviceConditionEventFragmentArgs build() {
      // Hands over the Builder's live map, which the constructor copies, so the Builder can be
      // changed and reused to build further instances.
      DeviceConditionEventFragmentArgs result = new DeviceConditionEventFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConditionDevice(@NonNull ConditionDevice conditionDevice) {
      // Null is rejected at the setter so that build() cannot produce an instance whose device is
      // null.
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionDevice getConditionDevice() {
      return (ConditionDevice) arguments.get("conditionDevice");
    }
  }
}
