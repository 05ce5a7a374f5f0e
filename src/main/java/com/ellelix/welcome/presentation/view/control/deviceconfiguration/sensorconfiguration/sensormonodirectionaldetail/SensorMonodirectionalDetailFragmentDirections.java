/*
 * Builds the NavDirections objects that describe three navigation actions, each bound to its own
 * R.id action constant, so that a NavController can be handed a destination together with its
 * arguments. A caller gets an action object from one of the static factories, may adjust it
 * through chained setters that return the same object, and the navigation library then reads
 * getActionId and getArguments. Each action keeps its values in a private map keyed by argument
 * name, and getArguments copies that map into a new Bundle under the same keys, adding defaults
 * for optional arguments that were never set. equals, hashCode and toString all work from the same
 * map plus the action id.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Sensor;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static members are reachable from outside, because the constructor below is private; each
 * factory is the single public way to obtain its action object.
 */
@SuppressWarnings("unused")
public class SensorMonodirectionalDetailFragmentDirections {
  /**
   * Private and empty, so this outer class is never instantiated and only groups the factories and
   * nested action types.
   */
  private SensorMonodirectionalDetailFragmentDirections() {
  }

  /**
   * Passes all five values straight to the private constructor, which rejects a null username,
   * homeId or sensorType with IllegalArgumentException; sensorName and sensorEnvironment may be
   * null.
   */
  @NonNull
  public static ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment actionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment(
      @NonNull String username, @NonNull String homeId, String sensorName,
      String sensorEnvironment, @NonNull Sensor.Type sensorType) {
    return new ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment(username, homeId, sensorName, sensorEnvironment, sensorType);
  }

  /**
   * Takes no arguments because every argument of this action is optional; unset ones receive
   * defaults only when getArguments builds the Bundle.
   */
  @NonNull
  public static ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment actionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment(
      ) {
    return new ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment();
  }

  /**
   * Returns an action with no mode stored, so getArguments will fall back to
   * AddRuleViewModel.Mode.NEW unless setMode is called first.
   */
  @NonNull
  public static ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation actionSensorMonodirectionalDetailFragmentToAddRuleNavigation(
      ) {
    return new ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation();
  }

  /**
   * Carries the arguments for the connect-device action; all five keys are put into the map by the
   * constructor, so containsKey is true for each of them on every instance.
   */
  public static class ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the same string keys are reused for the Bundle in
     * getArguments and for the checks in equals, so a renamed key must change in all places
     * together.
     */
    private final HashMap arguments = new HashMap();

    private ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment(
        @NonNull String username, @NonNull String homeId, String sensorName,
        String sensorEnvironment, @NonNull Sensor.Type sensorType) {
      // Throws before anything for this key is stored, so a failed call leaves no partly filled
      // action behind for the caller.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      // These two are optional: they are stored even when null, so the keys still exist and the
      // Bundle later carries an explicit null for them.
      this.arguments.put("sensorName", sensorName);
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorType", sensorType);
    }

    /**
     * Replaces the stored username and returns this, so calls can be chained; a null value throws
     * just as in the constructor.
     */
    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * No null check: a null sensor name is accepted and stored as a present key with a null value.
     */
    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment setSensorName(
        String sensorName) {
      this.arguments.put("sensorName", sensorName);
      return this;
    }

    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment setSensorEnvironment(
        String sensorEnvironment) {
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      return this;
    }

    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment setSensorType(
        @NonNull Sensor.Type sensorType) {
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorType", sensorType);
      return this;
    }

