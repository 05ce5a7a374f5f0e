/*
 * Describes the navigation action from this screen to the device condition activation screen,
 * carrying username, currentHomeId and a ConditionDevice. The action's constructor is private, so
 * the static factory is the way to create one. Chained setters can then replace values before the
 * object is passed to navigation, which reads getActionId and getArguments. getArguments builds a
 * new Bundle from the current map on each call, so setter changes made before navigating are
 * included.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionparameter;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;
import java.io.Serializable;
import java.util.HashMap;

public class DeviceConditionParameterFragmentDirections {
  /**
   * Private and never called: the class only serves as a holder for the static factory.
   */
  private DeviceConditionParameterFragmentDirections() {
  }

  /**
   * Arguments are taken in the order username, currentHomeId, conditionDevice, and the constructor
   * rejects a null in any of them with IllegalArgumentException.
   */
  @NonNull
  public static ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment actionDeviceConditionParameterFragmentToDeviceConditionActivationFragment(@NonNull String username, @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
    return new ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment(username, currentHomeId, conditionDevice);
  }

  public static class ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment implements NavDirections {
    /**
     * Unlike the argument classes, this map is changed after construction by the chained setters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment(@NonNull String username, @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment setConditionDevice(@NonNull ConditionDevice conditionDevice) {
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so it reflects the setters applied up to that moment.
      // Only keys present in the map are written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("currentHomeId")) {
        String currentHomeId = (String) arguments.get("currentHomeId");
        __result.putString("currentHomeId", currentHomeId);
      }
      if (arguments.containsKey("conditionDevice")) {
        ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
        // Parcelable is used whenever ConditionDevice implements it, Serializable otherwise, and a
        // null value also takes this branch because casting null does not throw.
        if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
          __result.putParcelable("conditionDevice", (Parcelable) Parcelable.class.cast(conditionDevice));
        } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
          __result.putSerializable("conditionDevice", (Serializable) Serializable.class.cast(conditionDevice));
        } else {
          throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of this action, which navigation uses to find the target destination. It
      // is also part of equals, hashCode and toString.
      return R.id.action_deviceConditionParameterFragment_to_deviceConditionActivationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentHomeId() {
      return (String) arguments.get("currentHomeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionDevice getConditionDevice() {
      return (ConditionDevice) arguments.get("conditionDevice");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment that = (ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment) object;
      // Arguments are compared one by one, first by key presence and then by equals, before the
      // action id is compared.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("currentHomeId") != that.arguments.containsKey("currentHomeId")) {
        return false;
      }
      if (getCurrentHomeId() != null ? !getCurrentHomeId().equals(that.getCurrentHomeId()) : that.getCurrentHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("conditionDevice") != that.arguments.containsKey("conditionDevice")) {
        return false;
      }
      if (getConditionDevice() != null ? !getConditionDevice().equals(that.getConditionDevice()) : that.getConditionDevice() != null) {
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
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
      // The action id is folded in as the last term: the hash built from the three arguments is
      // multiplied by 31 and the id is added.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id ahead of the three argument values.
      return "ActionDeviceConditionParameterFragmentToDeviceConditionActivationFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", conditionDevice=" + getConditionDevice()
          + "}";
    }
  }
}
