/*
 * Gives typed access to the search_automation_fragment layout, whose root is a LinearLayout. The
 * inflate overloads produce the view tree and hand it to bind. bind looks up the message text, the
 * action bar include, the progress bar, the scroll view and the title in that order. It constructs
 * the binding only when all of them are found, and otherwise it throws a NullPointerException
 * carrying the resource name of the first view that could not be found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SearchAutomationFragmentBinding implements ViewBinding {
  /**
   * The private root is exposed through getRoot as a LinearLayout. This type comes from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automationSearchMessage;

  /**
   * Holds the included action bar as a nested binding, so its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final IncludeActionBarBinding searchAutomationActionBar;

  @NonNull
  public final ProgressBar searchAutomationProgress;

  @NonNull
  public final ScrollView searchAutomationScrollView;

  @NonNull
  public final TextView searchAutomationTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every reference
   * arrives non-null.
   */
  private SearchAutomationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automationSearchMessage,
      @NonNull IncludeActionBarBinding searchAutomationActionBar,
      @NonNull ProgressBar searchAutomationProgress, @NonNull ScrollView searchAutomationScrollView,
      @NonNull TextView searchAutomationTitle) {
    this.rootView = rootView;
    this.automationSearchMessage = automationSearchMessage;
    this.searchAutomationActionBar = searchAutomationActionBar;
    this.searchAutomationProgress = searchAutomationProgress;
    this.searchAutomationScrollView = searchAutomationScrollView;
    this.searchAutomationTitle = searchAutomationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached on purpose. When a parent is supplied it only contributes
    // layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.search_automation_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAutomationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block. When control reaches the throw, id names
    // the view that was missing, for example R.id.searchAutomationProgress if only the progress
    // bar is absent.
    missingId: {
      id = R.id.automationSearchMessage;
      TextView automationSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (automationSearchMessage == null) {
        break missingId;
      }

      id = R.id.searchAutomationActionBar;
      View searchAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAutomationActionBar == null) {
        break missingId;
      }
      // The action bar's root is wrapped as soon as it is found, before the remaining lookups run.
      IncludeActionBarBinding binding_searchAutomationActionBar = IncludeActionBarBinding.bind(searchAutomationActionBar);

      id = R.id.searchAutomationProgress;
      ProgressBar searchAutomationProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchAutomationProgress == null) {
        break missingId;
      }

      id = R.id.searchAutomationScrollView;
      ScrollView searchAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.searchAutomationTitle;
      TextView searchAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchAutomationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new SearchAutomationFragmentBinding((LinearLayout) rootView, automationSearchMessage,
          binding_searchAutomationActionBar, searchAutomationProgress, searchAutomationScrollView,
          searchAutomationTitle);
    }
    // The resource name has the form package:id/name and follows the fixed prefix in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
