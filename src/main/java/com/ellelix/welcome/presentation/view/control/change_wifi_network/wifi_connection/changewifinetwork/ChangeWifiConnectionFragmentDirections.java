/*
 * Builds a NavDirections object that pairs one action id from R with five required String
 * arguments: username, homeId, newNetworkSSID, newNetworkPassword and accessoryCloudId. The only
 * way to create it is the static factory, because the constructor is private. The constructor
 * checks that each argument is non-null and stores it in a map. Setters can replace single values
 * afterwards, and getArguments turns the map into a Bundle. equals, hashCode and toString cover
 * all five values plus the action id.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor prevents instances of this class.
 */
public class ChangeWifiConnectionFragmentDirections {
  private ChangeWifiConnectionFragmentDirections() {
  }

  /**
   * Passes the arguments straight to the private constructor, so a null argument throws
   * IllegalArgumentException from this call.
   */
  @NonNull()
  public static ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment actionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String newNetworkSSID,
      @NonNull String newNetworkPassword, @NonNull String accessoryCloudId) {
    return new ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment(username, homeId, newNetworkSSID, newNetworkPassword, accessoryCloudId);
  }

  public static class ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment implements NavDirections {
    /**
     * Holds the values under the Bundle keys that getArguments writes. Every constructed instance
     * holds all five keys with non-null values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in parameter order. The first null throws, and later values
     * are never stored.
     */
    private ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment(
        @NonNull String username, @NonNull String homeId, @NonNull String newNetworkSSID,
        @NonNull String newNetworkPassword, @NonNull String accessoryCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
    }

    /**
     * Replaces one stored value after a null check and returns this for chaining. The other four
     * setters behave the same way.
     */
    @NonNull()
    public ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull()
    public ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull()
    public ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment setNewNetworkSSID(
        @NonNull String newNetworkSSID) {
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      return this;
    }

    @NonNull()
    public ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment setNewNetworkPassword(
        @NonNull String newNetworkPassword) {
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      return this;
    }

    @NonNull()
    public ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment setAccessoryCloudId(
        @NonNull String accessoryCloudId) {
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
      return this;
    }

    /**
     * Creates a new Bundle on each call. Setter changes made afterwards show up in the next call,
     * but not in a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull()
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("newNetworkSSID")) {
        String newNetworkSSID = (String) arguments.get("newNetworkSSID");
        __result.putString("newNetworkSSID", newNetworkSSID);
      }
      if (arguments.containsKey("newNetworkPassword")) {
        String newNetworkPassword = (String) arguments.get("newNetworkPassword");
        __result.putString("newNetworkPassword", newNetworkPassword);
      }
      if (arguments.containsKey("accessoryCloudId")) {
        String accessoryCloudId = (String) arguments.get("accessoryCloudId");
        __result.putString("accessoryCloudId", accessoryCloudId);
      }
      return __result;
    }

    /**
     * Not null for any instance, since the constructor and every setter reject null. The same
     * holds for the other four getters.
     */
    @SuppressWarnings("unchecked")
    @NonNull()
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getNewNetworkSSID() {
      return (String) arguments.get("newNetworkSSID");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getNewNetworkPassword() {
      return (String) arguments.get("newNetworkPassword");
    }

    @SuppressWarnings("unchecked")
    @NonNull()
    public String getAccessoryCloudId() {
      return (String) arguments.get("accessoryCloudId");
    }

    /**
     * Compares presence and then value for each of the five keys in turn. It compares the action
     * id last, though that id is the same constant for every instance of this class.
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment that = (ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment) object;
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
      if (arguments.containsKey("newNetworkSSID") != that.arguments.containsKey("newNetworkSSID")) {
        return false;
      }
      if (getNewNetworkSSID() != null ? !getNewNetworkSSID().equals(that.getNewNetworkSSID()) : that.getNewNetworkSSID() != null) {
        return false;
      }
      if (arguments.containsKey("newNetworkPassword") != that.arguments.containsKey("newNetworkPassword")) {
        return false;
      }
      if (getNewNetworkPassword() != null ? !getNewNetworkPassword().equals(that.getNewNetworkPassword()) : that.getNewNetworkPassword() != null) {
        return false;
      }
      if (arguments.containsKey("accessoryCloudId") != that.arguments.containsKey("accessoryCloudId")) {
        return false;
      }
      if (getAccessoryCloudId() != null ? !getAccessoryCloudId().equals(that.getAccessoryCloudId()) : that.getAccessoryCloudId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based folding as the args class over the five values, then folds in the
     * action id once more: result = 31^6 + 31^5*h(username) + 31^4*h(homeId) +
     * 31^3*h(newNetworkSSID) + 31^2*h(newNetworkPassword) + 31*h(accessoryCloudId) + actionId,
     * where 31^6 is 887503681 and int overflow wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getNewNetworkSSID() != null ? getNewNetworkSSID().hashCode() : 0);
      result = 31 * result + (getNewNetworkPassword() != null ? getNewNetworkPassword().hashCode() : 0);
      result = 31 * result + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id in parentheses, then all five stored values in braces, newNetworkPassword
     * among them.
     */
    @Override
    public String toString() {
      return "ActionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", newNetworkSSID=" + getNewNetworkSSID()
          + ", newNetworkPassword=" + getNewNetworkPassword()
          + ", accessoryCloudId=" + getAccessoryCloudId()
          + "}";
    }

    /**
     * Returns the R constant that identifies this action. equals, hashCode and toString each
     * include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_changeWifiConnectionFragment_to_changeWiFiNetworkChangeProgressFragment;
    }
  }
}
