/*
 * Carries the four navigation arguments of the invite-user role-limitation screen (homeId, userId,
 * homeInviteForm, invitationType) in one untyped map and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle check each key, reject missing or null
 * required values with IllegalArgumentException, and fill invitationType with PERSON when it is
 * absent. toBundle and toSavedStateHandle write back only the keys present in the map, except
 * invitationType, which falls back to PERSON. The nested Builder fills its own map and hands it to
 * the private map-copying constructor, so a built instance does not change when the builder is
 * changed later.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserrolelimitation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel;

import java.io.Serializable;
import java.util.HashMap;

public class InviteUserRoleLimitationFragmentArgs implements NavArgs {
  /**
   * Single store for every argument, keyed by the same strings used in the Bundle and
   * SavedStateHandle, so the readers, writers, getters and equals all look up the same names.
   */
  @SuppressWarnings("Unchecked") private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which put every key themselves before returning.
   */
  private InviteUserRoleLimitationFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries into this instance's own map, so later
   * builder setters do not reach an instance that is already built, although the value objects
   * themselves are shared.
   */
  @SuppressWarnings("Unchecked") private InviteUserRoleLimitationFragmentArgs(
      HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order, homeId, userId, homeInviteForm and then invitationType, and
   * the first missing or null required value stops the read with an exception. Only invitationType
   * may be absent.
   */
  @NonNull @SuppressWarnings("Unchecked") public static InviteUserRoleLimitationFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    InviteUserRoleLimitationFragmentArgs __result = new InviteUserRoleLimitationFragmentArgs();
    // Parcelable and Serializable values of app classes are unmarshalled with this class loader,
    // so reading homeInviteForm and invitationType below can resolve the app's own types.
    bundle.setClassLoader(InviteUserRoleLimitationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("homeId")) {
      int homeId;
      // A primitive int has no null, so only the presence check guards homeId.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      // getString returns null both for an explicit null and for a value of another type, and both
      // are rejected here.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm;
      // The object is read only if its class can be stored in a Bundle as Parcelable or
      // Serializable; otherwise the read fails with UnsupportedOperationException before any value
      // is taken.
      if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
        homeInviteForm = (HomeInviteForm) bundle.get("homeInviteForm");
      } else {
        throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeInviteForm", homeInviteForm);
    } else {
      throw new IllegalArgumentException("Required argument \"homeInviteForm\" is missing and does not have an android:defaultValue");
    }
    // invitationType is the only optional key: when absent it becomes PERSON, so getInvitationType
    // on the result is never null.
    if (bundle.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType;
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        invitationType = (InviteUserViewModel.InvitationType) bundle.get("invitationType");
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationType", invitationType);
    } else {
      __result.arguments.put("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  /**
   * Same checks and defaults as fromBundle, but values come straight from the handle, so no class
   * loader or Parcelable/Serializable test is needed.
   */
  @NonNull @SuppressWarnings("Unchecked") public static InviteUserRoleLimitationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InviteUserRoleLimitationFragmentArgs __result = new InviteUserRoleLimitationFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // The stored value is unboxed to an int here.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeInviteForm")) {
      HomeInviteForm homeInviteForm;
      homeInviteForm = savedStateHandle.get("homeInviteForm");
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeInviteForm", homeInviteForm);
    } else {
      throw new IllegalArgumentException("Required argument \"homeInviteForm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invitationType")) {
      InviteUserViewModel.InvitationType invitationType;
      invitationType = savedStateHandle.get("invitationType");
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationType", invitationType);
    } else {
      __result.arguments.put("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  /**
   * The getters cast the map value without checking it. They rely on the factories or the Builder
   * having put a value of the right type under each key.
   */
  @SuppressWarnings("Unchecked") public int getHomeId() {
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("Unchecked") @NonNull public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("Unchecked") @NonNull public HomeInviteForm getHomeInviteForm() {
    return (HomeInviteForm) arguments.get("homeInviteForm");
  }

  @SuppressWarnings("Unchecked") @NonNull public InviteUserViewModel.InvitationType getInvitationType(
      ) {
    return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
  }

  /**
   * Writes only the keys present in the map, so an instance built from a Builder copied from a
   * partial map gives a Bundle with the same gaps, apart from the invitationType default.
   */
  @SuppressWarnings("Unchecked") @NonNull public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
      // A Parcelable type goes through putParcelable, otherwise a Serializable one through
      // putSerializable, which is the same order of checks fromBundle uses when it reads the value
      // back.
      if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
        __result.putParcelable("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
      } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
        __result.putSerializable("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
      } else {
        throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
        __result.putParcelable("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
      } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(invitationType));
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Instances from Builder's first constructor have no invitationType entry unless
      // setInvitationType was called, so the Bundle gets PERSON here, matching what fromBundle
      // would supply.
      __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key, including the PERSON fallback, so fromSavedStateHandle on the
   * result gives back the same values.
   */
  @SuppressWarnings("Unchecked") @NonNull public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
      if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
        __result.set("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
      } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
        __result.set("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
      } else {
        throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
        __result.set("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
      } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        __result.set("invitationType", (Serializable) Serializable.class.cast(invitationType));
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  /**
   * Two instances are equal only if each key is present in both or in neither, and the values
   * under each key match, homeId by int value and the rest by equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InviteUserRoleLimitationFragmentArgs that = (InviteUserRoleLimitationFragmentArgs) object;
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // getHomeId casts the map value to int, so this comparison runs only after the presence check
    // above has matched.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("homeInviteForm") != that.arguments.containsKey("homeInviteForm")) {
      return false;
    }
    if (getHomeInviteForm() != null ? !getHomeInviteForm().equals(that.getHomeInviteForm()) : that.getHomeInviteForm() != null) {
      return false;
    }
    if (arguments.containsKey("invitationType") != that.arguments.containsKey("invitationType")) {
      return false;
    }
    if (getInvitationType() != null ? !getInvitationType().equals(that.getInvitationType()) : that.getInvitationType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order with the factor 31. For example, homeId 5 gives 31*1+5 =
   * 36, and each later field multiplies the total by 31 and adds its own hash, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHomeId());
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
    result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InviteUserRoleLimitationFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", userId=" + getUserId()
        + ", homeInviteForm=" + getHomeInviteForm()
        + ", invitationType=" + getInvitationType()
        + "}";
  }

  /**
   * Collects argument values before an instance is built. The three required values come in
   * through the constructor, and invitationType is left out of the map until setInvitationType is
   * called.
   */
  public static final class Builder {
    @SuppressWarnings("Unchecked") private final HashMap arguments = new HashMap();

    /**
     * homeId is stored before the null checks, but a null userId or homeInviteForm still throws,
     * so no Builder is created with a missing required value.
     */
    public Builder(int homeId, @NonNull String userId, @NonNull HomeInviteForm homeInviteForm) {
      this.arguments.put("homeId", homeId);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
    }

    /**
     * Starts from every entry of an existing instance, so the setters can change single values
     * while the others stay as they were.
     */
    public Builder(@NonNull InviteUserRoleLimitationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call builds a new instance with its own copy of the map, so one Builder can produce
     * several independent instances.
     */
    @NonNull @SuppressWarnings("Unchecked") public InviteUserRoleLimitationFragmentArgs build() {
      InviteUserRoleLimitationFragmentArgs result = new InviteUserRoleLimitationFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces the value under its key and returns this, so calls can be chained, and
     * the three object setters reject null.
     */
    @NonNull @SuppressWarnings("Unchecked") public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull @SuppressWarnings("Unchecked") public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull @SuppressWarnings("Unchecked") public Builder setHomeInviteForm(
        @NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @NonNull @SuppressWarnings("Unchecked") public Builder setInvitationType(
        @NonNull InviteUserViewModel.InvitationType invitationType) {
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    /**
     * These read the builder's own map, so getInvitationType returns null until setInvitationType
     * has been called or the builder was copied from an instance that had the key.
     */
    @SuppressWarnings("Unchecked") public int getHomeId() {
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("Unchecked") @NonNull public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("Unchecked") @NonNull public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("Unchecked") @NonNull public InviteUserViewModel.InvitationType getInvitationType(
        ) {
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }
  }
}
