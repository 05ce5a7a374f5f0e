/*
 * Builds navigation requests for three global actions: two carry only an action id, while the
 * alarm PIN input action also carries an InputMode argument. Callers get an object from a static
 * factory and may replace the mode with setInputMode. The navigation library then reads
 * getActionId and getArguments to reach the destination and hand it a Bundle. The key "inputMode"
 * is used for the map entry, the Bundle entry, equality and the getter alike.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel.InputMode;

import java.io.Serializable;
import java.util.HashMap;

public class WarRoomNavigationDirections {
  /**
   * The private constructor leaves the class as a holder of static factory methods only.
   */
  private WarRoomNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    // This action carries no arguments, so its getArguments yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_global_camera_stream_navigation);
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_camera_capture_navigation);
  }

  @NonNull
  public static ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(
      @NonNull InputMode inputMode) {
    // The constructor rejects null, so the returned object always holds a mode.
    return new ActionGlobalAlarmPinInputFragment(inputMode);
  }

  public static class ActionGlobalAlarmPinInputFragment implements NavDirections {
    /**
     * Arguments are held by name, and the constructor stores "inputMode", so the entry is present
     * from creation onward.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalAlarmPinInputFragment(@NonNull InputMode inputMode) {
      // This is checked at runtime because the @NonNull annotation alone does not stop a caller
      // from passing null.
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalAlarmPinInputFragment setInputMode(@NonNull InputMode inputMode) {
      if (inputMode == null) {
        throw new IllegalArgumentException("Argument \"inputMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputMode", inputMode);
      // Returning this lets calls be chained on the same object.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputMode")) {
        InputMode inputMode = (InputMode) arguments.get("inputMode");
        // A Parcelable type is stored with putParcelable and a Serializable type with
        // putSerializable. Any other type fails when the Bundle is built rather than at
        // construction.
        if (Parcelable.class.isAssignableFrom(InputMode.class) || inputMode == null) {
          __result.putParcelable("inputMode", (Parcelable) Parcelable.class.cast(inputMode));
        } else if (Serializable.class.isAssignableFrom(InputMode.class)) {
          __result.putSerializable("inputMode", (Serializable) Serializable.class.cast(inputMode));
        } else {
          throw new UnsupportedOperationException(InputMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InputMode getInputMode() {
      return (InputMode) arguments.get("inputMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalAlarmPinInputFragment that = (ActionGlobalAlarmPinInputFragment)object;
      if (arguments.containsKey("inputMode") != that.arguments.containsKey("inputMode")) {
        return false;
      }
      // Modes are compared with equals, and null on both sides counts as a match.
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
      // The mode's hash h and the action id are folded with factor 31 starting from 1, giving
      // 31*(31+h)+actionId, so objects that are equal share a hash.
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

    @Override
    public int getActionId() {
      // The id is fixed for this class, so equality between two instances depends only on their
      // modes.
      return R.id.action_global_alarmPinInputFragment;
    }
  }
}
