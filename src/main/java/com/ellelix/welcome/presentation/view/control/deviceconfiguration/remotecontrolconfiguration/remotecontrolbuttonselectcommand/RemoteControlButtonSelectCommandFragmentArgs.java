/*
 * Carries three navigation arguments (an integer automation id, a non-null RemoteControlEffect and
 * an integer button position) in one string-keyed map. Instances are rebuilt from a Bundle or a
 * SavedStateHandle by two static factories, which throw when any key is missing, or are assembled
 * through the nested Builder. toBundle and toSavedStateHandle write the same keys back out. The
 * typed getters, equals, hashCode and toString all read that map, so each key string must match
 * across reading, writing and building.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonselectcommand;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.RemoteControlEffect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the Navigation library can use an instance as the argument holder of its
 * destination.
 */
public class RemoteControlButtonSelectCommandFragmentArgs implements NavArgs {
    /**
     * Raw map from key string to boxed value. Each getter casts out of it, so a value must be
     * stored with the type its getter casts to, for example an Integer under "automationId".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, which the two static factories fill one key at a time.
     */
    private RemoteControlButtonSelectCommandFragmentArgs() {
    }

    /**
     * Copies the builder's entries instead of sharing its map, so later Builder setter calls do
     * not change an args object that was already built.
     */
    @SuppressWarnings("unchecked")
    private RemoteControlButtonSelectCommandFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the three keys in order and fails fast. A bundle holding only "automationId" is
     * rejected at "remoteControlEffect" before the position is ever looked at.
     */
    @NonNull
    public static RemoteControlButtonSelectCommandFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RemoteControlButtonSelectCommandFragmentArgs __result = new RemoteControlButtonSelectCommandFragmentArgs();
        // Sets the class loader before any read so that a Parcelable or Serializable effect stored
        // in the bundle can be turned back into the app's own class.
        bundle.setClassLoader(RemoteControlButtonSelectCommandFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("automationId")) {
            int automationId;
            // getInt returns 0 for an absent key, which is why the containsKey test above is
            // needed to tell a real 0 from a missing argument.
            automationId = bundle.getInt("automationId");
            __result.arguments.put("automationId", automationId);
        } else {
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("remoteControlEffect")) {
            RemoteControlEffect remoteControlEffect;
            // The test checks the class, not the value, so it gives the same answer on every call.
            // If RemoteControlEffect were neither Parcelable nor Serializable, every bundle would
            // be rejected here.
            if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
                remoteControlEffect = (RemoteControlEffect) bundle.get("remoteControlEffect");
            } else {
                throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but maps to null is still refused, because the effect is
            // declared non-null.
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControlEffect", remoteControlEffect);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("positionIdSelectedButton")) {
            int positionIdSelectedButton;
            positionIdSelectedButton = bundle.getInt("positionIdSelectedButton");
            __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
        } else {
            throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Runs the same three checks as fromBundle, in the same order and with the same messages. A
     * SavedStateHandle holds values as objects, so no class loader step or type test is needed.
     */
    @NonNull
    public static RemoteControlButtonSelectCommandFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RemoteControlButtonSelectCommandFragmentArgs __result = new RemoteControlButtonSelectCommandFragmentArgs();
        if (savedStateHandle.contains("automationId")) {
            int automationId;
            // The stored value is unboxed into the int local here.
            automationId = savedStateHandle.get("automationId");
            __result.arguments.put("automationId", automationId);
        } else {
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("remoteControlEffect")) {
            RemoteControlEffect remoteControlEffect;
            remoteControlEffect = savedStateHandle.get("remoteControlEffect");
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("remoteControlEffect", remoteControlEffect);
        } else {
            throw new IllegalArgumentException("Required argument \"remoteControlEffect\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("positionIdSelectedButton")) {
            int positionIdSelectedButton;
            positionIdSelectedButton = savedStateHandle.get("positionIdSelectedButton");
            __result.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
        } else {
            throw new IllegalArgumentException("Required argument \"positionIdSelectedButton\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer. Both factories and both Builder constructors leave this key set,
     * so the lookup finds a value.
     */
    @SuppressWarnings("unchecked")
    public int getAutomationId() {
        return (int) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RemoteControlEffect getRemoteControlEffect() {
        return (RemoteControlEffect) arguments.get("remoteControlEffect");
    }

    @SuppressWarnings("unchecked")
    public int getPositionIdSelectedButton() {
        return (int) arguments.get("positionIdSelectedButton");
    }

    /**
     * Writes back only the keys present in the map. A Bundle made here and passed to fromBundle
     * yields an args object equal to this one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("automationId")) {
            int automationId = (int) arguments.get("automationId");
            __result.putInt("automationId", automationId);
        }
        if (arguments.containsKey("remoteControlEffect")) {
            RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
            // The branch is picked by the class of RemoteControlEffect. Parcelable types go
            // through putParcelable; otherwise Serializable ones go through putSerializable. A
            // null value also takes the first branch, where the cast lets null through.
            if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
                __result.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
            } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
                __result.putSerializable("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
            } else {
                throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("positionIdSelectedButton")) {
            int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
            __result.putInt("positionIdSelectedButton", positionIdSelectedButton);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a fresh SavedStateHandle, with the same key names and the same
     * Parcelable-first choice for the effect.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("automationId")) {
            int automationId = (int) arguments.get("automationId");
            __result.set("automationId", automationId);
        }
        if (arguments.containsKey("remoteControlEffect")) {
            RemoteControlEffect remoteControlEffect = (RemoteControlEffect) arguments.get("remoteControlEffect");
            if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class) || remoteControlEffect == null) {
                __result.set("remoteControlEffect", (Parcelable) Parcelable.class.cast(remoteControlEffect));
            } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
                __result.set("remoteControlEffect", (Serializable) Serializable.class.cast(remoteControlEffect));
            } else {
                throw new UnsupportedOperationException(RemoteControlEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("positionIdSelectedButton")) {
            int positionIdSelectedButton = (int) arguments.get("positionIdSelectedButton");
            __result.set("positionIdSelectedButton", positionIdSelectedButton);
        }
        return __result;
    }

    /**
     * Two args are equal when each of the three keys is present in both or in neither and the
     * values match. The effect is compared with its own equals; the ints are compared by value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RemoteControlButtonSelectCommandFragmentArgs that = (RemoteControlButtonSelectCommandFragmentArgs) object;
        if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
            return false;
        }
        if (getAutomationId() != that.getAutomationId()) {
            return false;
        }
        if (arguments.containsKey("remoteControlEffect") != that.arguments.containsKey("remoteControlEffect")) {
            return false;
        }
        if (getRemoteControlEffect() != null ? !getRemoteControlEffect().equals(that.getRemoteControlEffect()) : that.getRemoteControlEffect() != null) {
            return false;
        }
        if (arguments.containsKey("positionIdSelectedButton") != that.arguments.containsKey("positionIdSelectedButton")) {
            return false;
        }
        if (getPositionIdSelectedButton() != that.getPositionIdSelectedButton()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values with the multiplier 31, in the same order equals uses, so equal
     * args give equal hashes. Example: automationId 2, effect hash 10 and position 5 give 31·1+2 =
     * 33, then 31·33+10 = 1033, then 31·1033+5 = 32028.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getAutomationId();
        result = 31 * result + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
        result = 31 * result + getPositionIdSelectedButton();
        return result;
    }

    /**
     * Reads all three values through the getters, so the output shows what callers would see.
     */
    @Override
    public String toString() {
        return "RemoteControlButtonSelectCommandFragmentArgs{"
                + "automationId=" + getAutomationId()
                + ", remoteControlEffect=" + getRemoteControlEffect()
                + ", positionIdSelectedButton=" + getPositionIdSelectedButton()
                + "}";
    }

    /**
     * Mutable helper for making or editing args. It keeps its own map and each build copies that
     * map into the new object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Takes all three arguments at once, so every object built from this constructor has each
         * key set.
         */
        public Builder(int automationId, @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
            this.arguments.put("automationId", automationId);
            // Applies the same non-null rule as the factories, so a Builder can never hold a null
            // effect from the start.
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
        }

        /**
         * Copies the entries of an existing args object, so setters can change single values
         * without touching the original.
         */
        public Builder(@NonNull RemoteControlButtonSelectCommandFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call makes a new args object from the map's current entries. Calling build, then a
         * setter, then build again gives two objects that differ only in that value.
         */
        @NonNull
        public RemoteControlButtonSelectCommandFragmentArgs build() {
            RemoteControlButtonSelectCommandFragmentArgs result = new RemoteControlButtonSelectCommandFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored id and returns this builder so calls can be chained.
         */
        @NonNull
        public Builder setAutomationId(int automationId) {
            this.arguments.put("automationId", automationId);
            return this;
        }

        /**
         * Rejects null just as the constructor does, keeping the effect non-null through every
         * edit.
         */
        @NonNull
        public Builder setRemoteControlEffect(@NonNull RemoteControlEffect remoteControlEffect) {
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException("Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            return this;
        }

        /**
         * Replaces the stored position and returns this builder for chaining.
         */
        @NonNull
        public Builder setPositionIdSelectedButton(int positionIdSelectedButton) {
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
            return this;
        }

        /**
         * The Builder getters read the builder's own map, so they show values set since the last
         * build, not those of any args object already made.
         */
        @SuppressWarnings("unchecked")
        public int getAutomationId() {
            return (int) arguments.get("automationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RemoteControlEffect getRemoteControlEffect() {
            return (RemoteControlEffect) arguments.get("remoteControlEffect");
        }

        @SuppressWarnings("unchecked")
        public int getPositionIdSelectedButton() {
            return (int) arguments.get("positionIdSelectedButton");
        }
    }
}
