/*
 * Holds the three arguments of a screen: a required username, a required homeId and a state that
 * defaults to ConfigurationViewModel.State.NEW. Values live in one private map keyed by argument
 * name. Instances come in through fromBundle, fromSavedStateHandle or Builder.build, and go back
 * out through toBundle or toSavedStateHandle using the same keys. The readers enforce that both
 * strings are present and non-null. The writers fill in NEW whenever state is absent, so a bundle
 * or handle written from any instance always carries a state entry.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the CORE list screen.
 */
public class ConfigurationCoreAddFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; username and homeId hold String, state holds a
   * ConfigurationViewModel.State; every getter and writer casts by key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which fromBundle and fromSavedStateHandle then fill key by key.
   */
  private ConfigurationCoreAddFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later setter calls on the same
   * Builder do not change instances it already built.
   */
  @SuppressWarnings("unchecked")
  private ConfigurationCoreAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads username, homeId and state from a navigation Bundle. It throws IllegalArgumentException
   * when either string key is missing or maps to null, and stores NEW when state is absent.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationCoreAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigurationCoreAddFragmentArgs __result = new ConfigurationCoreAddFragmentArgs();
    // The bundle needs the app's class loader to unparcel or deserialize a State value; without
    // it, bundle.get("state") may fail to resolve the class.
    bundle.setClassLoader(ConfigurationCoreAddFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("state")) {
      // Only a Parcelable or Serializable type can come back out of a Bundle. Any Java enum is
      // Serializable, so an enum State passes this check; any other type throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        // bundle.get returns Object, so a stored value of another type fails here with
        // ClassCastException; a present key holding null is rejected just below.
        ConfigurationViewModel.State state = (ConfigurationViewModel.State) bundle.get("state");
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("state", state);
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent state is not an error: it falls back to NEW, so an instance read here always
      // holds a state.
      __result.arguments.put("state", ConfigurationViewModel.State.NEW);
    }
    return __result;
  }

  /**
   * Same rules as fromBundle, but reading a SavedStateHandle. There is no class-loader step and no
   * Parcelable or Serializable check, because the handle returns objects as they were set.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationCoreAddFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ConfigurationCoreAddFragmentArgs __result = new ConfigurationCoreAddFragmentArgs();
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
    if (savedStateHandle.contains("state")) {
      ConfigurationViewModel.State state;
      state = (ConfigurationViewModel.State) savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", ConfigurationViewModel.State.NEW);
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
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  /**
   * Returns whatever is stored under state. Instances from fromBundle or fromSavedStateHandle
   * always hold one. An instance built by a Builder without setState holds none, and this returns
   * null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public ConfigurationViewModel.State getState() {
    return (ConfigurationViewModel.State) arguments.get("state");
  }

  /**
   * Writes each stored string only when its key is present, then always writes a state entry: the
   * stored value, or NEW when none is stored.
   */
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
    if (arguments.containsKey("state")) {
      ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
      // The State type's interfaces pick the put method. A Parcelable type goes through
      // putParcelable, and so does a null value, since casting null succeeds. Otherwise a
      // Serializable type, which includes any enum, goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
        __result.putParcelable("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        __result.putSerializable("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored state the bundle still gets NEW. The same type check picks the put method,
      // and a type that is neither Parcelable nor Serializable writes nothing instead of throwing.
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || ConfigurationViewModel.State.NEW == null) {
        __result.putParcelable("state", Parcelable.class.cast(ConfigurationViewModel.State.NEW));
      } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        __result.putSerializable("state", Serializable.class.cast(ConfigurationViewModel.State.NEW));
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle: strings are set only when present, and state is set
   * either from the map or as NEW.
   */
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
    if (arguments.containsKey("state")) {
      ConfigurationViewModel.State state = (ConfigurationViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ConfigurationViewModel.State.class) || state == null) {
        __result.set("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ConfigurationViewModel.State.class)) {
        __result.set("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ConfigurationViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent state is written as NEW directly, with no type check, since set takes the object
      // itself.
      __result.set("state", ConfigurationViewModel.State.NEW);
    }
    return __result;
  }

  /**
   * For each of the three keys it requires the same presence in both maps and equal values. So an
   * instance with no state entry differs from one holding NEW, even though both write NEW to a
   * bundle.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfigurationCoreAddFragmentArgs that = (ConfigurationCoreAddFragmentArgs) object;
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
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three values with multiplier 31, counting a null as 0. For hashes u, h and s the
   * result is 31*(31*(31+u)+h)+s; with u=1, h=2, s=3 that is 31*(31*32+2)+3 = 30818.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigurationCoreAddFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Collects argument values in its own map and hands a copy of them to a new instance on each
   * build() call.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all entries of an existing instance, including its state or its lack of one, so
     * a caller can change a single value.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfigurationCoreAddFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both strings and stores them in that order, so a null homeId throws after username
     * is already stored. State is left unset, and toBundle then writes NEW for it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Can be called repeatedly; each call copies the current entries into a separate instance.
     */
    @NonNull
    public ConfigurationCoreAddFragmentArgs build() {
      ConfigurationCoreAddFragmentArgs result = new ConfigurationCoreAddFragmentArgs(arguments);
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
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setState(@NonNull ConfigurationViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ConfigurationViewModel.State getState() {
      return (ConfigurationViewModel.State) arguments.get("state");
    }
  }
}
