/*
 * Carries four required arguments for a navigation destination: username, homeId and automationId
 * strings, plus a mode of type AutomationSettingsViewModel.Nav. It converts them between a Bundle,
 * a SavedStateHandle and typed getters. All four live in one untyped HashMap keyed by the argument
 * names. The two static readers fill that map and reject any missing or null value with
 * IllegalArgumentException, while toBundle and toSavedStateHandle write back only the keys
 * present. The Builder keeps its own map and checks each value for null as it is set, and build()
 * copies that map into a new instance. Unlike the strings, mode needs a runtime test of whether
 * Nav is Parcelable or Serializable to decide how it is stored.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AutomationSettingsFragmentArgs implements NavArgs {
  /**
   * Map keys are "username", "homeId", "automationId" and "mode". The same four strings are used
   * for reading and writing in every method, so renaming one means changing it everywhere.
   */
  private final HashMap arguments = new HashMap();

  private AutomationSettingsFragmentArgs() {
  }

  private AutomationSettingsFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so a Builder that keeps changing after build() leaves this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutomationSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutomationSettingsFragmentArgs __result = new AutomationSettingsFragmentArgs();
    // Gives the Bundle this class's loader so that a Parcelable or Serializable mode of an app
    // class can be rebuilt when it is read.
    bundle.setClassLoader(AutomationSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      // Bundle.getString also yields null when the key holds a non-String value, so a wrongly
      // typed entry is reported below as a null argument.
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    // Arguments are checked in a fixed order: username, homeId, automationId, then mode. When
    // several are missing, the exception names the first of them in that order.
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
    if (bundle.containsKey("automationId")) {
      String automationId;
      automationId = bundle.getString("automationId");
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationId", automationId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mode")) {
      AutomationSettingsViewModel.Nav mode;
      // The test runs on the Nav class, not on the value. Enums are Serializable, so an enum Nav
      // passes. If Nav were neither Parcelable nor Serializable, reading would fail with
      // UnsupportedOperationException before the value is looked at.
      if (Parcelable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class) || Serializable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class)) {
        // Bundle.get returns the raw stored object, so the cast throws ClassCastException if the
        // key holds some other type.
        mode = (AutomationSettingsViewModel.Nav) bundle.get("mode");
      } else {
        throw new UnsupportedOperationException(AutomationSettingsViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected. A successful result therefore always
      // has all four entries non-null.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static AutomationSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // No class loader or type test is needed here. The generic get takes its type from the
    // variable it is assigned to, so a stored value of another type fails with ClassCastException
    // at that assignment.
    AutomationSettingsFragmentArgs __result = new AutomationSettingsFragmentArgs();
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
    if (savedStateHandle.contains("automationId")) {
      String automationId;
      automationId = savedStateHandle.get("automationId");
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationId", automationId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mode")) {
      AutomationSettingsViewModel.Nav mode;
      mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Getters read the map without checks. On any instance that came through a static reader or a
    // Builder they return non-null, because those paths refuse null.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAutomationId() {
    return (String) arguments.get("automationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AutomationSettingsViewModel.Nav getMode() {
    return (AutomationSettingsViewModel.Nav) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. Every way of creating an instance stores all four keys,
    // so all four are written in practice.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("automationId")) {
      String automationId = (String) arguments.get("automationId");
      __result.putString("automationId", automationId);
    }
    if (arguments.containsKey("mode")) {
      AutomationSettingsViewModel.Nav mode = (AutomationSettingsViewModel.Nav) arguments.get("mode");
      // Chooses putParcelable when Nav implements Parcelable. The mode == null clause also sends a
      // null value there, because Parcelable.class.cast(null) returns null without error; the
      // Serializable test is therefore never reached for null.
      if (Parcelable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class) || mode == null) {
        __result.putParcelable("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class)) {
        __result.putSerializable("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AutomationSettingsViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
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
    if (arguments.containsKey("automationId")) {
      String automationId = (String) arguments.get("automationId");
      __result.set("automationId", automationId);
    }
    if (arguments.containsKey("mode")) {
      AutomationSettingsViewModel.Nav mode = (AutomationSettingsViewModel.Nav) arguments.get("mode");
      // Same type choice as toBundle. Both branches call the same set method, so the cast only
      // checks that the value fits the chosen interface.
      if (Parcelable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class) || mode == null) {
        __result.set("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class)) {
        __result.set("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AutomationSettingsViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    // For each of the four arguments in turn, compares key presence and then the value, returning
    // false at the first difference. Strings use equals, and two nulls count as equal.
    AutomationSettingsFragmentArgs that = (AutomationSettingsFragmentArgs) object;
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
    if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
      return false;
    }
    if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
      return false;
    }
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    // mode is compared with Nav's own equals method.
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each of the four values with multiplier 31, counting null as 0. If
    // all four were null, the result would be 31^4 = 923521.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The mode part of the text comes from Nav's own toString.
    return "AutomationSettingsFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationId=" + getAutomationId()
        + ", mode=" + getMode()
        + "}";
  }

  /**
   * Starts either as a copy of an existing instance or from all four values given up front. Both
   * leave a complete map, and each setter then replaces one value after a null check.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AutomationSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores each argument in turn, so a null mode is detected only after the three
     * strings are already in this builder's map. The exception means that half-filled builder is
     * never returned.
     */
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull String automationId,
        @NonNull AutomationSettingsViewModel.Nav mode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    public AutomationSettingsFragmentArgs build() {
      // The new instance copies this map, so calling a setter and then build() again yields a
      // second, independent result.
      AutomationSettingsFragmentArgs result = new AutomationSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Each setter rejects null with the same message the readers use, so a built instance always
      // keeps all four values non-null.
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
    public Builder setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public Builder setMode(@NonNull AutomationSettingsViewModel.Nav mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Builder getters return the value currently held, so a caller can inspect a builder copied
      // from an existing instance before changing it.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationSettingsViewModel.Nav getMode() {
      return (AutomationSettingsViewModel.Nav) arguments.get("mode");
    }
  }
}
