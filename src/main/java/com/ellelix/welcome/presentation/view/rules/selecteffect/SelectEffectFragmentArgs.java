/*
 * Holds the arguments for the effect-selection screen: a required non-null username, a required
 * non-null currentHomeId kept as a string, and an optional accessoryMacAddress that may be null.
 * The static readers check a Bundle or SavedStateHandle and fill a private map, and they always
 * store the MAC address key, using null when the source lacks it. toBundle and toSavedStateHandle
 * write the three keys back out. The Builder holds its own map, checks the two required strings
 * whenever they are set, and copies the map into a new instance on build.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectEffectFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static readers, which fill the map themselves.
     */
    private SelectEffectFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the built instance is independent of later builder changes.
     */
    private SelectEffectFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Reads username, then currentHomeId, then the MAC address. The first two throw
     * IllegalArgumentException when missing or null; the third never throws.
     */
    public static SelectEffectFragmentArgs fromBundle(Bundle bundle) {
        SelectEffectFragmentArgs __result = new SelectEffectFragmentArgs();
        // Sets the class loader the bundle uses when it unpacks its contents, before any key is
        // read.
        bundle.setClassLoader(SelectEffectFragmentArgs.class.getClassLoader());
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
        // currentHomeId is read as a string, not an int, and must be non-null.
        if (bundle.containsKey("currentHomeId")) {
            String currentHomeId;
            currentHomeId = bundle.getString("currentHomeId");
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentHomeId", currentHomeId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
        }
        // An absent MAC address and an explicitly null one both end up stored as null under the
        // key, so an instance read here always has all three keys.
        if (bundle.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress;
            accessoryMacAddress = bundle.getString("accessoryMacAddress");
            __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
        } else {
            __result.arguments.put("accessoryMacAddress", null);
        }
        return __result;
    }

    /**
     * Same order and rules as fromBundle, read from a SavedStateHandle.
     */
    public static SelectEffectFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SelectEffectFragmentArgs __result = new SelectEffectFragmentArgs();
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
        if (savedStateHandle.contains("currentHomeId")) {
            String currentHomeId;
            currentHomeId = savedStateHandle.get("currentHomeId");
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentHomeId", currentHomeId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("accessoryMacAddress")) {
            String accessoryMacAddress;
            accessoryMacAddress = savedStateHandle.get("accessoryMacAddress");
            __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
        } else {
            __result.arguments.put("accessoryMacAddress", null);
        }
        return __result;
    }

    public String getUsername() {
        return (String) arguments.get("username");
    }

    public String getCurrentHomeId() {
        return (String) arguments.get("currentHomeId");
    }

    @SuppressWarnings("unchecked")
    public String getAccessoryMacAddress() {
        return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("currentHomeId")) {
            String currentHomeId = (String) arguments.get("currentHomeId");
            __result.putString("currentHomeId", currentHomeId);
        }
        // The MAC address key is always written, as null when unset, so a receiver can read it
        // without first checking that it is present.
        if (arguments.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
            __result.putString("accessoryMacAddress", accessoryMacAddress);
        } else {
            __result.putString("accessoryMacAddress", null);
        }
        return __result;
    }

    /**
     * Mirrors toBundle, including the explicit null for an unset MAC address.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("currentHomeId")) {
            String currentHomeId = (String) arguments.get("currentHomeId");
            __result.set("currentHomeId", currentHomeId);
        }
        if (arguments.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
            __result.set("accessoryMacAddress", accessoryMacAddress);
        } else {
            __result.set("accessoryMacAddress", null);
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
        SelectEffectFragmentArgs that = (SelectEffectFragmentArgs) object;
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("currentHomeId") != that.arguments.containsKey("currentHomeId")) {
            return false;
        }
        if (getCurrentHomeId() != null ? !getCurrentHomeId().equals(that.getCurrentHomeId()) : that.getCurrentHomeId() != null) {
            return false;
        }
        if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
            return false;
        }
        if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
        result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectEffectFragmentArgs{"
                + "username=" + getUsername()
                + ", currentHomeId=" + getCurrentHomeId()
                + ", accessoryMacAddress=" + getAccessoryMacAddress()
                + "}";
    }

    /**
     * Mutable builder: the constructor and the setters check the required strings, while the MAC
     * address stays optional.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SelectEffectFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores only the two required strings and leaves out the MAC address key; call
         * setAccessoryMacAddress to include it.
         */
        public Builder(String username, String currentHomeId) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentHomeId", currentHomeId);
        }

        @SuppressWarnings("unchecked")
        public SelectEffectFragmentArgs build() {
            SelectEffectFragmentArgs result = new SelectEffectFragmentArgs(arguments);
            return result;
        }

        public SelectEffectFragmentArgs.Builder setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        public SelectEffectFragmentArgs.Builder setCurrentHomeId(String currentHomeId) {
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentHomeId", currentHomeId);
            return this;
        }

        /**
         * Accepts null, and calling it adds the key even when the value is null, which affects
         * equals as described there.
         */
        public SelectEffectFragmentArgs.Builder setAccessoryMacAddress(String accessoryMacAddress) {
            this.arguments.put("accessoryMacAddress", accessoryMacAddress);
            return this;
        }

        public String getUsername() {
            return (String) arguments.get("username");
        }

        public String getCurrentHomeId() {
            return (String) arguments.get("currentHomeId");
        }

        /**
         * Returns null both when the address was set to null and when it was never set.
         */
        @SuppressWarnings("unchecked")
        public String getAccessoryMacAddress() {
            return (String) arguments.get("accessoryMacAddress");
        }
    }
}
