/*
 * Builds the navigation requests that leave the email and password screen: on to complete-profile
 * with the typed email, to a web view with a URL and a privacy flag, and the global home-add
 * action handed on to SignupNavigationDirections. Each action object stores its arguments in a
 * private map. getArguments copies them into a Bundle, and getActionId names the graph transition.
 * Setters change the same object and return it, so one action can be adjusted before it is handed
 * to navigation.
 */
package com.ellelix.welcome.presentation.view.access.signin.emailpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.SignupNavigationDirections;
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType;

import java.util.HashMap;

/**
 * Navigation actions offered from the email and password step of the sign-up. The private
 * constructor leaves only the static factories.
 */
public class SignInEmailPasswordFragmentDirections {
  private SignInEmailPasswordFragmentDirections() {
  }

  /**
   * The email is required and becomes the complete-profile screen's "emailInput".
   */
  @NonNull
  public static ActionSignInFragmentToCompleteProfileFragment actionSignInFragmentToCompleteProfileFragment(
      @NonNull String emailInput) {
    // A null email throws IllegalArgumentException inside the action's constructor.
    return new ActionSignInFragmentToCompleteProfileFragment(emailInput);
  }

  @NonNull
  public static ActionSignInFragmentToWebViewFragment actionSignInFragmentToWebViewFragment(
      boolean isPrivacy, @NonNull String webUrl) {
    // Both values are required. A null webUrl throws, while isPrivacy being primitive can never be
    // missing.
    return new ActionSignInFragmentToWebViewFragment(isPrivacy, webUrl);
  }

  /**
   * The global home-add action is defined on SignupNavigationDirections and is re-exposed here so
   * this screen can call it directly.
   */
  public static SignupNavigationDirections.ActionGlobalHomeAddNavigation actionGlobalHomeAddNavigation(
      @NonNull String username, @Nullable HomeAddType homeAddType) {
    // Returns exactly what SignupNavigationDirections builds. A null homeAddType is passed on
    // unchanged.
    return SignupNavigationDirections.actionGlobalHomeAddNavigation(username, homeAddType);
  }

  public static class ActionSignInFragmentToCompleteProfileFragment implements NavDirections {
    /**
     * Holds only "emailInput", always non-null once the constructor returns.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only through the static factory above.
     */
    private ActionSignInFragmentToCompleteProfileFragment(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
    }

    @NonNull
    public ActionSignInFragmentToCompleteProfileFragment setEmailInput(@NonNull String emailInput) {
      if (emailInput == null) {
        throw new IllegalArgumentException("Argument \"emailInput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailInput", emailInput);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the bundle always carries the email.
      if (arguments.containsKey("emailInput")) {
        String emailInput = (String) arguments.get("emailInput");
        __result.putString("emailInput", emailInput);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the graph transition to complete-profile. equals and hashCode compare it
      // too.
      return R.id.action_signInFragment_to_completeProfileFragment;
    }

    @NonNull
    public String getEmailInput() {
      return (String) arguments.get("emailInput");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInFragmentToCompleteProfileFragment that = (ActionSignInFragmentToCompleteProfileFragment) object;
      // Presence is compared before the values. Both sides always hold the key, so the value and
      // action id checks decide equality.
      if (arguments.containsKey("emailInput") != that.arguments.containsKey("emailInput")) {
        return false;
      }
      if (getEmailInput() != null ? !getEmailInput().equals(that.getEmailInput()) : that.getEmailInput() != null) {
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
      result = 31 * result + (getEmailInput() != null ? getEmailInput().hashCode() : 0);
      // For email "a": 31 * 1 + 97 = 128, then 31 * 128 + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToCompleteProfileFragment(actionId=" + getActionId() + "){"
          + "emailInput=" + getEmailInput()
          + "}";
    }
  }

  /**
   * Action to the web view screen. Both arguments are always put by the constructor.
   */
  public static class ActionSignInFragmentToWebViewFragment implements NavDirections {
    /**
     * Holds "isPrivacy" as a boxed Boolean and "webUrl" as a non-null String.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToWebViewFragment(boolean isPrivacy, @NonNull String webUrl) {
      // Autoboxed into the map; getIsPrivacy unboxes it again.
      this.arguments.put("isPrivacy", isPrivacy);
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webUrl", webUrl);
    }

    @NonNull
    public ActionSignInFragmentToWebViewFragment setIsPrivacy(boolean isPrivacy) {
      this.arguments.put("isPrivacy", isPrivacy);
      return this;
    }

    @NonNull
    public ActionSignInFragmentToWebViewFragment setWebUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webUrl", webUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPrivacy")) {
        // The key always maps to a non-null Boolean, so the unboxing cast cannot fail here.
        boolean isPrivacy = (boolean) arguments.get("isPrivacy");
        __result.putBoolean("isPrivacy", isPrivacy);
      }
      if (arguments.containsKey("webUrl")) {
        String webUrl = (String) arguments.get("webUrl");
        __result.putString("webUrl", webUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_signInFragment_to_webViewFragment;
    }

    public boolean getIsPrivacy() {
      // Unboxes the stored Boolean, which the constructor always sets.
      return (boolean) arguments.get("isPrivacy");
    }

    @NonNull
    public String getWebUrl() {
      return (String) arguments.get("webUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignInFragmentToWebViewFragment that = (ActionSignInFragmentToWebViewFragment) object;
      // Presence is checked for each key before its value, in the order isPrivacy, then webUrl,
      // then action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true adds 1 and false adds 0. With isPrivacy true: 31 * 1 + 1 = 32, then 31 * 32 + URL
      // hash, then 31 times that plus the action id.
      result = 31 * result + (getIsPrivacy() ? 1 : 0);
      result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "isPrivacy=" + getIsPrivacy()
          + ", webUrl=" + getWebUrl()
          + "}";
    }
  }
}
