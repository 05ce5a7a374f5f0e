/*
 * Builds the navigation requests that leave the rule-effect screen for either the automation
 * screen or the scenario screen. The two static factory methods are the entry points: each takes
 * the required values, rejects a null username and returns an action object implementing
 * NavDirections. A NavController can then read the destination from getActionId and the arguments
 * from getArguments. Each action object keeps its values in a private map keyed by argument name.
 * The setters change that map and return the same object for chaining, and getArguments copies the
 * map into a fresh Bundle when navigation happens.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

public class RuleEffectFragmentDirections {
    /**
     * Private so the class is used only through its static factory methods.
     */
    private RuleEffectFragmentDirections() {
    }

    /**
     * Requires all four values up front, while the accessory MAC address is optional and is added
     * afterwards with setRuleAccessoryMacAddress. A null username throws IllegalArgumentException
     * from the constructor.
     */
    public static ActionRuleEffectFragmentToRuleEffectAutomationFragment actionRuleEffectFragmentToRuleEffectAutomationFragment(String username, int homeId, boolean isFirstRuleEffectFromCORE, boolean isConditionFromCORE) {
        return new ActionRuleEffectFragmentToRuleEffectAutomationFragment(username, homeId, isFirstRuleEffectFromCORE, isConditionFromCORE);
    }

    /**
     * The scenario screen needs only username and homeId; a null username throws
     * IllegalArgumentException.
     */
    public static ActionRuleEffectFragmentToRuleEffectScenarioFragment actionRuleEffectFragmentToRuleEffectScenarioFragment(String username, int homeId) {
        return new ActionRuleEffectFragmentToRuleEffectScenarioFragment(username, homeId);
    }

    /**
     * Destination request for the automation screen, carrying username, homeId, two flags and an
     * optional accessory MAC address.
     */
    public static class ActionRuleEffectFragmentToRuleEffectAutomationFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. An argument counts as unset when its key is
         * absent, not when its value is null, and both getArguments and equals rely on that
         * distinction.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from the factory method, which guarantees the four
         * required keys exist before any getter unboxes them.
         */
        private ActionRuleEffectFragmentToRuleEffectAutomationFragment(String username, int homeId, boolean isFirstRuleEffectFromCORE, boolean isConditionFromCORE) {
            // Rejects null before anything is stored, so a failed call never produces a
            // half-filled object.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("username", username);
                arguments.put("homeId", homeId);
                arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
                arguments.put("isConditionFromCORE", isConditionFromCORE);
            }
        }

        /**
         * Same null rule as the constructor, so the username key always maps to a non-null string.
         */
        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", username);
                return this;
            }
        }

        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment setIsFirstRuleEffectFromCORE(boolean isFirstRuleEffectFromCORE) {
            this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
            return this;
        }

        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment setIsConditionFromCORE(boolean isConditionFromCORE) {
            this.arguments.put("isConditionFromCORE", isConditionFromCORE);
            return this;
        }

        /**
         * The only setter without a null check, so null is an accepted value. Calling it adds the
         * key even when the value is null, which changes how equals treats the instance.
         */
        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment setRuleAccessoryMacAddress(String ruleAccessoryMacAddress) {
            this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
            return this;
        }

        /**
         * Builds a new Bundle on every call, so setter calls made later do not alter a bundle
         * already handed out.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("username")) {
                String username = (String) this.arguments.get("username");
                __outBundle.putString("username", username);
            }

            if (this.arguments.containsKey("homeId")) {
                // Unboxing cannot fail here because the constructor always stores homeId.
                int homeId = (Integer) this.arguments.get("homeId");
                __outBundle.putInt("homeId", homeId);
            }

            if (this.arguments.containsKey("isFirstRuleEffectFromCORE")) {
                boolean isFirstRuleEffectFromCORE = (Boolean) this.arguments.get("isFirstRuleEffectFromCORE");
                __outBundle.putBoolean("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
            }

            if (this.arguments.containsKey("isConditionFromCORE")) {
                boolean isConditionFromCORE = (Boolean) this.arguments.get("isConditionFromCORE");
                __outBundle.putBoolean("isConditionFromCORE", isConditionFromCORE);
            }

            // The MAC address is always written: when it was never set, the bundle gets an
            // explicit null under the key, so the receiving screen finds the key either way.
            if (this.arguments.containsKey("ruleAccessoryMacAddress")) {
                String ruleAccessoryMacAddress = (String) this.arguments.get("ruleAccessoryMacAddress");
                __outBundle.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
            } else {
                __outBundle.putString("ruleAccessoryMacAddress", (String) null);
            }

            return __outBundle;
        }

        public String getUsername() {
            return (String) this.arguments.get("username");
        }

        /**
         * Unboxes the stored Integer, which the constructor always puts in the map.
         */
        public int getHomeId() {
            return (Integer) this.arguments.get("homeId");
        }

        public boolean getIsFirstRuleEffectFromCORE() {
            return (Boolean) this.arguments.get("isFirstRuleEffectFromCORE");
        }

        public boolean getIsConditionFromCORE() {
            return (Boolean) this.arguments.get("isConditionFromCORE");
        }

        public String getRuleAccessoryMacAddress() {
            return (String) this.arguments.get("ruleAccessoryMacAddress");
        }

        /**
         * Two actions are equal only when each argument is set in both or in neither, the values
         * match, and the action ids match. For example, an action where
         * setRuleAccessoryMacAddress(null) was called is not equal to one where it never was, even
         * though both produce a bundle with a null MAC address.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment that = (RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectAutomationFragment) object;
                if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                    return false;
                } else if (this.getUsername() != null ? !this.getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                    return false;
                } else if (this.arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                    return false;
                } else if (this.getHomeId() != that.getHomeId()) {
                    return false;
                } else if (this.arguments.containsKey("isFirstRuleEffectFromCORE") != that.arguments.containsKey("isFirstRuleEffectFromCORE")) {
                    return false;
                } else if (this.getIsFirstRuleEffectFromCORE() != that.getIsFirstRuleEffectFromCORE()) {
                    return false;
                } else if (this.arguments.containsKey("isConditionFromCORE") != that.arguments.containsKey("isConditionFromCORE")) {
                    return false;
                } else if (this.getIsConditionFromCORE() != that.getIsConditionFromCORE()) {
                    return false;
                } else if (this.arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
                    return false;
                } else if (this.getRuleAccessoryMacAddress() != null ? !this.getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Combines the fields in a fixed order with multiplier 31, using 0 for a null MAC address.
         * Every field that equals compares feeds into the hash, so equal actions always get equal
         * hashes.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUsername() != null ? this.getUsername().hashCode() : 0);
            result = 31 * result + this.getHomeId();
            result = 31 * result + (this.getIsFirstRuleEffectFromCORE() ? 1 : 0);
            result = 31 * result + (this.getIsConditionFromCORE() ? 1 : 0);
            result = 31 * result + (this.getRuleAccessoryMacAddress() != null ? this.getRuleAccessoryMacAddress().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionRuleEffectFragmentToRuleEffectAutomationFragment(actionId=" + this.getActionId() + "){username=" + this.getUsername() + ", homeId=" + this.getHomeId() + ", isFirstRuleEffectFromCORE=" + this.getIsFirstRuleEffectFromCORE() + ", isConditionFromCORE=" + this.getIsConditionFromCORE() + ", ruleAccessoryMacAddress=" + this.getRuleAccessoryMacAddress() + "}";
        }

        /**
         * Fixed resource id of this navigation action. It is the same for every instance, so it
         * never makes two instances of this class unequal.
         */
        public int getActionId() {
            return R.id.action_ruleEffectFragment_to_ruleEffectAutomationFragment;
        }
    }

    /**
     * Destination request for the scenario screen, carrying only username and homeId. Unlike the
     * automation action it has no optional arguments, so getArguments writes exactly the two keys.
     */
    public static class ActionRuleEffectFragmentToRuleEffectScenarioFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionRuleEffectFragmentToRuleEffectScenarioFragment(String username, int homeId) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("username", username);
                arguments.put("homeId", homeId);
            }
        }

        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectScenarioFragment setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("username", username);
                return this;
            }
        }

        public RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectScenarioFragment setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        /**
         * The constructor sets both keys, so in practice the bundle always holds username and
         * homeId.
         */
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("username")) {
                String username = (String) this.arguments.get("username");
                __outBundle.putString("username", username);
            }

            if (this.arguments.containsKey("homeId")) {
                int homeId = (Integer) this.arguments.get("homeId");
                __outBundle.putInt("homeId", homeId);
            }

            return __outBundle;
        }

        public String getUsername() {
            return (String) this.arguments.get("username");
        }

        public int getHomeId() {
            return (Integer) this.arguments.get("homeId");
        }

        /**
         * Compares the presence and value of each argument, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectScenarioFragment that = (RuleEffectFragmentDirections.ActionRuleEffectFragmentToRuleEffectScenarioFragment) object;
                if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                    return false;
                } else if (this.getUsername() != null ? !this.getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                    return false;
                } else if (this.arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                    return false;
                } else if (this.getHomeId() != that.getHomeId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * With username "a" (hash 97) and homeId 5: 31*1+97 = 128, then 31*128+5 = 3973, then
         * 31*3973 plus the action id, i.e. 123163 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUsername() != null ? this.getUsername().hashCode() : 0);
            result = 31 * result + this.getHomeId();
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionRuleEffectFragmentToRuleEffectScenarioFragment(actionId=" + this.getActionId() + "){username=" + this.getUsername() + ", homeId=" + this.getHomeId() + "}";
        }

        /**
         * Always names the scenario destination, whatever the arguments are.
         */
        public int getActionId() {
            return R.id.action_ruleEffectFragment_to_ruleEffectScenarioFragment;
        }
    }
}
