/*
 * Provides the navigation actions that start from the settings profile screen. Actions without
 * arguments return a plain ActionOnlyNavDirections holding only the action id. Actions with
 * arguments return one of the nested classes, which keep values in a private name-keyed map,
 * reject null strings in both constructor and setter, and copy the map into a fresh Bundle in
 * getArguments. Global actions are forwarded to the matching SettingsNavigationDirections factory
 * with their parameters unchanged. The nested classes include the action id alongside their
 * arguments in equals, hashCode and toString.
 */
package com.ellelix.welcome.presentation.view.settings.profile;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

public class SettingsProfileFragmentDirections {
    /**
     * Holds only static factories, so the constructor is private and never called.
     */
    private SettingsProfileFragmentDirections() {
    }

    /**
     * A null userId makes the action's constructor throw IllegalArgumentException before anything
     * is returned.
     */
    public static ActionSettingsProfileFragmentToSettingsUserDataFragment actionSettingsProfileFragmentToSettingsUserDataFragment(String userId) {
        return new ActionSettingsProfileFragmentToSettingsUserDataFragment(userId);
    }

    public static ActionSettingsProfileFragmentToSettingsPasswordFragment actionSettingsProfileFragmentToSettingsPasswordFragment(String userId) {
        return new ActionSettingsProfileFragmentToSettingsPasswordFragment(userId);
    }

