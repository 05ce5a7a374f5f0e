/*
 * Supplies the navigation targets reachable from the home-selection screen of the invite flow as
 * static factories. One local action leads to the role-limitation screen; its nested class stores
 * that action's arguments in a map and turns them into a Bundle together with a fixed action id.
 * Each of the other factories forwards its arguments unchanged to the matching global action in
 * SettingsNavigationDirections and returns that result.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserselecthome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class InviteUserSelectHomeFragmentDirections {
  /**
   * Private because the class only offers static factories and holds no state.
   */
  private InviteUserSelectHomeFragmentDirections() {
  }

  /**
   * Argument order is homeId, userId, homeInviteForm, which differs from
   * InviteUserSelectHomeFragmentArgs.Builder (homeId, homeInviteForm, userId); invitationType is
   * left unset and is added through setInvitationType on the returned action if needed.
   */
  @NonNull
  public static ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment actionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment(
      int homeId, @NonNull String userId, @NonNull HomeInviteForm homeInviteForm) {
    return new ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment(homeId, userId, homeInviteForm);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Delegates to the shared settings graph, so this screen uses the same global action ids and
    // argument handling as every other settings screen that calls these factories.
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  /**
   * Pure pass-through: parameter names and order are those of
   * SettingsNavigationDirections.actionGlobalHomeDataNavigation.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int homeId, @NonNull String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int homeId, @NonNull String coreId, @NonNull String userId,
      @NonNull Tile.OperatingStatus dummyCoreState) {
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  /**
   * This global action and the ones below take homeId as a String, while the local action and the
   * data-navigation action above take it as an int.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(
      boolean addArguments) {
    // The boolean is forwarded as given; any meaning it has is decided inside
    // SettingsNavigationDirections.
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId,
      boolean isTempUser) {
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(
      @NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }

  /**
   * NavDirections pairs an action id with its argument Bundle; NavController.navigate reads both
   * from an instance of this class.
   */
  public static class ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment implements NavDirections {
    /**
     * Holds the action's arguments under the Bundle keys that getArguments writes; entries change
     * only through the constructor and the setters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the static factory; homeId and userId are stored as
     * given, and homeInviteForm must be non-null.
     */
    private ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment(int homeId,
        @NonNull String userId, @NonNull HomeInviteForm homeInviteForm) {
      this.arguments.put("homeId", homeId);
      this.arguments.put("userId", userId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
    }

    @NonNull
    public ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment setHomeId(int homeId) {
      // Setters replace one entry and return this, so the action can be adjusted in a chain before
      // it is passed to navigate.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment setInvitationType(
        @NonNull InviteUserViewModel.InvitationType invitationType) {
      // Null is rejected so getInvitationType keeps its non-null contract once the value is set.
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @NonNull
    public ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment setUserId(
        @NonNull String userId) {
      // userId is stored as given, without the null check that the object-typed setters perform.
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment setHomeInviteForm(
        @NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Called by the navigation library when the action is taken; the resulting Bundle is what
      // the role-limitation screen receives.
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("invitationType")) {
        InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
        // Picks the Bundle method by the declared class: Parcelable types and null go through
        // putParcelable, otherwise putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
          __result.putParcelable("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
        } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
          __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(invitationType));
        } else {
          throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setInvitationType was never called, PERSON is written, so the receiving screen
        // finds a value under this key.
        __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
      }
      // userId and homeInviteForm are written only if present in the map; the constructor always
      // puts both.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("homeInviteForm")) {
        HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
        if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
          __result.putParcelable("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
        } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
          __result.putSerializable("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
        } else {
          throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id of the action in the navigation graph; the navigation library uses it to
      // find the destination.
      return R.id.action_inviteUserSelectHomeFragment_to_inviteUserRoleLimitationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment that = (ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment) object;
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // homeId is compared by value after the presence check; the constructor always stores it, so
      // the unboxing has a value.
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("invitationType") != that.arguments.containsKey("invitationType")) {
        return false;
      }
      if (getInvitationType() != null ? !getInvitationType().equals(that.getInvitationType()) : that.getInvitationType() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("homeInviteForm") != that.arguments.containsKey("homeInviteForm")) {
        return false;
      }
      if (getHomeInviteForm() != null ? !getHomeInviteForm().equals(that.getHomeInviteForm()) : that.getHomeInviteForm() != null) {
        return false;
      }
      // Equal arguments are not enough: the action id must match too, which keeps two different
      // actions with the same values apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold as equals, in the order homeId, invitationType, userId, homeInviteForm,
      // then the action id; a null value adds 0 at its step.
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then the four argument values read through the getters.
      return "ActionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", invitationType=" + getInvitationType()
          + ", userId=" + getUserId()
          + ", homeInviteForm=" + getHomeInviteForm()
          + "}";
    }
  }
}
