/*
 * Builds a time picker panel with an hour combo, a " :" label and a minute combo in one row.
 * Choosing an hour builds a ComboListModel from that item's getDakikaList and puts it in the
 * minute combo. Each child is created on first access and then reused, so every constructor and
 * method works on the same three components.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.GunVerilmesiSaatDVO;

public class ComboTime extends UyapPanel {

    //**----------------------------------------------------------------------
    //** private class variables
    //**----------------------------------------------------------------------
    private UyapComboBox hourBox = null;
    private UyapComboBox minuteBox = null;
    private JLabel separatorLabel = null;

    public ComboTime(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        buildLayout();
    }

    public ComboTime(java.awt.LayoutManager layout) {
        super(layout);
        buildLayout();
    }

    public ComboTime(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        buildLayout();
    }

    public ComboTime() {
        super();
        buildLayout();
    }

    private void buildLayout() {
        // Axis 0 is BoxLayout.X_AXIS, so the children sit side by side; this replaces any layout a
        // constructor passed to super.
        setLayout(new javax.swing.BoxLayout(this, 0));
        // The order of the add calls is the display order: hour, separator, minute.
        add(setupPanel());
        add(getSeparatorLabel());
        add(getMinuteBox());
    }

    // Hour combo; the caller gives it its hours (GunVerilmesiSaatDVO items) through setModel, and
    // selecting an hour reloads the minute combo with that hour's minutes
    public UyapComboBox setupPanel() {
        if (hourBox == null) {
            hourBox = new UyapComboBox();
            hourBox.setSize(65, 25);
            hourBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    GunVerilmesiSaatDVO hour = getSelectedTime();
                    // With no selected hour, for example an empty model or a cleared selection,
                    // the minute combo keeps its previous model.
                    if (hour != null) {
                        ComboListModel model = new ComboListModel(hour.getDakikaList(), true, false);
                        getMinuteBox().setModel(model);
                        // An hour with an empty minute list leaves the minute combo without a
                        // selection.
                        if (getMinuteBox().getItemCount() > 0) {
                            getMinuteBox().setSelectedIndex(0);
                        }
                    }
                }
            });
        }
        return hourBox;
    }

    private UyapComboBox getMinuteBox() {
        if (minuteBox == null) {
            minuteBox = new UyapComboBox();
            minuteBox.setSize(65, 25);
        }
        return minuteBox;
    }

    private JLabel getSeparatorLabel() {
        if (separatorLabel == null) {
            separatorLabel = new JLabel();
            separatorLabel.setSize(11, 25);
            separatorLabel.setText(" :");
        }
        return separatorLabel;
    }

    /**
     * Demo that shows an empty picker and ends the JVM when the window closes; pack() then
     * replaces the 250x100 size with the preferred size.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        ComboTime timePanel = new ComboTime();
        frame.getContentPane().add(timePanel);
        frame.setSize(250, 100);
        frame.pack();
        frame.show();
    }

    /**
     * The cast means any item in the hour model that is not a GunVerilmesiSaatDVO throws
     * ClassCastException here, and so in the hour listener as well.
     */
    public GunVerilmesiSaatDVO getSelectedTime() {
        return (GunVerilmesiSaatDVO) setupPanel().getSelectedItem();
    }

    /**
     * super.setVisible is not called, so the panel itself stays visible and only its three
     * children are shown or hidden.
     */
    public void setVisible(boolean aFlag) {
        setupPanel().setVisible(aFlag);
        getMinuteBox().setVisible(aFlag);
        getSeparatorLabel().setVisible(aFlag);
    }
}
