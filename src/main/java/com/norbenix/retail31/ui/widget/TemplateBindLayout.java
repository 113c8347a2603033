/*
 * Places a TemplateDocument's Template, Video and AdvImage items at their own coordinates, one
 * BindTemplateItemView each; items of other types get no view. populateItems fills Template items
 * in order from bindGoods and media items from bindRes, matched by item index. Tapping selects a
 * view and notifies the listener. bindContent writes into the selected view, and getBindGoods and
 * getBindRes read the item contents back. Non-null bindGoods or bindRes only take effect on the
 * next populateItems, so set them before setTemplateDocument.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;

import java.util.ArrayList;
import java.util.List;

public class TemplateBindLayout extends ViewGroup implements View.OnClickListener {

    public TemplateDocument document;
    /**
     * Scratch coordinates overwritten for each child in onLayout.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    public BindTemplateItemView selectedView;
    public DocumentViewSelectedListener documentViewSelectedListener;
    /**
     * One entry per Template item, counted in the order those items appear rather than by document
     * index.
     */
    public String[] bindGoods;
    /**
     * Matched to media items by position equal to the item's index in the document's item list.
     */
    public List<TemplateBindRes> bindRes;

    public TemplateBindLayout(Context context) {
        super(context);
    }

    public TemplateBindLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public TemplateBindLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /**
     * Writes the bound values into the document items themselves. Example: items [Template, Video,
     * Template] with bindGoods ["g1"] give item 0 "g1" and item 2 null, because the array is too
     * short. The Video at index 1 takes the url of the bindRes entry with position 1; with no
     * match its content is left unchanged.
     */
    public final void populateItems() {
        if (document == null) {
            return;
        }

        removeAllViews();
        // The old views were removed, so any earlier selection cannot stay.
        selectedView = null;
        int pos = 0;
        for (int i = 0; i < document.getItems().size(); i++) {
            DocumentItem documentItem = document.getItems().get(i);
            if ("Template".equalsIgnoreCase(documentItem.getType())) {
                documentItem.setContent(bindGoods != null && bindGoods.length > pos ? bindGoods[pos] : null);
                pos++;
                addItemView(documentItem);
            } else if ("Video".equalsIgnoreCase(documentItem.getType())) {
                if (bindRes != null) {
                    for (TemplateBindRes res : bindRes) {
                        if (res.getPosition() == i) {
                            documentItem.setContent(res.getUrl());
                            break;
                        }
                    }
                }
                addItemView(documentItem);
            } else if ("AdvImage".equalsIgnoreCase(documentItem.getType())) {
                if (bindRes != null) {
                    for (TemplateBindRes res : bindRes) {
                        if (res.getPosition() == i) {
                            documentItem.setContent(res.getUrl());
                            break;
                        }
                    }
                }
                addItemView(documentItem);
            }
        }

        requestLayout();
    }

    public final void addItemView(DocumentItem item) {
        BindTemplateItemView itemView = new BindTemplateItemView(getContext());
        itemView.setBindItem(item);

        // The item's size is truncated to int; onLayout positions the view from the item's own
        // coordinates.
        LayoutParams layoutParams = new LayoutParams((int) item.getWidth(), (int) item.getHeight());

        itemView.setBackgroundResource(R.drawable.widget_shelf_cell_state);
        addView(itemView, layoutParams);

        // Items bound to [AREA] or [GOODS] get no listeners, so they can never be selected,
        // rebound or cleared here.
        if (!("[AREA]".equalsIgnoreCase(item.getDataBinding()) || "[GOODS]".equalsIgnoreCase(item.getDataBinding()))) {
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(view -> clearBinding(view));
        }
    }

    /**
     * For a selected Template view, content already held by any Template item, including the
     * selected one, is rejected with a toast; Video and AdvImage selections are not checked for
     * duplicates. The description becomes the goods name for Template views and the thumbnail for
     * the others.
     */
    public void bindContent(String content, String description) {
        if (selectedView == null) {
            return;
        }

        if ("Template".equalsIgnoreCase(selectedView.getItemType())) {
            for (int i = 0; i < document.getItems().size(); i++) {
                DocumentItem item = document.getItems().get(i);
                if ("Template".equalsIgnoreCase(item.getType())
                        && !TextUtils.isEmpty(item.getContent()) && item.getContent().equals(content)) {
                    Toast.makeText(getContext(), getContext().getString(R.string.tip_goods_bound), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        selectedView.setBindContent(content);
        if ("Template".equalsIgnoreCase(selectedView.getItemType())) {
            selectedView.setGoodsName(description);
        } else {
            selectedView.setThumbnail(description);
        }
    }

    /**
     * Returning true consumes the long press, so no click or selection change follows.
     */
    public final boolean clearBinding(View view) {
        ((BindTemplateItemView) view).setBindContent(null);
        return true;
    }

    /**
     * Returns one entry per Template item not bound to [AREA], in document order; entries may be
     * null where nothing is bound. Returns an empty list when no document is set.
     */
    public List<String> getBindGoods() {
        List<String> ret = new ArrayList<>();
        if (document != null) {
            for (int i = 0; i < document.getItems().size(); i++) {
                DocumentItem item = document.getItems().get(i);
                if ("[AREA]".equalsIgnoreCase(item.getDataBinding())) {
                    continue;
                }
                if ("Template".equalsIgnoreCase(item.getType())) {
                    ret.add(item.getContent());
                }
            }
        }
        return ret;
    }

    /**
     * There is no null check here, so a document must be set first. Each position is the item's
     * document index, which is the key populateItems uses; for example, a Video at index 1 is
     * returned with position 1.
     */
    public List<TemplateBindRes> getBindRes() {
        List<TemplateBindRes> ret = new ArrayList<>();
        for (int i = 0; i < document.getItems().size(); i++) {
            DocumentItem item = document.getItems().get(i);
            if ("[AREA]".equalsIgnoreCase(item.getDataBinding())) {
                continue;
            }
            if ("[GOODS]".equalsIgnoreCase(item.getDataBinding())) {
                continue;
            }
            if ("Video".equalsIgnoreCase(item.getType())) {
                TemplateBindRes bindRes = new TemplateBindRes();
                bindRes.setUrl(item.getContent());
                bindRes.setPosition(i);
                ret.add(bindRes);
            } else if ("AdvImage".equalsIgnoreCase(item.getType())) {
                TemplateBindRes bindRes = new TemplateBindRes();
                bindRes.setUrl(item.getContent());
                bindRes.setPosition(i);
                ret.add(bindRes);
            }
        }

        return ret;
    }

    /**
     * Tapping the already-selected view only notifies the listener again. Any other tap marks
     * exactly that child selected and then notifies.
     */
    @Override
    public void onClick(View view) {
        if (view == selectedView) {
            if (documentViewSelectedListener != null) {
                documentViewSelectedListener.onDocumentViewSelected(selectedView.getBindItem());
            }
            return;
        }

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            child.setSelected(child == view);
        }

        selectedView = (BindTemplateItemView) view;
        if (documentViewSelectedListener != null) {
            documentViewSelectedListener.onDocumentViewSelected(selectedView.getBindItem());
        }
    }

    /**
     * The l, t, r and b bounds are ignored. Each child is placed at its item's document
     * coordinates relative to this view, truncated to int; for example, left 10.6 with width 20
     * lays out from 10 to 30.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            BindTemplateItemView itemView = (BindTemplateItemView) getChildAt(i);
            DocumentItem bindItem = itemView.getBindItem();
            left = bindItem.getLeft();
            top = bindItem.getTop();
            right = left + bindItem.getWidth();
            bottom = top + bindItem.getHeight();
            itemView.layout((int) left, (int) top, (int) right, (int) bottom);
        }
    }

    /**
     * With a document, the size is the document's own width and height regardless of the parent's
     * measure specs. Children are measured either way.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width, height;

        if (document != null) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            width = document.getWidth();
            height = document.getHeight();
        } else {
            measureChildren(widthMeasureSpec, heightMeasureSpec);

            width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * A non-null array is only stored and applies on the next populateItems. Passing null
     * immediately clears the bound content of every Template view.
     */
    public void setBindGoods(String[] bindGoods) {
        this.bindGoods = bindGoods;
        if (bindGoods == null) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                BindTemplateItemView itemView = (BindTemplateItemView) getChildAt(i);
                if ("Template".equalsIgnoreCase(itemView.getItemType())) {
                    itemView.setBindContent(null);
                }
            }
        }
    }

    /**
     * Same as setBindGoods, but a null list clears Video and AdvImage views.
     */
    public void setBindRes(List<TemplateBindRes> bindRes) {
        this.bindRes = bindRes;
        if (bindRes == null) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                BindTemplateItemView itemView = (BindTemplateItemView) getChildAt(i);
                if ("Video".equalsIgnoreCase(itemView.getItemType()) || "AdvImage".equalsIgnoreCase(itemView.getItemType())) {
                    itemView.setBindContent(null);
                }
            }
        }
    }

    public void setOnDocumentViewSelectedListener(DocumentViewSelectedListener listener) {
        this.documentViewSelectedListener = listener;
    }

    /**
     * Rebuilds at once using whatever bindGoods and bindRes are already set.
     */
    public void setTemplateDocument(TemplateDocument document) {
        this.document = document;
        populateItems();
    }
}
