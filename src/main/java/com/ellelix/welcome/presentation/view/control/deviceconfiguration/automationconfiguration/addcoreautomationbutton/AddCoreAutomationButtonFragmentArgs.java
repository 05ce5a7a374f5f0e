/*
 * Holds the six navigation arguments of the add-core-automation-button screen in one map keyed by
 * argument name. username, homeId, automationType and commandType are required and must not be
 * null, while automationName and automationIdOnCloud are optional and may be null. fromBundle and
 * fromSavedStateHandle read incoming state, check it and fill the map, throwing
 * IllegalArgumentException when a required key is missing or null. toBundle and toSavedStateHandle
 * write the map back out. The Builder either seeds its own map from the four required values or
 * copies an existing instance, and build() hands that map to the private copying constructor. The
 * getters, equals, hashCode and toString all read through the same map, so key presence as well as
 * value matters.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Automation;
import com.ellelix.welcome.presentation.entity.AutomationAction;

import java.io.Serializable;
import java.util.HashMap;

public class AddCoreAutomationButtonFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which then fill the map key by key.
   */
  private AddCoreAutomationButtonFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later setter calls on the
   * same Builder do not change an instance already built.
   */
  private AddCoreAutomationButtonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddCoreAutomationButtonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddCoreAutomationButtonFragmentArgs __result = new AddCoreAutomationButtonFragmentArgs();
    // Setting this class's loader lets the Bundle unmarshal app-defined values such as the
    // automationType and commandType objects read further down.
    bundle.setClassLoader(AddCoreAutomationButtonFragmentArgs.class.getClassLoader());
    // Required string: a missing key and a key stored with a null value both end in
    // IllegalArgumentException, so getUsername never returns null for an instance made here.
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
      String homeId;
      homeId = bundle.getString("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    // Optional string: a missing key is stored as an explicit null, so after this method the key
    // is always present in the map.
    if (bundle.containsKey("automationName")) {
      String automationName;
      automationName = bundle.getString("automationName");
      __result.arguments.put("automationName", automationName);
    } else {
      __result.arguments.put("automationName", null);
    }
    if (bundle.containsKey("automationIdOnCloud")) {
      String automationIdOnCloud;
      automationIdOnCloud = bundle.getString("automationIdOnCloud");
      __result.arguments.put("automationIdOnCloud", automationIdOnCloud);
    } else {
      __result.arguments.put("automationIdOnCloud", null);
    }
    if (bundle.containsKey("automationType")) {
      Automation.MainType automationType;
      // Both tests look only at the class, not the value, so this branch is fixed for a given
      // type. It throws only if Automation.MainType is neither Parcelable nor Serializable, and
      // any Java enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || Serializable.class.isAssignableFrom(Automation.MainType.class)) {
        // bundle.get returns Object, so the cast throws ClassCastException if the key holds a
        // value of another type.
        automationType = (Automation.MainType) bundle.get("automationType");
      } else {
        throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // This check runs after the read because a present key may still hold null, which is
      // rejected the same way as a missing key.
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationType", automationType);
    } else {
      throw new IllegalArgumentException("Required argument \"automationType\" is missing and does not have an android:defaultValue");
    }
    // Same rules as automationType: the type must be Parcelable or Serializable, and a missing or
    // null value throws.
    if (bundle.containsKey("commandType")) {
      AutomationAction.Type commandType;
      if (Parcelable.class.isAssignableFrom(AutomationAction.Type.class) || Serializable.class.isAssignableFrom(AutomationAction.Type.class)) {
        commandType = (AutomationAction.Type) bundle.get("commandType");
      } else {
        throw new UnsupportedOperationException(AutomationAction.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("commandType", commandType);
    } else {
      throw new IllegalArgumentException("Required argument \"commandType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddCoreAutomationButtonFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddCoreAutomationButtonFragmentArgs __result = new AddCoreAutomationButtonFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable check
    // here. The generic get is cast to the declared local type on assignment, so a value of the
    // wrong type throws ClassCastException at that line.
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
      String homeId;
      homeId = savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    // As in fromBundle, a missing optional key is still stored with a null value.
    if (savedStateHandle.contains("automationName")) {
      String automationName;
      automationName = savedStateHandle.get("automationName");
      __result.arguments.put("automationName", automationName);
    } else {
      __result.arguments.put("automationName", null);
    }
    if (savedStateHandle.contains("automationIdOnCloud")) {
      String automationIdOnCloud;
      automationIdOnCloud = savedStateHandle.get("automationIdOnCloud");
      __result.arguments.put("automationIdOnCloud", automationIdOnCloud);
    } else {
      __result.arguments.put("automationIdOnCloud", null);
    }
    if (savedStateHandle.contains("automationType")) {
      Automation.MainType automationType;
      // A present key holding null passes the get and is caught by the null check that follows.
      automationType = savedStateHandle.get("automationType");
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationType", automationType);
    } else {
      throw new IllegalArgumentException("Required argument \"automationType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("commandType")) {
      AutomationAction.Type commandType;
      commandType = savedStateHandle.get("commandType");
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("commandType", commandType);
    } else {
      throw new IllegalArgumentException("Required argument \"commandType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only if the key is missing or holds null; instances from the factories or the
   * four-argument Builder always have this key set to a non-null value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  /**
   * Returns null both when the key is missing and when it is stored as null; only equals tells the
   * two apart.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getAutomationName() {
    return (String) arguments.get("automationName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAutomationIdOnCloud() {
    return (String) arguments.get("automationIdOnCloud");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Automation.MainType getAutomationType() {
    return (Automation.MainType) arguments.get("automationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AutomationAction.Type getCommandType() {
    return (AutomationAction.Type) arguments.get("commandType");
  }

  /**
   * Required keys are written only if present, but optional keys are always written, as null when
   * missing. Passing the result to fromBundle therefore gives an instance whose optional keys are
   * present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("automationName")) {
      String automationName = (String) arguments.get("automationName");
      __result.putString("automationName", automationName);
    } else {
      __result.putString("automationName", null);
    }
    if (arguments.containsKey("automationIdOnCloud")) {
      String automationIdOnCloud = (String) arguments.get("automationIdOnCloud");
      __result.putString("automationIdOnCloud", automationIdOnCloud);
    } else {
      __result.putString("automationIdOnCloud", null);
    }
    if (arguments.containsKey("automationType")) {
      Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
      // Parcelable is tested first, and a null value also takes this branch because
      // Class.cast(null) returns null without throwing, so a null is stored under the key.
      // fromBundle would then reject that key as null. A non-null value of a type that is
      // Serializable but not Parcelable goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(Automation.MainType.class) ||
          automationType == null) {
        __result.putParcelable("automationType", (Parcelable) Parcelable.class.cast(automationType));
      } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
        __result.putSerializable("automationType", (Serializable) Serializable.class.cast(automationType));
      } else {
        throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("commandType")) {
      AutomationAction.Type commandType = (AutomationAction.Type) arguments.get("commandType");
      // Same branch order as for automationType: Parcelable or null first, then Serializable,
      // otherwise UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AutomationAction.Type.class) ||
          commandType == null) {
        __result.putParcelable("commandType", (Parcelable) Parcelable.class.cast(commandType));
      } else if (Serializable.class.isAssignableFrom(AutomationAction.Type.class)) {
        __result.putSerializable("commandType", (Serializable) Serializable.class.cast(commandType));
      } else {
        throw new UnsupportedOperationException(AutomationAction.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: required keys are copied only if present, optional keys are always set,
    // and the casts pick the Parcelable or Serializable form before set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("automationName")) {
      String automationName = (String) arguments.get("automationName");
      __result.set("automationName", automationName);
    } else {
      __result.set("automationName", null);
    }
    if (arguments.containsKey("automationIdOnCloud")) {
      String automationIdOnCloud = (String) arguments.get("automationIdOnCloud");
      __result.set("automationIdOnCloud", automationIdOnCloud);
    } else {
      __result.set("automationIdOnCloud", null);
    }
    if (arguments.containsKey("automationType")) {
      Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
      if (Parcelable.class.isAssignableFrom(Automation.MainType.class) ||
          automationType == null) {
        __result.set("automationType", (Parcelable) Parcelable.class.cast(automationType));
      } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
        __result.set("automationType", (Serializable) Serializable.class.cast(automationType));
      } else {
        throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("commandType")) {
      AutomationAction.Type commandType = (AutomationAction.Type) arguments.get("commandType");
      if (Parcelable.class.isAssignableFrom(AutomationAction.Type.class) ||
          commandType == null) {
        __result.set("commandType", (Parcelable) Parcelable.class.cast(commandType));
      } else if (Serializable.class.isAssignableFrom(AutomationAction.Type.class)) {
        __result.set("commandType", (Serializable) Serializable.class.cast(commandType));
      } else {
        throw new UnsupportedOperationException(AutomationAction.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * For each argument, key presence is compared before the value, because a getter returns null
   * both for a missing key and for a stored null. For example, a Builder made with the
   * four-argument constructor never stores automationName unless setAutomationName is called. Its
   * built instance is therefore not equal to one from fromBundle, where the key is always stored,
   * even when both getAutomationName calls return null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddCoreAutomationButtonFragmentArgs that = (AddCoreAutomationButtonFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // This null-safe comparison treats two null values as equal and otherwise defers to the
    // value's equals.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
      return false;
    }
    if (arguments.containsKey("automationName") != that.arguments.containsKey("automationName")) {
      return false;
    }
    if (getAutomationName() != null ? !getAutomationName().equals(that.getAutomationName()) : that.getAutomationName() != null) {
      return false;
    }
    if (arguments.containsKey("automationIdOnCloud") != that.arguments.containsKey("automationIdOnCloud")) {
      return false;
    }
    if (getAutomationIdOnCloud() != null ? !getAutomationIdOnCloud().equals(that.getAutomationIdOnCloud()) : that.getAutomationIdOnCloud() != null) {
      return false;
    }
    if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
      return false;
    }
    if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
      return false;
    }
    if (arguments.containsKey("commandType") != that.arguments.containsKey("commandType")) {
      return false;
    }
    if (getCommandType() != null ? !getCommandType().equals(that.getCommandType()) : that.getCommandType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the six getter values with a 31 multiplier and uses 0 for null, ignoring key
   * presence. With all six values null the result is 1 multiplied by 31 six times, which is
   * 887503681. Two instances that equals separates only by key presence still share a hash, which
   * the equals and hashCode contract allows.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAutomationName() != null ? getAutomationName().hashCode() : 0);
    result = 31 * result + (getAutomationIdOnCloud() != null ? getAutomationIdOnCloud().hashCode() : 0);
    result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
    result = 31 * result + (getCommandType() != null ? getCommandType().hashCode() : 0);
    return result;
  }

  /**
   * A missing key and a stored null both print as "null", so two strings can match while equals
   * returns false.
   */
  @Override
  public String toString() {
    return "AddCoreAutomationButtonFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationName=" + getAutomationName()
        + ", automationIdOnCloud=" + getAutomationIdOnCloud()
        + ", automationType=" + getAutomationType()
        + ", commandType=" + getCommandType()
        + "}";
  }

  /**
   * Keeps its own map, started either from an existing instance or from the four required values.
   * Setters change only this map until build copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry, including optional keys stored as null, so build() reproduces the
     * original's key presence and the result equals the original.
     */
    public Builder(AddCoreAutomationButtonFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required values are checked and stored in order, and the first null throws
     * IllegalArgumentException. The optional keys are not stored here, so they stay missing until
     * their setters are called.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull Automation.MainType automationType, @NonNull AutomationAction.Type commandType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandType", commandType);
    }

    @NonNull
    public AddCoreAutomationButtonFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      AddCoreAutomationButtonFragmentArgs result = new AddCoreAutomationButtonFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites any earlier value, rejects null with IllegalArgumentException and returns this so
     * calls can be chained.
     */
    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Accepts null and stores it, which makes the key present. Calling this with null therefore
     * changes how equals compares the built instance, even though getAutomationName still returns
     * null.
     */
    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setAutomationName(
        @Nullable String automationName) {
      this.arguments.put("automationName", automationName);
      return this;
    }

    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setAutomationIdOnCloud(
        @Nullable String automationIdOnCloud) {
      this.arguments.put("automationIdOnCloud", automationIdOnCloud);
      return this;
    }

    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setAutomationType(
        @NonNull Automation.MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      return this;
    }

    @NonNull
    public AddCoreAutomationButtonFragmentArgs.Builder setCommandType(
        @NonNull AutomationAction.Type commandType) {
      if (commandType == null) {
        throw new IllegalArgumentException("Argument \"commandType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandType", commandType);
      return this;
    }

    /**
     * Reads the builder's current map, so the result reflects any setter called since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAutomationName() {
      // Returns null when the key was never set as well as when it was set to null.
      return (String) arguments.get("automationName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAutomationIdOnCloud() {
      return (String) arguments.get("automationIdOnCloud");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Automation.MainType getAutomationType() {
      return (Automation.MainType) arguments.get("automationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationAction.Type getCommandType() {
      return (AutomationAction.Type) arguments.get("commandType");
    }
  }
}
