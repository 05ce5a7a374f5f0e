/*
 * Builds the two navigation requests that leave the bidirectional automation detail screen: one to
 * the firmware update graph and one to the home automation settings screen. Each static factory
 * passes its arguments to a private constructor, which null-checks them and stores them in a map;
 * setters can replace values afterwards and return the same object for chaining. When navigating,
 * getActionId picks the destination and getArguments builds the Bundle the destination reads.
 * equals, hashCode and toString work from the stored arguments plus the action id.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the bidirectional automation detail screen.
 */
public class AutomationBidirectionalSimpleDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private AutomationBidirectionalSimpleDetailsFragmentDirections() {
  }

  /**
   * homeId is an int in this action but a String in the settings action; each value lives under
   * the key "homeId" in its own object's map.
   */
  @NonNull
  public static ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation actionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation(int homeId, @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumberFromAccessoryInfo) {
    return new ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  /**
   * All four arguments are required; a null one makes the constructor throw
   * IllegalArgumentException before any request exists.
   */
  @NonNull
  public static ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings actionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings(@NonNull String username, @NonNull String homeId, @NonNull String automationId, @NonNull AutomationSettingsViewModel.Nav mode) {
    return new ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings(username, homeId, automationId, mode);
  }

  public static class ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation implements NavDirections {
    /**
     * Argument map: homeId is held as a boxed Integer, the three strings are always non-null, and
     * areThereMultipleFirmware is present only after its setter is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the arguments in parameter order and stops at the first null string, so a partly
     * filled object never escapes.
     */
    private ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation(int homeId, @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumberFromAccessoryInfo) {
      // homeId is a primitive, so it needs no null check and is always stored.
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation setAccessoryId(@NonNull String accessoryId) {
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation setVersionNumberFromAccessoryInfo(@NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    /**
     * The one optional argument: no constructor parameter sets it, and it counts as false until
     * this setter is called.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation setAreThereMultipleFirmware(boolean areThereMultipleFirmware) {
      this.arguments.put("areThereMultipleFirmware", areThereMultipleFirmware);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("homeId")) {
        // Unboxing cast; the constructor always stores homeId, so this never meets a missing key.
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __outBundle.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
        String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
        __outBundle.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      }
      if (arguments.containsKey("areThereMultipleFirmware")) {
        boolean areThereMultipleFirmware = (boolean) arguments.get("areThereMultipleFirmware");
        __outBundle.putBoolean("areThereMultipleFirmware", areThereMultipleFirmware);
      } else {
        // The flag is still written as false when unset, so the destination always finds the key
        // in the Bundle.
        __outBundle.putBoolean("areThereMultipleFirmware", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_automationBidirectionalSimpleDetails_to_firmwareUpdateNavigation;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer; the key exists from construction onward, so this does not see
      // a null.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryId() {
      return (String) arguments.get("accessoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVersionNumberFromAccessoryInfo() {
      return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getAreThereMultipleFirmware() {
      // Short-circuits to false when the flag was never set, matching the false that getArguments
      // writes.
      return arguments.containsKey("areThereMultipleFirmware") && (boolean) arguments.get("areThereMultipleFirmware");
    }

    /**
     * Compares each argument's presence and value, then the action id; the class check above means
     * both sides always share the same constant action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation that = (ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation) object;
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
        return false;
      }
      if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo") != that.arguments.containsKey("versionNumberFromAccessoryInfo")) {
        return false;
      }
      if (getVersionNumberFromAccessoryInfo() != null ? !getVersionNumberFromAccessoryInfo().equals(that.getVersionNumberFromAccessoryInfo()) : that.getVersionNumberFromAccessoryInfo() != null) {
        return false;
      }
      // Presence counts as well as value, so an action whose flag was set to false does not equal
      // one where it was never set, though both report false and share a hash code.
      if (arguments.containsKey("areThereMultipleFirmware") != that.arguments.containsKey("areThereMultipleFirmware")) {
        return false;
      }
      if (getAreThereMultipleFirmware() != that.getAreThereMultipleFirmware()) {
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
      // homeId enters the hash directly as an int; with homeId 5 the running total is 31 * 1 + 5 =
      // 36 before the strings are mixed in.
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
      // The flag adds 1 for true and 0 for false, so an unset flag and an explicit false give the
      // same term.
      result = 31 * result + (getAreThereMultipleFirmware() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", accessoryId=" + getAccessoryId()
          + ", userId=" + getUserId()
          + ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo()
          + ", areThereMultipleFirmware=" + getAreThereMultipleFirmware()
          + "}";
    }
  }

  /**
   * Request for the home automation settings screen; all four of its arguments are required, so
   * there are no defaults.
   */
  public static class ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings implements NavDirections {
    /**
     * Argument map; the constructor stores all four keys and the setters only replace them, so
     * every getter always has a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in parameter order, and throws at the first null, before the
     * remaining arguments are stored.
     */
    private ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings(@NonNull String username, @NonNull String homeId, @NonNull String automationId, @NonNull AutomationSettingsViewModel.Nav mode) {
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

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    /**
     * Replaces the navigation mode; null is refused so getArguments always has a mode to write.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings setMode(@NonNull AutomationSettingsViewModel.Nav mode) {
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
      // mode is written as Parcelable or Serializable according to what
      // AutomationSettingsViewModel.Nav implements, and throws if it implements neither; the same
      // branch is taken for every value.
      if (arguments.containsKey("mode")) {
        AutomationSettingsViewModel.Nav mode = (AutomationSettingsViewModel.Nav) arguments.get("mode");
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
      return R.id.action_automationBidirectionalSimpleDetails_to_homeAutomationSettings;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationSettingsViewModel.Nav getMode() {
      return (AutomationSettingsViewModel.Nav) arguments.get("mode");
    }

    /**
     * Compares the four arguments by presence and value, then the action id, which is the same
     * constant for every instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings that = (ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings) object;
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

    @Override
    public int hashCode() {
      // Each term multiplies the running total by 31 before adding the next value, so the same
      // values in a different order give a different hash.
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
      return "ActionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }
  }
}
