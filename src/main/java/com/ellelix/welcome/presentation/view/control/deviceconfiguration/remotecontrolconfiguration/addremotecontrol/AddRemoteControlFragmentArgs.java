/*
 * Holds the navigation arguments of the add-remote-control screen in one string-keyed map and
 * converts them to and from the two Android containers, Bundle and SavedStateHandle. The
 * fromBundle and fromSavedStateHandle factories read seven keys in a fixed order. remoteControl,
 * username and homeId are required and must be non-null. The four optional keys get defaults when
 * absent: "" for the name, "0" for the button count, and null for the accessory id and the button
 * array. toBundle and toSavedStateHandle write the map back out, and the nested Builder fills its
 * own map the same way and passes it to the private constructor on build.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlButtonConfiguration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class AddRemoteControlFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast each value back to its declared type, so
   * a value of the wrong type stored under a key only fails as a ClassCastException when it is
   * read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which start from an empty map and put every key themselves.
   */
  private AddRemoteControlFragmentArgs() {
  }

  /**
   * Called only by Builder.build; putAll copies the entries, so later builder setters do not reach
   * this instance, though the value objects themselves are shared, not cloned.
   */
  @SuppressWarnings("unchecked")
  private AddRemoteControlFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRemoteControlFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddRemoteControlFragmentArgs __result = new AddRemoteControlFragmentArgs();
    // The Bundle must use this class's loader to unparcel app types such as DummyRemoteControl and
    // RemoteControlButtonConfiguration; with the default loader those classes may not be found
    // during unmarshalling.
    bundle.setClassLoader(AddRemoteControlFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("remoteControl")) {
      // This tests the declared class, not the stored value, so it gives the same answer on every
      // call; if the type were neither Parcelable nor Serializable, any bundle containing the key
      // would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        // A value stored under this key with an unrelated type fails here with ClassCastException
        // rather than with the IllegalArgumentException below.
        AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) bundle.get("remoteControl");
        if (remoteControl == null) {
          throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("remoteControl", remoteControl);
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
    }
    // Both a missing key and a key mapped to null are rejected for the required strings, each with
    // its own IllegalArgumentException message.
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
    // Optional strings keep an explicit null: a bundle mapping remoteControlName to null yields a
    // null name, while a bundle without the key yields "".
    if (bundle.containsKey("remoteControlName")) {
      String remoteControlName;
      remoteControlName = bundle.getString("remoteControlName");
      __result.arguments.put("remoteControlName", remoteControlName);
    } else {
      __result.arguments.put("remoteControlName", "");
    }
    // The button count travels as text, so the default is the string "0" and any parsing to a
    // number is left to the caller.
    if (bundle.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber;
      remoteControlButtonsNumber = bundle.getString("remoteControlButtonsNumber");
      __result.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      __result.arguments.put("remoteControlButtonsNumber", "0");
    }
    if (bundle.containsKey("remoteControlIdOnAccessory")) {
      String remoteControlIdOnAccessory;
      remoteControlIdOnAccessory = bundle.getString("remoteControlIdOnAccessory");
      __result.arguments.put("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
    } else {
      // An explicit null is stored rather than leaving the key out, so containsKey stays true for
      // every optional key after either factory runs, which equals relies on when comparing key
      // presence.
      __result.arguments.put("remoteControlIdOnAccessory", null);
    }
    if (bundle.containsKey("configuredRemoteControlButtons")) {
      RemoteControlButtonConfiguration[] configuredRemoteControlButtons;
      // getParcelableArray returns a Parcelable[] whose runtime type cannot be cast to
      // RemoteControlButtonConfiguration[], so the elements are copied into a new typed array of
      // the same length; for three elements the result has length three, and an element of another
      // type makes arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("configuredRemoteControlButtons");
      if (__array != null) {
        configuredRemoteControlButtons = new RemoteControlButtonConfiguration[__array.length];
        System.arraycopy(__array, 0, configuredRemoteControlButtons, 0, __array.length);
      } else {
        configuredRemoteControlButtons = null;
      }
      __result.arguments.put("configuredRemoteControlButtons", configuredRemoteControlButtons);
    } else {
      __result.arguments.put("configuredRemoteControlButtons", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRemoteControlFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Follows the same key order, checks and defaults as fromBundle, but needs no class-loader
    // setup or Parcelable/Serializable check because the handle returns stored objects through a
    // generic get.
    AddRemoteControlFragmentArgs __result = new AddRemoteControlFragmentArgs();
    if (savedStateHandle.contains("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl;
      // The generic get inserts a cast at this assignment, so a stored value of another type
      // throws ClassCastException here.
      remoteControl = savedStateHandle.get("remoteControl");
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControl", remoteControl);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
    }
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
    if (savedStateHandle.contains("remoteControlName")) {
      String remoteControlName;
      remoteControlName = savedStateHandle.get("remoteControlName");
      __result.arguments.put("remoteControlName", remoteControlName);
    } else {
      __result.arguments.put("remoteControlName", "");
    }
    if (savedStateHandle.contains("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber;
      remoteControlButtonsNumber = savedStateHandle.get("remoteControlButtonsNumber");
      __result.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      __result.arguments.put("remoteControlButtonsNumber", "0");
    }
    if (savedStateHandle.contains("remoteControlIdOnAccessory")) {
      String remoteControlIdOnAccessory;
      remoteControlIdOnAccessory = savedStateHandle.get("remoteControlIdOnAccessory");
      __result.arguments.put("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
    } else {
      __result.arguments.put("remoteControlIdOnAccessory", null);
    }
    if (savedStateHandle.contains("configuredRemoteControlButtons")) {
      RemoteControlButtonConfiguration[] configuredRemoteControlButtons;
      // Unlike fromBundle, the stored array is used as it is without copying, so the handle must
      // already hold a RemoteControlButtonConfiguration[] for the assignment to succeed.
      configuredRemoteControlButtons = savedStateHandle.get("configuredRemoteControlButtons");
      __result.arguments.put("configuredRemoteControlButtons", configuredRemoteControlButtons);
    } else {
      __result.arguments.put("configuredRemoteControlButtons", null);
    }
    return __result;
  }

  /**
   * Each getter returns the map value under its key, or null when the key is absent; after either
   * factory all seven keys are present, with the defaults filled in.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
    return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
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
  @NonNull
  public String getRemoteControlName() {
    return (String) arguments.get("remoteControlName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteControlButtonsNumber() {
    return (String) arguments.get("remoteControlButtonsNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteControlIdOnAccessory() {
    return (String) arguments.get("remoteControlIdOnAccessory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RemoteControlButtonConfiguration[] getConfiguredRemoteControlButtons() {
    return (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
      // A null value takes the first branch whatever the class is, since casting null always
      // succeeds and putParcelable stores null under the key.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
        __result.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
      } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        __result.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __result.putString("remoteControlName", remoteControlName);
    } else {
      __result.putString("remoteControlName", "");
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __result.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      __result.putString("remoteControlButtonsNumber", "0");
    }
    if (arguments.containsKey("remoteControlIdOnAccessory")) {
      String remoteControlIdOnAccessory = (String) arguments.get("remoteControlIdOnAccessory");
      __result.putString("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
    } else {
      __result.putString("remoteControlIdOnAccessory", null);
    }
    if (arguments.containsKey("configuredRemoteControlButtons")) {
      RemoteControlButtonConfiguration[] configuredRemoteControlButtons = (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
      // putParcelableArray accepts the typed array directly because Java arrays are covariant and
      // RemoteControlButtonConfiguration is a Parcelable subtype, so no copy is needed on the way
      // out.
      __result.putParcelableArray("configuredRemoteControlButtons", configuredRemoteControlButtons);
    } else {
      __result.putParcelableArray("configuredRemoteControlButtons", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __result.set("remoteControlName", remoteControlName);
    } else {
      __result.set("remoteControlName", "");
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __result.set("remoteControlButtonsNumber", remoteControlButtonsNumber);
    } else {
      __result.set("remoteControlButtonsNumber", "0");
    }
    if (arguments.containsKey("remoteControlIdOnAccessory")) {
      String remoteControlIdOnAccessory = (String) arguments.get("remoteControlIdOnAccessory");
      __result.set("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
    } else {
      __result.set("remoteControlIdOnAccessory", null);
    }
    if (arguments.containsKey("configuredRemoteControlButtons")) {
      RemoteControlButtonConfiguration[] configuredRemoteControlButtons = (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
      __result.set("configuredRemoteControlButtons", configuredRemoteControlButtons);
    } else {
      __result.set("configuredRemoteControlButtons", null);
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
    AddRemoteControlFragmentArgs that = (AddRemoteControlFragmentArgs) object;
    if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
      return false;
    }
    if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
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
    if (arguments.containsKey("remoteControlIdOnAccessory") != that.arguments.containsKey("remoteControlIdOnAccessory")) {
      return false;
    }
    if (getRemoteControlIdOnAccessory() != null ? !getRemoteControlIdOnAccessory().equals(that.getRemoteControlIdOnAccessory()) : that.getRemoteControlIdOnAccessory() != null) {
      return false;
    }
    if (arguments.containsKey("configuredRemoteControlButtons") != that.arguments.containsKey("configuredRemoteControlButtons")) {
      return false;
    }
    if (getConfiguredRemoteControlButtons() != null ? !getConfiguredRemoteControlButtons().equals(that.getConfiguredRemoteControlButtons()) : that.getConfiguredRemoteControlButtons() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the seven values in getter order with the usual multiply-by-31 scheme, where null
    // counts as 0. If every getter returned null, the result would be 31^7, which wraps in int
    // arithmetic to 1742810335. Arrays.hashCode hashes the button array by its elements.
    int result = 1;
    result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
    result = 31 * result + (getRemoteControlButtonsNumber() != null ? getRemoteControlButtonsNumber().hashCode() : 0);
    result = 31 * result + (getRemoteControlIdOnAccessory() != null ? getRemoteControlIdOnAccessory().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getConfiguredRemoteControlButtons());
    return result;
  }

  @Override
  public String toString() {
    // The button array is concatenated with its default array toString, which prints a type tag
    // and identity hash rather than the elements.
    return "AddRemoteControlFragmentArgs{"
        + "remoteControl=" + getRemoteControl()
        + ", username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", remoteControlName=" + getRemoteControlName()
        + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
        + ", remoteControlIdOnAccessory=" + getRemoteControlIdOnAccessory()
        + ", configuredRemoteControlButtons=" + getConfiguredRemoteControlButtons()
        + "}";
  }

  /**
   * Mutable companion that assembles the argument map before build. It can start from a copy of an
   * existing instance or from the three required values, and each setter returns the builder for
   * chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddRemoteControlFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl,
        @NonNull String username, @NonNull String homeId) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public AddRemoteControlFragmentArgs build() {
      AddRemoteControlFragmentArgs result = new AddRemoteControlFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRemoteControl(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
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
    public Builder setRemoteControlName(@NonNull String remoteControlName) {
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRemoteControlButtonsNumber(@NonNull String remoteControlButtonsNumber) {
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRemoteControlIdOnAccessory(@NonNull String remoteControlIdOnAccessory) {
      this.arguments.put("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConfiguredRemoteControlButtons(@NonNull RemoteControlButtonConfiguration[] configuredRemoteControlButtons) {
      this.arguments.put("configuredRemoteControlButtons", configuredRemoteControlButtons);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
      return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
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
    @NonNull
    public String getRemoteControlName() {
      return (String) arguments.get("remoteControlName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlButtonsNumber() {
      return (String) arguments.get("remoteControlButtonsNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlIdOnAccessory() {
      return (String) arguments.get("remoteControlIdOnAccessory");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlButtonConfiguration[] getConfiguredRemoteControlButtons() {
      return (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
    }
  }
}
