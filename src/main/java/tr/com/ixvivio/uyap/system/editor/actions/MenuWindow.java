package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.font.FontRenderContext;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.JWindow;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;

/**
 * A popup menu window driven by key and mouse input.
 *
 * Items are resized dynamically to fit on the screen: the items around the
 * current one are drawn large, the items further away get smaller. When the
 * mouse is on the right half, the list scrolls incrementally. The first
 * letters of the items are drawn on the left as markers.
 */
class MenuWindow extends JWindow implements KeyListener, MouseListener, MouseMotionListener {
	/**
	 * The constructor fills every slot with an empty MenuEntry so that addItem can assign fields
	 * straight into entries[itemCount].
	 */
	static final int INITIAL_CAPACITY = 10;
	/**
	 * Shared by every MenuWindow, and loaded only by the first instance constructed.
	 */
	static Image upArrowImage = null, downArrowImage = null;

	DropDownMenu owner = null;
	MenuEntry[] entries;
	int itemCount = 0;

	Font[] plainFonts, boldFonts;

	int baseFontSize = 11;  //currently selected font size for, un-selected items
	int maxFontSize = 12; //largest font size

	int activeBaseSize = baseFontSize; //calculated base font size
	int itemFontSize = maxFontSize; //calculated largest font size by layout
	int smallFontSize = maxFontSize; //the smallest font size, based on GUI size

	float heightRatio = 0.50f; //items gap based on font
	float smallRatio = 0.10f;
	int itemGap = (int) (itemFontSize * heightRatio);  //items gap for large font size
	int smallItemGap; //items gap for small font size
	int textLeft = maxFontSize + 5;// keep a margin for the letter markers
	int rightMargin = 3;
	int headerX = 3;  // where the letter symbols are drawn
	int topMargin = 3; //Give some top margin

	int mouseY = 0;

	Image buffer = null;
	Graphics bufferGraphics = null;

	Color background = new Color(207, 207, 207);
	Color selectionColor = new Color(144, 151, 207);
	Color highlightColor = Color.black;

	int selectedIndex = 0; //The "selected index, it always follows mouse"
	int currentIndex = 0;  //The item around which the group of bigger items is placed

	/**
	 * It holds one entry per pixel row of the height chosen in layoutItems, so any y used as an
	 * index must lie inside the window.
	 */
	int indexByY[];// item index by GUI Y coordinate
	String letterLabels[];//"letter sections" in the y coordinate
	int letterY[];

	/**
	 * Row c is the full layout used while item c is the current index, and column i is item i in
	 * that layout.
	 */
	int itemSizes[][];   //sizes of all the items
	int itemSpacings[][];//spacings of all the items
	/**
	 * Set when scrolling mode starts to the top y of the current item under that item's row; all
	 * scrolling-mode drawing is measured from it.
	 */
	int activeTop;   //top of group of items
	//optimization, grab values from 2D table for calculation
	int rowSizes[];
	/**
	 * These are copies of one row, changed in place while scrolling so that the precomputed tables
	 * stay as they are.
	 */
	int rowSpacings[];

	int letterCount = 0;
	boolean submenuOpen = false;

	public MenuWindow(DropDownMenu owner) {
		this.owner = owner;
		//allocate INITIAL
		entries = new MenuEntry[INITIAL_CAPACITY];
		for (int i = 0; i < entries.length; i++)
			entries[i] = new MenuEntry();
		//cache font sizes 1-itemFontSize
		plainFonts = new Font[itemFontSize + 1];
		// Index 0 is left empty because a font size is used directly as the index, so item heights
		// must stay between 1 and the array length minus 1.
		for (int i = 1; i <= itemFontSize; i++)
			plainFonts[i] = new Font(null, Font.PLAIN, i);
		boldFonts = new Font[itemFontSize + 1];
		for (int i = 1; i <= itemFontSize; i++)
			boldFonts[i] = new Font(null, Font.BOLD, i);
		//events
		addMouseListener(this);
		addMouseMotionListener(this);
		addKeyListener(this);

		// Load static images once then keep them around
		if (upArrowImage == null) {
			URL upArrow = getClass().getClassLoader().getResource("arrow-up.gif");
			upArrowImage = Toolkit.getDefaultToolkit().createImage(upArrow);
			URL downArrow = getClass().getClassLoader().getResource("arrow-down.gif");
			downArrowImage = Toolkit.getDefaultToolkit().createImage(downArrow);
		}
	}

