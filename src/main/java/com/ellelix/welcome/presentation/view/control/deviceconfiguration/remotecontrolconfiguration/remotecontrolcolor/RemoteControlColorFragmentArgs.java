/*
 * Carries six navigation arguments for a screen in a remote-control setup flow: five strings
 * (username, homeId, coreMacAddress, remoteControlName, remoteControlButtonsNumber) and one
 * DummyRemoteControl object. All values live in one map keyed by argument name. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and reject any missing or null entry, while
 * the Builder takes the values directly and rejects nulls. toBundle and toSavedStateHandle write
 * the same keys back out, so the key strings must match across every read, write, getter and
 * comparison. An instance has no setters; changes go through a Builder seeded from an existing
 * instance.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements the Navigation NavArgs marker interface. Both constructors are private, so instances
 * come only from the two static factories or from Builder.build.
 */
public class RemoteControlColorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every factory, and the Builder constructor that takes six
   * values, fills all six keys with non-null values, which is what lets the getters promise
   * non-null results. Values are typed only by the getters' casts, so a value of another type
   * under a key would show up as a ClassCastException when it is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which then fill the map key by key.
   */
  private RemoteControlColorFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on that Builder do not alter an instance
   * already built. The copy is shallow, so the DummyRemoteControl object itself is shared.
   */
  private RemoteControlColorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the six arguments from a Bundle in the order username, homeId, coreMacAddress,
   * remoteControl, remoteControlName, remoteControlButtonsNumber, and stops at the first problem.
   * An absent key or a null value throws IllegalArgumentException naming that argument, and
   * nothing after it is read. For example, a Bundle holding only username and homeId fails on
   * coreMacAddress.
   */
  @SuppressWarnings("unchecked")
  public static RemoteControlColorFragmentArgs fromBundle(Bundle bundle) {
    RemoteControlColorFragmentArgs __result = new RemoteControlColorFragmentArgs();
    // Set before any read so the Bundle can unmarshal the DummyRemoteControl value with this
    // class's own class loader; without it, reading that entry may fail to find the class.
    bundle.setClassLoader(RemoteControlColorFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("coreMacAddress")) {
      String coreMacAddress;
      coreMacAddress = bundle.getString("coreMacAddress");
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coreMacAddress", coreMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"coreMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl;
      // This tests the declared class, not the stored value, so the outcome is the same on every
      // call. If DummyRemoteControl were neither Parcelable nor Serializable, every Bundle
      // carrying the key would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        // The untyped Bundle.get returns whatever was stored, and the cast throws
        // ClassCastException if the key holds some other type.
        remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) bundle.get("remoteControl");
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is still rejected here, for instance one written by
      // putParcelable with a null value.
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControl", remoteControl);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remoteControlName")) {
      String remoteControlName;
      remoteControlName = bundle.getString("remoteControlName");
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlName", remoteControlName);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber;
      remoteControlButtonsNumber = bundle.getString("remoteControlButtonsNumber");
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlButtonsNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same key order and the same missing-or-null rules as fromBundle, but reading from a
   * SavedStateHandle. No class loader is set and no Parcelable or Serializable check is made; the
   * values are taken as they were stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static RemoteControlColorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlColorFragmentArgs __result = new RemoteControlColorFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // get is generic, so assigning its result to String adds an implicit cast. A value of
      // another type under this key therefore throws ClassCastException rather than
      // IllegalArgumentException.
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
    if (savedStateHandle.contains("coreMacAddress")) {
      String coreMacAddress;
      coreMacAddress = savedStateHandle.get("coreMacAddress");
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coreMacAddress", coreMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"coreMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl;
      remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) savedStateHandle.get("remoteControl");
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControl", remoteControl);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("remoteControlName")) {
      String remoteControlName;
      remoteControlName = savedStateHandle.get("remoteControlName");
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlName", remoteControlName);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber;
      remoteControlButtonsNumber = savedStateHandle.get("remoteControlButtonsNumber");
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlButtonsNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored value without checks. It is non-null because every way to create an
   * instance requires this key with a non-null value.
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
  public String getCoreMacAddress() {
    return (String) arguments.get("coreMacAddress");
  }

  /**
   * The cast is unchecked against the stored object; only the creation paths, which store a
   * DummyRemoteControl under this key, make it hold.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
    return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteControlName() {
    return (String) arguments.get("remoteControlName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteControlButtonsNumber() {
    return (String) arguments.get("remoteControlButtonsNumber");
  }

  /**
   * Writes each present key under the same name fromBundle reads, so the result can be passed
   * straight back to fromBundle. The containsKey guards skip absent keys instead of writing nulls.
   */
  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("coreMacAddress")) {
      String coreMacAddress = (String) arguments.get("coreMacAddress");
      __result.putString("coreMacAddress", coreMacAddress);
    }
    // Parcelable is tried first, so a type implementing both interfaces is stored with
    // putParcelable. Serializable is used only when Parcelable is not implemented.
    if (arguments.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
      // The null test sends a null value down the Parcelable path, since Class.cast passes null
      // through unchanged. Under the creation paths shown, this value is never null.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
        __result.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
      } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        __result.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __result.putString("remoteControlName", remoteControlName);
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __result.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using the same key names and the same
   * Parcelable-before-Serializable choice for remoteControl, so fromSavedStateHandle can read the
   * result.
   */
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
    if (arguments.containsKey("coreMacAddress")) {
      String coreMacAddress = (String) arguments.get("coreMacAddress");
      __result.set("coreMacAddress", coreMacAddress);
    }
    if (arguments.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
        __result.set("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
      } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        __result.set("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __result.set("remoteControlName", remoteControlName);
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __result.set("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each of the six keys in turn, both hold the key or both lack
   * it, and the values are equal by equals. The first difference returns false.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so only objects of exactly this class can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoteControlColorFragmentArgs that = (RemoteControlColorFragmentArgs) object;
    // Key presence is compared separately because a getter returns null both for an absent key and
    // for a key mapped to null; this check keeps those two states apart.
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
    if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
      return false;
    }
    if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
      return false;
    }
    // DummyRemoteControl's own equals decides this comparison, so its definition of equality
    // carries through to these arguments.
    if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
      return false;
    }
    if (arguments.containsKey("remoteControlName") != that.arguments.containsKey("remoteControlName")) {
      return false;
    }
    if (getRemoteControlName() != null ? !getRemoteControlName().equals(that.getRemoteControlName()) : that.getRemoteControlName() != null) {
      return false;
    }
    if (arguments.containsKey("remoteControlButtonsNumber") != that.arguments.containsKey("remoteControlButtonsNumber")) {
      return false;
    }
    if (getRemoteControlButtonsNumber() != null ? !getRemoteControlButtonsNumber().equals(that.getRemoteControlButtonsNumber()) : that.getRemoteControlButtonsNumber() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the six values with the usual multiply-by-31 scheme, treating null as 0, so equal
   * instances hash alike. Starting from 1, the result is 31^6 + 31^5*h1 + 31^4*h2 + ... + h6 in
   * wrapping int arithmetic. With every value null it would be 31^6 = 887503681.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
    result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
    result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
    result = 31 * result + (getRemoteControlButtonsNumber() != null ? getRemoteControlButtonsNumber().hashCode() : 0);
    return result;
  }

  /**
   * Lists all six values in field order; remoteControl is printed with DummyRemoteControl's own
   * toString.
   */
  @Override
  public String toString() {
    return "RemoteControlColorFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", coreMacAddress=" + getCoreMacAddress()
        + ", remoteControl=" + getRemoteControl()
        + ", remoteControlName=" + getRemoteControlName()
        + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
        + "}";
  }

  /**
   * Builds a new instance either from six values or from a copy of an existing one. Each setter
   * replaces one value and returns the same Builder for chaining.
   */
  public static final class Builder {
    /**
     * Uses the same key scheme as the outer map. build copies it, so one Builder can produce
     * several independent instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of original, so a caller can change a few values and build a
     * modified copy. original itself is not changed.
     */
    public Builder(RemoteControlColorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull String coreMacAddress,
        @NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl,
        @NonNull String remoteControlName, @NonNull String remoteControlButtonsNumber) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }

    /**
     * Returns a new instance holding a snapshot of the current entries; later setter calls do not
     * affect it.
     */
    @NonNull
    public RemoteControlColorFragmentArgs build() {
      RemoteControlColorFragmentArgs result = new RemoteControlColorFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the current username entry. A null throws before the map changes, so a failed call
     * leaves the Builder as it was.
     */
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
    public Builder setCoreMacAddress(@NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    /**
     * Same rule for the remoteControl object: the reference is stored as given, not copied.
     */
    @NonNull
    public Builder setRemoteControl(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public Builder setRemoteControlName(@NonNull String remoteControlName) {
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    /**
     * The button count is kept as a String, exactly as passed; nothing here parses or range-checks
     * it.
     */
    @NonNull
    public Builder setRemoteControlButtonsNumber(@NonNull String remoteControlButtonsNumber) {
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    /**
     * Reads the Builder's current value, so it reflects any setter calls made since construction.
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
    public String getCoreMacAddress() {
      return (String) arguments.get("coreMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
      return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlName() {
      return (String) arguments.get("remoteControlName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlButtonsNumber() {
      return (String) arguments.get("remoteControlButtonsNumber");
    }
  }
}
