/*
 * Creates the navigation directions that lead away from the home core detail list screen. Actions
 * with no arguments are wrapped in ActionOnlyNavDirections, which hold just the action id. The
 * Wi-Fi network change and configuration actions use nested NavDirections classes that keep their
 * arguments in a map and turn them into a Bundle in getArguments. The three global actions are
 * forwarded unchanged to HomeCoreDetailNavigationDirections. Non-null arguments are checked
 * whenever they are set, and equality and hash codes cover both the arguments and the action id.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.HomeCoreDetailNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("NullableProblems")
public class HomeCoreDetailListFragmentDirections {
    /**
     * Private so the class serves only as a holder of static factory methods.
     */
    private HomeCoreDetailListFragmentDirections() {
    }

    /**
     * Only username and homeId are checked for null. The network value is stored as given,
     * including null.
     */
    public static ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment actionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment(String network, String username, String homeId) {
        return new ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment(network, username, homeId);
    }

    /**
     * These actions carry no arguments, only the resource id of the action to follow.
     */
    public static NavDirections actionHomeCoreDetailListFragmentToHomeCoreBackupRecoveryFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeCoreDetailListFragment_to_homeCoreBackupRecoveryFragment);
    }

    public static NavDirections actionHomeCoreDetailListFragmentToHomeCoreResetCoreFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeCoreDetailListFragment_to_homeCoreResetCoreFragment);
    }

    public static ActionHomeCoreDetailListFragmentToConfigurationCore actionHomeCoreDetailListFragmentToConfigurationCore(ConfigurationViewModel.State state) {
        return new ActionHomeCoreDetailListFragmentToConfigurationCore(state);
    }

    public static NavDirections actionHomeCoreDetailListFragmentToAutomationBidirectionalTroubleShootingFragment() {
        return new ActionOnlyNavDirections(R.id.action_homeCoreDetailListFragment_to_automationBidirectionalTroubleShootingFragment);
    }

    /**
     * The global actions delegate unchanged, so the returned objects and their argument checks
     * come from HomeCoreDetailNavigationDirections.
     */
    public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(HomeCoreChangeCodeViewModel.BackupNavigation backup) {
        return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
    }

    public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(int homeId, String accessoryId, String userId, String versionNumberFromAccessoryInfo) {
        return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
    }

    public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(String username, int homeId, String accessoryMacAddress, T4AccessoryParameters accessoryData, T4AutomationParameters automationData) {
        return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
    }

    /**
     * Holds network, username and homeId, all as strings. This homeId is a String, unlike the int
     * homeId in the list screen's own arguments.
     */
    public static class ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Reached only through the outer factory method, which passes all three values. A null
         * username or homeId throws before the later keys are stored.
         */
        private ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment(String network, String username, String homeId) {
            arguments.put("network", network);
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("homeId", homeId);
        }

        @SuppressWarnings("unchecked")
        public ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment setNetwork(String network) {
            // Accepts null, in which case getArguments writes a null string under the network key.
            this.arguments.put("network", network);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment setHomeId(String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Copies each key present in the map as a string. The constructor sets all three keys,
            // so all three are always written, network possibly as null.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("network")) {
                String network = (String) arguments.get("network");
                __outBundle.putString("network", network);
            }
            if (arguments.containsKey("username")) {
                String username = (String) arguments.get("username");
                __outBundle.putString("username", username);
            }
            if (arguments.containsKey("homeId")) {
                String homeId = (String) arguments.get("homeId");
                __outBundle.putString("homeId", homeId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getNetwork() {
            return (String) arguments.get("network");
        }

        @SuppressWarnings("unchecked")
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        @Override
        public int getActionId() {
            // Fixed action id for this destination. equals and hashCode include it alongside the
            // arguments.
            return R.id.action_homeCoreDetailListFragment_to_homeCoreWifiNetworkChangeFragment;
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

            // For each argument, both key presence and value must match, with null equal only to
            // null. The action id is compared last.
            ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment that = (ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment) object;
            if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
                return false;
            }
            if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
                return false;
            }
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same 31-based fold as the argument class, counting a null value as 0 and
            // mixing in the action id last.
            result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
            result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
            result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment(actionId=" + getActionId() + "){"
                + "network=" + getNetwork()
                + ", username=" + getUsername()
                + ", homeId=" + getHomeId()
                + "}";
        }
    }

    /**
     * Carries a single non-null ConfigurationViewModel.State to the configuration destination.
     */
    public static class ActionHomeCoreDetailListFragmentToConfigurationCore implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so the state key exists only with a non-null value.
         */
        private ActionHomeCoreDetailListFragmentToConfigurationCore(ConfigurationViewModel.State state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            arguments.put("state", state);
        }

        @SuppressWarnings("unchecked")
        public ActionHomeCoreDetailListFragmentToConfigurationCore setState(ConfigurationViewModel.State state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("state")) {
                ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
                // The state goes into the bundle as a Parcelable when its type is Parcelable, and
                // otherwise as a Serializable. The null test never fires here, because the
                // constructor and setState both reject null.
                if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
                    __outBundle.putParcelable("state", Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
                    __outBundle.putSerializable("state", Serializable.class.cast(state));
                } else {
                    // Thrown only when the State type implements neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public ConfigurationViewModel.State getState() {
            return (ConfigurationViewModel.State) arguments.get("state");
        }

        @Override
        public int getActionId() {
            return R.id.action_homeCoreDetailListFragment_to_configuration_core;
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

            ActionHomeCoreDetailListFragmentToConfigurationCore that = (ActionHomeCoreDetailListFragmentToConfigurationCore) object;
            // Matches key presence and then the state value by equals, and finally the action id.
            if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
                return false;
            }
            if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a state whose hash is h and an action id a, the result is 31*(31+h)+a.
            result = 31 * result + (getState() != null ? getState().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeCoreDetailListFragmentToConfigurationCore(actionId=" + getActionId() + "){"
                + "state=" + getState()
                + "}";
        }
    }
}