	/**
	 *
	 * Set the Maximum Font size that will be allowed for Layout
	 *
	 */
	public void setMaxFontSize(int size) {
		//Grow font array if needed
		if (size > maxFontSize) {
			// The arrays only ever grow; a smaller size keeps the larger cache and existing fonts
			// are reused.
			Font[] newPlainFonts = new Font[size + 1];
			Font[] newBoldFonts = new Font[size + 1];
			for (int i = 1; i <= maxFontSize; i++) {
				newPlainFonts[i] = plainFonts[i];
				newBoldFonts[i] = boldFonts[i];
			}
			for (int i = maxFontSize + 1; i <= size; i++) {
				newPlainFonts[i] = new Font(null, Font.PLAIN, i);
				newBoldFonts[i] = new Font(null, Font.BOLD, i);
			}
			plainFonts = newPlainFonts;
			boldFonts = newBoldFonts;
		}
		//Change max Font size
		maxFontSize = size;
		// This takes effect for item sizes at the next layoutItems, which copies maxFontSize into
		// itemFontSize.
		itemGap = (int) (maxFontSize * heightRatio);
		textLeft = maxFontSize + 5;// keep a margin for the letter markers
	}

	/**
	 *
	 * Set the base font size, it controls how many items around the
	 * current one are drawn with the large font.
	 */
	public void setBaseFontSize(int baseSize) {
		this.baseFontSize = baseSize;
		layoutItems();
	}

	/**
	 * Override setVisible, layout our items in preferred env.
	 */
	public void setVisible(boolean vis) {
		if (vis) {
			// Layout runs before super.setVisible so the window already has its final size when
			// shown, and every show starts at the first item outside scrolling mode.
			layoutItems();
			currentIndex = 0;
			selectedIndex = 0;
			mouseY = 0;
			submenuOpen = false;
			highlightColor = Color.black;
		}
		super.setVisible(vis);
	}

