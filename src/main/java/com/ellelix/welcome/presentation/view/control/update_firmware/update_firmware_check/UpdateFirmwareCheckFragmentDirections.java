/*
 * Builds navigation requests that leave the firmware-check screen for one of two destinations: a
 * list screen, or a screen that receives both the current and the newest firmware version. Each
 * static factory checks its required values and stores them in a per-instance map keyed by
 * argument name. Optional flags can then be chained on through setters. When navigation runs,
 * getArguments copies the map into a fresh Bundle under the same keys, and getActionId names the
 * navigation action. Equality, hashing and text output come from the same map plus the action id,
 * so two requests built with the same values compare equal.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;

import java.util.HashMap;

/**
 * Holds only static factories and two nested request types; there is no per-screen state here, and
 * each factory call yields an independent mutable object.
 */
public class UpdateFirmwareCheckFragmentDirections {
  /**
   * Private so the class works purely as a namespace for the factories below and is never
   * instantiated.
   */
  private UpdateFirmwareCheckFragmentDirections() {
  }

  /**
   * Takes the four values the list destination needs; isFromConfiguration is left unset here, so
   * unless setIsFromConfiguration is chained on, the destination receives false for it.
   */
  @NonNull
  public static ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment actionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment(
      int homeId, @NonNull String accessoryId, @NonNull String userId,
      @NonNull String versionNumberFromAccessoryInfo) {
    return new ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment(homeId, accessoryId, userId, versionNumberFromAccessoryInfo);
  }

  /**
   * Takes the five values the update destination needs; as with the list factory,
   * isFromConfiguration stays unset and reaches the destination as false unless a setter supplies
   * it.
   */
  @NonNull
  public static ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment actionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(
      int homeId, @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumber,
      @NonNull String newestFirmwareVersion) {
    return new ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(homeId, accessoryId, userId, versionNumber, newestFirmwareVersion);
  }

  /**
   * Request for the list destination, carrying home id, accessory id, user id, the
   * accessory-reported version and an optional configuration flag.
   */
  @SuppressWarnings("unchecked")
  public static class ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the raw type is why every method suppresses
     * unchecked warnings, and the casts in the getters rely on each key only ever being stored
     * with one type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores all four required values, so after construction every required key is present; a null
     * string throws IllegalArgumentException before the object can be returned, so a half-filled
     * instance never escapes.
     */
    @SuppressWarnings("unchecked")
    private ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment(int homeId,
        @NonNull String accessoryId, @NonNull String userId,
        @NonNull String versionNumberFromAccessoryInfo) {
      // Autoboxed to Integer with no range check, so zero or negative ids pass through unchanged.
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
    }

