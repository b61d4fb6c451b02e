/*
 * Internal dialog shown on the main window's desktop in the modal layer. The first show adds it to
 * the desktop, packs it if it has no size, and centres it over its owner frame, or over the
 * desktop when no owner is showing. A modal dialog with an owner joins a static per-owner list.
 * The first such dialog covers the owner with a glass pane that swallows the mouse. When the last
 * one closes, the original glass pane returns, the owner is unlocked and focus goes back to it.
 * The constructors that take a MainFrame pass a null owner, so those dialogs block nothing.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;

/**
 * Ana pencerenin masaustunde, sahibi olan ekranin ustunde acilan diyalog. Modal ise acik kaldigi
 * surece sahip cercevenin fare girdisi engellenir ve GuiCommands.findVisibleComponent sahip icin
 * bu diyalogu doner. Diyalog ilk gosterildiginde masaustune eklenir ve sahibinin ortasina yerlesir.
 */
public class UyapDialog extends UyapInternalFrameBase implements ActionListener {

    /** sahip cerceve -> ustunde acik modal diyaloglar (acilis sirasiyla) */
    private static final HashMap openModals = new HashMap();

    private JInternalFrame ownerFrame = null;
    private boolean modal = true;
    /**
     * Set on the first show, so later shows keep the current position instead of centring again.
     */
    private boolean placed = false;
    /**
     * The owner's glass pane as it was before any modal dialog covered it. Only the dialog holding
     * it restores it, and it is handed on if that dialog closes while others remain.
     */
    private Component ownerGlassPane = null;
    private boolean ownerGlassPaneVisible = false;

    public UyapDialog() {
        this((JInternalFrame) null, "", true, true);
    }

    public UyapDialog(JInternalFrame owner, String title, boolean modal, boolean closable) {
        super(title, false, closable);
        init(owner, modal);
    }

    public UyapDialog(JInternalFrame owner, String title, boolean modal, boolean resizable, boolean closable) {
        super(title, resizable, closable);
        init(owner, modal);
    }

    public UyapDialog(JInternalFrame owner, String title, boolean modal, boolean resizable, boolean closable,
        boolean maximizable) {
        super(title, resizable, closable, maximizable);
        init(owner, modal);
    }

    public UyapDialog(MainFrame owner, String title, boolean modal, boolean closable) {
        this((JInternalFrame) null, title, modal, closable);
    }

    public UyapDialog(MainFrame owner, String title, boolean modal, boolean resizable, boolean closable) {
        this((JInternalFrame) null, title, modal, resizable, closable);
    }

    public UyapDialog(MainFrame owner, String title, boolean modal, boolean resizable, boolean closable,
        boolean maximizable) {
        this((JInternalFrame) null, title, modal, resizable, closable, maximizable);
    }

