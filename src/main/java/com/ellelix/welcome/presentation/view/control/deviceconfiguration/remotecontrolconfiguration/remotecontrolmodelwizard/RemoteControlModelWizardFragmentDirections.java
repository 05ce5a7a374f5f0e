/*
 * Builds the navigation request that takes the app from the remote control model wizard screen to
 * the add-remote-control screen, carrying seven required values and two optional ones. The static
 * factory passes the required values to a private constructor, which checks them and stores them
 * in a shared map keyed by argument name. Chained setters can replace those values or add the two
 * optional ones. When the request is used with the Navigation library, getActionId picks the
 * destination and getArguments turns the map into a Bundle under the same key names.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.RemoteControlButtonConfiguration;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Only a holder for the static factory and the nested action type; the private constructor means
 * no instance of the outer class is ever created.
 */
public class RemoteControlModelWizardFragmentDirections {

  private RemoteControlModelWizardFragmentDirections() {
  }

  /**
   * All seven required values must be given here, because nothing else can create the action. The
   * two optional values can only be attached afterwards through the returned object's setters, for
   * example factory(...).setRemoteControlIdOnAccessory(id).
   */
  @NonNull
  public static ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment actionRemoteControlModelWizardFragmentToAddRemoteControlFragment(
      @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
      @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
      @NonNull String remoteControlButtonsNumber, @NonNull String remoteControlColor) {
    return new ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment(username, homeId, coreMacAddress, remoteControl, remoteControlName, remoteControlButtonsNumber, remoteControlColor);
  }

