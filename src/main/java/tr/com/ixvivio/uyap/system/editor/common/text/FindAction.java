/*
 * Opens the find/replace dialog centred over the editor's frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FindReplaceDialog;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class FindAction extends EditorAction
{

   final EditorActions actions;
   public FindAction( EditorActions actions )
   {
      super( "find" );
      this.actions = actions;
      putValue( SHORT_DESCRIPTION, "Bul" );
      putValue( LONG_DESCRIPTION, "Dokümanda yazı arar." );
      putValue( ACCELERATOR_KEY, KeyStroke.getKeyStroke( KeyEvent.VK_F, Event.CTRL_MASK ) );
      putValue( SMALL_ICON,
         EditorActions.loadIcon( "/resources/find.png" ) );
      putValue( LARGE_ICON_KEY,
         EditorActions.loadIcon( "/resources/findBig.png" ) );
      putValue( ACTION_COMMAND_KEY, "19" );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      if ( editorPane == null )
      {
         return;
      } //End Of - if statement

      EditorComponent editorWindow = editorPane.getEditorComponent();
      // The frame is repainted before the dialog is built on top of it.
      JFrame frame = editorWindow.getFrame();
      frame.repaint();

		try {
			// For an EditorWindow, the dialog's owner component becomes its frame, cast to
			// EditorComponent. If the cast fails, the info message is logged and the window itself
			// is kept.
			if( editorWindow instanceof EditorWindow)
			   editorWindow = (EditorComponent)editorWindow.getFrame();
		} catch(java.lang.Exception ex) {
			EditorLogger.getLogger().info( "Reodonly evrak arama yapılıyor..." );
		}

		//  Create the Find/Replace dialog
      FindReplaceDialog findDialog = new FindReplaceDialog( editorWindow, frame, 1, false );
      Dimension dialogSize = findDialog.getSize();

      Dimension frameSize = frame.getSize();
      //  Center the dialog relative to its parent frame
      int w = Math.max((frameSize.width - dialogSize.width) / 2, 0);
      int h = Math.max((frameSize.height - dialogSize.height) / 2, 0);
      findDialog.setBounds(w + frame.getX(), h + frame.getY(), dialogSize.width, dialogSize.height);

      // show() is a deprecated Dialog method that makes the dialog visible.
      findDialog.show();
   } //End Of - public void perform method
} //End Of - Class
