/*
 * Holds three required navigation arguments, username and homeId as strings and automationIdOnDao
 * as an int, in one untyped map, and converts them to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the keys in a fixed order and throw
 * IllegalArgumentException on the first key that is missing, or on a string that is null. The
 * Builder's constructors either copy an instance or demand all three values. As a result, every
 * instance holds all three keys. toBundle and toSavedStateHandle write the keys back under the
 * same names, so reading back their output gives an equal instance.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.removeautomationaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RemoveAutomationActionFragmentArgs implements NavArgs {
  /**
   * Keyed by the same names used in the bundle. username and homeId map to String, and
   * automationIdOnDao maps to a boxed Integer, which is why each getter casts and unboxes.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private RemoveAutomationActionFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private RemoveAutomationActionFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder whose map was passed in do
    // not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveAutomationActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoveAutomationActionFragmentArgs __result = new RemoveAutomationActionFragmentArgs();
    // Set before the first read so that unparcelling the bundle's contents uses this class's
    // loader.
    bundle.setClassLoader(RemoveAutomationActionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // getString returns null both for an explicit null and for a value of another type, so the
      // key being present is not enough.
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
    if (bundle.containsKey("automationIdOnDao")) {
      int automationIdOnDao;
      // There is no null check because getInt returns a primitive, and it yields 0 if the stored
      // value is not an int.
      automationIdOnDao = bundle.getInt("automationIdOnDao");
      __result.arguments.put("automationIdOnDao", automationIdOnDao);
    } else {
      throw new IllegalArgumentException("Required argument \"automationIdOnDao\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveAutomationActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoveAutomationActionFragmentArgs __result = new RemoveAutomationActionFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // SavedStateHandle.get is unchecked, so a stored value that is not a String fails with
      // ClassCastException at this assignment.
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
    if (savedStateHandle.contains("automationIdOnDao")) {
      int automationIdOnDao;
      // Unboxing happens here: a stored null throws NullPointerException, and a non-Integer value
      // throws ClassCastException.
      automationIdOnDao = savedStateHandle.get("automationIdOnDao");
      __result.arguments.put("automationIdOnDao", automationIdOnDao);
    } else {
      throw new IllegalArgumentException("Required argument \"automationIdOnDao\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // A plain cast with no default, which is non-null because every path that stores username
    // rejects null first.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public int getAutomationIdOnDao() {
    // Unboxes the stored Integer. Every instance holds this key, so the map lookup does not return
    // null.
    return (int) arguments.get("automationIdOnDao");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present, which for this class is always true. The bundle
    // therefore carries all three keys, and fromBundle accepts it.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("automationIdOnDao")) {
      int automationIdOnDao = (int) arguments.get("automationIdOnDao");
      __result.putInt("automationIdOnDao", automationIdOnDao);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("automationIdOnDao")) {
      int automationIdOnDao = (int) arguments.get("automationIdOnDao");
      __result.set("automationIdOnDao", automationIdOnDao);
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
    RemoveAutomationActionFragmentArgs that = (RemoveAutomationActionFragmentArgs) object;
    // Key presence is compared before values. The strings are compared with equals, and the int id
    // with != on the unboxed primitives.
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
    if (arguments.containsKey("automationIdOnDao") != that.arguments.containsKey("automationIdOnDao")) {
      return false;
    }
    if (getAutomationIdOnDao() != that.getAutomationIdOnDao()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields in the order equals checks them, so equal instances hash alike. With string
    // hashes h1 and h2 and id 7, the result is 31*(31*(31+h1)+h2)+7, and int overflow wraps.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + getAutomationIdOnDao();
    return result;
  }

  @Override
  public String toString() {
    return "RemoveAutomationActionFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationIdOnDao=" + getAutomationIdOnDao()
        + "}";
  }

  /**
   * A mutable copy of the arguments. Setters write into its own map and return the Builder for
   * chaining, and build() snapshots that map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(RemoveAutomationActionFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each string is checked just before it is stored, so a null username throws before homeId is
     * examined.
     */
    public Builder(@NonNull String username, @NonNull String homeId, int automationIdOnDao) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationIdOnDao", automationIdOnDao);
    }

    @NonNull
    public RemoveAutomationActionFragmentArgs build() {
      // Each call makes an independent instance, so the Builder can be changed and built again
      // without affecting earlier results.
      RemoveAutomationActionFragmentArgs result = new RemoveAutomationActionFragmentArgs(arguments);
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
    public Builder setAutomationIdOnDao(int automationIdOnDao) {
      this.arguments.put("automationIdOnDao", automationIdOnDao);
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
    public int getAutomationIdOnDao() {
      return (int) arguments.get("automationIdOnDao");
    }
  }
}
