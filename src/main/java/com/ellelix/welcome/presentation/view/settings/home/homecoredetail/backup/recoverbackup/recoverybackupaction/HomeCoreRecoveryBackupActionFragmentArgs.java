/*
 * Reads and writes the one required argument of the backup action screen, a non-null string named
 * backupDate. The private map holds the value. fromBundle and fromSavedStateHandle fill it and
 * reject both a missing key and a null value. toBundle and toSavedStateHandle write it back under
 * the same key, so the matching factory can read the output again. Builder offers a second
 * creation path with the same null check, and build copies its map into a new instance. Every
 * creation path either stores a non-null string or throws, so getBackupDate never returns null for
 * an instance of this class.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup.recoverybackupaction;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HomeCoreRecoveryBackupActionFragmentArgs implements NavArgs {
    /**
     * Maps "backupDate" to its String value; after construction the key is always present and its
     * value is non-null.
     */
    private final HashMap arguments = new HashMap();

    private HomeCoreRecoveryBackupActionFragmentArgs() {
    }

    @SuppressLint("RestrictedApi")
    private HomeCoreRecoveryBackupActionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public static HomeCoreRecoveryBackupActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeCoreRecoveryBackupActionFragmentArgs __result = new HomeCoreRecoveryBackupActionFragmentArgs();
        // Set before reading, so any value the bundle unparcels resolves through this app's class
        // loader.
        bundle.setClassLoader(HomeCoreRecoveryBackupActionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("backupDate")) {
            String backupDate;
            // getString also returns null when the key holds a value of another type, so such a
            // bundle fails the null check below.
            backupDate = bundle.getString("backupDate");
            if (backupDate == null) {
                // This error means the key is present but holds no usable string; the error
                // further down means the key is absent.
                throw new IllegalArgumentException("Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("backupDate", backupDate);
        } else {
            throw new IllegalArgumentException("Required argument \"backupDate\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi")
    public static HomeCoreRecoveryBackupActionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        HomeCoreRecoveryBackupActionFragmentArgs __result = new HomeCoreRecoveryBackupActionFragmentArgs();
        if (savedStateHandle.contains("backupDate")) {
            String backupDate;
            // The generic get is cast to String on assignment, so a non-string value throws
            // ClassCastException before the null check runs.
            backupDate = savedStateHandle.get("backupDate");
            if (backupDate == null) {
                throw new IllegalArgumentException("Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("backupDate", backupDate);
        } else {
            throw new IllegalArgumentException("Required argument \"backupDate\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getBackupDate() {
        // Returns the stored text as it is; the date string is not parsed or checked for format
        // here.
        return (String) arguments.get("backupDate");
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // This is true for every instance this class creates, so the output always carries the key
        // that fromBundle requires.
        if (arguments.containsKey("backupDate")) {
            String backupDate = (String) arguments.get("backupDate");
            __result.putString("backupDate", backupDate);
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("backupDate")) {
            String backupDate = (String) arguments.get("backupDate");
            __result.set("backupDate", backupDate);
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
        HomeCoreRecoveryBackupActionFragmentArgs that = (HomeCoreRecoveryBackupActionFragmentArgs) object;
        if (arguments.containsKey("backupDate") != that.arguments.containsKey("backupDate")) {
            return false;
        }
        // Compares string contents, so two instances built from equal but separate strings are
        // equal and hash alike.
        if (getBackupDate() != null ? !getBackupDate().equals(that.getBackupDate()) : that.getBackupDate() != null) {
            return false;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: backupDate "a" (hash 97) gives 31 * 1 + 97 = 128.
        result = 31 * result + (getBackupDate() != null ? getBackupDate().hashCode() : 0);
        return result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public String toString() {
        return "HomeCoreRecoveryBackupActionFragmentArgs{"
                + "backupDate=" + getBackupDate()
                + "}";
    }

    /**
     * Staging area seeded from a date or from an existing instance. Setters change this builder
     * and return it, and each build call copies the current map into a separate instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(HomeCoreRecoveryBackupActionFragmentArgs original) {
            // Copies the entries, so changes made through this builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String backupDate) {
            // Same check as the factories, so a builder never holds a null date.
            if (backupDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("backupDate", backupDate);
        }

        @NonNull
        public HomeCoreRecoveryBackupActionFragmentArgs build() {
            HomeCoreRecoveryBackupActionFragmentArgs result = new HomeCoreRecoveryBackupActionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setBackupDate(@NonNull String backupDate) {
            if (backupDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("backupDate", backupDate);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBackupDate() {
            return (String) arguments.get("backupDate");
        }
    }
}
