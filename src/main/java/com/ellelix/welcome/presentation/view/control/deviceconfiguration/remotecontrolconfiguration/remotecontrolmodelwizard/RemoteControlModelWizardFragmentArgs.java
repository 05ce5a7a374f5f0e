/*
 * Carries seven required navigation arguments for the remote-control model wizard screen: six
 * strings and one AddRemoteControlViewModel.DummyRemoteControl, all keyed by name in a raw
 * HashMap. Instances come from a Bundle through fromBundle, from a SavedStateHandle through
 * fromSavedStateHandle, or from the nested Builder through build. Each of these paths leaves all
 * seven keys present with non-null values. The typed getters read that map, and toBundle and
 * toSavedStateHandle write it back out under the same key strings, so what one side writes the
 * matching factory reads. equals, hashCode and toString are all derived from the getters.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as the argument holder for its
 * destination; the map is its only state, so two instances with equal map contents behave alike in
 * every method of this class.
 */
public class RemoteControlModelWizardFragmentArgs implements NavArgs {
  /**
   * Maps each argument name, which is also the Bundle and SavedStateHandle key, to its value; the
   * raw type is why the getters cast and carry unchecked suppressions. Its contents are filled
   * only while an instance is being created, and no shown method changes them afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two static factories use it, and they fill it one key at a time
   * and throw before returning if any key is missing or null, so an empty instance never reaches a
   * caller.
   */
  private RemoteControlModelWizardFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map instead of keeping the caller's map, so a
   * Builder that keeps calling setters after build does not alter Args it already produced; the
   * values themselves are shared references.
   */
  @SuppressWarnings("unchecked")
  private RemoteControlModelWizardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the seven arguments in a fixed order (username, homeId, coreMacAddress, remoteControl,
   * remoteControlName, remoteControlButtonsNumber, remoteControlColor) and throws
   * IllegalArgumentException at the first one that is absent or null. A bundle missing both homeId
   * and remoteControlColor therefore reports only homeId. The bundle is read but not kept.
   */
  @SuppressWarnings("unchecked")
  public static RemoteControlModelWizardFragmentArgs fromBundle(Bundle bundle) {
    RemoteControlModelWizardFragmentArgs __result = new RemoteControlModelWizardFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal the app's
    // DummyRemoteControl class when it arrived as a Parcelable or Serializable; with the
    // framework's default loader that class lookup can fail during the get call below.
    bundle.setClassLoader(RemoteControlModelWizardFragmentArgs.class.getClassLoader());
    // A key that is present but mapped to null is handled apart from a missing key: containsKey is
    // true, getString returns null, and the null check throws with the "non-null" message instead
    // of the "missing" one.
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
      // Tests the declared class, not the stored value, so the outcome is the same on every call;
      // if DummyRemoteControl implemented neither interface, every call would throw
      // UnsupportedOperationException here, even for a well-formed bundle.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        // The untyped get followed by a cast accepts either a Parcelable or a Serializable entry;
        // a value of some other type under this key fails the cast with ClassCastException rather
        // than the IllegalArgumentException used for missing or null values.
        remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) bundle.get("remoteControl");
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (bundle.containsKey("remoteControlColor")) {
      String remoteControlColor;
      remoteControlColor = bundle.getString("remoteControlColor");
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlColor", remoteControlColor);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlColor\" is missing and does not have an android:defaultValue");
    }
    // Reaching this return means all seven keys were found with non-null values, which is what the
    // @NonNull getters depend on.
    return __result;
  }

  /**
   * Mirrors fromBundle against a SavedStateHandle, with the same key order and the same split
   * between missing-key and null-value errors; the handle is only read, never changed.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static RemoteControlModelWizardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlModelWizardFragmentArgs __result = new RemoteControlModelWizardFragmentArgs();
    // contains and get play the roles that containsKey and getString play in fromBundle; a key
    // stored in the handle with a null value passes this test and then hits the non-null error
    // below.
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
      // No Parcelable or Serializable check runs before this read; the value is cast straight from
      // the handle, so an entry of another type surfaces as ClassCastException at this line.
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
    if (savedStateHandle.contains("remoteControlColor")) {
      String remoteControlColor;
      remoteControlColor = savedStateHandle.get("remoteControlColor");
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlColor", remoteControlColor);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlColor\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
  public String getCoreMacAddress() {
    return (String) arguments.get("coreMacAddress");
  }

  /**
   * Returns the stored DummyRemoteControl reference itself and not a copy, so if that class is
   * mutable, changes made through it are seen by every Args or Builder holding the same reference.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRemoteControlColor() {
    return (String) arguments.get("remoteControlColor");
  }

  /**
   * Builds a fresh Bundle under the same key strings that fromBundle reads, so the output can be
   * passed back through fromBundle. Each block is guarded by containsKey, and since every instance
   * holds all seven keys, all seven are written.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outBundle.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outBundle.putString("homeId", homeId);
    }
    if (arguments.containsKey("coreMacAddress")) {
      String coreMacAddress = (String) arguments.get("coreMacAddress");
      __outBundle.putString("coreMacAddress", coreMacAddress);
    }
    if (arguments.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
      // The Parcelable test again looks at the declared class. A null value also takes this
      // branch, because Class.cast(null) returns null and putParcelable stores it. Serializable is
      // used only when the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
        __outBundle.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
      } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        __outBundle.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __outBundle.putString("remoteControlName", remoteControlName);
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __outBundle.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }
    if (arguments.containsKey("remoteControlColor")) {
      String remoteControlColor = (String) arguments.get("remoteControlColor");
      __outBundle.putString("remoteControlColor", remoteControlColor);
    }
    return __outBundle;
  }

  /**
   * Same layout as toBundle, but every value goes through SavedStateHandle.set under the keys that
   * fromSavedStateHandle reads; the result is a new handle and this instance is unchanged.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outSavedStateHandle.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outSavedStateHandle.set("homeId", homeId);
    }
    if (arguments.containsKey("coreMacAddress")) {
      String coreMacAddress = (String) arguments.get("coreMacAddress");
      __outSavedStateHandle.set("coreMacAddress", coreMacAddress);
    }
    if (arguments.containsKey("remoteControl")) {
      AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
      // Here the branch only picks which cast is applied before the single set call; a null value
      // again takes the Parcelable branch, because the cast of null succeeds.
      if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
        __outSavedStateHandle.set("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
      } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
        __outSavedStateHandle.set("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
      } else {
        throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlName")) {
      String remoteControlName = (String) arguments.get("remoteControlName");
      __outSavedStateHandle.set("remoteControlName", remoteControlName);
    }
    if (arguments.containsKey("remoteControlButtonsNumber")) {
      String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
      __outSavedStateHandle.set("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }
    if (arguments.containsKey("remoteControlColor")) {
      String remoteControlColor = (String) arguments.get("remoteControlColor");
      __outSavedStateHandle.set("remoteControlColor", remoteControlColor);
    }
    return __outSavedStateHandle;
  }

  /**
   * Two instances are equal when they are the same class and, for each of the seven keys in turn,
   * both have or both lack the key and the two values are equal, with two nulls counting as equal;
   * the first difference returns false.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass instead of using instanceof means only exact
    // RemoteControlModelWizardFragmentArgs instances can be equal; a Builder holding the same
    // values is never equal to an Args.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoteControlModelWizardFragmentArgs that = (RemoteControlModelWizardFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // The ternary is a null-safe equals: when this value is null the other must also be null,
    // otherwise String.equals decides, so "a" against null and null against "a" both give false.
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
    // DummyRemoteControl's own equals decides this comparison; if that class keeps Object's
    // identity equals, two Args holding separately unmarshalled copies of the same remote compare
    // unequal.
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
    if (arguments.containsKey("remoteControlColor") != that.arguments.containsKey("remoteControlColor")) {
      return false;
    }
    if (getRemoteControlColor() != null ? !getRemoteControlColor().equals(that.getRemoteControlColor()) : that.getRemoteControlColor() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the seven values in the same order equals checks them, with multiplier 31 and 0 for
   * null, so equal instances always hash alike. With value hashes h1 to h7, after two steps result
   * is 31*(31*1+h1)+h2 = 961+31*h1+h2. The seventh step brings in 31^7 = 27512614111, which is
   * above Integer.MAX_VALUE, so the int arithmetic wraps silently, and hashing tolerates this.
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
    result = 31 * result + (getRemoteControlColor() != null ? getRemoteControlColor().hashCode() : 0);
    return result;
  }

  /**
   * Lists all seven values in declaration order, using the remote's own toString, and prints every
   * value verbatim wherever this object is logged or concatenated.
   */
  @Override
  public String toString() {
    return "RemoteControlModelWizardFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", coreMacAddress=" + getCoreMacAddress()
        + ", remoteControl=" + getRemoteControl()
        + ", remoteControlName=" + getRemoteControlName()
        + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
        + ", remoteControlColor=" + getRemoteControlColor()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble an Args: start from all seven values or from an existing
   * Args, replace any of them with the chained setters, then call build. The Builder's map stays
   * separate from any Args it copies from or produces.
   */
  public static final class Builder {
    /**
     * Holds the values being assembled; both constructors fill all seven keys and the setters only
     * replace values, so this map always holds all seven keys when build copies it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing Args so the copy can be edited without touching the
     * original; a null original fails with NullPointerException when its map is read.
     */
    public Builder(RemoteControlModelWizardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull String coreMacAddress,
        @NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl,
        @NonNull String remoteControlName, @NonNull String remoteControlButtonsNumber,
        @NonNull String remoteControlColor) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      // Stores under the exact key strings that the factories, getters and writers use; a key
      // spelled differently here would later show up as a getter returning null and toBundle
      // skipping that key.
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      this.arguments.put("coreMacAddress", coreMacAddress);
      this.arguments.put("remoteControl", remoteControl);
      this.arguments.put("remoteControlName", remoteControlName);
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      this.arguments.put("remoteControlColor", remoteControlColor);
    }

    /**
     * Each call produces a new Args with its own copy of the current map, so building twice gives
     * two equal but distinct instances, and setters called after build affect only later builds.
     */
    @NonNull
    public RemoteControlModelWizardFragmentArgs build() {
      RemoteControlModelWizardFragmentArgs result = new RemoteControlModelWizardFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null with IllegalArgumentException, overwrites its single key and
     * returns this, so calls can be chained, as in new
     * Builder(...).setHomeId(id).setRemoteControlColor(c).build().
     */
    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    /**
     * Only the reference is stored; the remote object is not copied, so every Args built from this
     * Builder shares it.
     */
    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setRemoteControl(
        @NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setRemoteControlName(
        @NonNull String remoteControlName) {
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setRemoteControlButtonsNumber(
        @NonNull String remoteControlButtonsNumber) {
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    @NonNull
    public RemoteControlModelWizardFragmentArgs.Builder setRemoteControlColor(
        @NonNull String remoteControlColor) {
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlColor", remoteControlColor);
      return this;
    }

    /**
     * These getters read the Builder's in-progress map, so they reflect setter calls made so far;
     * for example, getHomeId returns the value last passed to setHomeId or, failing that, to the
     * constructor.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlColor() {
      return (String) arguments.get("remoteControlColor");
    }
  }
}
