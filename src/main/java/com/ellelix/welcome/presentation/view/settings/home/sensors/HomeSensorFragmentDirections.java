/*
 * Builds the two navigation requests that this sensor list screen can issue, each carrying its
 * arguments to a destination named by an action id. Static factory methods on the outer class take
 * the required values and pass them to private constructors, which reject null for the non-null
 * arguments and store every value in a per-instance map. Chained setters can then replace values
 * or add the optional sensorIdOnAccessory. When the navigation library calls getArguments, the map
 * is copied into a Bundle, picking putString, putParcelable or putSerializable by argument type,
 * while equals, hashCode and toString read the same map through the getters.
 */
package com.ellelix.welcome.presentation.view.settings.home.sensors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Sensor.Type;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel.Connection;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel.EntryMode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the action factories only; the private constructor below keeps it from being
 * instantiated, so callers start from one of the two static methods.
 */
public class HomeSensorFragmentDirections {
  private HomeSensorFragmentDirections() {
  }

  /**
   * sensorName and sensorEnvironment may be null, while the other five arguments throw
   * IllegalArgumentException when null. sensorIdOnAccessory is not a parameter here and must be
   * added afterwards with setSensorIdOnAccessory if the destination needs it.
   */
  public static ActionHomeSensorListFragmentToSensorMonodirectionalNavigation actionHomeSensorListFragmentToSensorMonodirectionalNavigation(
      String sensorName, String sensorEnvironment, @NonNull String username,
      @NonNull String homeId, @NonNull Connection sensorConnection,
      @NonNull EntryMode entryMode, @NonNull Type sensorType) {
    return new ActionHomeSensorListFragmentToSensorMonodirectionalNavigation(sensorName, sensorEnvironment, username, homeId, sensorConnection, entryMode, sensorType);
  }

  /**
   * The EntryMode taken here is SensorDetailViewModel.EntryMode, a different type from the
   * imported EntryMode used by the other action, so the two cannot be swapped. All four arguments
   * are required and non-null.
   */
  public static ActionGlobalSensorConfigurationNavigation actionGlobalSensorConfigurationNavigation(
      @NonNull SensorDetailViewModel.EntryMode entryMode, @NonNull String username, @NonNull String homeId,
      @NonNull String coreMacAddress) {
    return new ActionGlobalSensorConfigurationNavigation(entryMode, username, homeId, coreMacAddress);
  }

