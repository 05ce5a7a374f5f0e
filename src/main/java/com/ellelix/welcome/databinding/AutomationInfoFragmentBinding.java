/*
 * Wraps the automation info screen layout, whose root is a LinearLayout holding a ScrollView, an
 * included action bar and a RecyclerView list. Both inflate overloads end in bind, which checks
 * the three children in a fixed order and either builds the binding or throws naming the first
 * absent id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AutomationInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView configurationAutomationScrollView;

  @NonNull
  public final IncludeActionBarBinding infoAutomationActionBar;

  @NonNull
  public final RecyclerView infoList;

  /**
   * Private, so a binding only exists once bind has found all three children.
   */
  private AutomationInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView configurationAutomationScrollView,
      @NonNull IncludeActionBarBinding infoAutomationActionBar, @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.configurationAutomationScrollView = configurationAutomationScrollView;
    this.infoAutomationActionBar = infoAutomationActionBar;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; a true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.automation_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The order is scroll view, action bar, list; if both the action bar and the list are absent,
    // the message names infoAutomationActionBar.
    missingId: {
      id = R.id.configurationAutomationScrollView;
      ScrollView configurationAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configurationAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.infoAutomationActionBar;
      View infoAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (infoAutomationActionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped through IncludeActionBarBinding.bind before the list is
      // looked up.
      IncludeActionBarBinding binding_infoAutomationActionBar = IncludeActionBarBinding.bind(infoAutomationActionBar);

      id = R.id.infoList;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though every
      // child was found.
      return new AutomationInfoFragmentBinding((LinearLayout) rootView,
          configurationAutomationScrollView, binding_infoAutomationActionBar, infoList);
    }
    // The id left by the break is resolved to its resource name, such as
    // com.ellelix.welcome:id/infoList, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
