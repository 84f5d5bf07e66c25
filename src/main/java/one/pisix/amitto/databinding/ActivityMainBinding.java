/*
 * Turns the activity_main layout into an object that holds its root and each required child view,
 * so callers such as MainActivity reach views through fields instead of repeated lookups. The
 * inflate overloads build the view tree and hand it to bind, which finds every child by id and
 * only then calls the private constructor. If any required child is absent, bind throws instead of
 * returning a partly filled object, so every public view field is non-null once construction
 * succeeds.
 */
package one.pisix.amitto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.BoxInsetLayout;

import one.pisix.amitto.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final Guideline guideline1h;

  @NonNull
  public final Guideline guideline1v;

  @NonNull
  public final Guideline guideline2h;

  @NonNull
  public final Guideline guideline2v;

  @NonNull
  public final Guideline guideline3h;

  @NonNull
  public final Guideline guideline3hA;

  @NonNull
  public final Guideline guideline3v;

  @NonNull
  public final Guideline guideline4v;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private ActivityMainBinding(@NonNull BoxInsetLayout rootView, @NonNull ImageView copyButton,
      @NonNull Guideline guideline1h, @NonNull Guideline guideline1v, @NonNull Guideline guideline2h,
      @NonNull Guideline guideline2v, @NonNull Guideline guideline3h,
      @NonNull Guideline guideline3hA, @NonNull Guideline guideline3v,
      @NonNull Guideline guideline4v, @NonNull TextView textView) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.guideline1h = guideline1h;
    this.guideline1v = guideline1v;
    this.guideline2h = guideline2h;
    this.guideline2v = guideline2v;
    this.guideline3h = guideline3h;
    this.guideline3hA = guideline3hA;
    this.guideline3v = guideline3v;
    this.guideline4v = guideline4v;
    this.textView = textView;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere; MainActivity then
    // hands it to setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterward; when attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the checks run in a
    // fixed order, so if guideline2h and textView are both absent, only guideline2h is reported.
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.guideline1h;
      Guideline guideline1h = ViewBindings.findChildViewById(rootView, id);
      if (guideline1h == null) {
        break missingId;
      }

      id = R.id.guideline1v;
      Guideline guideline1v = ViewBindings.findChildViewById(rootView, id);
      if (guideline1v == null) {
        break missingId;
      }

      id = R.id.guideline2h;
      Guideline guideline2h = ViewBindings.findChildViewById(rootView, id);
      if (guideline2h == null) {
        break missingId;
      }

      id = R.id.guideline2v;
      Guideline guideline2v = ViewBindings.findChildViewById(rootView, id);
      if (guideline2v == null) {
        break missingId;
      }

      id = R.id.guideline3h;
      Guideline guideline3h = ViewBindings.findChildViewById(rootView, id);
      if (guideline3h == null) {
        break missingId;
      }

      id = R.id.guideline3hA;
      Guideline guideline3hA = ViewBindings.findChildViewById(rootView, id);
      if (guideline3hA == null) {
        break missingId;
      }

      id = R.id.guideline3v;
      Guideline guideline3v = ViewBindings.findChildViewById(rootView, id);
      if (guideline3v == null) {
        break missingId;
      }

      id = R.id.guideline4v;
      Guideline guideline4v = ViewBindings.findChildViewById(rootView, id);
      if (guideline4v == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BoxInsetLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMainBinding((BoxInsetLayout) rootView, copyButton, guideline1h,
          guideline1v, guideline2h, guideline2v, guideline3h, guideline3hA, guideline3v,
          guideline4v, textView);
    }
    // Converts the numeric id into its readable resource name, so the error message names the
    // layout view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
