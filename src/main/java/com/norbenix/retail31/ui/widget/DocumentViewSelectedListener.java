/*
 * Callback receiving the DocumentItem behind a chosen document view.
 */
package com.norbenix.retail31.ui.widget;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;

public interface DocumentViewSelectedListener {
    void onDocumentViewSelected(DocumentItem item);
}
