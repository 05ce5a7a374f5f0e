/*
 * Binds the remote_control_button_scenario_fragment layout, whose root is a RelativeLayout rather
 * than a ConstraintLayout. Besides the included action bar and navigator bindings and a shadow
 * view, it gives access to a title, a message, a ScrollView, a RecyclerView list and a TextView
 * for an empty list. inflate builds the tree and passes the root to bind. bind looks up the eight
 * views in field order and throws a NullPointerException naming the first missing id, so a binding
 * is made only when all eight are found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RemoteControlButtonScenarioFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot and the cast in bind both expect that class, and a layout
   * whose root has another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActionBarBinding remoteControlButtonScenarioActionBar;

  /**
   * The empty-list text and the list are both bound whatever the list holds; this class sets the
   * visibility of neither.
   */
  @NonNull
  public final TextView remoteControlButtonScenarioEmptyList;

  @NonNull
  public final RecyclerView remoteControlButtonScenarioList;

  @NonNull
  public final TextView remoteControlButtonScenarioMessage;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonScenarioNavigator;

  @NonNull
  public final View remoteControlButtonScenarioNavigatorShadow;

  /**
   * The ScrollView and the RecyclerView are each found by id under rootView, so bind does not
   * depend on how they are nested.
   */
  @NonNull
  public final ScrollView remoteControlButtonScenarioScrollView;

  @NonNull
  public final TextView remoteControlButtonScenarioTitle;

  /**
   * Three parameters are TextView, so the argument order in bind must follow this parameter order
   * exactly or the views would be stored in the wrong fields.
   */
  private RemoteControlButtonScenarioFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlButtonScenarioActionBar,
      @NonNull TextView remoteControlButtonScenarioEmptyList,
      @NonNull RecyclerView remoteControlButtonScenarioList,
      @NonNull TextView remoteControlButtonScenarioMessage,
      @NonNull IncludeNavigatorBinding remoteControlButtonScenarioNavigator,
      @NonNull View remoteControlButtonScenarioNavigatorShadow,
      @NonNull ScrollView remoteControlButtonScenarioScrollView,
      @NonNull TextView remoteControlButtonScenarioTitle) {
    this.rootView = rootView;
    this.remoteControlButtonScenarioActionBar = remoteControlButtonScenarioActionBar;
    this.remoteControlButtonScenarioEmptyList = remoteControlButtonScenarioEmptyList;
    this.remoteControlButtonScenarioList = remoteControlButtonScenarioList;
    this.remoteControlButtonScenarioMessage = remoteControlButtonScenarioMessage;
    this.remoteControlButtonScenarioNavigator = remoteControlButtonScenarioNavigator;
    this.remoteControlButtonScenarioNavigatorShadow = remoteControlButtonScenarioNavigatorShadow;
    this.remoteControlButtonScenarioScrollView = remoteControlButtonScenarioScrollView;
    this.remoteControlButtonScenarioTitle = remoteControlButtonScenarioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonScenarioFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added with addView, so parent must then be non-null; the
   * inflater is told not to attach in every case.
   */
  @NonNull
  public static RemoteControlButtonScenarioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_control_button_scenario_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonScenarioFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // If the action bar and empty-list text exist but the list does not, the first two checks
      // pass, id becomes R.id.remoteControlButtonScenarioList, and the break leaves the block with
      // that id.
      id = R.id.remoteControlButtonScenarioActionBar;
      View remoteControlButtonScenarioActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_remoteControlButtonScenarioActionBar = IncludeActionBarBinding.bind(remoteControlButtonScenarioActionBar);

      id = R.id.remoteControlButtonScenarioEmptyList;
      TextView remoteControlButtonScenarioEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioEmptyList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonScenarioList;
      RecyclerView remoteControlButtonScenarioList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonScenarioMessage;
      TextView remoteControlButtonScenarioMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioMessage == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonScenarioNavigator;
      View remoteControlButtonScenarioNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioNavigator == null) {
        break missingId;
      }
      // As with the action bar, the found navigator root becomes its own binding before the
      // lookups go on.
      IncludeNavigatorBinding binding_remoteControlButtonScenarioNavigator = IncludeNavigatorBinding.bind(remoteControlButtonScenarioNavigator);

      id = R.id.remoteControlButtonScenarioNavigatorShadow;
      View remoteControlButtonScenarioNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonScenarioScrollView;
      ScrollView remoteControlButtonScenarioScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioScrollView == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonScenarioTitle;
      TextView remoteControlButtonScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonScenarioTitle == null) {
        break missingId;
      }

      return new RemoteControlButtonScenarioFragmentBinding((RelativeLayout) rootView,
          binding_remoteControlButtonScenarioActionBar, remoteControlButtonScenarioEmptyList,
          remoteControlButtonScenarioList, remoteControlButtonScenarioMessage,
          binding_remoteControlButtonScenarioNavigator, remoteControlButtonScenarioNavigatorShadow,
          remoteControlButtonScenarioScrollView, remoteControlButtonScenarioTitle);
    }
    // The resource name makes the message readable; in the case above it would end in
    // id/remoteControlButtonScenarioList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
