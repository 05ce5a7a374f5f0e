/*
 * Wraps the icon layout: a ConstraintLayout root with an included action bar, exposed through its
 * binding, and a RecyclerView. Both inflate overloads pass the root to bind, which returns an
 * instance only if both children are found and otherwise throws, naming the missing id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class IconFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding iconActionBar;

  @NonNull
  public final RecyclerView iconList;

  private IconFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding iconActionBar, @NonNull RecyclerView iconList) {
    this.rootView = rootView;
    this.iconActionBar = iconActionBar;
    this.iconList = iconList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent only supplies its layout params.
    View root = inflater.inflate(R.layout.icon_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.iconActionBar;
      View iconActionBar = ViewBindings.findChildViewById(rootView, id);
      if (iconActionBar == null) {
        break missingId;
      }
      // Binding the include first means a view missing inside it fails before iconList is looked
      // up.
      IncludeActionBarBinding binding_iconActionBar = IncludeActionBarBinding.bind(iconActionBar);

      id = R.id.iconList;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type.
      return new IconFragmentBinding((ConstraintLayout) rootView, binding_iconActionBar, iconList);
    }
    // id holds the first id not found, either iconActionBar or iconList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
