/*
 * Binds an automation action card and exposes five children as final fields: a progress bar, the
 * action's name, a remove icon, a background view and a title. inflate builds the card and passes
 * it to bind. bind resolves the children in a fixed order and returns the holder, or throws naming
 * the first id it could not find. No field is reassigned after construction.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemCoreAutomationActionBinding implements ViewBinding {
  /**
   * The root is held as a CardView, and getRoot returns that type directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar actionLoading;

  @NonNull
  public final TextView automationActionName;

  @NonNull
  public final IconTextView removeAutomationActionIcon;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView tryActionTitle;

  private ItemCoreAutomationActionBinding(@NonNull CardView rootView,
      @NonNull ProgressBar actionLoading, @NonNull TextView automationActionName,
      @NonNull IconTextView removeAutomationActionIcon, @NonNull View topBackground,
      @NonNull TextView tryActionTitle) {
    this.rootView = rootView;
    this.actionLoading = actionLoading;
    this.automationActionName = automationActionName;
    this.removeAutomationActionIcon = removeAutomationActionIcon;
    this.topBackground = topBackground;
    this.tryActionTitle = tryActionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoreAutomationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoreAutomationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the root from being
    // attached twice; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_core_automation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoreAutomationActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionLoading;
      // The typed assignment makes a view with this id but not a ProgressBar fail with
      // ClassCastException, not with the missing-view message.
      ProgressBar actionLoading = ViewBindings.findChildViewById(rootView, id);
      if (actionLoading == null) {
        break missingId;
      }

      id = R.id.automationActionName;
      TextView automationActionName = ViewBindings.findChildViewById(rootView, id);
      if (automationActionName == null) {
        break missingId;
      }

      id = R.id.removeAutomationActionIcon;
      IconTextView removeAutomationActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAutomationActionIcon == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tryActionTitle;
      TextView tryActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tryActionTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws even though every child was
      // found.
      return new ItemCoreAutomationActionBinding((CardView) rootView, actionLoading,
          automationActionName, removeAutomationActionIcon, topBackground, tryActionTitle);
    }
    // Lookups end at the first gap: if actionLoading and automationActionName resolve but
    // removeAutomationActionIcon does not, the message names removeAutomationActionIcon, and
    // topBackground and tryActionTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
