/*
 * Animates grid items that scroll newly into view. The grid registers itself as its own scroll
 * listener and remembers the visible range from the previous onScroll. When the effect is FAN, it
 * rotates only the positions outside that old range. The first onScroll only records the range, so
 * the items shown at start never animate. New items below start at +70 degrees and new items above
 * start at -70, and each turns back to 0.
 */
package com.zennevan.saxygirlwallpapers.myanimation.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * A GridView whose items can get an animation as they scroll into view. setTransitionEffect picks
 * it; by default there is none. FAN (9): the item turns in from an angle to rest.
 */
public class JazzyGridView extends GridView implements AbsListView.OnScrollListener {
    public static final int FAN = 9;

    /**
     * Zero, meaning no effect, until setTransitionEffect is called; only FAN is acted on.
     */
    public int transitionEffect;
    // The positions that were on screen at the last scroll; -1 before the first items show
    public int firstVisible = -1;
    public int lastVisible = -1;

    public JazzyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A GridView holds a single scroll listener, so setting another one elsewhere would stop
        // the effect.
        setOnScrollListener(this);
    }

    public void setTransitionEffect(int transitionEffect) {
        this.transitionEffect = transitionEffect;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // An empty range is skipped so that it isn't recorded as the last range.
        if (visibleItemCount == 0) {
            return;
        }
        // For example, first 6 with 4 visible gives a last of 9.
        int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        if (transitionEffect == FAN && firstVisible != -1) {
            for (int position = firstVisibleItem; position <= lastVisibleItem; position++) {
                // For example, if the previous range was 0..5 and the new one is 2..7, only 6 and
                // 7 are new, and both are past lastVisible, so they start at +70.
                if (position < firstVisible || position > lastVisible) {
                    // getChildAt counts from the first shown child, so the position is shifted by
                    // firstVisibleItem.
                    fanIn(getChildAt(position - firstVisibleItem), position > lastVisible);
                }
            }
        }
        firstVisible = firstVisibleItem;
        lastVisible = lastVisibleItem;
    }

    /** Turns the item from 70 degrees about its left edge back to rest. */
    public void fanIn(View item, boolean scrollingDown) {
        item.setPivotX(0);
        // The pivot is the left edge at mid-height, so the item swings in like a fan blade.
        item.setPivotY(item.getHeight() / 2f);
        item.setRotation(scrollingDown ? 70 : -70);
        // The item goes back to 0 over 600 ms. Only the start angle differs between the two
        // directions.
        item.animate().rotation(0).setDuration(600);
    }
}
