/*
 * Holds typed references to the views of the alarm_unit_insert_data_fragment layout. The
 * RelativeLayout root holds four TextInputLayout containers, each paired with a TextInputEditText,
 * plus three text views, a ScrollView, a shadow view and two included sections. inflate loads the
 * layout and passes its root to bind, which looks up all sixteen children by id in one fixed
 * order. bind builds the binding through the private constructor only when each child is found.
 * The binding keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class AlarmUnitInsertDataFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActionBarBinding alarmUnitInsertDataActionBar;

  @NonNull
  public final TextView alarmUnitInsertDataMessage;

  @NonNull
  public final IncludeNavigatorBinding alarmUnitInsertDataNavigator;

  @NonNull
  public final View alarmUnitInsertDataNavigatorShadow;

  @NonNull
  public final ScrollView alarmUnitInsertDataScrollView;

  @NonNull
  public final TextView alarmUnitInsertDataTitle;

  /**
   * Input and layout are separate fields found by separate ids, so both must exist under the root;
   * missing either one makes bind throw.
   */
  @NonNull
  public final TextInputEditText alarmUnitInsertIPAddressInput;

  /**
   * bind checks only that this id exists somewhere under the root; it does not check that the
   * matching input sits inside this layout.
   */
  @NonNull
  public final TextInputLayout alarmUnitInsertIPAddressLayout;

  @NonNull
  public final TextInputEditText alarmUnitInsertPinInput;

  @NonNull
  public final TextInputLayout alarmUnitInsertPinLayout;

  @NonNull
  public final TextInputEditText alarmUnitInsertSerialInput;

  @NonNull
  public final TextInputLayout alarmUnitInsertSerialLayout;

  @NonNull
  public final TextInputEditText alarmUnitInsertUsernameInput;

  @NonNull
  public final TextInputLayout alarmUnitInsertUsernameLayout;

  @NonNull
  public final TextView alarmUnitIpAddressMessage;

  @NonNull
  public final TextView alarmUnitLocalUsageTitle;

  /**
   * Stores the found views as given. All checks happen in bind, which is the only caller.
   */
  private AlarmUnitInsertDataFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding alarmUnitInsertDataActionBar,
      @NonNull TextView alarmUnitInsertDataMessage,
      @NonNull IncludeNavigatorBinding alarmUnitInsertDataNavigator,
      @NonNull View alarmUnitInsertDataNavigatorShadow,
      @NonNull ScrollView alarmUnitInsertDataScrollView,
      @NonNull TextView alarmUnitInsertDataTitle,
      @NonNull TextInputEditText alarmUnitInsertIPAddressInput,
      @NonNull TextInputLayout alarmUnitInsertIPAddressLayout,
      @NonNull TextInputEditText alarmUnitInsertPinInput,
      @NonNull TextInputLayout alarmUnitInsertPinLayout,
      @NonNull TextInputEditText alarmUnitInsertSerialInput,
      @NonNull TextInputLayout alarmUnitInsertSerialLayout,
      @NonNull TextInputEditText alarmUnitInsertUsernameInput,
      @NonNull TextInputLayout alarmUnitInsertUsernameLayout,
      @NonNull TextView alarmUnitIpAddressMessage, @NonNull TextView alarmUnitLocalUsageTitle) {
    this.rootView = rootView;
    this.alarmUnitInsertDataActionBar = alarmUnitInsertDataActionBar;
    this.alarmUnitInsertDataMessage = alarmUnitInsertDataMessage;
    this.alarmUnitInsertDataNavigator = alarmUnitInsertDataNavigator;
    this.alarmUnitInsertDataNavigatorShadow = alarmUnitInsertDataNavigatorShadow;
    this.alarmUnitInsertDataScrollView = alarmUnitInsertDataScrollView;
    this.alarmUnitInsertDataTitle = alarmUnitInsertDataTitle;
    this.alarmUnitInsertIPAddressInput = alarmUnitInsertIPAddressInput;
    this.alarmUnitInsertIPAddressLayout = alarmUnitInsertIPAddressLayout;
    this.alarmUnitInsertPinInput = alarmUnitInsertPinInput;
    this.alarmUnitInsertPinLayout = alarmUnitInsertPinLayout;
    this.alarmUnitInsertSerialInput = alarmUnitInsertSerialInput;
    this.alarmUnitInsertSerialLayout = alarmUnitInsertSerialLayout;
    this.alarmUnitInsertUsernameInput = alarmUnitInsertUsernameInput;
    this.alarmUnitInsertUsernameLayout = alarmUnitInsertUsernameLayout;
    this.alarmUnitIpAddressMessage = alarmUnitIpAddressMessage;
    this.alarmUnitLocalUsageTitle = alarmUnitLocalUsageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmUnitInsertDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmUnitInsertDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than the parent, while the parent still shapes the root's layout params. Attaching
    // then happens only when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.alarm_unit_insert_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmUnitInsertDataFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id at the failing id and breaks out here, so later lookups never run.
    // For example, if the pin layout is absent, nine lookups succeed, id is set to
    // alarmUnitInsertPinLayout, the check fails and the message names that id.
    missingId: {
      id = R.id.alarmUnitInsertDataActionBar;
      View alarmUnitInsertDataActionBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataActionBar == null) {
        break missingId;
      }
      // The action bar's inner binding is built as soon as its view is found, before the later
      // lookups. If a later view is missing, this object is discarded with the rest.
      IncludeActionBarBinding binding_alarmUnitInsertDataActionBar = IncludeActionBarBinding.bind(alarmUnitInsertDataActionBar);

      id = R.id.alarmUnitInsertDataMessage;
      TextView alarmUnitInsertDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataMessage == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertDataNavigator;
      View alarmUnitInsertDataNavigator = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_alarmUnitInsertDataNavigator = IncludeNavigatorBinding.bind(alarmUnitInsertDataNavigator);

      id = R.id.alarmUnitInsertDataNavigatorShadow;
      View alarmUnitInsertDataNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertDataScrollView;
      ScrollView alarmUnitInsertDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataScrollView == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertDataTitle;
      TextView alarmUnitInsertDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertDataTitle == null) {
        break missingId;
      }

      // Each form field needs two lookups, input then layout, for four fields in the order IP
      // address, pin, serial and username. Reordering these steps changes which id is reported
      // when several views are missing.
      id = R.id.alarmUnitInsertIPAddressInput;
      TextInputEditText alarmUnitInsertIPAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertIPAddressInput == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertIPAddressLayout;
      TextInputLayout alarmUnitInsertIPAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertIPAddressLayout == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertPinInput;
      TextInputEditText alarmUnitInsertPinInput = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertPinInput == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertPinLayout;
      TextInputLayout alarmUnitInsertPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertPinLayout == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertSerialInput;
      TextInputEditText alarmUnitInsertSerialInput = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertSerialInput == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertSerialLayout;
      TextInputLayout alarmUnitInsertSerialLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertSerialLayout == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertUsernameInput;
      TextInputEditText alarmUnitInsertUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertUsernameInput == null) {
        break missingId;
      }

      id = R.id.alarmUnitInsertUsernameLayout;
      TextInputLayout alarmUnitInsertUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInsertUsernameLayout == null) {
        break missingId;
      }

      // This text and the next are the last checks, so a layout missing only one of them still has
      // every earlier object built before bind throws.
      id = R.id.alarmUnitIpAddressMessage;
      TextView alarmUnitIpAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitIpAddressMessage == null) {
        break missingId;
      }

      id = R.id.alarmUnitLocalUsageTitle;
      TextView alarmUnitLocalUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitLocalUsageTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four inputs share one type
      // and the four layouts another, so swapping two of the same type would still compile but
      // would put a view under the wrong field.
      return new AlarmUnitInsertDataFragmentBinding((RelativeLayout) rootView,
          binding_alarmUnitInsertDataActionBar, alarmUnitInsertDataMessage,
          binding_alarmUnitInsertDataNavigator, alarmUnitInsertDataNavigatorShadow,
          alarmUnitInsertDataScrollView, alarmUnitInsertDataTitle, alarmUnitInsertIPAddressInput,
          alarmUnitInsertIPAddressLayout, alarmUnitInsertPinInput, alarmUnitInsertPinLayout,
          alarmUnitInsertSerialInput, alarmUnitInsertSerialLayout, alarmUnitInsertUsernameInput,
          alarmUnitInsertUsernameLayout, alarmUnitIpAddressMessage, alarmUnitLocalUsageTitle);
    }
    // Package:type/entry form, e.g. com.ellelix.welcome:id/alarmUnitInsertPinInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, so one run may not reveal every absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
