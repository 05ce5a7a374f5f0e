/*
 * Describes the navigation step from the recovery backup list to the backup action screen,
 * carrying one required, non-null string, backupDate. The static factory creates the action
 * object, which keeps the string in a private map. getArguments turns that map into a Bundle under
 * the key "backupDate", the same key that HomeCoreRecoveryBackupActionFragmentArgs.fromBundle
 * reads on the destination side. getActionId supplies the resource id of the navigation action to
 * follow.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HomeCoreRecoveryBackupListFragmentDirections {
    private HomeCoreRecoveryBackupListFragmentDirections() {
    }

    @NonNull
    public static ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment actionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment(
            @NonNull String backupDate) {
        // The private constructor rejects a null backupDate here, before any navigation starts.
        return new ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment(backupDate);
    }

    public static class ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment(
                @NonNull String backupDate) {
            // The annotation is not enforced at runtime, so this check makes a null fail here
            // rather than later in the destination's fromBundle.
            if (backupDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("backupDate", backupDate);
        }

        @NonNull
        public ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment setBackupDate(
                @NonNull String backupDate) {
            if (backupDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"backupDate\" is marked as non-null but was passed a null value.");
            }
            // Changes this same object and returns it, so the date can be replaced after
            // construction and the call chained.
            this.arguments.put("backupDate", backupDate);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor stores the key; the destination treats a missing
            // key as an error.
            if (arguments.containsKey("backupDate")) {
                String backupDate = (String) arguments.get("backupDate");
                __result.putString("backupDate", backupDate);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBackupDate() {
            return (String) arguments.get("backupDate");
        }

        @Override
        public int getActionId() {
            // Fixed for this class, so in practice equals and hashCode differ between instances
            // only through the date.
            return R.id.action_homeCoreRecoveryBackupListFragment_to_homeCoreRecoveryBackupActionFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment that = (ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment) object;
            if (arguments.containsKey("backupDate") != that.arguments.containsKey("backupDate")) {
                return false;
            }
            // Compares string contents rather than references, so two actions built from equal but
            // separate strings are equal.
            if (getBackupDate() != null ? !getBackupDate().equals(that.getBackupDate()) : that.getBackupDate() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: for backupDate "a" (hash 97), the result is 31 * (31 * 1 + 97) + actionId =
            // 3968 + actionId.
            result = 31 * result + (getBackupDate() != null ? getBackupDate().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment("
                    + "actionId=" + getActionId()
                    + "){"
                    + "backupDate=" + getBackupDate()
                    + "}";
        }
    }
}
