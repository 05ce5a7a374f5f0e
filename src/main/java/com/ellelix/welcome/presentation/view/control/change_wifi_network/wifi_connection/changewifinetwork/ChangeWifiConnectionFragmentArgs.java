/*
 * Carries four required String arguments (network, username, homeId and accessoryCloudId) in one
 * map and converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and throw IllegalArgumentException at the
 * first key that is missing or null, so they only return an instance once all four are set.
 * toBundle and toSavedStateHandle write the same keys back out. The nested Builder stages values
 * in its own map, and build copies that map into a new instance. equals, hashCode and toString
 * work from the four stored values.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeWifiConnectionFragmentArgs implements NavArgs {
  /**
   * Values sit under the same string keys used in the Bundle and the SavedStateHandle. The map is
   * a raw HashMap, so each getter casts its value back to String. Every path that creates an
   * instance fills all four keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which either fill all four keys or throw before
   * returning.
   */
  private ChangeWifiConnectionFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later builder setters do not change an
   * instance already built.
   */
  private ChangeWifiConnectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks network, username, homeId and accessoryCloudId in that order. For example, a bundle
   * lacking both username and homeId fails with the username message, because checking stops at
   * the first problem.
   */
  @NonNull()
  @SuppressWarnings("unchecked")
  public static ChangeWifiConnectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeWifiConnectionFragmentArgs __result = new ChangeWifiConnectionFragmentArgs();
    // Sets this class's loader on the bundle before any read, so unparceling its contents uses the
    // app's classes.
    bundle.setClassLoader(ChangeWifiConnectionFragmentArgs.class.getClassLoader());
    // containsKey tells a missing key apart from one stored as null, since getString returns null
    // for both. Each case throws with its own message.
    if (bundle.containsKey("network")) {
      String network;
      network = bundle.getString("network");
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("network", network);
    }
    else {
      throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      String homeId;
      homeId = bundle.getString("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryCloudId")) {
      String accessoryCloudId;
      accessoryCloudId = bundle.getString("accessoryCloudId");
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryCloudId", accessoryCloudId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks, in the same order, as fromBundle, but reads through
   * SavedStateHandle.contains and get. get's result is cast to String without a check.
   */
  @NonNull()
  @SuppressWarnings("unchecked")
  public static ChangeWifiConnectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChangeWifiConnectionFragmentArgs __result = new ChangeWifiConnectionFragmentArgs();
    if (savedStateHandle.contains("network")) {
      String network;
      network = savedStateHandle.get("network");
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("network", network);
    }
    else {
      throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      String homeId;
      homeId = savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryCloudId")) {
      String accessoryCloudId;
      accessoryCloudId = savedStateHandle.get("accessoryCloudId");
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryCloudId", accessoryCloudId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Not null for any instance, because every creation path stores a non-null String under this
   * key. The same holds for the other three getters.
   */
  @SuppressWarnings("unchecked")
  @NonNull()
  public String getNetwork() {
    return (String) arguments.get("network");
  }

  @SuppressWarnings("unchecked")
  @NonNull()
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull()
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull()
  public String getAccessoryCloudId() {
    return (String) arguments.get("accessoryCloudId");
  }

  /**
   * Builds a new Bundle on each call. The containsKey guards skip absent keys, but every instance
   * holds all four, so the result has four string entries that fromBundle can read back.
   */
  @SuppressWarnings("unchecked")
  @NonNull()
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("network")) {
      String network = (String) arguments.get("network");
      __result.putString("network", network);
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("accessoryCloudId")) {
      String accessoryCloudId = (String) arguments.get("accessoryCloudId");
      __result.putString("accessoryCloudId", accessoryCloudId);
    }
    return __result;
  }

  /**
   * Does what toBundle does, but into a new SavedStateHandle, which fromSavedStateHandle can read
   * back.
   */
  @SuppressWarnings("unchecked")
  @NonNull()
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("network")) {
      String network = (String) arguments.get("network");
      __result.set("network", network);
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryCloudId")) {
      String accessoryCloudId = (String) arguments.get("accessoryCloudId");
      __result.set("accessoryCloudId", accessoryCloudId);
    }
    return __result;
  }

  /**
   * Requires the exact same class. Then, for each key in turn, it compares presence first and then
   * value, returning false at the first difference.
   */
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeWifiConnectionFragmentArgs that = (ChangeWifiConnectionFragmentArgs) object;
    if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
      return false;
    }
    if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
      return false;
    }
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
    if (arguments.containsKey("accessoryCloudId") != that.arguments.containsKey("accessoryCloudId")) {
      return false;
    }
    if (getAccessoryCloudId() != null ? !getAccessoryCloudId().equals(that.getAccessoryCloudId()) : that.getAccessoryCloudId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values with multiplier 31, starting from 1: result = 31^4 + 31^3*h(network) +
   * 31^2*h(username) + 31*h(homeId) + h(accessoryCloudId), where 31^4 is 923521 and int overflow
   * wraps. Equal instances hash alike because both methods use the same four values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
    return result;
  }

  /**
   * Prints all four stored values in key order inside braces after the class name.
   */
  @Override
  public String toString() {
    return "ChangeWifiConnectionFragmentArgs{"
        + "network=" + getNetwork()
        + ", username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryCloudId=" + getAccessoryCloudId()
        + "}";
  }

  /**
   * A mutable staging map for creating or editing args. Setters change only this builder until
   * build copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so single fields can then be replaced with the
     * setters.
     */
    public Builder(ChangeWifiConnectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments in parameter order. A null throws before any later argument
     * is stored.
     */
    public Builder(@NonNull String network, @NonNull String username, @NonNull String homeId,
        @NonNull String accessoryCloudId) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
    }

    /**
     * Each call returns a separate instance with its own copy of the current map, so one builder
     * can produce several differing args.
     */
    @NonNull()
    public ChangeWifiConnectionFragmentArgs build() {
      ChangeWifiConnectionFragmentArgs result = new ChangeWifiConnectionFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null and returns this, so calls can be chained before build. The other three setters
     * follow the same pattern.
     */
    @NonNull()
    public Builder setNetwork(@NonNull String network) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
      return this;
    }

    @NonNull()
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull()
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull()
    public Builder setAccessoryCloudId(@NonNull String accessoryCloudId) {
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
      return this;
    }

    /**
     * Reads the builder's current value, which reflects every setter called so far. The other
     * builder getters work the same way.
     */
    @SuppressWarnings("unchecked")
    @NonNull()
    public String getNetwork() {
      return (String) arguments.get("network");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getAccessoryCloudId() {
      return (String) arguments.get("accessoryCloudId");
    }
  }
}
