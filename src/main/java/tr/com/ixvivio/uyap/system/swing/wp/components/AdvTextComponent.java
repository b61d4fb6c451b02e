/*
 * Swing component that owns its model, view tree and caret instead of leaving that to a TextUI.
 * setupView, run from the constructor, fills a styled document with sample text, builds the root
 * view through WpViewFactory, hands the view the document and factory, installs a WpCaret and maps
 * the Left and Right arrow keys to caret moves. Size queries and paint both invalidate the view
 * and read its X and Y spans; paint clears the clip, paints the view's children and then the caret
 * over them.
 */
package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.Caret;
import tr.com.ixvivio.uyap.system.swing.wp.view.CompositeView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.EditableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.view.GapView;
import tr.com.ixvivio.uyap.system.swing.wp.view.ViewFactory2;
import tr.com.ixvivio.uyap.system.swing.wp.WpViewFactory;

/**
 * Bu versiyonda, ui'dan cıkıllıyor. Her sey burada.
 * Document<->Model ayarlamayi, view olusturmayi, layout yapmayi vs
 */
public class AdvTextComponent extends JComponent {
    protected CompositeView2 view;

    protected ViewFactory2 viewFactory;

    protected Element rootElement;

    protected Document document;

    protected Caret caretController;

    public AdvTextComponent() {

        setupView();
    }

    /**
     * The factory must exist before createView, and createRootElement creates the document lazily
     * so it is non-null when handed to the view; running from the constructor, overrides of
     * createDocument or createView execute before a subclass's field initializers.
     */
    protected void setupView() {
        setBackground(Color.WHITE);
        viewFactory = new WpViewFactory();

        rootElement = createRootElement();
        this.view = this.createView(rootElement);

        ((EditableView) this.view).setDocument(this.document);
        ((EditableView) this.view).setViewFactory(viewFactory);
        if (this.view instanceof GapView) {
            ((GapView) this.view).setManager(new PageLayoutView());
        }

        this.view.setAllocation(10, 10, 10, 10);

        // Installed before the key actions are registered, so those actions find a caret to move.
        caretController = new tr.com.ixvivio.uyap.system.swing.wp.WpCaret();
        caretController.install(this);

        setUI(new AdvTextComponentUI());
        InputMap im = this.getInputMap();
        ActionMap am = this.getActionMap();

        am.put("caret-nextPos", new AbstractAction("caret-nextPos") {
            public void actionPerformed(ActionEvent e) {
                caretController.moveNext();
            }
        });
        // getInputMap() is the WHEN_FOCUSED map, so these bindings fire only while the component
        // has focus, and modifier 0 leaves Shift+Right unbound.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "caret-nextPos");

        am.put("caret-prevPos", new AbstractAction("caret-prevPos") {
            public void actionPerformed(ActionEvent e) {
                caretController.movePrevious();
            }
        });
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "caret-prevPos");
    }

    protected Element createRootElement() {
        try {
            // Each of the ten inserts goes to offset 0, so later copies land before earlier ones;
            // a BadLocationException is only printed and the root is still returned.
            for (int i = 0; i < 10; i++) {
                this.getDocument().insertString(0, "Deneme Stringi. cvbnu up\ufffdfb o\ufffduvb cvb\nBu da ikincisi..", null);
            }
        } catch (BadLocationException ex) {
            ex.printStackTrace();
        }
        return this.getDocument().getDefaultRootElement();
    }

    public Document getDocument() {
        if (document == null) {
            this.document = this.createDocument();
        }

        return this.document;
    }

    protected Document createDocument() {
        return new DefaultStyledDocument();
    }

    protected CompositeView2 createView(Element rootElement) {
        return this.viewFactory.createView(rootElement);
    }

    public CompositeView2 getView() {
        return this.view;
    }

    public ViewFactory2 getViewFactory() {
        return this.viewFactory;
    }

    /**
     * With no preferred size set, JComponent.getPreferredSize asks the UI, and AdvTextComponentUI
     * calls back into the override below, so maximum and minimum equal the computed preferred
     * size.
     */
    public Dimension getMaximumSize() {
        return super.getPreferredSize();
    }

    public Dimension getMinimumSize() {
        return super.getPreferredSize();
    }

    /**
     * Spans are re-read after invalidate, then one pixel is added on each axis: spans of 600 by
     * 800 give 601 by 801.
     */
    public Dimension getPreferredSize() {
        Dimension d = new Dimension();

        this.view.invalidate();
        d.height += this.view.getSpanAt(View.Y_AXIS);
        d.width += this.view.getSpanAt(View.X_AXIS);

        d.height++;
        d.width++;

        return d;
    }
    
    public void paint(Graphics graphics) {
        EditorLogger.getLogger().debug("-AdvTextComponenet.paint()-> graphics bouds: "
                +graphics.getClipBounds());

        // This override replaces JComponent.paint, so no border or child components are painted;
        // only the clip area is cleared to the background.
        Rectangle r = graphics.getClipBounds();

        graphics.setColor(this.getBackground());
        graphics.fillRect(r.x, r.y, r.width, r.height);

        this.view.invalidate();
        // The view paints into a rectangle at 0,0 sized to its spans, independent of the clip.
        Rectangle psize=new Rectangle();
        psize.width=this.view.getSpanAt(View.X_AXIS);
        psize.height=this.view.getSpanAt(View.Y_AXIS);
        this.view.paintChildren((Graphics2D) graphics, psize);


        // Drawn last so the caret sits on top of the text.
        this.caretController.paint((Graphics2D) graphics);
    }

    public int getOffsetAt(Rectangle r, int axis){
        return this.view.getOffsetAt(r, axis);
    }
    public Rectangle getRectangleAt(int offsetA, int offsetB){
        return this.view.modelToRect(offsetA, offsetB);
    }

}
