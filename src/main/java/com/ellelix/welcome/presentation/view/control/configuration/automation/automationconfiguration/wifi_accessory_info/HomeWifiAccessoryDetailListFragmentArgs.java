/*
 * Holds the three arguments of the Wi-Fi accessory information screen: a username string, an
 * integer home id and an accessory MAC address string, all in one map keyed by argument name.
 * fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException when any
 * is missing or a string is null. The Builder makes new or changed instances, and both of its
 * constructors set every key. toBundle and toSavedStateHandle write the same three keys, so the
 * matching factory can read either output back into an equal instance.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the Wi-Fi accessory information screen.
 */
public class HomeWifiAccessoryDetailListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value, with homeId stored as an Integer. Once a factory
   * method or build returns, nothing in this class writes to it again.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the factory methods below fill in.
   */
  private HomeWifiAccessoryDetailListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeWifiAccessoryDetailListFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so the builder that passed this map stays independent of the new
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeWifiAccessoryDetailListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeWifiAccessoryDetailListFragmentArgs __result = new HomeWifiAccessoryDetailListFragmentArgs();
    // Set before the reads so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(HomeWifiAccessoryDetailListFragmentArgs.class.getClassLoader());
    // Keys are read in the order username, homeId, accessoryMacAddress, and the first missing key
    // or null string throws. Keys other than these three are ignored, so a bundle with more
    // entries, such as automationCloudId, is still accepted.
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
      int homeId;
      // A primitive needs no null check. getInt gives 0 if the key holds a value of another type.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      // A key that is present but holds null is rejected the same as a missing one, only with the
      // non-null message.
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeWifiAccessoryDetailListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HomeWifiAccessoryDetailListFragmentArgs __result = new HomeWifiAccessoryDetailListFragmentArgs();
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
      int homeId;
      // The handle returns an object, which is unboxed into the int local here.
      homeId = savedStateHandle.get("homeId");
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer. Every factory and Builder path puts this key, so it is present.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryMacAddress() {
    // A cast only; every path that stores this key checks it for null first.
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present, which on any instance means all three, so fromBundle on
    // the result yields an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is made on each call, with the same keys and types as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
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
    HomeWifiAccessoryDetailListFragmentArgs that = (HomeWifiAccessoryDetailListFragmentArgs) object;
    // Checks presence and then value for each argument in order. Strings are compared with equals
    // and homeId with !=.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A fold with multiplier 31 in the order used by equals. With username hash u, home id 7 and
    // MAC hash m, it gives 29791 + 961u + 217 + m = 30008 + 961u + m, in int arithmetic that wraps
    // on overflow.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all three values through the getters.
    return "HomeWifiAccessoryDetailListFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + "}";
  }

  /**
   * Mutable companion for new instances or changed copies. build can be called repeatedly, and
   * each call gives a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeWifiAccessoryDetailListFragmentArgs original) {
      // Copies the entries from the given instance, so the setters here leave that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, int homeId, @NonNull String accessoryMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
    }

    @NonNull
    public HomeWifiAccessoryDetailListFragmentArgs build() {
      // Hands this builder's map to the copying constructor, so further setter calls affect only
      // later builds.
      HomeWifiAccessoryDetailListFragmentArgs result = new HomeWifiAccessoryDetailListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHomeId(int homeId) {
      // Any int is accepted, 0 and negatives included.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      // Null is rejected as in the constructor, which keeps built instances free of null strings.
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getHomeId() {
      // Unboxes the builder's current value, which reflects any setHomeId call.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }
  }
}
