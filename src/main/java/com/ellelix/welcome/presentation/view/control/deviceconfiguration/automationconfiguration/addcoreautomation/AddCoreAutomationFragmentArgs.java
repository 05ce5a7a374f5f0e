/*
 * Holds the six navigation arguments of the add-core-automation screen in one map and converts
 * them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the arguments in a fixed order. They throw IllegalArgumentException
 * when username, homeId or automationTypeName is absent or null, and fill mode, automationType and
 * entryMode with ADD_NEW_ACTIONS, UNKNOWN and CONFIGURATION when those keys are absent. toBundle
 * and toSavedStateHandle write the map back under the same string keys, so the output of either
 * writer can be read again by the matching reader. The nested Builder assembles the same map from
 * code, and build() copies it into a new instance.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Automation.MainType;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel.EntryMode;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel.Mode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances have no public constructor; they come from one of the two static readers or from
 * Builder.build(), and nothing outside the class can change their map afterwards.
 */
public class AddCoreAutomationFragmentArgs implements NavArgs {
    /**
     * Single store for every argument, keyed by the argument name: Strings for username, homeId
     * and automationTypeName, and Mode, MainType and EntryMode objects for the other three. The
     * getters, equals, hashCode, toString and both writers all read from it, so a new argument
     * needs a key here and a branch in each of those methods.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static readers, which start from an empty map and put each argument into it
     * after validating it.
     */
    private AddCoreAutomationFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the caller's map, so a Builder that goes on calling
     * setters after build() does not change an instance it already returned.
     */
    private AddCoreAutomationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the arguments one by one in declaration order and stops at the first problem. A bundle
     * that lacks both username and homeId therefore reports only username. On success the map
     * holds all six keys, either from the bundle or from the defaults.
     */
    public static AddCoreAutomationFragmentArgs fromBundle(Bundle bundle) {
        AddCoreAutomationFragmentArgs __result = new AddCoreAutomationFragmentArgs();
        // Custom Parcelable or Serializable classes in the bundle are unmarshalled with this class
        // loader. Without it, reading the Mode, MainType or EntryMode values could fail to find
        // the app's classes.
        bundle.setClassLoader(AddCoreAutomationFragmentArgs.class.getClassLoader());
        // A present key with a null value and an absent key are separate failures with different
        // messages, but both throw IllegalArgumentException.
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
        // Optional argument: a present key must carry a non-null Mode, while an absent key falls
        // back to the default below.
        if (bundle.containsKey("mode")) {
            Mode mode;
            // The check depends only on the declared type, so it gives the same answer on every
            // call. If Mode implements neither interface, every bundle that contains "mode" fails
            // with UnsupportedOperationException, whatever value it holds.
            if (Parcelable.class.isAssignableFrom(Mode.class) || Serializable.class.isAssignableFrom(Mode.class)) {
                // Bundle.get returns the raw stored object, and the cast throws ClassCastException
                // if something other than a Mode was stored under "mode".
                mode = (Mode) bundle.get("mode");
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            // The same default is written by toBundle and toSavedStateHandle when the key is
            // missing, so all four paths agree on ADD_NEW_ACTIONS.
            __result.arguments.put("mode", Mode.ADD_NEW_ACTIONS);
        }
        if (bundle.containsKey("automationType")) {
            MainType automationType;
            if (Parcelable.class.isAssignableFrom(MainType.class) || Serializable.class.isAssignableFrom(MainType.class)) {
                automationType = (MainType) bundle.get("automationType");
            } else {
                throw new UnsupportedOperationException(MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (automationType == null) {
                throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationType", automationType);
        } else {
            // Absent automationType means MainType.UNKNOWN, matching the default used by both
            // writers.
            __result.arguments.put("automationType", MainType.UNKNOWN);
        }
        // Third and last required argument; it is checked only after mode and automationType, so a
        // bundle whose mode is null reports that error first, even when automationTypeName is also
        // missing.
        if (bundle.containsKey("automationTypeName")) {
            String automationTypeName;
            automationTypeName = bundle.getString("automationTypeName");
            if (automationTypeName == null) {
                throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationTypeName", automationTypeName);
        } else {
            throw new IllegalArgumentException("Required argument \"automationTypeName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("entryMode")) {
            EntryMode entryMode;
            if (Parcelable.class.isAssignableFrom(EntryMode.class) || Serializable.class.isAssignableFrom(EntryMode.class)) {
                entryMode = (EntryMode) bundle.get("entryMode");
            } else {
                throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entryMode", entryMode);
        } else {
            // Absent entryMode means EntryMode.CONFIGURATION, the same default the writers use.
            __result.arguments.put("entryMode", EntryMode.CONFIGURATION);
        }
        return __result;
    }

    /**
     * Same rules, order and defaults as fromBundle, but without the Parcelable or Serializable
     * check. Each value is cast to the declared type when it is assigned, so a value of the wrong
     * type under a key throws ClassCastException instead of IllegalArgumentException.
     */
    @NonNull
    public static AddCoreAutomationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddCoreAutomationFragmentArgs __result = new AddCoreAutomationFragmentArgs();
        if (savedStateHandle.contains("username")) {
            String username;
            // The type parameter of get is inferred from the String variable, so the cast is
            // inserted at this assignment rather than inside SavedStateHandle.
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
        if (savedStateHandle.contains("mode")) {
            Mode mode;
            mode = savedStateHandle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mode", mode);
        } else {
            // Defaults here are identical to fromBundle, so a handle missing these three keys
            // yields the same arguments as a bundle missing them.
            __result.arguments.put("mode", Mode.ADD_NEW_ACTIONS);
        }
        if (savedStateHandle.contains("automationType")) {
            MainType automationType;
            automationType = savedStateHandle.get("automationType");
            if (automationType == null) {
                throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationType", automationType);
        } else {
            __result.arguments.put("automationType", MainType.UNKNOWN);
        }
        if (savedStateHandle.contains("automationTypeName")) {
            String automationTypeName;
            automationTypeName = savedStateHandle.get("automationTypeName");
            if (automationTypeName == null) {
                throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationTypeName", automationTypeName);
        } else {
            throw new IllegalArgumentException("Required argument \"automationTypeName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("entryMode")) {
            EntryMode entryMode;
            entryMode = savedStateHandle.get("entryMode");
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entryMode", entryMode);
        } else {
            __result.arguments.put("entryMode", EntryMode.CONFIGURATION);
        }
        return __result;
    }

    /**
     * Returns whatever the map holds under the key without checking it. Instances from either
     * reader always hold a non-null username, but an instance from Builder.build() holds exactly
     * what the builder held.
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
     * Instances from either reader always carry a Mode, the stored one or ADD_NEW_ACTIONS.
     * Instances built from the three-argument Builder constructor without setMode have no "mode"
     * entry, and this getter returns null for them.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Mode getMode() {
        return (Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainType getAutomationType() {
        return (MainType) arguments.get("automationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationTypeName() {
        return (String) arguments.get("automationTypeName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntryMode getEntryMode() {
        return (EntryMode) arguments.get("entryMode");
    }

    /**
     * Writes each present argument under its own key so that fromBundle can read the result back.
     * For an instance from fromBundle, which holds all six keys, toBundle followed by fromBundle
     * gives an instance equal to the original.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing required String key is simply left out of the bundle. Reading that bundle with
        // fromBundle would then throw for that argument.
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        if (arguments.containsKey("mode")) {
            Mode mode = (Mode) arguments.get("mode");
            // The branch is chosen by the declared type. A null value also takes the Parcelable
            // branch, because Class.cast accepts null for any type and putParcelable stores the
            // null.
            if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the map has no "mode" entry, the default is written explicitly, so the bundle
            // always carries all three optional keys.
            __result.putSerializable("mode", Mode.ADD_NEW_ACTIONS);
        }
        if (arguments.containsKey("automationType")) {
            MainType automationType = (MainType) arguments.get("automationType");
            if (Parcelable.class.isAssignableFrom(MainType.class) || automationType == null) {
                __result.putParcelable("automationType", (Parcelable) Parcelable.class.cast(automationType));
            } else if (Serializable.class.isAssignableFrom(MainType.class)) {
                __result.putSerializable("automationType", (Serializable) Serializable.class.cast(automationType));
            } else {
                throw new UnsupportedOperationException(MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("automationType", MainType.UNKNOWN);
        }
        // Required String arguments are written only if present, unlike the optional ones, which
        // always receive a value.
        if (arguments.containsKey("automationTypeName")) {
            String automationTypeName = (String) arguments.get("automationTypeName");
            __result.putString("automationTypeName", automationTypeName);
        }
        if (arguments.containsKey("entryMode")) {
            EntryMode entryMode = (EntryMode) arguments.get("entryMode");
            if (Parcelable.class.isAssignableFrom(EntryMode.class) || entryMode == null) {
                __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(EntryMode.class)) {
                __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("entryMode", EntryMode.CONFIGURATION);
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key and uses the same defaults, but stores values through
     * SavedStateHandle.set into a new, empty handle.
     */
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
        if (arguments.containsKey("mode")) {
            Mode mode = (Mode) arguments.get("mode");
            // The Parcelable and Serializable casts only choose the static type passed to set; the
            // stored object is the same Mode reference either way.
            if (Parcelable.class.isAssignableFrom(Mode.class) || mode == null) {
                __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(Mode.class)) {
                __result.set("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("mode", Mode.ADD_NEW_ACTIONS);
        }
        if (arguments.containsKey("automationType")) {
            MainType automationType = (MainType) arguments.get("automationType");
            if (Parcelable.class.isAssignableFrom(MainType.class) || automationType == null) {
                __result.set("automationType", (Parcelable) Parcelable.class.cast(automationType));
            } else if (Serializable.class.isAssignableFrom(MainType.class)) {
                __result.set("automationType", (Serializable) Serializable.class.cast(automationType));
            } else {
                throw new UnsupportedOperationException(MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("automationType", MainType.UNKNOWN);
        }
        if (arguments.containsKey("automationTypeName")) {
            String automationTypeName = (String) arguments.get("automationTypeName");
            __result.set("automationTypeName", automationTypeName);
        }
        if (arguments.containsKey("entryMode")) {
            EntryMode entryMode = (EntryMode) arguments.get("entryMode");
            if (Parcelable.class.isAssignableFrom(EntryMode.class) || entryMode == null) {
                __result.set("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(EntryMode.class)) {
                __result.set("entryMode", (Serializable) Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("entryMode", EntryMode.CONFIGURATION);
        }
        return __result;
    }

    /**
     * Two instances are equal only if each of the six keys is present in both or absent in both,
     * and the stored values are equal or both null. An instance lacking "mode" never equals one
     * holding Mode.ADD_NEW_ACTIONS, even though toBundle writes that default for the former.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddCoreAutomationFragmentArgs that = (AddCoreAutomationFragmentArgs) object;
        // Presence is compared before the value, because a missing key and a key holding null both
        // read back as null through the getter.
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        // Null-aware comparison: both nulls count as equal, and a null on one side only counts as
        // different.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
            return false;
        }
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
            return false;
        }
        if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
            return false;
        }
        if (arguments.containsKey("automationTypeName") != that.arguments.containsKey("automationTypeName")) {
            return false;
        }
        if (getAutomationTypeName() != null ? !getAutomationTypeName().equals(that.getAutomationTypeName()) : that.getAutomationTypeName() != null) {
            return false;
        }
        if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
            return false;
        }
        if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold over the six getter values in declaration order, with 0
     * for null. As a worked example, if every getter returned null the result would be 31^6 =
     * 887503681. Key presence is ignored here, which stays consistent with equals because equal
     * instances have equal getter values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
        result = 31 * result + (getAutomationTypeName() != null ? getAutomationTypeName().hashCode() : 0);
        result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
        return result;
    }

    /**
     * Values appear through their getters, so arguments missing from the map print as null.
     */
    @Override
    public String toString() {
        return "AddCoreAutomationFragmentArgs{"
            + "username=" + getUsername()
            + ", homeId=" + getHomeId()
            + ", mode=" + getMode()
            + ", automationType=" + getAutomationType()
            + ", automationTypeName=" + getAutomationTypeName()
            + ", entryMode=" + getEntryMode()
            + "}";
    }

    /**
     * Mutable assembler for the argument map. The required arguments come from a constructor, and
     * each setter rejects null and returns the builder so calls can be chained.
     */
    public static final class Builder {
        /**
         * Belongs to the builder alone; build() copies it, so later setter calls do not reach
         * instances already built.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries into the builder's own map, so setters change only the
         * builder and never the original instance. The values themselves are shared references.
         */
        public Builder(AddCoreAutomationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes only the three required arguments. mode, automationType and entryMode stay absent
         * until their setters run, and getters on the built instance return null for them.
         */
        public Builder(@NonNull String username, @NonNull String homeId, @NonNull String automationTypeName) {
            // Each argument is checked and stored in turn, so a null homeId throws after username
            // has already been put into this builder's map.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            if (automationTypeName == null) {
                throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationTypeName", automationTypeName);
        }

        /**
         * Each call creates a new instance from a copy of the current map, so one builder can
         * produce several argument sets that differ only in the fields changed between calls.
         */
        @NonNull
        public AddCoreAutomationFragmentArgs build() {
            AddCoreAutomationFragmentArgs result = new AddCoreAutomationFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces any earlier username, including one copied from an original instance.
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
         * Setting a Mode here makes the key present, so the built instance no longer relies on the
         * ADD_NEW_ACTIONS default written by the writers.
         */
        @NonNull
        public Builder setMode(@NonNull Mode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @NonNull
        public Builder setAutomationType(@NonNull MainType automationType) {
            if (automationType == null) {
                throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationType", automationType);
            return this;
        }

        @NonNull
        public Builder setAutomationTypeName(@NonNull String automationTypeName) {
            if (automationTypeName == null) {
                throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationTypeName", automationTypeName);
            return this;
        }

        @NonNull
        public Builder setEntryMode(@NonNull EntryMode entryMode) {
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entryMode", entryMode);
            return this;
        }

        /**
         * The builder's getters read its current map. They return null for any optional key not
         * yet set, and for none of the required keys once the three-argument constructor has run.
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

        @SuppressWarnings("unchecked")
        @NonNull
        public Mode getMode() {
            return (Mode) arguments.get("mode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MainType getAutomationType() {
            return (MainType) arguments.get("automationType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAutomationTypeName() {
            return (String) arguments.get("automationTypeName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EntryMode getEntryMode() {
            return (EntryMode) arguments.get("entryMode");
        }
    }
}
