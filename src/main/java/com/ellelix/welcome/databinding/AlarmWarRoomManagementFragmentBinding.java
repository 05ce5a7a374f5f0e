/*
 * Connects the alarm war room layout to typed, non-null view references. A caller gets an instance
 * from either inflate overload, or from bind on a view tree that is already inflated. inflate
 * builds the tree from R.layout.alarm_war_room_management_fragment and hands it to bind. bind
 * looks up fourteen child IDs in a fixed order. It returns a binding only when all fourteen are
 * found; otherwise it throws, naming the first ID it could not find. The nested action bar is
 * resolved as its own IncludeActionBarBinding, and all fields are final, so one instance always
 * refers to one view tree.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class AlarmWarRoomManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alarmActionButton;

  @NonNull
  public final TextView alarmCamerasAndPir;

  @NonNull
  public final TextView alarmDetailTime;

  @NonNull
  public final TextView alarmDetailTitle;

  @NonNull
  public final IconTextView alarmIcon;

  @NonNull
  public final ImageView alarmIconBackground;

  @NonNull
  public final RecyclerView areaSensorList;

  @NonNull
  public final View settingsHomeSummaryNavigatorShadow;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the include's
   * root view and wraps it with IncludeActionBarBinding.bind, so the action bar's children are
   * reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding warRoomActionBar;

  @NonNull
  public final ConstraintLayout warRoomAlarmDetail;

  @NonNull
  public final ConstraintLayout warRoomBottomBar;

  @NonNull
  public final ScrollView warRoomScrollView;

  @NonNull
  public final TextView warRoomSensors;

  @NonNull
  public final RecyclerView warRoomVideoCameraAndPirPreviewList;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks; the constructor itself stores them without checking.
   */
  private AlarmWarRoomManagementFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alarmActionButton, @NonNull TextView alarmCamerasAndPir,
      @NonNull TextView alarmDetailTime, @NonNull TextView alarmDetailTitle,
      @NonNull IconTextView alarmIcon, @NonNull ImageView alarmIconBackground,
      @NonNull RecyclerView areaSensorList, @NonNull View settingsHomeSummaryNavigatorShadow,
      @NonNull IncludeActionBarBinding warRoomActionBar,
      @NonNull ConstraintLayout warRoomAlarmDetail, @NonNull ConstraintLayout warRoomBottomBar,
      @NonNull ScrollView warRoomScrollView, @NonNull TextView warRoomSensors,
      @NonNull RecyclerView warRoomVideoCameraAndPirPreviewList) {
    this.rootView = rootView;
    this.alarmActionButton = alarmActionButton;
    this.alarmCamerasAndPir = alarmCamerasAndPir;
    this.alarmDetailTime = alarmDetailTime;
    this.alarmDetailTitle = alarmDetailTitle;
    this.alarmIcon = alarmIcon;
    this.alarmIconBackground = alarmIconBackground;
    this.areaSensorList = areaSensorList;
    this.settingsHomeSummaryNavigatorShadow = settingsHomeSummaryNavigatorShadow;
    this.warRoomActionBar = warRoomActionBar;
    this.warRoomAlarmDetail = warRoomAlarmDetail;
    this.warRoomBottomBar = warRoomBottomBar;
    this.warRoomScrollView = warRoomScrollView;
    this.warRoomSensors = warRoomSensors;
    this.warRoomVideoCameraAndPirPreviewList = warRoomVideoCameraAndPirPreviewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmWarRoomManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout parameters for
    // any container, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmWarRoomManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not parent. parent is still used to build matching layout parameters, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.alarm_war_room_management_fragment, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmWarRoomManagementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a check breaks out of this labeled block, id
    // still names the missing view. The checks run top to bottom and stop at the first miss. For
    // example, with alarmActionButton present but alarmCamerasAndPir absent, id ends as
    // R.id.alarmCamerasAndPir and the remaining twelve lookups never run.
    missingId: {
      id = R.id.alarmActionButton;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this ID. The target type is inferred, so a view of an unrelated class under this ID fails
      // here with a ClassCastException.
      Button alarmActionButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmActionButton == null) {
        break missingId;
      }

      id = R.id.alarmCamerasAndPir;
      TextView alarmCamerasAndPir = ViewBindings.findChildViewById(rootView, id);
      if (alarmCamerasAndPir == null) {
        break missingId;
      }

      id = R.id.alarmDetailTime;
      TextView alarmDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (alarmDetailTime == null) {
        break missingId;
      }

      id = R.id.alarmDetailTitle;
      TextView alarmDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmDetailTitle == null) {
        break missingId;
      }

      id = R.id.alarmIcon;
      IconTextView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarmIconBackground;
      ImageView alarmIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (alarmIconBackground == null) {
        break missingId;
      }

      id = R.id.areaSensorList;
      RecyclerView areaSensorList = ViewBindings.findChildViewById(rootView, id);
      if (areaSensorList == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryNavigatorShadow;
      View settingsHomeSummaryNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.warRoomActionBar;
      View warRoomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (warRoomActionBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so IncludeActionBarBinding.bind never receives null.
      // Whatever checks it makes on its own children run now, before the remaining lookups.
      IncludeActionBarBinding binding_warRoomActionBar = IncludeActionBarBinding.bind(warRoomActionBar);

      id = R.id.warRoomAlarmDetail;
      ConstraintLayout warRoomAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (warRoomAlarmDetail == null) {
        break missingId;
      }

      id = R.id.warRoomBottomBar;
      ConstraintLayout warRoomBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (warRoomBottomBar == null) {
        break missingId;
      }

      id = R.id.warRoomScrollView;
      ScrollView warRoomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (warRoomScrollView == null) {
        break missingId;
      }

      id = R.id.warRoomSensors;
      TextView warRoomSensors = ViewBindings.findChildViewById(rootView, id);
      if (warRoomSensors == null) {
        break missingId;
      }

      id = R.id.warRoomVideoCameraAndPirPreviewList;
      RecyclerView warRoomVideoCameraAndPirPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (warRoomVideoCameraAndPirPreviewList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type fails here with
      // ClassCastException even when every child was found.
      return new AlarmWarRoomManagementFragmentBinding((RelativeLayout) rootView, alarmActionButton,
          alarmCamerasAndPir, alarmDetailTime, alarmDetailTitle, alarmIcon, alarmIconBackground,
          areaSensorList, settingsHomeSummaryNavigatorShadow, binding_warRoomActionBar,
          warRoomAlarmDetail, warRoomBottomBar, warRoomScrollView, warRoomSensors,
          warRoomVideoCameraAndPirPreviewList);
    }
    // id always comes from R here, so the name resolves in the "package:type/entry" form, e.g.
    // "com.ellelix.welcome:id/alarmIcon" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always surfaces to the caller as this
    // NullPointerException, and the message is only built on the failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
