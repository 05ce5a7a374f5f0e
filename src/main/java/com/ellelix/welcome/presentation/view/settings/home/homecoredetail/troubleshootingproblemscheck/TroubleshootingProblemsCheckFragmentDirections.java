/*
 * Builds the navigation request that moves from the troubleshooting-check screen to the
 * troubleshooting-problems screen, carrying six named arguments. The static factory hands every
 * argument to a private constructor, which rejects null for the username, MAC address and table
 * array and stores all six values in one map keyed by argument name. Chainable setters overwrite
 * single entries under the same checks, and typed getters read them back. When AndroidX Navigation
 * navigates with this object, it reads getActionId and getArguments, and getArguments copies the
 * map into a fresh Bundle. equals and hashCode compare the stored values plus the action id.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemscheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.data.utils.T4AccessoryParameters;
import com.ellelix.welcome.data.utils.T4AutomationParameters;
import com.ellelix.welcome.domain.models.TablesVersionTypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class TroubleshootingProblemsCheckFragmentDirections {
  /**
   * The private constructor stops instantiation, so the outer class only holds the factory method
   * and the nested action type.
   */
  private TroubleshootingProblemsCheckFragmentDirections() {
  }

  /**
   * The nested class's constructor is private, so code outside this file can only build the action
   * through this method. It throws IllegalArgumentException for a null username, MAC address or
   * table array; accessoryData and automationData may be null.
   */
  @NonNull
  public static ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment actionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment(
      @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
      @NonNull TablesVersionTypes[] tablesToUpdate, T4AccessoryParameters accessoryData,
      T4AutomationParameters automationData) {
    return new ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment(username, homeId, accessoryMacAddress, tablesToUpdate, accessoryData, automationData);
  }

  public static class ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor puts all six keys and nothing
     * removes them, so every key is present in every instance; the containsKey checks below
     * therefore always pass here.
     */
    private final HashMap arguments = new HashMap();

    private ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment(
        @NonNull String username, int homeId, @NonNull String accessoryMacAddress,
        @NonNull TablesVersionTypes[] tablesToUpdate, T4AccessoryParameters accessoryData,
        T4AutomationParameters automationData) {
      // The @NonNull annotations are not enforced at run time, so these explicit checks are what
      // reject null. Throwing inside the constructor means no half-filled object ever escapes.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // The int is autoboxed to Integer here and unboxed again by getHomeId and getArguments.
      this.arguments.put("homeId", homeId);
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      // The caller's array is stored by reference, not copied, so later changes to its elements
      // show up in getArguments, equals and hashCode.
      this.arguments.put("tablesToUpdate", tablesToUpdate);
      // A null value is stored under its key, so the key still counts as present in equals and
      // getArguments.
      this.arguments.put("accessoryData", accessoryData);
      this.arguments.put("automationData", automationData);
    }

    /**
     * Each setter replaces one map entry and returns this, so calls chain, e.g.
     * factory(...).setHomeId(5).setUsername("x").
     */
    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setAccessoryMacAddress(
        @NonNull String accessoryMacAddress) {
      if (accessoryMacAddress == null) {
        throw new IllegalArgumentException("Argument \"accessoryMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryMacAddress", accessoryMacAddress);
      return this;
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setTablesToUpdate(
        @NonNull TablesVersionTypes[] tablesToUpdate) {
      if (tablesToUpdate == null) {
        throw new IllegalArgumentException("Argument \"tablesToUpdate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tablesToUpdate", tablesToUpdate);
      return this;
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setAccessoryData(
        T4AccessoryParameters accessoryData) {
      this.arguments.put("accessoryData", accessoryData);
      return this;
    }

    @NonNull
    public TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment setAutomationData(
        T4AutomationParameters automationData) {
      this.arguments.put("automationData", automationData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after a bundle was taken do not
      // change that earlier bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __result.putInt("homeId", homeId);
      }
      if (arguments.containsKey("accessoryMacAddress")) {
        String accessoryMacAddress = (String) arguments.get("accessoryMacAddress");
        __result.putString("accessoryMacAddress", accessoryMacAddress);
      }
      if (arguments.containsKey("tablesToUpdate")) {
        TablesVersionTypes[] tablesToUpdate = (TablesVersionTypes[]) arguments.get("tablesToUpdate");
        // putParcelableArray accepts a Parcelable[], so this line compiles only because
        // TablesVersionTypes is a Parcelable type.
        __result.putParcelableArray("tablesToUpdate", tablesToUpdate);
      }
      if (arguments.containsKey("accessoryData")) {
        T4AccessoryParameters accessoryData = (T4AccessoryParameters) arguments.get("accessoryData");
        // The storage form is chosen at run time. A Parcelable class, or a null value, goes in
        // through putParcelable (Class.cast(null) yields null, so a null value is stored as a null
        // Parcelable). Otherwise a Serializable class goes in through putSerializable, and any
        // other class throws. The exception surfaces only when the bundle is built, not when the
        // value is set.
        if (Parcelable.class.isAssignableFrom(T4AccessoryParameters.class) || accessoryData == null) {
          __result.putParcelable("accessoryData", (Parcelable) Parcelable.class.cast(accessoryData));
        } else if (Serializable.class.isAssignableFrom(T4AccessoryParameters.class)) {
          __result.putSerializable("accessoryData", (Serializable) Serializable.class.cast(accessoryData));
        } else {
          throw new UnsupportedOperationException(T4AccessoryParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("automationData")) {
        T4AutomationParameters automationData = (T4AutomationParameters) arguments.get("automationData");
        // Same three-way choice as accessoryData, applied to the automation parameters type.
        if (Parcelable.class.isAssignableFrom(T4AutomationParameters.class) || automationData == null) {
          __result.putParcelable("automationData", (Parcelable) Parcelable.class.cast(automationData));
        } else if (Serializable.class.isAssignableFrom(T4AutomationParameters.class)) {
          __result.putSerializable("automationData", (Serializable) Serializable.class.cast(automationData));
        } else {
          throw new UnsupportedOperationException(T4AutomationParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This is the resource id of the navigation action; the navigation framework resolves the
      // target destination from it.
      return R.id.action_troubleshootingProblemsCheckFragment_to_troubleshootingProblemsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer. That works because the constructor always stores homeId.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccessoryMacAddress() {
      return (String) arguments.get("accessoryMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TablesVersionTypes[] getTablesToUpdate() {
      // Returns the stored array itself, so writing into it changes this object's state and its
      // hash.
      return (TablesVersionTypes[]) arguments.get("tablesToUpdate");
    }

    @SuppressWarnings("unchecked")
    public T4AccessoryParameters getAccessoryData() {
      return (T4AccessoryParameters) arguments.get("accessoryData");
    }

    @SuppressWarnings("unchecked")
    public T4AutomationParameters getAutomationData() {
      return (T4AutomationParameters) arguments.get("automationData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // This compares getClass() rather than using instanceof, so an instance of a subclass never
      // equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment that = (TroubleshootingProblemsCheckFragmentDirections.ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment) object;
      // Each key's presence is compared before its value. Since all keys are always present, the
      // values decide the result.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("accessoryMacAddress") != that.arguments.containsKey("accessoryMacAddress")) {
        return false;
      }
      if (getAccessoryMacAddress() != null ? !getAccessoryMacAddress().equals(that.getAccessoryMacAddress()) : that.getAccessoryMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("tablesToUpdate") != that.arguments.containsKey("tablesToUpdate")) {
        return false;
      }
      // Arrays.equals compares the arrays element by element, so two distinct arrays holding the
      // same constants in the same order are equal; comparing the array references with == would
      // not be.
      if (!Arrays.equals(getTablesToUpdate(), that.getTablesToUpdate())) {
        return false;
      }
      if (arguments.containsKey("accessoryData") != that.arguments.containsKey("accessoryData")) {
        return false;
      }
      if (getAccessoryData() != null ? !getAccessoryData().equals(that.getAccessoryData()) : that.getAccessoryData() != null) {
        return false;
      }
      if (arguments.containsKey("automationData") != that.arguments.containsKey("automationData")) {
        return false;
      }
      if (getAutomationData() != null ? !getAutomationData().equals(that.getAutomationData()) : that.getAutomationData() != null) {
        return false;
      }
      // The action id is constant for this class, so this check only separates instances of
      // different action types.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The fields are folded with multiplier 31 in the same order and with the same rules as
      // equals, so equal objects hash alike. Arrays.hashCode matches the element-wise
      // Arrays.equals. Worked example: 1 becomes 31 for a null username, then 31 * 31 + 7 = 968
      // for homeId 7.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getAccessoryMacAddress() != null ? getAccessoryMacAddress().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getTablesToUpdate());
      result = 31 * result + (getAccessoryData() != null ? getAccessoryData().hashCode() : 0);
      result = 31 * result + (getAutomationData() != null ? getAutomationData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating tablesToUpdate directly prints the array's default type-and-hash form, not
      // its elements; the other fields print through their own toString, or "null".
      return "ActionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryMacAddress=" + getAccessoryMacAddress()
          + ", tablesToUpdate=" + getTablesToUpdate()
          + ", accessoryData=" + getAccessoryData()
          + ", automationData=" + getAutomationData()
          + "}";
    }
  }
}
