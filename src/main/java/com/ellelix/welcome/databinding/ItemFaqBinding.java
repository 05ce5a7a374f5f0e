/*
 * Binds the four children of the item_faq layout: an answer text, an icon, a separator view and a
 * title text. The inflate overloads inflate the layout and delegate to bind, and bind also accepts
 * a root that is already inflated. bind checks each child in turn and builds the binding only when
 * all of them are present. A missing child stops the checks and raises a NullPointerException
 * naming that child's id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final IconTextView faqIcon;

  /**
   * Typed as a plain View, so any widget type under this id satisfies the binding.
   */
  @NonNull
  public final View faqSeparator;

  @NonNull
  public final TextView faqTitle;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView faqAnswer,
      @NonNull IconTextView faqIcon, @NonNull View faqSeparator, @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.faqAnswer = faqAnswer;
    this.faqIcon = faqIcon;
    this.faqSeparator = faqSeparator;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only yields layout parameters and addView attaches
    // the view when requested; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order answer, icon, separator, title, so if several are missing the
      // message reports the earliest one.
      id = R.id.faqAnswer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      // The icon's id is faq_icon, although the field is named faqIcon.
      id = R.id.faq_icon;
      IconTextView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faqSeparator;
      View faqSeparator = ViewBindings.findChildViewById(rootView, id);
      if (faqSeparator == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, faqAnswer, faqIcon, faqSeparator,
          faqTitle);
    }
    // id still holds the id of the lookup that broke the block, which getResourceName turns into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
