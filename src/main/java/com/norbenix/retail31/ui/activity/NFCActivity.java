/*
 * Routes NFC tags to whichever tab page is showing. onPermissionComplete builds the tab pager and
 * the NfcHelper. The page-change callback records the selected page's fragment. onResume and
 * onPause turn foreground dispatch on and off, so tags reach this activity through onNewIntent,
 * and processIntent wraps each tag in a Message for the recorded fragment. That fragment field is
 * the only state shared between the pager side and the NFC side.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Message;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.norbenix.lib.ui.base.SuperActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.TabFragmentAdapter;
import app.ui.base.BaseFragment;
import app.binding.PagerBinding;
import app.util.NfcHelper;

/**
 * NFC 解析界面
 */
public class NFCActivity extends SuperActivity {

    private PagerBinding binding;
    private TabFragmentAdapter fragmentAdapter;
    private TabLayoutMediator mediator;
    private NfcHelper nfcHook;
    private BaseFragment fragment;

    /**
     * Keeps fragment pointing at the page the user is on, so a tag read while the second page is
     * showing goes to the second page's fragment.
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            fragment = fragmentAdapter.getFragment(position);
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // nfcHook is created in onPermissionComplete, so dispatch setup depends on that having
        // run. A null adapter, such as the one onDestroy leaves, skips dispatch.
        NfcAdapter nfcAdapter = nfcHook.adapter;
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, nfcHook.pendingIntent, nfcHook.intentFilters, nfcHook.techLists);
        }
    }

    @Override
    public void onPause() {
        NfcAdapter nfcAdapter = nfcHook.adapter;
        if (nfcAdapter != null) {
            // Foreground dispatch has to be turned off before super.onPause returns, which is why
            // this comes before the super call.
            nfcAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    // 当接收到NFC标签时，会回调此方法
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Until a page has been selected, fragment is null and the tag intent is dropped.
        if (fragment == null || intent == null) return;
        processIntent(intent);  // 处理获取到的Intent
    }

    // 处理Intent中的数据（如Tag）
    private void processIntent(Intent intent) {
        // 获取标签
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) return;
        Message message = new Message();
        message.obj = tag;
        // The tag travels in obj with what set to 1, and the fragment's setData decides how to
        // read it.
        message.what = 1;
        fragment.setData(message);
    }

    @Override
    public View bindView() {
        return (binding = PagerBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediator.detach();
        binding.viewPager.unregisterOnPageChangeCallback(changeCallback);
        nfcHook.adapter = null;
    }

    @Override
    public void onPermissionComplete() {
        fragmentAdapter = new TabFragmentAdapter(this);
        nfcHook = new NfcHelper(this);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side alive, so neighbouring fragments are not torn down
        // while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(changeCallback);
        // 绑定ViewPager2和TabLayout
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(fragmentAdapter.getPageTitle(position));
            }
        });
        mediator.attach();
    }

}