    /**
     * Copies each present key into a fresh Bundle; strings go in with putString, so a stored null
     * sensorName becomes a null string entry rather than a missing one.
     */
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
      if (arguments.containsKey("sensorName")) {
        String sensorName = (String) arguments.get("sensorName");
        __result.putString("sensorName", sensorName);
      }
      if (arguments.containsKey("sensorEnvironment")) {
        String sensorEnvironment = (String) arguments.get("sensorEnvironment");
        __result.putString("sensorEnvironment", sensorEnvironment);
      }
      if (arguments.containsKey("sensorType")) {
        Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
        // Picks the Bundle method from the declared type: putParcelable if Sensor.Type implements
        // Parcelable or the value is null, otherwise putSerializable if it is Serializable, and
        // otherwise throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
          __result.putParcelable("sensorType", (Parcelable) Parcelable.class.cast(sensorType));
        } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
          __result.putSerializable("sensorType", (Serializable) Serializable.class.cast(sensorType));
        } else {
          throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Reads straight from the map with a cast; the value is non-null because both the constructor
     * and setUsername reject null.
     */
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getSensorName() {
      return (String) arguments.get("sensorName");
    }

    @SuppressWarnings("unchecked")
    public String getSensorEnvironment() {
      return (String) arguments.get("sensorEnvironment");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Sensor.Type getSensorType() {
      return (Sensor.Type) arguments.get("sensorType");
    }

    /**
     * Two actions are equal only if they are of the same class and agree key by key, first on
     * whether the key is present and then on the value, with null values matching only null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment that = (ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment) object;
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
      if (arguments.containsKey("sensorType") != that.arguments.containsKey("sensorType")) {
        return false;
      }
      if (getSensorType() != null ? !getSensorType().equals(that.getSensorType()) : that.getSensorType() != null) {
        return false;
      }
      // getActionId returns a fixed constant per class, so once the class check has passed this
      // comparison cannot fail; it keeps the rule that the action id is part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the five values and the action id with the usual multiply-by-31 scheme, using 0 for
     * a null value, so objects equal under equals produce equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getSensorName() != null ? getSensorName().hashCode() : 0);
      result = 31 * result + (getSensorEnvironment() != null ? getSensorEnvironment().hashCode() : 0);
      result = 31 * result + (getSensorType() != null ? getSensorType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Meant for logs and debugging; it shows the action id and every argument, including nulls, in
     * a fixed order.
     */
    @Override
    public String toString() {
      return "ActionSensorMonodirectionalDetailFragmentToSensorMonodirectionalConnectDeviceFragment(actionId=" + getActionId() + "){" +
          "username=" + getUsername() +
          ", homeId=" + getHomeId() +
          ", sensorName=" + getSensorName() +
          ", sensorEnvironment=" + getSensorEnvironment() +
          ", sensorType=" + getSensorType() +
          "}";
    }

    /**
     * The id the navigation graph uses to look up this action; it is the same for every instance
     * of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_sensorMonodirectionalDetailFragment_to_sensorMonodirectionalConnectDeviceFragment;
    }
  }

  /**
   * Carries the arguments for the create-environment dialog action; unlike the connect-device
   * action, its map starts empty and keys appear only when a setter is called.
   */
  public static class ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so a fresh instance has no keys and getArguments supplies every default.
     */
    private ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment(
        ) {
    }

    /**
     * Stores the mode for the dialog; null is rejected with IllegalArgumentException, so a stored
     * mode is never null.
     */
    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment setMode(
        @NonNull DialogCreateEnvironmentFragment.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Accepts null and stores it as a present key, which matters for equals even though the Bundle
     * ends up the same.
     */
    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentName(
        String environmentName) {
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(
        String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    /**
     * Every key ends up in the Bundle: values that were set are copied, and missing ones get
     * defaults, so the receiving screen can read all three keys without checking for them.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setMode was never called; putSerializable compiles here only because
        // DialogCreateEnvironmentFragment.Mode is Serializable.
        __result.putSerializable("mode", DialogCreateEnvironmentFragment.Mode.CONFIGURATION);
      }
      if (arguments.containsKey("environmentName")) {
        String environmentName = (String) arguments.get("environmentName");
        __result.putString("environmentName", environmentName);
      } else {
        // An unset environment name is written as an explicit null, the same entry a call to
        // setEnvironmentName(null) would produce.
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

    /**
     * Returns only what setMode stored; the CONFIGURATION default is applied in getArguments and
     * not here, so this returns null on an action whose mode was never set.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public DialogCreateEnvironmentFragment.Mode getMode() {
      return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @SuppressWarnings("unchecked")
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }

    /**
     * Key presence is compared before values, so an action built with no setters and one given
     * setEnvironmentName(null) are not equal, although both give a null environment name and the
     * same Bundle content.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment that = (ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Built only from values, not from key presence, so the two actions in the example above hash
     * the same; this stays consistent with equals, since unequal objects may share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSensorMonodirectionalDetailFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){" +
          "mode=" + getMode() +
          ", environmentName=" + getEnvironmentName() +
          ", environmentIdOnCloud=" + getEnvironmentIdOnCloud() +
          "}";
    }

    /**
     * Fixed id for this action in the navigation graph, shared by every instance of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_sensorMonodirectionalDetailFragment_to_dialogCreateEnvironmentFragment;
    }
  }

  /**
   * Carries the single optional mode argument for the action into the add-rule graph; the map is
   * empty until setMode is called.
   */
  public static class ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation(
        ) {
    }

    /**
     * Stores the mode and returns this for chaining; null is rejected with
     * IllegalArgumentException.
     */
    @NonNull
    public ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation setMode(
        @NonNull AddRuleViewModel.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * Produces a Bundle with exactly one key, mode, whether or not it was set, so the receiving
     * side always finds a value under that key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        AddRuleViewModel.Mode mode = (AddRuleViewModel.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(AddRuleViewModel.Mode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AddRuleViewModel.Mode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(AddRuleViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when no mode was set; the value is written with putSerializable, which requires
        // AddRuleViewModel.Mode to be Serializable.
        __result.putSerializable("mode", AddRuleViewModel.Mode.NEW);
      }
      return __result;
    }

    /**
     * Reads the map only, so on an action where setMode was never called this returns null rather
     * than the NEW default.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public AddRuleViewModel.Mode getMode() {
      return (AddRuleViewModel.Mode) arguments.get("mode");
    }

    /**
     * Same pattern as the other actions, with a single key: presence first, then value, then the
     * fixed action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation that = (ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation) object;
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

    /**
     * With mode unset the first step gives 31 * 1 + 0 = 31, and the second gives 31 * 31 +
     * actionId = 961 + actionId; a set mode adds its own hashCode to the 31 before the second
     * multiplication.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSensorMonodirectionalDetailFragmentToAddRuleNavigation(actionId=" + getActionId() + "){" +
          "mode=" + getMode() +
          "}";
    }

    /**
     * Fixed id for this action in the navigation graph; equals also compares it, even though it
     * never differs between instances of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_sensorMonodirectionalDetailFragment_to_add_rule_navigation;
    }
  }
}
