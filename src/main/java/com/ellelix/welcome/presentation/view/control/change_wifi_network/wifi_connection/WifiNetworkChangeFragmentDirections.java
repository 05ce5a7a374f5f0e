/*
 * Supplies the navigation action from the wifi network change screen to the change wifi connection
 * screen, carrying a network string together with the username, homeId and accessoryCloudId
 * strings. The action can only be created through the static factory, because both the outer class
 * and the action class have private constructors; the factory rejects any null value. Setters
 * replace a single value on the same object and return it for chaining. getActionId and
 * getArguments are what the NavDirections interface exposes to navigation, and the argument bundle
 * uses the same key names that the destination screen reads.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

public class WifiNetworkChangeFragmentDirections {
    /**
     * The private constructor leaves the static factory as the only entry point; the outer class
     * holds no state of its own.
     */
    private WifiNetworkChangeFragmentDirections() {
    }

    @NonNull
    public static ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment(@NonNull String network, @NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
        // Passes the four values through in the same order the constructor checks them.
        return new ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment(network, username, homeId, accessoryCloudId);
    }

    public static class ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment implements NavDirections {
        /**
         * Holds network, username, homeId and accessoryCloudId; after construction all four keys
         * are always present with non-null values.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The first null in the order network, username, homeId, accessoryCloudId throws, so a
         * null network with a null username reports network only.
         */
        private ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment(@NonNull String network, @NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
            if (network != null) {
                this.arguments.put("network", network);
                if (username != null) {
                    this.arguments.put("username", username);
                    if (homeId != null) {
                        this.arguments.put("homeId", homeId);
                        if (accessoryCloudId != null) {
                            this.arguments.put("accessoryCloudId", accessoryCloudId);
                            return;
                        }
                        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment setNetwork(@NonNull String network) {
            // Replaces the value and returns this for chaining; a null throws and keeps the
            // previous value.
            if (network != null) {
                this.arguments.put("network", network);
                return this;
            }
            throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment setUsername(@NonNull String username) {
            if (username != null) {
                this.arguments.put("username", username);
                return this;
            }
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment setHomeId(@NonNull String homeId) {
            if (homeId != null) {
                this.arguments.put("homeId", homeId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment setAccessoryCloudId(@NonNull String accessoryCloudId) {
            if (accessoryCloudId != null) {
                this.arguments.put("accessoryCloudId", accessoryCloudId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The resource id that selects this action in the navigation graph; it is also part of
            // equals and hashCode.
            return R.id.action_wifiNetworkChangeFragment_to_changeWifiConnectionFragment;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Only keys present are copied; since the constructor requires all four, the bundle
            // always carries four strings under these names.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("network")) {
                bundle.putString("network", (String) this.arguments.get("network"));
            }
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
        public String getNetwork() {
            return (String) this.arguments.get("network");
        }

        @NonNull
        public String getUsername() {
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment = (ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment) obj;
            // Compares presence and then value for network, username, homeId and accessoryCloudId
            // in turn, using a null-safe comparison.
            if (this.arguments.containsKey("network") != actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.arguments.containsKey("network")) {
                return false;
            }
            if (getNetwork() == null ? actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getNetwork() != null : !getNetwork().equals(actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getNetwork())) {
                return false;
            }
            if (this.arguments.containsKey("username") != actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() == null ? actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getUsername() != null : !getUsername().equals(actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getUsername())) {
                return false;
            }
            if (this.arguments.containsKey("homeId") != actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() == null ? actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getHomeId() != null : !getHomeId().equals(actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getHomeId())) {
                return false;
            }
            if (this.arguments.containsKey("accessoryCloudId") != actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.arguments.containsKey("accessoryCloudId")) {
                return false;
            }
            if (getAccessoryCloudId() == null ? actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getAccessoryCloudId() == null : getAccessoryCloudId().equals(actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getAccessoryCloudId())) {
                // The action ids are compared only after all four values match, so two actions
                // with the same arguments but different ids are not equal.
                return getActionId() == actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Computes ((((n + 31) * 31 + u) * 31 + h) * 31 + a) * 31 + actionId, with a null
            // string counting as 0; with all four null this gives 31^4 = 923521 plus the action
            // id, and int overflow wraps.
            return (((((((((getNetwork() != null ? getNetwork().hashCode() : 0) + 31) * 31) + (getUsername() != null ? getUsername().hashCode() : 0)) * 31) + (getHomeId() != null ? getHomeId().hashCode() : 0)) * 31) + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Shows the action id before the argument values, so two actions with the same values
            // but different ids can be told apart.
            return "ActionWifiNetworkChangeFragmentToChangeWifiConnectionFragment(actionId=" + getActionId() + "){network=" + getNetwork() + ", username=" + getUsername() + ", homeId=" + getHomeId() + ", accessoryCloudId=" + getAccessoryCloudId() + "}";
        }
    }
}
