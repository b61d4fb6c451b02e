/*
 * Starts the application from its command-line arguments. The arguments are first stored in
 * AppContext. With more than four arguments, the fifth argument is upper-cased and saved as the
 * institution code, and that code picks a login handler from the GUI command table, which the
 * mainframe then runs. With four or fewer arguments, the mainframe opens the offline handler's
 * screen instead. runTask does nothing.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AppContext;

public class LoginProcess extends LibraryBase
{
   
    public LoginProcess(String[] p_args)
    {
        super();
        getMylogger().debug("LoginProcess  arg count= "+p_args.length);
        AppContext.setArgs(p_args);

        // More than four arguments means a direct login; anything shorter falls through to the
        // offline development screen.
        if (p_args != null && p_args.length > 4)
        {
            System.out.println("LoginProcess  arg count[0]= "+p_args[0]);
            System.out.println("LoginProcess  arg count[1]= "+p_args[1]);
            System.out.println("LoginProcess  arg count[2]= "+p_args[2]);
            System.out.println("LoginProcess  arg count[3]= "+p_args[3]);
            System.out.println("LoginProcess  arg count[4]= "+p_args[4]);
            // The seventh argument is saved as the optional argument only when at least seven are
            // given; the sixth is only printed.
            if (p_args.length > 6)
            {
                System.out.println("LoginProcess  arg count[5]= "+p_args[5]);
                System.out.println("LoginProcess  arg count[6]= "+p_args[6]);
                AppContext.setOptionalArgument(p_args[6]);
            }
            String kurumKodu = p_args[4].toUpperCase();
            AppContext.setKurumKodu(kurumKodu);
            // Only a two-character code leads to a handler, and a code of any other length does
            // nothing.
            if (kurumKodu.length() == 2 )
            {
                String userKey = kurumKodu+"_USER_REAL";
                if (kurumKodu.equals("NULL"))
                	userKey="AB_USER_REAL";
                // The handler name is read from the command table under the code plus
                // "_USER_REAL"; for example "ab" becomes "AB", which reads "AB_USER_REAL". The
                // handler is run with the whole argument array as its single parameter.
                String actionPerformerV = getGuiCommans().getValue(userKey);
                getMylogger().info("Login icin calistirilacak VHandler= "+actionPerformerV);
                getMainframe().runHandler(actionPerformerV, new Object[]{p_args});
            }
        }
        else
        {
            String actionPerformerV = getGuiCommans().getValue("OFFLINE_VH");
            getMylogger().info("Development Calismalari icin Login ekrani aciliyor. ! () ] "+actionPerformerV);
            getMainframe().openVHandler(actionPerformerV);
        }
    }

    public void runTask()
    {
    }

}
