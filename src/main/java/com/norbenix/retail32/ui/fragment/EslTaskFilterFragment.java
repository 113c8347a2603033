/*
 * Lets the user pick an ESL tag type in two steps: secondList shows group names, and firstList
 * shows the tag types of the group checked there. initData wires both adapters, restores the last
 * chosen type from preferences and then calls getTagTypeBySize. That method builds tagTypeList
 * (group name to its tag types) on an IO thread and hands the sorted group items to the main
 * thread. There the group holding the saved type is checked and refreshESLType fills firstList
 * from tagTypeList, so tagTypeList must be filled before any group is refreshed. Picking a type
 * reports it to the optional listener and saves it for next time.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseFragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.ui.adapter.TagTypeAdapter;
import com.norbenix.retail32.R;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.binding.DualListBinding;

import app.model.TagTypeItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.TagTypeNames;

import app.util.PreferenceUtil;

public class EslTaskFilterFragment extends BaseFragment {

	/**
	 * Passed to TagTypeNames.getTagTypes to build the set of tag types offered here; the entries
	 * are used as given.
	 */
	private String[] noESL = {"5C", "6A", "F3"};

	private DualListBinding binding;

	/**
	 * Adapter for the group list (secondList); eslTypeAdapter serves the tag-type list
	 * (firstList).
	 */
	private TagTypeAdapter typeAdapter;
	private TagTypeAdapter eslTypeAdapter;
	/**
	 * Maps each group name to its tag types, each list in type order; filled in getTagTypeBySize
	 * and read by refreshESLType.
	 */
	private Map<String, List<ESLTagType>> tagTypeList;

	/**
	 * Type code of the last chosen tag type, restored from and saved to the ESL_TASK_LAST_TAG_TYPE
	 * preference; used to pre-check rows.
	 */
	private String lastSelectedTagType;

	@Override
	public View bindView(LayoutInflater inflater, ViewGroup container) {
		binding = DualListBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void initData() {

		tagTypeList = new HashMap<>();

		typeAdapter = new TagTypeAdapter(mContext);
		binding.secondList.setAdapter(typeAdapter);
		binding.secondList.setLayoutManager(new LinearLayoutManager(mContext));

		eslTypeAdapter = new TagTypeAdapter(mContext);
		binding.firstList.setAdapter(eslTypeAdapter);
		binding.firstList.setLayoutManager(new LinearLayoutManager(mContext));

		typeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TagTypeItem>() {
			@Override
			public void onItemClick(TagTypeItem bean, int position) {
				// Keeps a single group checked: every row is cleared, the tapped one is set, and
				// the whole range is redrawn so the old check disappears.
				typeAdapter.uncheckAll();
				bean.setChecked(true);
				typeAdapter.notifyItemRangeChanged(0, typeAdapter.getItemCount());
				refreshESLType(bean.getName());
			}
		});
		eslTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TagTypeItem>() {
			@Override
			public void onItemClick(TagTypeItem bean, int position) {
				if (onESLTagTypeChangeListener != null) {
					onESLTagTypeChangeListener.onESLTagTypeChange(bean.getName(), bean.getType());
				}
				lastSelectedTagType = bean.getType();
				// Saved so the next opening of this fragment preselects the same type and its
				// group.
				PreferenceUtil.putString(mContext, "ESL_TASK_LAST_TAG_TYPE", bean.getType());
			}
		});

		lastSelectedTagType = PreferenceUtil.getString(mContext, "ESL_TASK_LAST_TAG_TYPE");

		getTagTypeBySize();

	}

	private void getTagTypeBySize() {
		Observable.<List<TagTypeItem>>create(emitter -> {
			List<ESLTagType> tagTypes = TagTypeNames.getInstance().getTagTypes(noESL);
			List<TagTypeItem> typeItems = new ArrayList<>();
			// Sorting by type before grouping keeps each group's list in type order; the order of
			// groups from groupBy is not relied on, hence the name sort below.
			Stream.of(tagTypes)
					.sortBy(ESLTagType::getType)
					.groupBy(ESLTagType::getGroupName)
					.forEach(entry -> {
						tagTypeList.put(entry.getKey(), entry.getValue());
						// A group row carries the group name both as its label and as its type.
						typeItems.add(new TagTypeItem(entry.getKey(), false, entry.getKey()));
					});

			List<TagTypeItem> sortedItems = Stream.of(typeItems)
					.sortBy(TagTypeItem::getName)
					.collect(Collectors.toList());
			emitter.onNext(sortedItems);
			emitter.onComplete();
		}).subscribeOn(Schedulers.io())
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<List<TagTypeItem>>() {
					@Override
					public void onNext(List<TagTypeItem> eslTypes) {
						// With no saved type, the first group (index 0) is checked. Example:
						// groups sorted as A, B, C and a saved type whose group is B give index 1,
						// so B is checked and its types are listed.
						int index = 0;
						String groupName = null;
						if (!TextUtils.isEmpty(lastSelectedTagType)) {
							ESLTagType type = TagTypeNames.getInstance().getTagType(lastSelectedTagType);

							boolean found = false;
							for (int i = 0; i < eslTypes.size(); i++) {
								if (type.getGroupName().equals(eslTypes.get(i).getName())) {
									index = i;
									found = true;
									break;
								}
							}
							// The saved tag type belongs to no listed group: show the groups without a selection
							if (!found) {
								typeAdapter.setData(eslTypes);
								eslTypeAdapter.setData(new ArrayList<>());
								return;
							}
						}

						eslTypes.get(index).setChecked(true);
						groupName = eslTypes.get(index).getName();

						typeAdapter.setData(eslTypes);
						// refreshESLType also re-checks the saved type inside this group.
						refreshESLType(groupName);
					}
				});
	}

	/**
	 * Builds one row per tag type of the group, in tagTypeList order, and checks the first row
	 * whose type equals lastSelectedTagType; with no saved type nothing is checked.
	 */
	private void refreshESLType(String groupName) {
		List<TagTypeItem> items = new ArrayList<>();
		List<ESLTagType> eslTagTypes = tagTypeList.get(groupName);
		for (ESLTagType eslTagType : eslTagTypes) {
			items.add(new TagTypeItem(eslTagType.getName(), false, eslTagType.getType()));
		}
		if (!TextUtils.isEmpty(lastSelectedTagType)) {
			for (int i = 0; i < items.size(); i++) {
				if (lastSelectedTagType.equals(items.get(i).getType())) {
					items.get(i).setChecked(true);
					break;
				}
			}
		}
		eslTypeAdapter.setData(items);
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		// Opening fades in and out; on close the entering screen fades in while this one slides
		// out toward the top.
		if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
			return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) :
					AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
		} else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
			return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fade_in) :
					AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
		}
		return super.onCreateAnimation(transit, enter, nextAnim);
	}

	public static EslTaskFilterFragment newInstance() {
		Bundle bundle = new Bundle();
		EslTaskFilterFragment fragment = new EslTaskFilterFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		binding = null;
	}

	public interface OnESLTagTypeChangeListener {
		void onESLTagTypeChange(String model, String type);
	}

	/**
	 * Optional; when unset, choosing a type is only remembered, not reported.
	 */
	private OnESLTagTypeChangeListener onESLTagTypeChangeListener;

	public void setOnESLTagTypeChangeListener(OnESLTagTypeChangeListener onESLTagTypeChangeListener) {
		this.onESLTagTypeChangeListener = onESLTagTypeChangeListener;
	}
}
