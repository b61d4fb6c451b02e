package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.HashSet;

// Names of the inherited actions that are left out of the editor kit's action list:
	// the caret and selection arrow-key actions plus one hot-key.
	class DisabledActionNames extends HashSet  {
		
		// The editor kit that owns this set.
		final DocumentEditorKit editorKit;
		
		/**
		 * These eight movement names match the ones filterActions stores in actionsByName. The
		 * inherited versions therefore leave the list, while the kit adds its own CaretMoveAction
		 * entries under the same names.
		 */
		DisabledActionNames(DocumentEditorKit documenteditorkit){
			super();
			editorKit = documenteditorkit;
		
			add("toggle-componentOrientation");
			add(DocumentEditorKit.forwardAction);
			add(DocumentEditorKit.backwardAction);
			add(DocumentEditorKit.selectionForwardAction);
			add(DocumentEditorKit.selectionBackwardAction);
			add(DocumentEditorKit.upAction);
			add(DocumentEditorKit.downAction);
			add(DocumentEditorKit.selectionUpAction);
			add(DocumentEditorKit.selectionDownAction);
		}
		
	}
