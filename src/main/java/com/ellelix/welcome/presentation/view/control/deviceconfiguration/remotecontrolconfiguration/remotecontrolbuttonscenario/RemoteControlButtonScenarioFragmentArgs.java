/*
 * Carries the three required inputs of the remote-control button scenario screen (an EffectType, a
 * RemoteControlEffect and an int button position) and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read each key and fill a private map. They
 * throw IllegalArgumentException when a key is missing or an object value is null. toBundle and
 * toSavedStateHandle write that map back out under the same keys. The nested Builder assembles or
 * copies the same map for code that creates the arguments directly, and equality, hashing and the
 * text form all read it through the getters.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, so it can be produced from a destination's argument Bundle.
 */
public class RemoteControlButtonScenarioFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every instance made here holds all three keys, because each factory
   * throws when one is missing and both Builder constructors start complete.
   */
  private final HashMap arguments = new HashMap();

  private RemoteControlButtonScenarioFragmentArgs() {
  }

  /**
   * Copies the builder's map instead of sharing it, so later setter calls on the Builder leave an
   * instance already built unchanged.
   */
  private RemoteControlButtonScenarioFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RemoteControlButtonScenarioFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteControlButtonScenarioFragmentArgs __result = new RemoteControlButtonScenarioFragmentArgs();
    // Set before any get, so the Bundle can unmarshal the app's own Parcelable or Serializable
    // classes with a class loader that knows them.
    bundle.setClassLoader(RemoteControlButtonScenarioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // Checks the declared class rather than the value. A class that is neither Parcelable nor
      // Serializable fails here before the value is even read.
      if (!Parcelable.class.isAssignableFrom(EffectType.class)
          && !Serializable.class.isAssignableFrom(EffectType.class)) {
        throw new UnsupportedOperationException(EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast succeeds only if the stored object really is an EffectType; another class ends in
      // ClassCastException. A stored null gets past the cast and is caught by the check below.
      EffectType type = (EffectType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remoteControlEffect")) {
      if (!Parcelable.class.isAssignableFrom(RemoteControlEffect.class)
          && !Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlEffect", remoteControlEffect);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      // Read only after containsKey succeeded. Bundle.getInt returns its default 0 when the key
      // holds a value that is not an int.
      positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same three rules as fromBundle but reads from a SavedStateHandle, with no class
   * loader step and no Parcelable or Serializable check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static RemoteControlButtonScenarioFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlButtonScenarioFragmentArgs __result = new RemoteControlButtonScenarioFragmentArgs();
    if (savedStateHandle.contains("type")) {
      EffectType type = (EffectType) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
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
      // Unboxing cast: a stored null throws NullPointerException and a non-Integer value throws
      // ClassCastException. Neither is caught here.
      positionIdSelectedButton = ((int) savedStateHandle.get("positionIdSelectedButton"));
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EffectType getType() {
    return (EffectType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RemoteControlEffect getRemoteControlEffect() {
    return (RemoteControlEffect) arguments.get("remoteControlEffect");
  }

  /**
   * Unboxes the stored Integer. It cannot be null in instances from the factories or the Builder,
   * since each of them always stores this key.
   */
  @SuppressWarnings("unchecked")
  public int getPositionIdSelectedButton() {
    return (int) arguments.get("positionIdSelectedButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      EffectType type = (EffectType) arguments.get("type");
      // Picks the storage call by declared class: Parcelable first, else Serializable, else
      // UnsupportedOperationException. A null value takes the Parcelable branch, where casting
      // null is allowed.
      if (Parcelable.class.isAssignableFrom(EffectType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(EffectType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.putParcelable("remoteControlEffect", Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.putSerializable("remoteControlEffect", Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      EffectType type = (EffectType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(EffectType.class) || type == null) {
        __result.set("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(EffectType.class)) {
        __result.set("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
      int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      // The int is autoboxed to Integer here, which is what fromSavedStateHandle unboxes when
      // reading it back.
      __result.set("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  /**
   * Checks presence, then value, for each key in order and returns false at the first mismatch.
   * The position is compared with != as a primitive, once both sides are known to hold it.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RemoteControlButtonScenarioFragmentArgs that = (RemoteControlButtonScenarioFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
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
   * Folds type, effect and position in that order with the multiplier 31; a null object adds 0.
   * Example with type hashing to 5, effect to 7 and position 2: 31*1+5 = 36, 31*36+7 = 1123,
   * 31*1123+2 = 34815.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
    result = 31 * result + getPositionIdSelectedButton();
    return result;
  }

  @Override
  public String toString() {
    return "RemoteControlButtonScenarioFragmentArgs{"
        + "type=" + getType()
        + ", remoteControlEffect=" + getRemoteControlEffect()
        + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
        + "}";
  }

  /**
   * Mutable assembly of the same three arguments, for callers that create the args directly
   * instead of reading them from a Bundle or SavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires all three values up front and rejects null objects, so every build() result is
     * complete. The int position needs no null check.
     */
    public Builder(@NonNull EffectType type, @NonNull RemoteControlEffect remoteControlEffect,
        int positionIdSelectedButton) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    /**
     * Starts from a copy of an existing instance's map, so the setters here can change one value
     * without touching the original.
     */
    public Builder(@NonNull RemoteControlButtonScenarioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RemoteControlButtonScenarioFragmentArgs build() {
      // Each call returns a new instance holding its own copy of the current map, so the Builder
      // can keep being changed and built again.
      RemoteControlButtonScenarioFragmentArgs result = new RemoteControlButtonScenarioFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull EffectType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setRemoteControlEffect(@NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    /**
     * Any int is accepted, including negative values; no range check is made here.
     */
    @NonNull
    public Builder setPositionIdSelectedButton(int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EffectType getType() {
      return (EffectType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
      return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    @SuppressWarnings("unchecked")
    public int getPositionIdSelectedButton() {
      // Unboxes the stored value. Both constructors leave this key filled, so it is never null
      // here.
      return (int) arguments.get("positionIdSelectedButton");
    }
  }
}
