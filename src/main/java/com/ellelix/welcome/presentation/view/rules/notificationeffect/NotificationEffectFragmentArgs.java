/*
 * Carries the single EffectNotification argument for a navigation destination, keeping it in a
 * private map under the key "effectNotification". The static factories rebuild an instance from a
 * Bundle or a SavedStateHandle and throw IllegalArgumentException when that key is absent.
 * toBundle and toSavedStateHandle write the value back under the same key, so their output can be
 * read again by the matching factory. The Builder fills its own map and passes it to the private
 * copying constructor. equals, hashCode and toString all read the value through the getter.
 */
package com.ellelix.welcome.presentation.view.rules.notificationeffect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationEffectFragmentArgs implements NavArgs {
    /**
     * Raw map of argument values by key; whether the key is present, not only whether its value is
     * non-null, is what the factories, the writers and equals test.
     */
    private final HashMap arguments = new HashMap();

    private NotificationEffectFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NotificationEffectFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NotificationEffectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NotificationEffectFragmentArgs __result = new NotificationEffectFragmentArgs();
        // The bundle is given this class's loader before any read so that a custom
        // EffectNotification value can be resolved when the bundle is unparcelled.
        bundle.setClassLoader(NotificationEffectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("effectNotification")) {
            EffectNotification effectNotification;
            // This tests the declared class, not the stored value; if EffectNotification were
            // neither Parcelable nor Serializable, every call would throw
            // UnsupportedOperationException, even for a bundle that holds the key.
            if (Parcelable.class.isAssignableFrom(EffectNotification.class) || Serializable.class.isAssignableFrom(EffectNotification.class)) {
                // A key that is present but mapped to null yields null here; only an absent key
                // reaches the exception below.
                effectNotification = (EffectNotification) bundle.get("effectNotification");
            } else {
                throw new UnsupportedOperationException(EffectNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("effectNotification", effectNotification);
        } else {
            throw new IllegalArgumentException("Required argument \"effectNotification\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NotificationEffectFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        NotificationEffectFragmentArgs __result = new NotificationEffectFragmentArgs();
        if (savedStateHandle.contains("effectNotification")) {
            EffectNotification effectNotification;
            // No class loader or Parcelable/Serializable check is made on this path; the value is
            // read straight from the handle.
            effectNotification = savedStateHandle.get("effectNotification");
            __result.arguments.put("effectNotification", effectNotification);
        } else {
            throw new IllegalArgumentException("Required argument \"effectNotification\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public EffectNotification getEffectNotification() {
        // Returns null only if the key was never put, and each factory and Builder constructor
        // puts it or throws.
        return (EffectNotification) arguments.get("effectNotification");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("effectNotification")) {
            EffectNotification effectNotification = (EffectNotification) arguments.get("effectNotification");
            // A null value takes the Parcelable branch, because casting null succeeds for any
            // class; putParcelable then stores null under the key, so fromBundle still finds the
            // key.
            if (Parcelable.class.isAssignableFrom(EffectNotification.class) || effectNotification == null) {
                __result.putParcelable("effectNotification", (Parcelable) Parcelable.class.cast(effectNotification));
            } else if (Serializable.class.isAssignableFrom(EffectNotification.class)) {
                __result.putSerializable("effectNotification", (Serializable) Serializable.class.cast(effectNotification));
            } else {
                throw new UnsupportedOperationException(EffectNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("effectNotification")) {
            EffectNotification effectNotification = (EffectNotification) arguments.get("effectNotification");
            // Uses the same branch order as toBundle: Parcelable first, then Serializable, with
            // null treated as Parcelable.
            if (Parcelable.class.isAssignableFrom(EffectNotification.class) || effectNotification == null) {
                __result.set("effectNotification", (Parcelable) Parcelable.class.cast(effectNotification));
            } else if (Serializable.class.isAssignableFrom(EffectNotification.class)) {
                __result.set("effectNotification", (Serializable) Serializable.class.cast(effectNotification));
            } else {
                throw new UnsupportedOperationException(EffectNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NotificationEffectFragmentArgs that = (NotificationEffectFragmentArgs) object;
        // Key presence is compared first, so an instance whose key maps to null differs from one
        // with no key, which the getter alone cannot tell apart.
        if (arguments.containsKey("effectNotification") != that.arguments.containsKey("effectNotification")) {
            return false;
        }
        if (getEffectNotification() != null ? !getEffectNotification().equals(that.getEffectNotification()) : that.getEffectNotification() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the value's own
        // hash code.
        result = 31 * result + (getEffectNotification() != null ? getEffectNotification().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotificationEffectFragmentArgs{"
                + "effectNotification=" + getEffectNotification()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull EffectNotification effectNotification) {
            this.arguments.put("effectNotification", effectNotification);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NotificationEffectFragmentArgs original) {
            // Copies another instance's map, so one value can be changed and a new instance built
            // without touching the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public NotificationEffectFragmentArgs build() {
            // Because the constructor copies the map, the same Builder can be changed and built
            // again to get independent instances.
            NotificationEffectFragmentArgs result = new NotificationEffectFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setEffectNotification(@NonNull EffectNotification effectNotification) {
            this.arguments.put("effectNotification", effectNotification);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EffectNotification getEffectNotification() {
            return (EffectNotification) arguments.get("effectNotification");
        }
    }
}
