/*
 * Binds the item_remote_control_button_add_function layout: a button name label, an input text,
 * buttons for adding an action and a function, a RecyclerView for the function list, and an
 * included effect-action tile with its own nested binding. bind resolves the plain children first,
 * then hands the tile's root view to IncludeRemoteControlEffectActionTileBinding.bind. A tile
 * missing entirely reports this layout's id, while anything thrown by the nested bind propagates
 * out of this one unchanged. Callers reach the tile's inner views through remoteControlTileLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemRemoteControlButtonAddFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final Button remoteControlAddActionButton;

  @NonNull
  public final Button remoteControlAddFunctionButton;

  @NonNull
  public final RecyclerView remoteControlButtonFunctionList;

  @NonNull
  public final TextView remoteControlInput;

  /**
   * A nested binding rather than a View. Its root is the view found under the
   * remoteControlTileLayout id, and the included tile's own views are reached through this object.
   */
  @NonNull
  public final IncludeRemoteControlEffectActionTileBinding remoteControlTileLayout;

  private ItemRemoteControlButtonAddFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonName, @NonNull Button remoteControlAddActionButton,
      @NonNull Button remoteControlAddFunctionButton,
      @NonNull RecyclerView remoteControlButtonFunctionList, @NonNull TextView remoteControlInput,
      @NonNull IncludeRemoteControlEffectActionTileBinding remoteControlTileLayout) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.remoteControlAddActionButton = remoteControlAddActionButton;
    this.remoteControlAddFunctionButton = remoteControlAddFunctionButton;
    this.remoteControlButtonFunctionList = remoteControlButtonFunctionList;
    this.remoteControlInput = remoteControlInput;
    this.remoteControlTileLayout = remoteControlTileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlButtonAddFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlButtonAddFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add is done below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_remote_control_button_add_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlButtonAddFunctionBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.buttonName;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.remoteControlAddActionButton;
      Button remoteControlAddActionButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlAddActionButton == null) {
        break missingId;
      }

      id = R.id.remoteControlAddFunctionButton;
      Button remoteControlAddFunctionButton = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlAddFunctionButton == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonFunctionList;
      // The RecyclerView is only located here. This class sets neither its adapter nor its layout
      // manager, so the caller has to supply both.
      RecyclerView remoteControlButtonFunctionList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonFunctionList == null) {
        break missingId;
      }

      id = R.id.remoteControlInput;
      TextView remoteControlInput = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlInput == null) {
        break missingId;
      }

      id = R.id.remoteControlTileLayout;
      // Fetched as a plain View because only its presence under this id is checked here. The typed
      // views inside it are resolved by the nested bind on the next line.
      View remoteControlTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlTileLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It comes
      // after every sibling lookup, so it is reached only when all of those views were found.
      IncludeRemoteControlEffectActionTileBinding binding_remoteControlTileLayout = IncludeRemoteControlEffectActionTileBinding.bind(remoteControlTileLayout);

      return new ItemRemoteControlButtonAddFunctionBinding((ConstraintLayout) rootView, buttonName,
          remoteControlAddActionButton, remoteControlAddFunctionButton,
          remoteControlButtonFunctionList, remoteControlInput, binding_remoteControlTileLayout);
    }
    // If the tile's root is the only absent view, id still holds the remoteControlTileLayout id
    // here. The message then names the include rather than a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
