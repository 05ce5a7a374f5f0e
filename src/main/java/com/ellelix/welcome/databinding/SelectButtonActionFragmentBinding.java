/*
 * Binds the select_button_action_fragment layout, whose root is a RelativeLayout, to typed fields.
 * Both inflate overloads create the tree and route it through bind. bind resolves six required
 * children in a fixed order, and it wraps the action bar and navigator includes in their own
 * bindings as soon as each is found. A binding is returned only when every child is present. The
 * first missing child aborts bind with a NullPointerException naming that id. The constructor is
 * private, so bind is the only way to build an instance, and all references are final.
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

public final class SelectButtonActionFragmentBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot as a RelativeLayout, which is the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView selectActionScrollView;

  /**
   * Stored as a nested binding so the action bar's children are reached through its fields.
   */
  @NonNull
  public final IncludeActionBarBinding selectButtonActionActionBar;

  @NonNull
  public final RecyclerView selectButtonActionList;

  /**
   * The navigator include, also kept as a binding object rather than as a bare view.
   */
  @NonNull
  public final IncludeNavigatorBinding selectButtonActionNavigator;

  /**
   * Plain View type, because nothing view-specific is read from it.
   */
  @NonNull
  public final View selectButtonActionNavigatorShadow;

  @NonNull
  public final TextView selectButtonActionTitle;

  private SelectButtonActionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView selectActionScrollView,
      @NonNull IncludeActionBarBinding selectButtonActionActionBar,
      @NonNull RecyclerView selectButtonActionList,
      @NonNull IncludeNavigatorBinding selectButtonActionNavigator,
      @NonNull View selectButtonActionNavigatorShadow, @NonNull TextView selectButtonActionTitle) {
    this.rootView = rootView;
    this.selectActionScrollView = selectActionScrollView;
    this.selectButtonActionActionBar = selectButtonActionActionBar;
    this.selectButtonActionList = selectButtonActionList;
    this.selectButtonActionNavigator = selectButtonActionNavigator;
    this.selectButtonActionNavigatorShadow = selectButtonActionNavigatorShadow;
    this.selectButtonActionTitle = selectButtonActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectButtonActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectButtonActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies layout params, and the
    // attaching step, when wanted, follows below.
    View root = inflater.inflate(R.layout.select_button_action_fragment, parent, false);
    if (attachToParent) {
      // This call throws when attachToParent is true but no parent was passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectButtonActionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup's id is kept until the next one overwrites it. For example, if the scroll view,
    // the action bar and the list are found but the navigator is not, the block exits with id
    // equal to R.id.selectButtonActionNavigator.
    missingId: {
      id = R.id.selectActionScrollView;
      ScrollView selectActionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectActionScrollView == null) {
        break missingId;
      }

      id = R.id.selectButtonActionActionBar;
      View selectButtonActionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_selectButtonActionActionBar = IncludeActionBarBinding.bind(selectButtonActionActionBar);

      id = R.id.selectButtonActionList;
      RecyclerView selectButtonActionList = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionList == null) {
        break missingId;
      }

      id = R.id.selectButtonActionNavigator;
      View selectButtonActionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionNavigator == null) {
        break missingId;
      }
      // The navigator is bound before the shadow and title lookups, so both includes are wrapped
      // by the time those run.
      IncludeNavigatorBinding binding_selectButtonActionNavigator = IncludeNavigatorBinding.bind(selectButtonActionNavigator);

      id = R.id.selectButtonActionNavigatorShadow;
      View selectButtonActionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.selectButtonActionTitle;
      TextView selectButtonActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new SelectButtonActionFragmentBinding((RelativeLayout) rootView,
          selectActionScrollView, binding_selectButtonActionActionBar, selectButtonActionList,
          binding_selectButtonActionNavigator, selectButtonActionNavigatorShadow,
          selectButtonActionTitle);
    }
    // getResourceName turns the stored id into a name such as package:id/selectButtonActionTitle
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
