/*
 * Binds the views of the settings_home_events_fragment layout to typed, final fields so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child in a fixed order and wraps the included action bar and
 * tab bar views in their own binding classes. Only then does it build the object through the
 * private constructor; if any required view is missing it throws instead of returning a partly
 * filled binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class SettingsHomeEventsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is not one of
   * the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyEventsList;

  @NonNull
  public final ConstraintLayout searchEventBar;

  @NonNull
  public final IconTextView searchEventIcon;

  @NonNull
  public final EditText searchEventInput;

  @NonNull
  public final RecyclerView settingHomeEventsList;

  /**
   * Holds a binding for the included action bar rather than the raw view, so its children are
   * reached through IncludeActionBarBinding's own fields.
   */
  @NonNull
  public final IncludeActionBarBinding settingsHomeEventsActionBar;

  @NonNull
  public final View settingsHomeEventsNavigatorShadow;

  @NonNull
  public final NestedScrollView settingsHomeEventsScrollView;

  @NonNull
  public final CardView settingsHomeEventsSearchCardView;

  @NonNull
  public final IncludeTabBarBinding settingsHomeEventsTabBar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private SettingsHomeEventsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyEventsList, @NonNull ConstraintLayout searchEventBar,
      @NonNull IconTextView searchEventIcon, @NonNull EditText searchEventInput,
      @NonNull RecyclerView settingHomeEventsList,
      @NonNull IncludeActionBarBinding settingsHomeEventsActionBar,
      @NonNull View settingsHomeEventsNavigatorShadow,
      @NonNull NestedScrollView settingsHomeEventsScrollView,
      @NonNull CardView settingsHomeEventsSearchCardView,
      @NonNull IncludeTabBarBinding settingsHomeEventsTabBar) {
    this.rootView = rootView;
    this.emptyEventsList = emptyEventsList;
    this.searchEventBar = searchEventBar;
    this.searchEventIcon = searchEventIcon;
    this.searchEventInput = searchEventInput;
    this.settingHomeEventsList = settingHomeEventsList;
    this.settingsHomeEventsActionBar = settingsHomeEventsActionBar;
    this.settingsHomeEventsNavigatorShadow = settingsHomeEventsNavigatorShadow;
    this.settingsHomeEventsScrollView = settingsHomeEventsScrollView;
    this.settingsHomeEventsSearchCardView = settingsHomeEventsSearchCardView;
    this.settingsHomeEventsTabBar = settingsHomeEventsTabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SettingsHomeEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHomeEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root rather than the parent; a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.settings_home_events_fragment, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; if attachToParent is true and parent is null, this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHomeEventsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that view's id, skipping
    // the return and falling through to the throw.
    missingId: {
      id = R.id.emptyEventsList;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-view path.
      TextView emptyEventsList = ViewBindings.findChildViewById(rootView, id);
      if (emptyEventsList == null) {
        break missingId;
      }

      id = R.id.searchEventBar;
      ConstraintLayout searchEventBar = ViewBindings.findChildViewById(rootView, id);
      if (searchEventBar == null) {
        break missingId;
      }

      id = R.id.searchEventIcon;
      IconTextView searchEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchEventIcon == null) {
        break missingId;
      }

      id = R.id.searchEventInput;
      EditText searchEventInput = ViewBindings.findChildViewById(rootView, id);
      if (searchEventInput == null) {
        break missingId;
      }

      id = R.id.settingHomeEventsList;
      RecyclerView settingHomeEventsList = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeEventsList == null) {
        break missingId;
      }

      id = R.id.settingsHomeEventsActionBar;
      View settingsHomeEventsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEventsActionBar == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw for one of them before the
      // remaining lookups here run.
      IncludeActionBarBinding binding_settingsHomeEventsActionBar = IncludeActionBarBinding.bind(settingsHomeEventsActionBar);

      id = R.id.settingsHomeEventsNavigatorShadow;
      View settingsHomeEventsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEventsNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsHomeEventsScrollView;
      NestedScrollView settingsHomeEventsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEventsScrollView == null) {
        break missingId;
      }

      id = R.id.settingsHomeEventsSearchCardView;
      CardView settingsHomeEventsSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEventsSearchCardView == null) {
        break missingId;
      }

      id = R.id.settingsHomeEventsTabBar;
      View settingsHomeEventsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEventsTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_settingsHomeEventsTabBar = IncludeTabBarBinding.bind(settingsHomeEventsTabBar);

      // Every child is non-null here; the cast of the root to RelativeLayout is the last step that
      // can still throw.
      return new SettingsHomeEventsFragmentBinding((RelativeLayout) rootView, emptyEventsList,
          searchEventBar, searchEventIcon, searchEventInput, settingHomeEventsList,
          binding_settingsHomeEventsActionBar, settingsHomeEventsNavigatorShadow,
          settingsHomeEventsScrollView, settingsHomeEventsSearchCardView, binding_settingsHomeEventsTabBar);
    }
    // Example: if only searchEventInput is absent, the first four lookups succeed, id equals
    // R.id.searchEventInput at the break, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
