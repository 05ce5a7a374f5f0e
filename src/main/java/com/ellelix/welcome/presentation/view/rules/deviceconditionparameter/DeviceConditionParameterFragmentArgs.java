/*
 * Carries three required arguments for a navigation destination, held in a private map under their
 * names: two strings, username and currentHomeId, and a ConditionDevice. fromBundle and
 * fromSavedStateHandle check the keys in the order username, currentHomeId, conditionDevice. Each
 * throws IllegalArgumentException at the first key that is absent or null. The nested Builder
 * applies the same non-null rule in its constructor and setters. toBundle and toSavedStateHandle
 * write each present entry back under the same key it is read from.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionparameter;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;
import java.io.Serializable;
import java.util.HashMap;

public class DeviceConditionParameterFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. Getters cast the values back to String or
   * ConditionDevice, and only the factories and the private constructor fill the map.
   */
  private final HashMap arguments = new HashMap();

  private DeviceConditionParameterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceConditionParameterFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder setters do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceConditionParameterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceConditionParameterFragmentArgs __result = new DeviceConditionParameterFragmentArgs();
    // Set before any read so that the ConditionDevice value can be resolved against the app's
    // classes when the Bundle is unparcelled.
    bundle.setClassLoader(DeviceConditionParameterFragmentArgs.class.getClassLoader());
    // The order of the checks decides which error a caller sees. For example, with both username
    // and conditionDevice missing, the message names username and conditionDevice is never looked
    // at.
    if (bundle.containsKey("username")) {
      String username;
      // getString returns null both for a stored null and for a value of another type under this
      // key, and the check below rejects either case.
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentHomeId")) {
      String currentHomeId;
      currentHomeId = bundle.getString("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice;
      // The check is made on the class, not the value. If ConditionDevice implements neither
      // interface, this throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        conditionDevice = (ConditionDevice) bundle.get("conditionDevice");
      } else {
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, so each instance from this
      // factory holds three non-null values.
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
  public static DeviceConditionParameterFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DeviceConditionParameterFragmentArgs __result = new DeviceConditionParameterFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // SavedStateHandle.get is unchecked. A non-String value under this key throws
      // ClassCastException here, not the IllegalArgumentException raised for null.
      username = (String) savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentHomeId")) {
      String currentHomeId;
      currentHomeId = (String) savedStateHandle.get("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conditionDevice")) {
      ConditionDevice conditionDevice;
      // This path makes no interface or class-loader check, unlike fromBundle. A value of the
      // wrong type fails with ClassCastException at this cast.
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
  public String getUsername() {
    // Each getter returns the stored value cast to its type. None can be null for an instance
    // built by the factories or the full Builder constructor.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrentHomeId() {
    return (String) arguments.get("currentHomeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConditionDevice getConditionDevice() {
    return (ConditionDevice) arguments.get("conditionDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. The two strings go through putString, and the device
    // goes through the Parcelable-then-Serializable dispatch below.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.putString("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
      // Parcelable wins whenever ConditionDevice implements it, and a null value also lands here,
      // because casting null does not throw.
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
    // Writes the same three keys as toBundle, but into a new SavedStateHandle, with the same
    // choice between the Parcelable and Serializable forms for the device.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.set("currentHomeId", currentHomeId);
    }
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
    DeviceConditionParameterFragmentArgs that = (DeviceConditionParameterFragmentArgs) object;
    // Fields are compared in declaration order, each first by key presence and then by equals, and
    // the method returns false at the first difference.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("currentHomeId") != that.arguments.containsKey("currentHomeId")) {
      return false;
    }
    if (getCurrentHomeId() != null ? !getCurrentHomeId().equals(that.getCurrentHomeId()) : that.getCurrentHomeId() != null) {
      return false;
    }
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
    // Example: for hashes a, b and c of username, currentHomeId and the device, the result is ((31
    // + a) * 31 + b) * 31 + c = 29791 + 961a + 31b + c, with int overflow wrapping silently.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
    result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the three values in the same order used by equals and hashCode.
    return "DeviceConditionParameterFragmentArgs{"
        + "username=" + getUsername()
        + ", currentHomeId=" + getCurrentHomeId()
        + ", conditionDevice=" + getConditionDevice()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceConditionParameterFragmentArgs original) {
      // Starts from a copy of the original's entries, so this Builder's setters leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
    }

    @NonNull
    public DeviceConditionParameterFragmentArgs build() {
      // Passes the live map, which the constructor copies, so the Builder can keep being changed
      // and reused after build().
      DeviceConditionParameterFragmentArgs result = new DeviceConditionParameterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // Null is rejected before the map is touched, so the previous username stays in place when
      // this throws.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentHomeId(@NonNull String currentHomeId) {
      // Same rule as setUsername: a null leaves the earlier currentHomeId unchanged and throws.
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConditionDevice(@NonNull ConditionDevice conditionDevice) {
      // The device setter enforces the same non-null rule, so build() never yields a null device.
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // The Builder's getters read its current map, so they reflect every setter call made since
      // the Builder was created.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentHomeId() {
      return (String) arguments.get("currentHomeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionDevice getConditionDevice() {
      return (ConditionDevice) arguments.get("conditionDevice");
    }
  }
}
