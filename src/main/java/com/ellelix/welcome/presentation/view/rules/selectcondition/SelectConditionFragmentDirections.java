/*
 * Describes the four navigation actions leading from the select-condition screen to the location,
 * time, weather and device condition screens. Each static factory passes its required values to a
 * private constructor that rejects null. Each action class keeps those values in a private
 * string-keyed map, which chained setters may overwrite. getActionId returns the action's fixed
 * resource id, and getArguments copies the map into a Bundle under the same key strings, which the
 * receiving screen must read back under those names. Only the time action carries an optional
 * value, an edit-mode flag that defaults to false, and the device action also carries the user
 * name and home id as plain strings.
 */
package com.ellelix.welcome.presentation.view.rules.selectcondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime;
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather;

import java.io.Serializable;
import java.util.HashMap;

public class SelectConditionFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private SelectConditionFragmentDirections() {
  }

  /**
   * The only way to create a location action from outside, since its constructor is private; a
   * null location throws IllegalArgumentException.
   */
  @NonNull
  public static ActionSelectConditionFragmentToLocationConditionFragment actionSelectConditionFragmentToLocationConditionFragment(
      @NonNull ConditionLocation conditionLocation) {
    return new ActionSelectConditionFragmentToLocationConditionFragment(conditionLocation);
  }

  @NonNull
  public static ActionSelectConditionFragmentToTimeConditionFragment actionSelectConditionFragmentToTimeConditionFragment(
      @NonNull ConditionTime conditionTime) {
    return new ActionSelectConditionFragmentToTimeConditionFragment(conditionTime);
  }

  @NonNull
  public static ActionSelectConditionFragmentToWeatherConditionFragment actionSelectConditionFragmentToWeatherConditionFragment(
      @NonNull ConditionWeather conditionWeather) {
    return new ActionSelectConditionFragmentToWeatherConditionFragment(conditionWeather);
  }

  /**
   * Arguments are checked in the order username, home id, device, so the first null among them
   * decides the error message.
   */
  @NonNull
  public static ActionSelectConditionFragmentToDeviceConditionFragment actionSelectConditionFragmentToDeviceConditionFragment(
      @NonNull String username, @NonNull String currentHomeId,
      @NonNull ConditionDevice conditionDevice) {
    return new ActionSelectConditionFragmentToDeviceConditionFragment(username, currentHomeId, conditionDevice);
  }

  public static class ActionSelectConditionFragmentToLocationConditionFragment implements NavDirections {
    /**
     * Holds the location under the key "conditionLocation"; the setter replaces that entry and
     * getArguments reads it.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private: outside code goes through the static factory, which forwards its argument
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private ActionSelectConditionFragmentToLocationConditionFragment(
        @NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
    }

    /**
     * Returns this so calls can be chained; a null value throws and leaves the previous location
     * in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToLocationConditionFragment setConditionLocation(
        @NonNull ConditionLocation conditionLocation) {
      if (conditionLocation == null) {
        throw new IllegalArgumentException("Argument \"conditionLocation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionLocation", conditionLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conditionLocation")) {
        ConditionLocation conditionLocation = (ConditionLocation) arguments.get("conditionLocation");
        // The branch is chosen by the declared class, not by the runtime object. If that class
        // implements Parcelable, or the value is null, the value goes in with putParcelable.
        // Otherwise a Serializable class goes in with putSerializable.
        if (Parcelable.class.isAssignableFrom(ConditionLocation.class) || conditionLocation == null) {
          __result.putParcelable("conditionLocation", Parcelable.class.cast(conditionLocation));
        } else if (Serializable.class.isAssignableFrom(ConditionLocation.class)) {
          __result.putSerializable("conditionLocation", Serializable.class.cast(conditionLocation));
        } else {
          // Reached only when the declared class implements neither interface; the check runs on
          // every getArguments call, not at construction.
          throw new UnsupportedOperationException(ConditionLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionLocation getConditionLocation() {
      return (ConditionLocation) arguments.get("conditionLocation");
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
      ActionSelectConditionFragmentToLocationConditionFragment that = (ActionSelectConditionFragmentToLocationConditionFragment) object;
      // Two actions are equal only when key presence, the location value by its own equals, and
      // the action id all match.
      if (arguments.containsKey("conditionLocation") != that.arguments.containsKey("conditionLocation")) {
        return false;
      }
      if (getConditionLocation() != null ? !getConditionLocation().equals(that.getConditionLocation()) : that.getConditionLocation() != null) {
        return false;
      }
      // The ids always match for two instances of this class, since getActionId returns a
      // constant; hashCode mixes the same id in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a location hash of 5 gives 31*1+5 = 36, then 31*36 = 1116 plus the action id.
      result = 31 * result + (getConditionLocation() != null ? getConditionLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectConditionFragmentToLocationConditionFragment(actionId=" + getActionId() + "){"
          + "conditionLocation=" + getConditionLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id, so every instance names the same action whatever its arguments.
      return R.id.action_selectConditionFragment_to_locationConditionFragment;
    }
  }

  /**
   * Same pattern as the location action, plus an optional isEditMode flag that stays absent until
   * setIsEditMode is called.
   */
  public static class ActionSelectConditionFragmentToTimeConditionFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectConditionFragmentToTimeConditionFragment(
        @NonNull ConditionTime conditionTime) {
      if (conditionTime == null) {
        throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionTime", conditionTime);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToTimeConditionFragment setConditionTime(
        @NonNull ConditionTime conditionTime) {
      if (conditionTime == null) {
        throw new IllegalArgumentException("Argument \"conditionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionTime", conditionTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToTimeConditionFragment setIsEditMode(boolean isEditMode) {
      // Boxed into the map as a Boolean; once set, the key stays present even when the value is
      // false.
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conditionTime")) {
        ConditionTime conditionTime = (ConditionTime) arguments.get("conditionTime");
        if (Parcelable.class.isAssignableFrom(ConditionTime.class) || conditionTime == null) {
          __result.putParcelable("conditionTime", Parcelable.class.cast(conditionTime));
        } else if (Serializable.class.isAssignableFrom(ConditionTime.class)) {
          __result.putSerializable("conditionTime", Serializable.class.cast(conditionTime));
        } else {
          throw new UnsupportedOperationException(ConditionTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is still written as false, so the receiving screen always finds the key.
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __result.putBoolean("isEditMode", isEditMode);
      } else {
        __result.putBoolean("isEditMode", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionTime getConditionTime() {
      return (ConditionTime) arguments.get("conditionTime");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      // The short-circuit returns false for an absent key without unboxing the missing value,
      // which would throw NullPointerException.
      return arguments.containsKey("isEditMode") && (boolean) arguments.get("isEditMode");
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
      ActionSelectConditionFragmentToTimeConditionFragment that = (ActionSelectConditionFragmentToTimeConditionFragment) object;
      if (arguments.containsKey("conditionTime") != that.arguments.containsKey("conditionTime")) {
        return false;
      }
      if (getConditionTime() != null ? !getConditionTime().equals(that.getConditionTime()) : that.getConditionTime() != null) {
        return false;
      }
      // An explicit false and an unset flag read the same through getIsEditMode but make two
      // actions unequal here; hashCode treats them alike, which equals permits.
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (getIsEditMode() != that.getIsEditMode()) {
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
      result = 31 * result + (getConditionTime() != null ? getConditionTime().hashCode() : 0);
      // The flag adds 1 when true and 0 when false or unset.
      result = 31 * result + (getIsEditMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectConditionFragmentToTimeConditionFragment(actionId=" + getActionId() + "){"
          + "conditionTime=" + getConditionTime()
          + ", isEditMode=" + getIsEditMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectConditionFragment_to_timeConditionFragment;
    }
  }

  /**
   * Same shape as the location action, for a weather condition kept under the key
   * "conditionWeather".
   */
  public static class ActionSelectConditionFragmentToWeatherConditionFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSelectConditionFragmentToWeatherConditionFragment(
        @NonNull ConditionWeather conditionWeather) {
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionWeather", conditionWeather);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToWeatherConditionFragment setConditionWeather(
        @NonNull ConditionWeather conditionWeather) {
      if (conditionWeather == null) {
        throw new IllegalArgumentException("Argument \"conditionWeather\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionWeather", conditionWeather);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conditionWeather")) {
        ConditionWeather conditionWeather = (ConditionWeather) arguments.get("conditionWeather");
        // Stored by the same rule as the location: the declared class decides between
        // putParcelable and putSerializable, and null goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ConditionWeather.class) || conditionWeather == null) {
          __result.putParcelable("conditionWeather", Parcelable.class.cast(conditionWeather));
        } else if (Serializable.class.isAssignableFrom(ConditionWeather.class)) {
          __result.putSerializable("conditionWeather", Serializable.class.cast(conditionWeather));
        } else {
          throw new UnsupportedOperationException(ConditionWeather.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionWeather getConditionWeather() {
      return (ConditionWeather) arguments.get("conditionWeather");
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
      // Equal when the weather values match by their own equals and the action ids match.
      ActionSelectConditionFragmentToWeatherConditionFragment that = (ActionSelectConditionFragmentToWeatherConditionFragment) object;
      if (arguments.containsKey("conditionWeather") != that.arguments.containsKey("conditionWeather")) {
        return false;
      }
      if (getConditionWeather() != null ? !getConditionWeather().equals(that.getConditionWeather()) : that.getConditionWeather() != null) {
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
      // Example: a weather hash of -1 gives 31*1-1 = 30, then 31*30 = 930 plus the action id.
      result = 31 * result + (getConditionWeather() != null ? getConditionWeather().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSelectConditionFragmentToWeatherConditionFragment(actionId=" + getActionId() + "){"
          + "conditionWeather=" + getConditionWeather()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_selectConditionFragment_to_weatherConditionFragment;
    }
  }

  /**
   * The one action with three required values: user name and home id as strings plus the chosen
   * device condition.
   */
  public static class ActionSelectConditionFragmentToDeviceConditionFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked just before it is stored, so a null home id throws after the user name
     * is already in a map that is then discarded with the half-built instance.
     */
    @SuppressWarnings("unchecked")
    private ActionSelectConditionFragmentToDeviceConditionFragment(@NonNull String username,
        @NonNull String currentHomeId, @NonNull ConditionDevice conditionDevice) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToDeviceConditionFragment setUsername(
        @NonNull String username) {
      // Same null rule as the constructor; the checks on the three setters keep all three keys
      // non-null for the life of the action.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToDeviceConditionFragment setCurrentHomeId(
        @NonNull String currentHomeId) {
      if (currentHomeId == null) {
        throw new IllegalArgumentException("Argument \"currentHomeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentHomeId", currentHomeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSelectConditionFragmentToDeviceConditionFragment setConditionDevice(
        @NonNull ConditionDevice conditionDevice) {
      if (conditionDevice == null) {
        throw new IllegalArgumentException("Argument \"conditionDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionDevice", conditionDevice);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The strings are written with putString; since the constructor and setters reject null,
      // both keys always carry a non-null value.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("currentHomeId")) {
        String currentHomeId = (String) arguments.get("currentHomeId");
        __result.putString("currentHomeId", currentHomeId);
      }
      // The device condition is written after the two strings, by the same
      // Parcelable-or-Serializable rule as the other actions.
      if (arguments.containsKey("conditionDevice")) {
        ConditionDevice conditionDevice = (ConditionDevice) arguments.get("conditionDevice");
        if (Parcelable.class.isAssignableFrom(ConditionDevice.class) || conditionDevice == null) {
          __result.putParcelable("conditionDevice", Parcelable.class.cast(conditionDevice));
        } else if (Serializable.class.isAssignableFrom(ConditionDevice.class)) {
          __result.putSerializable("conditionDevice", Serializable.class.cast(conditionDevice));
        } else {
          throw new UnsupportedOperationException(ConditionDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentHomeId() {
      return (String) arguments.get("currentHomeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConditionDevice getConditionDevice() {
      return (ConditionDevice) arguments.get("conditionDevice");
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
      // Compares user name, home id and device in that order, each by key presence and then by
      // value, stopping at the first difference.
      ActionSelectConditionFragmentToDeviceConditionFragment that = (ActionSelectConditionFragmentToDeviceConditionFragment) object;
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
      if (arguments.containsKey("conditionDevice") != that.arguments.containsKey("conditionDevice")) {
        return false;
      }
      if (getConditionDevice() != null ? !getConditionDevice().equals(that.getConditionDevice()) : that.getConditionDevice() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the three values in argument order before the action id. Example with hashes 1, 2
      // and 3: 32, then 994, then 30817, then 31*30817 = 955327 plus the action id.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getCurrentHomeId() != null ? getCurrentHomeId().hashCode() : 0);
      result = 31 * result + (getConditionDevice() != null ? getConditionDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric action id ahead of the three values.
      return "ActionSelectConditionFragmentToDeviceConditionFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", currentHomeId=" + getCurrentHomeId()
          + ", conditionDevice=" + getConditionDevice()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant for every instance; equals and hashCode include it even though it cannot differ
      // between two instances of this class.
      return R.id.action_selectConditionFragment_to_deviceConditionFragment;
    }
  }
}
