/*
 * Carries the seven navigation arguments for the shared-home user detail screen in one untyped
 * HashMap keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require userId, cloudUserId, myId, homeId and isTempUser,
 * reject null strings, and fill dummyUser with UserType.ADMIN and navigationSource with
 * FROM_SETTINGS_MAIN when those keys are absent. The typed getters cast straight out of the map,
 * so each key must hold the boxed type its getter expects. Builder fills its own map, and build()
 * passes it to the private constructor, which copies the entries so the built object and the
 * builder do not share a map.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist.UserSharedHomeListViewModel.UserType;

import java.io.Serializable;
import java.util.HashMap;

public class UserSharedHomeDetailFragmentArgs implements NavArgs {
  /**
   * Backs every getter, equals, hashCode and both converters; values are boxed, so homeId is held
   * as an Integer and isTempUser as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from* factories, which put every entry themselves after construction.
   */
  private UserSharedHomeDetailFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so later builder setter calls do not change an already
   * built object.
   */
  private UserSharedHomeDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments in a fixed order and throws on the first missing required key or null
   * value, so a bundle lacking both userId and myId reports only userId. For the two optional
   * keys, a present key holding null still throws; only an absent key gets the default.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static UserSharedHomeDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserSharedHomeDetailFragmentArgs __result = new UserSharedHomeDetailFragmentArgs();
    // Must run before any read so the bundle can unparcel the app's own types such as UserType and
    // NavigationSource with this class's loader.
    bundle.setClassLoader(UserSharedHomeDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dummyUser")) {
      // Checks that the type can be stored in a Bundle at all; a Java enum always passes because
      // every enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(UserType.class) && !Serializable.class.isAssignableFrom(UserType.class)) {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whatever object was stored, so a value of another type fails at this
      // cast with a ClassCastException, not with the IllegalArgumentException below.
      UserType dummyUser = (UserType) bundle.get("dummyUser");
      if (dummyUser == null) {
        throw new IllegalArgumentException("Argument \"dummyUser\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummyUser", dummyUser);
    } else {
      // With this default, getDummyUser never returns null on objects made by fromBundle.
      __result.arguments.put("dummyUser", UserType.ADMIN);
    }
    if (!bundle.containsKey("userId")) {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    } else {
      // getString returns null both for a stored null and for a non-String value under this key,
      // so either case reaches the check below.
      String userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    }
    if (!bundle.containsKey("cloudUserId")) {
      throw new IllegalArgumentException("Required argument \"cloudUserId\" is missing and does not have an android:defaultValue");
    } else {
      String cloudUserId = bundle.getString("cloudUserId");
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cloudUserId", cloudUserId);
    }
    if (!bundle.containsKey("myId")) {
      throw new IllegalArgumentException("Required argument \"myId\" is missing and does not have an android:defaultValue");
    } else {
      String myId = bundle.getString("myId");
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myId", myId);
    }
    if (!bundle.containsKey("homeId")) {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    } else {
      // getInt returns 0 when the stored value is not an int, so a wrong type is read as 0 rather
      // than rejected; getBoolean below does the same with false.
      __result.arguments.put("homeId", bundle.getInt("homeId"));
    }
    if (!bundle.containsKey("isTempUser")) {
      throw new IllegalArgumentException("Required argument \"isTempUser\" is missing and does not have an android:defaultValue");
    } else {
      __result.arguments.put("isTempUser", bundle.getBoolean("isTempUser"));
    }
    if (bundle.containsKey("navigationSource")) {
      if (!Parcelable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class) && !Serializable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class)) {
        throw new UnsupportedOperationException(UserSharedHomeDetailViewModel.NavigationSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserSharedHomeDetailViewModel.NavigationSource navigationSource = (UserSharedHomeDetailViewModel.NavigationSource) bundle.get("navigationSource");
      if (navigationSource == null) {
        throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationSource", navigationSource);
    } else {
      // Same rule as dummyUser: an absent key gets this default, keeping getNavigationSource
      // non-null for objects built here.
      __result.arguments.put("navigationSource", UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_MAIN);
    }
    return __result;
  }

  /**
   * Applies the same required keys, null checks and defaults as fromBundle, but reads from a
   * SavedStateHandle, so no class loader is set and the Parcelable or Serializable type guard is
   * not run.
   */
  @NonNull
  @SuppressLint("RestrictedApi")
  public static UserSharedHomeDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UserSharedHomeDetailFragmentArgs __result = new UserSharedHomeDetailFragmentArgs();
    if (savedStateHandle.contains("dummyUser")) {
      UserType dummyUser = (UserType) savedStateHandle.get("dummyUser");
      if (dummyUser == null) {
        throw new IllegalArgumentException("Argument \"dummyUser\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummyUser", dummyUser);
    } else {
      __result.arguments.put("dummyUser", UserType.ADMIN);
    }
    if (!savedStateHandle.contains("userId")) {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    } else {
      String userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    }
    if (!savedStateHandle.contains("cloudUserId")) {
      throw new IllegalArgumentException("Required argument \"cloudUserId\" is missing and does not have an android:defaultValue");
    } else {
      String cloudUserId = savedStateHandle.get("cloudUserId");
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cloudUserId", cloudUserId);
    }
    if (!savedStateHandle.contains("myId")) {
      throw new IllegalArgumentException("Required argument \"myId\" is missing and does not have an android:defaultValue");
    } else {
      String myId = savedStateHandle.get("myId");
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myId", myId);
    }
    if (!savedStateHandle.contains("homeId")) {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    } else {
      // The handle's boxed value is unboxed on assignment, so a key present with a null value
      // throws NullPointerException here instead of the IllegalArgumentException used for the
      // strings; isTempUser below behaves the same way.
      int homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    }
    if (!savedStateHandle.contains("isTempUser")) {
      throw new IllegalArgumentException("Required argument \"isTempUser\" is missing and does not have an android:defaultValue");
    } else {
      boolean isTempUser = savedStateHandle.get("isTempUser");
      __result.arguments.put("isTempUser", isTempUser);
    }
    if (savedStateHandle.contains("navigationSource")) {
      UserSharedHomeDetailViewModel.NavigationSource navigationSource = (UserSharedHomeDetailViewModel.NavigationSource) savedStateHandle.get("navigationSource");
      if (navigationSource == null) {
        throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("navigationSource", navigationSource);
    } else {
      __result.arguments.put("navigationSource", UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_MAIN);
    }
    return __result;
  }

  /**
   * Returns the stored value unchecked; an object built from a Builder that used the five-value
   * constructor without setDummyUser has no such key, and this then returns null.
   */
  @NonNull
  public UserType getDummyUser() {
    return (UserType) arguments.get("dummyUser");
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @NonNull
  public String getCloudUserId() {
    return (String) arguments.get("cloudUserId");
  }

  @NonNull
  public String getMyId() {
    return (String) arguments.get("myId");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTempUser() {
    return (boolean) arguments.get("isTempUser");
  }

  @NonNull
  public UserSharedHomeDetailViewModel.NavigationSource getNavigationSource() {
    return (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
  }

  /**
   * Writes each present key with its typed Bundle setter so fromBundle can read it back. The two
   * enum-like arguments are written even when absent, using the same defaults fromBundle applies,
   * so a round trip gives an equal object only if the original also held those keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dummyUser")) {
      UserType dummyUser = (UserType) arguments.get("dummyUser");
      // The Parcelable branch runs only if UserType implements Parcelable or the value is null; an
      // enum value goes through putSerializable below.
      if (Parcelable.class.isAssignableFrom(UserType.class) || dummyUser == null) {
        __result.putParcelable("dummyUser", (Parcelable) Parcelable.class.cast(dummyUser));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.putSerializable("dummyUser", (Serializable) Serializable.class.cast(dummyUser));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("dummyUser", UserType.ADMIN);
    }
    if (arguments.containsKey("userId")) {
      __result.putString("userId", (String) arguments.get("userId"));
    }
    if (arguments.containsKey("cloudUserId")) {
      __result.putString("cloudUserId", (String) arguments.get("cloudUserId"));
    }
    if (arguments.containsKey("myId")) {
      __result.putString("myId", (String) arguments.get("myId"));
    }
    if (arguments.containsKey("homeId")) {
      __result.putInt("homeId", (int) arguments.get("homeId"));
    }
    if (arguments.containsKey("isTempUser")) {
      __result.putBoolean("isTempUser", (boolean) arguments.get("isTempUser"));
    }
    if (arguments.containsKey("navigationSource")) {
      UserSharedHomeDetailViewModel.NavigationSource navigationSource = (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
      if (Parcelable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class) || navigationSource == null) {
        __result.putParcelable("navigationSource", (Parcelable) Parcelable.class.cast(navigationSource));
      } else if (Serializable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class)) {
        __result.putSerializable("navigationSource", (Serializable) Serializable.class.cast(navigationSource));
      } else {
        throw new UnsupportedOperationException(UserSharedHomeDetailViewModel.NavigationSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("navigationSource", UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_MAIN);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key on a new SavedStateHandle, including the ADMIN and
   * FROM_SETTINGS_MAIN defaults for absent enum-like keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("RestrictedApi")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dummyUser")) {
      UserType dummyUser = (UserType) arguments.get("dummyUser");
      if (Parcelable.class.isAssignableFrom(UserType.class) || dummyUser == null) {
        __result.set("dummyUser", (Parcelable) Parcelable.class.cast(dummyUser));
      } else if (Serializable.class.isAssignableFrom(UserType.class)) {
        __result.set("dummyUser", (Serializable) Serializable.class.cast(dummyUser));
      } else {
        throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("dummyUser", UserType.ADMIN);
    }
    if (arguments.containsKey("userId")) {
      __result.set("userId", (String) arguments.get("userId"));
    }
    if (arguments.containsKey("cloudUserId")) {
      __result.set("cloudUserId", (String) arguments.get("cloudUserId"));
    }
    if (arguments.containsKey("myId")) {
      __result.set("myId", (String) arguments.get("myId"));
    }
    if (arguments.containsKey("homeId")) {
      __result.set("homeId", (int) arguments.get("homeId"));
    }
    if (arguments.containsKey("isTempUser")) {
      __result.set("isTempUser", (boolean) arguments.get("isTempUser"));
    }
    if (arguments.containsKey("navigationSource")) {
      UserSharedHomeDetailViewModel.NavigationSource navigationSource = (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
      if (Parcelable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class) || navigationSource == null) {
        __result.set("navigationSource", (Parcelable) Parcelable.class.cast(navigationSource));
      } else if (Serializable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class)) {
        __result.set("navigationSource", (Serializable) Serializable.class.cast(navigationSource));
      } else {
        throw new UnsupportedOperationException(UserSharedHomeDetailViewModel.NavigationSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("navigationSource", UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_MAIN);
    }
    return __result;
  }

  /**
   * Compares each argument in turn, first whether both maps hold the key and then the values, so
   * an object with dummyUser unset is not equal to one holding ADMIN.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserSharedHomeDetailFragmentArgs that = (UserSharedHomeDetailFragmentArgs) object;
    if (arguments.containsKey("dummyUser") != that.arguments.containsKey("dummyUser")) {
      return false;
    }
    if (getDummyUser() != null ? !getDummyUser().equals(that.getDummyUser()) : that.getDummyUser() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("cloudUserId") != that.arguments.containsKey("cloudUserId")) {
      return false;
    }
    if (getCloudUserId() != null ? !getCloudUserId().equals(that.getCloudUserId()) : that.getCloudUserId() != null) {
      return false;
    }
    if (arguments.containsKey("myId") != that.arguments.containsKey("myId")) {
      return false;
    }
    if (getMyId() != null ? !getMyId().equals(that.getMyId()) : that.getMyId() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // homeId and isTempUser are compared as primitives through the unboxing getters.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("isTempUser") != that.arguments.containsKey("isTempUser")) {
      return false;
    }
    if (getIsTempUser() != that.getIsTempUser()) {
      return false;
    }
    if (arguments.containsKey("navigationSource") != that.arguments.containsKey("navigationSource")) {
      return false;
    }
    if (getNavigationSource() != null ? !getNavigationSource().equals(that.getNavigationSource()) : that.getNavigationSource() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same seven values as equals with the multiplier 31; a null contributes 0 and
   * isTempUser contributes 1 or 0, so equal objects always hash equal.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDummyUser() != null ? getDummyUser().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getCloudUserId() != null ? getCloudUserId().hashCode() : 0);
    result = 31 * result + (getMyId() != null ? getMyId().hashCode() : 0);
    result = 31 * result + getHomeId();
    result = 31 * result + (getIsTempUser() ? 1 : 0);
    result = 31 * result + (getNavigationSource() != null ? getNavigationSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserSharedHomeDetailFragmentArgs{"
        + "dummyUser=" + getDummyUser()
        + ", userId=" + getUserId()
        + ", cloudUserId=" + getCloudUserId()
        + ", myId=" + getMyId()
        + ", homeId=" + getHomeId()
        + ", isTempUser=" + getIsTempUser()
        + ", navigationSource=" + getNavigationSource()
        + "}";
  }

  /**
   * Starts either from a copy of an existing args object or from the five required values. With
   * the second start, dummyUser and navigationSource stay unset until their setters are called,
   * because build() does not add defaults.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setter calls on this builder leave original unchanged.
     */
    public Builder(@NonNull UserSharedHomeDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes only the required values; homeId and isTempUser are primitives and so need no null
     * check.
     */
    public Builder(@NonNull String userId, @NonNull String cloudUserId, @NonNull String myId,
        int homeId, boolean isTempUser) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      this.arguments.put("cloudUserId", cloudUserId);
      this.arguments.put("myId", myId);
      this.arguments.put("homeId", homeId);
      this.arguments.put("isTempUser", isTempUser);
    }

    @NonNull
    public UserSharedHomeDetailFragmentArgs build() {
      // Each call creates a new object from a copy of the current map, so one builder can produce
      // several independent instances.
      UserSharedHomeDetailFragmentArgs result = new UserSharedHomeDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null where the type is an object, replaces any earlier value under its
     * key and returns this for chaining.
     */
    @NonNull
    public Builder setDummyUser(@NonNull UserType dummyUser) {
      if (dummyUser == null) {
        throw new IllegalArgumentException("Argument \"dummyUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyUser", dummyUser);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setCloudUserId(@NonNull String cloudUserId) {
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cloudUserId", cloudUserId);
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

    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setIsTempUser(boolean isTempUser) {
      this.arguments.put("isTempUser", isTempUser);
      return this;
    }

    @NonNull
    public Builder setNavigationSource(@NonNull UserSharedHomeDetailViewModel.NavigationSource navigationSource) {
      if (navigationSource == null) {
        throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationSource", navigationSource);
      return this;
    }

    /**
     * Builder getters read the builder's own map; getDummyUser and getNavigationSource return null
     * until set when the five-value constructor was used.
     */
    @NonNull
    public UserType getDummyUser() {
      return (UserType) arguments.get("dummyUser");
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @NonNull
    public String getCloudUserId() {
      return (String) arguments.get("cloudUserId");
    }

    @NonNull
    public String getMyId() {
      return (String) arguments.get("myId");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTempUser() {
      return (boolean) arguments.get("isTempUser");
    }

    @NonNull
    public UserSharedHomeDetailViewModel.NavigationSource getNavigationSource() {
      return (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
    }
  }
}
