/*
 * Describes the one navigation action from this screen to the button home screen. The action
 * carries an EffectType, a RemoteControlEffect and an int position, and uses a fixed action id
 * from R. The static factory builds it, and the constructor and setters refuse null for the two
 * object arguments, storing all three in a map keyed by argument name. getArguments turns that map
 * into the Bundle handed to the destination, choosing Parcelable or Serializable storage per
 * class. equals and hashCode take in the action id alongside the arguments.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteControlButtonFunctionFragmentDirections {
  /**
   * Never instantiated; the class only groups the static factory and the nested action type.
   */
  private RemoteControlButtonFunctionFragmentDirections() {
  }

  @NonNull
  public static ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment actionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment(
      @NonNull RemoteControlButtonEffect.EffectType type,
      @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
    // Builds a fresh action each call; null type or effect throws IllegalArgumentException from
    // the constructor.
    return new ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment(type, remoteControlEffect, positionIdSelectedButton);
  }

  public static class ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment implements NavDirections {
    /**
     * Keys "type", "remoteControlEffect" and "positionIdSelectedButton" are the names the
     * destination reads; the constructor sets all three, so each is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment(
        @NonNull RemoteControlButtonEffect.EffectType type,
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
     * Setters change this instance in place and return it, not a copy, so chained calls all act on
     * one action.
     */
    @NonNull
    public ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment setType(
        @NonNull RemoteControlButtonEffect.EffectType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment setRemoteControlEffect(
        @NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment setPositionIdSelectedButton(
        int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        RemoteControlButtonEffect.EffectType type = (RemoteControlButtonEffect.EffectType) arguments.get("type");
        // If EffectType is not Parcelable, the Serializable branch is taken; Java enums are
        // Serializable, so an enum type lands there. A null value goes through the Parcelable
        // branch and stores null.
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
        // Same choice as for type: Parcelable when the class implements it, otherwise
        // Serializable, otherwise every call throws.
        if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
          __result.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
        } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
          __result.putSerializable("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
        } else {
          throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("positionIdSelectedButton")) {
        // Stored with putInt so the destination can read it back as a primitive int.
        int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
        __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
      }
      return __result;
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

    @SuppressWarnings("unchecked")
    public int getPositionIdSelectedButton() {
      return (int) arguments.get("positionIdSelectedButton");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment that = (ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment) object;
      // Each argument is compared by key presence first, then by value; effect and type use their
      // own equals.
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
      // getActionId returns a constant, so for two instances of this class this check always
      // passes; it keeps the action identity part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
      result = 31 * result + getPositionIdSelectedButton();
      // Hash folds in type, effect, position and action id in that order, each step as 31*result +
      // part, matching the fields equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the arguments so log output shows which action an instance
      // stands for.
      return "ActionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", remoteControlEffect=" + getRemoteControlEffect()
          + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id naming the action; the navigation library uses it to find the destination in
      // the graph, while getArguments supplies the values.
      return R.id.action_remoteControlButtonFunctionFragment_to_remoteControlButtonHomeFragment;
    }
  }
}
