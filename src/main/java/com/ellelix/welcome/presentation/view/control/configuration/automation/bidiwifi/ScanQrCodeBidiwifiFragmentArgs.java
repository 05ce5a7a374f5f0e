/*
 * Holds the four navigation arguments of the QR-scan step as one value object and converts them
 * between a Bundle, a SavedStateHandle and a map. fromBundle or fromSavedStateHandle check that
 * username, homeId and accessoryConfigurationParams are present and non-null, fill in NEED_WIFI
 * when state is absent, and copy everything into the private map. The getters, toBundle,
 * toSavedStateHandle, equals, hashCode and toString all read that same map under the same four
 * string keys. The nested Builder keeps its own map, so a screen can change values and call
 * build() without altering an existing instance.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can hand these values to the destination; the
 * string keys used here must match the argument names the navigation graph declares.
 */
public class ScanQrCodeBidiwifiFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; entries are cast back to their types in the getters, which is
   * why the accessors suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves after validating.
   */
  private ScanQrCodeBidiwifiFragmentArgs() {
  }

  /**
   * Shallow copy of the builder's map, so later setter calls on that Builder do not reach this
   * instance.
   */
  private ScanQrCodeBidiwifiFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments in order username, homeId, accessoryConfigurationParams, state, and throws
   * IllegalArgumentException at the first required key that is missing or null. For example, a
   * bundle that lacks both username and homeId reports only username.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanQrCodeBidiwifiFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanQrCodeBidiwifiFragmentArgs __result = new ScanQrCodeBidiwifiFragmentArgs();
    // The class loader must be set before get() so that the bundle can rebuild app-defined
    // Parcelable or Serializable values; without it, unmarshalling those classes can fail.
    bundle.setClassLoader(ScanQrCodeBidiwifiFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      // The type test is on the class and not on the value, so a class that is neither Parcelable
      // nor Serializable fails here before anything is read.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    // state is the only optional argument: when the key is absent NEED_WIFI is stored, but a key
    // that is present with a null value still throws.
    if (bundle.containsKey("state")) {
      ScanQrCodeBidiwifiViewModel.State state;
      if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
        state = (ScanQrCodeBidiwifiViewModel.State) bundle.get("state");
      } else {
        throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", ScanQrCodeBidiwifiViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Same rules and defaults as fromBundle, but values come from the handle's generic get(). A
   * value of the wrong type therefore fails with ClassCastException at the assignment, not with
   * the UnsupportedOperationException used above.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanQrCodeBidiwifiFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScanQrCodeBidiwifiFragmentArgs __result = new ScanQrCodeBidiwifiFragmentArgs();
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
    // No Parcelable or Serializable check here, because the handle already stores live objects and
    // does not unmarshal them.
    if (savedStateHandle.contains("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      accessoryConfigurationParams = savedStateHandle.get("accessoryConfigurationParams");
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("state")) {
      ScanQrCodeBidiwifiViewModel.State state;
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", ScanQrCodeBidiwifiViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Instances built by the factories always hold a non-null username, so this cast is valid for
   * them.
   */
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
  public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
    return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
  }

  /**
   * A Builder created from only the three required values leaves state unset until setState is
   * called. getState then returns null for such an instance, while toBundle and toSavedStateHandle
   * still write NEED_WIFI.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public ScanQrCodeBidiwifiViewModel.State getState() {
    return (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
  }

  /**
   * Writes only the keys present in the map; username and homeId go in as plain strings. Passing
   * the result back to fromBundle gives an equal object whenever all four keys were set.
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
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // Parcelable is tried first and Serializable second, each decided by the declared class. The
      // null test sends a missing value down the Parcelable path, where casting null succeeds and
      // null is stored.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("state")) {
      ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
      // For an enum that does not implement Parcelable this falls through to putSerializable,
      // which holds any enum because enums are Serializable.
      if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
        __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
        __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keeps the bundle complete for a Builder-made instance without state, so a reader on the
      // other side still finds a state key.
      __result.putSerializable("state", ScanQrCodeBidiwifiViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, including the NEED_WIFI fallback, but stores the objects
   * directly with set().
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
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // The Parcelable or Serializable cast only selects which overload of set() applies. The same
      // object reference is stored either way.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.set("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.set("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("state")) {
      ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
        __result.set("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
        __result.set("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("state", ScanQrCodeBidiwifiViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Compares each key twice, first whether it is present and then the value. So an instance with
   * no state entry is not equal to one holding NEED_WIFI, even though both produce the same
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
    ScanQrCodeBidiwifiFragmentArgs that = (ScanQrCodeBidiwifiFragmentArgs) object;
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
    if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
      return false;
    }
    if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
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
   * Uses the usual 31-multiplier fold starting at 1, with 0 for a null value. For example, if all
   * four getters returned null the result would be 1 × 31⁴ = 923521. Two instances that equals()
   * tells apart only by a missing key versus a null value get the same hash, which the hash
   * contract allows.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  /**
   * Prints through the getters, so an unset state appears as "state=null" rather than as the
   * NEED_WIFI default.
   */
  @Override
  public String toString() {
    return "ScanQrCodeBidiwifiFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Mutable companion used to create or adjust the arguments before navigating. Each setter
   * returns this so calls can be chained, and build() snapshots the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given instance, including a state that was defaulted to NEED_WIFI
     * by a factory method.
     */
    public Builder(ScanQrCodeBidiwifiFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes only the three required values and checks them in parameter order. state stays unset
     * here and is filled only by setState or by the NEED_WIFI fallback in the conversion methods.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    }

    /**
     * Each call produces a new instance with its own copy of the map, so one Builder can produce
     * several independent argument sets.
     */
    @NonNull
    public ScanQrCodeBidiwifiFragmentArgs build() {
      ScanQrCodeBidiwifiFragmentArgs result = new ScanQrCodeBidiwifiFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces any earlier username. The null check repeats the constructor rule so a null is
     * never stored.
     */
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

    @NonNull
    public Builder setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Unlike the factory methods, this rejects null outright and has no default to fall back on.
     */
    @NonNull
    public Builder setState(@NonNull ScanQrCodeBidiwifiViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Reads the builder's working map. The cast is unchecked because the map is raw, but only the
     * setters and constructors write to it, each with the matching type.
     */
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
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    /**
     * Returns null until setState has been called, unless the Builder was copied from an instance
     * that already held a state.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ScanQrCodeBidiwifiViewModel.State getState() {
      return (ScanQrCodeBidiwifiViewModel.State)arguments.get("state");
    }
  }
}
