/*
 * Hands out element specs one at a time while a PipedProcessor converts the source array
 * batch-wise into the pending array. nextSpec reads until readIndex reaches batchLimit, then calls
 * fillBatch, which asks the processor for the next window and repositions readIndex inside the
 * returned output.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.DefaultStyledDocument;

/**
 * 
 * Buffers read operations on element specs, filling the buffer batch-wise
 * through a PipedProcessor.
 */
public class ElementSpecBuffer {
	protected DefaultStyledDocument.ElementSpec[] pending;

	protected int readIndex;

	protected int batchLimit;

	protected int bufferSize;

	protected int processedCount;

	protected PipedProcessor processor;

	protected DefaultStyledDocument.ElementSpec[] source;
	
	public ElementSpecBuffer(PipedProcessor processor, int bufferSize, DefaultStyledDocument.ElementSpec[] source) {
		super();
		this.bufferSize = bufferSize;
		this.processor = processor;
		readIndex = 0;
		processedCount= 0;
		pending = new DefaultStyledDocument.ElementSpec[bufferSize];
		batchLimit = 0;
		this.source = source;
	}

	/**
	 * Returns the next spec, refilling the buffer when it is exhausted.
	 * Returns null if there is no buffer.
	 * 
	 * @return
	 */
	public DefaultStyledDocument.ElementSpec nextSpec() {
		// Only a null array from the processor makes pending null here.
		if(pending == null) return null;
		if (readIndex >= batchLimit) {
			batchLimit = fillBatch();
			return nextSpec();
		} 
		
	    return pending[readIndex++];
	    
	}

	
	protected int fillBatch() {
		IntRange toProcess = new IntRange(processedCount, bufferSize); 
		IntRange pr = new IntRange();
		IntRange opc = new IntRange();
		pending = processor.process(source, toProcess, pending, pr, opc);
		if (pr.length <= 0) return -1; // done
		readIndex = 0;
		if (pr.start > (processedCount)) {
			throw new RuntimeException("PipedProcessor did not process the required element?");
		}
		if (pr.start < processedCount) {
			// Skips the overlap when the processor restarted before processedCount; with
			// processedCount 10 and pr.start 7, readIndex advances by 3.
			readIndex += (processedCount - pr.start);
		}
		processedCount = pr.start + pr.length;
		// The output offset adds on, so with pr from 7 of length 5 and opc.start 2, readIndex is 5
		// and processedCount becomes 12.
		readIndex += opc.start;
		batchLimit = opc.length;
		return batchLimit;
	} 
	
	public static void main(String[] args) {

	}
}
