/*
 * Builds the navigation requests that leave the automation configuration screen, one NavDirections
 * holder per destination plus a global action taken from
 * AutomationBidirectionalNavigationDirections. Each static factory creates a holder: required
 * arguments are passed to the constructor, and optional ones are added later through chained
 * setters. Both kinds go into a private per-holder HashMap keyed by argument name. When the
 * navigation component asks for the request, getActionId supplies the R.id action and getArguments
 * turns the map into a fresh Bundle, writing a default value or a null placeholder for any key
 * that was never set. The getters, equals, hashCode and toString read only the map, never the
 * defaults.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AutomationBidirectionalNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.DeviceInfo;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;
import com.ellelix.welcome.presentation.view.icon.IconViewModel;
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Exposes only static factory methods; the private constructor below keeps the class from being
 * instantiated.
 */
public class ConfigurationAutomationFragmentDirections {
  private ConfigurationAutomationFragmentDirections() {
  }

  /**
   * Returns a holder with an empty argument map, so all three icon arguments start unset and
   * getArguments falls back to null, IconType.AUTOMATION and IconSubType.AUTOMATION_GARAGE unless
   * the caller chains setters first.
   */
  @NonNull
  public static ActionConfigurationAutomationFragmentToIconFragment actionConfigurationAutomationFragmentToIconFragment(
      ) {
    return new ActionConfigurationAutomationFragmentToIconFragment();
  }

  /**
   * The holder starts empty; if setMode is never called, getArguments writes
   * DialogCreateEnvironmentFragment.Mode.CONFIGURATION and null for both environment strings.
   */
  @NonNull
  public static ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment actionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment(
      ) {
    return new ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment();
  }

  /**
   * automationId is the one required argument here, and the constructor rejects null with
   * IllegalArgumentException before any navigation happens; deviceInfoList can be added afterwards
   * with setDeviceInfoList.
   */
  @NonNull
  public static ActionConfigurationAutomationFragmentToAutomationInfoFragment actionConfigurationAutomationFragmentToAutomationInfoFragment(
      @NonNull String automationId) {
    return new ActionConfigurationAutomationFragmentToAutomationInfoFragment(automationId);
  }

  /**
   * Both arguments are required and null-checked in the holder's constructor, device before
   * status, so a call with both null reports device in the exception message.
   */
  @NonNull
  public static ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment actionConfigurationAutomationFragmentToHomeSensorAssistanceFragment(
      @NonNull HomeSensorAssistanceViewModel.Device device,
      @NonNull HomeSensorAssistanceViewModel.Status status) {
    return new ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment(device, status);
  }

  /**
   * Returns the directions object built by AutomationBidirectionalNavigationDirections as is, so
   * its action id and arguments are defined there, not in this class.
   */
  @NonNull
  public static NavDirections actionGlobalFavouriteNavigation() {
    return AutomationBidirectionalNavigationDirections.actionGlobalFavouriteNavigation();
  }

  /**
   * Holds the optional currentIcon, iconType and iconSubType for the icon picker; each setter
   * returns this so calls can be chained in any order, and a repeated call overwrites the earlier
   * value.
   */
  public static class ActionConfigurationAutomationFragmentToIconFragment implements NavDirections {
    /**
     * The raw map records which arguments were explicitly set. For currentIcon, storing null still
     * makes the key present, and equals treats that as different from never calling the setter,
     * although the Bundle contents are the same in both cases.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfigurationAutomationFragmentToIconFragment() {
    }

    /**
     * Accepts null and stores it under the key. getArguments then writes a null string, the same
     * value it writes when the setter was never called.
     */
    @NonNull
    public ActionConfigurationAutomationFragmentToIconFragment setCurrentIcon(
        @Nullable String currentIcon) {
      this.arguments.put("currentIcon", currentIcon);
      return this;
    }

    /**
     * Rejects null at call time so the map never holds a null iconType; an unset type is left to
     * the AUTOMATION default in getArguments.
     */
    @NonNull
    public ActionConfigurationAutomationFragmentToIconFragment setIconType(
        @NonNull IconViewModel.IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
      return this;
    }

