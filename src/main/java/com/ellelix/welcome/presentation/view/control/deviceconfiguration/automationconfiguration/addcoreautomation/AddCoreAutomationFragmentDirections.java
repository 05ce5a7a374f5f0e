/*
 * Builds the two navigation actions that leave the automation name screen, each as a NavDirections
 * object that pairs an action resource id with a Bundle of arguments. Both action classes keep
 * their arguments in a private raw HashMap keyed by argument name. The static factories create
 * them, chained setters overwrite entries, and getArguments copies the current map into a new
 * Bundle on every call. The button-action route needs username, homeId and an automation type from
 * the start. The environment-dialog route starts empty and fills in defaults, CONTROL mode and
 * null strings, only when its Bundle is built.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.Automation;
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from the automation name screen.
 */
public class AddCoreAutomationFragmentDirections {
  /**
   * Private, so this class is only a holder for the static factories and the nested action types.
   */
  private AddCoreAutomationFragmentDirections() {
  }

  @NonNull
  public static ActionAddCoreAutomationFragmentToSelectButtonActionFragment actionAddCoreAutomationFragmentToSelectButtonActionFragment(@NonNull String username, @NonNull String homeId, @NonNull Automation.MainType automationType) {
    return new ActionAddCoreAutomationFragmentToSelectButtonActionFragment(username, homeId, automationType);
  }

  /**
   * Takes no arguments because mode, environmentName and environmentIdOnCloud can all be set later
   * through the chained setters, or are defaulted in getArguments.
   */
  @NonNull
  public static ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment actionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment() {
    return new ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment();
  }

  public static class ActionAddCoreAutomationFragmentToSelectButtonActionFragment implements NavDirections {
    /**
     * Maps each argument name, which is also its Bundle key, to its value. The map is raw, so
     * every getter casts the value back to its type. All three keys are present from construction
     * on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in order, username first. A null stops at the first failing
     * check, so the exception message names the first null argument.
     */
    private ActionAddCoreAutomationFragmentToSelectButtonActionFragment(@NonNull String username, @NonNull String homeId, @NonNull Automation.MainType automationType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
    }

