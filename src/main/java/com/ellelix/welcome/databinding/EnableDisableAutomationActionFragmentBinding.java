/*
 * Binds the screen that lists buttons for an enable or disable automation action. inflate builds
 * the view tree from the enable_disable_automation_action_fragment layout and passes its root to
 * bind. bind looks up six required children in order, turning the included action bar and
 * navigator into their own bindings. It returns a binding only when all are present. The first
 * missing view leaves the block with its ID still in id, and that ID is named in the thrown
 * exception.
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

public final class EnableDisableAutomationActionFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A NestedScrollView. The typed assignment in bind throws ClassCastException if the layout puts
   * another view class under this ID.
   */
  @NonNull
  public final NestedScrollView selectActionScrollView;

  /**
   * Nested binding of the included action bar, not the bare View found under its ID.
   */
  @NonNull
  public final IncludeActionBarBinding selectButtonActionBar;

  /**
   * Button list, checked third in bind, after the scroll view and the action bar include.
   */
  @NonNull
  public final RecyclerView selectButtonList;

  @NonNull
  public final IncludeNavigatorBinding selectButtonNavigator;

  @NonNull
  public final View selectButtonNavigatorShadow;

  @NonNull
  public final TextView selectButtonTitle;

  private EnableDisableAutomationActionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView selectActionScrollView,
      @NonNull IncludeActionBarBinding selectButtonActionBar,
      @NonNull RecyclerView selectButtonList,
      @NonNull IncludeNavigatorBinding selectButtonNavigator,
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
  public static EnableDisableAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableDisableAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root. Passing parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.enable_disable_automation_action_fragment, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableDisableAutomationActionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The scroll view is first. A layout without it reports R.id.selectActionScrollView, and
      // nothing further is looked up.
      id = R.id.selectActionScrollView;
      NestedScrollView selectActionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectActionScrollView == null) {
        break missingId;
      }

      id = R.id.selectButtonActionBar;
      View selectButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonActionBar == null) {
        break missingId;
      }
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
      // Bound only after the navigator include's root view was found, so the nested bind never
      // starts from null.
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

      // All six lookups succeeded. The cast requires the layout root to be a RelativeLayout.
      return new EnableDisableAutomationActionFragmentBinding((RelativeLayout) rootView,
          selectActionScrollView, binding_selectButtonActionBar, selectButtonList,
          binding_selectButtonNavigator, selectButtonNavigatorShadow, selectButtonTitle);
    }
    // getResourceName gives e.g. com.ellelix.welcome:id/selectButtonList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
