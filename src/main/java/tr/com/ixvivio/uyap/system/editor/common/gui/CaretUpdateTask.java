/*
 * Moves the handler's PageRuler to the paragraph under the editor's caret, reading the caret
 * position only when the task runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class CaretUpdateTask implements Runnable{

	final CaretUpdateHandler handler;

	CaretUpdateTask(CaretUpdateHandler handler){
		this.handler = handler;
	}

	@Override
	public void run(){
		handler.tracker.setParagraphAt(handler.tracker.editor.getCaretPosition());
	}

}
