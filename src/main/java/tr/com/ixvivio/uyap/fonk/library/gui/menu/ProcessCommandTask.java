/*
 * Delivers a menu command to the main frame's currently selected internal frame, and on the "stop"
 * command also releases that frame's pending locks. runTask reads the command from the menu
 * parameters, picks the receiver by frame type, then unlocks if needed; unlockFrame can also be
 * called on its own for any given frame.
 */
package tr.com.ixvivio.uyap.fonk.library.gui.menu;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MenuCommand;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.MenuParamKeys;

public class ProcessCommandTask extends LibraryBase 
{
    public ProcessCommandTask()
    {
    }

    public void runTask()
    {
        String sCommand = null;
        // A MenuCommand contributes its name and a String is used as is; any other value or a
        // missing entry leaves sCommand null, which is still passed on to the frame.
        Object obj = getMenuParams().get(MenuParamKeys.COMMAND);
        if (obj != null && obj instanceof MenuCommand)
            sCommand = ((MenuCommand)obj).getName();

        if (obj != null && obj instanceof String)
            sCommand = obj.toString();

        UyapInternalFrameBase frame = getMainframe().getSelectedFrame();
        // An OwnerInternalFrame forwards the command to its panel instead of handling it itself; a
        // null frame fails both instanceof tests and receives nothing.
        if(frame instanceof OwnerInternalFrame)
            ((OwnerInternalFrame)frame).getUyappanel().ProcessUyapCommand(sCommand);
        else if(frame instanceof UyapInternalFrameBase)
            frame.ProcessUyapCommand(sCommand);
            
        // komut stop ise frame'deki bekleyen tum kilitler kaldirilir.
        if("stop".equals(sCommand) && frame != null)
            unlockFrame(frame);
    
    }

    public static void unlockFrame(UyapInternalFrameBase internalAnaform)
    {
       // Requires a non-null frame; when it is locked, its request count is zeroed before unLock
       // is called.
       if(!internalAnaform.isFrameLock()) 
        getMainframe().getMylogger().logMessage("frame de kayitli bekleyen bir islem yok.");
       else
       {
        getMainframe().getMylogger().logMessage("frame 'deki tum durumlar unlock()  yapiliyor.");
       internalAnaform.setRequestCount(0);
        internalAnaform.unLock();
       }
    }

}
