/*
 * Holds typed references to the views of the remote_control_button_automation_fragment layout,
 * with the same flow as the other bindings here. The inflate overloads create the tree, and bind
 * resolves eight required children by id in a fixed order. Along the way, bind wraps the included
 * action bar and navigator in their own binding objects. A single missing child ends the search
 * and raises a NullPointerException carrying that child's resource name. Otherwise, the private
 * constructor stores every reference in a final field, so the binding never points at views from
 * another tree.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Callers get instances only from bind or inflate; the private constructor accepts views already
 * checked for presence.
 */
public final class RemoteControlButtonAutomationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included action bar rather than its root view; its inner views are read through
   * this object.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonAutomationActionBar;

  @NonNull
  public final TextView remoteControlButtonAutomationEmptyList;

  /**
   * Returned as found, with no adapter or layout manager attached here; whoever uses the binding
   * must set them before the list displays anything.
   */
  @NonNull
  public final RecyclerView remoteControlButtonAutomationList;

  @NonNull
  public final TextView remoteControlButtonAutomationMessage;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonAutomationNavigator;

  /**
   * Kept only as View, so any widget-specific behavior needs a cast by the caller.
   */
  @NonNull
  public final View remoteControlButtonAutomationNavigatorShadow;

  /**
   * Typed as NestedScrollView from androidx.core, unlike the platform ScrollView used in the alarm
   * binding, so the layout element must be a NestedScrollView or bind fails on the assignment.
   */
  @NonNull
  public final NestedScrollView remoteControlButtonAutomationScrollView;

  @NonNull
  public final TextView remoteControlButtonAutomationTitle;

  private RemoteControlButtonAutomationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlButtonAutomationActionBar,
      @NonNull TextView remoteControlButtonAutomationEmptyList,
      @NonNull RecyclerView remoteControlButtonAutomationList,
      @NonNull TextView remoteControlButtonAutomationMessage,
      @NonNull IncludeNavigatorBinding remoteControlButtonAutomationNavigator,
      @NonNull View remoteControlButtonAutomationNavigatorShadow,
      @NonNull NestedScrollView remoteControlButtonAutomationScrollView,
      @NonNull TextView remoteControlButtonAutomationTitle) {
    this.rootView = rootView;
    this.remoteControlButtonAutomationActionBar = remoteControlButtonAutomationActionBar;
    this.remoteControlButtonAutomationEmptyList = remoteControlButtonAutomationEmptyList;
    this.remoteControlButtonAutomationList = remoteControlButtonAutomationList;
    this.remoteControlButtonAutomationMessage = remoteControlButtonAutomationMessage;
    this.remoteControlButtonAutomationNavigator = remoteControlButtonAutomationNavigator;
    this.remoteControlButtonAutomationNavigatorShadow = remoteControlButtonAutomationNavigatorShadow;
    this.remoteControlButtonAutomationScrollView = remoteControlButtonAutomationScrollView;
    this.remoteControlButtonAutomationTitle = remoteControlButtonAutomationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonAutomationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlButtonAutomationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root; the parent
    // only supplies layout params. With true, the parent would come back, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.remote_control_button_automation_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonAutomationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the search, so when a break leaves this block, id names the
    // child that was not found. The normal exit is the return at the end of the block.
    missingId: {
      id = R.id.remoteControlButtonAutomationActionBar;
      // findChildViewById looks only among the descendants of rootView and gives null when none
      // has this id, which triggers the break.
      View remoteControlButtonAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationActionBar == null) {
        break missingId;
      }
      // The included action bar is found as a plain View and wrapped at once, before the next
      // lookup, so the field stores the IncludeActionBarBinding.
      IncludeActionBarBinding binding_remoteControlButtonAutomationActionBar = IncludeActionBarBinding.bind(remoteControlButtonAutomationActionBar);

      id = R.id.remoteControlButtonAutomationEmptyList;
      TextView remoteControlButtonAutomationEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationEmptyList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAutomationList;
      RecyclerView remoteControlButtonAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAutomationMessage;
      TextView remoteControlButtonAutomationMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationMessage == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAutomationNavigator;
      View remoteControlButtonAutomationNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationNavigator == null) {
        break missingId;
      }
      // Same handling for the included navigator: the stored value is its IncludeNavigatorBinding.
      IncludeNavigatorBinding binding_remoteControlButtonAutomationNavigator = IncludeNavigatorBinding.bind(remoteControlButtonAutomationNavigator);

      id = R.id.remoteControlButtonAutomationNavigatorShadow;
      View remoteControlButtonAutomationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAutomationScrollView;
      // The local's declared type sets the cast applied to the found view, so a different element
      // type in the layout throws ClassCastException here instead of breaking.
      NestedScrollView remoteControlButtonAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAutomationTitle;
      TextView remoteControlButtonAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAutomationTitle == null) {
        break missingId;
      }

      // All eight children are non-null here, which is what allows every field to carry @NonNull.
      return new RemoteControlButtonAutomationFragmentBinding((RelativeLayout) rootView,
          binding_remoteControlButtonAutomationActionBar, remoteControlButtonAutomationEmptyList,
          remoteControlButtonAutomationList, remoteControlButtonAutomationMessage,
          binding_remoteControlButtonAutomationNavigator, remoteControlButtonAutomationNavigatorShadow,
          remoteControlButtonAutomationScrollView, remoteControlButtonAutomationTitle);
    }
    // getResourceName gives the id's package:type/name text. For instance, if the shadow view is
    // absent, the scroll view and title are never searched, and the message ends with
    // remoteControlButtonAutomationNavigatorShadow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps callers from meeting a null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
