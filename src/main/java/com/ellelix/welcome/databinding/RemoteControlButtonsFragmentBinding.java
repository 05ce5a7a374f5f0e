/*
 * Gives typed access to the six required views of the remote_control_buttons_fragment layout. An
 * inflate method builds the view tree and passes its root to bind; bind can also be given a root
 * that was inflated elsewhere. bind checks each id in turn and turns the two include roots into
 * nested bindings. It either returns a complete instance or throws, so no field of a returned
 * binding is ever null.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RemoteControlButtonsFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top view must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView remoteButtonsList;

  @NonNull
  public final TextView remoteButtonsTitle;

  /**
   * Holds the nested binding for the included action bar, not the raw view.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonsActionBar;

  @NonNull
  public final ScrollView remoteControlButtonsAutomationScrollView;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonsNavigator;

  /**
   * Declared as plain View, so the view under this id may be of any class.
   */
  @NonNull
  public final View remoteControlButtonsNavigatorShadow;

  /**
   * Only bind calls this, and only once every view has been found.
   */
  private RemoteControlButtonsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView remoteButtonsList, @NonNull TextView remoteButtonsTitle,
      @NonNull IncludeActionBarBinding remoteControlButtonsActionBar,
      @NonNull ScrollView remoteControlButtonsAutomationScrollView,
      @NonNull IncludeNavigatorBinding remoteControlButtonsNavigator,
      @NonNull View remoteControlButtonsNavigatorShadow) {
    this.rootView = rootView;
    this.remoteButtonsList = remoteButtonsList;
    this.remoteButtonsTitle = remoteButtonsTitle;
    this.remoteControlButtonsActionBar = remoteControlButtonsActionBar;
    this.remoteControlButtonsAutomationScrollView = remoteControlButtonsAutomationScrollView;
    this.remoteControlButtonsNavigator = remoteControlButtonsNavigator;
    this.remoteControlButtonsNavigatorShadow = remoteControlButtonsNavigatorShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; whether to attach is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.remote_control_buttons_fragment, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first id that comes back null is the one reported.
      id = R.id.remoteButtonsList;
      RecyclerView remoteButtonsList = ViewBindings.findChildViewById(rootView, id);
      if (remoteButtonsList == null) {
        break missingId;
      }

      id = R.id.remoteButtonsTitle;
      TextView remoteButtonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteButtonsTitle == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonsActionBar;
      View remoteControlButtonsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonsActionBar == null) {
        break missingId;
      }
      // Only the include's root is looked up; IncludeActionBarBinding.bind builds the nested
      // binding from it.
      IncludeActionBarBinding binding_remoteControlButtonsActionBar = IncludeActionBarBinding.bind(remoteControlButtonsActionBar);

      id = R.id.remoteControlButtonsAutomationScrollView;
      ScrollView remoteControlButtonsAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonsAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonsNavigator;
      View remoteControlButtonsNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonsNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_remoteControlButtonsNavigator = IncludeNavigatorBinding.bind(remoteControlButtonsNavigator);

      id = R.id.remoteControlButtonsNavigatorShadow;
      View remoteControlButtonsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonsNavigatorShadow == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new RemoteControlButtonsFragmentBinding((RelativeLayout) rootView, remoteButtonsList,
          remoteButtonsTitle, binding_remoteControlButtonsActionBar,
          remoteControlButtonsAutomationScrollView, binding_remoteControlButtonsNavigator,
          remoteControlButtonsNavigatorShadow);
    }
    // If remoteButtonsTitle and remoteControlButtonsNavigatorShadow are both absent, id still
    // holds remoteButtonsTitle, since that lookup comes earlier and breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no half-filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
