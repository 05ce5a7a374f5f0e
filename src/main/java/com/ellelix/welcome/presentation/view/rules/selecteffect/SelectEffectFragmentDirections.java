/*
 * Builds navigation requests from the effect-selection screen to five destinations, each pairing a
 * fixed action resource id with a bundle of named arguments. Every constructor is private, so
 * instances come only from the static factory methods on the outer class. Callers may then change
 * values through chained setters before handing the object to the navigation library, which reads
 * getActionId and getArguments. Each nested class keeps its values in its own raw HashMap keyed by
 * argument name. getArguments turns that map into a Bundle, choosing Parcelable or Serializable
 * storage for object values, while equals, hashCode and toString read the same map.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition;
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm;
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice;
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification;
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario;
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state and serves only as a namespace for the factory methods and the nested direction
 * classes.
 */
public class SelectEffectFragmentDirections {
  /**
   * Private so this holder is never instantiated; all access goes through its static members.
   */
  private SelectEffectFragmentDirections() {
  }

  /**
   * Takes no arguments because both of the target's values are optional. The returned object
   * starts with an empty map, so until a setter is called getArguments writes both keys with null
   * values.
   */
  @NonNull
  public static ActionSelectEffectFragmentToSelectHouseFragment actionSelectEffectFragmentToSelectHouseFragment(
      ) {
    return new ActionSelectEffectFragmentToSelectHouseFragment();
  }

  /**
   * effectNotification may be null. It is stored under its key at once, so the resulting Bundle
   * holds that key even when the value is null.
   */
  @NonNull
  public static ActionSelectEffectFragmentToNotificationEffectFragment actionSelectEffectFragmentToNotificationEffectFragment(
      @Nullable EffectNotification effectNotification) {
    return new ActionSelectEffectFragmentToNotificationEffectFragment(effectNotification);
  }

  /**
   * username and currentHomeId must be non-null, or the constructor throws
   * IllegalArgumentException before any object is returned. accessoryMacAddress and effectScenario
   * are stored as given, null included.
   */
  @NonNull
  public static ActionSelectEffectFragmentToSceneEffectFragment actionSelectEffectFragmentToSceneEffectFragment(
      @NonNull String username, @NonNull String currentHomeId, @Nullable String accessoryMacAddress,
      EffectScenario effectScenario) {
    return new ActionSelectEffectFragmentToSceneEffectFragment(username, currentHomeId,
        accessoryMacAddress, effectScenario);
  }

  /**
   * The alarm value, null allowed, goes into the map at once, so getArguments writes the
   * effectAlarm key on every call.
   */
  @NonNull
  public static ActionSelectEffectFragmentToAlarmEffectFragment actionSelectEffectFragmentToAlarmEffectFragment(
      @Nullable EffectAlarm effectAlarm) {
    return new ActionSelectEffectFragmentToAlarmEffectFragment(effectAlarm);
  }

  /**
   * Checks username and currentHomeId like the scene factory. accessoryMacAddress is not a
   * parameter here, so it stays absent from the map until setAccessoryMacAddress is called.
   */
  @NonNull
  public static ActionSelectEffectFragmentToDeviceEffectFragment actionSelectEffectFragmentToDeviceEffectFragment(
      @NonNull String username, @NonNull String currentHomeId, EffectDevice effectDevice) {
    return new ActionSelectEffectFragmentToDeviceEffectFragment(username, currentHomeId, effectDevice);
  }