    /**
     * No arguments are carried; the destination is identified by the action id alone.
     */
    public static NavDirections actionSettingsProfileFragmentToSettingsLinkedAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsProfileFragment_to_settingsLinkedAccountFragment);
    }

    /**
     * isPrivacy is a primitive and cannot be null, so only webUrl is null-checked in the action's
     * constructor.
     */
    public static ActionSettingsProfileFragmentToWebViewFragment actionSettingsProfileFragmentToWebViewFragment(boolean isPrivacy, String webUrl) {
        return new ActionSettingsProfileFragmentToWebViewFragment(isPrivacy, webUrl);
    }

    /**
     * This action's argument is keyed "username", not "userId" as in the user data and password
     * actions.
     */
    public static ActionSettingsProfileFragmentToDeleteAccountFragment actionSettingsProfileFragmentToDeleteAccountFragment(String username) {
        return new ActionSettingsProfileFragmentToDeleteAccountFragment(username);
    }

    public static NavDirections actionSettingsProfileFragmentToLogoutDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_settingsProfileFragment_to_logoutDialogFragment);
    }

    /**
     * Global actions are forwarded unchanged; their argument checks and action ids come from
     * SettingsNavigationDirections.
     */
    public static NavDirections actionGlobalHomeFragment() {
        return SettingsNavigationDirections.actionGlobalHomeFragment();
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(int homeId, String username, HomeAddType homeAddType) {
        return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(String username, HomeAddType homeAddType) {
        return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
    }

    /**
     * Parameters are passed through in the same order, including the Tile.OperatingStatus value.
     */
    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(int homeId, String coreId, String userId, Tile.OperatingStatus dummyCoreState) {
        return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(String username, String homeId) {
        return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(String username, String homeId) {
        return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(String username, String homeId) {
        return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(boolean addArguments) {
        return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(String username, String homeId) {
        return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(String userId, String cloudUserId, String myId, int homeId, boolean isTempUser) {
        return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
    }

    public static com.ellelix.welcome.SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(String username, String homeId) {
        return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
    }

    public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
        return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
    }

    /**
     * Action to the web view screen carrying a boolean "isPrivacy" and a non-null "webUrl".
     */
    public static class ActionSettingsProfileFragmentToWebViewFragment implements NavDirections {
        private final HashMap arguments;

        private ActionSettingsProfileFragmentToWebViewFragment(boolean isPrivacy, String webUrl) {
            this.arguments = new HashMap();
            // The boolean is boxed into the map here, so getIsPrivacy can always unbox it; without
            // this put the unboxing would throw NullPointerException.
            this.arguments.put("isPrivacy", Boolean.valueOf(isPrivacy));
            // The flag is stored before webUrl is checked, but a null webUrl throws and discards
            // the whole object.
            if (webUrl != null) {
                this.arguments.put("webUrl", webUrl);
                return;
            }
            throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
        }

        public ActionSettingsProfileFragmentToWebViewFragment setIsPrivacy(boolean isPrivacy) {
            this.arguments.put("isPrivacy", Boolean.valueOf(isPrivacy));
            return this;
        }

        /**
         * Same non-null rule as the constructor; a null leaves the stored webUrl unchanged and
         * throws.
         */
        public ActionSettingsProfileFragmentToWebViewFragment setWebUrl(String webUrl) {
            if (webUrl != null) {
                this.arguments.put("webUrl", webUrl);
                return this;
            }
            throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_settingsProfileFragment_to_webViewFragment;
        }

        /**
         * Builds a new Bundle on every call, so changes made to a returned Bundle do not reach
         * this action's map.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("isPrivacy")) {
                __result.putBoolean("isPrivacy", ((Boolean) this.arguments.get("isPrivacy")).booleanValue());
            }
            if (this.arguments.containsKey("webUrl")) {
                __result.putString("webUrl", (String) this.arguments.get("webUrl"));
            }
            return __result;
        }

        public boolean getIsPrivacy() {
            return ((Boolean) this.arguments.get("isPrivacy")).booleanValue();
        }

        public String getWebUrl() {
            return (String) this.arguments.get("webUrl");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsProfileFragmentToWebViewFragment that = (ActionSettingsProfileFragmentToWebViewFragment) object;
            // One condition covers presence of isPrivacy, its value and presence of webUrl; any
            // mismatch returns false before the URLs are compared.
            if (this.arguments.containsKey("isPrivacy") != that.arguments.containsKey("isPrivacy") || getIsPrivacy() != that.getIsPrivacy() || this.arguments.containsKey("webUrl") != that.arguments.containsKey("webUrl")) {
                return false;
            }
            if (getWebUrl() != null) {
                if (!getWebUrl().equals(that.getWebUrl())) {
                    return false;
                }
            } else if (that.getWebUrl() != null) {
                return false;
            }
            // The action id is compared last; for two instances of this class it is the same
            // constant.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds flag, URL hash and action id with multiplier 31 in int arithmetic, so overflow
            // wraps; for example, isPrivacy true and webUrl null give ((31 + 1) * 31 + 0) * 31 =
            // 30752, plus the action id.
            int result = ((((1 * 31) + (getIsPrivacy() ? 1 : 0)) * 31) + (getWebUrl() != null ? getWebUrl().hashCode() : 0)) * 31 + getActionId();
            return result;
        }

        public String toString() {
            return "ActionSettingsProfileFragmentToWebViewFragment(actionId=" + getActionId() + "){isPrivacy=" + getIsPrivacy() + ", webUrl=" + getWebUrl() + "}";
        }
    }

    /**
     * Action to the user data screen carrying one non-null "userId" string.
     */
    public static class ActionSettingsProfileFragmentToSettingsUserDataFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Rejects null at construction, so getArguments always puts "userId" into the Bundle.
         */
        private ActionSettingsProfileFragmentToSettingsUserDataFragment(String userId) {
            this.arguments = new HashMap();
            if (userId != null) {
                this.arguments.put("userId", userId);
                return;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        public ActionSettingsProfileFragmentToSettingsUserDataFragment setUserId(String userId) {
            if (userId != null) {
                this.arguments.put("userId", userId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_settingsProfileFragment_to_settingsUserDataFragment;
        }

        /**
         * The Bundle key matches the map key, which lets the destination read it back under
         * "userId".
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("userId")) {
                __result.putString("userId", (String) this.arguments.get("userId"));
            }
            return __result;
        }

        public String getUserId() {
            return (String) this.arguments.get("userId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsProfileFragmentToSettingsUserDataFragment that = (ActionSettingsProfileFragmentToSettingsUserDataFragment) object;
            // Presence is checked first so a missing key and a null value are not treated as
            // equal.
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
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For example, userId "a" gives (31 + 97) * 31 = 3968, plus the action id.
            int result = (((1 * 31) + (getUserId() != null ? getUserId().hashCode() : 0)) * 31) + getActionId();
            return result;
        }

        public String toString() {
            return "ActionSettingsProfileFragmentToSettingsUserDataFragment(actionId=" + getActionId() + "){userId=" + getUserId() + "}";
        }
    }

    /**
     * Action to the password screen; same shape and rules as the user data action, differing only
     * in the action id it returns.
     */
    public static class ActionSettingsProfileFragmentToSettingsPasswordFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * A null userId throws here, so a built action always holds a String under "userId".
         */
        private ActionSettingsProfileFragmentToSettingsPasswordFragment(String userId) {
            this.arguments = new HashMap();
            if (userId != null) {
                this.arguments.put("userId", userId);
                return;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        public ActionSettingsProfileFragmentToSettingsPasswordFragment setUserId(String userId) {
            if (userId != null) {
                this.arguments.put("userId", userId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_settingsProfileFragment_to_settingsPasswordFragment;
        }

        /**
         * A fresh Bundle on each call; the map itself is never handed out.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("userId")) {
                __result.putString("userId", (String) this.arguments.get("userId"));
            }
            return __result;
        }

        public String getUserId() {
            return (String) this.arguments.get("userId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsProfileFragmentToSettingsPasswordFragment that = (ActionSettingsProfileFragmentToSettingsPasswordFragment) object;
            // Presence of "userId" must match before the values are compared with equals.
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
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Same 31-based fold as the user data action; equal userIds still hash differently
            // here because the action ids differ.
            int result = (((1 * 31) + (getUserId() != null ? getUserId().hashCode() : 0)) * 31) + getActionId();
            return result;
        }

        public String toString() {
            return "ActionSettingsProfileFragmentToSettingsPasswordFragment(actionId=" + getActionId() + "){userId=" + getUserId() + "}";
        }
    }

    /**
     * Action to the delete account screen carrying one non-null string under the key "username".
     */
    public static class ActionSettingsProfileFragmentToDeleteAccountFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Null is rejected at construction, so getUsername returns a non-null String unless the
         * map is changed elsewhere.
         */
        private ActionSettingsProfileFragmentToDeleteAccountFragment(String username) {
            this.arguments = new HashMap();
            if (username != null) {
                this.arguments.put("username", username);
                return;
            }
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }

        public ActionSettingsProfileFragmentToDeleteAccountFragment setUsername(String username) {
            if (username != null) {
                this.arguments.put("username", username);
                return this;
            }
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.action_settingsProfileFragment_to_deleteAccountFragment;
        }

        /**
         * Copies "username" into a new Bundle under the same key the constructor and setter use.
         */
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("username")) {
                __result.putString("username", (String) this.arguments.get("username"));
            }
            return __result;
        }

        public String getUsername() {
            return (String) this.arguments.get("username");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSettingsProfileFragmentToDeleteAccountFragment that = (ActionSettingsProfileFragmentToDeleteAccountFragment) object;
            // Presence of "username" must match before the values are compared; a null value on
            // one side only returns false.
            if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null) {
                if (!getUsername().equals(that.getUsername())) {
                    return false;
                }
            } else if (that.getUsername() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For example, username "a" gives (31 + 97) * 31 = 3968, plus this action's id, with
            // int overflow wrapping.
            int result = (((1 * 31) + (getUsername() != null ? getUsername().hashCode() : 0)) * 31) + getActionId();
            return result;
        }

        public String toString() {
            return "ActionSettingsProfileFragmentToDeleteAccountFragment(actionId=" + getActionId() + "){username=" + getUsername() + "}";
        }
    }
}
