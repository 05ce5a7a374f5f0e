/*
 * Binds the core_ready_fragment layout's views to typed fields: a shadow view, an icon, two texts,
 * and nested bindings for the action bar and navigator includes. inflate creates the layout
 * without attaching, optionally adds it to parent, then calls bind. bind resolves each id in field
 * order and either returns a fully populated binding or throws naming the first absent view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class CoreReadyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addCoreAutomationButtonNavigatorShadow;

  @NonNull
  public final IconTextView confirmCoreReadyIcon;

  @NonNull
  public final IncludeActionBarBinding coreReadyActionBar;

  @NonNull
  public final TextView coreReadyMessage;

  @NonNull
  public final IncludeNavigatorBinding coreReadyNavigator;

  @NonNull
  public final TextView coreReadyTitle;

  /**
   * The constructor is private, so bind is the only path to an instance. Its parameters follow the
   * field order, with coreReadyMessage and coreReadyTitle both TextView, so the order must be kept
   * exactly.
   */
  private CoreReadyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addCoreAutomationButtonNavigatorShadow,
      @NonNull IconTextView confirmCoreReadyIcon,
      @NonNull IncludeActionBarBinding coreReadyActionBar,
      @NonNull TextView coreReadyMessage, @NonNull IncludeNavigatorBinding coreReadyNavigator,
      @NonNull TextView coreReadyTitle) {
    this.rootView = rootView;
    this.addCoreAutomationButtonNavigatorShadow = addCoreAutomationButtonNavigatorShadow;
    this.confirmCoreReadyIcon = confirmCoreReadyIcon;
    this.coreReadyActionBar = coreReadyActionBar;
    this.coreReadyMessage = coreReadyMessage;
    this.coreReadyNavigator = coreReadyNavigator;
    this.coreReadyTitle = coreReadyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreReadyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreReadyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.core_ready_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreReadyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks start with the shadow view and stop at the first null, so only one missing id is
      // ever reported per call.
      id = R.id.addCoreAutomationButtonNavigatorShadow;
      View addCoreAutomationButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationButtonNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.confirmCoreReadyIcon;
      IconTextView confirmCoreReadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmCoreReadyIcon == null) {
        break missingId;
      }

      id = R.id.coreReadyActionBar;
      View coreReadyActionBar = ViewBindings.findChildViewById(rootView, id);
      if (coreReadyActionBar == null) {
        break missingId;
      }
      // Stores the action bar as its own binding rather than as the bare view, before the message,
      // navigator and title are looked up.
      IncludeActionBarBinding binding_coreReadyActionBar = IncludeActionBarBinding.bind(coreReadyActionBar);

      id = R.id.coreReadyMessage;
      TextView coreReadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (coreReadyMessage == null) {
        break missingId;
      }

      id = R.id.coreReadyNavigator;
      View coreReadyNavigator = ViewBindings.findChildViewById(rootView, id);
      if (coreReadyNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_coreReadyNavigator = IncludeNavigatorBinding.bind(coreReadyNavigator);

      id = R.id.coreReadyTitle;
      TextView coreReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreReadyTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new CoreReadyFragmentBinding((ConstraintLayout) rootView,
          addCoreAutomationButtonNavigatorShadow, confirmCoreReadyIcon, binding_coreReadyActionBar,
          coreReadyMessage, binding_coreReadyNavigator, coreReadyTitle);
    }
    // Reached only via a break, so id is the failed lookup; for example, if coreReadyTitle is
    // absent, the five earlier checks pass and its resource name is put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
