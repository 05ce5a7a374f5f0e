/*
 * Carries the five navigation arguments for the request-access screen (username, home id,
 * accessory MAC address, accessory product type and user status) in one map keyed by argument
 * name. Instances come from a Bundle, a SavedStateHandle or the nested Builder, and every one of
 * these paths rejects a missing or null value, so each built instance holds all five. The getters
 * read straight from that map, and toBundle and toSavedStateHandle write the same keys back out,
 * so the write and read methods round-trip. equals, hashCode and toString all go through the
 * getters, so they agree on the same five values.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Accessory;
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus;

import java.io.Serializable;
import java.util.HashMap;

public class RequestAccessFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are of mixed types (String, Accessory.ProductType,
   * RequestAccessStatus), which is why the map is raw and every getter casts. Nothing outside this
   * class and its Builder writes to it, so the getters' non-null promise rests on the checks made
   * before each put.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map entry by entry after
   * checking each value.
   */
  private RequestAccessFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own new map, so later
   * setter calls on the same Builder do not change args already built.
   */
  private RequestAccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestAccessFragmentArgs __result = new RequestAccessFragmentArgs();
    // Sets the bundle's class loader to the one that loaded this class, so the Parcelable or
    // Serializable product type and status values can be unmarshalled as app classes when
    // bundle.get reads them below.
    bundle.setClassLoader(RequestAccessFragmentArgs.class.getClassLoader());
    // Arguments are checked in a fixed order and the first failure throws, so a bundle holding
    // only "username" fails with the message about "homeId", not about the later keys. A key that
    // is present but maps to null is rejected the same way as a missing key, with a different
    // message.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      String homeId;
      homeId = bundle.getString("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryType")) {
      // The test is on the declared class, not on the value, so it gives the same answer on every
      // call. A Java enum always passes because enums are Serializable. If neither interface
      // applies, the bundle is never read for this key and UnsupportedOperationException is thrown
      // instead.
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        // bundle.get returns an untyped Object, so a value of another type stored under this key
        // fails here with ClassCastException rather than with the IllegalArgumentException used
        // for null.
        Accessory.ProductType accessoryType = (Accessory.ProductType) bundle.get("accessoryType");
        if (accessoryType == null) {
          throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessoryType", accessoryType);
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userStatus")) {
      // Same declared-class check as for accessoryType, applied to RequestAccessStatus; it decides
      // whether the key is read at all.
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        RequestAccessStatus userStatus = (RequestAccessStatus) bundle.get("userStatus");
        if (userStatus == null) {
          throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("userStatus", userStatus);
      } else {
        throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"userStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Reads the same five keys in the same order and with the same null and missing rules as
    // fromBundle. It has no class-loader step and no Parcelable or Serializable check, because
    // SavedStateHandle returns the stored objects directly.
    RequestAccessFragmentArgs __result = new RequestAccessFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      String homeId;
      homeId = savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = savedStateHandle.get("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryType")) {
      Accessory.ProductType accessoryType;
      // The generic get is cast by assigning to the typed local, so a stored value of the wrong
      // type throws ClassCastException here.
      accessoryType = savedStateHandle.get("accessoryType");
      if (accessoryType == null) {
        throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryType", accessoryType);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userStatus")) {
      RequestAccessStatus userStatus;
      userStatus = savedStateHandle.get("userStatus");
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userStatus", userStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"userStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUsername() {
    // Always non-null in practice: the fromBundle, fromSavedStateHandle and Builder paths each
    // refuse to store a null under any of the five keys.
    return (String) arguments.get("username");
  }

  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @NonNull
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @NonNull
  public Accessory.ProductType getAccessoryType() {
    return (Accessory.ProductType) arguments.get("accessoryType");
  }

  @NonNull
  public RequestAccessStatus getUserStatus() {
    return (RequestAccessStatus) arguments.get("userStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each containsKey guard skips absent keys. Since every instance holds all five, the resulting
    // Bundle always carries all five entries, which fromBundle can read back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("accessoryType")) {
      Accessory.ProductType accessoryType = (Accessory.ProductType) arguments.get("accessoryType");
      // The null test sends a null value down the Parcelable branch whatever the declared type. A
      // type that is not Parcelable but is Serializable, such as a Java enum, is stored with
      // putSerializable, which fromBundle reads back through bundle.get.
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || accessoryType == null) {
        __result.putParcelable("accessoryType", (Parcelable) Parcelable.class.cast(accessoryType));
      } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        __result.putSerializable("accessoryType", (Serializable) Serializable.class.cast(accessoryType));
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userStatus")) {
      RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
      // Same write rule as accessoryType: Parcelable when the declared class is Parcelable or the
      // value is null, otherwise Serializable, otherwise UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
        __result.putParcelable("userStatus", (Parcelable) Parcelable.class.cast(userStatus));
      } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        __result.putSerializable("userStatus", (Serializable) Serializable.class.cast(userStatus));
      } else {
        throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new SavedStateHandle with the same keys as toBundle, so fromSavedStateHandle can
    // rebuild an equal instance from it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("accessoryType")) {
      Accessory.ProductType accessoryType = (Accessory.ProductType) arguments.get("accessoryType");
      // The branches differ only in the static cast passed to set. The same declared-class test as
      // in toBundle decides which cast applies and when to throw.
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || accessoryType == null) {
        __result.set("accessoryType", (Parcelable) Parcelable.class.cast(accessoryType));
      } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        __result.set("accessoryType", (Serializable) Serializable.class.cast(accessoryType));
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userStatus")) {
      RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
        __result.set("userStatus", (Parcelable) Parcelable.class.cast(userStatus));
      } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        __result.set("userStatus", (Serializable) Serializable.class.cast(userStatus));
      } else {
        throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    // Uses getClass rather than instanceof, so only exact RequestAccessFragmentArgs instances can
    // compare equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestAccessFragmentArgs that = (RequestAccessFragmentArgs) object;
    // For each key, presence is compared first and then the value through its getter with a
    // null-aware check. Two instances are equal only if both match for all five keys, and the
    // first mismatch returns false.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
      return false;
    }
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("accessoryType") != that.arguments.containsKey("accessoryType")) {
      return false;
    }
    // Uses the product type's own equals; for an enum this is identity, for other classes it is
    // whatever that class defines.
    if (getAccessoryType() != null ? !getAccessoryType().equals(that.getAccessoryType()) : that.getAccessoryType() != null) {
      return false;
    }
    if (arguments.containsKey("userStatus") != that.arguments.containsKey("userStatus")) {
      return false;
    }
    if (getUserStatus() != null ? !getUserStatus().equals(that.getUserStatus()) : that.getUserStatus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next getter's hash, with 0 for
    // null. After five steps the starting 1 contributes 31^5 = 28629151 and the username hash is
    // weighted by 31^4 = 923521. Overflow wraps silently in int arithmetic, which is harmless for
    // a hash. Equal instances hold equal values, so they get equal hashes.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getAccessoryType() != null ? getAccessoryType().hashCode() : 0);
    result = 31 * result + (getUserStatus() != null ? getUserStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the values through the getters in the same order as equals and hashCode.
    return "RequestAccessFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", accessoryType=" + getAccessoryType()
        + ", userStatus=" + getUserStatus()
        + "}";
  }

  /**
   * Holds its own map with the same key names as the outer class. It is filled either by copying
   * an existing instance or by the five-argument constructor, then adjusted through setters before
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into this builder's own map, so setter calls here never change
     * the original instance.
     */
    public Builder(RequestAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked just before it is stored. A null argument throws part-way through, but
     * since the constructor then does not complete, no builder holding a partial set of entries is
     * returned to the caller.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull String accessoryMacAddress, @NonNull Accessory.ProductType accessoryType,
        @NonNull RequestAccessStatus userStatus) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (accessoryType == null) {
        throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryType", accessoryType);
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
    }

    @NonNull
    public RequestAccessFragmentArgs build() {
      // Passes the builder's map to the private constructor, which copies it; the builder stays
      // usable and its later changes do not reach this result.
      RequestAccessFragmentArgs result = new RequestAccessFragmentArgs(arguments);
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
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public Builder setAccessoryType(@NonNull Accessory.ProductType accessoryType) {
      if (accessoryType == null) {
        throw new IllegalArgumentException("Argument \"accessoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryType", accessoryType);
      return this;
    }

    @NonNull
    public Builder setUserStatus(@NonNull RequestAccessStatus userStatus) {
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
      return this;
    }

    @NonNull
    public String getUsername() {
      // Reads the builder's current value, so after setUsername it returns the new string even
      // before build is called.
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @NonNull
    public Accessory.ProductType getAccessoryType() {
      // Returns whatever the constructor or copy stored, or the value from a later
      // setAccessoryType call; it can only be null if the map was filled by copying an instance
      // that held null.
      return (Accessory.ProductType) arguments.get("accessoryType");
    }

    @NonNull
    public RequestAccessStatus getUserStatus() {
      return (RequestAccessStatus) arguments.get("userStatus");
    }
  }
}
