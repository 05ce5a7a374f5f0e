/*
 * Gives typed access to the simpler bidirectional automation details layout. It covers a
 * RecyclerView for actions, text views for state and title, automationWhiteFadingTop and
 * automationWhiteFadingBottom held as plain Views, a showMoreButton text view, and an action bar
 * include wrapped as an IncludeActionBarBinding. inflate creates the tree from
 * R.layout.automation_bidirectional_simple_details_fragment with attachToRoot false, adds it to
 * parent on request, and passes it to bind. bind checks ten IDs in a fixed order. It returns a
 * binding only when every one is found, and otherwise throws for the first absent ID.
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

public final class AutomationBidirectionalSimpleDetailsFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anomalyDescription;

  @NonNull
  public final RecyclerView automationActionList;

  @NonNull
  public final IncludeActionBarBinding automationBidirectionalDetailsActionBar;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final TextView automationState;

  @NonNull
  public final IconTextView automationStateIcon;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final View automationWhiteFadingBottom;

  @NonNull
  public final View automationWhiteFadingTop;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this ID, a Button included.
   */
  @NonNull
  public final TextView showMoreButton;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private AutomationBidirectionalSimpleDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anomalyDescription, @NonNull RecyclerView automationActionList,
      @NonNull IncludeActionBarBinding automationBidirectionalDetailsActionBar,
      @NonNull ImageView automationImage, @NonNull TextView automationState,
      @NonNull IconTextView automationStateIcon, @NonNull TextView automationTitle,
      @NonNull View automationWhiteFadingBottom, @NonNull View automationWhiteFadingTop,
      @NonNull TextView showMoreButton) {
    this.rootView = rootView;
    this.anomalyDescription = anomalyDescription;
    this.automationActionList = automationActionList;
    this.automationBidirectionalDetailsActionBar = automationBidirectionalDetailsActionBar;
    this.automationImage = automationImage;
    this.automationState = automationState;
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

  @NonNull
  public static AutomationBidirectionalSimpleDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationBidirectionalSimpleDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.automation_bidirectional_simple_details_fragment, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationBidirectionalSimpleDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, on a break, it names the failing view. For
    // example, if the first six lookups succeed and automationTitle is missing, id is
    // R.id.automationTitle. The action bar binding already made is then discarded, and the two
    // fading views are never searched.
    missingId: {
      id = R.id.anomalyDescription;
      TextView anomalyDescription = ViewBindings.findChildViewById(rootView, id);
      if (anomalyDescription == null) {
        break missingId;
      }

      id = R.id.automationActionList;
      RecyclerView automationActionList = ViewBindings.findChildViewById(rootView, id);
      if (automationActionList == null) {
        break missingId;
      }

      id = R.id.automationBidirectionalDetailsActionBar;
      View automationBidirectionalDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationBidirectionalDetailsActionBar == null) {
        break missingId;
      }
      // Runs only once the include's root is known to exist, and before the remaining lookups.
      IncludeActionBarBinding binding_automationBidirectionalDetailsActionBar = IncludeActionBarBinding.bind(automationBidirectionalDetailsActionBar);

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationState;
      TextView automationState = ViewBindings.findChildViewById(rootView, id);
      if (automationState == null) {
        break missingId;
      }

      id = R.id.automationStateIcon;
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
      // Typed as plain View, so any view class under this ID passes; only its presence is checked.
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

      // The root must be a ConstraintLayout; otherwise the cast throws after all ten lookups have
      // succeeded.
      return new AutomationBidirectionalSimpleDetailsFragmentBinding((ConstraintLayout) rootView,
          anomalyDescription, automationActionList, binding_automationBidirectionalDetailsActionBar,
          automationImage, automationState, automationStateIcon, automationTitle,
          automationWhiteFadingBottom, automationWhiteFadingTop, showMoreButton);
    }
    // id always names a generated ID, so the lookup yields a name such as
    // "com.ellelix.welcome:id/showMoreButton" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
