/*
 * Binds the dialog_radio_button layout, whose root is itself the radio button, so there are no
 * child lookups. inflate builds the view and passes it to bind, which only rejects null and casts.
 */
package com.melritra.guidelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melritra.guidelib.R;

public final class DialogRadioButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  /**
   * This is the same object as rootView; bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  private DialogRadioButtonBinding(@NonNull final MaterialRadioButton rootView,
      @NonNull final MaterialRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; it must be non-null if
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioButtonBinding bind(@NonNull final View rootView) {
    // A null root is rejected with a NullPointerException carrying the parameter name, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a MaterialRadioButton.
    final MaterialRadioButton radioButton = (MaterialRadioButton) rootView;

    return new DialogRadioButtonBinding((MaterialRadioButton) rootView, radioButton);
  }
}
