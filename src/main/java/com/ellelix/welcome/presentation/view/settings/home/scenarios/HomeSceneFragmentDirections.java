/*
 * Builds the navigation request from the home scene screen into the scenario configuration flow.
 * The static factory requires username, home id and entry mode, rejecting nulls, and an optional
 * scene id can be added afterwards with setSceneId. Values sit in a single map that getArguments
 * flattens into a Bundle, always including a sceneId entry, while the getters, equals, hashCode
 * and toString read the same map. getActionId returns the same resource id for every instance.
 */
package com.ellelix.welcome.presentation.view.settings.home.scenarios;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel.EntryMode;

import java.io.Serializable;
import java.util.HashMap;

public class HomeSceneFragmentDirections {
  private HomeSceneFragmentDirections() {
  }

  /**
   * The factory is the only public way to create the action, so each instance starts with the
   * three required keys set to non-null values.
   */
  @NonNull
  public static ActionHomeSceneFragmentToScenarioConfigurationNavigation actionHomeSceneFragmentToScenarioConfigurationNavigation(
      @NonNull String username, @NonNull String homeId, @NonNull EntryMode entryMode) {
    return new ActionHomeSceneFragmentToScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  public static class ActionHomeSceneFragmentToScenarioConfigurationNavigation implements NavDirections {
    /**
     * Keys are argument names; values are Strings except for the EntryMode value, and each getter
     * casts back to the type it expects.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeSceneFragmentToScenarioConfigurationNavigation(@NonNull String username,
        @NonNull String homeId, @NonNull EntryMode entryMode) {
      // Checks run in parameter order and each comes before its put, so the first null argument in
      // that order is the one reported.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("entryMode", entryMode);
    }

    @NonNull
    public ActionHomeSceneFragmentToScenarioConfigurationNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeSceneFragmentToScenarioConfigurationNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Null is accepted; once this setter is called, the key counts as present for equals even if
     * its value is null.
     */
    @NonNull
    public ActionHomeSceneFragmentToScenarioConfigurationNavigation setSceneId(
        @Nullable String sceneId) {
      this.arguments.put("sceneId", sceneId);
      return this;
    }

    @NonNull
    public ActionHomeSceneFragmentToScenarioConfigurationNavigation setEntryMode(
        @NonNull EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Returns a new Bundle on each call; the required strings are copied as they are and the
      // other keys are handled below.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("sceneId")) {
        String sceneId = (String) arguments.get("sceneId");
        __result.putString("sceneId", sceneId);
      } else {
        __result.putString("sceneId", null);
      }
      if (arguments.containsKey("entryMode")) {
        EntryMode entryMode = (EntryMode) arguments.get("entryMode");
        // The branch depends on the declared class EntryMode, not on the value: if it is
        // Parcelable it is stored as a Parcelable, otherwise if it is Serializable it is stored
        // that way, and Java enums are Serializable. A type that is neither reaches the exception.
        if (Parcelable.class.isAssignableFrom(EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(EntryMode.class)) {
          __result.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @Nullable
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getSceneId() {
      return (String) arguments.get("sceneId");
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public EntryMode getEntryMode() {
      return (EntryMode) arguments.get("entryMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeSceneFragmentToScenarioConfigurationNavigation that = (ActionHomeSceneFragmentToScenarioConfigurationNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      // Presence is compared first, so an action with sceneId never set is not equal to one with
      // sceneId set to null.
      if (arguments.containsKey("sceneId") != that.arguments.containsKey("sceneId")) {
        return false;
      }
      if (getSceneId() != null ? !getSceneId().equals(that.getSceneId()) : that.getSceneId() != null) {
        return false;
      }
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example with username "a", homeId "b" and no scene id: 31*1+97 = 128, then
      // 31*128+98 = 4066, then 31*4066+0 = 126046, before the entry mode hash and the action id
      // are folded in; int overflow simply wraps.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getSceneId() != null ? getSceneId().hashCode() : 0);
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the raw map values, so an unset scene id prints as null, the same value getArguments
      // sends for it.
      return "ActionHomeSceneFragmentToScenarioConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", sceneId=" + getSceneId()
          + ", entryMode=" + getEntryMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; a navigation call pairs it with the Bundle from
      // getArguments.
      return R.id.action_homeSceneFragment_to_scenario_configuration_navigation;
    }
  }
}
