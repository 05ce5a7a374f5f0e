/*
 * Carries three required, non-null navigation arguments for the device-condition screen (username,
 * currentHomeId and conditionDevice), all kept in one raw HashMap keyed by argument name.
 * fromBundle and fromSavedStateHandle read the keys in that fixed order and throw
 * IllegalArgumentException at the first key that is missing or null, so a caller only learns of
 * the first problem. The Builder enforces the same non-null rule in its constructor and in every
 * setter. As a result, every instance reached through the shown paths holds all three keys with
 * non-null values. toBundle and toSavedStateHandle write the same keys back, so either from-method
 * can rebuild an equal instance.
 */
package com.ellelix.welcome.presentation.view.rules.devicecondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceConditionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceConditionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceConditionFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so changes made to the Builder after build do not affect this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceConditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceConditionFragmentArgs __result = new DeviceConditionFragmentArgs();
    // Gives the bundle the app's class loader so that Bundle.get can rebuild ConditionDevice
    // further down.
    bundle.setClassLoader(DeviceConditionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      // Bundle.getString yields null both for a stored null and for a value of another type, so
      // both cases end at the check below.
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    // Checked only after username has passed, so a bundle missing both keys reports username.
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
      // This tests the type, not the value, and it runs before the value is read.
      if (!Parcelable.class.isAssignableFrom(ConditionDevice.class) && !Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns the raw value; if a different type sits under the key, the cast throws
      // ClassCastException, not IllegalArgumentException.
      ConditionDevice conditionDevice = (ConditionDevice) bundle.get("conditionDevice");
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
  public static DeviceConditionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceConditionFragmentArgs __result = new DeviceConditionFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // Unlike Bundle.getString, this cast throws ClassCastException for a non-String value
      // instead of giving null.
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
      // No type check precedes this cast, unlike fromBundle; a null value is still rejected below.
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
    // The cast is safe because only Strings are ever stored under this key.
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
    // For instances built through the shown paths each key is present, so every guard passes; an
    // absent key would simply be left out of the bundle.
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
      // The value is never null here, so the branch depends only on the type: Parcelable if
      // ConditionDevice implements it, otherwise Serializable.
      if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
        __result.putParcelable("conditionDevice", (Parcelable) Parcelable.class.cast(conditionDevice));
      } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
        __result.putSerializable("conditionDevice", (Serializable) Serializable.class.cast(conditionDevice));
      } else {
        // Reached only for a type that implements neither interface, and fromBundle throws the
        // same exception for such a type.
        throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      // Stored as a plain String; fromSavedStateHandle casts it back.
      __result.set("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.set("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("conditionDevice")) {
      ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
      // Uses the same type-based branch and key as toBundle, so fromSavedStateHandle reads back
      // the same object shape.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceConditionFragmentArgs that = (DeviceConditionFragmentArgs) object;
    // Each field compares key presence first and then the value, in the same order the
    // from-methods read them.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // The null-safe form still works on a map that lacks the key; with the non-null rule it comes
    // down to String.equals.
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the fields in order as result = 31 * result + h, which gives 29791 + 961*hu + 31*hc +
    // hd for the hash codes of username, currentHomeId and conditionDevice, wrapping on int
    // overflow.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
    result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DeviceConditionFragmentArgs{"
        + "username=" + getUsername()
        + ", currentHomeId=" + getCurrentHomeId()
        + ", conditionDevice=" + getConditionDevice()
        + "}";
  }

  public static final class Builder {
    /**
     * Staging map for the three arguments; build copies it, so one Builder can produce several
     * independent instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceConditionFragmentArgs original) {
      // Copies all three entries from original, which already hold non-null values, so no checks
      // are repeated.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String currentHomeId,
        @NonNull ConditionDevice conditionDevice) {
      // Each argument is checked and then stored in turn, so a null in any position throws and no
      // Builder is returned.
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
    public DeviceConditionFragmentArgs build() {
      // The private constructor copies this map, so the returned instance does not change if the
      // Builder is reused afterwards.
      DeviceConditionFragmentArgs result = new DeviceConditionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Same non-null rule as the from-methods, so a built instance can never hold a null
      // username.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setCurrentHomeId(@NonNull String currentHomeId) {
      // Rejects null before storing, so the earlier value stays in place if this throws.
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    public Builder setConditionDevice(@NonNull ConditionDevice conditionDevice) {
      // Rejects null before storing, which keeps the toBundle branch free of null values.
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Non-null holds because the constructors and setters store only checked values.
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
