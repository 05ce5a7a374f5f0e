/*
 * Builds the navigation requests for the settings graph's global actions. Each static factory
 * returns either an ActionOnlyNavDirections with no arguments or an instance of a nested
 * NavDirections class that carries typed arguments. Each nested class keeps its arguments in a raw
 * HashMap keyed by argument name. Its private constructor fills that map, chained setters replace
 * entries, and getArguments copies the map into a new Bundle when called. getActionId picks the
 * destination, and equals, hashCode and toString all read the same map together with that id.
 */
package com.ellelix.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.presentation.entity.Tile;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories plus their result classes; callers never create an instance of this
 * outer class.
 */
public class SettingsNavigationDirections {
  /**
   * Private so the class works purely as a namespace for the factories below.
   */
  private SettingsNavigationDirections() {
  }

  /**
   * Returns a new ActionOnlyNavDirections on each call; its argument Bundle is empty, so the
   * destination receives nothing from this action.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeFragment);
  }

  /**
   * homeId is an int here, while the devices, scenario, sensor, remote-control and favourite
   * factories take homeId as a String. Both types end up under the same Bundle key "homeId", so
   * each receiving screen has to read it with the getter that matches its action.
   */
  @NonNull
  public static ActionGlobalHomeDataNavigation actionGlobalHomeDataNavigation(int homeId, @NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeDataNavigation(homeId, username, homeAddType);
  }

