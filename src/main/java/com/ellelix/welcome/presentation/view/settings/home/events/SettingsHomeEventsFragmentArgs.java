/*
 * Carries one argument, eventsType of type HomeEvent.EventFilter, and converts it between a
 * Bundle, a SavedStateHandle and this object. The argument is optional: both read paths store
 * HomeEvent.EventFilter.ALL when the key is absent, but a key present with a null value is
 * rejected. Writing to a Bundle picks Parcelable or Serializable storage by checking at run time
 * which interface EventFilter implements. The nested Builder may start empty, and both write-back
 * methods fall back to ALL when the map has no entry.
 */
package com.ellelix.welcome.presentation.view.settings.home.events;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.event.HomeEvent;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsHomeEventsFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, under "eventsType"; the read paths always put one, while an instance
   * built from the empty Builder may have none.
   */
  private final HashMap arguments = new HashMap();

  private SettingsHomeEventsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingsHomeEventsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeEventsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsHomeEventsFragmentArgs __result = new SettingsHomeEventsFragmentArgs();
    // Sets the loader the bundle uses to unparcel a custom type such as EventFilter before the get
    // below.
    bundle.setClassLoader(SettingsHomeEventsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eventsType")) {
      HomeEvent.EventFilter eventsType;
      // bundle.get serves both storage forms; the check only stops a type that could be stored
      // neither way, throwing UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(HomeEvent.EventFilter.class) || Serializable.class.isAssignableFrom(HomeEvent.EventFilter.class)) {
        eventsType = (HomeEvent.EventFilter) bundle.get("eventsType");
      } else {
        throw new UnsupportedOperationException(HomeEvent.EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (eventsType == null) {
        throw new IllegalArgumentException("Argument \"eventsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventsType", eventsType);
    } else {
      // Absent key means default, so an empty Bundle yields an instance whose getEventsType
      // returns ALL.
      __result.arguments.put("eventsType", HomeEvent.EventFilter.ALL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeEventsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SettingsHomeEventsFragmentArgs __result = new SettingsHomeEventsFragmentArgs();
    if (savedStateHandle.contains("eventsType")) {
      HomeEvent.EventFilter eventsType;
      // The cast throws ClassCastException if something other than an EventFilter was saved under
      // the key.
      eventsType = (HomeEvent.EventFilter) savedStateHandle.get("eventsType");
      if (eventsType == null) {
        throw new IllegalArgumentException("Argument \"eventsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventsType", eventsType);
    } else {
      // Same ALL default as fromBundle, so both read paths agree on a missing key.
      __result.arguments.put("eventsType", HomeEvent.EventFilter.ALL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeEvent.EventFilter getEventsType() {
    return (HomeEvent.EventFilter) arguments.get("eventsType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("eventsType")) {
      HomeEvent.EventFilter eventsType = (HomeEvent.EventFilter) arguments.get("eventsType");
      // Parcelable is tried first, and a null value also takes this branch whatever EventFilter
      // implements.
      if (Parcelable.class.isAssignableFrom(HomeEvent.EventFilter.class) || eventsType == null) {
        __result.putParcelable("eventsType", Parcelable.class.cast(eventsType));
      } else if (Serializable.class.isAssignableFrom(HomeEvent.EventFilter.class)) {
        __result.putSerializable("eventsType", Serializable.class.cast(eventsType));
      } else {
        throw new UnsupportedOperationException(HomeEvent.EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no entry the default is written explicitly, so the receiving side finds ALL under the
      // key instead of an absent key.
      __result.putSerializable("eventsType", HomeEvent.EventFilter.ALL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eventsType")) {
      HomeEvent.EventFilter eventsType = (HomeEvent.EventFilter) arguments.get("eventsType");
      __result.set("eventsType", eventsType);
    } else {
      // Same ALL fallback as toBundle, keeping the write paths consistent with the read paths.
      __result.set("eventsType", HomeEvent.EventFilter.ALL);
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
    SettingsHomeEventsFragmentArgs that = (SettingsHomeEventsFragmentArgs) object;
    if (arguments.containsKey("eventsType") != that.arguments.containsKey("eventsType")) {
      return false;
    }
    if (getEventsType() != null ? !getEventsType().equals(that.getEventsType()) : that.getEventsType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A single term: 31·1 plus the filter's hash, or just 31 when no filter is stored.
    result = 31 * result + (getEventsType() != null ? getEventsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsHomeEventsFragmentArgs{"
        + "eventsType=" + getEventsType()
        + "}";
  }

  /**
   * Unlike the two-string builders this one has a no-argument constructor, because eventsType has
   * a default; build() copies the map, so the builder can be reused.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SettingsHomeEventsFragmentArgs original) {
      // Copies the source's entries, so later setter calls leave the source unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SettingsHomeEventsFragmentArgs build() {
      SettingsHomeEventsFragmentArgs result = new SettingsHomeEventsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEventsType(@NonNull HomeEvent.EventFilter eventsType) {
      if (eventsType == null) {
        throw new IllegalArgumentException("Argument \"eventsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventsType", eventsType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeEvent.EventFilter getEventsType() {
      // Reflects only what was copied in or set; it does not substitute the ALL default.
      return (HomeEvent.EventFilter) arguments.get("eventsType");
    }
  }
}
