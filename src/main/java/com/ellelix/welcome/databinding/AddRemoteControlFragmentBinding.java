/*
 * Binds the views of the add_remote_control_fragment layout to typed fields, so callers reach each
 * child without searching the view tree again. Both inflate methods inflate the layout and end in
 * bind. Callers that already have an inflated root can call bind directly. bind looks up all
 * twenty-one required children by id in a fixed order and wraps included sub-layouts in their own
 * binding objects. It constructs the instance only when every child was found, and otherwise
 * throws an exception that names the first missing id. Apart from these final view references, the
 * instance keeps no state.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot(). The constructor
 * is private, so bind is the only place that creates instances.
 */
public final class AddRemoteControlFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(). bind casts the given root to LinearLayout, so the
   * layout's top element must be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An included sub-layout is stored as its own binding object, not as a View, so its inner
   * children are reached through this nested object.
   */
  @NonNull
  public final IncludeActionBarBinding addRemoteControlActionBar;

  @NonNull
  public final TextView addRemoteControlConfigurationTitle;

  /**
   * This is a nested binding as well. Its children were already checked by
   * RemoteControlAndActionListLayoutBinding.bind before this object existed.
   */
  @NonNull
  public final RemoteControlAndActionListLayoutBinding addRemoteControlLayout;

  @NonNull
  public final TextInputEditText addRemoteControlModelInput;

  @NonNull
  public final TextInputLayout addRemoteControlModelLayout;

  @NonNull
  public final TextInputEditText addRemoteControlNameInput;

  @NonNull
  public final TextInputLayout addRemoteControlNameLayout;

  @NonNull
  public final TextView addRemoteControlRemotesTitle;

  @NonNull
  public final NestedScrollView addRemoteControlScrollView;

  /**
   * Despite the name, this holds a nested ItemRemoteControlHomeBinding over an included layout,
   * not a TextView.
   */
  @NonNull
  public final ItemRemoteControlHomeBinding addRemoteControlTitle;

  @NonNull
  public final TextView buyBatteriesMessage;

  @NonNull
  public final TextView buyBatteriesTitle;

  @NonNull
  public final TextView deleteRemoteControl;

  /**
   * Only the reference is stored. Nothing here sets an adapter or layout manager, so the caller
   * must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView remoteControlButtonList;

  @NonNull
  public final ImageView remoteControlImage;

  @NonNull
  public final TextView remoteControlModelEdit;

  @NonNull
  public final TextView remoteControlModelValueEdit;

  @NonNull
  public final ConstraintLayout remoteControlNotificationsSettingContainer;

  @NonNull
  public final TextView remoteControlNotificationsSettingLabel;

  /**
   * Only the reference is kept. Its checked state and change listener are left to whoever holds
   * the binding.
   */
  @NonNull
  public final SwitchCompat remoteControlNotificationsSettingSwitch;

  @NonNull
  public final ConstraintLayout remoteControlParentModelLayout;

  /**
   * Every argument has already been null-checked by bind, so the constructor only stores
   * references. All public fields are therefore non-null for the object's whole life.
   */
  private AddRemoteControlFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding addRemoteControlActionBar,
      @NonNull TextView addRemoteControlConfigurationTitle,
      @NonNull RemoteControlAndActionListLayoutBinding addRemoteControlLayout,
      @NonNull TextInputEditText addRemoteControlModelInput,
      @NonNull TextInputLayout addRemoteControlModelLayout,
      @NonNull TextInputEditText addRemoteControlNameInput,
      @NonNull TextInputLayout addRemoteControlNameLayout,
      @NonNull TextView addRemoteControlRemotesTitle,
      @NonNull NestedScrollView addRemoteControlScrollView,
      @NonNull ItemRemoteControlHomeBinding addRemoteControlTitle,
      @NonNull TextView buyBatteriesMessage, @NonNull TextView buyBatteriesTitle,
      @NonNull TextView deleteRemoteControl, @NonNull RecyclerView remoteControlButtonList,
      @NonNull ImageView remoteControlImage, @NonNull TextView remoteControlModelEdit,
      @NonNull TextView remoteControlModelValueEdit,
      @NonNull ConstraintLayout remoteControlNotificationsSettingContainer,
      @NonNull TextView remoteControlNotificationsSettingLabel,
      @NonNull SwitchCompat remoteControlNotificationsSettingSwitch,
      @NonNull ConstraintLayout remoteControlParentModelLayout) {
    this.rootView = rootView;
    this.addRemoteControlActionBar = addRemoteControlActionBar;
    this.addRemoteControlConfigurationTitle = addRemoteControlConfigurationTitle;
    this.addRemoteControlLayout = addRemoteControlLayout;
    this.addRemoteControlModelInput = addRemoteControlModelInput;
    this.addRemoteControlModelLayout = addRemoteControlModelLayout;
    this.addRemoteControlNameInput = addRemoteControlNameInput;
    this.addRemoteControlNameLayout = addRemoteControlNameLayout;
    this.addRemoteControlRemotesTitle = addRemoteControlRemotesTitle;
    this.addRemoteControlScrollView = addRemoteControlScrollView;
    this.addRemoteControlTitle = addRemoteControlTitle;
    this.buyBatteriesMessage = buyBatteriesMessage;
    this.buyBatteriesTitle = buyBatteriesTitle;
    this.deleteRemoteControl = deleteRemoteControl;
    this.remoteControlButtonList = remoteControlButtonList;
    this.remoteControlImage = remoteControlImage;
    this.remoteControlModelEdit = remoteControlModelEdit;
    this.remoteControlModelValueEdit = remoteControlModelValueEdit;
    this.remoteControlNotificationsSettingContainer = remoteControlNotificationsSettingContainer;
    this.remoteControlNotificationsSettingLabel = remoteControlNotificationsSettingLabel;
    this.remoteControlNotificationsSettingSwitch = remoteControlNotificationsSettingSwitch;
    this.remoteControlParentModelLayout = remoteControlParentModelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, cast to LinearLayout. After the two-argument
    // inflate with attachToParent true, this root is also a child of that parent.
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent. It behaves
   * the same as inflate(inflater, null, false).
   */
  @NonNull
  public static AddRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * below.
   */
  @NonNull
  public static AddRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent. When parent is given, it still supplies the root's layout parameters, and attaching
    // is done separately.
    View root = inflater.inflate(R.layout.add_remote_control_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AddRemoteControlFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so when the
    // block is exited early it still names the view that was not found.
    int id;
    // This labeled block is the single failure exit. Any missing child breaks out to the throw
    // after the block, and the return inside runs only when every lookup succeeded.
    missingId: {
      id = R.id.addRemoteControlActionBar;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. That null is what triggers the break.
      View addRemoteControlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlActionBar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound by its own class. That nested
      // bind checks its inner children and can throw before any of the later lookups here run.
      IncludeActionBarBinding binding_addRemoteControlActionBar = IncludeActionBarBinding.bind(addRemoteControlActionBar);

      id = R.id.addRemoteControlConfigurationTitle;
      TextView addRemoteControlConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlConfigurationTitle == null) {
        break missingId;
      }

      id = R.id.addRemoteControlLayout;
      View addRemoteControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlLayout == null) {
        break missingId;
      }
      RemoteControlAndActionListLayoutBinding binding_addRemoteControlLayout = RemoteControlAndActionListLayoutBinding.bind(addRemoteControlLayout);

      id = R.id.addRemoteControlModelInput;
      TextInputEditText addRemoteControlModelInput = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlModelInput == null) {
        break missingId;
      }

      id = R.id.addRemoteControlModelLayout;
      TextInputLayout addRemoteControlModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlModelLayout == null) {
        break missingId;
      }

      id = R.id.addRemoteControlNameInput;
      TextInputEditText addRemoteControlNameInput = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlNameInput == null) {
        break missingId;
      }

      id = R.id.addRemoteControlNameLayout;
      TextInputLayout addRemoteControlNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlNameLayout == null) {
        break missingId;
      }

      id = R.id.addRemoteControlRemotesTitle;
      TextView addRemoteControlRemotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlRemotesTitle == null) {
        break missingId;
      }

      id = R.id.addRemoteControlScrollView;
      NestedScrollView addRemoteControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlScrollView == null) {
        break missingId;
      }

      id = R.id.addRemoteControlTitle;
      // The include is looked up by its own id on the outer root, and its inner ids are then
      // resolved only within that subtree by ItemRemoteControlHomeBinding.bind.
      View addRemoteControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteControlTitle == null) {
        break missingId;
      }
      ItemRemoteControlHomeBinding binding_addRemoteControlTitle = ItemRemoteControlHomeBinding.bind(addRemoteControlTitle);

      id = R.id.buyBatteriesMessage;
      TextView buyBatteriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (buyBatteriesMessage == null) {
        break missingId;
      }

      id = R.id.buyBatteriesTitle;
      TextView buyBatteriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyBatteriesTitle == null) {
        break missingId;
      }

      id = R.id.deleteRemoteControl;
      TextView deleteRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRemoteControl == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonList;
      RecyclerView remoteControlButtonList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonList == null) {
        break missingId;
      }

      id = R.id.remoteControlImage;
      ImageView remoteControlImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlImage == null) {
        break missingId;
      }

      id = R.id.remoteControlModelEdit;
      TextView remoteControlModelEdit = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlModelEdit == null) {
        break missingId;
      }

      id = R.id.remoteControlModelValueEdit;
      TextView remoteControlModelValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlModelValueEdit == null) {
        break missingId;
      }

      id = R.id.remoteControlNotificationsSettingContainer;
      ConstraintLayout remoteControlNotificationsSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlNotificationsSettingContainer == null) {
        break missingId;
      }

      id = R.id.remoteControlNotificationsSettingLabel;
      TextView remoteControlNotificationsSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlNotificationsSettingLabel == null) {
        break missingId;
      }

      id = R.id.remoteControlNotificationsSettingSwitch;
      SwitchCompat remoteControlNotificationsSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlNotificationsSettingSwitch == null) {
        break missingId;
      }

      id = R.id.remoteControlParentModelLayout;
      ConstraintLayout remoteControlParentModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlParentModelLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of any other type
      // fails here with a ClassCastException instead of the missing-view error.
      return new AddRemoteControlFragmentBinding((LinearLayout) rootView,
          binding_addRemoteControlActionBar, addRemoteControlConfigurationTitle,
          binding_addRemoteControlLayout, addRemoteControlModelInput, addRemoteControlModelLayout,
          addRemoteControlNameInput, addRemoteControlNameLayout, addRemoteControlRemotesTitle,
          addRemoteControlScrollView, binding_addRemoteControlTitle, buyBatteriesMessage,
          buyBatteriesTitle, deleteRemoteControl, remoteControlButtonList, remoteControlImage,
          remoteControlModelEdit, remoteControlModelValueEdit,
          remoteControlNotificationsSettingContainer, remoteControlNotificationsSettingLabel,
          remoteControlNotificationsSettingSwitch, remoteControlParentModelLayout);
    }
    // Worked example: if the layout lacked deleteRemoteControl, the twelve lookups before it
    // succeed and id is left as R.id.deleteRemoteControl. getResourceName then turns that integer
    // into a readable package:id/deleteRemoteControl style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, because the block exits at the first null. Any
    // later absent views stay unmentioned until the first one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
