/*
 * Holds typed references to the views of the forgot_password_resend_fragment layout: a title, a
 * body text, a button, and an included action bar kept as a nested binding. inflate creates the
 * layout and hands its root to bind, and bind also works on a root inflated elsewhere. bind finds
 * each child by id and wraps the action bar with IncludeActionBarBinding.bind, and it returns an
 * instance only when all four are present.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ForgotPasswordResendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included action bar's root, so the action bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding forgotPasswordResendActionBar;

  @NonNull
  public final TextView forgotPasswordResendBody;

  @NonNull
  public final Button forgotPasswordResendButton;

  @NonNull
  public final TextView forgotPasswordResendTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only with non-null
   * values.
   */
  private ForgotPasswordResendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding forgotPasswordResendActionBar,
      @NonNull TextView forgotPasswordResendBody, @NonNull Button forgotPasswordResendButton,
      @NonNull TextView forgotPasswordResendTitle) {
    this.rootView = rootView;
    this.forgotPasswordResendActionBar = forgotPasswordResendActionBar;
    this.forgotPasswordResendBody = forgotPasswordResendBody;
    this.forgotPasswordResendButton = forgotPasswordResendButton;
    this.forgotPasswordResendTitle = forgotPasswordResendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordResendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordResendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachToParent alone decides attachment
    // below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_resend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordResendFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in the
    // order checked.
    missingId: {
      id = R.id.forgotPasswordResendActionBar;
      View forgotPasswordResendActionBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResendActionBar == null) {
        break missingId;
      }
      // Built right after its root is found and before the other lookups, so a failure inside it
      // stops bind before the body, button and title are checked.
      IncludeActionBarBinding binding_forgotPasswordResendActionBar = IncludeActionBarBinding.bind(forgotPasswordResendActionBar);

      id = R.id.forgotPasswordResendBody;
      TextView forgotPasswordResendBody = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResendBody == null) {
        break missingId;
      }

      id = R.id.forgotPasswordResendButton;
      Button forgotPasswordResendButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResendButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordResendTitle;
      TextView forgotPasswordResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResendTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ForgotPasswordResendFragmentBinding((ConstraintLayout) rootView,
          binding_forgotPasswordResendActionBar, forgotPasswordResendBody,
          forgotPasswordResendButton, forgotPasswordResendTitle);
    }
    // Reached only after a break, and the missing view's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
