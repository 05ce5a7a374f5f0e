/*
 * Holds the three required navigation arguments for the Wi-Fi connection screen, username, homeId
 * and accessoryConfigurationParams, in a map keyed by string and converts them between a Bundle, a
 * SavedStateHandle and this typed form. fromBundle and fromSavedStateHandle read and check the
 * values, while toBundle and toSavedStateHandle write them back under the same keys. The nested
 * Builder creates a new set or edits a copy of an existing one. Every way to obtain an instance
 * needs all three keys with non-null values, so the getters never meet a missing entry. Equality,
 * hashing and toString all read through those getters.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.connectwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectWiFiFragmentArgs implements NavArgs {
  /**
   * The raw map is keyed by argument name, and the same string keys are used in every Bundle and
   * SavedStateHandle conversion, so renaming a key means changing it everywhere. It is filled only
   * by the factories and by Builder.build, and nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map one key at a time as each value passes its
   * checks.
   */
  private ConnectWiFiFragmentArgs() {
  }

  /**
   * Copies the builder's map, so setter calls made on the Builder after build() do not change this
   * instance.
   */
  private ConnectWiFiFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConnectWiFiFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConnectWiFiFragmentArgs __result = new ConnectWiFiFragmentArgs();
    // The class loader is set before the parcelable value is read so the Bundle can rebuild the
    // application's own NiceAccessoryConfigurationParams type when it unparcels it.
    bundle.setClassLoader(ConnectWiFiFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      // The class is checked at run time. If the type is neither Parcelable nor Serializable, the
      // read is refused with UnsupportedOperationException instead of being attempted.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        // The untyped get returns whatever was stored under the key, and the cast fails with
        // ClassCastException if that is some other type.
        accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConnectWiFiFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConnectWiFiFragmentArgs __result = new ConnectWiFiFragmentArgs();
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
    if (savedStateHandle.contains("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      accessoryConfigurationParams = savedStateHandle.get("accessoryConfigurationParams");
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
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
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
    return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.set("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.set("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConnectWiFiFragmentArgs that = (ConnectWiFiFragmentArgs) object;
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
    if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
      return false;
    }
    if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConnectWiFiFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + "}";
  }

  /**
   * A mutable copy of the arguments, used to create a new instance or to change an existing one.
   * Each build() hands out a snapshot.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the original's values. The map is copied, so edits made here do not reach the
     * original.
     */
    public Builder(ConnectWiFiFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks username, homeId and accessoryConfigurationParams in that order and throws
     * IllegalArgumentException on the first null. A builder made here therefore always holds all
     * three keys.
     */
    public Builder(String username, String homeId,
        NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    }

    @NonNull
    public ConnectWiFiFragmentArgs build() {
      ConnectWiFiFragmentArgs result = new ConnectWiFiFragmentArgs(arguments);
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
    public Builder setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }
  }
}
