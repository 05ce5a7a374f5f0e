/*
 * Builds the navigation request that leaves the home remote-control screen for the remote-control
 * configuration flow. The static factory is the only way to create the action, and it requires the
 * remote control, username, home id and core MAC address; the optional name, button count and
 * accessory id can then be chained on with setters. All values live in one map, which getArguments
 * turns into a Bundle and which the getters, equals, hashCode and toString also read. Two
 * instances compare equal only when the same keys are set to equal values, since the action id is
 * the same resource for every instance.
 */
package com.ellelix.welcome.presentation.view.settings.home.remotecontrols;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor below keeps the class itself from being
 * instantiated.
 */
public class HomeRemoteControlFragmentDirections {
  private HomeRemoteControlFragmentDirections() {
  }

  /**
   * The constructor checks the arguments in parameter order, so a call with both a null remote
   * control and a null username reports the remote control.
   */
  @NonNull
  public static ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation actionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(
      @NonNull DummyRemoteControl remoteControl, @NonNull String username, @NonNull String homeId,
      @NonNull String coreMacAddress) {
    return new ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(remoteControl, username, homeId, coreMacAddress);
  }

  public static class ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation implements NavDirections {
    /**
     * Keys are the argument names and values keep their own types in this raw map, so each getter
     * casts back; whether a key is present matters as well as its value, both to getArguments and
     * to equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(
        @NonNull DummyRemoteControl remoteControl, @NonNull String username, @NonNull String homeId,
        @NonNull String coreMacAddress) {
      // Each check runs before its put, so a null argument throws and no half-filled action is
      // ever returned to the caller.
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      arguments.put("remoteControl", remoteControl);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      arguments.put("coreMacAddress", coreMacAddress);
    }

    /**
     * Required-argument setters repeat the constructor's null check, replace the value under the
     * same key and return this, so calls chain, e.g.
     * factory(...).setRemoteControlName("Hall").setRemoteControlButtonsNumber("4").
     */
    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setRemoteControl(
        @NonNull DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    /**
     * Stores the value as given; once the key exists, getArguments copies it instead of writing
     * the empty-string default.
     */
    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setRemoteControlName(
        @NonNull String remoteControlName) {
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    /**
     * The button count travels as a String; if this setter is never called, getArguments writes
     * the string "0" instead.
     */
    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setRemoteControlButtonsNumber(
        @NonNull String remoteControlButtonsNumber) {
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    /**
     * Null is accepted here; either way the Bundle ends up with this key, because the unset branch
     * in getArguments also writes null.
     */
    @NonNull
    public ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation setRemoteControlIdOnAccessory(
        @Nullable String remoteControlIdOnAccessory) {
      this.arguments.put("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Produces a fresh Bundle on each call by copying every map entry under its own key, so
      // later setter calls do not change a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("remoteControl")) {
        DummyRemoteControl remoteControl = (DummyRemoteControl) arguments.get("remoteControl");
        // The test looks at the declared class, not the instance, so the branch taken is fixed for
        // the type; a null value also takes the Parcelable path because casting null succeeds. The
        // exception is reached only when the class is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
          __result.putParcelable("remoteControl", Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
          __result.putSerializable("remoteControl", Serializable.class.cast(remoteControl));
        } else {
          throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The private constructor always fills the four required keys, so these presence tests
      // always pass for them.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("coreMacAddress")) {
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __result.putString("coreMacAddress", coreMacAddress);
      }
      if (arguments.containsKey("remoteControlName")) {
        String remoteControlName = (String) arguments.get("remoteControlName");
        __result.putString("remoteControlName", remoteControlName);
      } else {
        __result.putString("remoteControlName", "");
      }
      if (arguments.containsKey("remoteControlButtonsNumber")) {
        String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
        __result.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
      } else {
        __result.putString("remoteControlButtonsNumber", "0");
      }
      if (arguments.containsKey("remoteControlIdOnAccessory")) {
        String remoteControlIdOnAccessory = (String) arguments.get("remoteControlIdOnAccessory");
        __result.putString("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
      } else {
        __result.putString("remoteControlIdOnAccessory", null);
      }
      return __result;
    }

    /**
     * Getters read only the map: the optional ones return null until their setter runs, even
     * though getArguments would send "" or "0" for them.
     */
    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public DummyRemoteControl getRemoteControl() {
      return (DummyRemoteControl) arguments.get("remoteControl");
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

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getCoreMacAddress() {
      return (String) arguments.get("coreMacAddress");
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getRemoteControlName() {
      return (String) arguments.get("remoteControlName");
    }

    @NonNull
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getRemoteControlButtonsNumber() {
      return (String) arguments.get("remoteControlButtonsNumber");
    }

    @Nullable
    @SuppressWarnings({"WeakerAccess", "unused"})
    public String getRemoteControlIdOnAccessory() {
      return (String) arguments.get("remoteControlIdOnAccessory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation that = (ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation) object;
      // Presence is compared before the value, so an optional key never set and the same key set
      // to null make two actions unequal.
      if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
        return false;
      }
      if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
        return false;
      }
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
      if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
        return false;
      }
      if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("remoteControlName") != that.arguments.containsKey("remoteControlName")) {
        return false;
      }
      if (getRemoteControlName() != null ? !getRemoteControlName().equals(that.getRemoteControlName()) : that.getRemoteControlName() != null) {
        return false;
      }
      if (arguments.containsKey("remoteControlButtonsNumber") != that.arguments.containsKey("remoteControlButtonsNumber")) {
        return false;
      }
      if (getRemoteControlButtonsNumber() != null ? !getRemoteControlButtonsNumber().equals(that.getRemoteControlButtonsNumber()) : that.getRemoteControlButtonsNumber() != null) {
        return false;
      }
      if (arguments.containsKey("remoteControlIdOnAccessory") != that.arguments.containsKey("remoteControlIdOnAccessory")) {
        return false;
      }
      if (getRemoteControlIdOnAccessory() != null ? !getRemoteControlIdOnAccessory().equals(that.getRemoteControlIdOnAccessory()) : that.getRemoteControlIdOnAccessory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value into a running total with multiplier 31, counting null or absent as 0; an
      // unset key and a null one therefore hash alike, which still agrees with equals because
      // equal actions always hash equal.
      int result = 1;
      result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
      result = 31 * result + (getRemoteControlButtonsNumber() != null ? getRemoteControlButtonsNumber().hashCode() : 0);
      result = 31 * result + (getRemoteControlIdOnAccessory() != null ? getRemoteControlIdOnAccessory().hashCode() : 0);
      // The action id is added last; since it is constant for this class, it shifts every hash by
      // the same amount.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset optional argument shows as null here rather than the
      // default the Bundle would carry.
      return "ActionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(actionId=" + getActionId() + "){"
          + "remoteControl=" + getRemoteControl()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + ", remoteControlName=" + getRemoteControlName()
          + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
          + ", remoteControlIdOnAccessory=" + getRemoteControlIdOnAccessory()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; a navigation call pairs it with the Bundle from
      // getArguments.
      return R.id.action_homeRemoteControlFragment_to_remote_control_configuration_navigation;
    }
  }
}
