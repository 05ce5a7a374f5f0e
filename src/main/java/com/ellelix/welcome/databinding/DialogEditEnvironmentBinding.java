/*
 * Binds the edit-environment dialog layout: a LinearLayout with a message text, a name input and
 * the text-input layout that wraps it. inflate creates the views from the dialog_edit_environment
 * layout and hands the root to bind. bind checks the three children in order and builds the
 * binding only if every one is found. Otherwise it throws an exception naming the first missing
 * ID.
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

public final class DialogEditEnvironmentBinding implements ViewBinding {
  /**
   * The dialog root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editEnvironmentMessage;

  /**
   * Text field for the environment name. The lookup casts it to TextInputEditText, so the view
   * under this ID must be one.
   */
  @NonNull
  public final TextInputEditText editEnvironmentNameInput;

  @NonNull
  public final TextInputLayout editEnvironmentNameLayout;

  private DialogEditEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editEnvironmentMessage,
      @NonNull TextInputEditText editEnvironmentNameInput,
      @NonNull TextInputLayout editEnvironmentNameLayout) {
    this.rootView = rootView;
    this.editEnvironmentMessage = editEnvironmentMessage;
    this.editEnvironmentNameInput = editEnvironmentNameInput;
    this.editEnvironmentNameLayout = editEnvironmentNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_edit_environment, parent, false);
    if (attachToParent) {
      // Only done on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEnvironmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Message text is checked first. If it is missing, id still holds
      // R.id.editEnvironmentMessage when the block is left.
      id = R.id.editEnvironmentMessage;
      TextView editEnvironmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (editEnvironmentMessage == null) {
        break missingId;
      }

      id = R.id.editEnvironmentNameInput;
      TextInputEditText editEnvironmentNameInput = ViewBindings.findChildViewById(rootView, id);
      if (editEnvironmentNameInput == null) {
        break missingId;
      }

      // The wrapping layout is checked last, after the input it contains has already been found by
      // its own ID.
      id = R.id.editEnvironmentNameLayout;
      TextInputLayout editEnvironmentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEnvironmentNameLayout == null) {
        break missingId;
      }

      // Every lookup passed. The cast assumes the layout root is a LinearLayout.
      return new DialogEditEnvironmentBinding((LinearLayout) rootView, editEnvironmentMessage,
          editEnvironmentNameInput, editEnvironmentNameLayout);
    }
    // For example com.ellelix.welcome:id/editEnvironmentNameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
