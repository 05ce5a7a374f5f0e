/*
 * Gives typed access to the six required views of the remote_control_color_fragment layout. Both
 * inflate methods inflate the layout and pass its root to bind, which is also open to roots
 * inflated by other code. bind looks up each id in a set order and wraps the action bar and
 * navigator includes in their own binding classes. When all views are found it builds the instance
 * through the private constructor; otherwise it throws and names the first missing id.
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

public final class RemoteControlColorFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from a cast in bind, so the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView remoteColorList;

  @NonNull
  public final TextView remoteColorTitle;

  /**
   * The nested binding for the included action bar, not the raw view.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlColorActionBar;

  @NonNull
  public final IncludeNavigatorBinding remoteControlColorNavigator;

  /**
   * Plain View type, so bind places no class requirement on this view.
   */
  @NonNull
  public final View remoteControlColorNavigatorShadow;

  @NonNull
  public final ScrollView remoteControlColorScrollView;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private RemoteControlColorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView remoteColorList, @NonNull TextView remoteColorTitle,
      @NonNull IncludeActionBarBinding remoteControlColorActionBar,
      @NonNull IncludeNavigatorBinding remoteControlColorNavigator,
      @NonNull View remoteControlColorNavigatorShadow,
      @NonNull ScrollView remoteControlColorScrollView) {
    this.rootView = rootView;
    this.remoteColorList = remoteColorList;
    this.remoteColorTitle = remoteColorTitle;
    this.remoteControlColorActionBar = remoteControlColorActionBar;
    this.remoteControlColorNavigator = remoteControlColorNavigator;
    this.remoteControlColorNavigatorShadow = remoteControlColorNavigatorShadow;
    this.remoteControlColorScrollView = remoteControlColorScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the root; the flag below
    // decides whether to attach it.
    View root = inflater.inflate(R.layout.remote_control_color_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlColorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.remoteColorList;
      // findChildViewById yields null for an absent id, and the check after it jumps to the error
      // path.
      RecyclerView remoteColorList = ViewBindings.findChildViewById(rootView, id);
      if (remoteColorList == null) {
        break missingId;
      }

      id = R.id.remoteColorTitle;
      TextView remoteColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteColorTitle == null) {
        break missingId;
      }

      id = R.id.remoteControlColorActionBar;
      View remoteControlColorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlColorActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_remoteControlColorActionBar = IncludeActionBarBinding.bind(remoteControlColorActionBar);

      id = R.id.remoteControlColorNavigator;
      View remoteControlColorNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlColorNavigator == null) {
        break missingId;
      }
      // The navigator include is looked up by id and then wrapped by IncludeNavigatorBinding.bind.
      IncludeNavigatorBinding binding_remoteControlColorNavigator = IncludeNavigatorBinding.bind(remoteControlColorNavigator);

      id = R.id.remoteControlColorNavigatorShadow;
      View remoteControlColorNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlColorNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlColorScrollView;
      ScrollView remoteControlColorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlColorScrollView == null) {
        break missingId;
      }

      // Only reached when none of the six lookups broke out of the block.
      return new RemoteControlColorFragmentBinding((RelativeLayout) rootView, remoteColorList,
          remoteColorTitle, binding_remoteControlColorActionBar, binding_remoteControlColorNavigator,
          remoteControlColorNavigatorShadow, remoteControlColorScrollView);
    }
    // id is set before each lookup, so it names the first failure; with both the title and the
    // scroll view missing, the error reports remoteColorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
