/*
 * Saves the document to the system, warning first when a modified document carries e-signatures.
 * perform checks canRun and the pane, and stops when no DssSaveAction instances are counted on the
 * pane. It may then show the warning dialog, and a refusal updates the save state and returns.
 * Otherwise runWithContext does the save. After that, the PKI property's SIGNED bit is set to
 * match the window and the undo manager is marked clean.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.state.SaveStateUpdater;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DssSaveAction extends EditorAction
{
   final EditorActions actions;

   public DssSaveAction( EditorActions actions )
   {
      super( "dss-save" );
      this.actions = actions;

      putValue( SHORT_DESCRIPTION, "Sisteme Kaydet" );
      putValue( LONG_DESCRIPTION, "Evrakı sisteme kaydeder." );
      putValue( SMALL_ICON, EditorActions.loadIcon( "/resources/dss.png" ) );
      putValue( LARGE_ICON_KEY, EditorActions.loadIcon( "/resources/dssBig.png" ) );
      // Ctrl+Shift+X triggers the action; it starts disabled.
      putValue( ACCELERATOR_KEY, KeyStroke.getKeyStroke( KeyEvent.VK_X, Event.CTRL_MASK | Event.SHIFT_MASK ) );
      putValue( ACTION_COMMAND_KEY, "04" );
		setDirectMode( true );
      setEnabled( false );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorLogger.getLogger().info( "Invoking dsssave" );
		// A canRun result of -1 cancels the save before anything else happens.
		if(canRun( null, event ) == -1) return;

      EditorPane editorPane = getEditorPane( event );
		// A pane that cannot be resolved shows the read error on the frame of the actions' own
		// pane, and the next check then returns.
		if(editorPane==null) {
			MessageDialog.showDialog(
						 	 ((EditorWindow)actions.editorPane.getEditorComponent()).getFrame(),
                     2,
							 2,
					"Evrak içeriği okunamadı! \n"+
					" Evrakı tekrar açmayı deneyiniz.",
					"",
					false
					);
			}
		if(editorPane==null) return;
		EditorWindow editorWindow = (EditorWindow)editorPane.getEditorComponent();

      // With no listener registered for DssSaveAction the save is cancelled.
      if ( editorPane.countInstances(DssSaveAction.class) <= 0 ) {
         	return;
		}

			/*
				Closable olmayan bir evrağın imzalı açılıp
				değişiklik yapılıp kaydedildiğinde eskiden ekli bulunan elektronik imzalar ayrılmaktadır.
				Bu durum kullanıcıya bir uyarı şeklinde sunulmalıdır.
			*/
			
	  		EditorLogger.getLogger().info( "Invoking listeners...." );
		     // The warning appears only for a signed, modified document. The command "sign_not_"
		     // skips it; any other non-null command also requires such a listener.
		     if ( (((event.getActionCommand() == null &&  editorWindow.getUndoManager().isDirty()))
				 || (event.getActionCommand() != null &&
				 	!event.getActionCommand().equals( "sign_not_" )
					&& editorWindow.getUndoManager().isDirty() && editorPane.countInstances(DssSaveAction.class)>0 )) &&  editorWindow.isSignedDocument()) {
				EditorLogger.getLogger().info( "Invoking signed varning");
				int clicked = MessageDialog.showDialog(editorWindow.getFrame(),
					3, 3,
					"<html>"+
					"Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>"+
					"Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>"+
					"Kayıt işlemine devam etmek istiyor musunuz?"+
					"</html>"
					,(String) null,false);
					// A result of 4 aborts the save: the save state is updated with false and
					// nothing is written.
					if(clicked == 4) {
							SaveStateUpdater.update(getEditorPane(event), false);
							return;
					}
			}

			 runWithContext( null, event );
			 // Changes go to the result of copy() rather than the stored flags object, and
			 // setProperty then stores that copy under PKI.
			 Flags64 current = (Flags64) ((DocumentEx)editorWindow.getTextPane().getDocument()).getProperty("PKI");
			 current = current.copy();
			 if(editorWindow.isSignedDocument()) {
			 	current.set(PkiFlags.SIGNED);
			 }
			 else
			 	current.clear(PkiFlags.SIGNED);
			 ((DocumentEx)editorWindow.getTextPane().getDocument()).setProperty("PKI",current,false);
			 // The document counts as unchanged after the save, so a later save of a signed
			 // document does not warn until it is edited again.
			 editorWindow.getUndoManager().setDirty(false);
   } //End Of - public void perform method
} //End Of - Class
