package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * The type Item sensor type binding.
 */
public final class ItemSensorTypeBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot() returns a CardView. Both child fields are non-null
   * after bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconTextView cardViewArrowIcon;

  @NonNull
  public final TextView cardViewTitle;

  private ItemSensorTypeBinding(@NonNull CardView rootView,
      @NonNull IconTextView cardViewArrowIcon, @NonNull TextView cardViewTitle) {
    this.rootView = rootView;
    this.cardViewArrowIcon = cardViewArrowIcon;
    this.cardViewTitle = cardViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item sensor type binding.
   *
   * @param inflater the inflater
   * @return the item sensor type binding
   */
  @NonNull
  public static ItemSensorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sensor type binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item sensor type binding
   */
  @NonNull
  public static ItemSensorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching happens only through the
    // addView below when requested.
    View root = inflater.inflate(R.layout.item_sensor_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sensor type binding.
   *
   * @param rootView the root view
   * @return the item sensor type binding
   */
  @NonNull
  public static ItemSensorTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id. A break therefore leaves id naming the first missing view,
    // checked in the order arrow icon, then title.
    missingId: {
      id = R.id.cardViewArrowIcon;
      IconTextView cardViewArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewArrowIcon == null) {
        break missingId;
      }

      id = R.id.cardViewTitle;
      TextView cardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a CardView.
      return new ItemSensorTypeBinding((CardView) rootView, cardViewArrowIcon, cardViewTitle);
    }
    // The error message carries a name like package:id/cardViewTitle rather than the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
