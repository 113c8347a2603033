/*
 * Checks in one Robolectric test that layouts inflate through their view bindings under each kind
 * of root: the activity's content view, a fragment added to the content container, a dialog
 * fragment, and a RecyclerView item. The steps share one activity and must run in order, since the
 * fragment's RecyclerView later serves as the parent for the list item.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.MenuItemBinding;
import app.binding.TitleFormBinding;
import app.common.ByteHexUtils;
import app.dialog.ConfirmDialog;
import app.fragment.SettingsMenuFragment;

/** Layouts inflate through their view binding in each kind of root the app has. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void bindingsInflateInActivityFragmentDialogAndListItem() {
        LEDActivity activity = Robolectric.buildActivity(LEDActivity.class).setup().get();
        // Puts the menu.json asset text into the component cache under MENU_LIST before the
        // fragment and adapter are created.
        MyApplication.getComponent().cache().saveString("MENU_LIST", ByteHexUtils.readAsset(activity, "menu.json"));

        // an activity's content view
        TitleFormBinding form = TitleFormBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // isShown is true only when the button and every ancestor are visible and attached to the
        // window.
        assertTrue(form.btnSend.isShown());

        // a fragment's view, inflated into its container
        SettingsMenuFragment fragment = SettingsMenuFragment.newInstance(6);
        // commitNow runs the transaction at once, so the fragment's view and binding exist for the
        // next assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The same instance shows the fragment's view is the binding's root, not a second inflated
        // copy.
        assertSame(fragment.binding.getRoot(), fragment.getView());
        assertTrue(fragment.binding.recyclerView.isShown());

        // a dialog fragment's view
        ConfirmDialog dialog = new ConfirmDialog().setTitle("Clear the cache?");
        // showNow also commits at once, so the binding and dialog can be read on the next line.
        dialog.showNow(activity.getSupportFragmentManager(), "confirm");
        assertEquals("Clear the cache?", dialog.binding.titleText.getText().toString());
        assertTrue(dialog.getDialog().isShowing());

        // a list item, inflated into its RecyclerView
        RecyclerView list = fragment.binding.recyclerView;
        // Giving the list as parent lets inflation create layout params for a RecyclerView, which
        // the next line checks.
        RecyclerView.ViewHolder holder = new MenuAdapter(activity).onCreateViewHolder(list, 0);
        assertTrue(holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams);
        assertSame(holder.itemView, MenuItemBinding.bind(holder.itemView).getRoot());
    }
}
