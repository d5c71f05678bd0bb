// Stands in for aakira ExpandableRelativeLayout: a RelativeLayout whose content is shown (expanded) or hidden (collapsed).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        // GONE takes the layout out of the row, as if its height had shrunk to nothing.
        setVisibility(GONE);
    }

    public void toggle() {
        if (getVisibility() == VISIBLE) {
            collapse();
        } else {
            expand();
        }
    }
}
