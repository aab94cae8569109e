/*
 * Binds the help layout: a CoordinatorLayout root that is also exposed as content, plus a
 * MaterialToolbar found by ID. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming the toolbar ID if the toolbar is absent.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melritra.guidelib.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root once and passes it to both fields.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final MaterialToolbar toolbar;

  private HelpBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CoordinatorLayout content, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters only; attaching happens
    // below and needs parent non-null.
    final View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull final View rootView) {
    // The cast happens before the toolbar lookup, so a root of another type fails with
    // ClassCastException before any missing-ID error.
    final CoordinatorLayout content = (CoordinatorLayout) rootView;

    final int id = R.id.toolbar;
    final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      // getResourceName converts the numeric ID into its resource name for the message.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HelpBinding((CoordinatorLayout) rootView, content, toolbar);
  }
}
