/*
 * Builds the navigation requests that leave the bidirectional sliding detail screen. One goes to
 * the troubleshooting screen and carries only an action id. The other goes to the automation
 * settings screen and carries a username, a home id, an automation id and a Nav mode. Callers get
 * both through static factories. The settings action keeps its values in a raw map, lets callers
 * replace them through chained setters, and turns them into a Bundle in getArguments when the
 * navigation library asks for its arguments.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the sliding automation detail screen.
 */
public class AutomationBidirectionalDetailsFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory methods and is never
   * instantiated.
   */
  private AutomationBidirectionalDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAutomationBidirectionalDetailsFragmentToAutomationBidirectionalTroubleShootingFragment() {
    // ActionOnlyNavDirections supplies this action id with an empty argument Bundle, because the
    // troubleshooting route takes no arguments.
    return new ActionOnlyNavDirections(R.id.action_automationBidirectionalDetailsFragment_to_automationBidirectionalTroubleShootingFragment);
  }

  @NonNull
  public static ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings actionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings(@NonNull String username, @NonNull String homeId, @NonNull String automationId, @NonNull AutomationSettingsViewModel.Nav mode) {
    // The constructor null-checks every argument, so a null here throws IllegalArgumentException
    // before any navigation is attempted.
    return new ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings(username, homeId, automationId, mode);
  }

  /**
   * Navigation request to the automation settings screen; equal instances have the same four
   * values and the same action id.
   */
  public static class ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings implements NavDirections {
    /**
     * Raw map keyed by the same names that getArguments uses as Bundle keys; three values are
     * Strings and "mode" holds a Nav, and each getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the values in parameter order, so when several are null the exception
     * names username first, then homeId, automationId and mode; on a throw the half-filled object
     * is never returned.
     */
    private ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings(@NonNull String username, @NonNull String homeId, @NonNull String automationId, @NonNull AutomationSettingsViewModel.Nav mode) {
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
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    /**
     * Replaces the value in place and returns this for chaining; equals, hashCode and toString
     * reflect the new value from then on.
     */
    @NonNull
    public ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings setMode(@NonNull AutomationSettingsViewModel.Nav mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes only keys present in the map; the constructor sets all four, so the Bundle normally
      // holds all four under the same names.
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
      if (arguments.containsKey("mode")) {
        AutomationSettingsViewModel.Nav mode = (AutomationSettingsViewModel.Nav) arguments.get("mode");
        // The branch is picked from the declared Nav class, not the value: putParcelable if Nav
        // implements Parcelable, otherwise putSerializable if it implements Serializable,
        // otherwise UnsupportedOperationException; a null mode also takes putParcelable because
        // casting null to any class succeeds.
        if (Parcelable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationSettingsViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action this request follows; equals and hashCode both include it.
      return R.id.action_automationBidirectionalDetailsFragment_to_homeAutomationSettings;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Returns null only if the key were absent, which the constructor prevents.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationSettingsViewModel.Nav getMode() {
      return (AutomationSettingsViewModel.Nav) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings that = (ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings) object;
      // Key presence is compared before the value, so an absent key and a key mapped to null count
      // as different.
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
      // Both sides are this class and return the same constant, so this check does not change the
      // result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold over the four values and then the action id; with h1..h4 the
      // value hashes, the result is (((((31 + h1)·31 + h2)·31 + h3)·31 + h4)·31 + actionId), with
      // int overflow wrapping silently.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Action id first, then each value through its getter; a Nav prints through its own
      // toString.
      return "ActionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }
  }
}