    @NonNull
    public ActionConfigurationAutomationFragmentToIconFragment setIconSubType(
        @NonNull IconViewModel.IconSubType iconSubType) {
      if (iconSubType == null) {
        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconSubType", iconSubType);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changes to the holder after one call show up in the
     * next. Every argument key is always written, either with the stored value or with a default.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentIcon")) {
        String currentIcon = (String) arguments.get("currentIcon");
        __result.putString("currentIcon", currentIcon);
      } else {
        // The key is written even when unset, so the receiving side always finds a currentIcon
        // entry, whose value is null.
        __result.putString("currentIcon", null);
      }
      if (arguments.containsKey("iconType")) {
        IconViewModel.IconType iconType = (IconViewModel.IconType) arguments.get("iconType");
        // Chooses how to store the value from the declared class, not the runtime object. A
        // Parcelable type uses putParcelable; a null value also takes this branch because casting
        // null succeeds; otherwise a Serializable type uses putSerializable.
        if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || iconType == null) {
          __result.putParcelable("iconType", Parcelable.class.cast(iconType));
        } else if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
          __result.putSerializable("iconType", Serializable.class.cast(iconType));
        } else {
          // Reached only if the declared type is neither Parcelable nor Serializable, and then
          // only when the argument was set.
          throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable, so a fresh holder yields a Bundle whose
        // iconType entry is AUTOMATION even though getIconType() returns null.
        __result.putSerializable("iconType", IconViewModel.IconType.AUTOMATION);
      }
      if (arguments.containsKey("iconSubType")) {
        IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType) arguments.get("iconSubType");
        // Uses the same declared-type dispatch as iconType: Parcelable or a null value takes the
        // first branch, Serializable takes the second.
        if (Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) || iconSubType == null) {
          __result.putParcelable("iconSubType", Parcelable.class.cast(iconSubType));
        } else if (Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
          __result.putSerializable("iconSubType", Serializable.class.cast(iconSubType));
        } else {
          throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default sub type when setIconSubType was never called.
        __result.putSerializable("iconSubType", IconViewModel.IconSubType.AUTOMATION_GARAGE);
      }
      return __result;
    }

    /**
     * Reads the map directly, so it returns null both when the value was set to null and when it
     * was never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getCurrentIcon() {
      return (String) arguments.get("currentIcon");
    }

    /**
     * Returns null for an unset type despite the annotation, because the AUTOMATION default exists
     * only in the Bundle built by getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public IconViewModel.IconType getIconType() {
      return (IconViewModel.IconType) arguments.get("iconType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconViewModel.IconSubType getIconSubType() {
      return (IconViewModel.IconSubType) arguments.get("iconSubType");
    }

    /**
     * Two holders are equal when each argument has the same presence in both maps and equal
     * values, and the action id matches. A holder with currentIcon explicitly set to null
     * therefore differs from a fresh one.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationAutomationFragmentToIconFragment that = (ActionConfigurationAutomationFragmentToIconFragment) object;
      if (arguments.containsKey("currentIcon") != that.arguments.containsKey("currentIcon")) {
        return false;
      }
      if (getCurrentIcon() != null ? !getCurrentIcon().equals(that.getCurrentIcon()) : that.getCurrentIcon() != null) {
        return false;
      }
      if (arguments.containsKey("iconType") != that.arguments.containsKey("iconType")) {
        return false;
      }
      if (getIconType() != null ? !getIconType().equals(that.getIconType()) : that.getIconType() != null) {
        return false;
      }
      if (arguments.containsKey("iconSubType") != that.arguments.containsKey("iconSubType")) {
        return false;
      }
      if (getIconSubType() != null ? !getIconSubType().equals(that.getIconSubType()) : that.getIconSubType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the three values and the action id with multiplier 31, counting a null value as 0.
     * For a fresh holder this gives 31*(31*(31*(31*1+0)+0)+0) + actionId = 923521 + actionId.
     * Overflow wraps silently as normal int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCurrentIcon() != null ? getCurrentIcon().hashCode() : 0);
      result = 31 * result + (getIconType() != null ? getIconType().hashCode() : 0);
      result = 31 * result + (getIconSubType() != null ? getIconSubType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the getter values, so unset arguments show as null rather than as the Bundle
     * defaults.
     */
    @Override
    public String toString() {
      return "ActionConfigurationAutomationFragmentToIconFragment(actionId=" + getActionId() + "){"
          + "currentIcon=" + getCurrentIcon()
          + ", iconType=" + getIconType()
          + ", iconSubType=" + getIconSubType()
          + "}";
    }

    /**
     * A constant resource id, the same for every instance of this holder.
     */
    @Override
    public int getActionId() {
      return R.id.action_configurationAutomationFragment_to_iconFragment;
    }
  }

  /**
   * Carries mode plus an optional environment name and cloud id to the environment dialog; it
   * follows the same map, setter and default pattern as the icon holder.
   */
  public static class ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment() {
    }

    /**
     * Null is rejected here; an unset mode falls back to CONFIGURATION only when the Bundle is
     * built.
     */
    @NonNull
    public ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment setMode(
        @NonNull DialogCreateEnvironmentFragment.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Null is stored as an explicit value, which affects equals but not the Bundle.
     */
    @NonNull
    public ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment setEnvironmentName(
        @Nullable String environmentName) {
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    /**
     * Same nullable handling as setEnvironmentName.
     */
    @NonNull
    public ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(
        @Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        // Uses the declared-type dispatch: putParcelable for a Parcelable class or a null value,
        // putSerializable for a Serializable class, and an exception otherwise.
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default written when setMode was never called; getMode still returns null in that case.
        __result.putSerializable("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
      }
      if (arguments.containsKey("environmentName")) {
        String environmentName = (String) arguments.get("environmentName");
        __result.putString("environmentName", environmentName);
      } else {
        // A null placeholder keeps the key present in the Bundle even when the name was never
        // supplied.
        __result.putString("environmentName", null);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
        __result.putString("environmentIdOnCloud", environmentIdOnCloud);
      } else {
        // Same placeholder for the cloud id.
        __result.putString("environmentIdOnCloud", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DialogCreateEnvironmentFragment.Mode getMode() {
      return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment that = (ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("environmentName") != that.arguments.containsKey("environmentName")) {
        return false;
      }
      if (getEnvironmentName() != null ? !getEnvironmentName().equals(that.getEnvironmentName()) : that.getEnvironmentName() != null) {
        return false;
      }
      if (arguments.containsKey("environmentIdOnCloud") != that.arguments.containsKey("environmentIdOnCloud")) {
        return false;
      }
      if (getEnvironmentIdOnCloud() != null ? !getEnvironmentIdOnCloud().equals(that.getEnvironmentIdOnCloud()) : that.getEnvironmentIdOnCloud() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-multiplier scheme as the icon holder: the mode, name and id hashes are
     * combined in that order, nulls count as 0, and the action id is added last.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfigurationAutomationFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_configurationAutomationFragment_to_dialogCreateEnvironmentFragment;
    }
  }

  /**
   * The constructor puts automationId in the map, so that key is present in every instance;
   * deviceInfoList stays absent until its setter is called.
   */
  public static class ActionConfigurationAutomationFragmentToAutomationInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check comes before the put, so a rejected call never leaves an empty or null entry
     * behind.
     */
    @SuppressWarnings("unchecked")
    private ActionConfigurationAutomationFragmentToAutomationInfoFragment(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
    }

    /**
     * Replaces the id given to the factory, with the same null rejection as the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfigurationAutomationFragmentToAutomationInfoFragment setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    /**
     * Stores the array as passed, and null is allowed; an empty array is stored and written to the
     * Bundle as an empty array, not as null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfigurationAutomationFragmentToAutomationInfoFragment setDeviceInfoList(
        @Nullable DeviceInfo[] deviceInfoList) {
      this.arguments.put("deviceInfoList", deviceInfoList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch because the constructor guarantees the key, so no default id is
      // ever needed.
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __result.putString("automationId", automationId);
      }
      if (arguments.containsKey("deviceInfoList")) {
        DeviceInfo[] deviceInfoList = (DeviceInfo[]) arguments.get("deviceInfoList");
        // Written with putParcelableArray; if the setter was never called, the else branch writes
        // null under the same key.
        __result.putParcelableArray("deviceInfoList", deviceInfoList);
      } else {
        __result.putParcelableArray("deviceInfoList", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DeviceInfo[] getDeviceInfoList() {
      return (DeviceInfo[]) arguments.get("deviceInfoList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares presence and values of both arguments, then the action id; deviceInfoList is
      // compared through its own equals call.
      ActionConfigurationAutomationFragmentToAutomationInfoFragment that = (ActionConfigurationAutomationFragmentToAutomationInfoFragment) object;
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("deviceInfoList") != that.arguments.containsKey("deviceInfoList")) {
        return false;
      }
      if (getDeviceInfoList() != null ? !getDeviceInfoList().equals(that.getDeviceInfoList()) : that.getDeviceInfoList() != null) {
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
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      // Arrays.hashCode combines the element hashes and returns 0 for a null array, so an unset
      // list and a null list hash alike.
      result = 31 * result + Arrays.hashCode(getDeviceInfoList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfigurationAutomationFragmentToAutomationInfoFragment(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", deviceInfoList=" + getDeviceInfoList()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_configurationAutomationFragment_to_automationInfoFragment;
    }
  }

  /**
   * Carries the required device and status to the sensor assistance screen. The constructor fills
   * both keys, so getArguments and the getters always find them.
   */
  public static class ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores device before checking status, so a null status throws after device is already in the
     * map. The holder is never returned in that case, so the partial map is not seen.
     */
    @SuppressWarnings("unchecked")
    private ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment(
        @NonNull HomeSensorAssistanceViewModel.Device device,
        @NonNull HomeSensorAssistanceViewModel.Status status) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    /**
     * Overwrites the device set by the factory; null is rejected so the key never maps to null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment setDevice(
        @NonNull HomeSensorAssistanceViewModel.Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      return this;
    }

    /**
     * Overwrites the status with the same null rejection.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment setStatus(
        @NonNull HomeSensorAssistanceViewModel.Status status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no default branch because both keys are guaranteed by the constructor, and the
      // setters only replace them.
      if (arguments.containsKey("device")) {
        HomeSensorAssistanceViewModel.Device device = (HomeSensorAssistanceViewModel.Device) arguments.get("device");
        // Uses the declared-type dispatch: Parcelable, or a null value, goes to putParcelable,
        // Serializable goes to putSerializable, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class) || device == null) {
          __result.putParcelable("device", Parcelable.class.cast(device));
        } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class)) {
          __result.putSerializable("device", Serializable.class.cast(device));
        } else {
          throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("status")) {
        HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
        // Same dispatch for status, applied independently, so the two values may be stored by
        // different Bundle methods.
        if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
          __result.putParcelable("status", Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
          __result.putSerializable("status", Serializable.class.cast(status));
        } else {
          throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeSensorAssistanceViewModel.Device getDevice() {
      return (HomeSensorAssistanceViewModel.Device) arguments.get("device");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeSensorAssistanceViewModel.Status getStatus() {
      return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment that = (ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment) object;
      if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
        return false;
      }
      if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
        return false;
      }
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the device hash, the status hash and the action id with multiplier 31, starting
     * from 1.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfigurationAutomationFragmentToHomeSensorAssistanceFragment(actionId=" + getActionId() + "){"
          + "device=" + getDevice()
          + ", status=" + getStatus()
          + "}";
    }

    /**
     * A constant resource id that distinguishes this action from the other three holders when
     * equals compares ids.
     */
    @Override
    public int getActionId() {
      return R.id.action_configurationAutomationFragment_to_homeSensorAssistanceFragment;
    }
  }
}
