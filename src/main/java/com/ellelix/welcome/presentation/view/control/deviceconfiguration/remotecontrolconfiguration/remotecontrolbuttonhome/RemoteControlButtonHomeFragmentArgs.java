/*
 * Carries three required navigation arguments (an effect type, a remote control effect and a
 * selected button position) between a Bundle or SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read and validate every key, then store them in a private map that the
 * getters, toBundle, toSavedStateHandle, equals, hashCode and toString all read from. The nested
 * Builder fills the same kind of map from constructor parameters and setters, and build copies it
 * into a new instance. Every path that creates an instance puts all three keys into the map, so
 * the getters never see a missing key.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances have no public constructor; callers get one from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these rejects a missing or null required argument.
 */
public class RemoteControlButtonHomeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names "type", "remoteControlEffect" and
   * "positionIdSelectedButton", with the int stored boxed as an Integer; the getters cast values
   * back by key, so a key spelled differently here and in a getter would return null or fail on
   * unboxing.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map key by key after checking each one.
   */
  private RemoteControlButtonHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemoteControlButtonHomeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied the map do not
    // change this instance; the value objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads all three arguments in a fixed order and throws IllegalArgumentException on the first
   * one that is missing or null, so a partly filled Bundle never yields an instance.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteControlButtonHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteControlButtonHomeFragmentArgs __result = new RemoteControlButtonHomeFragmentArgs();
    // The class loader must be set before any get call so the Bundle can unmarshal app-defined
    // classes such as RemoteControlEffect instead of failing to find them.
    bundle.setClassLoader(RemoteControlButtonHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      RemoteControlButtonEffect.EffectType type;
      // This is a check on the class, not the value; an enum always passes it because every Java
      // enum is Serializable, so the exception only fires for a type that is neither Parcelable
      // nor Serializable.
      if (!Parcelable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class) && !Serializable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class)) {
        throw new UnsupportedOperationException(RemoteControlButtonEffect.EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
        // If a value of another type was stored under this key, the cast throws ClassCastException
        // rather than IllegalArgumentException.
        type = (RemoteControlButtonEffect.EffectType) bundle.get("type");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect;
      if (!Parcelable.class.isAssignableFrom(RemoteControlEffect.class) && !Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
        remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
      }
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlEffect", remoteControlEffect);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      // No null check is needed for a primitive; if the stored value is not an int, Bundle.getInt
      // returns its default of 0 instead of throwing.
      positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same required-key checks and order as fromBundle, but values come from a SavedStateHandle,
   * which holds objects directly, so there is no class loader step and no Parcelable or
   * Serializable type check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteControlButtonHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlButtonHomeFragmentArgs __result = new RemoteControlButtonHomeFragmentArgs();
    if (savedStateHandle.contains("type")) {
      RemoteControlButtonEffect.EffectType type;
      type = (RemoteControlButtonEffect.EffectType) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect;
      remoteControlEffect = (RemoteControlEffect) savedStateHandle.get("remoteControlEffect");
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("remoteControlEffect", remoteControlEffect);
    } else {
      throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("positionIdSelectedButton")) {
      int positionIdSelectedButton;
      // The cast unboxes the stored Integer; a null value gives a NullPointerException and a value
      // of another type gives a ClassCastException.
      positionIdSelectedButton = (int) savedStateHandle.get("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Marked non-null because every creation path rejects a null type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public RemoteControlButtonEffect.EffectType getType() {
    return (RemoteControlButtonEffect.EffectType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RemoteControlEffect getRemoteControlEffect() {
    return (RemoteControlEffect) arguments.get("remoteControlEffect");
  }

  /**
   * Unboxes the stored Integer; this cannot fail on a null because every instance holds this key.
   */
  @SuppressWarnings("unchecked")
  public int getPositionIdSelectedButton() {
    return (int) arguments.get("positionIdSelectedButton");
  }

  /**
   * Writes each present key with the Bundle call that matches its class. Parcelable is tried
   * first, then Serializable. A stored null also goes down the Parcelable branch, because
   * Class.cast accepts null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      RemoteControlButtonEffect.EffectType type = (RemoteControlButtonEffect.EffectType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(RemoteControlButtonEffect.EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("remoteControlEffect")) {
      RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
        __result.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
      } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        __result.putSerializable("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
      } else {
        throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written with putInt so that fromBundle can read it back with getInt.
    if (arguments.containsKey("positionIdSelectedButton")) {
      int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
      __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back. The Parcelable
   * or Serializable casts only decide which overload of set is called.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      RemoteControlButtonEffect.EffectType type = (RemoteControlButtonEffect.EffectType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(RemoteControlButtonEffect.EffectType.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(RemoteControlButtonEffect.EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  /**
   * Two instances are equal when each key is present in both or absent in both, and when the
   * values match; the presence check runs before the value check so that an absent key is not read
   * through a getter.
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoteControlButtonHomeFragmentArgs that = (RemoteControlButtonHomeFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // The null-safe branch handles the case where both sides return null; this cannot happen for
    // instances built here, since the type is never null.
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
    // Compared with != because the getter returns a primitive int, not an Integer.
    if (getPositionIdSelectedButton() != that.getPositionIdSelectedButton()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values into one hash with multiplier 31 and starting value 1, null counting as
   * 0. With type hash 7, effect hash 11 and position 2, the result goes 31+7=38, 38*31+11=1189,
   * and 1189*31+2=36861. Large values overflow and wrap silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
    result = 31 * result + getPositionIdSelectedButton();
    return result;
  }

  /**
   * Builds the string from the getters, so the effect appears as its own toString output.
   */
  @Override
  public String toString() {
    return "RemoteControlButtonHomeFragmentArgs{"
        + "type=" + getType()
        + ", remoteControlEffect=" + getRemoteControlEffect()
        + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
        + "}";
  }

  /**
   * Mutable counterpart used to create or change arguments before calling build; both constructors
   * fill all three keys, so build always produces a complete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes all required arguments up front; a null type throws before the effect is checked, so
     * the first null in parameter order is the one reported.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoteControlButtonEffect.EffectType type,
        @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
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
     * Starts from a copy of an existing instance's map, so setters can change single values
     * without touching the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoteControlButtonHomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call returns a new instance holding its own copy of the current map, so one builder can
     * produce several independent instances.
     */
    @NonNull
    public RemoteControlButtonHomeFragmentArgs build() {
      RemoteControlButtonHomeFragmentArgs result = new RemoteControlButtonHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull RemoteControlButtonEffect.EffectType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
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
      // Any int is accepted, including negatives; no range check is done here.
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlButtonEffect.EffectType getType() {
      return (RemoteControlButtonEffect.EffectType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
      return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    /**
     * Unboxes the stored Integer, which both constructors always put into the map.
     */
    @SuppressWarnings("unchecked")
    public int getPositionIdSelectedButton() {
      return (int) arguments.get("positionIdSelectedButton");
    }
  }
}
