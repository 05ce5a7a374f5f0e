/*
 * Holds the three required arguments of the button action selection screen: the username and
 * homeId strings and an Automation.MainType, each stored under its own name in a private map.
 * fromBundle and fromSavedStateHandle read all three and throw if any is missing or null; the
 * Builder checks each value as it is supplied. toBundle and toSavedStateHandle write the values
 * back under the same keys. In a bundle the MainType value is stored as Parcelable or Serializable
 * according to its class, while the SavedStateHandle path passes the object through as it is.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectbuttonaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Automation;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the command choice screen. All are required and non-null.
 */
public class SelectButtonActionFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Strings and the MainType share one raw map, so the getters cast
   * on read.
   */
  private final HashMap arguments = new HashMap();

  private SelectButtonActionFragmentArgs() {
  }

  private SelectButtonActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectButtonActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectButtonActionFragmentArgs __result = new SelectButtonActionFragmentArgs();
    // Set before any read, so that unparceling the MainType value in bundle.get uses this class's
    // loader.
    bundle.setClassLoader(SelectButtonActionFragmentArgs.class.getClassLoader());
    // Reads in the order username, homeId, automationType. The first one that is missing or null
    // aborts the whole call.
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
    if (bundle.containsKey("automationType")) {
      // A check on the class, not the value: it depends only on what MainType implements. If it
      // fails, the call throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || Serializable.class.isAssignableFrom(Automation.MainType.class)) {
        // bundle.get returns whatever object was stored under the key, and the cast turns it back
        // into a MainType. A stored value of another type fails here with ClassCastException.
        Automation.MainType automationType = (Automation.MainType) bundle.get("automationType");
        if (automationType == null) {
          throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("automationType", automationType);
      } else {
        throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"automationType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectButtonActionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Follows the same key order and the same missing-or-null rules as fromBundle, reading from
    // the handle instead.
    SelectButtonActionFragmentArgs __result = new SelectButtonActionFragmentArgs();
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
    if (savedStateHandle.contains("automationType")) {
      Automation.MainType automationType;
      // The handle returns the object as it was set, so this path makes no Parcelable or
      // Serializable check, unlike fromBundle.
      automationType = savedStateHandle.get("automationType");
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("automationType", automationType);
    } else {
      throw new IllegalArgumentException("Required argument \"automationType\" is missing and does not have an android:defaultValue");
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
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Automation.MainType getAutomationType() {
    // Non-null on every instance from the factories or Builder shown here, since each of them
    // rejects a null automationType.
    return (Automation.MainType) arguments.get("automationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes only the keys present in the map. Every construction path fills all three keys, so
    // fromBundle accepts the resulting bundle.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __outBundle.putString("username", username);
    }
    if (arguments.containsKey("homeId")) {
      String homeId = (String) arguments.get("homeId");
      __outBundle.putString("homeId", homeId);
    }
    if (arguments.containsKey("automationType")) {
      Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
      // Mirrors what fromBundle expects: putParcelable if MainType implements Parcelable,
      // otherwise putSerializable if it is Serializable. Either way, bundle.get hands back a
      // MainType on the way in.
      if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || automationType == null) {
        __outBundle.putParcelable("automationType", Parcelable.class.cast(automationType));
      } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
        __outBundle.putSerializable("automationType", Serializable.class.cast(automationType));
      } else {
        throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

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
    if (arguments.containsKey("automationType")) {
      Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
      // Unlike toBundle, the value is set as it is, without choosing an encoding.
      __outSavedStateHandle.set("automationType", automationType);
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
    SelectButtonActionFragmentArgs that = (SelectButtonActionFragmentArgs) object;
    // Compares presence and then value for each of the three keys, in the same order that hashCode
    // folds them.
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
    if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
      return false;
    }
    if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: username "a" and homeId "b" reach 4066 after two steps, via 31*1+97=128 and then
    // 31*128+98. The third step is 31*4066=126046 plus the MainType hash.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectButtonActionFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", automationType=" + getAutomationType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so setters on this builder never touch that
     * instance.
     */
    public Builder(@NonNull SelectButtonActionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects nulls in parameter order, so the exception message names the first null among the
     * three.
     */
    public Builder(@NonNull String username, @NonNull String homeId, @NonNull Automation.MainType automationType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
    }

    @NonNull
    public SelectButtonActionFragmentArgs build() {
      // Copies the current entries, so setters called after build do not change the returned
      // instance.
      SelectButtonActionFragmentArgs result = new SelectButtonActionFragmentArgs(arguments);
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

    /**
     * Replaces the stored type after rejecting null, and returns this so calls can be chained like
     * the other setters.
     */
    @NonNull
    public Builder setAutomationType(@NonNull Automation.MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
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
    @NonNull
    public Automation.MainType getAutomationType() {
      return (Automation.MainType) arguments.get("automationType");
    }
  }
}
