/*
 * Shows a list of settings entries under one parent menu id and opens a screen when an entry is
 * tapped. newInstance stores the id in the arguments, and initData reads it back, creates the
 * adapter and calls loadMenu. loadMenu parses the page list kept as JSON in AppPrefs under
 * "MENU_LIST" off the main thread and keeps the pages with a matching parent id. It turns the four
 * known page names into icon and label entries, which reach the adapter on the main thread. A tap
 * passes the entry's label to openPage, which compares it with the same four page names to choose
 * an activity.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;

import app.prefs.AppPrefs;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.ui.activity.CacheActivity;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseObserver;
import app.ui.base.BaseFragment;
import app.binding.RecyclerListBinding;
import com.annimon.stream.Collectors;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingsMenuFragment extends BaseFragment {

    /**
     * Set in bindView and reset to null in onDestroyView, so it is usable only while the view
     * exists.
     */
    public RecyclerListBinding binding;
    /**
     * Created in initData before loadMenu is called, because the observer's onNext writes the
     * loaded items into it.
     */
    public MenuAdapter adapter;

    // ========================= UI ACTION =========================

    private void onItemClick(MenuAdapter.MenuItem item, int position) {
        // openPage only reacts to the four page names it checks; any other label does nothing.
        openPage(item.getLabel());
    }

    /**
     * Called from Observable.create, so it runs on the subscription scheduler, and any Throwable
     * it throws goes to the observer's onError. It emits exactly one list and then completes.
     */
    private void loadMenuItems(
            AppPrefs appPrefs,
            int menuId,
            ObservableEmitter<List<MenuAdapter.MenuItem>> emitter
    ) throws Throwable {
        // The TypeToken subclass supplies the generic type List<SysPage>, which a plain class
        // literal cannot carry, so Gson builds typed SysPage elements.
        List<SysPage> list = new Gson().fromJson(
                appPrefs.getString("MENU_LIST"),
                new SettingsMenuListToken(this).getType()
        );

        // Exact match on the parent id: with menuId 3, only pages whose getParentId() returns 3
        // are kept.
        List<SysPage> collect = Stream
                .of(list)
                .filter(item -> item.getParentId() == menuId)
                .collect(Collectors.toList());

        List<MenuAdapter.MenuItem> items = new ArrayList<>();

        // The else-if chain adds at most one entry per page. Entries keep the stored order, a page
        // name listed twice yields two entries, and names outside the four are skipped.
        for (SysPage item : collect) {
            if ("Station".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.folder_24px,
                                R.string.Station,
                                item.getPageName()
                        )
                );
            } else if ("ModifyPassword".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.lock_reset_24px,
                                R.string.ModifyPassword,
                                item.getPageName()
                        )
                );
            } else if ("Cache".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.delete_24px,
                                R.string.Cache,
                                item.getPageName()
                        )
                );
            } else if ("LED".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.mode_heat_24px,
                                R.string.LED,
                                item.getPageName()
                        )
                );
            }
        }

        // The emitted list holds new MenuItem objects, so clearing these two working lists does
        // not empty what the adapter receives.
        collect.clear();
        list.clear();
        emitter.onNext(items);
        emitter.onComplete();
    }

    /**
     * The first matching page name starts its activity; an unmatched id starts nothing.
     */
    @SuppressWarnings("DataFlowIssue")
    public final void openPage(String screenId) {
        if ("Station".equals(screenId)) {
            startActivity(StationActivity.class);
        } else if ("ModifyPassword".equals(screenId)) {
            startActivity(ModifyPasswordActivity.class);
        } else if ("Cache".equals(screenId)) {
            startActivity(CacheActivity.class);
        } else if ("LED".equals(screenId)) {
            startActivity(LEDActivity.class);
        }
    }

    // ========================= FACTORY =========================

    /**
     * Creates a new instance of the Fragment
     *
     * @param menuId menu
     * @return Fragment
     */
    public static SettingsMenuFragment newInstance(int menuId) {
        // Keeping the id in the arguments Bundle lets Android restore it when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putInt("MENU_ID", menuId);
        SettingsMenuFragment fragment = new SettingsMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ========================= LIFECYCLE =========================

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = RecyclerListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        adapter = new MenuAdapter(mContext);
        Bundle args = getArguments();

        // With no arguments nothing is loaded and the list stays empty.
        if (args != null) {
            loadMenu(args.getInt("MENU_ID"));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    public void loadMenu(int menuId) {
        final AppPrefs appPrefs = AppPrefs.getInstance(mContext);
        // Parsing and filtering run on the io scheduler, and the result is delivered on the main
        // thread, where the adapter may be changed.
        Observable.<List<MenuAdapter.MenuItem>>create(
                        emitter -> loadMenuItems(appPrefs, menuId, emitter)
                )
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MenuAdapter.MenuItem>>() {
                    @Override
                    public void onNext(@NonNull List<MenuAdapter.MenuItem> menuItemList) {
                        // Replaces the adapter's contents with the single emitted list.
                        adapter.setItems(menuItemList);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null;
    }

}
