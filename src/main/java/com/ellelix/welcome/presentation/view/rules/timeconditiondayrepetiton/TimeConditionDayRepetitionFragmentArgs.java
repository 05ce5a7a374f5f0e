/*
 * Carries one required, non-null RepetitionDay array under the key "daysArray" into and out of a
 * screen. An instance comes from an incoming Bundle, from a SavedStateHandle or from the nested
 * Builder. All three paths reject a missing or null array with IllegalArgumentException. The value
 * lives in a single untyped HashMap that the getter, both export methods and equals/hashCode all
 * read, so the key string must match in every place. toBundle and toSavedStateHandle write the
 * array back under the same key, so fromBundle and fromSavedStateHandle can read it again.
 */
package com.ellelix.welcome.presentation.view.rules.timeconditiondayrepetiton;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay;

import java.util.Arrays;
import java.util.HashMap;

public class TimeConditionDayRepetitionFragmentArgs implements NavArgs {
  /**
   * Holds the arguments by string key; only "daysArray" is ever put here, and no method changes it
   * after construction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so outside callers must go through fromBundle, fromSavedStateHandle or the Builder,
   * each of which enforces the non-null rule.
   */
  private TimeConditionDayRepetitionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimeConditionDayRepetitionFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later setDaysArray calls on that
    // builder do not change an already built object; the array reference itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeConditionDayRepetitionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeConditionDayRepetitionFragmentArgs __result = new TimeConditionDayRepetitionFragmentArgs();
    // Set before reading so the parcelled entries can be rebuilt as the app's RepetitionDay class.
    bundle.setClassLoader(TimeConditionDayRepetitionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("daysArray")) {
      RepetitionDay[] daysArray;
      Parcelable[] __array = bundle.getParcelableArray("daysArray");
      if (__array != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to RepetitionDay[]
        // directly, so arraycopy moves each element into a new typed array; for example, three
        // stored days give a new RepetitionDay[3] holding the same three objects, and an element
        // of another type throws ArrayStoreException.
        daysArray = new RepetitionDay[__array.length];
        System.arraycopy(__array, 0, daysArray, 0, __array.length);
      } else {
        daysArray = null;
      }
      // A key that is present but holds null still fails, only with a different message than a
      // missing key.
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("daysArray", daysArray);
    } else {
      throw new IllegalArgumentException("Required argument \"daysArray\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @SuppressWarnings("unchecked")
  public static TimeConditionDayRepetitionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimeConditionDayRepetitionFragmentArgs __result = new TimeConditionDayRepetitionFragmentArgs();
    if (savedStateHandle.contains("daysArray")) {
      RepetitionDay[] daysArray;
      // The handle returns the stored object as is, so no element copy is needed; a value of
      // another type fails with ClassCastException on this assignment.
      daysArray = savedStateHandle.get("daysArray");
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("daysArray", daysArray);
    } else {
      throw new IllegalArgumentException("Required argument \"daysArray\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RepetitionDay[] getDaysArray() {
    // Returns the stored array itself, not a copy, so changing its elements shows through every
    // holder of this object.
    return (RepetitionDay[]) arguments.get("daysArray");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every factory and Builder path puts this key, so for objects built here this branch always
    // runs.
    if (arguments.containsKey("daysArray")) {
      RepetitionDay[] daysArray = (RepetitionDay[]) arguments.get("daysArray");
      __result.putParcelableArray("daysArray", daysArray);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("daysArray")) {
      RepetitionDay[] daysArray = (RepetitionDay[]) arguments.get("daysArray");
      __result.set("daysArray", daysArray);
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
    TimeConditionDayRepetitionFragmentArgs that = (TimeConditionDayRepetitionFragmentArgs) object;
    if (arguments.containsKey("daysArray") != that.arguments.containsKey("daysArray")) {
      return false;
    }
    if (getDaysArray() != null ? !getDaysArray().equals(that.getDaysArray()) : that.getDaysArray() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes in the content hash of the array, so arrays with the same elements hash alike; a null
    // array would contribute 0.
    result = 31 * result + Arrays.hashCode(getDaysArray());
    return result;
  }

  @Override
  public String toString() {
    return "TimeConditionDayRepetitionFragmentArgs{"
        + "daysArray=" + getDaysArray()
        + "}";
  }

  /**
   * Mutable helper for making a new args object or a changed copy of one; it keeps its own map,
   * and each build call snapshots the current entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TimeConditionDayRepetitionFragmentArgs original) {
      // Starts from a copy of the original's map, so setters on this builder never change that
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RepetitionDay[] daysArray) {
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
    }

    @NonNull
    public TimeConditionDayRepetitionFragmentArgs build() {
      TimeConditionDayRepetitionFragmentArgs result = new TimeConditionDayRepetitionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDaysArray(@NonNull RepetitionDay[] daysArray) {
      // Applies the same non-null rule as the factories at set time, so build can never produce an
      // object without the array.
      if (daysArray == null) {
        throw new IllegalArgumentException("Argument \"daysArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("daysArray", daysArray);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RepetitionDay[] getDaysArray() {
      // Returns the last array given to the constructor or to setDaysArray.
      return (RepetitionDay[]) arguments.get("daysArray");
    }
  }
}
