/*
 * Holds the four required string arguments of the Wi-Fi network change progress screen in one
 * name-keyed map and converts them to and from a Bundle, a SavedStateHandle and a Builder. Values
 * enter through fromBundle, fromSavedStateHandle or Builder.build. Each of these paths either
 * stores all four keys with non-null values or throws IllegalArgumentException, so every instance
 * answers all four getters with non-null Strings. toBundle and toSavedStateHandle write the same
 * keys back, so a round trip through either form yields an instance that equals the first.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeCoreWIFINetworkChangeProgressFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by argument name. Every construction path below leaves all four keys
   * mapped to non-null Strings. The getters, toBundle, toSavedStateHandle and equals all read from
   * this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty. Only fromBundle and fromSavedStateHandle use it, and each fills all four keys
   * before returning the instance.
   */
  private HomeCoreWIFINetworkChangeProgressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeCoreWIFINetworkChangeProgressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeCoreWIFINetworkChangeProgressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // If any later check throws, this partly filled instance is dropped, so callers never see an
    // instance with only some arguments.
    HomeCoreWIFINetworkChangeProgressFragmentArgs __result = new HomeCoreWIFINetworkChangeProgressFragmentArgs();
    // Set before any value is read so that unparcelling of the bundle's contents uses this class's
    // loader.
    bundle.setClassLoader(HomeCoreWIFINetworkChangeProgressFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order: username, homeId, newNetworkSSID, newNetworkPassword. The
    // first missing or null key decides the exception message, so a bundle lacking both homeId and
    // newNetworkPassword reports homeId.
    if (bundle.containsKey("username")) {
      String username;
      // Bundle.getString yields null when the key maps to null or to a non-String value, so both
      // cases end in the non-null exception below rather than a cast failure.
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
    if (bundle.containsKey("newNetworkSSID")) {
      String newNetworkSSID;
      newNetworkSSID = bundle.getString("newNetworkSSID");
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkSSID", newNetworkSSID);
    } else {
      throw new IllegalArgumentException("Required argument \"newNetworkSSID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("newNetworkPassword")) {
      String newNetworkPassword;
      newNetworkPassword = bundle.getString("newNetworkPassword");
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkPassword", newNetworkPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"newNetworkPassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeCoreWIFINetworkChangeProgressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeCoreWIFINetworkChangeProgressFragmentArgs __result = new HomeCoreWIFINetworkChangeProgressFragmentArgs();
    // Mirrors fromBundle key for key, with the same order and the same exceptions for a missing
    // key or a null value.
    if (savedStateHandle.contains("username")) {
      String username;
      // The generic get is assigned to a String variable, so a stored value of another type fails
      // here with ClassCastException instead of reaching the null check.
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
    if (savedStateHandle.contains("newNetworkSSID")) {
      String newNetworkSSID;
      newNetworkSSID = savedStateHandle.get("newNetworkSSID");
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkSSID", newNetworkSSID);
    } else {
      throw new IllegalArgumentException("Required argument \"newNetworkSSID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("newNetworkPassword")) {
      String newNetworkPassword;
      newNetworkPassword = savedStateHandle.get("newNetworkPassword");
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkPassword", newNetworkPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"newNetworkPassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads straight from the map with an unchecked cast. The result is non-null because every
   * construction path stores this key with a non-null String. The other three getters work the
   * same way.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewNetworkSSID() {
    return (String) arguments.get("newNetworkSSID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewNetworkPassword() {
    return (String) arguments.get("newNetworkPassword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written. Every instance holds all four, so the resulting
    // bundle always carries four string entries, which is what fromBundle requires.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("newNetworkSSID")) {
      String newNetworkSSID = (String) arguments.get("newNetworkSSID");
      __result.putString("newNetworkSSID", newNetworkSSID);
    }
    if (arguments.containsKey("newNetworkPassword")) {
      String newNetworkPassword = (String) arguments.get("newNetworkPassword");
      __result.putString("newNetworkPassword", newNetworkPassword);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle on each call with the same four keys, in the form that
    // fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("newNetworkSSID")) {
      String newNetworkSSID = (String) arguments.get("newNetworkSSID");
      __result.set("newNetworkSSID", newNetworkSSID);
    }
    if (arguments.containsKey("newNetworkPassword")) {
      String newNetworkPassword = (String) arguments.get("newNetworkPassword");
      __result.set("newNetworkPassword", newNetworkPassword);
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
    HomeCoreWIFINetworkChangeProgressFragmentArgs that = (HomeCoreWIFINetworkChangeProgressFragmentArgs) object;
    // For each argument in turn, compares key presence first and then the value, and returns false
    // at the first difference.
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
    if (arguments.containsKey("newNetworkSSID") != that.arguments.containsKey("newNetworkSSID")) {
      return false;
    }
    if (getNewNetworkSSID() != null ? !getNewNetworkSSID().equals(that.getNewNetworkSSID()) : that.getNewNetworkSSID() != null) {
      return false;
    }
    if (arguments.containsKey("newNetworkPassword") != that.arguments.containsKey("newNetworkPassword")) {
      return false;
    }
    if (getNewNetworkPassword() != null ? !getNewNetworkPassword().equals(that.getNewNetworkPassword()) : that.getNewNetworkPassword() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four String hashes as 31^4 + 31^3*h(username) + 31^2*h(homeId) +
    // 31*h(newNetworkSSID) + h(newNetworkPassword), wrapping on int overflow. It reads values
    // only. This agrees with equals, because two equal instances hold the same keys with the same
    // values.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getNewNetworkSSID() != null ? getNewNetworkSSID().hashCode() : 0);
    result = 31 * result + (getNewNetworkPassword() != null ? getNewNetworkPassword().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every argument value in full, in the same order as the getters.
    return "HomeCoreWIFINetworkChangeProgressFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", newNetworkSSID=" + getNewNetworkSSID()
        + ", newNetworkPassword=" + getNewNetworkPassword()
        + "}";
  }

  /**
   * Mutable companion for creating or editing arguments. Start from four values or from an
   * existing instance, change fields with the chained setters, then call build to get an
   * independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HomeCoreWIFINetworkChangeProgressFragmentArgs original) {
      // Copies the existing instance's entries, so edits made through this builder leave that
      // instance unchanged. A null original fails with NullPointerException when its map is read.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull String newNetworkSSID,
        @NonNull String newNetworkPassword) {
      // Each argument is checked and stored in turn. A null in a later position therefore throws
      // after earlier values have been stored, in a builder the caller never receives.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
    }

    @NonNull
    public HomeCoreWIFINetworkChangeProgressFragmentArgs build() {
      // Each call gets its own copy of the current map, so one builder can produce several
      // instances that differ by the setters called in between.
      HomeCoreWIFINetworkChangeProgressFragmentArgs result = new HomeCoreWIFINetworkChangeProgressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Setters apply the same non-null rule as the constructor and return this for chaining. A
      // rejected value throws before the put, so the previous value stays in place.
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
    public Builder setNewNetworkSSID(@NonNull String newNetworkSSID) {
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      return this;
    }

    @NonNull
    public Builder setNewNetworkPassword(@NonNull String newNetworkPassword) {
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Builder getters read the current, not yet built values. These always include all four keys
      // because both constructors fill them.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewNetworkSSID() {
      return (String) arguments.get("newNetworkSSID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewNetworkPassword() {
      return (String) arguments.get("newNetworkPassword");
    }
  }
}
