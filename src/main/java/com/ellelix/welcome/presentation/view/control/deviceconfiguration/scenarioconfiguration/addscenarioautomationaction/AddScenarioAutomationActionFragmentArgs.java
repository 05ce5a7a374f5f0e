/*
 * Carries the four navigation arguments for the add-scenario-automation-action screen in one
 * key-to-value map. The map is filled either by the static factories, which read a Bundle or a
 * SavedStateHandle, or by the Builder. Both factories require username, homeId and automationId
 * and throw IllegalArgumentException when one is absent, and they also reject a null username or
 * homeId. currentSelectedAutomationActionType is optional and is stored as null when absent.
 * toBundle and toSavedStateHandle write the same keys back, so values read by a factory
 * round-trip, and the getters, equals, hashCode and toString all read through the map.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenarioautomationaction;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddScenarioAutomationActionFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are a String or a boxed Integer. Only the
     * constructors and factories of this class write into it, and nothing changes it after one
     * returns, so each getter's cast matches the type stored under that key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty so the factories can fill it key by key.
     */
    private AddScenarioAutomationActionFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AddScenarioAutomationActionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddScenarioAutomationActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddScenarioAutomationActionFragmentArgs __result = new AddScenarioAutomationActionFragmentArgs();
        // Gives the bundle this class's loader to use when it unparcels its contents on the first
        // read below.
        bundle.setClassLoader(AddScenarioAutomationActionFragmentArgs.class.getClassLoader());
        // Checks run in the order username, homeId, automationId, and the first missing or invalid
        // one throws, so later keys are not examined.
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            // A key present with a null value is rejected just like a missing key, which keeps the
            // non-null promise of getUsername.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("homeId")) {
            String homeId;
            homeId = bundle.getString("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("automationId")) {
            int automationId;
            // getInt returns a primitive, so there is no null check, and a value of another type
            // under this key makes getInt return its default of 0.
            automationId = bundle.getInt("automationId");
            __result.arguments.put("automationId", automationId);
        } else {
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        // An absent key and a present null both end up as a null entry, so after this factory the
        // map always holds this key.
        if (bundle.containsKey("currentSelectedAutomationActionType")) {
            String currentSelectedAutomationActionType;
            currentSelectedAutomationActionType = bundle.getString("currentSelectedAutomationActionType");
            __result.arguments.put("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
        } else {
            __result.arguments.put("currentSelectedAutomationActionType", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddScenarioAutomationActionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle key for key with the same exceptions, but reads from a
        // SavedStateHandle, so no class loader step is needed.
        AddScenarioAutomationActionFragmentArgs __result = new AddScenarioAutomationActionFragmentArgs();
        if (savedStateHandle.contains("username")) {
            String username;
            username = savedStateHandle.get("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("homeId")) {
            String homeId;
            homeId = savedStateHandle.get("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("automationId")) {
            int automationId;
            // The handle's generic get result is unboxed into an int at this assignment.
            automationId = savedStateHandle.get("automationId");
            __result.arguments.put("automationId", automationId);
        } else {
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("currentSelectedAutomationActionType")) {
            String currentSelectedAutomationActionType;
            currentSelectedAutomationActionType = savedStateHandle.get("currentSelectedAutomationActionType");
            __result.arguments.put("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
        } else {
            __result.arguments.put("currentSelectedAutomationActionType", null);
        }
        return __result;
    }

    @NonNull
    public String getUsername() {
        // Non-null for any instance from a factory or a Builder, since each of these stores a
        // checked non-null username.
        return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    public int getAutomationId() {
        // Unboxes the stored Integer, which every factory and Builder constructor puts under this
        // key.
        return (int) arguments.get("automationId");
    }

    @Nullable
    public String getCurrentSelectedAutomationActionType() {
        // Returns null both when the argument was absent and when it was passed as null, so
        // callers cannot tell these cases apart.
        return (String) arguments.get("currentSelectedAutomationActionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Only keys present in the map are written, and after any factory or Builder all three
        // required keys are present.
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        if (arguments.containsKey("automationId")) {
            int automationId = (int) arguments.get("automationId");
            __result.putInt("automationId", automationId);
        }
        if (arguments.containsKey("currentSelectedAutomationActionType")) {
            String currentSelectedAutomationActionType = (String) arguments.get("currentSelectedAutomationActionType");
            __result.putString("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
        } else {
            // Puts an explicit null when the map lacks the key, so the bundle holds the key either
            // way and fromBundle reads it back as null.
            __result.putString("currentSelectedAutomationActionType", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Does the same key-by-key copy as toBundle, but into a fresh handle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        if (arguments.containsKey("automationId")) {
            int automationId = (int) arguments.get("automationId");
            __result.set("automationId", automationId);
        }
        if (arguments.containsKey("currentSelectedAutomationActionType")) {
            String currentSelectedAutomationActionType = (String) arguments.get("currentSelectedAutomationActionType");
            __result.set("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
        } else {
            __result.set("currentSelectedAutomationActionType", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals an instance
        // of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddScenarioAutomationActionFragmentArgs that = (AddScenarioAutomationActionFragmentArgs) object;
        // Each argument is compared in two steps: first whether both maps hold its key, then its
        // value, where null equals only null.
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
            return false;
        }
        if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
            return false;
        }
        // Compared as primitives after both sides are unboxed.
        if (getAutomationId() != that.getAutomationId()) {
            return false;
        }
        if (arguments.containsKey("currentSelectedAutomationActionType") != that.arguments.containsKey("currentSelectedAutomationActionType")) {
            return false;
        }
        if (getCurrentSelectedAutomationActionType() != null ? !getCurrentSelectedAutomationActionType().equals(that.getCurrentSelectedAutomationActionType()) : that.getCurrentSelectedAutomationActionType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values with multiplier 31 in the same order equals checks them, with null
        // counting as 0. For example, with all strings null and automationId 5 the steps give 31,
        // 961, 29796 and 923676.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + getAutomationId();
        result = 31 * result + (getCurrentSelectedAutomationActionType() != null ? getCurrentSelectedAutomationActionType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters, so a null optional action type prints as the text null.
        return "AddScenarioAutomationActionFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", automationId=" + getAutomationId()
                + ", currentSelectedAutomationActionType=" + getCurrentSelectedAutomationActionType()
                + "}";
    }

    /**
     * Holds a mutable map of the same shape as the outer class's. build copies it, so one Builder
     * can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every entry of an existing instance, so some arguments can be changed while
         * the rest are kept.
         */
        public Builder(AddScenarioAutomationActionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String username, @NonNull String homeId, int automationId) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            // Autoboxed to Integer, matching what the factories store.
            this.arguments.put("automationId", automationId);
        }

        @NonNull
        public AddScenarioAutomationActionFragmentArgs build() {
            AddScenarioAutomationActionFragmentArgs result = new AddScenarioAutomationActionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        public Builder setAutomationId(int automationId) {
            this.arguments.put("automationId", automationId);
            return this;
        }

        @NonNull
        public Builder setCurrentSelectedAutomationActionType(@Nullable String currentSelectedAutomationActionType) {
            // Null is accepted and stored as a present key with a null value.
            this.arguments.put("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
            return this;
        }

        @NonNull
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @NonNull
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        public int getAutomationId() {
            return (int) arguments.get("automationId");
        }

        @Nullable
        public String getCurrentSelectedAutomationActionType() {
            return (String) arguments.get("currentSelectedAutomationActionType");
        }
    }

}
