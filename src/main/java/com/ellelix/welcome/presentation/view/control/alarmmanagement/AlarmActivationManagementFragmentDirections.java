/*
 * Static factory methods return the NavDirections for each navigation action that leaves the alarm
 * activation management screen. The global actions delegate to
 * AlarmActivationNavigationDirections. Actions without arguments wrap a navigation resource id in
 * ActionOnlyNavDirections. The two actions that carry data use nested classes that store their
 * values in a private map and turn them into a Bundle in getArguments. The area management action
 * requires an AreaAlarmStatus when it is created. The home events action has an optional
 * eventsType, and its Bundle falls back to EventFilter.ALL when that is unset. Each nested class
 * combines its argument with its action id in equals and hashCode.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.AlarmActivationNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.event.HomeEvent;
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement.AlarmAreaManagementViewModel;
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmActivationManagementFragmentDirections {
  /**
   * The constructor is private because only the static factory methods are used.
   */
  private AlarmActivationManagementFragmentDirections() {
  }

  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalAlarmPinInputFragment actionGlobalAlarmPinInputFragment(
      @NonNull AlarmPinInputViewModel.InputMode inputMode) {
    // This delegates, so the argument rules for the global PIN input action, including any null
    // check on inputMode, come from AlarmActivationNavigationDirections.
    return AlarmActivationNavigationDirections.actionGlobalAlarmPinInputFragment(inputMode);
  }

  @NonNull
  public static AlarmActivationNavigationDirections.ActionGlobalSensorBidirectionalNavigation actionGlobalSensorBidirectionalNavigation(
      ) {
    return AlarmActivationNavigationDirections.actionGlobalSensorBidirectionalNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraStreamNavigation() {
    return AlarmActivationNavigationDirections.actionGlobalCameraStreamNavigation();
  }

  @NonNull
  public static NavDirections actionGlobalCameraCaptureNavigation() {
    return AlarmActivationNavigationDirections.actionGlobalCameraCaptureNavigation();
  }

  @NonNull
  public static NavDirections actionAlarmActivationManagementFragmentToAlarmActivationSelectAreaFragment(
      ) {
    // This action carries no arguments, so ActionOnlyNavDirections with just the action id is
    // enough; its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_alarmActivationManagementFragment_to_alarmActivationSelectAreaFragment);
  }

  @NonNull
  public static ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment actionAlarmActivationManagementFragmentToAlarmAreaManagementFragment(
      @NonNull AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus) {
    // The constructor rejects null, so any action returned from here already holds an area status.
    return new ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment(dummyAreaAlarmStatus);
  }

  @NonNull
  public static NavDirections actionAlarmActivationManagementFragmentToConnectedSensorsListFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_alarmActivationManagementFragment_to_connectedSensorsListFragment);
  }

  @NonNull
  public static ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment actionAlarmActivationManagementFragmentToSettingsHomeEventsFragment(
      ) {
    // The action is returned with no eventsType set; getArguments supplies the default when the
    // caller never calls setEventsType.
    return new ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment();
  }

  public static class ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment implements NavDirections {
    /**
     * Map from argument name to value; the only key stored is "dummyAreaAlarmStatus".
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment(
        @NonNull AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus) {
      // Both the constructor and setDummyAreaAlarmStatus reject null, so the map never holds null
      // under this key.
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
    }

    @NonNull
    public ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment setDummyAreaAlarmStatus(
        @NonNull AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus) {
      if (dummyAreaAlarmStatus == null) {
        throw new IllegalArgumentException("Argument \"dummyAreaAlarmStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyAreaAlarmStatus", dummyAreaAlarmStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dummyAreaAlarmStatus")) {
        AlarmAreaManagementViewModel.AreaAlarmStatus dummyAreaAlarmStatus = (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
        // The choice depends on the declared class, not the value: Parcelable is tried first, then
        // Serializable, and a type that implements neither fails on every call with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class) || dummyAreaAlarmStatus == null) {
          __result.putParcelable("dummyAreaAlarmStatus", (Parcelable) Parcelable.class.cast(dummyAreaAlarmStatus));
        } else if (Serializable.class.isAssignableFrom(AlarmAreaManagementViewModel.AreaAlarmStatus.class)) {
          __result.putSerializable("dummyAreaAlarmStatus", (Serializable) Serializable.class.cast(dummyAreaAlarmStatus));
        } else {
          throw new UnsupportedOperationException(AlarmAreaManagementViewModel.AreaAlarmStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlarmAreaManagementViewModel.AreaAlarmStatus getDummyAreaAlarmStatus() {
      return (AlarmAreaManagementViewModel.AreaAlarmStatus) arguments.get("dummyAreaAlarmStatus");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment that = (ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment) object;
      // Key presence is compared first; both sides always have the key here, since the constructor
      // stores it.
      if (arguments.containsKey("dummyAreaAlarmStatus") != that.arguments.containsKey("dummyAreaAlarmStatus")) {
        return false;
      }
      if (getDummyAreaAlarmStatus() != null ? !getDummyAreaAlarmStatus().equals(that.getDummyAreaAlarmStatus()) : that.getDummyAreaAlarmStatus() != null) {
        return false;
      }
      // The action id is part of equality as well, although it is a fixed resource id for this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a status hash h, result becomes 31 + h after this line and 31 * (31 + h) +
      // actionId after the next.
      result = 31 * result + (getDummyAreaAlarmStatus() != null ? getDummyAreaAlarmStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is included so that log output shows which navigation action the arguments
      // belong to.
      return "ActionAlarmActivationManagementFragmentToAlarmAreaManagementFragment(actionId=" + getActionId() + "){"
          + "dummyAreaAlarmStatus=" + getDummyAreaAlarmStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id is fixed, so every instance of this class refers to the same navigation
      // action.
      return R.id.action_alarmActivationManagementFragment_to_alarmAreaManagementFragment;
    }
  }

  public static class ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment implements NavDirections {
    /**
     * The map stays empty until setEventsType is called, and getArguments relies on that to decide
     * whether to write the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment() {
    }

    @NonNull
    public ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment setEventsType(
        @NonNull HomeEvent.EventFilter eventsType) {
      // Null is rejected, so leaving the value unset is the only way to get the default.
      if (eventsType == null) {
        throw new IllegalArgumentException("Argument \"eventsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventsType", eventsType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eventsType")) {
        HomeEvent.EventFilter eventsType = (HomeEvent.EventFilter) arguments.get("eventsType");
        // Same Parcelable-then-Serializable order as the area action, decided by the declared
        // EventFilter class.
        if (Parcelable.class.isAssignableFrom(HomeEvent.EventFilter.class) || eventsType == null) {
          __result.putParcelable("eventsType", (Parcelable) Parcelable.class.cast(eventsType));
        } else if (Serializable.class.isAssignableFrom(HomeEvent.EventFilter.class)) {
          __result.putSerializable("eventsType", (Serializable) Serializable.class.cast(eventsType));
        } else {
          throw new UnsupportedOperationException(HomeEvent.EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When eventsType was never set, the Bundle still carries EventFilter.ALL through
        // putSerializable, so the destination always receives a value.
        __result.putSerializable("eventsType", com.ellelix.welcome.presentation.entity.event.HomeEvent.EventFilter.ALL);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeEvent.EventFilter getEventsType() {
      // This reads only the map, so before setEventsType is called it returns null even though
      // getArguments would put ALL into the Bundle.
      return (HomeEvent.EventFilter) arguments.get("eventsType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment that = (ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment) object;
      // Because key presence is compared, an action with eventsType set to ALL is not equal to an
      // unset one, even though both produce a Bundle holding ALL.
      if (arguments.containsKey("eventsType") != that.arguments.containsKey("eventsType")) {
        return false;
      }
      if (getEventsType() != null ? !getEventsType().equals(that.getEventsType()) : that.getEventsType() != null) {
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
      // An unset eventsType contributes 0, so an unset action hashes to 31 * 31 + actionId, which
      // is 961 + actionId.
      result = 31 * result + (getEventsType() != null ? getEventsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the map-backed value, so an unset eventsType shows as null instead of the ALL
      // default that getArguments writes.
      return "ActionAlarmActivationManagementFragmentToSettingsHomeEventsFragment(actionId=" + getActionId() + "){"
          + "eventsType=" + getEventsType()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id is fixed, so every instance of this class refers to the same navigation
      // action.
      return R.id.action_alarmActivationManagementFragment_to_settingsHomeEventsFragment;
    }
  }
}
