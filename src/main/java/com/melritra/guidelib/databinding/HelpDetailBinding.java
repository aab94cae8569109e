/*
 * Binds the help_detail layout: four text views, two of them headers, inside a NestedScrollView
 * root. Both inflate overloads end in bind. bind looks up image, image_header, max_age and
 * max_age_header in that order and fails on the first absent one. The root is cast only after all
 * four are found.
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

public final class HelpDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is typed as MaterialTextView, so the view carrying R.id.image in this layout must
   * be a text view or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView image;

  @NonNull
  public final MaterialTextView imageHeader;

  @NonNull
  public final MaterialTextView maxAge;

  @NonNull
  public final MaterialTextView maxAgeHeader;

  private HelpDetailBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialTextView image, @NonNull final MaterialTextView imageHeader,
      @NonNull final MaterialTextView maxAge, @NonNull final MaterialTextView maxAgeHeader) {
    this.rootView = rootView;
    this.image = image;
    this.imageHeader = imageHeader;
    this.maxAge = maxAge;
    this.maxAgeHeader = maxAgeHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent contributes only layout parameters; attaching is explicit below and requires parent
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailBinding bind(@NonNull final View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that was not found.
    // For example, if only max_age is absent, the first two lookups succeed, max_age_header is
    // never searched, and the message names max_age.
    missingId: {
      id = R.id.image;
      final MaterialTextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.image_header;
      final MaterialTextView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }
      id = R.id.max_age;
      final MaterialTextView maxAge = ViewBindings.findChildViewById(rootView, id);
      if (maxAge == null) {
        break missingId;
      }
      id = R.id.max_age_header;
      final MaterialTextView maxAgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (maxAgeHeader == null) {
        break missingId;
      }
      // The root cast is deferred to this point, after all four children have been found.
      return new HelpDetailBinding((NestedScrollView) rootView, image, imageHeader, maxAge,
          maxAgeHeader);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
