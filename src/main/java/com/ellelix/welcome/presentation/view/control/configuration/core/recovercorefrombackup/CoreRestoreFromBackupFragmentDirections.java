/*
 * Builds navigation requests that leave the CORE restore-from-backup screen, each pairing a fixed
 * action ID from R.id with the arguments that destination expects. The two nested action classes
 * keep their arguments in a private HashMap. The static factory seeds that map through the
 * constructor, chained setters overwrite it, and getArguments copies it into a fresh Bundle
 * whenever the navigator asks. The two global actions are not built here but forwarded to
 * ConfigurationCoreDirections, so this screen offers them under its own class name.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.recovercorefrombackup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationCoreDirections;
import com.ellelix.welcome.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the CORE restore-from-backup screen.
 */
public class CoreRestoreFromBackupFragmentDirections {
  /**
   * Private, so the class is only a holder for its static factory methods and is never
   * instantiated.
   */
  private CoreRestoreFromBackupFragmentDirections() {
  }

  /**
   * Returns a new action on each call; a null username is rejected by the action's constructor
   * with IllegalArgumentException.
   */
  @NonNull
  public static ActionCoreRestoreFromBackupToCoreReadyFragment actionCoreRestoreFromBackupToCoreReadyFragment(@NonNull String username) {
    return new ActionCoreRestoreFromBackupToCoreReadyFragment(username);
  }

  /**
   * The boolean dummyReadyBackup has no default here, so the caller must always choose it; it is
   * stored unchanged.
   */
  @NonNull
  public static ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation actionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation(boolean dummyReadyBackup) {
    return new ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation(dummyReadyBackup);
  }

  /**
   * Delegates to ConfigurationCoreDirections, so the returned type and its action ID are whatever
   * that class defines, not this one.
   */
  @NonNull
  public static ConfigurationCoreDirections.ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(@NonNull String username) {
    return ConfigurationCoreDirections.actionGlobalCoreReadyFragment(username);
  }

  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return ConfigurationCoreDirections.actionGlobalCoreRestoreFromBackup();
  }

  /**
   * The username is kept in a map under the same key the Bundle uses, so getArguments,
   * getUsername, equals and hashCode all read one source.
   */
  public static class ActionCoreRestoreFromBackupToCoreReadyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreRestoreFromBackupToCoreReadyFragment(@NonNull String username) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null coming
      // from Java callers.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public ActionCoreRestoreFromBackupToCoreReadyFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value on this same instance and returns it, so the setter can be chained
      // after the factory call; no copy is made.
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setUsername affects the next call but not
      // a Bundle already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_coreRestoreFromBackup_to_coreReadyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoreRestoreFromBackupToCoreReadyFragment that = (ActionCoreRestoreFromBackupToCoreReadyFragment) object;
      // Key presence is compared before the value; because the constructor always stores the
      // username, this check passes for any two instances of this class.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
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
      // Starting at 1 and multiplying by 31 per field: a username hash h and action ID a give 31 *
      // (31 + h) + a = 961 + 31h + a, in int arithmetic that wraps on overflow.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreRestoreFromBackupToCoreReadyFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }

  public static class ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation(boolean dummyReadyBackup) {
      // The boolean is autoboxed into the raw map; storing it here guarantees getDummyReadyBackup
      // always finds a value to unbox.
      this.arguments.put("dummyReadyBackup", dummyReadyBackup);
    }

    @NonNull
    public ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation setDummyReadyBackup(boolean dummyReadyBackup) {
      this.arguments.put("dummyReadyBackup", dummyReadyBackup);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dummyReadyBackup")) {
        // Casting Object straight to boolean unboxes a Boolean, which would throw on null; the key
        // check above and the constructor ensure a value is there.
        boolean dummyReadyBackup = (boolean) arguments.get("dummyReadyBackup");
        __outBundle.putBoolean("dummyReadyBackup", dummyReadyBackup);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_coreRestoreFromBackup_to_home_core_detail_recovery_backup_navigation;
    }

    @SuppressWarnings("unchecked")
    public boolean getDummyReadyBackup() {
      return (boolean) arguments.get("dummyReadyBackup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation that = (ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation) object;
      if (arguments.containsKey("dummyReadyBackup") != that.arguments.containsKey("dummyReadyBackup")) {
        return false;
      }
      if (getDummyReadyBackup() != that.getDummyReadyBackup()) {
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
      // true adds 1 and false adds 0: with action ID a the hash is 31 * 32 + a = 992 + a for true
      // and 31 * 31 + a = 961 + a for false.
      result = 31 * result + (getDummyReadyBackup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation(actionId=" + getActionId() + "){"
          + "dummyReadyBackup=" + getDummyReadyBackup()
          + "}";
    }
  }
}
