/*
 * Shows a popup with the annotation text of the document element under the mouse once the pointer
 * rests on it, and lets the user edit and save that text. setContent registers the handler as
 * mouse and motion listener on the connector's text view. mouseMoved records the cursor position
 * and the element under it and starts or restarts a one-shot hover timer; when the timer fires,
 * showTooltip loads the message from the document's annotation messages into the ContextMenuOwner
 * panel and shows the popup. Typing in the panel makes it active, which adds a Save button and
 * keeps mouse moves from hiding the popup, and Save writes the text back under the bound
 * annotation index.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextArea;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * This class implements mouse event handlers to capture the cursor location
 * and a tooltip with annotations popping up on mouse hover.
 *
 */
public class AnnotationTooltipHandler implements 
    MouseListener, MouseMotionListener, ContentHolder {
  
  // ----------------------------- CONSTANTS ------------------------- //

  protected static final int defaultMode = (Flags32.empty()).getBits();
  protected static final int altMode     = Flags32.bit(1);

  /**
   * Name and action map key of the Escape binding that attachMenu installs to hide the popup.
   */
  public static final String CLOSE_EXCLUSIVE_KEY = "close-exclusive";
	/**
	 * Display tooltip after 3/4 second.
	 */
  protected static final int HOVER_DELAY_MS = 750;

  // ----------------------------- ATTRIBUTES ------------------------- //

  protected EditorPane2 textPane;
  /**
   * Current mode of the tooltip handler.
   */
  protected int tooltipMode;
  /**
   * Element under the cursor when the hover timer was started.
   */
  protected Element hoveredElement;
  /**
   * X, Y - last cursor location, used to show the tooltip.
   */
  protected int mouseX, mouseY;
  
  /**
   * Popup wrapper whose JPopupMenu holds tooltipContent; reset creates both anew.
   */
  protected EditorMenu tooltipPopup;
  protected ContextMenuOwner   tooltipContent;
  
  /**
   * Minimum size of the content panel; updateSize also stores the smaller of each of these and the
   * new preferred size as lastSize.
   */
  protected static final int CONTENT_MIN_WIDTH  = 200;
  protected static final int CONTENT_MIN_HEIGHT = 75;
  /**
   * Delay before showing the tooltip
   */
  protected Timer hoverTimer;

  // ------------------------------ CONSTR. ------------------------- //

  public AnnotationTooltipHandler() {
    init();
  }

  protected void init() {
    reset();
  }

  /**
   * Puts the handler back to its start state: no text pane, default mode, and a new hover timer,
   * content panel and popup. setContent and attach both call it, so the handler keeps no popup or
   * panel state across panes.
   */
  protected void reset() {
    textPane     = null;
    tooltipMode  = defaultMode;
    hoverTimer   = new Timer(HOVER_DELAY_MS, new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        showTooltip();
      }
    });
    tooltipContent = new ContextMenuOwner();

    tooltipPopup = new EditorMenu("tooltip");

    // One-shot, so the tooltip is shown once per hover; mouseMoved starts or restarts the timer.
    hoverTimer.setRepeats(false);

    tooltipPopup.add(tooltipContent);
  }

  /**
   * Tooltip content: a label, the editable annotation text and a save
   * button shown while the text is being edited.
   */
  protected class ContextMenuOwner extends BasePanel {

  	protected JTextArea  textArea;
  	protected JTextField label;
  	protected JButton saveButton;
  	/**
  	 * active is true while the user edits the text, and the Save button is shown only then;
  	 * updating is set by setText so the document listener ignores text loaded by code.
  	 */
  	protected boolean active;
  	protected boolean updating;
  	/**
  	 * Preferred size recorded by setText or showTooltipMenu; updateSize re-shows the popup only
  	 * when the new preferred size is larger in either dimension.
  	 */
  	protected Dimension lastSize;
  	/**
  	 * -1 means no annotation is bound; Save writes only when the index is above -1.
  	 */
  	protected int annotationIndex;

		{
			// The instance initializer runs before any constructor body of this inner class, so
			// the components exist as soon as the panel is created, before reset adds it to the
			// popup.
			buildLayout();
		}

		protected void buildLayout() {
      createComponents();
      setBorder(new EmptyBorder(0,0,0,0));
      saveButton.setBorder(new EmptyBorder(0,0,0,0));
      saveButton.setBackground(new Color(255, 220, 25));
      saveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Stores the edited text under the bound index in the document's annotation
					// messages, then deactivates the panel, which also unbinds the index, and
					// hides the popup.
					DocumentEx.AnnotationMessages annotationObj =
              ((DocumentEx)textPane.getDocument()).getDocumentAttributes();
					if (annotationIndex > -1)
						annotationObj.setMessage(annotationIndex, textArea.getText());
					setActive(false);
					AnnotationTooltipHandler.this.getPopupMenu().setVisible(false);
				}
			});
      textArea.setBorder(new EmptyBorder(0,0,0,0));
      textArea.setBackground(new Color(250,250,100));
      textArea.setMinimumSize(new Dimension(CONTENT_MIN_WIDTH, 100));
      textArea.setMaximumSize(new Dimension(500, 500));
      textArea.setText("noText");
      // Any change not made through setText marks the panel active, which shows Save, and may
      // enlarge the popup.
      textArea.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent evt) {
					if (!updating) {
						setActive(true);
						updateSize();
					}
				}
				public void insertUpdate(DocumentEvent evt) {
					if (!updating) {
						setActive(true);
						updateSize();
					}
				}
				public void removeUpdate(DocumentEvent evt) {
					if (!updating) {
						setActive(true);
						updateSize();
					}
				}
			});
      label.setBorder(BorderFactory.createLineBorder(new Color(250,200,75)));
      label.setFont(new Font("Courier", Font.ITALIC, 10));
      label.setBackground(new Color(225,255,100));
      label.setEditable(false);
      setLayout(new BorderLayout());
      add(label, BorderLayout.NORTH);
      add(textArea, BorderLayout.CENTER);
      setMinimumSize(new Dimension(CONTENT_MIN_WIDTH, CONTENT_MIN_HEIGHT));
      setActive(false);
    }

		/**
		 * Called by buildLayout before any field is used, and also resets updating and the bound
		 * index.
		 */
		protected void createComponents() {
      textArea = new ProxyTextArea();
      saveButton = new ProxyButton("Save");
			updating = false;
			annotationIndex = -1;
			label = new TextFieldEx("Annotation:");
    }

		/**
		 * lastSize must already be set. Example: lastSize 200x75 and a new preferred size of
		 * 220x80 means the width grew, so lastSize becomes min(200,220)=200 by min(75,80)=75 and
		 * the popup is shown again.
		 */
		protected void updateSize() {
			Dimension newSize = getPreferredSize();
			// Re-show the popup when the content grew beyond the last size
			if (newSize.height > lastSize.height || newSize.width > lastSize.width) {
				lastSize.width = Math.min(CONTENT_MIN_WIDTH, newSize.width);
				lastSize.height = Math.min(CONTENT_MIN_HEIGHT, newSize.height);
				// Deferred to the event queue so the popup is re-shown after the current document
				// event has been handled.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						showTooltipMenu();
					}
				});
			}
		}
		
		/**
		 * updating suppresses the document listener during the replace, so loading an annotation
		 * does not activate the panel; the preferred size afterwards is the baseline for later
		 * growth checks.
		 */
		public void setText(String text) {
			updating = true;
			textArea.setText(text);
			lastSize = getPreferredSize();
			updating = false;
		}
		
		/**
		 * Does nothing when the state is unchanged. Deactivating removes Save and unbinds the
		 * index; activating adds Save at the bottom only if it is not already a child. In both
		 * cases the panel is laid out again and the popup re-shown on the event thread to fit the
		 * new content.
		 */
		protected void setActive(boolean flag) {
			if (active != flag) {
				active = flag;
				if (!flag) {
					remove(saveButton);
					annotationIndex = -1;
				}
				else {
					// Don't add the button again if already displayed
					if (saveButton.getParent() != this)
						add(saveButton, BorderLayout.SOUTH);
				}
				updateSize();
				SwingUtilities.invokeLater(
							new Runnable() {
								public void run() {
									invalidate();
									doLayout();
									showTooltipMenu();
								}
					});
			}
		}
		
		protected boolean isActive() {
			return active;
		}

		public int getAnnotationIndex() {
			return annotationIndex;
		}
		
		public void setAnnotationIndex(int index) {
			this.annotationIndex = index;
		}
		
    /**
     * Installs the close action and a focus listener on the popup menu.
     */
    protected void attachMenu() {
    	// Escape runs the close action, which hides the popup; the focus listener is given both
    	// this panel and the menu.
    	final JPopupMenu menu = AnnotationTooltipHandler.this.getPopupMenu();
      AbstractAction closeAction = new AbstractAction(CLOSE_EXCLUSIVE_KEY) {
        public void actionPerformed(ActionEvent event) {
          menu.setVisible(false);
        }
      };
      menu.getActionMap().put(CLOSE_EXCLUSIVE_KEY, closeAction);
      menu.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), CLOSE_EXCLUSIVE_KEY);
      menu.addFocusListener(new PopupFocusListener(this, menu));
    }

  }

  /**
   * Shows the annotation of the hovered element in the tooltip popup
   * at the stored mouse position, then stops the hover timer.
   */
  protected void showTooltip() {
  	// Nothing is shown when no element was hovered or the element has no annotation index, that is
  	// -1.
  	if (hoveredElement != null) {
  		int annotationIndex = AttributeUtils.getAnnotationIndex(hoveredElement.getAttributes());
  		JPopupMenu menu = null;
  		if (annotationIndex > -1) {
  			DocumentEx.AnnotationMessages annotations =
  			((DocumentEx)textPane.getDocument()).getDocumentAttributes();
  			String content = annotations.getMessage(annotationIndex);
  			// setText comes before setActive(false) so the loaded text does not count as an edit,
  			// and the index is bound after setActive(false) because deactivating sets it back to
  			// -1.
  			tooltipContent.setText(content);
  			tooltipContent.setActive(false);
  			tooltipContent.setAnnotationIndex(annotationIndex);
  			// Shown later on the event thread at the position stored by mouseMoved, with focus in
  			// the text area so typing edits the annotation at once.
  			SwingUtilities.invokeLater(
  					new Runnable() {
  						public void run() {
  							tooltipPopup.getPopupMenu().show(textPane, mouseX, mouseY);
  							tooltipContent.textArea.requestFocus();
  						}
  					});
  		}
  	}
		// Stopped whether or not anything was shown.
		hoverTimer.stop();
  }
  
  protected JPopupMenu getPopupMenu() {
  	return tooltipPopup.getPopupMenu();
  }
  
  /**
   * Hides, lays out and shows the popup again at the stored mouse position so it takes the panel's
   * new preferred size, then records that size as lastSize for updateSize.
   */
  protected void showTooltipMenu() {
		JPopupMenu menu = getPopupMenu();
		menu.setVisible(false);
		menu.invalidate();
	  menu.doLayout();
		menu.show(textPane, mouseX, mouseY);
		tooltipContent.textArea.requestFocus();
		tooltipContent.lastSize = menu.getPreferredSize();
  }

  // ---------------------- MOUSE MOTION LISTENER ---------------------- //

  public void mouseDragged(MouseEvent event) {
  }

  /**
   * Get an element under the specified mouse event.
   * 
   * @return the found element or null if not found
   */
  protected Element elementAt(MouseEvent event) {
    // The cast requires the pane to use a BasicTextPaneUI.
    BasicTextUI textUI = (BasicTextPaneUI)(textPane.getUI());

  	int x = event.getX(), y = event.getY();
    int offset = textUI.viewToModel(textPane, new Point(x, y));
    DocumentEx doc = (DocumentEx)textPane.getDocument();
    // An offset outside 0..length-1 gives no element, and the method returns null.
    Element el = (offset >= 0 && offset < doc.getLength()) ? doc.getCharacterElement(offset) : null;
    int startOffset, endOffset;
    Rectangle2D charRect = null;
    Rectangle2D.Float placeholderRect = null;

    // Check that the point lies within the element's bounds
    if (el != null) {
      startOffset = el.getStartOffset();
      // Limit offsets to current string
      endOffset   = Math.min(Math.max(el.getEndOffset() - 1, 0), doc.getLength() - 1);
      try {
        charRect = TextHelper.toRectangle2DFloat(textUI.modelToView(textPane, startOffset));
        placeholderRect = TextHelper.toRectangle2DFloat(textUI.modelToView(textPane, endOffset));
        // A one-offset element would give an empty box, so its end box is widened by the element's
        // font size times the pane scale, e.g. size 12 at scale 1.5 adds 18.
        if (startOffset == endOffset) {
        	// Widen the bounding box of a single-offset element
        	// by the font size stored in the element
        	int fontSize =
        				StyleConstants.getFontSize(el.getAttributes());
        	if (fontSize > 0) {
        		placeholderRect.width += fontSize * textPane.getScale();
        	}
        }
      }
      catch (BadLocationException e) {
        return null;
      }
      // The union of the first and last character boxes is the hit area; a point outside it yields
      // null even though viewToModel mapped it to this element.
      charRect.add(placeholderRect);
      if (!charRect.contains(x, y)) {
        return null;
      }
    }
    
    return el;
  }
  
  /**
   * While the user edits a visible popup, moves are ignored so it stays open. Otherwise each move
   * hides the popup and stores the position; the timer starts if it is idle and restarts only when
   * the element changed, so moving within one element does not delay the tooltip.
   */
  public void mouseMoved(MouseEvent event) {
    if (tooltipContent.isActive() && tooltipPopup.getPopupMenu().isVisible())
      return;
    Element el = elementAt(event);
    mouseX = event.getX();
    mouseY = event.getY();
    tooltipPopup.setVisible(false);
    tooltipPopup.getPopupMenu().setVisible(false);
    // If moved to any other element
    if (!hoverTimer.isRunning()) {
      hoveredElement = el;
      hoverTimer.start();
    }
    else if (el != hoveredElement) {
      hoveredElement = el;
      hoverTimer.restart();
    }
  }

  // -------------------------- CONTENT HOLDER -------------------------- //

  public void setContent(Object content) throws IllegalArgumentException {
    // Only an EditorConnector is taken; any other content is ignored without error. reset runs
    // first, then the handler listens to the connector's text view, which must be an EditorPane2.
    if (content instanceof EditorConnector) {
    	reset();
      textPane = (EditorPane2)((EditorConnector)content).getTextView();
      textPane.addMouseMotionListener(this);
      textPane.addMouseListener(this);
    }
  }

  public void attach(Object content) throws IllegalArgumentException {
    if (content instanceof EditorConnector) {
      if (((EditorConnector)content).getTextView() != textPane) {
      }
    }
    // Removes both listeners from the current pane and resets; with no pane installed nothing
    // happens.
    if (textPane != null) {
      textPane.removeMouseMotionListener(this);
      textPane.removeMouseListener(this);
      reset();
    }
  }

  /**
   * Always reports content, so callers never treat this holder as empty.
   */
  public boolean isEmpty() {
    return false;
  }

  // --------------------------- MOUSE LISTENER ------------------------- //

	public void mouseClicked(MouseEvent e) {
	}
	
	public void mouseEntered(MouseEvent e) {
	}
	
	/**
	 * Leaving the pane cancels a pending tooltip; a popup already shown stays.
	 */
	public void mouseExited(MouseEvent e) {
		if (hoverTimer.isRunning()) {
			hoverTimer.stop();
		}
	}
	
	/**
	 * A press cancels a pending tooltip.
	 */
	public void mousePressed(MouseEvent e) {
		hoverTimer.stop();
	}
	
	public void mouseReleased(MouseEvent e) {
	}
}
