/*
 * Holds the navigation arguments for the firmware-list screen in one untyped map keyed by argument
 * name, and converts them between that map and a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check the incoming container and throw IllegalArgumentException when
 * homeId, accessoryId, userId or versionNumberFromAccessoryInfo is absent, or when one of those
 * strings is null; isFromConfiguration falls back to false. The typed getters cast map entries
 * back to their types, and toBundle and toSavedStateHandle write them out again under the same
 * keys. The nested Builder fills its own map and copies it into a new instance on build.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateFirmwareListFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names, and values are boxed: an Integer for homeId, Strings for
     * accessoryId, userId and versionNumberFromAccessoryInfo, and a Boolean for
     * isFromConfiguration. Because the map is raw, every read needs a cast back to the expected
     * type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Called only by the two static factories, which then fill the empty map one entry at a time.
     */
    private UpdateFirmwareListFragmentArgs() {
    }

    /**
     * Called only by Builder.build. putAll copies the entries, so later setter calls on that
     * Builder do not change this instance's map.
     */
    private UpdateFirmwareListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks the arguments in a fixed order and stops at the first failure, so a bundle missing
     * both homeId and userId reports homeId. A null bundle fails at the first call made on it.
     */
    public static UpdateFirmwareListFragmentArgs fromBundle(Bundle bundle) {
        UpdateFirmwareListFragmentArgs __result = new UpdateFirmwareListFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(UpdateFirmwareListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("homeId")) {
            int homeId;
            // containsKey is checked first because getInt returns 0 for an absent key, and that
            // could not be told apart from a real id of 0.
            homeId = bundle.getInt("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("accessoryId")) {
            String accessoryId;
            // A key stored with a null value passes containsKey but comes back null here, and the
            // check below rejects it.
            accessoryId = bundle.getString("accessoryId");
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryId", accessoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("userId")) {
            String userId;
            userId = bundle.getString("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("versionNumberFromAccessoryInfo")) {
            String versionNumberFromAccessoryInfo;
            versionNumberFromAccessoryInfo = bundle.getString("versionNumberFromAccessoryInfo");
            if (versionNumberFromAccessoryInfo == null) {
                throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"versionNumberFromAccessoryInfo\" is missing and does not have an android:defaultValue");
        }
        // isFromConfiguration is the only optional argument, so a missing key here is not an
        // error.
        if (bundle.containsKey("isFromConfiguration")) {
            boolean isFromConfiguration;
            isFromConfiguration = bundle.getBoolean("isFromConfiguration");
            __result.arguments.put("isFromConfiguration", isFromConfiguration);
        } else {
            // Storing false explicitly means the map always holds this key after fromBundle
            // returns.
            __result.arguments.put("isFromConfiguration", false);
        }
        return __result;
    }

    /**
     * Follows the same key order, null checks and default as fromBundle, but reads from a
     * SavedStateHandle instead of a Bundle.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static UpdateFirmwareListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UpdateFirmwareListFragmentArgs __result = new UpdateFirmwareListFragmentArgs();
        if (savedStateHandle.contains("homeId")) {
            int homeId;
            // get returns an Integer that is unboxed into an int. A null stored under homeId
            // therefore throws NullPointerException during unboxing, not IllegalArgumentException.
            homeId = savedStateHandle.get("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("accessoryId")) {
            String accessoryId;
            accessoryId = savedStateHandle.get("accessoryId");
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryId", accessoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("userId")) {
            String userId;
            userId = savedStateHandle.get("userId");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userId", userId);
        } else {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("versionNumberFromAccessoryInfo")) {
            String versionNumberFromAccessoryInfo;
            versionNumberFromAccessoryInfo = savedStateHandle.get("versionNumberFromAccessoryInfo");
            if (versionNumberFromAccessoryInfo == null) {
                throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"versionNumberFromAccessoryInfo\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFromConfiguration")) {
            boolean isFromConfiguration;
            // The same unboxing applies here: a stored null throws NullPointerException instead of
            // falling back to false.
            isFromConfiguration = savedStateHandle.get("isFromConfiguration");
            __result.arguments.put("isFromConfiguration", isFromConfiguration);
        } else {
            __result.arguments.put("isFromConfiguration", false);
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer. Instances made by either factory or by either Builder
     * constructor always hold this key.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
        return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getAccessoryId() {
        return (String) arguments.get("accessoryId");
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
        return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public String getVersionNumberFromAccessoryInfo() {
        return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    /**
     * Boolean.TRUE.equals returns false both for a stored false and for an absent entry, so this
     * getter never throws.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
        return Boolean.TRUE.equals(arguments.get("isFromConfiguration"));
    }

    /**
     * Writes only the keys present in the map, under the same names that fromBundle reads.
     * isFromConfiguration is always written, as false when the map lacks it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
        if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
            String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
            __outBundle.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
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
     * Uses the same key rules as toBundle, writing into a fresh SavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __outSavedStateHandle.set("homeId", homeId);
        }
        if (arguments.containsKey("accessoryId")) {
            String accessoryId = (String) arguments.get("accessoryId");
            __outSavedStateHandle.set("accessoryId", accessoryId);
        }
        if (arguments.containsKey("userId")) {
            String userId = (String) arguments.get("userId");
            __outSavedStateHandle.set("userId", userId);
        }
        if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
            String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
            __outSavedStateHandle.set("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
        }
        if (arguments.containsKey("isFromConfiguration")) {
            boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
            __outSavedStateHandle.set("isFromConfiguration", isFromConfiguration);
        } else {
            __outSavedStateHandle.set("isFromConfiguration", false);
        }
        return __outSavedStateHandle;
    }

    /**
     * Compares key presence before each value, so a missing entry differs from one that holds the
     * default. For example, new Builder(1, "a", "u", "v").build() has no isFromConfiguration key,
     * while fromBundle of its toBundle stores false. The two compare unequal even though both
     * return false from getIsFromConfiguration.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UpdateFirmwareListFragmentArgs that = (UpdateFirmwareListFragmentArgs) object;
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
        if (arguments.containsKey("versionNumberFromAccessoryInfo") != that.arguments.containsKey("versionNumberFromAccessoryInfo")) {
            return false;
        }
        if (getVersionNumberFromAccessoryInfo() != null ? !getVersionNumberFromAccessoryInfo().equals(that.getVersionNumberFromAccessoryInfo()) : that.getVersionNumberFromAccessoryInfo() != null) {
            return false;
        }
        if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
            return false;
        }
        if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and folds in each value with multiplier 31; with homeId 5 the first step gives
     * 31 * 1 + 5 = 36. Key presence is not hashed, so the two unequal instances in the equals
     * example share a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getHomeId();
        result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
        result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
        return result;
    }

    /**
     * Reads through the getters, so an absent isFromConfiguration prints as false.
     */
    @Override
    public String toString() {
        return "UpdateFirmwareListFragmentArgs{"
                + "homeId=" + getHomeId()
                + ", accessoryId=" + getAccessoryId()
                + ", userId=" + getUserId()
                + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
                + ", isFromConfiguration=" + getIsFromConfiguration()
                + "}";
    }

    /**
     * Starts from either the four required values or a copy of an existing instance's map. The
     * setters replace single entries, and build hands the current map to the private constructor.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Checks run in parameter order, so if both accessoryId and userId are null, the
         * accessoryId message is thrown. isFromConfiguration is not stored here and stays absent
         * until setIsFromConfiguration is called.
         */
        public Builder(int homeId, @NonNull String accessoryId, @NonNull String userId,
                @NonNull String versionNumberFromAccessoryInfo) {
            this.arguments.put("homeId", homeId);
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryId", accessoryId);
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            if (versionNumberFromAccessoryInfo == null) {
                throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
        }

        /**
         * Copies the entries instead of sharing the map, so setters on this Builder leave original
         * unchanged.
         */
        public Builder(@NonNull UpdateFirmwareListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public UpdateFirmwareListFragmentArgs build() {
            UpdateFirmwareListFragmentArgs result = new UpdateFirmwareListFragmentArgs(arguments);
            return result;
        }

        /**
         * Setters replace any earlier value for their key and return this, so calls can be
         * chained.
         */
        @NonNull
        public Builder setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        public Builder setAccessoryId(@NonNull String accessoryId) {
            // This runtime check backs the @NonNull annotation, which by itself does not stop a
            // Java caller from passing null.
            if (accessoryId == null) {
                throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryId", accessoryId);
            return this;
        }

        @NonNull
        public Builder setUserId(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            return this;
        }

        @NonNull
        public Builder setVersionNumberFromAccessoryInfo(@NonNull String versionNumberFromAccessoryInfo) {
            if (versionNumberFromAccessoryInfo == null) {
                throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
            return this;
        }

        @NonNull
        public Builder setIsFromConfiguration(boolean isFromConfiguration) {
            this.arguments.put("isFromConfiguration", isFromConfiguration);
            return this;
        }

        /**
         * Always present here, because both constructors put homeId into the map.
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
        public String getVersionNumberFromAccessoryInfo() {
            return (String) arguments.get("versionNumberFromAccessoryInfo");
        }

        /**
         * Returns false until setIsFromConfiguration is called on a Builder made from the four
         * required values.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFromConfiguration() {
            return Boolean.TRUE.equals(arguments.get("isFromConfiguration"));
        }
    }
}
