/*
 * Holds the arguments a screen receives: a RemoteControlEffect that may not be null and an int
 * giving the position of the selected button. Both are kept in one private HashMap under their
 * argument names. Reading goes through fromBundle or fromSavedStateHandle, and each throws
 * IllegalArgumentException when a key is absent or the effect is null. Writing goes back through
 * toBundle or toSavedStateHandle with the same key names. The nested Builder fills a separate map
 * and copies it into each new object, and the getters, equals and hashCode all read that map.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteControlButtonAutomationFragmentArgs implements NavArgs {
  /**
   * Values sit boxed under fixed string keys. Since every creation path stores both keys or fails,
   * the casts in the getters always have an entry to work on.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the static factories fill it themselves before handing the object out.
   */
  private RemoteControlButtonAutomationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemoteControlButtonAutomationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteControlButtonAutomationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteControlButtonAutomationFragmentArgs __result = new RemoteControlButtonAutomationFragmentArgs();
    // The Bundle needs this loader to recreate RemoteControlEffect instances from their stored
    // form. It is set before the first read for that reason.
    bundle.setClassLoader(RemoteControlButtonAutomationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("remoteControlEffect")) {
      // The effect type must implement Parcelable or Serializable to be readable from a Bundle. If
      // it implements neither, reading is refused with an UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
        RemoteControlEffect remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
        // Even when the key exists, a stored null is refused, which keeps the non-null promise of
        // getRemoteControlEffect.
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
      // getInt would give 0 if the key were absent, which is why presence is checked first rather
      // than trusting the returned number.
      positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
      __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    } else {
      throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteControlButtonAutomationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteControlButtonAutomationFragmentArgs __result = new RemoteControlButtonAutomationFragmentArgs();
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
      // Unboxed on assignment, so a non-Integer value stored under this key fails here.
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
    // Cannot return null for objects from the factories or the Builder, because all of them refuse
    // a null effect.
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
      // Because null can be cast to any reference type, a null value would also end up stored
      // through putParcelable.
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
   * getClass is compared rather than instanceof, so only objects of exactly this class can match.
   * After that, each key's presence and then its value must agree.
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
    RemoteControlButtonAutomationFragmentArgs that = (RemoteControlButtonAutomationFragmentArgs) object;
    // Checking presence first keeps an object missing a key from ever equalling one that holds it.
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
   * Uses the 31-multiplier pattern over the effect hash, or 0 for null, then the position, in line
   * with equals. For example, effect hash 10 and position 4 give 31 * (31 + 10) + 4 = 1275.
   * Overflow just wraps.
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
    return "RemoteControlButtonAutomationFragmentArgs{"
        + "remoteControlEffect=" + getRemoteControlEffect()
        + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
        + "}";
  }

  /**
   * Keeps its own map of pending values. Whichever constructor is used, both keys are present from
   * the start, so build never produces an object with a missing key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Refuses a null effect right away, before anything is stored.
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
     * Copies the other object's entries into a new map, so edits here never reach that object.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoteControlButtonAutomationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RemoteControlButtonAutomationFragmentArgs build() {
      RemoteControlButtonAutomationFragmentArgs result = new RemoteControlButtonAutomationFragmentArgs(arguments);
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
