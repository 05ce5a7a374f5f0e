/*
 * Builds the navigation requests the invite-user screen can issue. There are two screen-specific
 * actions that carry arguments, plus a set of global settings actions forwarded unchanged to
 * SettingsNavigationDirections. Callers use the static factories. Each local action stores its
 * arguments by name in a private map, its setters overwrite entries in place, and getArguments
 * copies the map into a Bundle for the destination. Both local actions write a PERSON invitation
 * type into the Bundle when none was set. Required arguments are checked for null in the
 * constructors and setters, so a bad value fails when the action is built, not when the
 * destination reads it.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuser;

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

import java.io.Serializable;
import java.util.HashMap;

public class InviteUserFragmentDirections {
  /**
   * Private so the class serves only as a holder for static factories and nested action types.
   */
  private InviteUserFragmentDirections() {
  }

  /**
   * userId is the one argument here without a non-null check. A null userId is still stored, so
   * the Bundle gets a userId entry whose value is null. A null homeInviteForm throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionInviteUserFragmentToInviteUserSelectHomeFragment actionInviteUserFragmentToInviteUserSelectHomeFragment(
      int homeId, @NonNull HomeInviteForm homeInviteForm, String userId) {
    return new ActionInviteUserFragmentToInviteUserSelectHomeFragment(homeId, homeInviteForm, userId);
  }

  /**
   * Unlike the select-home factory, userId is required here. The constructor checks userId before
   * homeInviteForm.
   */
  @NonNull
  public static ActionInviteUserFragmentToInviteUserRoleLimitationFragment actionInviteUserFragmentToInviteUserRoleLimitationFragment(
      int homeId, @NonNull String userId, @NonNull HomeInviteForm homeInviteForm) {
    return new ActionInviteUserFragmentToInviteUserRoleLimitationFragment(homeId, userId, homeInviteForm);
  }

  /**
   * The factories from here on add no logic. Each returns exactly what the matching
   * SettingsNavigationDirections factory returns for the same arguments, so code that holds only
   * this class can reach the settings graph's global actions.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int homeId, @Nullable String username, @Nullable HomeAddType homeAddType) {
    // homeId is an int for this action and for the core detail action, while the devices,
    // scenario, sensor, remote control and favourite actions take it as a String. Callers must
    // convert it for those.
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @Nullable String username, @Nullable HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int homeId, @NonNull String coreId, @Nullable String userId,
      Tile.OperatingStatus dummyCoreState) {
    // dummyCoreState has no nullness annotation and is handed on as given.
    return SettingsNavigationDirections.actionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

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
   * Created only through the outer factory, since the constructor is private. The action id is
   * fixed, but the setters change this instance in place and return it for chaining, so every
   * holder of the same instance sees each change.
   */
  public static class ActionInviteUserFragmentToInviteUserSelectHomeFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always stores homeId, homeInviteForm
     * and userId. invitationType is present only after setInvitationType, and equals depends on
     * whether a key is present as well as on its value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInviteUserFragmentToInviteUserSelectHomeFragment(int homeId,
        @NonNull HomeInviteForm homeInviteForm, String userId) {
      // homeId is stored before the null check below. If that check throws, the partly filled
      // instance is never returned to the caller.
      arguments.put("homeId", homeId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeInviteForm", homeInviteForm);
      // Stored even when null, so containsKey("userId") is true and getArguments later writes a
      // null string under that key.
      arguments.put("userId", userId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserSelectHomeFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserSelectHomeFragment setInvitationType(
        @NonNull InviteUserViewModel.InvitationType invitationType) {
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserSelectHomeFragment setHomeInviteForm(
        @NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserSelectHomeFragment setUserId(String userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("invitationType")) {
        InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
        // The Bundle method is chosen from the declared class, not from the runtime value. A null
        // value would also take the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
          __result.putParcelable("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
        } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
          __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(invitationType));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, and then only when
          // getArguments runs, not at construction.
          throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setInvitationType was never called. It is written with putSerializable
        // directly, skipping the type checks applied to a value that was set. The map itself is
        // left unchanged.
        __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(InviteUserViewModel.InvitationType.PERSON));
      }
      if (arguments.containsKey("homeInviteForm")) {
        HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
        // Same Parcelable-then-Serializable choice as for invitationType. homeInviteForm is always
        // present, because the constructor stores it.
        if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
          __result.putParcelable("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
        } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
          __result.putSerializable("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
        } else {
          throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        // userId may be null here, and putString stores the null as is.
        __result.putString("userId", userId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer. This works because every constructor stores homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      // Reads only the map. Before setInvitationType is called this returns null, even though the
      // Bundle carries PERSON at that point.
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("unchecked")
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

      ActionInviteUserFragmentToInviteUserSelectHomeFragment that = (ActionInviteUserFragmentToInviteUserSelectHomeFragment) object;
      // Compares presence and then value, key by key, and finally the action id. An instance
      // relying on the PERSON default is therefore not equal to one where PERSON was set
      // explicitly, although their Bundles hold the same value.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // Both getHomeId calls unbox. This depends on homeId always being stored by the constructor.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields as equals, in the same order, with factor 31 and ordinary int
      // wrap-around. Key presence is not hashed, and an unset invitationType adds 0. For example,
      // homeId 7 gives 31*1+7 = 38, and with no invitationType that becomes 31*38+0 = 1178 before
      // the form's hash is added.
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
      result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset invitationType prints as null rather than PERSON.
      return "ActionInviteUserFragmentToInviteUserSelectHomeFragment(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", invitationType=" + getInvitationType()
          + ", homeInviteForm=" + getHomeInviteForm()
          + ", userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action the controller follows. It is the same for
      // every instance of this class.
      return R.id.action_inviteUserFragment_to_inviteUserSelectHomeFragment;
    }
  }

  /**
   * Same structure as the select-home action, but userId is required. getArguments writes homeId,
   * userId, homeInviteForm and then invitationType.
   */
  public static class ActionInviteUserFragmentToInviteUserRoleLimitationFragment implements NavDirections {
    /**
     * The constructor stores homeId, userId and homeInviteForm. invitationType appears only after
     * its setter runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInviteUserFragmentToInviteUserRoleLimitationFragment(int homeId,
        @NonNull String userId, @NonNull HomeInviteForm homeInviteForm) {
      arguments.put("homeId", homeId);
      // userId is checked before homeInviteForm, so when both are null the exception names userId.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("userId", userId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeInviteForm", homeInviteForm);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserRoleLimitationFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserRoleLimitationFragment setUserId(@NonNull String userId) {
      // Rejects null just as the constructor does, so the map never holds a null userId for this
      // action.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserRoleLimitationFragment setHomeInviteForm(
        @NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInviteUserFragmentToInviteUserRoleLimitationFragment setInvitationType(
        @NonNull InviteUserViewModel.InvitationType invitationType) {
      // As in the select-home action, this is the only path that stores invitationType. Without it
      // the Bundle gets PERSON.
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Like the select-home version, this creates a new Bundle from the current map on every
      // call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        // Never null here, because the constructor and setUserId both reject null.
        __result.putString("userId", userId);
      }
      if (arguments.containsKey("homeInviteForm")) {
        HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
        // Same Parcelable-then-Serializable choice as in the select-home action, based on the
        // declared class.
        if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
          __result.putParcelable("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
        } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
          __result.putSerializable("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
        } else {
          throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("invitationType")) {
        InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
        if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
          __result.putParcelable("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
        } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
          __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(invitationType));
        } else {
          throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // PERSON default, written only into the Bundle. getInvitationType keeps returning null
        // until the setter is called.
        __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(InviteUserViewModel.InvitationType.PERSON));
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the Integer the constructor always stores.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Non-null for every instance, because of the checks in the constructor and setUserId.
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      // Null until setInvitationType runs, even though the Bundle then carries PERSON.
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionInviteUserFragmentToInviteUserRoleLimitationFragment that = (ActionInviteUserFragmentToInviteUserRoleLimitationFragment) object;
      // Same presence-then-value comparison as the select-home action, but in this class's key
      // order. A default invitationType and an explicit PERSON again compare unequal.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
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
      if (arguments.containsKey("invitationType") != that.arguments.containsKey("invitationType")) {
        return false;
      }
      if (getInvitationType() != null ? !getInvitationType().equals(that.getInvitationType()) : that.getInvitationType() != null) {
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
      // Field order follows equals here. Reordering these lines changes hash values but not
      // equality.
      result = 31 * result + getHomeId();
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
      result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so the defaulted invitationType prints as null.
      return "ActionInviteUserFragmentToInviteUserRoleLimitationFragment(actionId=" + getActionId() + "){"
          + "homeId=" + getHomeId()
          + ", userId=" + getUserId()
          + ", homeInviteForm=" + getHomeInviteForm()
          + ", invitationType=" + getInvitationType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this navigation action, shared by every instance.
      return R.id.action_inviteUserFragment_to_inviteUserRoleLimitationFragment;
    }
  }
}
