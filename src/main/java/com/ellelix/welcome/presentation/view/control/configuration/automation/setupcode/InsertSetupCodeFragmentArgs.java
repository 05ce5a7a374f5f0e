/*
 * Holds the four navigation arguments for a destination in one untyped map keyed by argument name:
 * two required non-null strings, a boolean flag that defaults to false, and a required
 * configuration params object. fromBundle and fromSavedStateHandle check and read the values in.
 * toBundle and toSavedStateHandle write them back under the same keys, so a written result can be
 * read again. The nested Builder creates an instance from the three required values or edits a
 * copy of an existing one. equals, hashCode and toString all work over the same four values.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class InsertSetupCodeFragmentArgs implements NavArgs {
  /**
   * Stores each argument under its string name. Values are boxed, so the flag is stored as a
   * Boolean and every reader casts on the way out. The keys here must match across all read and
   * write methods, or a round trip loses that value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after construction.
   */
  private InsertSetupCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InsertSetupCodeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so setter calls on the Builder
    // after build() do not change instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InsertSetupCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InsertSetupCodeFragmentArgs __result = new InsertSetupCodeFragmentArgs();
    // Points the bundle at the app's class loader so it can resolve the custom params class when
    // it unparcels the value read below.
    bundle.setClassLoader(InsertSetupCodeFragmentArgs.class.getClassLoader());
    // Required string: both a missing key and a key mapped to null throw IllegalArgumentException.
    // A successful return therefore always holds non-null username and homeId.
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
    // Optional flag: a missing key yields false, so the map always has this key after fromBundle
    // returns.
    if (bundle.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    if (bundle.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams;
      // The check depends only on the declared type, so it has the same outcome on every call. If
      // the type were neither Parcelable nor Serializable, every read would throw
      // UnsupportedOperationException before the value is fetched.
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
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static InsertSetupCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InsertSetupCodeFragmentArgs __result = new InsertSetupCodeFragmentArgs();
    // Applies the same required and default rules as fromBundle, reading from a SavedStateHandle
    // instead, so no class-loader step is done.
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
    if (savedStateHandle.contains("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = savedStateHandle.get("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    // There is no Parcelable or Serializable check on this path: the stored object is taken as is,
    // and only null is rejected.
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
    return __result;
  }

  /**
   * The getters cast whatever the factory or Builder put into the map, with no further checks.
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
  public boolean getIsNetworkConfigured() {
    return (boolean) arguments.get("isNetworkConfigured");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NiceAccessoryConfigurationParams getAccessoryConfigurationParams(
      ) {
    return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A key missing from the map is left out of the bundle. The flag is the exception: it is
    // written as false when absent, for example when the instance came from a Builder whose
    // setIsNetworkConfigured was never called.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.putString("homeId", homeId);
    }
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.putBoolean("isNetworkConfigured", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      // The Parcelable branch is taken when the declared type is Parcelable, and also for a null
      // value, because Class.cast returns null unchanged. The factories and Builder reject null,
      // so in practice the declared type alone picks putParcelable or putSerializable.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys, with the same false default for the flag, as toBundle, so
    // fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.set("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.set("isNetworkConfigured", false);
    }
    if (arguments.containsKey("accessoryConfigurationParams")) {
      NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.set("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.set("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Compares key presence and then the value for each argument in declaration order, returning
    // false at the first difference. The strings and the params object use their own equals.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InsertSetupCodeFragmentArgs that = (InsertSetupCodeFragmentArgs) object;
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
    if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
      return false;
    }
    if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
      return false;
    }
    if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
      return false;
    }
    if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same four values that equals compares, so equal instances hash equally. For
    // example, with hashes u, h and p and the flag true, the result is (((31 + u) * 31 + h) * 31 +
    // 1) * 31 + p, wrapping silently on int overflow.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all four values through the getters, in declaration order.
    return "InsertSetupCodeFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", isNetworkConfigured=" + getIsNetworkConfigured()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + "}";
  }

  /**
   * A mutable counterpart that collects values in its own map and hands them to the private
   * constructor. Start from an existing instance to change selected arguments, or start from the
   * three required values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InsertSetupCodeFragmentArgs original) {
      // Copies the map entries, so editing the builder leaves the original instance unchanged. The
      // values themselves are shared between the two.
      this.arguments.putAll(original.arguments);
    }

    /**
     * This constructor does not set the flag. toBundle and toSavedStateHandle then write false for
     * it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      // @NonNull is not enforced at runtime, so explicit checks throw IllegalArgumentException on
      // null, matching the rules in the factories.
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

    @NonNull
    public InsertSetupCodeFragmentArgs build() {
      // Each build() call makes a new instance from a snapshot of the current map, so one builder
      // can produce several different instances over time.
      InsertSetupCodeFragmentArgs result = new InsertSetupCodeFragmentArgs(arguments);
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
    public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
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
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams(
        ) {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }
  }
}
