package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * The type Item smart device binding.
 */
public final class ItemSmartDeviceBinding implements ViewBinding {
  /**
   * All six view fields are non-null once bind returns. layout is the same CardView object as the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconTextView deleteSmartDeviceIcon;

  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView smartDeviceErrorTitle;

  @NonNull
  public final ImageView smartDeviceIcon;

  @NonNull
  public final TextView smartDeviceName;

  @NonNull
  public final TextView smartDeviceTimeStamp;

  private ItemSmartDeviceBinding(@NonNull CardView rootView,
      @NonNull IconTextView deleteSmartDeviceIcon, @NonNull CardView layout,
      @NonNull TextView smartDeviceErrorTitle, @NonNull ImageView smartDeviceIcon,
      @NonNull TextView smartDeviceName, @NonNull TextView smartDeviceTimeStamp) {
    this.rootView = rootView;
    this.deleteSmartDeviceIcon = deleteSmartDeviceIcon;
    this.layout = layout;
    this.smartDeviceErrorTitle = smartDeviceErrorTitle;
    this.smartDeviceIcon = smartDeviceIcon;
    this.smartDeviceName = smartDeviceName;
    this.smartDeviceTimeStamp = smartDeviceTimeStamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item smart device binding.
   *
   * @param inflater the inflater
   * @return the item smart device binding
   */
  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item smart device binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item smart device binding
   */
  @NonNull
  public static ItemSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens solely through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_smart_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item smart device binding.
   *
   * @param rootView the root view
   * @return the item smart device binding
   */
  @NonNull
  public static ItemSmartDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so breaking out names the first absent view in field order.
    missingId: {
      id = R.id.deleteSmartDeviceIcon;
      IconTextView deleteSmartDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteSmartDeviceIcon == null) {
        break missingId;
      }

      // layout is the root itself, not a child, so it needs no lookup. The cast runs after the
      // first lookup: a non-CardView root with deleteSmartDeviceIcon present throws
      // ClassCastException before the remaining views are checked.
      CardView layout = (CardView) rootView;

      id = R.id.smartDeviceErrorTitle;
      TextView smartDeviceErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartDeviceErrorTitle == null) {
        break missingId;
      }

      id = R.id.smartDeviceIcon;
      ImageView smartDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (smartDeviceIcon == null) {
        break missingId;
      }

      id = R.id.smartDeviceName;
      TextView smartDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (smartDeviceName == null) {
        break missingId;
      }

      id = R.id.smartDeviceTimeStamp;
      TextView smartDeviceTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (smartDeviceTimeStamp == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object that was already cast for layout, so
      // this second cast cannot fail.
      return new ItemSmartDeviceBinding((CardView) rootView, deleteSmartDeviceIcon, layout,
          smartDeviceErrorTitle, smartDeviceIcon, smartDeviceName, smartDeviceTimeStamp);
    }
    // For example, a layout without smartDeviceTimeStamp produces a message naming
    // package:id/smartDeviceTimeStamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
