/*
 * Holds typed references to the views of the remote_control_button_alarm_fragment layout. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up eight children by id
 * in a set order, wraps the included action bar and navigator in their own bindings, and builds
 * the binding only when all eight are present. If any one is absent, the search stops at the first
 * gap and a NullPointerException names it. The fields are final and assigned once, so each binding
 * reflects exactly one inflated tree.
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

/**
 * Obtained only through bind or inflate, since the constructor is private and takes
 * already-resolved views.
 */
public final class RemoteControlButtonAlarmFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the binding built from the included action bar, so its inner views are reached through
   * this object rather than by id.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonAlarmActionBar;

  @NonNull
  public final TextView remoteControlButtonAlarmEmptyList;

  /**
   * Held exactly as found; nothing here sets an adapter or layout manager, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView remoteControlButtonAlarmList;

  @NonNull
  public final TextView remoteControlButtonAlarmMessage;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonAlarmNavigator;

  @NonNull
  public final View remoteControlButtonAlarmNavigatorShadow;

  /**
   * Typed as the platform ScrollView, so it must match the element type used in the layout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView remoteControlButtonAlarmScrollView;

  @NonNull
  public final TextView remoteControlButtonAlarmTitle;

  private RemoteControlButtonAlarmFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlButtonAlarmActionBar,
      @NonNull TextView remoteControlButtonAlarmEmptyList,
      @NonNull RecyclerView remoteControlButtonAlarmList,
      @NonNull TextView remoteControlButtonAlarmMessage,
      @NonNull IncludeNavigatorBinding remoteControlButtonAlarmNavigator,
      @NonNull View remoteControlButtonAlarmNavigatorShadow,
      @NonNull ScrollView remoteControlButtonAlarmScrollView,
      @NonNull TextView remoteControlButtonAlarmTitle) {
    this.rootView = rootView;
    this.remoteControlButtonAlarmActionBar = remoteControlButtonAlarmActionBar;
    this.remoteControlButtonAlarmEmptyList = remoteControlButtonAlarmEmptyList;
    this.remoteControlButtonAlarmList = remoteControlButtonAlarmList;
    this.remoteControlButtonAlarmMessage = remoteControlButtonAlarmMessage;
    this.remoteControlButtonAlarmNavigator = remoteControlButtonAlarmNavigator;
    this.remoteControlButtonAlarmNavigatorShadow = remoteControlButtonAlarmNavigatorShadow;
    this.remoteControlButtonAlarmScrollView = remoteControlButtonAlarmScrollView;
    this.remoteControlButtonAlarmTitle = remoteControlButtonAlarmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonAlarmFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a root with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlButtonAlarmFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root; with
    // true, the inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.remote_control_button_alarm_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonAlarmFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it still holds the id that was not
    // found, which the lines after this block turn into the error message.
    missingId: {
      id = R.id.remoteControlButtonAlarmActionBar;
      View remoteControlButtonAlarmActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmActionBar == null) {
        break missingId;
      }
      // The action bar binding is built right after its view is found, so it exists before the
      // remaining lookups run.
      IncludeActionBarBinding binding_remoteControlButtonAlarmActionBar = IncludeActionBarBinding.bind(remoteControlButtonAlarmActionBar);

      id = R.id.remoteControlButtonAlarmEmptyList;
      TextView remoteControlButtonAlarmEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmEmptyList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAlarmList;
      RecyclerView remoteControlButtonAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAlarmMessage;
      TextView remoteControlButtonAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmMessage == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAlarmNavigator;
      View remoteControlButtonAlarmNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmNavigator == null) {
        break missingId;
      }
      // Same wrapping as the action bar: the navigator field stores an IncludeNavigatorBinding,
      // not the raw view.
      IncludeNavigatorBinding binding_remoteControlButtonAlarmNavigator = IncludeNavigatorBinding.bind(remoteControlButtonAlarmNavigator);

      id = R.id.remoteControlButtonAlarmNavigatorShadow;
      View remoteControlButtonAlarmNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAlarmScrollView;
      ScrollView remoteControlButtonAlarmScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmScrollView == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAlarmTitle;
      TextView remoteControlButtonAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAlarmTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so every argument is non-null.
      return new RemoteControlButtonAlarmFragmentBinding((RelativeLayout) rootView,
          binding_remoteControlButtonAlarmActionBar, remoteControlButtonAlarmEmptyList,
          remoteControlButtonAlarmList, remoteControlButtonAlarmMessage,
          binding_remoteControlButtonAlarmNavigator, remoteControlButtonAlarmNavigatorShadow,
          remoteControlButtonAlarmScrollView, remoteControlButtonAlarmTitle);
    }
    // Resolves the failed id to its package:type/name text. If, for example, the message TextView
    // is missing, the lookups of the navigator, shadow, scroll view and title never run, and the
    // text names remoteControlButtonAlarmMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than leaving a null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
