/*
 * Inflates or wraps the bottom_nav layout and exposes its root ConstraintLayout plus six child
 * views as final fields. Callers either use inflate, which inflates the layout and passes the
 * result to bind, or call bind on a view they already have. Both routes end in the constructor, so
 * a returned binding holds non-null references. bind looks the children up in a fixed order and
 * throws on the first one it cannot find, so a layout that drops or renames one of these ids fails
 * here rather than later, when the view is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenix.lib.ui.widget.LoadingView;
import com.norbenix.retail32.ui.widget.BottomNavigationButton;
import com.norbenix.retail32.R;

public final class BottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Looked up under R.id.menu_esl. The four button fields do not share names with their ids
   * (menu_esl, menu_lcd, menu_self, menu_settings), so check bind before renaming either side.
   */
  @NonNull
  public final BottomNavigationButton homeButton;

  @NonNull
  public final BottomNavigationButton categoryButton;

  @NonNull
  public final BottomNavigationButton cartButton;

  @NonNull
  public final BottomNavigationButton profileButton;

  @NonNull
  public final LinearLayout navLayout;

  public BottomNavBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView loadingView,
      @NonNull BottomNavigationButton homeButton,
      @NonNull BottomNavigationButton categoryButton,
      @NonNull BottomNavigationButton cartButton,
      @NonNull BottomNavigationButton profileButton, @NonNull LinearLayout navLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.homeButton = homeButton;
    this.categoryButton = categoryButton;
    this.cartButton = cartButton;
    this.profileButton = profileButton;
    this.navLayout = navLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without adding the view; the add happens below only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed. For
    // example, if menu_lcd is absent, loading_view and menu_esl resolve, the break happens with id
    // set to R.id.menu_lcd, and the message names that resource.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menu_esl;
      BottomNavigationButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.menu_lcd;
      BottomNavigationButton categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.menu_self;
      BottomNavigationButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      BottomNavigationButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new BottomNavBinding((ConstraintLayout) rootView, loadingView, homeButton,
          categoryButton, cartButton, profileButton, navLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
