/*
 * Holds typed references to the sixteen required children of the
 * location_condition_address_fragment layout. Two of these children are included sub-layouts,
 * which it keeps as their own binding objects instead of raw views. Both inflate overloads build
 * the tree and pass it to bind. bind resolves the children one by one in a fixed order and wraps
 * each included root with the matching binding's bind. It constructs the holder only when every
 * lookup succeeds, and otherwise throws an exception naming the first absent child.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class LocationConditionAddressFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, for example when the
   * caller needs a single view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addressBarLayout;

  @NonNull
  public final TextView addressBarText;

  @NonNull
  public final CardView cardView;

  /**
   * A binding for an included layout rather than a View; its inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeActionBarBinding conditionLocationAddressActionBar;

  /**
   * Also a binding for an included layout, produced by IncludeNavigatorBinding.bind from the view
   * found under its ID.
   */
  @NonNull
  public final IncludeNavigatorBinding conditionLocationAddressNavigator;

  /**
   * Kept as a plain View because no narrower type is needed; bind accepts any view that carries
   * this ID.
   */
  @NonNull
  public final View conditionLocationAddressNavigatorShadow;

  @NonNull
  public final ImageView conditionLocationMapCircle;

  @NonNull
  public final TextView conditionLocationMapDistance;

  @NonNull
  public final ConstraintLayout conditionLocationMapLayout;

  @NonNull
  public final ImageView conditionLocationMapPin;

  /**
   * Stored exactly as found; no adapter or layout manager is set here, so the caller must attach
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView locationAddressDropDown;

  @NonNull
  public final TextView locationAddressDropDownEmpty;

  @NonNull
  public final CardView locationAddressDropDownLayout;

  /**
   * bind attaches no listeners or text watchers to this field; any input handling is left to the
   * caller.
   */
  @NonNull
  public final EditText locationAddressInput;

  @NonNull
  public final ConstraintLayout searchAddressBar;

  @NonNull
  public final IconTextView searchAddressIcon;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The
   * parameters follow the same order in which bind resolves them.
   */
  private LocationConditionAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressBarLayout, @NonNull TextView addressBarText,
      @NonNull CardView cardView,
      @NonNull IncludeActionBarBinding conditionLocationAddressActionBar,
      @NonNull IncludeNavigatorBinding conditionLocationAddressNavigator,
      @NonNull View conditionLocationAddressNavigatorShadow,
      @NonNull ImageView conditionLocationMapCircle,
      @NonNull TextView conditionLocationMapDistance,
      @NonNull ConstraintLayout conditionLocationMapLayout,
      @NonNull ImageView conditionLocationMapPin, @NonNull RecyclerView locationAddressDropDown,
      @NonNull TextView locationAddressDropDownEmpty,
      @NonNull CardView locationAddressDropDownLayout, @NonNull EditText locationAddressInput,
      @NonNull ConstraintLayout searchAddressBar, @NonNull IconTextView searchAddressIcon) {
    this.rootView = rootView;
    this.addressBarLayout = addressBarLayout;
    this.addressBarText = addressBarText;
    this.cardView = cardView;
    this.conditionLocationAddressActionBar = conditionLocationAddressActionBar;
    this.conditionLocationAddressNavigator = conditionLocationAddressNavigator;
    this.conditionLocationAddressNavigatorShadow = conditionLocationAddressNavigatorShadow;
    this.conditionLocationMapCircle = conditionLocationMapCircle;
    this.conditionLocationMapDistance = conditionLocationMapDistance;
    this.conditionLocationMapLayout = conditionLocationMapLayout;
    this.conditionLocationMapPin = conditionLocationMapPin;
    this.locationAddressDropDown = locationAddressDropDown;
    this.locationAddressDropDownEmpty = locationAddressDropDownEmpty;
    this.locationAddressDropDownLayout = locationAddressDropDownLayout;
    this.locationAddressInput = locationAddressInput;
    this.searchAddressBar = searchAddressBar;
    this.searchAddressIcon = searchAddressIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationConditionAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationConditionAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only derives layout params from parent. If
    // attachToParent is true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.location_condition_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationConditionAddressFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order, and id is updated before each one, so a break always leaves id
    // naming the view that was just not found.
    missingId: {
      id = R.id.addressBarLayout;
      CardView addressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressBarLayout == null) {
        break missingId;
      }

      id = R.id.addressBarText;
      TextView addressBarText = ViewBindings.findChildViewById(rootView, id);
      if (addressBarText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conditionLocationAddressActionBar;
      // Found as a plain View because its own binding class handles the typed access. The null
      // check runs before that class's bind, so an absent include is reported under this layout's
      // ID.
      View conditionLocationAddressActionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationAddressActionBar == null) {
        break missingId;
      }
      // The include is wrapped before id moves on to the next child. The constructor receives this
      // wrapper rather than the raw include view.
      IncludeActionBarBinding binding_conditionLocationAddressActionBar = IncludeActionBarBinding.bind(conditionLocationAddressActionBar);

      id = R.id.conditionLocationAddressNavigator;
      View conditionLocationAddressNavigator = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationAddressNavigator == null) {
        break missingId;
      }
      // Same two-step pattern as the action bar: locate the include root by ID, then wrap it with
      // IncludeNavigatorBinding before moving on.
      IncludeNavigatorBinding binding_conditionLocationAddressNavigator = IncludeNavigatorBinding.bind(conditionLocationAddressNavigator);

      id = R.id.conditionLocationAddressNavigatorShadow;
      View conditionLocationAddressNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationAddressNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.conditionLocationMapCircle;
      ImageView conditionLocationMapCircle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationMapCircle == null) {
        break missingId;
      }

      id = R.id.conditionLocationMapDistance;
      TextView conditionLocationMapDistance = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationMapDistance == null) {
        break missingId;
      }

      id = R.id.conditionLocationMapLayout;
      ConstraintLayout conditionLocationMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationMapLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationMapPin;
      ImageView conditionLocationMapPin = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationMapPin == null) {
        break missingId;
      }

      id = R.id.locationAddressDropDown;
      RecyclerView locationAddressDropDown = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressDropDown == null) {
        break missingId;
      }

      // Looked up like any other child; bind sets no visibility, so showing or hiding it relative
      // to the list is left to the caller.
      id = R.id.locationAddressDropDownEmpty;
      TextView locationAddressDropDownEmpty = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressDropDownEmpty == null) {
        break missingId;
      }

      id = R.id.locationAddressDropDownLayout;
      CardView locationAddressDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressDropDownLayout == null) {
        break missingId;
      }

      id = R.id.locationAddressInput;
      EditText locationAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressInput == null) {
        break missingId;
      }

      id = R.id.searchAddressBar;
      ConstraintLayout searchAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressBar == null) {
        break missingId;
      }

      id = R.id.searchAddressIcon;
      IconTextView searchAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressIcon == null) {
        break missingId;
      }

      // The root plus sixteen children are passed here. The cast requires the layout root to be a
      // ConstraintLayout; otherwise ClassCastException escapes here after all lookups succeeded.
      return new LocationConditionAddressFragmentBinding((ConstraintLayout) rootView,
          addressBarLayout, addressBarText, cardView, binding_conditionLocationAddressActionBar,
          binding_conditionLocationAddressNavigator, conditionLocationAddressNavigatorShadow,
          conditionLocationMapCircle, conditionLocationMapDistance, conditionLocationMapLayout,
          conditionLocationMapPin, locationAddressDropDown, locationAddressDropDownEmpty,
          locationAddressDropDownLayout, locationAddressInput, searchAddressBar, searchAddressIcon);
    }
    // For example, with locationAddressInput absent, the thirteen lookups before it pass and id is
    // R.id.locationAddressInput when the block exits, so the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
