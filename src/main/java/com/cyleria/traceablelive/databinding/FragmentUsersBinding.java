/*
 * Holds typed references to the views of the fragment_users layout, whose root is a FrameLayout.
 * inflate builds the tree from the layout and passes its root to bind, or a caller binds an
 * existing root directly. bind looks up all twelve child IDs in a fixed order and constructs the
 * binding only when each is found, so every public field of an instance is non-null. It also pulls
 * in the Shimmer library's ShimmerFrameLayout as one of the bound views. The instance holds
 * nothing beyond these final references.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor is private, so a binding exists only after bind has found every view.
 */
public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeUsersTab;

  @NonNull
  public final RecyclerView adminsUserRv;

  @NonNull
  public final RecyclerView allUsersRv;

  @NonNull
  public final Spinner deviceSpinner;

  @NonNull
  public final TextView inActiveUsersTab;

  @NonNull
  public final LinearLayout linearLayoutActiveInactive;

  @NonNull
  public final TextView nothingFound;

  @NonNull
  public final EditText search;

  /**
   * Bound from R.id.shimmerRv as a ShimmerFrameLayout; a plain FrameLayout with that ID would fail
   * at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRv;

  /**
   * Despite its name this field is a CardView, bound from R.id.spinner; the Spinner widget itself
   * is deviceSpinner.
   */
  @NonNull
  public final CardView spinner;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RecyclerView usersRv;

  private FragmentUsersBinding(@NonNull FrameLayout rootView, @NonNull TextView activeUsersTab,
      @NonNull RecyclerView adminsUserRv, @NonNull RecyclerView allUsersRv,
      @NonNull Spinner deviceSpinner, @NonNull TextView inActiveUsersTab,
      @NonNull LinearLayout linearLayoutActiveInactive, @NonNull TextView nothingFound,
      @NonNull EditText search, @NonNull ShimmerFrameLayout shimmerRv, @NonNull CardView spinner,
      @NonNull RelativeLayout topBar, @NonNull RecyclerView usersRv) {
    this.rootView = rootView;
    this.activeUsersTab = activeUsersTab;
    this.adminsUserRv = adminsUserRv;
    this.allUsersRv = allUsersRv;
    this.deviceSpinner = deviceSpinner;
    this.inActiveUsersTab = inActiveUsersTab;
    this.linearLayoutActiveInactive = linearLayoutActiveInactive;
    this.nothingFound = nothingFound;
    this.search = search;
    this.shimmerRv = shimmerRv;
    this.spinner = spinner;
    this.topBar = topBar;
    this.usersRv = usersRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to build the root's layout parameters;
    // attaching follows below if requested.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each failed check breaks to the code after this block, skipping the constructor call. id is
    // set before each lookup, so it names the failing view: if activeUsersTab through
    // deviceSpinner are found but inActiveUsersTab is not, id is R.id.inActiveUsersTab.
    missingId: {
      id = R.id.activeUsersTab;
      TextView activeUsersTab = rootView.findViewById(id);
      if (activeUsersTab == null) {
        break missingId;
      }

      id = R.id.adminsUserRv;
      RecyclerView adminsUserRv = rootView.findViewById(id);
      if (adminsUserRv == null) {
        break missingId;
      }

      id = R.id.allUsersRv;
      RecyclerView allUsersRv = rootView.findViewById(id);
      if (allUsersRv == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      Spinner deviceSpinner = rootView.findViewById(id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.inActiveUsersTab;
      TextView inActiveUsersTab = rootView.findViewById(id);
      if (inActiveUsersTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutActiveInactive;
      LinearLayout linearLayoutActiveInactive = rootView.findViewById(id);
      if (linearLayoutActiveInactive == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      TextView nothingFound = rootView.findViewById(id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shimmerRv;
      ShimmerFrameLayout shimmerRv = rootView.findViewById(id);
      if (shimmerRv == null) {
        break missingId;
      }

      // The ID spinner refers to a CardView in this layout, so the lookup is typed as CardView.
      id = R.id.spinner;
      CardView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The layout ID top_bar is bound to the field topBar.
      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.usersRv;
      RecyclerView usersRv = rootView.findViewById(id);
      if (usersRv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is then cast to FrameLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentUsersBinding((FrameLayout) rootView, activeUsersTab, adminsUserRv,
          allUsersRv, deviceSpinner, inActiveUsersTab, linearLayoutActiveInactive, nothingFound,
          search, shimmerRv, spinner, topBar, usersRv);
    }
    // The numeric ID becomes a resource name for the message, so the exception text says which
    // view is missing; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
