package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Imleci bir sayfa yukari ya da asagi tasiyan eylem.
 */
public
class PageScrollAction extends WPTextAction {
	
    private boolean extendSelection;
    private int direction;

    /**
     * Creates a page scrolling action object.
     * @param name the name of the action
     * @param direction -1 to move up, 1 to move down
     * @param extendSelection if true, extend the selection instead of
     * changing it
     */
    public PageScrollAction(String name, int direction, boolean extendSelection) {
        super(name);
        this.extendSelection = extendSelection;
        this.direction = direction;
    }

    /**
     * Moves the caret one page up or down and scrolls the view.
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        JTextComponent target = this.getTextComponent(e);
        if (target != null)
        {
            Rectangle visBounds = target.getVisibleRect();
            Rectangle newVisBounds = new Rectangle(visBounds);
            int selectedIndex = target.getCaretPosition();
            // The block increment for the visible area is the distance of one page.
            int scrollLength = target.getScrollableBlockIncrement(visBounds, SwingConstants.VERTICAL, direction);
            int verticalVisibility = visBounds.y;
            Caret careto = target.getCaret();
            Point magicPosition = careto.getMagicCaretPosition();
            if (selectedIndex != -1)
            {
                int newCaretPosition;
                try
                {
                    // First, find out where we would like to move selection
                    Rectangle caretCoordinates = target.modelToView(selectedIndex);
                    int goalX = (magicPosition != null) ? magicPosition.x : caretCoordinates.x;
                    // Moves by whole lines, at least one. Example: 500 px page and 16 px lines give
                    // floor(31.25) = 31 lines, or 496 px.
                    int goalY = (caretCoordinates.y + direction *
                            Math.max(1, (int)Math.floor((double)scrollLength / caretCoordinates.height)) * caretCoordinates.height);
                    // The view moves by the same amount as the caret, clamped to the component.
                    newVisBounds.y = clampScrollY(target, verticalVisibility + (goalY - caretCoordinates.y), goalY - caretCoordinates.y);
                    // If the caret was off screen, it lands on the top edge of the new view when
                    // paging up and on the bottom edge when paging down.
                    if (!visBounds.contains(caretCoordinates.x, caretCoordinates.y))
                    {
                        int visibleGoalY;
                        if (direction == -1)
                        {
                            visibleGoalY = newVisBounds.y;
                        }
                        else
                        {
                            visibleGoalY = newVisBounds.y + visBounds.height;
                        }
                        newCaretPosition = target.viewToModel(new Point(goalX, visibleGoalY));
                    }
                    else
                    {   
                        newCaretPosition = target.viewToModel(new Point(goalX, 
                                clampScrollY(target, caretCoordinates.y + (goalY - caretCoordinates.y), 0)));
                    }
                    // clip the new position to be between (0, length)
                    newCaretPosition = clampOffset(target, newCaretPosition);
                    
                    // An unchanged position leaves caret and selection alone, but the view still
                    // scrolls below.
                    if (newCaretPosition != selectedIndex)
                    {
                        // Adjust visibility, minimizing change.
                        adjustScroll(target, newVisBounds, verticalVisibility, newCaretPosition);
                        if (extendSelection)
                        {
                            target.moveCaretPosition(newCaretPosition);
                        }
                        else
                        {
                            target.setCaretPosition(newCaretPosition);
                        }
                    }
                }
                catch (BadLocationException ble) {}
            }
            else
            {
                // Scroll, no valid current position
            	final int ptsPerPage = direction * scrollLength;
                // With no caret, the view scrolls by one page.
                newVisBounds.y = clampScrollY(target, verticalVisibility + ptsPerPage, ptsPerPage);
            }
            if (magicPosition != null)
            {
                // Restored after the caret move, so the next page aims at the same x.
                careto.setMagicCaretPosition(magicPosition);
            }
            target.scrollRectToVisible(newVisBounds);
        }
    }

    /**
     * Makes sure y is a valid location in component, that is it will be visible.
     */
    private int clampScrollY(JTextComponent component, int y, int offset)
    {
        // y is kept at 0 or more, and y plus offset is pulled back inside the height. Example:
        // height 1000, y 900, offset 200 gives y 800.
        if (y < 0)
        {
            y = 0;
        }
        else
        {
        	final int space = component.getHeight() - (y + offset);
        	if (space < 0)
            {
        		y = Math.max(0, y + space);
            }
        }
        return y;
    }

    /**
     * Keeps the offset between 0 and the document length.
     */
    private int clampOffset(JTextComponent component, int value)
    {
        Document doc = component.getDocument();
        int end = value;
        if (end > doc.getLength())
        {
            end = doc.getLength();
        }
        if (end < 0)
        {
            end = 0;
        }
        return end;
    }

    private void adjustScroll(JTextComponent component, Rectangle newVisBounds, int verticalVisibility, int caretPosition)
    {
        try
        {
            Rectangle coords = component.modelToView(caretPosition);
            // Applies when the caret line lies outside the new view or is cut off at its bottom.
            if (coords.y < newVisBounds.y || coords.y > newVisBounds.y + newVisBounds.height || (coords.y + coords.height) > (newVisBounds.y + newVisBounds.height))
            {
                int actionType;
                if (coords.y < newVisBounds.y)
                {
                    actionType = coords.y;
                }
                else
                {
                    actionType = coords.y + coords.height - newVisBounds.height;
                }
                // Only moves the view further in the paging direction, never back.
                if (direction == -1 && actionType < verticalVisibility || direction == 1 && actionType > verticalVisibility)
                {
                    newVisBounds.y = actionType;
                }
            }
        }
        catch (BadLocationException ble) {}
    }
}
