/*
 * Adapts a view click into a ClickCallback call that also passes the int position fixed at
 * construction, so one callback can serve many views and tell them apart.
 */
package com.raltetix.modulehome.generated.callback;

public final class ViewClickListener implements android.view.View.OnClickListener {
    final ClickCallback listener;
    final int position;

    public ViewClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onViewClick(position, view);
    }

    public static interface ClickCallback {
        void onViewClick(int position, android.view.View view);
    }
}
