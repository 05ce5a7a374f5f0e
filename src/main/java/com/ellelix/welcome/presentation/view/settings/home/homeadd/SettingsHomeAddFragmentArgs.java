/*
 * Carries the username and the HomeAddType choice for the add-home settings screen between a
 * Bundle, a SavedStateHandle and a typed object. Both arguments are required: the from methods
 * throw IllegalArgumentException when a key is missing or holds null, and the Builder and its
 * setters refuse null. In a Bundle, HomeAddType is stored as a Parcelable or as a Serializable
 * depending on which interface its class implements, and UnsupportedOperationException is thrown
 * when it implements neither. The Builder fills its own map and build copies it into the new
 * instance, while equals and hashCode compare only the two stored values.
 */
package com.ellelix.welcome.presentation.view.settings.home.homeadd;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsHomeAddFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a String under "username" and a HomeAddType under
   * "homeAddType".
   */
  private final HashMap arguments = new HashMap();

  private SettingsHomeAddFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingsHomeAddFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeAddFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsHomeAddFragmentArgs __result = new SettingsHomeAddFragmentArgs();
    // The class loader has to be set before the HomeAddType value is read, since the Bundle
    // unmarshals that app class with it.
    bundle.setClassLoader(SettingsHomeAddFragmentArgs.class.getClassLoader());
    // Username is checked first, so a bundle lacking both arguments reports username.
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
    if (bundle.containsKey("homeAddType")) {
      HomeAddType homeAddType;
      // Tests the HomeAddType class rather than the stored value, so a class implementing neither
      // interface throws even when the key exists.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || Serializable.class.isAssignableFrom(HomeAddType.class)) {
        // Reads with the untyped get and casts, which covers both the Parcelable and the
        // Serializable storage chosen by toBundle.
        homeAddType = (HomeAddType) bundle.get("homeAddType");
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected the same way as a missing key, only with a
      // different message.
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeAddFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SettingsHomeAddFragmentArgs __result = new SettingsHomeAddFragmentArgs();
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
    if (savedStateHandle.contains("homeAddType")) {
      HomeAddType homeAddType;
      // There is no interface check here, unlike in fromBundle; a value of another type under this
      // key makes the cast throw ClassCastException.
      homeAddType = (HomeAddType) savedStateHandle.get("homeAddType");
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeAddType getHomeAddType() {
    // Never null for instances built by this class, since every path that fills the map refuses
    // null.
    return (HomeAddType) arguments.get("homeAddType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      __result.putString("username", (String) arguments.get("username"));
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      // Parcelable is tried first, so a class implementing both interfaces is written with
      // putParcelable and read back by the cast in fromBundle.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
        __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
      } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
        __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
      } else {
        // Reached only when HomeAddType implements neither interface; toBundle then fails for
        // every built instance, since each of them holds this key.
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Stores the HomeAddType object as it is, with no choice between Parcelable and Serializable
    // as in toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      __result.set("homeAddType", homeAddType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsHomeAddFragmentArgs that = (SettingsHomeAddFragmentArgs) object;
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    // Key presence is compared before the value, so an absent key and a null value don't count as
    // equal.
    if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
      return false;
    }
    if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example username hash 5 and HomeAddType hash 7 give 31 × (31 + 5) + 7 = 1123; the
    // HomeAddType hash comes from that type's own hashCode.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsHomeAddFragmentArgs{"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SettingsHomeAddFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username, @NonNull HomeAddType homeAddType) {
      // Both values are required up front; username is stored before homeAddType is checked.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    @NonNull
    public SettingsHomeAddFragmentArgs build() {
      // The built instance copies this map, so later setter calls on the builder don't change it.
      SettingsHomeAddFragmentArgs result = new SettingsHomeAddFragmentArgs(arguments);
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
    public Builder setHomeAddType(@NonNull HomeAddType homeAddType) {
      // Same null rule as the constructor, so the map never holds null under this key.
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }
  }
}
