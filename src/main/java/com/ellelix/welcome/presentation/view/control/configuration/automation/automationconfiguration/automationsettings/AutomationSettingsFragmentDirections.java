/*
 * Builds the navigation actions that leave the automation settings screen, each pairing a fixed
 * destination action id with a set of named arguments. A static factory method takes the required
 * values and returns an action object, and optional values are added afterwards through chained
 * setters. Each action keeps its values in a private map keyed by argument name. getArguments
 * copies that map into a Bundle, using the put method that matches each value's type, and a
 * navigation controller reads this Bundle together with getActionId. The same keys drive equals,
 * hashCode and toString, so two distinct action objects compare equal only when they hold the same
 * keys, values and action id.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.entity.CoreAutomationInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the automation settings screen.
 */
public class AutomationSettingsFragmentDirections {
  /**
   * Private, so this class is never instantiated; it only groups the static factory methods and
   * the nested action types below.
   */
  private AutomationSettingsFragmentDirections() {
  }

  /**
   * All three arguments are Strings here, homeId included. The constructor checks username, then
   * homeId, then accessoryCloudId, and throws IllegalArgumentException at the first null it meets.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToChangeWifINetwork actionHomeAutomationSettingsFragmentToChangeWifINetwork(@NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
    return new ActionHomeAutomationSettingsFragmentToChangeWifINetwork(username, homeId, accessoryCloudId);
  }

  /**
   * homeId is a String for this action, while the accessory-info and further-command actions take
   * it as an int, so a caller must pass the form that each destination reads.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation actionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation(@NonNull String username, @NonNull String homeId, @NonNull CoreAutomationInfo coreAutomationInfo) {
    return new ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation(username, homeId, coreAutomationInfo);
  }

  /**
   * homeId is an int here and is later written with putInt. Only username and accessoryMacAddress
   * can be rejected as null.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToAccessoryInfo actionHomeAutomationSettingsFragmentToAccessoryInfo(@NonNull String username, int homeId, @NonNull String accessoryMacAddress) {
    return new ActionHomeAutomationSettingsFragmentToAccessoryInfo(username, homeId, accessoryMacAddress);
  }

  /**
   * Both ids are primitive ints, so username is the only argument this factory can reject.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand actionHomeAutomationSettingsFragmentToAutomationFurtherCommand(@NonNull String username, int homeId, int automationIdOnDao) {
    return new ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand(username, homeId, automationIdOnDao);
  }

  /**
   * Pairs a String homeId with an int automationIdOnDao. The enable/disable factory below has the
   * same argument shape but builds a different class with a different action id.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToRemoveAutomationAction actionHomeAutomationSettingsFragmentToRemoveAutomationAction(@NonNull String username, @NonNull String homeId, int automationIdOnDao) {
    return new ActionHomeAutomationSettingsFragmentToRemoveAutomationAction(username, homeId, automationIdOnDao);
  }

  /**
   * Takes the same three values as the remove action. The two results never compare equal because
   * equals first requires the same runtime class.
   */
  @NonNull
  public static ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction actionHomeAutomationSettingsFragmentToEnableDisableAutomationAction(@NonNull String username, @NonNull String homeId, int automationIdOnDao) {
    return new ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction(username, homeId, automationIdOnDao);
  }

