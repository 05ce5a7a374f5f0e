/*
 * Turns six named navigation values into typed fields and back again: homeId, username,
 * homeAddType, currentIcon, iconType and iconSubType. Values are read from a Bundle with
 * fromBundle or from a SavedStateHandle with fromSavedStateHandle, and each one is stored under
 * its own string key in one shared map. Both readers reject a missing or null username or
 * homeAddType, and fill defaults for absent keys: -1 for homeId, null for currentIcon, HOME for
 * iconType and the IconSubType.NULL constant for iconSubType. Getters read back from that map, and
 * toBundle or toSavedStateHandle write it out again with the same defaults. The nested Builder
 * fills its own map and copies it into a new instance when build is called.
 */
package com.ellelix.welcome.presentation.view.settings.home.data;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.view.icon.IconViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are never filled field by field; every value lives in the map below and is only set by
 * the two readers or by the Builder.
 */
public class SettingsHomeDataFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: an Integer for homeId, Strings for username and
   * currentIcon, and enum-like objects for the rest; the getters cast on the way out, so a key
   * must always hold the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which put every key or throw before
   * returning.
   */
  private SettingsHomeDataFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map it is given, so further setter calls on the
   * Builder that made it do not change an args object already built.
   */
  private SettingsHomeDataFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in a fixed order and validates it; a bundle holding only username "u" and a
   * homeAddType gives homeId -1, currentIcon null, iconType HOME and iconSubType NULL, while a
   * bundle without username throws IllegalArgumentException before homeAddType is even looked at.
   */
  @SuppressWarnings("unchecked")
  public static SettingsHomeDataFragmentArgs fromBundle(Bundle bundle) {
    SettingsHomeDataFragmentArgs __result = new SettingsHomeDataFragmentArgs();
    // Sets the class loader before any get call, so Parcelable or Serializable values of this
    // app's own classes can be unmarshalled from the bundle.
    bundle.setClassLoader(SettingsHomeDataFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("homeId")) {
      int homeId;
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      // An absent homeId becomes -1 rather than staying absent, so getHomeId can always unbox a
      // value on an instance made here.
      __result.arguments.put("homeId", -1);
    }
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present but holds null still counts as an error for a non-null argument;
      // only an absent key would fall into the missing-argument branch.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeAddType")) {
      HomeAddType homeAddType;
      // Checks the class once before reading; any Java enum passes because enums are Serializable,
      // and a type that is neither Parcelable nor Serializable makes this throw even when a value
      // is present.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || Serializable.class.isAssignableFrom(HomeAddType.class)) {
        homeAddType = (HomeAddType) bundle.get("homeAddType");
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentIcon")) {
      String currentIcon;
      currentIcon = bundle.getString("currentIcon");
      __result.arguments.put("currentIcon", currentIcon);
    } else {
      // currentIcon is the one nullable argument: both an absent key and a stored null end up as
      // null here, with no exception.
      __result.arguments.put("currentIcon", null);
    }
    if (bundle.containsKey("iconType")) {
      IconViewModel.IconType iconType;
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
        iconType = (IconViewModel.IconType) bundle.get("iconType");
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iconType", iconType);
    } else {
      // iconType may be omitted, but when present it must not be null; the HOME default only
      // covers the absent case.
      IconViewModel.IconType iconTypeDefaultValue = IconViewModel.IconType.HOME;
      __result.arguments.put("iconType", iconTypeDefaultValue);
    }
    if (bundle.containsKey("iconSubType")) {
      IconViewModel.IconSubType iconSubType;
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) || Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
        iconSubType = (IconViewModel.IconSubType) bundle.get("iconSubType");
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (iconSubType == null) {
        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iconSubType", iconSubType);
    } else {
      // Same pattern as iconType: an absent key gets the IconSubType.NULL constant, while an
      // explicit Java null throws below.
      IconViewModel.IconSubType iconSubTypeDefaultValue = IconViewModel.IconSubType.NULL;
      __result.arguments.put("iconSubType", iconSubTypeDefaultValue);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle with the same defaults and the same required keys, but there is no class
   * loader step and no Parcelable or Serializable check, because SavedStateHandle.get hands back
   * the stored object typed by the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsHomeDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsHomeDataFragmentArgs __result = new SettingsHomeDataFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // The value is unboxed straight into an int, so whatever is stored under homeId must be an
      // Integer.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      __result.arguments.put("homeId", -1);
    }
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
    if (savedStateHandle.contains("homeAddType")) {
      HomeAddType homeAddType;
      homeAddType = savedStateHandle.get("homeAddType");
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeAddType", homeAddType);
    } else {
      throw new IllegalArgumentException("Required argument \"homeAddType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentIcon")) {
      String currentIcon;
      currentIcon = savedStateHandle.get("currentIcon");
      __result.arguments.put("currentIcon", currentIcon);
    } else {
      __result.arguments.put("currentIcon", null);
    }
    if (savedStateHandle.contains("iconType")) {
      IconViewModel.IconType iconType;
      iconType = savedStateHandle.get("iconType");
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iconType", iconType);
    } else {
      IconViewModel.IconType iconTypeDefaultValue = IconViewModel.IconType.HOME;
      __result.arguments.put("iconType", iconTypeDefaultValue);
    }
    if (savedStateHandle.contains("iconSubType")) {
      IconViewModel.IconSubType iconSubType;
      iconSubType = savedStateHandle.get("iconSubType");
      if (iconSubType == null) {
        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("iconSubType", iconSubType);
    } else {
      IconViewModel.IconSubType iconSubTypeDefaultValue = IconViewModel.IconSubType.NULL;
      __result.arguments.put("iconSubType", iconSubTypeDefaultValue);
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; instances from either reader always hold homeId, with -1 standing
   * for "not given".
   */
  @SuppressWarnings("unchecked")
  public int getHomeId() {
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeAddType getHomeAddType() {
    return (HomeAddType) arguments.get("homeAddType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCurrentIcon() {
    // The only getter that may return null, matching the nullable currentIcon argument.
    return (String) arguments.get("currentIcon");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IconViewModel.IconType getIconType() {
    return (IconViewModel.IconType) arguments.get("iconType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IconViewModel.IconSubType getIconSubType() {
    return (IconViewModel.IconSubType) arguments.get("iconSubType");
  }

  /**
   * Writes every argument back under the same keys, so fromBundle on the result yields an equal
   * args object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the map lacks homeId, the default -1 is written anyway, so the receiver sees the same
    // value fromBundle would have filled in.
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    } else {
      __result.putInt("homeId", -1);
    }
    // username is written only if present, with no default; instances from the readers or the
    // two-argument Builder constructor always carry it.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      // A null value also takes the Parcelable branch, where putParcelable simply stores null;
      // otherwise a Serializable type, enums included, goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
        __result.putParcelable("homeAddType", (Parcelable) Parcelable.class.cast(homeAddType));
      } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
        __result.putSerializable("homeAddType", (Serializable) Serializable.class.cast(homeAddType));
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("currentIcon")) {
      String currentIcon = (String) arguments.get("currentIcon");
      __result.putString("currentIcon", currentIcon);
    } else {
      // Writing an explicit null keeps currentIcon present as a key in the bundle even when it
      // holds no value.
      __result.putString("currentIcon", null);
    }
    if (arguments.containsKey("iconType")) {
      IconViewModel.IconType iconType = (IconViewModel.IconType) arguments.get("iconType");
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || iconType == null) {
        __result.putParcelable("iconType", (Parcelable) Parcelable.class.cast(iconType));
      } else if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
        __result.putSerializable("iconType", (Serializable) Serializable.class.cast(iconType));
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent iconType is written as HOME through putSerializable, which relies on the type
      // being Serializable; fromBundle reads it back with bundle.get, so the put method used does
      // not matter to the reader.
      IconViewModel.IconType iconTypeDefaultValue = IconViewModel.IconType.HOME;
      __result.putSerializable("iconType", (Serializable) Serializable.class.cast(iconTypeDefaultValue));
    }
    if (arguments.containsKey("iconSubType")) {
      IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType) arguments.get("iconSubType");
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) || iconSubType == null) {
        __result.putParcelable("iconSubType", (Parcelable) Parcelable.class.cast(iconSubType));
      } else if (Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
        __result.putSerializable("iconSubType", (Serializable) Serializable.class.cast(iconSubType));
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same rule as iconType: an absent iconSubType is written out as the IconSubType.NULL
      // constant.
      IconViewModel.IconSubType iconSubTypeDefaultValue = IconViewModel.IconSubType.NULL;
      __result.putSerializable("iconSubType", (Serializable) Serializable.class.cast(iconSubTypeDefaultValue));
    }
    return __result;
  }

  /**
   * Builds a fresh SavedStateHandle with the same keys, defaults and Parcelable-or-Serializable
   * choice as toBundle, using set in place of the typed put methods.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    } else {
      // Missing homeId is written as -1, so fromSavedStateHandle on this handle never has to use
      // its own default branch.
      __result.set("homeId", -1);
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("homeAddType")) {
      HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
      if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
        __result.set("homeAddType", (Parcelable) Parcelable.class.cast(homeAddType));
      } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
        __result.set("homeAddType", (Serializable) Serializable.class.cast(homeAddType));
      } else {
        throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("currentIcon")) {
      String currentIcon = (String) arguments.get("currentIcon");
      __result.set("currentIcon", currentIcon);
    } else {
      __result.set("currentIcon", null);
    }
    if (arguments.containsKey("iconType")) {
      IconViewModel.IconType iconType = (IconViewModel.IconType) arguments.get("iconType");
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || iconType == null) {
        __result.set("iconType", (Parcelable) Parcelable.class.cast(iconType));
      } else if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
        __result.set("iconType", (Serializable) Serializable.class.cast(iconType));
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      IconViewModel.IconType iconTypeDefaultValue = IconViewModel.IconType.HOME;
      __result.set("iconType", (Serializable) Serializable.class.cast(iconTypeDefaultValue));
    }
    if (arguments.containsKey("iconSubType")) {
      IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType) arguments.get("iconSubType");
      if (Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) || iconSubType == null) {
        __result.set("iconSubType", (Parcelable) Parcelable.class.cast(iconSubType));
      } else if (Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
        __result.set("iconSubType", (Serializable) Serializable.class.cast(iconSubType));
      } else {
        throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      IconViewModel.IconSubType iconSubTypeDefaultValue = IconViewModel.IconSubType.NULL;
      __result.set("iconSubType", (Serializable) Serializable.class.cast(iconSubTypeDefaultValue));
    }
    return __result;
  }

  /**
   * Two args objects are equal only when each key is present in both or absent in both, and the
   * values under the present keys match.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsHomeDataFragmentArgs that = (SettingsHomeDataFragmentArgs) object;
    // Key presence is compared before the value, so an object holding homeId -1 and one lacking
    // homeId are not treated alike by this step.
    if (this.arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Null-safe comparison: when this side is null the other must be null too, otherwise
    // String.equals decides.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (this.arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
      return false;
    }
    if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
      return false;
    }
    if (this.arguments.containsKey("currentIcon") != that.arguments.containsKey("currentIcon")) {
      return false;
    }
    if (getCurrentIcon() != null ? !getCurrentIcon().equals(that.getCurrentIcon()) : that.getCurrentIcon() != null) {
      return false;
    }
    if (this.arguments.containsKey("iconType") != that.arguments.containsKey("iconType")) {
      return false;
    }
    if (getIconType() != null ? !getIconType().equals(that.getIconType()) : that.getIconType() != null) {
      return false;
    }
    if (this.arguments.containsKey("iconSubType") != that.arguments.containsKey("iconSubType")) {
      return false;
    }
    if (getIconSubType() != null ? !getIconSubType().equals(that.getIconSubType()) : that.getIconSubType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values with the usual multiply-by-31 scheme in the same order as equals; homeId
   * 3 gives 31 * 1 + 3 = 34 after the first step, each later field adds its hash to 31 times the
   * running total, nulls count as 0, and int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getHomeId();
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
    result = 31 * result + (getCurrentIcon() != null ? getCurrentIcon().hashCode() : 0);
    result = 31 * result + (getIconType() != null ? getIconType().hashCode() : 0);
    result = 31 * result + (getIconSubType() != null ? getIconSubType().hashCode() : 0);
    return result;
  }

  /**
   * Uses the getters, so a null currentIcon prints as the text null.
   */
  @Override
  public String toString() {
    return "SettingsHomeDataFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + ", currentIcon=" + getCurrentIcon()
        + ", iconType=" + getIconType()
        + ", iconSubType=" + getIconSubType()
        + "}";
  }

  /**
   * Collects arguments in its own map, separate from any args object, and checks non-null rules as
   * each value is set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so changing the Builder leaves that
     * instance unchanged.
     */
    public Builder(SettingsHomeDataFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two arguments that have no default; the other keys stay absent until their setters
     * are called, and toBundle or toSavedStateHandle write the defaults for the absent ones.
     */
    public Builder(@NonNull String username, @NonNull HomeAddType homeAddType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // username is already stored when this check runs, but the exception stops the constructor,
      // so no Builder with a null homeAddType is ever returned.
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    /**
     * Hands the map to the copying constructor, so one Builder can build several independent
     * instances and keep being changed in between.
     */
    @NonNull
    public SettingsHomeDataFragmentArgs build() {
      SettingsHomeDataFragmentArgs result = new SettingsHomeDataFragmentArgs(arguments);
      return result;
    }

    /**
     * Every setter returns this, so calls can be chained before build.
     */
    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the username given to the constructor, with the same null rule.
     */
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
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    /**
     * The only setter without a null check, since currentIcon is the one nullable argument.
     */
    @NonNull
    public Builder setCurrentIcon(@Nullable String currentIcon) {
      this.arguments.put("currentIcon", currentIcon);
      return this;
    }

    /**
     * Rejects null here so the non-null contract of getIconType holds on any built instance where
     * iconType was set.
     */
    @NonNull
    public Builder setIconType(@NonNull IconViewModel.IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
      return this;
    }

    @NonNull
    public Builder setIconSubType(@NonNull IconViewModel.IconSubType iconSubType) {
      if (iconSubType == null) {
        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconSubType", iconSubType);
      return this;
    }

    /**
     * Reads the Builder's current map, not a built instance, and unboxes whatever Integer
     * setHomeId or the copied original put there.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    /**
     * Returns null both when currentIcon was set to null and when it was never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getCurrentIcon() {
      return (String) arguments.get("currentIcon");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconViewModel.IconType getIconType() {
      return (IconViewModel.IconType) arguments.get("iconType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconViewModel.IconSubType getIconSubType() {
      return (IconViewModel.IconSubType) arguments.get("iconSubType");
    }
  }
}
