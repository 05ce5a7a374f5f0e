/*
 * Keeps the three arguments of a screen (username, homeId and a CoreAutomationInfo) in one untyped
 * map keyed by argument name, and moves them to and from a Bundle or a SavedStateHandle. The two
 * static readers require every key and reject nulls, and the Builder takes all three values up
 * front, so every instance holds all three non-null entries. The writers copy each present key
 * back out, choosing how the info object is stored by whether its class is Parcelable or
 * Serializable. equals, hashCode and toString all read through the getters.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.coreautomationinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.CoreAutomationInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the CORE automation info screen.
 */
public class CoreAutomationInfoFragmentArgs implements NavArgs {
  /**
   * Single store for all argument values; the getters cast entries back to their types, so each
   * key must only ever hold its own type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill every entry before returning or throw.
   */
  private CoreAutomationInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CoreAutomationInfoFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setter calls on a Builder after build() leave this instance
    // unchanged, though the value objects themselves are shared references.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoreAutomationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoreAutomationInfoFragmentArgs __result = new CoreAutomationInfoFragmentArgs();
    // Sets the loader used to unmarshal stored objects, so that reading the app's own
    // CoreAutomationInfo class out of the Bundle can find that class.
    bundle.setClassLoader(CoreAutomationInfoFragmentArgs.class.getClassLoader());
    // Each argument is required: a missing key and a key mapped to null both throw
    // IllegalArgumentException, checked in the order username, homeId, coreAutomationInfo, so only
    // the first failure is reported.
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
    if (bundle.containsKey("coreAutomationInfo")) {
      // This test depends only on the CoreAutomationInfo type, so every call takes the same
      // branch; if the stored value is of another type, the cast below throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(CoreAutomationInfo.class) || Serializable.class.isAssignableFrom(CoreAutomationInfo.class)) {
        CoreAutomationInfo coreAutomationInfo = (CoreAutomationInfo) bundle.get("coreAutomationInfo");
        if (coreAutomationInfo == null) {
          throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("coreAutomationInfo", coreAutomationInfo);
      } else {
        throw new UnsupportedOperationException(CoreAutomationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"coreAutomationInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoreAutomationInfoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CoreAutomationInfoFragmentArgs __result = new CoreAutomationInfoFragmentArgs();
    // Same required and non-null rules as fromBundle, in the same order, but with no class loader
    // step and no Parcelable or Serializable test.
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
    if (savedStateHandle.contains("coreAutomationInfo")) {
      CoreAutomationInfo coreAutomationInfo;
      coreAutomationInfo = (CoreAutomationInfo) savedStateHandle.get("coreAutomationInfo");
      if (coreAutomationInfo == null) {
        throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coreAutomationInfo", coreAutomationInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"coreAutomationInfo\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public CoreAutomationInfo getCoreAutomationInfo() {
    return (CoreAutomationInfo) arguments.get("coreAutomationInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map; since all three always are, the Bundle carries
    // every argument and fromBundle can read it back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("coreAutomationInfo")) {
      CoreAutomationInfo coreAutomationInfo = (CoreAutomationInfo) arguments.get("coreAutomationInfo");
      // Parcelable is tested first, so a type implementing both interfaces is written with
      // putParcelable; a null value also takes this branch, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(CoreAutomationInfo.class) || coreAutomationInfo == null) {
        __result.putParcelable("coreAutomationInfo", Parcelable.class.cast(coreAutomationInfo));
      } else if (Serializable.class.isAssignableFrom(CoreAutomationInfo.class)) {
        __result.putSerializable("coreAutomationInfo", Serializable.class.cast(coreAutomationInfo));
      } else {
        throw new UnsupportedOperationException(CoreAutomationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle, with the same branch order for
    // coreAutomationInfo.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("coreAutomationInfo")) {
      CoreAutomationInfo coreAutomationInfo = (CoreAutomationInfo) arguments.get("coreAutomationInfo");
      if (Parcelable.class.isAssignableFrom(CoreAutomationInfo.class) || coreAutomationInfo == null) {
        __result.set("coreAutomationInfo", Parcelable.class.cast(coreAutomationInfo));
      } else if (Serializable.class.isAssignableFrom(CoreAutomationInfo.class)) {
        __result.set("coreAutomationInfo", Serializable.class.cast(coreAutomationInfo));
      } else {
        throw new UnsupportedOperationException(CoreAutomationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Equal means the same class and, for each argument in turn, both or neither hold the key and
    // the values are equal or both null; the first mismatch returns false.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoreAutomationInfoFragmentArgs that = (CoreAutomationInfoFragmentArgs) object;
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
    if (arguments.containsKey("coreAutomationInfo") != that.arguments.containsKey("coreAutomationInfo")) {
      return false;
    }
    if (getCoreAutomationInfo() != null ? !getCoreAutomationInfo().equals(that.getCoreAutomationInfo()) : that.getCoreAutomationInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with the multiplier 31, counting null as 0, using the same values
    // equals compares, so equal instances give equal hashes; if all three were null the result
    // would be ((1*31+0)*31+0)*31+0 = 29791.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getCoreAutomationInfo() != null ? getCoreAutomationInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so the info part is whatever CoreAutomationInfo.toString
    // returns.
    return "CoreAutomationInfoFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", coreAutomationInfo=" + getCoreAutomationInfo()
        + "}";
  }

  /**
   * Starts either from an existing instance or from all three required values, lets setters
   * replace single values, and build() passes its map to the private constructor, which copies it,
   * so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CoreAutomationInfoFragmentArgs original) {
      // Copies the original's entries so that setters on this Builder never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull CoreAutomationInfo coreAutomationInfo) {
      // Each value is checked before it is stored; if a later check throws, the half-filled
      // builder is never returned, so no partial state escapes.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (coreAutomationInfo == null) {
        throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreAutomationInfo", coreAutomationInfo);
    }

    @NonNull
    public CoreAutomationInfoFragmentArgs build() {
      CoreAutomationInfoFragmentArgs result = new CoreAutomationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
      // Setters reject null to keep the non-null rule that build() relies on, and return this so
      // calls can be chained.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHomeId(@NonNull String homeId) {
      // Replaces the stored homeId; the previous value is dropped from this builder only.
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCoreAutomationInfo(@NonNull CoreAutomationInfo coreAutomationInfo) {
      // Same null rule as the constructor, so a built instance never holds a null info object.
      if (coreAutomationInfo == null) {
        throw new IllegalArgumentException("Argument \"coreAutomationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreAutomationInfo", coreAutomationInfo);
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
    public CoreAutomationInfo getCoreAutomationInfo() {
      // The result is the same object reference that was passed in, not a copy.
      return (CoreAutomationInfo) arguments.get("coreAutomationInfo");
    }
  }
}
