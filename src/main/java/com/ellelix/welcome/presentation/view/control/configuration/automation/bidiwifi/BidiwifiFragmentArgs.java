/*
 * Holds four required navigation arguments (username, homeId, accessoryConfigurationParams, state)
 * in one map and converts them to and from a Bundle and a SavedStateHandle. The two factory
 * methods read the keys in a fixed order and throw IllegalArgumentException on the first one that
 * is missing or null, so every instance they return carries all four values. The constructors are
 * private, so callers either read an instance from saved arguments or assemble one through the
 * nested Builder, which applies the same non-null rule. equals, hashCode and toString all read
 * through the getters, so two instances holding equal values compare equal and hash alike.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

public class BidiwifiFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the only keys ever stored are the four names, and the
     * values are Strings or the two object types. It is filled during construction and never
     * changed afterwards, because the class has no setters of its own.
     */
    private final HashMap arguments;

    /**
     * Reads each argument from the bundle in the order username, homeId,
     * accessoryConfigurationParams, state, so when several are absent the exception names the
     * first one in that order. An empty bundle fails on "username".
     */
    @SuppressWarnings("unchecked")
    public static BidiwifiFragmentArgs fromBundle(Bundle bundle) {
        BidiwifiFragmentArgs __result = new BidiwifiFragmentArgs();
        // The class loader must be set before any value is read, so that custom Parcelable or
        // Serializable types stored in the bundle can be rebuilt with the app's classes rather
        // than the framework's.
        bundle.setClassLoader(BidiwifiFragmentArgs.class.getClassLoader());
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
        if (bundle.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams;
            // This test looks only at how the class is declared, not at the stored value. If the
            // type is neither Parcelable nor Serializable, the read fails with
            // UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                accessoryConfigurationParams = (NiceAccessoryConfigurationParams) bundle.get("accessoryConfigurationParams");
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key with a null value is rejected just like a missing key, so the getters
            // on the result never return null.
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("state")) {
            ScanQrCodeBidiwifiViewModel.State state;
            if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
                state = (ScanQrCodeBidiwifiViewModel.State) bundle.get("state");
            } else {
                throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same required-key and non-null rules as fromBundle, but no class loader is set and there is
     * no Parcelable/Serializable check, because the handle already holds live objects.
     */
    @SuppressWarnings("unchecked")
    public static BidiwifiFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BidiwifiFragmentArgs __result = new BidiwifiFragmentArgs();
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
            NiceAccessoryConfigurationParams accessoryConfigurationParams;
            // The handle's generic get is unchecked, so a stored value of the wrong type fails
            // here with ClassCastException rather than with the IllegalArgumentException used for
            // missing values.
            accessoryConfigurationParams = savedStateHandle.get("accessoryConfigurationParams");
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryConfigurationParams\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("state")) {
            ScanQrCodeBidiwifiViewModel.State state;
            state = savedStateHandle.get("state");
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Empty map for the static factories, which then fill it one key at a time.
     */
    private BidiwifiFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a new map, so later changes to the Builder's map leave this instance
     * unchanged. The values themselves are shared, not cloned.
     */
    private BidiwifiFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Returns null only if the key is absent; instances from the factories or the Builder always
     * hold all four keys.
     */
    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
        return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public ScanQrCodeBidiwifiViewModel.State getState() {
        return (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
    }

    /**
     * Writes back only the keys present in the map, using the same names the factories read, so
     * fromBundle(args.toBundle()) gives an instance equal to args.
     */
    @SuppressWarnings("unchecked")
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
        if (arguments.containsKey("accessoryConfigurationParams")) {
            NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
            // A null value takes the Parcelable branch because Class.cast(null) returns null, and
            // putParcelable accepts null. Otherwise the branch is fixed by whether the declared
            // type implements Parcelable, with Serializable as the fallback.
            if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
                __result.putParcelable("accessoryConfigurationParams", (Parcelable) Parcelable.class.cast(accessoryConfigurationParams));
            } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
                __result.putSerializable("accessoryConfigurationParams", (Serializable) Serializable.class.cast(accessoryConfigurationParams));
            } else {
                throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("state")) {
            ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
            // Same choice as above for State. Which branch runs depends only on how State is
            // declared, so it is the same for every instance.
            if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
                __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
            } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
                __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
            } else {
                throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result back
     * with the same keys. The casts only pick which set overload is called; the object stored is
     * the same one.
     */
    @SuppressWarnings("unchecked")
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
        if (arguments.containsKey("state")) {
            ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
            if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
                __result.set("state", (Parcelable) Parcelable.class.cast(state));
            } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
                __result.set("state", (Serializable) Serializable.class.cast(state));
            } else {
                throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Two instances are equal when each key is either absent in both or present in both with equal
     * values. Objects are compared with their own equals, and nulls are handled so neither side
     * throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        BidiwifiFragmentArgs that = (BidiwifiFragmentArgs) object;
        // Key presence is checked before the value because a missing key and a key mapped to null
        // both make the getter return null. Without this step, those two cases would compare
        // equal.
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
        if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
            return false;
        }
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-based combination in field order: the result is 31^4 + 31^3·h(username) +
     * 31^2·h(homeId) + 31·h(params) + h(state), wrapping on int overflow. With all four null it is
     * 923521. It uses the same getters as equals, so equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        return result;
    }

    /**
     * Concatenation calls toString on each value, so the output includes the username and homeId
     * text, plus whatever the params and State objects print.
     */
    @Override
    public String toString() {
        return "BidiwifiFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
                + ", state=" + getState()
                + "}";
    }

    /**
     * Mutable companion used to create instances, since the outer constructors are private. Its
     * map is copied on build, so one builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values so single arguments can be replaced. The copy
         * into this builder's own map keeps setter calls from changing the original.
         */
        public Builder(BidiwifiFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Arguments are checked and stored one at a time in order, so a null homeId throws after
         * username has already been stored. The half-filled builder is never returned, though,
         * because the constructor throws.
         */
        public Builder(String username, String homeId, NiceAccessoryConfigurationParams accessoryConfigurationParams, ScanQrCodeBidiwifiViewModel.State state) {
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
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
        }

        /**
         * The map is copied by the private constructor, so setter calls made after build do not
         * change the returned instance.
         */
        public BidiwifiFragmentArgs build() {
            BidiwifiFragmentArgs result = new BidiwifiFragmentArgs(arguments);
            return result;
        }

        /**
         * Each setter rejects null with the same message the factories use and returns this for
         * chaining. Setting a key that is already present replaces its value.
         */
        @NonNull
        public Builder setUsername(String username) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setHomeId(String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        public Builder setAccessoryConfigurationParams(NiceAccessoryConfigurationParams accessoryConfigurationParams) {
            if (accessoryConfigurationParams == null) {
                throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
            return this;
        }

        @NonNull
        public Builder setState(ScanQrCodeBidiwifiViewModel.State state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("state", state);
            return this;
        }

        /**
         * Both Builder constructors fill all four keys and the setters only accept non-null
         * values, so these getters return non-null values as their annotation states.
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
        @NonNull
        public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
            return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ScanQrCodeBidiwifiViewModel.State getState() {
            return (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
        }
    }
}
