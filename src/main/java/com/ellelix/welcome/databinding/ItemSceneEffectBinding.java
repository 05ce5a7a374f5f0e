/*
 * Binds the scene icon image, scene name text and select icon of the item_scene_effect layout to
 * final fields. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up the three children in a set order and constructs the object when all are present. Otherwise
 * it throws, naming the first id it failed to find.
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

public final class ItemSceneEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sceneIcon;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final IconTextView selectScenarioIcon;

  /**
   * The constructor is private, so bind's lookups are the only source of the fields, which keeps
   * them non-null.
   */
  private ItemSceneEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sceneIcon, @NonNull TextView sceneName,
      @NonNull IconTextView selectScenarioIcon) {
    this.rootView = rootView;
    this.sceneIcon = sceneIcon;
    this.sceneName = sceneName;
    this.selectScenarioIcon = selectScenarioIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. attachToParent set to true calls
    // addView on it below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_scene_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEffectBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // A break from any of the three checks skips the return and reaches the throw with id naming
    // the absent child.
    missingId: {
      id = R.id.sceneIcon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.sceneName;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      // selectScenarioIcon is requested as an IconTextView. A plain view with this id fails with
      // ClassCastException, not the missing-view error.
      id = R.id.selectScenarioIcon;
      IconTextView selectScenarioIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectScenarioIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be that class.
      return new ItemSceneEffectBinding((ConstraintLayout) rootView, sceneIcon, sceneName,
          selectScenarioIcon);
    }
    // For example, if only sceneName is absent, id is R.id.sceneName and the message ends with
    // id/sceneName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
