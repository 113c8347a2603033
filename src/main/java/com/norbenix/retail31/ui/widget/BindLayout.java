/*
 * Builds a list of BindItemView rows from a TemplateDocument and tracks which resource each row is
 * bound to. Callers load existing bindings with setGoods (goods, type 1, indexed in order) and
 * setBindRes (video and image, type 2, keyed by item position) before setTemplateDocument. Rows
 * look up their data in bindDataList only while rebuildItems runs. Tapping a row selects it and
 * reports its item to the listener. updateSelectedContent then writes a chosen resource into that
 * row, and getBindGoods and getBindRes read the results back from the rows.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageText2Binding;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

public class BindLayout extends LinearLayout {
    /**
     * Only items of these types, compared ignoring case, can get a row.
     */
    public final static String[] itemTypes = new String[]{
            "Template",
            "Video",
            "AdvImage"
    };
    public List<TemplateBindResData> bindDataList;
    public Context context;
    public DocumentViewSelectedListener listener;
    public BindItemView selectedView;
    public TemplateDocument document;
    /**
     * Running index of Template rows during a build. The n-th Template row, counting from zero,
     * takes the type 1 entry whose position is n.
     */
    public int templateCount;

    public BindLayout(Context context) {
        super(context);
        init(context);
    }

    public BindLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BindLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Clears only the stored data. Rows already built keep their own bind data until the next
     * rebuild.
     */
    public void clearBindData() {
        bindDataList.clear();
    }

    public static boolean isItemOfType(DocumentItem item, String type) {
        return type.equalsIgnoreCase(item.getType());
    }

    private boolean isTemplateBind(TemplateBindResData resData) {
        // Matches a goods entry to the Template row about to be added. For example, the third
        // Template row (templateCount 2) takes the entry set from url index 2.
        return resData.getType() == 1 && resData.getPosition() == templateCount;
    }

    public static boolean isBindToPosition(int position, TemplateBindResData resData) {
        // Video and image entries match the item's index in the document's full item list, not the
        // row order.
        return resData.getType() == 2 && resData.getPosition() == position;
    }

    public final void rebuildItems() {
        if (document == null) {
            return;
        }
        removeAllViews();
        // The selection is reset along with the rows, so updateSelectedContent does nothing until
        // a row is tapped again.
        selectedView = null;
        templateCount = 0;

        for (int i = 0; i < document.getItems().size(); i++) {
            DocumentItem item = document.getItems().get(i);
            if (Stream.of(itemTypes).filter((String type) -> isItemOfType(item, type)).findFirst().isEmpty()) {
                continue;
            }
            addItemView(item, i);
        }

        // When no row was added, a placeholder asking to add goods is shown. It is not a
        // BindItemView, so the getters and the selection code never see it.
        if (getChildCount() == 0) {
            ImageText2Binding noBinding = ImageText2Binding.inflate(LayoutInflater.from(context));
            noBinding.labelText.setText(context.getString(R.string.please_add_goods));
            addView(noBinding.getRoot());
        }
    }


    public List<String> getBindGoods() {
        List<String> list = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof BindItemView) {
                BindItemView bindItemView = (BindItemView) child;
                if (bindItemView.getItem().getType().equalsIgnoreCase("Template")) {
                    // Gives one entry per Template row in row order, with an empty string for
                    // unbound rows. For example, bound, unbound, bound rows give url, "", url.
                    list.add((bindItemView.getBindData() != null) ? bindItemView.getBindData().getUrl() : "");
                }
            }
        }

        return list;
    }

    public List<TemplateBindRes> getBindRes() {
        List<TemplateBindRes> list = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof BindItemView) {
                BindItemView bindItemView = (BindItemView) child;
                TemplateBindResData bindData = bindItemView.getBindData();
                // Only type 2 data is collected, so Template rows are left out, including those
                // whose data was created by updateContent.
                if (bindData != null && bindData.getType() == 2) {
                    list.add(new TemplateBindRes(bindItemView.getBindData()));

                }
            }
        }

        return list;
    }

    public final void addItemView(DocumentItem item, int position) {

        // Items bound to a data expression starting with "[", or carrying a resource feature, get
        // no row, and a skipped Template item does not advance templateCount.
        if (!TextUtils.isEmpty(item.getDataBinding()) && item.getDataBinding().startsWith("[")) {
            return;
        }

        if (!TextUtils.isEmpty(item.getResFeature())) {
            return;
        }

        TemplateBindResData resData = null;
        if ("Template".equalsIgnoreCase(item.getType())) {
            if (bindDataList.size() > 0) {
                Optional<TemplateBindResData> queryResult = Stream.of(bindDataList)
                        .filter(this::isTemplateBind)
                        .findFirst();
                if (!queryResult.isEmpty()) {
                    resData = queryResult.get();
                }
            }
            // templateCount is reset at the start of each rebuild, so every build
            // counts templates from zero.
            templateCount += 1;
        } else if ("Video".equalsIgnoreCase(item.getType()) || "AdvImage".equalsIgnoreCase(item.getType())) {
            if (bindDataList.size() > 0) {
                Optional<TemplateBindResData> queryResult = Stream.of(bindDataList)
                        .filter((TemplateBindResData bindData) -> isBindToPosition(position, bindData))
                        .findFirst();

                if (!queryResult.isEmpty()) {
                    resData = queryResult.get();
                }
            }
        }

        BindItemView itemView = new BindItemView(context);
        itemView.setBindData(resData);
        // setBindData comes first because bind reads the bind data to choose the label.
        itemView.bind(item, position);
        itemView.setOnClickListener(this::onItemClick);
        itemView.setOnLongClickListener(this::onItemLongClick);
        addView(itemView);
    }

    public final void init(Context context) {
        this.context = context;
        bindDataList = new ArrayList<>();

    }

    public void setOnDocumentViewSelectedListener(DocumentViewSelectedListener listener) {
        this.listener = listener;
    }

    public void setBindRes(List<TemplateBindRes> bindRes) {
        // A null or empty list leaves the stored entries alone. Entries are appended, and
        // addItemView takes the first match for a position.
        if (bindRes == null || bindRes.size() <= 0) {
            return;
        }
        // get bind res
        for (TemplateBindRes res : bindRes) {

            TemplateBindResData resData = new TemplateBindResData();
            resData.setResName(res.getResName());
            resData.setUrl(res.getUrl());
            resData.setType(2);
            resData.setPosition(res.getPosition());

            bindDataList.add(resData);

        }

    }

    public void setGoods(String[] url, String[] names) {
        // templateCount is zeroed even when there are no urls. Missing names become empty strings,
        // so two urls with one name give the second entry the name "".
        templateCount = 0;
        if (url == null || url.length <= 0) {
            return;
        }

        for (int i = 0; i < url.length; i++) {

            TemplateBindResData resData = new TemplateBindResData();
            resData.setResName((names != null && names.length > i) ? names[i] : "");
            resData.setUrl(url[i]);
            resData.setType(1);
            resData.setPosition(i);

            bindDataList.add(resData);

        }

    }

    public void setTemplateDocument(TemplateDocument document) {
        this.document = document;
        rebuildItems();
    }

    public void updateSelectedContent(String url, String resName) {
        if (selectedView == null) {
            return;
        }
        selectedView.updateContent(url, resName);
    }

    public final void onItemClick(View view) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setSelected(false);
        }
        // Clearing every child first leaves at most one row with its icon shown. The cast holds
        // because only addItemView attaches this click listener, and only to BindItemView rows.
        selectedView = (BindItemView) view;
        selectedView.setSelected(true);
        if (listener != null) {
            listener.onDocumentViewSelected(selectedView.getItem());
        }
    }

    public final boolean onItemLongClick(View view) {
        return false;
    }
}
