/*
 * Carries one required, non-null ConditionWeather argument under the key "conditionWeather"
 * between screens. fromBundle and fromSavedStateHandle read and validate it, the Builder creates
 * or changes it, and toBundle and toSavedStateHandle write it back under the same key. Each read
 * and write checks at run time which interface ConditionWeather implements. Parcelable storage
 * comes first, Serializable is the fallback, and a class that is neither makes the call throw
 * UnsupportedOperationException. A missing or null value raises IllegalArgumentException on every
 * entry path.
 */
package com.ellelix.welcome.presentation.view.rules.weathercondition;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather;

import java.io.Serializable;
import java.util.HashMap;

public class WeatherConditionFragmentArgs implements NavArgs {
  /**
   * Holds the arguments by string key; only "conditionWeather" is ever put here, and the map does
   * not change after construction.
   */
  private final HashMap arguments = new HashMap();

  private WeatherConditionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WeatherConditionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WeatherConditionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeatherConditionFragmentArgs __result = new WeatherConditionFragmentArgs();
    // Set before reading so a parcelled ConditionWeather can be rebuilt with the app's own class.
    bundle.setClassLoader(WeatherConditionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conditionWeather")) {
      ConditionWeather conditionWeather;
      // This test depends only on the ConditionWeather class, not on the bundle, so for a given
      // build the same branch is taken on every call.
      if (Parcelable.class.isAssignableFrom(ConditionWeather.class) || Serializable.class.isAssignableFrom(ConditionWeather.class)) {
        // The untyped get is cast directly; a stored value of another type fails here with
        // ClassCastException.
        conditionWeather = (ConditionWeather) bundle.get("conditionWeather");
      } else {
        throw new UnsupportedOperationException(ConditionWeather.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionWeather", conditionWeather);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionWeather\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @SuppressWarnings("unchecked")
  public static WeatherConditionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WeatherConditionFragmentArgs __result = new WeatherConditionFragmentArgs();
    if (savedStateHandle.contains("conditionWeather")) {
      ConditionWeather conditionWeather;
      // The handle returns the stored object as is; a value of another type fails with
      // ClassCastException on this assignment.
      conditionWeather = savedStateHandle.get("conditionWeather");
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionWeather", conditionWeather);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionWeather\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ConditionWeather getConditionWeather() {
    return (ConditionWeather) arguments.get("conditionWeather");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conditionWeather")) {
      ConditionWeather conditionWeather = (ConditionWeather) arguments.get("conditionWeather");
      // Parcelable wins when the class implements both interfaces. The null test would also send a
      // null through putParcelable, though the factories and Builder shown never store null.
      if (Parcelable.class.isAssignableFrom(ConditionWeather.class) || conditionWeather == null) {
        __result.putParcelable("conditionWeather", (Parcelable) Parcelable.class.cast(conditionWeather));
      } else if (Serializable.class.isAssignableFrom(ConditionWeather.class)) {
        // Reached only when the class is Serializable but not Parcelable.
        __result.putSerializable("conditionWeather", (Serializable) Serializable.class.cast(conditionWeather));
      } else {
        throw new UnsupportedOperationException(ConditionWeather.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conditionWeather")) {
      ConditionWeather conditionWeather = (ConditionWeather) arguments.get("conditionWeather");
      // Uses the same interface order as toBundle, so a value saved here is stored in the same
      // form as in a Bundle.
      if (Parcelable.class.isAssignableFrom(ConditionWeather.class) || conditionWeather == null) {
        __result.set("conditionWeather", (Parcelable) Parcelable.class.cast(conditionWeather));
      } else if (Serializable.class.isAssignableFrom(ConditionWeather.class)) {
        __result.set("conditionWeather", (Serializable) Serializable.class.cast(conditionWeather));
      } else {
        throw new UnsupportedOperationException(ConditionWeather.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WeatherConditionFragmentArgs that = (WeatherConditionFragmentArgs) object;
    // Both objects must agree on whether the key exists before their values are compared; objects
    // made by the factories or Builder always have it.
    if (arguments.containsKey("conditionWeather") != that.arguments.containsKey("conditionWeather")) {
      return false;
    }
    // Compares with ConditionWeather.equals, so two args objects holding equal but distinct
    // condition objects count as equal.
    if (getConditionWeather() != null ? !getConditionWeather().equals(that.getConditionWeather()) : that.getConditionWeather() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value contributes 0; otherwise the result is 31 plus the condition's own hash, so a
    // condition hash of 5 gives 36.
    result = 31 * result + (getConditionWeather() != null ? getConditionWeather().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeatherConditionFragmentArgs{"
        + "conditionWeather=" + getConditionWeather()
        + "}";
  }

  /**
   * Mutable helper for making a new args object or a changed copy of one; it keeps its own map,
   * separate from any args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConditionWeather conditionWeather) {
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionWeather", conditionWeather);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WeatherConditionFragmentArgs original) {
      // Starts from a copy of the original's map, so setters here never change that original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WeatherConditionFragmentArgs build() {
      // The private constructor copies the map, so this builder can still be changed after build
      // without affecting the result.
      WeatherConditionFragmentArgs result = new WeatherConditionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setConditionWeather(@NonNull ConditionWeather conditionWeather) {
      // Checked at set time so build never yields an object without a condition.
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionWeather", conditionWeather);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionWeather getConditionWeather() {
      // Returns the last value given to the constructor or to setConditionWeather, or whatever the
      // copied original held.
      return (ConditionWeather) arguments.get("conditionWeather");
    }
  }
}
