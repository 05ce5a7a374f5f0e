/*
 * Builds the typed navigation requests that leave the add-rule screen, with one static factory per
 * destination and one nested NavDirections class per action. A factory takes the destination's
 * required arguments and passes them to a private constructor, which rejects nulls and stores each
 * value in a per-instance map keyed by argument name. Optional arguments are added afterwards
 * through chained setters that return the same instance. When a request is handed to a
 * NavController, getArguments turns the map into a new Bundle and fills in defaults for optional
 * keys that were never set, while getActionId selects the action in the navigation graph. equals,
 * hashCode and toString all read that same map through the getters.
 */
package com.ellelix.welcome.presentation.view.rules.addrule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple.AutomationBidirectionalSimpleDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional.AutomationMonodirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.icon.IconViewModel;
import com.ellelix.welcome.presentation.view.icon.IconViewModel.IconSubType;
import com.ellelix.welcome.presentation.view.icon.IconViewModel.IconType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each factory here returns a fresh direction object, so setters called on one result never change
 * another, and a result can be adjusted before it is passed to navigation.
 */
public class AddRuleFragmentDirections {
  /**
   * Private and empty, so this class is used only through its static factories and is never
   * instantiated.
   */
  private AddRuleFragmentDirections() {
  }

  /**
   * Only iconType is required; currentIcon and iconSubType stay unset until their setters are
   * called, and getArguments then writes the placeholder icon and IconSubType.NULL in their place.
   */
  @NonNull
  public static ActionAddRuleFragmentToIconFragment actionAddRuleFragmentToIconFragment(
      @NonNull IconViewModel.IconType iconType) {
    return new ActionAddRuleFragmentToIconFragment(iconType);
  }

  /**
   * The argument order here is automationId, username, homeId, while the simple and
   * monodirectional factories start with username. Swapping two String arguments still compiles,
   * so call sites must follow each factory's own order.
   */
  @NonNull
  public static ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment actionAddRuleFragmentToAutomationBidirectionalDetailsFragment(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return new ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment(automationId, username, homeId);
  }