	/**
	 * Move the Large Font down if need be, place the selection,
	 * you get it everything happens right here...
	 *
	 */
	public void mouseMoved(MouseEvent me) {
		// The left half selects items directly; the right half switches to scrolling mode.
		if (me.getX() < getSize().width / 2) {
			if (submenuOpen)
				repaint();
			submenuOpen = false;
		} else {
			if (!submenuOpen) {
				// The row is copied only on entering scrolling mode, so later moves keep growing
				// the same copy instead of starting again.
				activeTop = topMargin;
				for (int i = 0; i < itemCount; i++) {
					rowSizes[i] = itemSizes[currentIndex][i];
					rowSpacings[i] = itemSpacings[currentIndex][i];
					if (i < currentIndex)
						activeTop += rowSizes[i] + rowSpacings[i];
				}
			}
			submenuOpen = true;
		}
		mouseY = me.getY();

		//Scrolling mode: the mouse is on the right half
		if (submenuOpen) {
			boolean dirty = false;
			//Going Down
			if (mouseY > activeTop) {

				// The loop enlarges every item from the current one down to the one under the
				// mouse to full size.
				int y = activeTop; // keep track of our ITEM bottom
				selectedIndex = currentIndex;
				int ii = currentIndex;
				//Start from the active index, move down!
				for (; ii < itemCount; ii++) {
					//Set the item size
					if (rowSizes[ii] < itemFontSize) {
						dirty = true;
						rowSizes[ii] = itemFontSize;
						rowSpacings[ii] = itemGap;
					}
					y += rowSizes[ii] + rowSpacings[ii];

					selectedIndex = ii;
					//Break when we find the mouse
					if (mouseY < y)
						break;
				}
				//Grow the items below, up to the first one of the small size
				ii++;
				// Below that, each move grows items by one size step, up to and including the
				// first item still at the small size, so the list expands gradually.
				if (ii < itemCount && rowSizes[ii] < itemFontSize) {
					boolean quit = false;
					for (; ii < itemCount && quit == false; ii++) {

						if (rowSizes[ii] == smallFontSize)
							quit = true;
						if (rowSizes[ii] < itemFontSize) {
							rowSizes[ii]++;
							if (rowSizes[ii] == itemFontSize) {
								dirty = true;
								rowSpacings[ii] = itemGap;
							}
						}
					}
				}
			}
			//Going Up
			else {
				if (currentIndex > 0) {
					// Here y starts at the top of the item just above the current one.
					int y = activeTop - rowSizes[currentIndex - 1] - rowSpacings[currentIndex - 1];
					selectedIndex = currentIndex;
					int ii = currentIndex - 1;

					for (; ii >= 0; ii--) {
						if (rowSizes[ii] < itemFontSize) {
							dirty = true;
							rowSizes[ii] = itemFontSize;
							rowSpacings[ii] = itemGap;
						}
						selectedIndex = ii;
						if (mouseY > y)
							break;
						y -= rowSizes[ii] + rowSpacings[ii];
					}

					//Grow the items above, up to the first one of the small size
					ii--;
					if (ii >= 0 && rowSizes[ii] < itemFontSize) {
						boolean quit = false;
						for (; ii >= 0 && quit == false; ii--) {

							if (rowSizes[ii] == smallFontSize)
								quit = true;
							if (rowSizes[ii] < itemFontSize) {
								rowSizes[ii]++;
								if (rowSizes[ii] == itemFontSize) {
									dirty = true;
									rowSpacings[ii] = itemGap;
								}
							}
						}
					}
				}
			}
			//if items were enlarged, lighten the letter color
			if (dirty) {
				int r = highlightColor.getRed();
				r += 30;
				// Each move that enlarges items brightens the markers by 30, capped at the
				// background gray: from black it goes 0, 30 ... 180, then 207, so they fade out
				// after seven such moves.
				if (r > background.getRed() - 0)
					r = background.getRed() - 0;
				highlightColor = new Color(r, r, r);
			}
			repaint();
		}

		//SIDE-WAYS scroll
		else {
			int oldIndex = currentIndex;
			// Every pixel row maps to an item through indexByY, so the current group follows the
			// mouse directly.
			currentIndex = indexByY[Math.max(0, Math.min(mouseY, indexByY.length - 1))];
			selectedIndex = currentIndex;
			//repaint the old and new selection areas
			highlightColor = Color.black;
			repaintSelection(oldIndex);
		}
	}

	/**
	 * Given an index, repaint that item
	 */
	void repaintItem(int index) {
		int y = topMargin;
		for (int i = 0; i < index; i++) {
			y += itemSizes[currentIndex][i] + itemSpacings[currentIndex][i];
		}
		int itemY = itemSizes[currentIndex][index] + itemSpacings[currentIndex][index];
		repaint(textLeft, y, getSize().width - textLeft - rightMargin, itemY);
	}

