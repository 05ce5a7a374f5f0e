/*
 * Gathers the navigation requests available from the Wi-Fi network change screen: one local action
 * to the Wi-Fi connection screen and three global actions of the core detail graph. The local
 * action is built here. Its private constructor and setters refuse null for the network name,
 * username and home id and store them in a map, and getArguments copies them into a Bundle under
 * the same keys. The three global factories forward their arguments unchanged to
 * HomeCoreDetailNavigationDirections and return its objects, so the checks and keys for those
 * actions are in that class.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork;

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

public class HomeCoreWifiNetworkChangeFragmentDirections {
  /**
   * Private, since only the static factories are meant to be used.
   */
  private HomeCoreWifiNetworkChangeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment actionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment(@NonNull String network, @NonNull String username, @NonNull String homeId) {
    // All three strings are required, so they are passed together rather than through the setters.
    return new ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment(network, username, homeId);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(@NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    // The BackupNavigation value is what HomeCoreChangeCodeViewModel uses to choose its title and
    // the result it sends back.
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(int homeId, @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumberFromAccessoryInfo) {
    // Here homeId is an int, whereas the local action carries homeId as a String.
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    // accessoryData and automationData may be null and are forwarded as given; username and
    // accessoryMacAddress are marked non-null.
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  public static class ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; every stored value is a non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment(@NonNull String network, @NonNull String username, @NonNull String homeId) {
      // Checks run in parameter order, so with several nulls the exception names the first one:
      // network, then username, then homeId.
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("network", network);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment setNetwork(@NonNull String network) {
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
      // Replaces the constructor's value and returns this for chaining.
      this.arguments.put("network", network);
      return this;
    }

    @NonNull
    public ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All three keys are present after construction; the checks only guard the copy.
      if (arguments.containsKey("network")) {
        __result.putString("network", (String) arguments.get("network"));
      }
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id, together with the three strings, decides the equality and hashing below.
      return R.id.action_homeCoreWifiNetworkChangeFragment_to_homeCoreWifiConnectionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNetwork() {
      return (String) arguments.get("network");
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment that = (ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment) object;
      // Requests are equal only when each key is present on both sides with equal strings and the
      // action ids match; an instance of a subclass never counts as equal because of the getClass
      // test.
      if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
        return false;
      }
      if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example hashes 2, 3 and 4 with action id 5 give ((31 × (31 + 2) + 3) × 31 + 4) × 31 +
      // 5 = 986115.
      result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id appears first, so requests with equal strings but different actions print
      // differently.
      return "ActionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment(actionId=" + getActionId() + "){"
        + "network=" + getNetwork()
        + ", username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }
}
