/*
 * Writes count copies of one input document into an output directory, each with a line of text
 * naming its index inserted near the start. The constructor reads the whole input file once into a
 * buffer. generateUdfFile rewinds that buffer before each use, so every copy begins from the same
 * bytes, and then reloads the editor panel and saves it. run closes the editor after the last
 * file, so each instance supports a single run.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class ConstructManyUdfs {
	int count;
	String outputDir;
	int startIndex;
	WPDocumentPanel editor;
	ByteStreamBuffer document;
	
	public static final String fileNamePrefix="ConstructManyUdfs.file";
	/**
	 * Default input path, kept when the constructor receives a null inputFile.
	 */
	public String inputFile="C:\\UYAP\\Test\\dummy1.udf";
	
	public ConstructManyUdfs(int count,String outputDir,String inputFile) throws IOException {
		this.count=count;
		this.outputDir=outputDir;
		editor=createEditor();
		if(inputFile!=null)this.inputFile=inputFile;
		
		FileInputStream fis=null;
		try{
			fis=new FileInputStream(this.inputFile); 
			document=new ByteStreamBuffer(fis);
		}finally{
			if(fis!=null){
				fis.close();
			}
		}
		// Starts the buffer from its beginning; generateUdfFile also rewinds before every read.
		document.rewindStream();
	}
	public  void run() throws Exception {
		// File indices start at 1: a count of 3 writes files 1, 2 and 3.
		for (int i=0;i<count;i++){
			System.out.println("Running for index = "+i);
			generateUdfFile(i+1);
		}
		
		editor.closeEditor();
	}
	
	protected WPDocumentPanel createEditor(){
		WPDocumentPanel editor=new WPDocumentPanel();
		JTextComponent comp=editor.getTextComponent();
		
		// Uninstalls the UI delegate from the text component; the panel is only used to load, edit
		// and save documents here and is never shown.
		comp.getUI().uninstallUI(comp);
		return editor;
		
	}
	
	protected void generateUdfFile(int fileIndex) throws IOException, EditorTextException, EditorException, BadLocationException {
		document.rewindStream();
		editor.readStream(document);
		// Inserts the marker at offset 1, e.g. "ConstructManyUdfs.file=5" for index 5, so every
		// copy differs; a loaded document shorter than one character makes this throw
		// BadLocationException.
		editor.getDocument().insertString(1,fileNamePrefix+"="+fileIndex,null);
		FileOutputStream fos=null;
		try{
			// E.g. directory "out" and index 5 give "out/ConstructManyUdfs.file5.udf".
			fos=new FileOutputStream(outputDir+"/"+fileNamePrefix+fileIndex+".udf");
			editor.saveTo(fos);
		}finally{
			if(fos!=null){
				fos.close();
			}
		}		
	}
	
	public static void main(String[] args) {
		try{
			// Expects the arguments count, input file and output directory in that order; any
			// failure, including missing arguments, is printed by the catch below.
			int count=Integer.parseInt(args[0]);
			final String inputFile=args[1];
			String outputDir=args[2];
			char lastChar=0;
			// Removes every trailing slash or backslash, so "out\\" becomes "out"; generateUdfFile
			// appends its own "/".
			while(true){
				lastChar=outputDir.charAt(outputDir.length()-1);
				if (lastChar=='\\' || lastChar=='/'){
					outputDir=outputDir.substring(0,outputDir.length()-1);		
		    	}else{
		    		break;
		    	}
			}
			System.out.println("ConstructManyUdfs( count="+count+", input file="+inputFile+", output dir="+outputDir+")");
			ConstructManyUdfs main=new ConstructManyUdfs(count,outputDir,inputFile);
			main.run();			
			System.out.println("ConstructManyUdfs process is finished");
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
}
