/*
 * Builds the single navigation action from the home data screen to the home icon screen. The
 * factory checks the required username and homeAddType, stores the nullable currentIcon as given,
 * and returns an action whose setters can change these values or add an iconType. getArguments
 * turns the stored map into a Bundle: it picks Parcelable or Serializable writing for the
 * enum-like values from their declared classes, and writes HOME when no iconType was set. equals
 * and hashCode work on the same map, so two actions match only if they hold the same keys and
 * values.
 */
package com.ellelix.welcome.presentation.view.settings.home.data;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.icon.IconViewModel;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsHomeDataFragmentDirections {
  /**
   * Private so only the static factory is used.
   */
  private SettingsHomeDataFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsHomeDataFragmentToSettingsHomeIconFragment actionSettingsHomeDataFragmentToSettingsHomeIconFragment(@NonNull String username, @NonNull HomeAddType homeAddType, @Nullable String currentIcon) {
    return new ActionSettingsHomeDataFragmentToSettingsHomeIconFragment(username, homeAddType, currentIcon);
  }

  /**
   * After construction the keys username, homeAddType and currentIcon are always present, with
   * currentIcon possibly null. The key iconType appears only after setIconType.
   */
  public static class ActionSettingsHomeDataFragmentToSettingsHomeIconFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSettingsHomeDataFragmentToSettingsHomeIconFragment(@NonNull String username, @NonNull HomeAddType homeAddType, @Nullable String currentIcon) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // username is already in the map when this check runs, but a throw discards the whole
      // object, so the order does not matter.
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      // Stored even when null. The key therefore always exists, and getArguments writes an
      // explicit null entry instead of leaving the key out.
      this.arguments.put("currentIcon", currentIcon);
    }

    @NonNull
    public ActionSettingsHomeDataFragmentToSettingsHomeIconFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSettingsHomeDataFragmentToSettingsHomeIconFragment setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @NonNull
    public ActionSettingsHomeDataFragmentToSettingsHomeIconFragment setCurrentIcon(@Nullable String currentIcon) {
      this.arguments.put("currentIcon", currentIcon);
      return this;
    }

    @NonNull
    public ActionSettingsHomeDataFragmentToSettingsHomeIconFragment setIconType(@NonNull IconViewModel.IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Rebuilt on each call from the current map, so setter calls made earlier are all reflected.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // The declared class decides the method: Parcelable first, then Serializable, otherwise an
        // UnsupportedOperationException when the bundle is built. A null homeAddType cannot reach
        // this point through the constructor or the setter.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
        } else {
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("currentIcon")) {
        // putString accepts a null value, which is what a null currentIcon produces here.
        __result.putString("currentIcon", (String) arguments.get("currentIcon"));
      }
      if (arguments.containsKey("iconType")) {
        IconViewModel.IconType iconType = (IconViewModel.IconType) arguments.get("iconType");
        if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || iconType == null) {
          __result.putParcelable("iconType", Parcelable.class.cast(iconType));
        } else if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
          __result.putSerializable("iconType", Serializable.class.cast(iconType));
        } else {
          throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable and skips the class check that an explicitly
        // set iconType goes through.
        __result.putSerializable("iconType", IconViewModel.IconType.HOME);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The graph's action id. It is compared in equals and mixed into hashCode.
      return R.id.action_settingsHomeDataFragment_to_settingsHomeIconFragment;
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
      // Null whenever the caller passed or set a null icon.
      return (String) arguments.get("currentIcon");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconViewModel.IconType getIconType() {
      return (IconViewModel.IconType) arguments.get("iconType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsHomeDataFragmentToSettingsHomeIconFragment that = (ActionSettingsHomeDataFragmentToSettingsHomeIconFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
        return false;
      }
      if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
        return false;
      }
      if (arguments.containsKey("currentIcon") != that.arguments.containsKey("currentIcon")) {
        return false;
      }
      if (getCurrentIcon() != null ? !getCurrentIcon().equals(that.getCurrentIcon()) : that.getCurrentIcon() != null) {
        return false;
      }
      if (arguments.containsKey("iconType") != that.arguments.containsKey("iconType")) {
        return false;
      }
      if (getIconType() != null ? !getIconType().equals(that.getIconType()) : that.getIconType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field is folded in with multiplier 31, and a null counts as 0, so a null currentIcon
      // adds nothing at its step.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + (getCurrentIcon() != null ? getCurrentIcon().hashCode() : 0);
      result = 31 * result + (getIconType() != null ? getIconType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for an unset iconType, not the HOME default.
      return "ActionSettingsHomeDataFragmentToSettingsHomeIconFragment(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + ", currentIcon=" + getCurrentIcon()
        + ", iconType=" + getIconType()
        + "}";
    }
  }
}
