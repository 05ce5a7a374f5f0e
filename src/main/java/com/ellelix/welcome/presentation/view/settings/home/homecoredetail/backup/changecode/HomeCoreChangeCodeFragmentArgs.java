/*
 * Holds and checks the one required argument of the change-code screen, a
 * HomeCoreChangeCodeViewModel.BackupNavigation stored under the key "backup". An instance is made
 * by fromBundle, fromSavedStateHandle or the Builder, and each rejects a missing or null value, so
 * every instance holds a non-null backup. toBundle and toSavedStateHandle write the value back out
 * as a Parcelable or a Serializable, depending on which interface the BackupNavigation class
 * implements. The Builder keeps its own map and copies it into a new instance on each build.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class HomeCoreChangeCodeFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, and "backup" is the only key this class uses.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill the map or throw before returning.
   */
  private HomeCoreChangeCodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeCoreChangeCodeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setBackup calls on the Builder change only the Builder's
    // map and not instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeCoreChangeCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeCoreChangeCodeFragmentArgs __result = new HomeCoreChangeCodeFragmentArgs();
    // The class loader is set so the Bundle can recreate the custom BackupNavigation class when it
    // reads the stored value.
    bundle.setClassLoader(HomeCoreChangeCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("backup")) {
      // The check is made on the declared class rather than the value, so an unsupported type
      // fails with UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class) || Serializable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class)) {
        // Bundle.get returns Object, so the value is cast to the declared type before the null
        // check.
        HomeCoreChangeCodeViewModel.BackupNavigation backup = (HomeCoreChangeCodeViewModel.BackupNavigation) bundle.get("backup");
        if (backup == null) {
          throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("backup", backup);
      } else {
        throw new UnsupportedOperationException(HomeCoreChangeCodeViewModel.BackupNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because no default value exists for this argument.
      throw new IllegalArgumentException("Required argument \"backup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeCoreChangeCodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeCoreChangeCodeFragmentArgs __result = new HomeCoreChangeCodeFragmentArgs();
    // This path has no Parcelable or Serializable check and no class loader step, because the
    // handle returns values as they were stored.
    if (savedStateHandle.contains("backup")) {
      HomeCoreChangeCodeViewModel.BackupNavigation backup = (HomeCoreChangeCodeViewModel.BackupNavigation) savedStateHandle.get("backup");
      if (backup == null) {
        throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("backup", backup);
    } else {
      throw new IllegalArgumentException("Required argument \"backup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeCoreChangeCodeViewModel.BackupNavigation getBackup() {
    // Each creation path stores a non-null value, so this matches its @NonNull annotation.
    return (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("backup")) {
      HomeCoreChangeCodeViewModel.BackupNavigation backup = (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
      // A null value would also take the Parcelable branch, where Parcelable.class.cast(null)
      // simply yields null.
      if (Parcelable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class) || backup == null) {
        __result.putParcelable("backup", Parcelable.class.cast(backup));
      } else if (Serializable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class)) {
        __result.putSerializable("backup", Serializable.class.cast(backup));
      } else {
        // When the class is neither, writing out fails rather than silently dropping the argument.
        throw new UnsupportedOperationException(HomeCoreChangeCodeViewModel.BackupNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("backup")) {
      HomeCoreChangeCodeViewModel.BackupNavigation backup = (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
      if (Parcelable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class) || backup == null) {
        // The same choice between Parcelable and Serializable is made here, so both output forms
        // hold the value in the same way.
        __result.set("backup", Parcelable.class.cast(backup));
      } else if (Serializable.class.isAssignableFrom(HomeCoreChangeCodeViewModel.BackupNavigation.class)) {
        __result.set("backup", Serializable.class.cast(backup));
      } else {
        throw new UnsupportedOperationException(HomeCoreChangeCodeViewModel.BackupNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    HomeCoreChangeCodeFragmentArgs that = (HomeCoreChangeCodeFragmentArgs) object;
    // Key presence is compared first, and then the values are compared with
    // BackupNavigation.equals, with null handled on both sides.
    if (arguments.containsKey("backup") != that.arguments.containsKey("backup")) {
      return false;
    }
    if (getBackup() != null ? !getBackup().equals(that.getBackup()) : that.getBackup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a backup whose hashCode is h the result is 31 + h, and it would be 31 for null.
    result = 31 * result + (getBackup() != null ? getBackup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeCoreChangeCodeFragmentArgs{"
        + "backup=" + getBackup()
        + "}";
  }

  /**
   * A mutable holder for building or copying arguments, and it accepts only non-null values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(HomeCoreChangeCodeFragmentArgs original) {
      // Starts from an existing instance's entries, so only the values that are set afterwards
      // differ.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
      // The null check happens at run time because the @NonNull annotation alone does not reject
      // null.
      if (backup == null) {
        throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backup", backup);
    }

    @NonNull
    public HomeCoreChangeCodeFragmentArgs build() {
      // Each call creates a separate instance from the current map, so one Builder can produce
      // several independent argument objects.
      HomeCoreChangeCodeFragmentArgs result = new HomeCoreChangeCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBackup(@NonNull HomeCoreChangeCodeViewModel.BackupNavigation backup) {
      if (backup == null) {
        throw new IllegalArgumentException("Argument \"backup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backup", backup);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeCoreChangeCodeViewModel.BackupNavigation getBackup() {
      return (HomeCoreChangeCodeViewModel.BackupNavigation) arguments.get("backup");
    }
  }
}
