/*
 * Builds the two global directions of the CORE set-up graph: one to the CORE-ready screen,
 * carrying a username, and one to restoring from a backup, carrying nothing. The argument-carrying
 * direction keeps its value in a private map, turns it into a Bundle on request, and compares by
 * username and action id.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the CORE set-up graph.
 */
public class ConfigurationCoreDirections {
  private ConfigurationCoreDirections() {
  }

  @NonNull
  public static ActionGlobalCoreReadyFragment actionGlobalCoreReadyFragment(@NonNull String username) {
    return new ActionGlobalCoreReadyFragment(username);
  }

  /**
   * Needs no arguments, so the library's action-only direction, holding just the action id, is
   * enough, and no nested class is declared for it.
   */
  @NonNull
  public static NavDirections actionGlobalCoreRestoreFromBackup() {
    return new ActionOnlyNavDirections(R.id.action_global_coreRestoreFromBackup);
  }

  public static class ActionGlobalCoreReadyFragment implements NavDirections {
    /**
     * Argument store; the constructor always fills the username key, so the key is present for the
     * life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalCoreReadyFragment(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    /**
     * Overwrites the username in place and returns this, so a caller can adjust a direction it has
     * already built; null throws.
     */
    @NonNull
    public ActionGlobalCoreReadyFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the map, copying the username under the same key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_coreReadyFragment;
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
      ActionGlobalCoreReadyFragment that = (ActionGlobalCoreReadyFragment) object;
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
      // Takes the username hash, multiplies by 31 and adds the action id, matching equals, which
      // compares the same two values.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCoreReadyFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }
}
