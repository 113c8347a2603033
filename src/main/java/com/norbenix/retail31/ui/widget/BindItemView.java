/*
 * Renders one bindable document item as a label row with a selection icon, and keeps the resource
 * bound to it in a TemplateBindResData. bind fills the label according to the item type and shows
 * a prompt hint when nothing is bound. updateContent records a newly chosen url and name, creating
 * the bind data if needed, and shows the name. Bind data has to be set before bind, because bind
 * reads it to decide what to display.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;

import app.binding.ImageText2Binding;

public class BindItemView extends FrameLayout {
    public TemplateBindResData bindData;
    public ImageText2Binding binding;
    public DocumentItem item;
    public int position;

    public BindItemView(Context context) {
        super(context);
        inflateView(context);
    }

    public BindItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public BindItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public final void inflateView(Context context) {
        binding = ImageText2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(DocumentItem item, int position) {
        this.item = item;
        this.position = position;

        if ("Template".equalsIgnoreCase(item.getType())) {
            // Template rows show the bind data's toString, not its resource name.
            binding.labelText.setHint(R.string.bind_goods_n);
            if (bindData != null) {
                binding.labelText.setText(bindData.toString());
            }

        } else if ("Video".equalsIgnoreCase(item.getType())) {
            binding.labelText.setHint(R.string.bind_video);
            if (bindData == null) {
                return;
            }
            // For Video and AdvImage, bind data without a resource name swaps the hint to the
            // unbound-selection text and leaves the label text as it was.
            if (TextUtils.isEmpty(bindData.getResName())) {
                binding.labelText.setHint(R.string.unbind_selected);
                return;
            }
            binding.labelText.setText(bindData.getResName());
        } else if ("AdvImage".equalsIgnoreCase(item.getType())) {
            binding.labelText.setHint(R.string.bind_image);
            if (bindData == null) {
                return;
            }
            if (TextUtils.isEmpty(bindData.getResName())) {
                binding.labelText.setHint(R.string.unbind_selected);
                return;
            }
            binding.labelText.setText(bindData.getResName());
        }
    }

    public void updateContent(String url, String name) {
        Log.e("DEVLOG", "url " + url + " display=" + name);
        if (bindData != null) {
            bindData.setUrl(url);
            bindData.setResName(name);

        } else {
            bindData = new TemplateBindResData();
            bindData.setResName(name);
            bindData.setUrl(url);
            // New data for a Template item is marked type 1 with no position. Other items become
            // type 2 tied to this view's position, which is the form BindLayout collects in
            // getBindRes.
            if ("Template".equalsIgnoreCase(item.getType())) {
                bindData.setType(1);

            } else {
                bindData.setType(2);
                bindData.setPosition(position);
            }
        }

        binding.labelText.setText(name);
    }

    public TemplateBindResData getBindData() {
        return bindData;
    }

    public DocumentItem getItem() {
        return item;
    }

    public void setBindData(TemplateBindResData bindData) {
        this.bindData = bindData;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection only toggles the icon's visibility. The superclass is not called, so the
        // view's own selected state never changes.
        binding.iconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

}
