/*
 * Carries the three navigation arguments of the select-condition screen in one string-keyed map: a
 * required username, a required current home id and an optional accessory MAC address. Instances
 * come from two places: the static readers, which take a Bundle or SavedStateHandle and check that
 * both required keys are present and non-null, or the nested Builder, whose constructor demands
 * both required values. The getters, toBundle and toSavedStateHandle all read that same map, so a
 * value must be stored and read under exactly the same key string everywhere. equals, hashCode and
 * toString read the values through the getters.
 */
package com.ellelix.welcome.presentation.view.rules.selectcondition;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectConditionFragmentArgs implements NavArgs {
  /**
   * Raw map behind every getter and writer: keys are the argument names and values are Strings or
   * null. It is filled only while an instance is being created, so a finished instance does not
   * change.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves right after creating the
   * instance.
   */
  private SelectConditionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectConditionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder setter calls do not
    // alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectConditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectConditionFragmentArgs __result = new SelectConditionFragmentArgs();
    // Set before any value is read, so values in the bundle are unmarshalled with this class's
    // loader.
    bundle.setClassLoader(SelectConditionFragmentArgs.class.getClassLoader());
    // Both required arguments follow the same rule: a missing key throws, and a key mapped to null
    // throws as well. Bundle.getString also answers null when the stored value is not a String, so
    // a wrongly typed value fails here too.
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentHomeId")) {
      String currentHomeId;
      currentHomeId = bundle.getString("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
    }
    // The optional MAC address never throws: a missing key and a null value both end up stored as
    // an explicit null, so an instance read here always holds this key.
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
  public static SelectConditionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks as fromBundle, but the typed get casts the stored value to String, so a
    // non-string value under a key throws ClassCastException instead of reading as null.
    SelectConditionFragmentArgs __result = new SelectConditionFragmentArgs();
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
    if (savedStateHandle.contains("currentHomeId")) {
      String currentHomeId;
      currentHomeId = savedStateHandle.get("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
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
  public String getRuleAccessoryMacAddress() {
    // Returns null both when the key holds null and when it is absent, as in a Builder-made
    // instance whose MAC setter was never called.
    return (String) arguments.get("ruleAccessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Absent keys are skipped, but every creation path stores both required keys, so they are
    // always written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.putString("currentHomeId", currentHomeId);
    }
    // An absent MAC address is still written as a null entry, so the bundle always has the key and
    // fromBundle reads it back as null rather than failing.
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
    // Mirrors toBundle key for key, including the null entry for an absent MAC address, so
    // fromSavedStateHandle accepts the result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.set("currentHomeId", currentHomeId);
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
    SelectConditionFragmentArgs that = (SelectConditionFragmentArgs) object;
    // Key presence is compared before the value, so two instances with a null MAC address are
    // unequal when only one holds the key, for example one read by fromBundle and one built
    // without setRuleAccessoryMacAddress.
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
    if (arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
      return false;
    }
    if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Key presence is left out, which stays consistent with equals because equal instances have
    // equal values. Example with username hash 2, home id hash 3 and no MAC address: 31+2 = 33,
    // 31*33+3 = 1026, 31*1026+0 = 31806; int overflow wraps.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
    result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectConditionFragmentArgs{"
        + "username=" + getUsername()
        + ", currentHomeId=" + getCurrentHomeId()
        + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
        + "}";
  }

  /**
   * Mutable counterpart used to create or copy argument sets; it keeps its own map and hands a
   * copy to each instance it builds.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source's entries, including whether the MAC address key is present; a null source
     * throws NullPointerException when its map is read.
     */
    public Builder(SelectConditionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Values are checked and stored in order, so a null username throws before the home id is
     * examined.
     */
    public Builder(@NonNull String username, @NonNull String currentHomeId) {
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
    public SelectConditionFragmentArgs build() {
      // Each call yields a new instance with its own copy of the map, so one Builder can build
      // several independent instances.
      SelectConditionFragmentArgs result = new SelectConditionFragmentArgs(arguments);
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
    public Builder setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    public Builder setRuleAccessoryMacAddress(@Nullable String ruleAccessoryMacAddress) {
      // Accepts null and stores it as an explicit entry, which makes the key count as present in
      // equals.
      this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      return this;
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
    @Nullable
    public String getRuleAccessoryMacAddress() {
      // Null when no value was set or null was set.
      return (String) arguments.get("ruleAccessoryMacAddress");
    }
  }
}
