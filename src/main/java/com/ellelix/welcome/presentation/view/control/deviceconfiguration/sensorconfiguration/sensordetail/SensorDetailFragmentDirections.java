/*
 * Builds the navigation requests that the sensor detail screen hands to the navigator. Two targets
 * take no arguments and get an action-only object. The other three targets each have their own
 * NavDirections class. Each of those classes keeps its arguments in a private map, filled by
 * setters or by the constructor. getArguments turns that map into a Bundle when navigation runs,
 * and fills in defaults for keys that were never set. equals and hashCode combine the argument
 * values with the action id, so two requests with the same target and the same values compare
 * equal.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel;
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the sensor detail screen.
 */
public class SensorDetailFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private SensorDetailFragmentDirections() {
  }

  /**
   * Returns an action with no Bundle arguments; the resource action id alone tells the navigator
   * where to go.
   */
  @NonNull
  public static NavDirections actionSensorDetailFragmentToSensorInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_sensorDetailFragment_to_sensorInfoFragment);
  }

  @NonNull
  public static NavDirections actionSensorDetailFragmentToSensorSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_sensorDetailFragment_to_sensorSettingsFragment);
  }

  /**
   * Starts with an empty argument map. Callers may chain setMode; if they do not, the Bundle gets
   * the NEW mode.
   */
  @NonNull
  public static ActionSensorDetailFragmentToAddRuleNavigation actionSensorDetailFragmentToAddRuleNavigation() {
    return new ActionSensorDetailFragmentToAddRuleNavigation();
  }

  /**
   * Starts with no arguments set. The Bundle gets the CONFIGURATION mode, and a null name and
   * cloud id, for anything left unset.
   */
  @NonNull
  public static ActionSensorDetailFragmentToDialogCreateEnvironmentFragment actionSensorDetailFragmentToDialogCreateEnvironmentFragment() {
    return new ActionSensorDetailFragmentToDialogCreateEnvironmentFragment();
  }

  /**
   * Unlike the other actions, both arguments are required here. The constructor rejects a null
   * device or status with IllegalArgumentException before the object exists.
   */
  @NonNull
  public static ActionSensorDetailFragmentToHomeSensorAssistanceFragment actionSensorDetailFragmentToHomeSensorAssistanceFragment(@NonNull HomeSensorAssistanceViewModel.Device device, @NonNull HomeSensorAssistanceViewModel.Status status) {
    return new ActionSensorDetailFragmentToHomeSensorAssistanceFragment(device, status);
  }

  public static class ActionSensorDetailFragmentToAddRuleNavigation implements NavDirections {
    /**
     * Raw map from argument key to value. The mode key is present only after setMode, which lets
     * getArguments tell an unset mode from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionSensorDetailFragmentToAddRuleNavigation() {
    }

    @NonNull
    public ActionSensorDetailFragmentToAddRuleNavigation setMode(@NonNull AddRuleViewModel.Mode mode) {
      // The annotation alone does not stop a null at run time, so this check throws before the map
      // is changed.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        AddRuleViewModel.Mode mode = (AddRuleViewModel.Mode) arguments.get("mode");
        // Picks the Bundle method from the Mode type at run time. A Parcelable type goes through
        // putParcelable, and otherwise a Serializable one goes through putSerializable. A type
        // that is neither throws UnsupportedOperationException only when navigation asks for the
        // arguments.
        if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // No mode was set, so the NEW default is stored under the same type rules, and the Bundle
        // always holds a mode key.
        AddRuleViewModel.Mode mode = AddRuleViewModel.Mode.NEW;
        if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This fixed id also takes part in equals and hashCode, so requests built by different
      // factories never compare equal.
      return R.id.action_sensorDetailFragment_to_add_rule_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddRuleViewModel.Mode getMode() {
      // Reads only the map, so before setMode this returns null; the NEW default exists only in
      // the Bundle from getArguments.
      return (AddRuleViewModel.Mode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSensorDetailFragmentToAddRuleNavigation that = (ActionSensorDetailFragmentToAddRuleNavigation) object;
      // Key presence is compared first. An object whose mode was never set therefore differs from
      // one whose mode was set, even when the set value is NEW.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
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
      // Mixes the mode hash and the action id with a multiplier of 31. With mode hash h and action
      // id a, the result is 31 * (31 + h) + a, that is 961 + 31h + a. An unset mode counts as 0.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and the mode as stored in the map, shown as null when unset.
      return "ActionSensorDetailFragmentToAddRuleNavigation(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  public static class ActionSensorDetailFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    /**
     * Holds only the arguments the caller set, under the keys mode, environmentName and
     * environmentIdOnCloud.
     */
    private final HashMap arguments = new HashMap();

    private ActionSensorDetailFragmentToDialogCreateEnvironmentFragment() {
    }

    @NonNull
    public ActionSensorDetailFragmentToDialogCreateEnvironmentFragment setMode(@NonNull DialogCreateEnvironmentFragment.Mode mode) {
      // Rejects null at run time as well, so the map never holds a null mode.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionSensorDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentName(@Nullable String environmentName) {
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionSensorDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(@Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        // Same type-based choice of Bundle method as for the rule mode; a Mode type that is
        // neither Parcelable nor Serializable throws here.
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default applied when setMode was never called. getMode does not see it because it
        // reads the map.
        DialogCreateEnvironmentFragment.Mode mode = DialogCreateEnvironmentFragment.Mode.CONFIGURATION;
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both strings are always written, as null when unset, so the receiving screen finds every
      // key in the Bundle.
      if (arguments.containsKey("environmentName")) {
        String environmentName = (String) arguments.get("environmentName");
        __outBundle.putString("environmentName", environmentName);
      } else {
        String environmentName = null;
        __outBundle.putString("environmentName", environmentName);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
        __outBundle.putString("environmentIdOnCloud", environmentIdOnCloud);
      } else {
        String environmentIdOnCloud = null;
        __outBundle.putString("environmentIdOnCloud", environmentIdOnCloud);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_sensorDetailFragment_to_dialogCreateEnvironmentFragment;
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
      ActionSensorDetailFragmentToDialogCreateEnvironmentFragment that = (ActionSensorDetailFragmentToDialogCreateEnvironmentFragment) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // Each argument is checked first by key presence and then by value. A name set explicitly to
      // null still differs from a name never set, although both give the same Bundle and the same
      // hash code.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // Fields enter in a fixed order: mode, name, cloud id, then action id, each step multiplying
      // by 31. With all three unset the result is 31 * 31 * 31 * 31 + a, that is 923521 + a for
      // action id a.
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text showing the three stored values, with null for any value never set.
      return "ActionSensorDetailFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }
  }

  public static class ActionSensorDetailFragmentToHomeSensorAssistanceFragment implements NavDirections {
    /**
     * The constructor fills this map with both keys, and the setters only replace non-null values.
     * The device and status keys are therefore always present and never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSensorDetailFragmentToHomeSensorAssistanceFragment(@NonNull HomeSensorAssistanceViewModel.Device device, @NonNull HomeSensorAssistanceViewModel.Status status) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    @NonNull
    public ActionSensorDetailFragmentToHomeSensorAssistanceFragment setDevice(@NonNull HomeSensorAssistanceViewModel.Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      return this;
    }

    @NonNull
    public ActionSensorDetailFragmentToHomeSensorAssistanceFragment setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
      // Same run-time null check as the constructor, so a status can be replaced but never
      // removed.
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys always exist after construction, so unlike the other actions there is no default
      // branch. Each value is stored according to whether its type is Parcelable or Serializable.
      if (arguments.containsKey("device")) {
        HomeSensorAssistanceViewModel.Device device = (HomeSensorAssistanceViewModel.Device) arguments.get("device");
        if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class) || device == null) {
          __outBundle.putParcelable("device", Parcelable.class.cast(device));
        } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Device.class)) {
          __outBundle.putSerializable("device", Serializable.class.cast(device));
        } else {
          throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("status")) {
        HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
        if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
          __outBundle.putParcelable("status", Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
          __outBundle.putSerializable("status", Serializable.class.cast(status));
        } else {
          throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_sensorDetailFragment_to_homeSensorAssistanceFragment;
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
      ActionSensorDetailFragmentToHomeSensorAssistanceFragment that = (ActionSensorDetailFragmentToHomeSensorAssistanceFragment) object;
      // Key presence always matches between two instances here, so the comparison in practice
      // comes down to the device and status values and the action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // With device hash d, status hash s and action id a, the result is 31 * (31 * (31 + d) + s)
      // + a, that is 29791 + 961d + 31s + a.
      result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSensorDetailFragmentToHomeSensorAssistanceFragment(actionId=" + getActionId() + "){"
          + "device=" + getDevice()
          + ", status=" + getStatus()
          + "}";
    }
  }
}
