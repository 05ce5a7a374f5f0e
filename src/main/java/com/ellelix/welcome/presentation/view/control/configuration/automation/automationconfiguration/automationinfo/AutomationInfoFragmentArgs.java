/*
 * Holds the two arguments passed to a navigation destination: an automation id string and a
 * DeviceInfo array. It converts them between a Bundle, a SavedStateHandle and typed getters. Both
 * values live in one untyped HashMap keyed by the argument names. fromBundle and
 * fromSavedStateHandle fill that map, toBundle and toSavedStateHandle read it back under the same
 * keys, and the Builder fills its own map that build() copies into a new instance. Both static
 * readers throw IllegalArgumentException when either key is absent, so a sender must put both keys
 * before the receiver reads them.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ellelix.welcome.presentation.entity.DeviceInfo;

import java.util.Arrays;
import java.util.HashMap;

public class AutomationInfoFragmentArgs implements NavArgs {
  /**
   * Keys are the exact strings "automationId" and "deviceInfoList". Every reader and writer here
   * must use the same spelling, or a value is never found in the map.
   */
  private final HashMap arguments = new HashMap();

  private AutomationInfoFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on a Builder do not change an instance it has
   * already built.
   */
  private AutomationInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutomationInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutomationInfoFragmentArgs __result = new AutomationInfoFragmentArgs();
    // Gives the Bundle this class's loader so it can resolve the DeviceInfo class when it
    // unparcels the array below.
    bundle.setClassLoader(AutomationInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("automationId")) {
      String automationId;
      // Only the key's presence is checked here, so a key mapped to null is stored as null;
      // deviceInfoList below is also checked for a null value.
      automationId = bundle.getString("automationId");
      __result.arguments.put("automationId", automationId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deviceInfoList")) {
      DeviceInfo[] deviceInfoList;
      Parcelable[] __array = bundle.getParcelableArray("deviceInfoList");
      if (__array != null) {
        // getParcelableArray yields a Parcelable[], which cannot be cast to DeviceInfo[]. Copying
        // into a new DeviceInfo[] of the same length gives the typed array, for example 3 elements
        // into DeviceInfo[3]. System.arraycopy throws ArrayStoreException if any element is not a
        // DeviceInfo.
        deviceInfoList = new DeviceInfo[__array.length];
        System.arraycopy(__array, 0, deviceInfoList, 0, __array.length);
      } else  {
        // A key that is present but holds a null array falls through to the null check below, so
        // it is rejected like a missing key, only with a different message.
        deviceInfoList = null;
      }
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceInfoList", deviceInfoList);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceInfoList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static AutomationInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutomationInfoFragmentArgs __result = new AutomationInfoFragmentArgs();
    if (savedStateHandle.contains("automationId")) {
      String automationId;
      // The generic get takes its type from the variable it is assigned to, so a stored value of
      // another type fails with ClassCastException at this assignment; no array copy is needed.
      automationId = savedStateHandle.get("automationId");
      __result.arguments.put("automationId", automationId);
    } else {
      throw new IllegalArgumentException("Required argument \"automationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deviceInfoList")) {
      DeviceInfo[] deviceInfoList;
      deviceInfoList = savedStateHandle.get("deviceInfoList");
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceInfoList", deviceInfoList);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceInfoList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAutomationId() {
    return (String) arguments.get("automationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DeviceInfo[] getDeviceInfoList() {
    return (DeviceInfo[]) arguments.get("deviceInfoList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key absent from the map is skipped rather than written as null, so a round trip through
    // fromBundle keeps the same key set.
    if (arguments.containsKey("automationId")) {
      String automationId = (String) arguments.get("automationId");
      __result.putString("automationId", automationId);
    }
    if (arguments.containsKey("deviceInfoList")) {
      DeviceInfo[] deviceInfoList = (DeviceInfo[]) arguments.get("deviceInfoList");
      // The DeviceInfo[] is accepted where Parcelable[] is expected because Java arrays are
      // covariant.
      __result.putParcelableArray("deviceInfoList", deviceInfoList);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("automationId")) {
      String automationId = (String) arguments.get("automationId");
      __result.set("automationId", automationId);
    }
    if (arguments.containsKey("deviceInfoList")) {
      DeviceInfo[] deviceInfoList = (DeviceInfo[]) arguments.get("deviceInfoList");
      __result.set("deviceInfoList", deviceInfoList);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AutomationInfoFragmentArgs that = (AutomationInfoFragmentArgs) object;
    if (arguments.containsKey("automationId") != that.arguments.containsKey("automationId")) {
      return false;
    }
    // Ids are compared with equals, and two null ids count as equal.
    if (getAutomationId() != null ? !getAutomationId().equals(that.getAutomationId()) : that.getAutomationId() != null) {
      return false;
    }
    if (arguments.containsKey("deviceInfoList") != that.arguments.containsKey("deviceInfoList")) {
      return false;
    }
    // Arrays inherit Object.equals, so this holds only when both instances refer to the same array
    // object, not merely arrays with equal elements.
    if (getDeviceInfoList() != null ? !getDeviceInfoList().equals(that.getDeviceInfoList()) : that.getDeviceInfoList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds each value in with multiplier 31; Arrays.hashCode gives 0 for null.
    // For example, a null id and a null array give 31*(31*1+0)+0 = 961.
    result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getDeviceInfoList());
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so it prints in the array's type-and-hash form rather
    // than as its elements.
    return "AutomationInfoFragmentArgs{"
        + "automationId=" + getAutomationId()
        + ", deviceInfoList=" + getDeviceInfoList()
        + "}";
  }

  /**
   * Collects arguments in its own map. The copying constructor starts from an existing instance so
   * that single values can be replaced before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AutomationInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only deviceInfoList is checked for null here; automationId is stored as given, and
     * setAutomationId does the same.
     */
    public Builder(@NonNull String automationId, @NonNull DeviceInfo[] deviceInfoList) {
      this.arguments.put("automationId", automationId);
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceInfoList", deviceInfoList);
    }

    @NonNull
    public AutomationInfoFragmentArgs build() {
      // The private constructor copies this map, so the builder can go on being changed and built
      // again without affecting earlier results.
      AutomationInfoFragmentArgs result = new AutomationInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAutomationId(@NonNull String automationId) {
      this.arguments.put("automationId", automationId);
      return this;
    }

    @NonNull
    public Builder setDeviceInfoList(@NonNull DeviceInfo[] deviceInfoList) {
      if (deviceInfoList == null) {
        throw new IllegalArgumentException("Argument \"deviceInfoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceInfoList", deviceInfoList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAutomationId() {
      return (String) arguments.get("automationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceInfo[] getDeviceInfoList() {
      return (DeviceInfo[]) arguments.get("deviceInfoList");
    }
  }
}
