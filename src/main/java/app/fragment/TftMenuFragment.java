/*
 * Lists the TFT device pages under one menu ID and opens the activity for the tapped one. It
 * follows the same sequence as the other menu fragments. newInstance stores MENU_ID, and initData
 * creates the adapter and calls loadMenus. buildMenuItems parses and filters the stored MENU_LIST
 * JSON on an io thread, and the main thread fills the adapter. The page names TFTBind, TFTUnBind,
 * TFTQuery, TFTCfg and Holiday must match in both buildMenuItems and openPage for a tap to do
 * anything.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.prefs.AppPrefs;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.ui.activity.HolidayActivity;
import com.norbenix.retail31.ui.activity.QueryTFTActivity;
import com.norbenix.retail31.ui.activity.TFTBindActivity;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import app.core.BaseObserver;
import app.binding.RecyclerListBinding;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Stream;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.annimon.stream.Collectors;

public class TftMenuFragment extends BaseFragment {
    public RecyclerListBinding binding;
    public MenuAdapter adapter;

    /**
     * Forwards the tapped item's label to openPage; the position is ignored.
     */
    private void onItemClick(MenuAdapter.MenuItem item, int position) {
        openPage(item.getLabel());
    }

    // 判断是否为指定父级ID的子项
    public static boolean isChildOfParent(int menuId, SysPage item) {
        // True when the page's parentId equals the requested menu ID. For example, menu ID 5 keeps
        // pages with parentId 5.
        return item.getParentId() == menuId;
    }

    // 加载子菜单
    private void buildMenuItems(AppPrefs prefs, int menuId, ObservableEmitter<List<MenuAdapter.MenuItem>> emitter) throws Throwable {
        Gson gson = new Gson();
        // Exceptions from a missing or malformed stored list reach the observer's onError, because
        // they are thrown inside Observable.create.
        List<SysPage> MENU_LIST = gson.fromJson(prefs.getString("MENU_LIST"), new TypeToken<List<SysPage>>() {
        }.getType());
        List<SysPage> MENU_TMP = Stream.of(MENU_LIST).filter(item -> isChildOfParent(menuId, item)).collect(Collectors.toList());
        List<MenuAdapter.MenuItem> LIST = new ArrayList<>();
        // 使用循环和条件语句来匹配 PageName 并创建相应的 MenuItem 对象
        for (SysPage page : MENU_TMP) {
            // These are separate ifs rather than an else-if chain, but the names are distinct, so
            // each page still yields at most one item. Unknown names yield none, and stored order
            // is kept.
            if ("TFTBind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_bind, R.string.device_bind, page.getPageName()));
            }
            if ("TFTUnBind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_menu_unbind, R.string.common_unbind, page.getPageName()));
            }
            if ("TFTQuery".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_query, R.string.device_query, page.getPageName()));
            }
            if ("TFTCfg".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_network, R.string.network_config, page.getPageName()));
            }
            if ("Holiday".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_holiday, R.string.holiday_bind, page.getPageName()));
            }
        }
        // LIST does not refer to these parsed lists, so clearing them leaves the emitted items
        // intact.
        MENU_TMP.clear();
        MENU_LIST.clear();
        // Emits one list, then completes.
        emitter.onNext(LIST);
        emitter.onComplete();
    }

    // 创建新实例的方法
    public static TftMenuFragment newInstance(int menuId) {
        Bundle args = new Bundle();
        args.putInt("MENU_ID", menuId);
        TftMenuFragment fragment = new TftMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 构造视图并返回
    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = RecyclerListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    // 初始化数据
    @Override
    public void initData() {
        adapter = new MenuAdapter(mContext);
        // 从参数中获取数据
        Bundle arguments = getArguments();
        // Loading is skipped only when there are no arguments; a Bundle without MENU_ID would give
        // menu ID 0.
        if (arguments != null) {
            int menuId = arguments.getInt("MENU_ID");
            loadMenus(menuId);
        }
        // 绑定适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    // 加载数据
    public void loadMenus(int MenuId) {
        AppPrefs prefs = AppPrefs.getInstance(mContext);
        // buildMenuItems runs on the io scheduler, the subscribeOn nearest the source. observeOn
        // delivers the list to the main thread, so adapter.setData updates the RecyclerView there.
        Observable.<List<MenuAdapter.MenuItem>>create(emitter -> TftMenuFragment.this.buildMenuItems(prefs, MenuId, emitter)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MenuAdapter.MenuItem>>() {
            @Override
            public void onNext(List<MenuAdapter.MenuItem> menuItems) {
                adapter.setData(menuItems);
            }
        });
    }

    // 打开页面
    public final void openPage(String menuId) {
        // Never reassigned, so every Intent built here carries DeviceType 0.
        int deviceType = 0;
        Intent intent;
        if ("TFTBind".equals(menuId)) {
            // TFTBind gets openSource 1 plus DeviceType 0, while TFTCfg gets only DeviceType 0.
            intent = new Intent(mContext, TFTBindActivity.class);
            intent.putExtra("openSource", 1);
        } else if ("TFTUnBind".equals(menuId)) {
            // Pages that need no extras use the class-only startActivity helper and return before
            // the shared DeviceType extra is added.
            startActivity(TFTUnbindActivity.class);
            return;
        } else if ("TFTQuery".equals(menuId)) {
            startActivity(QueryTFTActivity.class);
            return;
        } else if ("TFTCfg".equals(menuId)) {
            intent = new Intent(getContext(), TFTConfigActivity.class);
        } else if ("Holiday".equals(menuId)) {
            startActivity(HolidayActivity.class);
            return;
        } else {
            // Labels that are not listed open nothing.
            return;
        }
        intent.putExtra("DeviceType", deviceType);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views once the view is destroyed; binding stays null until bindView runs
        // again.
        binding = null;
    }
}
