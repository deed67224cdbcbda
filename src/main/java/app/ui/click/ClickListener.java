/*
 * Adapts the view click callback to a binding-wide handler: each listener carries a fixed source
 * id, and every click is forwarded with that id and the clicked view, so one handler can tell many
 * views apart.
 */
package app.ui.click;

import android.view.View;

/**
 * The click callback of the binding classes: a listener built with a source id that hands each
 * click to its binding together with that id.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    /**
     * Implemented by a binding; sourceId tells which of its views was clicked.
     */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