  /**
   * All four arguments are required, including mode, which is taken from the simple view model's
   * own Mode type and, unlike the other details actions, has no default in getArguments.
   */
  @NonNull
  public static ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment actionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String automationId,
      @NonNull AutomationBidirectionalSimpleDetailsViewModel.Mode mode) {
    return new ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment(username, homeId, automationId, mode);
  }

  /**
   * mode is not part of this signature; set it afterwards with setMode, or let getArguments write
   * the CONTROL default.
   */
  @NonNull
  public static ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment actionAddRuleFragmentToAutomationMonodirectionalDetailsFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String automationId) {
    return new ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment(username, homeId, automationId);
  }

  /**
   * homeId is an int here, whereas the other actions carry home ids as Strings, so a caller moving
   * between them must convert. The three flags are primitives and cannot be null, so only username
   * gets a null check.
   */
  @NonNull
  public static ActionAddRuleFragmentToRuleEffectNavigation actionAddRuleFragmentToRuleEffectNavigation(
      @NonNull String username, int homeId, boolean isFirstRuleEffectAnAutomationAction,
      boolean isFirstRuleEffectFromCORE, boolean isConditionFromCORE) {
    return new ActionAddRuleFragmentToRuleEffectNavigation(username, homeId, isFirstRuleEffectAnAutomationAction, isFirstRuleEffectFromCORE, isConditionFromCORE);
  }

  /**
   * The home id is named currentHomeId for this destination; ruleAccessoryMacAddress is optional
   * and is set afterwards with its setter.
   */
  @NonNull
  public static ActionAddRuleFragmentToSelectConditionFragment actionAddRuleFragmentToSelectConditionFragment(
      @NonNull String username, @NonNull String currentHomeId) {
    return new ActionAddRuleFragmentToSelectConditionFragment(username, currentHomeId);
  }

  /**
   * conditionTime is required; isEditMode reads as false unless setIsEditMode is called on the
   * result.
   */
  @NonNull
  public static ActionAddRuleFragmentToTimeConditionFragment actionAddRuleFragmentToTimeConditionFragment(
      @NonNull ConditionTime conditionTime) {
    return new ActionAddRuleFragmentToTimeConditionFragment(conditionTime);
  }

  /**
   * Carries the icon destination's arguments: the required iconType plus the optional currentIcon
   * and iconSubType.
   */
  public static class ActionAddRuleFragmentToIconFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present matters as much as its value,
     * because getArguments writes defaults only for absent keys and equals compares presence. The
     * raw type is why every read is an unchecked cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToIconFragment(@NonNull IconType iconType) {
      // Checked at runtime as well as annotated, since the annotation alone does not stop a Java
      // caller from passing null; the exception is thrown before anything is stored.
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
    }

    @NonNull
    public ActionAddRuleFragmentToIconFragment setCurrentIcon(@Nullable String currentIcon) {
      // null is accepted and stored as a real entry, so getArguments then writes null instead of
      // the placeholder icon, and getCurrentIcon returns null.
      this.arguments.put("currentIcon", currentIcon);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToIconFragment setIconType(@NonNull IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToIconFragment setIconSubType(@NonNull IconSubType iconSubType) {
      if (iconSubType == null) {
        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconSubType", iconSubType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to a returned Bundle do not reach this
      // object, and setter calls made later do not show up in a Bundle taken earlier.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("currentIcon")) {
        String currentIcon = (String) arguments.get("currentIcon");
        __outBundle.putString("currentIcon", currentIcon);
      } else {
        // When currentIcon was never set, the literal placeholder value is written, so the
        // destination receives a currentIcon entry in every case.
        __outBundle.putString("currentIcon", "Home.Icon.PLACEHOLDER");
      }
      // iconType is stored by the constructor, so this branch runs for every instance; the chain
      // below picks the Bundle method from the declared type.
      if (arguments.containsKey("iconType")) {
        IconType iconType = (IconType) arguments.get("iconType");
        // The test runs on the declared class, not on the value. A Parcelable type goes through
        // putParcelable, otherwise a Serializable type, enums included, goes through
        // putSerializable. A null value also takes the Parcelable path, which stores a null entry.
        if (Parcelable.class.isAssignableFrom(IconType.class) || iconType == null) {
          __outBundle.putParcelable("iconType", (Parcelable) Parcelable.class.cast(iconType));
        } else if (Serializable.class.isAssignableFrom(IconType.class)) {
          __outBundle.putSerializable("iconType", (Serializable) Serializable.class.cast(iconType));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable; the
          // failure then happens when the Bundle is built, not when the argument is set.
          throw new UnsupportedOperationException(IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("iconSubType")) {
        IconSubType iconSubType = (IconSubType) arguments.get("iconSubType");
        if (Parcelable.class.isAssignableFrom(IconSubType.class) || iconSubType == null) {
          __outBundle.putParcelable("iconSubType", (Parcelable) Parcelable.class.cast(iconSubType));
        } else if (Serializable.class.isAssignableFrom(IconSubType.class)) {
          __outBundle.putSerializable("iconSubType", (Serializable) Serializable.class.cast(iconSubType));
        } else {
          throw new UnsupportedOperationException(IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default for an unset subtype. The getter does not apply it: in that case getIconSubType
        // returns null while the Bundle carries IconSubType.NULL.
        __outBundle.putSerializable("iconSubType", IconSubType.NULL);
      }
      return __outBundle;
    }

    @Nullable
    public String getCurrentIcon() {
      // Reads the map directly, so before setCurrentIcon is called it returns null even though the
      // Bundle would hold the placeholder.
      return (String) arguments.get("currentIcon");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconType getIconType() {
      // Unchecked cast from the raw map; it yields the constructor's value unless setIconType
      // later replaced it.
      return (IconType) arguments.get("iconType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IconSubType getIconSubType() {
      // Returns null when setIconSubType was never called, because the default exists only in
      // getArguments.
      return (IconSubType) arguments.get("iconSubType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass equality, rather than instanceof, keeps directions of different action classes
      // unequal even when their stored arguments happen to match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToIconFragment that = (ActionAddRuleFragmentToIconFragment) object;
      // Presence is compared before value, so an object whose currentIcon was set explicitly to
      // null differs from one that never set it, even though both getters return null and their
      // Bundles differ too.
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
      if (arguments.containsKey("iconSubType") != that.arguments.containsKey("iconSubType")) {
        return false;
      }
      if (getIconSubType() != null ? !getIconSubType().equals(that.getIconSubType()) : that.getIconSubType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the getter values with the multiply-by-31 scheme, counting null as 0. With
      // currentIcon and iconSubType unset, iconType hash t and action id a: 1 becomes 31, then 961
      // + t, then 29791 + 31t, then 923521 + 961t + a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getCurrentIcon() != null ? getCurrentIcon().hashCode() : 0);
      result = 31 * result + (getIconType() != null ? getIconType().hashCode() : 0);
      result = 31 * result + (getIconSubType() != null ? getIconSubType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset optional arguments print as null rather than as the
      // defaults getArguments would write.
      return "ActionAddRuleFragmentToIconFragment(actionId=" + getActionId() + "){"
          + "currentIcon=" + getCurrentIcon()
          + ", iconType=" + getIconType()
          + ", iconSubType=" + getIconSubType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation component looks up the action by this id in the graph and hands the
      // destination the Bundle from getArguments.
      return R.id.action_addRuleFragment_to_iconFragment;
    }
  }

  /**
   * Carries the bidirectional details destination's arguments: three required Strings plus
   * optional mode and progress.
   */
  public static class ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment(
        @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
      // Each required argument is checked and stored in turn, so a null username throws after
      // automationId was already put; the object is never returned in that case.
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment setMode(
        @NonNull AutomationBidirectionalDetailsViewModel.Mode mode) {
      // Null is refused here, so an absent mode can come only from the setter never being called.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment setProgress(int progress) {
      // Stored boxed as an Integer and any int is accepted. An explicit -1 looks the same as the
      // default in the Bundle and the getter, but it still counts as set for equals.
      this.arguments.put("progress", progress);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      if (arguments.containsKey("mode")) {
        // mode is present only after setMode, which refuses null, so this cast yields a real
        // value.
        AutomationBidirectionalDetailsViewModel.Mode mode = (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationBidirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default mode when setMode was never called; getMode returns null in that case because it
        // reads the map only.
        __outBundle.putSerializable("mode", AutomationBidirectionalDetailsViewModel.Mode.CONTROL);
      }
      if (arguments.containsKey("progress")) {
        // Unboxes the stored Integer; the key exists only after setProgress, which takes a
        // primitive, so the value is never null.
        int progress = (int) arguments.get("progress");
        __outBundle.putInt("progress", progress);
      } else {
        // -1 is written when progress was never set, and getProgress reports the same value.
        __outBundle.putInt("progress", -1);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      return __outBundle;
    }

    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationBidirectionalDetailsViewModel.Mode getMode() {
      // Returns null if setMode was never called, even though the Bundle would carry CONTROL.
      return (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public int getProgress() {
      // Checks presence first, so an unset progress yields -1 instead of unboxing a missing entry.
      return arguments.containsKey("progress") ? (int) arguments.get("progress") : -1;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment that = (ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment) object;
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // Presence is checked before value: an object given setProgress(-1) and one without progress
      // are unequal, although getProgress returns -1 for both.
      if (arguments.containsKey("progress") != that.arguments.containsKey("progress")) {
        return false;
      }
      if (getProgress() != that.getProgress()) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // progress adds its int value directly, so an unset progress contributes -1, the same as an
      // explicit -1.
      result = 31 * result + getProgress();
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRuleFragmentToAutomationBidirectionalDetailsFragment(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + ", progress=" + getProgress()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRuleFragment_to_automationBidirectionalDetailsFragment;
    }
  }

  /**
   * Carries four required arguments and no optional ones, so getArguments has no defaults to fill
   * in.
   */
  public static class ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment(
        @NonNull String username, @NonNull String homeId, @NonNull String automationId,
        @NonNull AutomationBidirectionalSimpleDetailsViewModel.Mode mode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      // mode is checked after the three Strings have been stored; a null mode therefore throws
      // from a partly filled map that is never returned.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment setMode(
        @NonNull AutomationBidirectionalSimpleDetailsViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      // The constructor always stores mode, so this branch runs for every instance and needs no
      // default.
      if (arguments.containsKey("mode")) {
        AutomationBidirectionalSimpleDetailsViewModel.Mode mode = (AutomationBidirectionalSimpleDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalSimpleDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationBidirectionalSimpleDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationBidirectionalSimpleDetailsViewModel.Mode getMode() {
      return (AutomationBidirectionalSimpleDetailsViewModel.Mode) arguments.get("mode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment that = (ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment) object;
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
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRuleFragmentToAutomationBidirectionalSimpleDetailsFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRuleFragment_to_automationBidirectionalSimpleDetailsFragment;
    }
  }

  /**
   * Carries three required Strings plus an optional mode that defaults to CONTROL in the Bundle.
   */
  public static class ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment(
        @NonNull String username, @NonNull String homeId, @NonNull String automationId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment setMode(
        @NonNull AutomationMonodirectionalDetailsViewModel.Mode mode) {
      // This setter is the only way to store mode for this action, since its factory does not take
      // one.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      if (arguments.containsKey("mode")) {
        AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // CONTROL is written when setMode was not called; getMode returns null in that case.
        __outBundle.putSerializable("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
      }
      return __outBundle;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
      // Reads only the map, so before setMode it returns null, not the CONTROL default.
      return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment that = (ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment) object;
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
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRuleFragmentToAutomationMonodirectionalDetailsFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRuleFragment_to_automationMonodirectionalDetailsFragment;
    }
  }

  /**
   * Carries username, an int home id, three boolean flags and an optional accessory MAC address
   * string.
   */
  public static class ActionAddRuleFragmentToRuleEffectNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToRuleEffectNavigation(@NonNull String username, int homeId,
        boolean isFirstRuleEffectAnAutomationAction, boolean isFirstRuleEffectFromCORE,
        boolean isConditionFromCORE) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // Primitives are boxed into the map. The constructor puts all four of these keys, so the
      // unboxing getters below always find a value.
      this.arguments.put("homeId", homeId);
      this.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
      this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
      this.arguments.put("isConditionFromCORE", isConditionFromCORE);
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setIsFirstRuleEffectAnAutomationAction(
        boolean isFirstRuleEffectAnAutomationAction) {
      this.arguments.put("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setIsFirstRuleEffectFromCORE(
        boolean isFirstRuleEffectFromCORE) {
      this.arguments.put("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setIsConditionFromCORE(
        boolean isConditionFromCORE) {
      this.arguments.put("isConditionFromCORE", isConditionFromCORE);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToRuleEffectNavigation setRuleAccessoryMacAddress(
        @Nullable String ruleAccessoryMacAddress) {
      // A null address is stored as an entry, which getArguments and equals then treat as set.
      this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        // The (int) cast on an Object unboxes through Integer; the constructor's put makes sure a
        // value is present here.
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("isFirstRuleEffectAnAutomationAction")) {
        boolean isFirstRuleEffectAnAutomationAction = (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
        __outBundle.putBoolean("isFirstRuleEffectAnAutomationAction", isFirstRuleEffectAnAutomationAction);
      }
      if (arguments.containsKey("isFirstRuleEffectFromCORE")) {
        boolean isFirstRuleEffectFromCORE = (boolean) arguments.get("isFirstRuleEffectFromCORE");
        __outBundle.putBoolean("isFirstRuleEffectFromCORE", isFirstRuleEffectFromCORE);
      }
      if (arguments.containsKey("isConditionFromCORE")) {
        boolean isConditionFromCORE = (boolean) arguments.get("isConditionFromCORE");
        __outBundle.putBoolean("isConditionFromCORE", isConditionFromCORE);
      }
      if (arguments.containsKey("ruleAccessoryMacAddress")) {
        String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
        __outBundle.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      } else {
        // An unset address is written as an explicit null, so the destination finds the key
        // present with no value.
        __outBundle.putString("ruleAccessoryMacAddress", null);
      }
      return __outBundle;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes directly without a presence check, which works because the constructor always
      // stores homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstRuleEffectAnAutomationAction() {
      // Unboxed without a presence check, like the other two flags, because the constructor always
      // stores them.
      return (boolean) arguments.get("isFirstRuleEffectAnAutomationAction");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstRuleEffectFromCORE() {
      return (boolean) arguments.get("isFirstRuleEffectFromCORE");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsConditionFromCORE() {
      return (boolean) arguments.get("isConditionFromCORE");
    }

    @Nullable
    public String getRuleAccessoryMacAddress() {
      // Returns null both when the address was never set and when null was set explicitly; only
      // equals tells the two apart.
      return (String) arguments.get("ruleAccessoryMacAddress");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToRuleEffectNavigation that = (ActionAddRuleFragmentToRuleEffectNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("isFirstRuleEffectAnAutomationAction") != that.arguments.containsKey("isFirstRuleEffectAnAutomationAction")) {
        return false;
      }
      if (getIsFirstRuleEffectAnAutomationAction() != that.getIsFirstRuleEffectAnAutomationAction()) {
        return false;
      }
      if (arguments.containsKey("isFirstRuleEffectFromCORE") != that.arguments.containsKey("isFirstRuleEffectFromCORE")) {
        return false;
      }
      if (getIsFirstRuleEffectFromCORE() != that.getIsFirstRuleEffectFromCORE()) {
        return false;
      }
      if (arguments.containsKey("isConditionFromCORE") != that.arguments.containsKey("isConditionFromCORE")) {
        return false;
      }
      if (getIsConditionFromCORE() != that.getIsConditionFromCORE()) {
        return false;
      }
      if (arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
        return false;
      }
      if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      // Each flag adds 1 for true and 0 for false at its step; for example flags true, false, true
      // add 1, 0 and 1 at three successive multiplications by 31.
      result = 31 * result + (getIsFirstRuleEffectAnAutomationAction() ? 1 : 0);
      result = 31 * result + (getIsFirstRuleEffectFromCORE() ? 1 : 0);
      result = 31 * result + (getIsConditionFromCORE() ? 1 : 0);
      result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRuleFragmentToRuleEffectNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstRuleEffectAnAutomationAction=" + getIsFirstRuleEffectAnAutomationAction()
          + ", isFirstRuleEffectFromCORE=" + getIsFirstRuleEffectFromCORE()
          + ", isConditionFromCORE=" + getIsConditionFromCORE()
          + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRuleFragment_to_ruleEffectNavigation;
    }
  }

  /**
   * Carries username, the home id as a String under currentHomeId, and an optional accessory MAC
   * address.
   */
  public static class ActionAddRuleFragmentToSelectConditionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddRuleFragmentToSelectConditionFragment(@NonNull String username,
        @NonNull String currentHomeId) {
      // username is checked and stored before currentHomeId, so a null currentHomeId throws after
      // the first put; the object is not returned either way.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRuleFragmentToSelectConditionFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddRuleFragmentToSelectConditionFragment setCurrentHomeId(
        @NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToSelectConditionFragment setRuleAccessoryMacAddress(
        @Nullable String ruleAccessoryMacAddress) {
      // Accepts null and stores it as an entry, the same as the rule-effect action's setter.
      this.arguments.put("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("currentHomeId")) {
        String currentHomeId = (String) arguments.get("currentHomeId");
        __outBundle.putString("currentHomeId", currentHomeId);
      }
      if (arguments.containsKey("ruleAccessoryMacAddress")) {
        String ruleAccessoryMacAddress = (String) arguments.get("ruleAccessoryMacAddress");
        __outBundle.putString("ruleAccessoryMacAddress", ruleAccessoryMacAddress);
      } else {
        // An absent address becomes an explicit null entry, the same as in the rule-effect
        // action's Bundle.
        __outBundle.putString("ruleAccessoryMacAddress", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentHomeId() {
      return (String) arguments.get("currentHomeId");
    }

    @Nullable
    public String getRuleAccessoryMacAddress() {
      return (String) arguments.get("ruleAccessoryMacAddress");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToSelectConditionFragment that = (ActionAddRuleFragmentToSelectConditionFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("currentHomeId") != that.arguments.containsKey("currentHomeId")) {
        return false;
      }
      if (getCurrentHomeId() != null ? !getCurrentHomeId().equals(that.getCurrentHomeId()) : that.getCurrentHomeId() != null) {
        return false;
      }
      if (arguments.containsKey("ruleAccessoryMacAddress") != that.arguments.containsKey("ruleAccessoryMacAddress")) {
        return false;
      }
      if (getRuleAccessoryMacAddress() != null ? !getRuleAccessoryMacAddress().equals(that.getRuleAccessoryMacAddress()) : that.getRuleAccessoryMacAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getRuleAccessoryMacAddress() != null ? getRuleAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddRuleFragmentToSelectConditionFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", ruleAccessoryMacAddress=" + getRuleAccessoryMacAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addRuleFragment_to_selectConditionFragment;
    }
  }

  /**
   * Carries a required ConditionTime and an optional edit-mode flag.
   */
  public static class ActionAddRuleFragmentToTimeConditionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddRuleFragmentToTimeConditionFragment(@NonNull ConditionTime conditionTime) {
      // Only this argument is required, so it is the only check the constructor makes.
      if (conditionTime == null) {
        throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionTime", conditionTime);
    }

    @NonNull
    public ActionAddRuleFragmentToTimeConditionFragment setConditionTime(
        @NonNull ConditionTime conditionTime) {
      if (conditionTime == null) {
        throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionTime", conditionTime);
      return this;
    }

    @NonNull
    public ActionAddRuleFragmentToTimeConditionFragment setIsEditMode(boolean isEditMode) {
      // The flag is stored boxed, so an explicit false still counts as set for equals.
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conditionTime")) {
        ConditionTime conditionTime = (ConditionTime) arguments.get("conditionTime");
        // ConditionTime's declared type picks putParcelable or putSerializable at runtime; if it
        // is neither, building the Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ConditionTime.class) || conditionTime == null) {
          __outBundle.putParcelable("conditionTime", (Parcelable) Parcelable.class.cast(conditionTime));
        } else if (Serializable.class.isAssignableFrom(ConditionTime.class)) {
          __outBundle.putSerializable("conditionTime", (Serializable) Serializable.class.cast(conditionTime));
        } else {
          throw new UnsupportedOperationException(ConditionTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __outBundle.putBoolean("isEditMode", isEditMode);
      } else {
        // false is written when setIsEditMode was never called, and getIsEditMode reports the same
        // value.
        __outBundle.putBoolean("isEditMode", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionTime getConditionTime() {
      return (ConditionTime) arguments.get("conditionTime");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      // The short-circuit on containsKey keeps an unset flag at false instead of unboxing a
      // missing entry, in line with the Bundle default.
      return arguments.containsKey("isEditMode") && (boolean) arguments.get("isEditMode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddRuleFragmentToTimeConditionFragment that = (ActionAddRuleFragmentToTimeConditionFragment) object;
      if (arguments.containsKey("conditionTime") != that.arguments.containsKey("conditionTime")) {
        return false;
      }
      if (getConditionTime() != null ? !getConditionTime().equals(that.getConditionTime()) : that.getConditionTime() != null) {
        return false;
      }
      // An explicit setIsEditMode(false) makes this object unequal to one that never set the flag,
      // though both report false and write false to the Bundle.
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (getIsEditMode() != that.getIsEditMode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With conditionTime hash h, isEditMode true and action id a: 1 becomes 31 + h, then 962 +
      // 31h, then 29822 + 961h + a, with int overflow wrapping. An unset flag adds 0 at the middle
      // step, the same as an explicit false.
      result = 31 * result + (getConditionTime() != null ? getConditionTime().hashCode() : 0);
      result = 31 * result + (getIsEditMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The edit flag prints as false when unset, because toString reads it through getIsEditMode.
      return "ActionAddRuleFragmentToTimeConditionFragment(actionId=" + getActionId() + "){"
          + "conditionTime=" + getConditionTime()
          + ", isEditMode=" + getIsEditMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // Selects the action that leads to the time-condition destination; the Bundle built above
      // goes with it.
      return R.id.action_addRuleFragment_to_timeConditionFragment;
    }
  }
}
