/*
 * Builds the two navigation requests that leave the add automation screen, one toward the select
 * automation screen and one toward the Wi-Fi automation configuration graph. Both take the same
 * username and homeId, reject null for either, and keep them in a private HashMap that chained
 * setters overwrite in place. When the navigator asks, getArguments copies the map into a new
 * Bundle under the keys username and homeId, and getActionId supplies the action's fixed R.id.
 * equals requires the same class and also compares that ID, and hashCode folds it in.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

/**
 * Navigation actions reachable from the add automation screen: via CORE or via Wi-Fi.
 */
public class AddAutomationFragmentDirections {
  /**
   * Private: the class is only a holder for the static factories and is never instantiated.
   */
  private AddAutomationFragmentDirections() {
  }

  /**
   * Returns a fresh action on each call; null for either argument throws IllegalArgumentException
   * from the constructor.
   */
  @NonNull
  public static ActionAddAutomationFragmentToSelectAutomationFragment actionAddAutomationFragmentToSelectAutomationFragment(@NonNull String username, @NonNull String homeId) {
    return new ActionAddAutomationFragmentToSelectAutomationFragment(username, homeId);
  }

  /**
   * Takes the same arguments as the select-automation action but returns a distinct type with its
   * own action ID, so the destination is chosen by which factory is called.
   */
  @NonNull
  public static ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation actionAddAutomationFragmentToConfigurationAutomationWifiNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation(username, homeId);
  }

  public static class ActionAddAutomationFragmentToSelectAutomationFragment implements NavDirections {
    /**
     * Raw map read by getArguments, the getters, equals and hashCode; the constructor fills both
     * keys, so none of them finds a value missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddAutomationFragmentToSelectAutomationFragment(@NonNull String username, @NonNull String homeId) {
      // Checked in order, username then homeId; @NonNull is only an annotation, so this runtime
      // check is what blocks a null from Java callers.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionAddAutomationFragmentToSelectAutomationFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddAutomationFragmentToSelectAutomationFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, holding each key present in the map under the names username
      // and homeId.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addAutomationFragment_to_selectAutomationFragment;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The getClass comparison means an instance of the other action class is never equal, even
      // with the same username and homeId.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddAutomationFragmentToSelectAutomationFragment that = (ActionAddAutomationFragmentToSelectAutomationFragment) object;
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
      // getActionId returns a constant, so for two instances of this class this check never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With username hash u, homeId hash h and action ID a: 31 * (31 * (31 + u) + h) + a = 29791
      // + 961u + 31h + a, in int arithmetic that wraps on overflow.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddAutomationFragmentToSelectAutomationFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  public static class ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same null checks and key order as the select-automation action; only the class and the
     * action ID differ.
     */
    private ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built afresh each call from the current map, so a later setter changes the next Bundle,
      // not earlier ones.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addAutomationFragment_to_configuration_automation_wifi_navigation;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation that = (ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Both action classes use this formula, so with equal arguments their hashes differ only by
      // the difference between their action IDs.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddAutomationFragmentToConfigurationAutomationWifiNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }
}
