/*
 * Edits a template document on a fixed-size canvas made of DrawingElement nodes, one per document
 * item. setTemplate sizes the view from the document and builds a locked node for each item
 * through createNode and addNode. draw paints the document background, then the nodes in list
 * order, with a border around selected ones. A touch selects the topmost node under the finger and
 * drags it when its item is unlocked, and a tap hands it to refreshSelection; removing a node
 * drops it from both the node list and the document's items.
 */
package com.norbenix.retail31.ui.widget.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.mvp.model.entity.TemplateDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.drawing.element.DeleteListener;
import app.drawing.element.SizeChangeListener;
import app.drawing.element.NodeEventListener;
import app.drawing.element.EncodedImageElement;
import app.drawing.element.ImageElement;
import app.drawing.element.DrawingElement;
import app.drawing.element.BorderOutlineElement;
import app.drawing.element.TextElement;
import app.drawing.element.BorderedRectElement;

import app.util.FileUtil;

/**
 * 画布视图
 */
public class DrawingBoardView extends View
        implements DeleteListener, SizeChangeListener {
    /**
     * Canvas size in pixels, copied from the template; onMeasure reports exactly this, so the view
     * measures 0×0 until setTemplate runs.
     */
    public int width, height;
    public Paint borderPaint;
    public TemplateDocument document;
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Set on the first successful move after a press, so ACTION_UP can tell a drag from a tap.
     */
    public boolean dragged = false; //防止click和move冲突
    public DrawingBoardView(Context context) {
        super(context);
        initPaint(context);
    }

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public DrawingBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /** 对删除自己事件的响应 */
    @Override
    public void onDelete(DrawingElement drawingElement) {
        // removeNode clears selectedNode when it is the removed node, so refreshSelection then
        // takes its performClick branch.
        removeNode(drawingElement);
        refreshSelection();
    }

    @Override
    public void onSizeChanged(DrawingElement node) {
        if (nodeSizeListener != null) {
            nodeSizeListener.onSizeChanged(node);
        }
    }

    public SizeChangeListener nodeSizeListener;

    /**
     * Null is ignored, which is how unknown item types from createNode are dropped; each node is
     * registered for delete and size callbacks.
     */
    public void addNode(DrawingElement node) {
        if (node == null) return;
        nodes.add(node);
        node.setOnDeleteNodeListener(this);
        node.setOnNodeSizeChangeListener(this::onSizeChanged);
        postInvalidate();
    }

    /**
     * Walks from the end of the list because later nodes are drawn on top, so the visible topmost
     * node is the one found.
     */
    public final DrawingElement findNodeAt(int x, int y) {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            DrawingElement node = nodes.get(i);
            if (node.containsPoint(x, y)) {
                return node;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        //背景
        if (document != null) {
            if (document.getBackground() != null) {
                canvas.drawColor(DrawingElement.parseColor(document.getBackground()));
            }
            if (document.getBackgroundImage() != null) {
                String bgImg = document.getBackgroundImage();
                if (!TextUtils.isEmpty(bgImg)) {
                    byte[] bytes = Base64.decode(bgImg, Base64.NO_WRAP);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    canvas.drawBitmap(bitmap,
                            new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            new Rect(0, 0, width, height),
                            borderPaint);
                    bitmap.recycle();
                }
            }
        }
        // Selected nodes get a border drawn 1 px outside their edges, skipped when their bounds
        // are empty; drawOverlay runs after the border, so overlays appear on top of it.
        for (int i = 0; i < nodes.size(); i++) {
            DrawingElement node = nodes.get(i);
            node.draw(canvas);
            if (node.isSelected()) {
                if (!node.getBounds().isEmpty()) {
                    RectF rectF = new RectF(node.getLeft() - 1, node.getTop() - 1, node.getRight() + 1, node.getBottom() + 1);
                    canvas.drawRect(rectF, borderPaint);
                }
            }
            node.drawOverlay(canvas);
        }
    }

    public DrawingElement createNode(DocumentItem item) {
        DrawingElement ele = null;
        // Type is matched case-insensitively, and several types share one element class; an
        // unknown type leaves ele null, so createNode returns null.
        switch (item.getType().toUpperCase()) {
            case "NUMBER":
            case "TEXT":
                ele = new TextElement(this, item);
                break;
            case "LINE":
                ele = new BorderOutlineElement(this, item);
                break;
            case "RECTANGLE":
                ele = new BorderedRectElement(this, item);
                break;
            case "QRCODE":
            case "BARCODE":
            case "IMAGE":
                ele = new ImageElement(this, item);
                break;
            case "ICON":
                ele = new EncodedImageElement(this, item);
                break;
            default:
                break;
        }
        addNode(ele);
        return ele;
    }

    public final void initPaint(Context context) {
        nodes = new ArrayList<>();
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(getResources().getColor(R.color.black));
    }

    /**
     * When a node was hit, it is passed to its own notifyDelete; with nothing hit, the view's
     * click handling runs instead.
     */
    public final void refreshSelection() {
        if (selectedNode != null) {
            selectedNode.notifyDelete();
        } else {
            performClick();
        }
    }

    public TemplateDocument getDocument() {
        return document;
    }

    public DrawingElement getSelectNode() {
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).isSelected()) {
                return nodes.get(i);
            }
        }
        return null;
    }

    public List<DrawingElement> nodes;

    /**
     * Releases the node's paints, then removes it from both the node list and the document's
     * items; document must already be set by setTemplate.
     */
    public void removeNode(DrawingElement node) {
        node.releasePaints();
        nodes.remove(node);
        document.getItems().remove(node.getItem());
        if (selectedNode == node) selectedNode = null;
        postInvalidate();
    }

    public final void deselectAll() {
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).setSelected(false);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    public DrawingElement selectedNode;

    public NodeEventListener selectedNodeListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dragged = false;
                selectedNode = findNodeAt((int) lastTouchX, (int) lastTouchY);
                //保证只有一个构件是选中的
                deselectAll();
                if (selectedNode != null) {
                    selectedNode.setSelected(true);
                    if (selectedNodeListener != null) {
                        selectedNodeListener.onNodeEvent(selectedNode);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // setTemplate locks every template item, so those nodes can be selected but not
                // dragged.
                if (selectedNode != null && !selectedNode.getItem().isLockLayout()) {
                    // Example: a dx of 3.7 moves the node 3 px and advances lastTouchX by 3,
                    // leaving 0.7 for the next event.
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    // Deltas are truncated to int and the remainder carries over. dragged stays
                    // set once any move succeeds.
                    if (selectedNode.move((int) dx, (int) dy)) dragged = true;
                    lastTouchX += (int) dx;
                    lastTouchY += (int) dy;
                }
                break;
            case MotionEvent.ACTION_UP:
                //判断是否是单击，还是滑动
                if (dragged) {
                    // A drag ends without calling refreshSelection, and selectedNode stays set
                    // until the next press.
                    return false;
                }
                postInvalidate(); //单击导致的invalidate
                refreshSelection();
                selectedNode = null;
                break;
        }
        return true;
    }

    @Override
    public void setBackgroundColor(int colorPos) {
        document.setBackground(DrawingElement.colorForIndex(colorPos));
        invalidate();
    }

    public void setChange(boolean changed) {
    }

    public void setOnNodeSizeChangeListener(SizeChangeListener listener) {
        this.nodeSizeListener = listener;
    }

    public void setOnSelectedNodeListener(NodeEventListener listener) {
        this.selectedNodeListener = listener;
    }

    /**
     * Marks the node as selected and notifies the listener but does not assign selectedNode, so
     * refreshSelection does not see this node.
     */
    public void setSelectNode(DrawingElement node) {
        deselectAll();
        node.setSelected(true);
        postInvalidate();
        if (selectedNodeListener != null) {
            selectedNodeListener.onNodeEvent(node);
        }
    }

    /**
     * Every item is locked before its node is built, and requestLayout lets onMeasure pick up the
     * new width and height.
     */
    public void setTemplate(TemplateDocument doc) {
        this.document = doc;
        this.width = doc.getWidth();
        this.height = doc.getHeight();
        for (int i = 0; i < doc.getItems().size(); i++) {
            DocumentItem item = doc.getItems().get(i);
            item.setLockLayout(true); //给模板元素加上锁
            createNode(item);
        }
        requestLayout();
    }

    /**
     * A missing file is ignored; the bytes are stored as NO_WRAP Base64, the same flag that draw
     * decodes with.
     */
    public void setBackgroundImage(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return;
        try {
            byte[] bytes = FileUtil.readBytes(file);
            String encode = Base64.encodeToString(bytes, Base64.NO_WRAP);
            document.setBackgroundImage(encode);
            invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
