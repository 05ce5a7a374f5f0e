/*
 * Holds the arguments the rule-effect screen receives: five required values (username, homeId and
 * three booleans) and an optional ruleAccessoryMacAddress that defaults to null. Instances come
 * from fromBundle or fromSavedStateHandle, which validate each key and copy it into a private map,
 * or from the nested Builder, whose build copies the builder's own map. toBundle and
 * toSavedStateHandle write the same keys back out, and the getters read the map and unbox ints and
 * booleans. Every path that creates an instance stores all required keys, so those unboxing
 * getters always have a value.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RuleEffectFragmentArgs implements NavArgs {
    /**
     * Argument map keyed by argument name, with ints and booleans stored boxed; all reads go
     * through the typed getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static readers, which start from an empty map and fill it key by key.
     */
    private RuleEffectFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this instance's own map, so changing the Builder
     * after build leaves this instance as it was.
     */
    private RuleEffectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static RuleEffectFragmentArgs fromBundle(Bundle bundle) {
        RuleEffectFragmentArgs __result = new RuleEffectFragmentArgs();
        // Sets the class loader before any read, so any unparcelling the bundle does resolves
        // classes through this app's loader.
        bundle.setClassLoader(RuleEffectFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages: the first reports a
        // missing required argument, the second a null passed for a non-null argument.
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        // The containsKey guard matters because getInt on a missing key would silently return 0
        // instead of failing.
        if (bundle.containsKey("homeId")) {
            int homeId;
            homeId = bundle.getInt("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        // The same guard applies to the three booleans, since getBoolean returns false for a
        // missing key and an absent flag would otherwise read as false.
        if (bundle.containsKey("isFirstRuleEffectAnAutomationAction")) {
            boolean isFirstRuleEffectAnAutomationAction;
            isFirstRuleEffectAnAutomationAction = bundle.getBoolean("isFirstRuleEffectAnAutomationAction");
            __result.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstRuleEffectAnAutomationAction\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFirstRuleEffectFromCORE")) {
            boolean isFirstRuleEffectFromCORE;
            isFirstRuleEffectFromCORE = bundle.getBoolean("isFirstRuleEffectFromCORE");
            __result.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstRuleEffectFromCORE\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isConditionFromCORE")) {
            boolean isConditionFromCORE;
            isConditionFromCORE = bundle.getBoolean("isConditionFromCORE");
            __result.arguments.put("isConditionFromCORE", isConditionFromCORE);
        } else {
            throw new IllegalArgumentException("Required argument \"isConditionFromCORE\" is missing and does not have an android:defaultValue");
        }
        // The only optional argument: a missing key is stored as null rather than rejected, so the
        // map always ends up containing this key.
        if (bundle.containsKey("ruleAccessoryMacAddress")) {
            String ruleAccessoryMacAddress;
            ruleAccessoryMacAddress = bundle.getString("ruleAccessoryMacAddress");
            __result.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
        } else {
            __result.arguments.put("ruleAccessoryMacAddress", null);
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public static RuleEffectFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle key for key, reading from a SavedStateHandle instead; the same
        // required checks, messages and null default apply.
        RuleEffectFragmentArgs __result = new RuleEffectFragmentArgs();
        if (savedStateHandle.contains("username")) {
            String username;
            username = savedStateHandle.get("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("homeId")) {
            int homeId;
            // The generic get is assigned to an int, so the stored object is unboxed here; a
            // stored value that is not an Integer fails with ClassCastException at this line.
            homeId = savedStateHandle.get("homeId");
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFirstRuleEffectAnAutomationAction")) {
            boolean isFirstRuleEffectAnAutomationAction;
            isFirstRuleEffectAnAutomationAction = savedStateHandle.get("isFirstRuleEffectAnAutomationAction");
            __result.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstRuleEffectAnAutomationAction\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFirstRuleEffectFromCORE")) {
            boolean isFirstRuleEffectFromCORE;
            isFirstRuleEffectFromCORE = savedStateHandle.get("isFirstRuleEffectFromCORE");
            __result.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstRuleEffectFromCORE\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isConditionFromCORE")) {
            boolean isConditionFromCORE;
            isConditionFromCORE = savedStateHandle.get("isConditionFromCORE");
            __result.arguments.put("isConditionFromCORE", isConditionFromCORE);
        } else {
            throw new IllegalArgumentException("Required argument \"isConditionFromCORE\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ruleAccessoryMacAddress")) {
            String ruleAccessoryMacAddress;
            ruleAccessoryMacAddress = savedStateHandle.get("ruleAccessoryMacAddress");
            __result.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
        } else {
            __result.arguments.put("ruleAccessoryMacAddress", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
        // Unboxes the stored Integer; every creation path stores homeId, so there is always a
        // value to unbox.
        return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstRuleEffectAnAutomationAction() {
        return (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstRuleEffectFromCORE() {
        return (boolean) arguments.get("isFirstRuleEffectFromCORE");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConditionFromCORE() {
        return (boolean) arguments.get("isConditionFromCORE");
    }

    @SuppressWarnings("unchecked")
    public String getRuleAccessoryMacAddress() {
        // Returns null both when the key holds null and when it is absent, which can happen only
        // for instances built by a Builder whose address was never set.
        return (String) arguments.get("ruleAccessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.putInt("homeId", homeId);
        }
        if (arguments.containsKey("isFirstRuleEffectAnAutomationAction")) {
            boolean isFirstRuleEffectAnAutomationAction = (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
            __result.putBoolean("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
        }
        if (arguments.containsKey("isFirstRuleEffectFromCORE")) {
            boolean isFirstRuleEffectFromCORE = (boolean) arguments.get("isFirstRuleEffectFromCORE");
            __result.putBoolean("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
        }
        if (arguments.containsKey("isConditionFromCORE")) {
            boolean isConditionFromCORE = (boolean) arguments.get("isConditionFromCORE");
            __result.putBoolean("isConditionFromCORE", isConditionFromCORE);
        }
        if (arguments.containsKey("ruleAccessoryMacAddress")) {
            String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
            __result.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
        } else {
            __result.putString("ruleAccessoryMacAddress", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        if (arguments.containsKey("isFirstRuleEffectAnAutomationAction")) {
            boolean isFirstRuleEffectAnAutomationAction = (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
            __result.set("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
        }
        if (arguments.containsKey("isFirstRuleEffectFromCORE")) {
            boolean isFirstRuleEffectFromCORE = (boolean) arguments.get("isFirstRuleEffectFromCORE");
            __result.set("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
        }
        if (arguments.containsKey("isConditionFromCORE")) {
            boolean isConditionFromCORE = (boolean) arguments.get("isConditionFromCORE");
            __result.set("isConditionFromCORE", isConditionFromCORE);
        }
        if (arguments.containsKey("ruleAccessoryMacAddress")) {
            String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
            __result.set("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
        } else {
            __result.set("ruleAccessoryMacAddress", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RuleEffectFragmentArgs that = (RuleEffectFragmentArgs) object;
        // Key presence is compared before each value; for the address this makes a Builder-made
        // instance without the key unequal to one read from a Bundle with a null value, even
        // though both getters return null.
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
        if (arguments.containsKey("isFirstRuleEffectAnAutomationAction") != that.arguments.containsKey("isFirstRuleEffectAnAutomationAction")) {
            return false;
        }
        if (getIsFirstRuleEffectAnAutomationAction() != that.getIsFirstRuleEffectAnAutomationAction()) {
            return false;
        }
        if (arguments.containsKey("isFirstRuleEffectFromCORE") != that.arguments.containsKey("isFirstRuleEffectFromCORE")) {
            return false;
        }
        if (getIsFirstRuleEffectFromCORE() != that.getIsFirstRuleEffectFromCORE()) {
            return false;
        }
        if (arguments.containsKey("isConditionFromCORE") != that.arguments.containsKey("isConditionFromCORE")) {
            return false;
        }
        if (getIsConditionFromCORE() != that.getIsConditionFromCORE()) {
            return false;
        }
        if (arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
            return false;
        }
        if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
            return false;
        }
        // No action id here, so equality rests on the six arguments alone.
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as equals' order, with each boolean adding 1 or 0; for
        // username hash u, homeId 2, flags true, false, false and a null address, the steps give
        // 31+u, then 963+31u, then 29854+961u, then three further multiplications by 31 with 0
        // added each time, wrapping on int overflow.
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + getHomeId();
        result = 31 * result + (getIsFirstRuleEffectAnAutomationAction() ? 1 : 0);
        result = 31 * result + (getIsFirstRuleEffectFromCORE() ? 1 : 0);
        result = 31 * result + (getIsConditionFromCORE() ? 1 : 0);
        result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every argument by name; the unboxing getters always have values because every
        // instance carries the required keys.
        return "RuleEffectFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", isFirstRuleEffectAnAutomationAction=" + getIsFirstRuleEffectAnAutomationAction()
                + ", isFirstRuleEffectFromCORE=" + getIsFirstRuleEffectFromCORE()
                + ", isConditionFromCORE=" + getIsConditionFromCORE()
                + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
                + "}";
    }

    /**
     * Creates or edits argument sets: the five-argument constructor takes every required value,
     * the copying constructor starts from an existing instance, setters replace entries, and build
     * snapshots the map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries, including the address key if the original has one, so edits through
         * this builder never reach the original.
         */
        public Builder(RuleEffectFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes only the required values; the address key stays absent until
         * setRuleAccessoryMacAddress is called, and built instances then read it as null.
         */
        @SuppressWarnings("unchecked")
        public Builder(String username, int homeId, boolean isFirstRuleEffectAnAutomationAction,
                       boolean isFirstRuleEffectFromCORE, boolean isConditionFromCORE) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            this.arguments.put("homeId", homeId);
            this.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
            this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
            this.arguments.put("isConditionFromCORE", isConditionFromCORE);
        }

        /**
         * Can be called more than once; each call produces an independent instance holding the
         * builder's current entries.
         */
        public RuleEffectFragmentArgs build() {
            RuleEffectFragmentArgs result = new RuleEffectFragmentArgs(arguments);
            return result;
        }

        /**
         * Keeps the non-null rule for username that the constructor and the two static readers
         * also enforce.
         */
        public Builder setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsFirstRuleEffectAnAutomationAction(
                boolean isFirstRuleEffectAnAutomationAction) {
            this.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsFirstRuleEffectFromCORE(boolean isFirstRuleEffectFromCORE) {
            this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsConditionFromCORE(boolean isConditionFromCORE) {
            this.arguments.put("isConditionFromCORE", isConditionFromCORE);
            return this;
        }

        /**
         * Accepts null and stores it as an entry, so after this call the built instance carries
         * the key even when its value is null.
         */
        @SuppressWarnings("unchecked")
        public Builder setRuleAccessoryMacAddress(
                String ruleAccessoryMacAddress) {
            this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
            return this;
        }

        /**
         * Builder getters read the builder's current map, so they reflect any setter calls made
         * since construction.
         */
        @SuppressWarnings("unchecked")
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        public int getHomeId() {
            // Unboxes the stored Integer; both constructors store homeId, so there is always a
            // value here.
            return (int) arguments.get("homeId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFirstRuleEffectAnAutomationAction() {
            return (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFirstRuleEffectFromCORE() {
            return (boolean) arguments.get("isFirstRuleEffectFromCORE");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsConditionFromCORE() {
            return (boolean) arguments.get("isConditionFromCORE");
        }

        /**
         * Returns null until the address is set, or when it was set to null.
         */
        @SuppressWarnings("unchecked")
        public String getRuleAccessoryMacAddress() {
            return (String) arguments.get("ruleAccessoryMacAddress");
        }
    }
}
