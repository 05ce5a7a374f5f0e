/*
 * Holds the three arguments of the enable/disable commands screen: a username string, a home id
 * string and an integer automation id, all in one map keyed by argument name. Values enter through
 * fromBundle, fromSavedStateHandle or the Builder. Each of these either stores all three keys or
 * throws IllegalArgumentException, so every instance the class can produce carries every key. The
 * getters cast the entries back to their types. toBundle and toSavedStateHandle write the same
 * keys out again, so fromBundle can read a toBundle result back into an equal instance.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.enabledisableautomationaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the enable/disable commands screen.
 */
public class EnableDisableAutomationActionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value, with the automation id stored as an Integer.
   * Nothing in this class writes to it after a factory method or build has returned the instance.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the two factory methods fill before returning it.
   */
  private EnableDisableAutomationActionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EnableDisableAutomationActionFragmentArgs(HashMap argumentsMap) {
    // The entries are copied rather than the builder's map being kept, so later setter calls on
    // that Builder do not alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnableDisableAutomationActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnableDisableAutomationActionFragmentArgs __result = new EnableDisableAutomationActionFragmentArgs();
    // Set once, before any read, so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(EnableDisableAutomationActionFragmentArgs.class.getClassLoader());
    // Keys are checked in the order username, homeId, automationIdOnDao. The first missing key or
    // null string ends the call with IllegalArgumentException, and later keys are not read.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present but holds null is rejected the same as a missing key, only with a
      // different message.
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
      // A primitive needs no null check. getInt gives 0 when the key holds a value of another
      // type.
      automationIdOnDao = bundle.getInt("automationIdOnDao");
      __result.arguments.put("automationIdOnDao", automationIdOnDao);
    } else {
      throw new IllegalArgumentException("Required argument \"automationIdOnDao\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnableDisableAutomationActionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Same checks and order as fromBundle, but the values come from SavedStateHandle.get and there
    // is no class loader step.
    EnableDisableAutomationActionFragmentArgs __result = new EnableDisableAutomationActionFragmentArgs();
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
    if (savedStateHandle.contains("automationIdOnDao")) {
      int automationIdOnDao;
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
    // A cast only. Every path that stores this key has already rejected null, which backs the
    // NonNull mark.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public int getAutomationIdOnDao() {
    // Unboxes the Integer that fromBundle, fromSavedStateHandle or the Builder stored; each of
    // these always puts this key.
    return (int) arguments.get("automationIdOnDao");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present, and on any instance all three are, so fromBundle on the
    // result yields an equal instance.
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
    // A new handle is made on each call, with the same keys and types as toBundle, so
    // fromSavedStateHandle can read it back.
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
    EnableDisableAutomationActionFragmentArgs that = (EnableDisableAutomationActionFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value: strings
    // with equals and the id with !=.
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
    // A fold with multiplier 31, in the same field order as equals. With string hashes u and h and
    // id 5, the result is 29791 + 961u + 31h + 5, in int arithmetic that wraps on overflow.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + getAutomationIdOnDao();
    return result;
  }

  @Override
  public String toString() {
    return "EnableDisableAutomationActionFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationIdOnDao=" + getAutomationIdOnDao()
        + "}";
  }

  /**
   * Mutable companion for making a new instance or a changed copy of an existing one. build may be
   * called more than once, and each call yields a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EnableDisableAutomationActionFragmentArgs original) {
      // Copies the given instance's entries, so the setters here never change that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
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
    public EnableDisableAutomationActionFragmentArgs build() {
      EnableDisableAutomationActionFragmentArgs result = new EnableDisableAutomationActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // Null is rejected here as in the constructor, which keeps the non-null rule for every built
      // instance.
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
    public Builder setAutomationIdOnDao(int automationIdOnDao) {
      // Stored boxed. Any int is accepted, including 0 and negatives.
      this.arguments.put("automationIdOnDao", automationIdOnDao);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      // Reads the builder's current value, which reflects any setter calls made since
      // construction.
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getAutomationIdOnDao() {
      return (int) arguments.get("automationIdOnDao");
    }
  }
}
