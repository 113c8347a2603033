/*
 * Lays out the group's children in wrapping rows, left to right, instead of RadioGroup's single
 * line. onMeasure measures every child, starts a new row when the next child plus its margins and
 * the horizontal padding would pass the available width, and sums the row heights. onLayout
 * repeats the same break test to place each child. The two passes share no state, so their break
 * rules must stay identical, or children land on rows the measured height did not count.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Row breaks here are tested against the laid-out width. When that equals the width onMeasure
     * chose, rows break after the same children, since no measured row was wider.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 获取到容器的总宽度
        int cwidth = r - l;
        // 记录孩子的数量
        int childCount = getChildCount();

        // 记录每个孩子布局时的左上角坐标
        int cl = getPaddingLeft();
        // ct starts at the top padding and grows only by the heights of completed rows.
        int ct = getPaddingTop();
        int lineHeight = 0;

        for (int i = 0; i < childCount; i++) {
            // 取得孩子
            View childView = getChildAt(i);
            // 从每个孩子上它的布局参数
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            // 如果有必要，就换行
            if (cl + lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin + getPaddingRight() > cwidth) {
                // a、把坐标x重置到左侧边界
                cl = getPaddingLeft();
                // b、推高坐标y,过去一整行的距离（一行中最高孩子的高）
                ct += lineHeight;
                // c、因为换了一行，那么这一行中最高的孩子可能转移了，所以对行高重新赋值
                lineHeight = getChildAt(i).getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                // 如果不需要换行就还是更新行高为该行中最高的孩子
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            // 按照所得到的坐标，布局孩子
            int left = cl + lp.leftMargin;
            int top = ct + lp.topMargin;
            int right = left + childView.getMeasuredWidth();
            int bottom = top + childView.getMeasuredHeight();
            childView.layout(left, top, right, bottom);

            // 每布局完一个孩子，按照孩子的宽，推移下一个孩子的左上坐标
            cl += lp.leftMargin + childView.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得容器自身的宽高模式
        int modewidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizewidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeheight = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeheight = View.MeasureSpec.getSize(heightMeasureSpec);

        // 记录如果是wrap_content，设置的大小
        int width = 0;
        // 记录如果是wrap_content，设置的大小
        int height = 0;

        // 每一行的行高
        int lineHeight = 0;
        // 每一行的宽度
        int lineWidth = 0;
        // 测量所有孩子
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        // Example: with 300 px available, no padding and three 120 px children, the third breaks
        // the row; width becomes 240, height gains the first row, and the new row starts at 120.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // RadioGroup's own LayoutParams extend MarginLayoutParams, so children given params by
            // this group pass this cast.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            // 计算开销的空间
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            // A child wider than the whole row still lands on a row of its own: with lineWidth 0,
            // this branch adds a zero height and starts the row with that child.
            if (getPaddingLeft() + lineWidth + childWidth+getPaddingRight() > sizewidth) {
                // 则换行
                // 换行后进行一个处理
                // 1、最大宽度出来了
                width = Math.max(lineWidth, width);
                // 2、高度向下延展了
                height += lineHeight;
                // 3、重新设置行属性
                lineHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                lineWidth = childWidth;

            } else {
                // 不换行
                // a、加宽行宽
                lineWidth += childWidth;
                // b、如果现在行的高度小，那么及时更新为大者
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }
            // 最后一行的处理
            if (i == childCount - 1) {
                // 1、宽度需要谁放到width里保存
                width = Math.max(lineWidth, width);
                // 2、高度需要延展
                height += lineHeight;
            }
        }
        // 在这里加上自身的padding设定
        width+=getPaddingLeft()+getPaddingRight();
        // With no children the loop is skipped, and the wrap size is the padding alone.
        height+= getPaddingTop()+getPaddingBottom();
        // 设置自身的尺寸，模式为Exactly就直接用原尺寸，否则用计算出的尺寸
        setMeasuredDimension(modewidth == View.MeasureSpec.EXACTLY ? sizewidth : width, modeheight == View.MeasureSpec.EXACTLY ? sizeheight : height);
    }
}
