/*
 * Holds and converts the single required argument of the camera detail screen, a MediaDevice.Type
 * under the key "type". fromBundle and fromSavedStateHandle read it from what navigation or a
 * ViewModel supplies, and reject a missing or null value. toBundle and toSavedStateHandle write it
 * back under the same key, choosing Parcelable or Serializable storage. Builder makes new
 * instances, either from an existing one or from a type.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerasettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the camera detail screen.
 */
public class CameraDetailFragmentArgs implements NavArgs {
  /**
   * Filled by the factories or by Builder. The no-argument constructor leaves it empty, but each
   * factory then either stores the type or throws.
   */
  private final HashMap arguments = new HashMap();

  private CameraDetailFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so changing a Builder after build does not
   * alter the args it already built.
   */
  @SuppressWarnings("unchecked")
  private CameraDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Setting the class loader first lets the bundle unmarshal the app's own Parcelable or
   * Serializable classes. A missing key and a stored null both throw IllegalArgumentException,
   * since type has no default. A value of another class fails the cast with ClassCastException,
   * and a type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CameraDetailFragmentArgs __result = new CameraDetailFragmentArgs();
    bundle.setClassLoader(CameraDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      if (Parcelable.class.isAssignableFrom(MediaDevice.Type.class) || Serializable.class.isAssignableFrom(MediaDevice.Type.class)) {
        MediaDevice.Type type = (MediaDevice.Type) bundle.get("type");
        if (type == null) {
          throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("type", type);
      } else {
        throw new UnsupportedOperationException(MediaDevice.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing-key and null rules as fromBundle, but with no class loader step and
   * no Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CameraDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CameraDetailFragmentArgs __result = new CameraDetailFragmentArgs();
    if (savedStateHandle.contains("type")) {
      MediaDevice.Type type;
      type = (MediaDevice.Type) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MediaDevice.Type getType() {
    return (MediaDevice.Type) arguments.get("type");
  }

  /**
   * Uses the same Parcelable-then-Serializable choice as the directions' getArguments, so passing
   * the result to fromBundle gives back the type under the same key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      MediaDevice.Type type = (MediaDevice.Type) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(MediaDevice.Type.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(MediaDevice.Type.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(MediaDevice.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Fills a fresh handle under the same key. The cast to Parcelable or Serializable only picks the
   * static type passed to set; the object stored is the same.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      MediaDevice.Type type = (MediaDevice.Type) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(MediaDevice.Type.class) || type == null) {
        __result.set("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(MediaDevice.Type.class)) {
        __result.set("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(MediaDevice.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares only the type entry; unlike the directions classes, there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CameraDetailFragmentArgs that = (CameraDetailFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  /**
   * With result starting at 1, this comes to 31 + typeHash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraDetailFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  /**
   * Mutable set of arguments. build may be called more than once, and each call gives an
   * independent instance because the constructor copies the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's arguments. putAll copies the entries, not the values, so
     * the same type object is shared.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull CameraDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MediaDevice.Type type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public CameraDetailFragmentArgs build() {
      CameraDetailFragmentArgs result = new CameraDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(@NonNull MediaDevice.Type type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public MediaDevice.Type getType() {
      return (MediaDevice.Type) arguments.get("type");
    }
  }
}
