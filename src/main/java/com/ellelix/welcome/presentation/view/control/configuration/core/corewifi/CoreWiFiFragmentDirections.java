/*
 * Builds the navigation request that carries a user name, a home id, accessory and Wi-Fi
 * configuration objects, and three optional flags from the Wi-Fi step to the configuring screen,
 * and passes two global actions through to ConfigurationCoreDirections. Callers get an
 * ActionCoreWiFiFragmentToCoreConfiguringFragment from the static factory, can chain setters to
 * change values, and hand it to navigation, which reads getActionId() and getArguments(). Every
 * value lives in one per-instance map keyed by argument name, and both getArguments() and equals
 * read that map. The four constructor arguments must be non-null, while the flags are optional and
 * read as false when never set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.corewifi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationCoreDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods, so callers never create an instance of this outer class.
 */
public class CoreWiFiFragmentDirections {

    /**
     * Private, so the static methods are the only way to use this class.
     */
    private CoreWiFiFragmentDirections() {
    }

    /**
     * Takes all four required arguments at once, so a new action already has every key that
     * getArguments() turns into a String or object entry; the flags start unset.
     */
    public static ActionCoreWiFiFragmentToCoreConfiguringFragment actionCoreWiFiFragmentToCoreConfiguringFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams, @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
        return new ActionCoreWiFiFragmentToCoreConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
    }

    /**
     * Hands the call straight to ConfigurationCoreDirections, so this screen and the shared
     * configuration graph produce the same global action object.
     */
    public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(@NonNull String username) {
        return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
    }

    /**
     * Takes no arguments and returns whatever ConfigurationCoreDirections builds for the
     * restore-from-backup action.
     */
    public static NavDirections actionGlobalCoreRestoreFromBackup() {
        return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
    }

    /**
     * A mutable, chainable description of one navigation step: setters update the argument map and
     * return this, and navigation reads the result through getActionId() and getArguments().
     */
    public static class ActionCoreWiFiFragmentToCoreConfiguringFragment implements NavDirections {
        /**
         * Raw map from argument name to value that holds only the keys given so far. A missing
         * flag key is the "unset" state, which getArguments() writes as false and equals treats as
         * different from an explicit false.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The checks run in parameter order, so when several arguments are null the exception
         * names the first one. A partly filled map is never seen because the constructor throws
         * before returning.
         */
        private ActionCoreWiFiFragmentToCoreConfiguringFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams, @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", username);
                if (homeId == null) {
                    throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("homeId", homeId);
                    if (accessoryConfigurationParams == null) {
                        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
                        if (wifiConfigurationParams == null) {
                            throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
                        }
                    }
                }
            }
        }

        /**
         * Replaces the stored user name; the null check keeps the rule that the four required keys
         * never hold null.
         */
        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setUsername(@NonNull String value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", value);
                return this;
            }
        }

        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setHomeId(@NonNull String value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("homeId", value);
                return this;
            }
        }

        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setAccessoryConfigurationParams(@NonNull NiceAccessoryConfigurationParams value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("accessoryConfigurationParams", value);
                return this;
            }
        }

        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setWifiConfigurationParams(@NonNull NiceWiFiConfigurationParams value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("wifiConfigurationParams", value);
                return this;
            }
        }

        /**
         * Flags take a primitive boolean, so the map entry is always a non-null Boolean and the
         * later unboxing in getArguments() cannot fail.
         */
        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setIsNetworkConfigured(boolean value) {
            this.arguments.put("isNetworkConfigured", value);
            return this;
        }

        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setIsConfiguredFromOldApp(boolean value) {
            this.arguments.put("isConfiguredFromOldApp", value);
            return this;
        }

        @NonNull
        public CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment setIsFirstConfiguration(boolean value) {
            this.arguments.put("isFirstConfiguration", value);
            return this;
        }

        /**
         * Copies the map into a fresh Bundle under the same key names on each call, so changing
         * the action afterwards does not alter a Bundle already returned.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Always true for objects built by the constructor; the key check only guards the map
            // lookup.
            if (this.arguments.containsKey("username")) {
                String username = (String)this.arguments.get("username");
                result.putString("username", username);
            }

            if (this.arguments.containsKey("homeId")) {
                String homeId = (String)this.arguments.get("homeId");
                result.putString("homeId", homeId);
            }

            if (this.arguments.containsKey("accessoryConfigurationParams")) {
                NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams)this.arguments.get("accessoryConfigurationParams");
                // The type test depends only on the declared class, not on the stored value, so it
                // picks the same branch on every call. A null value also goes to putParcelable,
                // since casting null succeeds.
                if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                    result.putParcelable("accessoryConfigurationParams", (Parcelable)Parcelable.class.cast(accessoryConfigurationParams));
                } else {
                    // Reached only when the declared class is not Parcelable and the value is
                    // non-null; a class that is neither Parcelable nor Serializable fails here
                    // instead of being written.
                    if (!Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("accessoryConfigurationParams", (Serializable)Serializable.class.cast(accessoryConfigurationParams));
                }
            }

            if (this.arguments.containsKey("wifiConfigurationParams")) {
                NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams)this.arguments.get("wifiConfigurationParams");
                // Same Parcelable-or-Serializable choice as for the accessory parameters, applied
                // to the Wi-Fi parameters under their own key.
                if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
                    result.putParcelable("wifiConfigurationParams", (Parcelable)Parcelable.class.cast(wifiConfigurationParams));
                } else {
                    if (!Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                        throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("wifiConfigurationParams", (Serializable)Serializable.class.cast(wifiConfigurationParams));
                }
            }

            // Unlike the object arguments, each flag is always written: the stored value when it
            // was set, otherwise false, so the receiving screen always finds all three keys.
            if (this.arguments.containsKey("isNetworkConfigured")) {
                boolean isNetworkConfigured = (Boolean)this.arguments.get("isNetworkConfigured");
                result.putBoolean("isNetworkConfigured", isNetworkConfigured);
            } else {
                result.putBoolean("isNetworkConfigured", false);
            }

            if (this.arguments.containsKey("isConfiguredFromOldApp")) {
                boolean isConfiguredFromOldApp = (Boolean)this.arguments.get("isConfiguredFromOldApp");
                result.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
            } else {
                result.putBoolean("isConfiguredFromOldApp", false);
            }

            if (this.arguments.containsKey("isFirstConfiguration")) {
                boolean isFirstConfiguration = (Boolean)this.arguments.get("isFirstConfiguration");
                result.putBoolean("isFirstConfiguration", isFirstConfiguration);
            } else {
                result.putBoolean("isFirstConfiguration", false);
            }

            return result;
        }

        /**
         * Returns the generated resource id of this action in the navigation graph; the annotation
         * only silences a lint warning about restricted API use.
         */
        @SuppressLint({"RestrictedApi"})
        public int getActionId() {
            return R.id.action_coreWiFiFragment_to_coreConfiguringFragment;
        }

        /**
         * The constructor and setters never store null under the four required keys, so these
         * getters return non-null values.
         */
        @NonNull
        public String getUsername() {
            return (String) this.arguments.get("username");
        }

        @NonNull
        public String getHomeId() {
            return (String) this.arguments.get("homeId");
        }

        @NonNull
        public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
            return (NiceAccessoryConfigurationParams) this.arguments.get("accessoryConfigurationParams");
        }

        @NonNull
        public NiceWiFiConfigurationParams getWifiConfigurationParams() {
            return (NiceWiFiConfigurationParams) this.arguments.get("wifiConfigurationParams");
        }

        // Unset flags default to false, as in getArguments()
        public boolean getIsNetworkConfigured() {
            Boolean value = (Boolean) this.arguments.get("isNetworkConfigured");
            return value != null && value;
        }

        /**
         * Reads the map like the other flag getters: a missing key gives false rather than failing
         * on unboxing.
         */
        public boolean getIsConfiguredFromOldApp() {
            Boolean value = (Boolean) this.arguments.get("isConfiguredFromOldApp");
            return value != null && value;
        }

        public boolean getIsFirstConfiguration() {
            Boolean value = (Boolean) this.arguments.get("isFirstConfiguration");
            return value != null && value;
        }

        /**
         * Two actions are equal only when each argument has the same presence in both maps and the
         * same value. For example, one action with setIsFirstConfiguration(false) and one where
         * that flag was never set both report false from the getter, yet compare unequal because
         * containsKey differs.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment that = (CoreWiFiFragmentDirections.ActionCoreWiFiFragmentToCoreConfiguringFragment) object;
            if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            // The null branch here is never taken for constructed objects, since required values
            // are never null; the ternary only avoids calling equals on null.
            if (this.getUsername() != null ? !this.getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (this.arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (this.getHomeId() != null ? !this.getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
                return false;
            }
            if (this.arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
                return false;
            }
            if (this.getAccessoryConfigurationParams() != null ? !this.getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
                return false;
            }
            if (this.arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
                return false;
            }
            if (this.getWifiConfigurationParams() != null ? !this.getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
                return false;
            }
            // The flag comparisons check presence first, then the values through the getters,
            // which read a missing key as false.
            if (this.arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
                return false;
            }
            if (this.getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
                return false;
            }
            if (this.arguments.containsKey("isConfiguredFromOldApp") != that.arguments.containsKey("isConfiguredFromOldApp")) {
                return false;
            }
            if (this.getIsConfiguredFromOldApp() != that.getIsConfiguredFromOldApp()) {
                return false;
            }
            if (this.arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
                return false;
            }
            if (this.getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
                return false;
            }
            // Both sides are the same class, so this final comparison of resource ids succeeds
            // whenever every argument matched.
            return this.getActionId() == that.getActionId();
        }

        /**
         * Folds the seven argument values and the action id in a fixed order, starting from 1 and
         * multiplying by 31 before each step; int overflow simply wraps. A set-false flag and an
         * unset flag add the same 0, which fits equals, since equal actions still get equal
         * hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUsername() != null ? this.getUsername().hashCode() : 0);
            result = 31 * result + (this.getHomeId() != null ? this.getHomeId().hashCode() : 0);
            result = 31 * result + (this.getAccessoryConfigurationParams() != null ? this.getAccessoryConfigurationParams().hashCode() : 0);
            result = 31 * result + (this.getWifiConfigurationParams() != null ? this.getWifiConfigurationParams().hashCode() : 0);
            // A true flag adds 1, which later steps multiply by 31 each; for example,
            // isFirstConfiguration true raises the final hash by exactly 31, because only the
            // action-id step follows it, and isNetworkConfigured true raises it by 31 cubed, which
            // is 29791.
            result = 31 * result + (this.getIsNetworkConfigured() ? 1 : 0);
            result = 31 * result + (this.getIsConfiguredFromOldApp() ? 1 : 0);
            result = 31 * result + (this.getIsFirstConfiguration() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Shows flags through their getters, so an unset flag prints as false, the same as one set
         * to false.
         */
        @Override
        public String toString() {
            return "ActionCoreWiFiFragmentToCoreConfiguringFragment(actionId=" + getActionId() + "){username=" + this.getUsername() + ", homeId=" + this.getHomeId() + ", accessoryConfigurationParams=" + this.getAccessoryConfigurationParams() + ", wifiConfigurationParams=" + this.getWifiConfigurationParams() + ", isNetworkConfigured=" + this.getIsNetworkConfigured() + ", isConfiguredFromOldApp=" + this.getIsConfiguredFromOldApp() + ", isFirstConfiguration=" + this.getIsFirstConfiguration() + "}";
        }
    }
}
