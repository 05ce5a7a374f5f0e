/*
 * Builds the navigation action that moves from the sensor type screen into the sensor
 * monodirectional navigation graph. The action carries the username, home id, sensor name, sensor
 * environment and sensor type. The static factory takes the five required values and hands them to
 * the action object, which keeps every argument in one untyped map. Optional setters add three
 * more entries to that map. getArguments turns the map into a Bundle for the navigation component
 * and fills in defaults for keys that were never set. equals, hashCode and toString work from the
 * action id and the argument values, so two actions compare by content.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Sensor;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the sensor type screen.
 */
public class SensorTypeFragmentDirections {
  /**
   * Private so the class is never instantiated and serves only as a holder for the static factory.
   */
  private SensorTypeFragmentDirections() {
  }

  /**
   * Callers use this entry point. It only forwards to the private constructor, so the same null
   * checks apply and a null required value throws before any navigation can start.
   */
  @NonNull
  public static ActionSensorTypeFragmentToSensorMonodirectionalNavigation actionSensorTypeFragmentToSensorMonodirectionalNavigation(@NonNull String username, @NonNull String homeId, @NonNull String sensorName, @NonNull String sensorEnvironment, @NonNull Sensor.Type sensorType) {
    return new ActionSensorTypeFragmentToSensorMonodirectionalNavigation(username, homeId, sensorName, sensorEnvironment, sensorType);
  }

