/*
 * Builds the two actions leaving the alarm unit automation detail screen. One goes to the end
 * screen and has no arguments. The other goes to the create-environment dialog and carries mode,
 * environmentName and environmentIdOnCloud. The dialog action starts empty from its factory, its
 * chained setters fill a map, and getArguments turns that map into a Bundle, writing defaults for
 * keys never set. Equality and hashing cover the three values plus the action id.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the alarm unit automation detail screen.
 */
public class AlarmUnitConfigAutomationDetailFragmentDirections {
  private AlarmUnitConfigAutomationDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlarmUnitConfigAutomationDetailFragmentToAlarmUnitConfigAutomationEndFragment() {
    return new ActionOnlyNavDirections(R.id.action_alarmUnitConfigAutomationDetailFragment_to_alarmUnitConfigAutomationEndFragment);
  }

  /**
   * Returns a fresh action with no arguments; callers chain setters on it before passing it to
   * navigation.
   */
  @NonNull
  public static ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment actionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment() {
    return new ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment();
  }

  public static class ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    /**
     * Only keys passed to a setter are present. getArguments fills in defaults for absent keys,
     * but equals treats presence as part of identity.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment() {
    }

    @NonNull
    public ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment setMode(@NonNull DialogCreateEnvironmentFragment.Mode mode) {
      // This runtime check is what stops a null mode, since the annotation alone does not stop a
      // Java caller.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentName(@Nullable String environmentName) {
      // Null is accepted and stored, which makes the key present with a null value. getArguments
      // then writes the same null it would write for an absent key.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(@Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Mode is written as Parcelable when its class implements that interface, otherwise as
      // Serializable. An enum type is Serializable, so an enum takes the second branch unless it
      // also implements Parcelable.
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          // Reached when Mode implements neither interface. The exception appears only when the
          // arguments are read, not earlier in setMode.
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no mode set, Mode.CONFIGURATION is written using the same interface rule as an
        // explicit value.
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || DialogCreateEnvironmentFragment.Mode.CONFIGURATION == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(DialogCreateEnvironmentFragment.Mode.CONFIGURATION));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(DialogCreateEnvironmentFragment.Mode.CONFIGURATION));
        }
      }
      if (arguments.containsKey("environmentName")) {
        String environmentName = (String) arguments.get("environmentName");
        __outBundle.putString("environmentName", environmentName);
      } else {
        // An unset name is written as an explicit null, so the key is in the bundle either way.
        __outBundle.putString("environmentName", null);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
        __outBundle.putString("environmentIdOnCloud", environmentIdOnCloud);
      } else {
        __outBundle.putString("environmentIdOnCloud", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_alarmUnitConfigAutomationDetailFragment_to_dialogCreateEnvironmentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DialogCreateEnvironmentFragment.Mode getMode() {
      // Returns null when setMode was never called, even though getArguments writes CONFIGURATION
      // in that case.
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
      ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment that = (ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment) object;
      // An action with no mode set does not equal one set explicitly to CONFIGURATION, although
      // both produce the same bundle.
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
      // The action id takes part in equality alongside the three arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are combined in equals order. With nothing set this yields 31, 961, then 29791, and
      // finally 923521 plus the action id, wrapping on int overflow.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlarmUnitConfigAutomationDetailFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }
  }
}
