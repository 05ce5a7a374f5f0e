/*
 * Binds the invitation code success layout: two ImageViews, a title and a message TextView, a
 * shadow view, and the nested navigator and action bar, each as a typed field. Inflate builds the
 * tree and passes the root to bind. Bind checks the views in a fixed order, wraps the two nested
 * layouts in their binding classes, and throws a NullPointerException naming the first absent id.
 * Only after all checks does it call the private constructor, so no field is null.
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

public final class InvitationCodeSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView homeRoundBackground;

  @NonNull
  public final TextView invitationCodeSuccessTitle;

  /**
   * Navigator and action bar are held as binding objects, so their inner views are reached through
   * these fields rather than by id from the root.
   */
  @NonNull
  public final IncludeNavigatorBinding settingsInvitationCodeSuccessNavigator;

  @NonNull
  public final View settingsInvitationCodeSuccessNavigatorShadow;

  @NonNull
  public final IncludeActionBarBinding settingsInvitationSuccessCodeActionBar;

  @NonNull
  public final TextView successCodeMessage;

  /**
   * Private; called only from bind once every argument has passed its null check.
   */
  private InvitationCodeSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeIcon, @NonNull ImageView homeRoundBackground,
      @NonNull TextView invitationCodeSuccessTitle,
      @NonNull IncludeNavigatorBinding settingsInvitationCodeSuccessNavigator,
      @NonNull View settingsInvitationCodeSuccessNavigatorShadow,
      @NonNull IncludeActionBarBinding settingsInvitationSuccessCodeActionBar,
      @NonNull TextView successCodeMessage) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.homeRoundBackground = homeRoundBackground;
    this.invitationCodeSuccessTitle = invitationCodeSuccessTitle;
    this.settingsInvitationCodeSuccessNavigator = settingsInvitationCodeSuccessNavigator;
    this.settingsInvitationCodeSuccessNavigatorShadow = settingsInvitationCodeSuccessNavigatorShadow;
    this.settingsInvitationSuccessCodeActionBar = settingsInvitationSuccessCodeActionBar;
    this.successCodeMessage = successCodeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationCodeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationCodeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then adds the root by hand when
    // attachToParent is true, which needs a non-null parent; bind runs after that, so a failed
    // lookup leaves the root attached.
    View root = inflater.inflate(R.layout.invitation_code_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCodeSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Id is set before each lookup, so a break leaves it on the first absent view; for example, a
    // layout without homeRoundBackground passes the homeIcon lookup, then stops and names
    // homeRoundBackground.
    missingId: {
      id = R.id.homeIcon;
      // findChildViewById searches below rootView and takes its type from the assignment, so a
      // view with this id but another class throws a ClassCastException instead of breaking.
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeRoundBackground;
      ImageView homeRoundBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeRoundBackground == null) {
        break missingId;
      }

      id = R.id.invitationCodeSuccessTitle;
      TextView invitationCodeSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeSuccessTitle == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeSuccessNavigator;
      View settingsInvitationCodeSuccessNavigator = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeSuccessNavigator == null) {
        break missingId;
      }
      // The nested navigator is bound before the remaining outer lookups, so any exception from
      // its bind is raised before later views are checked.
      IncludeNavigatorBinding binding_settingsInvitationCodeSuccessNavigator = IncludeNavigatorBinding.bind(settingsInvitationCodeSuccessNavigator);

      id = R.id.settingsInvitationCodeSuccessNavigatorShadow;
      View settingsInvitationCodeSuccessNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeSuccessNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsInvitationSuccessCodeActionBar;
      View settingsInvitationSuccessCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationSuccessCodeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_settingsInvitationSuccessCodeActionBar = IncludeActionBarBinding.bind(settingsInvitationSuccessCodeActionBar);

      id = R.id.successCodeMessage;
      TextView successCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (successCodeMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; argument order must follow the constructor's
      // parameters, since the ImageView pair and TextView pair would compile if swapped.
      return new InvitationCodeSuccessFragmentBinding((ConstraintLayout) rootView, homeIcon,
          homeRoundBackground, invitationCodeSuccessTitle, binding_settingsInvitationCodeSuccessNavigator,
          settingsInvitationCodeSuccessNavigatorShadow, binding_settingsInvitationSuccessCodeActionBar,
          successCodeMessage);
    }
    // Converts the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
