/*
 * Builds the navigation request that carries a user name, a home id, an automation main type and a
 * command type from the command choice screen to the add core automation button screen. The static
 * factory is the only way to get one, because the outer constructor and the action's constructor
 * are both private. The action keeps its four required values, checked for null, in one map, and
 * chained setters can add two optional values afterwards: the automation name and the cloud id.
 * The navigation library reads getActionId and calls getArguments, which copies that map into a
 * Bundle under the same string keys.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Automation;
import com.ellelix.welcome.presentation.entity.AutomationAction;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the command choice screen.
 */
public class SelectButtonActionFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and the nested action
   * type.
   */
  private SelectButtonActionFragmentDirections() {
  }

  /**
   * Each call creates a new, independent action. If any of the four required parameters is null,
   * the constructor throws IllegalArgumentException before anything is returned.
   */
  @NonNull
  public static ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment actionSelectButtonActionFragmentToAddCoreAutomationButtonFragment(@NonNull String username, @NonNull String homeId, @NonNull Automation.MainType automationType, @NonNull AutomationAction.Type commandType) {
    return new ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment(username, homeId, automationType, commandType);
  }

  /**
   * Setters change this same instance and return it, so a chained call changes the object already
   * handed out rather than a copy.
   */
  public static class ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments and equals test whether a key is present with
     * containsKey. The optional keys can be present while holding null, which the required keys
     * cannot.
     */
    private final HashMap arguments = new HashMap();

    private ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment(@NonNull String username, @NonNull String homeId, @NonNull Automation.MainType automationType, @NonNull AutomationAction.Type commandType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandType", commandType);
    }

    /**
     * Each required setter rejects null, like the constructor does, so the four required keys
     * never map to null.
     */
    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setAutomationType(@NonNull Automation.MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      return this;
    }

    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setCommandType(@NonNull AutomationAction.Type commandType) {
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandType", commandType);
      return this;
    }

    /**
     * There is no null check: passing null still adds the key with a null value, and getArguments
     * writes that out the same way as a name that was never set.
     */
    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setAutomationName(@Nullable String automationName) {
      this.arguments.put("automationName", automationName);
      return this;
    }

    /**
     * Accepts null the same way the name setter does.
     */
    @NonNull
    public ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment setAutomationIdOnCloud(@Nullable String automationIdOnCloud) {
      this.arguments.put("automationIdOnCloud", automationIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The required keys are always present because the constructor stores them. The two optional
      // keys are written even when unset, as null, so the Bundle always holds all six keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationType")) {
        Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
        // The branch depends on the declared class, not on the value. A Parcelable type uses
        // putParcelable; otherwise a Serializable type uses putSerializable, and a Java enum takes
        // this second path because every enum implements Serializable. If neither applies,
        // navigation fails here with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || automationType == null) {
          __outBundle.putParcelable("automationType", Parcelable.class.cast(automationType));
        } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
          __outBundle.putSerializable("automationType", Serializable.class.cast(automationType));
        } else {
          throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("commandType")) {
        AutomationAction.Type commandType = (AutomationAction.Type) arguments.get("commandType");
        // The command type is stored by the same rule as automationType.
        if (Parcelable.class.isAssignableFrom(AutomationAction.Type.class) || commandType == null) {
          __outBundle.putParcelable("commandType", Parcelable.class.cast(commandType));
        } else if (Serializable.class.isAssignableFrom(AutomationAction.Type.class)) {
          __outBundle.putSerializable("commandType", Serializable.class.cast(commandType));
        } else {
          throw new UnsupportedOperationException(AutomationAction.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationName")) {
        String automationName = (String) arguments.get("automationName");
        __outBundle.putString("automationName", automationName);
      } else {
        String automationName = null;
        __outBundle.putString("automationName", automationName);
      }
      if (arguments.containsKey("automationIdOnCloud")) {
        String automationIdOnCloud = (String) arguments.get("automationIdOnCloud");
        __outBundle.putString("automationIdOnCloud", automationIdOnCloud);
      } else {
        String automationIdOnCloud = null;
        __outBundle.putString("automationIdOnCloud", automationIdOnCloud);
      }
      return __outBundle;
    }

    /**
     * Selects which action of the navigation graph is followed; equals and hashCode also include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.action_selectButtonActionFragment_to_addCoreAutomationButtonFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // The constructor always stores this key and the setter refuses null, so the cast result is
      // non-null.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Automation.MainType getAutomationType() {
      return (Automation.MainType) arguments.get("automationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationAction.Type getCommandType() {
      return (AutomationAction.Type) arguments.get("commandType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAutomationName() {
      // Returns null both when the name was never set and when it was set to null.
      return (String) arguments.get("automationName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAutomationIdOnCloud() {
      return (String) arguments.get("automationIdOnCloud");
    }

    /**
     * Equality needs each of the six keys to be present in both or absent in both, equal or
     * jointly null values, and matching action ids. Because presence counts, an action whose name
     * was never set is not equal to one whose name was set to null, even though both produce the
     * same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment that = (ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment) object;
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
      if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
        return false;
      }
      if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
        return false;
      }
      if (arguments.containsKey("commandType") != that.arguments.containsKey("commandType")) {
        return false;
      }
      if (getCommandType() != null ? !getCommandType().equals(that.getCommandType()) : that.getCommandType() != null) {
        return false;
      }
      if (arguments.containsKey("automationName") != that.arguments.containsKey("automationName")) {
        return false;
      }
      if (getAutomationName() != null ? !getAutomationName().equals(that.getAutomationName()) : that.getAutomationName() != null) {
        return false;
      }
      if (arguments.containsKey("automationIdOnCloud") != that.arguments.containsKey("automationIdOnCloud")) {
        return false;
      }
      if (getAutomationIdOnCloud() != null ? !getAutomationIdOnCloud().equals(that.getAutomationIdOnCloud()) : that.getAutomationIdOnCloud() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each value's hash, or 0 for null, is folded in with the multiply-by-31 step, and the
      // action id comes last; int arithmetic wraps on overflow. Key presence is ignored, which
      // still agrees with equals because equal actions have equal values.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
      result = 31 * result + (getCommandType() != null ? getCommandType().hashCode() : 0);
      result = 31 * result + (getAutomationName() != null ? getAutomationName().hashCode() : 0);
      result = 31 * result + (getAutomationIdOnCloud() != null ? getAutomationIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset or null optional values print as the text null.
      return "ActionSelectButtonActionFragmentToAddCoreAutomationButtonFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationType=" + getAutomationType()
          + ", commandType=" + getCommandType()
          + ", automationName=" + getAutomationName()
          + ", automationIdOnCloud=" + getAutomationIdOnCloud()
          + "}";
    }
  }
}
