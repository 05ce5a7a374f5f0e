/*
 * Carries the four navigation arguments of the device-effect screen in one string-keyed map, and
 * converts them to and from a Bundle, a SavedStateHandle and the Builder. The readers require
 * username and currentHomeId as non-null strings. They treat accessoryMacAddress as optional with
 * a null default, and require the effectDevice key while allowing its value to be null. Each
 * reader throws IllegalArgumentException when a required key is absent. The writers emit the same
 * keys for the readers to read back, and Builder hands a copy of its map to the private
 * constructor.
 */
package com.ellelix.welcome.presentation.view.rules.deviceeffect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceEffectFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every getter casts the stored value back to its declared type,
   * so a value of another type here surfaces as ClassCastException in the getter.
   */
  private final HashMap arguments = new HashMap();

  private DeviceEffectFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so the builder can keep changing
   * after build() without affecting the result; the values themselves are shared references.
   */
  private DeviceEffectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceEffectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceEffectFragmentArgs __result = new DeviceEffectFragmentArgs();
    // Set before any read so the bundle can resolve app classes such as EffectDevice while
    // unmarshalling; without it reading a Parcelable or Serializable value may fail to find the
    // class.
    bundle.setClassLoader(DeviceEffectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key present with a null value is rejected just like a missing key, which upholds the
      // @NonNull contract of getUsername.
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
    // Optional argument: a missing key and a stored null both end as an entry mapped to null, so
    // after fromBundle the map always holds this key.
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.arguments.put("accessoryMacAddress", null);
    }
    if (bundle.containsKey("effectDevice")) {
      EffectDevice effectDevice;
      // The check runs against the EffectDevice class, not the value; when it passes the value is
      // fetched untyped and cast, so a stored object of another type throws ClassCastException
      // here.
      if (Parcelable.class.isAssignableFrom(EffectDevice.class) || Serializable.class.isAssignableFrom(EffectDevice.class)) {
        // No null check follows, unlike username, so a present key mapped to null yields a null
        // effectDevice, matching the @Nullable getter.
        effectDevice = (EffectDevice) bundle.get("effectDevice");
      } else {
        throw new UnsupportedOperationException(EffectDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("effectDevice", effectDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"effectDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceEffectFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle with the same required and optional keys, but sets no class loader and
    // skips the EffectDevice type check; every value is cast directly, so a wrong stored type
    // fails with ClassCastException.
    DeviceEffectFragmentArgs __result = new DeviceEffectFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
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
    if (savedStateHandle.contains("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = (String) savedStateHandle.get("accessoryMacAddress");
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.arguments.put("accessoryMacAddress", null);
    }
    if (savedStateHandle.contains("effectDevice")) {
      EffectDevice effectDevice;
      effectDevice = (EffectDevice) savedStateHandle.get("effectDevice");
      __result.arguments.put("effectDevice", effectDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"effectDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurrentHomeId() {
    return (String) arguments.get("currentHomeId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EffectDevice getEffectDevice() {
    return (EffectDevice) arguments.get("effectDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map is left out of the bundle rather than written as null; only
    // accessoryMacAddress is written in every case.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.putString("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    } else {
      // An instance built by the three-argument Builder has no accessoryMacAddress entry, yet the
      // key is still written with null so fromBundle finds it.
      __result.putString("accessoryMacAddress", null);
    }
    if (arguments.containsKey("effectDevice")) {
      EffectDevice effectDevice = (EffectDevice) arguments.get("effectDevice");
      // A null effectDevice takes the Parcelable branch even when the class is only Serializable,
      // because putParcelable accepts null and just stores the key with value null.
      if (Parcelable.class.isAssignableFrom(EffectDevice.class) || effectDevice == null) {
        __result.putParcelable("effectDevice", (Parcelable) Parcelable.class.cast(effectDevice));
      } else if (Serializable.class.isAssignableFrom(EffectDevice.class)) {
        __result.putSerializable("effectDevice", (Serializable) Serializable.class.cast(effectDevice));
      } else {
        throw new UnsupportedOperationException(EffectDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
      __result.set("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.set("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.set("accessoryMacAddress", null);
    }
    if (arguments.containsKey("effectDevice")) {
      EffectDevice effectDevice = (EffectDevice) arguments.get("effectDevice");
      if (Parcelable.class.isAssignableFrom(EffectDevice.class) || effectDevice == null) {
        __result.set("effectDevice", (Parcelable) Parcelable.class.cast(effectDevice));
      } else if (Serializable.class.isAssignableFrom(EffectDevice.class)) {
        __result.set("effectDevice", (Serializable) Serializable.class.cast(effectDevice));
      } else {
        throw new UnsupportedOperationException(EffectDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DeviceEffectFragmentArgs that = (DeviceEffectFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking the accessoryMacAddress entry
    // is not equal to one holding that key mapped to null, although both getters return null.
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
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("effectDevice") != that.arguments.containsKey("effectDevice")) {
      return false;
    }
    if (getEffectDevice() != null ? !getEffectDevice().equals(that.getEffectDevice()) : that.getEffectDevice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiply-by-31 scheme with 0 for null; with all four values null the result runs 1, 31, 961,
    // 29791, 923521. Key presence is not consulted, so instances that equals separates only by a
    // missing key share a hash code.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getEffectDevice() != null ? getEffectDevice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceEffectFragmentArgs{"
        + "username=" + getUsername()
        + ", currentHomeId=" + getCurrentHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", effectDevice=" + getEffectDevice()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, including an absent accessoryMacAddress
     * key, so build() with no setter calls yields an instance equal to original.
     */
    public Builder(DeviceEffectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * A null username throws before currentHomeId is examined; effectDevice is stored even when
     * null, and accessoryMacAddress stays absent until setAccessoryMacAddress is called.
     */
    public Builder(@NonNull String username, @NonNull String currentHomeId,
        @Nullable EffectDevice effectDevice) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      this.arguments.put("effectDevice", effectDevice);
    }

    @NonNull
    public DeviceEffectFragmentArgs build() {
      // The private constructor copies this map, so the builder may be reused after build().
      DeviceEffectFragmentArgs result = new DeviceEffectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryMacAddress(@Nullable String accessoryMacAddress) {
      // Null is stored as a present key, which makes the result match an instance read from a
      // bundle that lacked this key.
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public Builder setEffectDevice(@Nullable EffectDevice effectDevice) {
      this.arguments.put("effectDevice", effectDevice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentHomeId() {
      return (String) arguments.get("currentHomeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EffectDevice getEffectDevice() {
      return (EffectDevice) arguments.get("effectDevice");
    }
  }
}
