/*
 * Keeps four side check boxes, a style combo, a width combo and a chosen colour in step with a
 * sample panel and with borderValues[0]. After any control change, actionPerformed folds the boxes
 * into one side bitmask and repaints. readAttributes loads the controls from an attribute set, and
 * writeAttributes copies the current choice back, so a dialog reads, lets the user edit, then
 * writes. paintSample draws only the ticked sides with the chosen stroke.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.BorderConstants;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Shows a sample box drawn with the chosen border and lets the user pick its sides, line style,
 * width and colour. It reads and writes the border attributes (borderSpec, borderStyle,
 * borderWidth, borderColor) of a table, row or cell.
 */
public class BorderPreview extends BasePanel implements ActionListener {

  /**
   * Display labels paired by index with STYLES: getBorderStyle maps the selected combo index
   * straight into STYLES, so both arrays must keep the same length and order.
   */
  private static final String[] STYLE_NAMES = { "Düz", "Kesikli", "Noktalı", "Nokta-Kesikli" };
  private static final String[] STYLES = { BorderConstants.BORDER_STYLE_PLAIN, BorderConstants.BORDER_STYLE_DASHED,
      BorderConstants.BORDER_STYLE_DOTTED, BorderConstants.BORDER_STYLE_DOTTED_DASHED };
  /**
   * Width choices; readAttributes selects by Float equality, and a non-editable combo ignores an
   * item not in its list, so a stored width missing here keeps the previous selection.
   */
  private static final Float[] WIDTHS = { new Float(0.5f), new Float(1f), new Float(1.5f), new Float(2f), new Float(3f) };

  /**
   * The border spec values of the preview; [0] is the spec of the sides ticked, the sides OR-ed
   * together as BorderConstants.SIDE_* bits.
   */
  public final Integer[] borderValues = { Integer.valueOf(BorderConstants.SIDE_TOP | BorderConstants.SIDE_BOTTOM
      | BorderConstants.SIDE_LEFT | BorderConstants.SIDE_RIGHT) };

  private final JCheckBox topBox = new JCheckBox("Üst", true);
  private final JCheckBox bottomBox = new JCheckBox("Alt", true);
  private final JCheckBox leftBox = new JCheckBox("Sol", true);
  private final JCheckBox rightBox = new JCheckBox("Sağ", true);
  private final JComboBox styleCombo = new JComboBox(STYLE_NAMES);
  private final JComboBox widthCombo = new JComboBox(WIDTHS);
  private final JButton colorButton = new JButton("Renk...");
  private Color color = BorderConstants.DEFAULT_BORDER_COLOR;
  private boolean borderEnabled = true;

