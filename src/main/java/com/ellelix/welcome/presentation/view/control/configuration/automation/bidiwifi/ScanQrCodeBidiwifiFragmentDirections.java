/*
 * Builds the navigation actions that lead away from the QR-code scanning screen: one to the
 * manual-code screen, one to the bidiwifi screen, and a global one delegated to
 * ConfigurationBidiwifiNavigationDirections. Callers obtain an action from a static factory, may
 * adjust it through chained setters, and hand it to the Navigation library, which reads
 * getActionId() and getArguments(). Each action object keeps its arguments in its own private
 * HashMap, keyed by the same names later used as Bundle keys. getArguments() copies that map into
 * a new Bundle, choosing the put method from the argument's declared type.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationBidiwifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for static factories and the two action classes; the private constructor below
 * keeps it from being instantiated.
 */
public class ScanQrCodeBidiwifiFragmentDirections {
  private ScanQrCodeBidiwifiFragmentDirections() {
  }

  /**
   * Takes only the three required arguments; isNetworkConfigured can be added afterwards with
   * setIsNetworkConfigured, and otherwise getArguments() writes false for it.
   */
  @NonNull
  public static ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment actionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
    return new ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment(username, homeId, accessoryConfigurationParams);
  }

  /**
   * Unlike the manual-code action, this one also requires the view model's State, and it has no
   * optional arguments at all.
   */
  @NonNull
  public static ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment actionScanQrCodeBidiwifiFragmentToBidiWifiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull ScanQrCodeBidiwifiViewModel.State state) {
    return new ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment(username, homeId, accessoryConfigurationParams, state);
  }

  /**
   * Delegates to the graph-level directions class, so this screen returns exactly the action
   * object, id and arguments that class builds for the global ready-screen action.
   */
  @NonNull
  public static ConfigurationBidiwifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    return ConfigurationBidiwifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Action to the manual-code screen carrying username, homeId, accessory configuration params and
   * an optional isNetworkConfigured flag.
   */
  public static class ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment implements NavDirections {
    /**
     * Raw map from argument name to value; types are restored only by the casts in the getters and
     * in getArguments(), so a key written here must match the destination's argument name and the
     * type read back.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Checks each argument in order and throws IllegalArgumentException at the first null, so a
     * constructed instance always holds all three required keys.
     */
    private ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment(
        @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
    }

    /**
     * Setters change this instance in place and return it for chaining, so every holder of the
     * same object sees the change; null is rejected just as in the constructor.
     */
    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * The boolean is boxed into the map; once set, even to false, the key counts as present, which
     * matters for equals below.
     */
    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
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
        // The test is on the declared class, not the runtime value, so every call takes the same
        // branch: putParcelable if the type implements Parcelable, else putSerializable if it
        // implements Serializable.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          // Reached only when the declared type implements neither interface, and then on every
          // call that has this key.
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __result.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __result.putBoolean("isNetworkConfigured", false);
      }
      return __result;
    }

    /**
     * Returns the stored value; non-null in practice because the constructor and setter both
     * refuse null for this key.
     */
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

    public boolean getIsNetworkConfigured() {
      // Unset means the default, false, as in getArguments()
      Object isNetworkConfigured = arguments.get("isNetworkConfigured");
      return isNetworkConfigured != null && (boolean) isNetworkConfigured;
    }

    /**
     * Compares, key by key, both whether the key is present and its value, then the action id; for
     * example, an action with isNetworkConfigured set to false is not equal to one where it was
     * never set, even though both give the same Bundle and the same hashCode.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment that = (ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment) object;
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
      if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
        return false;
      }
      if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter value and the action id with the usual multiply-by-31 chain, with int
     * overflow wrapping; the flag contributes 1 or 0 and is then multiplied by 31 once more, so
     * true and false differ by 31 when all else matches.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the getters, so an unset flag prints as false and the accessory params print through
     * their own toString.
     */
    @Override
    public String toString() {
      return "ActionScanQrCodeBidiwifiFragmentToInsertCodesManuallyBidiwifiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }

    /**
     * Fixed resource id shared by every instance of this class; Navigation uses it to find the
     * action in the graph, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_scanQrCodeBidiwifiFragment_to_insertCodesManuallyBidiwifiFragment;
    }
  }

  /**
   * Action to the bidiwifi screen carrying four required arguments, including the scan screen's
   * view model State; it has no optional argument and no default.
   */
  public static class ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Same null checks as the other constructor, in argument order, ending with state; a
     * successful construction leaves all four keys in the map.
     */
    private ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment(@NonNull String username,
        @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull ScanQrCodeBidiwifiViewModel.State state) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      arguments.put("state", state);
    }

    /**
     * As in the other action, each setter replaces the value for one key in place, rejects null,
     * and returns this.
     */
    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Replaces the State passed on; the new value is carried into the Bundle by the same
     * type-based dispatch as the accessory params.
     */
    @NonNull
    public ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment setState(
        @NonNull ScanQrCodeBidiwifiViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      arguments.put("state", state);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each present key into a fresh Bundle; since no key here has a default, the Bundle
      // holds exactly the keys in the map.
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
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __result.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __result.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("state")) {
        ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
        // Chooses putParcelable or putSerializable from State's declared class, so the branch is
        // the same on every call and depends only on which interface State implements.
        if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
          __result.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
          __result.putSerializable("state", Serializable.class.cast(state));
        } else {
          // Thrown on every call with this key when State implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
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

    /**
     * Returns the stored State object itself from the map, not a value read back from the Bundle.
     */
    @NonNull
    public ScanQrCodeBidiwifiViewModel.State getState() {
      return (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
    }

    /**
     * Checks key presence and value for each of the four arguments, then the action id; State is
     * compared with its own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment that = (ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same multiply-by-31 chain as the other action, with State's hash in the slot the flag used
     * there.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanQrCodeBidiwifiFragmentToBidiWifiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", state=" + getState()
          + "}";
    }

    /**
     * Fixed resource id for this action, separate from the manual-code action's id, so actions of
     * the two classes never compare equal through it.
     */
    @Override
    public int getActionId() {
      return R.id.action_scanQrCodeBidiwifiFragment_to_bidiWifiFragment;
    }
  }
}
