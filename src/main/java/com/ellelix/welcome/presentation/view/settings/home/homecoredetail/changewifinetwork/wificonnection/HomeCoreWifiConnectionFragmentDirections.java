/*
 * Builds the navigation actions that lead away from the wifi connection screen. The local action
 * to the network-change progress screen is a NavDirections object that keeps username, homeId,
 * newNetworkSSID and newNetworkPassword in a HashMap, checks them for null on entry and exposes
 * them as a Bundle under the same keys. The three global actions only forward their parameters to
 * HomeCoreDetailNavigationDirections, so their argument types and checks live there. The private
 * constructor means the class can't be instantiated from outside and serves only through its
 * static methods.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnection;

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

public class HomeCoreWifiConnectionFragmentDirections {
  private HomeCoreWifiConnectionFragmentDirections() {
  }

  /**
   * This is the only way to create the action, because its constructor is private; every instance
   * therefore starts with all four values checked for null.
   */
  @NonNull
  public static ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment actionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment(@NonNull String username, @NonNull String homeId, @NonNull String newNetworkSSID, @NonNull String newNetworkPassword) {
    return new ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment(username, homeId, newNetworkSSID, newNetworkPassword);
  }

  /**
   * Forwards to the graph-level global action unchanged, so the action can be reached through this
   * screen's Directions class; nothing is inspected here.
   */
  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalHomeCoreChangeCodeFragment actionGlobalHomeCoreChangeCodeFragment(@NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
    return HomeCoreDetailNavigationDirections.actionGlobalHomeCoreChangeCodeFragment(backup);
  }

  /**
   * homeId is an int here, unlike the String homeId that the progress action takes.
   */
  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(int homeId, @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumberFromAccessoryInfo) {
    return HomeCoreDetailNavigationDirections.actionGlobalFirmwareUpdateNavigation(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  /**
   * accessoryData and automationData may be null and are passed on as they are, along with the
   * other three values.
   */
  @NonNull
  public static HomeCoreDetailNavigationDirections.ActionGlobalTroubleshootingProblemsNavigation actionGlobalTroubleshootingProblemsNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @Nullable T4AccessoryParameters accessoryData, @Nullable T4AutomationParameters automationData) {
    return HomeCoreDetailNavigationDirections.actionGlobalTroubleshootingProblemsNavigation(username, homeId, accessoryMacAddress, accessoryData, automationData);
  }

  /**
   * Each instance keeps its arguments in a map and its destination in getActionId; the setters
   * change this same object and return it for chaining.
   */
  public static class ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment(@NonNull String username, @NonNull String homeId, @NonNull String newNetworkSSID, @NonNull String newNetworkPassword) {
      // Checks follow parameter order, so the exception names the first null value. Earlier values
      // are already in the map, but the half-filled object is never returned.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
    }

    @NonNull
    public ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment setUsername(@NonNull String username) {
      // Each setter repeats the constructor's null check, so no key can end up holding null.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment setNewNetworkSSID(@NonNull String newNetworkSSID) {
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      return this;
    }

    @NonNull
    public ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment setNewNetworkPassword(@NonNull String newNetworkPassword) {
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call from the current map, so a setter called afterwards only
      // affects later Bundles. All four keys are present, because construction fills them and the
      // setters only replace them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      if (arguments.containsKey("newNetworkSSID")) {
        __result.putString("newNetworkSSID", (String) arguments.get("newNetworkSSID"));
      }
      if (arguments.containsKey("newNetworkPassword")) {
        __result.putString("newNetworkPassword", (String) arguments.get("newNetworkPassword"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns the same action id, which tells the navigation graph
      // which destination to open.
      return R.id.action_homeCoreWifiConnectionFragment_to_homeCoreWIFINetworkChangeProgressFragment;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewNetworkSSID() {
      return (String) arguments.get("newNetworkSSID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewNetworkPassword() {
      return (String) arguments.get("newNetworkPassword");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment that = (ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment) object;
      // Key presence is compared before each value, so a missing key and a key mapped to null
      // count as different.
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
      if (arguments.containsKey("newNetworkSSID") != that.arguments.containsKey("newNetworkSSID")) {
        return false;
      }
      if (getNewNetworkSSID() != null ? !getNewNetworkSSID().equals(that.getNewNetworkSSID()) : that.getNewNetworkSSID() != null) {
        return false;
      }
      if (arguments.containsKey("newNetworkPassword") != that.arguments.containsKey("newNetworkPassword")) {
        return false;
      }
      if (getNewNetworkPassword() != null ? !getNewNetworkPassword().equals(that.getNewNetworkPassword()) : that.getNewNetworkPassword() != null) {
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
      // Folds the four strings in order and then the action id, so two instances holding equal
      // strings hash alike.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getNewNetworkSSID() != null ? getNewNetworkSSID().hashCode() : 0);
      result = 31 * result + (getNewNetworkPassword() != null ? getNewNetworkPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeCoreWifiConnectionFragmentToHomeCoreWIFINetworkChangeProgressFragment(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", newNetworkSSID=" + getNewNetworkSSID()
        + ", newNetworkPassword=" + getNewNetworkPassword()
        + "}";
    }
  }
}
