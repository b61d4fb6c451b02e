/*
 * Caret for EditorPane2 that keeps the current line number and notifies TextFormatListeners when
 * it changes. It sends clicks either to the header and footer or to the body, and switches edit
 * mode on a double click. Each state change goes through refreshLine to notifyLineChanged and then
 * getCurrentLine, unless pendingAction takes its place. While the document is updating, one
 * LineUpdater is queued on the event thread. Focus loss is held back in static shared state until
 * another EditorCaret gains focus.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.TextUI;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.state.HitTestResult;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorCaret extends SelectionCaret {

	private static final long serialVersionUID = 5103005727451747878L;
	protected int blinkCount = 0;
    /**
     * Starts at 1 against a previousLine of 0, so the first known line always differs and is
     * reported.
     */
    protected int currentLine = 1;
    protected int previousLine = 0;
    protected float caretWidth = 1; 
    protected boolean pressConsumed;
    protected int savedDot;
    
	protected Runnable lineUpdater;
	protected boolean  updatePending;

	protected static final int LINE_UNKNOWN = -2;
	/**
	 * Listeners receive this object, which reads currentLine each time they ask.
	 */
	protected TextFormat lineInfo = new CaretInfo(this);
	Position.Bias dotBias = Position.Bias.Forward;

	// action run in place of the line refresh when set
	protected CaretUpdateTask pendingAction;
	
	// caret whose focus loss is deferred until another caret gains focus
	private static EditorCaret focusOwner;
	/**
	 * The event held back by focusLost and replayed later by releaseFocus.
	 */
	private FocusEvent lostFocusEvent;

	public EditorCaret() {
		super();
		initCaret();
	}

	/**
	 * Resets the caret internal state to defaults.
	 */
	protected void resetState() {
		pressConsumed = false;
		savedDot = 0;
		pendingAction = null;
		lineUpdater = new LineUpdater(this);
		updatePending = false;
	}

	protected void initCaret() {
		resetState();
		setBlinkRate(750);
	};

	public int getCurrentLine() {
		JTextComponent c = getComponent();
		
		// Components that are not EditorPane2 get -1.
		if (c instanceof EditorPane2) {
			EditorPane2 pane = (EditorPane2)c;
			// While layout is pending no position is trusted and LINE_UNKNOWN is returned. Panes
			// that are not EditorPane2 always get -1.
			if(((DocumentEx)c.getDocument()).isUpdating()) {
				return LINE_UNKNOWN;
			}
			TextUI ui = c.getUI();
			Rectangle pos = null;
			try {
				pos = ui.modelToView(getComponent(), getDot(), Position.Bias.Forward);
			} catch (Throwable ex) {
				// position not available; the last line is kept
			}
			// Example: with pos.y at 45 and a line height of 15, div is 3. The root view then maps
			// it through getLineAt(3), and the stored line becomes that result plus 1.
			float lh = pane.getLineHeight();

			// If modelToView threw or the root is not a DocumentRootView, the last stored
			// currentLine is returned unchanged.
			if(pos != null) {
				int div = (int)(pos.y / lh);
				View paraView = pane.getRootView();
				if(paraView != null) {
					if (paraView instanceof DocumentRootView) {
						DocumentRootView span = (DocumentRootView)paraView;
						if (span != null) {
							div = span.getLineAt(div);
							currentLine = 1 + div;
						}
					}				
				}
			}
			
			return currentLine;
		}
		
		return -1;
	}

	public void addLineListener(TextFormatListener mlistener) {
		listenerList.add(TextFormatListener.class, mlistener);
	}

	public void removeLineListener(TextFormatListener mlistener) {
		listenerList.remove(TextFormatListener.class, mlistener);
	}

	@Override
	protected void fireStateChanged() {
		if(pendingAction != null) {
			// A pending action replaces both the superclass notification and the line refresh.
			pendingAction.perform();
		} else {
			refreshLine();
		}
	}
	/** Stops the caret blinking, or lets it blink again at the editor's rate. */
	public void setBlinking(boolean blinking) {
		// 750 is the same rate that initCaret sets, and 0 stops the blinking.
		setBlinkRate(blinking ? 750 : 0);
	}

	public float getCaretWidth() {
		return caretWidth;
	}

	public void setCaretWidth(float caretWidth) {
		this.caretWidth = caretWidth;
	}	
	protected void refreshLine() {
		super.fireStateChanged();
		notifyLineChanged();
	}
	
	protected void notifyLineChanged() {
		// getCurrentLine can itself write currentLine before this assignment overwrites it.
		this.currentLine = getCurrentLine();
		if (this.currentLine == LINE_UNKNOWN) {
			// The flag makes sure only one LineUpdater is queued while it stays set, however many
			// state changes arrive.
			if (!updatePending) {
				updatePending = true;
				SwingUtilities.invokeLater(lineUpdater);
			}
			// keep the previous line while the current one is unknown
			this.currentLine = previousLine;
		} else if (this.currentLine != previousLine) {
			Object[] listeners = listenerList.getListenerList();
			// The listener array holds class and listener pairs, so the loop steps by two from the
			// last pair.
			for (int i = listeners.length - 2; i >= 0; i -= 2) {
				if (listeners[i] == TextFormatListener.class) {
					((TextFormatListener) listeners[i + 1]).formatCreated(lineInfo);
				}
			}
			// Listeners fire only when the line really changes, so repeated moves within one line
			// stay silent.
			previousLine = currentLine;
		}
	}
	
    @Override
    public void mouseClicked(MouseEvent e) {
    	int nClickCount = e.getClickCount();
    	
    	// setFlag is raised for unconsumed left double clicks and lowered for right clicks, and it
    	// is always lowered when the superclass handles the click.
    	if (!e.isConsumed() && SwingUtilities.isLeftMouseButton(e) && nClickCount >= 2) {
    		setFlag(true);
    	}
    	if (SwingUtilities.isRightMouseButton(e)) {
    		setFlag(false);
		}
    	if (!e.isConsumed()) {
    		// The cast assumes every click comes from an EditorPane2.
    		EditorPane2 editorPane = (EditorPane2) e.getComponent();
    		DocumentEx document = (DocumentEx)editorPane.getDocument();
        	if (document.hasHeader() || document.hasFooter()) {
        		HitTestResult hrs = hitTest(e.getX(), e.getY(), editorPane);
        		int pos = hrs.getOffset();

        		// Selected state checking
        		Flags32 stateChecker = editorPane.getEditMode();

        		// In body mode, a click in the header or footer is consumed. A double click saves
        		// the dot, switches to the matching mode and moves the caret to the hit offset. In
        		// header or footer mode the same happens for a click in the body.
        		if (stateChecker.isSet(EditorPane2.BODY_MODE)) {

        			if ((hrs.area.contains(HitTestResult.HEADER))
        					|| (hrs.area.contains(HitTestResult.FOOTER))) {
        				EditorLogger.getLogger().debug("--click [ch] pos in hf..");

        				// Note: When clicked twice, caret move to cursor's position
        				if (nClickCount > 1) {
        					setSavedDot(getDot());
        					editorPane.setEditMode(hrs.area.contains(HitTestResult.HEADER) ? EditorPane2.HEADER_MODE : EditorPane2.FOOTER_MODE);
        					setDot(pos);
        				}
        				e.consume();
        				return;
        			}
        		}
        		else if (hrs.area.contains(HitTestResult.BODY)) {
        			EditorLogger.getLogger().debug("--click [ch] pos in body..");

        			if (nClickCount > 1) {
        				setSavedDot(getDot());
        				editorPane.setEditMode(EditorPane2.BODY_MODE);
        				setDot(pos);
        			}
        			e.consume();
        			return;
        		}
        	}
        }
        super.mouseClicked(e);
        
        setFlag(false);
    }
	
	protected HitTestResult hitTest(int x, int y, EditorPane2 editorPane) {
		HitTestResult hrs = new HitTestResult(editorPane);
		hrs.setMode(HitTestResult.MODE_OFFSET);
		hrs.locate(x, y);
		return hrs;
	}

    @Override
    public void mousePressed(MouseEvent e) {
    	setFlag(true);
    	if (SwingUtilities.isRightMouseButton(e)) {
    		setFlag(false);
        }
        // A press outside the active area sets pressConsumed, so the matching release does not
        // reach the superclass for a press it never saw.
        pressConsumed = false;
        
        EditorPane2 editorPane = (EditorPane2) e.getComponent();
		DocumentEx document = (DocumentEx)editorPane.getDocument();
    	if (document.hasHeader() || document.hasFooter()) {
    		HitTestResult hrs = hitTest(e.getX(), e.getY(), editorPane);

    		Flags32 stateChecker = editorPane.getEditMode();
    		int pos = document.getFooterStart();
    		int s_ = pos < 0 ? Integer.MAX_VALUE : pos - 1;
    		
            if (stateChecker.isSet(EditorPane2.BODY_MODE)) {
            	
            	if ((hrs.area.contains(HitTestResult.HEADER))
            			|| (hrs.area.contains(HitTestResult.FOOTER))) {
                	e.consume();
                	pressConsumed = true;
                	return;
                }
            }
            else if (hrs.area.contains(HitTestResult.BODY)) {
                e.consume();
                pressConsumed = true;
                return;
            } 
            }
    	super.mousePressed(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (!pressConsumed) {
    		super.mouseReleased(e);
        }
        // The flag is cleared on every release, so it only ever applies to one press and release
        // pair.
        pressConsumed = false;
        
        setFlag(false);
    }

    public int getSavedDot() {
        return savedDot;
    }
    
    public void setSavedDot(int value) {
        this.savedDot = value;
    }

    @Override
    protected Highlighter.HighlightPainter getHighlightPainter() {
    	return LayeredHighlightManager.LAYER_PAINTER;
    }
    
	@Override
	public void focusLost(FocusEvent e) {
		// The superclass focusLost is held back. The caret is hidden and is remembered as the
		// single static owner, shared by all instances, until another caret gains focus.
		setVisible(false);
		focusOwner = this;
		lostFocusEvent = e;
	}

	@Override
	public void focusGained(FocusEvent e) {
		super.focusGained(e);
		// Gaining focus in a different caret replays the earlier caret's held-back focus loss. A
		// caret that regains its own focus keeps its ownership.
		if(focusOwner != null && focusOwner != this) {
			focusOwner.releaseFocus();			
		}
	}
	
	protected void releaseFocus() {
		// Only the current owner replays its saved event, and the shared state is then cleared so
		// it cannot be replayed twice.
		if(focusOwner == this) {
			super.focusLost(lostFocusEvent);
			focusOwner = null;
			lostFocusEvent = null;
		}
	}
}
