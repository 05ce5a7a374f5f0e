/*
 * Binds the eight children of the login_choose_fragment layout, a ConstraintLayout root of text
 * views, buttons and an image, to typed final fields. Inflation goes through one of two inflate
 * overloads that finish in bind, or bind is called on an existing root. bind checks every child in
 * order and builds the instance only when all are present. Otherwise it throws, naming the first
 * missing id. No included layouts are involved, so each field is the view itself.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * All fields are final and are filled only through bind and the private constructor.
 */
public final class LoginChooseFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inAppLoginNoAccountText;

  @NonNull
  public final TextView inAppLoginSignInButton;

  @NonNull
  public final TextView loginChooseBody;

  /**
   * bind declares this lookup as Button, so a view of any other class found under this id throws
   * ClassCastException.
   */
  @NonNull
  public final Button loginChooseFacebookButton;

  @NonNull
  public final Button loginChooseGoogleButton;

  @NonNull
  public final Button loginChooseInAppButton;

  @NonNull
  public final ImageView loginChooseLogo;

  @NonNull
  public final TextView loginChooseTitle;

  /**
   * Private so the checked path through bind is the only way to build an instance.
   */
  private LoginChooseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inAppLoginNoAccountText, @NonNull TextView inAppLoginSignInButton,
      @NonNull TextView loginChooseBody, @NonNull Button loginChooseFacebookButton,
      @NonNull Button loginChooseGoogleButton, @NonNull Button loginChooseInAppButton,
      @NonNull ImageView loginChooseLogo, @NonNull TextView loginChooseTitle) {
    this.rootView = rootView;
    this.inAppLoginNoAccountText = inAppLoginNoAccountText;
    this.inAppLoginSignInButton = inAppLoginSignInButton;
    this.loginChooseBody = loginChooseBody;
    this.loginChooseFacebookButton = loginChooseFacebookButton;
    this.loginChooseGoogleButton = loginChooseGoogleButton;
    this.loginChooseInAppButton = loginChooseInAppButton;
    this.loginChooseLogo = loginChooseLogo;
    this.loginChooseTitle = loginChooseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is returned detached and without container
   * layout params.
   */
  @NonNull
  public static LoginChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChooseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false, so root is always the
    // layout's top view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_choose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the eight ids below to exist among rootView's descendants. The existence checks run
   * in field order.
   */
  @NonNull
  public static LoginChooseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return, and reaches the throw with id holding the
    // failed lookup.
    missingId: {
      id = R.id.inAppLoginNoAccountText;
      TextView inAppLoginNoAccountText = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginNoAccountText == null) {
        break missingId;
      }

      id = R.id.inAppLoginSignInButton;
      TextView inAppLoginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginSignInButton == null) {
        break missingId;
      }

      id = R.id.loginChooseBody;
      TextView loginChooseBody = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseBody == null) {
        break missingId;
      }

      id = R.id.loginChooseFacebookButton;
      // For example, if loginChooseFacebookButton is missing, the three TextView lookups before it
      // succeed, id becomes its id, and the break reports that name.
      Button loginChooseFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseFacebookButton == null) {
        break missingId;
      }

      id = R.id.loginChooseGoogleButton;
      Button loginChooseGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseGoogleButton == null) {
        break missingId;
      }

      id = R.id.loginChooseInAppButton;
      Button loginChooseInAppButton = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseInAppButton == null) {
        break missingId;
      }

      id = R.id.loginChooseLogo;
      ImageView loginChooseLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseLogo == null) {
        break missingId;
      }

      id = R.id.loginChooseTitle;
      TextView loginChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return a view.
      return new LoginChooseFragmentBinding((ConstraintLayout) rootView, inAppLoginNoAccountText,
          inAppLoginSignInButton, loginChooseBody, loginChooseFacebookButton,
          loginChooseGoogleButton, loginChooseInAppButton, loginChooseLogo, loginChooseTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the thrown exception ensures no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
