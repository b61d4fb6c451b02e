/*
 * Paints a table and its rows in a Swing text view tree: each view lays out its children as a box,
 * then draws outlines over them. Both the table and the nested row view clear their insets in
 * setup and decide there whether to draw light guide outlines. The table draws a black outline
 * around itself when its element's border attribute is "borderTable". Each row draws one around
 * itself when the element two levels above the row carries "borderCell". The row view also tracks
 * runs of merged cells and answers span queries during layout.
 */
package tr.com.ixvivio.uyap.system.editor.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.editor.common.text.TextViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtil;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.BoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CellSpanProvider;
import tr.com.ixvivio.uyap.system.swing.wp.view.RowLayout;


public class TableView extends BoxView {

    public double[] widthPercents = null;

    protected boolean showBorders;

    public TableView(Element elem, int axis) {
        super(elem, axis);
    }

    protected void setup() {
        super.setup();

        // Guide outlines are decided once here. A later change to the editor setting reaches paint
        // only after setup runs again.
        showBorders = getViewFactory() instanceof TextViewFactory
                || EditorSettings.getInstance().isBorderVisible();

        // With zero insets the children fill the whole allocation, so outlines drawn on the
        // allocation bounds meet the content edge.
        setInsets((short) 0, (short) 0, (short) 0, (short) 0);
    }

    /**
     * Converts sizes to shares of 100; for example {1, 1, 2} has a sum of 4 and gives {25, 25,
     * 50}. An empty array throws ArrayIndexOutOfBoundsException at the final adjustment. An
     * all-zero array gives NaN entries because the sum is zero.
     */
    protected static double[] toPercentages(int[] nums) {
        double sum = 0.0;
        double sumTotal = 0.0;
        double[] percentages = new double[nums.length];

        for (int i = 0; i < nums.length; i++)
            sum += nums[i];

        for (int i = 0; i < nums.length; i++) {
            percentages[i] = (100.0 * nums[i]) / sum;
            sumTotal += percentages[i];
        }

        // rounding remainder goes to the last entry so the total is exactly 100
        percentages[percentages.length - 1] += 100.0 - sumTotal;
        return percentages;
    }

    /**
     * Children paint first, so outlines are drawn over the content. A table can get the guide
     * outline and the black one at the same time.
     */
    public void paint(Graphics g, Shape alloc) {
        super.paint(g, alloc);

        Graphics2D g2d = (Graphics2D) g;
        if (showBorders) {
            g2d.setColor(EditorColors.tableBorderColor);
            g2d.draw(alloc.getBounds());
        }

        String sBorder = TableAttributes.getBorder(getElement()
                .getAttributes());
        if (sBorder != null && sBorder.equals("borderTable")) {
            g2d.setColor(Color.BLACK);
            Rectangle r = alloc.getBounds();
            g2d.drawRect(r.x, r.y, r.width, r.height);
        }
    }


    public static class TableRowView extends BoxView implements RowLayout,
            CellSpanProvider {

        /**
         * Entry i counts the merged cells in the unbroken run that ends at cell i, and is zero
         * when cell i is not merged. Paint fills it.
         */
        protected int[] cellSpans = null;

        protected boolean showBorders;

        public TableRowView(Element elem, int axis) {
            super(elem, axis);
        }

        protected void setup() {
            super.setup();
            showBorders = getViewFactory() instanceof TextViewFactory
                    || EditorSettings.getInstance().isBorderVisible();
            setInsets((short) 0, (short) 0, (short) 0, (short) 0);
        }

        public void paint(Graphics g, Shape alloc) {
            super.paint(g, alloc);

            Graphics2D g2d = (Graphics2D) g;
            if (showBorders) {
                g2d.setColor(EditorColors.tableCellColor);
                g2d.draw(alloc.getBounds());
            }

            if (cellSpans == null || cellSpans.length != getViewCount())
                cellSpans = new int[getViewCount()];
            int sequentialMergeCount = 0;

            // For merged flags false, true, true, false, true, the array becomes 0, 1, 2, 0, 1.
            for (int i = 0; i < getViewCount(); i++) {
                View v = getView(i);
                if (AttributeUtil.isMerged(v.getElement().getAttributes()))
                    sequentialMergeCount++;
                else
                    sequentialMergeCount = 0;
                cellSpans[i] = sequentialMergeCount;
            }

            Element tableElement = getElement().getParentElement()
                    .getParentElement();
            String sBorder = TableAttributes.getBorder(tableElement
                    .getAttributes());
            if (sBorder != null && sBorder.equals("borderCell")) {
                g2d.setColor(Color.BLACK);
                Rectangle r = alloc.getBounds();
                g2d.drawRect(r.x, r.y, r.width, r.height);
            }

        }

        /**
         * Starts at the cell before colIndex, steps back past merged cells to the nearest unmerged
         * one, and returns the distance. With cell 0 unmerged and cells 1 and 2 merged,
         * countSpan(3) stops at 0 and returns 3. If cell 0 is merged too, the index drops to -1
         * and it returns 4. colIndex must be at least 1.
         */
        public int countSpan(int colIndex) {
            View unmergedView = null;
            int newIndex = colIndex - 1;
            unmergedView = getView(newIndex);
            while (newIndex > 0
                    && AttributeUtil.isMerged(unmergedView.getAttributes())) {
                newIndex--;
                unmergedView = getView(newIndex);
            }
            if (AttributeUtil.isMerged(unmergedView.getAttributes()))
                newIndex--;

            return colIndex - newIndex;
        }

        public int getSpan(View view) {
            int cellIndex = getCellIndex(view);
            int span = 1;
            // The first cell has no cell before it, so it keeps a span of 1 and countSpan is never
            // called with 0.
            if (cellIndex > 0)
                span = countSpan(cellIndex);

            return span;
        }

        /**
         * Takes the row width from the parent, which must be a TableLayout. It subtracts the
         * insets across the row's axis: top and bottom for X_AXIS, left and right otherwise.
         */
        public int getAvailableWidth(int table_column_count) {

            TableLayout tableview = (TableLayout) getParent();

            int tableWidth = tableview.getRowWidth(this);

            int availableWidth = 0;
            if (getAxis() == X_AXIS) {
                availableWidth = tableWidth
                        - (getTopInset() + getBottomInset());
            } else {
                availableWidth = tableWidth
                        - (getLeftInset() + getRightInset());
            }
            return availableWidth;
        }
    }
}
