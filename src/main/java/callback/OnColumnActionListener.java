package callback;

import com.raltetix.request.bean.ColumnItem;

/**
 * Column editing events; each does nothing until overridden, so a listener overrides only what it
 * needs.
 */
public class OnColumnActionListener {

    public void onColumnAdded(ColumnItem column) {
    }

    public void onColumnRemoved(ColumnItem column) {
    }

    public void onEditStarted() {
    }
}
