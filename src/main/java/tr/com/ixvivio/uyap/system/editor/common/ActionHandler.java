package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;

/**
 * One recorded macro of an {@link ActionManager}: actions are added while recording and run again
 * in order on {@link #execute()}. Attached to the {@link ActionInvoker} that runs them.
 */
public interface ActionHandler extends Attachable
{
    void addAction(Action action, Object arg);

    void reset();

    void execute();

    int getState();
}
