/*
 * Builds the navigation request that leaves the automation selection screen for the
 * monodirectional automation flow. The static factory takes the four required values. The returned
 * action object keeps them in one private map, along with the optional mode and entryMode supplied
 * by its chained setters. The navigation library reads getActionId and getArguments from it.
 * getArguments turns the map into a Bundle, writing the strings directly and the object values as
 * Parcelable or Serializable depending on their class; it fills in fixed defaults for mode and
 * entryMode when no setter was called.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectautomation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Automation;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the automation type screen.
 */
public class SelectAutomationFragmentDirections {
  /**
   * Private, so the static factory method is the only way to obtain an action.
   */
  private SelectAutomationFragmentDirections() {
  }

  /**
   * Takes the four values the destination requires. Mode and entryMode are left unset here and can
   * be added through the setters on the returned object.
   */
  @NonNull
  public static ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation actionSelectAutomationFragmentToAutomationMonodirectionalNavigation(@NonNull Automation.MainType automationType, @NonNull String automationTypeName, @NonNull String username, @NonNull String homeId) {
    return new ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation(automationType, automationTypeName, username, homeId);
  }

  public static class ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation implements NavDirections {
    /**
     * Holds each argument under its name. Because the map is raw, getArguments and each getter
     * cast the value back to its type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in parameter order, so the first null among them decides
     * which exception is thrown, and no later value is stored.
     */
    private ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation(@NonNull Automation.MainType automationType, @NonNull String automationTypeName, @NonNull String username, @NonNull String homeId) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      if (automationTypeName == null) {
        throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationTypeName", automationTypeName);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Returns this so that setters can be chained. Like every setter here, it replaces the stored
     * value and throws on null.
     */
    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setAutomationType(@NonNull Automation.MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      return this;
    }

    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setAutomationTypeName(@NonNull String automationTypeName) {
      if (automationTypeName == null) {
        throw new IllegalArgumentException("Argument \"automationTypeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationTypeName", automationTypeName);
      return this;
    }

    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Optional. If it is never called, getArguments writes ADD_NEW_ACTIONS under the mode key
     * instead.
     */
    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setMode(@NonNull AddCoreAutomationViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Optional. If it is never called, getArguments writes CONFIGURATION under the entryMode key
     * instead.
     */
    @NonNull
    public ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation setEntryMode(@NonNull AddCoreAutomationViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("automationType")) {
        Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
        // Chooses the bundle encoding from the declared class. Parcelable classes, or a null
        // value, go through putParcelable; Serializable classes go through putSerializable; a
        // class that is neither makes the call throw. An enum that does not implement Parcelable
        // takes the Serializable branch, because every Java enum implements Serializable.
        if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || automationType == null) {
          __outBundle.putParcelable("automationType", Parcelable.class.cast(automationType));
        } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
          __outBundle.putSerializable("automationType", Serializable.class.cast(automationType));
        } else {
          throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationTypeName")) {
        String automationTypeName = (String) arguments.get("automationTypeName");
        __outBundle.putString("automationTypeName", automationTypeName);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // Mode is one of the two keys that may be missing from the map. When it is missing, the else
      // branch writes the default, so the bundle always carries a mode.
      if (arguments.containsKey("mode")) {
        AddCoreAutomationViewModel.Mode mode = (AddCoreAutomationViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AddCoreAutomationViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddCoreAutomationViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddCoreAutomationViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default goes only into the bundle; the map itself is left as it was. So equals,
        // hashCode and getMode still see mode as unset.
        AddCoreAutomationViewModel.Mode mode = AddCoreAutomationViewModel.Mode.ADD_NEW_ACTIONS;
        if (Parcelable.class.isAssignableFrom(AddCoreAutomationViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddCoreAutomationViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddCoreAutomationViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("entryMode")) {
        AddCoreAutomationViewModel.EntryMode entryMode = (AddCoreAutomationViewModel.EntryMode) arguments.get("entryMode");
        if (Parcelable.class.isAssignableFrom(AddCoreAutomationViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(AddCoreAutomationViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(AddCoreAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Same defaulting as for mode: CONFIGURATION is written to the bundle when setEntryMode
        // was never called, and the map stays unchanged.
        AddCoreAutomationViewModel.EntryMode entryMode = AddCoreAutomationViewModel.EntryMode.CONFIGURATION;
        if (Parcelable.class.isAssignableFrom(AddCoreAutomationViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(AddCoreAutomationViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(AddCoreAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation graph action that this request triggers. The navigation library
      // pairs it with the bundle from getArguments.
      return R.id.action_selectAutomationFragment_to_automation_monodirectional_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Automation.MainType getAutomationType() {
      return (Automation.MainType) arguments.get("automationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationTypeName() {
      return (String) arguments.get("automationTypeName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddCoreAutomationViewModel.Mode getMode() {
      // Reads only the map, so it reflects what setMode stored and not the default that
      // getArguments writes.
      return (AddCoreAutomationViewModel.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddCoreAutomationViewModel.EntryMode getEntryMode() {
      return (AddCoreAutomationViewModel.EntryMode) arguments.get("entryMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation that = (ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation) object;
      // Each field compares presence first, then value. The getArguments defaults never enter the
      // map, so an action given setMode(ADD_NEW_ACTIONS) is unequal to one with no setMode call,
      // even though both produce the same mode in their bundles.
      if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
        return false;
      }
      if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
        return false;
      }
      if (arguments.containsKey("automationTypeName") != that.arguments.containsKey("automationTypeName")) {
        return false;
      }
      if (getAutomationTypeName() != null ? !getAutomationTypeName().equals(that.getAutomationTypeName()) : that.getAutomationTypeName() != null) {
        return false;
      }
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      // getActionId returns a constant, so this check never separates two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the six fields in declaration order, then the action id, multiplying the running
      // result by 31 at each step. An unset mode or entryMode contributes 0, consistent with
      // equals treating it as absent.
      result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
      result = 31 * result + (getAutomationTypeName() != null ? getAutomationTypeName().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and the map values. An unset mode or entryMode prints as null, not
      // as its bundle default.
      return "ActionSelectAutomationFragmentToAutomationMonodirectionalNavigation(actionId=" + getActionId() + "){"
          + "automationType=" + getAutomationType()
          + ", automationTypeName=" + getAutomationTypeName()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", mode=" + getMode()
          + ", entryMode=" + getEntryMode()
          + "}";
    }
  }
}
