/*
 * Holds the five navigation arguments of the add-new-environment screen in one map keyed by
 * argument name, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check every required key and throw IllegalArgumentException when one is
 * missing or a non-null one is null. toBundle and toSavedStateHandle write the entries back under
 * the same keys, so a round trip keeps the same values. The nested Builder fills a mutable map,
 * and build copies that map into a new instance. The typed getters, equals, hashCode and toString
 * all read through the shared map.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.addnewenvironment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.HomeDeviceEnvironmentListViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddNewEnvironmentFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. Both constructors are private, so entries come only
   * from the two static readers or from Builder.build, and each of those paths puts a homeId
   * entry, which getHomeId relies on when it unboxes.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which fromBundle and fromSavedStateHandle then fill key by key.
   */
  private AddNewEnvironmentFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later setter calls on the
   * same Builder do not change an instance that was already built.
   */
  private AddNewEnvironmentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddNewEnvironmentFragmentArgs fromBundle(Bundle bundle) {
    AddNewEnvironmentFragmentArgs __result = new AddNewEnvironmentFragmentArgs();
    // The bundle needs this class's loader so that bundle.get can rebuild the stored entryMode
    // object when it reads that key.
    bundle.setClassLoader(AddNewEnvironmentFragmentArgs.class.getClassLoader());
    // username must be present and non-null; a missing key and a stored null both throw, with
    // different messages.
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
      // getInt returns 0 instead of failing when the key exists but holds a value of another type.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("entryMode")) {
      HomeDeviceEnvironmentListViewModel.EntryMode entryMode;
      // The type check depends only on the EntryMode class, so it gives the same answer on every
      // call; an enum passes it because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class) || Serializable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class)) {
        // The cast throws ClassCastException if some other type was stored under entryMode.
        entryMode = (HomeDeviceEnvironmentListViewModel.EntryMode) bundle.get("entryMode");
      } else {
        throw new UnsupportedOperationException(HomeDeviceEnvironmentListViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryMode", entryMode);
    } else {
      throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
    }
    // environmentName is optional: when the key is absent, null is stored explicitly, so the key
    // is present in the map after this method returns.
    if (bundle.containsKey("environmentName")) {
      String environmentName;
      environmentName = bundle.getString("environmentName");
      __result.arguments.put("environmentName", environmentName);
    } else {
      __result.arguments.put("environmentName", null);
    }
    // The environmentIdOnCloud key is required, but its value may be null, because, unlike
    // username, there is no null check here.
    if (bundle.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud;
      environmentIdOnCloud = bundle.getString("environmentIdOnCloud");
      __result.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      throw new IllegalArgumentException("Required argument \"environmentIdOnCloud\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddNewEnvironmentFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Same checks and order as fromBundle, but the handle already holds plain objects, so there is
    // no class loader to set and no Parcelable or Serializable test.
    AddNewEnvironmentFragmentArgs __result = new AddNewEnvironmentFragmentArgs();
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
      // get returns a boxed value; unboxing it into an int throws NullPointerException if null was
      // stored, and ClassCastException if the value is not an Integer.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("entryMode")) {
      HomeDeviceEnvironmentListViewModel.EntryMode entryMode;
      entryMode = (HomeDeviceEnvironmentListViewModel.EntryMode) savedStateHandle.get("entryMode");
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryMode", entryMode);
    } else {
      throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("environmentName")) {
      String environmentName;
      environmentName = savedStateHandle.get("environmentName");
      __result.arguments.put("environmentName", environmentName);
    } else {
      __result.arguments.put("environmentName", null);
    }
    if (savedStateHandle.contains("environmentIdOnCloud")) {
      String environmentIdOnCloud;
      environmentIdOnCloud = savedStateHandle.get("environmentIdOnCloud");
      __result.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      throw new IllegalArgumentException("Required argument \"environmentIdOnCloud\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // The cast is unchecked; the non-null result comes from the readers and builder refusing a
    // null username.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer, which every construction path puts into the map.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeDeviceEnvironmentListViewModel.EntryMode getEntryMode() {
    return (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEnvironmentName() {
    // Returns null both when environmentName was stored as null and when a Builder never set it.
    return (String) arguments.get("environmentName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEnvironmentIdOnCloud() {
    // May return null even though the key is always present, since both readers and the builder
    // accept a null value.
    return (String) arguments.get("environmentIdOnCloud");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so a missing required key leaves it out of the
    // bundle instead of failing.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("entryMode")) {
      HomeDeviceEnvironmentListViewModel.EntryMode entryMode = (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
      // If EntryMode implements Parcelable it is stored with putParcelable; otherwise the
      // Serializable branch is used. A null entryMode also takes the first branch, where casting
      // null succeeds and stores null.
      if (Parcelable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class) || entryMode == null) {
        __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class)) {
        __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(HomeDeviceEnvironmentListViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("environmentName")) {
      String environmentName = (String) arguments.get("environmentName");
      // When the key is absent, the else branch still writes null, so the bundle always has
      // environmentName and a later fromBundle reads it as present.
      __result.putString("environmentName", environmentName);
    } else {
      __result.putString("environmentName", null);
    }
    if (arguments.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
      __result.putString("environmentIdOnCloud", environmentIdOnCloud);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle step for step, setting each present key on a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("entryMode")) {
      HomeDeviceEnvironmentListViewModel.EntryMode entryMode = (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
      // Same class-level choice as in toBundle; the casts only pick the static type passed to set.
      if (Parcelable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class) || entryMode == null) {
        __result.set("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class)) {
        __result.set("entryMode", (Serializable) Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(HomeDeviceEnvironmentListViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("environmentName")) {
      String environmentName = (String) arguments.get("environmentName");
      __result.set("environmentName", environmentName);
    } else {
      // Writes null for an absent environmentName, so the key is always set on the handle.
      __result.set("environmentName", null);
    }
    if (arguments.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
      __result.set("environmentIdOnCloud", environmentIdOnCloud);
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
    AddNewEnvironmentFragmentArgs that = (AddNewEnvironmentFragmentArgs) object;
    // Each argument is compared first by key presence and then by value. For example, a Builder
    // result that never called setEnvironmentName has no environmentName key, while fromBundle
    // always stores one, so those two differ here even though both getters return null.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // homeId is compared as a primitive int once both maps are known to contain the key.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
      return false;
    }
    if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
      return false;
    }
    if (arguments.containsKey("environmentName") != that.arguments.containsKey("environmentName")) {
      return false;
    }
    if (getEnvironmentName() != null ? !getEnvironmentName().equals(that.getEnvironmentName()) : that.getEnvironmentName() != null) {
      return false;
    }
    if (arguments.containsKey("environmentIdOnCloud") != that.arguments.containsKey("environmentIdOnCloud")) {
      return false;
    }
    if (getEnvironmentIdOnCloud() != null ? !getEnvironmentIdOnCloud().equals(that.getEnvironmentIdOnCloud()) : that.getEnvironmentIdOnCloud() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the five values with the multiplier 31, using 0 for a null value. Key presence is not
    // included, so the two instances in the equals example above hash alike while still being
    // unequal.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
    result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
    result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every field through its getter, so an absent optional value prints as null.
    return "AddNewEnvironmentFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", entryMode=" + getEntryMode()
        + ", environmentName=" + getEnvironmentName()
        + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
        + "}";
  }

  /**
   * Mutable staging map for building or editing arguments; setters change it in place and return
   * the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all entries of an existing instance, so only the values that need changing have
     * to be set again.
     */
    public Builder(AddNewEnvironmentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the values that have no default. environmentName is not set here, so its key stays
     * absent until setEnvironmentName is called, while environmentIdOnCloud is always stored, even
     * as null.
     */
    public Builder(@NonNull String username, int homeId,
        @NonNull HomeDeviceEnvironmentListViewModel.EntryMode entryMode,
        @Nullable String environmentIdOnCloud) {
      // The check runs before the put, so a null username throws and leaves the map unchanged.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs build() {
      // Passes the map to the private copying constructor, so the built instance does not share it
      // with this builder.
      AddNewEnvironmentFragmentArgs result = new AddNewEnvironmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs.Builder setUsername(@NonNull String username) {
      // Fails immediately on null, keeping the username contract that fromBundle enforces.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs.Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs.Builder setEntryMode(
        @NonNull HomeDeviceEnvironmentListViewModel.EntryMode entryMode) {
      // Rejects null for the same reason as in the constructor, since getEntryMode is declared
      // non-null.
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs.Builder setEnvironmentName(
        @Nullable String environmentName) {
      // Stores the key even when the value is null, so after this call equals treats the argument
      // as present.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public AddNewEnvironmentFragmentArgs.Builder setEnvironmentIdOnCloud(
        @Nullable String environmentIdOnCloud) {
      // Overwrites any earlier value, including with null, which the readers also accept.
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Reads the value staged in the builder; for a builder made from an existing instance this
      // is the copied value until a setter replaces it.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the staged homeId; both Builder constructors put this key, so it is present.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeDeviceEnvironmentListViewModel.EntryMode getEntryMode() {
      return (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentName() {
      // Returns null until setEnvironmentName is called on a builder made by the four-argument
      // constructor.
      return (String) arguments.get("environmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }
  }
}
