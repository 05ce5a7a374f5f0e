/*
 * Gives typed access to the views of the include_remote_control_effect_action_tile layout, whose
 * root is a CardView. inflate builds the view tree and hands its root to bind. bind looks up
 * fourteen child views by ID in a fixed order and constructs the binding only when all of them
 * exist; the first absent ID stops it with an exception naming that ID. Fields are final and set
 * once, so a binding keeps pointing at the views it found even if the tree changes later.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * As a ViewBinding, an instance can be handled through getRoot alone by code that does not know
 * this concrete type.
 */
public final class IncludeRemoteControlEffectActionTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconTextView deleteRemoteControlEffectIcon;

  /**
   * Each row layout and its title and value TextViews are found independently under the root, so
   * bind never checks that a title or value actually sits inside its row layout.
   */
  @NonNull
  public final ConstraintLayout effectRowOneLayout;

  @NonNull
  public final TextView effectRowOneTitle;

  @NonNull
  public final TextView effectRowOneValue;

  @NonNull
  public final ConstraintLayout effectRowThreeLayout;

  @NonNull
  public final TextView effectRowThreeTitle;

  @NonNull
  public final TextView effectRowThreeValue;

  @NonNull
  public final ConstraintLayout effectRowTwoLayout;

  @NonNull
  public final TextView effectRowTwoTitle;

  @NonNull
  public final TextView effectRowTwoValue;

  /**
   * Both separators are typed as plain View, so any view class carrying these IDs passes the
   * lookup.
   */
  @NonNull
  public final View effectSeparator;

  @NonNull
  public final View effectSeparator2;

  @NonNull
  public final TextView effectType;

  @NonNull
  public final View topBackground;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument.
   */
  private IncludeRemoteControlEffectActionTileBinding(@NonNull CardView rootView,
      @NonNull IconTextView deleteRemoteControlEffectIcon,
      @NonNull ConstraintLayout effectRowOneLayout, @NonNull TextView effectRowOneTitle,
      @NonNull TextView effectRowOneValue, @NonNull ConstraintLayout effectRowThreeLayout,
      @NonNull TextView effectRowThreeTitle, @NonNull TextView effectRowThreeValue,
      @NonNull ConstraintLayout effectRowTwoLayout, @NonNull TextView effectRowTwoTitle,
      @NonNull TextView effectRowTwoValue, @NonNull View effectSeparator,
      @NonNull View effectSeparator2, @NonNull TextView effectType, @NonNull View topBackground) {
    this.rootView = rootView;
    this.deleteRemoteControlEffectIcon = deleteRemoteControlEffectIcon;
    this.effectRowOneLayout = effectRowOneLayout;
    this.effectRowOneTitle = effectRowOneTitle;
    this.effectRowOneValue = effectRowOneValue;
    this.effectRowThreeLayout = effectRowThreeLayout;
    this.effectRowThreeTitle = effectRowThreeTitle;
    this.effectRowThreeValue = effectRowThreeValue;
    this.effectRowTwoLayout = effectRowTwoLayout;
    this.effectRowTwoTitle = effectRowTwoTitle;
    this.effectRowTwoValue = effectRowTwoValue;
    this.effectSeparator = effectSeparator;
    this.effectSeparator2 = effectSeparator2;
    this.effectType = effectType;
    this.topBackground = topBackground;
  }

  /**
   * Returns the CardView that bind checked and cast; it is the same object for the binding's whole
   * life.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRemoteControlEffectActionTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRemoteControlEffectActionTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the card itself instead of the parent,
    // while a non-null parent still shapes the layout params. Passing true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.include_remote_control_effect_action_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRemoteControlEffectActionTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.deleteRemoteControlEffectIcon;
      // The result is cast to the local's type at this assignment. A view with this ID that is not
      // an IconTextView therefore throws ClassCastException instead of the missing-view exception.
      IconTextView deleteRemoteControlEffectIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteRemoteControlEffectIcon == null) {
        break missingId;
      }

      id = R.id.effectRowOneLayout;
      ConstraintLayout effectRowOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowOneLayout == null) {
        break missingId;
      }

      id = R.id.effectRowOneTitle;
      TextView effectRowOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowOneTitle == null) {
        break missingId;
      }

      id = R.id.effectRowOneValue;
      TextView effectRowOneValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowOneValue == null) {
        break missingId;
      }

      id = R.id.effectRowThreeLayout;
      ConstraintLayout effectRowThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowThreeLayout == null) {
        break missingId;
      }

      id = R.id.effectRowThreeTitle;
      TextView effectRowThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowThreeTitle == null) {
        break missingId;
      }

      id = R.id.effectRowThreeValue;
      TextView effectRowThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowThreeValue == null) {
        break missingId;
      }

      id = R.id.effectRowTwoLayout;
      ConstraintLayout effectRowTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowTwoLayout == null) {
        break missingId;
      }

      id = R.id.effectRowTwoTitle;
      TextView effectRowTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowTwoTitle == null) {
        break missingId;
      }

      id = R.id.effectRowTwoValue;
      TextView effectRowTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowTwoValue == null) {
        break missingId;
      }

      id = R.id.effectSeparator;
      View effectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator == null) {
        break missingId;
      }

      id = R.id.effectSeparator2;
      View effectSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator2 == null) {
        break missingId;
      }

      id = R.id.effectType;
      TextView effectType = ViewBindings.findChildViewById(rootView, id);
      if (effectType == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException even
      // after all fourteen children were found.
      return new IncludeRemoteControlEffectActionTileBinding((CardView) rootView,
          deleteRemoteControlEffectIcon, effectRowOneLayout, effectRowOneTitle, effectRowOneValue,
          effectRowThreeLayout, effectRowThreeTitle, effectRowThreeValue, effectRowTwoLayout,
          effectRowTwoTitle, effectRowTwoValue, effectSeparator, effectSeparator2, effectType,
          topBackground);
    }
    // Only the first absent ID in lookup order is reported. With effectRowOneTitle and
    // topBackground both missing, the message names effectRowOneTitle, which getResourceName turns
    // into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
