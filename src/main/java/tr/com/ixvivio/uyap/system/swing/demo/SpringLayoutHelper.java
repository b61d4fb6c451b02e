package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Component;
import java.awt.Container;

import javax.swing.Spring;
import javax.swing.SpringLayout;

/**
 * Lays out the components of a SpringLayout container as a grid, row by row in add order.
 */
public class SpringLayoutHelper {

    /**
     * Each column is as wide as its widest component and each row as tall as its tallest one.
     * The grid starts at (initialX, initialY), cells are xPad and yPad apart, and the container
     * ends pad pixels after the last column and row.
     */
    public static void makeCompactGrid(Container parent, int rows, int cols,
            int initialX, int initialY, int xPad, int yPad) {
        SpringLayout layout = (SpringLayout) parent.getLayout();

        Spring x = Spring.constant(initialX);
        for (int c = 0; c < cols; c++) {
            Spring width = Spring.constant(0);
            for (int r = 0; r < rows; r++)
                width = Spring.max(width, constraintsAt(parent, r, c, cols).getWidth());
            for (int r = 0; r < rows; r++) {
                SpringLayout.Constraints constraints = constraintsAt(parent, r, c, cols);
                constraints.setX(x);
                constraints.setWidth(width);
            }
            x = Spring.sum(x, Spring.sum(width, Spring.constant(xPad)));
        }

        Spring y = Spring.constant(initialY);
        for (int r = 0; r < rows; r++) {
            Spring height = Spring.constant(0);
            for (int c = 0; c < cols; c++)
                height = Spring.max(height, constraintsAt(parent, r, c, cols).getHeight());
            for (int c = 0; c < cols; c++) {
                SpringLayout.Constraints constraints = constraintsAt(parent, r, c, cols);
                constraints.setY(y);
                constraints.setHeight(height);
            }
            y = Spring.sum(y, Spring.sum(height, Spring.constant(yPad)));
        }

        SpringLayout.Constraints parentConstraints = layout.getConstraints(parent);
        parentConstraints.setConstraint(SpringLayout.SOUTH, y);
        parentConstraints.setConstraint(SpringLayout.EAST, x);
    }

    private static SpringLayout.Constraints constraintsAt(Container parent, int row, int col, int cols) {
        SpringLayout layout = (SpringLayout) parent.getLayout();
        Component c = parent.getComponent(row * cols + col);
        return layout.getConstraints(c);
    }
}
