/*
 * Builds the navigation requests that leave the home device and environment list screen, one
 * nested NavDirections class for each of five destinations. Callers get an instance from a static
 * factory, which passes the required arguments to a private constructor that rejects nulls. They
 * may chain setters for optional arguments, then hand the object to the Navigation library, which
 * reads getActionId and getArguments. Each instance keeps its arguments in a private HashMap keyed
 * by argument name. getArguments copies that map into a Bundle and fills defaults for optional
 * keys, and equals, hashCode and toString read the same map.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Sensor;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action classes, so every navigation request from the list
 * screen is built through one of the methods below.
 */
public class HomeDeviceEnvironmentListFragmentDirections {
  /**
   * The private constructor blocks instantiation, because all entry points are static.
   */
  private HomeDeviceEnvironmentListFragmentDirections() {
  }

  /**
   * Takes no parameters because this action has only optional arguments: mode, environmentName and
   * environmentIdOnCloud. Unset values are filled in by getArguments, and mode falls back to
   * CONFIGURATION there.
   */
  @NonNull
  public static ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment actionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment(
      ) {
    return new ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment();
  }

  /**
   * homeId is a primitive int here, while the other actions in this class take homeId as a String.
   * A caller moving between actions must convert it, and 0 is a valid value that is stored as
   * given.
   */
  @NonNull
  public static ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment actionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment(
      @NonNull String username, int homeId, @NonNull HomeDeviceEnvironmentListViewModel.EntryMode entryMode) {
    return new ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment(username, homeId, entryMode);
  }

  /**
   * Both arguments are required. The constructor throws IllegalArgumentException on a null, so a
   * bad value fails here rather than on the destination screen.
   */
  @NonNull
  public static ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment actionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment(
      @NonNull String username, @NonNull String homeId) {
    return new ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment(username, homeId);
  }

  /**
   * All four arguments are required and checked for null in the constructor in declaration order.
   * A null automationId is therefore reported only after username and homeId have passed their
   * checks.
   */
  @NonNull
  public static ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings actionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings(
      @NonNull String username, @NonNull String homeId, @NonNull String automationId,
      @NonNull AutomationSettingsViewModel.Nav mode) {
    return new ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings(username, homeId, automationId, mode);
  }

  /**
   * sensorName and sensorEnvironment may be null, and the other five arguments may not.
   * sensorIdOnAccessory is not a parameter, so it stays unset unless setSensorIdOnAccessory is
   * chained on the result.
   */
  @NonNull
  public static ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation actionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation(
      @Nullable String sensorName, @Nullable String sensorEnvironment, @NonNull String username,
      @NonNull String homeId, @NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection,
      @NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode,
      @NonNull Sensor.Type sensorType) {
    return new ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation(sensorName, sensorEnvironment, username, homeId, sensorConnection, entryMode, sensorType);
  }