    /**
     * Replaces the stored value and returns this same instance so calls can be chained. A null is
     * rejected just as in the constructor.
     */
    @NonNull
    public ActionAddCoreAutomationFragmentToSelectButtonActionFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionAddCoreAutomationFragmentToSelectButtonActionFragment setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionAddCoreAutomationFragmentToSelectButtonActionFragment setAutomationType(@NonNull Automation.MainType automationType) {
      if (automationType == null) {
        throw new IllegalArgumentException("Argument \"automationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationType", automationType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls change only Bundles built after
      // them.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      if (arguments.containsKey("automationType")) {
        Automation.MainType automationType = (Automation.MainType) arguments.get("automationType");
        // The branch depends on the declared type Automation.MainType, not on the value. If the
        // type is Parcelable, putParcelable is used; otherwise, if it is Serializable (as any Java
        // enum is), putSerializable is used; otherwise UnsupportedOperationException is thrown.
        // The null test can only route a null value, which the constructor and setters never
        // store.
        if (Parcelable.class.isAssignableFrom(Automation.MainType.class) || automationType == null) {
          __outBundle.putParcelable("automationType", Parcelable.class.cast(automationType));
        } else if (Serializable.class.isAssignableFrom(Automation.MainType.class)) {
          __outBundle.putSerializable("automationType", Serializable.class.cast(automationType));
        } else {
          throw new UnsupportedOperationException(Automation.MainType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The resource id of this navigation action; equals and hashCode both include it.
      return R.id.action_addCoreAutomationFragment_to_selectButtonActionFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      // Never null for this class, since every path that stores username checks it first.
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Automation.MainType getAutomationType() {
      return (Automation.MainType) arguments.get("automationType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCoreAutomationFragmentToSelectButtonActionFragment that = (ActionAddCoreAutomationFragmentToSelectButtonActionFragment) object;
      // Key presence is compared before values, so an absent key and a key mapped to null are told
      // apart. Here all three keys are always present, so these presence checks always agree.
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
      if (arguments.containsKey("automationType") != that.arguments.containsKey("automationType")) {
        return false;
      }
      if (getAutomationType() != null ? !getAutomationType().equals(that.getAutomationType()) : that.getAutomationType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value's hash with the multiplier 31, counting null as 0, and adds the action id
      // last.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getAutomationType() != null ? getAutomationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddCoreAutomationFragmentToSelectButtonActionFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", automationType=" + getAutomationType()
          + "}";
    }
  }

  /**
   * Unlike the button-action class, all arguments are optional here. The map holds only the keys a
   * setter has put, which matters for equals.
   */
  public static class ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment implements NavDirections {
    /**
     * Starts empty. The two string setters may store null under their key, so a present key can
     * still hold null.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment() {
    }

    @NonNull
    public ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment setMode(@NonNull DialogCreateEnvironmentFragment.Mode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment setEnvironmentName(@Nullable String environmentName) {
      // Stores null as a real entry. getArguments writes it the same way as an unset key, but
      // equals treats the two cases as different.
      this.arguments.put("environmentName", environmentName);
      return this;
    }

    @NonNull
    public ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment setEnvironmentIdOnCloud(@Nullable String environmentIdOnCloud) {
      this.arguments.put("environmentIdOnCloud", environmentIdOnCloud);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        DialogCreateEnvironmentFragment.Mode mode = (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setMode was never called, the Bundle still gets a mode entry, CONTROL, so the
        // receiving screen always finds one. This default exists only in the Bundle, not in the
        // map.
        DialogCreateEnvironmentFragment.Mode mode = DialogCreateEnvironmentFragment.Mode.CONTROL;
        if (Parcelable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DialogCreateEnvironmentFragment.Mode.class)) {
          __outBundle.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DialogCreateEnvironmentFragment.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("environmentName")) {
        String environmentName = (String) arguments.get("environmentName");
        __outBundle.putString("environmentName", environmentName);
      } else {
        // The key is written even when unset, with a null value, so the Bundle always contains
        // environmentName. The same holds for environmentIdOnCloud below.
        String environmentName = null;
        __outBundle.putString("environmentName", environmentName);
      }
      if (arguments.containsKey("environmentIdOnCloud")) {
        String environmentIdOnCloud = (String) arguments.get("environmentIdOnCloud");
        __outBundle.putString("environmentIdOnCloud", environmentIdOnCloud);
      } else {
        String environmentIdOnCloud = null;
        __outBundle.putString("environmentIdOnCloud", environmentIdOnCloud);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addCoreAutomationFragment_to_dialogCreateEnvironmentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DialogCreateEnvironmentFragment.Mode getMode() {
      // Reads only the map, so before setMode is called this returns null rather than the CONTROL
      // default used in getArguments.
      return (DialogCreateEnvironmentFragment.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentName() {
      return (String) arguments.get("environmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnvironmentIdOnCloud() {
      return (String) arguments.get("environmentIdOnCloud");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment that = (ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment) object;
      // Because presence is checked first, a fresh action and one given setEnvironmentName(null)
      // are not equal, although both produce the same Bundle.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("environmentName") != that.arguments.containsKey("environmentName")) {
        return false;
      }
      if (getEnvironmentName() != null ? !getEnvironmentName().equals(that.getEnvironmentName()) : that.getEnvironmentName() != null) {
        return false;
      }
      if (arguments.containsKey("environmentIdOnCloud") != that.arguments.containsKey("environmentIdOnCloud")) {
        return false;
      }
      if (getEnvironmentIdOnCloud() != null ? !getEnvironmentIdOnCloud().equals(that.getEnvironmentIdOnCloud()) : that.getEnvironmentIdOnCloud() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses getter values only, not key presence, so the two actions in the equals example share
      // a hash. With nothing set, the result is 1, then 31, 961 and 29791, ending at 923521 plus
      // the action id.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getEnvironmentName() != null ? getEnvironmentName().hashCode() : 0);
      result = 31 * result + (getEnvironmentIdOnCloud() != null ? getEnvironmentIdOnCloud().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddCoreAutomationFragmentToDialogCreateEnvironmentFragment(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", environmentName=" + getEnvironmentName()
          + ", environmentIdOnCloud=" + getEnvironmentIdOnCloud()
          + "}";
    }
  }
}
