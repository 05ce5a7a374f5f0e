/*
 * Binds the fifteen required views of the sensor_monodirectional_detail_fragment layout to final
 * fields, with a LinearLayout as the root. inflate creates the view tree and passes its root to
 * bind. bind finds each view by id in a fixed order, turning the two included sections (ruleLayout
 * and the action bar) into nested binding objects. It builds the instance only after all fifteen
 * are found, and otherwise stops at the first absent id and throws with that id's resource name.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
 * Every public field is a non-null view or nested binding taken from the same inflated tree.
 * Reading one never triggers a lookup, because all lookups already happened once in bind.
 */
public final class SensorMonodirectionalDetailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the view a fragment would hand back as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included rule section, so that section's views are reached through this
   * field and not looked up again.
   */
  @NonNull
  public final IncludeSensorRuleLayoutBinding ruleLayout;

  @NonNull
  public final RecyclerView sensorInputList;

  @NonNull
  public final TextView sensorMonoDelete;

  @NonNull
  public final Button sensorMonodirectionalConnectButton;

  @NonNull
  public final IncludeActionBarBinding sensorMonodirectionalDetailActionBar;

  @NonNull
  public final NestedScrollView sensorMonodirectionalDetailScrollView;

  /**
   * Two separate ids exist that differ by one letter: sensorMonodirectionalDetailTitle here and
   * sensorMonodirectionalDetailsTitle below; they are distinct views.
   */
  @NonNull
  public final TextView sensorMonodirectionalDetailTitle;

  @NonNull
  public final TextView sensorMonodirectionalDetailsTitle;

  /**
   * The input and its enclosing TextInputLayout are each found by their own id straight from the
   * root, not by walking from the layout to its child.
   */
  @NonNull
  public final AutoCompleteTextView sensorMonodirectionalEnvironmentInput;

  @NonNull
  public final TextInputLayout sensorMonodirectionalEnvironmentLayout;

  @NonNull
  public final TextInputEditText sensorMonodirectionalNameInput;

  @NonNull
  public final TextInputLayout sensorMonodirectionalNameLayout;

  @NonNull
  public final ConstraintLayout sensorNotificationsSettingContainer;

  @NonNull
  public final TextView sensorNotificationsSettingLabel;

  @NonNull
  public final SwitchCompat sensorNotificationsSettingSwitch;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null in the
   * same order as these parameters.
   */
  private SensorMonodirectionalDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSensorRuleLayoutBinding ruleLayout,
      @NonNull RecyclerView sensorInputList, @NonNull TextView sensorMonoDelete,
      @NonNull Button sensorMonodirectionalConnectButton,
      @NonNull IncludeActionBarBinding sensorMonodirectionalDetailActionBar,
      @NonNull NestedScrollView sensorMonodirectionalDetailScrollView,
      @NonNull TextView sensorMonodirectionalDetailTitle,
      @NonNull TextView sensorMonodirectionalDetailsTitle,
      @NonNull AutoCompleteTextView sensorMonodirectionalEnvironmentInput,
      @NonNull TextInputLayout sensorMonodirectionalEnvironmentLayout,
      @NonNull TextInputEditText sensorMonodirectionalNameInput,
      @NonNull TextInputLayout sensorMonodirectionalNameLayout,
      @NonNull ConstraintLayout sensorNotificationsSettingContainer,
      @NonNull TextView sensorNotificationsSettingLabel,
      @NonNull SwitchCompat sensorNotificationsSettingSwitch) {
    this.rootView = rootView;
    this.ruleLayout = ruleLayout;
    this.sensorInputList = sensorInputList;
    this.sensorMonoDelete = sensorMonoDelete;
    this.sensorMonodirectionalConnectButton = sensorMonodirectionalConnectButton;
    this.sensorMonodirectionalDetailActionBar = sensorMonodirectionalDetailActionBar;
    this.sensorMonodirectionalDetailScrollView = sensorMonodirectionalDetailScrollView;
    this.sensorMonodirectionalDetailTitle = sensorMonodirectionalDetailTitle;
    this.sensorMonodirectionalDetailsTitle = sensorMonodirectionalDetailsTitle;
    this.sensorMonodirectionalEnvironmentInput = sensorMonodirectionalEnvironmentInput;
    this.sensorMonodirectionalEnvironmentLayout = sensorMonodirectionalEnvironmentLayout;
    this.sensorMonodirectionalNameInput = sensorMonodirectionalNameInput;
    this.sensorMonodirectionalNameLayout = sensorMonodirectionalNameLayout;
    this.sensorNotificationsSettingContainer = sensorNotificationsSettingContainer;
    this.sensorNotificationsSettingLabel = sensorNotificationsSettingLabel;
    this.sensorNotificationsSettingSwitch = sensorNotificationsSettingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorMonodirectionalDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment; the caller adds getRoot to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater for layout parameters only. Attachment happens
   * separately below, so bind always receives the layout root itself.
   */
  @NonNull
  public static SensorMonodirectionalDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_monodirectional_detail_fragment, parent, false);
    // Calling this with attachToParent true and a null parent fails on addView, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed, from ruleLayout first to sensorNotificationsSettingSwitch last. If
   * several views are absent, only the earliest one in this order is reported; for example, with
   * both ruleLayout and the switch missing, the message names ruleLayout.
   */
  @NonNull
  public static SensorMonodirectionalDetailFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor call and leads to the exception
    // after it.
    missingId: {
      // Each step stores the id first so that the code after the block can name the one that
      // failed.
      id = R.id.ruleLayout;
      View ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }
      // Bound before any later lookup; a ruleLayout present but of the wrong shape is dealt with
      // inside its own binding class before the rest of this method continues.
      IncludeSensorRuleLayoutBinding binding_ruleLayout = IncludeSensorRuleLayoutBinding.bind(ruleLayout);

      id = R.id.sensorInputList;
      RecyclerView sensorInputList = ViewBindings.findChildViewById(rootView, id);
      if (sensorInputList == null) {
        break missingId;
      }

      id = R.id.sensorMonoDelete;
      TextView sensorMonoDelete = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonoDelete == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalConnectButton;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException rather than breaking out.
      Button sensorMonodirectionalConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalConnectButton == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalDetailActionBar;
      View sensorMonodirectionalDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalDetailActionBar == null) {
        break missingId;
      }
      // The action bar is the second included section, and it is wrapped the same way right after
      // it is found.
      IncludeActionBarBinding binding_sensorMonodirectionalDetailActionBar = IncludeActionBarBinding.bind(sensorMonodirectionalDetailActionBar);

      id = R.id.sensorMonodirectionalDetailScrollView;
      NestedScrollView sensorMonodirectionalDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalDetailScrollView == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalDetailTitle;
      TextView sensorMonodirectionalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalDetailTitle == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalDetailsTitle;
      TextView sensorMonodirectionalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalDetailsTitle == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalEnvironmentInput;
      AutoCompleteTextView sensorMonodirectionalEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalEnvironmentInput == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalEnvironmentLayout;
      TextInputLayout sensorMonodirectionalEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalNameInput;
      TextInputEditText sensorMonodirectionalNameInput = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalNameInput == null) {
        break missingId;
      }

      id = R.id.sensorMonodirectionalNameLayout;
      TextInputLayout sensorMonodirectionalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorMonodirectionalNameLayout == null) {
        break missingId;
      }

      id = R.id.sensorNotificationsSettingContainer;
      ConstraintLayout sensorNotificationsSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensorNotificationsSettingContainer == null) {
        break missingId;
      }

      id = R.id.sensorNotificationsSettingLabel;
      TextView sensorNotificationsSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (sensorNotificationsSettingLabel == null) {
        break missingId;
      }

      id = R.id.sensorNotificationsSettingSwitch;
      SwitchCompat sensorNotificationsSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensorNotificationsSettingSwitch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout.
      return new SensorMonodirectionalDetailFragmentBinding((LinearLayout) rootView,
          binding_ruleLayout, sensorInputList, sensorMonoDelete, sensorMonodirectionalConnectButton,
          binding_sensorMonodirectionalDetailActionBar, sensorMonodirectionalDetailScrollView,
          sensorMonodirectionalDetailTitle, sensorMonodirectionalDetailsTitle,
          sensorMonodirectionalEnvironmentInput, sensorMonodirectionalEnvironmentLayout,
          sensorMonodirectionalNameInput, sensorMonodirectionalNameLayout,
          sensorNotificationsSettingContainer, sensorNotificationsSettingLabel,
          sensorNotificationsSettingSwitch);
    }
    // getResourceName yields the package-qualified name of the failing id, which is concatenated
    // into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