  public static class ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment implements NavDirections {
    /**
     * Every getter, getArguments, equals and hashCode reads this single raw map, keyed by the same
     * strings later used as Bundle keys. The seven required keys are put by the constructor and no
     * method removes them. The two optional keys appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Arguments are checked and stored one at a time, in parameter order. If a later argument is
     * null, earlier ones are already in the map, but the exception stops the constructor, so the
     * half-filled object is never returned.
     */
    private ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment(@NonNull String username,
        @NonNull String homeId, @NonNull String coreMacAddress,
        @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName,
        @NonNull String remoteControlButtonsNumber, @NonNull String remoteControlColor) {
      // The @NonNull annotations are not enforced when the code runs, so each required value is
      // checked explicitly and a null fails at once with the argument's name, not later when the
      // Bundle is read.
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
     * Each required-value setter repeats the constructor's null check, then overwrites the stored
     * entry. It returns this so calls can be chained after the factory.
     */
    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setUsername(
        @NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setHomeId(
        @NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setCoreMacAddress(
        @NonNull String coreMacAddress) {
      if (coreMacAddress == null) {
        throw new IllegalArgumentException("Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setRemoteControl(
        @NonNull DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setRemoteControlName(
        @NonNull String remoteControlName) {
      if (remoteControlName == null) {
        throw new IllegalArgumentException("Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlName", remoteControlName);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setRemoteControlButtonsNumber(
        @NonNull String remoteControlButtonsNumber) {
      if (remoteControlButtonsNumber == null) {
        throw new IllegalArgumentException("Argument \"remoteControlButtonsNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlButtonsNumber", remoteControlButtonsNumber);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setRemoteControlColor(
        @NonNull String remoteControlColor) {
      if (remoteControlColor == null) {
        throw new IllegalArgumentException("Argument \"remoteControlColor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControlColor", remoteControlColor);
      return this;
    }

    /**
     * There is no null check here. Calling this with null still creates the key, holding a null
     * value. getArguments writes null either way, but equals compares whether each key exists, so
     * an action with this set to null is not equal to one where it was never set.
     */
    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setRemoteControlIdOnAccessory(
        @Nullable String remoteControlIdOnAccessory) {
      this.arguments.put("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
      return this;
    }

    @NonNull
    public ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment setConfiguredRemoteControlButtons(
        @Nullable RemoteControlButtonConfiguration[] configuredRemoteControlButtons) {
      // The map keeps the caller's array reference as given, so changing the array's elements
      // after this call also changes what getArguments later puts in the Bundle.
      this.arguments.put("configuredRemoteControlButtons", configuredRemoteControlButtons);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map, so setters called after an
      // earlier getArguments show up in the next result.
      Bundle __outBundle = new Bundle();
      // For the seven required keys this check is always true, because the constructor stored them
      // and nothing removes them.
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("coreMacAddress")) {
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __outBundle.putString("coreMacAddress", coreMacAddress);
      }
      if (arguments.containsKey("remoteControl")) {
        DummyRemoteControl remoteControl = (DummyRemoteControl) arguments.get("remoteControl");
        // The type test is on the declared class, not on the object. Parcelable is checked first,
        // so a class that implements both interfaces is written as a Parcelable. If it implements
        // neither, the exception is thrown only here, when the arguments are built, not when the
        // action was created.
        if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class) || remoteControl == null) {
          __outBundle.putParcelable("remoteControl", (Parcelable) Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
          __outBundle.putSerializable("remoteControl", (Serializable) Serializable.class.cast(remoteControl));
        } else {
          throw new UnsupportedOperationException(DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("remoteControlName")) {
        String remoteControlName = (String) arguments.get("remoteControlName");
        __outBundle.putString("remoteControlName", remoteControlName);
      }
      if (arguments.containsKey("remoteControlButtonsNumber")) {
        String remoteControlButtonsNumber = (String) arguments.get("remoteControlButtonsNumber");
        __outBundle.putString("remoteControlButtonsNumber", remoteControlButtonsNumber);
      }
      if (arguments.containsKey("remoteControlColor")) {
        String remoteControlColor = (String) arguments.get("remoteControlColor");
        __outBundle.putString("remoteControlColor", remoteControlColor);
      }
      // When the optional value was never set, null is still written under its key, so the
      // receiving screen always finds the key in the Bundle, whether or not the caller supplied a
      // value.
      if (arguments.containsKey("remoteControlIdOnAccessory")) {
        String remoteControlIdOnAccessory = (String) arguments.get("remoteControlIdOnAccessory");
        __outBundle.putString("remoteControlIdOnAccessory", remoteControlIdOnAccessory);
      } else {
        __outBundle.putString("remoteControlIdOnAccessory", null);
      }
      if (arguments.containsKey("configuredRemoteControlButtons")) {
        RemoteControlButtonConfiguration[] configuredRemoteControlButtons = (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
        // putParcelableArray accepts this array only because RemoteControlButtonConfiguration[]
        // can be assigned to Parcelable[], so its element type must implement Parcelable.
        __outBundle.putParcelableArray("configuredRemoteControlButtons", configuredRemoteControlButtons);
      } else {
        // As with the other optional value, an explicit null keeps the key present in the Bundle
        // when no array was supplied.
        __outBundle.putParcelableArray("configuredRemoteControlButtons", null);
      }
      return __outBundle;
    }

    /**
     * Each getter reads the map directly without copying. The required getters can never return
     * null once construction succeeds; the two optional getters return null both when unset and
     * when set to null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRemoteControlColor() {
      return (String) arguments.get("remoteControlColor");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRemoteControlIdOnAccessory() {
      return (String) arguments.get("remoteControlIdOnAccessory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RemoteControlButtonConfiguration[] getConfiguredRemoteControlButtons() {
      return (RemoteControlButtonConfiguration[]) arguments.get("configuredRemoteControlButtons");
    }

    /**
     * Two actions are equal only if they have the same concrete class, the same key presence and
     * equal values for all nine arguments, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment that = (ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment) object;
      // Checking key presence before values is what separates "optional value set to null" from
      // "never set", because the getter returns null in both cases.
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
      if (arguments.containsKey("remoteControlIdOnAccessory") != that.arguments.containsKey("remoteControlIdOnAccessory")) {
        return false;
      }
      if (getRemoteControlIdOnAccessory() != null ? !getRemoteControlIdOnAccessory().equals(that.getRemoteControlIdOnAccessory()) : that.getRemoteControlIdOnAccessory() != null) {
        return false;
      }
      if (arguments.containsKey("configuredRemoteControlButtons") != that.arguments.containsKey("configuredRemoteControlButtons")) {
        return false;
      }
      // Arrays do not override equals, so this is a reference comparison. Two actions holding
      // separate arrays with identical elements compare unequal; only the same array instance, or
      // null on both sides, passes.
      if (getConfiguredRemoteControlButtons() != null ? !getConfiguredRemoteControlButtons().equals(that.getConfiguredRemoteControlButtons()) : that.getConfiguredRemoteControlButtons() != null) {
        return false;
      }
      // getActionId returns the same resource constant for every instance of this class, so once
      // the class check above passes, this comparison never returns false.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the nine argument hashes and the action id with the usual multiply-by-31 scheme,
     * starting from 1. For example, with username hash 5 and homeId hash 7, the first two steps
     * give 31*1+5=36, then 31*36+7=1123. Key presence is not part of the hash, so "unset" and "set
     * to null" hash the same, which is allowed because unequal objects may share a hash.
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
      result = 31 * result + (getRemoteControlColor() != null ? getRemoteControlColor().hashCode() : 0);
      result = 31 * result + (getRemoteControlIdOnAccessory() != null ? getRemoteControlIdOnAccessory().hashCode() : 0);
      // Arrays.hashCode hashes by element contents and returns 0 for a null array. Objects that
      // equals treats as equal hold the same array reference, so they still get the same hash.
      result = 31 * result + Arrays.hashCode(getConfiguredRemoteControlButtons());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each value is joined with its default string form. The array argument therefore prints as
      // its type name and identity hash, not as its elements.
      return "ActionRemoteControlModelWizardFragmentToAddRemoteControlFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + ", remoteControl=" + getRemoteControl()
          + ", remoteControlName=" + getRemoteControlName()
          + ", remoteControlButtonsNumber=" + getRemoteControlButtonsNumber()
          + ", remoteControlColor=" + getRemoteControlColor()
          + ", remoteControlIdOnAccessory=" + getRemoteControlIdOnAccessory()
          + ", configuredRemoteControlButtons=" + getConfiguredRemoteControlButtons()
          + "}";
    }

    /**
     * This resource id names the navigation action that leads to the add-remote-control screen. It
     * is the same for every instance, which is why equals and hashCode can include it without
     * telling instances apart.
     */
    @Override
    public int getActionId() {
      return R.id.action_remoteControlModelWizardFragment_to_addRemoteControlFragment;
    }
  }
}
