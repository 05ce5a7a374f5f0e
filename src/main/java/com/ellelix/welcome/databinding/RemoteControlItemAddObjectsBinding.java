/*
 * Gives typed access to the button and two text views of the remote_control_item_add_objects
 * layout. The inflate methods build that layout and pass its root to bind; bind looks up the three
 * ids in order and either returns a filled instance or throws. getRoot returns the
 * ConstraintLayout at the top of the layout.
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

public final class RemoteControlItemAddObjectsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView addMessage;

  @NonNull
  public final TextView addTitle;

  /**
   * Private, so bind, which runs only after all three lookups succeed, is the only way to create
   * an instance.
   */
  private RemoteControlItemAddObjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull TextView addMessage, @NonNull TextView addTitle) {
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
  public static RemoteControlItemAddObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlItemAddObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.remote_control_item_add_objects, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlItemAddObjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addButton;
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

      // Reached only when the button and both text views were found.
      return new RemoteControlItemAddObjectsBinding((ConstraintLayout) rootView, addButton,
          addMessage, addTitle);
    }
    // id holds the first id that failed; with addMessage and addTitle both absent, the error names
    // addMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
