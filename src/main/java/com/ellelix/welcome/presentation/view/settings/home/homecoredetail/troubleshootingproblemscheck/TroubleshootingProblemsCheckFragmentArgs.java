/*
 * Holds the five arguments of the troubleshooting-check screen: a user name, a home id, an
 * accessory MAC address, and accessory and automation parameter objects. It converts them between
 * a Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read every
 * key in a fixed order and throw IllegalArgumentException on the first one that is missing, so an
 * instance they return holds all five keys. toBundle and toSavedStateHandle write back whichever
 * keys the map holds. The Builder starts either from an existing instance or from five explicit
 * values, and build passes its map to the private constructor, which copies it. Only the two
 * strings are null-checked on the way in; a null parameter object is stored as given.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemscheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;

import java.io.Serializable;
import java.util.HashMap;

public class TroubleshootingProblemsCheckFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and shared by the getters, both export methods, equals and hashCode;
   * every construction path fills all five keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which start from an empty map and put each
   * argument directly.
   */
  private TroubleshootingProblemsCheckFragmentArgs() {
  }

  private TroubleshootingProblemsCheckFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later Builder setters cannot
    // change an instance that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TroubleshootingProblemsCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TroubleshootingProblemsCheckFragmentArgs __result = new TroubleshootingProblemsCheckFragmentArgs();
    // Android needs the app's class loader on the Bundle before bundle.get can unmarshal the app's
    // Parcelable or Serializable classes such as the parameter objects read below.
    bundle.setClassLoader(TroubleshootingProblemsCheckFragmentArgs.class.getClassLoader());
    // Keys are checked in declaration order and the first missing one throws, so a Bundle lacking
    // both username and homeId reports username.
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
    if (bundle.containsKey("homeId")) {
      int homeId;
      // homeId is a primitive, so there is no null check; any int, including 0 or a negative
      // value, is accepted as it is.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData;
      // Checks the class type at runtime and then reads the value with an untyped get and a cast;
      // a stored null passes the cast and is kept as null.
      if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
        accessoryData = (T4AccessoryParameters) bundle.get("accessoryData");
      } else {
        throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("accessoryData", accessoryData);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("automationData")) {
      T4AutomationParameters automationData;
      if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
        automationData = (T4AutomationParameters) bundle.get("automationData");
      } else {
        throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("automationData", automationData);
    } else {
      throw new IllegalArgumentException("Required argument \"automationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TroubleshootingProblemsCheckFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same key order and missing-key rules as fromBundle, but with no class-loader step and no
    // Parcelable or Serializable check, because the handle returns the stored object itself.
    TroubleshootingProblemsCheckFragmentArgs __result = new TroubleshootingProblemsCheckFragmentArgs();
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
      // The stored value is unboxed into an int, so a null stored under homeId throws
      // NullPointerException here rather than IllegalArgumentException.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = savedStateHandle.get("accessoryMacAddress");
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryData")) {
      T4AccessoryParameters accessoryData;
      accessoryData = savedStateHandle.get("accessoryData");
      __result.arguments.put("accessoryData", accessoryData);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("automationData")) {
      T4AutomationParameters automationData;
      automationData = savedStateHandle.get("automationData");
      __result.arguments.put("automationData", automationData);
    } else {
      throw new IllegalArgumentException("Required argument \"automationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer; each construction path puts homeId, so the key is present when
    // this is called.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public T4AccessoryParameters getAccessoryData() {
    return (T4AccessoryParameters) arguments.get("accessoryData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public T4AutomationParameters getAutomationData() {
    return (T4AutomationParameters) arguments.get("automationData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, each under its own name, so fromBundle can read
    // the result back into an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
      // A null value takes the Parcelable branch, so the key is still written, with a null value.
      // A non-null value uses putParcelable when the class is Parcelable and putSerializable
      // otherwise.
      if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
        __result.putParcelable("accessoryData", (Parcelable) Parcelable.class.cast(accessoryData));
      } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
        __result.putSerializable("accessoryData", (Serializable) Serializable.class.cast(accessoryData));
      } else {
        throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("automationData")) {
      T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
      if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
        __result.putParcelable("automationData", (Parcelable) Parcelable.class.cast(automationData));
      } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
        __result.putSerializable("automationData", (Serializable) Serializable.class.cast(automationData));
      } else {
        throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle with set, so fromSavedStateHandle
    // can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
      // Same type dispatch as toBundle; the casts only pick which set overload receives the value.
      if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
        __result.set("accessoryData", (Parcelable) Parcelable.class.cast(accessoryData));
      } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
        __result.set("accessoryData", (Serializable) Serializable.class.cast(accessoryData));
      } else {
        throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("automationData")) {
      T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
      if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
        __result.set("automationData", (Parcelable) Parcelable.class.cast(automationData));
      } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
        __result.set("automationData", (Serializable) Serializable.class.cast(automationData));
      } else {
        throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TroubleshootingProblemsCheckFragmentArgs that = (TroubleshootingProblemsCheckFragmentArgs) object;
    // Compares each argument's key presence and then its value: null-safe equals for the objects
    // and == for homeId. Two instances read from the same Bundle are therefore equal.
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
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("accessoryData") != that.arguments.containsKey("accessoryData")) {
      return false;
    }
    if (getAccessoryData() != null ? !getAccessoryData().equals(that.getAccessoryData()) : that.getAccessoryData() != null) {
      return false;
    }
    if (arguments.containsKey("automationData") != that.arguments.containsKey("automationData")) {
      return false;
    }
    if (getAutomationData() != null ? !getAutomationData().equals(that.getAutomationData()) : that.getAutomationData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the five values in declaration order with multiplier 31, and a null object adds 0.
    // For a username hash h and homeId 5, the result after two steps is 31*(31+h)+5.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
    result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes every argument through its own toString, so the output depends on how the two
    // parameter classes print themselves.
    return "TroubleshootingProblemsCheckFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", accessoryData=" + getAccessoryData()
        + ", automationData=" + getAutomationData()
        + "}";
  }

  /**
   * Assembles arguments for this screen before navigating; setters return the builder for
   * chaining, and its getters read the builder's current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TroubleshootingProblemsCheckFragmentArgs original) {
      // Copies the original's map, so changes made through this builder leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String username, int homeId, @NonNull String accessoryMacAddress,
        @NonNull T4AccessoryParameters accessoryData, @NonNull T4AutomationParameters automationData) {
      // Only the two strings are checked; accessoryData and automationData are stored as given,
      // including null.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentArgs build() {
      // The constructor copies the map, so calling build, then a setter, then build again gives
      // two independent instances.
      TroubleshootingProblemsCheckFragmentArgs result = new TroubleshootingProblemsCheckFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Rejects null in the same way as the constructor, so username stays non-null through the
      // builder.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      // Overwrites the boxed value; any int is accepted.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public Builder setAccessoryData(@NonNull T4AccessoryParameters accessoryData) {
      // Stores the value as given with no null check; toBundle would later write a null here
      // through its Parcelable branch.
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    @NonNull
    public Builder setAutomationData(@NonNull T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Reads the builder's own map, so it reflects every setter called so far and not any
      // instance already built.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public T4AccessoryParameters getAccessoryData() {
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }
  }
}
