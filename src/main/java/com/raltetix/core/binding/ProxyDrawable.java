/*
 * A StateListDrawable that also keeps the drawable added for the single-entry state set {0}, which
 * getOriginDrawable returns to this package.
 */
package com.raltetix.core.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class ProxyDrawable extends StateListDrawable {

    private Drawable originDrawable;

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0)
            this.originDrawable = drawable;

        super.addState(stateSet, drawable);
    }

    Drawable getOriginDrawable() {
        return originDrawable;
    }
}
