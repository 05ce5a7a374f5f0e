/*
 * Carries the five navigation arguments for the manual code entry screen: two strings, two
 * configuration parameter objects and a boolean flag, all held in one untyped map keyed by
 * argument name. fromBundle and fromSavedStateHandle fill that map. They reject any of the four
 * required arguments that is absent or null, and store false for the flag when it is missing. The
 * getters read the map back with casts. toBundle and toSavedStateHandle write the same keys out
 * again, so a round trip through either form gives an equal instance. The nested Builder keeps its
 * own map, applies the same non-null rules in its constructor and setters, and hands that map to a
 * new instance in build.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can rebuild this object from a destination's
 * arguments. Every accessor goes through the single map below rather than through typed fields.
 */
public class InsertCodesManuallyFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and the same strings are used in bundles and saved state. The map
   * is raw, so every read needs a cast. A key can be absent, which the flag getter, equals and
   * both writers handle separately from a null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which then put each validated argument into the map
   * themselves.
   */
  private InsertCodesManuallyFragmentArgs() {
  }

  /**
   * putAll copies the Builder's entries into this instance's own map. Later setter calls on that
   * Builder therefore do not change an instance it already built, though the parameter objects
   * themselves are shared, not copied.
   */
  private InsertCodesManuallyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InsertCodesManuallyFragmentArgs fromBundle(Bundle bundle) {
    InsertCodesManuallyFragmentArgs __result = new InsertCodesManuallyFragmentArgs();
    // Setting the class loader before any read lets the bundle unmarshal the two custom parameter
    // types from this app's classes.
    bundle.setClassLoader(InsertCodesManuallyFragmentArgs.class.getClassLoader());
    // Required arguments are checked in a fixed order: username, homeId, accessory params, Wi-Fi
    // params. The first failure throws IllegalArgumentException and stops the rest. For example, a
    // bundle missing both username and homeId reports only username.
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
      // The test is on the declared class, not on the value, so it gives the same answer on every
      // call. bundle.get returns the stored object whether it was put as Parcelable or as
      // Serializable, and the cast then restores the type.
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
    if (bundle.containsKey("wifiConfigurationParams")) {
      NiceWiFiConfigurationParams wifiConfigurationParams;
      if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
        wifiConfigurationParams = (NiceWiFiConfigurationParams) bundle.get("wifiConfigurationParams");
      } else {
        throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    // The flag is optional. When the key is absent, false is stored, so an instance returned from
    // this factory always has all five keys in its map.
    if (bundle.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      // getBoolean returns a primitive, and autoboxing stores it in the map as a Boolean.
      isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static InsertCodesManuallyFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // The validation order, the error messages and the flag default match fromBundle. The handle
    // returns the stored objects as they are, so they are cast directly, with no class loader and
    // no Parcelable or Serializable check.
    InsertCodesManuallyFragmentArgs __result = new InsertCodesManuallyFragmentArgs();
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
    if (savedStateHandle.contains("homeId")) {
      String homeId;
      homeId = (String) savedStateHandle.get("homeId");
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      accessoryConfigurationParams = (NiceAccessoryConfigurationParams) savedStateHandle.get("accessoryConfigurationParams");
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wifiConfigurationParams")) {
      NiceWiFiConfigurationParams wifiConfigurationParams;
      wifiConfigurationParams = (NiceWiFiConfigurationParams) savedStateHandle.get("wifiConfigurationParams");
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      // The cast unboxes the stored object, so the handle must hold a Boolean under this key.
      isNetworkConfigured = (boolean) savedStateHandle.get("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    // Returns null only when the key is absent. Both factories and the four-argument Builder
    // always set it, so instances made that way never hit that case.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
    return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
  }

  @SuppressWarnings("unchecked")
  public NiceWiFiConfigurationParams getWifiConfigurationParams() {
    return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNetworkConfigured() {
    // Falls back to false when the key is missing. This happens for an instance built by a Builder
    // on which setIsNetworkConfigured was never called.
    return arguments.containsKey("isNetworkConfigured") ? (boolean) arguments.get("isNetworkConfigured") : false;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Only keys present in the map are written, except the flag, which is always written and is
    // false when absent. Passing the result back to fromBundle therefore succeeds for any instance
    // that holds the four required keys.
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
      // The test on the declared class picks the bundle method. A null value takes the Parcelable
      // branch whatever the class is, and Parcelable.class.cast(null) returns null, so the key is
      // still written, holding null.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("wifiConfigurationParams")) {
      NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
      if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
        __result.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
        __result.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isNetworkConfigured")) {
      // The cast unboxes the Boolean stored by a factory or by setIsNetworkConfigured.
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.putBoolean("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, but into a new SavedStateHandle. The Parcelable or Serializable
    // casts only change the static type passed to set, and the same object is stored either way.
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
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.set("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.set("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("wifiConfigurationParams")) {
      NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
      if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
        __result.set("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
        __result.set("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      // Like toBundle, the flag is always written, so fromSavedStateHandle on the result never
      // takes its default branch.
      __result.set("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.set("isNetworkConfigured", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // The checks run argument by argument. Key presence is compared first and the value second, so
    // an absent key and a key holding null are told apart.
    InsertCodesManuallyFragmentArgs that = (InsertCodesManuallyFragmentArgs) object;
    // Values are compared through the getters with equals, with null matching only null.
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
    if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
      return false;
    }
    if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
      return false;
    }
    // Because presence is checked before value, two instances whose flag getters both return false
    // can still differ. One built by a Builder without the flag has no key, while one from
    // fromBundle holds false, so equals returns false for them.
    if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
      return false;
    }
    if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five getter values with the multiplier 31, counting null as 0 and the flag as 1
    // or 0. For example, an instance whose getters all return null or false hashes to 31^5 =
    // 28629151. Key presence is ignored, so the two instances that equals separates above can
    // share a hash, which equal objects never fail to do.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
    result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so a missing flag prints as false and a missing string prints as
    // null.
    return "InsertCodesManuallyFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", wifiConfigurationParams=" + getWifiConfigurationParams()
        + ", isNetworkConfigured=" + getIsNetworkConfigured()
        + "}";
  }

  /**
   * Mutable companion used to create or edit argument sets. It keeps its own map, so changes here
   * touch no existing instance until build copies the map into a new one.
   */
  public static final class Builder {
    /**
     * Holds the same keys as the outer map. Before build, the flag key may be absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, including the flag if present, so a caller
     * can change a single value and build a modified copy.
     */
    public Builder(InsertCodesManuallyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The four required values must be non-null, and each is checked just before it is stored. The
     * flag is not set here, so building right away gives an instance without that key, whose
     * getter reports false.
     */
    public Builder(String username, String homeId,
        NiceAccessoryConfigurationParams accessoryConfigurationParams,
        NiceWiFiConfigurationParams wifiConfigurationParams) {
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
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    }

    public InsertCodesManuallyFragmentArgs build() {
      // A new instance is made on each call. Calling build twice returns two equal but separate
      // objects, and later setters on this Builder affect neither.
      InsertCodesManuallyFragmentArgs result = new InsertCodesManuallyFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null with the same message as the factories, and returns this so setter calls can be
     * chained.
     */
    public Builder setUsername(String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Same null rule and chaining as setUsername, applied to the homeId key.
     */
    public Builder setHomeId(String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Null is rejected here so that build never produces an instance that toBundle would write
     * with a null value under this key.
     */
    public Builder setAccessoryConfigurationParams(
        NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Same null rule as the accessory setter, applied to the Wi-Fi parameters key.
     */
    public Builder setWifiConfigurationParams(
        NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * A primitive boolean cannot be null, so no check is needed. Calling this adds the key, which
     * then counts in equals.
     */
    public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
      // Reads the Builder's current value, which reflects any setter called since construction.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      // Unlike the outer getter, this reads the stored value directly, with no fallback to false
      // when the key has not been set.
      return (boolean) arguments.get("isNetworkConfigured");
    }
  }
}
