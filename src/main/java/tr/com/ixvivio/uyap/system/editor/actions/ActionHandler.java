package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Demo frame of the first, second and third button actions: each action drives both a menu item
 * and a tool bar button, and reports its message here.
 */
public class ActionHandler extends JFrame {
    private final JTextArea output = new JTextArea(10, 40);

    ActionHandler() {
        super("Action Demo");
        Action[] actions = {
                new FirstButtonAction(this, "First", null, "This is the first button/menu item", Integer.valueOf(KeyEvent.VK_F)),
                new SecondButtonAction(this, "Second", null, "This is the second button/menu item", Integer.valueOf(KeyEvent.VK_S)),
                new ThirdButtonAction(this, "Third", null, "This is the third button/menu item", Integer.valueOf(KeyEvent.VK_T)) };
        JMenu menu = new JMenu("Menu");
        JToolBar toolBar = new JToolBar();
        for (Action action : actions) {
            menu.add(action);
            toolBar.add(action);
        }
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        setJMenuBar(menuBar);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    /** Writes the action's message and the event's command on a line of its own. */
    void handle(String message, ActionEvent e) {
        output.append(message + " (" + e.getActionCommand() + ")\n");
    }

    static void startup() {
        ActionHandler frame = new ActionHandler();
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new StartupTask2());
    }
}
