/*
 * Builds the navigation action that moves from the remote-control buttons screen to the
 * remote-control colour screen, carrying six required values: five strings and one
 * DummyRemoteControl. The static factory hands all six to a private constructor that rejects nulls
 * and stores them in a map keyed by argument name. The chainable setters overwrite entries under
 * the same keys, and getArguments copies that map into a Bundle when the navigator asks for it.
 * Equality, hashing and the text form read the same map through the typed getters and add the
 * fixed action id, so two actions with equal values compare equal.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory; the private constructor keeps it from being instantiated.
 */
public class RemoteControlButtonsFragmentDirections {
  private RemoteControlButtonsFragmentDirections() {
  }

  /**
   * Only entry point for the action, since its constructor is private. Every argument is required,
   * so a caller cannot obtain an instance with any key left out.
   */
  @NonNull
  public static ActionRemoteControlButtonsFragmentToRemoteControlColorFragment actionRemoteControlButtonsFragmentToRemoteControlColorFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
      @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
      @NonNull String remoteControlButtonsNumber) {
    // Passes the values straight through; the null checks happen in the constructor.
    return new ActionRemoteControlButtonsFragmentToRemoteControlColorFragment(username, homeId, coreMacAddress, remoteControl, remoteControlName, remoteControlButtonsNumber);
  }

  /**
   * Implements NavDirections, so a navigator reads its destination from getActionId and its
   * payload from getArguments.
   */
  public static class ActionRemoteControlButtonsFragmentToRemoteControlColorFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. After construction it always holds all six keys, because the
     * constructor puts each one and the setters only replace values.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemoteControlButtonsFragmentToRemoteControlColorFragment(
        @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
        @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
        @NonNull String remoteControlButtonsNumber) {
      // Each check runs before its put, so a null in any position throws IllegalArgumentException
      // and no instance is returned from the factory.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
    }

    /**
     * Replaces the stored username and returns this same instance, so setters can be chained after
     * the factory call. Null is rejected just as in the constructor.
     */
    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setRemoteControl(
        @NonNull DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setRemoteControlName(
        @NonNull String remoteControlName) {
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    @NonNull
    public ActionRemoteControlButtonsFragmentToRemoteControlColorFragment setRemoteControlButtonsNumber(
        @NonNull String remoteControlButtonsNumber) {
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call. A setter called afterwards shows up in the next call
     * but not in a Bundle already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For instances made by the factory these containsKey guards are always true, since the
      // constructor fills every key.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __result.putString("homeId", homeId);
      }
      if (arguments.containsKey("coreMacAddress")) {
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __result.putString("coreMacAddress", coreMacAddress);
      }
      if (arguments.containsKey("remoteControl")) {
        DummyRemoteControl remoteControl = (DummyRemoteControl) arguments.get("remoteControl");
        // Chooses how to store the remote control by its declared class: Parcelable wins when it
        // applies, otherwise Serializable. A class that is neither makes this call throw
        // UnsupportedOperationException. A null value also takes the Parcelable branch, where
        // casting null succeeds and stores null.
        if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
          __result.putParcelable("remoteControl", Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
          __result.putSerializable("remoteControl", Serializable.class.cast(remoteControl));
        } else {
          throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("remoteControlName")) {
        String remoteControlName = (String) arguments.get("remoteControlName");
        __result.putString("remoteControlName", remoteControlName);
      }
      if (arguments.containsKey("remoteControlButtonsNumber")) {
        String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
        __result.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
      }
      return __result;
    }

    /**
     * Returns the value without a null check; the constructor and setUsername keep it from ever
     * being null.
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
    public String getCoreMacAddress() {
      return (String) arguments.get("coreMacAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DummyRemoteControl getRemoteControl() {
      return (DummyRemoteControl) arguments.get("remoteControl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlName() {
      return (String) arguments.get("remoteControlName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlButtonsNumber() {
      return (String) arguments.get("remoteControlButtonsNumber");
    }

    /**
     * Compares the presence and value of each of the six keys in turn, stopping at the first
     * difference, then the action id. Because it uses getClass equality, an instance of a subclass
     * never equals an instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionRemoteControlButtonsFragmentToRemoteControlColorFragment that = (ActionRemoteControlButtonsFragmentToRemoteControlColorFragment) object;
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
          return false;
        }
        // Null-safe comparison: the values match when both are null, or when equals holds on the
        // left value.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
          return false;
        }
        if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
          return false;
        }
        if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
          return false;
        }
        if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
          return false;
        }
        if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
          return false;
        }
        if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
          return false;
        }
        if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
          return false;
        }
        if (arguments.containsKey("remoteControlName") != that.arguments.containsKey("remoteControlName")) {
          return false;
        }
        if (getRemoteControlName() != null ? !getRemoteControlName().equals(that.getRemoteControlName()) : that.getRemoteControlName() != null) {
          return false;
        }
        if (arguments.containsKey("remoteControlButtonsNumber") != that.arguments.containsKey("remoteControlButtonsNumber")) {
          return false;
        }
        if (getRemoteControlButtonsNumber() != null ? !getRemoteControlButtonsNumber().equals(that.getRemoteControlButtonsNumber()) : that.getRemoteControlButtonsNumber() != null) {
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
     * Folds the six values in declaration order and then the action id with the usual multiplier
     * 31, covering the same data equals compares; a null value would add 0. Example: username "a"
     * (hash 97) gives 31*1+97 = 128, then homeId "b" (hash 98) gives 31*128+98 = 4066. Later steps
     * wrap on int overflow, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
      result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
      result = 31 * result + (getRemoteControlButtonsNumber() != null ? getRemoteControlButtonsNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and all six values through the getters, so a DummyRemoteControl appears
     * by its own toString.
     */
    @Override
    public String toString() {
      return "ActionRemoteControlButtonsFragmentToRemoteControlColorFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + ", remoteControl=" + getRemoteControl()
          + ", remoteControlName=" + getRemoteControlName()
          + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
          + "}";
    }

    /**
     * The destination is a fixed resource id for this action and does not depend on the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_remoteControlButtonsFragment_to_remoteControlColorFragment;
    }
  }
}
