/*
 * Holds the single required navigation argument, a long automationDelay, in a key-to-value map and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent. A Builder supplies the value directly,
 * and build copies the builder's map into a new instance. equals, hashCode and toString read the
 * value through getAutomationDelay.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.automationdelay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutomationDelayFragmentArgs implements NavArgs {
    /**
     * The only key is automationDelay, holding a boxed Long that every factory and Builder
     * constructor stores.
     */
    private final HashMap arguments = new HashMap();

    private AutomationDelayFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AutomationDelayFragmentArgs(HashMap argumentsMap) {
        // Copies rather than shares the builder's map, so later setAutomationDelay calls leave
        // instances already built unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AutomationDelayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AutomationDelayFragmentArgs __result = new AutomationDelayFragmentArgs();
        // Gives the bundle this class's loader to use when it unparcels its contents.
        bundle.setClassLoader(AutomationDelayFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("automationDelay")) {
            long automationDelay;
            // getLong returns a primitive, so there is no null check, and a value of another type
            // under this key yields 0.
            automationDelay = bundle.getLong("automationDelay");
            __result.arguments.put("automationDelay", automationDelay);
        } else {
            throw new IllegalArgumentException("Required argument \"automationDelay\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AutomationDelayFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AutomationDelayFragmentArgs __result = new AutomationDelayFragmentArgs();
        if (savedStateHandle.contains("automationDelay")) {
            long automationDelay;
            // The handle's generic get result is unboxed into a long at this assignment.
            automationDelay = savedStateHandle.get("automationDelay");
            __result.arguments.put("automationDelay", automationDelay);
        } else {
            throw new IllegalArgumentException("Required argument \"automationDelay\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getAutomationDelay() {
        return (long) arguments.get("automationDelay");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is present for every instance from a factory or a Builder, so the long is
        // written in each of those cases.
        if (arguments.containsKey("automationDelay")) {
            long automationDelay = (long) arguments.get("automationDelay");
            __result.putLong("automationDelay", automationDelay);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("automationDelay")) {
            long automationDelay = (long) arguments.get("automationDelay");
            __result.set("automationDelay", automationDelay);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AutomationDelayFragmentArgs that = (AutomationDelayFragmentArgs) object;
        if (arguments.containsKey("automationDelay") != that.arguments.containsKey("automationDelay")) {
            return false;
        }
        // Plain primitive comparison, so 1500 equals 1500 whichever Long objects held them.
        if (getAutomationDelay() != that.getAutomationDelay()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves. For example, a
        // delay of 5 gives 31 + 5 = 36, and a delay of 2^32 gives 31 + 1 = 32.
        result = 31 * result + (int) (getAutomationDelay() ^ (getAutomationDelay() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AutomationDelayFragmentArgs{"
                + "automationDelay=" + getAutomationDelay()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(long automationDelay) {
            this.arguments.put("automationDelay", automationDelay);
        }

        /**
         * Starts from an existing instance's value so it can be changed with setAutomationDelay
         * before build.
         */
        public Builder(AutomationDelayFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AutomationDelayFragmentArgs build() {
            AutomationDelayFragmentArgs result = new AutomationDelayFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setAutomationDelay(long automationDelay) {
            this.arguments.put("automationDelay", automationDelay);
            return this;
        }

        public long getAutomationDelay() {
            return (long) arguments.get("automationDelay");
        }
    }

}
