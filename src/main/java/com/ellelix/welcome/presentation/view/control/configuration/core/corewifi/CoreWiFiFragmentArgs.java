/*
 * Holds six navigation arguments for the core Wi-Fi configuration screen in one name-to-value map,
 * and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key by name. They reject a missing or null required value and
 * default isFirstConfiguration to false. toBundle and toSavedStateHandle write the map back under
 * the same string keys. The nested Builder fills its own map, and build copies its entries into a
 * new instance, so later builder calls do not change an instance already built.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.corewifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, so the navigation library can treat this as a destination's argument holder.
 * Every accessor and converter below looks values up by literal key strings, so a key renamed in
 * one place must be renamed everywhere.
 */
public class CoreWiFiFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: String for username and homeId, Boolean for
   * isFirstConfiguration, and the three parameter types for the rest. A key is absent only if it
   * was never stored, as with isFirstConfiguration after the five-argument Builder constructor and
   * no setter call.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the two factory methods then fill key by key.
   */
  private CoreWiFiFragmentArgs() {
  }

  private CoreWiFiFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so this instance's map is separate from the builder's map, although the
    // value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoreWiFiFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoreWiFiFragmentArgs __result = new CoreWiFiFragmentArgs();
    // Set before any value is read, so custom Parcelable or Serializable values can be rebuilt
    // with this app's classes when the bundle is unparceled.
    bundle.setClassLoader(CoreWiFiFragmentArgs.class.getClassLoader());
    // For a required string, an absent key and a key mapped to null both end in
    // IllegalArgumentException, only with different messages.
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
    // The only optional argument: a missing key yields false instead of an exception.
    if (bundle.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration;
      isFirstConfiguration = bundle.getBoolean("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
    }
    if (bundle.containsKey("accessoryConfigurationParams")) {
      // This tests the declared class, not the stored value, so the outcome is the same on every
      // call. When it passes, the value is read with the untyped get and cast, and a key holding
      // some other type raises ClassCastException.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
        if (accessoryConfigurationParams == null) {
          throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      } else {
        // Reached only when the declared class implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
    }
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
    // Checks run in the fixed order username, homeId, isFirstConfiguration,
    // accessoryConfigurationParams, wifiConfigurationParams, state. The first bad argument in that
    // order decides which exception is thrown.
    if (bundle.containsKey("state")) {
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
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all five required values are present and non-null, and
    // isFirstConfiguration holds either the stored flag or false.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoreWiFiFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but with no class-loader step and no Parcelable or Serializable
    // test. Each value is cast straight from the handle.
    CoreWiFiFragmentArgs __result = new CoreWiFiFragmentArgs();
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
      // Unlike the string arguments, a present key gets no null check here. The stored Boolean is
      // unboxed on assignment.
      isFirstConfiguration = savedStateHandle.get("isFirstConfiguration");
      __result.arguments.put("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.arguments.put("isFirstConfiguration", false);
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
    if (savedStateHandle.contains("state")) {
      ScanQrCodeViewModel.State state;
      state = (ScanQrCodeViewModel.State) savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    // Returns whatever is stored under the key, cast to String. It does no checking of its own and
    // relies on the factories or Builder having rejected null.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstConfiguration() {
    // The cast unboxes the stored Boolean into a primitive.
    return (boolean) arguments.get("isFirstConfiguration");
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
  @NonNull
  public ScanQrCodeViewModel.State getState() {
    return (ScanQrCodeViewModel.State) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map, except isFirstConfiguration, which is always
    // written. For example, args built from the five-argument Builder constructor alone produce a
    // bundle with isFirstConfiguration set to false.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("isFirstConfiguration")) {
      boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
      __result.putBoolean("isFirstConfiguration", isFirstConfiguration);
    } else {
      __result.putBoolean("isFirstConfiguration", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // The Parcelable branch is taken if the declared class is Parcelable or the value is null,
      // since casting null succeeds for any type. A null written this way is stored as a null
      // Parcelable, which fromBundle would reject on the way back.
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
    if (arguments.containsKey("state")) {
      ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
      // Same choice as above for state: Parcelable first, then Serializable, otherwise
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
        __result.putParcelable("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
        __result.putSerializable("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back. The casts
    // here change only the static type handed to set, since the handle stores the object itself.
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
      // Absent flag is written as false, matching the default used by both factory methods.
      __result.set("isFirstConfiguration", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // Kept in step with toBundle: the same Parcelable-or-null test picks the branch, though both
      // branches pass the same object to set.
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
    if (arguments.containsKey("state")) {
      ScanQrCodeViewModel.State state = (ScanQrCodeViewModel.State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(ScanQrCodeViewModel.State.class) || state == null) {
        __result.set("state", Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(ScanQrCodeViewModel.State.class)) {
        __result.set("state", Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(ScanQrCodeViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares runtime classes rather than using instanceof, so only another instance of exactly
    // this class can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoreWiFiFragmentArgs that = (CoreWiFiFragmentArgs) object;
    // For each argument, key presence is compared first and the values second. An instance lacking
    // a key is therefore unequal to one that holds it, even before the values are looked at.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null against a value does not, and otherwise the
    // value's own equals decides.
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
    // Primitive comparison, because the getter has already unboxed both flags.
    if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
      return false;
    }
    if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
      return false;
    }
    // Equality of the parameter objects rests on their own equals methods, so they must define
    // value equality for two separately built args to compare equal.
    if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
      return false;
    }
    if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
      return false;
    }
    if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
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
    // Folds the six values in a fixed order as result = 31 * result + term, with 0 for a null
    // value and 1 or 0 for the flag. For example, if only the flag is true and every other term is
    // 0, the steps are 1, 31, 961, 29792, 923552, 28630112, 887533472. Equal instances under
    // equals produce equal hashes.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built only from the getters, so the text shows each current value, including null for an
    // object argument that was never set.
    return "CoreWiFiFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", isFirstConfiguration=" + getIsFirstConfiguration()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", wifiConfigurationParams=" + getWifiConfigurationParams()
        + ", state=" + getState()
        + "}";
  }

  /**
   * Mutable builder with its own map. It can start from an existing instance or from the five
   * required values, and each setter changes one key and returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CoreWiFiFragmentArgs original) {
      // Copies every entry of the given instance, including isFirstConfiguration when present, so
      // setters change only the copy and never the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the five required values but not isFirstConfiguration, which stays absent until
     * setIsFirstConfiguration is called.
     */
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams,
        @NonNull ScanQrCodeViewModel.State state) {
      // The @NonNull annotations are not enforced at run time, so each parameter is checked
      // explicitly before it is stored. A null anywhere throws and leaves no builder.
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
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public CoreWiFiFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep being changed and reused
      // without affecting instances it already built.
      CoreWiFiFragmentArgs result = new CoreWiFiFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      // Null is rejected here just as in the constructor, so the builder never holds a null for a
      // required key.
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
    public Builder setIsFirstConfiguration(boolean isFirstConfiguration) {
      // No null check is needed, because the primitive is autoboxed to a non-null Boolean.
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    @NonNull
    public Builder setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      // Replaces any earlier value for this key and keeps the non-null rule for the object
      // arguments.
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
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
    public Builder setState(@NonNull ScanQrCodeViewModel.State state) {
      // Same pattern as the other setters: validate, overwrite the key, then return this so calls
      // can be chained.
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Builder getters read the builder's current map, so they reflect every setter call made so
      // far, not a built instance.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      // The stored Boolean is unboxed by the cast, so this returns a value only after a setter or
      // the copy constructor has stored the flag.
      return (boolean) arguments.get("isFirstConfiguration");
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
    @NonNull
    public ScanQrCodeViewModel.State getState() {
      // Returns the current state held by the builder, as set by the constructor or the latest
      // setState call.
      return (ScanQrCodeViewModel.State) arguments.get("state");
    }
  }
}
