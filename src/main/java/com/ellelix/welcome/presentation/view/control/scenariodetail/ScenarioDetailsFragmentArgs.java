/*
 * Carries the four String arguments of the scenario detail screen: username, homeId, scenarioId
 * and accessoryMacAddress. Instances come from a Bundle, from a SavedStateHandle or from the
 * Builder, and every path rejects a missing or null value. Because of that, each instance holds
 * all four keys with non-null Strings. toBundle and toSavedStateHandle write the same keys back
 * out, so reading back what they produce gives an equal instance. Values live in one map that is
 * keyed by argument name and shared by the getters, equals, hashCode and toString.
 */
package com.ellelix.welcome.presentation.view.control.scenariodetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScenarioDetailsFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to value, and the four String entries are its only
   * contents. It is never replaced after construction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * This constructor leaves the map empty for the two factory methods, which fill it themselves or
   * throw.
   */
  private ScenarioDetailsFragmentArgs() {
  }

  /**
   * The entries are copied into this instance's own map, so later changes to a Builder do not
   * alter an instance it has already built.
   */
  private ScenarioDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScenarioDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScenarioDetailsFragmentArgs __result = new ScenarioDetailsFragmentArgs();
    // This makes any parcelled content of the bundle unpack with the class loader that loaded this
    // class.
    bundle.setClassLoader(ScenarioDetailsFragmentArgs.class.getClassLoader());
    // The keys are checked in a fixed order: username, homeId, scenarioId, accessoryMacAddress.
    // The first failure throws, and the keys after it are not examined. An absent key gives the
    // "missing" message, while a key that is present but null gives the "non-null" message.
    if (bundle.containsKey("username")) {
      String username;
      // Bundle.getString also returns null when the key holds a value that is not a String, so a
      // wrong-typed entry is reported as a null value.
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
    if (bundle.containsKey("scenarioId")) {
      String scenarioId;
      scenarioId = bundle.getString("scenarioId");
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("scenarioId", scenarioId);
    } else {
      throw new IllegalArgumentException("Required argument \"scenarioId\" is missing and does not have an android:defaultValue");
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
    // When it gets here, all four keys are in the map and none of them is null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ScenarioDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // No class loader step is needed here, because SavedStateHandle keeps its values in memory as
    // objects.
    ScenarioDetailsFragmentArgs __result = new ScenarioDetailsFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // get is generic, so a value of some other type under this key fails with a
      // ClassCastException at this assignment rather than with the argument message.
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
    if (savedStateHandle.contains("scenarioId")) {
      String scenarioId;
      scenarioId = savedStateHandle.get("scenarioId");
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("scenarioId", scenarioId);
    } else {
      throw new IllegalArgumentException("Required argument \"scenarioId\" is missing and does not have an android:defaultValue");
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
    // The cast cannot fail, and the result is never null, because every way of creating an
    // instance stores a non-null String under each key.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScenarioId() {
    return (String) arguments.get("scenarioId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Given the class invariant, each containsKey test is true, so the returned Bundle always
    // holds all four Strings.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outBundle.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outBundle.putString("homeId", homeId);
    }
    if (arguments.containsKey("scenarioId")) {
      String scenarioId = (String) arguments.get("scenarioId");
      __outBundle.putString("scenarioId", scenarioId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
    }
    return __outBundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // This writes the same four keys as toBundle, so fromSavedStateHandle can read the result
    // back.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outSavedStateHandle.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outSavedStateHandle.set("homeId", homeId);
    }
    if (arguments.containsKey("scenarioId")) {
      String scenarioId = (String) arguments.get("scenarioId");
      __outSavedStateHandle.set("scenarioId", scenarioId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __outSavedStateHandle.set("accessoryMacAddress", accessoryMacAddress);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing classes with getClass means an instance of a subclass never equals an instance of
    // this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScenarioDetailsFragmentArgs that = (ScenarioDetailsFragmentArgs) object;
    // For each key, the presence in both maps is compared first and then the values, with a
    // null-safe equals. With the invariant, only the value comparisons can differ.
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
    if (arguments.containsKey("scenarioId") != that.arguments.containsKey("scenarioId")) {
      return false;
    }
    if (getScenarioId() != null ? !getScenarioId().equals(that.getScenarioId()) : that.getScenarioId() != null) {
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
    // The result is 31^4 + 31^3*u + 31^2*h + 31*s + m, where u, h, s and m are the hash codes of
    // the four values, and int arithmetic wraps on overflow. Equal instances have equal values, so
    // they hash the same, as equals requires.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getScenarioId() != null ? getScenarioId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // All four values are printed in declaration order. For example, the result looks like
    // ScenarioDetailsFragmentArgs{username=a, homeId=b, scenarioId=c, accessoryMacAddress=d}.
    return "ScenarioDetailsFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", scenarioId=" + getScenarioId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + "}";
  }

  /**
   * This is a mutable builder with its own map. Every route into it, whether a constructor or a
   * setter, rejects null, so build always produces an instance that holds all four values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copying the entries of an existing instance lets a caller change one argument and build a
     * new instance, while the original stays unchanged.
     */
    public Builder(@NonNull ScenarioDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each argument is checked just before it is stored. A null argument makes the constructor
     * throw, so no partly filled builder escapes.
     */
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull String scenarioId,
        @NonNull String accessoryMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scenarioId", scenarioId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
    }

    @NonNull
    public ScenarioDetailsFragmentArgs build() {
      // Each call copies the current map into a new instance, so the builder can keep being
      // changed and reused without affecting results it has already returned.
      ScenarioDetailsFragmentArgs result = new ScenarioDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Rejecting null here keeps the invariant that every key holds a non-null String. On
      // success, the new value replaces the old one, and the builder is returned so calls can be
      // chained.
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
    public Builder setScenarioId(@NonNull String scenarioId) {
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scenarioId", scenarioId);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // The Builder getters read the current, possibly changed, state and not the state at
      // construction.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScenarioId() {
      return (String) arguments.get("scenarioId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }
  }
}
