/*
 * Holds three required string navigation arguments (username, homeId and accessoryMacAddress) and
 * converts them between a Bundle, a SavedStateHandle and an immutable value object. fromBundle or
 * fromSavedStateHandle reads each key in turn, rejects a missing or null value with an
 * IllegalArgumentException, and stores the value in a private map. The getters, toBundle,
 * toSavedStateHandle, equals and hashCode all read from that map. The nested Builder keeps its own
 * map and applies the same non-null rule on every write. build copies that map into a new
 * instance.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddScenarioAutomationFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names. After the factories or the Builder fill it, every key is present
   * with a non-null String, and nothing outside this class writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map key by key before returning.
   */
  private AddScenarioAutomationFragmentArgs() {
  }

  /**
   * Copies the Builder's entries so the new instance does not share the Builder's map. A later
   * setter call on the Builder leaves this object unchanged.
   */
  private AddScenarioAutomationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in the fixed order username, homeId, accessoryMacAddress and stops at the first
   * problem, so a bundle missing both homeId and accessoryMacAddress reports only homeId. A key
   * that is present but holds null is rejected just like a missing key, only with a different
   * message.
   */
  @SuppressWarnings("unchecked")
  public static AddScenarioAutomationFragmentArgs fromBundle(Bundle bundle) {
    AddScenarioAutomationFragmentArgs __result = new AddScenarioAutomationFragmentArgs();
    // Set before any read so that values needing class lookup while unparcelling are resolved with
    // this class's loader. All three values here are plain strings.
    bundle.setClassLoader(AddScenarioAutomationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // getString also returns null when the key holds a value of another type, so a wrongly typed
      // entry fails here too.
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
    return __result;
  }

  /**
   * Same checks and order as fromBundle, but with no class-loader step. Values come through the
   * handle's generic get, so a non-String stored under a key fails with a ClassCastException at
   * the assignment rather than at the null check.
   */
  @SuppressWarnings("unchecked")
  public static AddScenarioAutomationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddScenarioAutomationFragmentArgs __result = new AddScenarioAutomationFragmentArgs();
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
    return __result;
  }

  /**
   * Returns null only if the key is absent, which neither the factories nor the Builder allow.
   */
  @SuppressWarnings("unchecked")
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  /**
   * Writes only keys present in the map. Since all three are always present, the result holds all
   * three strings and passes back through fromBundle without error.
   */
  @SuppressWarnings("unchecked")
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
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, giving a new handle that fromSavedStateHandle accepts.
   */
  @SuppressWarnings("unchecked")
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
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the values match by
   * String.equals. The keys are checked in the same order as the factories read them.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddScenarioAutomationFragmentArgs that = (AddScenarioAutomationFragmentArgs) object;
    // Separates an absent key from one stored with a null value, which the getter alone cannot
    // tell apart.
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
    return true;
  }

  /**
   * Combines the three values with the multiply-by-31 scheme, counting null as 0. With all three
   * null the result is 31·31·31 = 29791, and a username hash h with the rest null gives 31·31·(31
   * + h). Equal instances therefore always hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  /**
   * Prints null values as "null", so it is usable on partly filled data.
   */
  @Override
  public String toString() {
    return "AddScenarioAutomationFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + "}";
  }

  /**
   * Gathers values for a new instance. Setter calls made after build do not alter instances
   * already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changes made through this Builder leave the original
     * untouched.
     */
    public Builder(AddScenarioAutomationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores each argument in order, so a null username throws before homeId is
     * examined.
     */
    public Builder(String username, String homeId, String accessoryMacAddress) {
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
    }

    /**
     * Performs no checks of its own, relying on the constructors and setters having kept every
     * value non-null.
     */
    public AddScenarioAutomationFragmentArgs build() {
      AddScenarioAutomationFragmentArgs result = new AddScenarioAutomationFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value and returns this Builder for chaining. Null is rejected, and the
     * earlier value stays in place.
     */
    public Builder setUsername(String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    public Builder setHomeId(String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    public Builder setAccessoryMacAddress(String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Lets callers read back what has been set so far before calling build.
     */
    @SuppressWarnings("unchecked")
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }
  }
}
