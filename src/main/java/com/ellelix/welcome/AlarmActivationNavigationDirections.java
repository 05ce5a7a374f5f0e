/*
 * Builds the navigation requests for four global actions in the app's navigation graph, each a
 * NavDirections object that pairs an action id with a Bundle of arguments. The two camera actions
 * carry no arguments and use the library's ActionOnlyNavDirections. The PIN-input and sensor
 * actions use nested classes that hold their arguments in a raw map until getArguments copies them
 * into a fresh Bundle. Callers get a direction from a static factory, may chain setters on it, and
 * then hand it to the navigation library, which reads getActionId and getArguments.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel;
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmActivationNavigationDirections {
  /**
   * The private constructor leaves the static factories as the only entry points of this holder.
   */
  private AlarmActivationNavigationDirections() {
  }

  /**
   * inputMode is required up front, so every instance from this factory already has its one
   * argument stored.
   */
  @NonNull
  public static ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(
      @NonNull AlarmPinInputViewModel.InputMode inputMode) {
    return new ActionGlobalAlarmPinInputFragment(inputMode);
  }

  /**
   * Has no required arguments; entryMode and status can be set afterwards and otherwise fall back
   * to defaults in getArguments.
   */
  @NonNull
  public static ActionGlobalSensorBidirectionalNavigation actionGlobalSensorBidirectionalNavigation(
      ) {
    return new ActionGlobalSensorBidirectionalNavigation();
  }

  /**
   * ActionOnlyNavDirections yields this id and an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_camera_stream_navigation);
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_camera_capture_navigation);
  }

  /**
   * Each instance is a mutable builder: setInputMode replaces the stored value, and equals and
   * hashCode follow the current map contents.
   */
  public static class ActionGlobalAlarmPinInputFragment implements NavDirections {
    /**
     * The key is the argument name that getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalAlarmPinInputFragment(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalAlarmPinInputFragment setInputMode(@NonNull AlarmPinInputViewModel.InputMode inputMode) {
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_alarmPinInputFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputMode")) {
        AlarmPinInputViewModel.InputMode inputMode = (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
        // Chooses the Bundle method from the declared type, not the runtime value: Parcelable
        // types go through putParcelable, otherwise Serializable types go through putSerializable.
        if (Parcelable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class) || inputMode == null) {
          __result.putParcelable("inputMode", Parcelable.class.cast(inputMode));
        } else if (Serializable.class.isAssignableFrom(AlarmPinInputViewModel.InputMode.class)) {
          __result.putSerializable("inputMode", Serializable.class.cast(inputMode));
        } else {
          // Reached only if the declared type is neither Parcelable nor Serializable; the
          // exception surfaces when navigation reads the arguments.
          throw new UnsupportedOperationException(AlarmPinInputViewModel.InputMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlarmPinInputViewModel.InputMode getInputMode() {
      return (AlarmPinInputViewModel.InputMode) arguments.get("inputMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAlarmPinInputFragment that = (ActionGlobalAlarmPinInputFragment) object;
      // Two instances differ if only one holds the key, even when both would report a null value.
      if (arguments.containsKey("inputMode") != that.arguments.containsKey("inputMode")) {
        return false;
      }
      if (getInputMode() != null ? !getInputMode().equals(that.getInputMode()) : that.getInputMode() != null) {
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
      result = 31 * result + (getInputMode() != null ? getInputMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAlarmPinInputFragment(actionId=" + getActionId() + "){"
          + "inputMode=" + getInputMode()
          + "}";
    }
  }

  /**
   * Same map-backed builder as the PIN action, but both arguments are optional and have defaults.
   */
  public static class ActionGlobalSensorBidirectionalNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; getArguments supplies the defaults for anything not set.
     */
    private ActionGlobalSensorBidirectionalNavigation() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalSensorBidirectionalNavigation setEntryMode(@NonNull SensorDetailViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalSensorBidirectionalNavigation setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_sensor_bidirectional_navigation;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entryMode")) {
        SensorDetailViewModel.EntryMode entryMode = (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
        // Uses the same type-based choice between putParcelable and putSerializable as the PIN
        // action.
        if (Parcelable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class)) {
          __result.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(SensorDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no stored entryMode the Bundle gets CONFIGURATION, written with putSerializable.
        __result.putSerializable("entryMode", SensorDetailViewModel.EntryMode.CONFIGURATION);
      }
      if (arguments.containsKey("status")) {
        HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
        if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
          __result.putParcelable("status", Parcelable.class.cast(status));
        } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
          __result.putSerializable("status", Serializable.class.cast(status));
        } else {
          throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no stored status the Bundle gets OK as the default.
        __result.putSerializable("status", HomeSensorAssistanceViewModel.Status.OK);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SensorDetailViewModel.EntryMode getEntryMode() {
      return (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionGlobalSensorBidirectionalNavigation that = (ActionGlobalSensorBidirectionalNavigation) object;
      // Compares stored keys, not the resulting Bundle: an instance left unset is not equal to one
      // given CONFIGURATION explicitly, although both produce the same Bundle.
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      // The status key is checked the same way, so an unset status and an explicit OK also compare
      // unequal.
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
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSensorBidirectionalNavigation(actionId=" + getActionId() + "){"
          + "entryMode=" + getEntryMode()
          + ", status=" + getStatus()
          + "}";
    }
  }
}
