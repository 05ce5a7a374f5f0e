/*
 * Wraps the automation details screen layout and gives typed access to its action list, image,
 * state icon, title, show-more button, included action bar and two plain View overlays named for
 * top and bottom fades. A caller reaches bind either through an inflate overload or directly with
 * an inflated view. bind checks eight children in declaration order and returns a binding only
 * when all are present, so every public field of a built binding is non-null. The first absent
 * child, in that order, is the one named in the thrown NullPointerException.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class AutomationMonodirectionalDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView automationActionList;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final IncludeActionBarBinding automationMonodirectionalDetailsActionBar;

  @NonNull
  public final IconTextView automationStateIcon;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final View automationWhiteFadingBottom;

  @NonNull
  public final View automationWhiteFadingTop;

  @NonNull
  public final TextView showMoreButton;

  /**
   * Private, so only bind creates instances, after all eight lookups have succeeded.
   */
  private AutomationMonodirectionalDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView automationActionList, @NonNull ImageView automationImage,
      @NonNull IncludeActionBarBinding automationMonodirectionalDetailsActionBar,
      @NonNull IconTextView automationStateIcon, @NonNull TextView automationTitle,
      @NonNull View automationWhiteFadingBottom, @NonNull View automationWhiteFadingTop,
      @NonNull TextView showMoreButton) {
    this.rootView = rootView;
    this.automationActionList = automationActionList;
    this.automationImage = automationImage;
    this.automationMonodirectionalDetailsActionBar = automationMonodirectionalDetailsActionBar;
    this.automationStateIcon = automationStateIcon;
    this.automationTitle = automationTitle;
    this.automationWhiteFadingBottom = automationWhiteFadingBottom;
    this.automationWhiteFadingTop = automationWhiteFadingTop;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * a parent.
   */
  @NonNull
  public static AutomationMonodirectionalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationMonodirectionalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.automation_monodirectional_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationMonodirectionalDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Eight lookups in field order; if automationImage and showMoreButton are both absent, the
    // message names automationImage because it is checked first.
    missingId: {
      id = R.id.automationActionList;
      RecyclerView automationActionList = ViewBindings.findChildViewById(rootView, id);
      if (automationActionList == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationMonodirectionalDetailsActionBar;
      View automationMonodirectionalDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationMonodirectionalDetailsActionBar == null) {
        break missingId;
      }
      // The action bar is wrapped through IncludeActionBarBinding.bind, which runs before the
      // state icon is looked up.
      IncludeActionBarBinding binding_automationMonodirectionalDetailsActionBar = IncludeActionBarBinding.bind(automationMonodirectionalDetailsActionBar);

      id = R.id.automationStateIcon;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not an IconTextView throws ClassCastException rather than the missing-view error.
      IconTextView automationStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationStateIcon == null) {
        break missingId;
      }

      id = R.id.automationTitle;
      TextView automationTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationTitle == null) {
        break missingId;
      }

      id = R.id.automationWhiteFadingBottom;
      // The two fading views are typed as plain View, so only their presence is checked, not their
      // class.
      View automationWhiteFadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (automationWhiteFadingBottom == null) {
        break missingId;
      }

      id = R.id.automationWhiteFadingTop;
      View automationWhiteFadingTop = ViewBindings.findChildViewById(rootView, id);
      if (automationWhiteFadingTop == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after every child was found.
      return new AutomationMonodirectionalDetailsFragmentBinding((ConstraintLayout) rootView,
          automationActionList, automationImage, binding_automationMonodirectionalDetailsActionBar,
          automationStateIcon, automationTitle, automationWhiteFadingBottom,
          automationWhiteFadingTop, showMoreButton);
    }
    // getResourceName gives package:type/entry form, such as
    // com.ellelix.welcome:id/showMoreButton, so the message names the view that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
