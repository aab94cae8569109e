/*
 * Binds the gallery layout, a LinearLayout root holding a ViewPager2 found by the view_pager ID.
 * Both inflate overloads end in bind, which throws a NullPointerException naming view_pager when
 * it is absent.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melritra.guidelib.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private GalleryBinding(@NonNull final LinearLayout rootView,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is used only for layout parameters during inflation; it must be non-null when
    // attachToParent is true, because it is then added to explicitly.
    final View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull final View rootView) {
    final int id = R.id.view_pager;
    // The result is assigned to a ViewPager2, so the view carrying this ID must be a ViewPager2 or
    // the assignment throws ClassCastException.
    final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the pager is found, so a missing pager is reported before any
    // cast failure from a root that is not a LinearLayout.
    return new GalleryBinding((LinearLayout) rootView, viewPager);
  }
}
