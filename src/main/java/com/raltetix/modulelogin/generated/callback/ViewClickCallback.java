/*
 * Forwards each View click to one ClickHandler together with the fixed viewId given at
 * construction, so a single handler can serve several views by switching on that id.
 */
package com.raltetix.modulelogin.generated.callback;

public final class ViewClickCallback implements android.view.View.OnClickListener {
    final ClickHandler handler;
    final int viewId;

    public ViewClickCallback(ClickHandler handler, int viewId) {
        this.handler = handler;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        handler.handleClick(viewId, view);
    }

    public interface ClickHandler {
        void handleClick(int viewId, android.view.View view);
    }
}
