/*
 * Holds the navigation targets that lead out of the settings home summary screen, each returned as
 * a NavDirections for the caller to hand to the navigation controller. The invite-user action
 * carries its own argument class. Its arguments live in a HashMap keyed by argument name, filled
 * by the constructor and the fluent setters, and turned into a Bundle only when getArguments is
 * called. One more action has a fixed id and no arguments. The actionGlobal factories delegate to
 * SettingsNavigationDirections, so this screen reaches those destinations with the same argument
 * rules as the rest of the settings graph.
 */
package com.ellelix.welcome.presentation.view.settings.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel;
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsHomeSummaryFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private SettingsHomeSummaryFragmentDirections() {
  }

  /**
   * The only factory here that returns this screen's own typed action, so callers can chain
   * setInvitationType on it before navigating. A null userId or homeInviteForm throws
   * IllegalArgumentException before any action exists.
   */
  @NonNull
  public static ActionSettingsHomeSummaryFragmentToInviteUserFragment actionSettingsHomeSummaryFragmentToInviteUserFragment(@NonNull String userId, int homeId, @NonNull HomeInviteForm homeInviteForm) {
    return new ActionSettingsHomeSummaryFragmentToInviteUserFragment(userId, homeId, homeInviteForm);
  }

  /**
   * No arguments travel with this action, so ActionOnlyNavDirections hands the destination an
   * empty Bundle.
   */
  @NonNull
  public static NavDirections actionSettingsHomeSummaryFragmentToSettingsHomeEventsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsHomeSummaryFragment_to_settingsHomeEventsFragment);
  }

  /**
   * This and every factory below return exactly what SettingsNavigationDirections builds, so their
   * null checks and defaults live there, not here.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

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
   * The single boolean is forwarded as is; this screen adds nothing to it.
   */
  @NonNull
  public static SettingsNavigationDirections.ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(boolean addArguments) {
    return SettingsNavigationDirections.actionGlobalInvitationCodeNavigation(addArguments);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(@NonNull String username, @NonNull String homeId) {
    return SettingsNavigationDirections.actionGlobalHomeRemoteControlNavigation(username, homeId);
  }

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
   * Once constructed, the keys userId, homeId and homeInviteForm are always in the map. The key
   * invitationType appears only after setInvitationType is called.
   */
  public static class ActionSettingsHomeSummaryFragmentToInviteUserFragment implements NavDirections {
    /**
     * The keys are the argument names, which getArguments reuses as Bundle keys. Values are stored
     * boxed, so homeId sits here as an Integer.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsHomeSummaryFragmentToInviteUserFragment(@NonNull String userId, int homeId, @NonNull HomeInviteForm homeInviteForm) {
      // The checks run before the puts. A null argument makes the constructor throw, so no
      // half-filled action escapes.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      // Autoboxed to Integer. getHomeId and getArguments unbox it, which is safe because this key
      // is always set here.
      this.arguments.put("homeId", homeId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
    }

    @NonNull
    public ActionSettingsHomeSummaryFragmentToInviteUserFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionSettingsHomeSummaryFragmentToInviteUserFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSettingsHomeSummaryFragmentToInviteUserFragment setHomeInviteForm(@NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @NonNull
    public ActionSettingsHomeSummaryFragmentToInviteUserFragment setInvitationType(@NonNull InviteUserViewModel.InvitationType invitationType) {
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
      // A fresh Bundle is built on every call, so setter calls made later show up only in later
      // bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("homeInviteForm")) {
        HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
        // The choice depends on the declared class, not the instance. A Parcelable type goes
        // through putParcelable, otherwise a Serializable type goes through putSerializable, and
        // any other type throws when the bundle is built. The null alternative cannot fire through
        // this class, because the constructor and the setter both reject null.
        if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
          __result.putParcelable("homeInviteForm", Parcelable.class.cast(homeInviteForm));
        } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
          __result.putSerializable("homeInviteForm", Serializable.class.cast(homeInviteForm));
        } else {
          throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The same class-based choice applies to an explicitly set invitationType.
      if (arguments.containsKey("invitationType")) {
        InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
        if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
          __result.putParcelable("invitationType", Parcelable.class.cast(invitationType));
        } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
          __result.putSerializable("invitationType", Serializable.class.cast(invitationType));
        } else {
          throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default goes in through putSerializable directly and skips the type check applied to
        // explicit values.
        __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation graph's id for this action. It also takes part in equals, hashCode and
      // toString.
      return R.id.action_settingsHomeSummaryFragment_to_inviteUserFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Cast to Integer, then unboxed to int.
      return (Integer) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsHomeSummaryFragmentToInviteUserFragment that = (ActionSettingsHomeSummaryFragmentToInviteUserFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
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
      // Folds the fields with multiplier 31, counting a null as 0. For example, with a null
      // userId, homeId 0, null form and null type, the steps give 31, 961, 29791, 923521, and
      // finally 28629151 plus the action id, in wrapping int arithmetic.
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
      result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all four argument values, with null for an unset invitationType.
      return "ActionSettingsHomeSummaryFragmentToInviteUserFragment(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + ", homeId=" + getHomeId()
        + ", homeInviteForm=" + getHomeInviteForm()
        + ", invitationType=" + getInvitationType()
        + "}";
    }
  }
}
