/*
 * Supplies a fragment whose whole view is an inflated TextHeaderBinding header, and initData loads
 * nothing. The binding exists from bindView until onDestroyView, which sets it to null so the
 * fragment does not keep the destroyed views.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;

import app.binding.TextHeaderBinding;

public class BlankFragment extends BaseFragment {
    public TextHeaderBinding binding;

    // 创建新实例的方法
    public static BlankFragment newInstance() {
        Bundle args = new Bundle();
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 构造视图并返回
    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = TextHeaderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    // 初始化数据
    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
