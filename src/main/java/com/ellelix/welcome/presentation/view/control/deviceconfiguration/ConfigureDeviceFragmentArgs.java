/*
 * Carries the username and homeId arguments of the device configuration screen in a string-keyed
 * map, and converts them to and from a Bundle or a SavedStateHandle under the same two key names.
 * The factory methods require both values to be present and non-null, throwing
 * IllegalArgumentException otherwise, and the getters cast the stored values back to String. The
 * nested Builder collects values in its own map, and build copies that map into a new instance.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfigureDeviceFragmentArgs implements NavArgs {
  /**
   * Keyed by "username" and "homeId"; only the factories and the constructors write to it.
   */
  private final HashMap arguments = new HashMap();

  private ConfigureDeviceFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setter calls do not reach the built instance.
   */
  private ConfigureDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks username, then homeId, and throws at the first missing key or null value; for example,
   * a Bundle holding homeId alone fails with the username message.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfigureDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigureDeviceFragmentArgs __result = new ConfigureDeviceFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read.
    bundle.setClassLoader(ConfigureDeviceFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  /**
   * Same checks in the same order as fromBundle, but reads from a SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfigureDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfigureDeviceFragmentArgs __result = new ConfigureDeviceFragmentArgs();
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

  /**
   * Writes only the keys present in the map. Every path that creates an instance puts both keys
   * with non-null values, so the result always has two entries that fromBundle accepts.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outBundle.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outBundle.putString("homeId", homeId);
    }
    return __outBundle;
  }

  /**
   * Key-for-key mirror of toBundle for a SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outSavedStateHandle.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outSavedStateHandle.set("homeId", homeId);
    }
    return __outSavedStateHandle;
  }

  /**
   * Equal only when each key has the same presence in both instances and the values are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfigureDeviceFragmentArgs that = (ConfigureDeviceFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // The two values are combined with the factor 31, mapping null to 0; with both null the result
    // is 1 times 31 times 31, which is 961. Key presence is not hashed, which equals allows
    // because equal instances share values.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigureDeviceFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
  }

  /**
   * Lets code assemble arguments with a null check in every setter. build may be called more than
   * once, and each call produces an independent copy.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies both entries of an existing instance as the starting point.
     */
    public Builder(ConfigureDeviceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks username before homeId, so with both null the message names username.
     */
    public Builder(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ConfigureDeviceFragmentArgs build() {
      ConfigureDeviceFragmentArgs result = new ConfigureDeviceFragmentArgs(arguments);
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

    /**
     * The Builder getters read the current map, including setter calls made after construction.
     */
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
  }
}
