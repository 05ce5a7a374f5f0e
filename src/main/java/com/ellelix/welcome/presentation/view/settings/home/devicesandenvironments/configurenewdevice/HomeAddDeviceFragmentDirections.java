/*
 * Describes the navigation action leaving the add-device screen: a static factory creates an
 * action object holding username and homeId, and NavDirections consumers read it through
 * getActionId and getArguments. The strings sit in a private HashMap that the constructor fills
 * and the setters replace, each rejecting null with IllegalArgumentException. Equality and hashing
 * cover both strings plus the action id.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.configurenewdevice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

public class HomeAddDeviceFragmentDirections {
  private HomeAddDeviceFragmentDirections() {
  }

  @NonNull
  public static ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation actionHomeAddDeviceFragmentToAutomationConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation(username, homeId);
  }

  public static class ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation implements NavDirections {
    /**
     * Both keys are set in the constructor and afterwards only replaced, so getArguments writes
     * both every time.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation(@NonNull String username, @NonNull String homeId) {
      // username is validated and stored before homeId, so with both null the message names
      // username.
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
    public ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation setHomeId(@NonNull String homeId) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id identifying this action in the navigation graph; equals and hashCode include
      // it alongside the two strings.
      return R.id.action_homeAddDeviceFragment_to_automation_configuration_navigation;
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
      ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation that = (ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation) object;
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
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeAddDeviceFragmentToAutomationConfigurationNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }
}
