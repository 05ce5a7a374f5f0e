/*
 * Binds the item_remote_control_scenario layout to three typed fields: scenario image, select icon
 * and title. inflate builds the view tree, optionally adds it to a parent, and delegates to bind.
 * bind walks the three ids in order and stops at the first that yields no view. In that case it
 * throws with that id's resource name; otherwise it wraps the ConstraintLayout root and the found
 * children.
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

public final class ItemRemoteControlScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scenarioImage;

  @NonNull
  public final IconTextView scenarioSelectIcon;

  @NonNull
  public final TextView scenarioTitle;

  private ItemRemoteControlScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scenarioImage, @NonNull IconTextView scenarioSelectIcon,
      @NonNull TextView scenarioTitle) {
    this.rootView = rootView;
    this.scenarioImage = scenarioImage;
    this.scenarioSelectIcon = scenarioSelectIcon;
    this.scenarioTitle = scenarioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout parameters; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root. Actual attachment happens
    // in the check below.
    View root = inflater.inflate(R.layout.item_remote_control_scenario, parent, false);
    if (attachToParent) {
      // parent.addView is called directly, so true here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlScenarioBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The labeled block gives one exit for all three failure cases. Each break lands on the error
    // path with id set to the lookup that failed, which is why id is declared outside the block.
    missingId: {
      id = R.id.scenarioImage;
      ImageView scenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioImage == null) {
        break missingId;
      }

      id = R.id.scenarioSelectIcon;
      IconTextView scenarioSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenarioSelectIcon == null) {
        break missingId;
      }

      id = R.id.scenarioTitle;
      TextView scenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must match the layout's root element, or
      // ClassCastException is thrown here.
      return new ItemRemoteControlScenarioBinding((ConstraintLayout) rootView, scenarioImage,
          scenarioSelectIcon, scenarioTitle);
    }
    // For example, if the select icon is absent, id is R.id.scenarioSelectIcon and the message
    // ends with id/scenarioSelectIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
