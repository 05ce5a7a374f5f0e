/*
 * Builds the navigation actions that any screen can fire from the app graph. Each static factory
 * returns a small action object that keeps its argument values in a private map. Those values can
 * be changed through chained setters and are copied into an Android Bundle when the navigation
 * library calls getArguments. Required values are passed to the factory and checked there, while
 * optional ones get defaults at bundle time. Equals and hashCode compare both the arguments and a
 * fixed action id, so two actions match only when they target the same action with the same
 * argument keys and values.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class AppNavigationDirections {
  /**
   * Private so that the class only holds the static factories.
   */
  private AppNavigationDirections() {
  }

  /**
   * Home takes no required argument; username and isFromLogin are added later through the setters
   * or fall back to defaults in getArguments.
   */
  @NonNull
  public static ActionGlobalHomeNavigation actionGlobalHomeNavigation() {
    return new ActionGlobalHomeNavigation();
  }

  /**
   * Signup needs nothing up front; its only flag is set with setIsFromLogout.
   */
  @NonNull
  public static ActionGlobalSignupNavigation actionGlobalSignupNavigation() {
    return new ActionGlobalSignupNavigation();
  }

  /**
   * Rule and notification actions treat username like the home action does: optional, and sent as
   * empty text when never set.
   */
  @NonNull
  public static ActionGlobalRuleNavigation actionGlobalRuleNavigation() {
    return new ActionGlobalRuleNavigation();
  }

  @NonNull
  public static ActionGlobalNotificationNavigation actionGlobalNotificationNavigation() {
    return new ActionGlobalNotificationNavigation();
  }

  /**
   * userId is required, so it is checked in the constructor and every action built here carries
   * it.
   */
  @NonNull
  public static ActionGlobalSettingsNavigation actionGlobalSettingsNavigation(@NonNull String userId) {
    return new ActionGlobalSettingsNavigation(userId);
  }

  /**
   * The remote control, username and homeId are required and rejected when null, while
   * coreMacAddress may be null and is stored as given.
   */
  @NonNull
  public static ActionGlobalRemoteControlConfigurationNavigation actionGlobalRemoteControlConfigurationNavigation(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl, @NonNull String username, @NonNull String homeId, @Nullable String coreMacAddress) {
    return new ActionGlobalRemoteControlConfigurationNavigation(remoteControl, username, homeId, coreMacAddress);
  }

  public static class ActionGlobalHomeNavigation implements NavDirections {
    /**
     * Raw map from argument name to value, shared by the setters, getters, getArguments, equals
     * and hashCode; an absent key means the argument was never set, which differs from a key
     * holding a value.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalHomeNavigation() {
    }

    @NonNull
    public ActionGlobalHomeNavigation setUsername(@NonNull String username) {
      // The annotation alone does not stop a null coming from Java callers, so the setter checks
      // at run time and throws IllegalArgumentException before touching the map.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // Returns the same object so setters can be chained before the action is handed to
      // navigation.
      return this;
    }

    @NonNull
    public ActionGlobalHomeNavigation setIsFromLogin(boolean isFromLogin) {
      this.arguments.put("isFromLogin", isFromLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the map's current contents, so a setter called
      // after one bundle was made affects only later bundles.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        // An unset username is sent as empty text, so the target screen always finds the key.
        __outBundle.putString("username", "");
      }
      if (arguments.containsKey("isFromLogin")) {
        boolean isFromLogin = (boolean) arguments.get("isFromLogin");
        __outBundle.putBoolean("isFromLogin", isFromLogin);
      } else {
        // Likewise an unset isFromLogin is sent as false.
        __outBundle.putBoolean("isFromLogin", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it takes part in equality and hashing.
      return R.id.action_global_home_navigation;
    }

    @NonNull
    public String getUsername() {
      // Reads the map directly, so it returns null when setUsername was never called, while the
      // bundle would hold empty text.
      return (String) arguments.get("username");
    }

    public boolean getIsFromLogin() {
      // The stored value is unboxed, so this throws NullPointerException when setIsFromLogin was
      // never called; equals, hashCode and toString call this getter too, so set the flag before
      // using them.
      return (boolean) arguments.get("isFromLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHomeNavigation that = (ActionGlobalHomeNavigation) object;
      // Presence is compared before value: an action whose username was set to empty text is not
      // equal to one with no username, although both produce the same bundle.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("isFromLogin") != that.arguments.containsKey("isFromLogin")) {
        return false;
      }
      if (getIsFromLogin() != that.getIsFromLogin()) {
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
      // Usual 31-based fold over the values; for an unset username and a false flag the result is
      // 31*(31*(31*1+0)+0)+actionId, that is 29791 plus the action id, with int overflow wrapping.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getIsFromLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like ActionGlobalHomeNavigation(actionId=...){username=...,
      // isFromLogin=...}, read through the getters under the same unboxing rule.
      return "ActionGlobalHomeNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + ", isFromLogin=" + getIsFromLogin()
          + "}";
    }
  }

  /**
   * Signup action with one optional flag, isFromLogout, sent as false when not set.
   */
  public static class ActionGlobalSignupNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalSignupNavigation() {
    }

    @NonNull
    public ActionGlobalSignupNavigation setIsFromLogout(boolean isFromLogout) {
      this.arguments.put("isFromLogout", isFromLogout);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromLogout")) {
        boolean isFromLogout = (boolean) arguments.get("isFromLogout");
        __outBundle.putBoolean("isFromLogout", isFromLogout);
      } else {
        __outBundle.putBoolean("isFromLogout", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_signup_navigation;
    }

    public boolean getIsFromLogout() {
      // Unboxing throws NullPointerException when the flag was never set, which also reaches
      // equals, hashCode and toString.
      return (boolean) arguments.get("isFromLogout");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSignupNavigation that = (ActionGlobalSignupNavigation) object;
      // An unset flag and one set explicitly never compare equal, because presence is checked
      // first.
      if (arguments.containsKey("isFromLogout") != that.arguments.containsKey("isFromLogout")) {
        return false;
      }
      if (getIsFromLogout() != that.getIsFromLogout()) {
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
      // The flag counts as 1 or 0, so for the same action id the hashes for true and false differ
      // by exactly 31.
      result = 31 * result + (getIsFromLogout() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSignupNavigation(actionId=" + getActionId() + "){"
          + "isFromLogout=" + getIsFromLogout()
          + "}";
    }
  }

  /**
   * Carries only an optional username, defaulting to empty text in the bundle.
   */
  public static class ActionGlobalRuleNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRuleNavigation() {
    }

    @NonNull
    public ActionGlobalRuleNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        __outBundle.putString("username", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_rule_navigation;
    }

    @NonNull
    public String getUsername() {
      // Null when unset, despite the annotation.
      return (String) arguments.get("username");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRuleNavigation that = (ActionGlobalRuleNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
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
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRuleNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }

  /**
   * Same shape as the rule action but with its own action id; equals compares getClass, so
   * instances of the two classes never match.
   */
  public static class ActionGlobalNotificationNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNotificationNavigation() {
    }

    @NonNull
    public ActionGlobalNotificationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      } else {
        __outBundle.putString("username", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_notification_navigation;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalNotificationNavigation that = (ActionGlobalNotificationNavigation) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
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
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNotificationNavigation(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }

  /**
   * Settings action whose single argument is required from construction, so the map always holds
   * userId.
   */
  public static class ActionGlobalSettingsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private so that only the static factory, which demands userId, can create it.
     */
    private ActionGlobalSettingsNavigation(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public ActionGlobalSettingsNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // No default branch is needed: the constructor and setUserId both reject null, so the key is
      // always present and non-null.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_settings_navigation;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSettingsNavigation that = (ActionGlobalSettingsNavigation) object;
      // Since every instance holds userId, only its value and the action id can differ in
      // practice.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSettingsNavigation(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Configuration action carrying a remote control object plus three strings; only the remote
   * control needs a special bundle path.
   */
  public static class ActionGlobalRemoteControlConfigurationNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalRemoteControlConfigurationNavigation(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl, @NonNull String username, @NonNull String homeId, @Nullable String coreMacAddress) {
      // Each required value is checked and stored in turn, so a null homeId throws after the first
      // two were already put into the map of an object that is never returned.
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      // Stored even when null, so the key is present and the bundle later receives a null string
      // under coreMacAddress.
      this.arguments.put("coreMacAddress", coreMacAddress);
    }

    /**
     * Replaces the stored remote control; null is refused so the required value cannot be cleared.
     */
    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setRemoteControl(@NonNull AddRemoteControlViewModel.DummyRemoteControl remoteControl) {
      if (remoteControl == null) {
        throw new IllegalArgumentException("Argument \"remoteControl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("remoteControl", remoteControl);
      return this;
    }

    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionGlobalRemoteControlConfigurationNavigation setCoreMacAddress(@Nullable String coreMacAddress) {
      // Accepts null and keeps the key present, unlike the setters for required values.
      this.arguments.put("coreMacAddress", coreMacAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("remoteControl")) {
        AddRemoteControlViewModel.DummyRemoteControl remoteControl = (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
        // The choice uses the declared class, not the runtime object: when DummyRemoteControl
        // implements Parcelable the value goes in as a parcelable, and a null value always takes
        // this branch because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class) || remoteControl == null) {
          __outBundle.putParcelable("remoteControl", Parcelable.class.cast(remoteControl));
        } else if (Serializable.class.isAssignableFrom(AddRemoteControlViewModel.DummyRemoteControl.class)) {
          // Used only when the class is not Parcelable but is Serializable.
          __outBundle.putSerializable("remoteControl", Serializable.class.cast(remoteControl));
        } else {
          // Reached only when the class is neither, so the failure appears at bundle time rather
          // than at construction.
          throw new UnsupportedOperationException(AddRemoteControlViewModel.DummyRemoteControl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __outBundle.putString("username", username);
      }
      if (arguments.containsKey("homeId")) {
        String homeId = (String) arguments.get("homeId");
        __outBundle.putString("homeId", homeId);
      }
      // The constructor always puts this key, so this branch runs for every instance and may write
      // a null value.
      if (arguments.containsKey("coreMacAddress")) {
        String coreMacAddress = (String) arguments.get("coreMacAddress");
        __outBundle.putString("coreMacAddress", coreMacAddress);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_remote_control_configuration_navigation;
    }

    @NonNull
    public AddRemoteControlViewModel.DummyRemoteControl getRemoteControl() {
      return (AddRemoteControlViewModel.DummyRemoteControl) arguments.get("remoteControl");
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    @Nullable
    public String getCoreMacAddress() {
      // The only getter here whose null return is expected.
      return (String) arguments.get("coreMacAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRemoteControlConfigurationNavigation that = (ActionGlobalRemoteControlConfigurationNavigation) object;
      // Arguments are compared in declaration order, presence first and then value, so
      // DummyRemoteControl's own equals decides whether two remote controls match.
      if (arguments.containsKey("remoteControl") != that.arguments.containsKey("remoteControl")) {
        return false;
      }
      if (getRemoteControl() != null ? !getRemoteControl().equals(that.getRemoteControl()) : that.getRemoteControl() != null) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the four values and then the action id; a null value counts as 0, so a null
      // coreMacAddress adds nothing before the final multiply.
      result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the remote control through its own toString, followed by the three strings.
      return "ActionGlobalRemoteControlConfigurationNavigation(actionId=" + getActionId() + "){"
          + "remoteControl=" + getRemoteControl()
          + ", username=" + getUsername()
          + ", homeId=" + getHomeId()
          + ", coreMacAddress=" + getCoreMacAddress()
          + "}";
    }
  }
}
