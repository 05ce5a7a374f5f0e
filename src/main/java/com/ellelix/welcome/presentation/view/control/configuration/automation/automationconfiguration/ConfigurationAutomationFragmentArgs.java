/*
 * Carries the seven navigation arguments of one screen in a single string-keyed map, and converts
 * them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the
 * keys in a fixed order. When absent, entryMode becomes CONTROL and status becomes OK. Any of the
 * other five keys being absent, or any present key holding null, throws IllegalArgumentException.
 * The Builder fills the same map from code, and build hands a copy to the private constructor.
 * toBundle and toSavedStateHandle write the map back out, while equals, hashCode and toString read
 * it through the getters.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.assistance.HomeSensorAssistanceViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances come only from fromBundle, fromSavedStateHandle and Builder.build, because both
 * constructors are private. After construction nothing in this class changes the map, so the
 * getters keep returning what was read or built.
 */
public class ConfigurationAutomationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value, so every read casts back to the type its key implies;
     * that is why the conversion methods suppress unchecked warnings. A key that is absent is
     * treated differently from a key that is present by toBundle, toSavedStateHandle and equals.
     */
    private final HashMap arguments = new HashMap();
    /**
     * Empty starting point for the two static readers, which then put each key themselves.
     */
    private ConfigurationAutomationFragmentArgs() {
    }

    /**
     * Used only by Builder.build. putAll copies the entries into this instance's own map, so later
     * setter calls on the builder leave args that were already built unchanged, although the value
     * objects themselves are shared.
     */
    private ConfigurationAutomationFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in the order entryMode, automationId, status, username, homeId,
     * accessoryConfigurationParams, wifiConfigurationParams, and stops at the first failure. So a
     * bundle lacking both username and homeId reports only username. A key that is present but
     * maps to null is rejected even for the two defaulted arguments; only an absent key receives
     * the default.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigurationAutomationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfigurationAutomationFragmentArgs __result = new ConfigurationAutomationFragmentArgs();
        // Bundle values of app-defined Parcelable or Serializable classes are unmarshalled with
        // the class loader set here. Without it, reading the custom types below could fail to
        // resolve their classes.
        bundle.setClassLoader(ConfigurationAutomationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("entryMode")) {
            // The test is on the declared class, not on the stored value, so it gives the same
            // outcome for every bundle. The untyped bundle.get then relies on the cast to reject a
            // value of another type, which throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class) || Serializable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class)) {
                ConfigurationAutomationViewModel.EntryMode entryMode = (ConfigurationAutomationViewModel.EntryMode) bundle.get("entryMode");
                if (entryMode == null) {
                    throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("entryMode", entryMode);
            } else {
                throw new UnsupportedOperationException(ConfigurationAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entryMode defaults to CONTROL. The same default is repeated in
            // fromSavedStateHandle, toBundle and toSavedStateHandle, so changing it means changing
            // all four places.
            __result.arguments.put("entryMode", ConfigurationAutomationViewModel.EntryMode.CONTROL);
        }
        if (bundle.containsKey("automationId")) {
            String automationId;
            // getString returns null both for a stored null and for a value of another type, so
            // either case ends in the IllegalArgumentException below rather than in a cast
            // failure.
            automationId = bundle.getString("automationId");
            if (automationId == null) {
                throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationId", automationId);
        } else {
            // automationId has no default, so navigating without it fails here, when the args are
            // read, rather than later when a getter is first used.
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("status")) {
            if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
                HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) bundle.get("status");
                if (status == null) {
                    throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("status", status);
            } else {
                throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent status defaults to OK; the other three conversion methods use the same
            // constant and must stay in step with this one.
            __result.arguments.put("status", HomeSensorAssistanceViewModel.Status.OK);
        }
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
        // Custom object arguments follow the same pattern as entryMode, but they have no default,
        // so an absent key throws in the else branch.
        if (bundle.containsKey("accessoryConfigurationParams")) {
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
                if (accessoryConfigurationParams == null) {
                    throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("wifiConfigurationParams")) {
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) bundle.get("wifiConfigurationParams");
                if (wifiConfigurationParams == null) {
                    throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        // Every key has been put by this point, so all seven getters on the result return non-null
        // values.
        return __result;
    }

    /**
     * Uses the same key order, defaults and null rules as fromBundle. It does no class-loader
     * setup and no Parcelable or Serializable test, because the handle's get returns the stored
     * object directly. A value of the wrong type surfaces as ClassCastException from the cast or
     * from the typed assignment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigurationAutomationFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ConfigurationAutomationFragmentArgs __result = new ConfigurationAutomationFragmentArgs();
        // contains is checked before get, so an absent entryMode receives CONTROL while a stored
        // null is still rejected below.
        if (savedStateHandle.contains("entryMode")) {
            ConfigurationAutomationViewModel.EntryMode entryMode = (ConfigurationAutomationViewModel.EntryMode) savedStateHandle.get("entryMode");
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("entryMode", entryMode);
        } else {
            __result.arguments.put("entryMode", ConfigurationAutomationViewModel.EntryMode.CONTROL);
        }
        if (savedStateHandle.contains("automationId")) {
            String automationId;
            // The generic get infers String from the assignment. A non-String value therefore
            // throws ClassCastException here, instead of being turned into null as
            // Bundle.getString would do.
            automationId = savedStateHandle.get("automationId");
            if (automationId == null) {
                throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("automationId", automationId);
        } else {
            throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("status")) {
            HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) savedStateHandle.get("status");
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("status", status);
        } else {
            // The default OK matches the one in fromBundle, so both readers give the same args for
            // the same absent key.
            __result.arguments.put("status", HomeSensorAssistanceViewModel.Status.OK);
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
        if (savedStateHandle.contains("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) savedStateHandle.get("accessoryConfigurationParams");
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) savedStateHandle.get("wifiConfigurationParams");
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"wifiConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Non-null for args from the two readers, which always fill this key. For args from the
     * five-argument Builder constructor, when setEntryMode was not called, the key is absent and
     * this returns null.
     */
    @NonNull
    public ConfigurationAutomationViewModel.EntryMode getEntryMode() {
        return (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
    }

    /**
     * The five required keys are filled by every creation path in this class, so this getter and
     * the other required-value getters do not return null.
     */
    @NonNull
    public String getAutomationId() {
        return (String) arguments.get("automationId");
    }

    /**
     * Same as getEntryMode: null only when the args came from the five-argument Builder
     * constructor and setStatus was not called.
     */
    @NonNull
    public HomeSensorAssistanceViewModel.Status getStatus() {
        return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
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
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
        return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
        return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Writes each present key with the bundle method that matches its type. For entryMode and
     * status, when the key is absent it writes the defaults, so fromBundle reads back the same
     * values. The five other keys are written only when present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("entryMode")) {
            ConfigurationAutomationViewModel.EntryMode entryMode = (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
            // Parcelable is chosen over Serializable when the class implements both. A null value
            // also takes this branch, since Parcelable.class.cast(null) returns null and
            // putParcelable stores it without needing a type.
            if (Parcelable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class) || entryMode == null) {
                __result.putParcelable("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class)) {
                // Stored with putSerializable, which fromBundle reads back through the untyped
                // bundle.get and a cast.
                __result.putSerializable("entryMode", (Serializable) Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(ConfigurationAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Passed to putSerializable directly, without the Parcelable test used for a present
            // value; this compiles only because the constant's declared type is Serializable.
            __result.putSerializable("entryMode", ConfigurationAutomationViewModel.EntryMode.CONTROL);
        }
        // Strings need no type test: putString stores them, and fromBundle reads them back with
        // getString.
        if (arguments.containsKey("automationId")) {
            String automationId = (String) arguments.get("automationId");
            __result.putString("automationId", automationId);
        }
        if (arguments.containsKey("status")) {
            HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
            if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
                __result.putParcelable("status", (Parcelable) Parcelable.class.cast(status));
            } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
                __result.putSerializable("status", (Serializable) Serializable.class.cast(status));
            } else {
                throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Default OK, written the same way as the entryMode default above.
            __result.putSerializable("status", HomeSensorAssistanceViewModel.Status.OK);
        }
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        // Required object arguments have no else branch. An absent key leaves the bundle without
        // it, and fromBundle on that bundle would then throw for that key.
        if (arguments.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
                __result.putParcelable("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                __result.putSerializable("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, including the CONTROL and OK defaults, but stores values with
     * set on a new handle. The casts to Parcelable or Serializable leave the stored object itself
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("entryMode")) {
            ConfigurationAutomationViewModel.EntryMode entryMode = (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
            if (Parcelable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class) || entryMode == null) {
                __result.set("entryMode", (Parcelable) Parcelable.class.cast(entryMode));
            } else if (Serializable.class.isAssignableFrom(ConfigurationAutomationViewModel.EntryMode.class)) {
                __result.set("entryMode", (Serializable) Serializable.class.cast(entryMode));
            } else {
                throw new UnsupportedOperationException(ConfigurationAutomationViewModel.EntryMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing the default here means fromSavedStateHandle on this handle yields the same
            // entryMode as getEntryMode would for args that have the key.
            __result.set("entryMode", ConfigurationAutomationViewModel.EntryMode.CONTROL);
        }
        // Strings are stored as they are, and fromSavedStateHandle reads them back through its
        // typed assignment.
        if (arguments.containsKey("automationId")) {
            String automationId = (String) arguments.get("automationId");
            __result.set("automationId", automationId);
        }
        if (arguments.containsKey("status")) {
            HomeSensorAssistanceViewModel.Status status = (HomeSensorAssistanceViewModel.Status) arguments.get("status");
            if (Parcelable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class) || status == null) {
                __result.set("status", (Parcelable) Parcelable.class.cast(status));
            } else if (Serializable.class.isAssignableFrom(HomeSensorAssistanceViewModel.Status.class)) {
                __result.set("status", (Serializable) Serializable.class.cast(status));
            } else {
                throw new UnsupportedOperationException(HomeSensorAssistanceViewModel.Status.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("status", HomeSensorAssistanceViewModel.Status.OK);
        }
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        // As in toBundle, an absent required object key is simply not stored, so
        // fromSavedStateHandle on this handle would throw for it.
        if (arguments.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                __result.set("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                __result.set("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("wifiConfigurationParams")) {
            NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
            if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
                __result.set("wifiConfigurationParams", (Parcelable) Parcelable.class.cast(wifiConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
                __result.set("wifiConfigurationParams", (Serializable) Serializable.class.cast(wifiConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Two args are equal only when, for each of the seven keys in turn, both have the key or both
     * lack it, and their getter values are equal or both null. The presence test comes first
     * because an absent key and a key holding null give the same getter result, and only the key
     * test keeps those cases apart.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of any subclass is never equal to
        // an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfigurationAutomationFragmentArgs that = (ConfigurationAutomationFragmentArgs) object;
        if (arguments.containsKey("entryMode") != that.arguments.containsKey("entryMode")) {
            return false;
        }
        if (getEntryMode() != null ? !getEntryMode().equals(that.getEntryMode()) : that.getEntryMode() != null) {
            return false;
        }
        if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
            return false;
        }
        if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
            return false;
        }
        if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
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
        if (arguments.containsKey("accessoryConfigurationParams") != that.arguments.containsKey("accessoryConfigurationParams")) {
            return false;
        }
        if (getAccessoryConfigurationParams() != null ? !getAccessoryConfigurationParams().equals(that.getAccessoryConfigurationParams()) : that.getAccessoryConfigurationParams() != null) {
            return false;
        }
        if (arguments.containsKey("wifiConfigurationParams") != that.arguments.containsKey("wifiConfigurationParams")) {
            return false;
        }
        if (getWifiConfigurationParams() != null ? !getWifiConfigurationParams().equals(that.getWifiConfigurationParams()) : that.getWifiConfigurationParams() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the seven getter values in the same order as equals, with multiplier 31 and 0 for
     * null. After two steps, result is 961 + 31 * h(entryMode) + h(automationId), with int
     * wrap-around on overflow. Key presence is not hashed. This still agrees with equals, because
     * args that are equal always have equal getter values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getEntryMode() != null ? getEntryMode().hashCode() : 0);
        result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
        result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
        return result;
    }

    /**
     * Reads through the getters, so an absent key prints as null, exactly like a stored null.
     */
    @Override
    public String toString() {
        return "ConfigurationAutomationFragmentArgs{"
                + "entryMode=" + getEntryMode()
                + ", automationId=" + getAutomationId()
                + ", status=" + getStatus()
                + ", username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
                + ", wifiConfigurationParams=" + getWifiConfigurationParams()
                + "}";
    }

    /**
     * Collects arguments in its own map. The five-argument constructor fills only the required
     * keys and leaves entryMode and status absent until their setters are called. The copy
     * constructor starts from every key of existing args.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * putAll copies the entries, so setters on this builder do not change the original args.
         * The value objects are shared, not duplicated.
         */
        public Builder(@NonNull ConfigurationAutomationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Null checks run in parameter order and throw before any later key is put. The NonNull
         * annotations alone do not stop a Java caller from passing null.
         */
        public Builder(@NonNull String automationId, @NonNull String username,
                @NonNull String homeId,
                @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
                @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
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
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
        }

        /**
         * Each call passes the current map to the private constructor, which copies it, so one
         * builder can produce several independent args. For example, build, then setStatus, then
         * build again gives two args that differ only in status.
         */
        @NonNull
        public ConfigurationAutomationFragmentArgs build() {
            ConfigurationAutomationFragmentArgs result = new ConfigurationAutomationFragmentArgs(arguments);
            return result;
        }

        /**
         * Rejects null, replaces any earlier value for the key, and returns this so calls can be
         * chained. The other setters below follow the same rule for their own keys.
         */
        @NonNull
        public Builder setEntryMode(@NonNull ConfigurationAutomationViewModel.EntryMode entryMode) {
            if (entryMode == null) {
                throw new IllegalArgumentException("Argument \"entryMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entryMode", entryMode);
            return this;
        }

        @NonNull
        public Builder setAutomationId(@NonNull String automationId) {
            if (automationId == null) {
                throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationId", automationId);
            return this;
        }

        @NonNull
        public Builder setStatus(@NonNull HomeSensorAssistanceViewModel.Status status) {
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("status", status);
            return this;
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
        public Builder setAccessoryConfigurationParams(
                @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            return this;
        }

        @NonNull
        public Builder setWifiConfigurationParams(
                @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
            if (wifiConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
            return this;
        }

        /**
         * Reads the builder's map directly, so it returns null on a builder from the five-argument
         * constructor until setEntryMode is called.
         */
        @NonNull
        public ConfigurationAutomationViewModel.EntryMode getEntryMode() {
            return (ConfigurationAutomationViewModel.EntryMode) arguments.get("entryMode");
        }

        /**
         * Returns the latest value put for the key; either constructor fills it, and a setter may
         * have replaced it since.
         */
        @NonNull
        public String getAutomationId() {
            return (String) arguments.get("automationId");
        }

        /**
         * Like getEntryMode, this returns null on a builder from the five-argument constructor
         * until setStatus is called.
         */
        @NonNull
        public HomeSensorAssistanceViewModel.Status getStatus() {
            return (HomeSensorAssistanceViewModel.Status) arguments.get("status");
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
        public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
            return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        }

        @NonNull
        public NiceWiFiConfigurationParams getWifiConfigurationParams() {
            return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        }
    }
}
