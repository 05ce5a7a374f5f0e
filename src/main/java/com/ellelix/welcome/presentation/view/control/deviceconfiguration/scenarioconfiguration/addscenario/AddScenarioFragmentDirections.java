/*
 * Builds the navigation requests that leave the add-scenario screen, with one nested NavDirections
 * class per target screen, each pairing a fixed action id with a set of named arguments. Each
 * static factory at the top takes the arguments that have no default and passes them to the
 * private constructor of its class, which rejects nulls and stores them in a per-instance HashMap.
 * Chained setters on the returned object then add or replace entries in that same map. When the
 * Navigation library asks for getArguments, the map is copied into a fresh Bundle under the same
 * keys, with defaults written for optional keys that were never set. equals, hashCode and toString
 * read the same map, so two requests with the same action id and the same entries compare equal.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional.AutomationMonodirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.icon.IconViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddScenarioFragmentDirections {
  /**
   * Private, so the outer class is reached only through its static factory methods and is never
   * instantiated.
   */
  private AddScenarioFragmentDirections() {
  }

  /**
   * Only iconType is demanded here. currentIcon and iconSubType are optional and are added with
   * the returned object's setters before navigating. A null iconType makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionAddScenarioFragmentToIconFragment actionAddScenarioFragmentToIconFragment(
      @NonNull IconViewModel.IconType iconType) {
    return new ActionAddScenarioFragmentToIconFragment(iconType);
  }

  /**
   * All three strings are required, and passing null for any of them throws
   * IllegalArgumentException from the constructor. This target has no optional arguments, so the
   * returned object is complete as it stands.
   */
  @NonNull
  public static ActionAddScenarioFragmentToAddScenarioAutomationFragment actionAddScenarioFragmentToAddScenarioAutomationFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String accessoryMacAddress) {
    return new ActionAddScenarioFragmentToAddScenarioAutomationFragment(username, homeId, accessoryMacAddress);
  }

  /**
   * automationId is an int here, unlike the String automationId taken by the two details factories
   * below. It is stored boxed and later written with putInt. Only
   * currentSelectedAutomationActionType is left optional.
   */
  @NonNull
  public static ActionAddScenarioFragmentToAddScenarioAutomationActionFragment actionAddScenarioFragmentToAddScenarioAutomationActionFragment(
      @NonNull String username, @NonNull String homeId, int automationId) {
    return new ActionAddScenarioFragmentToAddScenarioAutomationActionFragment(username, homeId, automationId);
  }

  /**
   * The long is boxed into the map as a Long. There is no null check because a primitive cannot be
   * null.
   */
  @NonNull
  public static ActionAddScenarioFragmentToAutomationDelayFragment actionAddScenarioFragmentToAutomationDelayFragment(
      long automationDelay) {
    return new ActionAddScenarioFragmentToAutomationDelayFragment(automationDelay);
  }

  /**
   * Parameter order is automationId, username, homeId, which differs from the monodirectional
   * factory below. Swapping two String arguments still compiles but stores each value under the
   * other key.
   */
  @NonNull
  public static ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 actionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2(
      @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
    return new ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2(automationId, username, homeId);
  }

  /**
   * Takes the same three required Strings as the bidirectional factory, but ordered username,
   * homeId, automationId. isSelectingAction and mode are left to setters and receive defaults in
   * getArguments.
   */
  @NonNull
  public static ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 actionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2(
      @NonNull String username, @NonNull String homeId, @NonNull String automationId) {
    return new ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2(username, homeId, automationId);
  }

  /**
   * Request for the icon picker. iconType is required, currentIcon may be null, and iconSubType
   * falls back to IconSubType.NULL in the Bundle when it was never set.
   */
  public static class ActionAddScenarioFragmentToIconFragment implements NavDirections {
    /**
     * Raw map from argument name to value, read back with casts. equals compares key presence as
     * well as values, so a key mapped to null is not treated the same as an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddScenarioFragmentToIconFragment(@NonNull IconViewModel.IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
    }

    @NonNull
    public ActionAddScenarioFragmentToIconFragment setCurrentIcon(@Nullable String currentIcon) {
      this.arguments.put("currentIcon", currentIcon);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToIconFragment setIconType(@NonNull IconViewModel.IconType iconType) {
      if (iconType == null) {
        throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("iconType", iconType);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToIconFragment setIconSubType(@NonNull IconViewModel.IconSubType iconSubType) {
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
      // A new Bundle is built on every call, so later setter calls are reflected in the next call,
      // and a Bundle already handed out is not changed by them.
      Bundle __result = new Bundle();
      // currentIcon is always written, as null when absent, so every Bundle this class produces
      // contains the key.
      if (arguments.containsKey("currentIcon")) {
        String currentIcon = (String) arguments.get("currentIcon");
        __result.putString("currentIcon", currentIcon);
      } else {
        __result.putString("currentIcon", null);
      }
      if (arguments.containsKey("iconType")) {
        IconViewModel.IconType iconType = (IconViewModel.IconType) arguments.get("iconType");
        // The branch is chosen by the declared type, not the value. A Parcelable type, or a null
        // value (Class.cast passes null through), goes to putParcelable. Otherwise a Serializable
        // type goes to putSerializable. Any other type throws UnsupportedOperationException only
        // when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) || iconType == null) {
          __result.putParcelable("iconType", (Parcelable) Parcelable.class.cast(iconType));
        } else if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
          __result.putSerializable("iconType", (Serializable) Serializable.class.cast(iconType));
        } else {
          throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same declared-type selection as iconType, but this key has a fallback when the setter was
      // never called.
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
        // The constant IconSubType.NULL is written rather than leaving the key out. The call
        // compiles only because IconSubType is Serializable.
        __result.putSerializable("iconSubType", IconViewModel.IconSubType.NULL);
      }
      return __result;
    }

    @Nullable
    public String getCurrentIcon() {
      // Returns null both when currentIcon was set to null and when it was never set. Use the
      // map's key presence to tell the two apart.
      return (String) arguments.get("currentIcon");
    }

    @NonNull
    public IconViewModel.IconType getIconType() {
      return (IconViewModel.IconType) arguments.get("iconType");
    }

    @NonNull
    public IconViewModel.IconSubType getIconSubType() {
      // Reads the map directly, so it does not see the IconSubType.NULL fallback that getArguments
      // writes, and yields null when the setter was never called.
      return (IconViewModel.IconSubType) arguments.get("iconSubType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is used rather than instanceof, so only objects of exactly this class can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToIconFragment that = (ActionAddScenarioFragmentToIconFragment) object;
      // Each argument is compared in two steps: first presence of its key, then its value with a
      // null-tolerant equals. The action id is compared last.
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
      // Starts at 1 and folds each argument in as result = 31 * result + h, in the order equals
      // checks them, with 0 for null. int overflow simply wraps. Example: with currentIcon and
      // iconSubType null and iconType hashing to h, the steps give 31, then 961 + h, then 31 *
      // (961 + h), and finally 961 * (961 + h) + action id.
      int result = 1;
      result = 31 * result + (getCurrentIcon() != null ? getCurrentIcon().hashCode() : 0);
      result = 31 * result + (getIconType() != null ? getIconType().hashCode() : 0);
      result = 31 * result + (getIconSubType() != null ? getIconSubType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so unset optional arguments print as null rather than as the
      // defaults getArguments would write.
      return "ActionAddScenarioFragmentToIconFragment(actionId=" + getActionId() + "){"
          + "currentIcon=" + getCurrentIcon()
          + ", iconType=" + getIconType()
          + ", iconSubType=" + getIconSubType()
          + "}";
    }

    /**
     * Ties this request to its action in the navigation graph. NavController.navigate uses this id
     * together with getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_iconFragment;
    }
  }

  /**
   * Request for the one-way automation details screen. It takes three required Strings plus
   * optional isSelectingAction (Bundle default false) and mode (Bundle default Mode.CONTROL).
   */
  public static class ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each argument in turn, so a null homeId throws after username has already
     * entered the map. The object is never returned in that case, so the partial map cannot be
     * reached.
     */
    private ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2(@NonNull String username,
        @NonNull String homeId, @NonNull String automationId) {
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
    public ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 setIsSelectingAction(      boolean isSelectingAction) {
      this.arguments.put("isSelectingAction", isSelectingAction);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 setMode(
        @NonNull AutomationMonodirectionalDetailsViewModel.Mode mode) {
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
      Bundle __result = new Bundle();
      // isSelectingAction is always written, as false when unset, so the key is present in every
      // Bundle this class produces.
      if (arguments.containsKey("isSelectingAction")) {
        boolean isSelectingAction = (boolean) arguments.get("isSelectingAction");
        __result.putBoolean("isSelectingAction", isSelectingAction);
      } else {
        __result.putBoolean("isSelectingAction", false);
      }
      // The required Strings are guarded by containsKey like every other key. The constructor has
      // already put them and nothing removes keys, so these branches always run.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __result.putString("automationId", automationId);
      }
      if (arguments.containsKey("mode")) {
        AutomationMonodirectionalDetailsViewModel.Mode mode = (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
        // Same selection by declared type as in the icon request. The Mode.CONTROL default below
        // goes through putSerializable, which compiles only because Mode is Serializable.
        if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
      }
      return __result;
    }

    public boolean getIsSelectingAction() {
      return (boolean) arguments.get("isSelectingAction");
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

    @NonNull
    public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
      // Returns null when mode was never set, while the Bundle carries Mode.CONTROL in that case.
      return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2 that = (ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2) object;
      // Same two-step check per argument as the icon request, taken in declaration order:
      // isSelectingAction, username, homeId, automationId, mode, then the action id.
      if (arguments.containsKey("isSelectingAction") != that.arguments.containsKey("isSelectingAction")) {
        return false;
      }
      if (getIsSelectingAction() != that.getIsSelectingAction()) {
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
      // A boolean contributes 1 for true and 0 for false. Starting from 1, true gives 31 * 1 + 1 =
      // 32 and false gives 31, before the String hashes are folded in.
      result = 31 * result + (getIsSelectingAction() ? 1 : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddScenarioFragmentToAutomationMonodirectionalDetailsFragment2(actionId=" + getActionId() + "){"
          + "isSelectingAction=" + getIsSelectingAction()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }

    /**
     * Action id for this target. It is compared in equals and folded into hashCode, so requests to
     * different targets differ even when their arguments match.
     */
    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_automationMonodirectionalDetailsFragment2;
    }
  }

  /**
   * Request for the delay editor. Its single long argument is required and has no default, so
   * getArguments writes only what the constructor or setter stored.
   */
  public static class ActionAddScenarioFragmentToAutomationDelayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stored without any range check, so any long, including zero or a negative value, is
     * accepted.
     */
    private ActionAddScenarioFragmentToAutomationDelayFragment(long automationDelay) {
      arguments.put("automationDelay", automationDelay);
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationDelayFragment setAutomationDelay(
        long automationDelay) {
      this.arguments.put("automationDelay", automationDelay);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present from the constructor, so the Bundle always carries
      // automationDelay as a long.
      if (arguments.containsKey("automationDelay")) {
        long automationDelay = (long) arguments.get("automationDelay");
        __result.putLong("automationDelay", automationDelay);
      }
      return __result;
    }

    public long getAutomationDelay() {
      // Unboxes the stored Long. The constructor guarantees the key exists.
      return (long) arguments.get("automationDelay");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToAutomationDelayFragment that = (ActionAddScenarioFragmentToAutomationDelayFragment) object;
      // Presence always matches here, because both objects set the key in their constructors. The
      // deciding comparison is the long value below.
      if (arguments.containsKey("automationDelay") != that.arguments.containsKey("automationDelay")) {
        return false;
      }
      if (getAutomationDelay() != that.getAutomationDelay()) {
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
      // Folds the 64-bit delay into 32 bits by XORing its high and low halves, as Long.hashCode
      // does. For example, 5000 gives 5000, while 4294967296 (2^32) gives 1, because the high half
      // 1 is XORed onto a low half of 0.
      result = 31 * result + (int) (getAutomationDelay() ^ (getAutomationDelay() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddScenarioFragmentToAutomationDelayFragment(actionId=" + getActionId() + "){"
          + "automationDelay=" + getAutomationDelay()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_automationDelayFragment;
    }
  }

  /**
   * Request for the two-way automation details screen. It takes three required Strings and four
   * optional arguments, whose Bundle defaults are false, Mode.CONTROL, -1 and
   * Tile.OperatingStatus.OK.
   */
  public static class ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validation order follows the parameter order, so a null automationId is reported before the
     * other two arguments are looked at.
     */
    private ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2(
        @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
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
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setIsSelectingAction(      boolean isSelectingAction) {
      // Boxed to Boolean. If never called, getArguments writes false.
      this.arguments.put("isSelectingAction", isSelectingAction);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setMode(
        @NonNull AutomationBidirectionalDetailsViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setProgress(int progress) {
      this.arguments.put("progress", progress);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 setDummyState(
        @NonNull Tile.OperatingStatus dummyState) {
      if (dummyState == null) {
        throw new IllegalArgumentException("Argument \"dummyState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyState", dummyState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSelectingAction")) {
        boolean isSelectingAction = (boolean) arguments.get("isSelectingAction");
        __result.putBoolean("isSelectingAction", isSelectingAction);
      } else {
        __result.putBoolean("isSelectingAction", false);
      }
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __result.putString("automationId", automationId);
      }
      if (arguments.containsKey("mode")) {
        AutomationBidirectionalDetailsViewModel.Mode mode = (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
        // Same declared-type selection as before. When mode is absent, the else branch writes this
        // class's Mode.CONTROL.
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationBidirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("mode", AutomationBidirectionalDetailsViewModel.Mode.CONTROL);
      }
      if (arguments.containsKey("progress")) {
        int progress = (int) arguments.get("progress");
        __result.putInt("progress", progress);
      } else {
        // -1 is written when progress is unset, so every Bundle carries an int progress.
        __result.putInt("progress", -1);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("dummyState")) {
        Tile.OperatingStatus dummyState = (Tile.OperatingStatus) arguments.get("dummyState");
        // A set value goes through the same declared-type check as mode. The OK fallback below
        // uses putSerializable, which compiles only because OperatingStatus is Serializable.
        if (Parcelable.class.isAssignableFrom(Tile.OperatingStatus.class) || dummyState == null) {
          __result.putParcelable("dummyState", (Parcelable) Parcelable.class.cast(dummyState));
        } else if (Serializable.class.isAssignableFrom(Tile.OperatingStatus.class)) {
          __result.putSerializable("dummyState", (Serializable) Serializable.class.cast(dummyState));
        } else {
          throw new UnsupportedOperationException(Tile.OperatingStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("dummyState", Tile.OperatingStatus.OK);
      }
      return __result;
    }

    public boolean getIsSelectingAction() {
      return (boolean) arguments.get("isSelectingAction");
    }

    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @NonNull
    public AutomationBidirectionalDetailsViewModel.Mode getMode() {
      return (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    public int getProgress() {
      // Applies the same -1 fallback as getArguments, so this getter works whether or not
      // setProgress was called.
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

    @NonNull
    public Tile.OperatingStatus getDummyState() {
      // Returns null when dummyState was never set, while the Bundle carries OK in that case.
      return (Tile.OperatingStatus) arguments.get("dummyState");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2 that = (ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2) object;
      if (arguments.containsKey("isSelectingAction") != that.arguments.containsKey("isSelectingAction")) {
        return false;
      }
      if (getIsSelectingAction() != that.getIsSelectingAction()) {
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
      // Because presence is compared first, an object with progress set to -1 is not equal to one
      // without progress, even though getProgress returns -1 for both and their hash codes match.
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
      if (arguments.containsKey("dummyState") != that.arguments.containsKey("dummyState")) {
        return false;
      }
      if (getDummyState() != null ? !getDummyState().equals(that.getDummyState()) : that.getDummyState() != null) {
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
      result = 31 * result + (getIsSelectingAction() ? 1 : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // progress is added as its raw int, so the default -1 makes this step 31 * result - 1.
      result = 31 * result + getProgress();
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getDummyState() != null ? getDummyState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddScenarioFragmentToAutomationBidirectionalDetailsFragment2(actionId=" + getActionId() + "){"
          + "isSelectingAction=" + getIsSelectingAction()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + ", progress=" + getProgress()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", dummyState=" + getDummyState()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_automationBidirectionalDetailsFragment2;
    }
  }

  /**
   * Request with exactly three required Strings and no optional arguments, so its Bundle always
   * holds those three keys and nothing else.
   */
  public static class ActionAddScenarioFragmentToAddScenarioAutomationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each null check comes before its put, so the map never holds a null under these keys.
     */
    private ActionAddScenarioFragmentToAddScenarioAutomationFragment(@NonNull String username,
        @NonNull String homeId, @NonNull String accessoryMacAddress) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationFragment setAccessoryMacAddress(
        @NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No defaults are needed, because the constructor set every key and the setters only replace
      // values.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      }
      return __result;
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
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToAddScenarioAutomationFragment that = (ActionAddScenarioFragmentToAddScenarioAutomationFragment) object;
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
      // The last argument compared before the action id. All three presence checks always pass,
      // because the constructor fills each key.
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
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
      // Folds the three String hashes in constructor order. Swapping username and homeId changes
      // the result, since each earlier hash is multiplied by 31 once more.
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddScenarioFragmentToAddScenarioAutomationFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_addScenarioAutomationFragment;
    }
  }

  /**
   * Request whose automationId is an int. username and homeId are required Strings, and
   * currentSelectedAutomationActionType is an optional, nullable String that the Bundle carries as
   * null when unset.
   */
  public static class ActionAddScenarioFragmentToAddScenarioAutomationActionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * automationId needs no null check as a primitive. It is boxed to Integer, and any int,
     * including 0 or a negative value, is accepted.
     */
    private ActionAddScenarioFragmentToAddScenarioAutomationActionFragment(@NonNull String username,
        @NonNull String homeId, int automationId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      this.arguments.put("automationId", automationId);
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationActionFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationActionFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationActionFragment setAutomationId(
        int automationId) {
      // Replaces the boxed int stored by the constructor, so the key stays present.
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAddScenarioFragmentToAddScenarioAutomationActionFragment setCurrentSelectedAutomationActionType(
        @Nullable String currentSelectedAutomationActionType) {
      // Null is accepted and stored as a present key.
      this.arguments.put("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationId")) {
        int automationId = (int) arguments.get("automationId");
        __result.putInt("automationId", automationId);
      }
      // The key is always written, as null when unset, so the Bundle has the same key set whether
      // or not the setter was called.
      if (arguments.containsKey("currentSelectedAutomationActionType")) {
        String currentSelectedAutomationActionType = (String) arguments.get("currentSelectedAutomationActionType");
        __result.putString("currentSelectedAutomationActionType", currentSelectedAutomationActionType);
      } else {
        __result.putString("currentSelectedAutomationActionType", null);
      }
      return __result;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    public int getAutomationId() {
      // Unboxes the Integer stored by the constructor, which always sets this key.
      return (int) arguments.get("automationId");
    }

    @Nullable
    public String getCurrentSelectedAutomationActionType() {
      return (String) arguments.get("currentSelectedAutomationActionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddScenarioFragmentToAddScenarioAutomationActionFragment that = (ActionAddScenarioFragmentToAddScenarioAutomationActionFragment) object;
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
      if (getAutomationId() != that.getAutomationId()) {
        return false;
      }
      // A never-set action type and one set to null both read as null, but the presence check
      // makes the two objects unequal.
      if (arguments.containsKey("currentSelectedAutomationActionType") != that.arguments.containsKey("currentSelectedAutomationActionType")) {
        return false;
      }
      if (getCurrentSelectedAutomationActionType() != null ? !getCurrentSelectedAutomationActionType().equals(that.getCurrentSelectedAutomationActionType()) : that.getCurrentSelectedAutomationActionType() != null) {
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
      // The int id is folded in directly. Example: with username and homeId hashing to a and b, an
      // id of 7 and no action type, the value after this step is 31 * (31 * (31 + a) + b) + 7; the
      // null action type then multiplies it by 31, and the action id is folded in last.
      result = 31 * result + getAutomationId();
      result = 31 * result + (getCurrentSelectedAutomationActionType() != null ? getCurrentSelectedAutomationActionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddScenarioFragmentToAddScenarioAutomationActionFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", currentSelectedAutomationActionType=" + getCurrentSelectedAutomationActionType()
          + "}";
    }

    /**
     * Action id consumed by NavController.navigate together with the Bundle from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_addScenarioFragment_to_addScenarioAutomationActionFragment;
    }
  }
}
