/*
 * Reads, holds and writes the arguments of the add-rule screen: a required username and current
 * home id, a mode defaulting to NEW, and an optional rule id and accessory MAC address. fromBundle
 * and fromSavedStateHandle check each value and fill a map, applying defaults so that every key is
 * present afterwards. toBundle and toSavedStateHandle write the map back out. Builder creates or
 * copies instances using the same null checks. The typed getters read the shared map, and equals,
 * hashCode and toString work from its contents.
 */
package com.ellelix.welcome.presentation.view.rules.addrule;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

public class AddRuleFragmentArgs implements NavArgs {
  /**
   * After fromBundle or fromSavedStateHandle, all five keys are present because defaults fill any
   * missing optional key. An instance built from Builder(username, currentHomeId) holds only the
   * keys that were set on it.
   */
  private final HashMap arguments = new HashMap();

  private AddRuleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddRuleFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so the Builder can keep changing without affecting what it already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRuleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddRuleFragmentArgs __result = new AddRuleFragmentArgs();
    // The class loader is set before the first read so that the mode object can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(AddRuleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // Required strings are checked in order, so a username problem is reported before any
      // currentHomeId problem. A missing key and a null value each throw with their own message.
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentHomeId")) {
      String currentHomeId;
      currentHomeId = bundle.getString("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mode")) {
      AddRuleViewModel.Mode mode;
      // The test looks at the declared Mode class, not the stored value. bundle.get returns
      // whatever object sits under the key, and the cast throws ClassCastException if that object
      // is not a Mode.
      if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
        mode = (AddRuleViewModel.Mode) bundle.get("mode");
      } else {
        throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // mode may be omitted but may not be present as null: an absent key gives NEW, and a present
      // null throws.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", AddRuleViewModel.Mode.NEW);
    }
    // A present null and an absent key both leave ruleId null in the map. Example: a Bundle
    // holding only username and currentHomeId yields mode NEW, ruleId null and accessoryMacAddress
    // null.
    if (bundle.containsKey("ruleId")) {
      String ruleId;
      ruleId = bundle.getString("ruleId");
      __result.arguments.put("ruleId", ruleId);
    } else {
      __result.arguments.put("ruleId", null);
    }
    if (bundle.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = bundle.getString("accessoryMacAddress");
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.arguments.put("accessoryMacAddress", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddRuleFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AddRuleFragmentArgs __result = new AddRuleFragmentArgs();
    // Applies the same checks and defaults as fromBundle, reading each value from the handle by
    // key. The mode value is cast directly, without the Parcelable or Serializable test.
    if (savedStateHandle.contains("username")) {
      String username;
      username = (String) savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentHomeId")) {
      String currentHomeId;
      currentHomeId = (String) savedStateHandle.get("currentHomeId");
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentHomeId", currentHomeId);
    } else {
      throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mode")) {
      AddRuleViewModel.Mode mode;
      mode = (AddRuleViewModel.Mode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", AddRuleViewModel.Mode.NEW);
    }
    if (savedStateHandle.contains("ruleId")) {
      String ruleId;
      ruleId = (String) savedStateHandle.get("ruleId");
      __result.arguments.put("ruleId", ruleId);
    } else {
      __result.arguments.put("ruleId", null);
    }
    if (savedStateHandle.contains("accessoryMacAddress")) {
      String accessoryMacAddress;
      accessoryMacAddress = (String) savedStateHandle.get("accessoryMacAddress");
      __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.arguments.put("accessoryMacAddress", null);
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
  @NonNull
  public AddRuleViewModel.Mode getMode() {
    // Non-null after either from method, because mode was either checked or defaulted to NEW. On
    // an instance built from Builder it is null unless setMode was called.
    return (AddRuleViewModel.Mode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRuleId() {
    // Returns null both for an explicit null and for a missing key.
    return (String) arguments.get("ruleId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccessoryMacAddress() {
    return (String) arguments.get("accessoryMacAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle. Required strings are written only if their keys are present, mode is
    // written as Parcelable or Serializable according to its declared class, and missing optional
    // keys get their defaults. For any instance produced by a from method, fromBundle(toBundle())
    // therefore gives an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.putString("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("mode")) {
      AddRuleViewModel.Mode mode = (AddRuleViewModel.Mode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written with putSerializable, which compiles only because Mode is
      // Serializable.
      __result.putSerializable("mode", AddRuleViewModel.Mode.NEW);
    }
    if (arguments.containsKey("ruleId")) {
      String ruleId = (String) arguments.get("ruleId");
      __result.putString("ruleId", ruleId);
    } else {
      __result.putString("ruleId", null);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.putString("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.putString("accessoryMacAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys and defaults as toBundle, using set. The Parcelable or Serializable
    // cast only fixes the static type passed to set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("currentHomeId")) {
      String currentHomeId = (String) arguments.get("currentHomeId");
      __result.set("currentHomeId", currentHomeId);
    }
    if (arguments.containsKey("mode")) {
      AddRuleViewModel.Mode mode = (AddRuleViewModel.Mode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mode", AddRuleViewModel.Mode.NEW);
    }
    if (arguments.containsKey("ruleId")) {
      String ruleId = (String) arguments.get("ruleId");
      __result.set("ruleId", ruleId);
    } else {
      __result.set("ruleId", null);
    }
    if (arguments.containsKey("accessoryMacAddress")) {
      String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
      __result.set("accessoryMacAddress", accessoryMacAddress);
    } else {
      __result.set("accessoryMacAddress", null);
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
    AddRuleFragmentArgs that = (AddRuleFragmentArgs) object;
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
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (arguments.containsKey("ruleId") != that.arguments.containsKey("ruleId")) {
      return false;
    }
    if (getRuleId() != null ? !getRuleId().equals(that.getRuleId()) : that.getRuleId() != null) {
      return false;
    }
    if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
      return false;
    }
    if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getRuleId() != null ? getRuleId().hashCode() : 0);
    result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddRuleFragmentArgs{"
        + "username=" + getUsername()
        + ", currentHomeId=" + getCurrentHomeId()
        + ", mode=" + getMode()
        + ", ruleId=" + getRuleId()
        + ", accessoryMacAddress=" + getAccessoryMacAddress()
        + "}";
  }

  /**
   * Offers two starting points: copy all keys of an existing args object, or start from the two
   * required strings. Setters change the builder and return it for chaining. build copies the map,
   * so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddRuleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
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
    public AddRuleFragmentArgs build() {
      AddRuleFragmentArgs result = new AddRuleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentHomeId(@NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@NonNull AddRuleViewModel.Mode mode) {
      // Rejects null the same way the from methods do. setRuleId and setAccessoryMacAddress, by
      // contrast, accept null.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRuleId(@Nullable String ruleId) {
      this.arguments.put("ruleId", ruleId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccessoryMacAddress(@Nullable String accessoryMacAddress) {
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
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
    @NonNull
    public AddRuleViewModel.Mode getMode() {
      // Reads the builder's own map, so the result is null until setMode is called, unless the
      // builder was copied from an instance that already had a mode.
      return (AddRuleViewModel.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRuleId() {
      return (String) arguments.get("ruleId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }
  }
}
