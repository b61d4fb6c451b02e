/*
 * Floating notes panel that shows the editor's companion pane under a draggable title bar with a
 * close label. A ViewportFollower keeps it in place as the main viewport scrolls,
 * PanelDragListener moves it when the toolbar is dragged, and ComponentSizer resizes it.
 * updateSelection scrolls the companion view and sets its caret and selection. detach unhooks the
 * viewport listener and drops the references the constructor took.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;

public class NotesPanel
		extends JPanel
{
	private static final long serialVersionUID = -2383832967901361257L;

	private DualViewEditorPane editor;

	/**
	 * Viewport of the main editor's scroll pane, not this panel's own; ViewportFollower reads it
	 * to follow scrolling.
	 */
	JViewport viewport;
	private static final Font labelFont = new Font(null, Font.BOLD, 16);

	private static final Font titleFont = new Font("Calibri", Font.PLAIN, 24);
	private Border border = new BevelBorder(BevelBorder.LOWERED, Color.gray,
			Color.lightGray);

	JPanel toolbar = new JPanel();

	private JPanel eastSpacer = new JPanel();

	private JPanel westSpacer = new JPanel();

	private JPanel southSpacer = new JPanel();

	private JPanel centerPanel = new JPanel();
	/**
	 * Package-visible so LabelMouseListener can use its background colour as press state.
	 */
	JLabel closeLabel = new JLabel(" X ");

	private JLabel titleLabel = new JLabel("   A\u00e7\u0131klamalar");

	private JScrollPane scrollPane;

	private ViewportFollower viewportListener;

	public NotesPanel(EditorWindow window)
	{
		((DualViewEditorPane) window.getEditorComponent()).ensureCompanionPane();
		// The companion pane is ensured just before, so this call returns the editor this panel
		// displays.
		editor = ((DualViewEditorPane) window.getEditorComponent()).getCompanionPane();
		viewport = window.getScrollPane().getViewport();
		// ViewportFollower reads viewport in its constructor to record the starting view position,
		// so viewport must already be assigned.
		viewportListener = new ViewportFollower(this);
		viewport.addChangeListener(viewportListener);

		editor.setBackground(Color.white);
		editor.setPreferredSize(new Dimension(420, 240));

		eastSpacer.setPreferredSize(new Dimension(12, 0));
		eastSpacer.setBackground(Color.white);
		eastSpacer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		westSpacer.setPreferredSize(new Dimension(12, 0));
		westSpacer.setBackground(Color.white);
		westSpacer.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		southSpacer.setPreferredSize(new Dimension(0, 12));
		southSpacer.setBackground(Color.white);
		southSpacer
				.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		centerPanel.setLayout(new BorderLayout());
		// createScrollPane also stores the scrollPane field that updateSelection scrolls, so it
		// must run before any updateSelection call.
		centerPanel.add(createScrollPane(), BorderLayout.CENTER);

		toolbar.setLayout(new GridBagLayout());
		toolbar.setPreferredSize(new Dimension(0, 40));
		toolbar.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		toolbar.setBackground(Color.white);
		toolbar.addMouseMotionListener(new PanelDragListener(this));

		GridBagConstraints gridConstraints1 = new GridBagConstraints();
		gridConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridConstraints1.weightx = 1;
		gridConstraints1.gridx = 0;
		gridConstraints1.insets = new Insets(10, 0, 0, 0);
		toolbar.add(titleLabel, gridConstraints1);
		gridConstraints1.weightx = 0;
		gridConstraints1.gridx = 1;
		// The negative top inset lifts the close label 12 pixels relative to the title, which has
		// a 10-pixel top inset.
		gridConstraints1.insets = new Insets(-12, 0, 0, 6);
		toolbar.add(closeLabel, gridConstraints1);

		closeLabel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		closeLabel.setFont(labelFont);
		closeLabel.setOpaque(true);
		closeLabel.setBackground(Color.white);
		closeLabel.addMouseListener(new LabelMouseListener(this, window));

		titleLabel.setFont(titleFont);
		titleLabel.setForeground(Color.gray);

		// Registers this panel for resizing; the minimum size is 50 by 50 and the snap size 10 by
		// 10.
		ComponentSizer sizer = new ComponentSizer();
		sizer.setMinimumSize(new Dimension(50, 50));
		sizer.registerComponent(this);
		sizer.setSnapSize(new Dimension(10, 10));

		setLayout(new BorderLayout());
		add(toolbar, BorderLayout.NORTH);
		add(centerPanel, BorderLayout.CENTER);
		add(eastSpacer, BorderLayout.EAST);
		add(westSpacer, BorderLayout.WEST);
		add(southSpacer, BorderLayout.SOUTH);
		setBorder(border);
		// The panel is sized by hand to its preferred size once the children are added.
		setSize(getPreferredSize());
	}

	/**
	 * Takes one of three paths: lowerTextPointer scrolls to the selection and selects it,
	 * higherTextPointer only scrolls to nextViewport_p, and otherwise updateCaretOnly just moves
	 * the caret. If none of the flags is set, nothing happens.
	 */
	public void updateSelection(int selectionStart, int selectionEnd,
			Point nextViewport_p, boolean lowerTextPointer,
			boolean higherTextPointer, boolean updateCaretOnly)
	{

		if (lowerTextPointer)
		{
			Rectangle mnTextViewRect = null;
			try
			{
				// The lower of the two offsets is used, so a backward selection such as 40 to 10
				// scrolls to offset 10.
				mnTextViewRect = editor.modelToView(Math.min(selectionStart,
						selectionEnd));
			}
			catch (BadLocationException ble)
			{
				// no view for this offset; the scroll position stays as it is
			}
			if (mnTextViewRect != null)
			{
				// Only the vertical position follows the text; x is reset to 0.
				scrollPane.getViewport().setViewPosition(
						new Point(0, mnTextViewRect.y));
			}

			((SelectionCaret) editor.getCaret()).setSelectionVisible(true);
			((SelectionCaret) editor.getCaret()).setDot(selectionStart);
			// An empty selection leaves just the caret at selectionStart; otherwise moveDot
			// extends the selection up to selectionEnd.
			if (selectionStart != selectionEnd)
			{
				((SelectionCaret) editor.getCaret()).moveDot(selectionEnd);
			}
		}
		else
		{
			if (higherTextPointer)
			{
				// A null point leaves the companion view where it is.
				if (nextViewport_p != null)
				{
					scrollPane.getViewport().setViewPosition(nextViewport_p);
				}
			}
			else
			{
				if (updateCaretOnly)
				{
					((SelectionCaret) editor.getCaret()).setDot(selectionStart);
				}
			}
		}
	}

	/**
	 * Unhooks the follower from the main viewport and drops the editor and viewport references;
	 * requestFocus needs the editor, so it must not be called after this.
	 */
	public void detach()
	{
		viewport.removeChangeListener(viewportListener);
		editor = null;
		viewport = null;
	}

	/**
	 * Wraps the current editor in a ProxyScrollPane with both scroll bars always shown and stores
	 * it in scrollPane.
	 */
	public JScrollPane createScrollPane()
	{
		scrollPane = new ProxyScrollPane(editor);
		scrollPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		return scrollPane;
	}

	/**
	 * Sends focus to the companion editor rather than to the panel.
	 */
	@Override
	public void requestFocus()
	{
		editor.requestFocus();
	}

}
