/*
 * Holds the arguments for one verification-code request so it can run as a foxtrot task.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import foxtrot.Task;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

class LoadTask extends Task {
	
	final SignaturesHolder holder;
	private final SignedDocument archive;
	private final byte[] content;
	private final String path;
	private final int index;
	private final String extra;
	
	LoadTask(SignaturesHolder holder, 
			SignedDocument sd,
			byte[] content,
			String path,
			int index,
			String extra){
		this.holder = holder;
		this.archive = sd;
		this.content = content;
		this.path = path;
		this.index = index;
		this.extra = extra;
	}

	@Override
	public Object run() {
		// The signed document computes the verification code from the stored arguments, and the
		// task returns that result unchanged as its value.
		return this.archive.createVerificationCode(content, path, index,extra);
	}
	
}
