/*
 * Describes the one navigation step from the rule-effect automation screen to the
 * automation-action screen as a NavDirections value. The static factory takes the three required
 * values, and chained setters add or replace entries in one shared HashMap. getArguments copies
 * that map into a Bundle under the same string keys, and getActionId names the navigation action;
 * the navigation controller reads both when the object is passed to navigate. equals, hashCode and
 * toString are all built from that same map through the typed getters.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor keeps the outer class from being
 * instantiated.
 */
public class RuleEffectAutomationFragmentDirections {
    private RuleEffectAutomationFragmentDirections() {
    }

    /**
     * Entry point for callers: a null username fails with IllegalArgumentException before any
     * object exists, while ruleAccessoryMacAddress starts absent and can be added later through
     * its setter.
     */
    public static ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment actionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment(
            String username, int homeId, int automationId) {
        return new ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment(username, homeId, automationId);
    }

    public static class ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment implements NavDirections {
        /**
         * Argument map keyed by argument name, with ints stored boxed as Integer; the constructor
         * always fills username, homeId and automationId, so only ruleAccessoryMacAddress can be
         * missing, and the int getters always find a value to unbox.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment(String username, int homeId,
                                                                                       int automationId) {
            // username must be non-null; setUsername repeats the same check, so the rule still
            // holds after construction.
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            this.arguments.put("homeId", homeId);
            this.arguments.put("automationId", automationId);
        }

        /**
         * Returns this so setters can be chained onto the factory call before the object is handed
         * to navigation.
         */
        public ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment setUsername(
                String username) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment setAutomationId(int automationId) {
            this.arguments.put("automationId", automationId);
            return this;
        }

        /**
         * Unlike setUsername, this accepts null and stores it as an entry, so after this call the
         * key counts as present even when its value is null.
         */
        @SuppressWarnings("unchecked")
        public ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment setRuleAccessoryMacAddress(String ruleAccessoryMacAddress) {
            this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if present, with the put method matching its type; username,
            // homeId and automationId are always present because the constructor set them.
            if (arguments.containsKey("username")) {
                String username = (String)arguments.get("username");
                __result.putString("username", username);
            }
            if (arguments.containsKey("homeId")) {
                int homeId = (int)arguments.get("homeId");
                __result.putInt("homeId", homeId);
            }
            if (arguments.containsKey("automationId")) {
                int automationId = (int)arguments.get("automationId");
                __result.putInt("automationId", automationId);
            }
            if (arguments.containsKey("ruleAccessoryMacAddress")) {
                String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
                __result.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
            } else {
                __result.putString("ruleAccessoryMacAddress", null);
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // The navigation controller uses this resource id to look up the action in the
            // navigation graph, so it ties this object to that one transition.
            return R.id.action_ruleEffectAutomationFragment_to_ruleEffectAutomationActionFragment;
        }

        @SuppressWarnings("unchecked")
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        public int getHomeId() {
            return (int) arguments.get("homeId");
        }

        @SuppressWarnings("unchecked")
        public int getAutomationId() {
            return (int) arguments.get("automationId");
        }

        @SuppressWarnings("unchecked")
        public String getRuleAccessoryMacAddress() {
            return (String) arguments.get("ruleAccessoryMacAddress");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment that = (ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment) object;
            // Key presence is compared before values: an address explicitly set to null and one
            // never set both read back as null, yet this makes the two objects unequal even though
            // their hash codes match.
            if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() != that.getHomeId()) {
                return false;
            }
            if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
                return false;
            }
            if (getAutomationId() != that.getAutomationId()) {
                return false;
            }
            if (arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
                return false;
            }
            if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
                return false;
            }
            // Two directions with identical arguments are equal only if they also target the same
            // action id.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Classic 31-multiplier hash over the getters in the order equals checks them; for
            // username hash u, homeId 5, automationId 7 and a null address, the running value goes
            // 31+u, then 966+31u, then 29953+961u, then 928543+29791u, and finally 31 times that
            // plus the action id, with int overflow wrapping silently.
            int result = 1;
            result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
            result = 31 * result + getHomeId();
            result = 31 * result + getAutomationId();
            result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id alongside every argument, so two logged directions can be
            // told apart by destination as well as by values.
            return "ActionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment(actionId=" + getActionId() + "){"
                    + "username=" + getUsername()
                    + ", homeId=" + getHomeId()
                    + ", automationId=" + getAutomationId()
                    + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
                    +"}";
        }
    }
}
