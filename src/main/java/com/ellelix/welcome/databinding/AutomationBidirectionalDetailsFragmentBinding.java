/*
 * Maps the bidirectional automation details layout onto typed fields. These are several plain
 * views plus two included layouts exposed as nested bindings: an action bar
 * (IncludeActionBarBinding) and a slider (IncludeSliderBinding). Each inflate overload creates the
 * tree from R.layout.automation_bidirectional_details_fragment and delegates to bind, so every
 * path shares one set of checks. bind looks up nine IDs in declaration order, and the first one
 * missing ends the lookup and is named in a NullPointerException. Only when all nine are found is
 * the private constructor called.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class AutomationBidirectionalDetailsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout, which bind enforces by casting the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionProgress;

  @NonNull
  public final TextView anomalyDescription;

  @NonNull
  public final IncludeActionBarBinding automationBidirectionalDetailsActionBar;

  @NonNull
  public final IconTextView automationBidirectionalStateIcon;

  @NonNull
  public final ImageView automationImage;

  /**
   * Nested binding for the included slider; the slider's own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final IncludeSliderBinding automationSlider;

  @NonNull
  public final TextView automationSliderState;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final Button troubleShootingButton;

  private AutomationBidirectionalDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionProgress, @NonNull TextView anomalyDescription,
      @NonNull IncludeActionBarBinding automationBidirectionalDetailsActionBar,
      @NonNull IconTextView automationBidirectionalStateIcon, @NonNull ImageView automationImage,
      @NonNull IncludeSliderBinding automationSlider, @NonNull TextView automationSliderState,
      @NonNull TextView automationTitle, @NonNull Button troubleShootingButton) {
    this.rootView = rootView;
    this.actionProgress = actionProgress;
    this.anomalyDescription = anomalyDescription;
    this.automationBidirectionalDetailsActionBar = automationBidirectionalDetailsActionBar;
    this.automationBidirectionalStateIcon = automationBidirectionalStateIcon;
    this.automationImage = automationImage;
    this.automationSlider = automationSlider;
    this.automationSliderState = automationSliderState;
    this.automationTitle = automationTitle;
    this.troubleShootingButton = troubleShootingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationBidirectionalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationBidirectionalDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; parent here only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.automation_bidirectional_details_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationBidirectionalDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed check jump past the constructor call with id set to the failing
    // lookup. For example, if actionProgress and anomalyDescription exist but the action bar
    // include does not, id is R.id.automationBidirectionalDetailsActionBar and neither include
    // binding is created.
    missingId: {
      id = R.id.actionProgress;
      TextView actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.anomalyDescription;
      TextView anomalyDescription = ViewBindings.findChildViewById(rootView, id);
      if (anomalyDescription == null) {
        break missingId;
      }

      id = R.id.automationBidirectionalDetailsActionBar;
      View automationBidirectionalDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationBidirectionalDetailsActionBar == null) {
        break missingId;
      }
      // Called only with a non-null view. The include binding is built partway through the
      // sequence, so its own checks run before the later lookups.
      IncludeActionBarBinding binding_automationBidirectionalDetailsActionBar = IncludeActionBarBinding.bind(automationBidirectionalDetailsActionBar);

      id = R.id.automationBidirectionalStateIcon;
      IconTextView automationBidirectionalStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationBidirectionalStateIcon == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationSlider;
      View automationSlider = ViewBindings.findChildViewById(rootView, id);
      if (automationSlider == null) {
        break missingId;
      }
      // Wraps the slider include the same way. If a later ID such as automationSliderState is
      // missing, this binding is built and then dropped when the exception is thrown.
      IncludeSliderBinding binding_automationSlider = IncludeSliderBinding.bind(automationSlider);

      id = R.id.automationSliderState;
      TextView automationSliderState = ViewBindings.findChildViewById(rootView, id);
      if (automationSliderState == null) {
        break missingId;
      }

      id = R.id.automationTitle;
      TextView automationTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationTitle == null) {
        break missingId;
      }

      id = R.id.troubleShootingButton;
      Button troubleShootingButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleShootingButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and the two includes are
      // passed as bindings, not as their views.
      return new AutomationBidirectionalDetailsFragmentBinding((ConstraintLayout) rootView,
          actionProgress, anomalyDescription, binding_automationBidirectionalDetailsActionBar,
          automationBidirectionalStateIcon, automationImage, binding_automationSlider,
          automationSliderState, automationTitle, troubleShootingButton);
    }
    // The message carries the full resource name, e.g.
    // "com.ellelix.welcome:id/automationSlider" if the slider include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
