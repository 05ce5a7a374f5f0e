/*
 * Holds the arguments the scenario screen receives: a required non-null username and a required
 * int homeId. fromBundle and fromSavedStateHandle check the incoming values and fill a private
 * map, throwing IllegalArgumentException when either argument is missing or the username is null.
 * toBundle and toSavedStateHandle write the map back out. The Builder keeps its own map, starting
 * either from the two required values or from an existing instance, and copies that map into a new
 * instance on build.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RuleEffectScenarioFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map themselves.
     */
    private RuleEffectScenarioFragmentArgs() {
    }

    /**
     * Copies the builder's map, so changes made to the builder afterwards do not reach an instance
     * already built.
     */
    private RuleEffectScenarioFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Checks username before homeId, so a bundle missing both reports the username error.
     */
    public static RuleEffectScenarioFragmentArgs fromBundle(Bundle bundle) {
        RuleEffectScenarioFragmentArgs __result = new RuleEffectScenarioFragmentArgs();
        // Sets the class loader the bundle uses when it unpacks its contents, before any key is
        // read.
        bundle.setClassLoader(RuleEffectScenarioFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("homeId")) {
            int homeId;
            // getInt is reached only after containsKey, so a missing homeId throws instead of
            // being read as 0.
            homeId = bundle.getInt("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same checks and order as fromBundle, read from a SavedStateHandle instead.
     */
    public static RuleEffectScenarioFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RuleEffectScenarioFragmentArgs __result = new RuleEffectScenarioFragmentArgs();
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
            int homeId;
            homeId = savedStateHandle.get("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getUsername() {
        return (String) arguments.get("username");
    }

    public int getHomeId() {
        return (int) arguments.get("homeId");
    }

    /**
     * Writes only the keys present in the map; instances from the readers or from either Builder
     * constructor always have both.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.putInt("homeId", homeId);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Equal when both arguments are present in the same way and have the same values; unlike
        // the action classes, there is no action id to compare.
        RuleEffectScenarioFragmentArgs that = (RuleEffectScenarioFragmentArgs) object;
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() != that.getHomeId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With username "a" (hash 97) and homeId 5: 31*1+97 = 128, then 31*128+5 = 3973.
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + getHomeId();
        return result;
    }

    @Override
    public String toString() {
        return "RuleEffectScenarioFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + "}";
    }

    /**
     * Mutable counterpart used to build or modify a set of arguments before freezing it into an
     * instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance so they can be changed without altering the
         * original.
         */
        public Builder(RuleEffectScenarioFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(String username, int homeId) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            this.arguments.put("homeId", homeId);
        }

        /**
         * Each call creates a new instance from a copy of the current map, so one builder can
         * produce several independent instances.
         */
        public RuleEffectScenarioFragmentArgs build() {
            RuleEffectScenarioFragmentArgs result = new RuleEffectScenarioFragmentArgs(arguments);
            return result;
        }

        public RuleEffectScenarioFragmentArgs.Builder setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        public RuleEffectScenarioFragmentArgs.Builder setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        public String getUsername() {
            return (String) arguments.get("username");
        }

        public int getHomeId() {
            return (int) arguments.get("homeId");
        }
    }
}