  /**
   * companyId is not a parameter here. It stays unset until setCompanyId is called, and
   * getArguments still writes the key, with a null value, when it is unset.
   */
  @NonNull
  public static ActionShareAutomationWithInstallerNavigation actionShareAutomationWithInstallerNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId) {
    return new ActionShareAutomationWithInstallerNavigation(username, homeId, accessoryMacAddress, automationCloudId);
  }

  /**
   * Takes the same four required values as the share action, but has no companyId argument and
   * uses a different action id.
   */
  @NonNull
  public static ActionInstallerDetailsNavigation actionInstallerDetailsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId) {
    return new ActionInstallerDetailsNavigation(username, homeId, accessoryMacAddress, automationCloudId);
  }

  /**
   * accessoryData and automationData may be null. The constructor stores them as given, so both
   * keys exist in every action built here.
   */
  @NonNull
  public static ActionTroubleshootingProblemsNavigation actionTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    return new ActionTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Carries username, homeId and accessoryCloudId, all Strings, to the Wi-Fi network change
   * destination.
   */
  public static class ActionHomeAutomationSettingsFragmentToChangeWifINetwork implements NavDirections {
    /**
     * Raw map from argument name to value. Only the typed constructor and setters write to it, so
     * each key always holds one type and the casts in the getters hold.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in order, so a null homeId throws after username has already
     * been put. The exception leaves the half-filled object unreachable.
     */
    private ActionHomeAutomationSettingsFragmentToChangeWifINetwork(@NonNull String username, @NonNull String homeId, @NonNull String accessoryCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
    }

    /**
     * Replaces the stored username and returns this, so setter calls can be chained before
     * navigating. Null is rejected exactly as in the constructor.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToChangeWifINetwork setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToChangeWifINetwork setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToChangeWifINetwork setAccessoryCloudId(@NonNull String accessoryCloudId) {
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Starts from an empty Bundle and adds only the keys the map holds. The constructor puts all
      // three, so each of them appears in the result.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryCloudId")) {
        String accessoryCloudId = (String) arguments.get("accessoryCloudId");
        __outBundle.putString("accessoryCloudId", accessoryCloudId);
      }
      return __outBundle;
    }

    /**
     * Fixed per class, this id tells the navigation graph which transition to run. It also takes
     * part in equals and hashCode, so actions with equal arguments but different ids never match.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeAutomationSettingsFragment_to_changeWifINetwork;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Casts the stored value back to String. It cannot be null, because both the constructor and
      // the setter reject null before storing.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryCloudId() {
      return (String) arguments.get("accessoryCloudId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToChangeWifINetwork that = (ActionHomeAutomationSettingsFragmentToChangeWifINetwork) object;
      // Checks key presence before comparing values. Otherwise an argument stored as null would
      // match one never stored, since the getter returns null for both.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      // Null-aware comparison: it uses String.equals when this side has a value, and otherwise
      // requires the other side to be null as well.
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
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

    @Override
    public int hashCode() {
      // Folds each value into a running total with multiplier 31, starting at 1, and a null value
      // counts as 0. The order of the lines below fixes the result, so reordering them changes
      // every hash.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionHomeAutomationSettingsFragmentToChangeWifINetwork(actionId=...){username=...,
      // homeId=..., accessoryCloudId=...}. A getter that returns null shows up as the word null.
      return "ActionHomeAutomationSettingsFragmentToChangeWifINetwork(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryCloudId=" + getAccessoryCloudId()
          + "}";
    }
  }

  /**
   * Carries username and homeId as Strings, plus a CoreAutomationInfo object, to the core
   * automation info destination.
   */
  public static class ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null CoreAutomationInfo up front. As a result, the null path in getArguments is
     * reached only through the map, and the setter also guards that path.
     */
    private ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation(@NonNull String username, @NonNull String homeId, @NonNull CoreAutomationInfo coreAutomationInfo) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (coreAutomationInfo == null) {
        throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreAutomationInfo", coreAutomationInfo);
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the stored info object and returns this for chaining. The reference is stored as
     * given and not copied.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation setCoreAutomationInfo(@NonNull CoreAutomationInfo coreAutomationInfo) {
      if (coreAutomationInfo == null) {
        throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreAutomationInfo", coreAutomationInfo);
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
      // Writes the object under its key only when the map holds it, which the constructor
      // guarantees for this action.
      if (arguments.containsKey("coreAutomationInfo")) {
        CoreAutomationInfo coreAutomationInfo = (CoreAutomationInfo) arguments.get("coreAutomationInfo");
        // Tests the class rather than the value, so the same branch is chosen on every call. A
        // null value always takes this branch, because Parcelable.class.cast(null) yields null,
        // and the key is then written with no value.
        if (Parcelable.class.isAssignableFrom(CoreAutomationInfo.class) || coreAutomationInfo == null) {
          __outBundle.putParcelable("coreAutomationInfo", Parcelable.class.cast(coreAutomationInfo));
        } else if (Serializable.class.isAssignableFrom(CoreAutomationInfo.class)) {
          __outBundle.putSerializable("coreAutomationInfo", Serializable.class.cast(coreAutomationInfo));
        } else {
          // Thrown only when the type is neither Parcelable nor Serializable. The failure appears
          // when the arguments are read for navigation, not when the action is built.
          throw new UnsupportedOperationException(CoreAutomationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The destination is chosen by this resource id; the argument keys above must match what
      // that destination reads.
      return R.id.action_homeAutomationSettingsFragment_to_core_automation_info_navigation;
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
    public CoreAutomationInfo getCoreAutomationInfo() {
      // Returns the stored reference itself, so changes made to the object after navigation are
      // visible through it.
      return (CoreAutomationInfo) arguments.get("coreAutomationInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation that = (ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation) object;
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
      if (arguments.containsKey("coreAutomationInfo") != that.arguments.containsKey("coreAutomationInfo")) {
        return false;
      }
      // Relies on CoreAutomationInfo's own equals. If that type does not override it, only the
      // very same instance matches.
      if (getCoreAutomationInfo() != null ? !getCoreAutomationInfo().equals(that.getCoreAutomationInfo()) : that.getCoreAutomationInfo() != null) {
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
      // Likewise relies on CoreAutomationInfo.hashCode, so equal actions hash alike only if that
      // type keeps equals and hashCode consistent.
      result = 31 * result + (getCoreAutomationInfo() != null ? getCoreAutomationInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds whatever CoreAutomationInfo.toString returns, so the length and content of this
      // text depend on that type.
      return "ActionHomeAutomationSettingsFragmentToCoreAutomationInfoNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreAutomationInfo=" + getCoreAutomationInfo()
          + "}";
    }
  }

  /**
   * Carries username, an int homeId and the accessory MAC address string to the accessory info
   * destination.
   */
  public static class ActionHomeAutomationSettingsFragmentToAccessoryInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeAutomationSettingsFragmentToAccessoryInfo(@NonNull String username, int homeId, @NonNull String accessoryMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // The int homeId is autoboxed to Integer when stored. No null check is needed for a
      // primitive, so any int, including zero or a negative value, is accepted.
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToAccessoryInfo setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Accepts any int and returns this for chaining. Nothing limits the range.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToAccessoryInfo setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToAccessoryInfo setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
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
        // Unboxes the stored Integer. This cannot meet null, because the constructor always stores
        // homeId.
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeAutomationSettingsFragment_to_accessoryInfo;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxing cast on the map value. A missing key would throw NullPointerException here, but
      // every constructor path puts homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToAccessoryInfo that = (ActionHomeAutomationSettingsFragmentToAccessoryInfo) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // Compares the int values directly with != instead of calling equals on boxed values.
      if (getHomeId() != that.getHomeId()) {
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      // The int homeId enters the total as is. Integer.hashCode would return the same number, so
      // the choice does not change the result.
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints homeId as a decimal number. Example: homeId 3 shows as homeId=3.
      return "ActionHomeAutomationSettingsFragmentToAccessoryInfo(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + "}";
    }
  }

  /**
   * Carries username and two ints, homeId and automationIdOnDao, to the destination for further
   * automation commands.
   */
  public static class ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ints are stored boxed without checks, so only a null username can make construction
     * fail.
     */
    private ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand(@NonNull String username, int homeId, int automationIdOnDao) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationIdOnDao", automationIdOnDao);
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the stored id and returns this. Chaining setAutomationIdOnDao(4).setHomeId(2)
     * leaves both new values in the map.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand setAutomationIdOnDao(int automationIdOnDao) {
      this.arguments.put("automationIdOnDao", automationIdOnDao);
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
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("automationIdOnDao")) {
        // Written with putInt, so the receiver reads it as an int, and reading it as a String
        // would find nothing.
        int automationIdOnDao = (int) arguments.get("automationIdOnDao");
        __outBundle.putInt("automationIdOnDao", automationIdOnDao);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeAutomationSettingsFragment_to_automationFurtherCommand;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public int getAutomationIdOnDao() {
      // Unboxes the stored Integer, which the constructor always provides.
      return (int) arguments.get("automationIdOnDao");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand that = (ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand) object;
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
      if (arguments.containsKey("automationIdOnDao") != that.arguments.containsKey("automationIdOnDao")) {
        return false;
      }
      // Plain int comparison; for example, ids 7 and 8 make the actions unequal even when username
      // and homeId match.
      if (getAutomationIdOnDao() != that.getAutomationIdOnDao()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: username "a" (hashCode 97), homeId 5, automationIdOnDao 7 give 31+97=128,
      // then 31*128+5=3973, then 31*3973+7=123170, and finally 31*123170 plus the action id. Any
      // overflow wraps silently in int arithmetic.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + getAutomationIdOnDao();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists username, homeId and automationIdOnDao in the order they are hashed.
      return "ActionHomeAutomationSettingsFragmentToAutomationFurtherCommand(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationIdOnDao=" + getAutomationIdOnDao()
          + "}";
    }
  }

  /**
   * Carries username, a String homeId and an int automationIdOnDao to the destination for removing
   * an automation.
   */
  public static class ActionHomeAutomationSettingsFragmentToRemoveAutomationAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * homeId is a String here, unlike the int homeId of the further-command action that reaches
     * the same automation id. A caller must convert between the two when it switches actions.
     */
    private ActionHomeAutomationSettingsFragmentToRemoveAutomationAction(@NonNull String username, @NonNull String homeId, int automationIdOnDao) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationIdOnDao", automationIdOnDao);
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToRemoveAutomationAction setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Rejects null and returns this. Any non-null String is stored, including an empty one.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToRemoveAutomationAction setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToRemoveAutomationAction setAutomationIdOnDao(int automationIdOnDao) {
      // No check is made on the id; zero and negative values are stored as given.
      this.arguments.put("automationIdOnDao", automationIdOnDao);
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
      // The only int argument of this action, so it is the only one written with putInt.
      if (arguments.containsKey("automationIdOnDao")) {
        int automationIdOnDao = (int) arguments.get("automationIdOnDao");
        __outBundle.putInt("automationIdOnDao", automationIdOnDao);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeAutomationSettingsFragment_to_removeAutomationAction;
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
    public int getAutomationIdOnDao() {
      // Unboxing read; the constructor always stores this key.
      return (int) arguments.get("automationIdOnDao");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToRemoveAutomationAction that = (ActionHomeAutomationSettingsFragmentToRemoveAutomationAction) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // String homeIds compare with equals, so the same digits in the same text form are required;
      // "01" and "1" differ.
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("automationIdOnDao") != that.arguments.containsKey("automationIdOnDao")) {
        return false;
      }
      if (getAutomationIdOnDao() != that.getAutomationIdOnDao()) {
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
      // The int id is added directly, while the String values contribute their own hashCode.
      result = 31 * result + getAutomationIdOnDao();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the String homeId as stored, without quotes.
      return "ActionHomeAutomationSettingsFragmentToRemoveAutomationAction(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationIdOnDao=" + getAutomationIdOnDao()
          + "}";
    }
  }

  /**
   * Same argument set as the remove action (String username, String homeId, int
   * automationIdOnDao), but bound to the enable/disable destination.
   */
  public static class ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the three values in the same order as the remove action's constructor, so a null
     * username throws before homeId is checked.
     */
    private ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction(@NonNull String username, @NonNull String homeId, int automationIdOnDao) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationIdOnDao", automationIdOnDao);
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Rejects null and replaces the stored homeId. Returning this allows further setters in one
     * chain.
     */
    @NonNull
    public ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction setAutomationIdOnDao(int automationIdOnDao) {
      // Accepts any int id and returns this for chaining.
      this.arguments.put("automationIdOnDao", automationIdOnDao);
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
      // Present from construction on, so this branch always runs.
      if (arguments.containsKey("automationIdOnDao")) {
        int automationIdOnDao = (int) arguments.get("automationIdOnDao");
        __outBundle.putInt("automationIdOnDao", automationIdOnDao);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeAutomationSettingsFragment_to_enableDisableAutomationAction;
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
    public int getAutomationIdOnDao() {
      // Unboxing read of an entry the constructor always creates.
      return (int) arguments.get("automationIdOnDao");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction that = (ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction) object;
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
      if (arguments.containsKey("automationIdOnDao") != that.arguments.containsKey("automationIdOnDao")) {
        return false;
      }
      if (getAutomationIdOnDao() != that.getAutomationIdOnDao()) {
        return false;
      }
      // Within one class, every instance returns the same action id, so this check never decides
      // the result here. The class check above already separates this action from the remove
      // action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      // Null-safe hashing of the String homeId, which in practice is never null because the
      // constructor and the setter reject null.
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getAutomationIdOnDao();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text starts with the class name and action id, which tells this action apart from the
      // remove action when both are logged with equal values.
      return "ActionHomeAutomationSettingsFragmentToEnableDisableAutomationAction(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationIdOnDao=" + getAutomationIdOnDao()
          + "}";
    }
  }

  /**
   * Carries username, an int homeId, the accessory MAC address and the automation cloud id, plus
   * an optional companyId, to the destination for sharing an automation with an installer.
   */
  public static class ActionShareAutomationWithInstallerNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * companyId is left out of the map on purpose of this signature, so a freshly built action
     * holds only the four required keys.
     */
    private ActionShareAutomationWithInstallerNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
    }

    @NonNull
    public ActionShareAutomationWithInstallerNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionShareAutomationWithInstallerNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionShareAutomationWithInstallerNavigation setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public ActionShareAutomationWithInstallerNavigation setAutomationCloudId(@NonNull String automationCloudId) {
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
      return this;
    }

    /**
     * The only setter in this action that accepts null. A null companyId is stored as a real map
     * entry, which changes how equals treats this action.
     */
    @NonNull
    public ActionShareAutomationWithInstallerNavigation setCompanyId(@Nullable String companyId) {
      this.arguments.put("companyId", companyId);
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
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("automationCloudId")) {
        String automationCloudId = (String) arguments.get("automationCloudId");
        __outBundle.putString("automationCloudId", automationCloudId);
      }
      // When companyId was never set, the else branch still writes the key with a null String. The
      // receiver therefore sees the same bundle whether the id was unset or set to null.
      if (arguments.containsKey("companyId")) {
        String companyId = (String) arguments.get("companyId");
        __outBundle.putString("companyId", companyId);
      } else {
        __outBundle.putString("companyId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Unlike most actions in this class, this id is not prefixed with the settings fragment
      // name; the navigation graph still resolves it from this screen.
      return R.id.action_share_automation_with_installer_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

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
    @NonNull
    public String getAutomationCloudId() {
      return (String) arguments.get("automationCloudId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCompanyId() {
      // Returns null both when companyId was never set and when it was set to null, because
      // HashMap.get returns null for an absent key.
      return (String) arguments.get("companyId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShareAutomationWithInstallerNavigation that = (ActionShareAutomationWithInstallerNavigation) object;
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
      if (arguments.containsKey("automationCloudId") != that.arguments.containsKey("automationCloudId")) {
        return false;
      }
      if (getAutomationCloudId() != null ? !getAutomationCloudId().equals(that.getAutomationCloudId()) : that.getAutomationCloudId() != null) {
        return false;
      }
      // Because key presence is compared, an action given setCompanyId(null) is not equal to one
      // that never called the setter, although both hash alike and yield the same bundle.
      if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
        return false;
      }
      if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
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
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAutomationCloudId() != null ? getAutomationCloudId().hashCode() : 0);
      // A missing or null companyId both contribute 0, so the optional argument changes the hash
      // only when it holds a value.
      result = 31 * result + (getCompanyId() != null ? getCompanyId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset companyId prints as companyId=null, the same as one set to null.
      return "ActionShareAutomationWithInstallerNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", automationCloudId=" + getAutomationCloudId()
          + ", companyId=" + getCompanyId()
          + "}";
    }
  }

  /**
   * Carries username, an int homeId, the accessory MAC address and the automation cloud id to the
   * installer details destination.
   */
  public static class ActionInstallerDetailsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks username, accessoryMacAddress and automationCloudId for null. homeId, being an int,
     * is stored unchecked between them.
     */
    private ActionInstallerDetailsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
    }

    @NonNull
    public ActionInstallerDetailsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionInstallerDetailsNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionInstallerDetailsNavigation setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Rejects null and replaces the stored cloud id, returning this for chaining.
     */
    @NonNull
    public ActionInstallerDetailsNavigation setAutomationCloudId(@NonNull String automationCloudId) {
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unlike the share action, nothing is written for a companyId, so this bundle holds exactly
      // four keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("automationCloudId")) {
        String automationCloudId = (String) arguments.get("automationCloudId");
        __outBundle.putString("automationCloudId", automationCloudId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Leads to the installer details destination, a different one from the share action with the
      // same four arguments.
      return R.id.action_installer_details_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxing read of an entry the constructor always stores.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationCloudId() {
      return (String) arguments.get("automationCloudId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInstallerDetailsNavigation that = (ActionInstallerDetailsNavigation) object;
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
      if (arguments.containsKey("automationCloudId") != that.arguments.containsKey("automationCloudId")) {
        return false;
      }
      // Compares the cloud ids as Strings; a difference in case alone makes them unequal.
      if (getAutomationCloudId() != null ? !getAutomationCloudId().equals(that.getAutomationCloudId()) : that.getAutomationCloudId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold as the other actions, over four values followed by the action id.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAutomationCloudId() != null ? getAutomationCloudId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the four arguments in construction order.
      return "ActionInstallerDetailsNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", automationCloudId=" + getAutomationCloudId()
          + "}";
    }
  }

  /**
   * Carries username, an int homeId and the accessory MAC address, plus nullable
   * T4AccessoryParameters and T4AutomationParameters objects, to the troubleshooting destination.
   */
  public static class ActionTroubleshootingProblemsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only username and accessoryMacAddress are checked. The two data objects may be null and are
     * stored regardless.
     */
    private ActionTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      // Storing the nullable values even when null means both keys exist from construction on.
      // getArguments then always writes them, with null when there is no data.
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @NonNull
    public ActionTroubleshootingProblemsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionTroubleshootingProblemsNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionTroubleshootingProblemsNavigation setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * Accepts null and returns this, so a caller can clear previously set accessory data by
     * passing null.
     */
    @NonNull
    public ActionTroubleshootingProblemsNavigation setAccessoryData(@Nullable T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    @NonNull
    public ActionTroubleshootingProblemsNavigation setAutomationData(@Nullable T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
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
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("accessoryData")) {
        T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
        // A null accessoryData always takes this branch and is written as a null Parcelable.
        // Otherwise the branch is chosen by whether T4AccessoryParameters is Parcelable or
        // Serializable.
        if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
          __outBundle.putParcelable("accessoryData", Parcelable.class.cast(accessoryData));
        } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
          __outBundle.putSerializable("accessoryData", Serializable.class.cast(accessoryData));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
          // and only when the arguments are read.
          throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationData")) {
        T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
        // Same type-based choice as for accessoryData, applied to T4AutomationParameters; a null
        // value is written as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
          __outBundle.putParcelable("automationData", Parcelable.class.cast(automationData));
        } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
          __outBundle.putSerializable("automationData", Serializable.class.cast(automationData));
        } else {
          // As above, the failure appears while reading arguments for navigation, not during
          // construction or in the setter.
          throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_troubleshooting_problems_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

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
      // Returns the stored reference, or null when none was given.
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTroubleshootingProblemsNavigation that = (ActionTroubleshootingProblemsNavigation) object;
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
      // Equality of the data objects depends on T4AccessoryParameters.equals. Without an override,
      // only the same instance matches.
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
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      // A null data object contributes 0, so an action without accessory data hashes as if that
      // slot were zero.
      result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
      result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds the data objects' own toString output, or null when they are absent.
      return "ActionTroubleshootingProblemsNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", accessoryData=" + getAccessoryData()
          + ", automationData=" + getAutomationData()
          + "}";
    }
  }
}
