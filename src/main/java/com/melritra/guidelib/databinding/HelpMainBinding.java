/*
 * Binds the help_main layout: a NestedScrollView root with three text views, key, key_header and
 * navigation_text. Both inflate overloads lead to bind. bind resolves the children in that order
 * and throws a NullPointerException naming the first missing ID. The root is cast only once every
 * child is present.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melritra.guidelib.R;

public final class HelpMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView key;

  @NonNull
  public final MaterialTextView keyHeader;

  @NonNull
  public final MaterialTextView navigationText;

  private HelpMainBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialTextView key, @NonNull final MaterialTextView keyHeader,
      @NonNull final MaterialTextView navigationText) {
    this.rootView = rootView;
    this.key = key;
    this.keyHeader = keyHeader;
    this.navigationText = navigationText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout parameters during inflation and must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpMainBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves id pointing at the missing child.
    // For example, a missing key_header ends the search before navigation_text and names
    // key_header.
    missingId: {
      id = R.id.key;
      final MaterialTextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }
      id = R.id.key_header;
      final MaterialTextView keyHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyHeader == null) {
        break missingId;
      }
      id = R.id.navigation_text;
      final MaterialTextView navigationText = ViewBindings.findChildViewById(rootView, id);
      if (navigationText == null) {
        break missingId;
      }
      // The root cast comes after all lookups, so missing children are reported before a wrong
      // root type would be.
      return new HelpMainBinding((NestedScrollView) rootView, key, keyHeader, navigationText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
