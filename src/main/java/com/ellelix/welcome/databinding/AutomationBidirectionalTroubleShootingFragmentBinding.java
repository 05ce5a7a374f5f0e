/*
 * Binds the bidirectional troubleshooting layout, whose root is a LinearLayout, to four required
 * parts: a RecyclerView, an action bar include wrapped as IncludeActionBarBinding, a Button and a
 * ScrollView. inflate builds the tree with attachToRoot false, attaches it to parent only when
 * asked, and then calls bind. bind looks up the four IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AutomationBidirectionalTroubleShootingFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  /**
   * A nested binding, not a view; the action bar's children are reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding troubleshootingActionBar;

  @NonNull
  public final Button troubleshootingButton;

  @NonNull
  public final ScrollView troubleshootingScroll;

  private AutomationBidirectionalTroubleShootingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqList,
      @NonNull IncludeActionBarBinding troubleshootingActionBar,
      @NonNull Button troubleshootingButton, @NonNull ScrollView troubleshootingScroll) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.troubleshootingActionBar = troubleshootingActionBar;
    this.troubleshootingButton = troubleshootingButton;
    this.troubleshootingScroll = troubleshootingScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationBidirectionalTroubleShootingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationBidirectionalTroubleShootingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.automation_bidirectional_trouble_shooting_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationBidirectionalTroubleShootingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If faqList and the action bar exist but troubleshootingButton does not, id holds
    // R.id.troubleshootingButton at the break. The scroll view is then not searched, and the
    // message names the button.
    missingId: {
      id = R.id.faqList;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.troubleshootingActionBar;
      View troubleshootingActionBar = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingActionBar == null) {
        break missingId;
      }
      // Built only after the null check, and the include's own bind runs before the later lookups.
      IncludeActionBarBinding binding_troubleshootingActionBar = IncludeActionBarBinding.bind(troubleshootingActionBar);

      id = R.id.troubleshootingButton;
      Button troubleshootingButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingButton == null) {
        break missingId;
      }

      id = R.id.troubleshootingScroll;
      ScrollView troubleshootingScroll = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingScroll == null) {
        break missingId;
      }

      // Succeeds only when all four lookups passed; the cast throws if the root is not a
      // LinearLayout.
      return new AutomationBidirectionalTroubleShootingFragmentBinding((LinearLayout) rootView,
          faqList, binding_troubleshootingActionBar, troubleshootingButton, troubleshootingScroll);
    }
    // Reached only through a break. It resolves the failing ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
