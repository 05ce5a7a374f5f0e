/*
 * Carries the four navigation arguments of the invite-user screen, userId, homeId, homeInviteForm
 * and invitationType, in a string-keyed map and converts them to and from a Bundle or a
 * SavedStateHandle. The first three are required, and the factories throw IllegalArgumentException
 * when any of them is missing or null. invitationType is optional and falls back to
 * InvitationType.PERSON when read by either factory and when written by either converter. On the
 * Bundle path the two object-typed arguments go through a run-time check of whether their class is
 * Parcelable or Serializable, while the SavedStateHandle path only casts. Builder assembles or
 * copies instances, and equals, hashCode and toString read through the getters.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm;

import java.io.Serializable;
import java.util.HashMap;

public class InviteUserFragmentArgs implements NavArgs {
  /**
   * Keys are the four argument names; homeId is held as a boxed Integer and the two object
   * arguments as their own types.
   */
  private final HashMap arguments = new HashMap();

  private InviteUserFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InviteUserFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InviteUserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InviteUserFragmentArgs __result = new InviteUserFragmentArgs();
    // Must be set before bundle.get so that Parcelable or Serializable values of the app's own
    // classes can be unmarshalled.
    bundle.setClassLoader(InviteUserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeId")) {
      int homeId;
      // Reached only when the key is present, so the 0 that getInt returns for a missing key is
      // never used here.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm;
      // Tests the declared class, not the stored value. A class that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException whenever the key is present.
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
      // A missing invitationType is not an error; PERSON is stored instead. A key that is present
      // with a null value still throws just above.
      __result.arguments.put("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InviteUserFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    InviteUserFragmentArgs __result = new InviteUserFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = (String) savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // The cast and the unboxing throw, ClassCastException for another type and
      // NullPointerException for null, if the handle holds anything but an Integer under "homeId".
      homeId = (Integer) savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeInviteForm")) {
      HomeInviteForm homeInviteForm;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored object is
      // only cast.
      homeInviteForm = (HomeInviteForm) savedStateHandle.get("homeInviteForm");
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeInviteForm", homeInviteForm);
    } else {
      throw new IllegalArgumentException("Required argument \"homeInviteForm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invitationType")) {
      InviteUserViewModel.InvitationType invitationType;
      invitationType = (InviteUserViewModel.InvitationType) savedStateHandle.get("invitationType");
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("invitationType", invitationType);
    } else {
      // Same PERSON fallback as fromBundle, so both factories agree when invitationType is absent.
      __result.arguments.put("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer. Both factories and the three-argument Builder constructor always
    // put homeId.
    return (Integer) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HomeInviteForm getHomeInviteForm() {
    return (HomeInviteForm) arguments.get("homeInviteForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InviteUserViewModel.InvitationType getInvitationType() {
    return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userId")) {
      __result.putString("userId", (String) arguments.get("userId"));
    }
    if (arguments.containsKey("homeId")) {
      __result.putInt("homeId", (Integer) arguments.get("homeId"));
    }
    if (arguments.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
      // putParcelable is used when the class is Parcelable, and also when the stored value is
      // null, because Parcelable.class.cast(null) returns null without a type check. Otherwise a
      // Serializable class goes through putSerializable, and any other class throws.
      if (Parcelable.class.isAssignableFrom(HomeInviteForm.class) || homeInviteForm == null) {
        __result.putParcelable("homeInviteForm", Parcelable.class.cast(homeInviteForm));
      } else if (Serializable.class.isAssignableFrom(HomeInviteForm.class)) {
        __result.putSerializable("homeInviteForm", Serializable.class.cast(homeInviteForm));
      } else {
        throw new UnsupportedOperationException(HomeInviteForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
      if (Parcelable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class) || invitationType == null) {
        __result.putParcelable("invitationType", Parcelable.class.cast(invitationType));
      } else if (Serializable.class.isAssignableFrom(InviteUserViewModel.InvitationType.class)) {
        __result.putSerializable("invitationType", Serializable.class.cast(invitationType));
      } else {
        throw new UnsupportedOperationException(InviteUserViewModel.InvitationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When the map has no invitationType, PERSON is still written, so every Bundle from here
      // carries the key and fromBundle reads PERSON back.
      __result.putSerializable("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
    }
    if (arguments.containsKey("homeId")) {
      // Unboxed here and boxed again by set; the handle receives the same numeric value.
      int homeId = (Integer) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("homeInviteForm")) {
      HomeInviteForm homeInviteForm = (HomeInviteForm) arguments.get("homeInviteForm");
      __result.set("homeInviteForm", homeInviteForm);
    }
    if (arguments.containsKey("invitationType")) {
      InviteUserViewModel.InvitationType invitationType = (InviteUserViewModel.InvitationType) arguments.get("invitationType");
      __result.set("invitationType", invitationType);
    } else {
      // Mirrors the Bundle fallback, so the handle always carries an invitationType entry.
      __result.set("invitationType", InviteUserViewModel.InvitationType.PERSON);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // Arguments are compared in declaration order, each first by presence and then null-safely by
    // value. The first difference returns false.
    InviteUserFragmentArgs that = (InviteUserFragmentArgs) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    if (getHomeId() != that.getHomeId()) {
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

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    // Continues the 31-based fold. With userId "a" (97) and homeId 2: 31 * 1 + 97 = 128, then 31 *
    // 128 + 2 = 3970. The hashes of homeInviteForm and invitationType are then folded in the same
    // way, with 0 for a null value.
    result = 31 * result + getHomeId();
    result = 31 * result + (getHomeInviteForm() != null ? getHomeInviteForm().hashCode() : 0);
    result = 31 * result + (getInvitationType() != null ? getInvitationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InviteUserFragmentArgs{"
        + "userId=" + getUserId()
        + ", homeId=" + getHomeId()
        + ", homeInviteForm=" + getHomeInviteForm()
        + ", invitationType=" + getInvitationType()
        + "}";
  }

  /**
   * The three-argument constructor fills the required arguments only. invitationType stays absent
   * until setInvitationType is called, and toBundle and toSavedStateHandle then write PERSON for
   * it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InviteUserFragmentArgs original) {
      // Copies every entry of the original, including any invitationType, so the copy can be
      // changed without affecting the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId, int homeId, @NonNull HomeInviteForm homeInviteForm) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      this.arguments.put("homeId", homeId);
      if (homeInviteForm == null) {
        throw new IllegalArgumentException("Argument \"homeInviteForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeInviteForm", homeInviteForm);
    }

    @NonNull
    public InviteUserFragmentArgs build() {
      // The constructor copies the current map, so the Builder can keep being changed and reused
      // to build further, independent instances.
      InviteUserFragmentArgs result = new InviteUserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      this.arguments.put("homeId", homeId);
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

    /**
     * The only way to set invitationType on a builder. null is rejected here, just as the
     * factories reject a present-but-null value.
     */
    @NonNull
    public Builder setInvitationType(@NonNull InviteUserViewModel.InvitationType invitationType) {
      if (invitationType == null) {
        throw new IllegalArgumentException("Argument \"invitationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("invitationType", invitationType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getHomeId() {
      // Unboxes the stored Integer; both constructors leave a homeId entry in the map.
      return (Integer) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HomeInviteForm getHomeInviteForm() {
      return (HomeInviteForm) arguments.get("homeInviteForm");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public InviteUserViewModel.InvitationType getInvitationType() {
      return (InviteUserViewModel.InvitationType) arguments.get("invitationType");
    }
  }
}
