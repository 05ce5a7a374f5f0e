/*
 * Binds the installer tab bar layout, a ConstraintLayout root with two TextView tabs,
 * removeAccessTabBar and renewAccessTabBar. Inflate builds the tree and passes its root to bind,
 * which looks up both tabs, stops at the first absent one and only then calls the private
 * constructor, so neither field is null. InstallerDetailsFragmentBinding calls this same bind on
 * its nested tab bar, so these rules apply there too.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class InstallerTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView removeAccessTabBar;

  @NonNull
  public final TextView renewAccessTabBar;

  private InstallerTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView removeAccessTabBar, @NonNull TextView renewAccessTabBar) {
    this.rootView = rootView;
    this.removeAccessTabBar = removeAccessTabBar;
    this.renewAccessTabBar = renewAccessTabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallerTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.installer_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallerTabBarBinding bind(@NonNull View rootView) {
    int id;
    // Id is set before each lookup, so after a break it names the tab that was not found;
    // removeAccessTabBar is checked first and is reported if both are absent.
    missingId: {
      id = R.id.removeAccessTabBar;
      TextView removeAccessTabBar = ViewBindings.findChildViewById(rootView, id);
      if (removeAccessTabBar == null) {
        break missingId;
      }

      id = R.id.renewAccessTabBar;
      TextView renewAccessTabBar = ViewBindings.findChildViewById(rootView, id);
      if (renewAccessTabBar == null) {
        break missingId;
      }

      // The cast requires the root, including a view passed in by an enclosing binding, to be a
      // ConstraintLayout.
      return new InstallerTabBarBinding((ConstraintLayout) rootView, removeAccessTabBar,
          renewAccessTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
