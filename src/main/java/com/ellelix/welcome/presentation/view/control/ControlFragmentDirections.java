/*
 * Supplies the navigation actions a dashboard screen can fire. Some static factories forward
 * unchanged to HomeNavigationDirections for the home graph's global actions, and others build one
 * of two local action objects. Each local action keeps its arguments in a private map, filled by
 * its constructor and chaining setters. getArguments turns that map into the Bundle handed to
 * navigation, and getActionId names the route. A caller builds an action with a factory, may chain
 * setters, then passes it to a NavController, which reads both the id and the bundle. equals and
 * hashCode combine the argument map contents with the action id.
 */
package com.ellelix.welcome.presentation.view.control;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.HomeNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.control.ControlViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple.AutomationBidirectionalSimpleDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional.AutomationMonodirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the dashboard: the home graph's global actions and the dashboard's own.
 */
public class ControlFragmentDirections {
  /**
   * The class has only static members, so the private constructor keeps it from being
   * instantiated.
   */
  private ControlFragmentDirections() {
  }

  /**
   * The global actions below pass their arguments through to HomeNavigationDirections as given, so
   * dashboard code can reach the home graph's actions through this one class; argument checks for
   * them happen in that class, not here.
   */
  @NonNull
  public static HomeNavigationDirections.ActionGlobalConfigurationNavigation actionGlobalConfigurationNavigation() {
    return HomeNavigationDirections.actionGlobalConfigurationNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalDeviceConfigurationNavigation actionGlobalDeviceConfigurationNavigation() {
    return HomeNavigationDirections.actionGlobalDeviceConfigurationNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionAutomationBidirectionalDetailNavigation actionAutomationBidirectionalDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return HomeNavigationDirections.actionAutomationBidirectionalDetailNavigation(automationId, username, homeId);
  }

  @NonNull
  public static HomeNavigationDirections.ActionAutomationBidirectionalSimpleDetailNavigation actionAutomationBidirectionalSimpleDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return HomeNavigationDirections.actionAutomationBidirectionalSimpleDetailNavigation(automationId, username, homeId);
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalAutomationMonodirectionalNavigation actionGlobalAutomationMonodirectionalNavigation() {
    return HomeNavigationDirections.actionGlobalAutomationMonodirectionalNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalScenarioConfigurationNavigation actionGlobalScenarioConfigurationNavigation(@NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
    return HomeNavigationDirections.actionGlobalScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalAlarmActivationNavigation actionGlobalAlarmActivationNavigation(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
    return HomeNavigationDirections.actionGlobalAlarmActivationNavigation(dummySatus);
  }

  @NonNull
  public static NavDirections actionGlobalWarRoomNavigation() {
    return HomeNavigationDirections.actionGlobalWarRoomNavigation();
  }

  @NonNull
  public static HomeNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return HomeNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  /**
   * Unlike the other factories here, homeId is an int on this route, and both parameter objects
   * are allowed to be null.
   */
  @NonNull
  public static HomeNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    return HomeNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * The three strings are required, and mode starts unset, so the destination receives
   * Mode.CONTROL unless setMode is called on the returned action.
   */
  @NonNull
  public static ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment actionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment(@NonNull String username, @NonNull String homeId, @NonNull String automationId) {
    return new ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment(username, homeId, automationId);
  }

  /**
   * This route takes no arguments, so an ActionOnlyNavDirections carrying just the action id and
   * an empty arguments bundle is enough.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToMessageDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_messageDetailFragment);
  }

  /**
   * All four strings are required; a null in any of them throws IllegalArgumentException before
   * the action is returned.
   */
  @NonNull
  public static ActionHomeFragmentToScenarioDetailsFragment actionHomeFragmentToScenarioDetailsFragment(@NonNull String username, @NonNull String homeId, @NonNull String scenarioId, @NonNull String accessoryMacAddress) {
    return new ActionHomeFragmentToScenarioDetailsFragment(username, homeId, scenarioId, accessoryMacAddress);
  }

  /**
   * Route to the monodirectional automation detail screen, with three required strings and an
   * optional mode.
   */
  public static class ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment implements NavDirections {
    /**
     * Holds only the keys set so far. The map is untyped, so each getter casts its value back to
     * the argument's type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so only the factory above creates instances. Each argument is checked and then
     * stored in turn, so a null homeId throws after username is already stored, but the
     * half-filled object is never returned.
     */
    private ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment(@NonNull String username, @NonNull String homeId, @NonNull String automationId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
    }

    /**
     * Each setter replaces one entry, rejects null with IllegalArgumentException and returns this
     * so that calls can be chained.
     */
    @NonNull
    public ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    /**
     * Mode is the only argument with no constructor parameter; until this runs the map has no mode
     * key.
     */
    @NonNull
    public ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment setMode(@NonNull AutomationMonodirectionalDetailsViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Builds a new Bundle from the map on each call, so later setter calls do not change a bundle
     * that was already taken.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      // mode goes in as a Parcelable when its class implements Parcelable, else as a Serializable;
      // a class that is neither throws UnsupportedOperationException. A null mode also takes the
      // Parcelable branch, where casting null is allowed and a null is stored.
      if (arguments.containsKey("mode")) {
        AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no mode stored, the bundle still gets Mode.CONTROL under "mode", using the same
        // Parcelable-then-Serializable choice, so the destination sees CONTROL as the default.
        if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || AutomationMonodirectionalDetailsViewModel.Mode.CONTROL == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(AutomationMonodirectionalDetailsViewModel.Mode.CONTROL));
        } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(AutomationMonodirectionalDetailsViewModel.Mode.CONTROL));
        }
      }
      return __outBundle;
    }

