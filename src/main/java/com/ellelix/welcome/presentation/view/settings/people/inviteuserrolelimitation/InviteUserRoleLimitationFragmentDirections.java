/*
 * Supplies the navigation actions that can be taken from the invite-user role-limitation screen as
 * static factory methods returning NavDirections. One action is defined locally: it carries a
 * non-null RepetitionDay array to the day-repetition destination and puts it in the Bundle as a
 * Parcelable array. Every other factory forwards its arguments unchanged to
 * SettingsNavigationDirections, so those global actions and their argument rules live there.
 * Callers pass the returned object to a NavController, which reads getActionId for the destination
 * and getArguments for the Bundle.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserrolelimitation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Only static factories are exposed, and the private constructor keeps the holder from being
 * instantiated.
 */
public class InviteUserRoleLimitationFragmentDirections {
  private InviteUserRoleLimitationFragmentDirections() {
  }

  /**
   * The array is checked for null in the action's constructor, so an empty array is accepted and a
   * null one throws IllegalArgumentException.
   */
  @NonNull public static ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3 actionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3(
      @NonNull RepetitionDay[] daysArray) {
    return new ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3(daysArray);
  }

  /**
   * From here on, each factory returns the matching global action of the settings graph with its
   * arguments passed through untouched, so nullability and defaults come from
   * SettingsNavigationDirections.
   */
  @NonNull public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int homeId, @Nullable String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @Nullable String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int homeId, @Nullable String coreId, @Nullable String userId,
      @NonNull Tile.OperatingStatus dummyCoreState) {
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(
      @NonNull String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(
      @NonNull String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(
      @NonNull String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(
      boolean addArguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(
      @NonNull String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId,
      boolean isTempUser) {
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  @NonNull public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(
      @NonNull String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
  }

  @NonNull public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }

  /**
   * Action object for the local move to the day-repetition screen. It stores its one argument in a
   * map keyed by "daysArray", the same name used in the Bundle.
   */
  public static class ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3 implements NavDirections {
    @SuppressWarnings("Unchecked") private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way to obtain the action is the static factory above, which guarantees
     * a non-null array at creation.
     */
    private ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3(
        @NonNull RepetitionDay[] daysArray) {
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
    }

    /**
     * Replaces the stored array and returns this for chaining. The array reference is kept as
     * passed, so later changes to that array show up in the Bundle built afterwards.
     */
    @NonNull @SuppressWarnings("Unchecked") public ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3 setDaysArray(
        @NonNull RepetitionDay[] daysArray) {
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
      return this;
    }

    /**
     * Builds a new Bundle on each call. putParcelableArray accepts the array because RepetitionDay
     * is a Parcelable type, and the receiving side reads it back under "daysArray".
     */
    @Override
    @SuppressWarnings("Unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("daysArray")) {
        RepetitionDay[] daysArray = (RepetitionDay[]) arguments.get("daysArray");
        __result.putParcelableArray("daysArray", daysArray);
      }
      return __result;
    }

    @SuppressWarnings("Unchecked") @NonNull public RepetitionDay[] getDaysArray() {
      return (RepetitionDay[]) arguments.get("daysArray");
    }

    /**
     * Equality needs the same key presence, the same array according to equals on the array
     * object, and the same action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3 that = (ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3) object;
      if (arguments.containsKey("daysArray") != that.arguments.containsKey("daysArray")) {
        return false;
      }
      if (getDaysArray() != null ? !getDaysArray().equals(that.getDaysArray()) : that.getDaysArray() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines a content hash of the array with the action id. For an empty array Arrays.hashCode
     * gives 1, so the result is 31*(31*1+1) + actionId = 992 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getDaysArray());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3(actionId=" + getActionId() + "){"
          + "daysArray=" + getDaysArray()
          + "}";
    }

    /**
     * The resource id of this action in the navigation graph. NavController resolves it to the
     * day-repetition destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_inviteUserRoleLimitationFragment_to_timeConditionDayRepetitionFragment3;
    }
  }
}
