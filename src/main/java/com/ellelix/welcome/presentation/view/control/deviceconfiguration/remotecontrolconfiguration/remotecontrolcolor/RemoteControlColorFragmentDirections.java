/*
 * Packages seven values into an Android navigation action that leads from the remote control color
 * screen to the model wizard screen. A static factory builds the action object, which holds each
 * value in a private map under a fixed string key. Callers may overwrite single values through
 * chained setters. The navigation library then reads the values through getArguments, which copies
 * the map into a Bundle, and reads getActionId, which names the navigation resource to follow.
 * Every write path rejects null, so once the object exists its map holds all seven keys with
 * non-null values, and equality, hashing and the string form all derive from those values plus the
 * action id.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory and keeps no state of its own.
 */
public class RemoteControlColorFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and callers must go through the static factory.
   */
  private RemoteControlColorFragmentDirections() {
  }

  /**
   * The only public way to obtain the action; it passes the seven values straight to the private
   * constructor, so a null argument surfaces here as an IllegalArgumentException.
   */
  public static ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment actionRemoteControlColorFragmentToRemoteControlModelWizardFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
      @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
      @NonNull String remoteControlButtonsNumber, @NonNull String remoteControlColor) {
    return new ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment(username, homeId, coreMacAddress, remoteControl, remoteControlName, remoteControlButtonsNumber, remoteControlColor);
  }

  /**
   * Implements NavDirections, which pairs an action id with an argument Bundle. Instances can be
   * changed through the setters and hashCode depends on the stored values, so an instance used as
   * a map key or set element should not be changed afterwards.
   */
  public static class ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment implements NavDirections {
    /**
     * The key strings stored here must match the literals used in getArguments and in the getters,
     * since each reads its value back by the same string.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments one at a time in parameter order. If homeId is null,
     * username is already in the map when the exception is thrown, but the half-filled object is
     * never returned, so no caller sees it.
     */
    private ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment(
        @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
        @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
        @NonNull String remoteControlButtonsNumber, @NonNull String remoteControlColor) {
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
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlColor", remoteControlColor);
    }

    /**
     * Replaces the stored username and returns this same instance so calls can be chained, as in
     * factory(...).setUsername(a).setHomeId(b). A null value throws before the map is touched,
     * which leaves the previous value in place.
     */
    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    /**
     * Stores the given object itself, so later changes to that object show through
     * getRemoteControl and in any Bundle built afterwards.
     */
    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setRemoteControl(
        @NonNull DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setRemoteControlName(
        @NonNull String remoteControlName) {
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setRemoteControlButtonsNumber(
        @NonNull String remoteControlButtonsNumber) {
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    @NonNull
    public ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment setRemoteControlColor(
        @NonNull String remoteControlColor) {
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlColor", remoteControlColor);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made through the setters after one call
      // appear in the next.
      Bundle __result = new Bundle();
      // The constructor puts every key, so each containsKey test in this method passes in the
      // shown code; an absent key would simply be left out of the Bundle.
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
        // The branch is chosen by the declared class, not the runtime object: a Parcelable type
        // goes in with putParcelable. A null value also takes this branch because Class.cast
        // returns null for null.
        if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
          __result.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
          // Taken only when the type is not Parcelable but is Serializable; the value is then
          // stored under the same key with putSerializable.
          __result.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
        } else {
          // Reached when the type implements neither interface. The exception is raised each time
          // getArguments runs, which is when navigation is attempted, not when the action is
          // built.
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
      if (arguments.containsKey("remoteControlColor")) {
        String remoteControlColor = (String) arguments.get("remoteControlColor");
        __result.putString("remoteControlColor", remoteControlColor);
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
      // Returns the same instance that is held in the map.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlColor() {
      return (String) arguments.get("remoteControlColor");
    }

    /**
     * Two actions are equal when each of the seven keys is present in both or absent in both, the
     * stored values are equal by their own equals, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact classes, so only objects of exactly this class can compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment that = (ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment) object;
      // Presence is checked before value so that a missing key and a key mapped to null are told
      // apart; since the constructor fills every key, both sides pass this step.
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
      if (arguments.containsKey("coreMacAddress") != that.arguments.containsKey("coreMacAddress")) {
        return false;
      }
      if (getCoreMacAddress() != null ? !getCoreMacAddress().equals(that.getCoreMacAddress()) : that.getCoreMacAddress() != null) {
        return false;
      }
      if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
        return false;
      }
      // DummyRemoteControl's own equals decides this step; with identity-based equals, two
      // separately built objects with the same content compare unequal.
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
      if (arguments.containsKey("remoteControlColor") != that.arguments.containsKey("remoteControlColor")) {
        return false;
      }
      if (getRemoteControlColor() != null ? !getRemoteControlColor().equals(that.getRemoteControlColor()) : that.getRemoteControlColor() != null) {
        return false;
      }
      // Checked last; both sides return the same resource id here, so between two instances of
      // this class this step always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the seven values and then the action id with the multiplier 31, using 0 for null.
      // Starting from 1, after username the result is 31 + h1; after homeId it is 31 * (31 + h1) +
      // h2; int overflow wraps silently. The fields are the same ones equals compares, so equal
      // objects hash alike.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
      result = 31 * result + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
      result = 31 * result + (getRemoteControlButtonsNumber() != null ? getRemoteControlButtonsNumber().hashCode() : 0);
      result = 31 * result + (getRemoteControlColor() != null ? getRemoteControlColor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id as an int and each value through its own toString, so username and
     * coreMacAddress appear in plain text wherever this string is logged.
     */
    @Override
    public String toString() {
      return "ActionRemoteControlColorFragmentToRemoteControlModelWizardFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + ", remoteControl=" + getRemoteControl()
          + ", remoteControlName=" + getRemoteControlName()
          + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
          + ", remoteControlColor=" + getRemoteControlColor()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id the navigation library uses to find the destination; equals and hashCode
      // also include it.
      return R.id.action_remoteControlColorFragment_to_remoteControlModelWizardFragment;
    }
  }
}
