/*
 * Supplies a Swing spinner look in which one delegate per spinner builds the component from two
 * arrow buttons and the spinner's own editor. installUI first sets a custom layout, border,
 * colours and font. It then registers a property listener and adds the children under the names
 * "Next", "Previous" and "Editor", which the layout uses to tell them apart. The layout reads
 * "Spinner.type" and "Spinner.gap" from UypManager on every size or layout pass to decide where
 * the buttons go. The listener, both arrow handlers and the empty size are static, so every
 * spinner using this class shares them; each handler finds its spinner from the event source when
 * a press starts.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;

import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.SpinnerUI;

public class UypSpinnerUI extends SpinnerUI
{
    protected JSpinner spinner;

    /**
     * One static listener serves every spinner: it reaches the delegate through the event source's
     * current UI and does nothing when that UI is not a UypSpinnerUI.
     */
    private static final PropertyChangeListener propertyListener = new PropertyChangeListener()
    {
        public void propertyChange(PropertyChangeEvent event)
        {
            String field = event.getPropertyName();

            SpinnerUI spinnerUI = ((JSpinner) event.getSource()).getUI();
            if (spinnerUI instanceof UypSpinnerUI)
            {
                UypSpinnerUI s2 = (UypSpinnerUI) spinnerUI;

                if (("editor").equals(field))
                {
                    // The old editor is removed and the new one added under "Editor" so the
                    // layout's editor slot points at it. Enabled state is then reapplied so the
                    // new editor's fields match the spinner.
                    s2.replaceEditor((JComponent) event.getOldValue(),
                                     (JComponent) event.getNewValue());
                    updateEnabledOf(s2);
                }
                else if (("enabled").equals(field))
                {
                    updateEnabledOf(s2);
                }
            }
        }
    };

    /**
     * Both handlers are shared by the buttons of every spinner; each remembers only the spinner
     * whose button is currently held down.
     */
    private static final _ArrowButtonHandler nextHandler = new _ArrowButtonHandler(true);

    private static final _ArrowButtonHandler previousHandler = new _ArrowButtonHandler(false);

    /**
     * Stands in for any absent child, so a missing button adds zero width. The layout only reads
     * it, and changing it would affect every spinner.
     */
    private static final Dimension emptySize = new Dimension(0, 0);

    public static ComponentUI createUI(JComponent c)
    {
        return new UypSpinnerUI();
    }

    /**
     * A null child is skipped, which leaves its layout slot empty instead of failing in
     * Container.add.
     */
    private void addToSpinner(Component c, String s)
    {
        if (c != null) spinner.add(c, s);
    }

    /**
     * Order matters here. The layout is installed before the children are added, so Container.add
     * passes each string name to addLayoutComponent. updateEnabled runs only after all three
     * children exist, so it reaches each of them.
     */
    public void installUI(JComponent c)
    {
        this.spinner = (JSpinner) c;

        installDefaults();
        addListeners();
        addToSpinner(createNextButton(), "Next");
        addToSpinner(createPreviousButton(), "Previous");
        addToSpinner(createEditor(), "Editor");

        updateEnabled();

        installKeyboardActions();
        UypUtils.installDefaults(c);
    }

    public void uninstallUI(JComponent c)
    {
        // The layout is dropped before removeAll, so the discarded layout gets no removal calls.
        // removeListeners still needs the spinner field, so it runs before that field is cleared.
        clearLayout();
        removeListeners();
        this.spinner = null;

        c.removeAll();
    }

    protected void addListeners()
    {
        this.spinner.addPropertyChangeListener(propertyListener);
    }

    protected void removeListeners()
    {
        this.spinner.removePropertyChangeListener(propertyListener);
    }

    protected void installDefaults()
    {
        // Runs before any child is added, so the custom layout can record each child by name.
        spinner.setLayout(createLayout());
        LookAndFeel.installBorder(spinner, "Spinner.border");
        LookAndFeel.installColorsAndFont(spinner, "Spinner.background", "Spinner.foreground",
                                         "Spinner.font");
    }

    protected void clearLayout()
    {
        spinner.setLayout(null);
    }

    /**
     * The layout keeps its own references to the three children, set only through
     * addLayoutComponent; a child added under any other name is never placed. Missing settings
     * default to type 0 (stacked buttons) and a gap of 0.
     */
    protected LayoutManager createLayout()
    {
        return (new LayoutManager()
        {
            private Component nextComponent = null;
            private Component previousComponent = null;
            private Component editorComponent = null;

            public void addLayoutComponent(String name, Component child)
            {
                if ("Next".equals(name))
                {
                    this.nextComponent = child;
                }
                else if ("Previous".equals(name))
                {
                    this.previousComponent = child;
                }
                else if ("Editor".equals(name))
                {
                    this.editorComponent = child;
                }
            }

            public void removeLayoutComponent(Component child)
            {
                // Only the slot holding this child is cleared, so replaceEditor's remove followed
                // by add leaves the editor slot pointing at the new editor.
                if (child == nextComponent) nextComponent = null;
                else if (child == previousComponent) previousComponent = null;
                else if (child == editorComponent) editorComponent = null;
            }

            private Dimension getPreferredSizeOf(Component c)
            {
                // A null child maps to the shared zero size, so the sums below need no null
                // checks.
                return (c == null)
                       ? getEmptySize()
                       : c.getPreferredSize();
            }

            // Height comes from the editor alone; the buttons add no height. Example with editor
            // 80 wide, buttons 15 wide, gap 2: types 1 and 3 give 112, types 2 and 4 give 114, and
            // the others give 80 + 15 + 2 = 97. Insets are added last.
            public Dimension preferredLayoutSize(Container parent)
            {
                Dimension nextD = getPreferredSizeOf(this.nextComponent);
                Dimension previousD = getPreferredSizeOf(this.previousComponent);
                Dimension editorD = getPreferredSizeOf(this.editorComponent);

                // A fresh Dimension is built so the additions below never change the shared empty
                // size.
                Dimension size = new Dimension(editorD.width, editorD.height);
                int type = UypManager.getIntOr("Spinner.type", 0);
                int gap = UypManager.getIntOr("Spinner.gap", 0);

                // types 1 to 4 place the buttons side by side, the others stack them
                switch (type)
                {
                    case 1:
                    case 3:
                        size.width += nextD.width + previousD.width + gap;
                        break;
                    case 2:
                    case 4:
                        size.width += nextD.width + previousD.width + gap * 2;
                        break;
                    default:
                        // Stacked buttons share one column, so only the wider one counts: buttons
                        // of 15 and 17 with a gap of 2 add 19.
                        size.width += (Math.max(nextD.width, previousD.width) + gap);
                        break;
                }

                // Example: a preferred inner size of 97 x 20 with insets of 2 on every side
                // becomes 101 x 24.
                Insets insets = parent.getInsets();
                size.width += insets.left + insets.right;
                size.height += insets.top + insets.bottom;

                return size;
            }

            public Dimension minimumLayoutSize(Container parent)
            {
                // The minimum equals the preferred size, so the spinner never reports that it can
                // shrink below its full contents.
                return (preferredLayoutSize(parent));
            }

            private void setBoundsIfNotNull(Component c, int x, int y, int w, int h)
            {
                if (c != null) c.setBounds(x, y, w, h);
            }

            public void layoutContainer(Container parent)
            {
                Insets insets = parent.getInsets();
                // The editor gets whatever inner width is left after the buttons and gaps.
                // Example: a parent 120 wide with side insets of 2 gives w 116; with type 1,
                // buttons 15 wide and gap 2, editorW is 116 - 32 = 84.
                int w = parent.getWidth() - (insets.left + insets.right);
                int h = parent.getHeight() - (insets.top + insets.bottom);

                Dimension nextD = getPreferredSizeOf(this.nextComponent);
                Dimension previousD = getPreferredSizeOf(this.previousComponent);
                int gap = UypManager.getIntOr("Spinner.gap", 0);
                int type = UypManager.getIntOr("Spinner.type", 0);

                /*
                    distribute the width
                 */
                int editorW;
                switch (type)
                {
                    case 1:
                    case 3:
                        editorW = w - (gap + nextD.width + previousD.width);
                        break;
                    case 2:
                    case 4:
                        editorW = w - (gap * 2 + nextD.width + previousD.width);
                        break;
                    default:
                        editorW = w - (gap + Math.max(nextD.width, previousD.width));
                        break;
                }

                // Compute the left position for all sub components
                int editorX;
                int nextX;
                int previousX;
                switch (type)
                {
                    case 1 :
                    case 3 :
                        // Types 1 and 3 put the editor on the left and both buttons to its right.
                        // Continuing the example: editorX 2, nextX 88, previousX 103, which ends
                        // at 118, the inner right edge.
                        editorX = insets.left;
                        nextX = editorX + editorW + gap;
                        previousX = nextX + nextD.width;
                        break;
                    case 2 :
                    case 4 :
                        // Types 2 and 4 put the previous button on the left and the next button on
                        // the right. Example: insets 2, buttons 15, gap 2, w 116 gives previousX
                        // 2, editorX 19, editorW 82 and nextX 103.
                        previousX = insets.left;
                        editorX = previousX + previousD.width + gap;
                        nextX = editorX + editorW + gap;
                        break;
                    default :
                        // In the stacked default both buttons share one x to the right of the
                        // editor, and only their y differs.
                        editorX = insets.left;
                        previousX = editorX + editorW + gap;
                        nextX = previousX;
                        break;
                }

                // Set bounds for all sub components
                setBoundsIfNotNull(this.editorComponent,
                                   editorX, insets.top,
                                   editorW, h);
                // Types 1 and 2 stretch the buttons to the full inner height. Types 3 and 4 use a
                // height from UypUtils.buttonHeight, centred vertically.
                switch (type)
                {
                    case 1:
                    case 2:
                        setBoundsIfNotNull(this.nextComponent,
                                           nextX, insets.top,
                                           nextD.width, h);
                        setBoundsIfNotNull(this.previousComponent,
                                           previousX, insets.top,
                                           previousD.width, h);
                        break;
                    case 3:
                    case 4:
                    {
                        int height =
                                UypUtils.buttonHeight(h,
                                                      nextD.height,
                                                      previousD.height);
                        // Centres the buttons. The max with 0 keeps a button taller than the inner
                        // height pinned to the top inset instead of starting above it.
                        int y = insets.top + Math.max(0, (h - height) / 2);
                        setBoundsIfNotNull(this.nextComponent,
                                           nextX, y,
                                           nextD.width, height);
                        setBoundsIfNotNull(this.previousComponent,
                                           previousX, y,
                                           previousD.width, height);
                        break;
                    }
                    default:
                    {
                        // The next button sits so that its bottom meets the vertical middle, with
                        // the previous button right below it. Example: h 30 and next height 10
                        // give y2 = top + 5, the next button at 5..15 and the previous button from
                        // 15.
                        int y2 = insets.top + Math.max(0, h / 2 - nextD.height);
                        int width = Math.max(nextD.width, previousD.width);
                        // stacked buttons share the height and overlap when there is too little of it
                        if (nextD.height + previousD.height > h)
                        {
                            // Each button gets half the height plus "Spinner.overlay". Example: h
                            // 20, overlay 1 gives heights of 11, with the previous button starting
                            // at y2 + 9, so the two overlap by 2 pixels.
                            int overlay = UypManager.getIntOr("Spinner.overlay", 0);
                            int half = h / 2;
                            setBoundsIfNotNull(this.nextComponent,
                                               nextX, y2,
                                               width,
                                               half + overlay);
                            setBoundsIfNotNull(this.previousComponent,
                                               previousX, y2 + h - half - overlay,
                                               width,
                                               half + overlay);
                            break;
                        }
                        setBoundsIfNotNull(this.nextComponent,
                                           nextX, y2,
                                           width,
                                           nextD.height);
                        setBoundsIfNotNull(this.previousComponent,
                                           previousX, y2 + nextD.height,
                                           width,
                                           previousD.height);
                        break;
                    }
                }
            }

        });
    }

    protected Component createPreviousButton()
    {
        // Border and icon are looked up on every call from "Spinner.previousBorder" and
        // "Spinner.previousIcon", falling back to the button's own.
        UypScrollButton b = new UypScrollButton(SwingConstants.SOUTH, 0, false)
        {
            public Border getBorder()
            {
                return UypManager.getBorderOr(
                        "Spinner.previousBorder",
                        super.getBorder());
            }

            public Icon getIcon()
            {
                return UypManager.getIconOr(
                        "Spinner.previousIcon",
                        super.getIcon());
            }
        };
        b.setMargin(new Insets(0, 0, 0, 0));
        // The handler is both a mouse listener and an action listener: a press records the spinner
        // and starts the repeat timer, and timer ticks and button actions both step the value.
        b.addActionListener(previousHandler);
        b.addMouseListener(previousHandler);
        // Not focusable, so clicking an arrow leaves keyboard focus in the editor.
        b.setFocusable(false);
        return b;
    }

    protected Component createNextButton()
    {
        // Mirrors createPreviousButton but points north and reads the "Spinner.next" border and
        // icon keys.
        UypScrollButton b = new UypScrollButton(SwingConstants.NORTH, 0, false)
        {
            public Border getBorder()
            {
                return UypManager.getBorderOr("Spinner.nextBorder", super.getBorder());
            }

            public Icon getIcon()
            {
                return UypManager.getIconOr("Spinner.nextIcon", super.getIcon());
            }
        };
        b.setMargin(new Insets(0, 0, 0, 0));
        b.addActionListener(nextHandler);
        b.addMouseListener(nextHandler);
        b.setFocusable(false);
        return b;
    }

    protected JComponent createEditor()
    {
        // The spinner's own editor is reused rather than a new one being built here, so it may be
        // null.
        return spinner.getEditor();
    }

    protected void replaceEditor(JComponent oldEditor, JComponent newEditor)
    {
        // Relies on the layout's remove and add hooks to move the editor slot to the new
        // component.
        spinner.remove(oldEditor);
        spinner.add(newEditor, "Editor");
    }

    /*
     * Passes the enabled state of the spinner on to all of its children.
     */
    private void updateEnabled()
    {
        setEnabledRecursive(spinner, spinner.isEnabled());
    }

    private void setEnabledRecursive(Container cont, boolean enable)
    {
        // Walks children from last to first and recurses into every Container; since Swing
        // components are Containers, this reaches nested fields inside the editor too.
        for (int i = cont.getComponentCount() - 1; i >= 0; i--)
        {
            Component c = cont.getComponent(i);
            c.setEnabled(enable);
            if (c instanceof Container)
            {
                setEnabledRecursive((Container) c, enable);
            }
        }
    }

    private void installKeyboardActions()
    {
        // Bindings come from "Spinner.ancestorInputMap" and are active while any descendant of the
        // spinner, such as the editor's field, has focus.
        InputMap iMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        SwingUtilities.replaceUIInputMap(spinner, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, iMap);
    }

    private InputMap getInputMap(int condition)
    {
        // Only the ancestor condition yields a map; any other condition returns null.
        if (condition == JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
        {
            return (InputMap) UIManager.get("Spinner.ancestorInputMap");
        }
        return null;
    }

    /**
     * While the left button is held, the timer steps the value: first after 400 ms, then every 10
     * ms, until release.
     */
    private static class _ArrowButtonHandler extends MouseAdapter implements ActionListener
    {
        final javax.swing.Timer timer;
        final boolean forward;
        JSpinner spinner = null;

        _ArrowButtonHandler(boolean forward)
        {
            this.forward = forward;
            this.timer = new Timer(10, this);
            timer.setInitialDelay(400);
        }

        private JSpinner findSpinner(AWTEvent event)
        {
            Object o = event.getSource();
            // Climbs the parent chain from the event source and returns null if no JSpinner
            // encloses it.
            while ((o instanceof Component) && !(o instanceof JSpinner))
            {
                o = ((Component) o).getParent();
            }
            return (o instanceof JSpinner) ? (JSpinner) o : null;
        }

        public void actionPerformed(ActionEvent event)
        {
            // Does nothing when no press is in progress, because spinner is null then.
            if (spinner != null)
            {
                try
                {
                    // Commits typed text first, so the step starts from what the user sees. A null
                    // next or previous value, as at a model bound, leaves the value unchanged. A
                    // parse failure or a rejected value gives error feedback instead of throwing.
                    spinner.commitEdit();
                    Object value;
                    if (forward) value = spinner.getNextValue();
                    else value = spinner.getPreviousValue();
                    if (value != null) spinner.setValue(value);
                }
                catch (IllegalArgumentException iae)
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(spinner);
                }
                catch (ParseException pe)
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(spinner);
                }
            }
        }

        public void mousePressed(MouseEvent event)
        {
            // Only a left press on an enabled button records the target spinner and starts
            // repeating; other buttons are ignored.
            if (SwingUtilities.isLeftMouseButton(event) && event.getComponent().isEnabled())
            {
                spinner = findSpinner(event);
                timer.start();
            }
        }

        public void mouseReleased(MouseEvent event)
        {
            // Any release stops repeating and clears the target, even one that never started the
            // timer.
            timer.stop();
            spinner = null;
        }
    }

    /**
     * Lets the static property listener reach a delegate's private updateEnabled.
     */
    static void updateEnabledOf(UypSpinnerUI s2)
    {
        s2.updateEnabled();
    }

    static Dimension getEmptySize()
    {
        // Returns the shared instance itself, not a copy.
        return emptySize;
    }


}
