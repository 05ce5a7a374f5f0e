/*
 * Holds typed references to the views of the remote_control_button_function_fragment layout. The
 * layout has a ConstraintLayout root, four option groups (alarm, automation, noFunction, scenario)
 * that each have a layout, image, title, message and select icon, and a title, a shadow view and
 * two included bars. Both inflate overloads end in bind, and bind can also be called on an already
 * inflated root. bind looks up each view by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A binding therefore exists only when every field has a view,
 * and the final fields keep it tied to that one view tree.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class RemoteControlButtonFunctionFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout before storing it,
   * and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each option group contributes five fields with the suffixes Image, Layout, Message, SelectIcon
   * and Title, and bind resolves all five of one group before it moves to the next.
   */
  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final TextView alarmMessage;

  /**
   * IconTextView is the app's own class from the iconfont package; if the view found under this id
   * has another class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IconTextView alarmSelectIcon;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final ConstraintLayout automationLayout;

  @NonNull
  public final TextView automationMessage;

  @NonNull
  public final IconTextView automationSelectIcon;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final ImageView noFunctionImage;

  @NonNull
  public final ConstraintLayout noFunctionLayout;

  @NonNull
  public final TextView noFunctionMessage;

  @NonNull
  public final IconTextView noFunctionSelectIcon;

  @NonNull
  public final TextView noFunctionTitle;

  /**
   * Stores the included action bar's binding rather than its root view; bind creates it by passing
   * the found include root to IncludeActionBarBinding.bind.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonFunctionActionBar;

  /**
   * Built the same way as the action bar, with IncludeNavigatorBinding.
   */
  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonFunctionNavigator;

  /**
   * Typed as plain View, so bind only requires that a view with this id exists.
   */
  @NonNull
  public final View remoteControlButtonFunctionNavigatorShadow;

  @NonNull
  public final TextView remoteControlButtonFunctionTitle;

  @NonNull
  public final ImageView scenarioImage;

  @NonNull
  public final ConstraintLayout scenarioLayout;

  @NonNull
  public final TextView scenarioMessage;

  @NonNull
  public final IconTextView scenarioSelectIcon;

  @NonNull
  public final TextView scenarioTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found; nine
   * parameters are TextView, so a swapped argument in bind would still compile and the argument
   * order there must follow this parameter order.
   */
  private RemoteControlButtonFunctionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmImage, @NonNull ConstraintLayout alarmLayout,
      @NonNull TextView alarmMessage, @NonNull IconTextView alarmSelectIcon,
      @NonNull TextView alarmTitle, @NonNull ImageView automationImage,
      @NonNull ConstraintLayout automationLayout, @NonNull TextView automationMessage,
      @NonNull IconTextView automationSelectIcon, @NonNull TextView automationTitle,
      @NonNull ImageView noFunctionImage, @NonNull ConstraintLayout noFunctionLayout,
      @NonNull TextView noFunctionMessage, @NonNull IconTextView noFunctionSelectIcon,
      @NonNull TextView noFunctionTitle,
      @NonNull IncludeActionBarBinding remoteControlButtonFunctionActionBar,
      @NonNull IncludeNavigatorBinding remoteControlButtonFunctionNavigator,
      @NonNull View remoteControlButtonFunctionNavigatorShadow,
      @NonNull TextView remoteControlButtonFunctionTitle, @NonNull ImageView scenarioImage,
      @NonNull ConstraintLayout scenarioLayout, @NonNull TextView scenarioMessage,
      @NonNull IconTextView scenarioSelectIcon, @NonNull TextView scenarioTitle) {
    this.rootView = rootView;
    this.alarmImage = alarmImage;
    this.alarmLayout = alarmLayout;
    this.alarmMessage = alarmMessage;
    this.alarmSelectIcon = alarmSelectIcon;
    this.alarmTitle = alarmTitle;
    this.automationImage = automationImage;
    this.automationLayout = automationLayout;
    this.automationMessage = automationMessage;
    this.automationSelectIcon = automationSelectIcon;
    this.automationTitle = automationTitle;
    this.noFunctionImage = noFunctionImage;
    this.noFunctionLayout = noFunctionLayout;
    this.noFunctionMessage = noFunctionMessage;
    this.noFunctionSelectIcon = noFunctionSelectIcon;
    this.noFunctionTitle = noFunctionTitle;
    this.remoteControlButtonFunctionActionBar = remoteControlButtonFunctionActionBar;
    this.remoteControlButtonFunctionNavigator = remoteControlButtonFunctionNavigator;
    this.remoteControlButtonFunctionNavigatorShadow = remoteControlButtonFunctionNavigatorShadow;
    this.remoteControlButtonFunctionTitle = remoteControlButtonFunctionTitle;
    this.scenarioImage = scenarioImage;
    this.scenarioLayout = scenarioLayout;
    this.scenarioMessage = scenarioMessage;
    this.scenarioSelectIcon = scenarioSelectIcon;
    this.scenarioTitle = scenarioTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast; the
   * root captured in bind is returned each time with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static RemoteControlButtonFunctionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout parameters that suit it, and
   * attaching is done separately, so parent must be non-null whenever attachToParent is true;
   * inflate(inflater, container, false) returns a root with container-style parameters that is not
   * yet inside container.
   */
  @NonNull
  public static RemoteControlButtonFunctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_control_button_function_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating a new tree and binding an existing one go
    // through the same checks.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids; rootView must be a ConstraintLayout,
   * otherwise the cast in the constructor call throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static RemoteControlButtonFunctionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss: if alarmImage is found but alarmLayout is not, id still
      // holds R.id.alarmLayout when the break runs, and the views after it are never searched.
      id = R.id.alarmImage;
      ImageView alarmImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.alarmLayout;
      ConstraintLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarmMessage;
      TextView alarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessage == null) {
        break missingId;
      }

      id = R.id.alarmSelectIcon;
      IconTextView alarmSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmSelectIcon == null) {
        break missingId;
      }

      id = R.id.alarmTitle;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationLayout;
      ConstraintLayout automationLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationLayout == null) {
        break missingId;
      }

      id = R.id.automationMessage;
      TextView automationMessage = ViewBindings.findChildViewById(rootView, id);
      if (automationMessage == null) {
        break missingId;
      }

      id = R.id.automationSelectIcon;
      IconTextView automationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationSelectIcon == null) {
        break missingId;
      }

      id = R.id.automationTitle;
      TextView automationTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationTitle == null) {
        break missingId;
      }

      id = R.id.noFunctionImage;
      ImageView noFunctionImage = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionImage == null) {
        break missingId;
      }

      id = R.id.noFunctionLayout;
      ConstraintLayout noFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionLayout == null) {
        break missingId;
      }

      id = R.id.noFunctionMessage;
      TextView noFunctionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionMessage == null) {
        break missingId;
      }

      id = R.id.noFunctionSelectIcon;
      IconTextView noFunctionSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionSelectIcon == null) {
        break missingId;
      }

      id = R.id.noFunctionTitle;
      TextView noFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionTitle == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonFunctionActionBar;
      View remoteControlButtonFunctionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonFunctionActionBar == null) {
        break missingId;
      }
      // The include root is found like any other view and then wrapped, and the constructor
      // receives this binding, not the raw view.
      IncludeActionBarBinding binding_remoteControlButtonFunctionActionBar = IncludeActionBarBinding.bind(remoteControlButtonFunctionActionBar);

      id = R.id.remoteControlButtonFunctionNavigator;
      View remoteControlButtonFunctionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonFunctionNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_remoteControlButtonFunctionNavigator = IncludeNavigatorBinding.bind(remoteControlButtonFunctionNavigator);

      id = R.id.remoteControlButtonFunctionNavigatorShadow;
      View remoteControlButtonFunctionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonFunctionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonFunctionTitle;
      TextView remoteControlButtonFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonFunctionTitle == null) {
        break missingId;
      }

      id = R.id.scenarioImage;
      ImageView scenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioImage == null) {
        break missingId;
      }

      id = R.id.scenarioLayout;
      ConstraintLayout scenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenarioLayout == null) {
        break missingId;
      }

      id = R.id.scenarioMessage;
      TextView scenarioMessage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioMessage == null) {
        break missingId;
      }

      id = R.id.scenarioSelectIcon;
      IconTextView scenarioSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenarioSelectIcon == null) {
        break missingId;
      }

      id = R.id.scenarioTitle;
      TextView scenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no null is passed to the constructor.
      return new RemoteControlButtonFunctionFragmentBinding((ConstraintLayout) rootView, alarmImage,
          alarmLayout, alarmMessage, alarmSelectIcon, alarmTitle, automationImage, automationLayout,
          automationMessage, automationSelectIcon, automationTitle, noFunctionImage,
          noFunctionLayout, noFunctionMessage, noFunctionSelectIcon, noFunctionTitle,
          binding_remoteControlButtonFunctionActionBar, binding_remoteControlButtonFunctionNavigator,
          remoteControlButtonFunctionNavigatorShadow, remoteControlButtonFunctionTitle, scenarioImage,
          scenarioLayout, scenarioMessage, scenarioSelectIcon, scenarioTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message above
    // would end in id/alarmLayout; the method throws here and never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
