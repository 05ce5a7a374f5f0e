/*
 * Carries six navigation arguments for the configuring screen in one string-keyed map: two
 * required strings, two required parameter objects and two optional booleans that default to
 * false. fromBundle and fromSavedStateHandle read each key in a fixed order and throw on the first
 * required value that is missing or null. toBundle and toSavedStateHandle write the map back out,
 * choosing Parcelable or Serializable storage for the two parameter objects by checking their
 * classes at run time. equals, hashCode and toString read every value through the getters. The
 * nested Builder fills the same kind of map and hands it to the private map constructor, which
 * copies it.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class BidiwifiConfiguringFragmentArgs implements NavArgs {
  /**
   * Shared store for all six values. Its keys are the same literal names used in the Bundle and
   * the SavedStateHandle. The boolean getters unbox whatever is stored here.
   */
  private final HashMap arguments = new HashMap();

  private BidiwifiConfiguringFragmentArgs() {
  }

  /**
   * Copies the Builder's map rather than keeping it, so a Builder can keep changing after build()
   * without affecting the result.
   */
  private BidiwifiConfiguringFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BidiwifiConfiguringFragmentArgs fromBundle(Bundle bundle) {
    BidiwifiConfiguringFragmentArgs __result = new BidiwifiConfiguringFragmentArgs();
    // Must run before bundle.get on the two parameter objects. The bundle needs this app's class
    // loader to rebuild those custom classes.
    bundle.setClassLoader(BidiwifiConfiguringFragmentArgs.class.getClassLoader());
    // Keys are checked in declaration order. A bundle missing both username and homeId reports
    // only username.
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
    // homeId is a String here, read with getString and checked for null exactly like username.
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
    // Optional flag. An absent key stores false rather than leaving the key out, so the getter
    // always finds a value on an instance made by this method.
    if (bundle.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a mistyped
      // entry reads as false instead of throwing.
      isFirstConfiguration = bundle.getBoolean("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
    }
    if (bundle.containsKey("accessoryConfigurationParams")) {
      // Run-time check on the declared class. If NiceAccessoryConfigurationParams were neither
      // Parcelable nor Serializable, this throws UnsupportedOperationException even though the key
      // is present.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        // bundle.get returns the stored object untyped. The cast throws ClassCastException if
        // another type was put under this key.
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
        if (accessoryConfigurationParams == null) {
          throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    // Same three rules as accessoryConfigurationParams: the key must be present, the class must be
    // storable and the value must be non-null.
    if (bundle.containsKey("wifiConfigurationParams")) {
      if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) bundle.get("wifiConfigurationParams");
        if (wifiConfigurationParams == null) {
          throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      } else {
        throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    // Second optional flag. It defaults to false in the same way as isFirstConfiguration.
    if (bundle.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BidiwifiConfiguringFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BidiwifiConfiguringFragmentArgs __result = new BidiwifiConfiguringFragmentArgs();
    // Mirrors fromBundle key for key. Values come back as the objects that were stored, so no
    // class-loader setup or Parcelable check is made here.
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
    if (savedStateHandle.contains("isFirstConfiguration")) {
      boolean isFirstConfiguration;
      // Assigning the handle's value to a primitive unboxes it. A key that is present with a null
      // value therefore throws NullPointerException here, whereas the string keys throw
      // IllegalArgumentException for null.
      isFirstConfiguration = savedStateHandle.get("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
    }
    if (savedStateHandle.contains("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      // The generic get takes its type from this variable. A value of another type under this key
      // fails with ClassCastException at this assignment.
      accessoryConfigurationParams = savedStateHandle.get("accessoryConfigurationParams");
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wifiConfigurationParams")) {
      NiceWiFiConfigurationParams wifiConfigurationParams;
      wifiConfigurationParams = savedStateHandle.get("wifiConfigurationParams");
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
    } else {
      throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = savedStateHandle.get("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    // Returns what a reader or the Builder stored. For the four required keys, both readers and
    // the four-argument Builder constructor reject null.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstConfiguration() {
    // Unboxes the stored Boolean. fromBundle and fromSavedStateHandle always store one here,
    // defaulting to false.
    return (boolean) arguments.get("isFirstConfiguration");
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
    return (boolean) arguments.get("isNetworkConfigured");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required strings are written only when present. An instance lacking one produces a bundle
    // that fromBundle rejects.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    // Both flags are always written, falling back to false, so a bundle from this method always
    // carries the optional keys.
    if (arguments.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
      __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.putBoolean("isFirstConfiguration", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // Parcelable is tried first. A null value also takes this branch:
      // Parcelable.class.cast(null) returns null, so the key is stored holding null, which
      // fromBundle later rejects.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Uses the same choice of storage as accessoryConfigurationParams, based on the class of
    // NiceWiFiConfigurationParams.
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
    // Written the same way as isFirstConfiguration, with false when the key is absent.
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.putBoolean("isNetworkConfigured", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys and false defaults as toBundle into a new handle, each with the same
    // presence rules.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
      __result.set("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.set("isFirstConfiguration", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // The casts only check the type. set receives the same object reference on either branch,
      // since a SavedStateHandle keeps objects as they are.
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
    BidiwifiConfiguringFragmentArgs that = (BidiwifiConfiguringFragmentArgs) object;
    // Each field is compared first for key presence and then for value, in field order. The first
    // difference returns false.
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
    if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
      return false;
    }
    // The flags are compared by value after unboxing.
    if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
      return false;
    }
    if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
      return false;
    }
    // The result depends on how the parameter classes define equals. Without an override, only the
    // same object matches.
    if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
      return false;
    }
    if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
      return false;
    }
    if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
      return false;
    }
    if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
      return false;
    }
    if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the six values in field order with multiplier 31, using 0 for a null object and 1 or 0
    // for each flag. Example: all objects null and both flags false leave 1 multiplied by 31 six
    // times, giving 31^6 = 887503681.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
    result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Lists the six values in field order, each rendered by string concatenation, so a null object
    // prints as null.
    return "BidiwifiConfiguringFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", isFirstConfiguration=" + getIsFirstConfiguration()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", wifiConfigurationParams=" + getWifiConfigurationParams()
        + ", isNetworkConfigured=" + getIsNetworkConfigured()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * The Builder's own map. build() passes it to a constructor that copies it, so the Builder can
     * be changed and reused to make further instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BidiwifiConfiguringFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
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

    @NonNull
    @SuppressWarnings("unchecked")
    public BidiwifiConfiguringFragmentArgs build() {
      BidiwifiConfiguringFragmentArgs result = new BidiwifiConfiguringFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUsername(@NonNull String username) {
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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFirstConfiguration(boolean isFirstConfiguration) {
      // No null check is needed, because the parameter is a primitive. It is autoboxed to Boolean
      // in the map.
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
      // Stores the flag so that toBundle and the getters see this value instead of their false
      // fallback.
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      // Builder getters read the same map, so they reflect the latest constructor or setter call.
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFirstConfiguration() {
      // Unboxes the stored flag. The flag must first have been put by its setter or copied from an
      // existing instance.
      return (boolean) arguments.get("isFirstConfiguration");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }
  }
}
