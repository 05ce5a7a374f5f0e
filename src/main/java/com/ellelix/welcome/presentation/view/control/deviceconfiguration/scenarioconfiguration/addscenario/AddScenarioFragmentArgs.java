/*
 * Holds the navigation arguments username, homeId and entryMode, which are required, plus an
 * optional sceneId, and converts them between a Bundle, a SavedStateHandle and an immutable value
 * object. The factories read each key in turn into a private map and throw
 * IllegalArgumentException for any missing or null required value, while an absent sceneId is
 * stored as null. The getters, toBundle, toSavedStateHandle, equals and hashCode all read that
 * map. The nested Builder enforces the same non-null rule for the three required values, lets
 * sceneId be null, and build copies its map into a new instance.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AddScenarioFragmentArgs implements NavArgs {
  /**
   * After either factory runs, all four keys are present, though sceneId may map to null. The
   * Builder's three-argument constructor stores only the three required keys until setSceneId is
   * called.
   */
  private final HashMap arguments = new HashMap();

  private AddScenarioFragmentArgs() {
  }

  /**
   * Copies the Builder's map. If setSceneId was never called, the copy has no sceneId key, and
   * equals treats that as different from a stored null.
   */
  private AddScenarioFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads username, homeId and entryMode in that order and throws at the first one that is missing
   * or null. It then reads sceneId, which never causes a throw.
   */
  @SuppressWarnings("unchecked")
  public static AddScenarioFragmentArgs fromBundle(Bundle bundle) {
    AddScenarioFragmentArgs __result = new AddScenarioFragmentArgs();
    // Set before the entryMode read so that a Parcelable or Serializable value is rebuilt with
    // this class's loader.
    bundle.setClassLoader(AddScenarioFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("entryMode")) {
      // Checks the declared type, not the stored value. Every enum implements Serializable, so an
      // enum type passes, and the else branch is reached only when the type is neither Parcelable
      // nor Serializable.
      if (Parcelable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class) || Serializable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class)) {
        // bundle.get returns the raw stored object, so a value of another type fails here with a
        // ClassCastException before the null check is reached.
        AddScenarioViewModel.EntryMode entryMode = (AddScenarioViewModel.EntryMode) bundle.get("entryMode");
        if (entryMode == null) {
          throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("entryMode", entryMode);
      } else {
        throw new UnsupportedOperationException(AddScenarioViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
    }
    // Optional: whether the key is missing or holds null (or a non-String, for which getString
    // gives null), sceneId ends up mapped to null, so the map always has this key afterwards.
    if (bundle.containsKey("sceneId")) {
      String sceneId;
      sceneId = bundle.getString("sceneId");
      __result.arguments.put("sceneId", sceneId);
    } else {
      __result.arguments.put("sceneId", null);
    }
    return __result;
  }

  /**
   * Same order and rules as fromBundle, but entryMode is read through the handle's generic get,
   * with no Parcelable or Serializable type check and no class-loader step.
   */
  @SuppressWarnings("unchecked")
  public static AddScenarioFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AddScenarioFragmentArgs __result = new AddScenarioFragmentArgs();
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
    if (savedStateHandle.contains("entryMode")) {
      AddScenarioViewModel.EntryMode entryMode;
      entryMode = savedStateHandle.get("entryMode");
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryMode", entryMode);
    } else {
      throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
    }
    // As in fromBundle, an absent sceneId is stored as null rather than left out, so instances
    // from the two factories compare equal on this key.
    if (savedStateHandle.contains("sceneId")) {
      String sceneId;
      sceneId = savedStateHandle.get("sceneId");
      __result.arguments.put("sceneId", sceneId);
    } else {
      __result.arguments.put("sceneId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public String getHomeId() {
    return (String) arguments.get("homeId");
  }

  /**
   * Never null, since every path that stores entryMode rejects null.
   */
  @SuppressWarnings("unchecked")
  public AddScenarioViewModel.EntryMode getEntryMode() {
    return (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
  }

  /**
   * Returns null both when sceneId was supplied as null and when it was never set. equals still
   * tells these two cases apart.
   */
  @SuppressWarnings("unchecked")
  public String getSceneId() {
    return (String) arguments.get("sceneId");
  }

  /**
   * The three required values are written only when present, but sceneId is always written, as
   * null when the key is missing. The result therefore always carries a sceneId key, which
   * fromBundle reads back as null.
   */
  @SuppressWarnings("unchecked")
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
    if (arguments.containsKey("entryMode")) {
      AddScenarioViewModel.EntryMode entryMode = (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
      // A null entryMode takes this branch, and the cast passes null through to putParcelable.
      // Otherwise a Parcelable type is stored as Parcelable, and a Serializable type, including
      // any enum, is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class) || entryMode == null) {
        __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class)) {
        __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(AddScenarioViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sceneId")) {
      String sceneId = (String) arguments.get("sceneId");
      __result.putString("sceneId", sceneId);
    } else {
      __result.putString("sceneId", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, including the Parcelable-or-Serializable choice for entryMode and always
   * setting sceneId.
   */
  @SuppressWarnings("unchecked")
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
    if (arguments.containsKey("entryMode")) {
      AddScenarioViewModel.EntryMode entryMode = (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
      if (Parcelable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class) || entryMode == null) {
        __result.set("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
      } else if (Serializable.class.isAssignableFrom(AddScenarioViewModel.EntryMode.class)) {
        __result.set("entryMode", (Serializable) Serializable.class.cast(entryMode));
      } else {
        throw new UnsupportedOperationException(AddScenarioViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sceneId")) {
      String sceneId = (String) arguments.get("sceneId");
      __result.set("sceneId", sceneId);
    } else {
      __result.set("sceneId", null);
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each of the four keys in order. As a result, two
   * instances that differ only in whether sceneId was ever set are unequal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddScenarioFragmentArgs that = (AddScenarioFragmentArgs) object;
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
    if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
      return false;
    }
    if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
      return false;
    }
    // This presence check is what separates an instance built without setSceneId from one that a
    // factory read with no sceneId.
    if (arguments.containsKey("sceneId") != that.arguments.containsKey("sceneId")) {
      return false;
    }
    if (getSceneId() != null ? !getSceneId().equals(that.getSceneId()) : that.getSceneId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the multiply-by-31 scheme with null counted as 0. With hashes u, h and e for username,
   * homeId and entryMode and a null sceneId, the result is 31·((31·(31 + u) + h)·31 + e). An
   * absent and a null sceneId hash alike even though equals calls them unequal.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
    result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
    result = 31 * result + (getSceneId() != null ? getSceneId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddScenarioFragmentArgs{"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + ", entryMode=" + getEntryMode()
        + ", sceneId=" + getSceneId()
        + "}";
  }

  /**
   * Starts without a sceneId key unless it is created from an existing instance or setSceneId is
   * called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries, including a sceneId key mapped to null. build therefore yields an
     * instance equal to the original until a setter changes something.
     */
    public Builder(AddScenarioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null checks run in the order username, homeId, entryMode. sceneId is not taken here and
     * stays unset.
     */
    public Builder(String username, String homeId, AddScenarioViewModel.EntryMode entryMode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
    }

    /**
     * No validation happens here, because the non-null rules were applied when each value was
     * stored.
     */
    public AddScenarioFragmentArgs build() {
      AddScenarioFragmentArgs result = new AddScenarioFragmentArgs(arguments);
      return result;
    }

    public Builder setUsername(String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    public Builder setHomeId(String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Rejects null and keeps the earlier entryMode, returning this Builder for chaining.
     */
    public Builder setEntryMode(AddScenarioViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    /**
     * Accepts null, which still adds the sceneId key. The built instance then compares equal to
     * one a factory produced with no sceneId.
     */
    public Builder setSceneId(String sceneId) {
      this.arguments.put("sceneId", sceneId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public AddScenarioViewModel.EntryMode getEntryMode() {
      return (AddScenarioViewModel.EntryMode) arguments.get("entryMode");
    }

    /**
     * Returns null both when sceneId is unset and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    public String getSceneId() {
      return (String) arguments.get("sceneId");
    }
  }
}
