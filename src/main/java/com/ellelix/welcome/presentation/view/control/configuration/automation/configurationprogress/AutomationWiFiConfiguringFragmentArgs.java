/*
 * Holds the arguments for one navigation destination: two required strings, three optional flags
 * that default to false, and two required parameter objects, all kept in a single raw HashMap
 * keyed by argument name. An instance comes from fromBundle or fromSavedStateHandle, which check
 * that each required key is present and non-null and fill in missing flags, or from the nested
 * Builder, whose map is copied on build. toBundle and toSavedStateHandle write the same keys back
 * out, and equals, hashCode and toString all read through the getters. Every method relies on the
 * same key strings, so a key renamed in one place breaks round trips through the others.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as a typed argument holder. The
 * getters are its only read path once it is built.
 */
public class AutomationWiFiConfiguringFragmentArgs implements NavArgs {
    /**
     * Values are String, autoboxed Boolean, or the two parameter objects. A missing key and a key
     * mapped to null are different states, and the containsKey checks in toBundle,
     * toSavedStateHandle and equals tell them apart.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two factory methods, which then put entries one at a time into the empty map.
     */
    private AutomationWiFiConfiguringFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map, so a later setter call on the
     * Builder does not change an instance it already built. The value objects themselves are
     * shared, not copied.
     */
    private AutomationWiFiConfiguringFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads keys in a fixed order: username, homeId, the three flags,
     * accessoryConfigurationParams, then wifiConfigurationParams. The first bad required key
     * throws, so when homeId and wifiConfigurationParams are both missing, the exception names
     * only homeId.
     */
    @NonNull
    public static AutomationWiFiConfiguringFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AutomationWiFiConfiguringFragmentArgs __result = new AutomationWiFiConfiguringFragmentArgs();
        // Points the bundle at this class's loader so that app-defined Parcelable or Serializable
        // values can be rebuilt when the bundle is unparcelled by the get calls below.
        bundle.setClassLoader(AutomationWiFiConfiguringFragmentArgs.class.getClassLoader());
        // A required string fails in two distinct ways with two messages: the key is absent, or
        // the key is present but holds null.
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
            String homeId;
            homeId = bundle.getString("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        // Optional flag: when the key is absent, false is stored explicitly, so the getter always
        // finds a value. For example, a bundle holding only isNetworkConfigured=true plus the
        // required keys yields false, true, false for the three flags.
        if (bundle.containsKey("isFirstConfiguration")) {
            boolean isFirstConfiguration;
            isFirstConfiguration = bundle.getBoolean("isFirstConfiguration");
            __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
        } else {
            __result.arguments.put("isFirstConfiguration", false);
        }
        if (bundle.containsKey("isNetworkConfigured")) {
            boolean isNetworkConfigured;
            isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
            __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
        } else {
            __result.arguments.put("isNetworkConfigured", false);
        }
        if (bundle.containsKey("isConfiguredFromOldApp")) {
            boolean isConfiguredFromOldApp;
            isConfiguredFromOldApp = bundle.getBoolean("isConfiguredFromOldApp");
            __result.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
        } else {
            __result.arguments.put("isConfiguredFromOldApp", false);
        }
        // The parameter object is read with the untyped get and then cast. A value of some other
        // type under this key raises ClassCastException here rather than a validation message.
        if (bundle.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams;
            // The check is made on the declared class, not on the value, so it gives the same
            // answer on every call. It only throws if that class implements neither interface.
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Runs after the type check, so a key that holds null gets the non-null message, not
            // the unsupported-type one.
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        // Same sequence as the accessory parameters: type check, then cast, then null check, then
        // store.
        if (bundle.containsKey("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams;
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                wifiConfigurationParams = (NiceWiFiConfigurationParams) bundle.get("wifiConfigurationParams");
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same presence, null and default rules as fromBundle. There is no class-loader
     * step and no Parcelable/Serializable check here, because the handle holds live objects and
     * get returns them through an unchecked generic cast.
     */
    @NonNull
    public static AutomationWiFiConfiguringFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AutomationWiFiConfiguringFragmentArgs __result = new AutomationWiFiConfiguringFragmentArgs();
        // contains is true even when the stored value is null, so the null check that follows is
        // still needed.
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
            String homeId;
            homeId = savedStateHandle.get("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFirstConfiguration")) {
            boolean isFirstConfiguration;
            // The value from the handle is unboxed into a primitive as it is assigned, so the
            // handle must hold a Boolean under this key.
            isFirstConfiguration = savedStateHandle.get("isFirstConfiguration");
            __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
        } else {
            __result.arguments.put("isFirstConfiguration", false);
        }
        if (savedStateHandle.contains("isNetworkConfigured")) {
            boolean isNetworkConfigured;
            isNetworkConfigured = savedStateHandle.get("isNetworkConfigured");
            __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
        } else {
            __result.arguments.put("isNetworkConfigured", false);
        }
        if (savedStateHandle.contains("isConfiguredFromOldApp")) {
            boolean isConfiguredFromOldApp;
            isConfiguredFromOldApp = savedStateHandle.get("isConfiguredFromOldApp");
            __result.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
        } else {
            __result.arguments.put("isConfiguredFromOldApp", false);
        }
        // A stored value of the wrong type is not detected on this line. It only surfaces as a
        // ClassCastException at the point where a typed getter's cast runs.
        if (savedStateHandle.contains("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams;
            accessoryConfigurationParams = savedStateHandle.get("accessoryConfigurationParams");
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams;
            wifiConfigurationParams = savedStateHandle.get("wifiConfigurationParams");
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the stored value cast to String, with no check at read time. The non-null promise
     * holds because every factory and Builder path rejects null for this key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    /**
     * Unboxes the stored Boolean. Both factories always store a value for this key, defaulting to
     * false.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
        return (boolean) arguments.get("isFirstConfiguration");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
        return (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
        return (boolean) arguments.get("isConfiguredFromOldApp");
    }

    /**
     * The cast is unchecked. Whatever was placed under this key by fromSavedStateHandle or the
     * Builder comes back as is.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
        return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
        return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Writes only the keys present in the map, except the three flags, which are always written,
     * with false when absent. So a Builder that never set a flag still produces a bundle that
     * fromBundle reads as false, and fromBundle(toBundle(x)) equals x whenever x holds all four
     * required keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The two string keys are skipped when absent, and fromBundle would then reject the
        // resulting bundle as missing a required argument.
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        if (arguments.containsKey("isFirstConfiguration")) {
            boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
            __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
        } else {
            __result.putBoolean("isFirstConfiguration", false);
        }
        if (arguments.containsKey("isNetworkConfigured")) {
            boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
            __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
        } else {
            __result.putBoolean("isNetworkConfigured", false);
        }
        if (arguments.containsKey("isConfiguredFromOldApp")) {
            boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
            __result.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
        } else {
            __result.putBoolean("isConfiguredFromOldApp", false);
        }
        if (arguments.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
            // Prefers putParcelable when the declared class implements Parcelable, and also routes
            // a null value there, since a null cannot be tested for either interface. Otherwise it
            // falls back to putSerializable.
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                // Class.cast is used for the conversion, so a value that is not a Parcelable
                // throws ClassCastException rather than being written.
                __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Same choice of Parcelable, then Serializable, then exception, applied to the Wi-Fi
        // parameters.
        if (arguments.containsKey("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
                __result.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                __result.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, with the same false defaults for absent flags. The handle's
     * set takes the object directly, so the Parcelable or Serializable cast only acts as a runtime
     * type check before storing.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        if (arguments.containsKey("isFirstConfiguration")) {
            boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
            __result.set("isFirstConfiguration", isFirstConfiguration);
        } else {
            __result.set("isFirstConfiguration", false);
        }
        if (arguments.containsKey("isNetworkConfigured")) {
            boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
            __result.set("isNetworkConfigured", isNetworkConfigured);
        } else {
            __result.set("isNetworkConfigured", false);
        }
        if (arguments.containsKey("isConfiguredFromOldApp")) {
            boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
            __result.set("isConfiguredFromOldApp", isConfiguredFromOldApp);
        } else {
            __result.set("isConfiguredFromOldApp", false);
        }
        if (arguments.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
            // The same branch order as in toBundle keeps both outputs consistent: a value that
            // passes one conversion passes the other.
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                __result.set("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                __result.set("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
                __result.set("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                __result.set("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * For each argument, it first compares whether the key is present in both maps and then
     * compares the values through the getters. Two instances that both lack a key are therefore
     * treated as equal on that argument.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact instances of this class can compare
        // equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AutomationWiFiConfiguringFragmentArgs that = (AutomationWiFiConfiguringFragmentArgs) object;
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        // Null-tolerant comparison: two nulls count as equal, and otherwise the left value's
        // equals decides.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
            return false;
        }
        if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
            return false;
        }
        // Flags are compared as primitives after unboxing, in the same field order the getters
        // use.
        if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
            return false;
        }
        if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
            return false;
        }
        if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
            return false;
        }
        if (arguments.containsKey("isConfiguredFromOldApp") != that.arguments.containsKey("isConfiguredFromOldApp")) {
            return false;
        }
        if (getIsConfiguredFromOldApp() != that.getIsConfiguredFromOldApp()) {
            return false;
        }
        if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
            return false;
        }
        // Equality of the parameter objects depends on their own equals. If those classes do not
        // override it, two argument sets are equal only when they share the same parameter
        // instances.
        if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
            return false;
        }
        if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
            return false;
        }
        if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven values in getter order with the usual multiply-by-31 step, letting int
     * overflow wrap. Each flag adds 1 or 0 at its position. For example, turning
     * isFirstConfiguration from false to true changes the result by 31^4 = 923521, because four
     * more multiply steps follow that field.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // A null string contributes 0, which matches the null handling in equals.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
        result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
        result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
        // Uses the parameter objects' own hashCode, so the result is only consistent with equals
        // if those classes define equals and hashCode together.
        result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
        result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null value prints as the word null, and
        // each parameter object prints through its own toString.
        return "AutomationWiFiConfiguringFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", isFirstConfiguration=" + getIsFirstConfiguration()
                + ", isNetworkConfigured=" + getIsNetworkConfigured()
                + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
                + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
                + ", wifiConfigurationParams=" + getWifiConfigurationParams()
                + "}";
    }

    /**
     * Keeps its own mutable map that its setters change in place. build() hands that map to the
     * private constructor, which copies it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance, including entries absent from it, so the
         * result starts with exactly the same keys.
         */
        public Builder(@NonNull AutomationWiFiConfiguringFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks the four required values in argument order and throws on the first null. Only
         * those four keys are put here, so the flags stay absent until a setter runs, and toBundle
         * and toSavedStateHandle then write false for them.
         */
        public Builder(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams, @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            this.arguments.put("homeId", homeId);
            this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
        }

        /**
         * Each call takes a snapshot of the map as it stands, so one Builder can produce several
         * instances with different settings between calls.
         */
        @NonNull
        public AutomationWiFiConfiguringFragmentArgs build() {
            AutomationWiFiConfiguringFragmentArgs result = new AutomationWiFiConfiguringFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces any earlier username and returns this Builder so calls can be chained. Null is
         * rejected, matching the non-null rule the factories enforce.
         */
        @NonNull
        public Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        /**
         * Stores the autoboxed flag with no validation, since a primitive cannot be null. This
         * adds the key if it was not set before.
         */
        @NonNull
        public Builder setIsFirstConfiguration(boolean isFirstConfiguration) {
            this.arguments.put("isFirstConfiguration", isFirstConfiguration);
            return this;
        }

        @NonNull
        public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
            this.arguments.put("isNetworkConfigured", isNetworkConfigured);
            return this;
        }

        @NonNull
        public Builder setIsConfiguredFromOldApp(boolean isConfiguredFromOldApp) {
            this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
            return this;
        }

        /**
         * Null is rejected, so the non-null contract of getAccessoryConfigurationParams holds for
         * built instances.
         */
        @NonNull
        public Builder setAccessoryConfigurationParams(@NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            return this;
        }

        /**
         * Replaces any earlier value, and like the other object setters returns this Builder for
         * chaining.
         */
        @NonNull
        public Builder setWifiConfigurationParams(@NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
            return this;
        }

        /**
         * Reads the Builder's current map, so it reflects setter calls made since the Builder was
         * created.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        /**
         * Unboxes whatever Boolean is currently stored under this key in the Builder's map.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsFirstConfiguration() {
            return (boolean) arguments.get("isFirstConfiguration");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsNetworkConfigured() {
            return (boolean) arguments.get("isNetworkConfigured");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsConfiguredFromOldApp() {
            return (boolean) arguments.get("isConfiguredFromOldApp");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
            return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NiceWiFiConfigurationParams getWifiConfigurationParams() {
            return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        }
    }
}
