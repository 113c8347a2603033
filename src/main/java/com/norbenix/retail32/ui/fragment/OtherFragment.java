/*
 * Shows a grid of buttons that each open another screen, and shows two labels read from AppConfig.
 * The language button instead opens the settings screen through a result launcher, and the
 * returned code picks the next screen. Those screens are a login screen with or without auto
 * login, or role selection, after which the host activity is finished. The logout button asks for
 * confirmation, then clears the shop name, two database tables and the saved credentials before
 * finishing the host activity. The labels are filled in initData and filled again whenever the
 * fragment is shown after being hidden.
 */
package com.norbenix.retail32.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.gen.DaoSession;
import com.norbenix.retail31.ui.activity.CacheActivity;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import com.norbenix.retail31.ui.activity.RoleActivity;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.ui.activity.PDAStudyActivity;

import app.ui.base.BaseFragment;
import app.core.AppConfig;
import app.binding.GridButtonsBinding;
import app.dialog.ConfirmDialog;
import result.SettingsContract;
import app.util.PreferenceUtil;

public class OtherFragment extends BaseFragment
{
    private GridButtonsBinding binding;
    private final ActivityResultLauncher<Integer> settingsLauncher;

    /**
     * The launcher is registered in the constructor because AndroidX only accepts
     * registerForActivityResult calls made before the fragment is created.
     */
    public OtherFragment()
    {
        // Result codes from the settings screen decide whether to log in again or switch role
        settingsLauncher = registerForActivityResult(new SettingsContract(), integer ->
        {
            Intent intent;
            // A null result, such as the settings screen closing without a code, does nothing and
            // keeps this screen open.
            if (integer != null)
            {
                if (integer == SettingsActivity.exit_resultCode)
                {
                    intent = new Intent(mContext, LoginActivity.class);
                    // An explicit exit code opens login with auto login off, so the user must
                    // enter credentials again.
                    intent.putExtra("AUTO_LOGIN", false);
                    startActivity(intent);
                }
                else if (integer == SettingsActivity.exit_switch_role_resultCode)
                {
                    startActivity(RoleActivity.class);
                }
                else if (integer == SettingsActivity.restart_resultCode)
                {
                    intent = new Intent(mContext, LoginActivity.class);
                    // A restart code opens login with auto login on, unlike the exit code above.
                    intent.putExtra("AUTO_LOGIN", true);
                    startActivity(intent);
                }
                else
                {
                    // Any other code leaves the current activity running, because the finish step
                    // below is skipped.
                    return;
                }
                // The host activity is finished after the next screen is started, so Back does not
                // return to this menu.
                finishActivity();
            }
        });
    }

    /**
     * Called only from the logout confirmation, after the user taps OK.
     */
    private void exit()
    {
        AppConfig.shopName = null;
        DaoSession daoSession = DBManager.getInstance(mContext).getDaoSession();
        daoSession.getDeviceInfoDao().deleteAll();
        daoSession.getGoodsInfoDao().deleteAll();
        PreferenceUtil.remove(mContext, "loginId");
        PreferenceUtil.remove(mContext, "password");
        finishActivity();
    }

    private void finishActivity()
    {
        // Ends the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Maps the clicked view's id to a target screen. Ids that match nothing fall into the final
     * return and start nothing.
     */
    private void viewClick(View view)
    {
        Class activityClass;
        if (view.getId() == R.id.btn_shop) activityClass = StationActivity.class;
        else if (view.getId() == R.id.btn_password) activityClass = ModifyPasswordActivity.class;
        else if (view.getId() == R.id.btn_caching) activityClass = CacheActivity.class;
        else if (view.getId() == R.id.btn_led) activityClass = LEDActivity.class;
        else if (view.getId() == R.id.btn_language)
        {
            // The input 0 is passed to SettingsContract, and the result comes back in the
            // constructor's callback.
            settingsLauncher.launch(0);
            return;
        }
        else if (view.getId() == R.id.btn_training) activityClass = PDAStudyActivity.class;
        else if (view.getId() == R.id.btn_logout)
        {
            // exit() runs only from the dialog's confirm button. showNow commits the dialog
            // transaction right away.
            new ConfirmDialog().setTitle(getString(R.string.logoutConfirm)).setImageRes(R.drawable.ic_info).setConfirmButton(getString(R.string.ok), v -> exit())
                    .showNow(getParentFragmentManager(), "ConfirmDialog");
            return;
        }
        else return;
        startActivity(activityClass);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container)
    {
        binding = GridButtonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData()
    {
        // All seven click targets share viewClick, which tells them apart by view id.
        binding.fifthRow.setOnClickListener(this::viewClick);
        binding.thirdRow.setOnClickListener(this::viewClick);
        binding.secondRow.setOnClickListener(this::viewClick);
        binding.fourthRow.setOnClickListener(this::viewClick);
        binding.sixthRow.setOnClickListener(this::viewClick);
        binding.firstRow.setOnClickListener(this::viewClick);
        binding.button.setOnClickListener(this::viewClick);
        binding.labelOne.setText(AppConfig.language);
        binding.labelTwo.setText(AppConfig.macAddress);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive. Any binding access
        // after this point would fail until bindView runs again.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // The labels are refreshed on becoming visible, so values changed in AppConfig while
        // hidden, for example by the settings screen, are shown.
        if (!hidden)
        {
            binding.labelOne.setText(AppConfig.language);
            binding.labelTwo.setText(AppConfig.macAddress);
        }
    }
}
