/*
 * Binds the item_generic_tile layout, whose root is a CardView, to six children: a long-tap
 * indicator, a description text, an icon, a progress bar, a state icon and a title text. Callers
 * go through the inflate overloads, which inflate the layout and delegate to bind, or call bind on
 * a root they inflated themselves. bind looks up each child in a fixed order and builds the
 * binding only when all six are found. The first missing child ends the lookups with a
 * NullPointerException that names its id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;
import com.ellelix.welcome.presentation.utils.view.LongTapIndicator;

public final class ItemGenericTileBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LongTapIndicator longTapProgress;

  @NonNull
  public final TextView tileDescription;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final ProgressBar tileProgress;

  @NonNull
  public final IconTextView tileStateIcon;

  @NonNull
  public final TextView tileTitle;

  private ItemGenericTileBinding(@NonNull CardView rootView,
      @NonNull LongTapIndicator longTapProgress, @NonNull TextView tileDescription,
      @NonNull ImageView tileIcon, @NonNull ProgressBar tileProgress,
      @NonNull IconTextView tileStateIcon, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.longTapProgress = longTapProgress;
    this.tileDescription = tileDescription;
    this.tileIcon = tileIcon;
    this.tileProgress = tileProgress;
    this.tileStateIcon = tileStateIcon;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tile gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only gives the card layout parameters from that
    // container; addView attaches it afterwards when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_generic_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order longTapProgress, tileDescription, tileIcon, tileProgress,
      // tileStateIcon, tileTitle; a layout missing both tileIcon and tileTitle therefore reports
      // tileIcon.
      id = R.id.longTapProgress;
      LongTapIndicator longTapProgress = ViewBindings.findChildViewById(rootView, id);
      if (longTapProgress == null) {
        break missingId;
      }

      id = R.id.tileDescription;
      TextView tileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tileDescription == null) {
        break missingId;
      }

      id = R.id.tileIcon;
      ImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tileProgress;
      ProgressBar tileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tileProgress == null) {
        break missingId;
      }

      id = R.id.tileStateIcon;
      IconTextView tileStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileStateIcon == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      TextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // The cast needs the tile layout's root to be a CardView; a ConstraintLayout root here would
      // throw a ClassCastException.
      return new ItemGenericTileBinding((CardView) rootView, longTapProgress, tileDescription,
          tileIcon, tileProgress, tileStateIcon, tileTitle);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
