/*
 * Builds the navigation request for the global share-automation-with-installer action reached from
 * the installer details screen. The static factory takes a username, an int home id, an accessory
 * MAC address, an automation cloud id and an optional company id. It returns a mutable action
 * object that keeps these values in a map keyed by argument name. Navigation reads the destination
 * through getActionId and the values through getArguments. The setters change that same object in
 * place and return it for chaining.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller.installerdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the installer details screen.
 */
public class InstallerDetailsFragmentDirections {
  /**
   * There are no instances of this class; only the static factory is used.
   */
  private InstallerDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalShareAutomationWithInstallerNavigation actionGlobalShareAutomationWithInstallerNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId, @Nullable String companyId) {
    return new ActionGlobalShareAutomationWithInstallerNavigation(username, homeId, accessoryMacAddress, automationCloudId, companyId);
  }

  public static class ActionGlobalShareAutomationWithInstallerNavigation implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Unlike the argument classes, this map keeps
     * changing after creation through the setters below.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the factory method above is the only way to create the action. The non-null
     * strings are checked in parameter order, and the first null one throws
     * IllegalArgumentException.
     */
    private ActionGlobalShareAutomationWithInstallerNavigation(@NonNull String username, int homeId, @NonNull String accessoryMacAddress, @NonNull String automationCloudId, @Nullable String companyId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
      // companyId is stored even when it is null, so the key is always present and only its value
      // may be null.
      this.arguments.put("companyId", companyId);
    }

    @NonNull
    public ActionGlobalShareAutomationWithInstallerNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    @NonNull
    public ActionGlobalShareAutomationWithInstallerNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionGlobalShareAutomationWithInstallerNavigation setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public ActionGlobalShareAutomationWithInstallerNavigation setAutomationCloudId(@NonNull String automationCloudId) {
      if (automationCloudId == null) {
        throw new IllegalArgumentException("Argument \"automationCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationCloudId", automationCloudId);
      return this;
    }

    @NonNull
    public ActionGlobalShareAutomationWithInstallerNavigation setCompanyId(@Nullable String companyId) {
      // Passing null keeps the key with a null value rather than removing it.
      this.arguments.put("companyId", companyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made by setters after one call show up in
      // the next.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __outBundle.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("automationCloudId")) {
        String automationCloudId = (String) arguments.get("automationCloudId");
        __outBundle.putString("automationCloudId", automationCloudId);
      }
      // Since companyId always has a key, the bundle always gets a companyId entry. With a null
      // id, putString stores null, and a reader that checks containsKey sees the key as present.
      if (arguments.containsKey("companyId")) {
        String companyId = (String) arguments.get("companyId");
        __outBundle.putString("companyId", companyId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A fixed resource id shared by every instance of this class. It therefore never tells two
      // of them apart, even though equals and hashCode include it.
      return R.id.action_global_share_automation_with_installer_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the Integer put by the constructor or setHomeId. The constructor sets this key, so
      // it is present on every instance.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationCloudId() {
      return (String) arguments.get("automationCloudId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCompanyId() {
      // May return null; it is the only getter here without a non-null guarantee.
      return (String) arguments.get("companyId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalShareAutomationWithInstallerNavigation that = (ActionGlobalShareAutomationWithInstallerNavigation) object;
      // Each argument is compared on key presence and then on value: strings with equals and the
      // int with !=. companyId uses the null-aware form, so two null company ids compare equal.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("automationCloudId") != that.arguments.containsKey("automationCloudId")) {
        return false;
      }
      if (getAutomationCloudId() != null ? !getAutomationCloudId().equals(that.getAutomationCloudId()) : that.getAutomationCloudId() != null) {
        return false;
      }
      if (arguments.containsKey("companyId") != that.arguments.containsKey("companyId")) {
        return false;
      }
      if (getCompanyId() != null ? !getCompanyId().equals(that.getCompanyId()) : that.getCompanyId() != null) {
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
      // A fold with multiplier 31 in the order used by equals, plus the action id, where a null
      // companyId counts as 0. Because the setters mutate the object, its hash changes after any
      // setter call.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getAutomationCloudId() != null ? getAutomationCloudId().hashCode() : 0);
      result = 31 * result + (getCompanyId() != null ? getCompanyId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed ahead of the braces, followed by every argument, with a null
      // companyId shown as the text null.
      return "ActionGlobalShareAutomationWithInstallerNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", automationCloudId=" + getAutomationCloudId()
          + ", companyId=" + getCompanyId()
          + "}";
    }
  }
}
