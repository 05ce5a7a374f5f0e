/*
 * Holds the four navigation arguments of the home-selection screen of the invite flow (homeId,
 * invitationType, homeInviteForm, userId) in one untyped map and moves them between that map and a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the screen's incoming
 * arguments, check that the required ones are present, and fill invitationType with PERSON when it
 * is absent. toBundle and toSavedStateHandle write the map back out under the same four keys, and
 * the typed getters cast entries out of the map. Builder assembles the same map by hand, and build
 * copies it into a new instance.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserselecthome;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat an instance as the argument set of one
 * destination, with value-based equals and hashCode over the four keys.
 */
public class InviteUserSelectHomeFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Private so instances come only from fromBundle, fromSavedStateHandle or Builder.build, which
   * are the paths that fill the map.
   */
  private InviteUserSelectHomeFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private InviteUserSelectHomeFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so later calls on the same Builder do not change an instance
    // already built; the values themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static InviteUserSelectHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InviteUserSelectHomeFragmentArgs __result = new InviteUserSelectHomeFragmentArgs();
    // Sets the loader the Bundle uses to rebuild Parcelable values, so the app's own
    // HomeInviteForm class can be found when the bundle is unpacked.
    bundle.setClassLoader(InviteUserSelectHomeFragmentArgs.class.getClassLoader());
    // homeId is required and has no default, so a bundle without this key fails at once instead of
    // yielding an instance whose getHomeId would unbox a missing value.
    if (bundle.containsKey("homeId")) {
      int homeId;
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    // invitationType is optional: when the key is absent the map gets PERSON, so getInvitationType
    // returns a value for any instance built here.
    if (bundle.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType;
      // Guards the raw bundle.get cast: a type that is neither Parcelable nor Serializable could
      // not have been stored in a Bundle, so it is reported as unsupported.
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        invitationType = (InviteUserViewModel.InvitationType) bundle.get("invitationType");
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected, so the @NonNull getter holds for values read from
      // a bundle.
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationType", invitationType);
    } else {
      __result.arguments.put("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    // homeInviteForm is required and must be non-null; either a missing key or a null value
    // throws.
    if (bundle.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm;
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
    // userId must be present as a key; whatever getString returns for it is stored unchanged.
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle (homeId, homeInviteForm and userId required, invitationType
   * defaulting to PERSON) applied to a SavedStateHandle, whose generic get needs no class loader
   * or Parcelable check.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static InviteUserSelectHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InviteUserSelectHomeFragmentArgs __result = new InviteUserSelectHomeFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // The generic get is assigned to an int, so the stored Integer is unboxed here.
      homeId = savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer; fromBundle, fromSavedStateHandle and the Builder constructor
    // each put homeId into the map.
    return (int) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InviteUserViewModel.InvitationType getInvitationType() {
    return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeInviteForm getHomeInviteForm() {
    return (HomeInviteForm) arguments.get("homeInviteForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.putInt("homeId", homeId);
    }
    if (arguments.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
      // Picks the Bundle method by the declared class: Parcelable types and null go through
      // putParcelable, otherwise putSerializable.
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
        __result.putParcelable("invitationType", (Parcelable) Parcelable.class.cast(invitationType));
      } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        __result.putSerializable("invitationType", (Serializable) Serializable.class.cast(invitationType));
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written with putSerializable, matching the Serializable branch used for a
      // stored value of a non-Parcelable type.
      __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    // homeInviteForm gets no default: if the key is missing from the map, nothing is written for
    // it.
    if (arguments.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
      if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
        __result.putParcelable("homeInviteForm", (Parcelable) Parcelable.class.cast(homeInviteForm));
      } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
        __result.putSerializable("homeInviteForm", (Serializable) Serializable.class.cast(homeInviteForm));
      } else {
        throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirror of toBundle for a SavedStateHandle: same keys, same PERSON default for a missing
    // invitationType, same branch on Parcelable or Serializable.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      int homeId = (int) arguments.get("homeId");
      __result.set("homeId", homeId);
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
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when each key is present in both or absent in both and the values
    // match, checked in the order homeId, invitationType, homeInviteForm, userId.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InviteUserSelectHomeFragmentArgs that = (InviteUserSelectHomeFragmentArgs) object;
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("invitationType") != that.arguments.containsKey("invitationType")) {
      return false;
    }
    // Null-aware comparison: two null values count as equal, and otherwise equals on the left
    // value decides.
    if (getInvitationType() != null ? !getInvitationType().equals(that.getInvitationType()) : that.getInvitationType() != null) {
      return false;
    }
    if (arguments.containsKey("homeInviteForm") != that.arguments.containsKey("homeInviteForm")) {
      return false;
    }
    if (getHomeInviteForm() != null ? !getHomeInviteForm().equals(that.getHomeInviteForm()) : that.getHomeInviteForm() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based fold over the four values, in the same order as equals. Example: homeId 7
    // with the other three hashing to 0 gives 1·31+7=38, then 38·31=1178, 1178·31=36518,
    // 36518·31=1132058.
    int result = 1;
    result = 31 * result + getHomeId();
    result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
    result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the values through the getters, so a missing homeId would unbox null while building
    // the text.
    return "InviteUserSelectHomeFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", invitationType=" + getInvitationType()
        + ", homeInviteForm=" + getHomeInviteForm()
        + ", userId=" + getUserId()
        + "}";
  }

  /**
   * Builds an instance in code instead of from a Bundle; the constructor takes the three required
   * values and the setters change single entries.
   */
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Argument order here is homeId, homeInviteForm, userId; only homeInviteForm is checked for
     * null before it is stored.
     */
    public Builder(int homeId, @NonNull HomeInviteForm homeInviteForm, @NonNull String userId) {
      this.arguments.put("homeId", homeId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      // No invitationType entry is made here; until setInvitationType is called, getInvitationType
      // on the builder returns null, and toBundle on a built instance writes PERSON.
      this.arguments.put("userId", userId);
    }

    public Builder(@NonNull InviteUserSelectHomeFragmentArgs original) {
      // Starts from an existing instance's entries so single values can be changed without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public InviteUserSelectHomeFragmentArgs build() {
      // The private constructor copies this map, so the returned instance is not affected by later
      // setter calls on this Builder.
      InviteUserSelectHomeFragmentArgs result = new InviteUserSelectHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      // Each setter replaces one entry and returns this, so calls can be chained before build.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setInvitationType(@NonNull InviteUserViewModel.InvitationType invitationType) {
      // Rejects null so the non-null contract of getInvitationType holds for the built instance.
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @NonNull
    public Builder setHomeInviteForm(@NonNull HomeInviteForm homeInviteForm) {
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getHomeId() {
      // Unboxes the stored Integer; the constructors always put homeId, so the entry is present.
      return (int) arguments.get("homeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
