/*
 * Base rectangle for one DocumentItem on a DrawingBoardView. It copies the item's position and
 * size into bounds, paints a filled, optionally rounded rectangle plus per-side border lines, and
 * moves or resizes itself. resizeTo writes the new geometry back into the item and repaints the
 * view. editState chooses how resizeTo treats a drag and whether notifyDelete fires, and
 * containsPoint resets it to 0.
 */
package app.drawing.element;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.annimon.stream.Stream;

import com.norbenix.retail31.mvp.model.entity.DocumentItem;
import com.norbenix.retail31.ui.widget.canvas.DrawingBoardView;

import java.util.ArrayList;
import java.util.List;

import app.common.ByteHexUtils;

public class DrawingElement {

	public DrawingBoardView view;
	/**
	 * 边界
	 */
	public Rect bounds;
	/**
	 * 是否选中
	 */
	public boolean selected;

	/**
	 * Copied from the item once by initLayout; resizeTo and move change bounds and the item but
	 * not these fields, so live geometry must be read through bounds or the getters.
	 */
	public int width, height;
	public int top;
	public int left;

	/**
	 * 编辑状态：决定 resizeTo 调整哪些边，为 625 时 notifyDelete 触发删除
	 */
	public int editState;

	public DeleteListener deleteListener;
	public SizeChangeListener sizeChangeListener;

	public DocumentItem item;

	public Paint fillPaint, strokePaint;

	/**
	 * 解析颜色值
	 * @param colorStr	形如#ffffffff
	 * @return			颜色值
	 */
	public static int parseColor(String colorStr) {

		// Empty or null yields 0, fully transparent, which draw treats as no fill; otherwise at
		// least seven characters are needed or substring throws.
		if(TextUtils.isEmpty(colorStr)) return 0;
		// Channels are read as #RRGGBB with an optional alpha pair last, so "#ff0000ff" gives r
		// 255, g 0, b 0, a 255, and a seven-character string stays opaque.
		int r = Integer.parseInt(colorStr.substring(1, 3), 16);
		int g = Integer.parseInt(colorStr.substring(3, 5), 16);
		int b = Integer.parseInt(colorStr.substring(5, 7), 16);
		int a = 255;
		if(colorStr.length() == 9) {
			a = Integer.parseInt(colorStr.substring(7, 9), 16);
		}
		return Color.argb(a, r, g, b);
	}

	/**
	 * Maps 0, 1 and 2 to opaque white, black and red in parseColor's layout; any other index keeps
	 * "#ffffff00", whose alpha pair 00 makes it fully transparent.
	 */
	public static String colorForIndex(int index) {
		String foreColor = "#ffffff00";
		switch (index) {
			case 0:
				foreColor = "#ffffffff";
				break;
			case 1:
				foreColor = "#000000ff";
				break;
			case 2:
				foreColor = "#ff0000ff";
				break;
		}
		return foreColor;
	}
	/**
	 * Unboxes one coordinate into the float array that drawBorder hands to drawLines.
	 */
	public static void setFloatAt(float[] fs, int idx, Integer item) {
		fs[idx] = item;
	}
	public static RectF toRectF(Rect rect) {
		return new RectF(rect.left, rect.top, rect.right, rect.bottom);
	}

	/**
	 * Besides the hit test, resets editState to 0, so a later resizeTo takes its default move
	 * branch and notifyDelete returns false.
	 */
	public boolean containsPoint(int x, int y) {
		boolean b = bounds.contains(x, y);
		editState = 0;
		return b;
	}

	public DrawingElement(DrawingBoardView view, DocumentItem item) {
		this.view = view;
		this.item = item;
		initLayout();
	}

	/**
	 * Runs inside the constructor, before any subclass constructor body, and is overridden by
	 * subclasses that need extra layout state; item values are truncated to int.
	 */
	public void initLayout() {
		width = (int) item.getWidth();
		height = (int) item.getHeight();
		top = (int) item.getTop();
		left = (int) item.getLeft();
		bounds = new Rect(left, top, left + width, top + height);
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(parseColor(item.getBackColor()));
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setColor(Color.RED);
	}


	public void draw(Canvas canvas) {
		// A fill colour of 0, from an empty backColor or a fully transparent value, skips both the
		// fill and the side borders.
		if (fillPaint.getColor() == 0)
			return;
		if (item.getRadius() > 0) {
			canvas.drawRoundRect(new RectF(bounds), item.getRadius(),
					item.getRadius(), fillPaint);
		} else
			canvas.drawRect(bounds, fillPaint);
		drawBorder(canvas);
	}

