/*
 * Binds the item_address layout, whose root is itself a TextView, so bind needs no child lookup
 * and simply casts the given view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellelix.welcome.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemAddressText;

  private ItemAddressBinding(@NonNull TextView rootView, @NonNull TextView itemAddressText) {
    this.rootView = rootView;
    this.itemAddressText = itemAddressText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and itemAddressText are the same TextView object, and a root of any other type
    // throws ClassCastException here.
    TextView itemAddressText = (TextView) rootView;

    return new ItemAddressBinding((TextView) rootView, itemAddressText);
  }
}
