/*
 * Binds the create-environment dialog layout, a LinearLayout holding a message text, a text input
 * and its wrapping layout. inflate builds the views from the dialog_create_environment_fragment
 * layout and calls bind. bind finds the three children in order and constructs the binding only
 * when all are present. It has no included bindings, so any missing view surfaces directly from
 * this bind.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class DialogCreateEnvironmentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView environmentMessageText;

  /**
   * The editable name field. It is looked up separately from environmentNameLayout, so callers
   * reach it without going through the layout.
   */
  @NonNull
  public final TextInputEditText environmentNameInput;

  @NonNull
  public final TextInputLayout environmentNameLayout;

  private DialogCreateEnvironmentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView environmentMessageText,
      @NonNull TextInputEditText environmentNameInput,
      @NonNull TextInputLayout environmentNameLayout) {
    this.rootView = rootView;
    this.environmentMessageText = environmentMessageText;
    this.environmentNameInput = environmentNameInput;
    this.environmentNameLayout = environmentNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateEnvironmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateEnvironmentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_environment_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateEnvironmentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.environmentMessageText;
      TextView environmentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (environmentMessageText == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment casts the found view. A non-TextInputEditText
      // view under this ID throws ClassCastException rather than breaking out.
      id = R.id.environmentNameInput;
      TextInputEditText environmentNameInput = ViewBindings.findChildViewById(rootView, id);
      if (environmentNameInput == null) {
        break missingId;
      }

      id = R.id.environmentNameLayout;
      TextInputLayout environmentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (environmentNameLayout == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a LinearLayout.
      return new DialogCreateEnvironmentFragmentBinding((LinearLayout) rootView,
          environmentMessageText, environmentNameInput, environmentNameLayout);
    }
    // Yields e.g. com.ellelix.welcome:id/environmentNameInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
