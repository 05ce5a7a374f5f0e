/*
 * Turns each navigation action of this graph into an object that a navigation controller can
 * consume. A static factory creates the object, optional values are added through chained setters,
 * and the controller then reads getActionId and getArguments. Each argument-carrying class defined
 * here keeps one private map from argument name to value: its constructor fills it with required
 * values and its setters add the rest afterwards. getArguments copies that map into a new Bundle
 * on each call, inserting defaults for optional keys that were never set, while the getters read
 * the map directly and so do not see those defaults. equals and hashCode combine argument
 * presence, argument values and the action id, so two requests built the same way compare equal
 * and hash alike.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.control.ControlViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple.AutomationBidirectionalSimpleDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the home graph (home_navigation): the dashboard's global actions.
 */
public class HomeNavigationDirections {
  /**
   * Private so the class serves only as a namespace for the static factories below; no instance of
   * it is ever created.
   */
  private HomeNavigationDirections() {
  }

  /**
   * Starts a request with no arguments stored. username and homeId are optional here and can be
   * added with the setters; if they are not, getArguments sends empty strings for both.
   */
  @NonNull
  public static ActionGlobalConfigurationNavigation actionGlobalConfigurationNavigation() {
    return new ActionGlobalConfigurationNavigation();
  }

  /**
   * Same shape as the configuration factory: nothing is required up front, and an unset username
   * or homeId becomes an empty string in the Bundle.
   */
  @NonNull
  public static ActionGlobalDeviceConfigurationNavigation actionGlobalDeviceConfigurationNavigation() {
    return new ActionGlobalDeviceConfigurationNavigation();
  }

