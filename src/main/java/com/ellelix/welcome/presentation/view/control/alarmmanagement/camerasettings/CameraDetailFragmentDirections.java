/*
 * Provides the two actions leaving the camera detail screen. One goes to an automation info
 * screen, carrying an optional automation id and a required DeviceInfo array. The other goes to a
 * sensor assistance screen, carrying a required device and status. Each action keeps its arguments
 * in a private map, set by a private constructor that only the static factories reach, and changed
 * by chaining setters. getArguments turns the map into a Bundle, getActionId names the route, and
 * equals and hashCode combine the argument values with the action id.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerasettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.DeviceInfo;
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the camera detail screen.
 */
public class CameraDetailFragmentDirections {
  /**
   * The class has only static members, so it cannot be instantiated.
   */
  private CameraDetailFragmentDirections() {
  }

  /**
   * automationId may be null and is stored as given; deviceInfoList must not be null.
   */
  @NonNull
  public static ActionCameraDetailFragmentToAutomationInfoFragmentCamera actionCameraDetailFragmentToAutomationInfoFragmentCamera(@Nullable String automationId, @NonNull DeviceInfo[] deviceInfoList) {
    return new ActionCameraDetailFragmentToAutomationInfoFragmentCamera(automationId, deviceInfoList);
  }

  @NonNull
  public static ActionCameraDetailFragmentToHomeSensorAssistanceFragment2 actionCameraDetailFragmentToHomeSensorAssistanceFragment2(@NonNull HomeSensorAssistanceViewModel.Device device, @NonNull HomeSensorAssistanceViewModel.Status status) {
    return new ActionCameraDetailFragmentToHomeSensorAssistanceFragment2(device, status);
  }

  /**
   * Route to the camera's automation info screen, with an optional id and a required DeviceInfo
   * array.
   */
  public static class ActionCameraDetailFragmentToAutomationInfoFragmentCamera implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * automationId is stored even when null, so its key is always present and the bundle carries
     * an explicit null rather than no entry.
     */
    private ActionCameraDetailFragmentToAutomationInfoFragmentCamera(@Nullable String automationId, @NonNull DeviceInfo[] deviceInfoList) {
      this.arguments.put("automationId", automationId);
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      // The map keeps the caller's array object itself, so changes to its elements before
      // navigating show up in the arguments.
      this.arguments.put("deviceInfoList", deviceInfoList);
    }

    /**
     * Accepts null, unlike the other setters in this file.
     */
    @NonNull
    public ActionCameraDetailFragmentToAutomationInfoFragmentCamera setAutomationId(@Nullable String automationId) {
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionCameraDetailFragmentToAutomationInfoFragmentCamera setDeviceInfoList(@NonNull DeviceInfo[] deviceInfoList) {
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceInfoList", deviceInfoList);
      return this;
    }

    /**
     * putParcelableArray takes a Parcelable array, so DeviceInfo must implement Parcelable for
     * this to compile; both keys are always present, so both are written.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      if (arguments.containsKey("deviceInfoList")) {
        DeviceInfo[] deviceInfoList = (DeviceInfo[]) arguments.get("deviceInfoList");
        __outBundle.putParcelableArray("deviceInfoList", deviceInfoList);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_cameraDetailFragment_to_automationInfoFragmentCamera;
    }

    /**
     * Returns null both when no id was given and when null was set, since the key is always
     * present.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceInfo[] getDeviceInfoList() {
      return (DeviceInfo[]) arguments.get("deviceInfoList");
    }

    /**
     * Arrays are compared with Object.equals, which for arrays means identity, so two actions
     * built from different arrays with the same elements are not equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraDetailFragmentToAutomationInfoFragmentCamera that = (ActionCameraDetailFragmentToAutomationInfoFragmentCamera) object;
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

    /**
     * The array contributes its identity hash, which matches the identity-based equals. With a
     * null automationId: 1 becomes 31 + 0 = 31, then 961 + arrayHash, then 29791 + 31 * arrayHash
     * + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getDeviceInfoList() != null ? getDeviceInfoList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The array prints in Java's default form of type and identity hash, not its elements.
     */
    @Override
    public String toString() {
      return "ActionCameraDetailFragmentToAutomationInfoFragmentCamera(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", deviceInfoList=" + getDeviceInfoList()
          + "}";
    }
  }

  /**
   * Route to the sensor assistance screen with a required device and status, both stored as given.
   */
  public static class ActionCameraDetailFragmentToHomeSensorAssistanceFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores device before status, so a null status throws only after device is stored,
     * and the object is never returned.
     */
    private ActionCameraDetailFragmentToHomeSensorAssistanceFragment2(@NonNull HomeSensorAssistanceViewModel.Device device, @NonNull HomeSensorAssistanceViewModel.Status status) {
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
    public ActionCameraDetailFragmentToHomeSensorAssistanceFragment2 setDevice(@NonNull HomeSensorAssistanceViewModel.Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      return this;
    }

    @NonNull
    public ActionCameraDetailFragmentToHomeSensorAssistanceFragment2 setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    /**
     * Device and status are each stored as a Parcelable if their class implements Parcelable, else
     * as a Serializable, and each is checked on its own, so one can be Parcelable and the other
     * Serializable. A class that is neither throws UnsupportedOperationException when the bundle
     * is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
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

    /**
     * Id of the camera-detail-to-sensor-assistance action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_cameraDetailFragment_to_homeSensorAssistanceFragment2;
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

    /**
     * Equal only when device, status and the action id all match; both keys are always present, so
     * the key checks never differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraDetailFragmentToHomeSensorAssistanceFragment2 that = (ActionCameraDetailFragmentToHomeSensorAssistanceFragment2) object;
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
     * This gives ((31 + deviceHash) * 31 + statusHash) * 31 + actionId, which is 29791 + 961 *
     * deviceHash + 31 * statusHash + actionId before int wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text for logs and debugging, with the action id, device and status.
     */
    @Override
    public String toString() {
      return "ActionCameraDetailFragmentToHomeSensorAssistanceFragment2(actionId=" + getActionId() + "){"
          + "device=" + getDevice()
          + ", status=" + getStatus()
          + "}";
    }
  }
}