  /**
   * Has the same username and HomeAddType handling as the home-data action but no homeId. A null
   * for either argument makes the constructor throw IllegalArgumentException before any object is
   * returned.
   */
  @NonNull
  public static ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
    return new ActionGlobalHomeAddNavigation(username, homeAddType);
  }

  /**
   * All four arguments are required. dummyCoreState is a Tile.OperatingStatus, and getArguments
   * later stores it as a Parcelable or a Serializable depending on which interface that type
   * implements.
   */
  @NonNull
  public static ActionGlobalHomeCoreDetailNavigation actionGlobalHomeCoreDetailNavigation(int homeId, @NonNull String coreId, @NonNull String userId, @NonNull Tile.OperatingStatus dummyCoreState) {
    return new ActionGlobalHomeCoreDetailNavigation(homeId, coreId, userId, dummyCoreState);
  }

  /**
   * This factory and the scenario, sensor, remote-control and favourite factories take the same
   * two String arguments. The objects they return differ only in their class and the action id
   * they report.
   */
  @NonNull
  public static ActionGlobalHomeDevicesEnvironmentsNavigation actionGlobalHomeDevicesEnvironmentsNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalHomeDevicesEnvironmentsNavigation(username, homeId);
  }

  /**
   * Returns a new, independent object on each call, so setters used on one result never change
   * another.
   */
  @NonNull
  public static ActionGlobalHomeScenarioNavigation actionGlobalHomeScenarioNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalHomeScenarioNavigation(username, homeId);
  }

  /**
   * Both Strings are checked for null in the constructor. Empty strings are accepted unchanged.
   */
  @NonNull
  public static ActionGlobalHomeSensorNavigation actionGlobalHomeSensorNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalHomeSensorNavigation(username, homeId);
  }

  /**
   * The boolean is primitive, so no null check exists. It is boxed into the map and written back
   * as a Bundle boolean.
   */
  @NonNull
  public static ActionGlobalInvitationCodeNavigation actionGlobalInvitationCodeNavigation(boolean addArguments) {
    return new ActionGlobalInvitationCodeNavigation(addArguments);
  }

  /**
   * Same argument shape as the sensor and scenario factories. Only the action id the result
   * reports is different.
   */
  @NonNull
  public static ActionGlobalHomeRemoteControlNavigation actionGlobalHomeRemoteControlNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalHomeRemoteControlNavigation(username, homeId);
  }

  /**
   * Takes five required values. The sixth argument, navigationSource, is not a parameter here and
   * can be set only through setNavigationSource; getArguments supplies a default when it is left
   * unset.
   */
  @NonNull
  public static ActionGlobalUserPeopleDetailNavigation actionGlobalUserPeopleDetailNavigation(@NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId, boolean isTempUser) {
    return new ActionGlobalUserPeopleDetailNavigation(userId, cloudUserId, myId, homeId, isTempUser);
  }

  /**
   * Same two-String contract as the other home-scoped factories, ending at the favourite action
   * id.
   */
  @NonNull
  public static ActionGlobalFavouriteNavigation actionGlobalFavouriteNavigation(@NonNull String username, @NonNull String homeId) {
    return new ActionGlobalFavouriteNavigation(username, homeId);
  }

  /**
   * Like actionGlobalHomeFragment, this action carries no arguments, so a plain
   * ActionOnlyNavDirections is enough.
   */
  @NonNull
  public static NavDirections actionGlobalSafetyAndProtectionNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_safety_and_protection_navigation);
  }

  /**
   * Carries homeId as an int, plus username and homeAddType. The constructor writes every key, and
   * no setter can remove one, so each getter always finds its entry.
   */
  public static class ActionGlobalHomeDataNavigation implements NavDirections {
    /**
     * Raw map from argument name to boxed value. It is the only store read by getArguments, the
     * getters, equals, hashCode and toString, and the setters change it in place.
     */
    private final HashMap arguments = new HashMap();

    /**
     * homeId is autoboxed and stored before any null check runs, then username and homeAddType are
     * checked in that order. A call with both of them null therefore reports username, and the
     * half-filled object is never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeDataNavigation(int homeId, @NonNull String username, @NonNull HomeAddType homeAddType) {
      this.arguments.put("homeId", homeId);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    /**
     * Overwrites the boxed Integer and returns this, so calls can be chained, as in
     * factory(...).setHomeId(7).setUsername(name). Any int is accepted, including zero and
     * negative values.
     */
    @NonNull
    public ActionGlobalHomeDataNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Rejects null the same way the constructor does, so the map never holds a null username.
     */
    @NonNull
    public ActionGlobalHomeDataNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces homeAddType. The new value goes through the Parcelable-or-Serializable choice the
     * next time getArguments runs.
     */
    @NonNull
    public ActionGlobalHomeDataNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the map's current contents. Setter calls made after
     * an earlier getArguments show up only in later Bundles.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        // The cast unboxes the stored Integer. It cannot be null because the constructor always
        // stores homeId.
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeAddType")) {
        HomeAddType homeAddType = (HomeAddType) arguments.get("homeAddType");
        // The choice depends on the declared class, not on the value. If HomeAddType implements
        // Parcelable, it is stored with putParcelable. Otherwise, if it is Serializable (as every
        // Java enum is), putSerializable is used. A null value would go through putParcelable,
        // where casting null cannot fail.
        if (Parcelable.class.isAssignableFrom(HomeAddType.class) || homeAddType == null) {
          __result.putParcelable("homeAddType", Parcelable.class.cast(homeAddType));
        } else if (Serializable.class.isAssignableFrom(HomeAddType.class)) {
          __result.putSerializable("homeAddType", Serializable.class.cast(homeAddType));
        } else {
          // Reached only when HomeAddType implements neither interface. The exception is raised
          // when the Bundle is built, not when the object is created.
          throw new UnsupportedOperationException(HomeAddType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * This resource id links the object to its action in the navigation graph. It is also part of
     * equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_data_navigation;
    }

    /**
     * Unboxing would throw NullPointerException if the key were missing, but the constructor
     * always stores homeId and setHomeId only replaces it.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (Integer) arguments.get("homeId");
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

    /**
     * Two instances are equal when they have the same class, the same key presence, the same
     * values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // Comparing getClass rather than using instanceof keeps two different action classes with
      // identical arguments from ever being equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeDataNavigation that = (ActionGlobalHomeDataNavigation) object;
      // Key presence is compared before the value, so an absent key and a key mapped to null are
      // treated as different.
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      // Null-safe comparison: a null value equals only another null. With the non-null checks in
      // place, both sides are non-null in practice.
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

    /**
     * Folds the same fields that equals compares, with multiplier 31, so equal objects get equal
     * hashes. For example, homeId 5 gives 31*1+5 = 36 before the username term is added. Int
     * overflow wraps silently, which does not matter for hashing.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every getter, so it prints the current values, including any set after construction.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeDataNavigation(actionId=" + getActionId() + "){"
        + "homeId=" + getHomeId()
        + ", username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + "}";
    }
  }

  /**
   * Same as the home-data directions without homeId. Its two keys, username and homeAddType, are
   * both required.
   */
  public static class ActionGlobalHomeAddNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * username is checked before homeAddType, so a call with both null reports username.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeAddNavigation(@NonNull String username, @NonNull HomeAddType homeAddType) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
    }

    /**
     * Returns this for chaining. A null argument throws and leaves the stored username unchanged.
     */
    @NonNull
    public ActionGlobalHomeAddNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * The replacement must be non-null. Its encoding in the Bundle is decided later, in
     * getArguments.
     */
    @NonNull
    public ActionGlobalHomeAddNavigation setHomeAddType(@NonNull HomeAddType homeAddType) {
      if (homeAddType == null) {
        throw new IllegalArgumentException("Argument \"homeAddType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeAddType", homeAddType);
      return this;
    }

    /**
     * Only keys present in the map are copied. Here both keys always are, so the Bundle always
     * holds exactly two entries.
     */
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
        // Uses the same class-based Parcelable-or-Serializable choice as the home-data directions.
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

    /**
     * Identifies the home-add action. Nothing else distinguishes this object from another of the
     * same class with equal arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_add_navigation;
    }

    /**
     * Returns the value stored by the constructor or the latest setUsername call.
     */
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

    /**
     * Compares username first, then homeAddType, then the action id, and returns false at the
     * first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeAddNavigation that = (ActionGlobalHomeAddNavigation) object;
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
      // Starts at 1. For a username hash h, the first step gives 31 + h, the next multiplies by 31
      // and adds the HomeAddType hash, and the last multiplies again and adds the action id.
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeAddType() != null ? getHomeAddType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists both arguments after the action id.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeAddNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeAddType=" + getHomeAddType()
        + "}";
    }
  }

  /**
   * Carries homeId, coreId, userId and dummyCoreState. It is the only class here whose constructor
   * takes four arguments and the only one that stores a Tile.OperatingStatus.
   */
  public static class ActionGlobalHomeCoreDetailNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * homeId is stored before any check. coreId, userId and dummyCoreState are then checked in
     * that order, so the first null among them determines the exception message.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeCoreDetailNavigation(int homeId, @NonNull String coreId, @NonNull String userId, @NonNull Tile.OperatingStatus dummyCoreState) {
      this.arguments.put("homeId", homeId);
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreId", coreId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (dummyCoreState == null) {
        throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyCoreState", dummyCoreState);
    }

    /**
     * Accepts any int; nothing here checks its range.
     */
    @NonNull
    public ActionGlobalHomeCoreDetailNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Empty strings pass this check; only null is rejected.
     */
    @NonNull
    public ActionGlobalHomeCoreDetailNavigation setCoreId(@NonNull String coreId) {
      if (coreId == null) {
        throw new IllegalArgumentException("Argument \"coreId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coreId", coreId);
      return this;
    }

    /**
     * Has the same null rule as setCoreId, and the value is written as a Bundle string.
     */
    @NonNull
    public ActionGlobalHomeCoreDetailNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * A non-null replacement is required. The value is encoded as Parcelable or Serializable only
     * when getArguments runs.
     */
    @NonNull
    public ActionGlobalHomeCoreDetailNavigation setDummyCoreState(@NonNull Tile.OperatingStatus dummyCoreState) {
      if (dummyCoreState == null) {
        throw new IllegalArgumentException("Argument \"dummyCoreState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dummyCoreState", dummyCoreState);
      return this;
    }

    /**
     * Writes homeId as an int and the two ids as strings. dummyCoreState then follows the same
     * class-based rule used for HomeAddType.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("homeId")) {
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("coreId")) {
        __result.putString("coreId", (String) arguments.get("coreId"));
      }
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      }
      if (arguments.containsKey("dummyCoreState")) {
        Tile.OperatingStatus dummyCoreState = (Tile.OperatingStatus) arguments.get("dummyCoreState");
        // The check uses Tile.OperatingStatus.class, so the branch taken is fixed for the type and
        // does not vary from one call to the next.
        if (Parcelable.class.isAssignableFrom(Tile.OperatingStatus.class) || dummyCoreState == null) {
          __result.putParcelable("dummyCoreState", Parcelable.class.cast(dummyCoreState));
        } else if (Serializable.class.isAssignableFrom(Tile.OperatingStatus.class)) {
          __result.putSerializable("dummyCoreState", Serializable.class.cast(dummyCoreState));
        } else {
          // Thrown only if Tile.OperatingStatus implements neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Tile.OperatingStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Points at the core-detail action, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_core_detail_navigation;
    }

    /**
     * Safe to unbox because homeId is always present once the constructor has returned.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (Integer) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoreId() {
      return (String) arguments.get("coreId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    /**
     * Returns the stored status object itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Tile.OperatingStatus getDummyCoreState() {
      return (Tile.OperatingStatus) arguments.get("dummyCoreState");
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Two objects
     * that differ only in userId fail at the userId check, after homeId and coreId have matched.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeCoreDetailNavigation that = (ActionGlobalHomeCoreDetailNavigation) object;
      if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
        return false;
      }
      if (getHomeId() != that.getHomeId()) {
        return false;
      }
      if (arguments.containsKey("coreId") != that.arguments.containsKey("coreId")) {
        return false;
      }
      if (getCoreId() != null ? !getCoreId().equals(that.getCoreId()) : that.getCoreId() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("dummyCoreState") != that.arguments.containsKey("dummyCoreState")) {
        return false;
      }
      if (getDummyCoreState() != null ? !getDummyCoreState().equals(that.getDummyCoreState()) : that.getDummyCoreState() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds five terms: homeId, coreId, userId, dummyCoreState and the action id. Their order
     * changes the resulting hash values but not the equality contract.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getHomeId();
      result = 31 * result + (getCoreId() != null ? getCoreId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getDummyCoreState() != null ? getDummyCoreState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all four arguments in constructor order.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeCoreDetailNavigation(actionId=" + getActionId() + "){"
        + "homeId=" + getHomeId()
        + ", coreId=" + getCoreId()
        + ", userId=" + getUserId()
        + ", dummyCoreState=" + getDummyCoreState()
        + "}";
    }
  }

  /**
   * Here homeId is a String rather than an int, so its Bundle entry is written with putString.
   */
  public static class ActionGlobalHomeDevicesEnvironmentsNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * username is validated and stored before homeId is checked.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeDevicesEnvironmentsNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Chains like the other setters and keeps the non-null rule.
     */
    @NonNull
    public ActionGlobalHomeDevicesEnvironmentsNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Takes a String. A caller holding a numeric id must convert it before calling.
     */
    @NonNull
    public ActionGlobalHomeDevicesEnvironmentsNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Makes two putString calls and nothing else. No type choice is needed because both values are
     * strings.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    /**
     * Distinguishes this class from the scenario, sensor, remote-control and favourite directions,
     * which all share its argument shape.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_devices_environments_navigation;
    }

    /**
     * Always non-null for the reasons given at the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Returns the String homeId exactly as stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Equality covers both Strings and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeDevicesEnvironmentsNavigation that = (ActionGlobalHomeDevicesEnvironmentsNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For username "a" (hash 97) and homeId "1" (hash 49): 31*1+97 = 128, then 31*128+49 = 4017,
     * then 31*4017 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows both arguments after the action id.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeDevicesEnvironmentsNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }

  /**
   * Has the same two-String arguments as the devices-environments directions. Only the class and
   * action id differ, and the class difference alone keeps equals false between them.
   */
  public static class ActionGlobalHomeScenarioNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks username before homeId. A null for either throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeScenarioNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Replaces username in place and returns this.
     */
    @NonNull
    public ActionGlobalHomeScenarioNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Replaces homeId in place and returns this.
     */
    @NonNull
    public ActionGlobalHomeScenarioNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Creates a new Bundle per call. Changing the returned Bundle does not affect this object's
     * map.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    /**
     * Identifies the scenario action in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_scenario_navigation;
    }

    /**
     * Reads the map entry for username directly.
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
     * Uses the same null-safe, field-by-field comparison as the other two-String classes.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeScenarioNavigation that = (ActionGlobalHomeScenarioNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same formula as the other two-String classes, so equal arguments give equal hashes
     * only when the action ids also match.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Output is prefixed with this class's name and action id.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeScenarioNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }

  /**
   * Another two-String directions class, used for the sensor action.
   */
  public static class ActionGlobalHomeSensorNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores username and homeId after checking each one for null.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeSensorNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * A null argument throws before the map is touched.
     */
    @NonNull
    public ActionGlobalHomeSensorNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * homeId stays a String here, unlike in the int-based directions.
     */
    @NonNull
    public ActionGlobalHomeSensorNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Always produces exactly two string entries, because both keys are set at construction.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    /**
     * Identifies the sensor action.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_sensor_navigation;
    }

    /**
     * Returns the current username.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Returns the current String homeId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Two objects are equal only when both Strings match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeSensorNavigation that = (ActionGlobalHomeSensorNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the two String hashes with the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints username and homeId.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeSensorNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }

  /**
   * Holds a single boolean argument, boxed as a Boolean in the map.
   */
  public static class ActionGlobalInvitationCodeNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No null check is needed because the argument is primitive.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalInvitationCodeNavigation(boolean addArguments) {
      this.arguments.put("addArguments", addArguments);
    }

    /**
     * Overwrites the stored flag and returns this.
     */
    @NonNull
    public ActionGlobalInvitationCodeNavigation setAddArguments(boolean addArguments) {
      this.arguments.put("addArguments", addArguments);
      return this;
    }

    /**
     * Always writes addArguments, because the constructor always stores it, so the Bundle has
     * exactly one entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addArguments")) {
        __result.putBoolean("addArguments", (Boolean) arguments.get("addArguments"));
      }
      return __result;
    }

    /**
     * Identifies the invitation-code action.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_invitation_code_navigation;
    }

    /**
     * Unboxing cannot fail because the key is always present.
     */
    @SuppressWarnings("unchecked")
    public boolean getAddArguments() {
      return (Boolean) arguments.get("addArguments");
    }

    /**
     * Two instances are equal when their flags match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalInvitationCodeNavigation that = (ActionGlobalInvitationCodeNavigation) object;
      if (arguments.containsKey("addArguments") != that.arguments.containsKey("addArguments")) {
        return false;
      }
      if (getAddArguments() != that.getAddArguments()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * true contributes 1 and false contributes 0. With true: 31*1+1 = 32, then 31*32 = 992 plus
     * the action id. With false: 31, then 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAddArguments() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the flag as true or false.
     */
    @Override
    public String toString() {
      return "ActionGlobalInvitationCodeNavigation(actionId=" + getActionId() + "){"
        + "addArguments=" + getAddArguments()
        + "}";
    }
  }

  /**
   * Two-String directions for the remote-control action.
   */
  public static class ActionGlobalHomeRemoteControlNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores username, then homeId.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalHomeRemoteControlNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Rejects null and chains.
     */
    @NonNull
    public ActionGlobalHomeRemoteControlNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Rejects null and chains.
     */
    @NonNull
    public ActionGlobalHomeRemoteControlNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Copies both strings into a new Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    /**
     * Identifies the remote-control action.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_home_remote_control_navigation;
    }

    /**
     * Returns the stored username.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Returns the stored String homeId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Uses the same comparison pattern as the other two-String classes.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalHomeRemoteControlNavigation that = (ActionGlobalHomeRemoteControlNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds username, homeId and the action id with multiplier 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints both arguments.
     */
    @Override
    public String toString() {
      return "ActionGlobalHomeRemoteControlNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }

  /**
   * Carries three String ids, an int homeId, a boolean and an optional navigationSource.
   * navigationSource is the only key the constructor does not write, so it may be absent from the
   * map.
   */
  public static class ActionGlobalUserPeopleDetailNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks the three Strings in the order userId, cloudUserId, myId. homeId and isTempUser are
     * stored after them and need no check.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalUserPeopleDetailNavigation(@NonNull String userId, @NonNull String cloudUserId, @NonNull String myId, int homeId, boolean isTempUser) {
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
      this.arguments.put("homeId", homeId);
      this.arguments.put("isTempUser", isTempUser);
    }

    /**
     * Rejects null and returns this.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * Follows the same non-null rule as setUserId.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setCloudUserId(@NonNull String cloudUserId) {
      if (cloudUserId == null) {
        throw new IllegalArgumentException("Argument \"cloudUserId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cloudUserId", cloudUserId);
      return this;
    }

    /**
     * Follows the same non-null rule as the other id setters.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setMyId(@NonNull String myId) {
      if (myId == null) {
        throw new IllegalArgumentException("Argument \"myId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myId", myId);
      return this;
    }

    /**
     * Any int is accepted.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Boxes the flag into the map.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setIsTempUser(boolean isTempUser) {
      this.arguments.put("isTempUser", isTempUser);
      return this;
    }

    /**
     * Adds the only optional key. Once set, it cannot be removed, only replaced by another
     * non-null value.
     */
    @NonNull
    public ActionGlobalUserPeopleDetailNavigation setNavigationSource(@NonNull UserSharedHomeDetailViewModel.NavigationSource navigationSource) {
      if (navigationSource == null) {
        throw new IllegalArgumentException("Argument \"navigationSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("navigationSource", navigationSource);
      return this;
    }

    /**
     * Copies the five always-present keys, then handles navigationSource.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        __result.putString("userId", (String) arguments.get("userId"));
      }
      if (arguments.containsKey("cloudUserId")) {
        __result.putString("cloudUserId", (String) arguments.get("cloudUserId"));
      }
      if (arguments.containsKey("myId")) {
        __result.putString("myId", (String) arguments.get("myId"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putInt("homeId", (Integer) arguments.get("homeId"));
      }
      if (arguments.containsKey("isTempUser")) {
        __result.putBoolean("isTempUser", (Boolean) arguments.get("isTempUser"));
      }
      // When navigationSource is present, it follows the same class-based
      // Parcelable-or-Serializable choice as the other custom types.
      if (arguments.containsKey("navigationSource")) {
        UserSharedHomeDetailViewModel.NavigationSource navigationSource = (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
        if (Parcelable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class) || navigationSource == null) {
          __result.putParcelable("navigationSource", Parcelable.class.cast(navigationSource));
        } else if (Serializable.class.isAssignableFrom(UserSharedHomeDetailViewModel.NavigationSource.class)) {
          __result.putSerializable("navigationSource", Serializable.class.cast(navigationSource));
        } else {
          throw new UnsupportedOperationException(UserSharedHomeDetailViewModel.NavigationSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // If setNavigationSource was never called, the Bundle still gets FROM_SETTINGS_MAIN
        // through putSerializable, so the destination always finds this key. The default is
        // written only to the Bundle, never back to the map.
        __result.putSerializable("navigationSource", UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_MAIN);
      }
      return __result;
    }

    /**
     * Identifies the people-detail action.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_user_people_detail_navigation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCloudUserId() {
      return (String) arguments.get("cloudUserId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMyId() {
      return (String) arguments.get("myId");
    }

    /**
     * Unboxing cannot fail because homeId is always stored by the constructor.
     */
    @SuppressWarnings("unchecked")
    public int getHomeId() {
      return (Integer) arguments.get("homeId");
    }

    /**
     * Unboxing cannot fail because isTempUser is always stored by the constructor.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsTempUser() {
      return (Boolean) arguments.get("isTempUser");
    }

    /**
     * Reads the map directly, so before setNavigationSource is called it returns null rather than
     * the FROM_SETTINGS_MAIN default that getArguments uses.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UserSharedHomeDetailViewModel.NavigationSource getNavigationSource() {
      return (UserSharedHomeDetailViewModel.NavigationSource) arguments.get("navigationSource");
    }

    /**
     * Compares all six arguments and the action id, stopping at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalUserPeopleDetailNavigation that = (ActionGlobalUserPeopleDetailNavigation) object;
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
      if (arguments.containsKey("isTempUser") != that.arguments.containsKey("isTempUser")) {
        return false;
      }
      if (getIsTempUser() != that.getIsTempUser()) {
        return false;
      }
      // This is the one presence check that can differ between instances. An object with
      // navigationSource set to FROM_SETTINGS_MAIN is not equal to one left unset, even though
      // both produce the same Bundle.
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

    /**
     * An unset navigationSource contributes 0 through the null branch, and isTempUser contributes
     * 1 or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getCloudUserId() != null ? getCloudUserId().hashCode() : 0);
      result = 31 * result + (getMyId() != null ? getMyId().hashCode() : 0);
      result = 31 * result + getHomeId();
      result = 31 * result + (getIsTempUser() ? 1 : 0);
      result = 31 * result + (getNavigationSource() != null ? getNavigationSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows navigationSource=null when it was never set.
     */
    @Override
    public String toString() {
      return "ActionGlobalUserPeopleDetailNavigation(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + ", cloudUserId=" + getCloudUserId()
        + ", myId=" + getMyId()
        + ", homeId=" + getHomeId()
        + ", isTempUser=" + getIsTempUser()
        + ", navigationSource=" + getNavigationSource()
        + "}";
    }
  }

  /**
   * Two-String directions for the favourite action.
   */
  public static class ActionGlobalFavouriteNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks username before homeId and stores each one after its check.
     */
    @SuppressWarnings("unchecked")
    private ActionGlobalFavouriteNavigation(@NonNull String username, @NonNull String homeId) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
    }

    /**
     * Rejects null and chains.
     */
    @NonNull
    public ActionGlobalFavouriteNavigation setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * Rejects null and chains. The value stays a String.
     */
    @NonNull
    public ActionGlobalFavouriteNavigation setHomeId(@NonNull String homeId) {
      if (homeId == null) {
        throw new IllegalArgumentException("Argument \"homeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeId", homeId);
      return this;
    }

    /**
     * Writes the two strings into a new Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        __result.putString("username", (String) arguments.get("username"));
      }
      if (arguments.containsKey("homeId")) {
        __result.putString("homeId", (String) arguments.get("homeId"));
      }
      return __result;
    }

    /**
     * Identifies the favourite action.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_favourite_navigation;
    }

    /**
     * Returns the stored username.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    /**
     * Returns the stored String homeId.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getHomeId() {
      return (String) arguments.get("homeId");
    }

    /**
     * Uses the same field-by-field comparison as the other two-String classes.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalFavouriteNavigation that = (ActionGlobalFavouriteNavigation) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For username "a" and homeId "1" this reaches 4017 before the action id is folded in, the
     * same as the devices-environments example, so only the action id separates the two hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints username and homeId after the action id.
     */
    @Override
    public String toString() {
      return "ActionGlobalFavouriteNavigation(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", homeId=" + getHomeId()
        + "}";
    }
  }
}
