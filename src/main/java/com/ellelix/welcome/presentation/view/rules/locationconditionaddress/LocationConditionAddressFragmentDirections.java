/*
 * Describes the single navigation action from the address screen to the time screen, together with
 * the ConditionLocation it carries. The static factory creates the action, and
 * setConditionLocation can replace the value before it is used. A NavController reads getActionId
 * to find the target and getArguments to build the target's Bundle. The Bundle uses the same
 * "conditionLocation" key that LocationConditionTimeFragmentArgs.fromBundle reads, so the time
 * screen receives the value passed here, null included.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditionaddress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;

import java.io.Serializable;
import java.util.HashMap;

public class LocationConditionAddressFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private LocationConditionAddressFragmentDirections() {
  }

  @NonNull
  public static ActionLocationConditionAddressFragmentToLocationConditionTimeFragment actionLocationConditionAddressFragmentToLocationConditionTimeFragment(
      @Nullable ConditionLocation conditionLocation) {
    // A null location is accepted and stored under its key, which matches the time screen's args,
    // where the value is required but nullable.
    return new ActionLocationConditionAddressFragmentToLocationConditionTimeFragment(conditionLocation);
  }

  public static class ActionLocationConditionAddressFragmentToLocationConditionTimeFragment implements NavDirections {
    /**
     * The key is put in the constructor, so containsKey is true for every instance in getArguments
     * and equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLocationConditionAddressFragmentToLocationConditionTimeFragment(
        @Nullable ConditionLocation conditionLocation) {
      this.arguments.put("conditionLocation", conditionLocation);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLocationConditionAddressFragmentToLocationConditionTimeFragment setConditionLocation(
        @NonNull ConditionLocation conditionLocation) {
      this.arguments.put("conditionLocation", conditionLocation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conditionLocation")) {
        ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
        // A null location goes down the Parcelable branch and is written as a null entry, so the
        // key still reaches the destination and its fromBundle does not report it missing.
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
      ActionLocationConditionAddressFragmentToLocationConditionTimeFragment that = (ActionLocationConditionAddressFragmentToLocationConditionTimeFragment) object;
      if (arguments.containsKey("conditionLocation") != that.arguments.containsKey("conditionLocation")) {
        return false;
      }
      // Values are compared with equals when non-null; two null values count as equal.
      if (getConditionLocation() != null ? !getConditionLocation().equals(that.getConditionLocation()) : that.getConditionLocation() != null) {
        return false;
      }
      // The action id is compared too, though getActionId returns one fixed resource id for this
      // class, so after the class check only the location decides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
      // Example: a null location gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed ahead of the argument, so log output shows which navigation
      // action the value belongs to.
      return "ActionLocationConditionAddressFragmentToLocationConditionTimeFragment(actionId=" + getActionId() + "){"
          + "conditionLocation=" + getConditionLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; navigate() resolves the destination
      // screen from it.
      return R.id.action_locationConditionAddressFragment_to_locationConditionTimeFragment;
    }
  }
}
