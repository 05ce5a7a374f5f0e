/*
 * Holds the four navigation arguments of the home core detail list screen in one untyped map: an
 * int home id, core and user id strings, and a Tile.OperatingStatus, keyed by the same names used
 * in a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle read and check all four,
 * throwing IllegalArgumentException when one is absent or null. toBundle and toSavedStateHandle
 * write back whichever keys the map holds. The nested Builder creates or copies an instance and
 * rejects null strings and status in every setter. Its build hands its map to the private
 * constructor, which copies the entries, and the getters cast each entry back to its declared
 * type.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Tile;

import java.io.Serializable;
import java.util.HashMap;

public class HomeCoreDetailListFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument value, keyed by argument name. It is a raw map, so each
   * getter casts its entry back, and a key exists only once its argument has been put.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the empty map one key at a time or throw
   * before returning.
   */
  private HomeCoreDetailListFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the builder's entries into this instance's own map,
   * so later builder setters leave the built instance unchanged.
   */
  private HomeCoreDetailListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HomeCoreDetailListFragmentArgs fromBundle(Bundle bundle) {
    HomeCoreDetailListFragmentArgs __result = new HomeCoreDetailListFragmentArgs();
    // Sets this class's loader on the bundle before any read, so custom types such as the status
    // can be unmarshalled.
    bundle.setClassLoader(HomeCoreDetailListFragmentArgs.class.getClassLoader());
    // Each of the four arguments is required, and a missing key throws at once. homeId is a
    // primitive int, so unlike the other three it has no null check.
    if (bundle.containsKey("homeId")) {
      int homeId;
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    // The arguments are checked in a fixed order, so a bundle missing both coreId and userId
    // reports coreId first.
    if (bundle.containsKey("coreId")) {
      String coreId;
      coreId = bundle.getString("coreId");
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coreId", coreId);
    } else {
      throw new IllegalArgumentException("Required argument \"coreId\" is missing and does not have an android:defaultValue");
    }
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
    if (bundle.containsKey("dummyCoreState")) {
      // Enum types extend java.lang.Enum, which is Serializable, so an enum status passes this
      // test. The value is then read untyped with get and cast to the status type.
      if (Parcelable.class.isAssignableFrom(Tile.OperatingStatus.class) || Serializable.class.isAssignableFrom(Tile.OperatingStatus.class)) {
        Tile.OperatingStatus dummyCoreState = (Tile.OperatingStatus) bundle.get("dummyCoreState");
        if (dummyCoreState == null) {
          throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dummyCoreState", dummyCoreState);
      } else {
        // Reached only when the status type implements neither Parcelable nor Serializable at run
        // time.
        throw new UnsupportedOperationException(Tile.OperatingStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dummyCoreState\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all four keys were present and non-null, so the returned instance always
    // holds a complete set.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HomeCoreDetailListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    HomeCoreDetailListFragmentArgs __result = new HomeCoreDetailListFragmentArgs();
    // Mirrors fromBundle key by key, with the same missing and null checks and the same order.
    // Values are read through the handle's generic get, with no class-loader step and no
    // Parcelable or Serializable test.
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      homeId = savedStateHandle.<Integer>get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("coreId")) {
      String coreId;
      coreId = savedStateHandle.<String>get("coreId");
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coreId", coreId);
    } else {
      throw new IllegalArgumentException("Required argument \"coreId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.<String>get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dummyCoreState")) {
      Tile.OperatingStatus dummyCoreState;
      dummyCoreState = savedStateHandle.<Tile.OperatingStatus>get("dummyCoreState");
      if (dummyCoreState == null) {
        throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dummyCoreState", dummyCoreState);
    } else {
      throw new IllegalArgumentException("Required argument \"dummyCoreState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // The int cast unboxes the Integer stored under this key.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public String getCoreId() {
    return (String) arguments.get("coreId");
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public Tile.OperatingStatus getDummyCoreState() {
    return (Tile.OperatingStatus) arguments.get("dummyCoreState");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("coreId")) {
      String coreId = (String) arguments.get("coreId");
      __result.putString("coreId", coreId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("dummyCoreState")) {
      Tile.OperatingStatus dummyCoreState = (Tile.OperatingStatus) arguments.get("dummyCoreState");
      // The status goes through putParcelable when its type is Parcelable or the value is null,
      // and otherwise through putSerializable. An enum type that does not implement Parcelable
      // takes the Serializable branch.
      if (Parcelable.class.isAssignableFrom(Tile.OperatingStatus.class) || dummyCoreState == null) {
        __result.putParcelable("dummyCoreState", (Parcelable) Parcelable.class.cast(dummyCoreState));
      } else if (Serializable.class.isAssignableFrom(Tile.OperatingStatus.class)) {
        __result.putSerializable("dummyCoreState", (Serializable) Serializable.class.cast(dummyCoreState));
      } else {
        throw new UnsupportedOperationException(Tile.OperatingStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("coreId")) {
      String coreId = (String) arguments.get("coreId");
      __result.set("coreId", coreId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("dummyCoreState")) {
      Tile.OperatingStatus dummyCoreState = (Tile.OperatingStatus) arguments.get("dummyCoreState");
      if (Parcelable.class.isAssignableFrom(Tile.OperatingStatus.class) || dummyCoreState == null) {
        __result.set("dummyCoreState", (Parcelable) Parcelable.class.cast(dummyCoreState));
      } else if (Serializable.class.isAssignableFrom(Tile.OperatingStatus.class)) {
        __result.set("dummyCoreState", (Serializable) Serializable.class.cast(dummyCoreState));
      } else {
        throw new UnsupportedOperationException(Tile.OperatingStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Same reference short-circuits, and a null object or a different runtime class is unequal.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeCoreDetailListFragmentArgs that = (HomeCoreDetailListFragmentArgs) object;
    // For each argument, presence of the key must match first, and then its value. homeId is
    // compared as an int, while strings and status use equals, where null equals only null.
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("coreId") != that.arguments.containsKey("coreId")) {
      return false;
    }
    if (getCoreId() != null ? !getCoreId().equals(that.getCoreId()) : that.getCoreId() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("dummyCoreState") != that.arguments.containsKey("dummyCoreState")) {
      return false;
    }
    if (getDummyCoreState() != null ? !getDummyCoreState().equals(that.getDummyCoreState()) : that.getDummyCoreState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values using the multiplier 31, counting a null string or status as 0. For
    // example, a homeId of 5 gives 31*1+5 = 36 before the strings are mixed in.
    result = 31 * result + getHomeId();
    result = 31 * result + (getCoreId() != null ? getCoreId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getDummyCoreState() != null ? getDummyCoreState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all four values through the getters.
    return "HomeCoreDetailListFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", coreId=" + getCoreId()
        + ", userId=" + getUserId()
        + ", dummyCoreState=" + getDummyCoreState()
        + "}";
  }

  /**
   * Collects arguments for a new instance. Both constructors leave all four keys set, so every
   * built instance is complete.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The null checks run between puts in argument order, so a null coreId throws before userId or
     * the status is examined.
     */
    public Builder(int homeId, String coreId, String userId,
        Tile.OperatingStatus dummyCoreState) {
      arguments.put("homeId", homeId);
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("coreId", coreId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("userId", userId);
      if (dummyCoreState == null) {
        throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dummyCoreState", dummyCoreState);
    }

    /**
     * Copies the original's entries, so setters change only this builder and not the source
     * instance.
     */
    public Builder(HomeCoreDetailListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new instance from a copy of the current entries, so several builds give
     * independent objects.
     */
    public HomeCoreDetailListFragmentArgs build() {
      HomeCoreDetailListFragmentArgs result = new HomeCoreDetailListFragmentArgs(arguments);
      return result;
    }

    /**
     * homeId accepts any int with no range check, while the other setters reject null with
     * IllegalArgumentException and keep the old value.
     */
    public Builder setHomeId(int homeId) {
      arguments.put("homeId", homeId);
      return this;
    }

    public Builder setCoreId(String coreId) {
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("coreId", coreId);
      return this;
    }

    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("userId", userId);
      return this;
    }

    public Builder setDummyCoreState(Tile.OperatingStatus dummyCoreState) {
      if (dummyCoreState == null) {
        throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
      }
      arguments.put("dummyCoreState", dummyCoreState);
      return this;
    }

    /**
     * Builder getters return the pending values, so callers can inspect them before build.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getCoreId() {
      return (String) arguments.get("coreId");
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public Tile.OperatingStatus getDummyCoreState() {
      return (Tile.OperatingStatus) arguments.get("dummyCoreState");
    }
  }
}
