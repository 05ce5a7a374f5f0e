/*
 * Supplies the navigation action from the location-condition screen to the address screen as a
 * NavDirections object carrying one required conditionLocation. The private constructor makes the
 * static factory the only way to create the action. A NavController navigating with the action
 * takes the destination from getActionId and the arguments from getArguments. The constructor and
 * the setter both reject null, so the argument is always present in the map.
 */
package com.ellelix.welcome.presentation.view.rules.locationcondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static holder whose private constructor keeps it from being instantiated.
 */
public class LocationConditionFragmentDirections {
  private LocationConditionFragmentDirections() {
  }

  @NonNull
  public static ActionLocationConditionFragmentToLocationConditionAddressFragment actionLocationConditionFragmentToLocationConditionAddressFragment(
      @NonNull ConditionLocation conditionLocation) {
    return new ActionLocationConditionFragmentToLocationConditionAddressFragment(conditionLocation);
  }

  public static class ActionLocationConditionFragmentToLocationConditionAddressFragment implements NavDirections {
    /**
     * Holds the conditionLocation entry; setConditionLocation replaces it in place and returns
     * this for chaining.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLocationConditionFragmentToLocationConditionAddressFragment(
        @NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLocationConditionFragmentToLocationConditionAddressFragment setConditionLocation(
        @NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so adding to the returned bundle does not alter this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conditionLocation")) {
        ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
        // Parcelable is used when ConditionLocation implements it, otherwise Serializable; a class
        // implementing neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ConditionLocation.class) || conditionLocation == null) {
          __result.putParcelable("conditionLocation", (Parcelable) Parcelable.class.cast(conditionLocation));
        } else if (Serializable.class.isAssignableFrom(ConditionLocation.class)) {
          __result.putSerializable("conditionLocation", (Serializable) Serializable.class.cast(conditionLocation));
        } else {
          throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph; it also feeds equals and hashCode.
      return R.id.action_locationConditionFragment_to_locationConditionAddressFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionLocation getConditionLocation() {
      return (ConditionLocation) arguments.get("conditionLocation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLocationConditionFragmentToLocationConditionAddressFragment that = (ActionLocationConditionFragmentToLocationConditionAddressFragment) object;
      if (arguments.containsKey("conditionLocation") != that.arguments.containsKey("conditionLocation")) {
        return false;
      }
      if (getConditionLocation() != null ? !getConditionLocation().equals(that.getConditionLocation()) : that.getConditionLocation() != null) {
        return false;
      }
      // The action id is compared as well, so equality covers both the route and the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
      // For example, a location hashing to 5 gives (31 + 5) * 31 + actionId, that is 1116 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLocationConditionFragmentToLocationConditionAddressFragment(actionId=" + getActionId() + "){"
          + "conditionLocation=" + getConditionLocation()
          + "}";
    }
  }
}
