package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.NfcTagFragment;
import app.fragment.NfcWriteFragment;
import app.ui.base.BaseFragment;

import com.norbenix.retail31.R;

/**
 * The two tabs of the NFC screen: writing a kit binding to an ESL, then writing a config frame.
 * The fragments are made up front, so the screen can hand an NFC tag to the fragment of the
 * selected page.
 */
public class TabFragmentAdapter extends FragmentStateAdapter {
    public final FragmentActivity activity;
    public final BaseFragment[] fragments;

    public TabFragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.fragments = new BaseFragment[]{NfcTagFragment.newInstance(), NfcWriteFragment.newInstance()};
    }

    /**
     * The page's fragment as the pager holds it: after the activity is recreated, the pager restores
     * its own fragments (tagged "f" and the item id), and those made up front stay unused.
     */
    public BaseFragment getFragment(int position) {
        Fragment restored = activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(position));
        return restored != null ? (BaseFragment) restored : fragments[position];
    }

    public String getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.nfc_tab_kit : R.string.nfc_tab_config);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