  /**
   * Carries the seven constructor arguments plus the optional sensorIdOnAccessory to the action
   * returned by getActionId.
   */
  public static class ActionHomeSensorListFragmentToSensorMonodirectionalNavigation implements NavDirections {
    /**
     * Keys are the argument names and are reused as the Bundle keys in getArguments. Whether a key
     * is present matters on its own, apart from its value: equals compares presence, and
     * getArguments skips absent keys except sensorIdOnAccessory.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeSensorListFragmentToSensorMonodirectionalNavigation(String sensorName,
        String sensorEnvironment, @NonNull String username, @NonNull String homeId,
        @NonNull Connection sensorConnection, @NonNull EntryMode entryMode, @NonNull Type sensorType) {
      // The two nullable arguments are stored even when null, so their keys are always present and
      // getArguments always writes them, possibly as null strings.
      arguments.put("sensorName", sensorName);
      arguments.put("sensorEnvironment", sensorEnvironment);
      // Checks run in parameter order, so the first null argument decides the message; with both
      // username and homeId null, the username message is thrown. Entries put before the throw are
      // lost with the unfinished object.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (sensorConnection == null) {
        throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sensorConnection", sensorConnection);
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("entryMode", entryMode);
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("sensorType", sensorType);
    }

    /**
     * Each setter changes this same instance and returns it so calls chain, as in
     * factory(...).setSensorIdOnAccessory(id). Nullable setters like this one store null as a
     * present key.
     */
    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setSensorName(
        String sensorName) {
      this.arguments.put("sensorName", sensorName);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setSensorEnvironment(
        String sensorEnvironment) {
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setSensorConnection(
        @NonNull Connection sensorConnection) {
      if (sensorConnection == null) {
        throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorConnection", sensorConnection);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setEntryMode(
        @NonNull EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setSensorType(
        @NonNull Type sensorType) {
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorType", sensorType);
      return this;
    }

    /**
     * The only place sensorIdOnAccessory enters the map; until this is called the key is absent
     * and getSensorIdOnAccessory returns null.
     */
    @NonNull
    public ActionHomeSensorListFragmentToSensorMonodirectionalNavigation setSensorIdOnAccessory(
        String sensorIdOnAccessory) {
      this.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built from the current map on every call, so setters called after one
      // getArguments call show up only in later calls.
      Bundle __result = new Bundle();
      // String arguments are copied only when their key is present; after construction every key
      // except sensorIdOnAccessory already is, since the constructor puts all seven.
      if (arguments.containsKey("sensorName")) {
        String sensorName = (String) arguments.get("sensorName");
        __result.putString("sensorName", sensorName);
      }
      if (arguments.containsKey("sensorEnvironment")) {
        String sensorEnvironment = (String) arguments.get("sensorEnvironment");
        __result.putString("sensorEnvironment", sensorEnvironment);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("sensorConnection")) {
        Connection sensorConnection = (Connection) arguments.get("sensorConnection");
        // Parcelable is tested first, so a type implementing both interfaces is written with
        // putParcelable, and a null value also takes this branch. Otherwise a Serializable type,
        // which includes any Java enum, is written with putSerializable.
        if (Parcelable.class.isAssignableFrom(Connection.class) || sensorConnection == null) {
          __result.putParcelable("sensorConnection", (Parcelable) Parcelable.class.cast(sensorConnection));
        } else if (Serializable.class.isAssignableFrom(Connection.class)) {
          __result.putSerializable("sensorConnection", (Serializable) Serializable.class.cast(sensorConnection));
        } else {
          // This failure shows up only when getArguments runs, not when the action is built or a
          // setter is called.
          throw new UnsupportedOperationException(Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("entryMode")) {
        EntryMode entryMode = (EntryMode) arguments.get("entryMode");
        if (Parcelable.class.isAssignableFrom(EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(EntryMode.class)) {
          __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // sensorType follows the same Parcelable-then-Serializable choice as sensorConnection and
      // entryMode, using the type of the declared class rather than of the runtime value.
      if (arguments.containsKey("sensorType")) {
        Type sensorType = (Type) arguments.get("sensorType");
        if (Parcelable.class.isAssignableFrom(Type.class) || sensorType == null) {
          __result.putParcelable("sensorType", (Parcelable) Parcelable.class.cast(sensorType));
        } else if (Serializable.class.isAssignableFrom(Type.class)) {
          __result.putSerializable("sensorType", (Serializable) Serializable.class.cast(sensorType));
        } else {
          throw new UnsupportedOperationException(Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike the other keys, sensorIdOnAccessory is written to the Bundle in both branches; when
      // never set it is written as an explicit null string, so the destination always finds the
      // key.
      if (arguments.containsKey("sensorIdOnAccessory")) {
        String sensorIdOnAccessory = (String) arguments.get("sensorIdOnAccessory");
        __result.putString("sensorIdOnAccessory", sensorIdOnAccessory);
      } else {
        __result.putString("sensorIdOnAccessory", null);
      }
      return __result;
    }

    /**
     * Getters read the map directly and cast; the nullable ones can return null because the
     * constructor and setters accept null for them.
     */
    public String getSensorName() {
      return (String) arguments.get("sensorName");
    }

    public String getSensorEnvironment() {
      return (String) arguments.get("sensorEnvironment");
    }

    /**
     * Non-null here holds because every path that stores username rejects null first.
     */
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @NonNull
    public Connection getSensorConnection() {
      return (Connection) arguments.get("sensorConnection");
    }

    @NonNull
    public EntryMode getEntryMode() {
      return (EntryMode) arguments.get("entryMode");
    }

    @NonNull
    public Type getSensorType() {
      return (Type) arguments.get("sensorType");
    }

    /**
     * Returns null both when the value was never set and when it was set to null; only equals
     * tells these two cases apart.
     */
    public String getSensorIdOnAccessory() {
      return (String) arguments.get("sensorIdOnAccessory");
    }

    /**
     * Equality is decided argument by argument: first whether each key is present on both sides,
     * then whether the values are equal with null matching null, and last the action id. For
     * example, an action given setSensorIdOnAccessory(null) is not equal to one never given it,
     * although both getters return null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeSensorListFragmentToSensorMonodirectionalNavigation that = (ActionHomeSensorListFragmentToSensorMonodirectionalNavigation) object;
      // Presence is checked before the value because the getter alone cannot tell an absent key
      // from a stored null.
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
      if (arguments.containsKey("sensorIdOnAccessory") != that.arguments.containsKey("sensorIdOnAccessory")) {
        return false;
      }
      if (getSensorIdOnAccessory() != null ? !getSensorIdOnAccessory().equals(that.getSensorIdOnAccessory()) : that.getSensorIdOnAccessory() != null) {
        return false;
      }
      // getActionId returns one fixed resource id per class, and getClass was already compared
      // above.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value's hash into result with multiplier 31 starting from 1, counting null as 0,
     * then adds the action id. Key presence is not part of the hash, so the two unequal objects
     * from the equals example get the same hash, which the equals and hashCode contract allows.
     * The int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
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

    /**
     * Prints every argument through its getter, so absent and null values both appear as "null".
     */
    @Override
    public String toString() {
      return "ActionHomeSensorListFragmentToSensorMonodirectionalNavigation(actionId=" + getActionId() + "){"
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

    /**
     * The navigation controller pairs this resource id with the Bundle from getArguments to find
     * the action to run.
     */
    @Override
    public int getActionId() {
      return R.id.action_homeSensorListFragment_to_sensor_monodirectional_navigation;
    }
  }

  /**
   * Same pattern for the global sensor configuration action: four required arguments, none
   * nullable, plus the optional sensorIdOnAccessory.
   */
  public static class ActionGlobalSensorConfigurationNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null checks run in the order entryMode, username, homeId, coreMacAddress, so the first null
     * one among them decides the exception message.
     */
    private ActionGlobalSensorConfigurationNavigation(@NonNull SensorDetailViewModel.EntryMode entryMode,
        @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("entryMode", entryMode);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      arguments.put("coreMacAddress", coreMacAddress);
    }

    /**
     * Takes SensorDetailViewModel.EntryMode, matching the constructor, and keeps the non-null rule
     * after construction.
     */
    @NonNull
    public ActionGlobalSensorConfigurationNavigation setEntryMode(@NonNull SensorDetailViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    @NonNull
    public ActionGlobalSensorConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalSensorConfigurationNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionGlobalSensorConfigurationNavigation setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    /**
     * Optional and nullable; until this is called the key is absent and getSensorIdOnAccessory
     * returns null.
     */
    @NonNull
    public ActionGlobalSensorConfigurationNavigation setSensorIdOnAccessory(
        String sensorIdOnAccessory) {
      this.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
      return this;
    }

    /**
     * Built fresh on each call from the map's current contents, with entryMode first and the
     * string arguments after it.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // entryMode is the only argument here not written as a string; it goes through putParcelable
      // or putSerializable according to SensorDetailViewModel.EntryMode, and an unsupported type
      // throws only at this point.
      if (arguments.containsKey("entryMode")) {
        SensorDetailViewModel.EntryMode entryMode = (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
        if (Parcelable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class) || entryMode == null) {
          __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(SensorDetailViewModel.EntryMode.class)) {
          __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(SensorDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("coreMacAddress")) {
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __result.putString("coreMacAddress", coreMacAddress);
      }
      // As in the other action, sensorIdOnAccessory is always written, as a null string when it
      // was never set.
      if (arguments.containsKey("sensorIdOnAccessory")) {
        String sensorIdOnAccessory = (String) arguments.get("sensorIdOnAccessory");
        __result.putString("sensorIdOnAccessory", sensorIdOnAccessory);
      } else {
        __result.putString("sensorIdOnAccessory", null);
      }
      return __result;
    }

    /**
     * Non-null because the constructor and setEntryMode both reject null.
     */
    @NonNull
    public SensorDetailViewModel.EntryMode getEntryMode() {
      return (SensorDetailViewModel.EntryMode) arguments.get("entryMode");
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
    public String getCoreMacAddress() {
      return (String) arguments.get("coreMacAddress");
    }

    /**
     * Null both when never set and when set to null.
     */
    public String getSensorIdOnAccessory() {
      return (String) arguments.get("sensorIdOnAccessory");
    }

    /**
     * Same rules as the other action's equals. Two instances built with the same four required
     * values differ if only one of them had setSensorIdOnAccessory called, even with null,
     * although their Bundles hold the same keys and values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSensorConfigurationNavigation that = (ActionGlobalSensorConfigurationNavigation) object;
      // Required keys are always present after construction, so for them the presence checks
      // always agree and the value comparisons decide.
      if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
        return false;
      }
      if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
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
      if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
        return false;
      }
      if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("sensorIdOnAccessory") != that.arguments.containsKey("sensorIdOnAccessory")) {
        return false;
      }
      if (getSensorIdOnAccessory() != null ? !getSensorIdOnAccessory().equals(that.getSensorIdOnAccessory()) : that.getSensorIdOnAccessory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With the values' hashes e, u, h, c, s and action id a, the result is
     * ((((((1·31+e)·31+u)·31+h)·31+c)·31+s)·31+a), with a null sensorIdOnAccessory counted as s =
     * 0 and every step wrapping on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + (getSensorIdOnAccessory() != null ? getSensorIdOnAccessory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and the five arguments through their getters, showing absent or null
     * values as "null".
     */
    @Override
    public String toString() {
      return "ActionGlobalSensorConfigurationNavigation(actionId=" + getActionId() + "){"
          + "entryMode=" + getEntryMode()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + ", sensorIdOnAccessory=" + getSensorIdOnAccessory()
          + "}";
    }

    /**
     * Fixed resource id used both for navigation and in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_sensor_configuration_navigation;
    }
  }
}
