/*
 * Supplies the navigation actions that leave the rules main screen. One goes into the add-rule
 * graph, carrying the username and current home id plus an optional mode, rule id and accessory
 * MAC address. The other is a global action into the home-add graph that is delegated to
 * RuleNavigationDirections. The add-rule action keeps its values in a map filled by the factory
 * and setters. getArguments emits that map as a Bundle and supplies defaults for optional keys
 * that were never set, while equals and hashCode compare by content.
 */
package com.ellelix.welcome.presentation.view.rules;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.RuleNavigationDirections;
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import java.io.Serializable;
import java.util.HashMap;

public class RulesMainFragmentDirections {
  /**
   * Private so the class is never instantiated and offers only the static factories.
   */
  private RulesMainFragmentDirections() {
  }

  @NonNull
  public static ActionRulesMainFragmentToAddRuleNavigation actionRulesMainFragmentToAddRuleNavigation(@NonNull String username, @NonNull String currentHomeId) {
    return new ActionRulesMainFragmentToAddRuleNavigation(username, currentHomeId);
  }

  @NonNull
  public static RuleNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    // Delegates unchanged to the graph-level directions, so the returned type and its argument
    // checks are those of RuleNavigationDirections.
    return RuleNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionRulesMainFragmentToAddRuleNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRulesMainFragmentToAddRuleNavigation(@NonNull String username, @NonNull String currentHomeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRulesMainFragmentToAddRuleNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRulesMainFragmentToAddRuleNavigation setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRulesMainFragmentToAddRuleNavigation setMode(@NonNull AddRuleViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRulesMainFragmentToAddRuleNavigation setRuleId(@Nullable String ruleId) {
      this.arguments.put("ruleId", ruleId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRulesMainFragmentToAddRuleNavigation setAccessoryMacAddress(@Nullable String accessoryMacAddress) {
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("currentHomeId")) {
        String currentHomeId = (String) arguments.get("currentHomeId");
        __result.putString("currentHomeId", currentHomeId);
      }
      if (arguments.containsKey("mode")) {
        AddRuleViewModel.Mode mode = (AddRuleViewModel.Mode) arguments.get("mode");
        // Chooses putParcelable or putSerializable by testing the declared Mode class. A null
        // value would take the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is put with putSerializable directly, which compiles only because Mode is
        // Serializable. AddRuleFragmentArgs.fromBundle reads mode with bundle.get, which accepts
        // either put method.
        __result.putSerializable("mode", AddRuleViewModel.Mode.NEW);
      }
      if (arguments.containsKey("ruleId")) {
        String ruleId = (String) arguments.get("ruleId");
        __result.putString("ruleId", ruleId);
      } else {
        __result.putString("ruleId", null);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      } else {
        __result.putString("accessoryMacAddress", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph. It is also part of equals and hashCode.
      return R.id.action_rulesMainFragment_to_add_rule_navigation;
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
    public AddRuleViewModel.Mode getMode() {
      // Reads the map only, so it returns null until setMode is called, although getArguments
      // sends NEW.
      return (AddRuleViewModel.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRuleId() {
      return (String) arguments.get("ruleId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRulesMainFragmentToAddRuleNavigation that = (ActionRulesMainFragmentToAddRuleNavigation) object;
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
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("ruleId") != that.arguments.containsKey("ruleId")) {
        return false;
      }
      if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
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
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRulesMainFragmentToAddRuleNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", mode=" + getMode()
          + ", ruleId=" + getRuleId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + "}";
    }
  }
}
