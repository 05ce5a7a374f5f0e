/*
 * Wraps the item_navigator_step layout, which exposes no child views, so the binding only holds
 * its root View. inflate creates the view and passes it to bind, which checks the root for null
 * and wraps it.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellelix.welcome.R;

public final class ItemNavigatorStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemNavigatorStepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigatorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the step view itself, which becomes the
    // binding's root.
    View root = inflater.inflate(R.layout.item_navigator_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigatorStepBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and with no child lookups nothing else
    // would dereference rootView. This explicit check makes a null root fail at once instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNavigatorStepBinding(rootView);
  }
}
