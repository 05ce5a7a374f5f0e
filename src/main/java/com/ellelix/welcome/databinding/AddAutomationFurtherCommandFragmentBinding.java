/*
 * Gives typed access to the views of the add_automation_further_command_fragment layout, rooted at
 * a RelativeLayout. inflate creates that tree and hands it to bind, which looks up six required
 * children in turn, binding the included action bar and navigator through their own binding
 * classes. Lookup stops at the first missing view and throws with its resource name.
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
 * Two fields are nested bindings rather than views, so the children of the action bar and
 * navigator includes are reached through them.
 */
public final class AddAutomationFurtherCommandFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView selectFurtherActionScrollView;

  @NonNull
  public final IncludeActionBarBinding selectFurtherButtonActionBar;

  @NonNull
  public final RecyclerView selectFurtherButtonList;

  @NonNull
  public final IncludeNavigatorBinding selectFurtherButtonNavigator;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectFurtherButtonNavigatorShadow;

  @NonNull
  public final TextView selectFurtherButtonTitle;

  private AddAutomationFurtherCommandFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView selectFurtherActionScrollView,
      @NonNull IncludeActionBarBinding selectFurtherButtonActionBar,
      @NonNull RecyclerView selectFurtherButtonList,
      @NonNull IncludeNavigatorBinding selectFurtherButtonNavigator,
      @NonNull View selectFurtherButtonNavigatorShadow,
      @NonNull TextView selectFurtherButtonTitle) {
    this.rootView = rootView;
    this.selectFurtherActionScrollView = selectFurtherActionScrollView;
    this.selectFurtherButtonActionBar = selectFurtherButtonActionBar;
    this.selectFurtherButtonList = selectFurtherButtonList;
    this.selectFurtherButtonNavigator = selectFurtherButtonNavigator;
    this.selectFurtherButtonNavigatorShadow = selectFurtherButtonNavigatorShadow;
    this.selectFurtherButtonTitle = selectFurtherButtonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAutomationFurtherCommandFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAutomationFurtherCommandFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_automation_further_command_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAutomationFurtherCommandFragmentBinding bind(@NonNull View rootView) {
    // Each id assignment precedes its lookup, so after a break id holds the first absent view; the
    // order here matches the constructor's parameter order.
    int id;
    missingId: {
      id = R.id.selectFurtherActionScrollView;
      ScrollView selectFurtherActionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherActionScrollView == null) {
        break missingId;
      }

      id = R.id.selectFurtherButtonActionBar;
      // Found as a plain View and then bound, since the include's root carries this id and
      // IncludeActionBarBinding.bind checks that include's own children.
      View selectFurtherButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherButtonActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_selectFurtherButtonActionBar = IncludeActionBarBinding.bind(selectFurtherButtonActionBar);

      id = R.id.selectFurtherButtonList;
      RecyclerView selectFurtherButtonList = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherButtonList == null) {
        break missingId;
      }

      id = R.id.selectFurtherButtonNavigator;
      View selectFurtherButtonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherButtonNavigator == null) {
        break missingId;
      }
      // Binding the navigator can throw from inside IncludeNavigatorBinding.bind before the shadow
      // and title are checked.
      IncludeNavigatorBinding binding_selectFurtherButtonNavigator = IncludeNavigatorBinding.bind(selectFurtherButtonNavigator);

      id = R.id.selectFurtherButtonNavigatorShadow;
      View selectFurtherButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherButtonNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.selectFurtherButtonTitle;
      TextView selectFurtherButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectFurtherButtonTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires the layout's root to be of that type; otherwise it
      // throws ClassCastException.
      return new AddAutomationFurtherCommandFragmentBinding((RelativeLayout) rootView,
          selectFurtherActionScrollView, binding_selectFurtherButtonActionBar, selectFurtherButtonList,
          binding_selectFurtherButtonNavigator, selectFurtherButtonNavigatorShadow,
          selectFurtherButtonTitle);
    }
    // Reached only through a break, so id is a resource id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
