/*
 * Binds the gallery_image layout: an image, an info card and a nested texts block under a
 * RelativeLayout root. The nested block is bound through ImageTextsBinding.bind, so this binding
 * exposes a second binding rather than a raw view. bind runs its lookups in the order image,
 * info_card, texts. The first missing one ends binding with its ID in the error.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melritra.guidelib.R;

public final class GalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final RelativeLayout main;

  /**
   * This is a nested binding for the texts view. Its own children are resolved by
   * ImageTextsBinding.bind, which may fail on IDs of its own.
   */
  @NonNull
  public final ImageTextsBinding texts;

  private GalleryImageBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView image, @NonNull final MaterialCardView infoCard,
      @NonNull final RelativeLayout main, @NonNull final ImageTextsBinding texts) {
    this.rootView = rootView;
    this.image = image;
    this.infoCard = infoCard;
    this.main = main;
    this.texts = texts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout parameters here and must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageBinding bind(@NonNull final View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the child that was not
    // found and the shared throw below reports it.
    missingId: {
      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_card;
      final MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it shares identity with rootView.
      final RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.texts;
      // This is fetched as a plain View because its typed children come from ImageTextsBinding
      // rather than from this class.
      final View texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }
      final ImageTextsBinding binding_texts = ImageTextsBinding.bind(texts);

      return new GalleryImageBinding((RelativeLayout) rootView, image, infoCard, main,
          binding_texts);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