	public void drawBorder(Canvas canvas) {
		if (TextUtils.isEmpty(item.getBorder()))
			return;
		// The border string holds comma-separated values for top, right, bottom and left; a side
		// is drawn when ByteHexUtils.toInt of its value is positive, and entries after the fourth
		// are ignored. For "1,0,1" the list gets the top and bottom segments, eight numbers, and
		// drawLines paints two lines.
		String[] bolders = item.getBorder().split(",");
		if (bolders.length == 0)
			return;
		List<Integer> list = new ArrayList<Integer>();
		for (int index = 0; index < bolders.length; index++) {
			String value = bolders[index];
			if (ByteHexUtils.toInt(value) <= 0)
				continue;
			switch (index) {
				case 0:
					list.add(bounds.left);
					list.add(bounds.top);
					list.add(bounds.right);
					list.add(bounds.top);
					break;
				case 1:
					list.add(bounds.right);
					list.add(bounds.top);
					list.add(bounds.right);
					list.add(bounds.bottom);
					break;
				case 2:
					list.add(bounds.left);
					list.add(bounds.bottom);
					list.add(bounds.right);
					list.add(bounds.bottom);
					break;
				case 3:
					list.add(bounds.left);
					list.add(bounds.top);
					list.add(bounds.left);
					list.add(bounds.bottom);
					break;
			}
		}
		if (list.size() == 0)
			return;
		// A new 1px stroke paint in the item's border colour is made on each call.
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(parseColor(item.getBorderColor()));
		float[] data = new float[list.size()];
		Stream.of(list).forEachIndexed((index, item) -> setFloatAt(data, index, item));
		canvas.drawLines(data, paint);
		paint.reset();
	}

	public void drawOverlay(Canvas canvas) {

	}

	/**
	 * 获取控件的右边界
	 */
	public int getRight() {
		return bounds.right;
	}

	public int getBottom() {
		return bounds.bottom;
	}

	public int getTop() {
		return bounds.top;
	}

	public int getLeft() {
		return bounds.left;
	}

	public Rect getBounds() {
		return bounds;
	}

	public int getBoundsHeight() {
		return bounds.bottom - bounds.top;
	}

	public int getBoundsWidth() {
		return bounds.right - bounds.left;
	}

	public void invalidateBounds() {
		view.postInvalidate(bounds.left, bounds.top, bounds.right, bounds.bottom);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setOnDeleteNodeListener(DeleteListener listener) {
		deleteListener = listener;
	}

	public DocumentItem getItem() {
		return item;
	}

	public void setOnNodeSizeChangeListener(SizeChangeListener listener) {
		sizeChangeListener = listener;
	}


	/**
	 * The edge and corner branches keep the other sides from the current bounds and ignore l and
	 * t; only the default branch uses all four arguments.
	 */
	public void resizeTo(int l, int t, int r, int b) {
		// editState 决定调整哪些边：81 只改下边，537 只改右边，624 改右下角，625 不调整
		switch (editState) {
			case 81:
				bounds.set(getLeft(), getTop(), getRight(), b);
				// An edge drag writes back only the size; the item's left and top stay as they
				// were.
				item.setHeight(getBoundsHeight());
				if (sizeChangeListener != null)
					sizeChangeListener.onSizeChanged(this);
				break;
			case 625:
				// Returns before postInvalidate, so nothing is redrawn in this state.
				return;
			case 537:
				bounds.set(getLeft(), getTop(), r, getBottom());
				item.setWidth(getBoundsWidth());
				if (sizeChangeListener != null)
					sizeChangeListener.onSizeChanged(this);
				break;
			case 624:
				// Rejects a corner drag that would leave the element under 10 pixels wide or high:
				// left 100 with r 105 gives 5 and the call changes nothing.
				if (r - getLeft() < 10)
					return;
				if (b - getTop() < 10)
					return;
				bounds.set(getLeft(), getTop(), r, b);
				item.setWidth(getBoundsWidth());
				item.setHeight(getBoundsHeight());
				if (sizeChangeListener != null)
					sizeChangeListener.onSizeChanged(this);
				break;
			default:
				// Moves the whole rectangle and writes all four values back; unlike the edge
				// branches it does not call sizeChangeListener.
				bounds.set(l, t, r, b);
				item.setLeft(l);
				item.setTop(t);
				item.setWidth(getBoundsWidth());
				item.setHeight(getBoundsHeight());
				break;
		}
		view.postInvalidate();
	}

	/**
	 * Offsets from the item's stored left and top, keeps the current size, and refuses any
	 * position outside 0 to the view's width and height: left 10 with moveX -15 gives l = -5 and
	 * returns false with nothing changed. resizeTo still dispatches on editState, so the element
	 * only moves whole when editState is not 81, 537, 624 or 625.
	 */
	public boolean move(int moveX, int moveY) {
		final int l = (int) item.getLeft() + moveX;
		final int t = (int) item.getTop() + moveY;
		final int r = l + getBoundsWidth();
		final int b = t + getBoundsHeight();
		if (l < 0 || t < 0)
			return false;
		if (r > view.getWidth())
			return false;
		if (b > view.getHeight())
			return false;
		resizeTo(l, t, r, b);
		return true;
	}

	/**
	 * Returns true only when editState is 625 and a delete listener is set; removing the element
	 * is left to the listener.
	 */
	public boolean notifyDelete() {
		if (editState == 625) {
			if (deleteListener != null) {
				deleteListener.onDelete(this);
				return true;
			}
		}
		return false;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * draw reads fillPaint, so draw must not run after this.
	 */
	public void releasePaints() {
		fillPaint = null;
		strokePaint = null;
	}
}
