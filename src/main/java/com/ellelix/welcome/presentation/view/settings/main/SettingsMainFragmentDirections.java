/*
 * Supplies the navigation actions reachable from the settings main screen as NavDirections
 * objects, the type that the Navigation library's NavController.navigate accepts and reads through
 * getActionId and getArguments. Three actions are defined here as nested classes. Each keeps its
 * arguments in a string-keyed map, rejects null String arguments both in its constructor and in
 * its chained setters, and builds a fresh Bundle whenever getArguments is called. The remaining
 * static methods pass their parameters unchanged to SettingsNavigationDirections and return
 * whatever it returns. A caller gets an action from a static factory, may change it through
 * setters, and then navigates with it.
 */
package com.ellelix.welcome.presentation.view.settings.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel;

import java.util.HashMap;

public class SettingsMainFragmentDirections {
  /**
   * Private constructor, so the class serves only as a holder of static factories and is never
   * instantiated.
   */
  private SettingsMainFragmentDirections() {
  }

  /**
   * A null userId makes the nested constructor throw IllegalArgumentException before any object is
   * returned.
   */
  @NonNull
  public static ActionSettingsMainFragmentToSettingsProfileFragment actionSettingsMainFragmentToSettingsProfileFragment(@NonNull String userId) {
    return new ActionSettingsMainFragmentToSettingsProfileFragment(userId);
  }

  /**
   * Parameters are stored in declaration order: homeId, homeName, userId. homeId is a primitive
   * int, so only the two Strings get null checks.
   */
  @NonNull
  public static ActionSettingsMainFragmentToSettingsHomeSummaryFragment actionSettingsMainFragmentToSettingsHomeSummaryFragment(int homeId, @NonNull String homeName, @NonNull String userId) {
    return new ActionSettingsMainFragmentToSettingsHomeSummaryFragment(homeId, homeName, userId);
  }

