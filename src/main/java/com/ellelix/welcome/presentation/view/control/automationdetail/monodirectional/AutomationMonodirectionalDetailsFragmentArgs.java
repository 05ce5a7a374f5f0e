/*
 * Holds the four arguments the monodirectional detail screen receives: username, home id and
 * automation id as required Strings, and a Mode that falls back to CONTROL when absent. Values
 * come in through fromBundle or fromSavedStateHandle, which reject a missing or null required
 * value with IllegalArgumentException, or through the Builder. toBundle and toSavedStateHandle
 * write the values back out under the same keys. All state sits in one raw map whose keys match
 * those Bundle and SavedStateHandle keys.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the radio automation detail screen.
 */
public class AutomationMonodirectionalDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are "username", "homeId", "automationId" and "mode"; getters cast values on read, so a
   * value of the wrong type would fail only there.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that fromBundle and fromSavedStateHandle fill key by key.
   */
  private AutomationMonodirectionalDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AutomationMonodirectionalDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later setter calls on the Builder do not
    // change args it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutomationMonodirectionalDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutomationMonodirectionalDetailsFragmentArgs __result = new AutomationMonodirectionalDetailsFragmentArgs();
    // Sets the Bundle's class loader to this class's loader so a Parcelable or Serializable mode
    // can be rebuilt with the app's own classes when it is read.
    bundle.setClassLoader(AutomationMonodirectionalDetailsFragmentArgs.class.getClassLoader());
    // Required keys are checked in a fixed order (username, homeId, automationId), and the first
    // failure throws, so a Bundle missing every key reports username.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // A missing key and a key holding null are told apart only by the message; both throw
      // IllegalArgumentException.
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
      // Reads mode only if Mode implements Parcelable or Serializable; otherwise a Bundle that
      // contains "mode" fails with UnsupportedOperationException, while one without it still gets
      // the default.
      if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
        // Bundle.get returns a plain Object, so this cast throws ClassCastException if the Bundle
        // holds some other type under "mode".
        AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mode is the only optional argument; a Bundle without it yields CONTROL, so getMode is
      // never null on objects built here.
      __result.arguments.put("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutomationMonodirectionalDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AutomationMonodirectionalDetailsFragmentArgs __result = new AutomationMonodirectionalDetailsFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // The generic get is inferred as String from the assignment, so a non-String value stored
      // under this key fails with ClassCastException here.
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
      AutomationMonodirectionalDetailsViewModel.Mode mode;
      // The value is cast straight to Mode; any other type stored under "mode" throws
      // ClassCastException.
      mode = (AutomationMonodirectionalDetailsViewModel.Mode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      // Same CONTROL default as fromBundle, so both entry points agree when mode is absent.
      __result.arguments.put("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Non-null for objects from fromBundle or fromSavedStateHandle, since both require this key.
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
  public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
    // Returns null for args built by the three-String Builder without setMode, because that
    // constructor never stores mode.
    return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Copies each present String under its own key; required keys absent from the map are simply
    // not written.
    Bundle __result = new Bundle();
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
      AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
      // The storage method is chosen from the Mode class, not the value: putParcelable if it
      // implements Parcelable (or if mode is null, since casting null succeeds), else
      // putSerializable, else UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || mode == null) {
        __result.putParcelable("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
        __result.putSerializable("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map has no "mode", as with a Builder that never called setMode;
      // CONTROL is written so the receiving screen sees the same default fromBundle would apply.
      if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || AutomationMonodirectionalDetailsViewModel.Mode.CONTROL == null) {
        __result.putParcelable("mode", Parcelable.class.cast(AutomationMonodirectionalDetailsViewModel.Mode.CONTROL));
      } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
        __result.putSerializable("mode", Serializable.class.cast(AutomationMonodirectionalDetailsViewModel.Mode.CONTROL));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle holding the same keys toBundle writes, for screens that read their
    // arguments from saved state.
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
      AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
      // The cast only changes the static type; set stores the same Mode object either way.
      if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || mode == null) {
        __result.set("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
        __result.set("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent mode becomes CONTROL here too, matching toBundle.
      __result.set("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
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
    AutomationMonodirectionalDetailsFragmentArgs that = (AutomationMonodirectionalDetailsFragmentArgs) object;
    // Key presence must match before values are compared, so args lacking mode differ from args
    // whose mode is CONTROL.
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
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with multiplier 31 starting from 1; for example, if all four were null
    // the result would be 31⁴ = 923521, and int overflow wraps silently for real values.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every value through its getter, showing null for an unset mode.
    return "AutomationMonodirectionalDetailsFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationId=" + getAutomationId()
        + ", mode=" + getMode()
        + "}";
  }

  /**
   * Mutable builder; each build call copies the current map, so one Builder can produce several
   * independent args objects.
   */
  public static final class Builder {
    /**
     * Same key scheme as the outer class's map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AutomationMonodirectionalDetailsFragmentArgs original) {
      // Starts from every key the original holds, including its mode, so only the values to change
      // need setting.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull String automationId) {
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
    }

    @NonNull
    public AutomationMonodirectionalDetailsFragmentArgs build() {
      // The private map-copying constructor is used, so the returned args do not share this
      // builder's map.
      AutomationMonodirectionalDetailsFragmentArgs result = new AutomationMonodirectionalDetailsFragmentArgs(arguments);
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
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@NonNull AutomationMonodirectionalDetailsViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      // Reads the builder's current value without building; returns null only for a key never set.
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
      // Null after the three-String constructor unless setMode ran.
      return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
    }
  }
}
