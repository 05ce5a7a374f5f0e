/*
 * Wraps an inflated layout whose only required child is an include, exposing that include through
 * its own binding rather than as a plain view. bind finds the include's root among the rootView's
 * descendants, passes it to RemoteControlItemAddObjectsBinding.bind, and throws naming the id if
 * the include is absent.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RemoteControlAndActionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, so the include's children are reached through this field rather than
   * by lookups on this root.
   */
  @NonNull
  public final RemoteControlItemAddObjectsBinding addRemoteControlEntities;

  private RemoteControlAndActionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteControlItemAddObjectsBinding addRemoteControlEntities) {
    this.rootView = rootView;
    this.addRemoteControlEntities = addRemoteControlEntities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlAndActionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlAndActionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout parameters only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remote_control_and_action_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlAndActionListLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A single lookup: id is set before it so that a missing include is reported by name.
    missingId: {
      id = R.id.addRemoteControlEntities;
      View addRemoteControlEntities = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlEntities == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates from here unchanged, before this binding is
      // constructed.
      RemoteControlItemAddObjectsBinding binding_addRemoteControlEntities = RemoteControlItemAddObjectsBinding.bind(addRemoteControlEntities);

      // Requires the root to be a ConstraintLayout; any other root type fails at this cast.
      return new RemoteControlAndActionListLayoutBinding((ConstraintLayout) rootView,
          binding_addRemoteControlEntities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