  /**
   * Carries only optional arguments. Its map starts empty and gains keys only through the three
   * setters, which matters for equals because a key's presence is compared separately from its
   * value.
   */
  public static class ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key present with a null value is distinct from an
     * absent key for containsKey, and equals relies on that difference.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method.
     */
    private ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment() {
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment setMode(
        @NonNull DialogCreateEnvironmentFragment.Mode mode) {
      // Checks for null at run time because the annotation alone does not stop a null from a
      // caller. As a result the map never holds a null mode.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier mode, and the setter returns this so calls can be chained.
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment setEnvironmentName(
        @Nullable String environmentName) {
      // A null value is stored as well, which records the key. After setEnvironmentName(null),
      // equals treats the instance differently from one where the setter was never called.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(
        @Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changes to the returned Bundle do not reach the
      // map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        // Chooses how mode goes into the Bundle from the declared type, not from the runtime
        // value. A Parcelable type uses putParcelable, and Class.cast(null) yields null, so the
        // null case also lands there. Otherwise a Serializable type uses putSerializable, and
        // every Java enum is Serializable. Any other type throws.
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          // Reached only when the declared mode type is neither Parcelable nor Serializable, so
          // for a given type this branch either always or never runs.
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setMode was never called, the Bundle still carries a mode and the destination reads
        // CONFIGURATION.
        __outBundle.putSerializable("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
      }
      if (arguments.containsKey("environmentName")) {
        __outBundle.putString("environmentName", (String) arguments.get("environmentName"));
      } else {
        // An absent optional string is written as an explicit null. The Bundle therefore always
        // contains all three keys, whatever setters were used.
        __outBundle.putString("environmentName",  null);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        __outBundle.putString("environmentIdOnCloud", (String) arguments.get("environmentIdOnCloud"));
      } else {
        __outBundle.putString("environmentIdOnCloud",  null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DialogCreateEnvironmentFragment.Mode getMode() {
      // Returns null when setMode was never called, even though getArguments would send
      // CONFIGURATION. Code that needs the effective mode should read the Bundle instead.
      return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }

    @Override
    public boolean equals(Object object) {
      // A reference to itself is equal without checking any argument.
      if (this == object) {
          return true;
      }
      // Compares exact runtime classes, so another NavDirections type with the same arguments is
      // never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment that = (ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment) object;
      // Presence is compared before value. An instance with mode set to CONFIGURATION is not equal
      // to one that never set mode, although both Bundles carry the same value.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      // Null-safe value comparison. Two nulls match, and otherwise equals is delegated to the
      // non-null side.
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("environmentName") != that.arguments.containsKey("environmentName")) {
        return false;
      }
      // Because a null is stored as a key, a pair where one side set null and the other never set
      // the value already returned false at the presence check above.
      if (getEnvironmentName() != null ? !getEnvironmentName().equals(that.getEnvironmentName()) : that.getEnvironmentName() != null) {
        return false;
      }
      if (arguments.containsKey("environmentIdOnCloud") != that.arguments.containsKey("environmentIdOnCloud")) {
        return false;
      }
      if (getEnvironmentIdOnCloud() != null ? !getEnvironmentIdOnCloud().equals(that.getEnvironmentIdOnCloud()) : that.getEnvironmentIdOnCloud() != null) {
        return false;
      }
      // getActionId is a constant for this class, so after the class check this comparison always
      // passes. It is kept alongside the argument checks.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each value in the same order as equals, so equal instances get equal hashes. Null
      // contributes 0, and an unset mode also gives 0 here because getMode returns null.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      // The action id is folded in last. The int arithmetic may overflow and wrap, which Java
      // permits for hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset mode shows as null here even though the Bundle would
      // carry CONFIGURATION.
      return "ActionHomeDeviceEnvironmentListFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action, which the Navigation library uses to find the
      // destination and its argument definitions.
      return R.id.action_homeDeviceEnvironmentListFragment_to_dialogCreateEnvironmentFragment;
    }
  }

  /**
   * Three required arguments are set at construction, and two optional environment strings can be
   * chained on. homeId is kept as a boxed Integer in the map.
   */
  public static class ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment implements NavDirections {
    /**
     * Shared by the constructor, setters, getters, getArguments, equals and hashCode. It is the
     * single source of every argument value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * username is stored before entryMode is checked. A null entryMode throws after that store,
     * but the instance is never returned, so the partial map is not reached.
     */
    private ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment(@NonNull String username,
        int homeId, @NonNull HomeDeviceEnvironmentListViewModel.EntryMode entryMode) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // The int is autoboxed to Integer when stored. getHomeId unboxes it again, so the key must
      // stay present, which the constructor ensures.
      this.arguments.put("homeId", homeId);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment setHomeId(int homeId) {
      // No range check, so negative and zero ids are stored as given.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment setEntryMode(
        @NonNull HomeDeviceEnvironmentListViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment setEnvironmentName(
        @Nullable String environmentName) {
      // Storing null marks the key as present, as in the dialog action above.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment setEnvironmentIdOnCloud(
        @Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The required keys are always present because the constructor fills them, so these branches
      // have no else and no default.
      if (arguments.containsKey("username")) {
        __outBundle.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        // Unboxes the stored Integer and writes it with putInt, so the destination reads an int,
        // not a string.
        __outBundle.putInt("homeId", (int) arguments.get("homeId"));
      }
      if (arguments.containsKey("entryMode")) {
        HomeDeviceEnvironmentListViewModel.EntryMode entryMode = (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
        // Same type-based choice as the other enum-like arguments. It goes to putParcelable if the
        // type is Parcelable and to putSerializable otherwise, including for an enum.
        if (Parcelable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(HomeDeviceEnvironmentListViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(HomeDeviceEnvironmentListViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("environmentName")) {
        __outBundle.putString("environmentName", (String) arguments.get("environmentName"));
      } else {
        // Both optional strings are always written, so the destination Bundle has five keys
        // whatever setters were called.
        __outBundle.putString("environmentName",  null);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        __outBundle.putString("environmentIdOnCloud", (String) arguments.get("environmentIdOnCloud"));
      } else {
        __outBundle.putString("environmentIdOnCloud",  null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // The cast unboxes the stored Integer. It relies on the constructor having always put
      // homeId, since an absent key would give null here.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeDeviceEnvironmentListViewModel.EntryMode getEntryMode() {
      return (HomeDeviceEnvironmentListViewModel.EntryMode) arguments.get("entryMode");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment that = (ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      // Both instances always hold homeId from the constructor, so the presence check matches and
      // the primitive comparison below decides.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // Primitive comparison, so no null handling is needed for homeId.
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      // The int is added directly. With a username whose hash is 97 and homeId 7, the running
      // result goes from 1 to 31*1+97=128, then to 31*128+7=3975 before entryMode is folded in.
      result = 31 * result + getHomeId();
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, including the two optional strings as null when unset.
      return "ActionHomeDeviceEnvironmentListFragmentToAddNewEnvironmentFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", entryMode=" + getEntryMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id that the Navigation library uses to reach the add-environment
      // destination.
      return R.id.action_homeDeviceEnvironmentListFragment_to_addNewEnvironmentFragment;
    }
  }

  /**
   * Both arguments are required strings with no optional ones. The Bundle holds exactly username
   * and homeId, and the map never holds a null.
   */
  public static class ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment(@NonNull String username,
        @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      // homeId is kept as a String here, unlike the int homeId of the add-environment action.
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment setUsername(
        @NonNull String username) {
      // The setter repeats the constructor's null check, so the required key can never be
      // overwritten with null.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment setHomeId(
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
      // The keys are always present from the constructor, so both strings are always written and
      // no default is needed.
      if (arguments.containsKey("username")) {
        __outBundle.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __outBundle.putString("homeId", (String) arguments.get("homeId"));
      }
      // Returns a Bundle with two string entries and nothing else, because this action declares no
      // optional arguments.
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      // Never null in practice, because the constructor and setter both reject null before
      // storing.
      return (String) arguments.get("homeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment that = (ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment) object;
      // Presence always matches for this class, because both keys are set at construction. These
      // checks only repeat the shared comparison pattern.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      // Compares the string contents, so two separately built actions with the same username and
      // homeId are equal.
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
      // Example: a username whose hash is 97 and a homeId whose hash is 98 give 31*1+97=128, then
      // 31*128+98=4066. The result is 31*4066 plus the action id, which wraps on overflow.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Joins the action id and both values into a debug string. No value is masked.
      return "ActionHomeDeviceEnvironmentListFragmentToHomeAddDeviceFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id that the Navigation library uses to reach the add-device destination.
      return R.id.action_homeDeviceEnvironmentListFragment_to_homeAddDeviceFragment;
    }
  }

  /**
   * All four arguments are required, and there are no optional ones. Each is stored by the
   * constructor and each setter repeats its null check.
   */
  public static class ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings(@NonNull String username,
        @NonNull String homeId, @NonNull String automationId,
        @NonNull AutomationSettingsViewModel.Nav mode) {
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
      // Stored as a plain String, with no format check on automationId.
      this.arguments.put("automationId", automationId);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // mode here is an AutomationSettingsViewModel.Nav value. It differs from the Mode type used
      // by the dialog action under the same key name.
      this.arguments.put("mode", mode);
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings setMode(
        @NonNull AutomationSettingsViewModel.Nav mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Builds the Bundle from the four required keys, which are always present, so nothing falls
     * back to a default.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        __outBundle.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __outBundle.putString("homeId", (String) arguments.get("homeId"));
      }
      if (arguments.containsKey("automationId")) {
        __outBundle.putString("automationId", (String) arguments.get("automationId"));
      }
      if (arguments.containsKey("mode")) {
        AutomationSettingsViewModel.Nav mode = (AutomationSettingsViewModel.Nav) arguments.get("mode");
        // Chooses putParcelable or putSerializable from the declared Nav type. An enum is
        // Serializable and so takes the second branch, and any other type throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationSettingsViewModel.Nav.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AutomationSettingsViewModel.Nav.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The Bundle ends with exactly four keys, because this action has no optional arguments to
      // fill with null.
      return __outBundle;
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
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutomationSettingsViewModel.Nav getMode() {
      // Never null, because the constructor and setMode both reject null.
      return (AutomationSettingsViewModel.Nav) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings that = (ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings) object;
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
      // Uses Nav.equals, which for an enum is identity, so only the same constant matches.
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // Constant per class, so after the runtime class check this comparison always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the four values in the same order as equals, then the action id, so equal instances
      // hash alike.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all four required values after the action id.
      return "ActionHomeDeviceEnvironmentListFragmentToHomeAutomationSettings(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of the action that opens the sensor navigation graph from this list.
      return R.id.action_homeDeviceEnvironmentListFragment_to_homeAutomationSettings;
    }
  }

  /**
   * Carries two nullable strings, five required values and one optional id set only through its
   * setter. getArguments writes each present key and always writes sensorIdOnAccessory, using null
   * when it was never set.
   */
  public static class ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * sensorName and sensorEnvironment are stored without checks, so their keys are present even
     * when the values are null.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation(
        @Nullable String sensorName, @Nullable String sensorEnvironment, @NonNull String username,
        @NonNull String homeId, @NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection,
        @NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode,
        @NonNull Sensor.Type sensorType) {
      // Storing a null here still records the key, so getArguments always writes sensorName,
      // possibly as a null string.
      this.arguments.put("sensorName", sensorName);
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      // The required checks run in parameter order, so the first null among them decides which
      // IllegalArgumentException message is thrown.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (sensorConnection == null) {
        throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorConnection", sensorConnection);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      // sensorIdOnAccessory is deliberately not stored here. Its key stays absent until
      // setSensorIdOnAccessory is called, which equals treats as different from an explicit null.
      this.arguments.put("sensorType", sensorType);
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setSensorName(
        @Nullable String sensorName) {
      // No null check, matching the constructor's treatment of this nullable argument.
      this.arguments.put("sensorName", sensorName);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setSensorEnvironment(
        @Nullable String sensorEnvironment) {
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setSensorConnection(
        @NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection) {
      if (sensorConnection == null) {
        throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorConnection", sensorConnection);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setEntryMode(
        @NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setSensorType(
        @NonNull Sensor.Type sensorType) {
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorType", sensorType);
      return this;
    }

    @NonNull
    public ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation setSensorIdOnAccessory(
        @Nullable String sensorIdOnAccessory) {
      // Optional and nullable. Calling it with null adds the key, which changes equals against an
      // instance that never called it, though both Bundles carry null.
      this.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, because the constructor put both nullable keys, so these
      // two strings are always written.
      if (arguments.containsKey("sensorName")) {
        __outBundle.putString("sensorName", (String) arguments.get("sensorName"));
      }
      if (arguments.containsKey("sensorEnvironment")) {
        __outBundle.putString("sensorEnvironment", (String) arguments.get("sensorEnvironment"));
      }
      if (arguments.containsKey("username")) {
        __outBundle.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __outBundle.putString("homeId", (String) arguments.get("homeId"));
      }
      if (arguments.containsKey("sensorConnection")) {
        SensorMonodirectionalDetailViewModel.Connection sensorConnection = (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
        // Decides the storage method from the declared Connection type. Parcelable types use
        // putParcelable, and Serializable types, enums included, use putSerializable.
        if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class) || sensorConnection == null) {
          __outBundle.putParcelable("sensorConnection", Parcelable.class.cast(sensorConnection));
        } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class)) {
          __outBundle.putSerializable("sensorConnection", Serializable.class.cast(sensorConnection));
        } else {
          throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("entryMode")) {
        SensorMonodirectionalDetailViewModel.EntryMode entryMode = (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
        // Same type-based choice for EntryMode. This EntryMode is
        // SensorMonodirectionalDetailViewModel's own type, not the list view model's type of the
        // same name.
        if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sensorType")) {
        Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
        // Same type-based choice for Sensor.Type. A type that is neither Parcelable nor
        // Serializable throws when getArguments is called, not when the action is built.
        if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
          __outBundle.putParcelable("sensorType", Parcelable.class.cast(sensorType));
        } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
          __outBundle.putSerializable("sensorType", Serializable.class.cast(sensorType));
        } else {
          throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sensorIdOnAccessory")) {
        __outBundle.putString("sensorIdOnAccessory", (String) arguments.get("sensorIdOnAccessory"));
      } else {
        // Written as null when the setter was never called, so the destination always finds the
        // key.
        __outBundle.putString("sensorIdOnAccessory", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSensorName() {
      // May return null both when the caller passed null and, in principle, for an absent key. The
      // constructor always puts the key, so only the first case arises here.
      return (String) arguments.get("sensorName");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSensorEnvironment() {
      return (String) arguments.get("sensorEnvironment");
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
    public SensorMonodirectionalDetailViewModel.Connection getSensorConnection() {
      return (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SensorMonodirectionalDetailViewModel.EntryMode getEntryMode() {
      return (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Sensor.Type getSensorType() {
      // Never null, because both the constructor and setSensorType reject null before storing.
      return (Sensor.Type) arguments.get("sensorType");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSensorIdOnAccessory() {
      // Returns null when the setter was never called or was called with null. Only containsKey,
      // used in equals, tells the two apart.
      return (String) arguments.get("sensorIdOnAccessory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation that = (ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation) object;
      if (arguments.containsKey("sensorName") != that.arguments.containsKey("sensorName")) {
        return false;
      }
      if (getSensorName() != null ? !getSensorName().equals(that.getSensorName()) : that.getSensorName() != null) {
        return false;
      }
      if (arguments.containsKey("sensorEnvironment") != that.arguments.containsKey("sensorEnvironment")) {
        return false;
      }
      if (getSensorEnvironment() != null ? !getSensorEnvironment().equals(that.getSensorEnvironment()) : that.getSensorEnvironment() != null) {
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
      if (arguments.containsKey("sensorConnection") != that.arguments.containsKey("sensorConnection")) {
        return false;
      }
      if (getSensorConnection() != null ? !getSensorConnection().equals(that.getSensorConnection()) : that.getSensorConnection() != null) {
        return false;
      }
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
        return false;
      }
      if (arguments.containsKey("sensorType") != that.arguments.containsKey("sensorType")) {
        return false;
      }
      if (getSensorType() != null ? !getSensorType().equals(that.getSensorType()) : that.getSensorType() != null) {
        return false;
      }
      // The only key whose presence can differ between two instances here, because the constructor
      // always puts the other seven.
      if (arguments.containsKey("sensorIdOnAccessory") != that.arguments.containsKey("sensorIdOnAccessory")) {
        return false;
      }
      // Reached only when both sides agree on presence. Two unset values give null on both sides
      // and pass.
      if (getSensorIdOnAccessory() != null ? !getSensorIdOnAccessory().equals(that.getSensorIdOnAccessory()) : that.getSensorIdOnAccessory() != null) {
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
      // Eight values are folded in the same order as equals, with 0 for each null, and the action
      // id is added last.
      result = 31 * result + (getSensorName() != null ? getSensorName().hashCode() : 0);
      result = 31 * result + (getSensorEnvironment() != null ? getSensorEnvironment().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getSensorConnection() != null ? getSensorConnection().hashCode() : 0);
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getSensorType() != null ? getSensorType().hashCode() : 0);
      result = 31 * result + (getSensorIdOnAccessory() != null ? getSensorIdOnAccessory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight arguments in constructor order after the action id, with unset optional
      // values printed as null.
      return "ActionHomeDeviceEnvironmentListFragmentToSensorMonodirectionalNavigation(actionId=" + getActionId() + "){"
          + "sensorName=" + getSensorName()
          + ", sensorEnvironment=" + getSensorEnvironment()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", sensorConnection=" + getSensorConnection()
          + ", entryMode=" + getEntryMode()
          + ", sensorType=" + getSensorType()
          + ", sensorIdOnAccessory=" + getSensorIdOnAccessory()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id that the Navigation library uses to open the sensor navigation graph
      // with the Bundle built above.
      return R.id.action_homeDeviceEnvironmentListFragment_to_sensor_monodirectional_navigation;
    }
  }
}
