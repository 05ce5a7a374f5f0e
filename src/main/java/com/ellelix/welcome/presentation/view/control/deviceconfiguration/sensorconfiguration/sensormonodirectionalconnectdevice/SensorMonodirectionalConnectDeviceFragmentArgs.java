/*
 * Carries the five arguments a screen receives (username, homeId, sensorName, sensorEnvironment
 * and sensorType) in one string-keyed map, and converts them to and from an Android Bundle or a
 * SavedStateHandle. The static readers fromBundle and fromSavedStateHandle fill a fresh instance.
 * They reject a missing key, or a null username, homeId or sensorType. toBundle and
 * toSavedStateHandle write back whichever keys the map holds. The nested Builder keeps its own map
 * under the same rules and hands it to the private map constructor in build. Getters, equals,
 * hashCode and toString all read the map through the same literal keys, so renaming a key means
 * changing it in every method.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionalconnectdevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Sensor;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances come only from fromBundle, fromSavedStateHandle or Builder.build, because both
 * constructors are private.
 */
public class SensorMonodirectionalConnectDeviceFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. sensorName and sensorEnvironment can be present with a
     * null value, which is why equals checks containsKey separately from the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance that the static readers fill one key at a time.
     */
    private SensorMonodirectionalConnectDeviceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SensorMonodirectionalConnectDeviceFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries into this instance's own map, so setter calls made on the
        // builder after build do not change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in a fixed order and throws IllegalArgumentException at the first missing
     * one. For example, a Bundle lacking both homeId and sensorType reports homeId. A present key
     * holding null is rejected for username, homeId and sensorType, but kept for sensorName and
     * sensorEnvironment.
     */
    public static SensorMonodirectionalConnectDeviceFragmentArgs fromBundle(Bundle bundle) {
        SensorMonodirectionalConnectDeviceFragmentArgs result = new SensorMonodirectionalConnectDeviceFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal the Sensor.Type value
        // using the app's classes.
        bundle.setClassLoader(SensorMonodirectionalConnectDeviceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("homeId")) {
            String homeId;
            homeId = bundle.getString("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sensorName")) {
            String sensorName;
            sensorName = bundle.getString("sensorName");
            // No null check here: a null sensorName is stored, but the key itself is still
            // required.
            result.arguments.put("sensorName", sensorName);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sensorEnvironment")) {
            String sensorEnvironment;
            sensorEnvironment = bundle.getString("sensorEnvironment");
            result.arguments.put("sensorEnvironment", sensorEnvironment);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorEnvironment\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sensorType")) {
            // Checked on the declared type rather than the value. Any Java enum implements
            // Serializable, so an enum type passes this test.
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                // Bundle.get returns Object, so a value of another type stored under this key
                // fails at this cast with ClassCastException.
                Sensor.Type sensorType = (Sensor.Type) bundle.get("sensorType");
                if (sensorType == null) {
                    throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("sensorType", sensorType);
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sensorType\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static SensorMonodirectionalConnectDeviceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SensorMonodirectionalConnectDeviceFragmentArgs result = new SensorMonodirectionalConnectDeviceFragmentArgs();
        if (savedStateHandle.contains("username")) {
            String username;
            username = savedStateHandle.get("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("homeId")) {
            String homeId;
            homeId = savedStateHandle.get("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorName")) {
            String sensorName;
            sensorName = savedStateHandle.get("sensorName");
            result.arguments.put("sensorName", sensorName);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorEnvironment")) {
            String sensorEnvironment;
            sensorEnvironment = savedStateHandle.get("sensorEnvironment");
            result.arguments.put("sensorEnvironment", sensorEnvironment);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorEnvironment\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorType")) {
            Sensor.Type sensorType;
            // The generic get takes its type from this assignment, so a wrong stored type surfaces
            // here as ClassCastException.
            sensorType = savedStateHandle.get("sensorType");
            if (sensorType == null) {
                throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("sensorType", sensorType);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorType\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public String getSensorName() {
        // Can return null, because both readers and the Builder accept a null sensorName even
        // though the key must exist.
        return (String) arguments.get("sensorName");
    }

    @SuppressWarnings("unchecked")
    public String getSensorEnvironment() {
        // Can return null for the same reason as getSensorName.
        return (String) arguments.get("sensorEnvironment");
    }

    @SuppressWarnings("unchecked")
    public Sensor.Type getSensorType() {
        return (Sensor.Type) arguments.get("sensorType");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            result.putString("homeId", homeId);
        }
        if (arguments.containsKey("sensorName")) {
            String sensorName = (String) arguments.get("sensorName");
            result.putString("sensorName", sensorName);
        }
        if (arguments.containsKey("sensorEnvironment")) {
            String sensorEnvironment = (String) arguments.get("sensorEnvironment");
            result.putString("sensorEnvironment", sensorEnvironment);
        }
        if (arguments.containsKey("sensorType")) {
            Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
            // A null sensorType takes this branch, because Class.cast(null) returns null, so a
            // null entry is stored instead of failing. A non-null value goes through
            // putSerializable when Sensor.Type is Serializable but not Parcelable.
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
                result.putParcelable("sensorType", (Parcelable) Parcelable.class.cast(sensorType));
            } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                result.putSerializable("sensorType", (Serializable) Serializable.class.cast(sensorType));
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            result.set("homeId", homeId);
        }
        if (arguments.containsKey("sensorName")) {
            String sensorName = (String) arguments.get("sensorName");
            result.set("sensorName", sensorName);
        }
        if (arguments.containsKey("sensorEnvironment")) {
            String sensorEnvironment = (String) arguments.get("sensorEnvironment");
            result.set("sensorEnvironment", sensorEnvironment);
        }
        if (arguments.containsKey("sensorType")) {
            Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
                result.set("sensorType", (Parcelable) Parcelable.class.cast(sensorType));
            } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                result.set("sensorType", (Serializable) Serializable.class.cast(sensorType));
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SensorMonodirectionalConnectDeviceFragmentArgs that = (SensorMonodirectionalConnectDeviceFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five values left to right with multiplier 31, starting from 1, and counts a
        // null as 0. With all five values null the result is 31^5 = 28629151. Key presence is
        // ignored, which stays consistent with equals because equal instances always have equal
        // values.
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getSensorName() != null ? getSensorName().hashCode() : 0);
        result = 31 * result + (getSensorEnvironment() != null ? getSensorEnvironment().hashCode() : 0);
        result = 31 * result + (getSensorType() != null ? getSensorType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null values are printed as the text null, and the output includes username and homeId in
        // plain text.
        return "SensorMonodirectionalConnectDeviceFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", sensorName=" + getSensorName()
                + ", sensorEnvironment=" + getSensorEnvironment()
                + ", sensorType=" + getSensorType()
                + "}";
    }

    /**
     * Mutable counterpart for building or changing an argument set before navigating. Each setter
     * returns the same builder so calls can be chained.
     */
    public static final class Builder {
        /**
         * Builder-owned map. build copies it, so it is never shared with a built instance.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so changes made here leave the
         * original untouched.
         */
        public Builder(SensorMonodirectionalConnectDeviceFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String username, String homeId, String sensorName, String sensorEnvironment, Sensor.Type sensorType) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            this.arguments.put("sensorName", sensorName);
            this.arguments.put("sensorEnvironment", sensorEnvironment);
            if (sensorType == null) {
                throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sensorType", sensorType);
        }

        public SensorMonodirectionalConnectDeviceFragmentArgs build() {
            // Each call copies the current map, so one builder can produce several independent
            // instances that differ only in the setters called between builds.
            SensorMonodirectionalConnectDeviceFragmentArgs result = new SensorMonodirectionalConnectDeviceFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        public Builder setSensorName(String sensorName) {
            this.arguments.put("sensorName", sensorName);
            return this;
        }

        @NonNull
        public Builder setSensorEnvironment(String sensorEnvironment) {
            this.arguments.put("sensorEnvironment", sensorEnvironment);
            return this;
        }

        @NonNull
        public Builder setSensorType(@NonNull Sensor.Type sensorType) {
            if (sensorType == null) {
                throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sensorType", sensorType);
            return this;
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
        public String getSensorName() {
            return (String) arguments.get("sensorName");
        }

        @SuppressWarnings("unchecked")
        public String getSensorEnvironment() {
            return (String) arguments.get("sensorEnvironment");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Sensor.Type getSensorType() {
            return (Sensor.Type) arguments.get("sensorType");
        }
    }
}
