/*
 * Carries the time-condition screen's arguments: a required, non-null ConditionTime and an
 * optional isEditMode flag that defaults to false. Both static readers throw
 * IllegalArgumentException when conditionTime is missing or null, and they store false when the
 * flag is missing, so instances they return hold both keys. The Builder demands a non-null
 * condition when it is built and again in setConditionTime. toBundle and toSavedStateHandle always
 * write the flag, and write the condition whenever its key is present.
 */
package com.ellelix.welcome.presentation.view.rules.timecondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime;

import java.io.Serializable;
import java.util.HashMap;

public class TimeConditionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private TimeConditionFragmentArgs() {
    }

    private TimeConditionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static TimeConditionFragmentArgs fromBundle(Bundle bundle) {
        ConditionTime conditionTime;
        TimeConditionFragmentArgs __result = new TimeConditionFragmentArgs();
        bundle.setClassLoader(TimeConditionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conditionTime")) {
            // The test is on the declared class, so it fails for every value when ConditionTime
            // supports neither form.
            if (Parcelable.class.isAssignableFrom(ConditionTime.class) || Serializable.class.isAssignableFrom(ConditionTime.class)) {
                conditionTime = (ConditionTime) bundle.get("conditionTime");
            } else {
                throw new UnsupportedOperationException(ConditionTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            conditionTime = null;
        }
        // The value is read first and validated afterwards: a missing key throws the
        // missing-argument error, and a key present with a null value throws the non-null error.
        if (!bundle.containsKey("conditionTime")) {
            throw new IllegalArgumentException("Required argument \"conditionTime\" is missing and does not have an android:defaultValue");
        } else if (conditionTime != null) {
            __result.arguments.put("conditionTime", conditionTime);
            if (bundle.containsKey("isEditMode")) {
                // Bundle.getBoolean returns false when the stored value is not a boolean.
                __result.arguments.put("isEditMode", Boolean.valueOf(bundle.getBoolean("isEditMode")));
            } else {
                __result.arguments.put("isEditMode", false);
            }
            return __result;
        } else {
            throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
        }
    }

    public static TimeConditionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ConditionTime conditionTime;
        TimeConditionFragmentArgs __result = new TimeConditionFragmentArgs();
        if (savedStateHandle.contains("conditionTime")) {
            conditionTime = (ConditionTime) savedStateHandle.get("conditionTime");
        } else {
            conditionTime = null;
        }
        if (!savedStateHandle.contains("conditionTime")) {
            throw new IllegalArgumentException("Required argument \"conditionTime\" is missing and does not have an android:defaultValue");
        } else if (conditionTime != null) {
            __result.arguments.put("conditionTime", conditionTime);
            if (savedStateHandle.contains("isEditMode")) {
                // The stored value is unboxed, so it has to be a non-null Boolean.
                __result.arguments.put("isEditMode", ((Boolean) savedStateHandle.get("isEditMode")).booleanValue());
            } else {
                __result.arguments.put("isEditMode", false);
            }
            return __result;
        } else {
            throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
        }
    }

    public ConditionTime getConditionTime() {
        return (ConditionTime) this.arguments.get("conditionTime");
    }

    public boolean getIsEditMode() {
        // An absent key reads as false, the same result as an explicit false.
        return this.arguments.containsKey("isEditMode") && ((Boolean) this.arguments.get("isEditMode")).booleanValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Unlike the house-selection arguments, nothing is written for an absent condition key.
        if (this.arguments.containsKey("conditionTime")) {
            ConditionTime conditionTime = (ConditionTime) this.arguments.get("conditionTime");
            if (Parcelable.class.isAssignableFrom(ConditionTime.class) || conditionTime == null) {
                __result.putParcelable("conditionTime", (Parcelable) Parcelable.class.cast(conditionTime));
            } else if (Serializable.class.isAssignableFrom(ConditionTime.class)) {
                __result.putSerializable("conditionTime", (Serializable) Serializable.class.cast(conditionTime));
            } else {
                throw new UnsupportedOperationException(ConditionTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The flag is written whether or not it was set, defaulting to false, so readers always
        // find it.
        if (this.arguments.containsKey("isEditMode")) {
            __result.putBoolean("isEditMode", ((Boolean) this.arguments.get("isEditMode")).booleanValue());
        } else {
            __result.putBoolean("isEditMode", false);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("conditionTime")) {
            ConditionTime conditionTime = (ConditionTime) this.arguments.get("conditionTime");
            if (Parcelable.class.isAssignableFrom(ConditionTime.class) || conditionTime == null) {
                __result.set("conditionTime", (Parcelable) Parcelable.class.cast(conditionTime));
            } else if (Serializable.class.isAssignableFrom(ConditionTime.class)) {
                __result.set("conditionTime", (Serializable) Serializable.class.cast(conditionTime));
            } else {
                throw new UnsupportedOperationException(ConditionTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isEditMode")) {
            __result.set("isEditMode", ((Boolean) this.arguments.get("isEditMode")).booleanValue());
        } else {
            __result.set("isEditMode", false);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimeConditionFragmentArgs that = (TimeConditionFragmentArgs) object;
        if (this.arguments.containsKey("conditionTime") != that.arguments.containsKey("conditionTime")) {
            return false;
        }
        if (getConditionTime() != null) {
            if (!getConditionTime().equals(that.getConditionTime())) {
                return false;
            }
        } else if (that.getConditionTime() != null) {
            return false;
        }
        // The flag's key presence counts: new Builder(t).build() without setIsEditMode has no flag
        // key, while fromBundle stores false explicitly, so the two are unequal although both
        // getters return false.
        if (this.arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
            return false;
        }
        return getIsEditMode() == that.getIsEditMode();
    }

    public int hashCode() {
        // With a condition hash of h, this gives (h + 31) * 31 plus 1 when in edit mode. For h = 0
        // that is 961 or 962.
        return (((getConditionTime() != null ? getConditionTime().hashCode() : 0) + 31) * 31) + (getIsEditMode() ? 1 : 0);
    }

    public String toString() {
        return "TimeConditionFragmentArgs{conditionTime=" + getConditionTime() + ", isEditMode=" + getIsEditMode() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * A null condition is rejected here, so every instance built through this constructor
         * holds a non-null conditionTime.
         */
        public Builder(ConditionTime conditionTime) {
            this.arguments = new HashMap();
            if (conditionTime != null) {
                this.arguments.put("conditionTime", conditionTime);
                return;
            }
            throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the original's entries, including the flag key if present.
         */
        public Builder(TimeConditionFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public TimeConditionFragmentArgs build() {
            return new TimeConditionFragmentArgs(this.arguments);
        }

        public Builder setConditionTime(ConditionTime conditionTime) {
            if (conditionTime != null) {
                this.arguments.put("conditionTime", conditionTime);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
        }

        /**
         * The flag is stored boxed, which is the form getIsEditMode and the writers unbox.
         */
        public Builder setIsEditMode(boolean isEditMode) {
            this.arguments.put("isEditMode", Boolean.valueOf(isEditMode));
            return this;
        }

        public ConditionTime getConditionTime() {
            return (ConditionTime) this.arguments.get("conditionTime");
        }

        /**
         * Returns false until setIsEditMode is called.
         */
        public boolean getIsEditMode() {
            return this.arguments.containsKey("isEditMode") && ((Boolean) this.arguments.get("isEditMode")).booleanValue();
        }
    }
}
