/*
 * Carries the two optional arguments of the house-selection screen, a rule condition and a rule
 * effect, in a private map keyed by argument name. fromBundle and fromSavedStateHandle read both
 * keys and store null for any that is absent, so instances they return always hold both keys.
 * toBundle and toSavedStateHandle write each value back as Parcelable or Serializable, chosen by
 * the declared type. The Builder fills its own map, and build copies that map into a new instance.
 * equals, hashCode and toString all read through the getters.
 */
package com.ellelix.welcome.presentation.view.rules.selecthouse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition;
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect;

import java.io.Serializable;
import java.util.HashMap;

public class SelectHouseFragmentArgs implements NavArgs {
    /**
     * Values may be null, so whether a key is present is tracked apart from its value; equals
     * compares key presence as well as values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map that the static readers then fill.
     */
    private SelectHouseFragmentArgs() {
    }

    /**
     * Copies the entries so that later Builder calls do not change instances already built.
     */
    private SelectHouseFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static SelectHouseFragmentArgs fromBundle(Bundle bundle) {
        RuleCondition ruleCondition;
        RuleEffect ruleEffect;
        SelectHouseFragmentArgs __result = new SelectHouseFragmentArgs();
        // The class loader is set before any get, so the Bundle can unparcel the app's own
        // RuleCondition and RuleEffect classes.
        bundle.setClassLoader(SelectHouseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ruleCondition")) {
            // The check looks at the declared class rather than the stored value, so it throws
            // before anything is read when the type supports neither form.
            if (!Parcelable.class.isAssignableFrom(RuleCondition.class) && !Serializable.class.isAssignableFrom(RuleCondition.class)) {
                throw new UnsupportedOperationException(RuleCondition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if some other type was stored under this key.
            ruleCondition = (RuleCondition) bundle.get("ruleCondition");
        } else {
            ruleCondition = null;
        }
        // Null is stored explicitly, so containsKey is true even when the bundle lacked the
        // argument.
        __result.arguments.put("ruleCondition", ruleCondition);
        if (bundle.containsKey("ruleEffect")) {
            if (!Parcelable.class.isAssignableFrom(RuleEffect.class) && !Serializable.class.isAssignableFrom(RuleEffect.class)) {
                throw new UnsupportedOperationException(RuleEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ruleEffect = (RuleEffect) bundle.get("ruleEffect");
        } else {
            ruleEffect = null;
        }
        __result.arguments.put("ruleEffect", ruleEffect);
        return __result;
    }

    public static SelectHouseFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RuleCondition ruleCondition;
        RuleEffect ruleEffect;
        SelectHouseFragmentArgs __result = new SelectHouseFragmentArgs();
        // There is no Parcelable or Serializable check here; the stored object is cast directly.
        if (savedStateHandle.contains("ruleCondition")) {
            ruleCondition = (RuleCondition) savedStateHandle.get("ruleCondition");
        } else {
            ruleCondition = null;
        }
        __result.arguments.put("ruleCondition", ruleCondition);
        if (savedStateHandle.contains("ruleEffect")) {
            ruleEffect = (RuleEffect) savedStateHandle.get("ruleEffect");
        } else {
            ruleEffect = null;
        }
        __result.arguments.put("ruleEffect", ruleEffect);
        return __result;
    }

    public RuleCondition getRuleCondition() {
        return (RuleCondition) this.arguments.get("ruleCondition");
    }

    public RuleEffect getRuleEffect() {
        return (RuleEffect) this.arguments.get("ruleEffect");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ruleCondition")) {
            RuleCondition ruleCondition = (RuleCondition) this.arguments.get("ruleCondition");
            // A null value also takes this branch, because Parcelable.class.cast(null) returns
            // null, so the key is written with a null value.
            if (Parcelable.class.isAssignableFrom(RuleCondition.class) || ruleCondition == null) {
                __result.putParcelable("ruleCondition", (Parcelable) Parcelable.class.cast(ruleCondition));
            } else if (Serializable.class.isAssignableFrom(RuleCondition.class)) {
                __result.putSerializable("ruleCondition", (Serializable) Serializable.class.cast(ruleCondition));
            } else {
                throw new UnsupportedOperationException(RuleCondition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still written as null, so fromBundle on this bundle gives back an
            // instance holding both keys.
            __result.putSerializable("ruleCondition", null);
        }
        if (this.arguments.containsKey("ruleEffect")) {
            RuleEffect ruleEffect = (RuleEffect) this.arguments.get("ruleEffect");
            if (Parcelable.class.isAssignableFrom(RuleEffect.class) || ruleEffect == null) {
                __result.putParcelable("ruleEffect", (Parcelable) Parcelable.class.cast(ruleEffect));
            } else if (Serializable.class.isAssignableFrom(RuleEffect.class)) {
                __result.putSerializable("ruleEffect", (Serializable) Serializable.class.cast(ruleEffect));
            } else {
                throw new UnsupportedOperationException(RuleEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("ruleEffect", null);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle, but writes into a SavedStateHandle.
        if (this.arguments.containsKey("ruleCondition")) {
            RuleCondition ruleCondition = (RuleCondition) this.arguments.get("ruleCondition");
            if (Parcelable.class.isAssignableFrom(RuleCondition.class) || ruleCondition == null) {
                __result.set("ruleCondition", (Parcelable) Parcelable.class.cast(ruleCondition));
            } else if (Serializable.class.isAssignableFrom(RuleCondition.class)) {
                __result.set("ruleCondition", (Serializable) Serializable.class.cast(ruleCondition));
            } else {
                throw new UnsupportedOperationException(RuleCondition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("ruleCondition", null);
        }
        if (this.arguments.containsKey("ruleEffect")) {
            RuleEffect ruleEffect = (RuleEffect) this.arguments.get("ruleEffect");
            if (Parcelable.class.isAssignableFrom(RuleEffect.class) || ruleEffect == null) {
                __result.set("ruleEffect", (Parcelable) Parcelable.class.cast(ruleEffect));
            } else if (Serializable.class.isAssignableFrom(RuleEffect.class)) {
                __result.set("ruleEffect", (Serializable) Serializable.class.cast(ruleEffect));
            } else {
                throw new UnsupportedOperationException(RuleEffect.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("ruleEffect", null);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectHouseFragmentArgs that = (SelectHouseFragmentArgs) object;
        // Key presence is compared before values: Builder().build() with nothing set holds no
        // keys, while fromBundle(new Bundle()) holds both keys with null values, so the two are
        // unequal even though every getter returns null on both.
        if (this.arguments.containsKey("ruleCondition") != that.arguments.containsKey("ruleCondition")) {
            return false;
        }
        if (getRuleCondition() != null) {
            if (!getRuleCondition().equals(that.getRuleCondition())) {
                return false;
            }
        } else if (that.getRuleCondition() != null) {
            return false;
        }
        if (this.arguments.containsKey("ruleEffect") != that.arguments.containsKey("ruleEffect")) {
            return false;
        }
        if (getRuleEffect() != null) {
            if (!getRuleEffect().equals(that.getRuleEffect())) {
                return false;
            }
        } else if (that.getRuleEffect() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int effectHash = 0;
        // Computes (c + 31) * 31 + e, with 0 for a null value. With both values null this gives (0
        // + 31) * 31 + 0 = 961. Key presence is left out, so instances that equals treats as equal
        // still get equal hashes.
        int conditionPart = ((getRuleCondition() != null ? getRuleCondition().hashCode() : 0) + 31) * 31;
        if (getRuleEffect() != null) {
            effectHash = getRuleEffect().hashCode();
        }
        return conditionPart + effectHash;
    }

    public String toString() {
        return "SelectHouseFragmentArgs{ruleCondition=" + getRuleCondition() + ", ruleEffect=" + getRuleEffect() + "}";
    }

    /**
     * Starts empty, and unlike the static readers it leaves unset keys absent rather than null.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies every entry of the original, including keys that map to null.
         */
        public Builder(SelectHouseFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call returns a new instance with its own copy of the current entries.
         */
        public SelectHouseFragmentArgs build() {
            return new SelectHouseFragmentArgs(this.arguments);
        }

        public Builder setRuleCondition(RuleCondition ruleCondition) {
            this.arguments.put("ruleCondition", ruleCondition);
            return this;
        }

        public Builder setRuleEffect(RuleEffect ruleEffect) {
            this.arguments.put("ruleEffect", ruleEffect);
            return this;
        }

        public RuleCondition getRuleCondition() {
            return (RuleCondition) this.arguments.get("ruleCondition");
        }

        public RuleEffect getRuleEffect() {
            return (RuleEffect) this.arguments.get("ruleEffect");
        }
    }
}
