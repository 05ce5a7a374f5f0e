/*
 * Collects the navigation actions available from the shared-home list screen. There is one local
 * action to the invite-user home-selection screen, whose argument holder is nested here, plus a
 * set of static methods that pass their parameters unchanged to SettingsNavigationDirections for
 * global actions. The nested action keeps homeId, homeInviteForm, userId and an optional
 * invitationType in a raw HashMap; its setters return this for chaining. getArguments turns that
 * map into the Bundle handed to the destination, and getActionId names the navigation action to
 * run. equals and hashCode cover every argument plus the action id.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class UserSharedHomeListFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private UserSharedHomeListFragmentDirections() {
  }

  @NonNull
  public static ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment actionUserSharedHomeListFragmentToInviteUserSelectHomeFragment(
      int homeId, @NonNull HomeInviteForm homeInviteForm, @Nullable String userId) {
    // Delegates to the nested action's constructor, which throws if homeInviteForm is null; homeId
    // and userId are stored as given.
    return new ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment(homeId, homeInviteForm, userId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Each global method here forwards its parameters in the same order to
    // SettingsNavigationDirections, so a signature change there fails compilation here until the
    // two are matched.
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(@NonNull int homeId,
      @Nullable String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @Nullable String username, @NonNull HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      @NonNull int homeId, @NonNull String coreId, @NonNull String userId, @NonNull Tile.OperatingStatus dummyCoreState) {
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(
      @Nullable String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(
      @Nullable String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeScenarioNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(
      @Nullable String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeSensorNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(
      boolean addArguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(
      @Nullable String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @Nullable String userId, @Nullable String cloudUserId, @Nullable String myId,
      @NonNull int homeId, @NonNull boolean isTempUser) {
    return SettingsNavigationDirections.actionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(
      @Nullable String username, @Nullable String homeId) {
    return SettingsNavigationDirections.actionGlobalFavouriteNavigation(username, homeId);
  }

  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return SettingsNavigationDirections.actionGlobalSafetyAndProtectionNavigation();
  }

  public static class ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment implements NavDirections {
    /**
     * Keys are "homeId" (stored as a boxed Integer), "homeInviteForm" and "userId", which the
     * constructor always sets, and "invitationType", which only setInvitationType adds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment(int homeId,
        @NonNull HomeInviteForm homeInviteForm, @Nullable String userId) {
      // homeId is always stored, so the unboxing cast in getHomeId never meets a missing key.
      this.arguments.put("homeId", homeId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      // A null userId is still stored, so the key exists and getArguments writes it.
      this.arguments.put("userId", userId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment setHomeId(
        int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment setInvitationType(
        @NonNull InviteUserViewModel.InvitationType invitationType) {
      // Without this call the map has no invitationType entry, and getArguments falls back to a
      // default value instead.
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment setHomeInviteForm(
        @NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment setUserId(
        @Nullable String userId) {
      // Null is accepted here, unlike the other object arguments.
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        // Casting the boxed Integer to int unboxes it before it is written with putInt.
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("invitationType")) {
        InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
        // Chooses the write method at runtime by type: Parcelable types use putParcelable,
        // Serializable types use putSerializable. A null value takes the Parcelable branch and is
        // stored as a null entry.
        if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
          __result.putParcelable("invitationType", Parcelable.class.cast(invitationType));
        } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
          __result.putSerializable("invitationType", Serializable.class.cast(invitationType));
        } else {
          throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no invitationType set, PERSON is written through putSerializable, which needs
        // InvitationType to be Serializable. The default exists only in this Bundle; the map and
        // getInvitationType still hold nothing for the key.
        __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
      }
      if (arguments.containsKey("homeInviteForm")) {
        HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
        // Uses the same Parcelable-or-Serializable choice as invitationType, but with no default,
        // because the constructor always stores a form.
        if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
          __result.putParcelable("homeInviteForm", Parcelable.class.cast(homeInviteForm));
        } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
          __result.putSerializable("homeInviteForm", Serializable.class.cast(homeInviteForm));
        } else {
          throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        // putString accepts null, so a null userId reaches the destination as a key holding null
        // rather than as a missing key.
        __result.putString("userId", userId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      // Returns whatever the map holds; the PERSON default is applied only inside getArguments.
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment that = (ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // values, with null handled on either side.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // homeId is compared as a primitive int, after unboxing in getHomeId.
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("invitationType") != that.arguments.containsKey("invitationType")) {
        return false;
      }
      if (getInvitationType() != null ? !getInvitationType().equals(that.getInvitationType()) : that.getInvitationType() != null) {
        return false;
      }
      if (arguments.containsKey("homeInviteForm") != that.arguments.containsKey("homeInviteForm")) {
        return false;
      }
      if (getHomeInviteForm() != null ? !getHomeInviteForm().equals(that.getHomeInviteForm()) : that.getHomeInviteForm() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      // The action id is compared last; for two instances of this class it is the same resource
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // homeId is added directly as an int; for example, with homeId 5 the running value goes from
      // 1 to 31 times 1 plus 5, which is 36.
      result = 31 * result + getHomeId();
      result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
      result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      // Mixing in the action id keeps the hash consistent with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id comes first in the text, followed by each argument read through its getter.
      return "ActionUserSharedHomeListFragmentToInviteUserSelectHomeFragment(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", invitationType=" + getInvitationType()
          + ", homeInviteForm=" + getHomeInviteForm()
          + ", userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns the resource id for this action, which the navigation controller uses to find the
      // target destination in the navigation graph.
      return R.id.action_userSharedHomeListFragment_to_inviteUserSelectHomeFragment;
    }
  }
}
