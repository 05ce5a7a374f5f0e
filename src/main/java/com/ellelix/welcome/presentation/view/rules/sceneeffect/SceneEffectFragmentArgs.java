/*
 * Holds four navigation arguments, username, currentHomeId, accessoryMacAddress and
 * effectScenario, in a private key-value map. The static factories read them from a Bundle or a
 * SavedStateHandle in that order and throw IllegalArgumentException at the first absent key;
 * username and currentHomeId must also be non-null, while accessoryMacAddress may be null.
 * toBundle and toSavedStateHandle write each present key back under the same name, so their output
 * can be fed to the matching factory. The Builder keeps its own map, rejects null for the two
 * required strings, and build copies that map into a new instance. equals, hashCode and toString
 * use all four values in the same order.
 */
package com.ellelix.welcome.presentation.view.rules.sceneeffect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario;

import java.io.Serializable;
import java.util.HashMap;

public class SceneEffectFragmentArgs implements NavArgs {
    /**
     * The keys present here decide what toBundle and toSavedStateHandle write and what equals
     * compares; the getters cast on each read.
     */
    private final HashMap arguments = new HashMap();

    private SceneEffectFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SceneEffectFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so Builder changes made after build do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SceneEffectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SceneEffectFragmentArgs __result = new SceneEffectFragmentArgs();
        // The bundle is given this class's loader before reading so that the custom EffectScenario
        // value can be resolved when the bundle is unparcelled.
        bundle.setClassLoader(SceneEffectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            // getString returns null both for a stored null and for a value that is not a String,
            // and either case is rejected here.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentHomeId")) {
            String currentHomeId;
            currentHomeId = bundle.getString("currentHomeId");
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentHomeId", currentHomeId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, but its value may be null: a bundle mapping
        // "accessoryMacAddress" to null gives getAccessoryMacAddress() == null, while a bundle
        // without the key throws below.
        if (bundle.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress;
            accessoryMacAddress = bundle.getString("accessoryMacAddress");
            __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("effectScenario")) {
            EffectScenario effectScenario;
            // This tests the declared class, not the stored value; if EffectScenario were neither
            // Parcelable nor Serializable, every call would throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EffectScenario.class) || Serializable.class.isAssignableFrom(EffectScenario.class)) {
                // A key that is present but mapped to null yields null here; only an absent key
                // raises the exception below.
                effectScenario = (EffectScenario) bundle.get("effectScenario");
            } else {
                throw new UnsupportedOperationException(EffectScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("effectScenario", effectScenario);
        } else {
            throw new IllegalArgumentException("Required argument \"effectScenario\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SceneEffectFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SceneEffectFragmentArgs __result = new SceneEffectFragmentArgs();
        // Applies the same order and the same presence and non-null rules as fromBundle, but sets
        // no class loader and makes no Parcelable/Serializable check.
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
        if (savedStateHandle.contains("currentHomeId")) {
            String currentHomeId;
            currentHomeId = savedStateHandle.get("currentHomeId");
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentHomeId", currentHomeId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentHomeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("accessoryMacAddress")) {
            String accessoryMacAddress;
            accessoryMacAddress = savedStateHandle.get("accessoryMacAddress");
            // As in fromBundle, a null value is accepted as long as the key exists.
            __result.arguments.put("accessoryMacAddress", accessoryMacAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"accessoryMacAddress\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("effectScenario")) {
            EffectScenario effectScenario;
            // The value is stored as read, including null.
            effectScenario = savedStateHandle.get("effectScenario");
            __result.arguments.put("effectScenario", effectScenario);
        } else {
            throw new IllegalArgumentException("Required argument \"effectScenario\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @NonNull
    public String getCurrentHomeId() {
        return (String) arguments.get("currentHomeId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAccessoryMacAddress() {
        // May return null, unlike the other three getters, so callers must handle that case.
        return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EffectScenario getEffectScenario() {
        return (EffectScenario) arguments.get("effectScenario");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Only keys that are present are written; instances from the factories or the Builder
        // carry all four keys, so passing the result to fromBundle gives back an equal object.
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("currentHomeId")) {
            String currentHomeId = (String) arguments.get("currentHomeId");
            __result.putString("currentHomeId", currentHomeId);
        }
        if (arguments.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
            // putString keeps a null value under its key, so fromBundle's presence check still
            // passes for a null accessoryMacAddress.
            __result.putString("accessoryMacAddress", accessoryMacAddress);
        }
        if (arguments.containsKey("effectScenario")) {
            EffectScenario effectScenario = (EffectScenario) arguments.get("effectScenario");
            // A null value takes the Parcelable branch, because casting null succeeds for any
            // class, and it is stored under the key.
            if (Parcelable.class.isAssignableFrom(EffectScenario.class) || effectScenario == null) {
                __result.putParcelable("effectScenario", (Parcelable) Parcelable.class.cast(effectScenario));
            } else if (Serializable.class.isAssignableFrom(EffectScenario.class)) {
                __result.putSerializable("effectScenario", (Serializable) Serializable.class.cast(effectScenario));
            } else {
                throw new UnsupportedOperationException(EffectScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key by key: the strings are set directly, and effectScenario goes
        // through the same Parcelable-then-Serializable choice.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("currentHomeId")) {
            String currentHomeId = (String) arguments.get("currentHomeId");
            __result.set("currentHomeId", currentHomeId);
        }
        if (arguments.containsKey("accessoryMacAddress")) {
            String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
            __result.set("accessoryMacAddress", accessoryMacAddress);
        }
        if (arguments.containsKey("effectScenario")) {
            EffectScenario effectScenario = (EffectScenario) arguments.get("effectScenario");
            if (Parcelable.class.isAssignableFrom(EffectScenario.class) || effectScenario == null) {
                __result.set("effectScenario", (Parcelable) Parcelable.class.cast(effectScenario));
            } else if (Serializable.class.isAssignableFrom(EffectScenario.class)) {
                __result.set("effectScenario", (Serializable) Serializable.class.cast(effectScenario));
            } else {
                throw new UnsupportedOperationException(EffectScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SceneEffectFragmentArgs that = (SceneEffectFragmentArgs) object;
        // For each argument in declaration order, key presence is compared first and then the
        // value; the first mismatch returns false.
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
        if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
            return false;
        }
        if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
            return false;
        }
        if (arguments.containsKey("effectScenario") != that.arguments.containsKey("effectScenario")) {
            return false;
        }
        if (getEffectScenario() != null ? !getEffectScenario().equals(that.getEffectScenario()) : that.getEffectScenario() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values in the same order as equals; if every getter returned null, the
        // result would be 31^4 = 923521.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
        result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
        result = 31 * result + (getEffectScenario() != null ? getEffectScenario().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An absent or null value prints as the text null.
        return "SceneEffectFragmentArgs{"
                + "username=" + getUsername()
                + ", currentHomeId=" + getCurrentHomeId()
                + ", accessoryMacAddress=" + getAccessoryMacAddress()
                + ", effectScenario=" + getEffectScenario()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SceneEffectFragmentArgs original) {
            // Copies all of another instance's entries, so single values can be replaced before
            // building a new instance.
            this.arguments.putAll(original.arguments);
        }

        /**
         * username is checked and stored before currentHomeId is checked, so a null currentHomeId
         * throws after username has been put; accessoryMacAddress and effectScenario are stored as
         * given.
         */
        public Builder(@NonNull String username, @NonNull String currentHomeId,
                @Nullable String accessoryMacAddress, @NonNull EffectScenario effectScenario) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentHomeId", currentHomeId);
            this.arguments.put("accessoryMacAddress", accessoryMacAddress);
            this.arguments.put("effectScenario", effectScenario);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public SceneEffectFragmentArgs build() {
            // The constructor copies the map, so the same Builder can be changed and built again
            // to get independent instances.
            SceneEffectFragmentArgs result = new SceneEffectFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUsername(@NonNull String username) {
            // Keeps the same non-null rule that fromBundle enforces, so a built instance passes
            // that check after toBundle.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setCurrentHomeId(@NonNull String currentHomeId) {
            if (currentHomeId == null) {
                throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentHomeId", currentHomeId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAccessoryMacAddress(@Nullable String accessoryMacAddress) {
            // Null is allowed; the key stays present and any earlier value is replaced.
            this.arguments.put("accessoryMacAddress", accessoryMacAddress);
            return this;
        }

        @NonNull
        public Builder setEffectScenario(@NonNull EffectScenario effectScenario) {
            this.arguments.put("effectScenario", effectScenario);
            return this;
        }

        @NonNull
        public String getUsername() {
            // The Builder's getters read its own map, so they reflect the latest constructor or
            // setter call.
            return (String) arguments.get("username");
        }

        @NonNull
        public String getCurrentHomeId() {
            return (String) arguments.get("currentHomeId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getAccessoryMacAddress() {
            return (String) arguments.get("accessoryMacAddress");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public EffectScenario getEffectScenario() {
            return (EffectScenario) arguments.get("effectScenario");
        }
    }
}
