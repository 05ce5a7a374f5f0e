/*
 * Carries the address screen's one required argument, a non-null ConditionLocation, and moves it
 * between a private name-keyed map and Android's Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the "conditionLocation" key, reject a missing or null value, and store
 * the value in the map. toBundle and toSavedStateHandle write it back out as Parcelable or
 * Serializable. The nested Builder fills its own map and passes it to the private copying
 * constructor. equals, hashCode and toString look only at that one value.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditionaddress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;

import java.io.Serializable;
import java.util.HashMap;

public class LocationConditionAddressFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "conditionLocation" is ever put here, so each read casts
   * the value back to ConditionLocation.
   */
  private final HashMap arguments = new HashMap();

  private LocationConditionAddressFragmentArgs() {
  }

  /**
   * putAll copies the Builder's entries, so later Builder changes do not reach this instance,
   * though both maps refer to the same ConditionLocation object.
   */
  private LocationConditionAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationConditionAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationConditionAddressFragmentArgs __result = new LocationConditionAddressFragmentArgs();
    // The Bundle needs the app's class loader to unparcel ConditionLocation, which is an app class
    // and not a platform one.
    bundle.setClassLoader(LocationConditionAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conditionLocation")) {
      // Checked before the value is read: a type that is neither Parcelable nor Serializable
      // cannot be held in a Bundle, so a present key then fails with
      // UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(ConditionLocation.class) && !Serializable.class.isAssignableFrom(ConditionLocation.class)) {
        throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ConditionLocation conditionLocation = (ConditionLocation) bundle.get("conditionLocation");
      // A key that is present but holds null is rejected just like a missing key, so every
      // instance built here holds a non-null value.
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionLocation", conditionLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionLocation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationConditionAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationConditionAddressFragmentArgs __result = new LocationConditionAddressFragmentArgs();
    // There is no class loader step or type check here, because the handle returns the stored
    // object itself; a value of another type under this key fails at the cast with
    // ClassCastException.
    if (savedStateHandle.contains("conditionLocation")) {
      ConditionLocation conditionLocation;
      conditionLocation = (ConditionLocation) savedStateHandle.get("conditionLocation");
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionLocation", conditionLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionLocation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConditionLocation getConditionLocation() {
    // The non-null promise holds because fromBundle, fromSavedStateHandle and both Builder paths
    // reject null before storing.
    return (ConditionLocation) arguments.get("conditionLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
      // Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable; a null value would also take this branch, because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(ConditionLocation.class) || conditionLocation == null) {
        __result.putParcelable("conditionLocation", (Parcelable) Parcelable.class.cast(conditionLocation));
      } else if (Serializable.class.isAssignableFrom(ConditionLocation.class)) {
        __result.putSerializable("conditionLocation", (Serializable) Serializable.class.cast(conditionLocation));
      } else {
        throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
      // The branches are in the same order as in toBundle, so both outputs store the value the
      // same way and the matching from-method can read it back.
      if (Parcelable.class.isAssignableFrom(ConditionLocation.class) || conditionLocation == null) {
        __result.set("conditionLocation", (Parcelable) Parcelable.class.cast(conditionLocation));
      } else if (Serializable.class.isAssignableFrom(ConditionLocation.class)) {
        __result.set("conditionLocation", (Serializable) Serializable.class.cast(conditionLocation));
      } else {
        throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    LocationConditionAddressFragmentArgs that = (LocationConditionAddressFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks the key never equals
    // one that holds it.
    if (arguments.containsKey("conditionLocation") != that.arguments.containsKey("conditionLocation")) {
      return false;
    }
    if (getConditionLocation() != null ? !getConditionLocation().equals(that.getConditionLocation()) : that.getConditionLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the value's
    // hash. This matches equals, which also compares only this value.
    result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationConditionAddressFragmentArgs{"
        + "conditionLocation=" + getConditionLocation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Taking the required value in the constructor means that build() on a Builder made this way
     * always yields args that hold the key.
     */
    public Builder(@NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
    }

    /**
     * Starts from another instance's entries, so one value can be replaced and rebuilt while the
     * original stays unchanged.
     */
    public Builder(@NonNull LocationConditionAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LocationConditionAddressFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed after build()
      // without altering results that were already built.
      LocationConditionAddressFragmentArgs result = new LocationConditionAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConditionLocation(@NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionLocation getConditionLocation() {
      return (ConditionLocation) arguments.get("conditionLocation");
    }
  }
}
