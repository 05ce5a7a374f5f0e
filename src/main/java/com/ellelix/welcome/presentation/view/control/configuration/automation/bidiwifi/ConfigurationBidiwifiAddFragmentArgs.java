/*
 * Holds a destination's four required arguments (username, home id, product type and state) and
 * converts them to and from a Bundle or a SavedStateHandle. Both static factories check the keys
 * in a fixed order and throw IllegalArgumentException on the first one that is absent or null. So
 * any object they return holds all four entries. Builder creates a new set of values or copies an
 * existing instance, lets callers change values, and build() passes its map to the private
 * constructor. toBundle and toSavedStateHandle write the same key names the factories read.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Accessory;
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigurationBidiwifiAddFragmentArgs implements NavArgs {
  /**
   * Contains only entries that passed validation, keyed by the Bundle and SavedStateHandle key
   * names.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factories fill the map themselves after checking each value.
   */
  private ConfigurationBidiwifiAddFragmentArgs() {
  }

  private ConfigurationBidiwifiAddFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later builder changes do not
    // reach an instance already built. The values themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationBidiwifiAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigurationBidiwifiAddFragmentArgs __result = new ConfigurationBidiwifiAddFragmentArgs();
    // Gives the Bundle this class's loader so that custom Parcelable values can be unmarshalled.
    // Without it, reading an app-defined Parcelable can fail with ClassNotFoundException.
    bundle.setClassLoader(ConfigurationBidiwifiAddFragmentArgs.class.getClassLoader());
    // A present key mapped to null throws the "marked as non-null" error, while a missing key
    // throws the "required argument is missing" error. Checking stops at the first failure, in the
    // order username, homeId, productType, state.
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
    if (bundle.containsKey("productType")) {
      Accessory.ProductType productType;
      // The declared class must be Parcelable or Serializable before the untyped bundle.get result
      // is cast to it. Otherwise UnsupportedOperationException is thrown whatever the Bundle
      // contains.
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        productType = (Accessory.ProductType) bundle.get("productType");
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productType", productType);
    } else {
      throw new IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("state")) {
      ConfigurationViewModel.State state;
      // Same capability check and cast as for productType, applied to the state value.
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        state = (ConfigurationViewModel.State) bundle.get("state");
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null rules as fromBundle, but without the class-loader step or
   * the Parcelable/Serializable test. The handle returns stored objects directly, so a wrong
   * stored type shows up as a ClassCastException at the assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationBidiwifiAddFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfigurationBidiwifiAddFragmentArgs __result = new ConfigurationBidiwifiAddFragmentArgs();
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
    if (savedStateHandle.contains("productType")) {
      Accessory.ProductType productType;
      productType = savedStateHandle.get("productType");
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productType", productType);
    } else {
      throw new IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("state")) {
      ConfigurationViewModel.State state;
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Non-null whenever the object came from a factory or a builder, since every path that fills
    // this key validates it first.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Accessory.ProductType getProductType() {
    return (Accessory.ProductType) arguments.get("productType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConfigurationViewModel.State getState() {
    return (ConfigurationViewModel.State) arguments.get("state");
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
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("productType")) {
      Accessory.ProductType productType = (Accessory.ProductType) arguments.get("productType");
      // Parcelable is preferred when the class supports both, so the value goes through
      // putParcelable. The null test routes a null value there too, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || productType == null) {
        __result.putParcelable("productType", (Parcelable) Parcelable.class.cast(productType));
      } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        __result.putSerializable("productType", (Serializable) Serializable.class.cast(productType));
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("state")) {
      ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
        __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("productType")) {
      Accessory.ProductType productType = (Accessory.ProductType) arguments.get("productType");
      if (Parcelable.class.isAssignableFrom(Accessory.ProductType.class) || productType == null) {
        __result.set("productType", (Parcelable) Parcelable.class.cast(productType));
      } else if (Serializable.class.isAssignableFrom(Accessory.ProductType.class)) {
        __result.set("productType", (Serializable) Serializable.class.cast(productType));
      } else {
        throw new UnsupportedOperationException(Accessory.ProductType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("state")) {
      ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
        __result.set("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        __result.set("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConfigurationBidiwifiAddFragmentArgs that = (ConfigurationBidiwifiAddFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
      return false;
    }
    if (arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigurationBidiwifiAddFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", productType=" + getProductType()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Lets callers assemble or modify arguments before freezing them with build(). It keeps its own
   * map, separate from any instance it copies from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ConfigurationBidiwifiAddFragmentArgs original) {
      // Copies the entries of an already validated instance, so calling build() with no changes
      // yields an equal object.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates and stores the four values in order; a null stops construction with the exception
     * naming that key.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull Accessory.ProductType productType, @NonNull ConfigurationViewModel.State state) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ConfigurationBidiwifiAddFragmentArgs build() {
      ConfigurationBidiwifiAddFragmentArgs result = new ConfigurationBidiwifiAddFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters replace the entry, reject null, and return the builder for chaining.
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
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setProductType(@NonNull Accessory.ProductType productType) {
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
      return this;
    }

    @NonNull
    public Builder setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Builder getters return the current, possibly modified, values before build() is called.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Accessory.ProductType getProductType() {
      return (Accessory.ProductType) arguments.get("productType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfigurationViewModel.State getState() {
      return (ConfigurationViewModel.State) arguments.get("state");
    }
  }
}
