/*
 * Binds the fragment_more layout, whose root is a LinearLayout, to seven typed fields. Instances
 * come only from bind, reached directly or through either inflate overload. bind resolves ids in a
 * fixed order and throws on the first absent one. The fields reference live views in the tree
 * returned by getRoot().
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endImage1;

  @NonNull
  public final ImageView endImage2;

  /**
   * Typed as plain View, so the lookup accepts any view class at this id and cannot fail with
   * ClassCastException; callers get only View methods.
   */
  @NonNull
  public final View escalationBorder;

  @NonNull
  public final RelativeLayout escalations;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout users;

  /**
   * The four ImageView and two RelativeLayout parameters are positional, so swapping endImage1
   * with image1, or escalations with users, still compiles but binds the wrong views.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView endImage1,
      @NonNull ImageView endImage2, @NonNull View escalationBorder,
      @NonNull RelativeLayout escalations, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull RelativeLayout users) {
    this.rootView = rootView;
    this.endImage1 = endImage1;
    this.endImage2 = endImage2;
    this.escalationBorder = escalationBorder;
    this.escalations = escalations;
    this.image1 = image1;
    this.image2 = image2;
    this.users = users;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.endImage1;
      ImageView endImage1 = rootView.findViewById(id);
      if (endImage1 == null) {
        break missingId;
      }

      id = R.id.endImage2;
      ImageView endImage2 = rootView.findViewById(id);
      if (endImage2 == null) {
        break missingId;
      }

      id = R.id.escalationBorder;
      View escalationBorder = rootView.findViewById(id);
      if (escalationBorder == null) {
        break missingId;
      }

      id = R.id.escalations;
      RelativeLayout escalations = rootView.findViewById(id);
      if (escalations == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.users;
      RelativeLayout users = rootView.findViewById(id);
      if (users == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast needs the layout root to be
      // a LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, endImage1, endImage2, escalationBorder,
          escalations, image1, image2, users);
    }
    // With escalations and users both absent, the message names escalations, since ids are checked
    // in ordinal name order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
