/*
 * Carries the time screen's ConditionLocation argument, which must be present under its key but
 * may be null. fromBundle and fromSavedStateHandle fail only when the key is absent and store
 * whatever value it holds. toBundle and toSavedStateHandle write that value back, null included.
 * The Builder assembles instances through the private copying constructor. No path here rejects
 * null, which matches the address screen's action, whose factory accepts a null location.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditiontime;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;

import java.io.Serializable;
import java.util.HashMap;

public class LocationConditionTimeFragmentArgs implements NavArgs {
  /**
   * Holds only the "conditionLocation" entry; every creation path puts that key, even when its
   * value is null.
   */
  private final HashMap arguments = new HashMap();

  private LocationConditionTimeFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder changes do not affect this instance.
   */
  private LocationConditionTimeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationConditionTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationConditionTimeFragmentArgs __result = new LocationConditionTimeFragmentArgs();
    // Needed so the Bundle can unparcel ConditionLocation, an app class, when the value is read.
    bundle.setClassLoader(LocationConditionTimeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conditionLocation")) {
      // The type must be storable in a Bundle; otherwise a present key fails here with
      // UnsupportedOperationException before any read.
      if (!Parcelable.class.isAssignableFrom(ConditionLocation.class) && !Serializable.class.isAssignableFrom(ConditionLocation.class)) {
        throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A missing key throws an exception, but a null value is stored as it is, so the argument is
      // required yet nullable.
      ConditionLocation conditionLocation = (ConditionLocation) bundle.get("conditionLocation");
      __result.arguments.put("conditionLocation", conditionLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionLocation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationConditionTimeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationConditionTimeFragmentArgs __result = new LocationConditionTimeFragmentArgs();
    if (savedStateHandle.contains("conditionLocation")) {
      ConditionLocation conditionLocation;
      // The handle hands back the stored object with no type check; a value of another type fails
      // at the cast.
      conditionLocation = (ConditionLocation) savedStateHandle.get("conditionLocation");
      __result.arguments.put("conditionLocation", conditionLocation);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionLocation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ConditionLocation getConditionLocation() {
    // Returns null only when null was stored, because the key itself is always present.
    return (ConditionLocation) arguments.get("conditionLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionLocation")) {
      ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
      // Null is written as a null Parcelable entry rather than being left out, so a round trip
      // through toBundle and fromBundle gives back null instead of a missing-key error.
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
      // Same rule for the handle: a null value is set under the key, so fromSavedStateHandle later
      // finds the key and reads null.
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
    LocationConditionTimeFragmentArgs that = (LocationConditionTimeFragmentArgs) object;
    // Every instance holds the key, so in practice only the value comparison that follows can
    // differ.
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
    // Example: a null value gives 31 * 1 + 0 = 31, so all args holding null share one hash and are
    // also equal.
    result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationConditionTimeFragmentArgs{"
        + "conditionLocation=" + getConditionLocation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Null is accepted and stored under the key, keeping the key present for build() and toBundle.
     */
    public Builder(@Nullable ConditionLocation conditionLocation) {
      this.arguments.put("conditionLocation", conditionLocation);
    }

    /**
     * Copies another instance's entries, key included, so the value can be replaced without
     * touching the original.
     */
    public Builder(@NonNull LocationConditionTimeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LocationConditionTimeFragmentArgs build() {
      // The map is copied, so a reused Builder does not change args that were already built.
      LocationConditionTimeFragmentArgs result = new LocationConditionTimeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConditionLocation(@Nullable ConditionLocation conditionLocation) {
      // Overwrites the single entry; null is allowed, like everywhere else in this class.
      this.arguments.put("conditionLocation", conditionLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ConditionLocation getConditionLocation() {
      return (ConditionLocation) arguments.get("conditionLocation");
    }
  }
}