	/*
	 * Repaint the previous item selection area
	 * also repaint new item selections too
	 */
	void repaintSelection(int oldIndex) {
		// This finds the band of enlarged items in the old row and in the new row; a band that
		// reaches the end runs to the window bottom, and the repaint covers the text column from
		// the higher of the two tops.
		int top = -1;
		int bottom = -1;
		int itemY = -1;
		int topBigY = -1;
		int bottomSmallY = -1;
		int bottomBigY = -1;

		int y = topMargin; //Start at top position

		for (int i = 0; i < itemCount; i++) {
			if (top == -1 && itemSizes[oldIndex][i] > smallFontSize) {
				top = y;
			} else if (top >= 0 && itemSizes[oldIndex][i] == smallFontSize) {
				bottom = y;
				itemY = bottom - top;
				break;
			}
			y += itemSizes[oldIndex][i] + itemSpacings[oldIndex][i];
		}

		if (bottom == -1) {
			bottom = getSize().height;
			itemY = bottom - top;
		}

		y = topMargin; //Start at top position

		for (int i = 0; i < itemCount; i++) {
			if (topBigY == -1 && itemSizes[currentIndex][i] > smallFontSize) {
				topBigY = y;
			} else if (topBigY >= 0 && itemSizes[currentIndex][i] == smallFontSize) {
				bottomBigY = y;
				bottomSmallY = bottomBigY - topBigY;
				break;
			}
			y += itemSizes[currentIndex][i] + itemSpacings[currentIndex][i];
		}

		if (bottomBigY == -1) {
			bottomBigY = getSize().height;
			bottomSmallY = bottomBigY - topBigY;
		}

		if (top < topBigY) { //old area starts higher
			repaint(textLeft, top, getSize().width - textLeft - rightMargin, bottomSmallY + (topBigY - top));
		} else { //new area starts higher
			repaint(textLeft, topBigY, getSize().width - textLeft - rightMargin, itemY + (top - topBigY));
		}
	}

	public void mouseDragged(MouseEvent me) {
		mouseMoved(me);

	}

	public void mousePressed(MouseEvent me) {

	}

	/*
	* Click event
	*/
	public void mouseReleased(MouseEvent me) {
		// send a click on the current JMenuItem
		entries[selectedIndex].item.doClick();
		owner.fireMenuCanceled();
		// Focus is requested again so key events keep reaching this window.
		requestFocus();
	}

	public void mouseClicked(MouseEvent me) {
	}

	public void mouseEntered(MouseEvent me) {
	}

	public void mouseExited(MouseEvent me) {
	}

	/*
	* Keyboard additions
	*/
	public void keyPressed(KeyEvent ke) {
		switch (ke.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				//send a click on the current JMenuItem
				entries[selectedIndex].item.doClick();
				owner.fireMenuCanceled();
				break;
			case KeyEvent.VK_DOWN:
				// The arrow keys move the selection and the large group together, one item at a
				// time.
				if (selectedIndex <(itemCount - 1)) {
					selectedIndex++;
					currentIndex++;
					repaint();
				}
				break;
			case KeyEvent.VK_UP:
				if (selectedIndex > 0) {
					selectedIndex--;
					currentIndex--;
					repaint();
				}
				break;
			default:
				char mch =
				Character.toUpperCase(ke.getKeyChar());
				if (Character.isLetter(mch)) {
					//if the selected item starts with this letter, move to the next item
					if (Character.toUpperCase(entries[selectedIndex].label.charAt(0)) == mch) {
						selectedIndex++;
						currentIndex++;
						repaint();
					}
					//If the next item also starts with this letter, keep it selected
					if (selectedIndex < itemCount && Character.toUpperCase(entries[selectedIndex].label.charAt(0)) == mch) {

					} else {
						//Traverse to the first item with this letter
						for (int i = 0; i < itemCount; i++) {
							if (Character.toUpperCase(entries[i].label.charAt(0)) == mch) {
								selectedIndex = i;
								currentIndex = selectedIndex;
								repaint();
								break;
							}
						}
					}
				}

				break;
		}
	}

	public void keyReleased(KeyEvent ke) {
	}

	public void keyTyped(KeyEvent ke) {
	}

	public void addItem(JMenuItem item) {
		try {
			// Running out of slots throws here, and the handler doubles the capacity (10, 20, 40
			// ...) and fills the new slots with empty entries before storing the item.
			entries[itemCount].item = item;
			entries[itemCount].label = item.getText();
		} catch (ArrayIndexOutOfBoundsException e) {
			MenuEntry newEntries[] =
			new MenuEntry[ (itemCount == 0) ? 1 : itemCount * 2];
			System.arraycopy(entries, 0, newEntries, 0, itemCount);
			entries = newEntries;
			// initialize new allocated indexes
			for (int i = itemCount; i < entries.length; i++)
				entries[i] = new MenuEntry();
			// add item
			entries[itemCount].item = item;
			entries[itemCount].label = item.getText();
		}
		itemCount++;
	}

