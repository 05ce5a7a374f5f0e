/*
 * Binds the item_remote_control_functions card. The card shows a function type header with a
 * delete icon and three rows, each pairing a label with a description inside its own
 * ConstraintLayout, plus two separators and a top background view. bind resolves fourteen children
 * by id in the same order as the fields and builds the binding only when all of them are present;
 * otherwise it throws with the name of the first missing id. Callers address each row through its
 * layout, label and description fields.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemRemoteControlFunctionsBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns the same type, so callers get CardView methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconTextView deleteFunctionIcon;

  @NonNull
  public final TextView functionType;

  @NonNull
  public final TextView row1Description;

  @NonNull
  public final TextView row1Label;

  /**
   * The container of row 1. Its label and description are looked up from the card root, not from
   * this layout, so they are found anywhere under the card.
   */
  @NonNull
  public final ConstraintLayout row1Layout;

  @NonNull
  public final TextView row2Description;

  @NonNull
  public final TextView row2Label;

  @NonNull
  public final ConstraintLayout row2Layout;

  @NonNull
  public final TextView row3Description;

  @NonNull
  public final TextView row3Label;

  @NonNull
  public final ConstraintLayout row3Layout;

  /**
   * The separators and topBackground are plain View fields, and bind only checks that they exist.
   * Any View subclass carrying these ids is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View topBackground;

  private ItemRemoteControlFunctionsBinding(@NonNull CardView rootView,
      @NonNull IconTextView deleteFunctionIcon, @NonNull TextView functionType,
      @NonNull TextView row1Description, @NonNull TextView row1Label,
      @NonNull ConstraintLayout row1Layout, @NonNull TextView row2Description,
      @NonNull TextView row2Label, @NonNull ConstraintLayout row2Layout,
      @NonNull TextView row3Description, @NonNull TextView row3Label,
      @NonNull ConstraintLayout row3Layout, @NonNull View separator, @NonNull View separator2,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.deleteFunctionIcon = deleteFunctionIcon;
    this.functionType = functionType;
    this.row1Description = row1Description;
    this.row1Label = row1Label;
    this.row1Layout = row1Layout;
    this.row2Description = row2Description;
    this.row2Label = row2Label;
    this.row2Layout = row2Layout;
    this.row3Description = row3Description;
    this.row3Label = row3Label;
    this.row3Layout = row3Layout;
    this.separator = separator;
    this.separator2 = separator2;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remote_control_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlFunctionsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.deleteFunctionIcon;
      IconTextView deleteFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteFunctionIcon == null) {
        break missingId;
      }

      id = R.id.functionType;
      TextView functionType = ViewBindings.findChildViewById(rootView, id);
      if (functionType == null) {
        break missingId;
      }

      // The constant must match the XML id exactly, which uses underscores (row_1_description).
      // The field row1Description differs from it only in form.
      id = R.id.row_1_description;
      TextView row1Description = ViewBindings.findChildViewById(rootView, id);
      if (row1Description == null) {
        break missingId;
      }

      id = R.id.row_1_label;
      TextView row1Label = ViewBindings.findChildViewById(rootView, id);
      if (row1Label == null) {
        break missingId;
      }

      id = R.id.row_1_layout;
      ConstraintLayout row1Layout = ViewBindings.findChildViewById(rootView, id);
      if (row1Layout == null) {
        break missingId;
      }

      id = R.id.row_2_description;
      TextView row2Description = ViewBindings.findChildViewById(rootView, id);
      if (row2Description == null) {
        break missingId;
      }

      id = R.id.row_2_label;
      TextView row2Label = ViewBindings.findChildViewById(rootView, id);
      if (row2Label == null) {
        break missingId;
      }

      id = R.id.row_2_layout;
      ConstraintLayout row2Layout = ViewBindings.findChildViewById(rootView, id);
      if (row2Layout == null) {
        break missingId;
      }

      id = R.id.row_3_description;
      TextView row3Description = ViewBindings.findChildViewById(rootView, id);
      if (row3Description == null) {
        break missingId;
      }

      id = R.id.row_3_label;
      TextView row3Label = ViewBindings.findChildViewById(rootView, id);
      if (row3Label == null) {
        break missingId;
      }

      id = R.id.row_3_layout;
      ConstraintLayout row3Layout = ViewBindings.findChildViewById(rootView, id);
      if (row3Layout == null) {
        break missingId;
      }

      // separator and separator2 are checked independently. A layout that keeps only one of them
      // fails here, or at the next check, with the id of the absent one.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The argument order must match the
      // constructor's parameters, where the TextView label and description arguments of each row
      // share a type and could be swapped without a compile error.
      return new ItemRemoteControlFunctionsBinding((CardView) rootView, deleteFunctionIcon,
          functionType, row1Description, row1Label, row1Layout, row2Description, row2Label,
          row2Layout, row3Description, row3Label, row3Layout, separator, separator2, topBackground);
    }
    // For example, if row 2 lacks its label and row 3 also lacks its description, row_2_label is
    // reported because it is checked before row_3_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
