/*
 * Binds the dialog_progress_bar layout to typed fields: a RelativeLayout root holding a progress
 * bar and two text views. Both inflate overloads build the view tree and hand it to bind. bind
 * casts the root, then looks up progress_bar, progress_percentage and progress_ratio in that
 * order. It throws a NullPointerException naming the first ID it cannot find, so a binding is only
 * returned when all three children exist.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.melritra.guidelib.R;

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the one root and passes it for both.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView progressPercentage;

  @NonNull
  public final MaterialTextView progressRatio;

  private DialogProgressBarBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout main, @NonNull final ProgressBar progressBar,
      @NonNull final MaterialTextView progressPercentage,
      @NonNull final MaterialTextView progressRatio) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressRatio = progressRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout parameters, and attaching
    // happens just below; this means parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the child that was missing. Lookups stop at the first miss; for example, if
    // progress_percentage is absent, progress_ratio is never searched.
    missingId: {
      final RelativeLayout main = (RelativeLayout) rootView;
      id = R.id.progress_bar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progress_percentage;
      final MaterialTextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }
      id = R.id.progress_ratio;
      final MaterialTextView progressRatio = ViewBindings.findChildViewById(rootView, id);
      if (progressRatio == null) {
        break missingId;
      }
      return new DialogProgressBarBinding((RelativeLayout) rootView, main, progressBar,
          progressPercentage, progressRatio);
    }
    // getResourceName turns the numeric ID into its resource name so the error message is
    // readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
