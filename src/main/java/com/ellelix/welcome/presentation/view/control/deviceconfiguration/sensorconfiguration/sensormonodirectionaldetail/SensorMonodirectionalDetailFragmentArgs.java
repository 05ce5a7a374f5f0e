/*
 * Carries the eight navigation arguments of a sensor detail screen in one HashMap keyed by
 * argument name, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle check the keys in a fixed order and throw IllegalArgumentException at the
 * first required key that is missing, or that is null where null is not allowed.
 * sensorIdOnAccessory is the only optional key; when it is absent, the factories store null under
 * it. The Builder either copies an existing instance's map or takes the seven required values, and
 * build hands its map to the private constructor, which copies it. equals, hashCode and toString
 * work through the getters, and equals also compares which keys are present.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.Sensor;

import java.io.Serializable;
import java.util.HashMap;

public class SensorMonodirectionalDetailFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to value. A key stored with a null value is not the same as an
     * absent key: equals compares containsKey results, and toBundle and toSavedStateHandle skip
     * absent keys. Outside the constructors, only the two static factories write to it, and they
     * do so before returning the instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map. It is used only by fromBundle and fromSavedStateHandle, which fill
     * every key or throw before the instance can escape.
     */
    private SensorMonodirectionalDetailFragmentArgs() {}

    /**
     * Called only from Builder.build. putAll copies the entries, so builder setters called after
     * build do not change this instance, although the values themselves are shared.
     */
    private SensorMonodirectionalDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in this order: username, homeId, sensorName, sensorEnvironment,
     * sensorConnection, entryMode, sensorType, sensorIdOnAccessory. Example: a bundle holding
     * username "u" and homeId "h" but no sensorName throws at the sensorName check, and nothing
     * after it is read. A bundle holding every key except sensorIdOnAccessory succeeds, and that
     * argument reads back as null.
     */
    public static SensorMonodirectionalDetailFragmentArgs fromBundle(Bundle bundle) {
        SensorMonodirectionalDetailFragmentArgs __result = new SensorMonodirectionalDetailFragmentArgs();
        // bundle.get below must rebuild the Parcelable or Serializable values of this app's own
        // classes. Without the app's class loader, unparceling those values can fail with
        // ClassNotFoundException.
        bundle.setClassLoader(SensorMonodirectionalDetailFragmentArgs.class.getClassLoader());
        // username must be present and non-null; either failure throws IllegalArgumentException
        // with a different message.
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("homeId")) {
            String homeId;
            homeId = bundle.getString("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, but there is no null check on the value, so a stored null
        // passes. This matches the @Nullable getter.
        if (bundle.containsKey("sensorName")) {
            String sensorName;
            sensorName = bundle.getString("sensorName");
            __result.arguments.put("sensorName", sensorName);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorName\" is missing and does not have an android:defaultValue");
        }
        // Same rule as sensorName: the key must be present, and its value may be null.
        if (bundle.containsKey("sensorEnvironment")) {
            String sensorEnvironment;
            sensorEnvironment = bundle.getString("sensorEnvironment");
            __result.arguments.put("sensorEnvironment", sensorEnvironment);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorEnvironment\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sensorConnection")) {
            // The test is on the class, not on the value, so it gives the same answer on every
            // call. It only guards the cast on the next line, because bundle.get returns an
            // Object.
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class) || Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class)) {
                // If the bundle holds a value of some other type under this key, the cast throws
                // ClassCastException instead of IllegalArgumentException.
                SensorMonodirectionalDetailViewModel.Connection sensorConnection = (SensorMonodirectionalDetailViewModel.Connection) bundle.get("sensorConnection");
                if (sensorConnection == null) {
                    throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("sensorConnection", sensorConnection);
            } else {
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sensorConnection\" is missing and does not have an android:defaultValue");
        }
        // Same pattern as sensorConnection: a class-level type check, then a cast of bundle.get,
        // then a null check.
        if (bundle.containsKey("entryMode")) {
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
                SensorMonodirectionalDetailViewModel.EntryMode entryMode = (SensorMonodirectionalDetailViewModel.EntryMode) bundle.get("entryMode");
                if (entryMode == null) {
                    throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("entryMode", entryMode);
            } else {
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
        }
        // Same pattern for the sensor type, whose class comes from the Sensor entity.
        if (bundle.containsKey("sensorType")) {
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                Sensor.Type sensorType = (Sensor.Type) bundle.get("sensorType");
                if (sensorType == null) {
                    throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("sensorType", sensorType);
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"sensorType\" is missing and does not have an android:defaultValue");
        }
        // This optional argument never throws. Storing an explicit null when the key is absent
        // leaves the key present in the map, so containsKey and the equals presence check report
        // it either way.
        if (bundle.containsKey("sensorIdOnAccessory")) {
            String sensorIdOnAccessory;
            sensorIdOnAccessory = bundle.getString("sensorIdOnAccessory");
            __result.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
        } else {
            __result.arguments.put("sensorIdOnAccessory", null);
        }
        return __result;
    }

    /**
     * Applies the same required keys, order, null rules and exceptions as fromBundle. It needs no
     * class-loader step and no Parcelable or Serializable test, because SavedStateHandle.get
     * returns the stored object itself. A stored value of the wrong type throws ClassCastException
     * at the assignment to the typed local.
     */
    public static SensorMonodirectionalDetailFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SensorMonodirectionalDetailFragmentArgs __result = new SensorMonodirectionalDetailFragmentArgs();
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
        if (savedStateHandle.contains("homeId")) {
            String homeId;
            homeId = savedStateHandle.get("homeId");
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("homeId", homeId);
        } else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorName")) {
            String sensorName;
            sensorName = savedStateHandle.get("sensorName");
            __result.arguments.put("sensorName", sensorName);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorEnvironment")) {
            String sensorEnvironment;
            sensorEnvironment = savedStateHandle.get("sensorEnvironment");
            __result.arguments.put("sensorEnvironment", sensorEnvironment);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorEnvironment\" is missing and does not have an android:defaultValue");
        }
        // Unlike the bundle path, this does not check whether the class can be parceled. It only
        // requires the key to be present and its value to be non-null.
        if (savedStateHandle.contains("sensorConnection")) {
            SensorMonodirectionalDetailViewModel.Connection sensorConnection;
            sensorConnection = savedStateHandle.get("sensorConnection");
            if (sensorConnection == null) {
                throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("sensorConnection", sensorConnection);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorConnection\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("entryMode")) {
            SensorMonodirectionalDetailViewModel.EntryMode entryMode;
            entryMode = savedStateHandle.get("entryMode");
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entryMode", entryMode);
        } else {
            throw new IllegalArgumentException("Required argument \"entryMode\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sensorType")) {
            Sensor.Type sensorType;
            sensorType = savedStateHandle.get("sensorType");
            if (sensorType == null) {
                throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("sensorType", sensorType);
        } else {
            throw new IllegalArgumentException("Required argument \"sensorType\" is missing and does not have an android:defaultValue");
        }
        // Same default as in fromBundle: when the key is absent, null is stored so that the key is
        // always present afterwards.
        if (savedStateHandle.contains("sensorIdOnAccessory")) {
            String sensorIdOnAccessory;
            sensorIdOnAccessory = savedStateHandle.get("sensorIdOnAccessory");
            __result.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
        } else {
            __result.arguments.put("sensorIdOnAccessory", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
        return (String) arguments.get("username");
    }

    /**
     * Same non-null guarantee as username: each path that stores homeId rejects null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    /**
     * May return null even when the key was supplied, because no path rejects a null sensorName.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSensorName() {
        return (String) arguments.get("sensorName");
    }

    /**
     * May return null for the same reason as getSensorName.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSensorEnvironment() {
        return (String) arguments.get("sensorEnvironment");
    }

    /**
     * Non-null for the same reason as username: the factories, the Builder constructor and
     * setSensorConnection all reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SensorMonodirectionalDetailViewModel.Connection getSensorConnection() {
        return (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
    }

    /**
     * Non-null: every path that stores entryMode checks it first.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SensorMonodirectionalDetailViewModel.EntryMode getEntryMode() {
        return (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
    }

    /**
     * Non-null: every path that stores sensorType checks it first.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Sensor.Type getSensorType() {
        return (Sensor.Type) arguments.get("sensorType");
    }

    /**
     * Returns null both when the key is absent (a Builder where setSensorIdOnAccessory was never
     * called) and when null was stored, so callers cannot tell these cases apart through the
     * getter.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSensorIdOnAccessory() {
        return (String) arguments.get("sensorIdOnAccessory");
    }

    /**
     * Writes back only the keys present in the map, using the same key names that fromBundle
     * reads. The three object-typed arguments are stored as Parcelable when their class allows it,
     * otherwise as Serializable. sensorIdOnAccessory is always written.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
        if (arguments.containsKey("sensorConnection")) {
            SensorMonodirectionalDetailViewModel.Connection sensorConnection = (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
            // A null value takes the Parcelable branch whatever the class is, because
            // Parcelable.class.cast passes null through unchanged; putParcelable then stores null.
            // A non-null value uses Parcelable only if its class implements it, and otherwise
            // falls through to the Serializable check.
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class) || sensorConnection == null) {
                __result.putParcelable("sensorConnection", Parcelable.class.cast(sensorConnection));
            } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class)) {
                __result.putSerializable("sensorConnection", Serializable.class.cast(sensorConnection));
            } else {
                // Reached only when the class implements neither interface. Because the test is on
                // the class, every call that finds this key would throw.
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("entryMode")) {
            SensorMonodirectionalDetailViewModel.EntryMode entryMode = (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
            // Same Parcelable-then-Serializable choice as for sensorConnection, applied to
            // entryMode.
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || entryMode == null) {
                __result.putParcelable("entryMode", Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
                __result.putSerializable("entryMode", Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sensorType")) {
            Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
            // Same choice again for sensorType.
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
                __result.putParcelable("sensorType", Parcelable.class.cast(sensorType));
            } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                __result.putSerializable("sensorType", Serializable.class.cast(sensorType));
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sensorIdOnAccessory")) {
            String sensorIdOnAccessory = (String) arguments.get("sensorIdOnAccessory");
            __result.putString("sensorIdOnAccessory", sensorIdOnAccessory);
        } else {
            // Writes null when the key is absent, so the bundle always contains
            // sensorIdOnAccessory and fromBundle reads it back as null.
            __result.putString("sensorIdOnAccessory", null);
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, storing into a new SavedStateHandle instead. set accepts any
     * Object, so the Parcelable or Serializable casts here only check the class and do not change
     * what is stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        if (arguments.containsKey("sensorName")) {
            String sensorName = (String) arguments.get("sensorName");
            __result.set("sensorName", sensorName);
        }
        if (arguments.containsKey("sensorEnvironment")) {
            String sensorEnvironment = (String) arguments.get("sensorEnvironment");
            __result.set("sensorEnvironment", sensorEnvironment);
        }
        if (arguments.containsKey("sensorConnection")) {
            SensorMonodirectionalDetailViewModel.Connection sensorConnection = (SensorMonodirectionalDetailViewModel.Connection) arguments.get("sensorConnection");
            // A null value again takes the first branch, and Parcelable.class.cast(null) simply
            // yields null.
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class) || sensorConnection == null) {
                __result.set("sensorConnection", Parcelable.class.cast(sensorConnection));
            } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.Connection.class)) {
                __result.set("sensorConnection", Serializable.class.cast(sensorConnection));
            } else {
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.Connection.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("entryMode")) {
            SensorMonodirectionalDetailViewModel.EntryMode entryMode = (SensorMonodirectionalDetailViewModel.EntryMode) arguments.get("entryMode");
            if (Parcelable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class) || entryMode == null) {
                __result.set("entryMode", Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(SensorMonodirectionalDetailViewModel.EntryMode.class)) {
                __result.set("entryMode", Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(SensorMonodirectionalDetailViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sensorType")) {
            Sensor.Type sensorType = (Sensor.Type) arguments.get("sensorType");
            if (Parcelable.class.isAssignableFrom(Sensor.Type.class) || sensorType == null) {
                __result.set("sensorType", Parcelable.class.cast(sensorType));
            } else if (Serializable.class.isAssignableFrom(Sensor.Type.class)) {
                __result.set("sensorType", Serializable.class.cast(sensorType));
            } else {
                throw new UnsupportedOperationException(Sensor.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sensorIdOnAccessory")) {
            String sensorIdOnAccessory = (String) arguments.get("sensorIdOnAccessory");
            __result.set("sensorIdOnAccessory", sensorIdOnAccessory);
        } else {
            // As in toBundle, an absent key is written as null so the handle always has it.
            __result.set("sensorIdOnAccessory", null);
        }
        return __result;
    }

    /**
     * For each argument in the fixed order, compares first whether the key is present, then the
     * value through the getters, treating two nulls as equal. Example: an instance from fromBundle
     * without sensorIdOnAccessory stores that key as null, while a Builder instance that never
     * called setSensorIdOnAccessory lacks the key. Both getters return null, but the presence
     * check makes equals return false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass comparison rather than instanceof, so a subclass instance never equals an
        // instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SensorMonodirectionalDetailFragmentArgs that = (SensorMonodirectionalDetailFragmentArgs) object;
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
        return true;
    }

    /**
     * Combines the eight getter values in the same order as equals, using the usual 31-based
     * formula. A null value adds 0, and int overflow wraps silently. Key presence is ignored, so
     * instances that equals separates only by presence still hash alike, which the hashCode
     * contract allows.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getSensorName() != null ? getSensorName().hashCode() : 0);
        result = 31 * result + (getSensorEnvironment() != null ? getSensorEnvironment().hashCode() : 0);
        result = 31 * result + (getSensorConnection() != null ? getSensorConnection().hashCode() : 0);
        result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
        result = 31 * result + (getSensorType() != null ? getSensorType().hashCode() : 0);
        result = 31 * result + (getSensorIdOnAccessory() != null ? getSensorIdOnAccessory().hashCode() : 0);
        return result;
    }

    /**
     * Lists every argument in declaration order. Null values print as "null", and other values use
     * their own toString.
     */
    @Override
    public String toString() {
        return "SensorMonodirectionalDetailFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", sensorName=" + getSensorName()
                + ", sensorEnvironment=" + getSensorEnvironment()
                + ", sensorConnection=" + getSensorConnection()
                + ", entryMode=" + getEntryMode()
                + ", sensorType=" + getSensorType()
                + ", sensorIdOnAccessory=" + getSensorIdOnAccessory()
                + "}";
    }

    /**
     * Mutable staging area for a new instance. Start from an existing instance or from the seven
     * required values, call the setters, then build. Each setter returns the same Builder so calls
     * can be chained.
     */
    public static final class Builder {

        /**
         * Separate from any built instance's map, because build makes the new instance copy it.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of the original, including whether sensorIdOnAccessory is present, so
         * an unmodified build equals the original.
         */
        public Builder(SensorMonodirectionalDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the seven required values in declaration order. sensorName and sensorEnvironment
         * must be passed positionally but may be null. sensorIdOnAccessory is not stored here, so
         * its key stays absent until setSensorIdOnAccessory is called.
         */
        public Builder(@NonNull String username,
               @NonNull String homeId,
               String sensorName,
               String sensorEnvironment,
               @NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection,
               @NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode,
               @NonNull Sensor.Type sensorType) {
            // The checks run in parameter order and throw at the first null. No Builder is
            // returned, so the partly filled map is never seen.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            // No null check, in line with the @Nullable getters for these two arguments.
            this.arguments.put("sensorName", sensorName);
            this.arguments.put("sensorEnvironment", sensorEnvironment);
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
            this.arguments.put("sensorType", sensorType);
        }

        /**
         * Each call copies the current map through the private constructor. Building twice gives
         * two separate instances, and later setters change neither of them.
         */
        @NonNull
        public SensorMonodirectionalDetailFragmentArgs build() {
            SensorMonodirectionalDetailFragmentArgs result = new SensorMonodirectionalDetailFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces any earlier username and rejects null with the same message as the constructor.
         */
        @NonNull
        public Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        /**
         * Same rule as setUsername, for homeId.
         */
        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        /**
         * Accepts null, which is stored as a present key with a null value.
         */
        @NonNull
        public Builder setSensorName(String sensorName) {
            this.arguments.put("sensorName", sensorName);
            return this;
        }

        /**
         * Same as setSensorName: null is stored and the key becomes present.
         */
        @NonNull
        public Builder setSensorEnvironment(String sensorEnvironment) {
            this.arguments.put("sensorEnvironment", sensorEnvironment);
            return this;
        }

        /**
         * Rejects null so that getSensorConnection can keep its non-null promise.
         */
        @NonNull
        public Builder setSensorConnection(@NonNull SensorMonodirectionalDetailViewModel.Connection sensorConnection) {
            if (sensorConnection == null) {
                throw new IllegalArgumentException("Argument \"sensorConnection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sensorConnection", sensorConnection);
            return this;
        }

        /**
         * Rejects null so that getEntryMode can keep its non-null promise.
         */
        @NonNull
        public Builder setEntryMode(@NonNull SensorMonodirectionalDetailViewModel.EntryMode entryMode) {
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entryMode", entryMode);
            return this;
        }

        /**
         * Rejects null so that getSensorType can keep its non-null promise.
         */
        @NonNull
        public Builder setSensorType(@NonNull Sensor.Type sensorType) {
            if (sensorType == null) {
                throw new IllegalArgumentException("Argument \"sensorType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sensorType", sensorType);
            return this;
        }

        /**
         * This is the only way a Builder made with the seven-argument constructor gets the
         * sensorIdOnAccessory key. Calling it even with null makes the key present, which changes
         * equals results but not getter results.
         */
        @NonNull
        public Builder setSensorIdOnAccessory(@Nullable String sensorIdOnAccessory) {
            this.arguments.put("sensorIdOnAccessory", sensorIdOnAccessory);
            return this;
        }

        /**
         * The Builder getters read the pending map before build. The non-null ones hold because
         * both constructors put those keys with non-null values.
         */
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
        @Nullable
        public String getSensorName() {
            return (String) arguments.get("sensorName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSensorEnvironment() {
            return (String) arguments.get("sensorEnvironment");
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
            return (Sensor.Type) arguments.get("sensorType");
        }

        /**
         * Returns null until setSensorIdOnAccessory is called, unless the Builder was copied from
         * an instance that already held the key.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getSensorIdOnAccessory() {
            return (String) arguments.get("sensorIdOnAccessory");
        }
    }
}
