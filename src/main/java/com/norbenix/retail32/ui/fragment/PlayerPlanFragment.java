/*
 * Form screen that fills the PlayerPlanBean passed in through the arguments. It collects a title,
 * start and end times from card date dialogs, an area from a bottom sheet, a cover switch, and,
 * for area -1, a device MAC that is typed, scanned or picked from a search. Clicks on the date,
 * time, area, scan and submit views all go to viewClick, which chooses the action by comparing the
 * clicked view. The view methods showAreaList, showADV and pushSuccess take results back into the
 * form, and getPlayerPlan copies the form into the bean. Times are shown in the device zone but
 * written to the bean in UTC.
 */
package com.norbenix.retail32.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;

import picker.AdvPickerDialog;

import com.annimon.stream.LongStream;

import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import com.norbenix.retail32.mvp.presenter.PlayerPlanPresenter;
import com.norbenix.retail32.ui.dialog.BottomAreaSheetDialog;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import app.base.mvp.BaseFragment;
import app.core.AppConfig;
import app.di.PlayerPlanFragmentComponent;
import app.di.modules.StatusHolder;
import app.binding.FormPanelBinding;
import app.di2.AppComponent;
import app.dialog.ResultDialog;
import app.ui.base.PermissionCallback;
import mvp.contract.tft.PlayerPlanPushView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PlayerPlanFragment extends BaseFragment<PlayerPlanPresenter> implements PlayerPlanPushView {
    /**
     * 界面ViewBinding
     */
    private FormPanelBinding binding;
    /**
     * Date and time halves shown on screen, in the device's default zone and locale; each picker
     * callback reformats only one half.
     */
    private final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * Read from the arguments or replaced by updatePlayerPlan; getPlayerPlan changes and returns
     * this same object.
     */
    private PlayerPlanBean playerPlanBean;
    /**
     * Wire format for the bean's start and end dates; initData switches it to UTC, so a local
     * 08:30 in a UTC+8 zone is written as 00:30 of the same day.
     */
    private final SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * 条形码扫描跳转类对象
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // A cancelled scan gives null contents and is dropped here.
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    public PlayerPlanFragment() {
    }

    /**
     * initData reads the bean back under the same "playerPlan" key, so the two keys must stay
     * equal.
     */
    public static PlayerPlanFragment newInstance(PlayerPlanBean playerPlanBean) {
        Bundle args = new Bundle();
        args.putSerializable("playerPlan", playerPlanBean);
        PlayerPlanFragment fragment = new PlayerPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // Device type 0 takes the trimmed scan as the MAC directly; other types pass the untrimmed
        // text as a search term, and the matches arrive in showADV.
        if (playerPlanBean.getDeviceType() == 0) {
            binding.inputField.setText(result.trim());
        } else {
            mPresenter.loadAdvList(result);
        }
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = FormPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    /**
     * Copies the form into the bean, or returns null after putting an error on the first empty
     * required field: the title, or the MAC when area -1 is chosen.
     */
    @Override
    public PlayerPlanBean getPlayerPlan() {
        if (TextUtils.isEmpty(binding.secondInputField.getText())) {
            binding.secondInputField.setError(getString(R.string.hint_plan_title));
            return null;
        }
        playerPlanBean.setTitle(binding.secondInputField.getText().toString());
        // Formatted with the UTC resultFormat, so minutes are kept and seconds dropped.
        playerPlanBean.setStartDate(resultFormat.format(startTime));
        playerPlanBean.setEndDate(resultFormat.format(endTime));

        int areaId = 0;
        // The tag holds the area id put there by showAreaList; with no area chosen it stays null
        // and areaId stays 0.
        if (binding.titleText.getTag() != null && !"".equals(binding.titleText.getTag())) {
            areaId = Integer.parseInt(binding.titleText.getTag().toString());
        }
        String mac = "";
        playerPlanBean.setShopCode(AppConfig.shopCode);
        // A positive id sends that area, -1 sends a single device by MAC, and any other value (0
        // when nothing was chosen) sends neither; both non-MAC cases leave the tag id empty.
        if (areaId > 0) {
            playerPlanBean.setAreaId(areaId);
            playerPlanBean.setCover(binding.switchButton.isChecked());
            playerPlanBean.setTagId(mac);
        } else if (areaId != -1) {
            playerPlanBean.setCover(binding.switchButton.isChecked());
            playerPlanBean.setTagId(mac);
        } else {
            if (TextUtils.isEmpty(binding.inputField.getText())) {
                binding.inputField.setError(getString(R.string.hint_mac));
                return null;
            }
            mac = binding.inputField.getText().toString();
            // Type-1 MACs get a leading 0 unless they already start with 0 or 1: "A1B2C3" becomes
            // "0A1B2C3", while "1A2B" is kept.
            if (playerPlanBean.getDeviceType() == 1 && !mac.startsWith("0") && !mac.startsWith("1")) {
                mac = "0" + mac;
            }
            playerPlanBean.setCover(binding.switchButton.isChecked());
            playerPlanBean.setTagId(mac);
        }
        return playerPlanBean;

    }

    /**
     * Builds a duration text from unit words in a comma-separated string resource. Items 4 and 5
     * are appended after the two numbers, so the resource must split into at least six items.
     * Example: 125 gives 2, item 4, 5, item 5. For 3725, 1 and item 3 come first.
     */
    public String formatDuration(Long time) {
        String timeDescription = getString(R.string.date_time_units);
        String[] descItem = timeDescription.split(",");
        String minuteUnit = descItem[4];
        String secondUnit = descItem[5];

        String text;
        if (time == null) {
            return null;
        }
        // Example: 37205 seconds gives hours 10, minutes 620 % 60 = 20 and seconds 5.
        long hours = time / 60 / 60;
        long minutes = time / 60 % 60;
        long seconds = time % 60;
        // Seconds are zero-padded only when hours and minutes are both at least 10: 37205 gives
        // 20, item 4, 05, item 5, then the prefix 10, item 3, while 3725 (1 h 2 min 5 s) gets no
        // padding.
        if (hours < 10) {
            text = minutes + minuteUnit + seconds + secondUnit;
        } else if (minutes < 10) {
            text = minutes + minuteUnit + seconds + secondUnit;
        } else {
            if (seconds < 10) {
                text = minutes + minuteUnit + "0" + seconds + secondUnit;
            } else {
                text = minutes + minuteUnit + seconds + secondUnit;
            }
        }
        // The hour part is added in front only after the minute and second text is built, and only
        // when it is nonzero.
        if (hours > 0) {
            text = hours + descItem[3] + text;
        }
        return text;
    }

    @Override
    public void initData() {
        // Android 13 and later use the typed getSerializable overload; older releases cast. The
        // arguments set by newInstance are expected here.
        playerPlanBean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getArguments().getSerializable("playerPlan", PlayerPlanBean.class) :
                (PlayerPlanBean) getArguments().getSerializable("playerPlan");
        // Device type 1 shows the footer and divider; updatePlayerPlan repeats this rule when the
        // bean changes.
        if (playerPlanBean.getDeviceType() == 1) {
            binding.footerPanel.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.footerPanel.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        binding.contentPanel.setOnClickListener(this::viewClick);
        //初始化时间
        final Calendar calendar = Calendar.getInstance();

        // Start is the current moment, and the end is 23:59:00 on the next calendar day: opened at
        // 14:30 on day D, the plan ends at 23:59 on day D+1.
        startTime = calendar.getTime();
        //结束时间是第二天的23:59
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        endTime = calendar.getTime();

        // hintText and labelText show the start and end dates, noteText and valueText the start
        // and end times; viewClick relies on this pairing to choose the picker and the field it
        // updates.
        binding.hintText.setText(formatDate.format(startTime));
        binding.labelText.setText(formatDate.format(endTime));
        binding.noteText.setText(formatTime.format(startTime));
        binding.valueText.setText(formatTime.format(endTime));

        //添加时间选择器
        binding.hintText.setOnClickListener(this::viewClick);
        binding.labelText.setOnClickListener(this::viewClick);
        binding.noteText.setOnClickListener(this::viewClick);
        binding.valueText.setOnClickListener(this::viewClick);

        // The icon opens the area sheet through viewClick.
        binding.icon.setOnClickListener(this::viewClick);

        //把开始时间和结束时间强制转换为UTC时间Z
        resultFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The total shown is the sum of every entry in getTimes, passed to formatDuration.
        long totalTime = 0L;
        for (long time : playerPlanBean.getTimes()) {
            totalTime += time;
        }
        String tString = formatDuration(totalTime);
        binding.subtitleText.setText(TextUtils.concat(getString(R.string.duration_colon), tString));
        // The search action on the MAC field runs a device search through onEditorAction.
        binding.inputField.setOnEditorActionListener(this::onEditorAction);

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Open and close transitions both fade in the entering fragment and fade out the leaving
        // one; other transits use the default animation.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        }
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Only the search IME action is handled; with empty text it returns false so the keyboard
     * keeps its default behaviour.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(v.getText())) {
                return false;
            }
            // The keyboard is hidden through the decor view's window token before the search
            // starts, which needs an attached activity.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            mPresenter.loadAdvList(v.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void pushSuccess() {
        // Status 0 dialog; confirming closes the whole host activity, not just this fragment.
        final ResultDialog resultDialog = new ResultDialog().setStatus(0)
                .setMessage(getString(R.string.operation_succeeded))
                .setConfirmListener(v -> getActivity().finish());
        // showNow commits at once, so the dialog is already shown when this method returns.
        resultDialog.showNow(getParentFragmentManager(), "messageDialog");
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component with a StatusHolder module around this view and injects this
        // fragment.
        PlayerPlanFragmentComponent.builder().appComponent(appComponent)
                .module(new StatusHolder(this)).build().inject(this);
    }

    @Override
    public void showADV(List<ADVViewModel> devices) {
        // Zero devices give a toast, one fills the MAC field directly, and several open a picker
        // whose choice fills it.
        if (devices.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            return;
        }
        if (devices.size() == 1) {
            binding.inputField.setText(devices.get(0).getMac());
        } else {
            new AdvPickerDialog().setDevices(devices).setOnSelectedListener(model -> {
                binding.inputField.setText(model.getMac());
            }).show(getChildFragmentManager(), "searchAdv");
        }
    }

    @Override
    public void showAreaList(List<AreaViewModel> areas) {
        // The areas are passed with two tab titles, global plan and area plan.
        new BottomAreaSheetDialog(mContext).setAreas(areas)
                .setTitles(new String[]{getString(R.string.global_plan), getString(R.string.area_plan)})
                .setListener((areaId, area) -> {
                    // The MAC row is visible only for area -1; the id goes into the title tag,
                    // where getPlayerPlan reads it back as an int.
                    binding.cornerPanel.setVisibility(areaId == -1 ? View.VISIBLE : View.GONE);
                    binding.titleText.setTag(areaId);
                    binding.titleText.setText(area);
                }).show();

    }

    /**
     * Swaps in a new bean once the view exists: the footer visibility and the total duration are
     * redrawn, while the title, date, area and MAC fields keep their current values.
     */
    public void updatePlayerPlan(PlayerPlanBean playerPlanBean) {
        this.playerPlanBean = playerPlanBean;

        if (playerPlanBean.getDeviceType() == 1) {
            binding.footerPanel.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.footerPanel.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // Same total as the loop in initData, summed with the LongStream backport.
        long totalTime = LongStream.of(playerPlanBean.getTimes()).sum();
        String tString = formatDuration(totalTime);
        binding.subtitleText.setText(TextUtils.concat(getString(R.string.duration_colon), tString));
    }

    public void viewClick(View v) {
        // Binding fields are told apart by identity and the scan and submit buttons by id; the
        // first match returns.
        if (v == binding.icon) {
            mPresenter.loadAreas();
            return;
        }
        // Camera permission is asked first, and only on grant is the scanner launched for 1D
        // barcodes, with a beep and a saved barcode image, through ScanActivity.
        if (v.getId() == R.id.et_input_scan) {
            requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void onPermissionDenied() {
                    showToast(R.string.permission_denied, Toast.LENGTH_LONG);
                }

                @Override
                public void onPermissionGranted() {
                    final ScanOptions scanOptions = new ScanOptions();
                    scanOptions.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                    scanOptions.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                    scanOptions.setCameraId(0);
                    scanOptions.setBeepEnabled(true);
                    scanOptions.setBarcodeImageEnabled(true);
                    scanOptions.setCaptureActivity(ScanActivity.class);
                    barcodeLauncher.launch(scanOptions);
                }
            });
            return;
        }

        // The same comma-separated unit resource as formatDuration supplies the six picker labels,
        // so it must split into at least six items.
        String timeDescription = getString(R.string.date_time_units);
        String[] descItem = timeDescription.split(",");

        CardDatePickerDialog.Builder builder;
        Function1<Long, Unit> dateCallback;
        // hintText picks the start date and cannot go before now; the date views use display types
        // 0, 1, 2 and the time views 3, 4, 5.
        if (v == binding.hintText) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            builder = new CardDatePickerDialog.Builder(mContext)
                    .setTitle(getString(R.string.select_start_date))
                    .showBackNow(false)
                    .setDefaultTime(startTime.getTime())
                    .setMinTime(System.currentTimeMillis())
                    .setLabelText(descItem[0], descItem[1], descItem[2], descItem[3], descItem[4], descItem[5])
                    .setBackGroundModel(0)
                    .setDisplayType(0, 1, 2);
            // The picked millis replace the whole startTime, and only the date text is redrawn;
            // the lambda returns null to satisfy Function1<Long, Unit>.
            dateCallback = time -> {
                startTime = new Date(time);
                binding.hintText.setText(formatDate.format(startTime));
                return null;
            };
        } else if (v == binding.labelText) {
            // End pickers take the current startTime as their minimum; picking a later start
            // afterwards does not move endTime.
            builder = new CardDatePickerDialog.Builder(mContext)
                    .setTitle(getString(R.string.select_date_time))
                    .showBackNow(false)
                    .setDefaultTime(endTime.getTime())
                    .setMinTime(startTime.getTime())
                    .setLabelText(descItem[0], descItem[1], descItem[2], descItem[3], descItem[4], descItem[5])
                    .setBackGroundModel(0)
                    .setDisplayType(0, 1, 2);
            dateCallback = time -> {
                endTime = new Date(time);
                binding.labelText.setText(formatDate.format(endTime));
                return null;
            };
        } else if (v == binding.noteText) {
            builder = new CardDatePickerDialog.Builder(mContext)
                    .setTitle(getString(R.string.select_date_time))
                    .showBackNow(false)
                    .setDefaultTime(startTime.getTime())
                    .setMinTime(System.currentTimeMillis())
                    .setLabelText(descItem[0], descItem[1], descItem[2], descItem[3], descItem[4], descItem[5])
                    .setBackGroundModel(0)
                    .setDisplayType(3, 4, 5);
            dateCallback = time -> {
                startTime = new Date(time);
                binding.noteText.setText(formatTime.format(startTime));
                return null;
            };
        } else if (v == binding.valueText) {
            builder = new CardDatePickerDialog.Builder(mContext)
                    .setTitle(getString(R.string.select_date_time))
                    .showBackNow(false)
                    .setDefaultTime(endTime.getTime())
                    .setMinTime(startTime.getTime())
                    .setLabelText(descItem[0], descItem[1], descItem[2], descItem[3], descItem[4], descItem[5])
                    .setBackGroundModel(0)
                    .setDisplayType(3, 4, 5);
            dateCallback = time -> {
                endTime = new Date(time);
                binding.valueText.setText(formatTime.format(endTime));
                return null;
            };
        } else {
            // Anything else counts as a submit only from the content panel or button4; other views
            // do nothing.
            if (v == binding.contentPanel || v.getId() == R.id.button4) {
                mPresenter.pushPlayerPlan();
            }
            return;
        }

        // Only the four picker branches reach here, each with its own builder and callback.
        builder.setOnChoose(getString(R.string.common_ok), dateCallback).build().show();
    }

}
