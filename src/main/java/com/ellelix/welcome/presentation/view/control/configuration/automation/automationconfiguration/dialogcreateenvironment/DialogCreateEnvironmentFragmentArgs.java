/*
 * Holds three optional navigation arguments: a DialogCreateEnvironmentFragment.Mode, plus
 * environmentName and environmentIdOnCloud as nullable strings. It converts them to and from a
 * Bundle or SavedStateHandle. When reading, a missing key is filled with a default,
 * Mode.CONFIGURATION for mode and null for each string, so after fromBundle or
 * fromSavedStateHandle all three keys are present. Only mode rejects an explicit null. The writers
 * apply the same defaults to keys absent from the map, which matters for instances built from the
 * no-argument Builder, whose map starts empty.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DialogCreateEnvironmentFragmentArgs implements NavArgs {
  /**
   * Holds a Mode under "mode" and a String or null under each of the two other keys. A key can be
   * absent when the instance came from a Builder whose setters were not all called.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private DialogCreateEnvironmentFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private DialogCreateEnvironmentFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCreateEnvironmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DialogCreateEnvironmentFragmentArgs __result = new DialogCreateEnvironmentFragmentArgs();
    // Set before bundle.get so that a Parcelable or Serializable mode is unmarshalled with this
    // class's loader.
    bundle.setClassLoader(DialogCreateEnvironmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // The untyped bundle.get is used only if Mode is Parcelable or Serializable, since only such
      // values can be stored in a bundle. Any Java enum passes as Serializable.
      if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
        // This cast throws ClassCastException if the key holds a value of another type.
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent mode falls back to CONFIGURATION instead of failing, unlike a present null,
      // which throws above.
      __result.arguments.put("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
    }
    if (bundle.containsKey("environmentName")) {
      String environmentName;
      // A present null is accepted, and getString also yields null for a non-String value.
      environmentName = bundle.getString("environmentName");
      __result.arguments.put("environmentName", environmentName);
    } else {
      // The key is stored with a null value rather than left out, so an instance read from a
      // bundle without the key equals one read from a bundle holding null.
      __result.arguments.put("environmentName", null);
    }
    if (bundle.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud;
      environmentIdOnCloud = bundle.getString("environmentIdOnCloud");
      __result.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      __result.arguments.put("environmentIdOnCloud", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogCreateEnvironmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogCreateEnvironmentFragmentArgs __result = new DialogCreateEnvironmentFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      // Unlike fromBundle, this path makes no Parcelable or Serializable check. The stored object
      // is cast straight to Mode.
      DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      __result.arguments.put("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
    }
    if (savedStateHandle.contains("environmentName")) {
      String environmentName;
      environmentName = savedStateHandle.get("environmentName");
      __result.arguments.put("environmentName", environmentName);
    } else {
      __result.arguments.put("environmentName", null);
    }
    if (savedStateHandle.contains("environmentIdOnCloud")) {
      String environmentIdOnCloud;
      environmentIdOnCloud = savedStateHandle.get("environmentIdOnCloud");
      __result.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      __result.arguments.put("environmentIdOnCloud", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DialogCreateEnvironmentFragment.Mode getMode() {
    return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEnvironmentName() {
    return (String) arguments.get("environmentName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEnvironmentIdOnCloud() {
    return (String) arguments.get("environmentIdOnCloud");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
      // Picks putParcelable or putSerializable based on Mode's declared type, so that fromBundle's
      // bundle.get can return the same object kind.
      if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent mode is written as CONFIGURATION, the same default that fromBundle would apply.
      __result.putSerializable("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
    }
    if (arguments.containsKey("environmentName")) {
      String environmentName = (String) arguments.get("environmentName");
      __result.putString("environmentName", environmentName);
    } else {
      // An explicit null is written, so the resulting bundle always contains both string keys.
      __result.putString("environmentName", null);
    }
    if (arguments.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
      __result.putString("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      __result.putString("environmentIdOnCloud", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
      // Uses the same type-based choice as toBundle, so that a handle holds a value that
      // fromSavedStateHandle can cast back to Mode.
      if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
    }
    if (arguments.containsKey("environmentName")) {
      String environmentName = (String) arguments.get("environmentName");
      __result.set("environmentName", environmentName);
    } else {
      __result.set("environmentName", null);
    }
    if (arguments.containsKey("environmentIdOnCloud")) {
      String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
      __result.set("environmentIdOnCloud", environmentIdOnCloud);
    } else {
      __result.set("environmentIdOnCloud", null);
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
    DialogCreateEnvironmentFragmentArgs that = (DialogCreateEnvironmentFragmentArgs) object;
    // Key presence is compared before values, so a key holding null never equals an absent key,
    // even though both getters return null.
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (arguments.containsKey("environmentName") != that.arguments.containsKey("environmentName")) {
      return false;
    }
    if (getEnvironmentName() != null ? !getEnvironmentName().equals(that.getEnvironmentName()) : that.getEnvironmentName() != null) {
      return false;
    }
    if (arguments.containsKey("environmentIdOnCloud") != that.arguments.containsKey("environmentIdOnCloud")) {
      return false;
    }
    if (getEnvironmentIdOnCloud() != null ? !getEnvironmentIdOnCloud().equals(that.getEnvironmentIdOnCloud()) : that.getEnvironmentIdOnCloud() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null field adds 0. For example, a mode with hash m and both strings null gives
    // 31*(31*(31+m)+0)+0, which is 961*(31+m).
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
    result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogCreateEnvironmentFragmentArgs{"
        + "mode=" + getMode()
        + ", environmentName=" + getEnvironmentName()
        + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
        + "}";
  }

  /**
   * The no-argument constructor leaves the map empty. Keys appear only through setters or by
   * copying, and build() copies whatever is present.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DialogCreateEnvironmentFragmentArgs original) {
      // Copies every entry, including keys stored with a null value, so the copy compares equal to
      // the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public DialogCreateEnvironmentFragmentArgs build() {
      DialogCreateEnvironmentFragmentArgs result = new DialogCreateEnvironmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMode(@NonNull DialogCreateEnvironmentFragment.Mode mode) {
      // Only mode is guarded, because the two string setters accept null.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public Builder setEnvironmentName(@Nullable String environmentName) {
      // A null is stored as a value, which keeps the key present for equals and hashCode.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public Builder setEnvironmentIdOnCloud(@Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DialogCreateEnvironmentFragment.Mode getMode() {
      // Reads the map directly and does not apply the CONFIGURATION default that fromBundle uses.
      return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }
  }
}
