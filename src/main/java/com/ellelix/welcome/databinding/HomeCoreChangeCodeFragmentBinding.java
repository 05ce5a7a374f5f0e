/*
 * Connects the views of the change-code fragment layout to typed fields. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up each required
 * child by id, wraps the two included layouts in their own binding classes, and builds the
 * instance. If any view is missing, bind throws an exception naming its resource.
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

public final class HomeCoreChangeCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included action bar is held as its own binding rather than as a raw view, so its children
   * are reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding changeCodeActionBar;

  @NonNull
  public final TextView changeCodeWarning;

  @NonNull
  public final IncludeInsertCodeBinding insertChangeCodeLayout;

  private HomeCoreChangeCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding changeCodeActionBar, @NonNull TextView changeCodeWarning,
      @NonNull IncludeInsertCodeBinding insertChangeCodeLayout) {
    this.rootView = rootView;
    this.changeCodeActionBar = changeCodeActionBar;
    this.changeCodeWarning = changeCodeWarning;
    this.insertChangeCodeLayout = insertChangeCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreChangeCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreChangeCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_core_change_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreChangeCodeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // This labeled block is left early by any failed lookup, with id still naming that view; only
    // complete success returns from inside it.
    missingId: {
      View changeCodeActionBar;
      id = R.id.changeCodeActionBar;
      changeCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (changeCodeActionBar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children in the same way, so a gap there
      // also ends in an exception.
      IncludeActionBarBinding binding_changeCodeActionBar = IncludeActionBarBinding.bind(changeCodeActionBar);

      id = R.id.changeCodeWarning;
      TextView changeCodeWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeCodeWarning == null) {
        break missingId;
      }

      id = R.id.insertChangeCodeLayout;
      View insertChangeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertChangeCodeLayout == null) {
        break missingId;
      }
      IncludeInsertCodeBinding binding_insertChangeCodeLayout = IncludeInsertCodeBinding.bind(insertChangeCodeLayout);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeCoreChangeCodeFragmentBinding((ConstraintLayout) rootView, binding_changeCodeActionBar,
          changeCodeWarning, binding_insertChangeCodeLayout);
    }
    // The name comes back in package:type/entry form, which identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
