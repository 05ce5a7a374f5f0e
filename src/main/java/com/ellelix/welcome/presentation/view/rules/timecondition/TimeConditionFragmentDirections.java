/*
 * Builds the navigation action from the time-condition screen to the day-repetition screen,
 * carrying a non-null RepetitionDay array. The constructor is private, so the static factory is
 * the only way to create the action. Both the constructor and setDaysArray reject null.
 * getArguments puts the array into a Bundle as a parcelable array, and getActionId returns the
 * action resource id; NavController.navigate reads both of these from a NavDirections.
 */
package com.ellelix.welcome.presentation.view.rules.timecondition;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay;

import java.util.Arrays;
import java.util.HashMap;

public class TimeConditionFragmentDirections {
    private TimeConditionFragmentDirections() {
    }

    public static ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment actionTimeConditionFragmentToTimeConditionDayRepetitionFragment(RepetitionDay[] daysArray) {
        return new ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment(daysArray);
    }

    public static class ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment implements NavDirections {
        /**
         * Holds the caller's array reference, so later changes the caller makes to that array
         * appear in getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment(RepetitionDay[] daysArray) {
            if (daysArray != null) {
                this.arguments.put("daysArray", daysArray);
                return;
            }
            throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
        }

        public ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment setDaysArray(RepetitionDay[] daysArray) {
            if (daysArray != null) {
                this.arguments.put("daysArray", daysArray);
                return this;
            }
            throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("daysArray")) {
                // The array is passed to putParcelableArray as is, so RepetitionDay must be
                // Parcelable for this to compile.
                __result.putParcelableArray("daysArray", (RepetitionDay[]) this.arguments.get("daysArray"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_timeConditionFragment_to_timeConditionDayRepetitionFragment;
        }

        public RepetitionDay[] getDaysArray() {
            return (RepetitionDay[]) this.arguments.get("daysArray");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment that = (ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment) object;
            if (this.arguments.containsKey("daysArray") != that.arguments.containsKey("daysArray")) {
                return false;
            }
            if (getDaysArray() != null) {
                // Array equals compares references: two actions built from separate arrays with
                // the same days are unequal.
                if (!getDaysArray().equals(that.getDaysArray())) {
                    return false;
                }
            } else if (that.getDaysArray() != null) {
                return false;
            }
            // Both actions must also report the same action id.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Arrays.hashCode hashes by contents, so actions that are equal under equals (same
            // array reference) also hash equally. An empty array hashes to 1, giving (1 + 31) * 31
            // + actionId = 992 + actionId.
            return ((Arrays.hashCode(getDaysArray()) + 31) * 31) + getActionId();
        }

        public String toString() {
            // Concatenating the array prints its type and identity hash, not the days it contains.
            return "ActionTimeConditionFragmentToTimeConditionDayRepetitionFragment(actionId=" + getActionId() + "){daysArray=" + getDaysArray() + "}";
        }
    }
}
