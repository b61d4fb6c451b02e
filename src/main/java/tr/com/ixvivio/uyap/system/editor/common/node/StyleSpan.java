package tr.com.ixvivio.uyap.system.editor.common.node;

import javax.swing.text.SimpleAttributeSet;

/**
 * StyleSpan.
 */
public class StyleSpan
{
    /**
     * A style applied over start..end, plus sets that are kept per name and per child. Constructor
     * and setters store the arrays by reference without copying, so later changes made by the
     * caller show up here.
     */
    private SimpleAttributeSet attributeSet;
    private SimpleAttributeSet[] attributeSets;
    private SimpleAttributeSet[] childSets;
    private int start;
    private int end;
    private String[] names;
    private boolean flagged;
    private int index;

    /**
     * Constructor.
     * @param attributeSet SimpleAttributeSet
     * @param attributeSets SimpleAttributeSet[]
     * @param childSets SimpleAttributeSet[]
     * @param start int
     * @param end int
     * @param names String[]
     */
    public StyleSpan(SimpleAttributeSet attributeSet, SimpleAttributeSet[] attributeSets,
                     SimpleAttributeSet[] childSets, int start, int end, String[] names)
    {
        // Arguments are stored as given. Nothing here ties names, attributeSets and childSets to
        // the same length, or requires start to be at most end.
        this.attributeSet   = attributeSet;
        this.attributeSets  = attributeSets;
        this.childSets      = childSets;
        this.start          = start;
        this.end            = end;
        this.names          = names;
        // index is -1 until setIndex is called, and getIndex returns -1 until then. flagged starts
        // false by Java default.
        index = -1;
    }

    /**
     * Returns start field.
     * @return int
     */
    public int getStart()
    {
        return start;
    }

    /**
     * Returns end field.
     * @return int
     */
    public int getEnd()
    {
        return end;
    }

    /**
     * Returns names field.
     * @return String[]
     */
    public String[] getNames()
    {
        return names;
    }

    /**
     * Returns attributeSets field.
     * @return SimpleAttributeSet[]
     */
    public SimpleAttributeSet[] getAttributeSets()
    {
        return attributeSets;
    }

    /**
     * Returns childSets field.
     * @return SimpleAttributeSet[]
     */
    public SimpleAttributeSet[] getChildSets()
    {
        return childSets;
    }

    /**
     * Returns attributeSet field.
     * @return SimpleAttributeSet
     */
    public SimpleAttributeSet getAttributeSet()
    {
        return attributeSet;
    }

    /**
     * Sets start value.
     * @param start int
     */
    public void setStart(int start)
    {
        this.start = start;
    }

    /**
     * Sets end value.
     * @param end int
     */
    public void setEnd(int end)
    {
        this.end = end;
    }

    /**
     * Sets names value.
     * @param names String[]
     */
    public void setNames(String[] names)
    {
        this.names = names;
    }

    /**
     * Sets attributeSets value.
     * @param attributeSets SimpleAttributeSet[]
     */
    public void setAttributeSets(SimpleAttributeSet[] attributeSets)
    {
        this.attributeSets = attributeSets;
    }

    /**
     * Sets childSets value.
     * @param childSets SimpleAttributeSet[]
     */
    public void setChildSets(SimpleAttributeSet[] childSets)
    {
        this.childSets = childSets;
    }

    /**
     * Sets attributeSet value.
     * @param attributeSet SimpleAttributeSet
     */
    public void setAttributeSet(SimpleAttributeSet attributeSet)
    {
        this.attributeSet = attributeSet;
    }

    /**
     * Tells if flagged or not.
     * @return boolean
     */
    public boolean isFlagged()
    {
        return flagged;
    }

    /**
     * Sets flagged value.
     * @param flagged boolean
     */
    public void setFlagged(boolean flagged)
    {
        this.flagged = flagged;
    }

    /**
     * Returns index field.
     * @return index field.
     */
    public int getIndex()
    {
        return index;
    }

    /**
     * Sets index value.
     * @param index int
     */
    public void setIndex(int index)
    {
        this.index = index;
    }
}
