/*
 * Builds the navigation request that leaves the camera live stream screen for the camera settings
 * graph, with one required argument named "type". The static factory passes the type to a private
 * constructor, which checks it and stores it in a map. When navigating, getActionId picks the
 * destination and getArguments turns the map into the Bundle that destination reads. equals,
 * hashCode and toString work from the stored type and the action id, so two requests with equal
 * types compare equal.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerastream;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions from the camera live stream screen.
 */
public class CameraStreamFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static factory.
   */
  private CameraStreamFragmentDirections() {
  }

  /**
   * Entry point for callers; the null check runs in the constructor, so a null type throws
   * IllegalArgumentException here, when the request is created, rather than later during
   * navigation.
   */
  @NonNull
  public static ActionCameraStreamFragmentToCameraSettingsNavigation actionCameraStreamFragmentToCameraSettingsNavigation(@NonNull MediaDevice.Type type) {
    return new ActionCameraStreamFragmentToCameraSettingsNavigation(type);
  }

  public static class ActionCameraStreamFragmentToCameraSettingsNavigation implements NavDirections {
    /**
     * Argument values keyed by argument name; the constructor always puts "type" and nothing
     * removes it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraStreamFragmentToCameraSettingsNavigation(@NonNull MediaDevice.Type type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Replaces the type on this same object and returns it for chaining; null is rejected exactly
     * as in the constructor.
     */
    @NonNull
    public ActionCameraStreamFragmentToCameraSettingsNavigation setType(@NonNull MediaDevice.Type type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("type")) {
        MediaDevice.Type type = (MediaDevice.Type) arguments.get("type");
        // The branch depends on the interfaces MediaDevice.Type declares, not on the value, so
        // every call takes the same path; the null arm cannot be reached because the constructor
        // and setter refuse null.
        if (Parcelable.class.isAssignableFrom(MediaDevice.Type.class) || type == null) {
          __outBundle.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(MediaDevice.Type.class)) {
          __outBundle.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(MediaDevice.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_cameraStreamFragment_to_camera_settings_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaDevice.Type getType() {
      return (MediaDevice.Type) arguments.get("type");
    }

    /**
     * Key presence is compared before values, so an instance lacking "type" can never equal one
     * that holds it; the action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCameraStreamFragmentToCameraSettingsNavigation that = (ActionCameraStreamFragmentToCameraSettingsNavigation) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the values with the 31 multiplier: a type hash h and action id a give 31 * (31 + h)
      // + a, so h = 2 and a = 10 give 31 * 33 + 10 = 1033.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCameraStreamFragmentToCameraSettingsNavigation(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
