/*
 * Binds the code entry layout, a title and a PinView, to typed fields. inflate builds the root and
 * passes it to bind. bind looks up the title, then the PinView, and throws a NullPointerException
 * naming the first one missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.ellelix.welcome.R;

/**
 * Both view fields are final and set only after bind has found them.
 */
public final class IncludeInsertCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insertCodeTitle;

  @NonNull
  public final PinView insertCodeWidget;

  private IncludeInsertCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insertCodeTitle, @NonNull PinView insertCodeWidget) {
    this.rootView = rootView;
    this.insertCodeTitle = insertCodeTitle;
    this.insertCodeWidget = insertCodeWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsertCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so that case needs a real
    // parent.
    View root = inflater.inflate(R.layout.include_insert_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInsertCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.insertCodeTitle;
      TextView insertCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertCodeTitle == null) {
        break missingId;
      }

      id = R.id.insertCodeWidget;
      PinView insertCodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (insertCodeWidget == null) {
        break missingId;
      }

      return new IncludeInsertCodeBinding((ConstraintLayout) rootView, insertCodeTitle,
          insertCodeWidget);
    }
    // For example, a layout without the pin widget leaves id as R.id.insertCodeWidget, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
