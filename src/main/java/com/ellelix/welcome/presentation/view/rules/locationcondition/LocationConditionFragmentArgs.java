/*
 * Wraps the single conditionLocation argument of the location-condition screen in a string-keyed
 * map, and moves it to and from a Bundle, a SavedStateHandle and the Builder. Both readers reject
 * a missing key and a null value with IllegalArgumentException. Every path that creates an
 * instance therefore leaves a non-null ConditionLocation in it. The writers choose putParcelable
 * or putSerializable from what the ConditionLocation class implements, and Builder copies its map
 * into each built instance.
 */
package com.ellelix.welcome.presentation.view.rules.locationcondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;

import java.io.Serializable;
import java.util.HashMap;

public class LocationConditionFragmentArgs implements NavArgs {
  /**
   * Holds the one conditionLocation entry; the getter casts it back to ConditionLocation.
   */
  private final HashMap arguments = new HashMap();

  private LocationConditionFragmentArgs() {
  }

  private LocationConditionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationConditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationConditionFragmentArgs __result = new LocationConditionFragmentArgs();
    // Needed before reading so the bundle can resolve the ConditionLocation class while
    // unmarshalling.
    bundle.setClassLoader(LocationConditionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation;
      // The type check runs against the class, not the value; the value is then fetched untyped
      // and cast, so a stored object of another type throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(ConditionLocation.class) || Serializable.class.isAssignableFrom(ConditionLocation.class)) {
        conditionLocation = (ConditionLocation) bundle.get("conditionLocation");
      } else {
        throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The null check follows the read, so a present key mapped to null fails here instead of
      // producing an instance whose @NonNull getter returns null.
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
  public static LocationConditionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationConditionFragmentArgs __result = new LocationConditionFragmentArgs();
    if (savedStateHandle.contains("conditionLocation")) {
      ConditionLocation conditionLocation;
      // No class loader is set and no type check is made here; a stored value of another type
      // fails on this cast.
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
    return (ConditionLocation) arguments.get("conditionLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by the readers or the Builder always contain this key, so the bundle receives
    // it; the guard only skips the key for an empty map.
    if (arguments.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
      // Parcelable is used when ConditionLocation implements it; otherwise the Serializable branch
      // runs, and a class implementing neither throws UnsupportedOperationException.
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
    // Same Parcelable-or-Serializable choice as toBundle, stored with set on a new handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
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
    LocationConditionFragmentArgs that = (LocationConditionFragmentArgs) object;
    // Key presence is compared first, then the values through ConditionLocation's own equals.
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
    // Single-field hash: 31 plus the location's hash code, e.g. a location hashing to 5 gives 36.
    result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationConditionFragmentArgs{"
        + "conditionLocation=" + getConditionLocation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction so build() cannot produce an instance without a location.
     */
    public Builder(@NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
    }

    /**
     * Copies the existing entry; the ConditionLocation object itself is shared, not duplicated.
     */
    public Builder(LocationConditionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LocationConditionFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder leave the built
      // instance unchanged.
      LocationConditionFragmentArgs result = new LocationConditionFragmentArgs(arguments);
      return result;
    }

    @NonNull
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
