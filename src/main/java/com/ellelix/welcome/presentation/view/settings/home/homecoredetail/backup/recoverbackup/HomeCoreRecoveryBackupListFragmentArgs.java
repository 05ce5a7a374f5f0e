/*
 * Carries one required boolean, dummyReadyBackup, into the recovery backup list screen. Each
 * instance keeps the value in a private map keyed by the argument name. fromBundle and
 * fromSavedStateHandle read the value from the two Android containers, and toBundle and
 * toSavedStateHandle write it back under the same key, so a round trip returns the same value.
 * Builder starts from a bare boolean or from an existing instance, and build copies its map into a
 * new instance. Every path that creates an instance either stores the key or throws, so the
 * getters unbox the value without checking that it is present.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HomeCoreRecoveryBackupListFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; once construction finishes it holds the key
     * "dummyReadyBackup" mapped to a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private HomeCoreRecoveryBackupListFragmentArgs() {
    }

    @SuppressLint("RestrictedApi")
    private HomeCoreRecoveryBackupListFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the builder's map do not reach this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public static HomeCoreRecoveryBackupListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeCoreRecoveryBackupListFragmentArgs __result = new HomeCoreRecoveryBackupListFragmentArgs();
        // Set before any value is read, so anything the bundle unparcels resolves through this
        // app's class loader.
        bundle.setClassLoader(HomeCoreRecoveryBackupListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dummyReadyBackup")) {
            boolean dummyReadyBackup = bundle.getBoolean("dummyReadyBackup");
            __result.arguments.put("dummyReadyBackup", dummyReadyBackup);
        } else {
            // A missing key throws instead of falling back to false, because this argument has no
            // default.
            throw new IllegalArgumentException("Required argument \"dummyReadyBackup\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi")
    public static HomeCoreRecoveryBackupListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        HomeCoreRecoveryBackupListFragmentArgs __result = new HomeCoreRecoveryBackupListFragmentArgs();
        if (savedStateHandle.contains("dummyReadyBackup")) {
            // The stored Object is cast and unboxed to a primitive, so a value of another type
            // throws ClassCastException and a stored null throws NullPointerException.
            boolean dummyReadyBackup = savedStateHandle.get("dummyReadyBackup");
            __result.arguments.put("dummyReadyBackup", dummyReadyBackup);
        } else {
            throw new IllegalArgumentException("Required argument \"dummyReadyBackup\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getDummyReadyBackup() {
        // Unboxes the stored Boolean directly; every creation path stores the key, so the lookup
        // never yields null.
        return (boolean) arguments.get("dummyReadyBackup");
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // This is true for any instance this class produces, so the bundle always carries the key
        // that fromBundle requires.
        if (arguments.containsKey("dummyReadyBackup")) {
            boolean dummyReadyBackup = (boolean) arguments.get("dummyReadyBackup");
            __result.putBoolean("dummyReadyBackup", dummyReadyBackup);
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("dummyReadyBackup")) {
            boolean dummyReadyBackup = (boolean) arguments.get("dummyReadyBackup");
            __result.set("dummyReadyBackup", dummyReadyBackup);
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeCoreRecoveryBackupListFragmentArgs that = (HomeCoreRecoveryBackupListFragmentArgs) object;
        // Both sides always hold the key, so the result depends on the boolean comparison that
        // follows.
        if (arguments.containsKey("dummyReadyBackup") != that.arguments.containsKey("dummyReadyBackup")) {
            return false;
        }
        if (getDummyReadyBackup() != that.getDummyReadyBackup()) {
            return false;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31 * 1 + 1 = 32 and false gives 31, which keeps the hash consistent
        // with equals.
        result = 31 * result + (getDummyReadyBackup() ? 1 : 0);
        return result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public String toString() {
        return "HomeCoreRecoveryBackupListFragmentArgs{"
                + "dummyReadyBackup=" + getDummyReadyBackup()
                + "}";
    }

    /**
     * Staging area for a new instance. Setters return the same builder so calls can be chained,
     * and each build call copies the current map into a separate instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(HomeCoreRecoveryBackupListFragmentArgs original) {
            // Copies the entries, so edits made through this builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean dummyReadyBackup) {
            this.arguments.put("dummyReadyBackup", dummyReadyBackup);
        }

        @NonNull
        public HomeCoreRecoveryBackupListFragmentArgs build() {
            HomeCoreRecoveryBackupListFragmentArgs result = new HomeCoreRecoveryBackupListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDummyReadyBackup(boolean dummyReadyBackup) {
            this.arguments.put("dummyReadyBackup", dummyReadyBackup);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getDummyReadyBackup() {
            return (boolean) arguments.get("dummyReadyBackup");
        }
    }
}
