/*
 * Carries the four navigation arguments of the QR-code scanning screen (username, homeId,
 * coreMACAddress and a ScanQrCodeViewModel.State) in one string-keyed map, and converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle check their input
 * and fill the map. The getters read it back by casting. toBundle and toSavedStateHandle write it
 * out under the same key strings, so a value written by one side is read back by the other.
 * username and homeId must be present and non-null, coreMACAddress must be present but may be
 * null, and state falls back to NEED_WIFI when absent. The nested Builder fills its own map and
 * hands a copy of it to each new instance.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ScanQrCodeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, with one of the four literal key names per entry. The
   * getters cast the stored Object back to its declared type. Only the factories and the
   * constructors write to this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two factory methods, which then fill the map directly.
   */
  private ScanQrCodeFragmentArgs() {
  }

  /**
   * Copies the given map, so later setter calls on the Builder that supplied it do not change this
   * instance.
   */
  private ScanQrCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the arguments in the order username, homeId, coreMACAddress, state, and throws
   * IllegalArgumentException at the first one that is missing or wrongly null, so no partly filled
   * instance is returned. For example, a Bundle holding only username and homeId fails on
   * coreMACAddress, while one holding all three strings but no state succeeds with state set to
   * NEED_WIFI.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ScanQrCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanQrCodeFragmentArgs __result = new ScanQrCodeFragmentArgs();
    // The Bundle's class loader is set to this class's loader before any value is read, so the
    // State value stored under "state" can be unmarshalled with the application's classes.
    bundle.setClassLoader(ScanQrCodeFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("coreMACAddress")) {
      String coreMACAddress;
      // Unlike username and homeId, a null coreMACAddress is accepted; only the key itself is
      // required, and storing the null keeps the key present in the map.
      coreMACAddress = bundle.getString("coreMACAddress");
      __result.arguments.put("coreMACAddress", coreMACAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"coreMACAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("state")) {
      // The check is made on the State class itself, not on the value: if State is neither
      // Parcelable nor Serializable, the method throws UnsupportedOperationException even though
      // the key exists.
      if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
        ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) bundle.get("state");
        if (state == null) {
          throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("state", state);
      } else {
        throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent state key is not an error; the default NEED_WIFI is stored instead.
      __result.arguments.put("state", ScanQrCodeViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Same rules and order as fromBundle, but reads from a SavedStateHandle, so no class loader is
   * set and state is read with a plain typed get, without the Parcelable or Serializable check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ScanQrCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ScanQrCodeFragmentArgs __result = new ScanQrCodeFragmentArgs();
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
    if (savedStateHandle.contains("coreMACAddress")) {
      String coreMACAddress;
      coreMACAddress = savedStateHandle.get("coreMACAddress");
      __result.arguments.put("coreMACAddress", coreMACAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"coreMACAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("state")) {
      ScanQrCodeViewModel.State state;
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", ScanQrCodeViewModel.State.NEED_WIFI);
    }
    return __result;
  }

  /**
   * Returns the raw map entry cast to String. Every instance made by the factories or the Builder
   * constructors holds a non-null username.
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

  /**
   * Returns null when a null address was stored, since every path that creates an instance puts
   * this key but none rejects a null value.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getCoreMACAddress() {
    return (String) arguments.get("coreMACAddress");
  }

  /**
   * Returns null for an instance built by a Builder whose setState was never called, because only
   * the factories insert the NEED_WIFI default into the map.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public ScanQrCodeViewModel.State getState() {
    return (ScanQrCodeViewModel.State) arguments.get("state");
  }

  /**
   * Writes each argument present in the map under its own key, so fromBundle can read the result
   * back. A present state goes through putParcelable when State is Parcelable or the value is
   * null, and through putSerializable otherwise.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outBundle.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outBundle.putString("homeId", homeId);
    }
    if (arguments.containsKey("coreMACAddress")) {
      String coreMACAddress = (String) arguments.get("coreMACAddress");
      __outBundle.putString("coreMACAddress", coreMACAddress);
    }
    if (arguments.containsKey("state")) {
      ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
      // Class.cast accepts null for any class, which is why a null state can take this branch
      // whatever the State class implements.
      if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
        __outBundle.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
        __outBundle.putSerializable("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Applies the same default fromBundle uses, so a Bundle made from a Builder instance without
      // setState still reads back with NEED_WIFI.
      __outBundle.putSerializable("state", (Serializable) ScanQrCodeViewModel.State.class.cast(ScanQrCodeViewModel.State.NEED_WIFI));
    }
    return __outBundle;
  }

  /**
   * Mirrors toBundle key for key, chooses the Parcelable or Serializable form of state the same
   * way, and also writes NEED_WIFI for an absent state.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outSavedStateHandle.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outSavedStateHandle.set("homeId", homeId);
    }
    if (arguments.containsKey("coreMACAddress")) {
      String coreMACAddress = (String) arguments.get("coreMACAddress");
      __outSavedStateHandle.set("coreMACAddress", coreMACAddress);
    }
    if (arguments.containsKey("state")) {
      ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
        __outSavedStateHandle.set("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
        __outSavedStateHandle.set("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("state", (Serializable) ScanQrCodeViewModel.State.class.cast(ScanQrCodeViewModel.State.NEED_WIFI));
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScanQrCodeFragmentArgs that = (ScanQrCodeFragmentArgs) object;
    // Two instances are equal only if each key is present in both or in neither and the values
    // match. An instance with coreMACAddress stored as null therefore differs from one lacking
    // that key, even though both getters return null.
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
    if (arguments.containsKey("coreMACAddress") != that.arguments.containsKey("coreMACAddress")) {
      return false;
    }
    if (getCoreMACAddress() != null ? !getCoreMACAddress().equals(that.getCoreMACAddress()) : that.getCoreMACAddress() != null) {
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

  @Override
  public int hashCode() {
    // Combines the four values in order with the factor 31, mapping null to 0; with all four null
    // the steps give 31, 961, 29791 and finally 923521. Key presence is left out of the hash,
    // which stays consistent with equals because equal instances always hold equal values.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getCoreMACAddress() != null ? getCoreMACAddress().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScanQrCodeFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", coreMACAddress=" + getCoreMACAddress()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Mutable helper for assembling arguments in code. Its map is separate from any instance and
   * build copies it, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, including its state, so setters change only
     * the arguments they name.
     */
    public Builder(ScanQrCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks username before homeId, so with both null the message names username. coreMACAddress
     * is stored even when null, and state is left unset here.
     */
    public Builder(@NonNull String username, @NonNull String homeId, @Nullable String coreMACAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      this.arguments.put("coreMACAddress", coreMACAddress);
    }

    @NonNull
    public ScanQrCodeFragmentArgs build() {
      ScanQrCodeFragmentArgs result = new ScanQrCodeFragmentArgs(arguments);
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

    @NonNull
    public Builder setCoreMACAddress(@Nullable String coreMACAddress) {
      this.arguments.put("coreMACAddress", coreMACAddress);
      return this;
    }

    /**
     * Rejects null, so the map lacks a state only when setState was never called. Each setter
     * returns this Builder, so calls can be chained.
     */
    @NonNull
    public Builder setState(@NonNull ScanQrCodeViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    /**
     * The Builder getters read the current map, so they reflect setter calls made so far.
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
    @Nullable
    public String getCoreMACAddress() {
      return (String) arguments.get("coreMACAddress");
    }

    /**
     * Returns null until setState is called, unless the Builder was copied from an existing
     * instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ScanQrCodeViewModel.State getState() {
      return (ScanQrCodeViewModel.State) arguments.get("state");
    }
  }
}
