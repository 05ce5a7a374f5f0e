/*
 * Binds the remove_automation_action_fragment layout, whose root is a RelativeLayout, to typed
 * fields. These cover a ScrollView, a RecyclerView, a title, a shadow view, and two included
 * layouts held as IncludeActionBarBinding and IncludeNavigatorBinding. inflate builds the view
 * tree and passes its root to bind. bind resolves six children in a fixed order and returns a
 * binding only when all are present; otherwise it throws with the name of the first missing id.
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

public final class RemoveAutomationActionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView selectActionScrollView;

  @NonNull
  public final IncludeActionBarBinding selectButtonActionBar;

  /**
   * Only the list view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectButtonList;

  @NonNull
  public final IncludeNavigatorBinding selectButtonNavigator;

  @NonNull
  public final View selectButtonNavigatorShadow;

  @NonNull
  public final TextView selectButtonTitle;

  /**
   * Only bind calls this, after every view has been found, so the final fields are set once and
   * never null.
   */
  private RemoveAutomationActionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView selectActionScrollView,
      @NonNull IncludeActionBarBinding selectButtonActionBar,
      @NonNull RecyclerView selectButtonList, @NonNull IncludeNavigatorBinding selectButtonNavigator,
      @NonNull View selectButtonNavigatorShadow, @NonNull TextView selectButtonTitle) {
    this.rootView = rootView;
    this.selectActionScrollView = selectActionScrollView;
    this.selectButtonActionBar = selectButtonActionBar;
    this.selectButtonList = selectButtonList;
    this.selectButtonNavigator = selectButtonNavigator;
    this.selectButtonNavigatorShadow = selectButtonNavigatorShadow;
    this.selectButtonTitle = selectButtonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAutomationActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that will be attached later by the caller, for example as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAutomationActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is then added with the layout
    // params the inflater derived from that parent.
    View root = inflater.inflate(R.layout.remove_automation_action_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAutomationActionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If selectButtonList is the first view not found, id still holds R.id.selectButtonList at the
    // break. Views later in the order, such as selectButtonTitle, are then never looked up.
    missingId: {
      id = R.id.selectActionScrollView;
      ScrollView selectActionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectActionScrollView == null) {
        break missingId;
      }

      id = R.id.selectButtonActionBar;
      View selectButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionBar == null) {
        break missingId;
      }
      // Any failure inside IncludeActionBarBinding.bind surfaces here, before selectButtonList is
      // checked.
      IncludeActionBarBinding binding_selectButtonActionBar = IncludeActionBarBinding.bind(selectButtonActionBar);

      id = R.id.selectButtonList;
      RecyclerView selectButtonList = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonList == null) {
        break missingId;
      }

      id = R.id.selectButtonNavigator;
      View selectButtonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_selectButtonNavigator = IncludeNavigatorBinding.bind(selectButtonNavigator);

      id = R.id.selectButtonNavigatorShadow;
      View selectButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.selectButtonTitle;
      TextView selectButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even though
      // every child was found.
      return new RemoveAutomationActionFragmentBinding((RelativeLayout) rootView,
          selectActionScrollView, binding_selectButtonActionBar, selectButtonList,
          binding_selectButtonNavigator, selectButtonNavigatorShadow, selectButtonTitle);
    }
    // Looks the stored id up as a resource name so the exception names the view, for example one
    // ending in :id/selectButtonList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
