/*
 * Builds navigation actions for two global destinations, each carrying a username and a
 * HomeAddType, and turns them into the Bundle the Navigation library hands to the target screen.
 * Both constructors are private, so the two static factories are the only way to create an action;
 * callers may then chain setters before the action is used to navigate. Each action keeps its
 * arguments in a private map keyed by argument name, and getArguments copies that map into a
 * Bundle under the same names. Only the home-data action has the optional homeId, which becomes -1
 * in the Bundle when it was never set.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.io.Serializable;
import java.util.HashMap;

public class HomeAddNavigationDirections {
  /**
   * A private constructor keeps this holder from being instantiated, so only its static factories
   * and nested classes are used.
   */
  private HomeAddNavigationDirections() {
  }

  @NonNull
  public static ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeDataNavigation(username, homeAddType);
  }

  @NonNull
  public static ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalInvitationCodeNavigation(username, homeAddType);
  }

  public static class ActionGlobalHomeDataNavigation implements NavDirections {
    /**
     * Maps argument names to values. A key exists only once its value has been given, and
     * getArguments and equals both rely on this to tell a set argument from an absent one.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalHomeDataNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
      // Each null check runs before its put. A null username throws before anything is stored, and
      // a null homeAddType throws after username is stored, but the half-built object is never
      // returned.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    @NonNull
    public ActionGlobalHomeDataNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalHomeDataNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @NonNull
    public ActionGlobalHomeDataNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setter called afterwards does not change a Bundle
      // that was already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // The storage method is chosen by the declared type, not the value. If HomeAddType
        // implements Parcelable it is stored as a parcelable, otherwise as a serializable. An enum
        // takes the serializable branch because every enum is Serializable. The null test never
        // holds here, since the constructor and setter both reject null.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
        } else {
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When homeId was never set the Bundle still gets -1, so the receiving screen always finds
      // the key; after setHomeId(5) it gets 5.
      if (arguments.containsKey("homeId")) {
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      } else {
        __result.putInt("homeId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id names this action in the navigation graph. It is the same for every
      // instance of the class, so it adds only a fixed term to equals and hashCode.
      return R.id.action_global_home_data_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer directly; the -1 default exists only in getArguments, not here.
      return (Integer) arguments.get("homeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeDataNavigation that = (ActionGlobalHomeDataNavigation) object;
      // For each argument, key presence is compared before the value. Values are compared with
      // equals, and two nulls count as a match.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
        return false;
      }
      if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
        return false;
      }
      // Because presence is checked first, an action with setHomeId(-1) and one whose homeId was
      // never set are unequal, even though both produce a Bundle holding homeId -1.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and folds in each field as 31 * result + hash, covering the fields equals
      // compares; a null field adds 0.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument through the getters.
      return "ActionGlobalHomeDataNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }

  /**
   * Follows the same pattern as the home-data action but has no homeId, so its Bundle carries only
   * username and homeAddType.
   */
  public static class ActionGlobalInvitationCodeNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalInvitationCodeNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
      // A null username throws before anything is stored, while a null homeAddType throws after
      // username is stored; neither case returns an object.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    @NonNull
    public ActionGlobalInvitationCodeNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    public ActionGlobalInvitationCodeNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // Uses the same declared-type choice as the home-data action: a parcelable if HomeAddType
        // implements Parcelable, otherwise a serializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
        } else {
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id differs from the home-data action's id, which keeps the two kinds of action
      // apart in the navigation graph.
      return R.id.action_global_invitation_code_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeAddType getHomeAddType() {
      return (HomeAddType) arguments.get("homeAddType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInvitationCodeNavigation that = (ActionGlobalInvitationCodeNavigation) object;
      // Compares key presence and then value for each argument, with two nulls counting as equal;
      // there is no homeId to compare.
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("homeAddType") != that.arguments.containsKey("homeAddType")) {
        return false;
      }
      if (getHomeAddType() != null ? !getHomeAddType().equals(that.getHomeAddType()) : that.getHomeAddType() != null) {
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
      // Uses the same 31-based folding as the home-data action but leaves out homeId, matching the
      // fields this equals checks.
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by both arguments.
      return "ActionGlobalInvitationCodeNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + "}";
    }
  }
}
