package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.CardEventListener;

/**
 * Refreshes the editor state when a card is inserted.
 */
class EditorStateListener implements CardEventListener {

    final EditorWindow owner;

    EditorStateListener(EditorWindow owner) {
        this.owner = owner;
    }

    /**
     * Card removal needs no refresh; only insertion updates the editor state.
     */
    @Override
    public void onReady() {
        //nothing to do on card removed
    }

    @Override
    public void onTimeout() {
        owner.refresh();
    }
}
