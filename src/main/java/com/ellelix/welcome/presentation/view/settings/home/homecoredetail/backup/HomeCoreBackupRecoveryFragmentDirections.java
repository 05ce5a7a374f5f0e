/*
 * Builds the navigation actions that leave the backup recovery screen through static factory
 * methods. One action is declared here and carries a single boolean argument. The other three are
 * global actions that pass their arguments unchanged to HomeCoreDetailNavigationDirections and
 * return its action objects. Callers get an action object, can adjust it through its setter, and
 * hand it to the navigation framework, which reads getActionId and getArguments.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.HomeCoreDetailNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel;

import java.util.HashMap;

public class HomeCoreBackupRecoveryFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way in.
   */
  private HomeCoreBackupRecoveryFragmentDirections() {
  }

  @NonNull
  public static ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation actionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation(
      boolean dummyReadyBackup) {
    // The flag is stored when the action is created, so every action returned here already has the
    // "dummyReadyBackup" key set.
    return new ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation(dummyReadyBackup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    // Only delegates, so this action and its argument checks are the same as the global graph's.
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @Nullable String accessoryId, @NonNull String userId,
      @NonNull String versionNumberFromAccessoryInfo) {
    // The four values are passed through in the same order, and the nullable accessoryId is not
    // checked here.
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @Nullable String username, int homeId, @Nullable String accessoryMacAddress,
      @NonNull T4AccessoryParameters accessoryData, T4AutomationParameters automationData) {
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Argument values are kept boxed in a raw map keyed by argument name, and a fresh Bundle is
   * built from that map on each getArguments call.
   */
  public static class ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation(
        boolean dummyReadyBackup) {
      // The boolean is autoboxed, and the key is always present afterwards, so the containsKey
      // checks below always pass for instances made here.
      this.arguments.put("dummyReadyBackup", dummyReadyBackup);
    }

    @NonNull
    public ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation setDummyReadyBackup(
        boolean dummyReadyBackup) {
      this.arguments.put("dummyReadyBackup", dummyReadyBackup);
      // Returning this allows chaining; for example, creating with false and then calling
      // setDummyReadyBackup(true) yields a Bundle holding true.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dummyReadyBackup")) {
        // The cast unboxes the stored Boolean back to a primitive before it is written with
        // putBoolean.
        boolean dummyReadyBackup = (boolean) arguments.get("dummyReadyBackup");
        __result.putBoolean("dummyReadyBackup", dummyReadyBackup);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getDummyReadyBackup() {
      // Unboxing is safe here because the constructor always stores the key.
      return (boolean) arguments.get("dummyReadyBackup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation that = (ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation) object;
      // Presence of the key is compared first, so the value comparison below only runs when both
      // sides agree.
      if (arguments.containsKey("dummyReadyBackup") != that.arguments.containsKey("dummyReadyBackup")) {
        return false;
      }
      if (getDummyReadyBackup() != that.getDummyReadyBackup()) {
        return false;
      }
      // Two actions with equal arguments but different action ids are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With true and action id X this gives 31 * (31 + 1) + X = 992 + X, and with false it gives
      // 961 + X.
      result = 31 * result + (getDummyReadyBackup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation(actionId=" + getActionId() + "){"
          + "dummyReadyBackup=" + getDummyReadyBackup()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id names the action in the navigation graph and is what the navigator looks
      // up.
      return R.id.action_homeCoreBackupRecoveryFragment_to_home_core_detail_recovery_backup_navigation;
    }
  }
}
