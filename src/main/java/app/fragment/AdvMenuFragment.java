/*
 * Shows a list of menu entries under one parent menu id and opens a screen when an entry is
 * tapped. newInstance stores the id in the arguments, and initData reads it back, creates the
 * adapter and calls loadMenu. loadMenu builds the list off the main thread from the page list kept
 * as JSON in AppPrefs under "MENU_LIST". It keeps the pages with a matching parent id and turns
 * the three known page names into icon and label entries, which reach the adapter on the main
 * thread. A tap passes the entry's label to openPage, which compares it with the same page names
 * to choose an activity.
 */
package app.fragment;

import android.content.Intent;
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
import com.norbenix.retail31.ui.activity.ActivationActivity;
import com.norbenix.retail31.ui.activity.QueryADVActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;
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

public class AdvMenuFragment extends BaseFragment {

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
        // openPage only reacts to the three page names it checks; any other label does nothing.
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
                new AdvMenuListToken(this).getType()
        );

        // Exact match on the parent id: with menuId 5, only pages whose getParentId() returns 5
        // are kept.
        List<SysPage> collect = Stream
                .of(list)
                .filter(item -> item.getParentId() == menuId)
                .collect(Collectors.toList());

        List<MenuAdapter.MenuItem> items = new ArrayList<>();

        // Entries keep the stored order, a page name listed twice yields two entries, and unknown
        // page names are skipped; the names differ, so at most one branch adds per page.
        for (SysPage item : collect) {
            if ("ADVBind".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.build_select_24px,
                                R.string.ADVBind,
                                item.getPageName()
                        )
                );
            }
            if ("ADVCfg".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.wrench_screwdriver_24px,
                                R.string.ADVCfg,
                                item.getPageName()
                        )
                );
            }
            if ("ADVActivation".equals(item.getPageName())) {
                items.add(
                        new MenuAdapter.MenuItem(
                                R.drawable.rewind_24px,
                                R.string.ADVActivation,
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
     * The tapped id is compared in turn with the three page names; the first match starts its
     * activity and returns.
     */
    @SuppressWarnings("DataFlowIssue")
    public final void openPage(String screenId) {
        if ("ADVBind".equals(screenId)) {
            startActivity(QueryADVActivity.class);
            return;
        }
        if ("ADVCfg".equals(screenId)) {
            Intent intent = new Intent(getContext(), TFTConfigActivity.class);
            // This entry always sends the int extra "DeviceType" with the value 1.
            intent.putExtra("DeviceType", 1);
            startActivity(intent);
            return;
        }
        if ("ADVActivation".equals(screenId)) {
            startActivity(ActivationActivity.class);
        }
    }

    // ========================= FACTORY =========================

    /**
     * Creates a new instance of the Fragment
     *
     * @param menuId menu
     * @return Fragment
     */
    public static AdvMenuFragment newInstance(int menuId) {
        // Keeping the id in the arguments Bundle lets Android restore it when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putInt("MENU_ID", menuId);
        AdvMenuFragment fragment = new AdvMenuFragment();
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
