/*
 * Binds the dialog_scroll layout: a ScrollView root with one LinearLayout child found by the
 * scroll_content ID. Both inflate overloads end in bind. bind casts the root and refuses to return
 * a binding when that child is absent.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritra.guidelib.R;

public final class DialogScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same view as rootView, since bind casts the root once and uses it for both fields.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Looked up by scroll_content under the root; bind never builds a binding without it.
   */
  @NonNull
  public final LinearLayout scrollContent;

  private DialogScrollBinding(@NonNull final ScrollView rootView,
      @NonNull final ScrollView scroll, @NonNull final LinearLayout scrollContent) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout parameters; attaching is done
    // afterwards and needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollBinding bind(@NonNull final View rootView) {
    // The root is cast before the child lookup, so a root of another type fails with
    // ClassCastException ahead of any missing-ID error.
    final ScrollView scroll = (ScrollView) rootView;

    final int id = R.id.scroll_content;
    final LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
    // A missing child stops binding, and the ID is turned into its resource name for the message.
    if (scrollContent == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogScrollBinding((ScrollView) rootView, scroll, scrollContent);
  }
}