	public void layoutItems() {
		//First calculate the max width (where text will be clipped for max font size)
		int maxWidth = 0;
		int finalHeight = 0;
		int targetHeight = 0;

		activeBaseSize = baseFontSize;
		//start at maxFontSize, scroll down to see what fits!
		itemFontSize = maxFontSize;
		FontRenderContext frc = new FontRenderContext(
            null,
                TextRenderHints.isAntiAliased().booleanValue(),
                TextRenderHints.isFractionalMetrics().booleanValue());
		for (int i = 0; i < itemCount; i++) {
			//Layout starting at max font size
			float width = (float) plainFonts[itemFontSize].getStringBounds(entries[i].label, frc).getWidth();
			if (width > maxWidth)
				maxWidth = (int) width + textLeft + rightMargin;
		}
		//keep 30 pixels free at the bottom of the screen
		Point point = getLocation();
		// The available height is measured from the window's current y, so the location must be
		// set before layout runs.
		int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height - point.y - 30;

		int realWidth = maxWidth - (textLeft + rightMargin);
		targetHeight = screenHeight;
		int minH = 2 * topMargin;
		targetHeight -= minH;

		boolean fits = false;
		int tempFontSize = itemFontSize;
		//Lets make that baby fit!

		do {
			// This tries small-item sizes from the large size down to 1 until the estimate fits;
			// if none fits, the large group shrinks by two items, and once it has two items or
			// fewer the large font shrinks instead.
			for (tempFontSize = itemFontSize; tempFontSize >= 1; tempFontSize--) {
				int newH = measureHeight(tempFontSize);
				//See if our height can fit in the current Screen Size
				if (newH <= screenHeight) {
					finalHeight = newH;
					fits = true;
					break;
				}
			}
			//The menu can't fit on one screen even with the smallest size,
			//shrink the large group or the large font
			if (fits == false) {
				if (activeBaseSize > 2)
					activeBaseSize -= 2;
				else
					itemFontSize--;
			}
			if (fits)
				break;
		} while (fits == false);

		smallFontSize = tempFontSize;
		if (smallFontSize == itemFontSize)
			smallItemGap = itemGap;
		else
			smallItemGap = (int) (smallFontSize * smallRatio);
		// When the small items are smaller than the large ones, the window takes the whole
		// available height and the space left over is handed out below.
		if (tempFontSize < itemFontSize)
			finalHeight = screenHeight;
		setSize(maxWidth, finalHeight);
		//Toss out the old buffer
		buffer = null;

		itemSizes = new int[itemCount][itemCount];
		itemSpacings = new int[itemCount][itemCount];
		rowSizes = new int[itemCount];
		rowSpacings = new int[itemCount];
		for (int i = 0; i < itemCount; i++) {
			//half of the large group lies on each side of the item
			int currentFontSize = activeBaseSize / 2;
			int currentY = topMargin;
			for (int j = 0; j < itemCount; j++) {
				int distance = Math.abs(j - i);
				int finalFontSize, finalItemGap;
				if (distance > currentFontSize) {
					finalFontSize = itemFontSize - (distance - currentFontSize);
					finalItemGap = (int) (finalFontSize * heightRatio);
					if (finalFontSize <= smallFontSize) {
						finalFontSize = smallFontSize;
						finalItemGap = smallItemGap;
					}
				} else {
					finalFontSize = itemFontSize;
					finalItemGap = itemGap;
				}
				itemSizes[i][j] = finalFontSize;
				itemSpacings[i][j] = finalItemGap;
				currentY += finalFontSize + finalItemGap;
			}
			//Use up the free height that is left over
			int diffY = getSize().height - currentY - (2 * topMargin);
			//grow, from center outwards
			if (diffY > 0) {
				int top = i - currentFontSize - 1;
				int bottom = i + currentFontSize + 1;
				while (diffY > 0 && (top >= 0 || bottom < itemCount)) {
					int above = top;
					int below = bottom;
					for (int j = 0; j < (itemFontSize - smallFontSize); j++) {
						if (above>= 0) {
							if (diffY > 0 && itemSizes[i][above] < itemFontSize) {
								itemSizes[i][above]++;
								diffY--;
							}
							if (diffY > 0 && itemSpacings[i][above] < itemGap) {
								itemSpacings[i][above]++;
								diffY--;
							}
							above--;
						}
						if (diffY > 0 && below < itemCount) {
							if (itemSizes[i][below] < itemFontSize) {
								itemSizes[i][below]++;
								diffY--;
							}
							if (diffY > 0 && itemSpacings[i][below] < itemGap) {
								itemSpacings[i][below]++;
								diffY--;
							}
							below++;
						}
					}
					top--;
					bottom++;
				}
			}
		}
		//index the items by y coordinate
		indexByY = new int[finalHeight];
		for (int i = 0; i < itemCount; i++) {
			int y = topMargin;
			for (int j = 0; j < i; j++) {
				y += itemSizes[i][j] + itemSpacings[i][j];
			}
			// Each item's top y in its own layout maps to its index. Value 0 also means unset, so
			// the pass below gives each row the index of the nearest item top above it.
			indexByY[y] = i;
		}
		//fill up the free area
		for (int i = 1; i < finalHeight; i++) {
			if (indexByY[i] == 0) //unset entries take the index above
				indexByY[i] = indexByY[i - 1];
		}

		char curLetter = ' ';
		int lastY = 0;
		letterLabels = new String[itemCount];
		letterY = new int[itemCount];
		letterCount = 0;

		// for each item, draw the right 'alphabet' Letter
		for (int i = 0; i < itemCount; i++) {
			// A marker sits at the bottom of the first item with a new letter, measured in that
			// item's own layout. It is skipped if it falls within itemFontSize+1 of the previous
			// marker, and curLetter is left unchanged in that case so a later item with the same
			// letter can still place it.
			char itemLetter = Character.toUpperCase(entries[i].label.charAt(0));
			//if this is a new letter
			if (curLetter != itemLetter) {
				//check if this letter will fit below the previous one
				int y = topMargin;
				for (int j = 0; j < i; j++) {
					y += itemSizes[i][j] + itemSpacings[i][j];
				}
				int letterPos = y + itemSizes[i][i];
				if (letterPos > lastY + itemFontSize + 1) {
					Character letter = new Character(itemLetter);
					letterLabels[letterCount] = letter.toString();
					//Position according to bottom
					letterY[letterCount] = letterPos;

					letterCount++;
					lastY = letterPos;
					curLetter = itemLetter;

				}
			}
		}
	}