    private void init(JInternalFrame owner, boolean modal) {
        this.ownerFrame = owner;
        this.modal = modal;
        // Closing, not hiding, releases the owner: a dialog that is only hidden stays in the
        // owner's list.
        addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                releaseOwner();
            }
        });
    }

    /** Diyalogun kendisi; diyalogdan acilan alt diyalog ve mesajlar icin sahip olarak verilir. */
    public JInternalFrame getModalPanel() {
        return this;
    }

    public JInternalFrame getOwnerFrame() {
        return ownerFrame;
    }

    public boolean isModal() {
        return modal;
    }

    public void closeUyapPanelModal() {
        closeUyapFrame();
    }

    public void closeUyapPanelModal(boolean ok) {
        closeUyapFrame(ok);
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void show() {
        if (!placed) {
            // Placement comes before super.show so the dialog is on the desktop and sized when it
            // becomes visible. Blocking comes after, so the owner is covered only once the dialog
            // is up.
            place();
        }
        super.show();
        blockOwner();
        try {
            setSelected(true);
        } catch (java.beans.PropertyVetoException e) {
            // secilemezse odak sahipte kalir
        }
    }

    /** Masaustune modal katmanda ekler, boyut verilmediyse paketler ve sahibin ortasina koyar. */
    private void place() {
        placed = true;
        JDesktopPane desktop = MainFrame.getInstance().getDesktopPane();
        if (getParent() == null) {
            desktop.add(this, JLayeredPane.MODAL_LAYER);
        }
        if (getWidth() == 0 || getHeight() == 0) {
            pack();
        }
        // Example: an owner at (100, 50) sized 600x400 and a 300x200 dialog give x = 100 + 150 =
        // 250 and y = 50 + 100 = 150. A dialog wider than its anchor gets a negative x, which is
        // clamped to 0.
        Component anchor = (ownerFrame != null && ownerFrame.isShowing()) ? ownerFrame : desktop;
        // The owner's position is relative to its parent, so it is converted into desktop
        // coordinates; for the desktop itself the origin is (0, 0).
        java.awt.Point origin = SwingUtilities.convertPoint(anchor.getParent() == null ? anchor : anchor.getParent(),
            anchor == desktop ? 0 : anchor.getX(), anchor == desktop ? 0 : anchor.getY(), desktop);
        Dimension size = getSize();
        int x = origin.x + (anchor.getWidth() - size.width) / 2;
        int y = origin.y + (anchor.getHeight() - size.height) / 2;
        setLocation(Math.max(0, x), Math.max(0, y));
        MainFrame.getInstance().showWindow();
    }

    /** Modal diyalog acikken sahip cercevenin fare girdisini bos bir cam panel ile yutar. */
    private void blockOwner() {
        if (!modal || ownerFrame == null) {
            return;
        }
        Vector list = (Vector) openModals.get(ownerFrame);
        if (list == null) {
            list = new Vector();
            openModals.put(ownerFrame, list);
        }
        // Showing the same dialog again must not add it twice, or one close would leave it in the
        // list and keep the owner blocked.
        if (list.contains(this)) {
            return;
        }
        if (list.isEmpty()) {
            ownerGlassPane = ownerFrame.getGlassPane();
            ownerGlassPaneVisible = ownerGlassPane.isVisible();
            JPanel blocker = new JPanel();
            blocker.setOpaque(false);
            // An empty listener is enough: a component with a mouse listener receives the mouse
            // events, so they never reach the owner's components beneath it.
            blocker.addMouseListener(new MouseAdapter() {
            });
            ownerFrame.setGlassPane(blocker);
            blocker.setVisible(true);
        }
        list.add(this);
    }

    private void releaseOwner() {
        if (ownerFrame == null) {
            return;
        }
        Vector list = (Vector) openModals.get(ownerFrame);
        // Non-modal and ownerless dialogs were never added, so closing them changes nothing.
        if (list == null || !list.remove(this)) {
            return;
        }
        // Example: dialogs A then B open on one owner, and A holds the saved pane. If A closes
        // first it passes the pane to B, which restores it when it closes last.
        if (!list.isEmpty() && ownerGlassPane != null) {
            // saklanan cam panel, sahip uzerinde acik kalan ilk diyaloga devredilir
            UyapDialog next = (UyapDialog) list.get(0);
            next.ownerGlassPane = ownerGlassPane;
            next.ownerGlassPaneVisible = ownerGlassPaneVisible;
            ownerGlassPane = null;
        }
        if (list.isEmpty()) {
            openModals.remove(ownerFrame);
            if (ownerGlassPane != null) {
                ownerFrame.setGlassPane(ownerGlassPane);
                ownerGlassPane.setVisible(ownerGlassPaneVisible);
            }
            if (ownerFrame instanceof UyapInternalFrameBase) {
                // sahibin, bu diyalog acikken gelen cevapta ertelenen kilidi simdi acilir
                ((UyapInternalFrameBase) ownerFrame).unLock();
                ((UyapInternalFrameBase) ownerFrame).requestLastFocusComponent();
            }
        }
    }

    /** Cercevenin ustunde acik duran en son modal diyalog; yoksa null. */
    public static Component getVisibleModalFor(JInternalFrame frame) {
        Vector list = (Vector) openModals.get(frame);
        if (list == null) {
            return null;
        }
        // Walking from the end returns the newest dialog that is still visible; hidden but
        // unclosed dialogs are skipped.
        for (int i = list.size() - 1; i >= 0; i--) {
            Component c = (Component) list.get(i);
            if (c.isVisible()) {
                return c;
            }
        }
        return null;
    }

    /** Verilen bilesenin icinde bulundugu cerceve (panelin cercevesi ya da ata JInternalFrame). */
    public static JInternalFrame frameOf(Component owner) {
        if (owner == null || owner instanceof JInternalFrame) {
            return (JInternalFrame) owner;
        }
        if (owner instanceof UyapPanel && ((UyapPanel) owner).getUyapInternalFrame() != null) {
            return ((UyapPanel) owner).getUyapInternalFrame();
        }
        // Returns null when the component is not inside any internal frame.
        return (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, owner);
    }
}
