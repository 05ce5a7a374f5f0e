/*
 * Binds the request_access_fragment layout's ConstraintLayout root and six children to typed final
 * fields. Two of those children are included layouts, wrapped in IncludeActionBarBinding and
 * IncludeNavigatorBinding. inflate creates the views and delegates to bind; bind checks every
 * child in a fixed order and either returns a complete binding or throws naming the first id it
 * could not find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RequestAccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included action bar; callers reach its inner views through this binding, not through
   * this class.
   */
  @NonNull
  public final IncludeActionBarBinding requestAccessActionBar;

  @NonNull
  public final Button requestAccessButton;

  @NonNull
  public final TextView requestAccessMessage;

  @NonNull
  public final IncludeNavigatorBinding requestAccessNavigator;

  @NonNull
  public final View requestAccessNavigatorShadow;

  @NonNull
  public final TextView requestAccessTitle;

  /**
   * Private, so every instance comes from bind with all six children already verified.
   */
  private RequestAccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding requestAccessActionBar,
      @NonNull Button requestAccessButton, @NonNull TextView requestAccessMessage,
      @NonNull IncludeNavigatorBinding requestAccessNavigator,
      @NonNull View requestAccessNavigatorShadow, @NonNull TextView requestAccessTitle) {
    this.rootView = rootView;
    this.requestAccessActionBar = requestAccessActionBar;
    this.requestAccessButton = requestAccessButton;
    this.requestAccessMessage = requestAccessMessage;
    this.requestAccessNavigator = requestAccessNavigator;
    this.requestAccessNavigatorShadow = requestAccessNavigatorShadow;
    this.requestAccessTitle = requestAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_ attributes on the layout's root have
    // no container to apply to until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; the root is added to it separately, and
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.request_access_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestAccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of lookups fixes which id is reported when several are missing. With both
    // requestAccessButton and requestAccessTitle absent, only requestAccessButton is named,
    // because the block is left at the first null.
    missingId: {
      id = R.id.requestAccessActionBar;
      View requestAccessActionBar = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessActionBar == null) {
        break missingId;
      }
      // Binding the include immediately means a failure inside it is raised before
      // requestAccessButton is looked up.
      IncludeActionBarBinding binding_requestAccessActionBar = IncludeActionBarBinding.bind(requestAccessActionBar);

      id = R.id.requestAccessButton;
      Button requestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessButton == null) {
        break missingId;
      }

      id = R.id.requestAccessMessage;
      TextView requestAccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessMessage == null) {
        break missingId;
      }

      id = R.id.requestAccessNavigator;
      View requestAccessNavigator = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_requestAccessNavigator = IncludeNavigatorBinding.bind(requestAccessNavigator);

      id = R.id.requestAccessNavigatorShadow;
      View requestAccessNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.requestAccessTitle;
      TextView requestAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new RequestAccessFragmentBinding((ConstraintLayout) rootView,
          binding_requestAccessActionBar, requestAccessButton, requestAccessMessage,
          binding_requestAccessNavigator, requestAccessNavigatorShadow, requestAccessTitle);
    }
    // getResourceName turns the numeric id into a readable name, so the message ends in :id/
    // followed by the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
