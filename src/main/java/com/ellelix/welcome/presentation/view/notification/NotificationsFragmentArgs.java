/*
 * Holds the notifications screen's single required argument, username, in a string-keyed map, and
 * converts it to and from a Bundle and a SavedStateHandle. Both readers throw
 * IllegalArgumentException when username is missing or null, so any object they return has a
 * non-null username. The writers copy username only if its key is present. Builder hands its map
 * to the private constructor, which copies it.
 */
package com.ellelix.welcome.presentation.view.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationsFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private NotificationsFragmentArgs() {
    }

    private NotificationsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static NotificationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NotificationsFragmentArgs notificationsFragmentArgs = new NotificationsFragmentArgs();
        bundle.setClassLoader(NotificationsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("username")) {
            String string = bundle.getString("username");
            // A key that is present but holds null is rejected like a missing key rather than
            // stored.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                notificationsFragmentArgs.arguments.put("username", string);
                return notificationsFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Applies the same username rules as fromBundle, reading from a SavedStateHandle instead.
     */
    @NonNull
    public static NotificationsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        NotificationsFragmentArgs notificationsFragmentArgs = new NotificationsFragmentArgs();
        if (savedStateHandle.contains("username")) {
            String str = (String)savedStateHandle.get("username");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                notificationsFragmentArgs.arguments.put("username", str);
                return notificationsFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public String getUsername() {
        return (String)this.arguments.get("username");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes nothing when the key is absent, and fromBundle on such a result would then throw.
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String)this.arguments.get("username"));
        }

        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("username")) {
            savedStateHandle.set("username", (String)this.arguments.get("username"));
        }

        return savedStateHandle;
    }

    /**
     * Equal only for exactly this class when both objects have or both lack username and the
     * values are equal or both null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NotificationsFragmentArgs notificationsFragmentArgs = (NotificationsFragmentArgs)object;
            if (this.arguments.containsKey("username") != notificationsFragmentArgs.arguments.containsKey("username")) {
                return false;
            } else {
                return this.getUsername() == null ? notificationsFragmentArgs.getUsername() == null : this.getUsername().equals(notificationsFragmentArgs.getUsername());
            }
        } else {
            return false;
        }
    }

    /**
     * Starts at 1, so a null username hashes to 31 and any other to 31 plus the string's hash.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getUsername() != null ? this.getUsername().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "NotificationsFragmentArgs{username=" + this.getUsername() + "}";
    }

    /**
     * Starts from a copy of an existing args object or from a required username. setUsername
     * rejects null the same way as the constructor.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(NotificationsFragmentArgs navArgs) {
            this.arguments.putAll(navArgs.arguments);
        }

        public Builder(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", username);
            }
        }

        @NonNull
        public NotificationsFragmentArgs build() {
            // The new object copies this map, so later setter calls don't change it.
            return new NotificationsFragmentArgs(this.arguments);
        }

        @NonNull
        public NotificationsFragmentArgs.Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", username);
                return this;
            }
        }

        @NonNull
        public String getUsername() {
            return (String)this.arguments.get("username");
        }
    }
}
