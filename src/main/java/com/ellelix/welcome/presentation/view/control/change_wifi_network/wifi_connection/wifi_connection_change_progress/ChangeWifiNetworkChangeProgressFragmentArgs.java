/*
 * Carries five required string values (username, homeId, newNetworkSSID, newNetworkPassword,
 * accessoryCloudId) to a navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle. All values live in one untyped map keyed by those exact names. fromBundle and
 * fromSavedStateHandle fill the map after checking each value, while Builder fills its own map
 * through its constructor or setters and build copies it into a new instance. Readers get the
 * values back through typed getters that cast map entries to String. equals, hashCode and toString
 * all read through those getters, so two instances compare by their five values.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can hand these values to the destination; instances
 * are only created through the two static factories or Builder.build, because both constructors
 * are private.
 */
public class ChangeWifiNetworkChangeProgressFragmentArgs implements NavArgs {
  /**
   * Raw map whose keys must match, character for character, the literals used in every factory,
   * getter and converter below; renaming a key in one place but not the others breaks the round
   * trip and the getters then return null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty so the factories can insert each value only after it passes its checks.
   */
  private ChangeWifiNetworkChangeProgressFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later Builder setter calls cannot
   * change an instance that build already returned.
   */
  private ChangeWifiNetworkChangeProgressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChangeWifiNetworkChangeProgressFragmentArgs fromBundle(Bundle bundle) {
    ChangeWifiNetworkChangeProgressFragmentArgs __result = new ChangeWifiNetworkChangeProgressFragmentArgs();
    // Sets the class loader the bundle uses when unparcelling its contents, so the reads below
    // resolve classes through the loader that loaded this class.
    bundle.setClassLoader(ChangeWifiNetworkChangeProgressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      // Bundle.getString also returns null when the key holds a value of another type, so such a
      // value ends in the same non-null error as an explicit null.
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    }
    else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      String homeId;
      homeId = bundle.getString("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("newNetworkSSID")) {
      String newNetworkSSID;
      newNetworkSSID = bundle.getString("newNetworkSSID");
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkSSID", newNetworkSSID);
    }
    else {
      throw new IllegalArgumentException("Required argument \"newNetworkSSID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("newNetworkPassword")) {
      String newNetworkPassword;
      newNetworkPassword = bundle.getString("newNetworkPassword");
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkPassword", newNetworkPassword);
    }
    else {
      throw new IllegalArgumentException("Required argument \"newNetworkPassword\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryCloudId")) {
      String accessoryCloudId;
      accessoryCloudId = bundle.getString("accessoryCloudId");
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryCloudId", accessoryCloudId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public static ChangeWifiNetworkChangeProgressFragmentArgs fromSavedStateHandle(
      @androidx.annotation.NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence and non-null rules as fromBundle, in the same order, to a
    // SavedStateHandle; no class loader setup is needed here.
    ChangeWifiNetworkChangeProgressFragmentArgs __result = new ChangeWifiNetworkChangeProgressFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // The generic get result is cast to String on assignment, so a stored value of another type
      // throws ClassCastException here instead of the IllegalArgumentException below.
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
      String homeId;
      homeId = savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("newNetworkSSID")) {
      String newNetworkSSID;
      newNetworkSSID = savedStateHandle.get("newNetworkSSID");
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkSSID", newNetworkSSID);
    }
    else {
      throw new IllegalArgumentException("Required argument \"newNetworkSSID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("newNetworkPassword")) {
      String newNetworkPassword;
      newNetworkPassword = savedStateHandle.get("newNetworkPassword");
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newNetworkPassword", newNetworkPassword);
    }
    else {
      throw new IllegalArgumentException("Required argument \"newNetworkPassword\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryCloudId")) {
      String accessoryCloudId;
      accessoryCloudId = savedStateHandle.get("accessoryCloudId");
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryCloudId", accessoryCloudId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"accessoryCloudId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    // Returns null only when the key is absent; instances from either factory or from the
    // five-argument Builder always hold all five keys, so for them this is non-null.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public String getNewNetworkSSID() {
    return (String) arguments.get("newNetworkSSID");
  }

  @SuppressWarnings("unchecked")
  public String getNewNetworkPassword() {
    return (String) arguments.get("newNetworkPassword");
  }

  @SuppressWarnings("unchecked")
  public String getAccessoryCloudId() {
    return (String) arguments.get("accessoryCloudId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes only the keys present in the map, so an instance holding all five produces a bundle
    // that fromBundle accepts again unchanged.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("newNetworkSSID")) {
      String newNetworkSSID = (String) arguments.get("newNetworkSSID");
      __result.putString("newNetworkSSID", newNetworkSSID);
    }
    if (arguments.containsKey("newNetworkPassword")) {
      String newNetworkPassword = (String) arguments.get("newNetworkPassword");
      __result.putString("newNetworkPassword", newNetworkPassword);
    }
    if (arguments.containsKey("accessoryCloudId")) {
      String accessoryCloudId = (String) arguments.get("accessoryCloudId");
      __result.putString("accessoryCloudId", accessoryCloudId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, writing only present keys so the result passes
    // fromSavedStateHandle when all five were set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("newNetworkSSID")) {
      String newNetworkSSID = (String) arguments.get("newNetworkSSID");
      __result.set("newNetworkSSID", newNetworkSSID);
    }
    if (arguments.containsKey("newNetworkPassword")) {
      String newNetworkPassword = (String) arguments.get("newNetworkPassword");
      __result.set("newNetworkPassword", newNetworkPassword);
    }
    if (arguments.containsKey("accessoryCloudId")) {
      String accessoryCloudId = (String) arguments.get("accessoryCloudId");
      __result.set("accessoryCloudId", accessoryCloudId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Same reference short-circuits to true before any map lookups.
    if (this == object) {
        return true;
    }
    // Exact class comparison rather than instanceof, so only instances of this very class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChangeWifiNetworkChangeProgressFragmentArgs that = (ChangeWifiNetworkChangeProgressFragmentArgs) object;
    // Comparing key presence first separates an absent key from a key mapped to null, which the
    // getter alone cannot tell apart because both return null.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Null-aware comparison: two nulls count as equal, while a null paired with a non-null value
    // does not.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
      return false;
    }
    if (arguments.containsKey("newNetworkSSID") != that.arguments.containsKey("newNetworkSSID")) {
      return false;
    }
    if (getNewNetworkSSID() != null ? !getNewNetworkSSID().equals(that.getNewNetworkSSID()) : that.getNewNetworkSSID() != null) {
      return false;
    }
    if (arguments.containsKey("newNetworkPassword") != that.arguments.containsKey("newNetworkPassword")) {
      return false;
    }
    if (getNewNetworkPassword() != null ? !getNewNetworkPassword().equals(that.getNewNetworkPassword()) : that.getNewNetworkPassword() != null) {
      return false;
    }
    if (arguments.containsKey("accessoryCloudId") != that.arguments.containsKey("accessoryCloudId")) {
      return false;
    }
    if (getAccessoryCloudId() != null ? !getAccessoryCloudId().equals(that.getAccessoryCloudId()) : that.getAccessoryCloudId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in the same order with multiplier 31, each null adding 0; with all
    // five null the result is 1 times 31 to the fifth, which is 28629151. Equal instances hold
    // equal values, so their hashes match as equals requires.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getNewNetworkSSID() != null ? getNewNetworkSSID().hashCode() : 0);
    result = 31 * result + (getNewNetworkPassword() != null ? getNewNetworkPassword().hashCode() : 0);
    result = 31 * result + (getAccessoryCloudId() != null ? getAccessoryCloudId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so each value appears verbatim and an absent one prints as
    // null.
    return "ChangeWifiNetworkChangeProgressFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", newNetworkSSID=" + getNewNetworkSSID()
        + ", newNetworkPassword=" + getNewNetworkPassword()
        + ", accessoryCloudId=" + getAccessoryCloudId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChangeWifiNetworkChangeProgressFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder never alter the original
      // instance; no null checks run here because the values are taken as they stand.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks the arguments in parameter order and throws on the first null; because the
     * constructor then throws, the partly filled builder is never handed back to the caller.
     */
    public Builder(String username, String homeId, String newNetworkSSID, String newNetworkPassword,
        String accessoryCloudId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
    }

    public ChangeWifiNetworkChangeProgressFragmentArgs build() {
      // The private constructor copies this map, so the builder can be changed and built again
      // without affecting instances it already produced.
      ChangeWifiNetworkChangeProgressFragmentArgs result = new ChangeWifiNetworkChangeProgressFragmentArgs(arguments);
      return result;
    }

    @androidx.annotation.NonNull
    public Builder setUsername(@androidx.annotation.NonNull String username) {
      // Rejects null even though the parameter is annotated non-null, since the annotation is not
      // checked at run time; a valid value replaces any earlier one for this key, and returning
      // this allows chained setter calls.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @androidx.annotation.NonNull
    public Builder setHomeId(@androidx.annotation.NonNull String homeId) {
      // Same rule as setUsername for homeId: null throws, any other value replaces the stored one.
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @androidx.annotation.NonNull
    public Builder setNewNetworkSSID(@androidx.annotation.NonNull String newNetworkSSID) {
      // Same rule for newNetworkSSID: null throws before the map is touched, so the previous value
      // stays in place.
      if (newNetworkSSID == null) {
        throw new IllegalArgumentException("Argument \"newNetworkSSID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkSSID", newNetworkSSID);
      return this;
    }

    @androidx.annotation.NonNull
    public Builder setNewNetworkPassword(@androidx.annotation.NonNull String newNetworkPassword) {
      // Same rule for newNetworkPassword: a null throws and keeps the earlier value, anything else
      // overwrites it.
      if (newNetworkPassword == null) {
        throw new IllegalArgumentException("Argument \"newNetworkPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newNetworkPassword", newNetworkPassword);
      return this;
    }

    @androidx.annotation.NonNull
    public Builder setAccessoryCloudId(@androidx.annotation.NonNull String accessoryCloudId) {
      // Same rule for accessoryCloudId: null throws, otherwise the value replaces the old one and
      // the builder is returned for chaining.
      if (accessoryCloudId == null) {
        throw new IllegalArgumentException("Argument \"accessoryCloudId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryCloudId", accessoryCloudId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
      // Reads the builder's pending value rather than a built instance's, so it reflects the
      // latest setter call.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
      // Pending homeId; null only if the copied original lacked the key.
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getNewNetworkSSID() {
      // Pending newNetworkSSID, read from the builder's own map.
      return (String) arguments.get("newNetworkSSID");
    }

    @SuppressWarnings("unchecked")
    public String getNewNetworkPassword() {
      // Pending newNetworkPassword, read from the builder's own map.
      return (String) arguments.get("newNetworkPassword");
    }

    @SuppressWarnings("unchecked")
    public String getAccessoryCloudId() {
      // Pending accessoryCloudId, read from the builder's own map.
      return (String) arguments.get("accessoryCloudId");
    }
  }
}
