/*
 * Supplies the navigation action from the firmware-list screen to the firmware-update screen, as a
 * NavDirections object that carries the action's id and its arguments. The static factory takes
 * the five required values, and the nested action class checks them and stores them in an untyped
 * map. Its setters replace single entries, and getArguments turns the map into the Bundle that the
 * navigation library passes to the destination. The outgoing keys are versionNumber and
 * newestFirmwareVersion, not the versionNumberFromAccessoryInfo key that
 * UpdateFirmwareListFragmentArgs reads.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

/**
 * Serves only as a holder for the static factory; the private constructor stops anyone from
 * creating instances.
 */
public class UpdateFirmwareListFragmentDirections {
    private UpdateFirmwareListFragmentDirections() {
    }

    /**
     * Throws IllegalArgumentException if any of the four strings is null. isFromConfiguration is
     * left unset and can be added with setIsFromConfiguration on the returned object.
     */
    @NonNull
    public static ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment actionUpdateFirmwareListFragmentToUpdateFirmwareFragment(
            int homeId, @NonNull String accessoryId, @NonNull String userId,
            @NonNull String versionNumber, @NonNull String newestFirmwareVersion) {
        return new ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment(homeId, accessoryId, userId, versionNumber, newestFirmwareVersion);
    }

    public static class ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment implements NavDirections {
        /**
         * Holds an Integer under homeId, Strings under accessoryId, userId, versionNumber and
         * newestFirmwareVersion, and a Boolean under isFromConfiguration once it is set.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Stores homeId before checking the strings, and checks them in parameter order, so the
         * first null argument decides which message is thrown.
         */
        private ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment(int homeId,
                @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumber,
                @NonNull String newestFirmwareVersion) {
            this.arguments.put("homeId", homeId);
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryId", accessoryId);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            if (versionNumber == null) {
                throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("versionNumber", versionNumber);
            if (newestFirmwareVersion == null) {
                throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
        }

        /**
         * Setters change this object in place and return it, so
         * factory(...).setIsFromConfiguration(true) yields one object with all six entries.
         */
        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setAccessoryId(
                @NonNull String accessoryId) {
            // This runtime check backs @NonNull for Java callers, and it rejects null before any
            // map write, so a failed call leaves the earlier value in place.
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryId", accessoryId);
            return this;
        }

        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setUserId(
                @NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            return this;
        }

        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setVersionNumber(
                @NonNull String versionNumber) {
            if (versionNumber == null) {
                throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("versionNumber", versionNumber);
            return this;
        }

        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setNewestFirmwareVersion(
                @NonNull String newestFirmwareVersion) {
            if (newestFirmwareVersion == null) {
                throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
            return this;
        }

        @NonNull
        public ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment setIsFromConfiguration(
                boolean isFromConfiguration) {
            // This is the only way to put isFromConfiguration into the map; the constructor never
            // stores it.
            this.arguments.put("isFromConfiguration", isFromConfiguration);
            return this;
        }

        /**
         * Builds a fresh Bundle from the current map on every call. isFromConfiguration is always
         * written, as false when it was never set, so the destination always receives that key.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("homeId")) {
                int homeId = (int) arguments.get("homeId");
                __outBundle.putInt("homeId", homeId);
            }
            if (arguments.containsKey("accessoryId")) {
                String accessoryId = (String) arguments.get("accessoryId");
                __outBundle.putString("accessoryId", accessoryId);
            }
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __outBundle.putString("userId", userId);
            }
            if (arguments.containsKey("versionNumber")) {
                String versionNumber = (String) arguments.get("versionNumber");
                __outBundle.putString("versionNumber", versionNumber);
            }
            if (arguments.containsKey("newestFirmwareVersion")) {
                String newestFirmwareVersion = (String) arguments.get("newestFirmwareVersion");
                __outBundle.putString("newestFirmwareVersion", newestFirmwareVersion);
            }
            if (arguments.containsKey("isFromConfiguration")) {
                boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
                __outBundle.putBoolean("isFromConfiguration", isFromConfiguration);
            } else {
                __outBundle.putBoolean("isFromConfiguration", false);
            }
            return __outBundle;
        }

        /**
         * Present whenever the object came from the factory, because the constructor always stores
         * homeId.
         */
        @SuppressWarnings("unchecked")
        public int getHomeId() {
            return (int) arguments.get("homeId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccessoryId() {
            return (String) arguments.get("accessoryId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserId() {
            return (String) arguments.get("userId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVersionNumber() {
            return (String) arguments.get("versionNumber");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNewestFirmwareVersion() {
            return (String) arguments.get("newestFirmwareVersion");
        }

        /**
         * Presence is checked first because casting a missing, and therefore null, entry to
         * boolean would throw. An unset flag reads as false.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFromConfiguration() {
            return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
        }

        /**
         * Also compares getActionId, and tells an unset isFromConfiguration apart from one set to
         * false. For example, two objects built with the same factory arguments, where only one
         * had setIsFromConfiguration(false) called, compare unequal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment that = (ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment) object;
            if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() != that.getHomeId()) {
                return false;
            }
            if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
                return false;
            }
            if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
                return false;
            }
            if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                return false;
            }
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            if (arguments.containsKey("versionNumber") != that.arguments.containsKey("versionNumber")) {
                return false;
            }
            if (getVersionNumber() != null ? !getVersionNumber().equals(that.getVersionNumber()) : that.getVersionNumber() != null) {
                return false;
            }
            if (arguments.containsKey("newestFirmwareVersion") != that.arguments.containsKey("newestFirmwareVersion")) {
                return false;
            }
            if (getNewestFirmwareVersion() != null ? !getNewestFirmwareVersion().equals(that.getNewestFirmwareVersion()) : that.getNewestFirmwareVersion() != null) {
                return false;
            }
            if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
                return false;
            }
            if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds in the values and then the action id with multiplier 31, starting at 1. Key
         * presence is not hashed, so the two unequal objects in the equals example share a hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getHomeId();
            result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getVersionNumber() != null ? getVersionNumber().hashCode() : 0);
            result = 31 * result + (getNewestFirmwareVersion() != null ? getNewestFirmwareVersion().hashCode() : 0);
            result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Puts the action id into the prefix and lists the arguments through the getters, so an
         * unset flag prints as false.
         */
        @Override
        public String toString() {
            return "ActionUpdateFirmwareListFragmentToUpdateFirmwareFragment(actionId=" + getActionId() + "){"
                    + "homeId=" + getHomeId()
                    + ", accessoryId=" + getAccessoryId()
                    + ", userId=" + getUserId()
                    + ", versionNumber=" + getVersionNumber()
                    + ", newestFirmwareVersion=" + getNewestFirmwareVersion()
                    + ", isFromConfiguration=" + getIsFromConfiguration()
                    + "}";
        }

        /**
         * Returns the R.id of the navigation action. The navigation controller looks this id up in
         * the graph to find the destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_updateFirmwareListFragment_to_updateFirmwareFragment;
        }
    }
}
