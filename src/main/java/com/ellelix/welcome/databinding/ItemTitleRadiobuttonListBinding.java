package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * The type Item title radiobutton list binding.
 */
public final class ItemTitleRadiobuttonListBinding implements ViewBinding {
  /**
   * imageView, itemName and itemSelectButton are all non-null and fixed once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final IconTextView itemSelectButton;

  private ItemTitleRadiobuttonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView itemName,
      @NonNull IconTextView itemSelectButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemName = itemName;
    this.itemSelectButton = itemSelectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item title radiobutton list binding.
   *
   * @param inflater the inflater
   * @return the item title radiobutton list binding
   */
  @NonNull
  public static ItemTitleRadiobuttonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item title radiobutton list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item title radiobutton list binding
   */
  @NonNull
  public static ItemTitleRadiobuttonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while deferring attachment to the
    // addView below.
    View root = inflater.inflate(R.layout.item_title_radiobutton_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item title radiobutton list binding.
   *
   * @param rootView the root view
   * @return the item title radiobutton list binding
   */
  @NonNull
  public static ItemTitleRadiobuttonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run imageView, itemName, itemSelectButton. id keeps the current one, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemSelectButton;
      IconTextView itemSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectButton == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemTitleRadiobuttonListBinding((ConstraintLayout) rootView, imageView, itemName,
          itemSelectButton);
    }
    // The message names the resource, for example package:id/itemSelectButton, instead of the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
