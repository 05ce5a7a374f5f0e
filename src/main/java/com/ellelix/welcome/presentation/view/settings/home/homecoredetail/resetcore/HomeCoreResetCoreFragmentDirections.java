/*
 * Builds the navigation actions available from the reset-core screen. It has one local action that
 * opens a web view with a privacy flag and a URL, and three global actions that are passed
 * unchanged to HomeCoreDetailNavigationDirections. The local action keeps its two arguments in a
 * map and rejects a null URL both at construction and in its setter. It copies the map into a
 * Bundle when the navigation component asks for the arguments. Equality and hashing take in both
 * arguments and the action id.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.resetcore;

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

public class HomeCoreResetCoreFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static factory methods and is never
   * instantiated.
   */
  private HomeCoreResetCoreFragmentDirections() {
  }

  @NonNull
  public static ActionHomeCoreResetCoreFragmentToWebViewFragment2 actionHomeCoreResetCoreFragmentToWebViewFragment2(
      boolean isPrivacy, @NonNull String webUrl) {
    // Both arguments are required here, so the returned action holds both keys from the start and
    // needs no setter calls before navigating.
    return new ActionHomeCoreResetCoreFragmentToWebViewFragment2(isPrivacy, webUrl);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(
      @NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    // Pure delegation, so the action id and any argument checks for the global actions come from
    // HomeCoreDetailNavigationDirections, not from this class.
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      int homeId, @Nullable String accessoryId, @Nullable String userId,
      @Nullable String versionNumberFromAccessoryInfo) {
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(
      @Nullable String username, int homeId, @Nullable String accessoryMacAddress,
      @Nullable T4AccessoryParameters accessoryData,
      @Nullable T4AutomationParameters automationData) {
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  public static class ActionHomeCoreResetCoreFragmentToWebViewFragment2 implements NavDirections {
    /**
     * Raw map keyed by argument name; the only constructor puts both keys, so getArguments, the
     * getters and equals always find them.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeCoreResetCoreFragmentToWebViewFragment2(boolean isPrivacy, @NonNull String webUrl) {
      // The annotation does not stop a Java caller from passing null, so this check fails fast
      // instead of storing null under a required key.
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      // The flag is boxed to Boolean in the map and unboxed again by getIsPrivacy and
      // getArguments.
      this.arguments.put("isPrivacy", isPrivacy);
      this.arguments.put("webUrl", webUrl);
    }

    @NonNull
    public ActionHomeCoreResetCoreFragmentToWebViewFragment2 setIsPrivacy(boolean isPrivacy) {
      // Replaces the stored flag and returns this for chaining, e.g.
      // actionHomeCoreResetCoreFragmentToWebViewFragment2(false, url).setIsPrivacy(true) ends with
      // isPrivacy true.
      this.arguments.put("isPrivacy", isPrivacy);
      return this;
    }

    @NonNull
    public ActionHomeCoreResetCoreFragmentToWebViewFragment2 setWebUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webUrl", webUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each present key is copied under the same name with a typed put; isPrivacy=true and webUrl
      // "u" give a Bundle holding putBoolean("isPrivacy", true) and putString("webUrl", "u").
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrivacy")) {
        boolean isPrivacy = (boolean) arguments.get("isPrivacy");
        __result.putBoolean("isPrivacy", isPrivacy);
      }
      if (arguments.containsKey("webUrl")) {
        String webUrl = (String) arguments.get("webUrl");
        __result.putString("webUrl", webUrl);
      }
      return __result;
    }

    public boolean getIsPrivacy() {
      return (boolean) arguments.get("isPrivacy");
    }

    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("webUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeCoreResetCoreFragmentToWebViewFragment2 that = (ActionHomeCoreResetCoreFragmentToWebViewFragment2) object;
      // Key presence is compared before the values, so two actions match only when they hold the
      // same keys and the same values for them.
      if (arguments.containsKey("isPrivacy") != that.arguments.containsKey("isPrivacy")) {
        return false;
      }
      if (getIsPrivacy() != that.getIsPrivacy()) {
        return false;
      }
      if (arguments.containsKey("webUrl") != that.arguments.containsKey("webUrl")) {
        return false;
      }
      if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
        return false;
      }
      // The action id takes part as well, so equal arguments alone are not enough for equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier combination: the flag adds 1 or 0, then the URL hash, then the
      // action id; every field used by equals is included, so equal actions hash equally.
      result = 31 * result + (getIsPrivacy() ? 1 : 0);
      result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCoreResetCoreFragmentToWebViewFragment2(actionId=" + getActionId() + "){"
          + "isPrivacy=" + getIsPrivacy()
          + ", webUrl=" + getWebUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; navigating with these directions
      // resolves the destination from it.
      return R.id.action_homeCoreResetCoreFragment_to_webViewFragment2;
    }
  }
}
