/*
 * Builds the navigation actions that lead away from the accessory add screen. There are two
 * actions that carry arguments, plus a pass-through to a global action declared in
 * ConfigurationBidiwifiNavigationDirections. Each static factory hands its three required values
 * to an action constructor, which rejects nulls and stores the values in a private map. Optional
 * values are added afterwards through chained setters. When the navigation library navigates with
 * one of these objects, it reads getActionId to pick the route and getArguments to build the
 * Bundle the destination receives. The map keys must therefore match the argument names the
 * destination reads back.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.ConfigurationBidiwifiNavigationDirections;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the BiDi-WiFi / CU-WiFi accessory list screen.
 */
public class ConfigurationBidiwifiAddFragmentDirections {
  /**
   * The class only groups static factories and nested action types, so the private constructor
   * keeps it from being instantiated.
   */
  private ConfigurationBidiwifiAddFragmentDirections() {
  }

  /**
   * Returns a new action on every call. A null argument fails here with IllegalArgumentException
   * from the action constructor, not later at navigation time. The isNetworkConfigured flag is
   * left unset, and getArguments then writes it as false.
   */
  @NonNull
  public static ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment actionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
    return new ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment(username, homeId, accessoryConfigurationParams);
  }

  /**
   * Has the same shape as the serial-code factory. The returned action holds no state value until
   * setState is called, and until then getArguments falls back to State.NEED_WIFI.
   */
  @NonNull
  public static ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment actionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
    return new ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(username, homeId, accessoryConfigurationParams);
  }

  /**
   * Delegates to the global action so that callers on this screen can reach it through this class
   * as well. Only the username is passed on.
   */
  @NonNull
  public static ConfigurationBidiwifiNavigationDirections.ActionGlobalAutomationReadyFragment actionGlobalAutomationReadyFragment(@NonNull String username) {
    return ConfigurationBidiwifiNavigationDirections.actionGlobalAutomationReadyFragment(username);
  }

  /**
   * Carries username, homeId, accessoryConfigurationParams and the optional isNetworkConfigured
   * flag to the serial-code destination. A key is present in the map only once it has been put.
   * This lets getArguments and equals tell an unset optional value apart from one set explicitly.
   */
  public static class ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment implements NavDirections {
    /**
     * Untyped map from argument name to value. The typed getters cast on read, so each key must
     * only ever hold the type that its constructor or setter stores.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments one at a time in declaration order. A null homeId therefore
     * throws after username has already been put, but the half-filled object is never returned.
     */
    private ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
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
    }

    /**
     * Replaces the stored username and returns this, so setter calls can be chained after the
     * factory. Null is rejected to keep the non-null promise of getUsername.
     */
    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Same replace-and-return pattern as setUsername; null is rejected for the same reason.
     */
    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Replaces the params object. The same null rule applies, because getArguments and the
     * destination rely on this value being present.
     */
    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment setAccessoryConfigurationParams(@NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * The parameter is a primitive boolean, so no null check is needed. Autoboxing stores a
     * Boolean in the map, and getArguments unboxes it again.
     */
    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment setIsNetworkConfigured(boolean isNetworkConfigured) {
      this.arguments.put("isNetworkConfigured", isNetworkConfigured);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Setter calls made afterwards therefore do not reach a
      // Bundle that was already handed out.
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
        // Chooses the Bundle method by the declared class, tested through reflection. If
        // NiceAccessoryConfigurationParams implements Parcelable, or the value is null, it uses
        // putParcelable. Otherwise it uses putSerializable if the class is Serializable. If
        // neither applies, it throws UnsupportedOperationException when navigating.
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outBundle.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outBundle.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset flag is still written as false, so the destination always finds the key. For
      // example, an action made only by the factory yields a Bundle with
      // isNetworkConfigured=false.
      if (arguments.containsKey("isNetworkConfigured")) {
        boolean isNetworkConfigured = (boolean) arguments.get("isNetworkConfigured");
        __outBundle.putBoolean("isNetworkConfigured", isNetworkConfigured);
      } else {
        __outBundle.putBoolean("isNetworkConfigured", false);
      }
      return __outBundle;
    }

    /**
     * Resource id of this action in the navigation graph. The navigation controller resolves the
     * target from it, while the Bundle above supplies the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_configurationBidiwifiAddFragment_to_insertSerialCodeFragment;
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

    @SuppressWarnings("unchecked")
    @NonNull
    public NiceAccessoryConfigurationParams getAccessoryConfigurationParams() {
      return (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNetworkConfigured() {
      return (boolean) arguments.get("isNetworkConfigured");
    }

    /**
     * Checks each argument's presence before its value, so an argument that was set explicitly
     * differs from one left unset. The action ids must also match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires an exact class match rather than instanceof, so an instance of a subclass is
      // never equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment that = (ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment) object;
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
     * Folds each value into a sum with multiplier 31, starting at 1, where null counts as 0 and
     * the flag as 1 or 0. With hashes u, h and p, flag true and action id a, the result is 31^5 +
     * 31^4·u + 31^3·h + 31^2·p + 31·1 + a, computed in int arithmetic that wraps on overflow.
     * Every value compared in equals is included.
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
     * Builds debug text from the action id and each argument as read through its getter.
     */
    @Override
    public String toString() {
      return "ActionConfigurationBidiwifiAddFragmentToInsertSerialCodeFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", isNetworkConfigured=" + getIsNetworkConfigured()
          + "}";
    }
  }

  /**
   * Carries the same three required values as the serial-code action, plus an optional
   * ScanQrCodeBidiwifiViewModel.State for the QR scanning destination. Storage, null checks and
   * Bundle building follow the same pattern as the other action.
   */
  public static class ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same ordered check-and-store as the other action's constructor. The state key stays absent
     * until setState is called.
     */
    private ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(@NonNull String username, @NonNull String homeId, @NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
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
    }

    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment setAccessoryConfigurationParams(@NonNull NiceAccessoryConfigurationParams accessoryConfigurationParams) {
      if (accessoryConfigurationParams == null) {
        throw new IllegalArgumentException("Argument \"accessoryConfigurationParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessoryConfigurationParams", accessoryConfigurationParams);
      return this;
    }

    /**
     * The only way to put a state into the map. Without it, getArguments writes State.NEED_WIFI
     * instead.
     */
    @NonNull
    public ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment setState(@NonNull ScanQrCodeBidiwifiViewModel.State state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call returns a fresh Bundle built from the keys present right now.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // The params object takes the same Parcelable-then-Serializable choice as in the serial-code
      // action.
      if (arguments.containsKey("accessoryConfigurationParams")) {
        NiceAccessoryConfigurationParams accessoryConfigurationParams = (NiceAccessoryConfigurationParams) arguments.get("accessoryConfigurationParams");
        if (Parcelable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class) || accessoryConfigurationParams == null) {
          __outBundle.putParcelable("accessoryConfigurationParams", Parcelable.class.cast(accessoryConfigurationParams));
        } else if (Serializable.class.isAssignableFrom(NiceAccessoryConfigurationParams.class)) {
          __outBundle.putSerializable("accessoryConfigurationParams", Serializable.class.cast(accessoryConfigurationParams));
        } else {
          throw new UnsupportedOperationException(NiceAccessoryConfigurationParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A state that has been set goes through the same type test, picking putParcelable or
      // putSerializable by the declared class of State.
      if (arguments.containsKey("state")) {
        ScanQrCodeBidiwifiViewModel.State state = (ScanQrCodeBidiwifiViewModel.State) arguments.get("state");
        if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || state == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(ScanQrCodeBidiwifiViewModel.State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no state set, the Bundle still gets NEED_WIFI under the state key. It is written
        // through whichever of the two paths the State type supports.
        if (Parcelable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class) || ScanQrCodeBidiwifiViewModel.State.NEED_WIFI == null) {
          __outBundle.putParcelable("state", Parcelable.class.cast(ScanQrCodeBidiwifiViewModel.State.NEED_WIFI));
        } else if (Serializable.class.isAssignableFrom(ScanQrCodeBidiwifiViewModel.State.class)) {
          __outBundle.putSerializable("state", Serializable.class.cast(ScanQrCodeBidiwifiViewModel.State.NEED_WIFI));
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the scan action. It is included in equals and hashCode, so two actions with
      // the same values but different ids never compare equal.
      return R.id.action_configurationBidiwifiAddFragment_to_scanQrCodeBidiwifiFragment;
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

    /**
     * Same presence-then-value comparison as the other action, with state compared by equals. An
     * action that never had setState called is unequal to one set explicitly to NEED_WIFI, even
     * though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment that = (ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment) object;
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
     * Folds state in where the other action uses the flag. An unset state reads as null from the
     * map and contributes 0.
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
      return "ActionConfigurationBidiwifiAddFragmentToScanQrCodeBidiwifiFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", accessoryConfigurationParams=" + getAccessoryConfigurationParams()
          + ", state=" + getState()
          + "}";
    }
  }
}
