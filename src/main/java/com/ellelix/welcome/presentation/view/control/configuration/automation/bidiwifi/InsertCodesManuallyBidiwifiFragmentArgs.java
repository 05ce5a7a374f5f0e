/*
 * Holds the typed arguments that the code entry screen receives. Three of them are required
 * (username, homeId and accessoryConfigurationParams), and isNetworkConfigured defaults to false.
 * Instances come from fromBundle or fromSavedStateHandle, which validate each value and copy it
 * into a private map, or from the nested Builder. toBundle and toSavedStateHandle write the map
 * back out under the same keys. Those keys and types must match what the sending action puts in
 * its Bundle; otherwise fromBundle throws when the arguments are read.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the BiDi-WiFi / CU-WiFi code entry screen.
 */
public class InsertCodesManuallyBidiwifiFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. After fromBundle or fromSavedStateHandle, all four keys are
   * present, because an absent flag is put as false.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor for the two factory methods, which fill the map themselves.
   */
  private InsertCodesManuallyBidiwifiFragmentArgs() {
  }

  /**
   * Copies the map's entries. Later Builder setter calls therefore do not reach an instance that
   * was already built.
   */
  @SuppressWarnings("unchecked")
  private InsertCodesManuallyBidiwifiFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InsertCodesManuallyBidiwifiFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InsertCodesManuallyBidiwifiFragmentArgs __result = new InsertCodesManuallyBidiwifiFragmentArgs();
    // Sets the class loader before any read, so that a Parcelable or Serializable params object of
    // this app's classes can be unmarshalled from the Bundle.
    bundle.setClassLoader(InsertCodesManuallyBidiwifiFragmentArgs.class.getClassLoader());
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
      // Accepts the params only if the declared class is Parcelable or Serializable. bundle.get
      // returns whichever form was stored, and the cast restores the type.
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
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
    // A missing flag becomes false. For example, a Bundle holding only the three required keys
    // yields getIsNetworkConfigured() == false.
    if (bundle.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = bundle.getBoolean("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InsertCodesManuallyBidiwifiFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    InsertCodesManuallyBidiwifiFragmentArgs __result = new InsertCodesManuallyBidiwifiFragmentArgs();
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
    // A missing or null params value fails here just as in fromBundle, so both factories reject
    // the same inputs.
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
    if (savedStateHandle.contains("isNetworkConfigured")) {
      boolean isNetworkConfigured;
      isNetworkConfigured = savedStateHandle.get("isNetworkConfigured");
      __result.arguments.put("isNetworkConfigured", isNetworkConfigured);
    } else {
      // Same false default as fromBundle. Instances from either factory therefore compare equal
      // when they hold the same values.
      __result.arguments.put("isNetworkConfigured", false);
    }
    return __result;
  }

  /**
   * Casts the stored entry back to String. It is non-null for factory-built instances, because
   * each required key was checked on the way in.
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

  @SuppressWarnings("unchecked")
  public boolean getIsNetworkConfigured() {
    return (boolean) arguments.get("isNetworkConfigured");
  }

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
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isNetworkConfigured")) {
      boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
      __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
    } else {
      __result.putBoolean("isNetworkConfigured", false);
    }
    return __result;
  }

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
      if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
        __result.set("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
      } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
        __result.set("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
      } else {
        throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

  /**
   * Compares key presence and then value for each of the four arguments. Unlike the action
   * classes, no action id is involved.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InsertCodesManuallyBidiwifiFragmentArgs that = (InsertCodesManuallyBidiwifiFragmentArgs) object;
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
    if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
      return false;
    }
    if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
      return false;
    }
    return true;
  }

  /**
   * Same fold as the action classes, without an action id. With hashes u, h and p and flag true,
   * the result is 31^4 + 31^3·u + 31^2·h + 31·p + 1, in wrapping int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
    result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
    return result;
  }

  /**
   * Builds debug text from all four argument values, read through the getters.
   */
  @Override
  public String toString() {
    return "InsertCodesManuallyBidiwifiFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
        + ", isNetworkConfigured=" + getIsNetworkConfigured()
        + "}";
  }

  /**
   * Mutable helper for making a modified copy, or a new instance without a Bundle. Setters change
   * only its own map, and build copies that map, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all of an existing instance's entries, including the flag when present.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull InsertCodesManuallyBidiwifiFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with the three required values, null-checked in order. The flag stays out of the map
     * until its setter is called, though toBundle still writes false for it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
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
     * Each call wraps a copy of the current map, so setter calls made after build do not change
     * the result.
     */
    @NonNull
    public InsertCodesManuallyBidiwifiFragmentArgs build() {
      InsertCodesManuallyBidiwifiFragmentArgs result = new InsertCodesManuallyBidiwifiFragmentArgs(arguments);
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
    public Builder setAccessoryConfigurationParams(@NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Primitive parameter, so no null check is needed; the value is boxed into the map.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNetworkConfigured(boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Reads back what the builder currently holds, before build is called.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }
  }
}