  /**
   * Anonymous panel that draws the preview; paintSample gets its own copy of the graphics, so its
   * stroke and colour do not leak into the panel's context.
   */
  private final JPanel sample = new JPanel() {
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      paintSample((Graphics2D) g.create(), getWidth(), getHeight());
    }
  };

  public BorderPreview() {
    super(new BorderLayout(5, 5));
    // Selected before any listener is attached, so this default of width 1 fires no
    // actionPerformed.
    widthCombo.setSelectedItem(WIDTHS[1]);
    sample.setBackground(Color.WHITE);
    sample.setPreferredSize(new Dimension(120, 80));

    JPanel controls = new JPanel(new GridLayout(0, 2, 4, 2));
    controls.add(topBox);
    controls.add(bottomBox);
    controls.add(leftBox);
    controls.add(rightBox);
    controls.add(new JLabel("Çizgi :"));
    controls.add(styleCombo);
    controls.add(new JLabel("Kalınlık :"));
    controls.add(widthCombo);
    controls.add(new JLabel("Renk :"));
    controls.add(colorButton);

    // One listener serves every control; actionPerformed treats only the colour button differently
    // and otherwise rebuilds the whole spec each time.
    topBox.addActionListener(this);
    bottomBox.addActionListener(this);
    leftBox.addActionListener(this);
    rightBox.addActionListener(this);
    styleCombo.addActionListener(this);
    widthCombo.addActionListener(this);
    colorButton.addActionListener(this);

    add(sample, BorderLayout.CENTER);
    add(controls, BorderLayout.EAST);
  }

  /** A change of any control updates the spec and redraws the sample; the colour button asks for a colour. */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == colorButton) {
      // A cancelled chooser returns null, which keeps the old colour; the spec is still rebuilt
      // and the sample repainted.
      Color chosen = JColorChooser.showDialog(this, "Kenarlık Rengi", color);
      if (chosen != null)
        color = chosen;
    }
    // The spec is rebuilt from all four boxes rather than toggled, so unticking every side gives
    // 0, which readAttributes treats as unset.
    int spec = 0;
    if (topBox.isSelected())
      spec |= BorderConstants.SIDE_TOP;
    if (bottomBox.isSelected())
      spec |= BorderConstants.SIDE_BOTTOM;
    if (leftBox.isSelected())
      spec |= BorderConstants.SIDE_LEFT;
    if (rightBox.isSelected())
      spec |= BorderConstants.SIDE_RIGHT;
    borderValues[0] = Integer.valueOf(spec);
    sample.repaint();
  }

  /** A disabled preview (no border chosen) locks its controls and draws the sample without border. */
  public void setBorderEnabled(boolean enabled) {
    // Only the controls and the drawing are affected; borderValues and the other settings are
    // kept, so enabling again restores the previous choice.
    borderEnabled = enabled;
    topBox.setEnabled(enabled);
    bottomBox.setEnabled(enabled);
    leftBox.setEnabled(enabled);
    rightBox.setEnabled(enabled);
    styleCombo.setEnabled(enabled);
    widthCombo.setEnabled(enabled);
    colorButton.setEnabled(enabled);
    sample.repaint();
  }

  /** Unset values keep the defaults: all four sides, plain line, width 1, black. */
  public void readAttributes(AttributeSet attributes) {
    // Sides are read first because the combo selections below fire actionPerformed when they
    // change, and it recomputes the spec from these boxes.
    int spec = DocumentAttributes.getBorderSpec(attributes);
    if (spec != 0) {
      topBox.setSelected((spec & BorderConstants.SIDE_TOP) != 0);
      bottomBox.setSelected((spec & BorderConstants.SIDE_BOTTOM) != 0);
      leftBox.setSelected((spec & BorderConstants.SIDE_LEFT) != 0);
      rightBox.setSelected((spec & BorderConstants.SIDE_RIGHT) != 0);
      borderValues[0] = Integer.valueOf(spec);
    }
    String style = DocumentAttributes.getBorderStyle(attributes);
    // A style not in STYLES matches nothing and keeps the current line style.
    for (int i = 0; i < STYLES.length; i++) {
      if (STYLES[i].equals(style))
        styleCombo.setSelectedIndex(i);
    }
    float width = DocumentAttributes.getBorderWidth(attributes);
    // A width of 0 counts as unset and keeps the current width.
    if (width != 0)
      widthCombo.setSelectedItem(new Float(width));
    Color c = DocumentAttributes.getBorderColor(attributes);
    if (c != null)
      color = c;
    sample.repaint();
  }

  public MutableAttributeSet writeAttributes(MutableAttributeSet attributes) {
    // All four attributes are written every time, so a spec of 0 is written too when no box is
    // ticked.
    DocumentAttributes.setBorderSpec(attributes, borderValues[0].intValue());
    DocumentAttributes.setBorderStyle(attributes, getBorderStyle());
    DocumentAttributes.setBorderWidth(attributes, getBorderWidth());
    DocumentAttributes.setBorderColor(attributes, color);
    return attributes;
  }

  private String getBorderStyle() {
    return STYLES[styleCombo.getSelectedIndex()];
  }

  private float getBorderWidth() {
    Object w = widthCombo.getSelectedItem();
    return w instanceof Float ? ((Float) w).floatValue() : BorderConstants.DEFAULT_BORDER_WIDTH;
  }

  private void paintSample(Graphics2D g, int w, int h) {
    if (!borderEnabled) {
      g.dispose();
      return;
    }
    float width = getBorderWidth();
    float[] dash = null;
    String style = getBorderStyle();
    // Dash lengths scale with the width: for width 2, dashed gives 12 on and 6 off, dotted gives 2
    // on and 4 off, and dot-dash gives 12, 4, 2, 4. Plain leaves dash null, which draws a solid
    // line.
    if (BorderConstants.BORDER_STYLE_DASHED.equals(style))
      dash = new float[] { 6f * width, 3f * width };
    else if (BorderConstants.BORDER_STYLE_DOTTED.equals(style))
      dash = new float[] { width, 2f * width };
    else if (BorderConstants.BORDER_STYLE_DOTTED_DASHED.equals(style))
      dash = new float[] { 6f * width, 2f * width, width, 2f * width };
    g.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dash, 0f));
    g.setColor(color);
    // Lines sit 15 pixels inside each edge; at the preferred 120 by 80 size the box runs from
    // (15,15) to (105,65).
    int x0 = 15, y0 = 15, x1 = w - 15, y1 = h - 15;
    int spec = borderValues[0].intValue();
    if ((spec & BorderConstants.SIDE_TOP) != 0)
      g.drawLine(x0, y0, x1, y0);
    if ((spec & BorderConstants.SIDE_BOTTOM) != 0)
      g.drawLine(x0, y1, x1, y1);
    if ((spec & BorderConstants.SIDE_LEFT) != 0)
      g.drawLine(x0, y0, x0, y1);
    if ((spec & BorderConstants.SIDE_RIGHT) != 0)
      g.drawLine(x1, y0, x1, y1);
    g.dispose();
  }
}
