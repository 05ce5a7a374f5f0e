/*
 * Holds the two arguments this screen receives: a RemoteControlEffect and an int button position,
 * both kept in one map keyed by the argument names. fromBundle and fromSavedStateHandle read both
 * keys and throw if either key is missing or the effect is null. toBundle and toSavedStateHandle
 * write the keys back under the same names, so reading back what was written gives equal values.
 * The Builder keeps its own map, filled from both values or copied from an existing instance, and
 * build copies that map into a new instance. equals, hashCode and toString all read through the
 * getters.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteControlButtonFunctionFragmentArgs implements NavArgs {
  /**
   * Raw map read and written by every method here; the literal keys "remoteControlEffect" and
   * "positionIdSelectedButton" must match across all of them, or values written by one method
   * won't be found by another. Instances returned by the factories or the Builder hold both keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two factory methods use it, and they fill both keys or
   * throw before returning.
   */
  private RemoteControlButtonFunctionFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map doesn't change instances it
   * already built.
   */
  private RemoteControlButtonFunctionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static @NonNull RemoteControlButtonFunctionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteControlButtonFunctionFragmentArgs __result = new RemoteControlButtonFunctionFragmentArgs();
    // Gives the bundle this class's loader so it can rebuild the app's own RemoteControlEffect
    // class when the value is read back.
    bundle.setClassLoader(RemoteControlButtonFunctionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("remoteControlEffect")) {
      // Tests the class, not the value, so this branch is decided once per class; a class that is
      // neither Parcelable nor Serializable makes every call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        // bundle.get returns the value whether it was stored as Parcelable or as Serializable; the
        // cast throws ClassCastException if the key holds some other type.
        RemoteControlEffect remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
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
    // getInt returns 0 for an absent key, so this containsKey check is what turns a missing
    // position into an error instead of a silent 0.
    if (bundle.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static @NonNull RemoteControlButtonFunctionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlButtonFunctionFragmentArgs __result = new RemoteControlButtonFunctionFragmentArgs();
    if (savedStateHandle.contains("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = savedStateHandle.get("remoteControlEffect");
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlEffect", remoteControlEffect);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positionIdSelectedButton")) {
      // Unboxing here means a key that is present but holds null throws NullPointerException, not
      // the IllegalArgumentException used for the effect.
      int positionIdSelectedButton = savedStateHandle.get("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public @NonNull RemoteControlEffect getRemoteControlEffect() {
    return (RemoteControlEffect) arguments.get("remoteControlEffect");
  }

  @SuppressWarnings("unchecked")
  public int getPositionIdSelectedButton() {
    // The cast unboxes an Integer, so it would throw NullPointerException on a map without this
    // key.
    return (int) arguments.get("positionIdSelectedButton");
  }

  @SuppressWarnings("unchecked")
  public @NonNull Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      // The Parcelable branch is chosen whenever the class is Parcelable, and also when the value
      // is null, in which case null is stored; the Serializable branch is used only otherwise.
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.putSerializable("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Keys absent from the map are skipped, not written as defaults.
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public @NonNull SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, writing into a new SavedStateHandle under the names that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.set("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.set("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.set("positionIdSelectedButton", positionIdSelectedButton);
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
    RemoteControlButtonFunctionFragmentArgs that = (RemoteControlButtonFunctionFragmentArgs) object;
    // Key presence is compared before the values. The effect is then compared with its own equals,
    // and the position by value.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes combine as 31*(31*1 + h) + p. For example, with an effect hash h and position 3 this
    // is 964 + 31h, wrapping on int overflow.
    result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
    result = 31 * result + getPositionIdSelectedButton();
    return result;
  }

  @Override
  public String toString() {
    return "RemoteControlButtonFunctionFragmentArgs{"
        + "remoteControlEffect=" + getRemoteControlEffect()
        + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
        + "}";
  }

  /**
   * Mutable companion for creating or altering arguments; each setter changes this Builder's map
   * and returns the same Builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires both values up front, so every Builder starts with both keys present.
     */
    public Builder(@NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    /**
     * Copies the original's entries, so changes to this Builder leave the original untouched.
     */
    public Builder(@NonNull RemoteControlButtonFunctionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RemoteControlButtonFunctionFragmentArgs build() {
      // Can be called more than once; each call produces an independent copy of the current map.
      RemoteControlButtonFunctionFragmentArgs result = new RemoteControlButtonFunctionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRemoteControlEffect(@NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    public Builder setPositionIdSelectedButton(int positionIdSelectedButton) {
      // No null check is needed because an int is boxed to a non-null Integer.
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
