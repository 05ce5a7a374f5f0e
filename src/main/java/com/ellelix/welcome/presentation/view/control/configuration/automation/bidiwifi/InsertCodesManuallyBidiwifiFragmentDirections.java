/*
 * Builds the navigation actions that leave the manual code entry screen for a bidiwifi accessory.
 * One action goes to a Wi-Fi screen and carries a scan state, another goes to a configuring screen
 * and carries Wi-Fi parameters, and a third method passes a global ready action straight through.
 * Callers start from the static factory methods, which hand the required values to private
 * constructors that reject nulls; optional boolean flags can then be chained through setters. Each
 * action keeps its values in its own map. The navigation library reads them through getArguments,
 * which copies the map into a Bundle under the same keys, and through getActionId, which names the
 * route in R.id.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationBidiwifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods; the nested action classes are the objects a caller passes to
 * navigation.
 */
public class InsertCodesManuallyBidiwifiFragmentDirections {
  /**
   * Private so the holder is never instantiated; every action is obtained through the static
   * methods below.
   */
  private InsertCodesManuallyBidiwifiFragmentDirections() {
  }

  /**
   * @param username the username
   * @param homeId the id of home
   * @param accessoryConfigurationParams the configuration params
   * @param state the scan state
   * @return ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment action
   */
  public static ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment actionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull ScanQrCodeBidiwifiViewModel.State state) {
    // Passes all four required values to the private constructor, which throws
    // IllegalArgumentException on any null because the NonNull annotation alone is not enforced at
    // runtime; the returned action has no optional keys to set.
    return new ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment(username, homeId, accessoryConfigurationParams, state);
  }

  /**
   * @param username the username
   * @param homeId the id of home
   * @param accessoryConfigurationParams the configuration params
   * @param wifiConfigurationParams the wifi configuration params
   * @return ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment action
   */
  public static ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment actionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment(
      @NonNull String username, @NonNull String homeId,
      @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
      @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
    // Only the four required values are taken here; the two boolean flags stay absent from the map
    // until their setters are called, and getArguments then writes false for each one that is
    // still missing.
    return new ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment(username, homeId, accessoryConfigurationParams, wifiConfigurationParams);
  }

  /**
   * @param username the username
   * @return ActionGlobalAutomationReadyFragment action
   */
  public static ConfigurationBidiwifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(
      @NonNull String username) {
    // Returns the action built by ConfigurationBidiwifiNavigationDirections unchanged, so callers
    // of this screen can reach the global ready destination through the same holder as the local
    // actions.
    return ConfigurationBidiwifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Action to the configuring screen: four required values set at construction plus two optional
   * flags, isFirstConfiguration and isNetworkConfigured, that callers may chain after the factory
   * call.
   */
  public static class ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment implements NavDirections {
    /**
     * Single store shared by setters, getters, getArguments, equals, hashCode and toString; its
     * keys are exactly the Bundle keys the destination reads, and whether a key is present decides
     * what getArguments writes and how equals compares.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked right before it is put, so the first null argument stops construction
     * with an IllegalArgumentException that names that argument, and no partly filled action is
     * ever returned.
     */
    private ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment(
        @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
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
     * Overwrites the username set by the constructor and returns this so calls can be chained;
     * null is rejected the same way as at construction.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces the stored homeId under the same null rule and returns this for chaining.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * The primitive is autoboxed into the map, so no null check is needed; calling this puts the
     * key in the map, which getArguments and equals both look at.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setIsFirstConfiguration(
        boolean isFirstConfiguration) {
      this.arguments.put("isFirstConfiguration", isFirstConfiguration);
      return this;
    }

    /**
     * Replaces the accessory parameters; the new object is stored by reference under the same key
     * the constructor used.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Replaces the Wi-Fi parameters under the same null rule and returns this for chaining.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setWifiConfigurationParams(
        @NonNull NiceWiFiConfigurationParams wifiConfigurationParams) {
      if (wifiConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"wifiConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wifiConfigurationParams", wifiConfigurationParams);
      return this;
    }

    /**
     * Sets the second optional flag; until this is called getArguments writes false under this
     * key.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment setIsNetworkConfigured(
        boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call, so later setter calls do not change a
     * Bundle already handed out.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // The flags are the only keys with a fallback: a missing entry becomes false, so the
      // destination always finds both booleans in the Bundle.
      if (arguments.containsKey("isFirstConfiguration")) {
        boolean isFirstConfiguration = (boolean) arguments.get("isFirstConfiguration");
        __outBundle.putBoolean("isFirstConfiguration", isFirstConfiguration);
      } else {
        __outBundle.putBoolean("isFirstConfiguration", false);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // The branch depends on the declared class, not the instance, so a given params type
        // always takes the same path; because constructor and setters never store null, the type
        // check alone decides it. A type that is neither Parcelable nor Serializable fails here,
        // at navigation time, rather than when the action is built.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outBundle.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outBundle.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("wifiConfigurationParams")) {
        NiceWiFiConfigurationParams wifiConfigurationParams = (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
        // Same selection as above, applied to the Wi-Fi parameters type under its own key.
        if (Parcelable.class.isAssignableFrom(NiceWiFiConfigurationParams.class) || wifiConfigurationParams == null) {
          __outBundle.putParcelable("wifiConfigurationParams", Parcelable.class.cast(wifiConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceWiFiConfigurationParams.class)) {
          __outBundle.putSerializable("wifiConfigurationParams", Serializable.class.cast(wifiConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceWiFiConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Mirrors the first flag: for example, an action built only by the factory method yields
      // isNetworkConfigured=false here.
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __outBundle.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __outBundle.putBoolean("isNetworkConfigured", false);
      }
      return __outBundle;
    }

    /**
     * Returns whatever was stored last, either by the constructor or by setUsername; the cast
     * matches the type that every put under this key uses.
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

    /**
     * Unboxes the value last stored by setIsFirstConfiguration.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFirstConfiguration() {
      return (boolean) arguments.get("isFirstConfiguration");
    }

    /**
     * Returns the same object that was stored, not a copy, so changes a caller makes to it are
     * seen by this action.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceWiFiConfigurationParams getWifiConfigurationParams() {
      return (NiceWiFiConfigurationParams) arguments.get("wifiConfigurationParams");
    }

    /**
     * Unboxes the value last stored by setIsNetworkConfigured.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Two actions are equal only if they are of the same class, each key is present or absent in
     * both, and the present values match; equality of the two params objects is left to their own
     * equals methods.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment that = (ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment) object;
      // The presence check comes before the value check, so an action that never had a key set
      // differs from one that did, even when both would produce the same Bundle.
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
      if (arguments.containsKey("isFirstConfiguration") != that.arguments.containsKey("isFirstConfiguration")) {
        return false;
      }
      if (getIsFirstConfiguration() != that.getIsFirstConfiguration()) {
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
      if (arguments.containsKey("isNetworkConfigured") != that.arguments.containsKey("isNetworkConfigured")) {
        return false;
      }
      if (getIsNetworkConfigured() != that.getIsNetworkConfigured()) {
        return false;
      }
      // Both sides return the same R.id constant from getActionId, so this check only confirms the
      // destination route.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the fields in the same order as equals with the usual multiply-by-31 step, so equal
     * actions get equal hashes; for example, a username with hash 97 turns the starting 1 into
     * 31*1+97 = 128 before homeId is added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      // Each boolean flag adds 1 when true and 0 when false.
      result = 31 * result + (getIsFirstConfiguration() ? 1 : 0);
      result = 31 * result + (getAccessoryConfigurationParams() != null ? getAccessoryConfigurationParams().hashCode() : 0);
      result = 31 * result + (getWifiConfigurationParams() != null ? getWifiConfigurationParams().hashCode() : 0);
      result = 31 * result + (getIsNetworkConfigured() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument along with the action id; the params objects are rendered by their own
     * toString.
     */
    @Override
    public String toString() {
      return "ActionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", isFirstConfiguration=" + getIsFirstConfiguration()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", wifiConfigurationParams=" + getWifiConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }

    /**
     * Fixed route id for this action; the navigation graph resolves it to the configuring
     * destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_insertCodesManuallyBidiwifiFragment_to_bidiwifiConfiguringFragment;
    }
  }

  /**
   * Action to the Wi-Fi screen: four required values and no optional flags, so every key is filled
   * at construction and stays present.
   */
  public static class ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment implements NavDirections {
    /**
     * Holds the four required keys for this action, read by the same methods as in the class
     * above.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores each argument in turn; the first null stops construction with an
     * IllegalArgumentException that names it.
     */
    private ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment(
        @NonNull String username, @NonNull String homeId,
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams,
        @NonNull ScanQrCodeBidiwifiViewModel.State state) {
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
     * Replaces the username, rejects null, and returns this for chaining.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces the homeId under the same null rule.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the accessory parameters; the object is stored by reference.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment setAccessoryConfigurationParams(
        @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * Replaces the scan state carried to the Wi-Fi screen; null is rejected as in the constructor.
     */
    public ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment setState(
        @NonNull ScanQrCodeBidiwifiViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Adds no defaults: the constructor puts all four keys and the setters only replace them, so
     * each call writes all four.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        // Parcelable is tried first, then Serializable, based on the declared type; if the type
        // has neither, the exception is thrown on each call to getArguments.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outBundle.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outBundle.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The scan state uses the same rule, so how it travels in the Bundle depends only on which
      // interface the State type implements.
      if (arguments.containsKey("state")) {
        ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
        if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Returns the username last stored by the constructor or setter.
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

    /**
     * Returns the State object as stored, which is the same value getArguments places in the
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ScanQrCodeBidiwifiViewModel.State getState() {
      return (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
    }

    /**
     * Compares class, then presence and value of each of the four keys in order, then the action
     * id; State equality follows that type's own equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment that = (ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment) object;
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
     * Combines four fields and the action id with the multiply-by-31 step in the order equals
     * checks them, so actions that are equal always hash alike.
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

    /**
     * Includes the action id and all four arguments for logging.
     */
    @Override
    public String toString() {
      return "ActionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", state=" + getState()
          + "}";
    }

    /**
     * Fixed route id that the navigation graph resolves to the Wi-Fi destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_insertCodesManuallyBidiwifiFragment_to_bidiWifiFragment;
    }
  }
}
