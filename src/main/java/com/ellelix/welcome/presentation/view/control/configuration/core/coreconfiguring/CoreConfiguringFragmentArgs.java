/*
 * Holds the seven navigation arguments of the core-configuring screen in one untyped map and
 * converts them to and from a Bundle, a SavedStateHandle and typed getters. The two from methods
 * check the four required values (username, homeId and the two configuration params): a missing
 * key or a null value throws IllegalArgumentException. Each of the three booleans that is absent
 * is stored as false. The two to methods write the map back out under the same keys. The Builder
 * fills its own map, either from the four required values or from an existing instance, and build
 * copies that map into a new args object.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Every accessor reads the shared map, so a key's presence and its value are the whole state of an
 * instance.
 */
public class CoreConfiguringFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values. The values are String for the two ids, the two params types, or
   * a boxed Boolean for the flags, and the getters cast them back on each read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by both from methods, which fill the empty map one key at a time while they validate.
   */
  private CoreConfiguringFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map it is given, so a Builder that goes on changing
   * its own map does not alter args it has already built.
   */
  private CoreConfiguringFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoreConfiguringFragmentArgs fromBundle(Bundle bundle) {
    CoreConfiguringFragmentArgs __result = new CoreConfiguringFragmentArgs();
    // Points the bundle at this class's loader so that app-defined Parcelable or Serializable
    // values, such as the two params objects, can be resolved when they are read back out.
    bundle.setClassLoader(CoreConfiguringFragmentArgs.class.getClassLoader());
    // The presence test comes before the read so that a missing key and a key stored with null
    // produce different error messages. Both cases are rejected for the required arguments.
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
      // This tests the params class, not the value, so the branch taken is the same on every call.
      // When the class is Parcelable or Serializable, bundle.get returns whatever object was
      // stored under the key, and the cast then checks its type.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected here, so a successful fromBundle always
      // holds a non-null params object.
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
    // The three flags are optional. When the key is present, getBoolean reads it; when it is
    // absent, false is stored explicitly. For example, a bundle holding only the four required
    // keys yields all three flags false, and the boolean getters then find a Boolean under each
    // key.
    if (bundle.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    if (bundle.containsKey("isConfiguredFromOldApp")) {
      boolean isConfiguredFromOldApp;
      isConfiguredFromOldApp = bundle.getBoolean("isConfiguredFromOldApp");
      __result.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
    } else {
      __result.arguments.put("isConfiguredFromOldApp", false);
    }
    if (bundle.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration;
      isFirstConfiguration = bundle.getBoolean("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
    }
    // Reaching this line means all seven keys are set: four non-null required values and three
    // flags.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoreConfiguringFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle, but it reads from a SavedStateHandle. No class loader
    // is set and no Parcelable or Serializable test is made; the value is simply assigned to the
    // declared type.
    CoreConfiguringFragmentArgs __result = new CoreConfiguringFragmentArgs();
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
    if (savedStateHandle.contains("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      // SavedStateHandle.get is generic, so the stored object is cast by this assignment. A value
      // of another type under this key fails here with ClassCastException.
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
      // The generic get result is unboxed straight into the primitive local before it is boxed
      // again for the map.
      isNetworkConfigured = savedStateHandle.get("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    if (savedStateHandle.contains("isConfiguredFromOldApp")) {
      boolean isConfiguredFromOldApp;
      isConfiguredFromOldApp = savedStateHandle.get("isConfiguredFromOldApp");
      __result.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
    } else {
      __result.arguments.put("isConfiguredFromOldApp", false);
    }
    if (savedStateHandle.contains("isFirstConfiguration")) {
      boolean isFirstConfiguration;
      isFirstConfiguration = savedStateHandle.get("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
    }
    // On success the map has the same seven-key shape that fromBundle produces.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Casts the stored value. It is non-null whenever the instance came from a from method or from
    // a Builder built with its four-argument constructor, since each of those paths rejects null.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public NiceWiFiConfigurationParams getWifiConfigurationParams() {
    return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNetworkConfigured() {
    // The cast to boolean unboxes the Boolean stored under the key.
    return (boolean) arguments.get("isNetworkConfigured");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsConfiguredFromOldApp() {
    return (boolean) arguments.get("isConfiguredFromOldApp");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstConfiguration() {
    return (boolean) arguments.get("isFirstConfiguration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes under the same keys that fromBundle reads, so a Bundle produced here can be passed
    // back to fromBundle.
    Bundle __result = new Bundle();
    // The required values are written only when present. An absent key is left out of the bundle
    // rather than given a default.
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
      // The Parcelable branch is also taken for a null value, because Parcelable.class.cast(null)
      // returns null without throwing, so the key is then stored with null. A non-null value of a
      // class that is only Serializable goes to putSerializable instead.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        // Reached only when the params class is neither Parcelable nor Serializable and the value
        // is not null.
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
    // Each flag is always written, with false when the map lacks it, so the bundle carries all
    // three flags whatever the map held.
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.putBoolean("isNetworkConfigured", false);
    }
    if (arguments.containsKey("isConfiguredFromOldApp")) {
      boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
      __result.putBoolean("isConfiguredFromOldApp", isConfiguredFromOldApp);
    } else {
      __result.putBoolean("isConfiguredFromOldApp", false);
    }
    if (arguments.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
      __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.putBoolean("isFirstConfiguration", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key. SavedStateHandle.set takes any object, so the Parcelable and
    // Serializable casts here only select a branch and do not change the stored value.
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
      // As in toBundle, a null value takes the Parcelable branch and is stored as null.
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
    // Missing flags are written as false here too, so both outputs always carry all three flags.
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.set("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.set("isNetworkConfigured", false);
    }
    if (arguments.containsKey("isConfiguredFromOldApp")) {
      boolean isConfiguredFromOldApp = (boolean) arguments.get("isConfiguredFromOldApp");
      __result.set("isConfiguredFromOldApp", isConfiguredFromOldApp);
    } else {
      __result.set("isConfiguredFromOldApp", false);
    }
    if (arguments.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
      __result.set("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.set("isFirstConfiguration", false);
    }
    return __result;
  }

  /**
   * Two args are equal only when, for every key in turn, both contain the key or both lack it, and
   * the values then match. For example, if one lacks isFirstConfiguration and the other holds it,
   * the presence test at that key returns false even when every other value matches.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The getClass comparison rejects subclasses as well as other types, so the cast below cannot
    // fail.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoreConfiguringFragmentArgs that = (CoreConfiguringFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Compares by equals with a null-safe test, so two instances holding equal but distinct
    // username strings are equal.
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
    // Equality of the params objects relies on their own equals, which may be identity if those
    // classes do not override it.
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
    // The flags are compared as primitives after the presence test on each key.
    if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
      return false;
    }
    if (arguments.containsKey("isConfiguredFromOldApp") != that.arguments.containsKey("isConfiguredFromOldApp")) {
      return false;
    }
    if (getIsConfiguredFromOldApp() != that.getIsConfiguredFromOldApp()) {
      return false;
    }
    if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
      return false;
    }
    if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the seven values with the usual multiply-by-31 fold, and any overflow simply wraps.
    // A null value contributes 0, and each flag contributes 1 or 0. For example, two args that
    // differ only in isFirstConfiguration get hashes one apart, because that flag is added last
    // without a further multiplication.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
    result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
    result = 31 * result + (getIsConfiguredFromOldApp() ? 1 : 0);
    result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, so the string shows the same values that equals and
    // hashCode use.
    return "CoreConfiguringFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", wifiConfigurationParams=" + getWifiConfigurationParams()
        + ", isNetworkConfigured=" + getIsNetworkConfigured()
        + ", isConfiguredFromOldApp=" + getIsConfiguredFromOldApp()
        + ", isFirstConfiguration=" + getIsFirstConfiguration()
        + "}";
  }

  /**
   * Collects arguments in its own map and turns them into an immutable-by-API args object.
   */
  public static final class Builder {
    /**
     * Kept separate from any args instance; build copies it, so later setter calls do not reach
     * args that were already built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given args, including whichever flags it holds, so changing this
     * builder leaves the original untouched.
     */
    public Builder(CoreConfiguringFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the four values that have no default. Each is checked before it is stored, so the
     * first null argument aborts construction with its own message. The flags are not set here.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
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
    public CoreConfiguringFragmentArgs build() {
      // The private constructor copies this map, so the same builder can be changed and built
      // again to produce independent args.
      CoreConfiguringFragmentArgs result = new CoreConfiguringFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Each setter for a required value keeps the builder's non-null rule by rejecting null. It
      // returns this so that calls can be chained, for example new Builder(u, h, a,
      // w).setIsFirstConfiguration(true).build().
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
      // Overwrites any earlier homeId in the builder's map, whether it came from the constructor
      // or from a copied instance.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      // Stores the given object itself rather than a copy, so the built args and the caller share
      // it.
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    @NonNull
    public Builder setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    @NonNull
    public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
      // The flag setters accept either value and box it into the map, replacing any value copied
      // from an original instance.
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @NonNull
    public Builder setIsConfiguredFromOldApp(boolean isConfiguredFromOldApp) {
      this.arguments.put("isConfiguredFromOldApp", isConfiguredFromOldApp);
      return this;
    }

    @NonNull
    public Builder setIsFirstConfiguration(boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUsername() {
      // The builder's getters read its current map, so they reflect every setter call made so far.
      return (String) arguments.get("username");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      // Unboxes the Boolean stored under the key, as set by a flag setter or copied from an
      // original instance.
      return (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConfiguredFromOldApp() {
      return (boolean) arguments.get("isConfiguredFromOldApp");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }
  }
}