  /**
   * Builds the installer-details action defined below; a null username, accessoryMacAddress or
   * automationCloudId throws IllegalArgumentException.
   */
  @NonNull
  public static ActionInstallerDetailsNavigation actionInstallerDetailsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId) {
    return new ActionInstallerDetailsNavigation(username, homeId, accessoryMacAddress, automationCloudId);
  }

  /**
   * Returns the object from SettingsNavigationDirections as it is; nothing is added or checked in
   * this method.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * This factory and the ones after it only forward their parameters, in the same order, to
   * SettingsNavigationDirections. Any argument checks and the action id therefore come from that
   * class.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(int homeId, @NonNull String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(int homeId, @NonNull String coreId, @NonNull String userId, @NonNull Tile.OperatingStatus dummyCoreState) {
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
  }

  /**
   * The single boolean is forwarded without change; a primitive needs no null check here.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(boolean addArguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  /**
   * Forwards three Strings, an int and a boolean in the order received, so swapping userId,
   * cloudUserId and myId at a call site would not be caught by the types.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(@NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId, boolean isTempUser) {
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }

  /**
   * Action carrying one required userId. The private constructor fills the map, and setUserId can
   * replace the value later, so the object stays mutable after creation.
   */
  public static class ActionSettingsMainFragmentToSettingsProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to value; getArguments copies out of it into a new Bundle on each
     * call.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsMainFragmentToSettingsProfileFragment(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    /**
     * Returns this so that calls can be chained. It uses the same null check as the constructor,
     * which keeps userId non-null.
     */
    @NonNull
    public ActionSettingsMainFragmentToSettingsProfileFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle do not reach
      // this action or later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the navigation action this object triggers. It also takes part in equals,
      // hashCode and toString.
      return R.id.action_settingsMainFragment_to_settingsProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Two actions are equal only when they share a class, userId presence and value, and action
      // id.
      ActionSettingsMainFragmentToSettingsProfileFragment that = (ActionSettingsMainFragmentToSettingsProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      // Continues the fold after userId. For userId "a" (hash 97) the running value is 31 * 1 + 97
      // = 128, and the final result is 31 * 128 + the action id, that is 3968 + the action id. Int
      // overflow simply wraps.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed before the braces so that log lines show which navigation action
      // the arguments belong to.
      return "ActionSettingsMainFragmentToSettingsProfileFragment(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + "}";
    }
  }

  /**
   * Action with an int homeId and two required Strings, homeName and userId. homeId is boxed into
   * an Integer in the map and unboxed again by getHomeId and getArguments.
   */
  public static class ActionSettingsMainFragmentToSettingsHomeSummaryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsMainFragmentToSettingsHomeSummaryFragment(int homeId, @NonNull String homeName, @NonNull String userId) {
      // homeId is stored before the String checks. If a later check throws, the partly filled
      // object is simply discarded, because the constructor never returns it.
      this.arguments.put("homeId", homeId);
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeName", homeName);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    /**
     * No validation is needed, since any int is accepted. The value overwrites the boxed entry put
     * by the constructor.
     */
    @NonNull
    public ActionSettingsMainFragmentToSettingsHomeSummaryFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSettingsMainFragmentToSettingsHomeSummaryFragment setHomeName(@NonNull String homeName) {
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeName", homeName);
      return this;
    }

    @NonNull
    public ActionSettingsMainFragmentToSettingsHomeSummaryFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only when present. Because the constructor always stores all three, the
      // Bundle from this action always holds homeId, homeName and userId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        // The cast to Integer is unboxed for putInt; the map only ever receives int values under
        // "homeId".
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("homeName")) {
        __result.putString("homeName", (String) arguments.get("homeName"));
      }
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsMainFragment_to_settingsHomeSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxing would throw NullPointerException for a missing entry. The constructor always
      // stores homeId, so instances created here always have one.
      return (Integer) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeName() {
      return (String) arguments.get("homeName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsMainFragmentToSettingsHomeSummaryFragment that = (ActionSettingsMainFragmentToSettingsHomeSummaryFragment) object;
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // Compares the unboxed int values with !=, so equal numbers match even when they are held in
      // different Integer objects.
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("homeName") != that.arguments.containsKey("homeName")) {
        return false;
      }
      if (getHomeName() != null ? !getHomeName().equals(that.getHomeName()) : that.getHomeName() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      // Fold order is homeId, homeName, userId, then the action id. With homeId 5, homeName "a"
      // (97) and userId "b" (98): 31 * 1 + 5 = 36, then 31 * 36 + 97 = 1213, then 31 * 1213 + 98 =
      // 37701, and finally 31 * 37701 plus the action id.
      result = 31 * result + getHomeId();
      result = 31 * result + (getHomeName() != null ? getHomeName().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsMainFragmentToSettingsHomeSummaryFragment(actionId=" + getActionId() + "){"
        + "homeId=" + getHomeId()
        + ", homeName=" + getHomeName()
        + ", userId=" + getUserId()
        + "}";
    }
  }

  /**
   * Action with four arguments: username, homeId, accessoryMacAddress and automationCloudId. Only
   * homeId, an int, skips the null check. It is otherwise built and compared the same way as the
   * two actions above.
   */
  public static class ActionInstallerDetailsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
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

    /**
     * Replaces the boxed homeId and returns this. Like the other setters it can be chained after
     * the factory call.
     */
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
      // Bundle keys are the same names used in the map, so the receiving side must read
      // "username", "homeId", "accessoryMacAddress" and "automationCloudId" under exactly these
      // spellings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        __result.putString("accessoryMacAddress", (String) arguments.get("accessoryMacAddress"));
      }
      if (arguments.containsKey("automationCloudId")) {
        __result.putString("automationCloudId", (String) arguments.get("automationCloudId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id taken from R.id; it is the same for every instance of this class.
      return R.id.action_installer_details_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer. The constructor always puts homeId, so the entry is present
      // for every instance made here.
      return (Integer) arguments.get("homeId");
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
      // Each argument is compared by presence and then by value, in declaration order, and the
      // first mismatch returns false. The action id is checked last.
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
      // Same 31-based fold as the other actions, in the order username, homeId,
      // accessoryMacAddress, automationCloudId and then the action id. It matches equals, so equal
      // actions produce equal hashes.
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
      // Lists all four arguments after the action id, in the same order as hashCode and equals.
      return "ActionInstallerDetailsNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", automationCloudId=" + getAutomationCloudId()
        + "}";
    }
  }
}
