/*
 * Makes two view listeners resolve their indexes, the first with a CharacterElementProvider and
 * then the second with a ParagraphElementProvider. Each provider receives this registrar, whose
 * owner field is package-visible.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class ListenerRegistrar implements Runnable {
    final EditorContext owner;
    private final tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener firstListener;
    private final tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener secondListener;

    ListenerRegistrar(EditorContext owner, tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener firstListener, tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener secondListener) {
        super();

        this.owner = owner;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable; the character pass always runs before
        // the paragraph pass.
        firstListener.resolveIndex(new CharacterElementProvider(this));

        secondListener.resolveIndex(new ParagraphElementProvider(this));
    }
}
