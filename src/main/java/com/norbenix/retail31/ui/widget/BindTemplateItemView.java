/*
 * Shows a template item's thumbnail as an image and paints a label over it that depends on how the
 * item is bound. onDraw picks the label in a fixed order: first the [AREA] and [GOODS] data
 * bindings, then Template, Video and AdvImage by type. The label is wrapped to the view width and
 * drawn just below the top. setBindItem must come before getItemType or setBindContent.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;

import app.core.AppConfig;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 会根据DocumentItem的类型不同进行绘制
 */
public class BindTemplateItemView extends AppCompatImageView {
    public DocumentItem bindItem;
    public String goodsName;
    public String thumbnail;
    public TextPaint textPaint;
    /**
     * Always replaced in the constructor by the item_text_size dimension before the paint reads
     * it.
     */
    public float textSize = 32;

    public BindTemplateItemView(Context context) {
        super(context);
        textSize = context.getResources().getDimension(R.dimen.item_text_size);
        initPaint();
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
    }

    public final void loadThumbnail() {
        String url = TextUtils.concat(AppConfig.baseUrl, thumbnail).toString();
        // Loads from AppConfig.baseUrl joined directly with the thumbnail path. AUTOMATIC lets
        // Glide decide disk caching from the data source, and ic_image is shown if the load fails.
        Glide.with(this)
                .load(url)
                .error(R.drawable.ic_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this);
    }

    public DocumentItem getBindItem() {
        return bindItem;
    }

    public String getItemType() {
        return bindItem.getType();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bindItem == null) {
            return;
        }
        // The label stays empty for other types, and for Video or AdvImage items that have both
        // content and a thumbnail, so only the image shows.
        String text = "";

        if ("[AREA]".equalsIgnoreCase(bindItem.getDataBinding())) {
            text = getContext().getString(R.string.bind_area);
            // Colour is set inside each branch because the shared paint keeps its last colour. The
            // unbound-selection branches set none and reuse it.
            textPaint.setColor(getResources().getColor(R.color.textColor));

        } else if ("[GOODS]".equalsIgnoreCase(bindItem.getDataBinding())) {
            text = getContext().getString(R.string.bind_corner);
            textPaint.setColor(getResources().getColor(R.color.textColor));

        } else if ("Template".equalsIgnoreCase(bindItem.getType())) {
            if (TextUtils.isEmpty(bindItem.getContent())) {
                text = getContext().getString(R.string.bind_goods_n);
                textPaint.setColor(getResources().getColor(R.color.textColor));

            } else {
                if (!TextUtils.isEmpty(goodsName)) {
                    // Show goods name for bound goods
                    textPaint.setColor(getResources().getColor(R.color.colorAccent));
                    text = goodsName;

                } else {
                    // Show goods code for bound goods
                    textPaint.setColor(getResources().getColor(R.color.colorAccent));
                    // A goods code that starts with the shop code is shown without that prefix.
                    // For example, shop code "S01" with content "S01A7" displays "A7", and content
                    // equal to the shop code displays nothing.
                    if (!bindItem.getContent().startsWith(AppConfig.shopCode)) {
                        text = bindItem.getContent();

                    } else {
                        if (bindItem.getContent().length() > AppConfig.shopCode.length()) {
                            text = bindItem.getContent().substring(AppConfig.shopCode.length());

                        } else {
                            text = "";
                        }
                    }
                }

            }

        } else if ("Video".equalsIgnoreCase(bindItem.getType())) {
            if (TextUtils.isEmpty(bindItem.getContent())) {
                text = getContext().getString(R.string.bind_video);
                textPaint.setColor(getResources().getColor(R.color.textColor));

            } else {
                if (TextUtils.isEmpty(thumbnail)) {
                    text = getContext().getString(R.string.unbind_selected);
                }
            }

        } else if ("AdvImage".equalsIgnoreCase(bindItem.getType())) {
            if (TextUtils.isEmpty(bindItem.getContent())) {
                text = getContext().getString(R.string.bind_image);
                textPaint.setColor(getResources().getColor(R.color.textColor));

            } else {
                if (TextUtils.isEmpty(thumbnail)) {
                    text = getContext().getString(R.string.unbind_selected);
                }
            }

        }
        float textPadding = textSize / 2;
        // The label wraps at the view width. Translating after super.onDraw moves only the label,
        // not the image, down by half the text size, e.g. 16 pixels for a size of 32.
        StaticLayout textLayout = new StaticLayout(text, textPaint, getWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        canvas.translate(0, textPadding);
        textLayout.draw(canvas);

    }

    public void setBindContent(String content) {
        // Content is stored for every type, but only Template items request a redraw here.
        bindItem.setContent(content);
        if ("Template".equalsIgnoreCase(bindItem.getType())) {
            invalidate();
        }
    }

    public void setBindItem(DocumentItem bindItem) {
        this.bindItem = bindItem;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        // Each call starts a new Glide load into this view, which replaces any earlier request for
        // it.
        loadThumbnail();
    }

}