    /**
     * Replaces the stored value and returns the same instance so calls can be chained, e.g.
     * factory(...).setHomeId(2).setIsFromConfiguration(true).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * The null check runs before the put, so a rejected call leaves the earlier accessory id in
     * place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment setAccessoryId(
        @NonNull String accessoryId) {
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment setUserId(
        @NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment setVersionNumberFromAccessoryInfo(
        @NonNull String versionNumberFromAccessoryInfo) {
      if (versionNumberFromAccessoryInfo == null) {
        throw new IllegalArgumentException("Argument \"versionNumberFromAccessoryInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      return this;
    }

    /**
     * The only optional argument; until this is called its key is absent from the map, which
     * equals treats differently from an explicit false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment setIsFromConfiguration(
        boolean isFromConfiguration) {
      this.arguments.put("isFromConfiguration", isFromConfiguration);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changes made later through setters do not affect a
     * Bundle already handed out; each key name must match what the destination reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true after construction, because the constructor stores every required key; only
      // the optional flag can actually be missing.
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __outBundle.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("versionNumberFromAccessoryInfo")) {
        String versionNumberFromAccessoryInfo = (String) arguments.get("versionNumberFromAccessoryInfo");
        __outBundle.putString("versionNumberFromAccessoryInfo", versionNumberFromAccessoryInfo);
      }
      // When the flag was never set, false is written explicitly, so the destination always finds
      // the key in the Bundle.
      if (arguments.containsKey("isFromConfiguration")) {
        boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
        __outBundle.putBoolean("isFromConfiguration", isFromConfiguration);
      } else {
        __outBundle.putBoolean("isFromConfiguration", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxing cannot hit null here, because the constructor always stores homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryId() {
      return (String) arguments.get("accessoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVersionNumberFromAccessoryInfo() {
      return (String) arguments.get("versionNumberFromAccessoryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
      // Short-circuit evaluation skips the unboxing cast when the key is absent, which would
      // otherwise throw NullPointerException; absent reads as false.
      return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
    }

    /**
     * Compares key presence and then value for each argument, then the action id. Example: two
     * requests with identical required values, where only one had setIsFromConfiguration(false)
     * called, are not equal, even though both produce a Bundle with isFromConfiguration=false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment that = (ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment) object;
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
          return false;
        }
        if (getHomeId() != that.getHomeId()) {
          return false;
        }
        if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
          return false;
        }
        if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
          return false;
        }
        if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
          return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
          return false;
        }
        if (arguments.containsKey("versionNumberFromAccessoryInfo") != that.arguments.containsKey("versionNumberFromAccessoryInfo")) {
          return false;
        }
        if (getVersionNumberFromAccessoryInfo() != null ? !getVersionNumberFromAccessoryInfo().equals(that.getVersionNumberFromAccessoryInfo()) : that.getVersionNumberFromAccessoryInfo() != null) {
          return false;
        }
        if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
          return false;
        }
        if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Folds each value in with multiplier 31, starting from 1. Key presence is not hashed, so the
     * two requests in the equals example share a hash code, which the hashCode contract allows.
     * The flag adds 1 or 0 at its step.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getVersionNumberFromAccessoryInfo() != null ? getVersionNumberFromAccessoryInfo().hashCode() : 0);
      result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Built through the getters, so an unset flag prints as false, and the output cannot show
     * whether it was set explicitly.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment(actionId=" + getActionId() + "){" +
          "homeId=" + getHomeId() +
          ", accessoryId=" + getAccessoryId() +
          ", userId=" + getUserId() +
          ", versionNumberFromAccessoryInfo=" + getVersionNumberFromAccessoryInfo() +
          ", isFromConfiguration=" + getIsFromConfiguration() +
          "}";
    }

    /**
     * Resource id of the navigation action to the list destination; equals, hashCode and toString
     * all include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_updateFirmwareCheckFragment_to_updateFirmwareListFragment;
    }
  }

  /**
   * Request for the update destination; it follows the same map-and-Bundle pattern but replaces
   * the accessory-reported version with separate current-version and newest-version strings.
   */
  @SuppressWarnings("unchecked")
  public static class ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment implements NavDirections {
    /**
     * Same raw, name-keyed map as the list request; it is per instance and not shared between the
     * two request types.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The four string checks run in declaration order, so with several nulls the exception names
     * the first one, accessoryId.
     */
    @SuppressWarnings("unchecked")
    private ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(int homeId,
        @NonNull String accessoryId, @NonNull String userId, @NonNull String versionNumber,
        @NonNull String newestFirmwareVersion) {
      this.arguments.put("homeId", homeId);
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumber", versionNumber);
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
    }

