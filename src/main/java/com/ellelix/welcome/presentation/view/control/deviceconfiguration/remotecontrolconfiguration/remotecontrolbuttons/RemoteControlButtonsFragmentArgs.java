/*
 * Carries five required navigation arguments (username, homeId, coreMacAddress, remoteControl,
 * remoteControlName) for the remote control buttons screen in one untyped map. Values enter
 * through fromBundle, fromSavedStateHandle or the Builder. The two factories and the five-argument
 * Builder constructor reject a null value, and the factories also reject a missing key. The typed
 * getters cast values back out of the map, and toBundle and toSavedStateHandle write the same keys
 * back out. equals, hashCode and toString all read through the getters.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements the androidx NavArgs interface for argument holders; the outer class has no setters,
 * so all changes go through Builder, which works on a copy of the map.
 */
public class RemoteControlButtonsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the argument names; every read and write below uses these same literal
     * keys, so a key spelled differently in one place would be invisible to the others.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance for the two factories, which fill the map key by key and throw before
     * returning if any key fails.
     */
    private RemoteControlButtonsFragmentArgs() {
    }

    /**
     * Called only from Builder.build; putAll copies the entries, so later Builder setters do not
     * alter an instance that was already built.
     */
    private RemoteControlButtonsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the arguments in a fixed order and throws IllegalArgumentException at the first one
     * that is absent or null, so the message names only the earliest problem; a bundle missing
     * both homeId and remoteControlName reports homeId.
     */
    @NonNull
    public static RemoteControlButtonsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RemoteControlButtonsFragmentArgs __result = new RemoteControlButtonsFragmentArgs();
        // The class loader lets the bundle resolve the class of the remoteControl value when
        // bundle.get unparcels it; a bundle restored from a parcel may otherwise fail to find that
        // class.
        bundle.setClassLoader(RemoteControlButtonsFragmentArgs.class.getClassLoader());
        // Presence and null are checked separately: a key mapped to null gets the "non-null"
        // message, a missing key gets the "required argument" message.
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
        if (bundle.containsKey("coreMacAddress")) {
            String coreMacAddress;
            coreMacAddress = bundle.getString("coreMacAddress");
            if (coreMacAddress == null) {
                throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("coreMacAddress", coreMacAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"coreMacAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("remoteControl")) {
            DummyRemoteControl remoteControl;
            // The test runs on the class, not on the value, so it gives the same answer on every
            // call; when neither interface applies, the method throws even though the bundle holds
            // a value.
            if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
                // bundle.get returns the stored object untyped; the cast throws ClassCastException
                // if the key holds some other type.
                remoteControl = (DummyRemoteControl) bundle.get("remoteControl");
            } else {
                throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (remoteControl == null) {
                throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControl", remoteControl);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("remoteControlName")) {
            String remoteControlName;
            remoteControlName = bundle.getString("remoteControlName");
            if (remoteControlName == null) {
                throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControlName", remoteControlName);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControlName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same checks in the same order as fromBundle, reading from a SavedStateHandle
     * instead; its get is generic, so each assignment casts implicitly and a stored value of the
     * wrong type throws ClassCastException at that line.
     */
    @NonNull
    public static RemoteControlButtonsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RemoteControlButtonsFragmentArgs __result = new RemoteControlButtonsFragmentArgs();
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
        if (savedStateHandle.contains("coreMacAddress")) {
            String coreMacAddress;
            coreMacAddress = savedStateHandle.get("coreMacAddress");
            if (coreMacAddress == null) {
                throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("coreMacAddress", coreMacAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"coreMacAddress\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("remoteControl")) {
            DummyRemoteControl remoteControl;
            // Unlike fromBundle, no Parcelable or Serializable test runs here; the stored object
            // is taken as is.
            remoteControl = savedStateHandle.get("remoteControl");
            if (remoteControl == null) {
                throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControl", remoteControl);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControl\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("remoteControlName")) {
            String remoteControlName;
            remoteControlName = savedStateHandle.get("remoteControlName");
            if (remoteControlName == null) {
                throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControlName", remoteControlName);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControlName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns whatever the map holds under the key; the factories and the five-argument Builder
     * constructor ensure a non-null String is there.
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
    public String getCoreMacAddress() {
        return (String) arguments.get("coreMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DummyRemoteControl getRemoteControl() {
        return (DummyRemoteControl) arguments.get("remoteControl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlName() {
        return (String) arguments.get("remoteControlName");
    }

    /**
     * Writes each present key into a new Bundle and skips absent ones rather than throwing, so
     * this method never rejects an instance; fromBundle is where presence is enforced when the
     * bundle is read back.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        if (arguments.containsKey("coreMacAddress")) {
            String coreMacAddress = (String) arguments.get("coreMacAddress");
            __result.putString("coreMacAddress", coreMacAddress);
        }
        if (arguments.containsKey("remoteControl")) {
            DummyRemoteControl remoteControl = (DummyRemoteControl) arguments.get("remoteControl");
            // Parcelable is chosen first when the class is both Parcelable and Serializable; in
            // the null arm, Parcelable.class.cast(null) returns null without throwing, so a null
            // value is stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
                __result.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
            } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
                // Reached only when the class is Serializable but not Parcelable and the value is
                // non-null.
                __result.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
            } else {
                throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("remoteControlName")) {
            String remoteControlName = (String) arguments.get("remoteControlName");
            __result.putString("remoteControlName", remoteControlName);
        }
        return __result;
    }

    /**
     * Mirrors toBundle key by key but stores into a fresh SavedStateHandle with set, producing the
     * form that fromSavedStateHandle reads.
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
        if (arguments.containsKey("coreMacAddress")) {
            String coreMacAddress = (String) arguments.get("coreMacAddress");
            __result.set("coreMacAddress", coreMacAddress);
        }
        if (arguments.containsKey("remoteControl")) {
            DummyRemoteControl remoteControl = (DummyRemoteControl) arguments.get("remoteControl");
            // Makes the same Parcelable-first choice as toBundle; the cast only changes the static
            // type passed to set, and the stored object is the same reference.
            if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
                __result.set("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
            } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
                __result.set("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
            } else {
                throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("remoteControlName")) {
            String remoteControlName = (String) arguments.get("remoteControlName");
            __result.set("remoteControlName", remoteControlName);
        }
        return __result;
    }

    /**
     * Compares each argument in the same order as the factories; checking containsKey first keeps
     * an absent key distinct from a key mapped to null, which the getters alone would both report
     * as null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of any other class,
        // subclasses included, never matches.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RemoteControlButtonsFragmentArgs that = (RemoteControlButtonsFragmentArgs) object;
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        // When both getters return null the values count as equal; otherwise equals on this
        // instance's value decides.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
            return false;
        }
        if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
            return false;
        }
        if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
            return false;
        }
        if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
            return false;
        }
        // Equality of remoteControl is left to DummyRemoteControl.equals, so two distinct objects
        // match here only if that method says they do.
        if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
            return false;
        }
        if (arguments.containsKey("remoteControlName") != that.arguments.containsKey("remoteControlName")) {
            return false;
        }
        if (getRemoteControlName() != null ? !getRemoteControlName().equals(that.getRemoteControlName()) : that.getRemoteControlName() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the five values in the same order as equals, starting from 1, multiplying by 31
     * each step and using 0 for null; if every value hashed to 0, the result would be 1, 31, 961,
     * 29791, 923521, then 28629151. int overflow simply wraps. Equal instances get equal hashes
     * because both methods read the same five getters.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
        result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
        result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
        return result;
    }

    /**
     * Reads all five values through the getters, so an absent key prints as "null"; the
     * concatenation uses remoteControl's own toString.
     */
    @Override
    public String toString() {
        return "RemoteControlButtonsFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", coreMacAddress=" + getCoreMacAddress()
                + ", remoteControl=" + getRemoteControl()
                + ", remoteControlName=" + getRemoteControlName()
                + "}";
    }

    /**
     * Mutable counterpart of the outer class: construct it from values or from an existing
     * instance, call setters in any order, then build, which copies the current map.
     */
    public static final class Builder {
        /**
         * Holds the same keys as the outer map and stays with the Builder across build calls, so
         * building twice with a setter call in between gives two instances that differ only in
         * that value.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance without checking them, so the Builder starts
         * from whatever keys that instance held; a null original throws NullPointerException at
         * original.arguments.
         */
        public Builder(RemoteControlButtonsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the arguments in parameter order; a null in a later parameter throws
         * after earlier ones are already in the map, but the constructor never completes in that
         * case, so the partly filled Builder cannot be used.
         */
        public Builder(@NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
                       @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            if (coreMacAddress == null) {
                throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coreMacAddress", coreMacAddress);
            if (remoteControl == null) {
                throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControl", remoteControl);
            if (remoteControlName == null) {
                throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlName", remoteControlName);
        }

        /**
         * Each call creates an independent instance from a copy of the current map, so the Builder
         * can keep changing and be built again.
         */
        @NonNull
        public RemoteControlButtonsFragmentArgs build() {
            RemoteControlButtonsFragmentArgs result = new RemoteControlButtonsFragmentArgs(arguments);
            return result;
        }

        /**
         * Each setter overwrites the value for its key and returns this so calls can be chained; a
         * null argument throws before the map changes, so the previous value stays in place.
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

        @NonNull
        public Builder setCoreMacAddress(@NonNull String coreMacAddress) {
            if (coreMacAddress == null) {
                throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coreMacAddress", coreMacAddress);
            return this;
        }

        @NonNull
        public Builder setRemoteControl(@NonNull DummyRemoteControl remoteControl) {
            if (remoteControl == null) {
                throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControl", remoteControl);
            return this;
        }

        @NonNull
        public Builder setRemoteControlName(@NonNull String remoteControlName) {
            if (remoteControlName == null) {
                throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlName", remoteControlName);
            return this;
        }

        /**
         * Builder getters read the Builder's own map, so they show values set since construction,
         * not those of any instance already built.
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
        public String getCoreMacAddress() {
            return (String) arguments.get("coreMacAddress");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DummyRemoteControl getRemoteControl() {
            return (DummyRemoteControl) arguments.get("remoteControl");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRemoteControlName() {
            return (String) arguments.get("remoteControlName");
        }
    }
}
