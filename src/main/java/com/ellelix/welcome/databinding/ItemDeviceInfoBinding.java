/*
 * Binds a device information row holding a title and a details text view as final fields. Both
 * inflate overloads end in bind. bind finds the two children, details first, and builds the
 * holder, or throws naming the one it could not find.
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

import com.ellelix.welcome.R;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemInfoDetails;

  @NonNull
  public final TextView itemInfoTitle;

  private ItemDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemInfoDetails, @NonNull TextView itemInfoTitle) {
    this.rootView = rootView;
    this.itemInfoDetails = itemInfoDetails;
    this.itemInfoTitle = itemInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens in addView and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids item_infoDetails and item_infoTitle mix an underscore with camel case, and the
      // field names differ from them.
      id = R.id.item_infoDetails;
      TextView itemInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoDetails == null) {
        break missingId;
      }

      id = R.id.item_infoTitle;
      TextView itemInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a ConstraintLayout.
      return new ItemDeviceInfoBinding((ConstraintLayout) rootView, itemInfoDetails, itemInfoTitle);
    }
    // Details is checked first, so if both views are missing, only item_infoDetails is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