    /**
     * Overwrites homeId and returns this for chaining; no range check is applied.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Rejects null before storing, so the previous accessory id survives a failed call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setAccessoryId(
        @NonNull String accessoryId) {
      if (accessoryId == null) {
        throw new IllegalArgumentException("Argument \"accessoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryId", accessoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setUserId(
        @NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * The current version string goes under the versionNumber key, distinct from the list
     * request's versionNumberFromAccessoryInfo key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setVersionNumber(
        @NonNull String versionNumber) {
      if (versionNumber == null) {
        throw new IllegalArgumentException("Argument \"versionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("versionNumber", versionNumber);
      return this;
    }

    /**
     * Null is rejected before the put; empty or non-numeric strings are accepted as they are,
     * since no format check is made here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setNewestFirmwareVersion(
        @NonNull String newestFirmwareVersion) {
      if (newestFirmwareVersion == null) {
        throw new IllegalArgumentException("Argument \"newestFirmwareVersion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newestFirmwareVersion", newestFirmwareVersion);
      return this;
    }

    /**
     * Optional flag; until called its key is missing, which getArguments turns into false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment setIsFromConfiguration(
        boolean isFromConfiguration) {
      this.arguments.put("isFromConfiguration", isFromConfiguration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle per call, filled under the same key names the map uses; the destination reads
      // these names to get its values.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryId")) {
        String accessoryId = (String) arguments.get("accessoryId");
        __outBundle.putString("accessoryId", accessoryId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("versionNumber")) {
        String versionNumber = (String) arguments.get("versionNumber");
        __outBundle.putString("versionNumber", versionNumber);
      }
      if (arguments.containsKey("newestFirmwareVersion")) {
        String newestFirmwareVersion = (String) arguments.get("newestFirmwareVersion");
        __outBundle.putString("newestFirmwareVersion", newestFirmwareVersion);
      }
      // Writes false when the flag was never set, so the key is always present in the resulting
      // Bundle.
      if (arguments.containsKey("isFromConfiguration")) {
        boolean isFromConfiguration = (boolean) arguments.get("isFromConfiguration");
        __outBundle.putBoolean("isFromConfiguration", isFromConfiguration);
      } else {
        __outBundle.putBoolean("isFromConfiguration", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Safe to unbox because the constructor always stores homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryId() {
      return (String) arguments.get("accessoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVersionNumber() {
      return (String) arguments.get("versionNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewestFirmwareVersion() {
      return (String) arguments.get("newestFirmwareVersion");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromConfiguration() {
      // An absent key short-circuits to false instead of unboxing null.
      return arguments.containsKey("isFromConfiguration") && (boolean) arguments.get("isFromConfiguration");
    }

    /**
     * Like the list request's equals, it checks presence and then value for each of the six
     * arguments, followed by the action id; an explicit false flag and an unset flag make two
     * otherwise identical requests unequal.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment that = (ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment) object;
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
          return false;
        }
        if (getHomeId() != that.getHomeId()) {
          return false;
        }
        if (arguments.containsKey("accessoryId") != that.arguments.containsKey("accessoryId")) {
          return false;
        }
        if (getAccessoryId() != null ? !getAccessoryId().equals(that.getAccessoryId()) : that.getAccessoryId() != null) {
          return false;
        }
        if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
          return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
          return false;
        }
        if (arguments.containsKey("versionNumber") != that.arguments.containsKey("versionNumber")) {
          return false;
        }
        if (getVersionNumber() != null ? !getVersionNumber().equals(that.getVersionNumber()) : that.getVersionNumber() != null) {
          return false;
        }
        if (arguments.containsKey("newestFirmwareVersion") != that.arguments.containsKey("newestFirmwareVersion")) {
          return false;
        }
        if (getNewestFirmwareVersion() != null ? !getNewestFirmwareVersion().equals(that.getNewestFirmwareVersion()) : that.getNewestFirmwareVersion() != null) {
          return false;
        }
        if (arguments.containsKey("isFromConfiguration") != that.arguments.containsKey("isFromConfiguration")) {
          return false;
        }
        if (getIsFromConfiguration() != that.getIsFromConfiguration()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Combines homeId, four strings, the flag as 1 or 0, and the action id with multiplier 31; the
     * null branches never fire in practice, because the constructor and setters reject null
     * strings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryId() != null ? getAccessoryId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getVersionNumber() != null ? getVersionNumber().hashCode() : 0);
      result = 31 * result + (getNewestFirmwareVersion() != null ? getNewestFirmwareVersion().hashCode() : 0);
      result = 31 * result + (getIsFromConfiguration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the resolved getter values, so an unset flag appears as false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(actionId=" + getActionId() + "){" +
          "homeId=" + getHomeId() +
          ", accessoryId=" + getAccessoryId() +
          ", userId=" + getUserId() +
          ", versionNumber=" + getVersionNumber() +
          ", newestFirmwareVersion=" + getNewestFirmwareVersion() +
          ", isFromConfiguration=" + getIsFromConfiguration() +
          "}";
    }

    /**
     * Resource id of the action to the update destination; it makes a request here unequal to any
     * other request type, alongside the class check in equals.
     */
    @Override
    public int getActionId() {
      return R.id.action_updateFirmwareCheckFragment_to_updateFirmwareFragment;
    }
  }
}
