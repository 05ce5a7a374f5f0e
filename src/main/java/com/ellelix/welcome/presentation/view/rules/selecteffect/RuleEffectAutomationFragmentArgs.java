/*
 * Carries the arguments for one navigation destination (username, homeId, two boolean flags and an
 * optional ruleAccessoryMacAddress) in a single string-keyed map. Values enter through fromBundle
 * or fromSavedStateHandle, which require four keys and reject a null username, or through the
 * nested Builder, which requires the same four in its constructor. toBundle and toSavedStateHandle
 * write the map back out under the same keys, and always include the address key. Getters, equals,
 * hashCode and toString all read the map by key, so each key string must match across every
 * method.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Exposes no setters, so once a factory or Builder.build fills the map it stays unchanged.
 */
public class RuleEffectAutomationFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed String, Integer and Boolean values (or null for the address); every reader
   * casts to the expected type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, each of which fills the map before
   * returning.
   */
  private RuleEffectAutomationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RuleEffectAutomationFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder setters do not reach an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RuleEffectAutomationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RuleEffectAutomationFragmentArgs __result = new RuleEffectAutomationFragmentArgs();
    // Set before the first read so that values unparcelled from the bundle use this class's
    // loader.
    bundle.setClassLoader(RuleEffectAutomationFragmentArgs.class.getClassLoader());
    // Required keys are checked in a fixed order (username, homeId, isFirstRuleEffectFromCORE,
    // isConditionFromCORE), and the first missing one throws; a bundle missing both flags reports
    // only isFirstRuleEffectFromCORE.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A present username holding null fails the same way a missing one does.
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
    // Both flags are required even though false would be a natural default; a bundle without them
    // cannot be turned into arguments.
    if (bundle.containsKey("isFirstRuleEffectFromCORE")) {
      boolean isFirstRuleEffectFromCORE;
      isFirstRuleEffectFromCORE = bundle.getBoolean("isFirstRuleEffectFromCORE");
      __result.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
    }
    else {
      throw new IllegalArgumentException("Required argument \"isFirstRuleEffectFromCORE\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isConditionFromCORE")) {
      boolean isConditionFromCORE;
      isConditionFromCORE = bundle.getBoolean("isConditionFromCORE");
      __result.arguments.put("isConditionFromCORE", isConditionFromCORE);
    }
    else {
      throw new IllegalArgumentException("Required argument \"isConditionFromCORE\" is missing and does not have an android:defaultValue");
    }
    // The address is the only optional argument; when absent it is stored as an explicit null, so
    // the key always exists in instances made here.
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
  public static RuleEffectAutomationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same required and optional rules as fromBundle, but reads through the handle's
    // untyped get with no class loader step.
    RuleEffectAutomationFragmentArgs __result = new RuleEffectAutomationFragmentArgs();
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
      // If the handle maps this key to null, unboxing into int throws NullPointerException instead
      // of the IllegalArgumentException used for a missing key.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFirstRuleEffectFromCORE")) {
      boolean isFirstRuleEffectFromCORE;
      // Unboxing into boolean has the same null behaviour as homeId above.
      isFirstRuleEffectFromCORE = savedStateHandle.get("isFirstRuleEffectFromCORE");
      __result.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
    }
    else {
      throw new IllegalArgumentException("Required argument \"isFirstRuleEffectFromCORE\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isConditionFromCORE")) {
      boolean isConditionFromCORE;
      isConditionFromCORE = savedStateHandle.get("isConditionFromCORE");
      __result.arguments.put("isConditionFromCORE", isConditionFromCORE);
    }
    else {
      throw new IllegalArgumentException("Required argument \"isConditionFromCORE\" is missing and does not have an android:defaultValue");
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
    // Unboxes the stored Integer; every path that creates an instance stores homeId, so the cast
    // does not meet null.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstRuleEffectFromCORE() {
    // The factories and the Builder always store both flags, so this unboxing always has a value
    // to read.
    return (boolean) arguments.get("isFirstRuleEffectFromCORE");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsConditionFromCORE() {
    return (boolean) arguments.get("isConditionFromCORE");
  }

  @SuppressWarnings("unchecked")
  public String getRuleAccessoryMacAddress() {
    // Returns null both for an absent key and for a key stored with null.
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
    if (arguments.containsKey("isFirstRuleEffectFromCORE")) {
      boolean isFirstRuleEffectFromCORE = (boolean) arguments.get("isFirstRuleEffectFromCORE");
      __result.putBoolean("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
    }
    if (arguments.containsKey("isConditionFromCORE")) {
      boolean isConditionFromCORE = (boolean) arguments.get("isConditionFromCORE");
      __result.putBoolean("isConditionFromCORE", isConditionFromCORE);
    }
    // Instances made by the four-argument Builder constructor lack this key; the else branch still
    // writes a null entry, so every produced bundle contains it.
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
    if (arguments.containsKey("isFirstRuleEffectFromCORE")) {
      boolean isFirstRuleEffectFromCORE = (boolean) arguments.get("isFirstRuleEffectFromCORE");
      __result.set("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
    }
    if (arguments.containsKey("isConditionFromCORE")) {
      boolean isConditionFromCORE = (boolean) arguments.get("isConditionFromCORE");
      __result.set("isConditionFromCORE", isConditionFromCORE);
    }
    // Mirrors toBundle: the handle always ends up holding the address key, null when no value was
    // set.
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
    RuleEffectAutomationFragmentArgs that = (RuleEffectAutomationFragmentArgs) object;
    // Each argument is checked first for presence and then for value, so an address key stored as
    // null differs from an absent one.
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
    // Example: a Builder instance that never called setRuleAccessoryMacAddress and a fromBundle
    // instance with no address both return null from the getter but compare unequal, while their
    // toBundle output is identical.
    if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 * result + field, with booleans as 1 or 0; username "a" (hash 97), homeId 2,
    // flags true and false, no address give 128, 3970, 123071, 3815201, then 118271231.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getIsFirstRuleEffectFromCORE() ? 1 : 0);
    result = 31 * result + (getIsConditionFromCORE() ? 1 : 0);
    result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RuleEffectAutomationFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", isFirstRuleEffectFromCORE=" + getIsFirstRuleEffectFromCORE()
        + ", isConditionFromCORE=" + getIsConditionFromCORE()
        + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RuleEffectAutomationFragmentArgs original) {
      // Copies the original's map unchanged, so a missing or null address carries over into the
      // copy as it was.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, int homeId, boolean isFirstRuleEffectFromCORE,
                   boolean isConditionFromCORE) {
      // Checked at runtime as well, because the NonNull annotation alone does not stop a caller
      // from passing null.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      // Only the four required arguments are stored; the address stays absent until its setter is
      // called.
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
      this.arguments.put("isConditionFromCORE", isConditionFromCORE);
    }

    @NonNull
    public RuleEffectAutomationFragmentArgs build() {
      // build can be called repeatedly; each call copies the current map into a separate instance.
      RuleEffectAutomationFragmentArgs result = new RuleEffectAutomationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Keeps the non-null username rule that both factories enforce.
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
    public Builder setIsFirstRuleEffectFromCORE(boolean isFirstRuleEffectFromCORE) {
      // Autoboxes the flag into the map, overwriting any earlier value for the key.
      this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
      return this;
    }

    @NonNull
    public Builder setIsConditionFromCORE(boolean isConditionFromCORE) {
      this.arguments.put("isConditionFromCORE", isConditionFromCORE);
      return this;
    }

    @NonNull
    public Builder setRuleAccessoryMacAddress(@Nullable String ruleAccessoryMacAddress) {
      // Null is accepted and stored as a present key, which equals treats as different from never
      // setting the address.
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
      // Unboxes the Integer that the required-argument constructor or the copied original always
      // provides.
      return (int) arguments.get("homeId");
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
    @Nullable
    public String getRuleAccessoryMacAddress() {
      // Returns null both when the address was never set and when it was set to null.
      return (String) arguments.get("ruleAccessoryMacAddress");
    }
  }
}
