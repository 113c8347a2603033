/*
 * Collects the settings for a player plan and turns them into a PlayerPlanBean. The user picks
 * horizontal mode (deviceType 0) with a top or bottom video position, or vertical mode (deviceType
 * 1) with a size chosen from an adapter that the presenter fills. Resources come back from a
 * picker launched through ResourceContract, and each one becomes a tile with a duration input
 * inserted into thirdPanel. getPlayerPlan reads the mode, the position or size, and the tiles.
 * onAdvDevices and the horizontal branch turn the host PlayerPlanActivity's button on or off.
 * setupComponent must inject the presenter and adapter before initData uses them.
 */
package com.norbenix.retail32.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import com.norbenix.retail32.mvp.presenter.PlayerListPresenter;
import com.norbenix.retail32.ui.activity.PlayerPlanActivity;

import app.ui2.AdvSizeAdapter;
import app.di2.AppComponent;
import mvp.contract.tft.AdvDeviceView;
import app.core.AppConfig;
import app.binding.CornerInputBinding;
import app.binding.PositionPanelBinding;
import app.di.PlayerListFragmentComponent;
import filter.NumberFilter;
import app.di.modules.ProfileHolder;
import app.base.mvp.BaseFragment;
import androidx.core.content.ContextCompat;
import result.ResourceContract;

public class PlayerListFragment extends BaseFragment<PlayerListPresenter> implements AdvDeviceView
{
    /**
     * Public because PlayerListFragment_MembersInjector assigns it directly. initData attaches it
     * to recyclerView, and getPlayerPlan reads its selected size in vertical mode.
     */
    public AdvSizeAdapter deviceTypeAdapter;
    private PositionPanelBinding binding;
    /**
     * true matches position_two, which initData selects by default. getPlayerPlan turns true into
     * position 0 and false into position 1.
     */
    private boolean topVideo = true;
    /**
     * 0 is set by btn_horizontal and 1 by btn_vertical. The starting value 0 means a click on
     * horizontal before any other does nothing.
     */
    private int deviceType = 0;
    private final ActivityResultLauncher<Integer> resourceLauncher;

    public PlayerListFragment()
    {
        // A null item, such as when the picker is cancelled, adds no tile.
        resourceLauncher = registerForActivityResult(new ResourceContract(), item ->
        {
            if (item != null) selectedResource(item);
        });
    }

    public static PlayerListFragment newInstance()
    {
        Bundle args = new Bundle();
        PlayerListFragment fragment = new PlayerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one resource tile. The tile is inflated unattached and then inserted at index 0, so
     * each new tile goes ahead of all existing children. resType 0 starts at "10" and stays
     * editable. resType 1 shows getDuration() divided by 1000 and is read-only; for example 15000
     * shows "15". Other types leave the field empty. The view model is stored as the tile's tag,
     * and getPlayerPlan reads it back from there.
     */
    private void selectedResource(ResourceViewModel viewModel)
    {
        CornerInputBinding cornerBinding = CornerInputBinding.inflate(getLayoutInflater(), binding.thirdPanel, false);
        cornerBinding.ivAddEdit.setText(viewModel.getOriginalName());
        cornerBinding.ivAdd2.setOnClickListener(this::viewClick);
        if (viewModel.getResType() == 0) cornerBinding.ivAdd.setText("10");
        else if (viewModel.getResType() == 1)
        {
            cornerBinding.ivAdd.setText(String.valueOf(viewModel.getDuration() / 1000L));
            setEditTextReadOnly(cornerBinding.ivAdd);
        }
        cornerBinding.ivAdd.setFilters(new InputFilter[]{new NumberFilter()});
        String thumbnailUrl = TextUtils.concat(AppConfig.baseUrl, viewModel.getThumbnail()).toString();
        Glide.with(this).load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.img_no_picture).into(cornerBinding.ivBack);
        cornerBinding.getRoot().setTag(viewModel);
        binding.thirdPanel.addView(cornerBinding.getRoot(), 0);
    }

    /**
     * Expects child 0 to be a TextView and child 1 to be the marker view. The color is applied to
     * child 0, and image chooses whether child 1 is shown or gone.
     */
    private void setOrientationView(ViewGroup viewGroup, int color, boolean image)
    {
        ((TextView) viewGroup.getChildAt(0)).setTextColor(color);
        View childAt = viewGroup.getChildAt(1);
        if (image) childAt.setVisibility(View.VISIBLE);
        else childAt.setVisibility(View.GONE);
    }