    /**
     * Id of the home-to-monodirectional-details action in the navigation graph, which
     * NavController uses to find the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_homeAutomationMonodirectionalDetailsFragment;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    /**
     * Reads the map, not the bundle defaults, so this returns null when setMode was never called,
     * even though getArguments sends CONTROL.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
      return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    /**
     * Two actions are equal only when each key is present in both or in neither, the present
     * values are equal and the action ids match. So an action with mode unset differs from one
     * given setMode(CONTROL), although both produce the same bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment that = (ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment) object;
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
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four values and the action id with the multiplier 31, a null value adding 0. With
     * mode unset the result is ((((31 + hu) * 31 + hh) * 31 + ha) * 31 + 0) * 31 + actionId, where
     * hu, hh and ha are the string hashes, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text for logs and debugging, listing the action id and each argument; an unset mode prints
     * as null.
     */
    @Override
    public String toString() {
      return "ActionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }
  }

  /**
   * Route to the scenario details screen; all four arguments are required strings, and none has a
   * default.
   */
  public static class ActionHomeFragmentToScenarioDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so only the factory creates instances; the arguments are checked and stored in
     * parameter order.
     */
    private ActionHomeFragmentToScenarioDetailsFragment(@NonNull String username, @NonNull String homeId, @NonNull String scenarioId, @NonNull String accessoryMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scenarioId", scenarioId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
    }

    @NonNull
    public ActionHomeFragmentToScenarioDetailsFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToScenarioDetailsFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToScenarioDetailsFragment setScenarioId(@NonNull String scenarioId) {
      if (scenarioId == null) {
        throw new IllegalArgumentException("Argument \"scenarioId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scenarioId", scenarioId);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToScenarioDetailsFragment setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Writes each of the four strings with putString. The constructor stores all four and the
     * setters refuse null, so every key is present and non-null here.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("scenarioId")) {
        String scenarioId = (String) arguments.get("scenarioId");
        __outBundle.putString("scenarioId", scenarioId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      return __outBundle;
    }

    /**
     * Id of the home-to-scenario-details action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeFragment_to_scenarioDetailsFragment;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScenarioId() {
      return (String) arguments.get("scenarioId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    /**
     * Equal only when both actions hold the same four strings and the same action id; the
     * key-presence checks always agree here, since all four keys are set in the constructor.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToScenarioDetailsFragment that = (ActionHomeFragmentToScenarioDetailsFragment) object;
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
      if (arguments.containsKey("scenarioId") != that.arguments.containsKey("scenarioId")) {
        return false;
      }
      if (getScenarioId() != null ? !getScenarioId().equals(that.getScenarioId()) : that.getScenarioId() != null) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same multiplier-31 scheme as the other action, over username, homeId, scenarioId
     * and accessoryMacAddress, then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getScenarioId() != null ? getScenarioId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToScenarioDetailsFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", scenarioId=" + getScenarioId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + "}";
    }
  }
}
