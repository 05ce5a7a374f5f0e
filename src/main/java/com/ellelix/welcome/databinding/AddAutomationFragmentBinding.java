/*
 * Gives typed access to the views of the add_automation_fragment layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each required child by its id,
 * binds the included action bar through IncludeActionBarBinding, and passes everything to the
 * private constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from, and a new inflation needs a new binding. If any required view is absent, bind
 * throws rather than returning a partial binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Holds one reference per required view; the action bar field is a nested binding rather than a
 * View, so that include's children are reached through it.
 */
public final class AddAutomationFragmentBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return LinearLayout rather than View, as the covariant
   * override allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActionBarBinding addAutomationActionBar;

  @NonNull
  public final RecyclerView addAutomationList;

  @NonNull
  public final ScrollView addAutomationScrollView;

  @NonNull
  public final TextView addAutomationTitle;

  @NonNull
  public final TextView addThroughCoreMessage;

  @NonNull
  public final TextView addThroughWifiMessage;

  @NonNull
  public final TextView addViaCore;

  @NonNull
  public final ConstraintLayout addViaCoreLayout;

  @NonNull
  public final ConstraintLayout addViaWiFiLayout;

  @NonNull
  public final TextView addViaWifi;

  @NonNull
  public final TextView emptyAutomationList;

  @NonNull
  public final ConstraintLayout partialSetupLayout;

  @NonNull
  public final IconTextView refreshSetup;

  @NonNull
  public final TextView setupIncompleteTitle;

  private AddAutomationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding addAutomationActionBar,
      @NonNull RecyclerView addAutomationList, @NonNull ScrollView addAutomationScrollView,
      @NonNull TextView addAutomationTitle, @NonNull TextView addThroughCoreMessage,
      @NonNull TextView addThroughWifiMessage, @NonNull TextView addViaCore,
      @NonNull ConstraintLayout addViaCoreLayout, @NonNull ConstraintLayout addViaWiFiLayout,
      @NonNull TextView addViaWifi, @NonNull TextView emptyAutomationList,
      @NonNull ConstraintLayout partialSetupLayout, @NonNull IconTextView refreshSetup,
      @NonNull TextView setupIncompleteTitle) {
    this.rootView = rootView;
    this.addAutomationActionBar = addAutomationActionBar;
    this.addAutomationList = addAutomationList;
    this.addAutomationScrollView = addAutomationScrollView;
    this.addAutomationTitle = addAutomationTitle;
    this.addThroughCoreMessage = addThroughCoreMessage;
    this.addThroughWifiMessage = addThroughWifiMessage;
    this.addViaCore = addViaCore;
    this.addViaCoreLayout = addViaCoreLayout;
    this.addViaWiFiLayout = addViaWiFiLayout;
    this.addViaWifi = addViaWifi;
    this.emptyAutomationList = emptyAutomationList;
    this.partialSetupLayout = partialSetupLayout;
    this.refreshSetup = refreshSetup;
    this.setupIncompleteTitle = setupIncompleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps attaching separate from inflation; with
    // attachToParent true the parent must be non-null, or the addView call on it fails.
    View root = inflater.inflate(R.layout.add_automation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAutomationFragmentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, on a break, it names the view that was not found;
    // checks run in field order, so the first missing view is the one reported.
    int id;
    // Any break leaves the labeled block and falls through to the exception below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.addAutomationActionBar;
      View addAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationActionBar == null) {
        break missingId;
      }
      // The include's root is bound by its own bind, which applies its own required-view checks
      // and may throw before the rest of this layout is checked.
      IncludeActionBarBinding binding_addAutomationActionBar = IncludeActionBarBinding.bind(addAutomationActionBar);

      id = R.id.addAutomationList;
      RecyclerView addAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationList == null) {
        break missingId;
      }

      id = R.id.addAutomationScrollView;
      ScrollView addAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.addAutomationTitle;
      TextView addAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationTitle == null) {
        break missingId;
      }

      id = R.id.addThroughCoreMessage;
      TextView addThroughCoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (addThroughCoreMessage == null) {
        break missingId;
      }

      id = R.id.addThroughWifiMessage;
      TextView addThroughWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (addThroughWifiMessage == null) {
        break missingId;
      }

      id = R.id.addViaCore;
      TextView addViaCore = ViewBindings.findChildViewById(rootView, id);
      if (addViaCore == null) {
        break missingId;
      }

      id = R.id.addViaCoreLayout;
      ConstraintLayout addViaCoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViaCoreLayout == null) {
        break missingId;
      }

      id = R.id.addViaWiFiLayout;
      ConstraintLayout addViaWiFiLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViaWiFiLayout == null) {
        break missingId;
      }

      id = R.id.addViaWifi;
      TextView addViaWifi = ViewBindings.findChildViewById(rootView, id);
      if (addViaWifi == null) {
        break missingId;
      }

      id = R.id.emptyAutomationList;
      TextView emptyAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutomationList == null) {
        break missingId;
      }

      id = R.id.partialSetupLayout;
      ConstraintLayout partialSetupLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialSetupLayout == null) {
        break missingId;
      }

      id = R.id.refreshSetup;
      IconTextView refreshSetup = ViewBindings.findChildViewById(rootView, id);
      if (refreshSetup == null) {
        break missingId;
      }

      id = R.id.setupIncompleteTitle;
      TextView setupIncompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (setupIncompleteTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new AddAutomationFragmentBinding((LinearLayout) rootView, binding_addAutomationActionBar,
          addAutomationList, addAutomationScrollView, addAutomationTitle, addThroughCoreMessage,
          addThroughWifiMessage, addViaCore, addViaCoreLayout, addViaWiFiLayout, addViaWifi,
          emptyAutomationList, partialSetupLayout, refreshSetup, setupIncompleteTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // refreshSetup, for example, is reported by that resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
