/*
 * Holds six navigation arguments (a user name, an integer home id, an accessory MAC address
 * string, an array of TablesVersionTypes and two parameter objects) and converts them between a
 * Bundle, a SavedStateHandle and a typed NavArgs object. fromBundle and fromSavedStateHandle read
 * and validate each key into one untyped map, the getters cast values back out of it, and toBundle
 * and toSavedStateHandle write the map out again under the same key strings. The nested Builder
 * fills its own map the same way and hands it to the private constructor in build(). The key
 * strings must match on both sides, because each reader throws as soon as any of the six is
 * absent.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemsprogress;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.domain.models.TablesVersionTypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Instances come only from fromBundle, fromSavedStateHandle or Builder.build(). Each of those
 * paths either stores all six keys or throws, so every instance holds all six keys.
 */
public class TroubleshootingProblemsFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to boxed value. The same key strings are read from and written to
   * Bundle and SavedStateHandle, so renaming a key means changing it everywhere in the class.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill the map key by key.
   */
  private TroubleshootingProblemsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so setters called on the Builder after build() do not change this
   * instance. The values themselves, such as the tablesToUpdate array, are still shared
   * references.
   */
  private TroubleshootingProblemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the six keys in a fixed order and throws IllegalArgumentException at the first missing
   * one, so the message names only that key. username, accessoryMacAddress and tablesToUpdate must
   * also be non-null, while accessoryData and automationData are stored even when the bundle holds
   * null for them.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TroubleshootingProblemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TroubleshootingProblemsFragmentArgs __result = new TroubleshootingProblemsFragmentArgs();
    // Setting the class loader lets the bundle unparcel this app's Parcelable classes, such as the
    // TablesVersionTypes elements, which the default loader may not find.
    bundle.setClassLoader(TroubleshootingProblemsFragmentArgs.class.getClassLoader());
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
      // getInt returns 0 instead of throwing when the key holds a value that is not an int, so a
      // wrongly typed entry passes the containsKey check as home id 0.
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
    if (bundle.containsKey("tablesToUpdate")) {
      TablesVersionTypes[] tablesToUpdate;
      // getParcelableArray returns a Parcelable[] whose runtime type is not TablesVersionTypes[],
      // so it cannot simply be cast.
      Parcelable[] __tmpParcelableArray = bundle.getParcelableArray("tablesToUpdate");
      if (__tmpParcelableArray != null) {
        tablesToUpdate = new TablesVersionTypes[__tmpParcelableArray.length];
        // Copies element by element into a typed array; for example, a 3-element Parcelable[]
        // becomes a new TablesVersionTypes[3]. System.arraycopy throws ArrayStoreException if any
        // element is not a TablesVersionTypes.
        System.arraycopy(__tmpParcelableArray, 0, tablesToUpdate, 0, __tmpParcelableArray.length);
      } else {
        // A present key holding null reaches this branch and is then rejected by the null check
        // below.
        tablesToUpdate = null;
      }
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tablesToUpdate", tablesToUpdate);
    } else {
      throw new IllegalArgumentException("Required argument \"tablesToUpdate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData;
      // The check tests the class, not the value, so every call fails while T4AccessoryParameters
      // is neither Parcelable nor Serializable. Otherwise the untyped get is cast, and a stored
      // value of another type raises ClassCastException.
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
      // Same pattern as accessoryData: a null from the bundle is kept rather than rejected.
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

  /**
   * Mirrors fromBundle with the same key order, required keys and null rules. SavedStateHandle.get
   * returns the stored object through a generic type, so no class loader setup or array copy is
   * needed.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TroubleshootingProblemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TroubleshootingProblemsFragmentArgs __result = new TroubleshootingProblemsFragmentArgs();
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
      // The stored Integer is unboxed on assignment, so a null under "homeId" throws
      // NullPointerException rather than IllegalArgumentException.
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
    if (savedStateHandle.contains("tablesToUpdate")) {
      TablesVersionTypes[] tablesToUpdate;
      // The generic get does no type check of its own; a value of another type surfaces as
      // ClassCastException at this assignment.
      tablesToUpdate = savedStateHandle.get("tablesToUpdate");
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tablesToUpdate", tablesToUpdate);
    } else {
      throw new IllegalArgumentException("Required argument \"tablesToUpdate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryData")) {
      T4AccessoryParameters accessoryData;
      // Unlike fromBundle, no Parcelable-or-Serializable check is made on this class, and null is
      // accepted.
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

  /**
   * The getters are marked Nullable, but for instances of this class the three non-null keys never
   * hold null, since every reader, constructor and setter rejects it.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxing relies on the map holding a non-null homeId, which every construction path
    // guarantees.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TablesVersionTypes[] getTablesToUpdate() {
    // Returns the stored array itself, so changes a caller makes to its elements show up in this
    // instance, in equals and in hashCode.
    return (TablesVersionTypes[]) arguments.get("tablesToUpdate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public T4AccessoryParameters getAccessoryData() {
    // May be null, since neither the readers nor the Builder reject a null accessoryData.
    return (T4AccessoryParameters) arguments.get("accessoryData");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public T4AutomationParameters getAutomationData() {
    return (T4AutomationParameters) arguments.get("automationData");
  }

  /**
   * Writes every key the map holds (here all six) under the key strings fromBundle expects, so the
   * resulting bundle can be read back with fromBundle.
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
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("tablesToUpdate")) {
      TablesVersionTypes[] tablesToUpdate = (TablesVersionTypes[]) arguments.get("tablesToUpdate");
      // The array goes in as Parcelable[], which is why fromBundle has to copy it back into a
      // TablesVersionTypes[].
      __result.putParcelableArray("tablesToUpdate", tablesToUpdate);
    }
    if (arguments.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
      // Parcelable is tried first, so a class implementing both interfaces is written as
      // Parcelable. A null value also takes this branch and is stored as null, which fromBundle
      // accepts for this key.
      if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
        __result.putParcelable("accessoryData", Parcelable.class.cast(accessoryData));
      } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
        __result.putSerializable("accessoryData", Serializable.class.cast(accessoryData));
      } else {
        throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("automationData")) {
      T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
      // Same ordering as accessoryData: Parcelable first, and null goes through the Parcelable
      // branch.
      if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
        __result.putParcelable("automationData", Parcelable.class.cast(automationData));
      } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
        __result.putSerializable("automationData", Serializable.class.cast(automationData));
      } else {
        throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same layout and key strings as toBundle, but written into a new SavedStateHandle so
   * fromSavedStateHandle can read the values back.
   */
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
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    }
    if (arguments.containsKey("tablesToUpdate")) {
      TablesVersionTypes[] tablesToUpdate = (TablesVersionTypes[]) arguments.get("tablesToUpdate");
      __result.set("tablesToUpdate", tablesToUpdate);
    }
    if (arguments.containsKey("accessoryData")) {
      T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
      // The casts change only the static type, so the same object is set in either branch. Whether
      // this throws depends on the class, not on the value.
      if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
        __result.set("accessoryData", Parcelable.class.cast(accessoryData));
      } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
        __result.set("accessoryData", Serializable.class.cast(accessoryData));
      } else {
        throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("automationData")) {
      T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
      if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
        __result.set("automationData", Parcelable.class.cast(automationData));
      } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
        __result.set("automationData", Serializable.class.cast(automationData));
      } else {
        throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then the value for each of the six keys in turn, returning false at
   * the first difference. getClass() requires an exact class match rather than an instanceof
   * match.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TroubleshootingProblemsFragmentArgs that = (TroubleshootingProblemsFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // homeId is compared as a plain int. Unboxing relies on both instances holding the key, which
    // every construction path ensures.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    if (arguments.containsKey("tablesToUpdate") != that.arguments.containsKey("tablesToUpdate")) {
      return false;
    }
    // Arrays.equals compares the arrays element by element with each element's equals, so two
    // distinct arrays with equal contents count as equal, where a plain equals would compare
    // references.
    if (!Arrays.equals(getTablesToUpdate(), that.getTablesToUpdate())) {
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

  /**
   * Folds the six values in the same order as equals using the multiply-by-31 scheme, with
   * Arrays.hashCode so arrays with equal contents hash alike; int overflow wraps silently. For
   * example, if every object term were 0 and homeId were 5, result runs 1, 31, 966, 29946, 928326,
   * 28778106, 892121286.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getTablesToUpdate());
    result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
    result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
    return result;
  }

  /**
   * The array is concatenated through its default Object.toString, so the output shows its type
   * and identity hash, not its elements.
   */
  @Override
  public String toString() {
    return "TroubleshootingProblemsFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + ", tablesToUpdate=" + getTablesToUpdate()
        + ", accessoryData=" + getAccessoryData()
        + ", automationData=" + getAutomationData()
        + "}";
  }

  /**
   * Collects arguments in its own map so they can be changed before build(). Each build() call
   * makes an instance from a copy of that map, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values. The map copy is shallow, so the tablesToUpdate
     * array and the parameter objects are shared with the original.
     */
    public Builder(TroubleshootingProblemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null for the three NonNull arguments with IllegalArgumentException, as the static
     * readers do, while the two parameter objects may be null. Checks run in parameter order, so a
     * null username throws before anything else is checked.
     */
    public Builder(@NonNull String username, int homeId, @NonNull String accessoryMacAddress,
        @NonNull TablesVersionTypes[] tablesToUpdate, T4AccessoryParameters accessoryData,
        T4AutomationParameters automationData) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tablesToUpdate", tablesToUpdate);
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    @NonNull
    public TroubleshootingProblemsFragmentArgs build() {
      // Nothing is validated here; validity rests on the constructors and setters having checked
      // each key as it was stored.
      TroubleshootingProblemsFragmentArgs result = new TroubleshootingProblemsFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the user name and returns this builder for chaining. Null is rejected here too, so
     * a built instance keeps the non-null rule.
     */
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
    public Builder setAccessoryMacAddress(@NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    /**
     * The array is stored as given, not copied, so later changes to its elements show up in any
     * instance built from this builder.
     */
    @NonNull
    public Builder setTablesToUpdate(@NonNull TablesVersionTypes[] tablesToUpdate) {
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tablesToUpdate", tablesToUpdate);
      return this;
    }

    /**
     * Null is accepted and stored, matching how the readers treat this key.
     */
    @NonNull
    public Builder setAccessoryData(@SuppressLint("SupportAnnotationUsage") @Nullable
        T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    @NonNull
    public Builder setAutomationData(@SuppressLint("SupportAnnotationUsage") @Nullable
        T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    /**
     * The Builder getters read the builder's current map, so they reflect setters called since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Both constructors put homeId into the map, so this unboxing always finds a value.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TablesVersionTypes[] getTablesToUpdate() {
      return (TablesVersionTypes[]) arguments.get("tablesToUpdate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T4AccessoryParameters getAccessoryData() {
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }
  }
}