  /**
   * Each instance is mutable: setters change the map in place and return the same object. A chain
   * such as factory(...).setEntryMode(m).setSensorIdOnAccessory(id) therefore configures one
   * action before it is passed to navigate.
   */
  public static class ActionSensorTypeFragmentToSensorMonodirectionalNavigation implements NavDirections {
    /**
     * Keys are the argument names written to the Bundle, and values are stored untyped. The
     * getters and getArguments cast values back to their declared types, so a value of another
     * type under a key would only fail with a ClassCastException when read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments one at a time in parameter order. A null homeId therefore
     * throws after username has already been put, but the half-filled object is never returned.
     */
    private ActionSensorTypeFragmentToSensorMonodirectionalNavigation(@NonNull String username, @NonNull String homeId, @NonNull String sensorName, @NonNull String sensorEnvironment, @NonNull Sensor.Type sensorType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (sensorName == null) {
        throw new IllegalArgumentException("Argument \"sensorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorName", sensorName);
      if (sensorEnvironment == null) {
        throw new IllegalArgumentException("Argument \"sensorEnvironment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      // Only the five required keys are set here. sensorConnection, entryMode and
      // sensorIdOnAccessory stay absent until their setters run, and getArguments supplies their
      // values in the meantime.
      this.arguments.put("sensorType", sensorType);
    }

    /**
     * Replaces the stored username and rejects null the same way the constructor does, so the
     * required keys never hold null.
     */
    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setSensorName(@NonNull String sensorName) {
      if (sensorName == null) {
        throw new IllegalArgumentException("Argument \"sensorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorName", sensorName);
      return this;
    }

    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setSensorEnvironment(@NonNull String sensorEnvironment) {
      if (sensorEnvironment == null) {
        throw new IllegalArgumentException("Argument \"sensorEnvironment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorEnvironment", sensorEnvironment);
      return this;
    }

    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setSensorType(@NonNull Sensor.Type sensorType) {
      if (sensorType == null) {
        throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorType", sensorType);
      return this;
    }

    /**
     * sensorConnection has no constructor parameter, so calling this is the only way to make the
     * key present. Once present, the key counts in equals even if the value matches the
     * NOT_CONNECTED default that getArguments would write anyway.
     */
    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setSensorConnection(@NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection) {
      if (sensorConnection == null) {
        throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sensorConnection", sensorConnection);
      return this;
    }

    /**
     * Works like setSensorConnection: an explicit entryMode is written to the Bundle as given, and
     * without it getArguments writes CONFIGURATION.
     */
    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setEntryMode(@NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode) {
      if (entryMode == null) {
        throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryMode", entryMode);
      return this;
    }

    /**
     * This is the only optional argument that accepts null. Storing null still marks the key as
     * present, which equals treats as different from never calling this setter.
     */
    @NonNull
    public ActionSensorTypeFragmentToSensorMonodirectionalNavigation setSensorIdOnAccessory(@Nullable String sensorIdOnAccessory) {
      this.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle from the current map on every call, so setter calls made after one
      // call show up in the next. String arguments go in with putString. Object arguments use
      // putParcelable or putSerializable, chosen by checking the declared class at runtime.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("sensorName")) {
        String sensorName = (String) arguments.get("sensorName");
        __outBundle.putString("sensorName", sensorName);
      }
      if (arguments.containsKey("sensorEnvironment")) {
        String sensorEnvironment = (String) arguments.get("sensorEnvironment");
        __outBundle.putString("sensorEnvironment", sensorEnvironment);
      }
      if (arguments.containsKey("sensorType")) {
        Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
        // The test looks at the declared class of Sensor.Type, not at the value's runtime class. A
        // null value also takes the Parcelable branch and stores a null entry. If the type
        // implements neither interface, the call throws instead of returning a Bundle.
        if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
          __outBundle.putParcelable("sensorType", Parcelable.class.cast(sensorType));
        } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
          __outBundle.putSerializable("sensorType", Serializable.class.cast(sensorType));
        } else {
          throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sensorConnection")) {
        SensorMonodirectionalDetailViewModel.Connection sensorConnection = (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
        if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class) || sensorConnection == null) {
          __outBundle.putParcelable("sensorConnection", Parcelable.class.cast(sensorConnection));
        } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class)) {
          __outBundle.putSerializable("sensorConnection", Serializable.class.cast(sensorConnection));
        } else {
          throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When sensorConnection was never set, NOT_CONNECTED is written under the same key through
        // the same Parcelable-or-Serializable choice. The Bundle therefore always carries a
        // sensorConnection entry.
        SensorMonodirectionalDetailViewModel.Connection sensorConnection = SensorMonodirectionalDetailViewModel.Connection.NOT_CONNECTED;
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
        if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Likewise, an entryMode that was never set is written as CONFIGURATION, so the key is
        // always present in the Bundle.
        SensorMonodirectionalDetailViewModel.EntryMode entryMode = SensorMonodirectionalDetailViewModel.EntryMode.CONFIGURATION;
        if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || entryMode == null) {
          __outBundle.putParcelable("entryMode", Parcelable.class.cast(entryMode));
        } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
          __outBundle.putSerializable("entryMode", Serializable.class.cast(entryMode));
        } else {
          throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sensorIdOnAccessory")) {
        String sensorIdOnAccessory = (String) arguments.get("sensorIdOnAccessory");
        __outBundle.putString("sensorIdOnAccessory", sensorIdOnAccessory);
      } else {
        // An unset sensorIdOnAccessory is still written, as a null string, so the key exists in
        // every Bundle this method builds.
        String sensorIdOnAccessory = null;
        __outBundle.putString("sensorIdOnAccessory", sensorIdOnAccessory);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which navigate resolves against the graph. It is
      // also compared in equals and folded into hashCode.
      return R.id.action_sensorTypeFragment_to_sensor_monodirectional_navigation;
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
    public String getSensorName() {
      return (String) arguments.get("sensorName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSensorEnvironment() {
      return (String) arguments.get("sensorEnvironment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Sensor.Type getSensorType() {
      return (Sensor.Type) arguments.get("sensorType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SensorMonodirectionalDetailViewModel.Connection getSensorConnection() {
      // Reads the map only. Before setSensorConnection is called this returns null, not the
      // NOT_CONNECTED value that getArguments puts in the Bundle.
      return (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SensorMonodirectionalDetailViewModel.EntryMode getEntryMode() {
      // Reads the map only, so it returns null until setEntryMode is called, even though the
      // Bundle would carry CONFIGURATION.
      return (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSensorIdOnAccessory() {
      // Returns null both when the setter was given null and when it was never called; equals
      // still tells those two cases apart.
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
      ActionSensorTypeFragmentToSensorMonodirectionalNavigation that = (ActionSensorTypeFragmentToSensorMonodirectionalNavigation) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getSensorName() != null ? getSensorName().hashCode() : 0);
      result = 31 * result + (getSensorEnvironment() != null ? getSensorEnvironment().hashCode() : 0);
      result = 31 * result + (getSensorType() != null ? getSensorType().hashCode() : 0);
      result = 31 * result + (getSensorConnection() != null ? getSensorConnection().hashCode() : 0);
      result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
      result = 31 * result + (getSensorIdOnAccessory() != null ? getSensorIdOnAccessory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSensorTypeFragmentToSensorMonodirectionalNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", sensorName=" + getSensorName()
          + ", sensorEnvironment=" + getSensorEnvironment()
          + ", sensorType=" + getSensorType()
          + ", sensorConnection=" + getSensorConnection()
          + ", entryMode=" + getEntryMode()
          + ", sensorIdOnAccessory=" + getSensorIdOnAccessory()
          + "}";
    }
  }
}
