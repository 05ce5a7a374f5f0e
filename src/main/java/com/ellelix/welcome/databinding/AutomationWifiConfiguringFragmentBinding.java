/*
 * Binds the Wi-Fi configuring layout to typed fields the same way: inflate builds the tree, and
 * bind finds each of seven required views under the root or throws naming the missing id. The
 * action bar and navigator includes become nested bindings through their own bind methods. The
 * navigator shadow stays a plain View.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class AutomationWifiConfiguringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IconTextView is a project view type; the lookup's generic result is cast to it on assignment,
   * so the layout must use that class or a subclass under this id.
   */
  @NonNull
  public final IconTextView automationConfiguringIcon;

  @NonNull
  public final IncludeActionBarBinding automationWiFiConfiguringActionBar;

  @NonNull
  public final TextView automationWiFiConfiguringMessage;

  @NonNull
  public final IncludeNavigatorBinding automationWiFiConfiguringNavigator;

  /**
   * Typed as plain View, unlike the two includes, so no nested binding is made for it and any view
   * type under this id satisfies the lookup.
   */
  @NonNull
  public final View automationWiFiConfiguringNavigatorShadow;

  @NonNull
  public final ProgressBar automationWiFiConfiguringProgressBar;

  @NonNull
  public final TextView automationWiFiConfiguringTitle;

  /**
   * Private; bind is its only caller and passes the seven found views together with the cast root.
   */
  private AutomationWifiConfiguringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView automationConfiguringIcon,
      @NonNull IncludeActionBarBinding automationWiFiConfiguringActionBar,
      @NonNull TextView automationWiFiConfiguringMessage,
      @NonNull IncludeNavigatorBinding automationWiFiConfiguringNavigator,
      @NonNull View automationWiFiConfiguringNavigatorShadow,
      @NonNull ProgressBar automationWiFiConfiguringProgressBar,
      @NonNull TextView automationWiFiConfiguringTitle) {
    this.rootView = rootView;
    this.automationConfiguringIcon = automationConfiguringIcon;
    this.automationWiFiConfiguringActionBar = automationWiFiConfiguringActionBar;
    this.automationWiFiConfiguringMessage = automationWiFiConfiguringMessage;
    this.automationWiFiConfiguringNavigator = automationWiFiConfiguringNavigator;
    this.automationWiFiConfiguringNavigatorShadow = automationWiFiConfiguringNavigatorShadow;
    this.automationWiFiConfiguringProgressBar = automationWiFiConfiguringProgressBar;
    this.automationWiFiConfiguringTitle = automationWiFiConfiguringTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationWifiConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params, and attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationWifiConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back for bind; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.automation_wifi_configuring_fragment, parent, false);
    if (attachToParent) {
      // Attaching is manual, so a non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first one not found. If the progress bar is
   * missing, the five earlier lookups succeed, the title is never looked up, and id holds
   * R.id.automationWiFiConfiguringProgressBar when the error is built.
   */
  @NonNull
  public static AutomationWifiConfiguringFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.automationConfiguringIcon;
      IconTextView automationConfiguringIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationConfiguringIcon == null) {
        break missingId;
      }

      id = R.id.automationWiFiConfiguringActionBar;
      View automationWiFiConfiguringActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringActionBar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so its failure surfaces ahead
      // of any later missing view.
      IncludeActionBarBinding binding_automationWiFiConfiguringActionBar = IncludeActionBarBinding.bind(automationWiFiConfiguringActionBar);

      id = R.id.automationWiFiConfiguringMessage;
      TextView automationWiFiConfiguringMessage = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringMessage == null) {
        break missingId;
      }

      id = R.id.automationWiFiConfiguringNavigator;
      View automationWiFiConfiguringNavigator = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringNavigator == null) {
        break missingId;
      }
      // Same include pattern for the navigator: the found root is wrapped in its own binding
      // before the shadow is looked up.
      IncludeNavigatorBinding binding_automationWiFiConfiguringNavigator = IncludeNavigatorBinding.bind(automationWiFiConfiguringNavigator);

      id = R.id.automationWiFiConfiguringNavigatorShadow;
      View automationWiFiConfiguringNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.automationWiFiConfiguringProgressBar;
      ProgressBar automationWiFiConfiguringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringProgressBar == null) {
        break missingId;
      }

      id = R.id.automationWiFiConfiguringTitle;
      TextView automationWiFiConfiguringTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationWiFiConfiguringTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups have succeeded.
      return new AutomationWifiConfiguringFragmentBinding((ConstraintLayout) rootView,
          automationConfiguringIcon, binding_automationWiFiConfiguringActionBar,
          automationWiFiConfiguringMessage, binding_automationWiFiConfiguringNavigator,
          automationWiFiConfiguringNavigatorShadow, automationWiFiConfiguringProgressBar,
          automationWiFiConfiguringTitle);
    }
    // Turns the id left by the break into its resource name for the message, which is then thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
