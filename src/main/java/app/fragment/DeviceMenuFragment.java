/*
 * Shows the device pages that are children of one menu ID, and opens the matching activity when
 * one is tapped. newInstance stores the ID in the arguments. initData reads it back, creates the
 * adapter and calls loadMenus. loadMenus has buildMenuItems parse the stored MENU_LIST JSON off
 * the main thread, then gives the resulting items to the adapter on the main thread. A tap sends
 * the item's label to openPage. openPage maps the same page-name strings that buildMenuItems
 * matches to activity classes, so the two mappings must be changed together.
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
import com.norbenix.retail31.ui.activity.BindActivity;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import com.norbenix.retail31.ui.activity.GroupBindActivity;
import com.norbenix.retail31.ui.activity.NFCActivity;
import com.norbenix.retail31.ui.activity.OutOfStockActivity;
import com.norbenix.retail31.ui.activity.QueryTagActivity;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.activity.TagRemoveActivity;
import com.norbenix.retail31.ui.activity.UnbindActivity;
import com.norbenix.retail31.ui.adapter.MenuAdapter;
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

public class DeviceMenuFragment extends BaseFragment {
    /**
     * Set in bindView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public RecyclerListBinding binding;
    /**
     * Created in initData before loadMenus runs, so the onNext callback finds it already set.
     */
    public MenuAdapter adapter;

    /**
     * Passes the tapped item's label to openPage; the position is not used.
     */
    private void onItemClick(MenuAdapter.MenuItem item, int position) {
        openPage(item.getLabel());
    }

    // 判断是否为指定父级ID的子项
    public static boolean isChildOfParent(int menuId, SysPage item) {
        // Compares the page's parent ID with the requested menu ID. For example, menu ID 3 keeps
        // only pages whose parentId is 3.
        return item.getParentId() == menuId;
    }

    private void buildMenuItems(AppPrefs prefs, int menuId, ObservableEmitter<List<MenuAdapter.MenuItem>> emitter) throws Throwable {
        Gson gson = new Gson();
        // Reads the page list saved under MENU_LIST and parses it with Gson. If the value is
        // missing or malformed, this body throws, and Observable.create passes that to the
        // observer's onError instead of onNext.
        List<SysPage> MENU_LIST = gson.fromJson(prefs.getString("MENU_LIST"), new TypeToken<List<SysPage>>() {
        }.getType());
        // The filter keeps the stored order, so items appear in the same order as their pages in
        // the saved list.
        List<SysPage> MENU_TMP = Stream.of(MENU_LIST).filter(item -> isChildOfParent(menuId, item)).collect(Collectors.toList());
        List<MenuAdapter.MenuItem> LIST = new ArrayList<>();
        // 使用循环和条件语句来匹配 PageName 并创建相应的 MenuItem 对象
        for (SysPage page : MENU_TMP) {
            // Each known page name gets a fixed icon and title. A child page with any other name
            // produces no item, so an empty list is emitted when no name matches.
            if ("Bind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_bind, R.string.device_bind, page.getPageName()));
            } else if ("UnBind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_menu_unbind, R.string.common_unbind, page.getPageName()));
            } else if ("GroupBind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_menu_unbind, R.string.group_bind, page.getPageName()));
            } else if ("InterceptBind".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_menu_query_bind, R.string.intercept_bind, page.getPageName()));
            } else if ("QueryESLTag".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_menu_query, R.string.query_esl_tag, page.getPageName()));
            } else if ("CustomPush".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_custom_push, R.string.custom_push, page.getPageName()));
            } else if ("OutOfStock".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_nfc, R.string.common_out_of_stock, page.getPageName()));
            } else if ("Tag".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_nfc, R.string.bind_group_mac, page.getPageName()));
            } else if ("TagRemove".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_nfc, R.string.tag_remove, page.getPageName()));
            } else if ("NFC".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_bind_1, R.string.nfc_open, page.getPageName()));
            }
        }
        // LIST holds new MenuItem objects and does not refer to these parsed lists, so clearing
        // them leaves the emitted items intact.
        MENU_TMP.clear();
        MENU_LIST.clear();
        // Emits exactly one list and then completes.
        emitter.onNext(LIST);
        emitter.onComplete();
    }

    // 创建新实例的方法
    public static DeviceMenuFragment newInstance(int menuId) {
        Bundle args = new Bundle();
        // initData reads this key back; without it, getInt would return 0.
        args.putInt("MENU_ID", menuId);
        DeviceMenuFragment fragment = new DeviceMenuFragment();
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
        // Must exist before loadMenus is called, because the result is delivered to this adapter.
        adapter = new MenuAdapter(mContext);
        // 从参数中获取数据
        Bundle arguments = getArguments();
        // newInstance always sets arguments, so this check only matters when the fragment is
        // created another way; in that case no menu is loaded.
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
        // The create body runs on Schedulers.io(), because the subscribeOn nearest the source
        // decides its thread. observeOn moves onNext to the main thread, so adapter.setData
        // touches the view there.
        Observable.<List<MenuAdapter.MenuItem>>create(emitter -> DeviceMenuFragment.this.buildMenuItems(prefs, MenuId, emitter)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MenuAdapter.MenuItem>>() {
            @Override
            public void onNext(List<MenuAdapter.MenuItem> menuItems) {
                adapter.setData(menuItems);
            }
        });
    }

    public final void openPage(String pageName) {
        Class<?> activityClass;
        // Stays -1 for pages that need no menu index. Bind sets 0 and InterceptBind sets 3; both
        // open BindActivity, but with different open_menu values.
        int menuIndexValue = -1;
        if ("Bind".equals(pageName)) {
            activityClass = BindActivity.class;
            menuIndexValue = 0;
        } else if ("UnBind".equals(pageName)) {
            activityClass = UnbindActivity.class;
        } else if ("GroupBind".equals(pageName)) {
            activityClass = GroupBindActivity.class;
        } else if ("InterceptBind".equals(pageName)) {
            activityClass = BindActivity.class;
            menuIndexValue = 3;
        } else if ("QueryESLTag".equals(pageName)) {
            activityClass = QueryTagActivity.class;
        } else if ("CustomPush".equals(pageName)) {
            activityClass = CustomPushActivity.class;
        } else if ("OutOfStock".equals(pageName)) {
            activityClass = OutOfStockActivity.class;
        } else if ("Tag".equals(pageName)) {
            activityClass = TagActivity.class;
        } else if ("TagRemove".equals(pageName)) {
            activityClass = TagRemoveActivity.class;
        } else if ("NFC".equals(pageName)) {
            activityClass = NFCActivity.class;
        } else {
            // Page names that are not listed open nothing.
            return;
        }
        // 只有绑定页面需要带菜单索引
        if (menuIndexValue < 0) {
            // With no index, the page starts through the class-only startActivity helper, without
            // extras.
            startActivity(activityClass);
            return;
        }
        // For example, InterceptBind reaches this point with menuIndexValue 3, so BindActivity
        // receives open_menu = 3.
        Intent intent = new Intent(mContext, activityClass);
        intent.putExtra("open_menu", menuIndexValue);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer references the destroyed view hierarchy.
        binding = null;
    }
}