	/**
	 * Compute the menu height when the smallest items use the given font size
	 */
	public int measureHeight(int tempFontSize) {
		// This is an estimate: the full group at the large size, then two items per smaller size
		// (one above and one below), then the rest at tempFontSize. For example, with size 12, gap
		// 6, group 11, 30 items and temp 9: 198+32+30+135+6 = 401.
		int activeItems = activeBaseSize;
		if (activeItems >= itemCount)
			activeItems = itemCount;
		int finalHeight = (itemFontSize + itemGap) * activeItems;
		int remaining = itemCount - activeItems;

		if (tempFontSize == itemFontSize) {
			int newH = (itemFontSize + itemGap) * itemCount;
			finalHeight = newH;
		} else {
			for (int j = itemFontSize - 1; j > tempFontSize; j--) {
				int smallItemGap =
				(int) (j * heightRatio);
				int thisY = (2 * (j + smallItemGap));
				finalHeight += thisY;
				remaining -= 2;
				if (remaining <= 0)
					break;
			}
			int smallGap =
			(int) (tempFontSize * smallRatio);
			finalHeight += remaining * (tempFontSize + smallGap);
			finalHeight += 2 * topMargin;
		}
		return finalHeight;
	}

	public void update(Graphics g) {
		// The background is not cleared here, because paint redraws everything into the buffer.
		paint(g);
	}

