/*
 * Holds the BindView given at construction and supplies the auto-complete screen's parts: a new
 * adapter built from that view's context on each call, the stored view itself, and the BindSource
 * presenter returned unchanged, typed as BindModel.
 */
package app.di.modules;

import com.norbenix.retail31.ui.adapter.AutoCompleteAdapter;
import app.presenter2.BindSource;
import mvp.contract.tft.BindModel;
import mvp.contract.tft.BindView;

/**
 * 类描述：智能搜索界面绑定器
 *
 */
public class AutoCompleteModule {
    public BindView view;

    public AutoCompleteModule(BindView view) {
        this.view = view;
    }

    public AutoCompleteAdapter provideAutoCompleteAdapter(){
        return new AutoCompleteAdapter(view.getContext());
    }

    public BindModel bindAutoCompleteView(BindSource presenter) {
        return presenter;
    }

    public BindView provideAutoCompleteView() {
        return view;
    }

}
