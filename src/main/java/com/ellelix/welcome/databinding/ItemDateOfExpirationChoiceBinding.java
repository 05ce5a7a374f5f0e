/*
 * Binds one choice row of an expiration-date list, exposing its image, name text and selection
 * icon as final fields. inflate hands the new root to bind. bind finds the three children in order
 * and builds the holder, or throws with the name of the first child it did not find.
 */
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

public final class ItemDateOfExpirationChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceIcon;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final IconTextView selectChoiceIcon;

  private ItemDateOfExpirationChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choiceIcon, @NonNull TextView choiceName,
      @NonNull IconTextView selectChoiceIcon) {
    this.rootView = rootView;
    this.choiceIcon = choiceIcon;
    this.choiceName = choiceName;
    this.selectChoiceIcon = selectChoiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateOfExpirationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateOfExpirationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; addView attaches the root when the flag
    // is true and then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_date_of_expiration_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateOfExpirationChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choiceIcon;
      // The result must be an ImageView, or the assignment throws ClassCastException.
      ImageView choiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.choiceName;
      TextView choiceName = ViewBindings.findChildViewById(rootView, id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.selectChoiceIcon;
      IconTextView selectChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectChoiceIcon == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a ConstraintLayout.
      return new ItemDateOfExpirationChoiceBinding((ConstraintLayout) rootView, choiceIcon,
          choiceName, selectChoiceIcon);
    }
    // If choiceIcon is present but choiceName is absent, id holds R.id.choiceName, and
    // selectChoiceIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
