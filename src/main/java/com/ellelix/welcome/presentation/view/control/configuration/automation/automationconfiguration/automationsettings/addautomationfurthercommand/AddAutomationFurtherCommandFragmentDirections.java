/*
 * Describes one navigation action out of the add-further-command screen that carries six non-null
 * arguments: username, homeId, automationName, automationIdOnCloud, automationType and
 * commandType. The static factory is the only way in, because the action's constructor is private;
 * the constructor and every setter reject null and store values in a map keyed by argument name.
 * getArguments turns that map into a new Bundle, putting the four Strings directly and choosing
 * Parcelable or Serializable storage for the two typed values by inspecting their classes at
 * runtime. getActionId returns a fixed resource id, and equals, hashCode and toString include it
 * along with every argument.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Automation.MainType;
import com.ellelix.welcome.presentation.entity.AutomationAction.Type;

import java.io.Serializable;
import java.util.HashMap;

public class AddAutomationFurtherCommandFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder for the static
   * factory.
   */
  private AddAutomationFurtherCommandFragmentDirections() {
  }

  /**
   * Passes every argument straight to the private constructor, which throws
   * IllegalArgumentException on the first null it meets.
   */
  @NonNull
  public static ActionAddFurtherCommandFragmentToAddFurtherCommandBinding actionAddFurtherCommandFragmentToAddFurtherCommandBinding(
      @NonNull String username, @NonNull String homeId, @NonNull String automationName,
      @NonNull String automationIdOnCloud, @NonNull MainType automationType,
      @NonNull Type commandType) {
    return new ActionAddFurtherCommandFragmentToAddFurtherCommandBinding(username, homeId, automationName, automationIdOnCloud, automationType, commandType);
  }

  public static class ActionAddFurtherCommandFragmentToAddFurtherCommandBinding implements NavDirections {
    /**
     * Raw map keyed by argument name; all readers look values up by key, so insertion order has no
     * effect.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddFurtherCommandFragmentToAddFurtherCommandBinding(@NonNull String username,
        @NonNull String homeId, @NonNull String automationName,
        @NonNull String automationIdOnCloud, @NonNull MainType automationType,
        @NonNull Type commandType) {
      // Checks run in parameter order, so with several nulls the exception names the first one;
      // nothing escapes because the constructor throws before returning.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationName == null) {
        throw new IllegalArgumentException("Argument \"automationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationName", automationName);
      if (automationIdOnCloud == null) {
        throw new IllegalArgumentException("Argument \"automationIdOnCloud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationIdOnCloud", automationIdOnCloud);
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
     * Each setter replaces the earlier value under its key and returns this, so calls can be
     * chained on the object the factory returned.
     */
    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setAutomationName(
        @NonNull String automationName) {
      if (automationName == null) {
        throw new IllegalArgumentException("Argument \"automationName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationName", automationName);
      return this;
    }

    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setAutomationIdOnCloud(
        @NonNull String automationIdOnCloud) {
      if (automationIdOnCloud == null) {
        throw new IllegalArgumentException("Argument \"automationIdOnCloud\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationIdOnCloud", automationIdOnCloud);
      return this;
    }

    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setAutomationType(
        @NonNull MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      return this;
    }

    @NonNull
    public ActionAddFurtherCommandFragmentToAddFurtherCommandBinding setCommandType(
        @NonNull Type commandType) {
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandType", commandType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made afterwards do not reach a Bundle
      // already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        // homeId travels here as a String via putString, with the key name used as is.
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationName")) {
        String automationName = (String) arguments.get("automationName");
        __result.putString("automationName", automationName);
      }
      if (arguments.containsKey("automationIdOnCloud")) {
        String automationIdOnCloud = (String) arguments.get("automationIdOnCloud");
        __result.putString("automationIdOnCloud", automationIdOnCloud);
      }
      if (arguments.containsKey("automationType")) {
        MainType automationType = (MainType) arguments.get("automationType");
        // The test inspects the declared class, not the value, and prefers Parcelable when both
        // interfaces apply; an enum type is Serializable but not Parcelable, so it goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(MainType.class) || automationType == null) {
          __result.putParcelable("automationType", (Parcelable) Parcelable.class.cast(automationType));
        } else if (Serializable.class.isAssignableFrom(MainType.class)) {
          __result.putSerializable("automationType", (Serializable) Serializable.class.cast(automationType));
        } else {
          // Raised when getArguments runs, not when the action is created, if the type supports
          // neither form of storage.
          throw new UnsupportedOperationException(MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("commandType")) {
        Type commandType = (Type) arguments.get("commandType");
        // Same selection as for automationType, applied to the command type under the commandType
        // key.
        if (Parcelable.class.isAssignableFrom(Type.class) || commandType == null) {
          __result.putParcelable("commandType", (Parcelable) Parcelable.class.cast(commandType));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("commandType", (Serializable) Serializable.class.cast(commandType));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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
    public String getAutomationName() {
      return (String) arguments.get("automationName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationIdOnCloud() {
      return (String) arguments.get("automationIdOnCloud");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainType getAutomationType() {
      return (MainType) arguments.get("automationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Type getCommandType() {
      // Getters return the stored object itself; the non-null checks on the way in mean each is
      // non-null for an action built through the factory.
      return (Type) arguments.get("commandType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddFurtherCommandFragmentToAddFurtherCommandBinding that = (ActionAddFurtherCommandFragmentToAddFurtherCommandBinding) object;
      // As in the other equals checks, key presence is compared before the value, so a missing key
      // on one side alone makes the actions unequal.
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
      if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
        return false;
      }
      // Equality of the typed values is delegated to their own equals method.
      if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
        return false;
      }
      if (arguments.containsKey("commandType") != that.arguments.containsKey("commandType")) {
        return false;
      }
      if (getCommandType() != null ? !getCommandType().equals(that.getCommandType()) : that.getCommandType() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so this check cannot separate
      // two actions of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null values contribute 0, and the action id is folded in last after the six arguments,
      // using the same 31-multiplier scheme as hashCode in the arguments class.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationName() != null ? getAutomationName().hashCode() : 0);
      result = 31 * result + (getAutomationIdOnCloud() != null ? getAutomationIdOnCloud().hashCode() : 0);
      result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
      result = 31 * result + (getCommandType() != null ? getCommandType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first and then each argument through its getter, for logging and
      // debugging.
      return "ActionAddFurtherCommandFragmentToAddFurtherCommandBinding(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationName=" + getAutomationName()
          + ", automationIdOnCloud=" + getAutomationIdOnCloud()
          + ", automationType=" + getAutomationType()
          + ", commandType=" + getCommandType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; a NavController given this NavDirections object
      // navigates with this id and the Bundle from getArguments.
      return R.id.action_addFurtherCommandFragment_to_addFurtherCommandBinding;
    }
  }
}
