/*
 * Builds navigation requests that leave the linked-account settings screen. There is one local
 * action to the account detail screen, which carries an account type and a boolean flag. The
 * global routes each pass their arguments unchanged to SettingsNavigationDirections. The local
 * action keeps its arguments in a map and checks accountType for null on every write. It turns the
 * map into a Bundle only when getArguments is called, and equals, hashCode and toString read the
 * same map plus the fixed action id.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SettingsNavigationDirections;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SettingsLinkedAccountFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private SettingsLinkedAccountFragmentDirections() {
  }

  /**
   * Only factory for the local action; the action's constructor checks accountType, so a null
   * fails here with IllegalArgumentException rather than later during navigation.
   */
  @NonNull
  public static ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment actionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(
      @NonNull SettingsLinkedAccountViewModel.AccountType accountType,
      boolean dummyMainAccount) {
    return new ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(accountType, dummyMainAccount);
  }

  /**
   * Returns the plain NavDirections interface, so the caller gets no typed setters; this and every
   * global method below hand their arguments on unchanged.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return SettingsNavigationDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(
      int homeId, @NonNull String username, HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, HomeAddType homeAddType) {
    return SettingsNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  @NonNull
  public static SettingsNavigationDirections.ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(
      int homeId, @NonNull String coreId, @NonNull String userId,
      @NonNull Tile.OperatingStatus dummyCoreState) {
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
   * Typed request for the detail screen; instances come only from the factory above, because the
   * constructor is private.
   */
  public static class ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor sets both keys and nothing
     * removes them, so every getter below finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(
        @NonNull SettingsLinkedAccountViewModel.AccountType accountType,
        boolean dummyMainAccount) {
      // Checked at run time because @NonNull is only an annotation and does not stop a null passed
      // from Java code.
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      this.arguments.put("dummyMainAccount", dummyMainAccount);
    }

    /**
     * Setters change this instance and return it, so calls can be chained before navigating; the
     * constructor's null rule applies here too.
     */
    @NonNull
    public ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment setAccountType(
        @NonNull SettingsLinkedAccountViewModel.AccountType accountType) {
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      return this;
    }

    @NonNull
    public ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment setDummyMainAccount(
        boolean dummyMainAccount) {
      this.arguments.put("dummyMainAccount", dummyMainAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later changes to it do not reach this object's
      // map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("accountType")) {
        SettingsLinkedAccountViewModel.AccountType accountType = (SettingsLinkedAccountViewModel.AccountType) arguments.get("accountType");
        // The storage call is chosen by reflection on the declared class, not on the value: a
        // Parcelable type uses putParcelable, otherwise a Serializable one uses putSerializable.
        // Every write path rejects a null accountType, so the null test is not reached through
        // this class.
        if (Parcelable.class.isAssignableFrom(SettingsLinkedAccountViewModel.AccountType.class) || accountType == null) {
          __outBundle.putParcelable("accountType", (Parcelable) Parcelable.class.cast(accountType));
        } else if (Serializable.class.isAssignableFrom(SettingsLinkedAccountViewModel.AccountType.class)) {
          __outBundle.putSerializable("accountType", (Serializable) Serializable.class.cast(accountType));
        } else {
          // The failure comes when the Bundle is requested, not when the action is built.
          throw new UnsupportedOperationException(SettingsLinkedAccountViewModel.AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("dummyMainAccount")) {
        // Unboxing cannot meet null, because this value always came from a primitive boolean.
        boolean dummyMainAccount = (boolean) arguments.get("dummyMainAccount");
        __outBundle.putBoolean("dummyMainAccount", dummyMainAccount);
      }
      return __outBundle;
    }

    @NonNull
    public SettingsLinkedAccountViewModel.AccountType getAccountType() {
      return (SettingsLinkedAccountViewModel.AccountType) arguments.get("accountType");
    }

    @SuppressWarnings("unchecked")
    public boolean getDummyMainAccount() {
      return (boolean) arguments.get("dummyMainAccount");
    }

    @Override
    public int getActionId() {
      // Resource id of the action, which NavController uses to find the destination when given
      // these directions.
      return R.id.action_settingsLinkedAccountFragment_to_settingsLinkedAccountDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment that = (ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment) object;
      // Key presence is compared before the values, so an object that lacks a key never equals one
      // that holds it.
      if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
        return false;
      }
      if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
        return false;
      }
      if (arguments.containsKey("dummyMainAccount") != that.arguments.containsKey("dummyMainAccount")) {
        return false;
      }
      if (getDummyMainAccount() != that.getDummyMainAccount()) {
        return false;
      }
      // The action id is constant within this class, but it keeps equality tied to the action as
      // well as the argument values.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fold with multiplier 31: for an account type hash h, a flag of true and action id a, the
      // result is 31*(31*(31+h)+1)+a, computed in int with silent overflow.
      result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
      result = 31 * result + (getDummyMainAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(actionId=" + getActionId() + "){"
          + "accountType=" + getAccountType()
          + ", dummyMainAccount=" + getDummyMainAccount()
          + "}";
    }
  }
}
