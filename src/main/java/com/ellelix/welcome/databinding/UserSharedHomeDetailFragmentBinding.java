/*
 * Collects the views of the user_shared_home_detail_fragment layout into typed, final fields, so
 * calling code can reach them without its own findViewById lookups. Control flows from either
 * inflate overload, through LayoutInflater, into bind. bind looks up each required view by id
 * under the root and stops at the first one it cannot find, throwing an exception that names that
 * id. When every lookup succeeds, bind passes all the views to the private constructor. The two
 * included layouts are wrapped in their own binding classes, and the root view must be a
 * RelativeLayout because bind casts it to one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind, directly or via inflate. Each reference therefore points at the view found when
 * the binding was made, even if the hierarchy changes later.
 */
public final class UserSharedHomeDetailFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout. It is
     * the same object that was passed to bind, after the cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a ConstraintLayout Group. In ConstraintLayout, changing a Group's visibility
     * changes the visibility of every view it references, so it works on several views at once
     * rather than drawing anything of its own.
     */
    @NonNull
    public final Group adminCardUserSharedHomeDetailFragment;

    /**
     * Each enable row is held as three views: a container layout, a SwitchCompat and a title
     * TextView. The same three-part pattern repeats for the AllDay, Limitation and User rows that
     * follow.
     */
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
    public final ConstraintLayout enableUserLayout;

    @NonNull
    public final SwitchCompat enableUserSwitch;

    @NonNull
    public final TextView enableUserTitle;

    @NonNull
    public final ConstraintLayout endLimitationLayout;

    @NonNull
    public final ConstraintLayout limitationCoreLayout;

    /**
     * The end side is held as four TextViews: a title, a date, a time and a combined date-and-time
     * value. The start side further down mirrors this with its own four views.
     */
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
     * IconTextView is the project's own view class from the iconfont package. Its type comes from
     * the layout, and bind enforces that type when it assigns the looked-up view.
     */
    @NonNull
    public final IconTextView limitationTimePeriodSelectIcon;

    @NonNull
    public final IconTextView limitationTimeScheduleSelectIcon;

    @NonNull
    public final TextView removeAccessPermission;

    @NonNull
    public final ScrollView settingsSharedHomesDetailScrollView;

    @NonNull
    public final TextView sharedHomeDetailLimitationMessage;

    @NonNull
    public final TextView sharedHomeDetailLimitationTitle;

    @NonNull
    public final TextView sharedHomeDetailMessage;

    @NonNull
    public final TextView sharedHomeDetailMessageUserEnabled;

    /**
     * The shadow and the three separators are typed as plain View, so any widget class used for
     * them in the layout is accepted by bind.
     */
    @NonNull
    public final View sharedHomeDetailNavigatorShadow;

    @NonNull
    public final View sharedHomeDetailSeparator;

    @NonNull
    public final View sharedHomeDetailSeparator1;

    @NonNull
    public final View sharedHomeDetailSeparatorUserEnabled;

    /**
     * Holds a nested binding, not a raw View, so callers reach the tab bar's inner views through
     * this object. bind builds it from the included layout's root view.
     */
    @NonNull
    public final IncludeTabBarBinding sharedHomeDetailTabBar;

    @NonNull
    public final TextView sharedHomeDetailTitle;

    @NonNull
    public final TextView sharedHomeDetailTitleUserEnabled;

    @NonNull
    public final ConstraintLayout sharedHomeUserImageLayout;

    @NonNull
    public final TextView sharedHomeUserName;

    @NonNull
    public final ImageView sharedHomeUserProfileImage;

    @NonNull
    public final ConstraintLayout startLimitationLayout;

    /**
     * Like the tab bar field, this is a nested binding created by IncludeActionBarBinding.bind
     * from the included action bar's root view.
     */
    @NonNull
    public final IncludeActionBarBinding userSharedHomeDetailActionBar;

    /**
     * The constructor is called only from bind. Many parameters share a type, such as TextView or
     * ConstraintLayout, so swapping two arguments of the same type in that call would still
     * compile but would put views into the wrong fields. The argument order there must match this
     * parameter list exactly.
     */
    private UserSharedHomeDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Group adminCardUserSharedHomeDetailFragment,
      @NonNull ConstraintLayout enableAdminRoleLayout, @NonNull SwitchCompat enableAdminSwitch,
      @NonNull TextView enableAdminTitle, @NonNull ConstraintLayout enableAllDayLayout,
      @NonNull SwitchCompat enableAllDaySwitch, @NonNull TextView enableAllDayTitle,
      @NonNull ConstraintLayout enableLimitationLayout,
      @NonNull SwitchCompat enableLimitationSwitch, @NonNull TextView enableLimitationTitle,
      @NonNull ConstraintLayout enableUserLayout, @NonNull SwitchCompat enableUserSwitch,
      @NonNull TextView enableUserTitle, @NonNull ConstraintLayout endLimitationLayout,
      @NonNull ConstraintLayout limitationCoreLayout,
      @NonNull TextView limitationEndDateAndTimeValue, @NonNull TextView limitationEndDateTitle,
      @NonNull TextView limitationEndDateValue, @NonNull TextView limitationEndTimeValue,
      @NonNull ConstraintLayout limitationLayout,
      @NonNull ConstraintLayout limitationPeriodLayout, @NonNull TextView limitationPeriodTitle,
      @NonNull ConstraintLayout limitationRepetitionLayout,
      @NonNull TextView limitationRepetitionTitle, @NonNull TextView limitationRepetitionValue,
      @NonNull ConstraintLayout limitationScheduleLayout,
      @NonNull TextView limitationScheduleTitle,
      @NonNull TextView limitationStartDateAndTimeValue,
      @NonNull TextView limitationStartDateTitle, @NonNull TextView limitationStartDateValue,
      @NonNull TextView limitationStartTimeValue,
      @NonNull IconTextView limitationTimePeriodSelectIcon,
      @NonNull IconTextView limitationTimeScheduleSelectIcon,
      @NonNull TextView removeAccessPermission,
      @NonNull ScrollView settingsSharedHomesDetailScrollView,
      @NonNull TextView sharedHomeDetailLimitationMessage,
      @NonNull TextView sharedHomeDetailLimitationTitle, @NonNull TextView sharedHomeDetailMessage,
      @NonNull TextView sharedHomeDetailMessageUserEnabled,
      @NonNull View sharedHomeDetailNavigatorShadow, @NonNull View sharedHomeDetailSeparator,
      @NonNull View sharedHomeDetailSeparator1,
      @NonNull View sharedHomeDetailSeparatorUserEnabled,
      @NonNull IncludeTabBarBinding sharedHomeDetailTabBar,
      @NonNull TextView sharedHomeDetailTitle,
      @NonNull TextView sharedHomeDetailTitleUserEnabled,
      @NonNull ConstraintLayout sharedHomeUserImageLayout, @NonNull TextView sharedHomeUserName,
      @NonNull ImageView sharedHomeUserProfileImage,
      @NonNull ConstraintLayout startLimitationLayout,
      @NonNull IncludeActionBarBinding userSharedHomeDetailActionBar) {
    // These are plain assignments with no checks; the null checks were already done in bind. Their
    // order has no effect.
    this.rootView = rootView;
    this.adminCardUserSharedHomeDetailFragment = adminCardUserSharedHomeDetailFragment;
    this.enableAdminRoleLayout = enableAdminRoleLayout;
    this.enableAdminSwitch = enableAdminSwitch;
    this.enableAdminTitle = enableAdminTitle;
    this.enableAllDayLayout = enableAllDayLayout;
    this.enableAllDaySwitch = enableAllDaySwitch;
    this.enableAllDayTitle = enableAllDayTitle;
    this.enableLimitationLayout = enableLimitationLayout;
    this.enableLimitationSwitch = enableLimitationSwitch;
    this.enableLimitationTitle = enableLimitationTitle;
    this.enableUserLayout = enableUserLayout;
    this.enableUserSwitch = enableUserSwitch;
    this.enableUserTitle = enableUserTitle;
    this.endLimitationLayout = endLimitationLayout;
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
    this.removeAccessPermission = removeAccessPermission;
    this.settingsSharedHomesDetailScrollView = settingsSharedHomesDetailScrollView;
    this.sharedHomeDetailLimitationMessage = sharedHomeDetailLimitationMessage;
    this.sharedHomeDetailLimitationTitle = sharedHomeDetailLimitationTitle;
    this.sharedHomeDetailMessage = sharedHomeDetailMessage;
    this.sharedHomeDetailMessageUserEnabled = sharedHomeDetailMessageUserEnabled;
    this.sharedHomeDetailNavigatorShadow = sharedHomeDetailNavigatorShadow;
    this.sharedHomeDetailSeparator = sharedHomeDetailSeparator;
    this.sharedHomeDetailSeparator1 = sharedHomeDetailSeparator1;
    this.sharedHomeDetailSeparatorUserEnabled = sharedHomeDetailSeparatorUserEnabled;
    this.sharedHomeDetailTabBar = sharedHomeDetailTabBar;
    this.sharedHomeDetailTitle = sharedHomeDetailTitle;
    this.sharedHomeDetailTitleUserEnabled = sharedHomeDetailTitleUserEnabled;
    this.sharedHomeUserImageLayout = sharedHomeUserImageLayout;
    this.sharedHomeUserName = sharedHomeUserName;
    this.sharedHomeUserProfileImage = sharedHomeUserProfileImage;
    this.startLimitationLayout = startLimitationLayout;
    this.userSharedHomeDetailActionBar = userSharedHomeDetailActionBar;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false. With no parent, LayoutInflater
   * cannot build layout params for the root, so the root element's layout_ attributes are dropped.
   * The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static UserSharedHomeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSharedHomeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to LayoutInflater as false no matter what the caller asked for.
    // With true, LayoutInflater returns the parent rather than the inflated root, and bind needs
    // the layout's own root. The parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.user_shared_home_detail_fragment, parent, false);
    // Attaching is done by hand after inflation. A true flag therefore needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object always refers to views that are
    // already in their final place in the hierarchy.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout whose descendants carry
   * every required id. A root of another class fails the cast in the return statement with a
   * ClassCastException.
   */
  @NonNull
  public static UserSharedHomeDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found, which is what the error message reports.
    int id;
    // Every break jumps past the end of this block. The success path returns from inside it, so
    // the code after the block runs only when a lookup came back null.
    missingId: {
      // The resource name keeps its underscore, while the field drops it. A failure message would
      // show adminCard_userSharedHomeDetailFragment, not the field name.
      id = R.id.adminCard_userSharedHomeDetailFragment;
      // findChildViewById searches the views under rootView and returns its generic type. The
      // assignment casts the result to Group, so a view that has this id but a different class
      // throws ClassCastException here rather than being treated as missing.
      Group adminCardUserSharedHomeDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (adminCardUserSharedHomeDetailFragment == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of field name. That order only decides which id is
      // reported when several are absent: if both enableAdminSwitch and removeAccessPermission
      // were missing, the exception would name enableAdminSwitch, because it is checked first.
      id = R.id.enableAdminRoleLayout;
      ConstraintLayout enableAdminRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableAdminRoleLayout == null) {
        break missingId;
      }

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

      id = R.id.enableUserLayout;
      ConstraintLayout enableUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableUserLayout == null) {
        break missingId;
      }

      id = R.id.enableUserSwitch;
      SwitchCompat enableUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableUserSwitch == null) {
        break missingId;
      }

      id = R.id.enableUserTitle;
      TextView enableUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableUserTitle == null) {
        break missingId;
      }

      id = R.id.endLimitationLayout;
      ConstraintLayout endLimitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLimitationLayout == null) {
        break missingId;
      }

      // limitationCoreLayout is required even if it is hidden at runtime. Visibility does not
      // affect the lookup; only the id's presence in the inflated tree matters.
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
      IconTextView limitationTimePeriodSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitationTimePeriodSelectIcon == null) {
        break missingId;
      }

      id = R.id.limitationTimeScheduleSelectIcon;
      IconTextView limitationTimeScheduleSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitationTimeScheduleSelectIcon == null) {
        break missingId;
      }

      id = R.id.removeAccessPermission;
      TextView removeAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (removeAccessPermission == null) {
        break missingId;
      }

      // The scroll view is looked up from rootView like every other view, so views nested inside
      // the ScrollView are found by the same searches without going through this reference.
      id = R.id.settingsSharedHomesDetailScrollView;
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

      id = R.id.sharedHomeDetailMessageUserEnabled;
      TextView sharedHomeDetailMessageUserEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailMessageUserEnabled == null) {
        break missingId;
      }

      // This lookup and the three separator lookups after it use View as the target type, so the
      // casts cannot fail for these ids; only a missing id stops the bind.
      id = R.id.sharedHomeDetailNavigatorShadow;
      View sharedHomeDetailNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailSeparator;
      View sharedHomeDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailSeparator == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailSeparator1;
      View sharedHomeDetailSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailSeparator1 == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailSeparatorUserEnabled;
      View sharedHomeDetailSeparatorUserEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailSeparatorUserEnabled == null) {
        break missingId;
      }

      // The included tab bar is found as a plain View first, and the null check runs before
      // wrapping. This ensures IncludeTabBarBinding.bind is never called with null, and a missing
      // include is reported under this layout's own id.
      id = R.id.sharedHomeDetailTabBar;
      View sharedHomeDetailTabBar = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailTabBar == null) {
        break missingId;
      }
      // The nested binding is built here, in sequence with the other lookups. Any failure inside
      // it happens before the later lookups below are attempted.
      IncludeTabBarBinding binding_sharedHomeDetailTabBar = IncludeTabBarBinding.bind(sharedHomeDetailTabBar);

      id = R.id.sharedHomeDetailTitle;
      TextView sharedHomeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailTitle == null) {
        break missingId;
      }

      id = R.id.sharedHomeDetailTitleUserEnabled;
      TextView sharedHomeDetailTitleUserEnabled = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeDetailTitleUserEnabled == null) {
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

      // startLimitationLayout comes after the sharedHome views only because of alphabetical order,
      // although it belongs with endLimitationLayout. The order matters only for which missing id
      // is named first.
      id = R.id.startLimitationLayout;
      ConstraintLayout startLimitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLimitationLayout == null) {
        break missingId;
      }

      // This is the last required view. The action bar include follows the same pattern as the tab
      // bar: a plain View lookup, a null check, then wrapping.
      id = R.id.userSharedHomeDetailActionBar;
      View userSharedHomeDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (userSharedHomeDetailActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_userSharedHomeDetailActionBar = IncludeActionBarBinding.bind(userSharedHomeDetailActionBar);

      // Reached only when every lookup succeeded. The cast is the point where a non-RelativeLayout
      // root fails. The argument list mirrors the constructor's parameter order one for one.
      return new UserSharedHomeDetailFragmentBinding((RelativeLayout) rootView,
          adminCardUserSharedHomeDetailFragment, enableAdminRoleLayout, enableAdminSwitch,
          enableAdminTitle, enableAllDayLayout, enableAllDaySwitch, enableAllDayTitle,
          enableLimitationLayout, enableLimitationSwitch, enableLimitationTitle, enableUserLayout,
          enableUserSwitch, enableUserTitle, endLimitationLayout, limitationCoreLayout,
          limitationEndDateAndTimeValue, limitationEndDateTitle, limitationEndDateValue,
          limitationEndTimeValue, limitationLayout, limitationPeriodLayout, limitationPeriodTitle,
          limitationRepetitionLayout, limitationRepetitionTitle, limitationRepetitionValue,
          limitationScheduleLayout, limitationScheduleTitle, limitationStartDateAndTimeValue,
          limitationStartDateTitle, limitationStartDateValue, limitationStartTimeValue,
          limitationTimePeriodSelectIcon, limitationTimeScheduleSelectIcon, removeAccessPermission,
          settingsSharedHomesDetailScrollView, sharedHomeDetailLimitationMessage,
          sharedHomeDetailLimitationTitle, sharedHomeDetailMessage,
          sharedHomeDetailMessageUserEnabled, sharedHomeDetailNavigatorShadow,
          sharedHomeDetailSeparator, sharedHomeDetailSeparator1, sharedHomeDetailSeparatorUserEnabled,
          binding_sharedHomeDetailTabBar, sharedHomeDetailTitle, sharedHomeDetailTitleUserEnabled,
          sharedHomeUserImageLayout, sharedHomeUserName, sharedHomeUserProfileImage,
          startLimitationLayout, binding_userSharedHomeDetailActionBar);
    }
    // getResourceName returns the full package:type/entry form. For a missing enableUserSwitch,
    // the message would end with com.ellelix.welcome:id/enableUserSwitch, which identifies the
    // exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with an empty field. Every field stays non-null, as the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
