/*
 * Binds the message_detail_fragment layout, whose root is a LinearLayout, to typed final fields
 * for its list, its two texts, its scroll container and an included action bar. The inflate
 * overloads create the tree and call bind. bind checks all five children and builds the binding
 * only if none are missing. Otherwise it throws, naming the first absent id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Its fields are final and set only from bind through the private constructor.
 */
public final class MessageDetailFragmentBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the other bindings; bind's cast fails with ClassCastException if
   * the layout root changes type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns this to RecyclerView, so another view class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView environmentList;

  @NonNull
  public final TextView messageBody;

  /**
   * Wraps the view under messageDetailActionBar through IncludeActionBarBinding.bind once that
   * view is found.
   */
  @NonNull
  public final IncludeActionBarBinding messageDetailActionBar;

  @NonNull
  public final NestedScrollView messageDetailScrollView;

  @NonNull
  public final TextView messageTitle;

  private MessageDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView environmentList, @NonNull TextView messageBody,
      @NonNull IncludeActionBarBinding messageDetailActionBar,
      @NonNull NestedScrollView messageDetailScrollView, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.environmentList = environmentList;
    this.messageBody = messageBody;
    this.messageDetailActionBar = messageDetailActionBar;
    this.messageDetailScrollView = messageDetailScrollView;
    this.messageTitle = messageTitle;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false. Attaching happens
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.message_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the five lookups in field order over rootView's descendants.
   */
  @NonNull
  public static MessageDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break here skips construction and reaches the throw with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.environmentList;
      RecyclerView environmentList = ViewBindings.findChildViewById(rootView, id);
      if (environmentList == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageDetailActionBar;
      View messageDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailActionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeActionBarBinding.bind is never given null from
      // here.
      IncludeActionBarBinding binding_messageDetailActionBar = IncludeActionBarBinding.bind(messageDetailActionBar);

      id = R.id.messageDetailScrollView;
      NestedScrollView messageDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailScrollView == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new MessageDetailFragmentBinding((LinearLayout) rootView, environmentList, messageBody,
          binding_messageDetailActionBar, messageDetailScrollView, messageTitle);
    }
    // getResourceName gives the package:type/entry name of the first missing id. For example, if
    // messageBody is absent, environmentList passes and the message names messageBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
