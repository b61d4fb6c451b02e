/*
 * Shows and hides a long detail message under a dialog's content when its toggle button is
 * pressed. The button's text, compared with MessageDialog's show and hide labels, holds the open
 * or closed state. MessageDialog.detailsExpanded tells whether the visible pane is the caller's
 * scroll pane rather than this listener's own.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.text.View;


/**
 * Class DetailToggleListener.
 * 
 */
class DetailToggleListener implements ActionListener
{
	/** dialog */
	private SimpleDialog dialog;
	/** toggleButton */
	private JButton toggleButton;
	/** longMsgPane */
	private JEditorPane longMsgPane;
	/** longMsgScroll */
	private ProxyScrollPane longMsgScroll;
	/** messagePanel */
	private JPanel messagePanel;
	/** collapsedHeight */
	int collapsedHeight;
	/** dialogWidth */
	int dialogWidth;
	ProxyScrollPane ObservableScrollPane;

	/**
	 * Object builder.
	 * 
	 * @param toggleButton 
	 *            - hangi buton.
	 * @param dialog 
	 *            - hangi dialog.
	 * @param longMsg -
	 *            uzun mesaj
	 * @param collapsedHeight 
	 *            - collapsedHeight.
	 * @param messagePanel 
	 *            - messagePanel
	 * @param dialogWidth 
	 *            - dialogWidth
	 * @param ObservableScrollPane -
	 *            ObservableScrollPane
	 */
	public DetailToggleListener(JButton toggleButton, SimpleDialog dialog, String longMsg,
			int collapsedHeight, JPanel messagePanel, int dialogWidth, ProxyScrollPane ObservableScrollPane)
	{
		super( );
		this.dialog = dialog;
		this.toggleButton = toggleButton;
		// Builds its own read-only pane and scroll pane from longMsg; the scroll pane passed in as
		// ObservableScrollPane is kept only so it can be removed.
		this.longMsgPane = new JEditorPane( );
		this.longMsgPane.setAutoscrolls(true);
		this.longMsgPane.setEditable(false);
		this.longMsgPane.setText(longMsg);
		this.longMsgPane.setMaximumSize(new Dimension(270, 500) );
		this.longMsgScroll = new ProxyScrollPane(this.longMsgPane);
		// Gives the pane a size before it is shown, so its text height can be measured in
		// actionPerformed.
		this.longMsgPane.setSize(new Dimension(270, 100) );
		this.collapsedHeight = collapsedHeight;
		this.dialogWidth = dialogWidth;
		this.messagePanel = messagePanel;
		this.ObservableScrollPane = ObservableScrollPane;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		int longMsgHeight = 0;
		if ( this.toggleButton.getText( ).equals(MessageDialog.labelShowDetails) )
		{
			this.toggleButton.setText(MessageDialog.labelHideDetails);
			this.dialog.getContentPane( ).add(this.longMsgScroll);
			// This is the height of the laid-out text; for example, 120 px of text with
			// collapsedHeight 150 makes the dialog 150 + 120 + 10 = 280 tall.
			longMsgHeight = (int) this.longMsgPane.getUI( ).getRootView(this.longMsgPane).getPreferredSpan(View.Y_AXIS);
			if ( longMsgHeight < 500 )
			{
				this.dialog.setSize(this.dialogWidth, this.collapsedHeight + longMsgHeight + 10);
			}
			else
			{
				// Extra height is capped at 500 pixels, and the message panel is held at its
				// collapsed height.
				this.dialog.setSize(this.dialogWidth, this.collapsedHeight + 500);
				this.messagePanel.setSize(this.dialogWidth, this.collapsedHeight);
			}

			this.dialog.validate( );

		}
		else
		{
			this.toggleButton.setText(MessageDialog.labelShowDetails);
			// The flag is set when the dialog opened with details shown, which means the caller's
			// scroll pane is the visible one; clearing it makes later toggles use this listener's
			// own pane.
			if ( MessageDialog.detailsExpanded )
			{
				this.dialog.getContentPane( ).remove(this.ObservableScrollPane);
				MessageDialog.detailsExpanded = false;
			}
			else
			{
				this.dialog.getContentPane( ).remove(this.longMsgScroll);
			}

			this.dialog.getContentPane( ).remove(this.longMsgScroll);
			// The dialog shrinks back to the height it had before any detail pane was added.
			this.dialog.setSize(this.dialogWidth, this.collapsedHeight);
			this.dialog.validate( );
		}

	}
}
