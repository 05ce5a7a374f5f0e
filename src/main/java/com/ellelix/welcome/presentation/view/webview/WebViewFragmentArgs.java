/*
 * Holds the two required arguments of the web-view screen, a boolean isPrivacy and a non-null
 * webUrl string, in a private map keyed by their names. fromBundle and fromSavedStateHandle read
 * isPrivacy first and then webUrl, throwing IllegalArgumentException for the first one missing or
 * for a null webUrl. toBundle and toSavedStateHandle write both back under the same keys. Builder
 * creates new values or copies existing ones with fields replaced, and equals, hashCode and
 * toString cover both fields.
 */
package com.ellelix.welcome.presentation.view.webview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * isPrivacy is stored boxed as a Boolean and unboxed by the getters, which relies on every
   * factory and Builder constructor putting the key in the map.
   */
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  /**
   * Copies the builder's map so the built args are unaffected by later Builder changes.
   */
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // isPrivacy is checked first, so a bundle lacking both keys reports isPrivacy as missing. A
    // primitive has no null case, so only absence is rejected.
    if (bundle.containsKey("isPrivacy")) {
      boolean isPrivacy;
      // The key was checked above, so a missing isPrivacy is reported rather than read as false.
      isPrivacy = bundle.getBoolean("isPrivacy");
      __result.arguments.put("isPrivacy", isPrivacy);
    } else {
      throw new IllegalArgumentException("Required argument \"isPrivacy\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("webUrl")) {
      String webUrl;
      webUrl = bundle.getString("webUrl");
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webUrl", webUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    if (savedStateHandle.contains("isPrivacy")) {
      boolean isPrivacy;
      isPrivacy = savedStateHandle.get("isPrivacy");
      __result.arguments.put("isPrivacy", isPrivacy);
    } else {
      throw new IllegalArgumentException("Required argument \"isPrivacy\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("webUrl")) {
      String webUrl;
      // Read only after contains succeeded, so null here means the key was stored with a null
      // value, which is rejected.
      webUrl = savedStateHandle.get("webUrl");
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webUrl", webUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsPrivacy() {
    return (boolean) arguments.get("isPrivacy");
  }

  @NonNull
  public String getWebUrl() {
    return (String) arguments.get("webUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance from this class has both keys, so both are always written and
    // fromBundle(toBundle()) yields an equal object.
    if (arguments.containsKey("isPrivacy")) {
      boolean isPrivacy = (boolean) arguments.get("isPrivacy");
      __result.putBoolean("isPrivacy", isPrivacy);
    }
    if (arguments.containsKey("webUrl")) {
      String webUrl = (String) arguments.get("webUrl");
      __result.putString("webUrl", webUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isPrivacy")) {
      boolean isPrivacy = (boolean) arguments.get("isPrivacy");
      __result.set("isPrivacy", isPrivacy);
    }
    if (arguments.containsKey("webUrl")) {
      String webUrl = (String) arguments.get("webUrl");
      __result.set("webUrl", webUrl);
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
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Compares presence and then value for each field in turn. For example, isPrivacy true with
    // url equals another true with an equal url string, but differs once either field changes.
    if (arguments.containsKey("isPrivacy") != that.arguments.containsKey("isPrivacy")) {
      return false;
    }
    if (getIsPrivacy() != that.getIsPrivacy()) {
      return false;
    }
    if (arguments.containsKey("webUrl") != that.arguments.containsKey("webUrl")) {
      return false;
    }
    if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A boolean contributes 1 or 0. For example, isPrivacy true and a webUrl hashing to h gives
    // 31*(31*1+1)+h = 992+h.
    result = 31 * result + (getIsPrivacy() ? 1 : 0);
    result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "isPrivacy=" + getIsPrivacy()
        + ", webUrl=" + getWebUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * isPrivacy is stored before webUrl is checked; a null webUrl throws, so the half-filled
     * builder is never returned.
     */
    public Builder(boolean isPrivacy, @NonNull String webUrl) {
      this.arguments.put("isPrivacy", isPrivacy);
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webUrl", webUrl);
    }

    @NonNull
    public WebViewFragmentArgs build() {
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces one field and returns this, so calls chain, e.g. new
     * Builder(args).setIsPrivacy(false).build().
     */
    @NonNull
    public Builder setIsPrivacy(boolean isPrivacy) {
      this.arguments.put("isPrivacy", isPrivacy);
      return this;
    }

    @NonNull
    public Builder setWebUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webUrl", webUrl);
      return this;
    }

    public boolean getIsPrivacy() {
      return (boolean) arguments.get("isPrivacy");
    }

    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("webUrl");
    }
  }
}
