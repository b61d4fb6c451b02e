/*
 * Queues actions as label and command entries and replays them in the order they were added,
 * through an attached ActionInvoker. attach or setInvoker must run before execute, because execute
 * calls invoker.invokeAction for each entry. setInvoker and detach both reinitialize, so they
 * discard the queue. state is 3 while waiting and 4 once execute has started.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;

public class ActionInvoker2 implements ActionHandler, Attachable
{
    /** Invoke durumu (3: bekliyor, 4: calistiriliyor) */
    protected int state;
    /** Invoke edilecek action'lar */
    protected Vector actions;
    /** Yardımcı invoker */
    protected ActionInvoker invoker;
    /** Aktif aciton */
    protected int currentIndex;

    //
    // Constructor
    //
    public ActionInvoker2()
    {
        initialize();
    }

    /**
     * Replaces the queue with a new empty Vector, so every call here drops all queued entries and
     * sets the index back to -1.
     */
    protected void initialize()
    {
        state = 3;
        actions = new Vector( 10 );
        currentIndex = - 1;
    }

    @Override
    public void addAction( final Action action, final Object arg )
    {
        synchronized( actions )
        {
            ActionEntry entry = null;
            String label = ( String ) action.getValue( Action.NAME );
            // Entries are always built with a null event, so execute passes the stored command
            // string to the invoker. That string is null when arg is neither a String nor an
            // ActionEvent.
            if( arg instanceof String )
                entry = new ActionEntry( this, label, null, ( String ) arg );
            else if( arg instanceof ActionEvent )
                entry = new ActionEntry( this, label, null, ( ( ActionEvent ) arg ).getActionCommand() );
            else
                entry = new ActionEntry( this, label, null, null );
            actions.add( entry );
        }
    }

    @Override
    public void reset()
    {
        synchronized( actions )
        {
            state = 3;
            currentIndex = - 1;
        }
    }

    @Override
    public void execute()
    {
        // Calling execute again while state is 4 resets first; the entries stay queued and are
        // replayed from the start.
        if( state == 4 )
        {
            reset();
        }

        state = 4;
        ActionEntry entry = null;
        for( int i = 0; i < actions.size(); i++ )
        {
            synchronized( actions )
            {
                // state is checked again under the lock for each entry. A reset from another
                // thread sets it to 3, and the remaining entries are skipped.
                if( state == 4 )
                {
                    entry = ( ActionEntry ) actions.get( i );
                    invoker.invokeAction( entry.label, ( entry.event == null ? entry.command : entry.label ) );
                }
            }
        }
    }

    @Override
    public int getState()
    {
        return state;
    }

    @Override
    public void attach( Object master )
    {
        if( master instanceof ActionInvoker )
        {
            setInvoker((ActionInvoker) master );
        }
        else if( master instanceof ActionManager )
        {
            setInvoker(((ActionManager) master).getDocumentContent() );
        }
        else
        {
            throw new IllegalArgumentException( "IActionInvoker or IActionManager instance is expected " );
        }
    }

    public void setInvoker(ActionInvoker invoker )
    {
        if( this.invoker != null )
        {
            detach( this.invoker );
        }
        // initialize runs after the old invoker is detached, so actions queued before the invoker
        // changes are lost.
        initialize();
        this.invoker = invoker;
    }

    @Override
    public void detach( Object master )
    {
        reset();
        initialize();
        invoker = null;
    }

    @Override
    public boolean isAttached()
    {
        return false;
    }

}
