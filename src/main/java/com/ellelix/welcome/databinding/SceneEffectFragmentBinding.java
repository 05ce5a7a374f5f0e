/*
 * Binds the scene_effect_fragment layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the tree, and bind resolves five children in a fixed order: the action bar, the list,
 * the navigator, the shadow and the title. The two included layouts, the action bar and the
 * navigator, are stored as their own binding objects rather than as views. The first child that is
 * missing stops bind with a NullPointerException naming its id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SceneEffectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the navigator field hold nested bindings, so the include's children are reached
   * as sceneEffectActionBar's or sceneEffectNavigator's fields.
   */
  @NonNull
  public final IncludeActionBarBinding sceneEffectActionBar;

  @NonNull
  public final RecyclerView sceneEffectList;

  @NonNull
  public final IncludeNavigatorBinding sceneEffectNavigator;

  /**
   * Typed as a plain View because nothing beyond the base View type is needed from it.
   */
  @NonNull
  public final View sceneEffectNavigatorShadow;

  @NonNull
  public final TextView sceneEffectTitle;

  private SceneEffectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding sceneEffectActionBar,
      @NonNull RecyclerView sceneEffectList, @NonNull IncludeNavigatorBinding sceneEffectNavigator,
      @NonNull View sceneEffectNavigatorShadow, @NonNull TextView sceneEffectTitle) {
    this.rootView = rootView;
    this.sceneEffectActionBar = sceneEffectActionBar;
    this.sceneEffectList = sceneEffectList;
    this.sceneEffectNavigator = sceneEffectNavigator;
    this.sceneEffectNavigatorShadow = sceneEffectNavigatorShadow;
    this.sceneEffectTitle = sceneEffectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container, so the root is returned unattached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent, if given, only shapes
    // the root's layout params here.
    View root = inflater.inflate(R.layout.scene_effect_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneEffectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null leaves through the break with id set to
    // that view. If the list and everything before it exist but the navigator does not, the
    // message names sceneEffectNavigator.
    missingId: {
      id = R.id.sceneEffectActionBar;
      View sceneEffectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sceneEffectActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_sceneEffectActionBar = IncludeActionBarBinding.bind(sceneEffectActionBar);

      id = R.id.sceneEffectList;
      RecyclerView sceneEffectList = ViewBindings.findChildViewById(rootView, id);
      if (sceneEffectList == null) {
        break missingId;
      }

      id = R.id.sceneEffectNavigator;
      View sceneEffectNavigator = ViewBindings.findChildViewById(rootView, id);
      if (sceneEffectNavigator == null) {
        break missingId;
      }
      // The navigator include is wrapped before the shadow lookup, so the shadow is only searched
      // for once both includes are bound.
      IncludeNavigatorBinding binding_sceneEffectNavigator = IncludeNavigatorBinding.bind(sceneEffectNavigator);

      id = R.id.sceneEffectNavigatorShadow;
      View sceneEffectNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (sceneEffectNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.sceneEffectTitle;
      TextView sceneEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneEffectTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new SceneEffectFragmentBinding((RelativeLayout) rootView,
          binding_sceneEffectActionBar, sceneEffectList, binding_sceneEffectNavigator,
          sceneEffectNavigatorShadow, sceneEffectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
