package app.helper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.AdvMenuFragment;
import app.fragment.BlankFragment;
import app.fragment.DeviceMenuFragment;
import app.fragment.GoodsMenuFragment;
import app.fragment.MenuFragment;
import app.fragment.SettingsMenuFragment;
import app.fragment.TftMenuFragment;

import com.norbenix.retail31.mvp.model.entity.SysPage;

/**
 * Tab pages of the gen-31 main screen: one tab per root SysPage. The page name picks the menu
 * fragment, which lists the child pages of that root (by its id); an unknown name gets the blank
 * page.
 */
public class ActivityHelper extends FragmentStateAdapter {
    public SysPage[] pages = new SysPage[0];

    public ActivityHelper(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Replaces the tabs with the given root pages, in their order.
     */
    public void setPages(SysPage[] pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    /**
     * The tab text is the page description.
     */
    public CharSequence getPageTitle(int position) {
        return pages[position].getPageDescription();
    }

    /**
     * ESLTAG: the ESL tag jobs; LCD or LCDESL: the TFT jobs; Self: the shelf jobs (the same root
     * names the gen-32 main screen knows); Goods, ADV and Settings: the goods, ADV device and
     * settings jobs.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SysPage page = pages[position];
        String name = page.getPageName();
        int menuId = page.getId();
        if ("Goods".equals(name)) {
            return GoodsMenuFragment.newInstance(menuId);
        } else if ("ESLTAG".equals(name)) {
            return DeviceMenuFragment.newInstance(menuId);
        } else if ("LCD".equals(name) || "LCDESL".equals(name)) {
            return TftMenuFragment.newInstance(menuId);
        } else if ("ADV".equals(name)) {
            return AdvMenuFragment.newInstance(menuId);
        } else if ("Settings".equals(name)) {
            return SettingsMenuFragment.newInstance(menuId);
        } else if ("Self".equals(name)) {
            return MenuFragment.newInstance(menuId);
        }
        return BlankFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }
}
