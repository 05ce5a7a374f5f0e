/*
 * Holds the arguments of the invitation code success screen (a username, a HomeAddType and an int
 * homeId) and converts them between a Bundle, a SavedStateHandle and a Builder. fromBundle and
 * fromSavedStateHandle each demand all three keys and throw IllegalArgumentException on a missing
 * key or a null username or homeAddType. The Builder's constructors require the same three values.
 * Because every path to an instance fills all three entries, the getters never see a missing key.
 * toBundle and toSavedStateHandle write the same keys back, so their output can be read again by
 * the matching from method.
 */
package com.ellelix.welcome.presentation.view.settings.home.invitationcodesuccess;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

public class InvitationCodeSuccessFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is filled only by the from methods or a Builder and never changed
   * afterwards, since this class has no setters.
   */
  private final HashMap arguments = new HashMap();

  private InvitationCodeSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InvitationCodeSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder setter calls leave this instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvitationCodeSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvitationCodeSuccessFragmentArgs __result = new InvitationCodeSuccessFragmentArgs();
    // Set before any read so that bundle.get can resolve the app's HomeAddType class when
    // unparcelling it.
    bundle.setClassLoader(InvitationCodeSuccessFragmentArgs.class.getClassLoader());
    // Each argument is required: an absent key and a key mapped to null both throw, with different
    // messages.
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
    if (bundle.containsKey("homeAddType")) {
      HomeAddType homeAddType;
      // Checked before reading: a type that is neither Parcelable nor Serializable could not have
      // been stored in a Bundle, so the read is refused. An enum passes as Serializable.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || Serializable.class.isAssignableFrom(HomeAddType.class)) {
        homeAddType = (HomeAddType) bundle.get("homeAddType");
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      int homeId;
      // No null check is needed, since getInt returns a primitive.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvitationCodeSuccessFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    InvitationCodeSuccessFragmentArgs __result = new InvitationCodeSuccessFragmentArgs();
    // Same rules as fromBundle, but the handle returns the stored objects themselves, so no class
    // loader or Parcelable branching is involved.
    if (savedStateHandle.contains("username")) {
      String username;
      username = (String) savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeAddType")) {
      HomeAddType homeAddType;
      homeAddType = (HomeAddType) savedStateHandle.get("homeAddType");
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // Unlike the other two arguments, homeId has no null check. A stored null throws
      // NullPointerException on unboxing, and a non-Integer value throws ClassCastException,
      // rather than IllegalArgumentException.
      homeId = (Integer) savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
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
  public HomeAddType getHomeAddType() {
    return (HomeAddType) arguments.get("homeAddType");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxing cannot meet null, because every instance holds a homeId entry.
    return (Integer) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      __result.putString("username", (String) arguments.get("username"));
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      // Parcelable.class.cast accepts null for any type, hence the null case here. Since nulls are
      // rejected on entry, the type check alone picks the branch in practice.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
        __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
      } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
        __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("homeId")) {
      __result.putInt("homeId", (Integer) arguments.get("homeId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Stores the objects directly, with no Parcelable or Serializable choice, matching
    // fromSavedStateHandle, which casts them back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      __result.set("homeAddType", homeAddType);
    }
    if (arguments.containsKey("homeId")) {
      int homeId = (Integer) arguments.get("homeId");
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
    InvitationCodeSuccessFragmentArgs that = (InvitationCodeSuccessFragmentArgs) object;
    // These presence checks always agree because every instance carries all three keys; the value
    // comparisons decide.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
      return false;
    }
    if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the fields that equals compares. For example, username "a" (hash 97), a homeAddType
    // hashing to t and homeId 5 give (128 * 31 + t) * 31 + 5, wrapping on int overflow.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
    result = 31 * result + getHomeId();
    return result;
  }

  @Override
  public String toString() {
    return "InvitationCodeSuccessFragmentArgs{"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + ", homeId=" + getHomeId()
        + "}";
  }

  /**
   * Makes a modified copy of existing args or assembles new ones; each setter overwrites one entry
   * and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InvitationCodeSuccessFragmentArgs original) {
      // Copies the original's map, so builder changes leave the original intact.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull HomeAddType homeAddType, int homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public InvitationCodeSuccessFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so one builder can produce
      // several differing args.
      InvitationCodeSuccessFragmentArgs result = new InvitationCodeSuccessFragmentArgs(arguments);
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
    public Builder setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * The builder always holds all three keys, so these getters return exactly what build would
     * carry.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getHomeId() {
      return (Integer) arguments.get("homeId");
    }
  }
}
