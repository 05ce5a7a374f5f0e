/*
 * Builds the navigation actions that lead away from the automation Wi-Fi configuring screen, each
 * returned as a NavDirections object. The nested action class gathers its arguments in a map: five
 * required values arrive through the constructor, two optional ones through chained setters, and
 * getArguments copies the map into a Bundle, filling defaults for anything unset. The two global
 * actions are not built here; they are forwarded unchanged to
 * ConfigurationAutomationWifiNavigationDirections. Each map key is the same string later used as
 * the Bundle key, so a receiver must read the arguments under exactly these names.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.ConfigurationAutomationViewModel.EntryMode;

import java.io.Serializable;
import java.util.HashMap;

public class AutomationWiFiConfiguringFragmentDirections {
  /**
   * The private constructor blocks instances, so callers reach the actions only through the static
   * factory methods.
   */
  private AutomationWiFiConfiguringFragmentDirections() {
  }

  /**
   * The five parameters are exactly the required arguments. The optional entryMode and
   * isFirstConfiguration are set afterwards on the returned object through its chained setters.
   */
  @NonNull
  public static ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation actionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    return new ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation(automationId, username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * Only delegates, so the returned type and its argument handling come from
   * ConfigurationAutomationWifiNavigationDirections rather than from this class.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * homeId is an int here, while the bidirectional action takes homeId as a String, so a caller
   * moving between the two must convert it.
   */
  @NonNull
  public static ConfigurationAutomationWifiNavigationDirections.ActionGlobalFirmwareUpdateNavigation actionGlobalFirmwareUpdateNavigation(
      @NonNull String userId, int homeId, @NonNull String accessoryId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(userId, homeId, accessoryId, versionNumberFromAccessoryInfo);
  }

  /**
   * Each instance holds one set of arguments for a single navigation. It is mutable through its
   * setters, so values set after construction still reach the Bundle as long as getArguments is
   * called later.
   */
  public static class ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation implements NavDirections {
    /**
     * A raw map from argument name to boxed value. A key is present only after the constructor or
     * a setter has stored it, and equals relies on that presence as well as on the values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The checks run in parameter order and throw on the first null. An exception therefore
     * discards a half-filled object, and no instance ever exists without all five required keys.
     */
    private ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation(
        @NonNull String automationId, @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    }

    /**
     * Like every setter here, it overwrites any earlier value under the same key and returns this,
     * so calls can be chained after the factory method.
     */
    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setEntryMode(
        @NonNull EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      // The boolean is autoboxed into the map. Once this has been called the key counts as present
      // even when the value is false, which matters in equals.
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so later changes through the setters do not alter a
      // Bundle that was already returned.
      Bundle __result = new Bundle();
      // The Parcelable check is made on the declared class, not on the stored object. It therefore
      // picks the same branch for every value, and a null stored value would take the Parcelable
      // path.
      if (arguments.containsKey("entryMode")) {
        EntryMode entryMode = (EntryMode) arguments.get("entryMode");
        if (Parcelable.class.isAssignableFrom(EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(EntryMode.class)) {
          // This branch applies when EntryMode is Serializable but not Parcelable, which includes
          // any enum, because enums are Serializable.
          __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setEntryMode was never called, the Bundle still carries EntryMode.CONFIGURATION, so
        // a receiver always finds an entryMode key.
        __result.putSerializable("entryMode", EntryMode.CONFIGURATION);
      }
      // The constructor always stores these three strings, so in practice each of these guards
      // succeeds.
      if (arguments.containsKey("automationId")) {
        __result.putString("automationId", (String) arguments.get("automationId"));
      }
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      if (arguments.containsKey("isFirstConfiguration")) {
        __result.putBoolean("isFirstConfiguration", (boolean) arguments.get("isFirstConfiguration"));
      } else {
        // Unset means false in the Bundle, the same default that getIsFirstConfiguration returns.
        __result.putBoolean("isFirstConfiguration",false);
      }
      // Stored by the constructor and guarded against null by the setters, so this key is always
      // present. The class-level check selects Parcelable or Serializable in the same way as for
      // entryMode.
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __result.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __result.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public EntryMode getEntryMode() {
      // Reads the map directly, with no fallback, so it yields the stored value only after
      // setEntryMode has been called.
      return (EntryMode) arguments.get("entryMode");
    }

    @Nullable
    public String getAutomationId() {
      // Only the constructor and setAutomationId write this key, and both reject null, so for any
      // instance this returns a non-null string. The same holds for the username, homeId and two
      // params getters.
      return (String) arguments.get("automationId");
    }

    @Nullable
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @Nullable
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * This unboxes the map value when present. Before setIsFirstConfiguration it reads no stored
     * value and returns the false default. equals, hashCode and toString all call it.
     */
    public boolean getIsFirstConfiguration() {
      return arguments.containsKey("isFirstConfiguration") && (boolean) arguments.get("isFirstConfiguration");
    }

    @Nullable
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @Nullable
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The exact class is compared, so an instance of a subclass is never equal to this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation that = (ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation) object;
      // Equality depends on whether each key is present, not only on the Bundle contents. For
      // example, an instance given setEntryMode(CONFIGURATION) and one never given an entry mode
      // produce the same Bundle, yet this check returns false for them.
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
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
      // Likewise, setIsFirstConfiguration(false) on one instance but not the other makes them
      // unequal, even though both getters return false.
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
        return false;
      }
      if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
        return false;
      }
      if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
        return false;
      }
      if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
        return false;
      }
      if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
        return false;
      }
      // Both instances are of the same class, so their action ids always match and this check
      // never fails between them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each value with the usual 31 multiplier, starting from 1. Key presence is left
      // out, so objects that equals treats as equal still get the same hash. For instance,
      // isFirstConfiguration unset and set to false both add 0, so such pairs collide while being
      // unequal.
      int result = 1;
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // The boolean contributes 1 for true and 0 for false. For example, with every other field
      // null and the action id written as A, the result is ((((1*31*31*31*31)+1)*31*31)*31 + A)
      // when the flag is true.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so an unset entryMode prints as null even though getArguments would send
      // CONFIGURATION. isFirstConfiguration prints false when unset.
      return "ActionAutomationWiFiConfiguringFragmentToAutomationBidirectionalNavigation(actionId=" + getActionId() + "){"
          + "entryMode=" + getEntryMode()
          + ", automationId=" + getAutomationId()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // The destination action is identified by this generated resource id, which the navigation
      // graph must declare under the same name for the navigation to resolve.
      return R.id.action_automationWiFiConfiguringFragment_to_automation_bidirectional_navigation;
    }
  }
}
