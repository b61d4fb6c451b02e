/*
 * Test frame that binds Ctrl+S in its editor to an action inserting fixed text near the end of the
 * document. It also hands itself to the profiler singleton, so the profiler builds its layouts
 * against this editor's graphics.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JEditorPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.swing.demo.BaseEditorFrame;
import tr.com.ixvivio.uyap.system.swing.wp.prof.profiler.TextLayoutProfiler;

public class TestEditorPane extends BaseEditorFrame {

    /**
     * Test set text action.
     */
    protected AbstractAction testAction;

    /**
     * Test action key.
     */
    protected static final String ACTION_KEY = "actTestTL";

    @Override
    protected void setupFrame() {
        super.setupFrame();
        JEditorPane ed = getEditor();
        // testAction is created in initComponents, so the map holds the action only if
        // initComponents has already run when setupFrame is called.
        ed.getActionMap().put(ACTION_KEY, testAction);
        ed.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK), ACTION_KEY);
        TextLayoutProfiler.getInstance().setEditorPane(this);
    }


    @Override
    protected void initComponents() {
        super.initComponents();
        testAction = new InsertTextAction(this, ACTION_KEY);
    }

    @Override
    public JEditorPane getEditor() {
        return super.getEditor();
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
    }

}
