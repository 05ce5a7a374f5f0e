/*
 * Wraps an inflated settings_home_data_fragment layout, whose root is a RelativeLayout, and holds
 * typed, non-null references to 33 of its named child views. Three of those references are nested
 * bindings built from included layouts: an action bar, a navigator and a tab bar. inflate inflates
 * the layout and hands the result to bind. bind looks up each id in a fixed order and either
 * builds the instance with every reference or throws, naming the first id it could not find. The
 * references are final, so one instance stays tied to the view tree it was bound from.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * A view binding class for the layout file {@code settings_home_data_fragment.xml}.<br>
 * <br>
 * Consider using {@link #inflate} or {@link #bind(View)} for one of the following cases:<br>
 * <br> - you are in the onCreateView methods of your {@link Fragment}, use top-level {@link
 * #inflate(LayoutInflater)}<br> - you are in the onCreateViewHolder method of your {@link
 * RecyclerView.Adapter}, use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with parent as
 * the first argument<br> - or have an already-inflated View, use {@link #bind(View)}<br>
 */
public final class SettingsHomeDataFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the given root
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three drop-down fields are each looked up by their own id. bind does not check how they
   * are nested in one another, only that each one exists somewhere under the root.
   */
  @NonNull
  public final RecyclerView homeLocationAddressDropDown;

  @NonNull
  public final TextView homeLocationAddressDropDownEmpty;

  @NonNull
  public final CardView homeLocationAddressDropDownLayout;

  /**
   * Declared as a plain EditText rather than TextInputEditText, so code using it gets only the
   * EditText API.
   */
  @NonNull
  public final EditText homeLocationAddressInput;

  @NonNull
  public final ConstraintLayout homeSearchAddressBar;

  @NonNull
  public final IconTextView homeSearchAddressIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods; settingsHomeDataNavigatorShadow
   * is typed the same way.
   */
  @NonNull
  public final View settingHomeSeparator;

  /**
   * Each address part has an Input field and a Layout field found under separate ids. bind
   * requires both, so a layout that is present does not make up for a missing input.
   */
  @NonNull
  public final TextInputEditText settingsHomeCityInput;

  @NonNull
  public final TextInputLayout settingsHomeCityLayout;

  /**
   * The country input is an AutoCompleteTextView, unlike the other address inputs, which are
   * TextInputEditText.
   */
  @NonNull
  public final AutoCompleteTextView settingsHomeCountryInput;

  @NonNull
  public final TextInputLayout settingsHomeCountryLayout;

  /**
   * This field and settingsHomeDataNavigator and settingsHomeDataTabBar are nested bindings.
   * Callers reach the included views through the nested binding's own fields, not through this
   * class.
   */
  @NonNull
  public final IncludeActionBarBinding settingsHomeDataActionBar;

  @NonNull
  public final ConstraintLayout settingsHomeDataBottomNavigation;

  @NonNull
  public final IncludeNavigatorBinding settingsHomeDataNavigator;

  @NonNull
  public final View settingsHomeDataNavigatorShadow;

  @NonNull
  public final ScrollView settingsHomeDataScrollView;

  @NonNull
  public final IncludeTabBarBinding settingsHomeDataTabBar;

  @NonNull
  public final TextView settingsHomeDetail;

  @NonNull
  public final TextView settingsHomeEditImage;

  @NonNull
  public final ImageView settingsHomeImage;

  @NonNull
  public final ImageView settingsHomeImageBackground;

  @NonNull
  public final ConstraintLayout settingsHomeImageContainer;

  @NonNull
  public final TextInputEditText settingsHomeNameInput;

  @NonNull
  public final TextInputLayout settingsHomeNameLayout;

  @NonNull
  public final TextInputEditText settingsHomeNumberInput;

  @NonNull
  public final TextInputLayout settingsHomeNumberLayout;

  @NonNull
  public final TextInputEditText settingsHomePostalCodeInput;

  @NonNull
  public final TextInputLayout settingsHomePostalCodeLayout;

  @NonNull
  public final TextInputEditText settingsHomeProvinceInput;

  @NonNull
  public final TextInputLayout settingsHomeProvinceLayout;

  @NonNull
  public final TextView settingsHomeSearchBarTitle;

  @NonNull
  public final TextInputEditText settingsHomeStreetInput;

  @NonNull
  public final TextInputLayout settingsHomeStreetLayout;

  /**
   * Only bind calls this constructor. Several parameters share a type, such as TextView or
   * TextInputEditText, so passing two of them in swapped order would still compile; the argument
   * order in bind must match this list exactly.
   */
  private SettingsHomeDataFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeLocationAddressDropDown,
      @NonNull TextView homeLocationAddressDropDownEmpty,
      @NonNull CardView homeLocationAddressDropDownLayout,
      @NonNull EditText homeLocationAddressInput,
      @NonNull ConstraintLayout homeSearchAddressBar, @NonNull IconTextView homeSearchAddressIcon,
      @NonNull View settingHomeSeparator, @NonNull TextInputEditText settingsHomeCityInput,
      @NonNull TextInputLayout settingsHomeCityLayout,
      @NonNull AutoCompleteTextView settingsHomeCountryInput,
      @NonNull TextInputLayout settingsHomeCountryLayout,
      @NonNull IncludeActionBarBinding settingsHomeDataActionBar,
      @NonNull ConstraintLayout settingsHomeDataBottomNavigation,
      @NonNull IncludeNavigatorBinding settingsHomeDataNavigator,
      @NonNull View settingsHomeDataNavigatorShadow,
      @NonNull ScrollView settingsHomeDataScrollView,
      @NonNull IncludeTabBarBinding settingsHomeDataTabBar, @NonNull TextView settingsHomeDetail,
      @NonNull TextView settingsHomeEditImage, @NonNull ImageView settingsHomeImage,
      @NonNull ImageView settingsHomeImageBackground,
      @NonNull ConstraintLayout settingsHomeImageContainer,
      @NonNull TextInputEditText settingsHomeNameInput,
      @NonNull TextInputLayout settingsHomeNameLayout,
      @NonNull TextInputEditText settingsHomeNumberInput,
      @NonNull TextInputLayout settingsHomeNumberLayout,
      @NonNull TextInputEditText settingsHomePostalCodeInput,
      @NonNull TextInputLayout settingsHomePostalCodeLayout,
      @NonNull TextInputEditText settingsHomeProvinceInput,
      @NonNull TextInputLayout settingsHomeProvinceLayout, @NonNull TextView settingsHomeSearchBarTitle,
      @NonNull TextInputEditText settingsHomeStreetInput,
      @NonNull TextInputLayout settingsHomeStreetLayout) {
    this.rootView = rootView;
    this.homeLocationAddressDropDown = homeLocationAddressDropDown;
    this.homeLocationAddressDropDownEmpty = homeLocationAddressDropDownEmpty;
    this.homeLocationAddressDropDownLayout = homeLocationAddressDropDownLayout;
    this.homeLocationAddressInput = homeLocationAddressInput;
    this.homeSearchAddressBar = homeSearchAddressBar;
    this.homeSearchAddressIcon = homeSearchAddressIcon;
    this.settingHomeSeparator = settingHomeSeparator;
    this.settingsHomeCityInput = settingsHomeCityInput;
    this.settingsHomeCityLayout = settingsHomeCityLayout;
    this.settingsHomeCountryInput = settingsHomeCountryInput;
    this.settingsHomeCountryLayout = settingsHomeCountryLayout;
    this.settingsHomeDataActionBar = settingsHomeDataActionBar;
    this.settingsHomeDataBottomNavigation = settingsHomeDataBottomNavigation;
    this.settingsHomeDataNavigator = settingsHomeDataNavigator;
    this.settingsHomeDataNavigatorShadow = settingsHomeDataNavigatorShadow;
    this.settingsHomeDataScrollView = settingsHomeDataScrollView;
    this.settingsHomeDataTabBar = settingsHomeDataTabBar;
    this.settingsHomeDetail = settingsHomeDetail;
    this.settingsHomeEditImage = settingsHomeEditImage;
    this.settingsHomeImage = settingsHomeImage;
    this.settingsHomeImageBackground = settingsHomeImageBackground;
    this.settingsHomeImageContainer = settingsHomeImageContainer;
    this.settingsHomeNameInput = settingsHomeNameInput;
    this.settingsHomeNameLayout = settingsHomeNameLayout;
    this.settingsHomeNumberInput = settingsHomeNumberInput;
    this.settingsHomeNumberLayout = settingsHomeNumberLayout;
    this.settingsHomePostalCodeInput = settingsHomePostalCodeInput;
    this.settingsHomePostalCodeLayout = settingsHomePostalCodeLayout;
    this.settingsHomeProvinceInput = settingsHomeProvinceInput;
    this.settingsHomeProvinceLayout = settingsHomeProvinceLayout;
    this.settingsHomeSearchBarTitle = settingsHomeSearchBarTitle;
    this.settingsHomeStreetInput = settingsHomeStreetInput;
    this.settingsHomeStreetLayout = settingsHomeStreetLayout;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHomeDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // own root, because an attaching inflate would return parent instead. parent still supplies
    // layout params. It must be non-null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.settings_home_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHomeDataFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in "id".
    int id;
    // The 33 lookups run in field order, and only the first missing one is reported. For example,
    // if settingsHomeCityInput and settingsHomeStreetInput are both absent, the exception names
    // settingsHomeCityInput and the street lookup never runs.
    missingId: {
      id = R.id.homeLocationAddressDropDown;
      RecyclerView homeLocationAddressDropDown = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationAddressDropDown == null) {
        break missingId;
      }

      id = R.id.homeLocationAddressDropDownEmpty;
      TextView homeLocationAddressDropDownEmpty = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationAddressDropDownEmpty == null) {
        break missingId;
      }

      id = R.id.homeLocationAddressDropDownLayout;
      CardView homeLocationAddressDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationAddressDropDownLayout == null) {
        break missingId;
      }

      id = R.id.homeLocationAddressInput;
      EditText homeLocationAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationAddressInput == null) {
        break missingId;
      }

      id = R.id.homeSearchAddressBar;
      ConstraintLayout homeSearchAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchAddressBar == null) {
        break missingId;
      }

      id = R.id.homeSearchAddressIcon;
      IconTextView homeSearchAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchAddressIcon == null) {
        break missingId;
      }

      id = R.id.settingHomeSeparator;
      View settingHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSeparator == null) {
        break missingId;
      }

      id = R.id.settingsHomeCityInput;
      TextInputEditText settingsHomeCityInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeCityInput == null) {
        break missingId;
      }

      id = R.id.settingsHomeCityLayout;
      TextInputLayout settingsHomeCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeCityLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeCountryInput;
      // findChildViewById is generic, so the cast to AutoCompleteTextView happens at this
      // assignment. A view of another class under this id fails here with ClassCastException, not
      // with the missing-view exception.
      AutoCompleteTextView settingsHomeCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeCountryInput == null) {
        break missingId;
      }

      id = R.id.settingsHomeCountryLayout;
      TextInputLayout settingsHomeCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeCountryLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeDataActionBar;
      View settingsHomeDataActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataActionBar == null) {
        break missingId;
      }
      // The included action bar is found as a bare View and wrapped at once, so if the include
      // root is absent, bind breaks out before any nested binding is created.
      IncludeActionBarBinding binding_settingsHomeDataActionBar = IncludeActionBarBinding.bind(settingsHomeDataActionBar);

      id = R.id.settingsHomeDataBottomNavigation;
      ConstraintLayout settingsHomeDataBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataBottomNavigation == null) {
        break missingId;
      }

      id = R.id.settingsHomeDataNavigator;
      View settingsHomeDataNavigator = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataNavigator == null) {
        break missingId;
      }
      // Wrapped before settingsHomeDataNavigatorShadow is looked up, so this nested binding is
      // built even when a later lookup fails and the whole result is dropped.
      IncludeNavigatorBinding binding_settingsHomeDataNavigator = IncludeNavigatorBinding.bind(settingsHomeDataNavigator);

      id = R.id.settingsHomeDataNavigatorShadow;
      View settingsHomeDataNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsHomeDataScrollView;
      ScrollView settingsHomeDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataScrollView == null) {
        break missingId;
      }

      id = R.id.settingsHomeDataTabBar;
      View settingsHomeDataTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDataTabBar == null) {
        break missingId;
      }
      // Follows the same pattern for the tab bar include. Its binding exists before
      // settingsHomeDetail is checked, and it is discarded if any of the remaining lookups fails.
      IncludeTabBarBinding binding_settingsHomeDataTabBar = IncludeTabBarBinding.bind(settingsHomeDataTabBar);

      id = R.id.settingsHomeDetail;
      TextView settingsHomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeDetail == null) {
        break missingId;
      }

      id = R.id.settingsHomeEditImage;
      TextView settingsHomeEditImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeEditImage == null) {
        break missingId;
      }

      id = R.id.settingsHomeImage;
      ImageView settingsHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeImage == null) {
        break missingId;
      }

      id = R.id.settingsHomeImageBackground;
      ImageView settingsHomeImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeImageBackground == null) {
        break missingId;
      }

      id = R.id.settingsHomeImageContainer;
      ConstraintLayout settingsHomeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeImageContainer == null) {
        break missingId;
      }

      id = R.id.settingsHomeNameInput;
      TextInputEditText settingsHomeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeNameInput == null) {
        break missingId;
      }

      id = R.id.settingsHomeNameLayout;
      TextInputLayout settingsHomeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeNameLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeNumberInput;
      TextInputEditText settingsHomeNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeNumberInput == null) {
        break missingId;
      }

      id = R.id.settingsHomeNumberLayout;
      TextInputLayout settingsHomeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeNumberLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomePostalCodeInput;
      TextInputEditText settingsHomePostalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomePostalCodeInput == null) {
        break missingId;
      }

      id = R.id.settingsHomePostalCodeLayout;
      TextInputLayout settingsHomePostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomePostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeProvinceInput;
      TextInputEditText settingsHomeProvinceInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeProvinceInput == null) {
        break missingId;
      }

      id = R.id.settingsHomeProvinceLayout;
      TextInputLayout settingsHomeProvinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeProvinceLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeSearchBarTitle;
      TextView settingsHomeSearchBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSearchBarTitle == null) {
        break missingId;
      }

      id = R.id.settingsHomeStreetInput;
      TextInputEditText settingsHomeStreetInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeStreetInput == null) {
        break missingId;
      }

      // Last lookup; once it passes, every reference the constructor needs is non-null.
      id = R.id.settingsHomeStreetLayout;
      TextInputLayout settingsHomeStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeStreetLayout == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout, and the arguments follow the constructor's parameter
      // order.
      return new SettingsHomeDataFragmentBinding((RelativeLayout) rootView,
          homeLocationAddressDropDown, homeLocationAddressDropDownEmpty,
          homeLocationAddressDropDownLayout, homeLocationAddressInput, homeSearchAddressBar,
          homeSearchAddressIcon, settingHomeSeparator, settingsHomeCityInput, settingsHomeCityLayout,
          settingsHomeCountryInput, settingsHomeCountryLayout, binding_settingsHomeDataActionBar,
          settingsHomeDataBottomNavigation, binding_settingsHomeDataNavigator,
          settingsHomeDataNavigatorShadow, settingsHomeDataScrollView,
          binding_settingsHomeDataTabBar, settingsHomeDetail, settingsHomeEditImage,
          settingsHomeImage, settingsHomeImageBackground, settingsHomeImageContainer,
          settingsHomeNameInput, settingsHomeNameLayout, settingsHomeNumberInput,
          settingsHomeNumberLayout, settingsHomePostalCodeInput, settingsHomePostalCodeLayout,
          settingsHomeProvinceInput, settingsHomeProvinceLayout, settingsHomeSearchBarTitle,
          settingsHomeStreetInput, settingsHomeStreetLayout);
    }
    // getResourceName turns the id into a package:type/entry string. For example, a missing
    // settingsHomeStreetLayout gives a message ending in id/settingsHomeStreetLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches that of any null dereference, so only this message tells a caller
    // which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
