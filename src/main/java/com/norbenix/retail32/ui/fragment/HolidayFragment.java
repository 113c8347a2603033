/*
 * Collects a holiday period for a chosen category and hands it to CreateHolidayPresenter through
 * the CreateView getters. initData reads the category and image path from the arguments, shows
 * them, and presets the start to now and the end to 23:59 of the next day. Four text views open
 * pickers that replace startTime or endTime and refresh the date or time text. getBeginDate and
 * getEndDate turn those Dates into UTC strings with resultFormat, or show a toast and return null
 * when a Date is unset. After a successful create, a result dialog finishes the host activity on
 * confirm.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.retail31.mvp.presenter.CreateHolidayPresenter;
import com.norbenix.retail32.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import app.di.HolidayComponent;

import contract.CreateView;

import app.core.AppConfig;

import kotlin.Unit;

import app.binding.ImageTextBinding;

import app.di2.AppComponent;

import app.dialog.ResultDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.di.modules.SourceHolder;

import app.base.mvp.BaseFragment;

import kotlin.jvm.functions.Function1;

public class HolidayFragment extends BaseFragment<CreateHolidayPresenter> implements CreateView {

	private ImageTextBinding binding;

	private String category;

	/**
	 * The display formats use the device zone and locale; only resultFormat is switched to UTC.
	 */
	private final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private final SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
	/**
	 * Locale.US keeps the sent text in ASCII digits whatever the device language; seconds are
	 * dropped, so 23:59:00 is sent as 23:59.
	 */
	private final SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

	/**
	 * Both are set in initData and afterwards only replaced by picker choices.
	 */
	private Date startTime, endTime;

	/**
	 * category and url travel in the arguments Bundle and are read back in initData.
	 */
	public static HolidayFragment newInstance(String category, String url) {
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("category", category);
		HolidayFragment fragment = new HolidayFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View bindView(LayoutInflater inflater, ViewGroup container) {
		binding = ImageTextBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void createSuccess() {
		// Status 0 with the success message; confirming closes the whole activity, not just this
		// fragment.
		new ResultDialog()
				.setStatus(0)
				.setMessage(getString(R.string.operation_succeeded))
				.setConfirmListener(view -> getActivity().finish())
				.showNow(getParentFragmentManager(), "messageDialog");
	}

	@Override
	public void destroyBinding() {
		binding = null;
	}

	@Override
	public String getBeginDate() {
		if (startTime == null) {
			showToast(getString(R.string.select_start_date_first), Toast.LENGTH_LONG);
			return null;
		}
		// Example: with the device at UTC+8, a start of 09:30 local time is sent as 01:30 in UTC.
		return resultFormat.format(startTime);
	}

	public String getCategory() {
		return category;
	}

	@Override
	public String getEndDate() {
		if (endTime == null) {
			showToast(getString(R.string.select_end_date_first), Toast.LENGTH_LONG);
			return null;
		}
		return resultFormat.format(endTime);
	}

	@Override
	public String getName() {
		// Same value as getCategory, so it follows updateTheme.
		return category;
	}


	@Override
	public void initData() {
		Bundle bundle = getArguments();
		category = bundle.getString("category");
		String url = bundle.getString("url");

		binding.textFive.setText(category);
		// The server path is appended to AppConfig.baseUrl; a failed load shows img_no_picture.
		Glide.with(binding.getRoot().getContext())
				.load(TextUtils.concat(AppConfig.baseUrl, url))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(R.drawable.img_no_picture)
				.into(binding.imageView);

		Calendar calendar = Calendar.getInstance();

		// Start is the current moment. Example: opened at 15:20, the end becomes the next day at
		// 23:59:00, keeping the current milliseconds.
		startTime = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, 1);

		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 0);
		endTime = calendar.getTime();

		binding.textThree.setText(formatDate.format(startTime));
		binding.textOne.setText(formatDate.format(endTime));
		binding.textFour.setText(formatTime.format(startTime));
		binding.textTwo.setText(formatTime.format(endTime));

		binding.textThree.setOnClickListener(this::viewClick);
		binding.textOne.setOnClickListener(this::viewClick);
		binding.textFour.setOnClickListener(this::viewClick);
		binding.textTwo.setOnClickListener(this::viewClick);

		// Applied here, so strings built after initData are in UTC while the four labels above
		// stay in local time.
		resultFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}


	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
			return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) :
					AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
		} else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
			return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) :
					AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
		}
		return super.onCreateAnimation(transit, enter, nextAnim);
	}

	@Override
	public void setupComponent(AppComponent appComponent) {
		// Injects mPresenter, with this fragment handed to the module as its view.
		HolidayComponent.builder()
				.setAppComponent(appComponent)
				.setModule(new SourceHolder(this))
				.build()
				.inject(this);
	}

	/**
	 * Swaps the category and reloads its image the same way as initData; the chosen dates are
	 * kept. It uses the binding, so it must run between bindView and destroyBinding.
	 */
	public void updateTheme(String name, String url) {
		category = name;
		binding.textFive.setText(name);
		Glide.with(binding.getRoot().getContext())
				.load(TextUtils.concat(AppConfig.baseUrl, url))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(R.drawable.img_no_picture)
				.into(binding.imageView);
	}

	public void viewClick(View view) {
		// The resource must hold at least six comma-separated labels, since indexes 0 to 5 are
		// passed to every picker.
		String[] dateLabels = getString(R.string.date_time_units).split(",");

		// End date picker: opens on the current end and refuses anything before startTime; the
		// chosen value replaces the whole end Date.
		if (view.getId() == R.id.text_one) {
			new CardDatePickerDialog.Builder(mContext)
					.setTitle(getString(R.string.select_date_time))
					.showBackNow(false)
					.setDefaultTime(endTime.getTime())
					.setMinTime(startTime.getTime())
					.setLabelText(dateLabels[0], dateLabels[1], dateLabels[2], dateLabels[3], dateLabels[4], dateLabels[5])
					.setBackGroundModel(0)
					.setDisplayType(0, 1, 2)
					.setOnChoose(getString(R.string.common_ok), (Function1<Long, Unit>) times -> {
						endTime = new Date(times);
						binding.textOne.setText(formatDate.format(endTime));
						return null;
					}).build().show();
		} else if (view.getId() == R.id.text_three) {
			Calendar.getInstance().setTime(new Date(System.currentTimeMillis()));
			// Start date picker: opens on the current start and cannot go before the current
			// moment.
			new CardDatePickerDialog.Builder(mContext)
					.setTitle(getString(R.string.select_start_date))
					.showBackNow(false)
					.setDefaultTime(startTime.getTime())
					.setMinTime(System.currentTimeMillis())
					.setLabelText(dateLabels[0], dateLabels[1], dateLabels[2], dateLabels[3], dateLabels[4], dateLabels[5])
					.setBackGroundModel(0)
					.setDisplayType(0, 1, 2)
					.setOnChoose(getString(R.string.common_ok), (Function1<Long, Unit>) times -> {
						startTime = new Date(times);
						binding.textThree.setText(formatDate.format(startTime));
						return null;
					}).build().show();
		} else if (view.getId() == R.id.text_four) {
			// Start time picker: same limits as the start date picker, but it refreshes the time
			// label.
			new CardDatePickerDialog.Builder(mContext)
					.setTitle(getString(R.string.select_date_time))
					.showBackNow(false)
					.setDefaultTime(startTime.getTime())
					.setMinTime(System.currentTimeMillis())
					.setLabelText(dateLabels[0], dateLabels[1], dateLabels[2], dateLabels[3], dateLabels[4], dateLabels[5])
					.setBackGroundModel(0)
					.setDisplayType(3, 4, 5)
					.setOnChoose(getString(R.string.common_ok), (Function1<Long, Unit>) times -> {
						startTime = new Date(times);
						binding.textFour.setText(formatTime.format(startTime));
						return null;
					}).build().show();
		} else if (view.getId() == R.id.text_two) {
			// End time picker: bounded below by startTime like the end date picker.
			new CardDatePickerDialog.Builder(mContext)
					.setTitle(getString(R.string.select_date_time))
					.showBackNow(false)
					.setDefaultTime(endTime.getTime())
					.setMinTime(startTime.getTime())
					.setLabelText(dateLabels[0], dateLabels[1], dateLabels[2], dateLabels[3], dateLabels[4], dateLabels[5])
					.setBackGroundModel(0)
					.setDisplayType(3, 4, 5)
					.setOnChoose(getString(R.string.common_ok), (Function1<Long, Unit>) times -> {
						endTime = new Date(times);
						binding.textTwo.setText(formatTime.format(endTime));
						return null;
					}).build().show();
		} else if (view.getId() == R.id.title_button) {
			// The title button submits to the presenter; the other branches only edit startTime or
			// endTime.
			mPresenter.createHoliday();
		}
	}
}
