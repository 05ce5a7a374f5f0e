/*
 * Builds the navigation request that carries a username, a home id and a ConditionDevice from the
 * device-condition screen to its parameter screen. A caller gets an action object from the static
 * factory and may overwrite any value through chained setters. The caller then hands the object to
 * the Navigation library, which reads getActionId and getArguments. All three values live in one
 * raw map keyed by argument name. The constructor and setters reject null, so every key is filled
 * once the object exists, and getArguments, equals, hashCode and toString all read from that map.
 */
package com.ellelix.welcome.presentation.view.rules.devicecondition;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;
import java.io.Serializable;
import java.util.HashMap;

public class DeviceConditionFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory and never gets instances.
   */
  private DeviceConditionFragmentDirections() {
  }

  /**
   * This is the only public way to create the action; a null argument stops creation with
   * IllegalArgumentException before anything is returned.
   */
  @NonNull
  public static ActionDeviceConditionFragmentToDeviceConditionParameterFragment actionDeviceConditionFragmentToDeviceConditionParameterFragment(@NonNull String username, @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
    return new ActionDeviceConditionFragmentToDeviceConditionParameterFragment(username, currentHomeId, conditionDevice);
  }

  public static class ActionDeviceConditionFragmentToDeviceConditionParameterFragment implements NavDirections {
    /**
     * The keys "username", "currentHomeId" and "conditionDevice" must match the names the
     * destination reads, or the receiving side finds the arguments missing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDeviceConditionFragmentToDeviceConditionParameterFragment(@NonNull String username, @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
      // Checks run in argument order, so when several arguments are null the exception names the
      // first one.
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
    public ActionDeviceConditionFragmentToDeviceConditionParameterFragment setUsername(@NonNull String username) {
      // Each setter replaces the stored value and returns this so calls can chain, and keeps the
      // constructor's null rule.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeviceConditionFragmentToDeviceConditionParameterFragment setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeviceConditionFragmentToDeviceConditionParameterFragment setConditionDevice(@NonNull ConditionDevice conditionDevice) {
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
      // A fresh Bundle is built on each call, so values changed through setters after an earlier
      // call appear in the next one.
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
        // The branch depends on the declared type ConditionDevice, not on the runtime object. If
        // that type implements Parcelable, the value goes in with putParcelable; otherwise, if it
        // implements Serializable, it goes in with putSerializable. A null value also takes the
        // Parcelable path, because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
          __result.putParcelable("conditionDevice", (Parcelable) Parcelable.class.cast(conditionDevice));
        } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
          __result.putSerializable("conditionDevice", (Serializable) Serializable.class.cast(conditionDevice));
        } else {
          // This is reached only when ConditionDevice implements neither interface, so the failure
          // shows up at navigation time rather than at compile time.
          throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_deviceConditionFragment_to_deviceConditionParameterFragment;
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
      ActionDeviceConditionFragmentToDeviceConditionParameterFragment that = (ActionDeviceConditionFragmentToDeviceConditionParameterFragment) object;
      // Two actions are equal only when each key is present in both or in neither, the values
      // match by equals field by field, and the action ids match.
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
      // With username hash a, home id hash b, device hash c and action id d, the result is 923521
      // + 29791a + 961b + 31c + d in int arithmetic that wraps on overflow.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeviceConditionFragmentToDeviceConditionParameterFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", conditionDevice=" + getConditionDevice()
          + "}";
    }
  }
}
