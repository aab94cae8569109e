/*
 * Binds the help_key_entry layout and exposes only its NestedScrollView root, with no child
 * lookups. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melritra.guidelib.R;

public final class HelpKeyEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private HelpKeyEntryBinding(@NonNull final NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpKeyEntryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpKeyEntryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching lets parent shape the layout parameters; the explicit addView
    // below needs parent non-null.
    final View root = inflater.inflate(R.layout.help_key_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpKeyEntryBinding bind(@NonNull final View rootView) {
    // Null is rejected here with the parameter name. A root of another type fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HelpKeyEntryBinding((NestedScrollView) rootView);
  }
}
