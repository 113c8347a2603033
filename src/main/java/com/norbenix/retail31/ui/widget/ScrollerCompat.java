/*
 * Abstract base with two nested variants that each build a platform scroller from a context. The
 * pre-Gingerbread variant builds a Scroller, and the other, annotated for Gingerbread APIs, builds
 * an OverScroller.
 */
package com.norbenix.retail31.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.widget.OverScroller;
import android.widget.Scroller;

public abstract class ScrollerCompat {

    public static class PreGingerScroller extends ScrollerCompat {

        public PreGingerScroller(Context context) {
            new Scroller(context);
        }

    }

    @TargetApi(VERSION_CODES.GINGERBREAD)
    public static class GingerScroller extends ScrollerCompat {

        public GingerScroller(Context context) {
            new OverScroller(context);
        }

    }

}