  /**
   * All three values are required, so they are passed here and checked for null in the
   * constructor. It throws IllegalArgumentException at the first null it meets, in the order
   * automationId, username, homeId. mode and progress are optional and default to CONTROL and -1.
   */
  @NonNull
  public static ActionAutomationBidirectionalDetailNavigation actionAutomationBidirectionalDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return new ActionAutomationBidirectionalDetailNavigation(automationId, username, homeId);
  }

  /**
   * Takes the same three required strings as the slide detail factory. Its only optional value is
   * mode, which defaults to CONTROL in the Bundle.
   */
  @NonNull
  public static ActionAutomationBidirectionalSimpleDetailNavigation actionAutomationBidirectionalSimpleDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return new ActionAutomationBidirectionalSimpleDetailNavigation(automationId, username, homeId);
  }

  /**
   * No arguments are required; as with the configuration factory, an unset username or homeId is
   * written as an empty string.
   */
  @NonNull
  public static ActionGlobalAutomationMonodirectionalNavigation actionGlobalAutomationMonodirectionalNavigation() {
    return new ActionGlobalAutomationMonodirectionalNavigation();
  }

  /**
   * username, homeId and entryMode are required. sceneId is optional and is written as a null
   * string when it was never set.
   */
  @NonNull
  public static ActionGlobalScenarioConfigurationNavigation actionGlobalScenarioConfigurationNavigation(@NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
    return new ActionGlobalScenarioConfigurationNavigation(username, homeId, entryMode);
  }

  /**
   * The single required value is stored under the key "dummySatus", spelled exactly as the
   * destination must read it.
   */
  @NonNull
  public static ActionGlobalAlarmActivationNavigation actionGlobalAlarmActivationNavigation(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
    return new ActionGlobalAlarmActivationNavigation(dummySatus);
  }

  /**
   * This action carries only the action id and no arguments, so the library's
   * ActionOnlyNavDirections is enough and no custom class is needed.
   */
  @NonNull
  public static NavDirections actionGlobalWarRoomNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_war_room_navigation);
  }

  /**
   * Both values are required. homeAddType is written as Parcelable or Serializable, depending on
   * which interface its type implements.
   */
  @NonNull
  public static ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeAddNavigation(username, homeAddType);
  }

  /**
   * homeId is a primitive int here, unlike the String homeId of the other actions, so it cannot be
   * null and is stored boxed. The two parameter objects may be null and are still written to the
   * Bundle under their keys.
   */
  @NonNull
  public static ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    return new ActionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Request for the configuration destination; every argument is optional and defaults to an empty
   * string.
   */
  public static class ActionGlobalConfigurationNavigation implements NavDirections {
    /**
     * Raw map from argument name to value. Only the setters write to it, so a key is present
     * exactly when its setter has been called. Presence matters to equals even when the stored
     * value matches the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalConfigurationNavigation() {
    }

    /**
     * Replaces any earlier username and returns this so calls can be chained, e.g.
     * actionGlobalConfigurationNavigation().setUsername(u).setHomeId(h).
     */
    @NonNull
    public ActionGlobalConfigurationNavigation setUsername(@NonNull String username) {
      // The annotation alone does not stop a null at run time, so the check is explicit. Without
      // it a null would be stored and sent as a null string instead of the empty default.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalConfigurationNavigation setHomeId(@NonNull String homeId) {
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
      // A fresh Bundle is built on every call, so changes made to the returned Bundle never reach
      // this object.
      Bundle __outBundle = new Bundle();
      // Unset keys still get a value, the empty string, so the destination always finds both keys.
      // Example: a request with only setUsername("a") yields username "a" and homeId "".
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        __outBundle.putString("username", "");
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      } else {
        __outBundle.putString("homeId", "");
      }
      return __outBundle;
    }

    /**
     * Resource id of the action in the navigation graph; the controller resolves the destination
     * from it.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_configuration_navigation;
    }

    /**
     * Reads the map directly, so it returns null when setUsername was never called, even though
     * getArguments would send "".
     */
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

    /**
     * Two requests are equal only if each key is present in both or in neither and the values
     * match. A request with setHomeId("") therefore differs from one that never set homeId,
     * although both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalConfigurationNavigation that = (ActionGlobalConfigurationNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      // Null-safe comparison: the values match when both are null or when equals holds on the
      // stored strings.
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      // Compared last. For two instances of the same class this is always the same constant, so it
      // never decides the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard fold with multiplier 31 over username, homeId and the action id, using 0 for a
     * missing value. With nothing set the result is ((1·31+0)·31+0)·31 + actionId = 29791 +
     * actionId. Equal requests give equal hashes because only values that equals also checks are
     * folded in.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Absent values print as "null" because string concatenation converts a null reference that
     * way; this differs from the "" that getArguments sends.
     */
    @Override
    public String toString() {
      return "ActionGlobalConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  /**
   * Request for the device configuration destination. It behaves like the configuration request
   * but has its own action id.
   */
  public static class ActionGlobalDeviceConfigurationNavigation implements NavDirections {
    /**
     * Same map convention: a key exists only after its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalDeviceConfigurationNavigation() {
    }

    /**
     * Chainable; a later call overwrites the previous username.
     */
    @NonNull
    public ActionGlobalDeviceConfigurationNavigation setUsername(@NonNull String username) {
      // Explicit null check because the annotation is not enforced at run time.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Chainable setter for homeId, with the same null rejection.
     */
    @NonNull
    public ActionGlobalDeviceConfigurationNavigation setHomeId(@NonNull String homeId) {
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
      // Builds a new Bundle on each call and fills a missing username or homeId with "".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        // Default for a username that was never set; the destination receives "" rather than no
        // key.
        __outBundle.putString("username", "");
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      } else {
        __outBundle.putString("homeId", "");
      }
      return __outBundle;
    }

    /**
     * Action id the controller uses to look up this destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_device_configuration_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Map lookup: null before setUsername is called, not the "" default.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Presence of each key is checked before its value, so a value set to "" and a value never set
     * are unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDeviceConfigurationNavigation that = (ActionGlobalDeviceConfigurationNavigation) object;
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
      // Example: username "a" ("a".hashCode() is 97) and no homeId gives ((31+97)·31+0)·31 +
      // actionId = 123008 + actionId.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the stored values; unset ones appear as null.
      return "ActionGlobalDeviceConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  /**
   * Request for the slide variant of the bidirectional automation detail. It is the only request
   * here that carries an int progress alongside a mode value.
   */
  public static class ActionAutomationBidirectionalDetailNavigation implements NavDirections {
    /**
     * Holds automationId, username and homeId from construction onward; mode and progress appear
     * only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each required value in turn. If one is null, the exception is thrown
     * before the object is returned, so a partly filled map is never observed.
     */
    private ActionAutomationBidirectionalDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Overwrites the required automationId. Null is rejected, so the key can never hold null.
     */
    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    /**
     * The destination reads this value back under "mode". If this is never called, the CONTROL
     * default is left to getArguments.
     */
    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setMode(@NonNull AutomationBidirectionalDetailsViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Accepts any int, including negatives. setProgress(-1) puts the same value in the Bundle as
     * leaving progress unset, but equals still tells the two apart.
     */
    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setProgress(int progress) {
      this.arguments.put("progress", progress);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setHomeId(@NonNull String homeId) {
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
      // The required strings are always in the map, so their containsKey checks always pass and
      // they need no default branch.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      // Chooses how to write mode. It uses putParcelable if the type implements Parcelable or the
      // value is null, since casting null succeeds for any class. Otherwise it uses
      // putSerializable if the type is Serializable, as every Java enum is, and fails with
      // UnsupportedOperationException if it is neither.
      if (arguments.containsKey("mode")) {
        AutomationBidirectionalDetailsViewModel.Mode mode = (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationBidirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // No mode was set, so the CONTROL constant is written with the same
        // Parcelable-or-Serializable choice. This branch has no exception, so if the type were
        // neither, no "mode" key would be put.
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class) || AutomationBidirectionalDetailsViewModel.Mode.CONTROL == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(AutomationBidirectionalDetailsViewModel.Mode.CONTROL));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(AutomationBidirectionalDetailsViewModel.Mode.CONTROL));
        }
      }
      // progress is boxed as an Integer in the map and unboxed by the cast; when it is unset, -1
      // is written.
      if (arguments.containsKey("progress")) {
        int progress = (int) arguments.get("progress");
        __outBundle.putInt("progress", progress);
      } else {
        __outBundle.putInt("progress", -1);
      }
      // Always present, since the constructor stores username and homeId.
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
      // Action id tying this request to the slide detail destination.
      return R.id.action_automation_bidirectional_detail_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationBidirectionalDetailsViewModel.Mode getMode() {
      // Null when setMode was never called; the CONTROL default exists only in getArguments.
      return (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    /**
     * Mirrors the Bundle default: returns -1 when progress is unset, so callers see the same
     * number the destination would receive.
     */
    @SuppressWarnings("unchecked")
    public int getProgress() {
      return arguments.containsKey("progress") ? (int) arguments.get("progress") : -1;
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

    /**
     * Checks each of the five keys for presence and then value, in declaration order, and returns
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalDetailNavigation that = (ActionAutomationBidirectionalDetailNavigation) object;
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
      if (arguments.containsKey("progress") != that.arguments.containsKey("progress")) {
        return false;
      }
      // progress is a primitive, so a plain != is used. Both sides already report -1 when unset,
      // and the presence check above tells unset apart from an explicit -1.
      if (getProgress() != that.getProgress()) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds five values and the action id. progress goes in as its raw int, so an unset progress
     * contributes -1 rather than 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getProgress();
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists all five arguments; an unset mode prints null, while an unset progress prints -1.
     */
    @Override
    public String toString() {
      return "ActionAutomationBidirectionalDetailNavigation(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + ", progress=" + getProgress()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  /**
   * Request for the simple variant of the bidirectional automation detail. It has the same
   * required strings as the slide variant and a mode of its own type, but no progress.
   */
  public static class ActionAutomationBidirectionalSimpleDetailNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores automationId, username and homeId in that order; the first null aborts
     * construction.
     */
    private ActionAutomationBidirectionalSimpleDetailNavigation(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Chainable replacement of automationId; nulls are rejected.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailNavigation setAutomationId(@NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    /**
     * Chainable replacement of username; nulls are rejected.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Chainable replacement of homeId; nulls are rejected.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Optional. When it is never called, getArguments writes the CONTROL value of this class's own
     * mode type.
     */
    @NonNull
    public ActionAutomationBidirectionalSimpleDetailNavigation setMode(@NonNull AutomationBidirectionalSimpleDetailsViewModel.Mode mode) {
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
      // Writes the three required strings, which are always present, and then mode.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // Same Parcelable-or-Serializable choice as in the slide variant, applied to this mode type.
      // A type that is neither fails here with UnsupportedOperationException.
      if (arguments.containsKey("mode")) {
        AutomationBidirectionalSimpleDetailsViewModel.Mode mode = (AutomationBidirectionalSimpleDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationBidirectionalSimpleDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default path: CONTROL is written without the exception branch that is used when mode was
        // set.
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class) || AutomationBidirectionalSimpleDetailsViewModel.Mode.CONTROL == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(AutomationBidirectionalSimpleDetailsViewModel.Mode.CONTROL));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(AutomationBidirectionalSimpleDetailsViewModel.Mode.CONTROL));
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the simple detail destination.
      return R.id.action_automation_bidirectional_simple_detail_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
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
    public AutomationBidirectionalSimpleDetailsViewModel.Mode getMode() {
      // Returns null until setMode is called.
      return (AutomationBidirectionalSimpleDetailsViewModel.Mode) arguments.get("mode");
    }

    /**
     * Compares the four arguments in the order automationId, username, homeId, mode, each by
     * presence first and then by value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalSimpleDetailNavigation that = (ActionAutomationBidirectionalSimpleDetailNavigation) object;
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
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
     * Hash over the three strings, mode and the action id; mode contributes 0 while it is unset.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the three strings and mode; an unset mode appears as null.
     */
    @Override
    public String toString() {
      return "ActionAutomationBidirectionalSimpleDetailNavigation(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", mode=" + getMode()
          + "}";
    }
  }

  /**
   * Request for the one-way automation destination. As with the configuration requests, both
   * arguments are optional and default to "".
   */
  public static class ActionGlobalAutomationMonodirectionalNavigation implements NavDirections {
    /**
     * Empty until a setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalAutomationMonodirectionalNavigation() {
    }

    /**
     * Chainable; rejects null and replaces any previous username.
     */
    @NonNull
    public ActionGlobalAutomationMonodirectionalNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Chainable; rejects null and replaces any previous homeId.
     */
    @NonNull
    public ActionGlobalAutomationMonodirectionalNavigation setHomeId(@NonNull String homeId) {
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
      // Missing keys are filled with "", so the destination always receives both strings.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        __outBundle.putString("username", "");
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      } else {
        __outBundle.putString("homeId", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the one-way automation destination.
      return R.id.action_global_automation_monodirectional_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Null while unset, unlike the "" in the Bundle.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Presence is compared before value, so an explicit "" differs from an unset key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAutomationMonodirectionalNavigation that = (ActionGlobalAutomationMonodirectionalNavigation) object;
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
      // Example: only homeId "1" set ("1".hashCode() is 49) gives ((31+0)·31+49)·31 + actionId =
      // 31310 + actionId.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset values show as null.
     */
    @Override
    public String toString() {
      return "ActionGlobalAutomationMonodirectionalNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }
  }

  /**
   * Request for scenario configuration: three required values plus an optional sceneId that may be
   * null.
   */
  public static class ActionGlobalScenarioConfigurationNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Values are checked in parameter order, so when several are null the error names the first of
     * them, starting with username.
     */
    private ActionGlobalScenarioConfigurationNavigation(@NonNull String username, @NonNull String homeId, @NonNull AddScenarioViewModel.EntryMode entryMode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
    }

    /**
     * Chainable; null is rejected.
     */
    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Chainable; null is rejected.
     */
    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Chainable; null is rejected, so getEntryMode stays non-null after construction.
     */
    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setEntryMode(@NonNull AddScenarioViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts and stores null, which makes the key present with
     * a null value.
     */
    @NonNull
    public ActionGlobalScenarioConfigurationNavigation setSceneId(@Nullable String sceneId) {
      this.arguments.put("sceneId", sceneId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // username, homeId and entryMode are always present, so only sceneId needs a default.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("entryMode")) {
        AddScenarioViewModel.EntryMode entryMode = (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
        // entryMode is written as Parcelable if its type implements Parcelable, otherwise as
        // Serializable if possible; failing both, the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(AddScenarioViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both branches can write null: a null stored by setSceneId(null) and the default for a
      // sceneId never set give the same Bundle entry.
      if (arguments.containsKey("sceneId")) {
        String sceneId = (String) arguments.get("sceneId");
        __outBundle.putString("sceneId", sceneId);
      } else {
        __outBundle.putString("sceneId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the scenario configuration destination.
      return R.id.action_global_scenario_configuration_navigation;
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
    public AddScenarioViewModel.EntryMode getEntryMode() {
      return (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSceneId() {
      // Null both when unset and when set to null; only equals can tell these cases apart.
      return (String) arguments.get("sceneId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalScenarioConfigurationNavigation that = (ActionGlobalScenarioConfigurationNavigation) object;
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
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      // Here presence matters: setSceneId(null) and never calling it give equal getters and equal
      // Bundles but unequal requests.
      if (arguments.containsKey("sceneId") != that.arguments.containsKey("sceneId")) {
        return false;
      }
      if (getSceneId() != null ? !getSceneId().equals(that.getSceneId()) : that.getSceneId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * sceneId contributes 0 whether it is absent or null, so the two cases above hash alike, which
     * still gives equal requests equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getSceneId() != null ? getSceneId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all four values; a missing sceneId shows as null.
     */
    @Override
    public String toString() {
      return "ActionGlobalScenarioConfigurationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", entryMode=" + getEntryMode()
          + ", sceneId=" + getSceneId()
          + "}";
    }
  }

  /**
   * Request for alarm activation, carrying one required status value.
   */
  public static class ActionGlobalAlarmActivationNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null and then stores the status, so the key is present for the object's whole
     * lifetime.
     */
    private ActionGlobalAlarmActivationNavigation(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummySatus", dummySatus);
    }

    /**
     * Chainable replacement; null is rejected.
     */
    @NonNull
    public ActionGlobalAlarmActivationNavigation setDummySatus(@NonNull ControlViewModel.DummyAlarmStatus dummySatus) {
      if (dummySatus == null) {
        throw new IllegalArgumentException("Argument \"dummySatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummySatus", dummySatus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is always present, so the only question is how to serialize it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dummySatus")) {
        ControlViewModel.DummyAlarmStatus dummySatus = (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
        // Parcelable if the status type implements it, otherwise Serializable if it implements
        // that. Any other type throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class) || dummySatus == null) {
          __outBundle.putParcelable("dummySatus", Parcelable.class.cast(dummySatus));
        } else if (Serializable.class.isAssignableFrom(ControlViewModel.DummyAlarmStatus.class)) {
          __outBundle.putSerializable("dummySatus", Serializable.class.cast(dummySatus));
        } else {
          throw new UnsupportedOperationException(ControlViewModel.DummyAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the alarm activation destination.
      return R.id.action_global_alarm_activation_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ControlViewModel.DummyAlarmStatus getDummySatus() {
      return (ControlViewModel.DummyAlarmStatus) arguments.get("dummySatus");
    }

    /**
     * Compares the presence and value of the status, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAlarmActivationNavigation that = (ActionGlobalAlarmActivationNavigation) object;
      if (arguments.containsKey("dummySatus") != that.arguments.containsKey("dummySatus")) {
        return false;
      }
      if (getDummySatus() != null ? !getDummySatus().equals(that.getDummySatus()) : that.getDummySatus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: a status whose hash is h gives (31 + h)·31 + actionId.
      int result = 1;
      result = 31 * result + (getDummySatus() != null ? getDummySatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the status value's own toString.
     */
    @Override
    public String toString() {
      return "ActionGlobalAlarmActivationNavigation(actionId=" + getActionId() + "){"
          + "dummySatus=" + getDummySatus()
          + "}";
    }
  }

  /**
   * Request for adding a home; both username and homeAddType are required.
   */
  public static class ActionGlobalHomeAddNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each value is null-checked before it is stored, username first.
     */
    private ActionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    /**
     * Chainable; null is rejected.
     */
    @NonNull
    public ActionGlobalHomeAddNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Chainable; null is rejected, so the type is always set.
     */
    @NonNull
    public ActionGlobalHomeAddNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys exist from construction, so neither has a default branch.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // Serialization choice for homeAddType: Parcelable first, then Serializable, otherwise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __outBundle.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __outBundle.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
        } else {
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the add-home destination.
      return R.id.action_global_home_add_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    /**
     * Compares username and then homeAddType, presence before value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHomeAddNavigation that = (ActionGlobalHomeAddNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
        return false;
      }
      if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hash over username, homeAddType and the action id, using the usual multiplier of 31.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints username and homeAddType.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeAddNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeAddType=" + getHomeAddType()
          + "}";
    }
  }

  /**
   * Request for the troubleshooting destination. Besides two required strings, it carries an int
   * homeId and two optional parameter objects.
   */
  public static class ActionGlobalTroubleshootingProblemsNavigation implements NavDirections {
    /**
     * The constructor fills all five keys, so every key is present from the start, even when
     * accessoryData or automationData is null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * username and accessoryMacAddress are null-checked. homeId cannot be null because it is a
     * primitive, and the two parameter objects are stored as given.
     */
    private ActionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // Autoboxed to Integer here; getHomeId unboxes it later.
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      // Stored even when null, so getArguments writes the key with a null value rather than
      // leaving it out.
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Accepts any int, including 0 and negative values; there is no range check.
     */
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Chainable; null is rejected.
     */
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Accepts null and keeps the key present.
     */
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAccessoryData(@Nullable T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    /**
     * Accepts null and keeps the key present.
     */
    @NonNull
    public ActionGlobalTroubleshootingProblemsNavigation setAutomationData(@Nullable T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is present, so all five are written on every call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      // Written with putInt, so the destination must read homeId as an int.
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("accessoryData")) {
        T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
        // A null value takes the Parcelable branch, because Parcelable.class.cast(null) returns
        // null without error. A non-null value is written as Parcelable or Serializable according
        // to its type, or the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
          __outBundle.putParcelable("accessoryData", Parcelable.class.cast(accessoryData));
        } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
          __outBundle.putSerializable("accessoryData", Serializable.class.cast(accessoryData));
        } else {
          throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationData")) {
        T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
        // Same rule as for accessoryData, applied to the automation parameters.
        if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
          __outBundle.putParcelable("automationData", Parcelable.class.cast(automationData));
        } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
          __outBundle.putSerializable("automationData", Serializable.class.cast(automationData));
        } else {
          throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Action id for the troubleshooting destination.
      return R.id.action_global_troubleshooting_problems_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Unboxes the stored Integer. The constructor always stores it, so the lookup always finds a
     * value.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T4AccessoryParameters getAccessoryData() {
      // May return null, both when constructed with null and after setAccessoryData(null).
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }

    /**
     * Compares the five arguments in declaration order; homeId uses != because it is a primitive
     * int.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalTroubleshootingProblemsNavigation that = (ActionGlobalTroubleshootingProblemsNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("accessoryData") != that.arguments.containsKey("accessoryData")) {
        return false;
      }
      // Delegates to the parameter object's equals when it is non-null; two nulls count as equal.
      if (getAccessoryData() != null ? !getAccessoryData().equals(that.getAccessoryData()) : that.getAccessoryData() != null) {
        return false;
      }
      if (arguments.containsKey("automationData") != that.arguments.containsKey("automationData")) {
        return false;
      }
      if (getAutomationData() != null ? !getAutomationData().equals(that.getAutomationData()) : that.getAutomationData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // homeId is folded in as its raw int, and each null parameter object contributes 0.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
      result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints each argument; the parameter objects use their own toString, and null ones print as
     * null.
     */
    @Override
    public String toString() {
      return "ActionGlobalTroubleshootingProblemsNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", accessoryData=" + getAccessoryData()
          + ", automationData=" + getAutomationData()
          + "}";
    }
  }
}
