/*
 * Builds the navigation actions that carry arguments to an automation detail screen and a
 * shared-user detail screen. Each static factory takes the required arguments and returns a
 * NavDirections object that keeps its arguments in a private map and accepts optional ones through
 * chained setters. The Navigation component reads the action through getActionId and getArguments,
 * and getArguments converts the map into a new Bundle. Every non-primitive argument is checked for
 * null when it is stored, so a bad value fails at once with IllegalArgumentException. Defaults for
 * optional arguments that were never set are written when the Bundle is built. Equality and
 * hashing cover both which arguments were set and their values.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel.NavigationSource;
import com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist.UserSharedHomeListViewModel.UserType;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationNavigationDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private NotificationNavigationDirections() {
  }

  /**
   * Only automationId is required; mode and progress are optional and set on the returned object
   * before navigating.
   */
  public static ActionAutomationBidirectionalDetailNavigation actionAutomationBidirectionalDetailNavigation(
      @NonNull String automationId) {
    return new ActionAutomationBidirectionalDetailNavigation(automationId);
  }

  /**
   * The three strings are null-checked by the constructor; homeId is a primitive and needs no
   * check; dummyUser and navigationSource stay optional.
   */
  public static ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(
      @NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId) {
    return new ActionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId);
  }

  public static class ActionAutomationBidirectionalDetailNavigation implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present is what separates "set" from
     * "unset", both for the Bundle defaults and for equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutomationBidirectionalDetailNavigation(@NonNull String automationId) {
      // @NonNull is not enforced at run time, so this explicit check is what stops a null from
      // reaching the map.
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("automationId", automationId);
    }

    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setAutomationId(
        @NonNull String automationId) {
      if (automationId == null) {
        throw new IllegalArgumentException("Argument \"automationId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value; the setter returns this so calls can be chained.
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setMode(
        @NonNull AutomationBidirectionalDetailsViewModel.Mode mode) {
      if (mode == null) {
        // Rejecting null here means the map never holds a null mode.
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ActionAutomationBidirectionalDetailNavigation setProgress(int progress) {
      // Stored boxed as an Integer. Any int is accepted, including -1, which is also the value
      // used when progress is unset.
      this.arguments.put("progress", progress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setter called later changes only Bundles built
      // after it.
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stores automationId and no method removes a key.
      if (arguments.containsKey("automationId")) {
        String automationId = (String) arguments.get("automationId");
        __outBundle.putString("automationId", automationId);
      }
      if (arguments.containsKey("mode")) {
        AutomationBidirectionalDetailsViewModel.Mode mode = (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
        // Chooses the Bundle method from Mode's class. The Parcelable test comes first, so a type
        // that is both Parcelable and Serializable is written as Parcelable, and a null value also
        // goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          // Reached only if Mode is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(AutomationBidirectionalDetailsViewModel.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset mode is written to the Bundle as CONTROL. getMode reads only the map, so it
        // does not see this default.
        __outBundle.putSerializable("mode", AutomationBidirectionalDetailsViewModel.Mode.CONTROL);
      }
      if (arguments.containsKey("progress")) {
        // The cast unboxes the stored Integer.
        int progress = (int) arguments.get("progress");
        __outBundle.putInt("progress", progress);
      } else {
        // An unset progress is written as -1, the same value getProgress reports for it.
        __outBundle.putInt("progress", -1);
      }
      return __outBundle;
    }

    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @NonNull
    public AutomationBidirectionalDetailsViewModel.Mode getMode() {
      return (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
    }

    public int getProgress() {
      // Example: with no setProgress call the key is absent and this returns -1; after
      // setProgress(5) it returns 5.
      return arguments.containsKey("progress") ? (int) arguments.get("progress") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutomationBidirectionalDetailNavigation that = (ActionAutomationBidirectionalDetailNavigation) object;
      // For each argument, the presence of the key is compared first and then the value, so a set
      // argument never equals an unset one.
      if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
        return false;
      }
      if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // Example: one object with setProgress(-1) and one with no progress both report -1 from
      // getProgress, yet they are unequal because only one holds the key.
      if (arguments.containsKey("progress") != that.arguments.containsKey("progress")) {
        return false;
      }
      if (getProgress() != that.getProgress()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each value with a multiplier of 31, starting from 1 and using 0 for null.
      // Example: with automation hash a, mode unset, progress -1 and action id r, the result is
      // 31*(31*(31*(31+a)+0)-1)+r, and int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getProgress();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so unset mode prints as null and unset progress prints as -1.
      return "ActionAutomationBidirectionalDetailNavigation(actionId=" + getActionId() + "){"
          + "automationId=" + getAutomationId()
          + ", mode=" + getMode()
          + ", progress=" + getProgress()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph. It is the same for every instance,
      // so the equals check on it never fails between two objects of this class.
      return R.id.action_automation_bidirectional_detail_navigation;
    }
  }

  public static class ActionGlobalUserPeopleDetailNavigation implements NavDirections {
    /**
     * Raw map from argument name to value; the presence of a key marks an argument as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalUserPeopleDetailNavigation(@NonNull String userId,
        @NonNull String cloudUserId, @NonNull String myId, int homeId) {
      // Checks run in the order userId, cloudUserId, myId. The first null throws, and the partly
      // filled object is never returned.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cloudUserId", cloudUserId);
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myId", myId);
      // homeId is boxed; getHomeId relies on this key being present from construction onward.
      this.arguments.put("homeId", homeId);
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setCloudUserId(@NonNull String cloudUserId) {
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cloudUserId", cloudUserId);
      return this;
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setMyId(@NonNull String myId) {
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myId", myId);
      return this;
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setHomeId(int homeId) {
      // Any int is accepted; it is stored boxed as an Integer.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setDummyUser(@NonNull UserType dummyUser) {
      // Rejecting null here means the map never holds a null dummyUser.
      if (dummyUser == null) {
        throw new IllegalArgumentException("Argument \"dummyUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyUser", dummyUser);
      return this;
    }

    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setNavigationSource(
        @NonNull NavigationSource navigationSource) {
      if (navigationSource == null) {
        throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationSource", navigationSource);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // userId, cloudUserId, myId and homeId are always present after construction, so their
      // containsKey checks always pass.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __outBundle.putString("userId", userId);
      }
      if (arguments.containsKey("cloudUserId")) {
        String cloudUserId = (String) arguments.get("cloudUserId");
        __outBundle.putString("cloudUserId", cloudUserId);
      }
      if (arguments.containsKey("myId")) {
        String myId = (String) arguments.get("myId");
        __outBundle.putString("myId", myId);
      }
      if (arguments.containsKey("homeId")) {
        int homeId = (int) arguments.get("homeId");
        __outBundle.putInt("homeId", homeId);
      }
      if (arguments.containsKey("dummyUser")) {
        UserType dummyUser = (UserType) arguments.get("dummyUser");
        // As for mode above: Parcelable is tested first and a null value also takes this branch;
        // the exception is thrown only if UserType is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(UserType.class) || dummyUser == null) {
          __outBundle.putParcelable("dummyUser", (Parcelable) Parcelable.class.cast(dummyUser));
        } else if (Serializable.class.isAssignableFrom(UserType.class)) {
          __outBundle.putSerializable("dummyUser", (Serializable) Serializable.class.cast(dummyUser));
        } else {
          throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset dummyUser is written as ADMIN. getDummyUser reads only the map and does not see
        // this default.
        __outBundle.putSerializable("dummyUser", UserType.ADMIN);
      }
      if (arguments.containsKey("navigationSource")) {
        NavigationSource navigationSource = (NavigationSource) arguments.get("navigationSource");
        if (Parcelable.class.isAssignableFrom(NavigationSource.class) || navigationSource == null) {
          __outBundle.putParcelable("navigationSource", (Parcelable) Parcelable.class.cast(navigationSource));
        } else if (Serializable.class.isAssignableFrom(NavigationSource.class)) {
          __outBundle.putSerializable("navigationSource", (Serializable) Serializable.class.cast(navigationSource));
        } else {
          throw new UnsupportedOperationException(NavigationSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset navigationSource is written as FROM_SETTINGS_MAIN; getNavigationSource does not
        // see this default either.
        __outBundle.putSerializable("navigationSource", NavigationSource.FROM_SETTINGS_MAIN);
      }
      return __outBundle;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @NonNull
    public String getCloudUserId() {
      return (String) arguments.get("cloudUserId");
    }

    @NonNull
    public String getMyId() {
      return (String) arguments.get("myId");
    }

    public int getHomeId() {
      // The unboxing cast cannot meet a missing key, because the constructor always stores homeId.
      return (int) arguments.get("homeId");
    }

    @NonNull
    public UserType getDummyUser() {
      return (UserType) arguments.get("dummyUser");
    }

    @NonNull
    public NavigationSource getNavigationSource() {
      return (NavigationSource) arguments.get("navigationSource");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalUserPeopleDetailNavigation that = (ActionGlobalUserPeopleDetailNavigation) object;
      // Each of the six arguments is compared by presence and then by value, so an explicit ADMIN
      // dummyUser differs from an unset one.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("cloudUserId") != that.arguments.containsKey("cloudUserId")) {
        return false;
      }
      if (getCloudUserId() != null ? !getCloudUserId().equals(that.getCloudUserId()) : that.getCloudUserId() != null) {
        return false;
      }
      if (arguments.containsKey("myId") != that.arguments.containsKey("myId")) {
        return false;
      }
      if (getMyId() != null ? !getMyId().equals(that.getMyId()) : that.getMyId() != null) {
        return false;
      }
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("dummyUser") != that.arguments.containsKey("dummyUser")) {
        return false;
      }
      if (getDummyUser() != null ? !getDummyUser().equals(that.getDummyUser()) : that.getDummyUser() != null) {
        return false;
      }
      if (arguments.containsKey("navigationSource") != that.arguments.containsKey("navigationSource")) {
        return false;
      }
      if (getNavigationSource() != null ? !getNavigationSource().equals(that.getNavigationSource()) : that.getNavigationSource() != null) {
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
      // Same 31-multiplier scheme as above, over six values and the action id; unset dummyUser and
      // navigationSource add 0.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCloudUserId() != null ? getCloudUserId().hashCode() : 0);
      result = 31 * result + (getMyId() != null ? getMyId().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getDummyUser() != null ? getDummyUser().hashCode() : 0);
      result = 31 * result + (getNavigationSource() != null ? getNavigationSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset dummyUser and navigationSource print as null, not as their Bundle defaults.
      return "ActionGlobalUserPeopleDetailNavigation(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", cloudUserId=" + getCloudUserId()
          + ", myId=" + getMyId()
          + ", homeId=" + getHomeId()
          + ", dummyUser=" + getDummyUser()
          + ", navigationSource=" + getNavigationSource()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of this action in the navigation graph; it is the same for all instances.
      return R.id.action_global_user_people_detail_navigation;
    }
  }
}
