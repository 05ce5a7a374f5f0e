/*
 * Carries the four required values of the CORE access request screen (username, homeId,
 * accessoryMacAddress and userStatus) between a Bundle or SavedStateHandle and typed getters.
 * Values enter through fromBundle, fromSavedStateHandle or the nested Builder and are kept in a
 * private HashMap keyed by the Bundle names. toBundle and toSavedStateHandle write that map back
 * out under the same keys. Each entry path checks every key for presence and non-null and throws
 * IllegalArgumentException on the first failure, so an instance holds all four values. Because
 * userStatus is a RequestAccessStatus rather than a String, reading and writing it picks
 * Parcelable or Serializable handling at runtime.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the CORE access request screen.
 */
public class CoreRequestAccessFragmentArgs implements NavArgs {
  /**
   * Raw map shared by the getters, both writers, equals and hashCode; it is filled only while the
   * instance is built, since this class has no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only fromBundle and fromSavedStateHandle use it, and they fill every key
   * or throw before returning.
   */
  private CoreRequestAccessFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to a Builder's map do
   * not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private CoreRequestAccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoreRequestAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoreRequestAccessFragmentArgs __result = new CoreRequestAccessFragmentArgs();
    // Setting the class loader first lets the Bundle unmarshal the RequestAccessStatus value with
    // this app's classes when userStatus is read below.
    bundle.setClassLoader(CoreRequestAccessFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order (username, homeId, accessoryMacAddress, userStatus), so
    // when several are missing the exception names the first of them in that order.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present but holds null is rejected just like a missing key, which keeps the
      // @NonNull getters true.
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
    if (bundle.containsKey("userStatus")) {
      // The check is made on the class, not the value: if RequestAccessStatus implements neither
      // Parcelable nor Serializable, reading fails with UnsupportedOperationException even though
      // the key is present.
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        // bundle.get returns Object, so this cast throws ClassCastException if the stored value
        // has another type.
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
  public static CoreRequestAccessFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CoreRequestAccessFragmentArgs __result = new CoreRequestAccessFragmentArgs();
    // Follows the same key order and the same missing-or-null rules as fromBundle, but reads from
    // the SavedStateHandle and needs no class loader step.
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
    if (savedStateHandle.contains("userStatus")) {
      RequestAccessStatus userStatus;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the cast alone
      // decides, and a value of another type throws ClassCastException.
      userStatus = (RequestAccessStatus) savedStateHandle.get("userStatus");
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userStatus", userStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"userStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Plain cast from the raw map; every instance built by the factories or the Builder holds this
    // key with a non-null value, so null is not returned.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RequestAccessStatus getUserStatus() {
    return (RequestAccessStatus) arguments.get("userStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each present key under the name fromBundle reads, so the two methods agree on keys;
    // all four are present in any built instance.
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
    if (arguments.containsKey("userStatus")) {
      RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
      // Parcelable is tried first. A null userStatus also lands here, because
      // Parcelable.class.cast(null) returns null, and putParcelable then stores a null. A type
      // that is Serializable but not Parcelable takes the next branch.
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
        __result.putParcelable("userStatus", Parcelable.class.cast(userStatus));
      } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        __result.putSerializable("userStatus", Serializable.class.cast(userStatus));
      } else {
        throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branch logic as toBundle, but each value is set into a fresh SavedStateHandle under the
    // same key names.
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
    if (arguments.containsKey("userStatus")) {
      RequestAccessStatus userStatus = (RequestAccessStatus) arguments.get("userStatus");
      if (Parcelable.class.isAssignableFrom(RequestAccessStatus.class) || userStatus == null) {
        __result.set("userStatus", Parcelable.class.cast(userStatus));
      } else if (Serializable.class.isAssignableFrom(RequestAccessStatus.class)) {
        __result.set("userStatus", Serializable.class.cast(userStatus));
      } else {
        throw new UnsupportedOperationException(RequestAccessStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CoreRequestAccessFragmentArgs that = (CoreRequestAccessFragmentArgs) object;
    // For each key, presence is compared before value, so two instances differ if one lacks a key
    // the other holds; values compare with equals, and a null matches only null.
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
    int result = 1;
    // Folds the four values in declaration order, starting at 1 and multiplying by 31 each step; a
    // null adds 0. With hashes u, h, m and s the result is 923521 + 29791u + 961h + 31m + s,
    // wrapping on int overflow.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getUserStatus() != null ? getUserStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoreRequestAccessFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", userStatus=" + getUserStatus()
        + "}";
  }

  /**
   * Mutable counterpart of the arguments. Its own map is seeded from an existing instance or from
   * all four values, changed through chained setters, and copied into a new instance by build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CoreRequestAccessFragmentArgs original) {
      // Copies the original's entries into the builder's own map, so setters here never alter the
      // original; the value objects themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull String accessoryMacAddress, @NonNull RequestAccessStatus userStatus) {
      // Values are checked and stored one at a time in parameter order, so the
      // IllegalArgumentException names the first null parameter.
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
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
    }

    @NonNull
    public CoreRequestAccessFragmentArgs build() {
      // build may be called repeatedly; each call copies the current map, so later setter calls
      // affect only instances built afterwards.
      CoreRequestAccessFragmentArgs result = new CoreRequestAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // Rejects null at runtime, because @NonNull alone does not stop Java callers, and returns
      // this so setters chain.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserStatus(@NonNull RequestAccessStatus userStatus) {
      if (userStatus == null) {
        throw new IllegalArgumentException("Argument \"userStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userStatus", userStatus);
      return this;
    }

    /**
     * Reads back the value now in the builder's map, which reflects the latest setter call.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public RequestAccessStatus getUserStatus() {
      return (RequestAccessStatus) arguments.get("userStatus");
    }
  }
}
