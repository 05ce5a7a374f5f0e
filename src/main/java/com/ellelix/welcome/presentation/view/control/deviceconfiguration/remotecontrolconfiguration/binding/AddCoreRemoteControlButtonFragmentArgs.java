/*
 * Carries the two required arguments of a screen, a non-null RemoteControlEffect and an int button
 * position, in one untyped HashMap keyed by their argument names. Objects come from fromBundle or
 * fromSavedStateHandle, or from the nested Builder. Both factories reject a missing key or a null
 * effect with an IllegalArgumentException. toBundle and toSavedStateHandle write the same keys
 * back out. The typed getters, equals, hashCode and toString all read that one map, which nothing
 * outside the class can reach.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.binding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

public class AddCoreRemoteControlButtonFragmentArgs implements NavArgs {
  /**
   * Keys are "remoteControlEffect" and "positionIdSelectedButton", and the int is stored boxed.
   * Every factory and Builder path puts both keys or throws, so the getters always find a value to
   * cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the factory methods call this, and they fill the empty map before returning the object or
   * throw.
   */
  private AddCoreRemoteControlButtonFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddCoreRemoteControlButtonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddCoreRemoteControlButtonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddCoreRemoteControlButtonFragmentArgs __result = new AddCoreRemoteControlButtonFragmentArgs();
    // Set before any get call, so the Bundle can rebuild a RemoteControlEffect value with the
    // app's classes when it unpacks its contents.
    bundle.setClassLoader(AddCoreRemoteControlButtonFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("remoteControlEffect")) {
      // Checks by reflection that the effect type can be stored in a Bundle at all; if it can be
      // neither parcelled nor serialized, an UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        RemoteControlEffect remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
        // A key that is present but holds null is rejected too, so getRemoteControlEffect never
        // returns null for an object built here.
        if (remoteControlEffect == null) {
          throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("remoteControlEffect", remoteControlEffect);
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      // The containsKey check above matters because getInt returns 0 for an absent key, which
      // would hide a missing position.
      positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddCoreRemoteControlButtonFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddCoreRemoteControlButtonFragmentArgs __result = new AddCoreRemoteControlButtonFragmentArgs();
    if (savedStateHandle.contains("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) savedStateHandle.get("remoteControlEffect");
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlEffect", remoteControlEffect);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      // Assigning the Object to an int unboxes it, so the stored value must be an Integer.
      positionIdSelectedButton = savedStateHandle.get("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RemoteControlEffect getRemoteControlEffect() {
    // Non-null for every object made by the factories or the Builder, since each of them rejects a
    // null effect.
    return (RemoteControlEffect) arguments.get("remoteControlEffect");
  }

  @SuppressWarnings("unchecked")
  public int getPositionIdSelectedButton() {
    return (int) arguments.get("positionIdSelectedButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      // A null value would also take the putParcelable path, because casting null to Parcelable
      // succeeds whatever the declared type.
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.putParcelable("remoteControlEffect", Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.putSerializable("remoteControlEffect", Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.set("remoteControlEffect", Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.set("remoteControlEffect", Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.set("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  /**
   * Two objects are equal only if they are of exactly the same class, have the same keys present,
   * and hold equal values. The effect is compared with its equals and the position by value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddCoreRemoteControlButtonFragmentArgs that = (AddCoreRemoteControlButtonFragmentArgs) object;
    // Key presence is compared before each value, so an object lacking a key never matches one
    // that has it.
    if (arguments.containsKey("remoteControlEffect") != that.arguments.containsKey("remoteControlEffect")) {
      return false;
    }
    if (getRemoteControlEffect() != null ? !getRemoteControlEffect().equals(that.getRemoteControlEffect()) : that.getRemoteControlEffect() != null) {
      return false;
    }
    if (arguments.containsKey("positionIdSelectedButton") != that.arguments.containsKey("positionIdSelectedButton")) {
      return false;
    }
    if (getPositionIdSelectedButton() != that.getPositionIdSelectedButton()) {
      return false;
    }
    return true;
  }

  /**
   * Combines the effect's hash and the position with the usual 31 multiplier, so equal objects
   * hash alike. For example, an effect hash of 5 and position 2 give 31 * (31 * 1 + 5) + 2 = 1118.
   * Large values simply wrap in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
    result = 31 * result + getPositionIdSelectedButton();
    return result;
  }

  @Override
  public String toString() {
    return "AddCoreRemoteControlButtonFragmentArgs{"
        + "remoteControlEffect=" + getRemoteControlEffect()
        + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
        + "}";
  }

  /**
   * Gathers values in its own map until build is called. Both constructors leave both keys filled,
   * either from the parameters or copied from an existing object, so build always yields a
   * complete object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before anything is stored, so a Builder never holds a null effect.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoteControlEffect remoteControlEffect,
        int positionIdSelectedButton) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    /**
     * Starts from a copy of the other object's entries, so changing the Builder leaves that object
     * untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddCoreRemoteControlButtonFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddCoreRemoteControlButtonFragmentArgs build() {
      AddCoreRemoteControlButtonFragmentArgs result = new AddCoreRemoteControlButtonFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRemoteControlEffect(@NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPositionIdSelectedButton(int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
      return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    @SuppressWarnings("unchecked")
    public int getPositionIdSelectedButton() {
      return (int) arguments.get("positionIdSelectedButton");
    }
  }
}
