/*
 * Holds the two required arguments of the home scene screen, username and home id, and converts
 * them to and from a Bundle or a SavedStateHandle. Instances come only from fromBundle,
 * fromSavedStateHandle or the nested Builder, and every one of these paths rejects a missing or
 * null value, so each instance holds both keys with non-null strings. The outer class has no
 * setters; to change a value, copy the instance into a Builder, set the value and build a new
 * instance.
 */
package com.ellelix.welcome.presentation.view.settings.home.scenarios;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class HomeSceneFragmentArgs implements NavArgs {
  /**
   * Shared by the getters, toBundle, toSavedStateHandle, equals and the Builder copy constructor;
   * it is only written while an instance is being created.
   */
  private final HashMap arguments = new HashMap();

  private HomeSceneFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeSceneFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries into this instance's own map, so later Builder setter
    // calls leave an instance that was already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeSceneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeSceneFragmentArgs __result = new HomeSceneFragmentArgs();
    // Set before any read so the Bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(HomeSceneFragmentArgs.class.getClassLoader());
    // Keys are checked in order, so when both are missing the error names username; a key that is
    // present but null gets the "non-null" message, while an absent key gets the "missing" one.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeSceneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeSceneFragmentArgs __result = new HomeSceneFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // The stored value is cast to String on assignment, so a value of another type under this
      // key fails with a ClassCastException rather than the IllegalArgumentException below.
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
    return __result;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys always exist in the map, so the output always holds exactly username and homeId;
    // fromBundle on this Bundle yields an equal instance.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same two keys as toBundle, so passing the result to fromSavedStateHandle gives
    // back an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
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
    HomeSceneFragmentArgs that = (HomeSceneFragmentArgs) object;
    // Compares key presence and then value for each argument; unlike the direction classes, there
    // is no action id to compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: username "a" (hash 97) and homeId "b" (hash 98) give 31*1+97 = 128, then
    // 31*128+98 = 4066.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeSceneFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
  }

  /**
   * A mutable copy of the arguments, used to create a new instance with one or both values
   * changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeSceneFragmentArgs original) {
      // Copies the original's entries into the Builder's own map, so setters here do not affect
      // the original instance.
      this.arguments.putAll(original.arguments);
    }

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

    @NonNull
    public HomeSceneFragmentArgs build() {
      // Each call copies the current map into a new instance, so build can be called several times
      // and each result stays independent.
      HomeSceneFragmentArgs result = new HomeSceneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public Builder setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }
  }
}