	/**
	 * Draw the menu into the cached buffer, then blit the buffer.
	 */
	public void paint(Graphics g) {
		boolean lowAntialias = false;

		int totalWidth = getSize().width;
		int totalHeight = getSize().height;
		Rectangle clip = g.getClipBounds();

		if (buffer == null) {
			// The buffer matches the window size and is rebuilt after layoutItems drops it.
			buffer = createImage(totalWidth, totalHeight);
			bufferGraphics = buffer.getGraphics();
		}

       ((Graphics2D)bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
	                                                  RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

		// Only the clipped area is redrawn into the buffer, but the whole buffer is copied to the
		// screen.
		bufferGraphics.setClip(clip.x, clip.y, clip.width, clip.height);

		bufferGraphics.setColor(background);
		bufferGraphics.fill3DRect(0, 0, totalWidth, totalHeight, true);

		int currentItemY = topMargin;
		int smallYtop = 0;
		int smallYbottom = totalHeight - topMargin;

		boolean outerLoop = true;
		int itemHeight;
		int itemSpacing;

		int topBigY = 0;

		//Find the big top-bottom region condition
		//MOVING DOWN
		if (submenuOpen) {
			// These loops walk the copied row outward from activeTop to find where the small items
			// start above and below.
			int temp = activeTop;
			for (int i = currentIndex - 1; i >= 0; i--) {
				itemHeight = rowSizes[i];
				itemSpacing = rowSpacings[i];

				if (itemHeight == smallFontSize) {
					smallYtop = temp + itemHeight + itemSpacing;
					break;
				}
				temp -= itemHeight + itemSpacing;
			}
			temp = activeTop;
			for (int i = currentIndex; i < itemCount; i++) {
				itemHeight = rowSizes[i];
				itemSpacing = rowSpacings[i];

				if (itemHeight == smallFontSize) {
					smallYbottom = temp;
					break;
				}
				temp += itemHeight + itemSpacing;
			}
			if (smallYtop < topMargin) {
				itemHeight = topMargin;
				smallYtop = itemHeight;
			}
		} else {
			for (int i = 0; i < itemCount; i++) {
				//Repaint internal
				itemHeight = itemSizes[currentIndex][i];
				itemSpacing = itemSpacings[currentIndex][i];

				//Find top boundary!
				if (outerLoop) {
					if (itemHeight > smallFontSize) { //found large font
						smallYtop = currentItemY;
						outerLoop = false;
					}
				}
				//Find bottom boundary
				else {
					if (itemHeight == smallFontSize) {
						smallYbottom = currentItemY - itemHeight;
						break;
					}
				}

				currentItemY += itemHeight + itemSpacing;
			}
		}

		//DISPLAY THE SELECT "BOX
		bufferGraphics.setColor(Color.lightGray);
		if (submenuOpen)
			bufferGraphics.fillRect(totalWidth / 2, smallYtop, totalWidth / 2 - rightMargin, smallYbottom - smallYtop);
		else
			bufferGraphics.drawRect(totalWidth / 2, smallYtop, totalWidth / 2 - rightMargin, smallYbottom - smallYtop);

		bufferGraphics.setColor(Color.black);

		int curX = textLeft;
		currentItemY = topMargin; //Start at top position, draw actual strings

		if (!submenuOpen) {
			for (int i = 0; i < itemCount; i++) {
				itemHeight = itemSizes[currentIndex][i];
				itemSpacing = itemSpacings[currentIndex][i];

				//Check boundaries!
				if (currentItemY >= clip.y && currentItemY <=(clip.y + clip.height)) {
					if (selectedIndex == i) { //find the selected INDEX
						bufferGraphics.setColor(selectionColor);
						bufferGraphics.fillRect(textLeft, currentItemY,
						totalWidth -(textLeft + rightMargin), itemHeight + itemSpacing);
						bufferGraphics.setColor(Color.black);
					} else
						bufferGraphics.setColor(Color.black);

					//Antialias small item sizes, but only every time you switch
					if (itemHeight > 10 && lowAntialias) {
						((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
						lowAntialias = false;
					} else if (itemHeight <= 10 && lowAntialias == false) {
						((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
						lowAntialias = true;
					}
					// The item height is the font size index.
					bufferGraphics.setFont(plainFonts[itemHeight]);
					bufferGraphics.drawString(entries[i].label,
					curX, currentItemY + itemHeight);
				}
				currentItemY += itemSpacing + itemHeight;
			}
		}
		//scrolling mode, draw upward from the current item, then downward
		else {
			int itemY = 0;
			int prevIndex = currentIndex - 1;
			//nothing above the first item
			if (prevIndex >= 0) {
				itemY = activeTop - rowSizes[prevIndex] - rowSpacings[prevIndex];
				for (int i = currentIndex - 1; i >= 0; i--) {
					//If we're off screen, break
					if (itemY < topMargin)
						break;

					itemHeight = rowSizes[i];
					itemSpacing = rowSpacings[i];

					if (selectedIndex == i) { //find the selected INDEX
						bufferGraphics.setColor(selectionColor);
						bufferGraphics.fillRect(textLeft, itemY,
						totalWidth -(textLeft + rightMargin), itemHeight + +itemSpacing);
					}
					bufferGraphics.setColor(Color.black);

					//Antialias small item sizes, but only every time you switch
					if (itemHeight > 10 && lowAntialias) {
						((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
						lowAntialias = false;
					} else if (itemHeight <= 10 && lowAntialias == false) {
						((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
						lowAntialias = true;
					}
					bufferGraphics.setFont(plainFonts[itemHeight]);
					bufferGraphics.drawString(
					entries[i].label,
					curX, itemY + itemHeight);
					if (i > 0)
						itemY -= rowSizes[i - 1] + rowSpacings[i - 1];
				}
			}
			itemY = activeTop;
			//go to selected, and then downward
			for (int i = currentIndex; i < itemCount; i++) {
				//If we're off screen, break
				if (itemY > totalHeight - topMargin)
					break;
				itemHeight = rowSizes[i];
				itemSpacing = rowSpacings[i];

				if (selectedIndex == i) { //find the selected INDEX
					bufferGraphics.setColor(selectionColor);
					bufferGraphics.fillRect(textLeft, itemY,
					totalWidth -(textLeft + rightMargin), itemHeight + +itemSpacing);
				}
				bufferGraphics.setColor(Color.black);

				//Antialias small item sizes, but only every time you switch
				if (itemHeight > 10 && lowAntialias) {
					((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
					lowAntialias = false;
				} else if (itemHeight <= 10 && lowAntialias == false) {
					((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					lowAntialias = true;
				}
				bufferGraphics.setFont(plainFonts[itemHeight]);
				bufferGraphics.drawString(
				entries[i].label,
				curX, itemY + itemHeight);
				itemY += itemSpacing + itemHeight;
			}
		}

		//draw the letter markers
		bufferGraphics.setFont(boldFonts[itemFontSize]);
		bufferGraphics.setColor(highlightColor);

		((Graphics2D) bufferGraphics).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
		RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		// Markers are always drawn in bold at the large size, in the fading highlight color.
		for (int i = 0; i < letterCount; i++)
			bufferGraphics.drawString(letterLabels[i], headerX, letterY[i]);

		//Draw the scroll arrows
		if (smallYtop > topMargin)
			bufferGraphics.drawImage(upArrowImage, 3 * totalWidth / 4, smallYtop + 5, this);
		if (smallYbottom < totalHeight - topMargin)
			bufferGraphics.drawImage(downArrowImage, 3 * totalWidth / 4, smallYbottom - 15, this);

		//BLIT:
		g.drawImage(buffer, 0, 0, this);
	}
}
