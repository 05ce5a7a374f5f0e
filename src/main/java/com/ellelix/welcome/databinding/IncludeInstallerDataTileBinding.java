/*
 * Wraps the card inflated from include_installer_data_tile and keeps references to its children: a
 * delete icon, a type label, a top background, eight rows that each pair a layout with a title and
 * a value text, and seven separators. The two inflate methods always end by handing the new root
 * to bind, which can also be called on a root inflated elsewhere. bind looks each child up by id
 * in a fixed order. It stops at the first child it cannot find and throws with that id's resource
 * name. Only after all 34 lookups succeed is the root cast to CardView and the binding built.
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

public final class IncludeInstallerDataTileBinding implements ViewBinding {
  /**
   * Private and typed as CardView, so getRoot can return the card without a cast. bind sets it by
   * casting the passed root, which throws ClassCastException if the layout's root is some other
   * view type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first in bind, so a layout missing this id fails before any other child is checked.
   */
  @NonNull
  public final IconTextView deleteIcon;

  /**
   * The row fields run alphabetically by row word (Eight, Five, Four, One, Seven, Six, Three,
   * Two), not by number. The constructor and bind use that same order. The constructor parameters
   * and the arguments passed in bind must stay in matching positions, because the call is
   * positional and most neighbouring parameters share a type, so a swap would still compile.
   */
  @NonNull
  public final ConstraintLayout effectRowEightLayout;

  @NonNull
  public final TextView effectRowEightTitle;

  @NonNull
  public final TextView effectRowEightValue;

  @NonNull
  public final ConstraintLayout effectRowFiveLayout;

  @NonNull
  public final TextView effectRowFiveTitle;

  @NonNull
  public final TextView effectRowFiveValue;

  @NonNull
  public final ConstraintLayout effectRowFourLayout;

  @NonNull
  public final TextView effectRowFourTitle;

  @NonNull
  public final TextView effectRowFourValue;

  @NonNull
  public final ConstraintLayout effectRowOneLayout;

  @NonNull
  public final TextView effectRowOneTitle;

  @NonNull
  public final TextView effectRowOneValue;

  @NonNull
  public final ConstraintLayout effectRowSevenLayout;

  @NonNull
  public final TextView effectRowSevenTitle;

  @NonNull
  public final TextView effectRowSevenValue;

  @NonNull
  public final ConstraintLayout effectRowSixLayout;

  @NonNull
  public final TextView effectRowSixTitle;

  @NonNull
  public final TextView effectRowSixValue;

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
   * Separators are typed as plain View, so bind only requires some view with this id to exist,
   * whatever its class.
   */
  @NonNull
  public final View effectSeparator;

  @NonNull
  public final View effectSeparator2;

  @NonNull
  public final View effectSeparator3;

  @NonNull
  public final View effectSeparator4;

  @NonNull
  public final View effectSeparator5;

  @NonNull
  public final View effectSeparator6;

  @NonNull
  public final View effectSeparator7;

  @NonNull
  public final TextView effectType;

  /**
   * Typed as plain View like the separators, so only its id is checked, not its class.
   */
  @NonNull
  public final View topBackground;

  /**
   * Private, so the only way to get an instance is through bind. It stores the references as given
   * without checking them, relying on bind having already rejected every null.
   */
  private IncludeInstallerDataTileBinding(@NonNull CardView rootView,
      @NonNull IconTextView deleteIcon, @NonNull ConstraintLayout effectRowEightLayout,
      @NonNull TextView effectRowEightTitle, @NonNull TextView effectRowEightValue,
      @NonNull ConstraintLayout effectRowFiveLayout, @NonNull TextView effectRowFiveTitle,
      @NonNull TextView effectRowFiveValue, @NonNull ConstraintLayout effectRowFourLayout,
      @NonNull TextView effectRowFourTitle, @NonNull TextView effectRowFourValue,
      @NonNull ConstraintLayout effectRowOneLayout, @NonNull TextView effectRowOneTitle,
      @NonNull TextView effectRowOneValue, @NonNull ConstraintLayout effectRowSevenLayout,
      @NonNull TextView effectRowSevenTitle, @NonNull TextView effectRowSevenValue,
      @NonNull ConstraintLayout effectRowSixLayout, @NonNull TextView effectRowSixTitle,
      @NonNull TextView effectRowSixValue, @NonNull ConstraintLayout effectRowThreeLayout,
      @NonNull TextView effectRowThreeTitle, @NonNull TextView effectRowThreeValue,
      @NonNull ConstraintLayout effectRowTwoLayout, @NonNull TextView effectRowTwoTitle,
      @NonNull TextView effectRowTwoValue, @NonNull View effectSeparator,
      @NonNull View effectSeparator2, @NonNull View effectSeparator3, @NonNull View effectSeparator4,
      @NonNull View effectSeparator5, @NonNull View effectSeparator6, @NonNull View effectSeparator7,
      @NonNull TextView effectType, @NonNull View topBackground) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.effectRowEightLayout = effectRowEightLayout;
    this.effectRowEightTitle = effectRowEightTitle;
    this.effectRowEightValue = effectRowEightValue;
    this.effectRowFiveLayout = effectRowFiveLayout;
    this.effectRowFiveTitle = effectRowFiveTitle;
    this.effectRowFiveValue = effectRowFiveValue;
    this.effectRowFourLayout = effectRowFourLayout;
    this.effectRowFourTitle = effectRowFourTitle;
    this.effectRowFourValue = effectRowFourValue;
    this.effectRowOneLayout = effectRowOneLayout;
    this.effectRowOneTitle = effectRowOneTitle;
    this.effectRowOneValue = effectRowOneValue;
    this.effectRowSevenLayout = effectRowSevenLayout;
    this.effectRowSevenTitle = effectRowSevenTitle;
    this.effectRowSevenValue = effectRowSevenValue;
    this.effectRowSixLayout = effectRowSixLayout;
    this.effectRowSixTitle = effectRowSixTitle;
    this.effectRowSixValue = effectRowSixValue;
    this.effectRowThreeLayout = effectRowThreeLayout;
    this.effectRowThreeTitle = effectRowThreeTitle;
    this.effectRowThreeValue = effectRowThreeValue;
    this.effectRowTwoLayout = effectRowTwoLayout;
    this.effectRowTwoTitle = effectRowTwoTitle;
    this.effectRowTwoValue = effectRowTwoValue;
    this.effectSeparator = effectSeparator;
    this.effectSeparator2 = effectSeparator2;
    this.effectSeparator3 = effectSeparator3;
    this.effectSeparator4 = effectSeparator4;
    this.effectSeparator5 = effectSeparator5;
    this.effectSeparator6 = effectSeparator6;
    this.effectSeparator7 = effectSeparator7;
    this.effectType = effectType;
    this.topBackground = topBackground;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers can use card
   * methods on the root directly.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to build layout params from. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeInstallerDataTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. Passing true with a null parent makes
   * parent.addView throw NullPointerException after inflation.
   */
  @NonNull
  public static IncludeInstallerDataTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the card itself rather
    // than parent, which bind needs. parent still supplies the layout params for root.
    View root = inflater.inflate(R.layout.include_installer_data_tile, parent, false);
    if (attachToParent) {
      // addView(View) keeps the layout params root got from parent during inflation. This runs
      // before bind, so the bound views are already in parent's hierarchy when the binding is
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInstallerDataTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // and the code after the block reports that id. Falling through the end is impossible, since
    // the block ends in a return.
    missingId: {
      // Set before every lookup. A new child added here must assign id first, or a miss on it
      // would report the previous child's name.
      id = R.id.deleteIcon;
      // findChildViewById is generic and the cast to the declared type happens at this assignment.
      // A view with this id but of another class therefore throws ClassCastException here instead
      // of being reported as missing.
      IconTextView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Rows are checked as layout, title, value, one row at a time, in the same alphabetical row
      // order as the fields.
      id = R.id.effectRowEightLayout;
      ConstraintLayout effectRowEightLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowEightLayout == null) {
        break missingId;
      }

      id = R.id.effectRowEightTitle;
      TextView effectRowEightTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowEightTitle == null) {
        break missingId;
      }

      id = R.id.effectRowEightValue;
      TextView effectRowEightValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowEightValue == null) {
        break missingId;
      }

      id = R.id.effectRowFiveLayout;
      ConstraintLayout effectRowFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFiveLayout == null) {
        break missingId;
      }

      id = R.id.effectRowFiveTitle;
      TextView effectRowFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFiveTitle == null) {
        break missingId;
      }

      id = R.id.effectRowFiveValue;
      TextView effectRowFiveValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFiveValue == null) {
        break missingId;
      }

      id = R.id.effectRowFourLayout;
      ConstraintLayout effectRowFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFourLayout == null) {
        break missingId;
      }

      id = R.id.effectRowFourTitle;
      TextView effectRowFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFourTitle == null) {
        break missingId;
      }

      id = R.id.effectRowFourValue;
      TextView effectRowFourValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowFourValue == null) {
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

      id = R.id.effectRowSevenLayout;
      ConstraintLayout effectRowSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSevenLayout == null) {
        break missingId;
      }

      id = R.id.effectRowSevenTitle;
      TextView effectRowSevenTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSevenTitle == null) {
        break missingId;
      }

      id = R.id.effectRowSevenValue;
      TextView effectRowSevenValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSevenValue == null) {
        break missingId;
      }

      id = R.id.effectRowSixLayout;
      ConstraintLayout effectRowSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSixLayout == null) {
        break missingId;
      }

      id = R.id.effectRowSixTitle;
      TextView effectRowSixTitle = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSixTitle == null) {
        break missingId;
      }

      id = R.id.effectRowSixValue;
      TextView effectRowSixValue = ViewBindings.findChildViewById(rootView, id);
      if (effectRowSixValue == null) {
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

      id = R.id.effectSeparator3;
      View effectSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator3 == null) {
        break missingId;
      }

      id = R.id.effectSeparator4;
      View effectSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator4 == null) {
        break missingId;
      }

      id = R.id.effectSeparator5;
      View effectSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator5 == null) {
        break missingId;
      }

      id = R.id.effectSeparator6;
      View effectSeparator6 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator6 == null) {
        break missingId;
      }

      id = R.id.effectSeparator7;
      View effectSeparator7 = ViewBindings.findChildViewById(rootView, id);
      if (effectSeparator7 == null) {
        break missingId;
      }

      // effectType is a TextView, so unlike the View-typed separators before it, a view with this
      // id that is not a TextView throws ClassCastException at this assignment.
      id = R.id.effectType;
      TextView effectType = ViewBindings.findChildViewById(rootView, id);
      if (effectType == null) {
        break missingId;
      }

      // Last lookup: a layout that lacks only topBackground gets through all 33 earlier checks
      // before failing here.
      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. The CardView cast is done last, so a
      // wrong root type surfaces as ClassCastException rather than as a missing id.
      return new IncludeInstallerDataTileBinding((CardView) rootView, deleteIcon,
          effectRowEightLayout, effectRowEightTitle, effectRowEightValue, effectRowFiveLayout,
          effectRowFiveTitle, effectRowFiveValue, effectRowFourLayout, effectRowFourTitle,
          effectRowFourValue, effectRowOneLayout, effectRowOneTitle, effectRowOneValue,
          effectRowSevenLayout, effectRowSevenTitle, effectRowSevenValue, effectRowSixLayout,
          effectRowSixTitle, effectRowSixValue, effectRowThreeLayout, effectRowThreeTitle,
          effectRowThreeValue, effectRowTwoLayout, effectRowTwoTitle, effectRowTwoValue,
          effectSeparator, effectSeparator2, effectSeparator3, effectSeparator4, effectSeparator5,
          effectSeparator6, effectSeparator7, effectType, topBackground);
    }
    // Reached only by break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view instead of printing a number. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message ends with that resource name, whichever
    // child was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
