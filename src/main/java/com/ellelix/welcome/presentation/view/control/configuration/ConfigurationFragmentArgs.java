/*
 * Carries two string arguments, username and homeId, in one untyped map keyed by those names.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder, and go back out through
 * toBundle and toSavedStateHandle, which write the same keys those readers expect. When reading,
 * an absent key becomes the empty string, but a key that is present with a null value throws. When
 * writing, an absent key is likewise written as the empty string. Equality and hashing compare the
 * two values by content, and equality also compares which keys are present.
 */
package com.ellelix.welcome.presentation.view.control.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the configuration screen.
 */
public class ConfigurationFragmentArgs implements NavArgs {
  /**
   * Each getter casts its entry back to String because the map is raw-typed.
   */
  private final HashMap arguments = new HashMap();

  private ConfigurationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfigurationFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so a later change to the builder's map does not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigurationFragmentArgs __result = new ConfigurationFragmentArgs();
    // Set before any lookup so that the bundle can resolve this app's classes if it has to
    // unparcel its contents.
    bundle.setClassLoader(ConfigurationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A present key holding null is rejected rather than defaulted. For example,
      // putString("username", null) throws here, while a bundle without the key yields "".
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // Because of this default, an instance read from a bundle always holds both keys.
      __result.arguments.put("username", "");
    }
    if (bundle.containsKey("homeId")) {
      String homeId;
      homeId = bundle.getString("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      __result.arguments.put("homeId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigurationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ConfigurationFragmentArgs __result = new ConfigurationFragmentArgs();
    // Follows the same rules as fromBundle: absent keys become "" and present nulls throw.
    if (savedStateHandle.contains("username")) {
      String username;
      // get is generic, so a value stored under this key that is not a String fails with
      // ClassCastException at this assignment.
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      __result.arguments.put("username", "");
    }
    if (savedStateHandle.contains("homeId")) {
      String homeId;
      homeId = savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      __result.arguments.put("homeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // The factory methods always store a value here, but an instance built from an empty Builder
    // returns whatever the builder held, which may be nothing.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch serves an instance from a Builder whose setter was never called; writing ""
    // keeps both keys in every bundle this produces.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    } else {
      __result.putString("username", "");
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    } else {
      __result.putString("homeId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and "" defaults as toBundle, so fromSavedStateHandle on the result reads
    // back equal values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    } else {
      __result.set("username", "");
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    } else {
      __result.set("homeId", "");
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
    ConfigurationFragmentArgs that = (ConfigurationFragmentArgs) object;
    // Presence is compared before value, so an instance lacking a key never equals one that holds
    // it.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Two values match when both are null or both are equal strings.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are combined in equals order. For example, two empty strings give 31*1+0 = 31, then
    // 31*31+0 = 961.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigurationFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
  }

  /**
   * build hands its map to the private constructor, which copies it, so the builder can keep
   * changing after build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfigurationFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters here leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty and fills no defaults, so an unset key stays absent until toBundle or
     * toSavedStateHandle writes "" for it.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ConfigurationFragmentArgs build() {
      ConfigurationFragmentArgs result = new ConfigurationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // This explicit check is what stops a null here, since the annotation alone does not stop a
      // Java caller at runtime.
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      // Returns null when this key was never set on the builder.
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }
  }
}
