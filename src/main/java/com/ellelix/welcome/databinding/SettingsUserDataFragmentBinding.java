/*
 * Gives typed access to the views of the settings_user_data_fragment layout: text inputs with
 * their TextInputLayout wrappers, section titles, a scroll view, a date picker field and a gender
 * dropdown. inflate builds the tree from that layout and passes its root to bind. bind checks each
 * required id in turn, wraps the included action bar and tab bar in their own binding objects, and
 * then calls the private constructor. All fields are final and set only there, so one object stays
 * tied to the tree it was built from. If the layout lacks any required id, bind throws an
 * exception naming that id's resource name instead of returning.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.DatePickerEditText;

public final class SettingsUserDataFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one or a subclass.
   * getRoot returns it with that type, so callers can use RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as the included layout's binding object rather than a View, so the action bar's inner
   * views are reached through this field's own members.
   */
  @NonNull
  public final IncludeActionBarBinding settingsUserDataActionBar;

  @NonNull
  public final DatePickerEditText settingsUserDataBirthDateInput;

  /**
   * Each TextInputLayout wrapper and the edit field that goes with it are bound as separate
   * fields. bind finds both from the root, because its search reaches nested views.
   */
  @NonNull
  public final TextInputLayout settingsUserDataBirthDateLayout;

  @NonNull
  public final TextView settingsUserDataContactsTitle;

  @NonNull
  public final TextInputEditText settingsUserDataEmailInput;

  @NonNull
  public final TextInputLayout settingsUserDataEmailLayout;

  @NonNull
  public final TextInputLayout settingsUserDataGenderLayout;

  @NonNull
  public final TextView settingsUserDataNameAndSurnameTitle;

  @NonNull
  public final TextInputEditText settingsUserDataNameInput;

  @NonNull
  public final TextInputLayout settingsUserDataNameLayout;

  @NonNull
  public final View settingsUserDataNavigatorShadow;

  @NonNull
  public final TextView settingsUserDataOtherDataTitle;

  @NonNull
  public final TextInputEditText settingsUserDataPhoneInput;

  @NonNull
  public final TextInputLayout settingsUserDataPhoneLayout;

  /**
   * The scroll view is a descendant found by id, not the root itself; the root stays the
   * RelativeLayout above.
   */
  @NonNull
  public final ScrollView settingsUserDataScrollView;

  @NonNull
  public final TextInputEditText settingsUserDataSurnameInput;

  @NonNull
  public final TextInputLayout settingsUserDataSurnameLayout;

  /**
   * Like the action bar, the tab bar is held as its included layout's binding object, not as a
   * View.
   */
  @NonNull
  public final IncludeTabBarBinding settingsUserDataTabBar;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText like the other inputs, so callers
   * use that widget's API, such as setting an adapter, on the gender field.
   */
  @NonNull
  public final AutoCompleteTextView settingsUserDataUserGenderInput;

  /**
   * Private so every instance comes through bind, after each argument has been checked for null.
   */
  private SettingsUserDataFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding settingsUserDataActionBar,
      @NonNull DatePickerEditText settingsUserDataBirthDateInput,
      @NonNull TextInputLayout settingsUserDataBirthDateLayout,
      @NonNull TextView settingsUserDataContactsTitle,
      @NonNull TextInputEditText settingsUserDataEmailInput,
      @NonNull TextInputLayout settingsUserDataEmailLayout,
      @NonNull TextInputLayout settingsUserDataGenderLayout,
      @NonNull TextView settingsUserDataNameAndSurnameTitle,
      @NonNull TextInputEditText settingsUserDataNameInput,
      @NonNull TextInputLayout settingsUserDataNameLayout,
      @NonNull View settingsUserDataNavigatorShadow, @NonNull TextView settingsUserDataOtherDataTitle,
      @NonNull TextInputEditText settingsUserDataPhoneInput,
      @NonNull TextInputLayout settingsUserDataPhoneLayout,
      @NonNull ScrollView settingsUserDataScrollView,
      @NonNull TextInputEditText settingsUserDataSurnameInput,
      @NonNull TextInputLayout settingsUserDataSurnameLayout,
      @NonNull IncludeTabBarBinding settingsUserDataTabBar,
      @NonNull AutoCompleteTextView settingsUserDataUserGenderInput) {
    this.rootView = rootView;
    this.settingsUserDataActionBar = settingsUserDataActionBar;
    this.settingsUserDataBirthDateInput = settingsUserDataBirthDateInput;
    this.settingsUserDataBirthDateLayout = settingsUserDataBirthDateLayout;
    this.settingsUserDataContactsTitle = settingsUserDataContactsTitle;
    this.settingsUserDataEmailInput = settingsUserDataEmailInput;
    this.settingsUserDataEmailLayout = settingsUserDataEmailLayout;
    this.settingsUserDataGenderLayout = settingsUserDataGenderLayout;
    this.settingsUserDataNameAndSurnameTitle = settingsUserDataNameAndSurnameTitle;
    this.settingsUserDataNameInput = settingsUserDataNameInput;
    this.settingsUserDataNameLayout = settingsUserDataNameLayout;
    this.settingsUserDataNavigatorShadow = settingsUserDataNavigatorShadow;
    this.settingsUserDataOtherDataTitle = settingsUserDataOtherDataTitle;
    this.settingsUserDataPhoneInput = settingsUserDataPhoneInput;
    this.settingsUserDataPhoneLayout = settingsUserDataPhoneLayout;
    this.settingsUserDataScrollView = settingsUserDataScrollView;
    this.settingsUserDataSurnameInput = settingsUserDataSurnameInput;
    this.settingsUserDataSurnameLayout = settingsUserDataSurnameLayout;
    this.settingsUserDataTabBar = settingsUserDataTabBar;
    this.settingsUserDataUserGenderInput = settingsUserDataUserGenderInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent and no layout params from a container; the caller
    // supplies those when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false still lets the inflater make layout params that fit it.
    // Attaching manually below means bind receives the layout's own root; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.settings_user_data_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsUserDataFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Only the first absent view is reported. If settingsUserDataEmailInput and
    // settingsUserDataTabBar are both missing, the email check breaks first and id stays
    // R.id.settingsUserDataEmailInput; the tab bar shows up only after that is fixed.
    missingId: {
      id = R.id.settingsUserDataActionBar;
      View settingsUserDataActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataActionBar == null) {
        break missingId;
      }
      // Once the include has been found as a plain View, it is wrapped by its layout's own bind
      // before the next lookup starts.
      IncludeActionBarBinding binding_settingsUserDataActionBar = IncludeActionBarBinding.bind(settingsUserDataActionBar);

      id = R.id.settingsUserDataBirthDateInput;
      // The lookup returns whatever type the local declares. If the view under this id is not a
      // DatePickerEditText, the assignment throws ClassCastException instead of reaching the null
      // check.
      DatePickerEditText settingsUserDataBirthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataBirthDateInput == null) {
        break missingId;
      }

      id = R.id.settingsUserDataBirthDateLayout;
      TextInputLayout settingsUserDataBirthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataBirthDateLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataContactsTitle;
      TextView settingsUserDataContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataContactsTitle == null) {
        break missingId;
      }

      id = R.id.settingsUserDataEmailInput;
      TextInputEditText settingsUserDataEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataEmailInput == null) {
        break missingId;
      }

      id = R.id.settingsUserDataEmailLayout;
      TextInputLayout settingsUserDataEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataEmailLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataGenderLayout;
      TextInputLayout settingsUserDataGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataGenderLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataNameAndSurnameTitle;
      TextView settingsUserDataNameAndSurnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataNameAndSurnameTitle == null) {
        break missingId;
      }

      id = R.id.settingsUserDataNameInput;
      TextInputEditText settingsUserDataNameInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataNameInput == null) {
        break missingId;
      }

      id = R.id.settingsUserDataNameLayout;
      TextInputLayout settingsUserDataNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataNameLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataNavigatorShadow;
      View settingsUserDataNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsUserDataOtherDataTitle;
      TextView settingsUserDataOtherDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataOtherDataTitle == null) {
        break missingId;
      }

      id = R.id.settingsUserDataPhoneInput;
      TextInputEditText settingsUserDataPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataPhoneInput == null) {
        break missingId;
      }

      id = R.id.settingsUserDataPhoneLayout;
      TextInputLayout settingsUserDataPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataPhoneLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataScrollView;
      ScrollView settingsUserDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataScrollView == null) {
        break missingId;
      }

      id = R.id.settingsUserDataSurnameInput;
      TextInputEditText settingsUserDataSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataSurnameInput == null) {
        break missingId;
      }

      id = R.id.settingsUserDataSurnameLayout;
      TextInputLayout settingsUserDataSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataSurnameLayout == null) {
        break missingId;
      }

      id = R.id.settingsUserDataTabBar;
      View settingsUserDataTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataTabBar == null) {
        break missingId;
      }
      // The second included layout is handled the same way: found as a plain View, then wrapped by
      // IncludeTabBarBinding's bind.
      IncludeTabBarBinding binding_settingsUserDataTabBar = IncludeTabBarBinding.bind(settingsUserDataTabBar);

      id = R.id.settingsUserDataUserGenderInput;
      AutoCompleteTextView settingsUserDataUserGenderInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserDataUserGenderInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's order;
      // many share a type, such as the several TextInputLayout and TextInputEditText fields, so a
      // swap would compile yet bind the wrong views.
      return new SettingsUserDataFragmentBinding((RelativeLayout) rootView,
          binding_settingsUserDataActionBar, settingsUserDataBirthDateInput,
          settingsUserDataBirthDateLayout, settingsUserDataContactsTitle, settingsUserDataEmailInput,
          settingsUserDataEmailLayout, settingsUserDataGenderLayout,
          settingsUserDataNameAndSurnameTitle, settingsUserDataNameInput, settingsUserDataNameLayout,
          settingsUserDataNavigatorShadow, settingsUserDataOtherDataTitle,
          settingsUserDataPhoneInput, settingsUserDataPhoneLayout, settingsUserDataScrollView,
          settingsUserDataSurnameInput, settingsUserDataSurnameLayout, binding_settingsUserDataTabBar,
          settingsUserDataUserGenderInput);
    }
    // Converts the id left by the break into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
