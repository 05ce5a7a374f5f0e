/*
 * Holds typed references to the item_add_objects layout: a Button and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves addButton, addMessage
 * and addTitle in that order. It constructs the instance only when all three are found, and
 * otherwise throws a NullPointerException carrying the first missing id's resource name.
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

public final class ItemAddObjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView addMessage;

  @NonNull
  public final TextView addTitle;

  private ItemAddObjectsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addButton,
      @NonNull TextView addMessage, @NonNull TextView addTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addMessage = addMessage;
    this.addTitle = addTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout params. Attaching is left to the
    // check below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_add_objects, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddObjectsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.addButton;
      // findChildViewById returns null rather than throwing when the id is not found, which is
      // what lets the break below report it.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addMessage;
      TextView addMessage = ViewBindings.findChildViewById(rootView, id);
      if (addMessage == null) {
        break missingId;
      }

      id = R.id.addTitle;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      return new ItemAddObjectsBinding((ConstraintLayout) rootView, addButton, addMessage,
          addTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
