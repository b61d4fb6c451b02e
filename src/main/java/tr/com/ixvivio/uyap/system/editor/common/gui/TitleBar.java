/*
 * The black strip across the top of the undecorated frame, holding a red close label on the right.
 * The press listener stores the drag start point, and each drag event moves the owner's frame by
 * the offset from it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

class TitleBar extends JPanel
{
	private JLabel closeLabel = new JLabel(" X ");
	final EditorWindow3 owner;

	/**
	 * Written by DragStartListener on mouse press and read on every drag, in title-bar
	 * coordinates.
	 */
	int dragStartX;
	int dragStartY;

	public TitleBar(EditorWindow3 owner)
	{
		super();
		this.owner = owner;
		closeLabel.setOpaque(true);
		closeLabel.setBackground(Color.RED);
		closeLabel.setForeground(Color.WHITE);
		setBackground(Color.black);
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		add(closeLabel);

		closeLabel.addMouseListener(new CloseListener2(this));
		addMouseListener(new DragStartListener(this));
		addMouseMotionListener(new DragListener(this));
	}
}
