/*
 * Holds typed references to the views of the alarm_unit_connection_fragment layout under a
 * ConstraintLayout root: an IconTextView, a ProgressBar, title and message texts, a shadow view
 * and two included sections. inflate loads the layout and hands its root to bind, which resolves
 * each child by id in a fixed order. bind calls the private constructor only after all seven
 * children are found. A missing child ends bind with a NullPointerException naming the first
 * absent id, so a caller that gets an instance can use every field without null checks.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class AlarmUnitConnectionFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so any other root type makes bind throw
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView alarmUnitConnectedIcon;

  @NonNull
  public final ProgressBar alarmUnitConnectingProgressBar;

  /**
   * Built by IncludeActionBarBinding.bind on the found view, so the included bar's inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding alarmUnitConnectionActionBar;

  @NonNull
  public final TextView alarmUnitConnectionMessage;

  @NonNull
  public final IncludeNavigatorBinding alarmUnitConnectionNavigator;

  @NonNull
  public final View alarmUnitConnectionNavigatorShadow;

  @NonNull
  public final TextView alarmUnitConnectionTitle;

  private AlarmUnitConnectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView alarmUnitConnectedIcon,
      @NonNull ProgressBar alarmUnitConnectingProgressBar,
      @NonNull IncludeActionBarBinding alarmUnitConnectionActionBar,
      @NonNull TextView alarmUnitConnectionMessage,
      @NonNull IncludeNavigatorBinding alarmUnitConnectionNavigator,
      @NonNull View alarmUnitConnectionNavigatorShadow, @NonNull TextView alarmUnitConnectionTitle) {
    this.rootView = rootView;
    this.alarmUnitConnectedIcon = alarmUnitConnectedIcon;
    this.alarmUnitConnectingProgressBar = alarmUnitConnectingProgressBar;
    this.alarmUnitConnectionActionBar = alarmUnitConnectionActionBar;
    this.alarmUnitConnectionMessage = alarmUnitConnectionMessage;
    this.alarmUnitConnectionNavigator = alarmUnitConnectionNavigator;
    this.alarmUnitConnectionNavigatorShadow = alarmUnitConnectionNavigatorShadow;
    this.alarmUnitConnectionTitle = alarmUnitConnectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmUnitConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmUnitConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root; when asked to attach,
    // inflate returns the parent instead. The parent still shapes the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alarm_unit_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmUnitConnectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every miss breaks out of this block with id left at the failing id. For example, if the
    // progress bar is absent, the icon lookup passes, id becomes alarmUnitConnectingProgressBar,
    // and the block exits before the action bar is looked up.
    missingId: {
      id = R.id.alarmUnitConnectedIcon;
      IconTextView alarmUnitConnectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectedIcon == null) {
        break missingId;
      }

      id = R.id.alarmUnitConnectingProgressBar;
      ProgressBar alarmUnitConnectingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectingProgressBar == null) {
        break missingId;
      }

      id = R.id.alarmUnitConnectionActionBar;
      View alarmUnitConnectionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectionActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_alarmUnitConnectionActionBar = IncludeActionBarBinding.bind(alarmUnitConnectionActionBar);

      id = R.id.alarmUnitConnectionMessage;
      TextView alarmUnitConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectionMessage == null) {
        break missingId;
      }

      id = R.id.alarmUnitConnectionNavigator;
      View alarmUnitConnectionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectionNavigator == null) {
        break missingId;
      }
      // Built only after the navigator view is found, so IncludeNavigatorBinding.bind never
      // receives null from this method.
      IncludeNavigatorBinding binding_alarmUnitConnectionNavigator = IncludeNavigatorBinding.bind(alarmUnitConnectionNavigator);

      id = R.id.alarmUnitConnectionNavigatorShadow;
      View alarmUnitConnectionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.alarmUnitConnectionTitle;
      TextView alarmUnitConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectionTitle == null) {
        break missingId;
      }

      return new AlarmUnitConnectionFragmentBinding((ConstraintLayout) rootView,
          alarmUnitConnectedIcon, alarmUnitConnectingProgressBar, binding_alarmUnitConnectionActionBar,
          alarmUnitConnectionMessage, binding_alarmUnitConnectionNavigator,
          alarmUnitConnectionNavigatorShadow, alarmUnitConnectionTitle);
    }
    // Package:type/entry form, e.g. com.ellelix.welcome:id/alarmUnitConnectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
