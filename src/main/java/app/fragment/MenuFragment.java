/*
 * Shows the child entries of one menu as a vertical list and opens the shelf list screen when an
 * entry is tapped. newInstance stores the parent menu id in the arguments, and initData reads it
 * back and calls requestMenu. requestMenu parses the cached page list from AppPrefs off the main
 * thread, keeps the pages whose parent id matches, and turns the ShelfQuery and ShelfModify pages
 * into list items. The adapter receives those items on the main thread. A tap passes the item's
 * label to openShelfList, which picks read-only or modify mode.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerListBinding;
import app.core.BaseObserver;
import app.prefs.AppPrefs;
import app.ui.base.BaseFragment;

import com.annimon.stream.Stream;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.ui.activity.ShelfListActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Collectors;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 功能：菜单Fragment
 */

public class MenuFragment extends BaseFragment {

    /**
     * Valid only between bindView and onDestroyView, which sets it back to null.
     */
    public RecyclerListBinding menuBinding;

    public MenuAdapter menuAdapter;

    public MenuFragment() {

    }

    /**
     * 功能：创建新实例
     *
     * @param menuId 菜单ID
     */
    public static MenuFragment newInstance(int menuId) {
        Bundle bundle = new Bundle();
        // The key must match the one initData reads, or the fragment loads no menu.
        bundle.putInt("MENU_ID", menuId);

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        menuBinding = RecyclerListBinding.inflate(inflater, container, false);
        return menuBinding.getRoot();
    }

    @Override
    public void initData() {
        menuAdapter = new MenuAdapter(mContext);

        Bundle bundle = getArguments();
        // A fragment made with the bare constructor has no arguments, so no request is made and
        // the list stays empty.
        if (bundle != null) {
            int menuId = bundle.getInt("MENU_ID");
            requestMenu(menuId);
        }

        menuBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        menuBinding.recyclerView.setAdapter(menuAdapter);
        // requestMenu is asynchronous, so its items reach menuAdapter only after the adapter and
        // listener are in place.
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
    }

    private void onMenuItemClick(MenuAdapter.MenuItem menuItem, final int position) {
        // openShelfList compares this label with the page names ShelfQuery and ShelfModify to
        // choose the mode.
        String menuName = menuItem.getLabel();
        openShelfList(menuName);
    }

    /**
     * 获取下级菜单
     */
    public void requestMenu(int menuId) {
        final AppPrefs prefs = AppPrefs.getInstance(mContext);
        // buildMenuItems runs on the io scheduler because the subscribeOn nearest the source
        // decides where create runs, and onNext is delivered on the main thread.
        Observable.<List<MenuAdapter.MenuItem>>create(emitter -> buildMenuItems(prefs, menuId, emitter))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MenuAdapter.MenuItem>>() {
                    @Override
                    public void onNext(List<MenuAdapter.MenuItem> menuItems) {
                        menuAdapter.setData(menuItems);
                    }
                });
    }

    /**
     * Emits exactly one list and then completes. For example, with cached pages whose parent ids
     * are 3, 3 and 5 and a menuId of 3, two pages pass the filter, and each becomes an item only
     * if its page name is ShelfQuery or ShelfModify.
     */
    private void buildMenuItems(AppPrefs prefs, int menuId, ObservableEmitter<List<MenuAdapter.MenuItem>> emitter) throws Throwable {
        String cacheData = prefs.getString("MENU_LIST");
        List<SysPage> menus = new Gson().fromJson(cacheData, new MenuPageListType().getType());

        List<SysPage> childrenMenus = Stream.of(menus).filter(menu -> isChildOf(menuId, menu))
                .collect(Collectors.toList());

        List<MenuAdapter.MenuItem> menuItems = new ArrayList<>();
        for (SysPage menu : childrenMenus) {
            MenuAdapter.MenuItem menuItem;
            if ("ShelfQuery".equals(menu.getPageName())) {
                menuItem = new MenuAdapter.MenuItem(R.drawable.ic_folder, R.string.shelf_query,
                        menu.getPageName());
                menuItems.add(menuItem);
            }else if ("ShelfModify".equals(menu.getPageName())) {
                menuItem = new MenuAdapter.MenuItem(R.drawable.ic_folder, R.string.shelf_modify,
                        menu.getPageName());
                menuItems.add(menuItem);
            }

        }

        // Clearing the intermediate lists does not touch the emitted result, because menuItems is
        // a separate list.
        childrenMenus.clear();
        menus.clear();
        emitter.onNext(menuItems);
        emitter.onComplete();
    }

    /**
     * True when the page's parent id equals menuId, which makes the page a direct child of that
     * menu.
     */
    public static boolean isChildOf(int menuId, SysPage menu) {
        return menu.getParentId() == menuId;
    }

    public final void openShelfList(String menuId) {
        Intent intent = new Intent(getContext(), ShelfListActivity.class);
        // For any other value no MODIFY extra is put, so ShelfListActivity receives none.
        if ("ShelfQuery".equals(menuId)) {
            intent.putExtra("MODIFY", false);
        } else if ("ShelfModify".equals(menuId)) {
            intent.putExtra("MODIFY", true);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, while the fragment itself may live on.
        menuBinding = null;
    }
}
