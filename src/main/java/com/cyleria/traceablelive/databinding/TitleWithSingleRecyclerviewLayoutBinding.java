/*
 * Binds the title_with_single_recyclerview_layout layout, a RelativeLayout root, to seven typed
 * child views: a back ImageView, a chooseCheckBox CheckBox, a confirm Button, a listRv
 * RecyclerView, a selectAllLayout LinearLayout and the textName and title TextViews. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the children one by one in
 * declaration order. The first missing ID aborts with a NullPointerException that names it, so a
 * returned binding always has every field set.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class TitleWithSingleRecyclerviewLayoutBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can hand it to callers for setContentView or as an
   * adapter row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView title;

  private TitleWithSingleRecyclerviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull CheckBox chooseCheckBox, @NonNull Button confirm,
      @NonNull RecyclerView listRv, @NonNull LinearLayout selectAllLayout,
      @NonNull TextView textName, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.chooseCheckBox = chooseCheckBox;
    this.confirm = confirm;
    this.listRv = listRv;
    this.selectAllLayout = selectAllLayout;
    this.textName = textName;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithSingleRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithSingleRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater returns the layout root rather than the
    // parent; attaching happens separately.
    View root = inflater.inflate(R.layout.title_with_single_recyclerview_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithSingleRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the code after the labelled block can report which child
    // was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and falling through to
    // the error path.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chooseCheckBox;
      CheckBox chooseCheckBox = rootView.findViewById(id);
      if (chooseCheckBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = rootView.findViewById(id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.selectAllLayout;
      LinearLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new TitleWithSingleRecyclerviewLayoutBinding((RelativeLayout) rootView, back,
          chooseCheckBox, confirm, listRv, selectAllLayout, textName, title);
    }
    // Converts the last attempted ID into its full resource name, for example one ending in
    // id/listRv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
