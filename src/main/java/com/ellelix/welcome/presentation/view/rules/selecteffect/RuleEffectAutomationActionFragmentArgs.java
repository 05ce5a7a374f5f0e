/*
 * Carries the arguments for one navigation destination (username, homeId, automationId and an
 * optional ruleAccessoryMacAddress) in a single string-keyed map. Instances come from fromBundle
 * or fromSavedStateHandle, which check the required keys, or from the nested Builder; toBundle and
 * toSavedStateHandle write the same keys back out. Every getter reads the shared map and casts the
 * boxed value, so the keys used for writing and reading must stay identical across all methods.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Has no public constructor or setter, so the map is never changed after a factory or
 * Builder.build fills it.
 */
public class RuleEffectAutomationActionFragmentArgs implements NavArgs {
  /**
   * Raw map that holds boxed values (String, Integer, or null), which the getters cast back to
   * their declared types.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two static factories use this constructor, and they fill the map themselves.
   */
  private RuleEffectAutomationActionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RuleEffectAutomationActionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setters called on the Builder after build() do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RuleEffectAutomationActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RuleEffectAutomationActionFragmentArgs __result = new RuleEffectAutomationActionFragmentArgs();
    // Set before any read, so values unparcelled from this bundle resolve against this class's
    // loader.
    bundle.setClassLoader(RuleEffectAutomationActionFragmentArgs.class.getClassLoader());
    // Required keys are checked in the order username, homeId, automationId, and the first missing
    // one throws; a bundle lacking both username and homeId reports only username.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present but holds null is rejected just like a missing key.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      int homeId;
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("automationId")) {
      int automationId;
      automationId = bundle.getInt("automationId");
      __result.arguments.put("automationId", automationId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    // Optional argument: when the key is absent, an explicit null is stored, so instances from
    // this factory always contain the key.
    if (bundle.containsKey("ruleAccessoryMacAddress")) {
      String ruleAccessoryMacAddress;
      ruleAccessoryMacAddress = bundle.getString("ruleAccessoryMacAddress");
      __result.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
    }
    else {
      __result.arguments.put("ruleAccessoryMacAddress", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RuleEffectAutomationActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RuleEffectAutomationActionFragmentArgs __result = new RuleEffectAutomationActionFragmentArgs();
    // Follows the same rules and order as fromBundle, but reads through the handle's untyped get
    // and needs no class loader step.
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // If the handle holds null under this key, the unboxing assignment throws
      // NullPointerException rather than IllegalArgumentException.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("automationId")) {
      int automationId;
      automationId = savedStateHandle.get("automationId");
      __result.arguments.put("automationId", automationId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ruleAccessoryMacAddress")) {
      String ruleAccessoryMacAddress;
      ruleAccessoryMacAddress = savedStateHandle.get("ruleAccessoryMacAddress");
      __result.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
    }
    else {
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
    // Unboxes the stored Integer; both factories and the Builder always store this key, so the
    // cast does not meet null.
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

  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("automationId")) {
      int automationId = (int) arguments.get("automationId");
      __result.putInt("automationId", automationId);
    }
    // The else branch means the output always contains this key, even for an instance built
    // without setRuleAccessoryMacAddress.
    if (arguments.containsKey("ruleAccessoryMacAddress")) {
      String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
      __result.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
    }
    else {
      __result.putString("ruleAccessoryMacAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("automationId")) {
      int automationId = (int) arguments.get("automationId");
      __result.set("automationId", automationId);
    }
    if (arguments.containsKey("ruleAccessoryMacAddress")) {
      String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
      __result.set("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
    }
    else {
      __result.set("ruleAccessoryMacAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RuleEffectAutomationActionFragmentArgs that = (RuleEffectAutomationActionFragmentArgs) object;
    // For each argument, presence of the key is compared before its value, so a stored null and an
    // absent key are not equal.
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
    // Example: one instance from Builder with no address set (key absent) and one from fromBundle
    // with no address (key stored as null) are unequal here, even though both getters return null.
    if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Chains 31 * result + field from a start of 1; username "a" (hash 97), homeId 2, automationId
    // 3 and no address give 128, 3970, 123073, then 3815263.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + getAutomationId();
    result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RuleEffectAutomationActionFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationId=" + getAutomationId()
        + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RuleEffectAutomationActionFragmentArgs original) {
      // Copies the original's map as it stands, including whether the address key is present at
      // all.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, int homeId, int automationId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationId", automationId);
    }

    @NonNull
    public RuleEffectAutomationActionFragmentArgs build() {
      RuleEffectAutomationActionFragmentArgs result = new RuleEffectAutomationActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAutomationId(int automationId) {
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public Builder setRuleAccessoryMacAddress(@Nullable String ruleAccessoryMacAddress) {
      // Accepts null and stores the key with a null value, which equals treats differently from
      // never calling this setter.
      this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
    @Nullable
    public String getRuleAccessoryMacAddress() {
      // Returns null both when the address was never set and when it was set to null.
      return (String) arguments.get("ruleAccessoryMacAddress");
    }
  }
}
