/*
 * Carries the username, homeId and accessoryCloudId strings that the wifi network change screen
 * receives through the Navigation library, stored in a private map under those names. An instance
 * is read from a Bundle or a SavedStateHandle, which throw when a value is missing or null, or is
 * built through the nested Builder, which checks each value as it is set. toBundle and
 * toSavedStateHandle write the map back under the same keys, so reading that output rebuilds an
 * equal instance. equals, hashCode and toString all go through the getters, so two instances
 * holding the same three strings are interchangeable.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WifiNetworkChangeFragmentArgs implements NavArgs {
    /**
     * Every instance that leaves a factory or build() holds all three keys with non-null String
     * values, which is why the getters can be marked non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two from* factories, which either fill all three keys or throw before
     * returning.
     */
    private WifiNetworkChangeFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so setter calls made on the Builder
     * after build() do not reach an already built instance.
     */
    private WifiNetworkChangeFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @NonNull
    public static WifiNetworkChangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WifiNetworkChangeFragmentArgs wifiNetworkChangeFragmentArgs = new WifiNetworkChangeFragmentArgs();
        // The loader is set on the incoming bundle before any of its keys is checked or read.
        bundle.setClassLoader(WifiNetworkChangeFragmentArgs.class.getClassLoader());
        // Arguments are checked in the fixed order username, homeId, accessoryCloudId, and the
        // first one that is absent or null throws; a bundle holding only username therefore fails
        // with the homeId message, and accessoryCloudId is never looked at.
        if (bundle.containsKey("username")) {
            String username = bundle.getString("username");
            if (username != null) {
                wifiNetworkChangeFragmentArgs.arguments.put("username", username);
                if (bundle.containsKey("homeId")) {
                    String homeId = bundle.getString("homeId");
                    if (homeId != null) {
                        wifiNetworkChangeFragmentArgs.arguments.put("homeId", homeId);
                        if (bundle.containsKey("accessoryCloudId")) {
                            String accessoryCloudId = bundle.getString("accessoryCloudId");
                            if (accessoryCloudId != null) {
                                wifiNetworkChangeFragmentArgs.arguments.put("accessoryCloudId", accessoryCloudId);
                            } else {
                                throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        return wifiNetworkChangeFragmentArgs;
    }

    @NonNull
    public static WifiNetworkChangeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WifiNetworkChangeFragmentArgs wifiNetworkChangeFragmentArgs = new WifiNetworkChangeFragmentArgs();
        // Same order and rules as fromBundle, but values are cast to String, so a non-String
        // stored under one of these keys fails with ClassCastException rather than
        // IllegalArgumentException.
        if (savedStateHandle.contains("username")) {
            String username = (String) savedStateHandle.get("username");
            if (username != null) {
                wifiNetworkChangeFragmentArgs.arguments.put("username", username);
                if (savedStateHandle.contains("homeId")) {
                    String homeId = (String) savedStateHandle.get("homeId");
                    if (homeId != null) {
                        wifiNetworkChangeFragmentArgs.arguments.put("homeId", homeId);
                        if (savedStateHandle.contains("accessoryCloudId")) {
                            String accessoryCloudId = (String) savedStateHandle.get("accessoryCloudId");
                            if (accessoryCloudId != null) {
                                wifiNetworkChangeFragmentArgs.arguments.put("accessoryCloudId", accessoryCloudId);
                            } else {
                                throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        return wifiNetworkChangeFragmentArgs;
    }

    @NonNull
    public String getUsername() {
        // Would return null only for an absent key, which none of the ways to create an instance
        // allow.
        return (String) this.arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
        return (String) this.arguments.get("homeId");
    }

    @NonNull
    public String getAccessoryCloudId() {
        return (String) this.arguments.get("accessoryCloudId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written; because every instance holds all three, the
        // bundle always carries three strings and fromBundle on it yields an equal instance.
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        }
        if (this.arguments.containsKey("homeId")) {
            bundle.putString("homeId", (String) this.arguments.get("homeId"));
        }
        if (this.arguments.containsKey("accessoryCloudId")) {
            bundle.putString("accessoryCloudId", (String) this.arguments.get("accessoryCloudId"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, producing a handle that fromSavedStateHandle accepts.
        if (this.arguments.containsKey("username")) {
            savedStateHandle.set("username", (String) this.arguments.get("username"));
        }
        if (this.arguments.containsKey("homeId")) {
            savedStateHandle.set("homeId", (String) this.arguments.get("homeId"));
        }
        if (this.arguments.containsKey("accessoryCloudId")) {
            savedStateHandle.set("accessoryCloudId", (String) this.arguments.get("accessoryCloudId"));
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of any subclass never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WifiNetworkChangeFragmentArgs wifiNetworkChangeFragmentArgs = (WifiNetworkChangeFragmentArgs) obj;
        // For each key, presence is compared first and then the value, using a null-safe
        // comparison.
        if (this.arguments.containsKey("username") != wifiNetworkChangeFragmentArgs.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() == null ? wifiNetworkChangeFragmentArgs.getUsername() != null : !getUsername().equals(wifiNetworkChangeFragmentArgs.getUsername())) {
            return false;
        }
        if (this.arguments.containsKey("homeId") != wifiNetworkChangeFragmentArgs.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() == null ? wifiNetworkChangeFragmentArgs.getHomeId() != null : !getHomeId().equals(wifiNetworkChangeFragmentArgs.getHomeId())) {
            return false;
        }
        if (this.arguments.containsKey("accessoryCloudId") != wifiNetworkChangeFragmentArgs.arguments.containsKey("accessoryCloudId")) {
            return false;
        }
        // The last value comparison decides the result directly instead of falling through to a
        // final return true.
        return getAccessoryCloudId() == null ? wifiNetworkChangeFragmentArgs.getAccessoryCloudId() == null : getAccessoryCloudId().equals(wifiNetworkChangeFragmentArgs.getAccessoryCloudId());
    }

    public int hashCode() {
        // Computes ((u + 31) * 31 + h) * 31 + a, where u, h and a are the string hashes and a null
        // counts as 0; for three nulls this is (31 * 31) * 31 = 29791, and int overflow simply
        // wraps.
        return (((((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31) + (getHomeId() != null ? getHomeId().hashCode() : 0)) * 31) + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
    }

    public String toString() {
        return "WifiNetworkChangeFragmentArgs{username=" + getUsername() + ", homeId=" + getHomeId() + ", accessoryCloudId=" + getAccessoryCloudId() + "}";
    }

    /**
     * Keeps its own mutable map, so build() can be called repeatedly, each call giving an
     * independent instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries, so setters on this builder never change the original
         * instance.
         */
        public Builder(@NonNull WifiNetworkChangeFragmentArgs original) {
            HashMap map = new HashMap();
            this.arguments = map;
            map.putAll(original.arguments);
        }

        public Builder(@NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
            HashMap map = new HashMap();
            this.arguments = map;
            if (username != null) {
                map.put("username", username);
                if (homeId != null) {
                    map.put("homeId", homeId);
                    if (accessoryCloudId != null) {
                        map.put("accessoryCloudId", accessoryCloudId);
                        // Returning here skips the throws below, which are reached only through a
                        // null value.
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public WifiNetworkChangeFragmentArgs build() {
            return new WifiNetworkChangeFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setUsername(@NonNull String username) {
            // Replaces the value and returns this for chaining; a null throws and leaves the
            // previous value in place.
            if (username != null) {
                this.arguments.put("username", username);
                return this;
            }
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            // Same rule as setUsername, applied to homeId.
            if (homeId != null) {
                this.arguments.put("homeId", homeId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setAccessoryCloudId(@NonNull String accessoryCloudId) {
            // Same rule as setUsername, applied to accessoryCloudId.
            if (accessoryCloudId != null) {
                this.arguments.put("accessoryCloudId", accessoryCloudId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getUsername() {
            // Reads the builder's current map, so the result reflects any setter called since
            // construction.
            return (String) this.arguments.get("username");
        }

        @NonNull
        public String getHomeId() {
            return (String) this.arguments.get("homeId");
        }

        @NonNull
        public String getAccessoryCloudId() {
            return (String) this.arguments.get("accessoryCloudId");
        }
    }
}