  /**
   * No argument is stored at construction, so which keys the map holds records which setters were
   * called.
   */
  public static class ActionSelectEffectFragmentToSelectHouseFragment implements NavDirections {
    /**
     * Raw map from argument name to value, shared by the setters, getters, getArguments, equals
     * and hashCode. The same string also names the Bundle entry, so each key must be spelled
     * identically in all of them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Returns this so setters can be chained on the factory result. Passing null still adds the
     * key, which changes the outcome of equals but not the null value that ends up in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectEffectFragmentToSelectHouseFragment setRuleCondition(
        @Nullable RuleCondition ruleCondition) {
      arguments.put("ruleCondition", ruleCondition);
      return this;
    }

    /**
     * Chained like setRuleCondition. The map keeps the reference it is given, so later changes to
     * a mutable RuleEffect show up in getArguments, equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectEffectFragmentToSelectHouseFragment setRuleEffect(
        @Nullable RuleEffect ruleEffect) {
      arguments.put("ruleEffect", ruleEffect);
      return this;
    }

    /**
     * Private so instances come only from actionSelectEffectFragmentToSelectHouseFragment.
     */
    private ActionSelectEffectFragmentToSelectHouseFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to a returned Bundle never reach the map.
      Bundle __result = new Bundle();
      // If the key is present, its value is stored according to its declared type. If it is
      // absent, the else branch still writes a null entry, so the Bundle holds both ruleCondition
      // and ruleEffect.
      if (arguments.containsKey("ruleCondition")) {
        RuleCondition ruleCondition = (RuleCondition) arguments.get("ruleCondition");
        // The test uses the declared class, not the runtime object. If RuleCondition implements
        // Parcelable, the value goes in as a Parcelable. A null value also takes this branch
        // whatever the class, so null never reaches the Serializable check or the throw.
        if (Parcelable.class.isAssignableFrom(RuleCondition.class) || ruleCondition == null) {
          __result.putParcelable("ruleCondition", (Parcelable) Parcelable.class.cast(ruleCondition));
        } else if (Serializable.class.isAssignableFrom(RuleCondition.class)) {
          __result.putSerializable("ruleCondition", (Serializable) Serializable.class.cast(ruleCondition));
        } else {
          // Reached only for a non-null value whose declared class implements neither interface.
          // The exception propagates out of getArguments and no Bundle is returned.
          throw new UnsupportedOperationException(RuleCondition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes the key with a null value. With no setter called, the Bundle still holds
        // ruleCondition=null and ruleEffect=null.
        __result.putSerializable("ruleCondition", null);
      }
      // Makes the same three-way choice for ruleEffect, tested against the RuleEffect class.
      if (arguments.containsKey("ruleEffect")) {
        RuleEffect ruleEffect = (RuleEffect) arguments.get("ruleEffect");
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

    /**
     * Constant resource id of the navigation action this request follows. It also takes part in
     * equals and hashCode.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectEffectFragment_to_selectHouseFragment;
    }

    /**
     * Returns null both when the key was never set and when null was set explicitly. Only equals
     * tells these two cases apart, through containsKey.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public RuleCondition getRuleCondition() {
      return (RuleCondition) arguments.get("ruleCondition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RuleEffect getRuleEffect() {
      return (RuleEffect) arguments.get("ruleEffect");
    }

    /**
     * Compares argument presence before values. An instance on which setRuleCondition(null) was
     * called is therefore not equal to a fresh one, even though both getters return null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectEffectFragmentToSelectHouseFragment that = (ActionSelectEffectFragmentToSelectHouseFragment) object;
      if (arguments.containsKey("ruleCondition") != that.arguments.containsKey("ruleCondition")) {
        return false;
      }
      // Null-safe value check: two nulls match, null against non-null fails, and otherwise the
      // value's own equals decides.
      if (getRuleCondition() != null ? !getRuleCondition().equals(that.getRuleCondition()) : that.getRuleCondition() != null) {
        return false;
      }
      if (arguments.containsKey("ruleEffect") != that.arguments.containsKey("ruleEffect")) {
        return false;
      }
      if (getRuleEffect() != null ? !getRuleEffect().equals(that.getRuleEffect()) : that.getRuleEffect() != null) {
        return false;
      }
      // Both sides return the same constant here, so this check cannot fail once the class check
      // above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds in values only, not key presence. Example with both values null: 1 becomes 31*1+0 =
     * 31, then 31*31+0 = 961, then 31*961 + actionId = 29791 + actionId. Large products wrap
     * silently in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRuleCondition() != null ? getRuleCondition().hashCode() : 0);
      result = 31 * result + (getRuleEffect() != null ? getRuleEffect().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and each value. An absent key and a null value both print as null.
     */
    @Override
    public String toString() {
      return "ActionSelectEffectFragmentToSelectHouseFragment(actionId=" + getActionId() + "){"
          + "ruleCondition=" + getRuleCondition()
          + ", ruleEffect=" + getRuleEffect()
          + "}";
    }
  }

  /**
   * The constructor puts all four keys in the map and no method removes one. Every key is
   * therefore present at all times, and the containsKey checks in getArguments and equals always
   * pass.
   */
  public static class ActionSelectEffectFragmentToSceneEffectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks each required string before storing it. A null username throws before currentHomeId
     * is examined, and the partly built object is never returned.
     */
    private ActionSelectEffectFragmentToSceneEffectFragment(@NonNull String username,
                                                           @NonNull String currentHomeId,
                                                           @Nullable String accessoryMacAddress,
                                                           EffectScenario effectScenario) {
      // The check runs at run time because @NonNull is only an annotation and does not by itself
      // stop a null argument.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      // Optional values are stored without checks, and a null is kept under its key like any other
      // value.
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      this.arguments.put("effectScenario", effectScenario);
    }

    /**
     * Enforces the same non-null rule as the constructor, so username stays non-null for the
     * object's whole life.
     */
    @NonNull
    public ActionSelectEffectFragmentToSceneEffectFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectEffectFragmentToSceneEffectFragment setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    /**
     * Accepts null, which overwrites any earlier address under the same key.
     */
    @NonNull
    public ActionSelectEffectFragmentToSceneEffectFragment setAccessoryMacAddress(
        @Nullable String accessoryMacAddress) {
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public ActionSelectEffectFragmentToSceneEffectFragment setEffectScenario(
        EffectScenario effectScenario) {
      this.arguments.put("effectScenario", effectScenario);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Strings go in with putString, null included, so each string key present in the map is
      // written; in this class that is all of them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("currentHomeId")) {
        String currentHomeId = (String) arguments.get("currentHomeId");
        __result.putString("currentHomeId", currentHomeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      }
      // effectScenario gets the same choice used for the rule arguments above: Parcelable first,
      // then Serializable, otherwise an exception, tested against the EffectScenario class.
      if (arguments.containsKey("effectScenario")) {
        EffectScenario effectScenario = (EffectScenario) arguments.get("effectScenario");
        // A null scenario is written through putParcelable as a null entry and never reaches the
        // exception.
        if (Parcelable.class.isAssignableFrom(EffectScenario.class) || effectScenario == null) {
          __result.putParcelable("effectScenario", (Parcelable) Parcelable.class.cast(effectScenario));
        } else if (Serializable.class.isAssignableFrom(EffectScenario.class)) {
          __result.putSerializable("effectScenario", (Serializable) Serializable.class.cast(effectScenario));
        } else {
          throw new UnsupportedOperationException(EffectScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectEffectFragment_to_sceneEffectFragment;
    }

    /**
     * Cannot return null, because the constructor and the setter both reject null and the key is
     * never removed.
     */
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
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    /**
     * Has no nullability annotation and may return null, since the constructor and the setter
     * store null without complaint.
     */
    @SuppressWarnings("unchecked")
    public EffectScenario getEffectScenario() {
      return (EffectScenario) arguments.get("effectScenario");
    }

    /**
     * Both objects hold all four keys, so the containsKey comparisons never differ. The result
     * rests on the four values and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectEffectFragmentToSceneEffectFragment that = (ActionSelectEffectFragmentToSceneEffectFragment) object;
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
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("effectScenario") != that.arguments.containsKey("effectScenario")) {
        return false;
      }
      if (getEffectScenario() != null ? !getEffectScenario().equals(that.getEffectScenario()) : that.getEffectScenario() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same 31-based fold over four values, then the action id. With username hash u,
     * currentHomeId hash c and both optional values null, the steps are 31+u, 31*(31+u)+c, then
     * two multiplications by 31 adding 0, then a final *31 plus actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getEffectScenario() != null ? getEffectScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all four values, so username and currentHomeId appear in plain text in any log that
     * records this string.
     */
    @Override
    public String toString() {
      return "ActionSelectEffectFragmentToSceneEffectFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", effectScenario=" + getEffectScenario()
          + "}";
    }
  }

  /**
   * Single-argument direction. effectNotification is present in the map from construction onward
   * because the constructor stores it.
   */
  public static class ActionSelectEffectFragmentToNotificationEffectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSelectEffectFragmentToNotificationEffectFragment(
        @Nullable EffectNotification effectNotification) {
      this.arguments.put("effectNotification", effectNotification);
    }

    @NonNull
    public ActionSelectEffectFragmentToNotificationEffectFragment setEffectNotification(
        @Nullable EffectNotification effectNotification) {
      this.arguments.put("effectNotification", effectNotification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Because the key is present from construction, every Bundle gets an effectNotification
      // entry, null when the value is null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("effectNotification")) {
        EffectNotification effectNotification = (EffectNotification) arguments.get("effectNotification");
        // Uses the declared-type test from the other classes: if the class is Parcelable or the
        // value is null, the value is stored through putParcelable.
        if (Parcelable.class.isAssignableFrom(EffectNotification.class) || effectNotification == null) {
          __result.putParcelable("effectNotification", (Parcelable) Parcelable.class.cast(effectNotification));
        } else if (Serializable.class.isAssignableFrom(EffectNotification.class)) {
          __result.putSerializable("effectNotification", (Serializable) Serializable.class.cast(effectNotification));
        } else {
          throw new UnsupportedOperationException(EffectNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectEffectFragment_to_notificationEffectFragment;
    }

    /**
     * Returns null only when null was passed to the factory or to the setter, since the key is
     * never absent.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public EffectNotification getEffectNotification() {
      return (EffectNotification) arguments.get("effectNotification");
    }

    /**
     * Both objects hold the key, so equality reduces to comparing the values plus the constant
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectEffectFragmentToNotificationEffectFragment that = (ActionSelectEffectFragmentToNotificationEffectFragment) object;
      if (arguments.containsKey("effectNotification") != that.arguments.containsKey("effectNotification")) {
        return false;
      }
      if (getEffectNotification() != null ? !getEffectNotification().equals(that.getEffectNotification()) : that.getEffectNotification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with a null notification: 1 becomes 31*1+0 = 31, then 31*31 + actionId = 961 +
     * actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEffectNotification() != null ? getEffectNotification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectEffectFragmentToNotificationEffectFragment(actionId=" + getActionId() + "){"
          + "effectNotification=" + getEffectNotification()
          + "}";
    }
  }

  /**
   * Stores username, currentHomeId and effectDevice at construction. accessoryMacAddress is the
   * one key that can be absent, depending on whether setAccessoryMacAddress was called.
   */
  public static class ActionSelectEffectFragmentToDeviceEffectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Applies the same non-null checks and throw order as the scene constructor: username first,
     * then currentHomeId.
     */
    private ActionSelectEffectFragmentToDeviceEffectFragment(@NonNull String username,
                                                           @NonNull String currentHomeId,
                                                           EffectDevice effectDevice) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      // accessoryMacAddress is not stored here, so containsKey for it stays false until its setter
      // runs.
      this.arguments.put("effectDevice", effectDevice);
    }

    @NonNull
    public ActionSelectEffectFragmentToDeviceEffectFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSelectEffectFragmentToDeviceEffectFragment setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    /**
     * The first call adds the accessoryMacAddress key, even when null is passed. From then on
     * equals treats the object as different from one that was never given an address.
     */
    @NonNull
    public ActionSelectEffectFragmentToDeviceEffectFragment setAccessoryMacAddress(@Nullable String accessoryMacAddress) {
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public ActionSelectEffectFragmentToDeviceEffectFragment setEffectDevice(EffectDevice effectDevice) {
      this.arguments.put("effectDevice", effectDevice);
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
      // The else branch writes a null string when the setter was never called, so the Bundle has
      // an accessoryMacAddress key in both cases.
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      } else {
        __result.putString("accessoryMacAddress", null);
      }
      // effectDevice is present in the map from construction. It gets the same declared-type
      // choice as elsewhere, and a null device is stored as a null Parcelable entry.
      if (arguments.containsKey("effectDevice")) {
        EffectDevice effectDevice = (EffectDevice) arguments.get("effectDevice");
        if (Parcelable.class.isAssignableFrom(EffectDevice.class) || effectDevice == null) {
          __result.putParcelable("effectDevice", (Parcelable) Parcelable.class.cast(effectDevice));
        } else if (Serializable.class.isAssignableFrom(EffectDevice.class)) {
          __result.putSerializable("effectDevice", (Serializable) Serializable.class.cast(effectDevice));
        } else {
          throw new UnsupportedOperationException(EffectDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectEffectFragment_to_deviceEffectFragment;
    }

    /**
     * Cannot return null, because both the constructor and setUsername reject null.
     */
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

    /**
     * Returns null both when no address was ever set and when null was set explicitly.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    public EffectDevice getEffectDevice() {
      return (EffectDevice) arguments.get("effectDevice");
    }

    /**
     * The accessoryMacAddress presence check can differ here, so two objects whose getters return
     * equal values can still be unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectEffectFragmentToDeviceEffectFragment that = (ActionSelectEffectFragmentToDeviceEffectFragment) object;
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
      // Returns false when one object had setAccessoryMacAddress called and the other did not,
      // even if the value passed was null.
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("effectDevice") != that.arguments.containsKey("effectDevice")) {
        return false;
      }
      if (getEffectDevice() != null ? !getEffectDevice().equals(that.getEffectDevice()) : that.getEffectDevice() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Key presence is left out of the hash. Two instances told apart only by the presence check
     * above therefore share a hash code, which the equals and hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + (getEffectDevice() != null ? getEffectDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectEffectFragmentToDeviceEffectFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", effectDevice=" + getEffectDevice()
          + "}";
    }
  }

  /**
   * Has a single optional alarm value that is present in the map from construction onward.
   */
  public static class ActionSelectEffectFragmentToAlarmEffectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores null as readily as a value, since this direction has no required argument.
     */
    private ActionSelectEffectFragmentToAlarmEffectFragment(@Nullable EffectAlarm effectAlarm) {
      this.arguments.put("effectAlarm", effectAlarm);
    }

    @NonNull
    public ActionSelectEffectFragmentToAlarmEffectFragment setEffectAlarm(
        @Nullable EffectAlarm effectAlarm) {
      this.arguments.put("effectAlarm", effectAlarm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The single key is written on every call, holding the alarm or a null entry.
      Bundle __result = new Bundle();
      if (arguments.containsKey("effectAlarm")) {
        EffectAlarm effectAlarm = (EffectAlarm) arguments.get("effectAlarm");
        // Checks Parcelable on EffectAlarm first, then Serializable, and throws
        // UnsupportedOperationException only for a non-null value of a class that implements
        // neither.
        if (Parcelable.class.isAssignableFrom(EffectAlarm.class) || effectAlarm == null) {
          __result.putParcelable("effectAlarm", (Parcelable) Parcelable.class.cast(effectAlarm));
        } else if (Serializable.class.isAssignableFrom(EffectAlarm.class)) {
          __result.putSerializable("effectAlarm", (Serializable) Serializable.class.cast(effectAlarm));
        } else {
          throw new UnsupportedOperationException(EffectAlarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectEffectFragment_to_alarmEffectFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EffectAlarm getEffectAlarm() {
      return (EffectAlarm) arguments.get("effectAlarm");
    }

    /**
     * Key presence is the same on both sides, so equality reduces to comparing effectAlarm plus
     * the constant action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSelectEffectFragmentToAlarmEffectFragment that = (ActionSelectEffectFragmentToAlarmEffectFragment) object;
      if (arguments.containsKey("effectAlarm") != that.arguments.containsKey("effectAlarm")) {
        return false;
      }
      if (getEffectAlarm() != null ? !getEffectAlarm().equals(that.getEffectAlarm()) : that.getEffectAlarm() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null alarm gives 961 + actionId. A non-null alarm with hash a gives 31*(31+a) + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEffectAlarm() != null ? getEffectAlarm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and the alarm. A null alarm prints as null.
     */
    @Override
    public String toString() {
      return "ActionSelectEffectFragmentToAlarmEffectFragment(actionId=" + getActionId() + "){"
          + "effectAlarm=" + getEffectAlarm()
          + "}";
    }
  }
}
