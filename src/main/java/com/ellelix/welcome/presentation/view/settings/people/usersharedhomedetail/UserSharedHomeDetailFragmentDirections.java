/*
 * Defines the navigation action from the shared-home user detail screen to the day-repetition
 * screen, carrying one required RepetitionDay array. The static factory builds the action,
 * setDaysArray can replace the array, and getArguments packs it into a Bundle for the destination.
 * getActionId returns the fixed resource id that the navigation graph uses for this action.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay;

import java.util.Arrays;
import java.util.HashMap;

public class UserSharedHomeDetailFragmentDirections {
  private UserSharedHomeDetailFragmentDirections() {
  }

  @NonNull
  public static ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2 actionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2(
      @NonNull RepetitionDay[] daysArray) {
    return new ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2(daysArray);
  }

  public static class ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2 implements NavDirections {
    /**
     * Holds only the daysArray entry; the array is stored by reference and not copied, so later
     * changes to its elements are seen by this action.
     */
    private final HashMap arguments = new HashMap();

    private ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2(
        @NonNull RepetitionDay[] daysArray) {
      // Rejected here so that getArguments and getDaysArray never see a null array.
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
    }

    @NonNull
    public ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2 setDaysArray(
        @NonNull RepetitionDay[] daysArray) {
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("daysArray")) {
        // putParcelableArray takes a Parcelable array, so this assignment compiles only because
        // RepetitionDay implements Parcelable.
        __result.putParcelableArray("daysArray", (RepetitionDay[]) arguments.get("daysArray"));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RepetitionDay[] getDaysArray() {
      return (RepetitionDay[]) arguments.get("daysArray");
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
      ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2 that = (ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2) object;
      if (arguments.containsKey("daysArray") != that.arguments.containsKey("daysArray")) {
        return false;
      }
      // Arrays are compared by reference here, so two actions holding separate arrays with the
      // same days are not equal.
      if (getDaysArray() != null ? !getDaysArray().equals(that.getDaysArray()) : that.getDaysArray() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the elements in order and gives 0 for a null array.
      result = 31 * result + java.util.Arrays.hashCode(getDaysArray());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so this prints its identity string, not the days it
      // contains.
      return "ActionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2(actionId=" + getActionId() + "){"
          + "daysArray=" + getDaysArray()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_userSharedHomeDetailFragment_to_timeConditionDayRepetitionFragment2;
    }
  }
}
