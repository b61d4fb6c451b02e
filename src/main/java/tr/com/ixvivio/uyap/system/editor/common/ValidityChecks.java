/*
 * Runs certificate, signature and mobile-signature checks behind a wait dialog and reports each
 * outcome in message dialogs. Each public check builds a ValidityTask: perform does the slow work,
 * and onResult turns its value into dialogs and a return code. runWithProgress shows the wait
 * dialog, runs perform through foxtrot's Worker, then calls onResult only with a non-null result.
 * The certificate and signature checks hold CertificateManager.lock, apply the stored proxy
 * settings, switch the certificate library's system state to 1 and restore the saved state in
 * finally.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;

import foxtrot.Task;
import foxtrot.Worker;

import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.WaitDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.PkiSignatureUtil;
import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.Sertifika;
import tr.gov.kamusm.imzager.api.SertifikaYoneticisi;

public class ValidityChecks
{
    /**
     * Returns 0 only when the library reports code 1 for the certificate; every other code yields
     * -1, and so does a perform that throws or returns null.
     */
    public static int validateCertificate(final Window window, final Sertifika certificate)
    {
        return runWithProgress(
            window, "Checking for the Validity of the Certificate", 150000, new ValidityTask() {
                protected Window dialogOwner = window;
                protected Sertifika cert = certificate;

                public Object perform( Object argument )
                {
                    // Holding the lock keeps other holders away from the library's global system
                    // state, which is saved here and restored in finally, even after the early
                    // return for a non-qualified certificate.
                    synchronized( CertificateManager.lock ) {
                        int oldSystemState = SertifikaYoneticisi.sistemDurumuAl();
                        try {
                            String host = Utils.proxySettings.getProperty( "proxyHost" );
                            String portStr = Utils.proxySettings.getProperty( "proxyPort" );
                            // The proxy is applied only when both host and port are stored and the
                            // port parses; for example "8080" gives 8080, while "abc" gives -1 and
                            // skips the block.
                            if( (host != null) && (portStr != null) ) {
                                int port = -1;
                                try {
                                    port = Integer.parseInt( portStr );
                                }
                                catch( Exception e ) {
                                    port = -1;
                                }
                                if( port != -1 ) {
                                    // These system properties are not restored in finally, so they
                                    // stay set for the rest of the process.
                                    System.getProperties().put( "proxySet", "true" );
                                    System.getProperties().put( "proxyPort", portStr );
                                    System.getProperties().put( "proxyHost", host );
                                    System.getProperties().put( "http.nonProxyHosts", "*.client.example|localhost|*.vendor.example" );
                                    System.out.println( "Nonproxyhosts are set " );
                                    System.setProperty( "http.auth.ntlm.domain", "client" );
                                    SertifikaYoneticisi.proxyAyarlariniBelirle( host, port, null, null, null );
                                    System.out.println( "Proxy is: " + System.getProperty( "http.proxyHost" ) );
                                }
                            }
                            SertifikaYoneticisi.sistemDurumuBelirle( 1 );
                            // A non-qualified certificate is reported as -1 without calling the
                            // library's validity check; onResult maps -1 to the not-qualified
                            // dialog.
                            if( !cert.nitelikliSertifikaMi() ) return new Integer( -1 );
                            System.err.println( "nitelikli" );
                            int result = SertifikaYoneticisi.sertifikaGecerliliginiKontrolEt( cert);
                            
                            if(result==1 )System.err.println("**** Certificate is Valid");
                            else	System.out.println("**** Certificate is not Valid");
                                                return new Integer( result );
                        }
                        finally {
                            SertifikaYoneticisi.sistemDurumuBelirle( oldSystemState );
                        }
                    }
                }

                public int onResult( final Object argument, Object resultObj )
                {
                    // perform returns an Integer on each of its return paths, and runWithProgress
                    // calls onResult only with a non-null result, so this cast holds.
                    int result = ((Integer)resultObj).intValue();
                    if( result == 1 ) return (0);
                    else if( result == 2 ) {
                        cert.iptalTarihiAl();
                        System.out.println("gecerli değil lakin :" + cert.kontrolListesiAl() );
                        String reason = null;
                        // The reason code picks the message: 304 gives the canceled text, 303 the
                        // validity-period text, and any other code a general one.
                        int sebep = cert.gecersizlikSebebiAl();
                        if(sebep == 304){
                            reason = "Certificate used for Signing has been Canceled. Can not be Signed with this Certificate.";
                                  
                        }
                        else if(sebep == 303) reason = "Your certificate is not within the Validity Period. Please Contact with Certificate Provider";
                        else reason = "Used for Signing Certificates is not Valid";
                        MessageDialog.showDialog(
                            dialogOwner, 3, 2, "Certificate is not Valid!", reason, true );
                    }else if( result == 0 ) {
                        System.out.println("kont list aaa : "+cert.kontrolListesiAl());
                        MessageDialog.showDialog( 
                            dialogOwner, 2, 2, "Certificate Information is not Valid",
                             EImzaLibrary.describe(cert.kontrolListesiAl()),
                             true );
                    }
                    else if( result == -1 ) {
                        System.out.println("kont list bbb : "+cert.kontrolListesiAl());
                        MessageDialog.showDialog( dialogOwner, 2, 2, "Certificate not Qualified",
                                                         "Signing failed. Used Certificate is not Qualified", true );
                    }
                    else{
                        // Every code other than 1, 2, 0 and -1 ends up here.
                        System.out.println("kont list ccc : "+cert.kontrolListesiAl());
                        MessageDialog.showDialog(
                            dialogOwner, 2, 2, "Validity of the Certificate could not Completed",
                            "Could not Connection Sil and OCSP", true );
                    }

                    // Every result other than 1 reaches this proxy reminder after its own dialog,
                    // and the method then returns -1.
                    MessageDialog.showDialog(
                        dialogOwner, 3, 2, "Proxy Warning",
                        "From the Tools menu, Edit the Proxy Settings Make Sure if Using Proxy", true );
                    return -1;
                }
            }, certificate );
    }

    /**
     * Only shows dialogs; the int returned by runWithProgress is not used here.
     */
    public static void validateSignature( final Window window, final ImzaliVeri signature )
    {
        runWithProgress( window, "Checking for the Validity of the Signature", 150000, new ValidityTask() {
            protected Window dialogOwner = window;
            protected ImzaliVeri sig = signature;

            public Object perform( Object argument )
            {
                synchronized( CertificateManager.lock ) {
                    int oldSystemState = SertifikaYoneticisi.sistemDurumuAl();
                    try {
                        // Unlike the certificate check, this one switches the state before
                        // applying the proxy settings; the saved state is still restored in
                        // finally.
                        SertifikaYoneticisi.sistemDurumuBelirle( 1 );
                        String host = Utils.proxySettings.getProperty( "proxyHost" );
                        String portStr = Utils.proxySettings.getProperty( "proxyPort" );
                        if( (host != null) && (portStr != null) ) {
                            int port = -1;
                            try {
                                port = Integer.parseInt( portStr );
                            }
                            catch( Exception e ) {
                                port = -1;
                            }
                            if( port != -1 ) {
                                System.out.println( "Proxy is: " + System.getProperty( "http.proxyHost" ) );
                                System.getProperties().put( "proxySet", "true" );
                                System.getProperties().put( "proxyPort", portStr );
                                System.getProperties().put( "proxyHost", host );
                                System.getProperties().put( "http.nonProxyHosts", "*.client.example|localhost|*.vendor.example" );
                                System.out.println( "Nonproxyhosts are set " );
                                SertifikaYoneticisi.proxyAyarlariniBelirle( host, port, null, null, null );
                            }
                        }
                        // The code drives the dialogs in onResult: 1 valid, 2 not valid, 0 no
                        // validation information, anything else incomplete.
                        int result = sig.gecerliliginiKontrolEt();
                        return new Integer( result );
                    }
                    finally {
                        SertifikaYoneticisi.sistemDurumuBelirle( oldSystemState );
                    }
                }
            }

            public int onResult( final Object argument, Object resultObj )
            {
                int result = ((Integer)resultObj).intValue();
                if( result == 1 )
                    MessageDialog.showDialog(
                        dialogOwner, 4, 2, "Sign is Valid", (String)null,
                        false );
                else if( result == 2 )
                    MessageDialog.showDialog( dialogOwner, 2, 2,
                                                     "Sign is not Valid", EImzaLibrary.describe(sig.kontrolListesiAl()), true );
                else if( result == 0 )
                    MessageDialog.showDialog( dialogOwner, 2, 2,
                                                     "There is no Signature validation information",
                                                     EImzaLibrary.describe(sig.kontrolListesiAl()), true );
                else
                    MessageDialog.showDialog( dialogOwner, 2, 2,
                                                     "Validity of the Signature could not be Completed",
                                                      EImzaLibrary.describe(sig.kontrolListesiAl()), true );
                // Returns 0 whatever the outcome.
                return 0;
            }
        }, signature );
    }
    /**
     * The task needs no argument, so null is passed; when the mobile signing returns false, the
     * user is asked to sign again.
     */
    public static void checkMobileSignature( final Window window, final String name, final byte[] data )
    {
        ValidityTask task = new ValidityTask() {
            protected Window dialogOwner = window;
            protected byte[] dataBytes = data;
            protected String signerName = name;

            public Object perform( Object argument )
            {
                // This runs on the worker thread from runWithProgress, so the event thread is not
                // tied up while the mobile signing request runs.
                return new Boolean( PkiSignatureUtil.signWithMobileCert( signerName, dataBytes ) );
            }

            public int onResult( final Object argument, Object resultObj )
            {
                boolean result = ((Boolean)resultObj).booleanValue();
                 if ( !result )
                    MessageDialog.showDialog( dialogOwner, 4, 2,
                                                      "Sign Again", (String)null, false );
                return 0;
            }
        };
        System.out.println( "gggggggggg" );
        runWithProgress( window, "Connecting", 150000, task, null );
    }

    /**
     * Returns the int from task.onResult, or -1 when perform throws or returns null.
     */
    public static int runWithProgress( Window window, String message, int timeoutMillis, final ValidityTask task, final Object argument )
    {
        // A timeout of zero or less falls back to 150000 milliseconds, the same value every caller
        // here passes.
        WaitDialog dialog = WaitDialog.create( window, message, false, (timeoutMillis <= 0) ? 150000 : timeoutMillis, true );
        dialog.display();

        int finalResult = -1;
        Object resultObj = null;
        Exception failure = null;
        try {
            // Worker.post runs perform on a foxtrot worker thread and returns its value here; when
            // called on the event thread it keeps dispatching events while it waits, so the wait
            // dialog stays responsive.
            resultObj = Worker.post( new Task() {
                private final ValidityTask validityTask = task;
                private final Object input = argument;
                public Object run() throws Exception
                {
                    return validityTask.perform( input );
                }
            } );
        }
        catch( Exception e ) {
            e.printStackTrace();
            // The exception is kept so the failure dialog below can show it.
            failure = e;
        }

        // The wait dialog is closed before any result or failure dialog is shown.
        dialog.dismiss();
        dialog.dispose();
        System.out.println( "Utils.showCertificateValidity:" + resultObj );

        if( resultObj != null ) finalResult = task.onResult( argument, resultObj );
        else MessageDialog.showDialog( window, 2, 2, message + " could not be Completed", failure, true );

        // An owner window that is not visible is disposed once the check finishes.
        if( !window.isVisible() ) window.dispose();
        System.out.println( "After show .....................................");
        return finalResult;
    }
}
