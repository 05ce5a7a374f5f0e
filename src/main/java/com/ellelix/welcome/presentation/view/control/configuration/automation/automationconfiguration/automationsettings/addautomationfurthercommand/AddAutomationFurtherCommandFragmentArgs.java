/*
 * Holds the three arguments of a navigation destination (username, homeId and automationIdOnDao)
 * in one map, and moves them between that map and a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key in turn and throw IllegalArgumentException when a key is
 * absent or username is null, so an instance they return has all three keys. toBundle and
 * toSavedStateHandle write back only the keys present in the map. The nested Builder fills its own
 * map, and build hands that map to the private constructor, which copies it. equals, hashCode and
 * toString all read through the getters.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.addautomationfurthercommand;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddAutomationFurtherCommandFragmentArgs implements NavArgs
{
    @NonNull
    public static AddAutomationFurtherCommandFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        AddAutomationFurtherCommandFragmentArgs __result = new AddAutomationFurtherCommandFragmentArgs();
        // Sets the class loader before any read, so any value the bundle has to unparcel is
        // resolved with the loader that loaded this class.
        bundle.setClassLoader(AddAutomationFurtherCommandFragmentArgs.class.getClassLoader());
        // A missing key throws, and so does a username key that is present but mapped to null,
        // because the argument has no default.
        if(bundle.containsKey("username")){
            @Nullable String username;
            username = bundle.getString("username");
            if(username==null){
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        }
        else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if(bundle.containsKey("homeId")){
            int homeId;
            // containsKey only proves the key exists; if it holds a value of another type,
            // Bundle.getInt returns 0 instead of failing.
            homeId = bundle.getInt("homeId");
            __result.arguments.put("homeId", homeId);
        }
        else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if(bundle.containsKey("automationIdOnDao")){
            int automationIdOnDao;
            automationIdOnDao = bundle.getInt("automationIdOnDao");
            __result.arguments.put("automationIdOnDao", automationIdOnDao);
        }
        else {
            throw new IllegalArgumentException("Required argument \"automationIdOnDao\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static AddAutomationFurtherCommandFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AddAutomationFurtherCommandFragmentArgs __result = new AddAutomationFurtherCommandFragmentArgs();
        if (savedStateHandle.contains("username")) {
            @Nullable String username;
            username = (String) savedStateHandle.get("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("username", username);
        }
        else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("homeId")) {
            int homeId;
            // The cast unboxes an Integer: a value of another type throws ClassCastException, and
            // a stored null throws NullPointerException.
            homeId = (int) savedStateHandle.get("homeId");
            __result.arguments.put("homeId", homeId);
        }
        else {
            throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("automationIdOnDao")) {
            int automationIdOnDao;
            automationIdOnDao = (int) savedStateHandle.get("automationIdOnDao");
            __result.arguments.put("automationIdOnDao", automationIdOnDao);
        }
        else {
            throw new IllegalArgumentException("Required argument \"automationIdOnDao\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Raw map keyed by argument name, holding a String for username and boxed Integers for the two
     * ids; the unchecked suppressions on the members cover the raw puts and gets.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the two static readers or from Builder.build.
     */
    @SuppressWarnings("unchecked")
    private AddAutomationFurtherCommandFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AddAutomationFurtherCommandFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so setter calls made on a Builder after build do not change an
        // instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
        // Unboxing throws NullPointerException if homeId is absent; instances from the static
        // readers or from the three-argument Builder constructor always contain it.
        return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    public int getAutomationIdOnDao() {
        return (int) arguments.get("automationIdOnDao");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present, so a key missing from the map stays missing in the
        // Bundle instead of being written as null or 0.
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.putString("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.putInt("homeId", homeId);
        }
        if (arguments.containsKey("automationIdOnDao")) {
            int automationIdOnDao = (int) arguments.get("automationIdOnDao");
            __result.putInt("automationIdOnDao", automationIdOnDao);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a fresh handle each call, mirroring toBundle but storing the boxed values with
        // set.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("username")) {
            String username = (String) arguments.get("username");
            __result.set("username", username);
        }
        if (arguments.containsKey("homeId")) {
            int homeId = (int) arguments.get("homeId");
            __result.set("homeId", homeId);
        }
        if (arguments.containsKey("automationIdOnDao")) {
            int automationIdOnDao = (int) arguments.get("automationIdOnDao");
            __result.set("automationIdOnDao", automationIdOnDao);
        }
        return __result;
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
        AddAutomationFurtherCommandFragmentArgs that = (AddAutomationFurtherCommandFragmentArgs) object;
        // Presence is compared before value, so an instance lacking a key never equals one that
        // has it, whatever the values are.
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
            return false;
        }
        // The ids are unboxed ints and compared by value; this unboxing throws if either side
        // lacks the key.
        if (getHomeId() != that.getHomeId()) {
            return false;
        }
        if (arguments.containsKey("automationIdOnDao") != that.arguments.containsKey("automationIdOnDao")) {
            return false;
        }
        if (getAutomationIdOnDao() != that.getAutomationIdOnDao()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier fold with a null username counting as 0; for username null,
        // homeId 2 and automationIdOnDao 5 it gives 31, then 31*31+2=963, then 31*963+5=29858.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + getHomeId();
        result = 31 * result + getAutomationIdOnDao();
        return result;
    }

    @Override
    public String toString() {
        return "AddAutomationFurtherCommandFragmentArgs{"
                + "username=" + getUsername()
                + ", homeId=" + getHomeId()
                + ", automationIdOnDao=" + getAutomationIdOnDao()
                + "}";
    }

    /**
     * Mutable counterpart used to create or modify arguments before building an immutable-by-API
     * instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's map, so changing the Builder leaves the
         * original untouched.
         */
        public Builder(AddAutomationFurtherCommandFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String username, int homeId, int automationIdOnDao) {
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            this.arguments.put("homeId", homeId);
            this.arguments.put("automationIdOnDao", automationIdOnDao);
        }

        @NonNull
        public AddAutomationFurtherCommandFragmentArgs build() {
            // The constructor copies the map, so the same Builder can be changed and built again
            // without affecting earlier results.
            AddAutomationFurtherCommandFragmentArgs result = new AddAutomationFurtherCommandFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setUsername(@NonNull String username) {
            // Rejects null here, matching the check in the readers, so a built instance never
            // holds a null username.
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setHomeId(int homeId) {
            this.arguments.put("homeId", homeId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAutomationIdOnDao(int automationIdOnDao) {
            this.arguments.put("automationIdOnDao", automationIdOnDao);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        public int getHomeId() {
            // Unboxing throws NullPointerException if homeId was never set, which can happen only
            // for a Builder copied from an instance missing that key.
            return (int) arguments.get("homeId");
        }

        @SuppressWarnings("unchecked")
        public int getAutomationIdOnDao() {
            return (int) arguments.get("automationIdOnDao");
        }
    }
}
