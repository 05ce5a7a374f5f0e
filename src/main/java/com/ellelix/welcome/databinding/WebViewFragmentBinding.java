/*
 * Binds the web_view_fragment layout, a ConstraintLayout holding a WebView and an included action
 * bar. inflate builds the views and calls bind. bind finds both by id, wraps the action bar in
 * IncludeActionBarBinding, and throws naming the first id it cannot find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class WebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference; this class loads no content and changes no WebView settings.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final IncludeActionBarBinding webViewActionBar;

  private WebViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull IncludeActionBarBinding webViewActionBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewActionBar = webViewActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout's root. The attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If webView is missing, id stays R.id.webView and the action bar lookup is never tried.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewActionBar;
      View viewwebViewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewwebViewActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding webViewActionBar = IncludeActionBarBinding.bind(viewwebViewActionBar);

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new WebViewFragmentBinding((ConstraintLayout) rootView, webView, webViewActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
