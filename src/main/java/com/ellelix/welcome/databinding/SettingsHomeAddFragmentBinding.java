/*
 * Wraps an inflated settings_home_add_fragment layout and holds typed, non-null references to nine
 * of its named child views, two of which are nested bindings for included layouts. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or they call
 * bind directly on a view that is already inflated. bind looks up each required id in a fixed
 * order and builds the instance only when all nine are found; otherwise it throws, naming the
 * first missing id. The references are final, so one instance stays tied to the view tree it was
 * bound from.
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

/**
 * A view binding class for the layout file {@code settings_home_add_fragment.xml}.<br>
 * <br>
 * Consider using {@link #inflate} or {@link #bind(View)} for one of the following cases:<br>
 * <br> - you are in the onCreateView methods of your {@link Fragment}, use top-level {@link
 * #inflate(LayoutInflater)}<br> - you are in the onCreateViewHolder method of your {@link
 * RecyclerView.Adapter}, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with parent as
 * the first argument<br> - or have an already-inflated View, use {@link #bind(View)}<br>
 */
public final class SettingsHomeAddFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is that same view object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView addHomeIcon;

  @NonNull
  public final ConstraintLayout addHomeMode;

  @NonNull
  public final TextView addHomeTitle;

  @NonNull
  public final IconTextView inviteCodeIcon;

  @NonNull
  public final ConstraintLayout inviteCodeMode;

  @NonNull
  public final TextView inviteCodeTitle;

  /**
   * Holds a binding for the included layout, not the include's View; bind creates it from the view
   * found under this id.
   */
  @NonNull
  public final IncludeActionBarBinding settingsHomeAddActionBar;

  @NonNull
  public final IncludeNavigatorBinding settingsHomeAddNavigator;

  @NonNull
  public final View settingsHomeAddNavigatorShadow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SettingsHomeAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView addHomeIcon, @NonNull ConstraintLayout addHomeMode,
      @NonNull TextView addHomeTitle, @NonNull IconTextView inviteCodeIcon,
      @NonNull ConstraintLayout inviteCodeMode, @NonNull TextView inviteCodeTitle,
      @NonNull IncludeActionBarBinding settingsHomeAddActionBar,
      @NonNull IncludeNavigatorBinding settingsHomeAddNavigator,
      @NonNull View settingsHomeAddNavigatorShadow) {
    this.rootView = rootView;
    this.addHomeIcon = addHomeIcon;
    this.addHomeMode = addHomeMode;
    this.addHomeTitle = addHomeTitle;
    this.inviteCodeIcon = inviteCodeIcon;
    this.inviteCodeMode = inviteCodeMode;
    this.inviteCodeTitle = inviteCodeTitle;
    this.settingsHomeAddActionBar = settingsHomeAddActionBar;
    this.settingsHomeAddNavigator = settingsHomeAddNavigator;
    this.settingsHomeAddNavigatorShadow = settingsHomeAddNavigatorShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHomeAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHomeAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because an attaching inflate returns the parent
    // instead of the layout root. Adding the view by hand keeps root pointing at the layout, while
    // parent still supplies its layout params. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.settings_home_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHomeAddFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in "id".
    int id;
    // Lookups run in field order and stop at the first missing id. For example, if addHomeMode is
    // absent, the exception names addHomeMode and none of the inviteCode lookups run.
    missingId: {
      id = R.id.addHomeIcon;
      IconTextView addHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (addHomeIcon == null) {
        break missingId;
      }

      id = R.id.addHomeMode;
      ConstraintLayout addHomeMode = ViewBindings.findChildViewById(rootView, id);
      if (addHomeMode == null) {
        break missingId;
      }

      id = R.id.addHomeTitle;
      TextView addHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addHomeTitle == null) {
        break missingId;
      }

      id = R.id.inviteCodeIcon;
      IconTextView inviteCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeIcon == null) {
        break missingId;
      }

      id = R.id.inviteCodeMode;
      ConstraintLayout inviteCodeMode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeMode == null) {
        break missingId;
      }

      id = R.id.inviteCodeTitle;
      TextView inviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.settingsHomeAddActionBar;
      View settingsHomeAddActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeAddActionBar == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before the next lookup runs, so the
      // constructor receives the nested binding type instead of a bare View.
      IncludeActionBarBinding binding_settingsHomeAddActionBar = IncludeActionBarBinding.bind(settingsHomeAddActionBar);

      id = R.id.settingsHomeAddNavigator;
      View settingsHomeAddNavigator = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeAddNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_settingsHomeAddNavigator = IncludeNavigatorBinding.bind(settingsHomeAddNavigator);

      id = R.id.settingsHomeAddNavigatorShadow;
      View settingsHomeAddNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeAddNavigatorShadow == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SettingsHomeAddFragmentBinding((ConstraintLayout) rootView, addHomeIcon,
          addHomeMode, addHomeTitle, inviteCodeIcon, inviteCodeMode, inviteCodeTitle,
          binding_settingsHomeAddActionBar, binding_settingsHomeAddNavigator,
          settingsHomeAddNavigatorShadow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
