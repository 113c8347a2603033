/*
 * RecyclerView touch handler for drag-to-select. startDrag arms it at an anchor item; each move
 * then maps the finger to an item index and reports through selectRange only the parts of the
 * range that were added or dropped. Near the top or bottom edge a hotspot starts auto-scroll: an
 * OverScroller serves as a timer, and on each animation frame the list scrolls and the row now
 * under the last touch point is selected. reset ends the gesture, sets every index to -1 and stops
 * scrolling.
 */
package app.ui.dragselect;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

  public SelectionRangeListener selectionListener;
  public boolean isActive;

  /**
   * The top hotspot spans topBoundary..bottomBoundary and the bottom hotspot spans
   * topScrollStart..bottomScrollStart, all recomputed from the list height on every intercepted
   * event.
   */
  public int topBoundary;
  public int bottomBoundary;
  public int hotspotHeight;

  /**
   * isDragging marks auto-scroll started from the top hotspot or beyond either edge, and
   * isSelectingUp marks the bottom hotspot; while either is set, move events stop selecting
   * directly and scrollByStep selects instead.
   */
  public boolean isDragging;
  public boolean isSelectingUp;

  /**
   * startIndex is the anchor set by startDrag, lastIndex is the item under the finger, and
   * rangeStart..rangeEnd is the inclusive range last reported; -1 means unset.
   */
  public int startIndex;
  public int lastIndex;
  public int rangeStart;
  public int rangeEnd;

  public OverScroller scroller;
  public RecyclerView recyclerView;

  public int scrollDirection;
  public float lastX;
  public float lastY;
  public boolean canScrollUp;
  public boolean canScrollDown;
  public int topScrollStart;
  public int bottomScrollStart;
  public int topOffset;
  public int bottomOffset;
  /**
   * Subtracted from adapter positions: with 1 for a single header row, adapter position 5 is
   * reported as item 4.
   */
  public int itemOffset;

  /**
   * Steps the list by scrollDirection and repeats through ViewCompat.postOnAnimation only while the scroller still
   * computes an offset. It stops once the scroller finishes or is aborted.
   */
  public final Runnable autoScrollRunnable = new Runnable() {

    @Override
    public void run() {
      if (scroller != null && scroller.computeScrollOffset()) {
        scrollByStep(scrollDirection);
        ViewCompat.postOnAnimation(recyclerView, this);
      }
    }
  };
  public int scrollSpeed = 16;

  public DragSelectTouchListener() {
    // 56 density-independent units in pixels, e.g. 112 at density 2, taken from the system display
    // metrics.
    this.hotspotHeight = (int) (Resources.getSystem().getDisplayMetrics().density * 56);
    this.topOffset = 0;
    this.bottomOffset = 0;

    this.canScrollUp = true;
    this.canScrollDown = true;

    reset();
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    // Returning false leaves touches to the RecyclerView unless a drag is armed and the list has
    // items.
    if (!isActive || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0) {
      return false;
    }

    int action = e.getAction();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
      // A new finger down clears the previous gesture's indices and auto-scroll; reset also sets
      // isActive to false.
      reset();
    }

    recyclerView = rv;
    int height = rv.getHeight();
    topBoundary = topOffset;
    // With height 1000, hotspot 112 and zero offsets, the top hotspot is 0..112 and the bottom
    // hotspot is 888..1000.
    bottomBoundary = topOffset + hotspotHeight;
    topScrollStart = height + bottomOffset - hotspotHeight;
    bottomScrollStart = height + bottomOffset;

    return true;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    if (!isActive) {
      reset();
      return;
    }

    int action = e.getAction();
    if (action == MotionEvent.ACTION_MOVE) {
      // During auto-scroll, selection comes from scrollByStep at the saved point rather than from
      // this event.
      if (!isDragging && !isSelectingUp) {
        selectAtEvent(rv, e);
      }
      handleDragPosition(e);
      return;
    } else if (action != MotionEvent.ACTION_UP &&
        action != MotionEvent.ACTION_CANCEL &&
        action != MotionEvent.ACTION_POINTER_UP) {
      return;
    }

    // Up, cancel and pointer-up end the gesture; other actions are ignored.
    reset();
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

  public final void selectItemAt(RecyclerView rv, float x, float y) {
    View view = rv.findChildViewUnder(x, y);
    if (view == null) {
      return;
    }

    int position = rv.getChildAdapterPosition(view);
    // The -1 check below sees the shifted value; a more negative result caused by the offset is
    // stopped later by the newStart < 0 test in notifySelectionChanged.
    position -= itemOffset;

    if (position != -1 && lastIndex != position) {
      lastIndex = position;
      notifySelectionChanged();
    }
  }

  public final void selectAtEvent(RecyclerView rv, MotionEvent e) {
    selectItemAt(rv, e.getX(), e.getY());
  }

  public final void ensureScroller(Context context) {
    if (scroller == null) {
      scroller = new OverScroller(context, new LinearInterpolator());
    }
  }

  public final void notifySelectionChanged() {
    if (selectionListener == null || startIndex == -1 || lastIndex == -1) {
      return;
    }

    // The range is ordered whatever the drag direction: anchor 6 with finger on 2 gives 2..6.
    int newStart = Math.min(startIndex, lastIndex);
    int newEnd = Math.max(startIndex, lastIndex);

    if (newStart < 0) {
      return;
    }

    if (rangeStart == -1 || rangeEnd == -1) {
      // With no earlier range the whole span is reported, except that a span of exactly two
      // adjacent items reports only the lower one.
      if (newEnd - newStart == 1) {
        selectionListener.selectRange(newStart, newStart, true);
      } else {
        selectionListener.selectRange(newStart, newEnd, true);
      }
    } else {
      // only report the parts that were added to or removed from the previous range
      if (newStart > rangeStart) {
        // Example: previous 3..7 and new 5..9 send selectRange(3, 4, false) then selectRange(8, 9,
        // true); growing to 1..7 instead sends (1, 2, true). The anchor always lies inside both
        // ranges, so it is never in a reported part.
        selectionListener.selectRange(rangeStart, newStart - 1, false);
      } else if (newStart < rangeStart) {
        selectionListener.selectRange(newStart, rangeStart - 1, true);
      }

      if (newEnd > rangeEnd) {
        selectionListener.selectRange(rangeEnd + 1, newEnd, true);
      } else if (newEnd < rangeEnd) {
        selectionListener.selectRange(newEnd + 1, rangeEnd, false);
      }
    }

    rangeStart = newStart;
    rangeEnd = newEnd;
  }

  public final void handleDragPosition(MotionEvent e) {
    int y = (int) e.getY();
    int top = topBoundary;
    int bottom = bottomBoundary;
    int topStart = topScrollStart;
    int bottomStart = bottomScrollStart;

    // The top hotspot is tested first, so when the list is shorter than two hotspots, an
    // overlapping y scrolls up.
    if (y >= top && y <= bottom) {
      lastX = e.getX();
      lastY = e.getY();
      // Speed grows toward the top edge: top 0, bottom 112 and y 28 give ratio 0.75, which becomes
      // direction -12 when scrollSpeed is 16.
      float ratio = (float) (bottom - top - (y - top)) / (bottom - top);
      scrollDirection = (int) (-scrollSpeed * ratio);
      if (!isDragging) {
        isDragging = true;
        startAutoScroll();
      }
    } else if (canScrollUp && y < top) {
      lastX = e.getX();
      lastY = e.getY();
      // Above the list, scrolling runs up at full speed, but only while canScrollUp is set.
      scrollDirection = -scrollSpeed;
      if (!isDragging) {
        isDragging = true;
        startAutoScroll();
      }
    } else if (y >= topStart && y <= bottomStart) {
      lastX = e.getX();
      lastY = e.getY();
      // Speed grows toward the bottom edge: topStart 888, bottomStart 1000 and y 944 give ratio
      // 0.5, which becomes direction 8.
      float ratio = (float) (y - topStart) / (bottomStart - topStart);
      scrollDirection = (int) (scrollSpeed * ratio);
      // startAutoScroll does nothing while the scroller is still running, so moving between zones
      // does not post a second frame loop.
      if (!isSelectingUp) {
        isSelectingUp = true;
        startAutoScroll();
      }
    } else if (canScrollDown && y > bottomStart) {
      lastX = e.getX();
      lastY = e.getY();
      scrollDirection = scrollSpeed;
      if (!isDragging) {
        isDragging = true;
        startAutoScroll();
      }
    } else {
      // Outside every zone, the saved point is cleared so scrollByStep stops selecting, and
      // auto-scroll ends.
      isSelectingUp = false;
      isDragging = false;
      lastX = Float.MIN_VALUE;
      lastY = Float.MIN_VALUE;
      stopAutoScroll();
    }
  }

  public final void reset() {
    setActive(false);

    // Sends the last item under the finger, or -1, as onSelectionStart before the indices are
    // cleared.
    if (selectionListener != null && selectionListener instanceof SelectionListener) {
      ((SelectionListener) selectionListener).onSelectionStart(lastIndex);
    }

    startIndex = -1;
    lastIndex = -1;
    rangeStart = -1;
    rangeEnd = -1;
    isDragging = false;
    isSelectingUp = false;
    lastX = Float.MIN_VALUE;
    lastY = Float.MIN_VALUE;
    stopAutoScroll();
  }

  public final void scrollByStep(int scrollDistance) {
    if (scrollDistance > 0) {
      // The clamp keeps each frame within scrollSpeed pixels in either direction; direction 0
      // scrolls nothing but still re-selects.
      scrollDistance = Math.min(scrollDistance, scrollSpeed);
    } else {
      scrollDistance = Math.max(scrollDistance, -scrollSpeed);
    }
    recyclerView.scrollBy(0, scrollDistance);
    // Float.MIN_VALUE is the no-point marker set by reset and handleDragPosition.
    if (lastX != Float.MIN_VALUE && lastY != Float.MIN_VALUE) {
      selectItemAt(recyclerView, lastX, lastY);
    }
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  public DragSelectTouchListener setSelectionRangeListener(SelectionRangeListener listener) {
    this.selectionListener = listener;
    return this;
  }

  public DragSelectTouchListener setItemOffset(int offset) {
    this.itemOffset = offset;
    return this;
  }

  public void startAutoScroll() {
    // recyclerView is set only in onInterceptTouchEvent, so auto-scroll cannot start before the
    // first intercepted event.
    if (recyclerView == null) {
      return;
    }

    ensureScroller(recyclerView.getContext());

    if (scroller.isFinished()) {
      recyclerView.removeCallbacks(autoScrollRunnable);
      // The scroller's distance is never read, because scrollByStep moves by scrollDirection. This
      // call only keeps computeScrollOffset true for up to 100000 ms, after which the frame loop
      // ends on its own.
      scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
      ViewCompat.postOnAnimation(recyclerView, autoScrollRunnable);
    }
  }

  public void startDrag(int position) {
    setActive(true);

    startIndex = position;
    lastIndex = position;
    // Setting the range to the anchor makes every later report take the diff path.
    rangeStart = position;
    rangeEnd = position;

    // A SelectionListener receives the anchor through onSelectionEnd; DragSelectAdapterBridge uses
    // it to snapshot the selection and toggle that item.
    if (selectionListener != null && selectionListener instanceof SelectionListener) {
      ((SelectionListener) selectionListener).onSelectionEnd(position);
    }
  }

  public void stopAutoScroll() {
    try {
      // Runs only while a scroller exists and is still going; any exception is printed and
      // swallowed, so callers such as reset never receive one from here.
      if (scroller != null && !scroller.isFinished()) {
        recyclerView.removeCallbacks(autoScrollRunnable);
        scroller.abortAnimation();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public interface SelectionRangeListener {
    /**
     * Bounds are inclusive; selected tells whether the items joined or left the range.
     */
    void selectRange(int start, int end, boolean selected);
  }

  public interface SelectionListener extends SelectionRangeListener {
    void onSelectionStart(int start);
    void onSelectionEnd(int end);
  }
}
