/*
 * Carries the three arguments of the Wi-Fi network change screen: a nullable network string plus
 * non-null username and homeId strings. Values live in a private map keyed by argument name.
 * fromBundle and fromSavedStateHandle fill the map, checking keys in the order network, username,
 * homeId and throwing at the first failure. toBundle and toSavedStateHandle write every stored key
 * back. network is the exception among the three: its key must be present, but a null value is
 * accepted and kept, and the writers store the null under its key so a round trip still succeeds.
 * Builder applies the same rules, and build copies its map into a new instance.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class HomeCoreWifiNetworkChangeFragmentArgs implements NavArgs {
    /**
     * Holds all three keys once construction finishes; "network" may map to null, while the other
     * two never do.
     */
    private final HashMap arguments = new HashMap();

    private HomeCoreWifiNetworkChangeFragmentArgs() {
    }

    @SuppressLint("RestrictedApi")
    private HomeCoreWifiNetworkChangeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public static HomeCoreWifiNetworkChangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeCoreWifiNetworkChangeFragmentArgs __result = new HomeCoreWifiNetworkChangeFragmentArgs();
        // Set before the first read, so values the bundle unparcels resolve through this app's
        // class loader.
        bundle.setClassLoader(HomeCoreWifiNetworkChangeFragmentArgs.class.getClassLoader());
        // The key is required even though its value may be null, so a bundle written by toBundle
        // with a null network still passes this check.
        if (bundle.containsKey("network")) {
            String network;
            // No null check follows, so a null is stored as it is, as is a value of another type,
            // which getString returns as null.
            network = bundle.getString("network");
            __result.arguments.put("network", network);
        } else {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("username")) {
            String username;
            username = bundle.getString("username");
            // The checks run in declaration order, so a bundle with several problems reports only
            // the first one met among network, username and homeId.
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
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("RestrictedApi")
    public static HomeCoreWifiNetworkChangeFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        HomeCoreWifiNetworkChangeFragmentArgs __result = new HomeCoreWifiNetworkChangeFragmentArgs();
        if (savedStateHandle.contains("network")) {
            String network;
            // As in fromBundle, a null network is accepted; the value is cast to String on
            // assignment, so a non-string value throws ClassCastException.
            network = savedStateHandle.get("network");
            __result.arguments.put("network", network);
        } else {
            throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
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
        return __result;
    }

    @Nullable
    public String getNetwork() {
        // May return null, unlike the two getters below, which always return a string for
        // instances of this class.
        return (String) arguments.get("network");
    }

    @NonNull
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
        return (String) arguments.get("homeId");
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true, and a null network is still put under its key, which lets fromBundle accept
        // it later.
        if (arguments.containsKey("network")) {
            String network = (String) arguments.get("network");
            __result.putString("network", network);
        }
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.putString("homeId", homeId);
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Writes network even when it is null, mirroring toBundle.
        if (arguments.containsKey("network")) {
            String network = (String) arguments.get("network");
            __result.set("network", network);
        }
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            String homeId = (String) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        return __result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeCoreWifiNetworkChangeFragmentArgs that = (HomeCoreWifiNetworkChangeFragmentArgs) object;
        // Checks each argument in turn, first whether the key is present and then the content.
        if (arguments.containsKey("network") != that.arguments.containsKey("network")) {
            return false;
        }
        // The null-aware comparison matters because null is a legal network value: two null
        // networks match, and null never equals a non-null string.
        if (getNetwork() != null ? !getNetwork().equals(that.getNetwork()) : that.getNetwork() != null) {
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
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int hashCode() {
        int result = 1;
        // A null network contributes 0. Example: with network null, username "a" (97) and homeId
        // "b" (98), the steps are 31 * 1 + 0 = 31, then 31 * 31 + 97 = 1058, then 31 * 1058 + 98 =
        // 32896.
        result = 31 * result + (getNetwork() != null ? getNetwork().hashCode() : 0);
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
        return result;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public String toString() {
        // A null network prints as the text "null".
        return "HomeCoreWifiNetworkChangeFragmentArgs{"
                + "network=" + getNetwork()
                + ", username=" + getUsername()
                + ", homeId=" + getHomeId()
                + "}";
    }

    /**
     * Staging area for a new instance. Setters change this builder and return it for chaining, and
     * each build call copies the current map, so later setter calls do not alter instances already
     * built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(HomeCoreWifiNetworkChangeFragmentArgs original) {
            // Copies the entries, so builder edits leave the original instance unaffected.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@Nullable String network, @NonNull String username, @NonNull String homeId) {
            // network is stored before the null checks on the other two, but if either check
            // throws the constructor fails and the partly filled map is never used.
            this.arguments.put("network", network);
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
        }

        @NonNull
        public HomeCoreWifiNetworkChangeFragmentArgs build() {
            HomeCoreWifiNetworkChangeFragmentArgs result = new HomeCoreWifiNetworkChangeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNetwork(@Nullable String network) {
            // There is no null check, since network is the one nullable argument.
            this.arguments.put("network", network);
            return this;
        }

        @NonNull
        public Builder setUsername(@NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        public Builder setHomeId(@NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getNetwork() {
            // Returns null when network was set to null, or when a builder copied from an instance
            // that held a null network.
            return (String) arguments.get("network");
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
    }
}
