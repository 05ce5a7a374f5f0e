/*
 * Carries three required arguments for a settings destination: an int homeId and two strings,
 * homeName and userId, held in a private map under those names. fromBundle and
 * fromSavedStateHandle check the keys in that order and throw IllegalArgumentException when one is
 * missing. homeId is a primitive and has no null check, while a null homeName or userId is
 * rejected. The nested Builder and the two writer methods use the same keys. An instance written
 * by toBundle therefore holds every key fromBundle requires.
 */
package com.ellelix.welcome.presentation.view.settings.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsHomeSummaryFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. homeId is stored boxed as an Integer and unboxed by its
   * getter.
   */
  private final HashMap arguments = new HashMap();

  private SettingsHomeSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingsHomeSummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsHomeSummaryFragmentArgs __result = new SettingsHomeSummaryFragmentArgs();
    // The class loader is set before any read, even though this method reads only an int and two
    // strings.
    bundle.setClassLoader(SettingsHomeSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("homeId")) {
      int homeId;
      // getInt returns 0 when the value under the key is not an int, so a present key holding
      // another type yields homeId 0 rather than an error.
      homeId = bundle.getInt("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("homeName")) {
      String homeName;
      homeName = bundle.getString("homeName");
      // Only the strings get a null check. A present key holding null or a non-String value is
      // rejected here.
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeName", homeName);
    } else {
      throw new IllegalArgumentException("Required argument \"homeName\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsHomeSummaryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SettingsHomeSummaryFragmentArgs __result = new SettingsHomeSummaryFragmentArgs();
    if (savedStateHandle.contains("homeId")) {
      int homeId;
      // Unboxing happens here, so a null under homeId throws NullPointerException and a
      // non-Integer throws ClassCastException, not the IllegalArgumentException used for the
      // strings.
      homeId = (Integer) savedStateHandle.get("homeId");
      __result.arguments.put("homeId", homeId);
    } else {
      throw new IllegalArgumentException("Required argument \"homeId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("homeName")) {
      String homeName;
      homeName = (String) savedStateHandle.get("homeName");
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("homeName", homeName);
    } else {
      throw new IllegalArgumentException("Required argument \"homeName\" is missing and does not have an android:defaultValue");
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getHomeId() {
    // Unboxes the stored Integer, which would throw NullPointerException if the key were absent.
    // The factories and the Builder's full constructor always set it.
    return (Integer) arguments.get("homeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHomeName() {
    return (String) arguments.get("homeName");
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
      // Checking presence first avoids unboxing a missing entry; putInt then stores the unboxed
      // value.
      __result.putInt("homeId", (Integer) arguments.get("homeId"));
    }
    if (arguments.containsKey("homeName")) {
      __result.putString("homeName", (String) arguments.get("homeName"));
    }
    if (arguments.containsKey("userId")) {
      __result.putString("userId", (String) arguments.get("userId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("homeId")) {
      // Unboxed before set, so the handle stores homeId as an Integer under the same key
      // fromSavedStateHandle reads.
      int homeId = (Integer) arguments.get("homeId");
      __result.set("homeId", homeId);
    }
    if (arguments.containsKey("homeName")) {
      String homeName = (String) arguments.get("homeName");
      __result.set("homeName", homeName);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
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
    SettingsHomeSummaryFragmentArgs that = (SettingsHomeSummaryFragmentArgs) object;
    if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
      return false;
    }
    // homeId is compared by value with !=, while the strings use equals with null handling.
    if (getHomeId() != that.getHomeId()) {
      return false;
    }
    if (arguments.containsKey("homeName") != that.arguments.containsKey("homeName")) {
      return false;
    }
    if (getHomeName() != null ? !getHomeName().equals(that.getHomeName()) : that.getHomeName() != null) {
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
    int result = 1;
    // Example: with homeId 5 and string hashes a and b, the result is ((31 + 5) * 31 + a) * 31 + b
    // = 34596 + 31a + b, with int overflow wrapping silently.
    result = 31 * result + getHomeId();
    result = 31 * result + (getHomeName() != null ? getHomeName().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three values in the same order that equals and hashCode use.
    return "SettingsHomeSummaryFragmentArgs{"
        + "homeId=" + getHomeId()
        + ", homeName=" + getHomeName()
        + ", userId=" + getUserId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SettingsHomeSummaryFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters here leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int homeId, @NonNull String homeName, @NonNull String userId) {
      // homeId has no check: any int, including 0 or a negative value, is accepted. The two
      // strings are checked for null in turn.
      this.arguments.put("homeId", homeId);
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeName", homeName);
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    public SettingsHomeSummaryFragmentArgs build() {
      // Passes the live map, which the constructor copies, so the Builder can be reused after
      // build().
      SettingsHomeSummaryFragmentArgs result = new SettingsHomeSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHomeId(int homeId) {
      // Like the constructor, this accepts any int without validation.
      this.arguments.put("homeId", homeId);
      return this;
    }

    @NonNull
    public Builder setHomeName(@NonNull String homeName) {
      // Null is rejected before the map is touched, so the previous homeName stays in place when
      // this throws.
      if (homeName == null) {
        throw new IllegalArgumentException("Argument \"homeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("homeName", homeName);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getHomeId() {
      // Reads the Builder's current map. Both constructors leave homeId set, so this unboxing does
      // not meet a missing entry.
      return (Integer) arguments.get("homeId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHomeName() {
      return (String) arguments.get("homeName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
