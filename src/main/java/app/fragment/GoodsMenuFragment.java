/*
 * Lists the goods pages under one menu ID and opens the goods activity in the mode that the tapped
 * page selects. The flow matches the other menu fragments. newInstance stores MENU_ID, and
 * initData builds the adapter and calls loadMenus. buildMenuItems filters the stored MENU_LIST
 * JSON on an io thread, the main thread fills the adapter, and a tap passes the label to openPage.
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
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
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

public class GoodsMenuFragment extends BaseFragment {
    public RecyclerListBinding binding;
    public MenuAdapter adapter;

    /**
     * Hands the tapped item's label to openPage; the position is unused.
     */
    private void onItemClick(MenuAdapter.MenuItem item, int position) {
        openPage(item.getLabel());
    }

    // 判断是否为指定父级ID的子项
    public static boolean isChildOfParent(int menuId, SysPage item) {
        // Keeps pages whose parentId equals the requested menu ID.
        return item.getParentId() == menuId;
    }

    private void buildMenuItems(AppPrefs prefs, int menuId, ObservableEmitter<List<MenuAdapter.MenuItem>> emitter) throws Throwable {
        Gson gson = new Gson();
        // If the stored list is missing or cannot be parsed, this body throws, and
        // Observable.create routes the exception to onError.
        List<SysPage> MENU_LIST = gson.fromJson(prefs.getString("MENU_LIST"), new TypeToken<List<SysPage>>() {
        }.getType());
        List<SysPage> MENU_TMP = Stream.of(MENU_LIST).filter(item -> isChildOfParent(menuId, item)).collect(Collectors.toList());
        List<MenuAdapter.MenuItem> LIST = new ArrayList<>();
        // 使用循环和条件语句来匹配 PageName 并创建相应的 MenuItem 对象
        for (SysPage page : MENU_TMP) {
            // Only GoodsQuery, GoodsModify and GoodsLED become items, in stored order; any other
            // child page is dropped.
            if ("GoodsQuery".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_query_goods, R.string.query_goods, page.getPageName()));
            } else if ("GoodsModify".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_modify_goods, R.string.modify_goods, page.getPageName()));
            } else if ("GoodsLED".equals(page.getPageName())) {
                LIST.add(new MenuAdapter.MenuItem(R.drawable.icon_led_goods, R.string.flash_goods, page.getPageName()));
            }
        }
        // Clearing these is harmless, because LIST holds new MenuItem objects rather than the
        // parsed pages.
        MENU_TMP.clear();
        MENU_LIST.clear();
        // One emission, followed by completion.
        emitter.onNext(LIST);
        emitter.onComplete();
    }

    // 创建新实例的方法
    public static GoodsMenuFragment newInstance(int menuId) {
        Bundle args = new Bundle();
        args.putInt("MENU_ID", menuId);
        GoodsMenuFragment fragment = new GoodsMenuFragment();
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
        // Without arguments, no menu is loaded; if the Bundle lacks MENU_ID, getInt returns 0.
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
        // Parsing runs on the io scheduler, and observeOn brings the result back to the main
        // thread for adapter.setData.
        Observable.<List<MenuAdapter.MenuItem>>create(emitter -> GoodsMenuFragment.this.buildMenuItems(prefs, MenuId, emitter)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<MenuAdapter.MenuItem>>() {
            @Override
            public void onNext(List<MenuAdapter.MenuItem> menuItems) {
                adapter.setData(menuItems);
            }
        });
    }

    public final void openPage(String menuId) {
        // QueryGoodsActivity starts for every label, including unknown ones, which get no extras.
        Intent intent = new Intent(getContext(), QueryGoodsActivity.class);
        if ("GoodsQuery".equals(menuId)) {
            // Query mode and modify mode differ only in the MODIFY flag. GoodsLED sets LED to true
            // and leaves MODIFY unset.
            intent.putExtra("MODIFY", false);
        } else if ("GoodsModify".equals(menuId)) {
            intent.putExtra("MODIFY", true);
        } else if ("GoodsLED".equals(menuId)) {
            intent.putExtra("LED", true);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to the destroyed views.
        binding = null;
    }
}
