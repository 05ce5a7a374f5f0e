/*
 * Creates the navigation action from this screen to the select-command screen, carrying an
 * automation id, a non-null RemoteControlEffect and a button position. The static factory creates
 * the action object. Its private constructor rejects a null effect, and chained setters can change
 * any argument afterwards. A navigation controller reads getActionId for the action resource and
 * getArguments for a Bundle with all three values under their argument names.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonautomation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteControlButtonAutomationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private RemoteControlButtonAutomationFragmentDirections() {
  }

  /**
   * Takes the arguments in the order automationId, effect, position, as the constructor does. A
   * null effect throws IllegalArgumentException there.
   */
  @NonNull
  public static NavigateToRemoteControlButtonSelectCommandFragment navigateToRemoteControlButtonSelectCommandFragment(
      int automationId, @NonNull RemoteControlEffect remoteControlEffect,
      int positionIdSelectedButton) {
    return new NavigateToRemoteControlButtonSelectCommandFragment(automationId, remoteControlEffect, positionIdSelectedButton);
  }

  public static class NavigateToRemoteControlButtonSelectCommandFragment implements NavDirections {
    /**
     * All three values are stored boxed. The constructor puts every key, so the getters can always
     * cast and unbox an entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToRemoteControlButtonSelectCommandFragment(int automationId,
        @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
      // automationId is stored before the null check, but if the check throws, the half-filled
      // object is never returned.
      this.arguments.put("automationId", automationId);
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
    }

    /**
     * Changes this action object in place and returns it. Anyone holding the same reference sees
     * the new value, and no range is checked.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToRemoteControlButtonSelectCommandFragment setAutomationId(int automationId) {
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToRemoteControlButtonSelectCommandFragment setRemoteControlEffect(
        @NonNull RemoteControlEffect remoteControlEffect) {
      if (remoteControlEffect == null) {
        throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlEffect", remoteControlEffect);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToRemoteControlButtonSelectCommandFragment setPositionIdSelectedButton(
        int positionIdSelectedButton) {
      this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map, so setter calls made before
     * navigating are included. The effect is stored as Parcelable when its type implements it, and
     * as Serializable otherwise.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("automationId")) {
        int automationId;
        automationId = (int) arguments.get("automationId");
        __result.putInt("automationId", automationId);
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
        int positionIdSelectedButton;
        positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
        __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
      }
      return __result;
    }

    /**
     * The action resource id is fixed for this class, and it takes part in equals and hashCode as
     * well.
     */
    @Override
    public int getActionId() {
      return R.id.navigateToRemoteControlButtonSelectCommandFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAutomationId() {
      return (int) arguments.get("automationId");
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

    /**
     * Compares the presence and then the value of automationId, the effect and the position in
     * turn, and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRemoteControlButtonSelectCommandFragment that = (NavigateToRemoteControlButtonSelectCommandFragment) object;
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != that.getAutomationId()) {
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
      return getActionId() == that.getActionId();
    }

    /**
     * Folds the four values with the 31 multiplier in the same order that equals compares them.
     * For example, automationId 3, effect hash 7 and position 1 give ((31 + 3) * 31 + 7) * 31 + 1
     * = 32892, then 32892 * 31 plus the action id, which wraps in int if large.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getAutomationId();
      result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
      result = 31 * result + getPositionIdSelectedButton();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id before the braces, then each argument in the order the constructor takes
     * them.
     */
    @Override
    public String toString() {
      return "NavigateToRemoteControlButtonSelectCommandFragment(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", remoteControlEffect=" + getRemoteControlEffect()
          + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
          + "}";
    }
  }
}