    /**
     * The two position buttons act as a pair, with exactly one of them selected. The mode branches
     * return early when that mode is already active, so a repeat tap does not reload or reset
     * anything.
     */
    private void viewClick(View view)
    {
        if (view.getId() == R.id.position_one)
        {
            binding.positionTwo.setSelected(false);
            binding.positionOne.setSelected(true);
            topVideo = false;
        }
        else if (view.getId() == R.id.position_two)
        {
            topVideo = true;
            binding.positionTwo.setSelected(true);
            binding.positionOne.setSelected(false);
        }
        else if (view.getId() == R.id.btn_horizontal)
        {
            if (deviceType == 0) return;
            deviceType = 0;
            binding.relativePanel.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.labelTwo.setText(R.string.positionTip);
            setOrientationView(binding.secondPanel, ContextCompat.getColor(mContext, R.color.colorPrimary), true);
            setOrientationView(binding.firstPanel, ContextCompat.getColor(mContext, R.color.deepGrey), false);
            binding.labelOne.setVisibility(View.GONE);
            PlayerPlanActivity activity = (PlayerPlanActivity) getActivity();
            // Horizontal mode needs no size list, so the host button is turned on at once, with no
            // check.
            if (activity != null) activity.buttonEnabled(true);
        }
        else if (view.getId() == R.id.btn_vertical)
        {
            if (deviceType == 1) return;
            deviceType = 1;
            // In vertical mode the host button's state is left to onAdvDevices, which runs once
            // the presenter reports how many sizes it loaded.
            mPresenter.loadAdvSizes();
            binding.labelTwo.setText(R.string.textResolution);
            binding.relativePanel.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            setOrientationView(binding.secondPanel, ContextCompat.getColor(mContext, R.color.deepGrey), false);
            setOrientationView(binding.firstPanel, ContextCompat.getColor(mContext, R.color.colorPrimary), true);
        }
        else if (view.getId() == R.id.corner_one) resourceLauncher.launch(deviceType == 0 ? 1 : -1);
        else if (view.getId() == R.id.left_icon) binding.thirdPanel.removeView((View) view.getParent());
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container)
    {
        binding = PositionPanelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding()
    {
        binding = null;
    }

    /**
     * Returns null when vertical mode has no size selected, or when thirdPanel holds only one
     * child. The code treats that one child as the add tile with no resources. The arrays leave
     * out one slot for the corner_one child; for example 3 children (2 tiles plus the add tile)
     * give arrays of length 2, in the same order as the panel. An empty input falls back to 10 for
     * resType 0, or to getDuration() for other types. Otherwise the text is parsed as a long, and
     * NumberFilter limits what can be typed.
     */
    public PlayerPlanBean getPlayerPlan()
    {
        PlayerPlanBean planBean = new PlayerPlanBean();
        planBean.setDeviceType(deviceType);
        if (deviceType == 0) planBean.setPosition(topVideo ? 0 : 1);
        else
        {
            // Vertical plans always use position 1, whatever topVideo holds.
            planBean.setPosition(1);
            AdvSizeEntity sizeEntity = deviceTypeAdapter.getSelectedEntity();
            if (sizeEntity == null) return null;
            planBean.setWidth(sizeEntity.getWidth());
            planBean.setHeight(sizeEntity.getHeight());
        }
        int childCount = binding.thirdPanel.getChildCount();
        if (childCount == 1) return null;
        int[] resList = new int[childCount - 1];
        long[] times = new long[childCount - 1];
        int index = 0;
        for (int i = 0; i < childCount; i++)
        {
            ViewGroup viewGroup = (ViewGroup) binding.thirdPanel.getChildAt(i);
            // The "add resource" tile is not a selected resource
            if (R.id.corner_one != viewGroup.getId())
            {
                ResourceViewModel viewModel = (ResourceViewModel) viewGroup.getTag();
                resList[index] = viewModel.getId();
                EditText editText = viewGroup.findViewById(R.id.input);
                if (TextUtils.isEmpty(editText.getText())) times[index] = viewModel.getResType() == 0 ? 10 : viewModel.getDuration();
                else times[index] = Long.parseLong(editText.getText().toString());
                index++;
            }
        }
        planBean.setResList(resList);
        planBean.setTimes(times);
        return planBean;
    }

    @Override
    public void initData()
    {
        binding.positionTwo.setOnClickListener(this::viewClick);
        binding.positionOne.setOnClickListener(this::viewClick);
        binding.secondPanel.setOnClickListener(this::viewClick);
        binding.firstPanel.setOnClickListener(this::viewClick);
        binding.cornerOne.setOnClickListener(this::viewClick);
        binding.positionTwo.setSelected(true);
        binding.positionOne.setSelected(false);
        // Depends on injection having already set deviceTypeAdapter.
        binding.recyclerView.setAdapter(deviceTypeAdapter);
    }

    @Override
    public void onAdvDevices(int count)
    {
        // With no sizes, labelOne is shown and the host button is turned off. With one or more
        // sizes the label is hidden and the button is turned on.
        binding.labelOne.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        PlayerPlanActivity activity = (PlayerPlanActivity) getActivity();
        if (activity != null) activity.buttonEnabled(count != 0);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim)
    {
        // Open and close transitions both slide in up for the entering fragment and slide out up
        // for the exiting one. Other transits use the default.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        {
            Context context = getContext();
            if (enter) return AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
            return AnimationUtils.loadAnimation(context, R.anim.slide_out_up);
        }
        else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        {
            Context context = getContext();
            if (enter) return AnimationUtils.loadAnimation(context, R.anim.slide_in_up);
            return AnimationUtils.loadAnimation(context, R.anim.slide_out_up);
        }
        else return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Removing both focus modes blocks editing, while the field still shows its text in the
     * transparentWhite color.
     */
    public void setEditTextReadOnly(EditText editText)
    {
        int white = getResources().getColor(R.color.transparentWhite);
        editText.setTextColor(white);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    public void setupComponent(AppComponent appComponent)
    {
        // The ProfileHolder module wraps this fragment. inject() fills the presenter and
        // deviceTypeAdapter through PlayerListFragment_MembersInjector.
        PlayerListFragmentComponent.builder().appComponent(appComponent).module(new ProfileHolder(this)).build().inject(this);
    }
}
