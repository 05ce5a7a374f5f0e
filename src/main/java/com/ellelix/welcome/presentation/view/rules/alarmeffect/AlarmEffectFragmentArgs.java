/*
 * Carries the single effectAlarm navigation argument for the alarm-effect screen, kept in a raw
 * HashMap keyed by the argument name. Values come in through fromBundle, fromSavedStateHandle or
 * the Builder, and go out through getEffectAlarm, toBundle or toSavedStateHandle, all under the
 * same key. A bundle read with fromBundle can therefore be written back with toBundle. The
 * argument must be present but may be null. equals, hashCode and toString all read through
 * getEffectAlarm, so they reflect the map as it stands when called.
 */
package com.ellelix.welcome.presentation.view.rules.alarmeffect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmEffectFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, under "effectAlarm"; equals compares whether the key is present as
   * well as what it holds.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AlarmEffectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AlarmEffectFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder edits do not reach an instance that was already built;
    // the EffectAlarm object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlarmEffectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlarmEffectFragmentArgs __result = new AlarmEffectFragmentArgs();
    // Gives the bundle the app's class loader so that Bundle.get can rebuild the app-defined
    // EffectAlarm type.
    bundle.setClassLoader(AlarmEffectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("effectAlarm")) {
      // This tests the type, not the value: if EffectAlarm were neither Parcelable nor
      // Serializable, every call would fail here before any value is read.
      if (!Parcelable.class.isAssignableFrom(EffectAlarm.class) && !Serializable.class.isAssignableFrom(EffectAlarm.class)) {
        throw new UnsupportedOperationException(EffectAlarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null stored under the key passes through and is kept; only a missing key is rejected.
      EffectAlarm effectAlarm = (EffectAlarm) bundle.get("effectAlarm");
      __result.arguments.put("effectAlarm", effectAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"effectAlarm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AlarmEffectFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    AlarmEffectFragmentArgs __result = new AlarmEffectFragmentArgs();
    if (savedStateHandle.contains("effectAlarm")) {
      // Unlike fromBundle, no type check runs first, and a null value is also accepted.
      EffectAlarm effectAlarm = (EffectAlarm) savedStateHandle.get("effectAlarm");
      __result.arguments.put("effectAlarm", effectAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"effectAlarm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EffectAlarm getEffectAlarm() {
    // Every construction path shown stores this key, so a null result means the argument itself
    // was null.
    return (EffectAlarm) arguments.get("effectAlarm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("effectAlarm")) {
      EffectAlarm effectAlarm = (EffectAlarm) arguments.get("effectAlarm");
      // A null value takes the Parcelable branch whatever the type is, because casting null never
      // throws; putParcelable then stores a null entry that fromBundle reads back as null.
      if (Parcelable.class.isAssignableFrom(EffectAlarm.class) || effectAlarm == null) {
        __result.putParcelable("effectAlarm", (Parcelable) Parcelable.class.cast(effectAlarm));
      } else if (Serializable.class.isAssignableFrom(EffectAlarm.class)) {
        __result.putSerializable("effectAlarm", (Serializable) Serializable.class.cast(effectAlarm));
      } else {
        throw new UnsupportedOperationException(EffectAlarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("effectAlarm")) {
      EffectAlarm effectAlarm = (EffectAlarm) arguments.get("effectAlarm");
      // Uses the same branch choice as toBundle and the same key, so fromSavedStateHandle can read
      // the value back.
      if (Parcelable.class.isAssignableFrom(EffectAlarm.class) || effectAlarm == null) {
        __result.set("effectAlarm", (Parcelable) Parcelable.class.cast(effectAlarm));
      } else if (Serializable.class.isAssignableFrom(EffectAlarm.class)) {
        __result.set("effectAlarm", (Serializable) Serializable.class.cast(effectAlarm));
      } else {
        throw new UnsupportedOperationException(EffectAlarm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AlarmEffectFragmentArgs that = (AlarmEffectFragmentArgs) object;
    // Key presence is compared first so that an absent key and a key holding null are not equal.
    if (arguments.containsKey("effectAlarm") != that.arguments.containsKey("effectAlarm")) {
      return false;
    }
    if (getEffectAlarm() != null ? !getEffectAlarm().equals(that.getEffectAlarm()) : that.getEffectAlarm() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the one field with 31; a null argument gives 31 * 1 + 0 = 31.
    result = 31 * result + (getEffectAlarm() != null ? getEffectAlarm().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AlarmEffectFragmentArgs{"
        + "effectAlarm=" + getEffectAlarm()
        + "}";
  }

  public static final class Builder {
    /**
     * Mutable staging map; build copies it, so one Builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AlarmEffectFragmentArgs original) {
      // Copies both the key and its value from original, so a null argument stays present in the
      // built copy.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(EffectAlarm effectAlarm) {
      this.arguments.put("effectAlarm", effectAlarm);
    }

    @NonNull
    public AlarmEffectFragmentArgs build() {
      AlarmEffectFragmentArgs result = new AlarmEffectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEffectAlarm(EffectAlarm effectAlarm) {
      // Null is accepted and stored, which matches the nullable argument that fromBundle allows.
      this.arguments.put("effectAlarm", effectAlarm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EffectAlarm getEffectAlarm() {
      return (EffectAlarm) arguments.get("effectAlarm");
    }
  }
}
