/*
 * Builds androidx Navigation requests from the remote-control button home screen to three
 * destinations, each identified by an action id in R.id. Callers use the static factories. Two of
 * them return argument-carrying action objects, and the third returns a plain
 * ActionOnlyNavDirections with an empty argument set. Each argument-carrying action keeps its
 * values in a private HashMap keyed by argument name and rejects null for non-null arguments at
 * entry. Its getArguments copies those entries into a Bundle under the same key strings, so
 * whoever reads that Bundle must use the identical names.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor blocks instantiation, so every
 * navigation request from this screen starts with one of the methods below.
 */
public class RemoteControlButtonHomeFragmentDirections {
  private RemoteControlButtonHomeFragmentDirections() {
  }

  /**
   * All three values are required here and stored at once, so the returned action always carries a
   * full argument set; the setters can replace values afterwards.
   */
  @NonNull
  public static ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment actionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment(
      @NonNull EffectType type, @NonNull RemoteControlEffect remoteControlEffect,
      int positionIdSelectedButton) {
    return new ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment(type, remoteControlEffect, positionIdSelectedButton);
  }

  @NonNull
  public static ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment actionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment(
      @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
    return new ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment(remoteControlEffect, positionIdSelectedButton);
  }

  /**
   * The alarm destination takes no arguments, so a bare ActionOnlyNavDirections with only the
   * action id is enough.
   */
  @NonNull
  public static NavDirections actionRemoteControlButtonHomeFragmentToRemoteControlButtonAlarmFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_remoteControlButtonHomeFragment_to_remoteControlButtonAlarmFragment);
  }

  /**
   * Chainable builder and NavDirections at once: the setters return this, and the navigation layer
   * reads getActionId and getArguments from the same object.
   */
  public static class ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the int argument is stored boxed as Integer and unboxed
     * again by its getter and by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment(
        @NonNull EffectType type, @NonNull RemoteControlEffect remoteControlEffect,
        int positionIdSelectedButton) {
      // Rejecting null here keeps the invariant that "type" is never null in the map, which the
      // @NonNull getter relies on.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      // An int cannot be null, so no check is needed; autoboxing stores it as an Integer.
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    /**
     * Replaces the stored value under the same key, so repeated calls keep only the last type;
     * null is refused exactly as in the constructor.
     */
    @NonNull
    public ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment setType(
        @NonNull EffectType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment setRemoteControlEffect(
        @NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment setPositionIdSelectedButton(
        int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so later setter calls change only future bundles. Each
     * present key is written with the Bundle method matching its static class: putParcelable if
     * the class implements Parcelable, otherwise putSerializable if it implements Serializable.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        EffectType type = (EffectType) arguments.get("type");
        // The class test uses EffectType.class rather than the runtime object, so the branch is
        // fixed by the declared type. A null value also takes the Parcelable path, which a null
        // cast permits.
        if (Parcelable.class.isAssignableFrom(EffectType.class) || type == null) {
          __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(EffectType.class)) {
          __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
        } else {
          // Reached only if EffectType implements neither interface. The failure then surfaces
          // when navigation asks for the arguments, not when the action is built.
          throw new UnsupportedOperationException(EffectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
      // The (Integer) cast followed by auto-unboxing relies on the constructor having always put
      // this key.
      if (arguments.containsKey("positionIdSelectedButton")) {
        __result.putInt("positionIdSelectedButton", (Integer) arguments.get("positionIdSelectedButton"));
      }
      return __result;
    }

    @NonNull
    public EffectType getType() {
      return (EffectType) arguments.get("type");
    }

    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
      return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    /**
     * Unboxes the stored Integer; the constructor always stores this key, so the value is present
     * for any instance built through the factory.
     */
    public int getPositionIdSelectedButton() {
      return (int) arguments.get("positionIdSelectedButton");
    }

    /**
     * Two actions are equal when they hold the same key set, equal values and the same action id.
     * An action is never equal to the automation action, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment that = (ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment) object;
      // Compares key presence before values, so an absent key and a key mapped to null would not
      // count as equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard 31-multiplier fold over type, effect, position and action id, wrapping silently on
     * int overflow. For example, with both object hashes 0 and position 2, the result goes 1 → 31
     * → 961 → 29793 → 923583 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
      result = 31 * result + getPositionIdSelectedButton();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Used for logging and debugging only; the values come from each value's own toString.
     */
    @Override
    public String toString() {
      return "ActionRemoteControlButtonHomeFragmentToRemoteControlButtonScenarioFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", remoteControlEffect=" + getRemoteControlEffect()
          + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
          + "}";
    }

    /**
     * Fixed per class: the navigation graph looks up this id to choose the destination, whatever
     * arguments are set.
     */
    @Override
    public int getActionId() {
      return R.id.action_remoteControlButtonHomeFragment_to_remoteControlButtonScenarioFragment;
    }
  }

  /**
   * Same design as the scenario action but without a type argument, so its bundle holds only the
   * effect and the button position.
   */
  public static class ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The effect must be non-null; the position is boxed into the map unchecked, since any int is
     * accepted.
     */
    private ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment(
        @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    @NonNull
    public ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment setRemoteControlEffect(
        @NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment setPositionIdSelectedButton(
        int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    /**
     * Follows the same Parcelable-then-Serializable rule as the scenario action, using
     * RemoteControlEffect.class to choose the Bundle method.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Written with putInt, so a reader gets a primitive int under "positionIdSelectedButton".
      if (arguments.containsKey("positionIdSelectedButton")) {
        __result.putInt("positionIdSelectedButton", (Integer) arguments.get("positionIdSelectedButton"));
      }
      return __result;
    }

    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
      return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    /**
     * Unboxing cast; it depends on the constructor having stored the key.
     */
    public int getPositionIdSelectedButton() {
      return (int) arguments.get("positionIdSelectedButton");
    }

    /**
     * Same field-by-field rule as the scenario action: key presence, then value, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment that = (ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds three values instead of four; with effect hash 0 and position 5 it goes 1 → 31 → 966 →
     * 29946 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
      result = 31 * result + getPositionIdSelectedButton();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRemoteControlButtonHomeFragmentToRemoteControlButtonAutomationFragment(actionId=" + getActionId() + "){"
          + "remoteControlEffect=" + getRemoteControlEffect()
          + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
          + "}";
    }

    /**
     * A different id from the scenario action, which also makes the two actions unequal in
     * hashCode terms even for matching arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_remoteControlButtonHomeFragment_to_remoteControlButtonAutomationFragment;
    }
  }
}
