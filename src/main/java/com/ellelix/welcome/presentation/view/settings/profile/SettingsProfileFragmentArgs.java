/*
 * Carries the single required "userId" string argument for the settings profile screen, keeping it
 * in a private map keyed by argument name. Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing key or a null value. They can also come from the nested Builder, which
 * starts from an existing instance or a non-null userId and hands its map to the copying
 * constructor. toBundle and toSavedStateHandle write the value back under the same "userId" key,
 * and equals, hashCode and toString all read it through getUserId.
 */
package com.ellelix.welcome.presentation.view.settings.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsProfileFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; readers cast the "userId" entry back to String, so only a
     * String may be stored there.
     */
    private final HashMap arguments = new HashMap();

    private SettingsProfileFragmentArgs() {
    }

    /**
     * Copies the entries rather than sharing the map, so later Builder edits do not reach an
     * instance already built.
     */
    private SettingsProfileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static SettingsProfileFragmentArgs fromBundle(Bundle bundle) {
        SettingsProfileFragmentArgs __result = new SettingsProfileFragmentArgs();
        // Sets this class's loader on the bundle before any key is read, so values in it are
        // unparcelled with that loader.
        bundle.setClassLoader(SettingsProfileFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail separately: a bundle without "userId" falls through
        // to the throw at the end, while a key mapped to null is rejected inside this branch.
        if (bundle.containsKey("userId")) {
            String userId = bundle.getString("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userId", userId);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    public static SettingsProfileFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingsProfileFragmentArgs __result = new SettingsProfileFragmentArgs();
        if (savedStateHandle.contains("userId")) {
            // The cast throws ClassCastException if the handle holds a non-String under "userId".
            String userId = (String) savedStateHandle.get("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userId", userId);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    public String getUserId() {
        return (String) this.arguments.get("userId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guard leaves the key out when it is absent instead of writing null;
        // instances from the factories or the Builder always hold it.
        if (this.arguments.containsKey("userId")) {
            __result.putString("userId", (String) this.arguments.get("userId"));
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("userId")) {
            __result.set("userId", (String) this.arguments.get("userId"));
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
        SettingsProfileFragmentArgs that = (SettingsProfileFragmentArgs) object;
        // Presence is compared before the value, so an absent key never equals a key mapped to
        // null.
        if (this.arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null) {
            if (!getUserId().equals(that.getUserId())) {
                return false;
            }
        } else if (that.getUserId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from 31 and adds the userId hash, or 0 for null; for example, userId "a" gives 31
        // + 97 = 128.
        int result = (1 * 31) + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "SettingsProfileFragmentArgs{userId=" + getUserId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so setUserId on this Builder never changes the original.
         */
        public Builder(SettingsProfileFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(String userId) {
            this.arguments = new HashMap();
            if (userId != null) {
                this.arguments.put("userId", userId);
                return;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call copies the builder's current map, so one Builder can produce several
         * independent instances.
         */
        public SettingsProfileFragmentArgs build() {
            return new SettingsProfileFragmentArgs(this.arguments);
        }

        public Builder setUserId(String userId) {
            if (userId != null) {
                this.arguments.put("userId", userId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        public String getUserId() {
            return (String) this.arguments.get("userId");
        }
    }
}
