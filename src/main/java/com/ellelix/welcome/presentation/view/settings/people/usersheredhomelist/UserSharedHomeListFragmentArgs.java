/*
 * Carries two required, non-null String arguments, userId and myId, for a navigation destination,
 * kept in a raw HashMap keyed by the argument names. Instances come from a Bundle or a
 * SavedStateHandle through fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when either key is absent or holds null, or from the nested Builder,
 * which rejects nulls the same way. toBundle and toSavedStateHandle write the same two keys back,
 * so either form round-trips through this class. equals and hashCode compare only the two values.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserSharedHomeListFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "userId" and "myId"; every reader and writer in this class uses
   * those same literals, and a mismatch would make a value silently read back as null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the two factory methods then fill after validating each key.
   */
  private UserSharedHomeListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserSharedHomeListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserSharedHomeListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserSharedHomeListFragmentArgs __result = new UserSharedHomeListFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(UserSharedHomeListFragmentArgs.class.getClassLoader());
    // userId is checked before myId, so a bundle missing both keys reports userId in the
    // exception.
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    // Same rule for myId: a missing key and a present-but-null value both throw rather than
    // leaving the map without the entry.
    if (bundle.containsKey("myId")) {
      String myId;
      myId = bundle.getString("myId");
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myId", myId);
    } else {
      throw new IllegalArgumentException("Required argument \"myId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UserSharedHomeListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    UserSharedHomeListFragmentArgs __result = new UserSharedHomeListFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("myId")) {
      String myId;
      myId = savedStateHandle.get("myId");
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myId", myId);
    } else {
      throw new IllegalArgumentException("Required argument \"myId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    // Casts the raw map value; every path that creates an instance here stores a non-null String
    // under this key.
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMyId() {
    return (String) arguments.get("myId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map; instances from the factories or the Builder always hold
    // both, so both are written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("myId")) {
      String myId = (String) arguments.get("myId");
      __result.putString("myId", myId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, producing a fresh SavedStateHandle that fromSavedStateHandle can read back
    // unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("myId")) {
      String myId = (String) arguments.get("myId");
      __result.set("myId", myId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserSharedHomeListFragmentArgs that = (UserSharedHomeListFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking a key differs from one
    // that holds it.
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("myId") != that.arguments.containsKey("myId")) {
      return false;
    }
    if (getMyId() != null ? !getMyId().equals(that.getMyId()) : that.getMyId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier mix; for example, if both values hashed to 0 the result would go 1,
    // then 31, then 961.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getMyId() != null ? getMyId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserSharedHomeListFragmentArgs{"
        + "userId=" + getUserId()
        + ", myId=" + getMyId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or modify arguments before calling build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull UserSharedHomeListFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId, @NonNull String myId) {
      // Each value is checked before it is stored, so a null argument throws before the builder
      // can be used.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myId", myId);
    }

    @NonNull
    public UserSharedHomeListFragmentArgs build() {
      UserSharedHomeListFragmentArgs result = new UserSharedHomeListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      // Rejects null, keeping the same non-null rule the factory methods enforce; returns this so
      // calls can be chained.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setMyId(@NonNull String myId) {
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myId", myId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Reads the builder's current value, reflecting any setter called so far.
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMyId() {
      return (String) arguments.get("myId");
    }
  }
}
