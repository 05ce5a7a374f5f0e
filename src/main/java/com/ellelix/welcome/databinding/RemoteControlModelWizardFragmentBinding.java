/*
 * Gives typed access to the six required views of the remote_control_model_wizard_fragment layout.
 * Each inflate method inflates that layout and ends in bind, and bind also accepts a root from
 * elsewhere. bind resolves the ids in order, wrapping the action bar and navigator includes in
 * their own binding classes. It passes the results to the private constructor, so a returned
 * binding has every field set.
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

public final class RemoteControlModelWizardFragmentBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the root handed to bind must be a RelativeLayout or a
   * ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nested binding for the included action bar, not the raw view.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlWizardActionBar;

  @NonNull
  public final IncludeNavigatorBinding remoteControlWizardNavigator;

  /**
   * Plain View type, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View remoteControlWizardNavigatorShadow;

  @NonNull
  public final ScrollView remoteControlWizardScrollView;

  @NonNull
  public final RecyclerView remoteWizardList;

  @NonNull
  public final TextView remoteWizardTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private RemoteControlModelWizardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlWizardActionBar,
      @NonNull IncludeNavigatorBinding remoteControlWizardNavigator,
      @NonNull View remoteControlWizardNavigatorShadow,
      @NonNull ScrollView remoteControlWizardScrollView, @NonNull RecyclerView remoteWizardList,
      @NonNull TextView remoteWizardTitle) {
    this.rootView = rootView;
    this.remoteControlWizardActionBar = remoteControlWizardActionBar;
    this.remoteControlWizardNavigator = remoteControlWizardNavigator;
    this.remoteControlWizardNavigatorShadow = remoteControlWizardNavigatorShadow;
    this.remoteControlWizardScrollView = remoteControlWizardScrollView;
    this.remoteWizardList = remoteWizardList;
    this.remoteWizardTitle = remoteWizardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlModelWizardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlModelWizardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so attaching happens only under the flag below.
    View root = inflater.inflate(R.layout.remote_control_model_wizard_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlModelWizardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.remoteControlWizardActionBar;
      // The action bar is checked first, so a layout that lacks it reports this id even if later
      // views are missing too.
      View remoteControlWizardActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlWizardActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_remoteControlWizardActionBar = IncludeActionBarBinding.bind(remoteControlWizardActionBar);

      id = R.id.remoteControlWizardNavigator;
      View remoteControlWizardNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlWizardNavigator == null) {
        break missingId;
      }
      // The navigator's root view is wrapped into its nested binding only after its own null check
      // passes.
      IncludeNavigatorBinding binding_remoteControlWizardNavigator = IncludeNavigatorBinding.bind(remoteControlWizardNavigator);

      id = R.id.remoteControlWizardNavigatorShadow;
      View remoteControlWizardNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlWizardNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlWizardScrollView;
      ScrollView remoteControlWizardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlWizardScrollView == null) {
        break missingId;
      }

      id = R.id.remoteWizardList;
      RecyclerView remoteWizardList = ViewBindings.findChildViewById(rootView, id);
      if (remoteWizardList == null) {
        break missingId;
      }

      id = R.id.remoteWizardTitle;
      TextView remoteWizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteWizardTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new RemoteControlModelWizardFragmentBinding((RelativeLayout) rootView,
          binding_remoteControlWizardActionBar, binding_remoteControlWizardNavigator,
          remoteControlWizardNavigatorShadow, remoteControlWizardScrollView, remoteWizardList,
          remoteWizardTitle);
    }
    // Each lookup sets id first, so id names the first failure; with both the wizard list and the
    // title absent, the error reports remoteWizardList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
