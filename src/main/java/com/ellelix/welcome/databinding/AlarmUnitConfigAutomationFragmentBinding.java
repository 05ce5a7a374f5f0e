/*
 * Holds typed references to the views of the alarm_unit_config_automation_fragment layout: a
 * RelativeLayout root with a RecyclerView list, title and message texts, a NestedScrollView, a
 * shadow view and two included sections. Both inflate overloads load that layout and pass its root
 * to bind. bind looks up every required child by id and calls the private constructor only after
 * all seven are found, so an instance exists only when each child is present. The two included
 * sections are kept as their own binding objects rather than raw views, so callers reach the inner
 * views through those objects.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AlarmUnitConfigAutomationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's top element
   * must be that type or bind throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView alarmUnitAutomationList;

  /**
   * Built by handing the found action bar view to IncludeActionBarBinding.bind, so the included
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding alarmUnitConfigAutomationActionBar;

  @NonNull
  public final TextView alarmUnitConfigAutomationMessage;

  @NonNull
  public final IncludeNavigatorBinding alarmUnitConfigAutomationNavigator;

  @NonNull
  public final View alarmUnitConfigAutomationNavigatorShadow;

  @NonNull
  public final NestedScrollView alarmUnitConfigAutomationScrollView;

  @NonNull
  public final TextView alarmUnitConfigAutomationTitle;

  private AlarmUnitConfigAutomationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView alarmUnitAutomationList,
      @NonNull IncludeActionBarBinding alarmUnitConfigAutomationActionBar,
      @NonNull TextView alarmUnitConfigAutomationMessage,
      @NonNull IncludeNavigatorBinding alarmUnitConfigAutomationNavigator,
      @NonNull View alarmUnitConfigAutomationNavigatorShadow,
      @NonNull NestedScrollView alarmUnitConfigAutomationScrollView,
      @NonNull TextView alarmUnitConfigAutomationTitle) {
    this.rootView = rootView;
    this.alarmUnitAutomationList = alarmUnitAutomationList;
    this.alarmUnitConfigAutomationActionBar = alarmUnitConfigAutomationActionBar;
    this.alarmUnitConfigAutomationMessage = alarmUnitConfigAutomationMessage;
    this.alarmUnitConfigAutomationNavigator = alarmUnitConfigAutomationNavigator;
    this.alarmUnitConfigAutomationNavigatorShadow = alarmUnitConfigAutomationNavigatorShadow;
    this.alarmUnitConfigAutomationScrollView = alarmUnitConfigAutomationScrollView;
    this.alarmUnitConfigAutomationTitle = alarmUnitConfigAutomationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmUnitConfigAutomationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmUnitConfigAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching on its own, so bind receives the layout root
    // rather than the parent. The parent is still given so the root's layout params are built for
    // that container. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.alarm_unit_config_automation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmUnitConfigAutomationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return means every lookup succeeded. Lookups run in the order below and
    // stop at the first miss, so if both the list and the title are missing, only the list is
    // named.
    missingId: {
      id = R.id.alarmUnitAutomationList;
      RecyclerView alarmUnitAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitAutomationList == null) {
        break missingId;
      }

      id = R.id.alarmUnitConfigAutomationActionBar;
      View alarmUnitConfigAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_alarmUnitConfigAutomationActionBar = IncludeActionBarBinding.bind(alarmUnitConfigAutomationActionBar);

      id = R.id.alarmUnitConfigAutomationMessage;
      TextView alarmUnitConfigAutomationMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationMessage == null) {
        break missingId;
      }

      id = R.id.alarmUnitConfigAutomationNavigator;
      View alarmUnitConfigAutomationNavigator = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_alarmUnitConfigAutomationNavigator = IncludeNavigatorBinding.bind(alarmUnitConfigAutomationNavigator);

      id = R.id.alarmUnitConfigAutomationNavigatorShadow;
      View alarmUnitConfigAutomationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.alarmUnitConfigAutomationScrollView;
      NestedScrollView alarmUnitConfigAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.alarmUnitConfigAutomationTitle;
      TextView alarmUnitConfigAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConfigAutomationTitle == null) {
        break missingId;
      }

      return new AlarmUnitConfigAutomationFragmentBinding((RelativeLayout) rootView,
          alarmUnitAutomationList, binding_alarmUnitConfigAutomationActionBar,
          alarmUnitConfigAutomationMessage, binding_alarmUnitConfigAutomationNavigator,
          alarmUnitConfigAutomationNavigatorShadow, alarmUnitConfigAutomationScrollView,
          alarmUnitConfigAutomationTitle);
    }
    // Gives package:type/entry form, e.g. com.ellelix.welcome:id/alarmUnitAutomationList.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
