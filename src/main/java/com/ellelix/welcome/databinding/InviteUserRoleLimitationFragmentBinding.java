/*
 * Binds the views of the invite_user_role_limitation_fragment layout to typed, non-null fields so
 * callers can reach every switch, title, date and time value, schedule row and user header without
 * looking up ids themselves. Either inflate overload inflates the layout and passes the resulting
 * root to bind. bind looks up each required id below that root in turn and stops at the first one
 * missing. If all are found, it calls the private constructor with every view. Two of the entries
 * are nested bindings for included layouts rather than plain views, so their own views are reached
 * through them.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * An instance exists only after bind has found every view it checks, so each public field is
 * non-null for the life of the object. The class holds references only and attaches no listeners
 * or state.
 */
public final class InviteUserRoleLimitationFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout enableAdminRoleLayout;

  @NonNull
  public final SwitchCompat enableAdminSwitch;

  @NonNull
  public final TextView enableAdminTitle;

  @NonNull
  public final ConstraintLayout enableAllDayLayout;

  @NonNull
  public final SwitchCompat enableAllDaySwitch;

  @NonNull
  public final TextView enableAllDayTitle;

  @NonNull
  public final ConstraintLayout enableLimitationLayout;

  @NonNull
  public final SwitchCompat enableLimitationSwitch;

  @NonNull
  public final TextView enableLimitationTitle;

  @NonNull
  public final ConstraintLayout endLimitationLayout;

  /**
   * Holds the binding of an included layout rather than its root view, so the action bar's inner
   * views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeActionBarBinding inviteUserRoleLimitationActionBar;

  /**
   * Like the action bar field, this wraps an included layout. bind builds it from the include's
   * root view via IncludeNavigatorBinding.bind.
   */
  @NonNull
  public final IncludeNavigatorBinding inviteUserRoleLimitationNavigator;

  /**
   * Declared as a plain View, so bind places no type constraint on whatever sits under this id.
   */
  @NonNull
  public final View inviteUserRoleLimitationNavigatorShadow;

  @NonNull
  public final ConstraintLayout limitationCoreLayout;

  @NonNull
  public final TextView limitationEndDateAndTimeValue;

  @NonNull
  public final TextView limitationEndDateTitle;

  @NonNull
  public final TextView limitationEndDateValue;

  @NonNull
  public final TextView limitationEndTimeValue;

  @NonNull
  public final ConstraintLayout limitationLayout;

  @NonNull
  public final ConstraintLayout limitationPeriodLayout;

  @NonNull
  public final TextView limitationPeriodTitle;

  @NonNull
  public final ConstraintLayout limitationRepetitionLayout;

  @NonNull
  public final TextView limitationRepetitionTitle;

  @NonNull
  public final TextView limitationRepetitionValue;

  @NonNull
  public final ConstraintLayout limitationScheduleLayout;

  @NonNull
  public final TextView limitationScheduleTitle;

  @NonNull
  public final TextView limitationStartDateAndTimeValue;

  @NonNull
  public final TextView limitationStartDateTitle;

  @NonNull
  public final TextView limitationStartDateValue;

  @NonNull
  public final TextView limitationStartTimeValue;

  /**
   * IconTextView is a project class. bind's lookup assigns the found view to this type, so the
   * layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final IconTextView limitationTimePeriodSelectIcon;

  @NonNull
  public final IconTextView limitationTimeScheduleSelectIcon;

  /**
   * Found by id like any other child, so bind also requires the scroll view to lie below the root
   * rather than be the root itself.
   */
  @NonNull
  public final ScrollView settingsSharedHomesDetailScrollView;

  @NonNull
  public final TextView sharedHomeDetailLimitationMessage;

  @NonNull
  public final TextView sharedHomeDetailLimitationTitle;

  @NonNull
  public final TextView sharedHomeDetailMessage;

  @NonNull
  public final View sharedHomeDetailSeparator;

  /**
   * A second, separate separator view with its own id. Both separator ids are checked by bind.
   */
  @NonNull
  public final View sharedHomeDetailSeparator1;

  @NonNull
  public final TextView sharedHomeDetailTitle;

  @NonNull
  public final ConstraintLayout sharedHomeUserImageLayout;

  @NonNull
  public final TextView sharedHomeUserName;

  @NonNull
  public final ImageView sharedHomeUserProfileImage;

  @NonNull
  public final ConstraintLayout startLimitationLayout;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having already found and typed every argument.
   */
  private InviteUserRoleLimitationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout enableAdminRoleLayout, @NonNull SwitchCompat enableAdminSwitch,
      @NonNull TextView enableAdminTitle, @NonNull ConstraintLayout enableAllDayLayout,
      @NonNull SwitchCompat enableAllDaySwitch, @NonNull TextView enableAllDayTitle,
      @NonNull ConstraintLayout enableLimitationLayout, @NonNull SwitchCompat enableLimitationSwitch,
      @NonNull TextView enableLimitationTitle, @NonNull ConstraintLayout endLimitationLayout,
      @NonNull IncludeActionBarBinding inviteUserRoleLimitationActionBar,
      @NonNull IncludeNavigatorBinding inviteUserRoleLimitationNavigator,
      @NonNull View inviteUserRoleLimitationNavigatorShadow,
      @NonNull ConstraintLayout limitationCoreLayout,
      @NonNull TextView limitationEndDateAndTimeValue, @NonNull TextView limitationEndDateTitle,
      @NonNull TextView limitationEndDateValue, @NonNull TextView limitationEndTimeValue,
      @NonNull ConstraintLayout limitationLayout,
      @NonNull ConstraintLayout limitationPeriodLayout, @NonNull TextView limitationPeriodTitle,
      @NonNull ConstraintLayout limitationRepetitionLayout,
      @NonNull TextView limitationRepetitionTitle,
      @NonNull TextView limitationRepetitionValue,
      @NonNull ConstraintLayout limitationScheduleLayout,
      @NonNull TextView limitationScheduleTitle,
      @NonNull TextView limitationStartDateAndTimeValue,
      @NonNull TextView limitationStartDateTitle, @NonNull TextView limitationStartDateValue,
      @NonNull TextView limitationStartTimeValue,
      @NonNull IconTextView limitationTimePeriodSelectIcon,
      @NonNull IconTextView limitationTimeScheduleSelectIcon,
      @NonNull ScrollView settingsSharedHomesDetailScrollView,
      @NonNull TextView sharedHomeDetailLimitationMessage,
      @NonNull TextView sharedHomeDetailLimitationTitle, @NonNull TextView sharedHomeDetailMessage,
      @NonNull View sharedHomeDetailSeparator, @NonNull View sharedHomeDetailSeparator1,
      @NonNull TextView sharedHomeDetailTitle,
      @NonNull ConstraintLayout sharedHomeUserImageLayout, @NonNull TextView sharedHomeUserName,
      @NonNull ImageView sharedHomeUserProfileImage,
      @NonNull ConstraintLayout startLimitationLayout) {
    // Plain field assignments in parameter order. Adding a view means adding a field, a parameter
    // here and an argument in bind's final call, and all three must stay aligned.
    this.rootView = rootView;
    this.enableAdminRoleLayout = enableAdminRoleLayout;
    this.enableAdminSwitch = enableAdminSwitch;
    this.enableAdminTitle = enableAdminTitle;
    this.enableAllDayLayout = enableAllDayLayout;
    this.enableAllDaySwitch = enableAllDaySwitch;
    this.enableAllDayTitle = enableAllDayTitle;
    this.enableLimitationLayout = enableLimitationLayout;
    this.enableLimitationSwitch = enableLimitationSwitch;
    this.enableLimitationTitle = enableLimitationTitle;
    this.endLimitationLayout = endLimitationLayout;
    this.inviteUserRoleLimitationActionBar = inviteUserRoleLimitationActionBar;
    this.inviteUserRoleLimitationNavigator = inviteUserRoleLimitationNavigator;
    this.inviteUserRoleLimitationNavigatorShadow = inviteUserRoleLimitationNavigatorShadow;
    this.limitationCoreLayout = limitationCoreLayout;
    this.limitationEndDateAndTimeValue = limitationEndDateAndTimeValue;
    this.limitationEndDateTitle = limitationEndDateTitle;
    this.limitationEndDateValue = limitationEndDateValue;
    this.limitationEndTimeValue = limitationEndTimeValue;
    this.limitationLayout = limitationLayout;
    this.limitationPeriodLayout = limitationPeriodLayout;
    this.limitationPeriodTitle = limitationPeriodTitle;
    this.limitationRepetitionLayout = limitationRepetitionLayout;
    this.limitationRepetitionTitle = limitationRepetitionTitle;
    this.limitationRepetitionValue = limitationRepetitionValue;
    this.limitationScheduleLayout = limitationScheduleLayout;
    this.limitationScheduleTitle = limitationScheduleTitle;
    this.limitationStartDateAndTimeValue = limitationStartDateAndTimeValue;
    this.limitationStartDateTitle = limitationStartDateTitle;
    this.limitationStartDateValue = limitationStartDateValue;
    this.limitationStartTimeValue = limitationStartTimeValue;
    this.limitationTimePeriodSelectIcon = limitationTimePeriodSelectIcon;
    this.limitationTimeScheduleSelectIcon = limitationTimeScheduleSelectIcon;
    this.settingsSharedHomesDetailScrollView = settingsSharedHomesDetailScrollView;
    this.sharedHomeDetailLimitationMessage = sharedHomeDetailLimitationMessage;
    this.sharedHomeDetailLimitationTitle = sharedHomeDetailLimitationTitle;
    this.sharedHomeDetailMessage = sharedHomeDetailMessage;
    this.sharedHomeDetailSeparator = sharedHomeDetailSeparator;
    this.sharedHomeDetailSeparator1 = sharedHomeDetailSeparator1;
    this.sharedHomeDetailTitle = sharedHomeDetailTitle;
    this.sharedHomeUserImageLayout = sharedHomeUserImageLayout;
    this.sharedHomeUserName = sharedHomeUserName;
    this.sharedHomeUserProfileImage = sharedHomeUserProfileImage;
    this.startLimitationLayout = startLimitationLayout;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserRoleLimitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is inflated without layout params from any
    // parent, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added to it directly.
   */
  @NonNull
  public static InviteUserRoleLimitationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the view is first built with parent-derived
    // layout params. Attaching, if wanted, happens in the next step, before bind runs, so bind
    // sees the same tree either way.
    View root = inflater.inflate(R.layout.invite_user_role_limitation_fragment, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. If bind then throws for a missing view, the
      // root has already been added.
      parent.addView(root);
    }
    // Missing-view checks happen only here, after inflation, so a layout and binding that disagree
    // fail at this point rather than at inflate time.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere, for example by a fragment or an adapter.
   * The root must be a RelativeLayout containing every required id below it, or this method
   * throws.
   */
  @NonNull
  public static InviteUserRoleLimitationFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the block is left early, it still holds the id
    // that failed and the error message can name it.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break jumps past the return to the
    // error path at the end of the method.
    missingId: {
      id = R.id.enableAdminRoleLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic return is assigned to the declared type, so a view of a different class under this
      // id raises ClassCastException here instead of reaching the null check.
      ConstraintLayout enableAdminRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableAdminRoleLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed alphabetical order, and only the first missing id is reported. For
      // example, if both enableAdminSwitch and startLimitationLayout were absent, the error would
      // name enableAdminSwitch.
      id = R.id.enableAdminSwitch;
      SwitchCompat enableAdminSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableAdminSwitch == null) {
        break missingId;
      }

      id = R.id.enableAdminTitle;
      TextView enableAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableAdminTitle == null) {
        break missingId;
      }

      id = R.id.enableAllDayLayout;
      ConstraintLayout enableAllDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableAllDayLayout == null) {
        break missingId;
      }

      id = R.id.enableAllDaySwitch;
      SwitchCompat enableAllDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableAllDaySwitch == null) {
        break missingId;
      }

      id = R.id.enableAllDayTitle;
      TextView enableAllDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableAllDayTitle == null) {
        break missingId;
      }

      id = R.id.enableLimitationLayout;
      ConstraintLayout enableLimitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLimitationLayout == null) {
        break missingId;
      }

      id = R.id.enableLimitationSwitch;
      SwitchCompat enableLimitationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableLimitationSwitch == null) {
        break missingId;
      }

      id = R.id.enableLimitationTitle;
      TextView enableLimitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableLimitationTitle == null) {
        break missingId;
      }

      id = R.id.endLimitationLayout;
      ConstraintLayout endLimitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLimitationLayout == null) {
        break missingId;
      }

      id = R.id.inviteUserRoleLimitationActionBar;
      // The include is found as a plain View, because only its root is known here. Its inner views
      // are resolved by the nested binding created next.
      View inviteUserRoleLimitationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserRoleLimitationActionBar == null) {
        break missingId;
      }
      // IncludeActionBarBinding.bind applies the same kind of checks to the included layout. A
      // missing inner view would surface from that call rather than through this method's break.
      IncludeActionBarBinding binding_inviteUserRoleLimitationActionBar = IncludeActionBarBinding.bind(inviteUserRoleLimitationActionBar);

      id = R.id.inviteUserRoleLimitationNavigator;
      View inviteUserRoleLimitationNavigator = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserRoleLimitationNavigator == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind always receives a non-null root.
      IncludeNavigatorBinding binding_inviteUserRoleLimitationNavigator = IncludeNavigatorBinding.bind(inviteUserRoleLimitationNavigator);

      id = R.id.inviteUserRoleLimitationNavigatorShadow;
      // As with the separators, the type is View, so only presence under the id is enforced.
      View inviteUserRoleLimitationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserRoleLimitationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.limitationCoreLayout;
      ConstraintLayout limitationCoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitationCoreLayout == null) {
        break missingId;
      }

      id = R.id.limitationEndDateAndTimeValue;
      TextView limitationEndDateAndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationEndDateAndTimeValue == null) {
        break missingId;
      }

      id = R.id.limitationEndDateTitle;
      TextView limitationEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitationEndDateTitle == null) {
        break missingId;
      }

      id = R.id.limitationEndDateValue;
      TextView limitationEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationEndDateValue == null) {
        break missingId;
      }

      id = R.id.limitationEndTimeValue;
      TextView limitationEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationEndTimeValue == null) {
        break missingId;
      }

      id = R.id.limitationLayout;
      ConstraintLayout limitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitationLayout == null) {
        break missingId;
      }

      id = R.id.limitationPeriodLayout;
      ConstraintLayout limitationPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitationPeriodLayout == null) {
        break missingId;
      }

      id = R.id.limitationPeriodTitle;
      TextView limitationPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitationPeriodTitle == null) {
        break missingId;
      }

      id = R.id.limitationRepetitionLayout;
      ConstraintLayout limitationRepetitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitationRepetitionLayout == null) {
        break missingId;
      }

      id = R.id.limitationRepetitionTitle;
      TextView limitationRepetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitationRepetitionTitle == null) {
        break missingId;
      }

      id = R.id.limitationRepetitionValue;
      TextView limitationRepetitionValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationRepetitionValue == null) {
        break missingId;
      }

      id = R.id.limitationScheduleLayout;
      ConstraintLayout limitationScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitationScheduleLayout == null) {
        break missingId;
      }

      id = R.id.limitationScheduleTitle;
      TextView limitationScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitationScheduleTitle == null) {
        break missingId;
      }

      id = R.id.limitationStartDateAndTimeValue;
      TextView limitationStartDateAndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationStartDateAndTimeValue == null) {
        break missingId;
      }

      id = R.id.limitationStartDateTitle;
      TextView limitationStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitationStartDateTitle == null) {
        break missingId;
      }

      id = R.id.limitationStartDateValue;
      TextView limitationStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationStartDateValue == null) {
        break missingId;
      }

      id = R.id.limitationStartTimeValue;
      TextView limitationStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (limitationStartTimeValue == null) {
        break missingId;
      }

      id = R.id.limitationTimePeriodSelectIcon;
      // Same lookup as the others, but the target type is the project's IconTextView. A plain
      // TextView under this id would fail the assignment.
      IconTextView limitationTimePeriodSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitationTimePeriodSelectIcon == null) {
        break missingId;
      }

      id = R.id.limitationTimeScheduleSelectIcon;
      IconTextView limitationTimeScheduleSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitationTimeScheduleSelectIcon == null) {
        break missingId;
      }

      id = R.id.settingsSharedHomesDetailScrollView;
      // The scroll view is only one of many lookups and is not used as the search root. Every
      // other id is still searched from rootView, whether or not those views sit inside the scroll
      // view.
      ScrollView settingsSharedHomesDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSharedHomesDetailScrollView == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailLimitationMessage;
      TextView sharedHomeDetailLimitationMessage = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailLimitationMessage == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailLimitationTitle;
      TextView sharedHomeDetailLimitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailLimitationTitle == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailMessage;
      TextView sharedHomeDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailMessage == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailSeparator;
      View sharedHomeDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailSeparator == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailSeparator1;
      // Checked independently of sharedHomeDetailSeparator. Each of the two ids must be present
      // even though both are plain Views.
      View sharedHomeDetailSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailSeparator1 == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailTitle;
      TextView sharedHomeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailTitle == null) {
        break missingId;
      }

      id = R.id.sharedHomeUserImageLayout;
      ConstraintLayout sharedHomeUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeUserImageLayout == null) {
        break missingId;
      }

      id = R.id.sharedHomeUserName;
      TextView sharedHomeUserName = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeUserName == null) {
        break missingId;
      }

      id = R.id.sharedHomeUserProfileImage;
      ImageView sharedHomeUserProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeUserProfileImage == null) {
        break missingId;
      }

      // This is the last required id. Reaching past its check means every lookup succeeded and the
      // construction below can proceed.
      id = R.id.startLimitationLayout;
      ConstraintLayout startLimitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLimitationLayout == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, but only when every child id was found.
      return new InviteUserRoleLimitationFragmentBinding((RelativeLayout) rootView,
          enableAdminRoleLayout, enableAdminSwitch, enableAdminTitle, enableAllDayLayout,
          enableAllDaySwitch, enableAllDayTitle, enableLimitationLayout, enableLimitationSwitch,
          enableLimitationTitle, endLimitationLayout, binding_inviteUserRoleLimitationActionBar,
          binding_inviteUserRoleLimitationNavigator, inviteUserRoleLimitationNavigatorShadow,
          limitationCoreLayout, limitationEndDateAndTimeValue, limitationEndDateTitle,
          limitationEndDateValue, limitationEndTimeValue, limitationLayout, limitationPeriodLayout,
          limitationPeriodTitle, limitationRepetitionLayout, limitationRepetitionTitle,
          limitationRepetitionValue, limitationScheduleLayout, limitationScheduleTitle,
          limitationStartDateAndTimeValue, limitationStartDateTitle, limitationStartDateValue,
          limitationStartTimeValue, limitationTimePeriodSelectIcon,
          limitationTimeScheduleSelectIcon, settingsSharedHomesDetailScrollView,
          sharedHomeDetailLimitationMessage, sharedHomeDetailLimitationTitle,
          sharedHomeDetailMessage, sharedHomeDetailSeparator, sharedHomeDetailSeparator1,
          sharedHomeDetailTitle, sharedHomeUserImageLayout, sharedHomeUserName,
          sharedHomeUserProfileImage, startLimitationLayout);
    }
    // Only reached through a break, so id holds the failing lookup. getResourceName gives the full
    // package:type/entry form; for a missing limitationLayout, the name ends in
    // id/limitationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
