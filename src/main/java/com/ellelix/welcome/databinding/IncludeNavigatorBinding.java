/*
 * Holds typed references to the views of the include_navigator layout: a back control and an ahead
 * control, each a LinearLayout with an icon and a text, plus a ProgressBar. inflate always passes
 * the inflated root to bind. bind looks up the seven children in declaration order and throws with
 * the resource name of the first one missing. Only when all are found is the root cast to
 * ConstraintLayout and the binding built.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class IncludeNavigatorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout. bind casts the passed root to it only after all seven children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout navigationAhead;

  @NonNull
  public final IconTextView navigationAheadIcon;

  @NonNull
  public final TextView navigationAheadText;

  @NonNull
  public final LinearLayout navigationBack;

  @NonNull
  public final IconTextView navigationBackIcon;

  @NonNull
  public final TextView navigationBackText;

  /**
   * The only ProgressBar in the binding. A view with this id of another class makes bind throw
   * ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final ProgressBar navigationSteps;

  private IncludeNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout navigationAhead, @NonNull IconTextView navigationAheadIcon,
      @NonNull TextView navigationAheadText, @NonNull LinearLayout navigationBack,
      @NonNull IconTextView navigationBackIcon, @NonNull TextView navigationBackText,
      @NonNull ProgressBar navigationSteps) {
    this.rootView = rootView;
    this.navigationAhead = navigationAhead;
    this.navigationAheadIcon = navigationAheadIcon;
    this.navigationAheadText = navigationAheadText;
    this.navigationBack = navigationBack;
    this.navigationBackIcon = navigationBackIcon;
    this.navigationBackText = navigationBackText;
    this.navigationSteps = navigationSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root, which bind needs. parent, if
    // given, still builds root's layout params.
    View root = inflater.inflate(R.layout.include_navigator, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every miss breaks out with id holding the id that failed. The return inside the block is
    // reached only when all seven lookups found a view.
    missingId: {
      id = R.id.navigationAhead;
      LinearLayout navigationAhead = ViewBindings.findChildViewById(rootView, id);
      if (navigationAhead == null) {
        break missingId;
      }

      id = R.id.navigationAheadIcon;
      IconTextView navigationAheadIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationAheadIcon == null) {
        break missingId;
      }

      id = R.id.navigationAheadText;
      TextView navigationAheadText = ViewBindings.findChildViewById(rootView, id);
      if (navigationAheadText == null) {
        break missingId;
      }

      id = R.id.navigationBack;
      LinearLayout navigationBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBack == null) {
        break missingId;
      }

      id = R.id.navigationBackIcon;
      IconTextView navigationBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackIcon == null) {
        break missingId;
      }

      id = R.id.navigationBackText;
      TextView navigationBackText = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackText == null) {
        break missingId;
      }

      id = R.id.navigationSteps;
      ProgressBar navigationSteps = ViewBindings.findChildViewById(rootView, id);
      if (navigationSteps == null) {
        break missingId;
      }

      return new IncludeNavigatorBinding((ConstraintLayout) rootView, navigationAhead,
          navigationAheadIcon, navigationAheadText, navigationBack, navigationBackIcon,
          navigationBackText, navigationSteps);
    }
    // getResourceName turns the failed id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
