/*
 * Builds a dialog that collects an operator choice, a GSM number and a tcKimlik number, using the
 * single panel object that getInstance caches. showDialog lays out three stacked sub-panels for
 * settings, verification and buttons, attaches the listeners, and then calls loadSettings so
 * values from a properties file in the data directory fill the fields. The GSM field, the tcKimlik
 * field and the save checkbox are static, so the key listeners and SignActionListener reach them
 * through the class. SignActionListener calls validateInput and only continues when it gets 1.
 * saveSettings, deleteSettings and loadSettings share configPath and one Properties object.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.gov.zenrozo.mimza.client.main.MobilImzaSigner;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;
import tr.alverio.log.LoggedException;

/**
 * showDialog creates a new ProxyDialog and new sub-panels on every call, but the fields, radio
 * buttons and group are created once per instance and reused.
 */
public class MobileSignPanel extends JPanel {
	
	private static MobileSignPanel instance = null;
	
	protected JPanel topPanel;
	protected JPanel settingsPanel;
	protected JPanel buttonPanel;
	protected JPanel verificationPanel;
	
	protected JButton closeButton;
	protected JButton signButton;
	
	/**
	 * These two fields are static, so GsmNumberKeyListener, TcKimlikKeyListener and
	 * SignActionListener can read them as MobileSignPanel fields without holding a reference to
	 * the panel.
	 */
	protected static JTextField gsmNumberField = new TextFieldEx();
	protected static JTextField tcKimlikField = new TextFieldEx();
	protected JTextField spareField = new JTextField();
	
	protected ProxyRadioButton turkcellRadio = new ProxyRadioButton("Turkcell");
	protected ProxyRadioButton turkTelekomRadio = new ProxyRadioButton("Turk Telekom");
	protected ProxyRadioButton vodafoneRadio = new ProxyRadioButton("Vodafone");
	protected static JCheckBox saveSettingsBox = new ProxyCheckBox("Ayarlarımı kaydet");
	
	protected JLabel operatorLabel = new ProxyLabel("GSM Operatörünüzü Seçiniz : ");
	protected JLabel gsmNumberLabel = new ProxyLabel("GSM Numarası (05XXXXXXXXX) : ");
	protected JLabel tcKimlikLabel = new ProxyLabel("TC Kimlik Numaranızı Giriniz : ");
	
	public JLabel verificationCodeLabel = new ProxyLabel("DOĞRULAMA KODU : ");
	public JLabel verificationCodeValue = new ProxyLabel();
	public JLabel statusLabel = new ProxyLabel();

	protected ProxyDialog dialog = null;
    protected Object[] extraArgs = null;
    
    protected EditorWindow editor;
    /**
     * loadSettings sets this to 1, 2 or 3, matching the stored operator, and SignActionListener
     * passes it to the editor's signing call.
     */
    protected int selectedOperator;
    
    protected ButtonGroup operatorGroup = new ButtonGroup();
    
    /**
     * Holds the last value returned by signWithMobile, and is null after a RemoteException.
     */
    protected SignatureResult signatureResult = null;
    
    /**
     * The path is the data directory, a backslash and "mobileConfig". Every settings method opens
     * the file through this string.
     */
    protected String configPath = Utils.getDataDir() + "\\" + "mobileConfig"; 
    /**
     * One object is reused by every load and save, so keys read earlier stay in it until they are
     * overwritten.
     */
    protected Properties settings = new Properties();
    public File configFile = new File(configPath);
		
    protected String pendingMessage;
    
    protected MobileSignPlaceholder signSession;
    
    
	/**
	 * Creates the panel on the first call and returns that same object on every later call.
	 */
	public static MobileSignPanel getInstance(){
		if(instance== null){
			instance= new MobileSignPanel();
		}
		return instance;
	}
	
	/**
	 * The order of steps matters. attachListeners needs the buttons that buildButtons creates, and
	 * loadSettings runs last so stored values overwrite whatever the fields held.
	 */
	public void showDialog(EditorWindow editor){

		
		setEditor(editor);
		
        dialog = null;

        if (editor.getParentFrame() instanceof Frame)
        {
            dialog = new ProxyDialog(editor.getParentFrame(), "Mobil İmza", true);
        }
        else
        {
            dialog = new ProxyDialog();
        }
		
		// In the group at most one radio button can be selected, and validateInput asks the group
		// whether none is.
		operatorGroup.add(turkcellRadio);
		operatorGroup.add(turkTelekomRadio);
		operatorGroup.add(vodafoneRadio);

		Container contentPane = dialog.getContentPane();

		this.topPanel = new BasePanel();
		this.settingsPanel= new BasePanel();
		this.buttonPanel = new BasePanel();
		this.verificationPanel = new BasePanel();

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
        constraints.weightx = 1f;
        constraints.weighty = 1f;
        constraints.fill = GridBagConstraints.BOTH;
        // The sub-panels stack in column 0: settings in rows 1–2, verification in rows 3–4 and
        // buttons in row 5. Weight 1 with BOTH fill makes them share any extra space.
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridheight = 2;
        
        buildSettingsPanel(settingsPanel);
        contentPane.add(this.settingsPanel, constraints);

        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridheight = 2;
        
        buildVerificationPanel();
        contentPane.add(this.verificationPanel, constraints);

        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.gridheight = 1;
        
        buildButtons(this.buttonPanel);
        contentPane.add(this.buttonPanel, constraints);
        
        attachListeners();
        
        loadSettings();
		
		dialog.setSize(450, 500);
		dialog.pack();
		dialog.setResizable(false);
		// Pressing Enter in the dialog triggers signButton and so runs SignActionListener.
		dialog.getRootPane().setDefaultButton(signButton);
        TextUtils.centerOn(dialog.getOwner(), dialog, 0);
        

        dialog.addWindowListener(new DialogCloseListener(this));
        dialog.show();
	}
	
	public ProxyDialog getDialog() {
		return dialog;
	}

	private void setDialog(ProxyDialog dialog) {
		this.dialog = dialog;
	}

	private void buildButtons(JPanel buttonPanel) {
		closeButton = new ProxyButton("Kapat");
		signButton= new ProxyButton("İmzala");
		closeButton.setMnemonic('v');
		signButton.setMnemonic('m');
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(closeButton);
		buttonPanel.add(signButton);
	}
	
	/**
	 * The caption sits at column 0 of row 0 and the code value to its right, with statusLabel
	 * below the value in column 1. Both value labels get a fixed 325×22 preferred size, so their
	 * width does not depend on their text.
	 */
	private void buildVerificationPanel(){
		
		verificationCodeValue.setPreferredSize(new Dimension(325, 22));
		statusLabel.setPreferredSize(new Dimension(325, 22));

		verificationPanel.setLayout(new GridBagLayout());
		GridBagConstraints constraints1 = new GridBagConstraints();
		constraints1.insets = new Insets(2, 2, 2, 2);
		constraints1.anchor = GridBagConstraints.WEST;

		constraints1.gridx = 0;
		constraints1.gridy = 0;
		verificationPanel.add(verificationCodeLabel, constraints1);
		constraints1.gridx = 1;
		constraints1.gridy = 0;
		verificationPanel.add(verificationCodeValue, constraints1);
		constraints1.gridx = 1;
		constraints1.gridy = 1;
		verificationPanel.add(statusLabel, constraints1);
		
	    verificationPanel.setBorder(new TitledBorder(new EtchedBorder(), "Mobil İmza Doğrulama İşlemi "));
	}
	
	/**
	 * Row 0 holds the operator label and the three radio buttons in columns 1–3. Rows 1 and 2 hold
	 * the GSM and tcKimlik labels, each with its field spanning columns 1–2. Row 3 holds the
	 * checkbox.
	 */
	private void buildSettingsPanel(JPanel settingsPanel) {
		
		 gsmNumberField.setPreferredSize(new Dimension(150, 22));
		 tcKimlikField.setPreferredSize(new Dimension(150, 22));
		 
		 settingsPanel.setLayout(new GridBagLayout());
		 GridBagConstraints constraints = new GridBagConstraints();
		 constraints.insets = new Insets(2, 2, 2, 2);
		 constraints.anchor = GridBagConstraints.WEST;
		
		 constraints.gridwidth = 1;
		 constraints.gridx = 0;
		 constraints.gridy = 0;
		 settingsPanel.add(operatorLabel, constraints);
		 constraints.gridwidth = 1;
		 constraints.gridx = 1;
		 constraints.gridy = 0;
		 settingsPanel.add(turkcellRadio , constraints);
		 constraints.gridwidth = 1;
		 constraints.gridx = 2;
		 constraints.gridy = 0;
		 settingsPanel.add(turkTelekomRadio , constraints);
		 constraints.gridwidth = 1;
		 constraints.gridx = 3;
		 constraints.gridy = 0;
		 settingsPanel.add(vodafoneRadio , constraints);
		 constraints.gridwidth = 1;
		 settingsPanel.add(new BasePanel());
		 
		 constraints.gridwidth = 1;
		 constraints.gridx = 0;
		 constraints.gridy = 1;
		 settingsPanel.add(gsmNumberLabel, constraints);
		 constraints.gridwidth = 2;
		 constraints.gridx = 1;
		 constraints.gridy = 1;
		 settingsPanel.add(gsmNumberField, constraints);
		 constraints.gridwidth = 1;
		 settingsPanel.add(new BasePanel());
		 
		 constraints.gridwidth = 1;
		 constraints.gridx = 0;
		 constraints.gridy = 2;
		 settingsPanel.add(tcKimlikLabel , constraints);
		 constraints.gridwidth = 2;
		 constraints.gridx = 1;
		 constraints.gridy = 2;
		 settingsPanel.add(tcKimlikField , constraints);
		 
		 constraints.gridx = 1;
		 constraints.gridy = 3;
		 settingsPanel.add(saveSettingsBox , constraints);
		 
		 settingsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Mobil İmza Ayarları"));
	}
	
	/**
	 * Opening the FileOutputStream creates or truncates the file. The radio choice, GSM text and
	 * tcKimlik text are then stored as GSMType, GSMNo and TCKNo. If no radio button is selected,
	 * GSMType keeps whatever the shared settings object already held. Failures are printed and
	 * wrapped in a LoggedException, and nothing is rethrown.
	 */
	protected void saveSettings(){
		
       try{
           FileOutputStream fis = new FileOutputStream(configPath);
           if(turkcellRadio.isSelected()){
        	   settings.setProperty("GSMType", "Turkcell");
           }else if(turkTelekomRadio.isSelected()){
        	   settings.setProperty("GSMType", "TurkTelekom");
           }else if(vodafoneRadio.isSelected()){
        	   settings.setProperty("GSMType", "Vodafone");  
           }
           
           settings.setProperty("GSMNo", gsmNumberField.getText());
           settings.setProperty("TCKNo", tcKimlikField.getText());
           
           settings.store(fis, "---No Comment---");
           fis.close();
           
       }catch (FileNotFoundException ex){
    	   System.out.println("mobileProp file could not found...");
          new LoggedException(ex);
       }catch (IOException ioex){
           System.out.println("Error while writing mobileProp file...");
           new LoggedException(ioex);
       }
	}
	
	/**
	 * The two fields are cleared only when the file existed. The settings object and the radio
	 * selection are left as they were.
	 */
	protected void deleteSettings(){
		
		File deleteFile = new File(configPath);
		if(deleteFile.exists()){
			deleteFile.delete();
			gsmNumberField.setText("");
			tcKimlikField.setText("");
			
		}else{
			System.out.println("Couldn't find mobileConfig file to delete...");
		}
	}
	
	protected void loadSettings(){
		
		FileInputStream fis = null;
		File settingsFile = new File(configPath);
		if(settingsFile.exists()){
	       try{
	           fis = new FileInputStream(configPath);
	           // A zero-length file is skipped entirely, so nothing below changes the fields, the
	           // radio buttons or the checkbox.
	           if(fis.available() != 0){
	               settings.load(fis);
	               // Each of the three strings that saveSettings writes selects the matching radio
	               // button and sets selectedOperator to 1, 2 or 3 in button order. Any other
	               // value leaves both unchanged.
	               if(settings.getProperty("GSMType") != null){
	            	   	if(settings.getProperty("GSMType").equals("Turkcell")){
	    	               turkcellRadio.setSelected(true);
	    	               selectedOperator = 1;
		            	}else if(settings.getProperty("GSMType").equals("TurkTelekom")){
		            	   turkTelekomRadio.setSelected(true);
		            	   selectedOperator = 2;
		               	}else if(settings.getProperty("GSMType").equals("Vodafone")){
		            	   vodafoneRadio.setSelected(true); 
		            	   selectedOperator = 3;
		               	}
	               }
	               
	               // The checkbox is ticked whenever a non-empty file was read. A missing GSMNo or
	               // TCKNo key passes null to setText.
	               saveSettingsBox.setSelected(true);
	               gsmNumberField.setText(settings.getProperty("GSMNo"));
	               tcKimlikField.setText(settings.getProperty("TCKNo"));
	               
	               fis.close();
	           }

	       }catch (FileNotFoundException ex){
	           new LoggedException(ex);
	       }catch (IOException ioex){
	           new LoggedException(ioex);
	       }
		}	
	}
	
	private void attachListeners(){
				
        CloseListener closeListener = new CloseListener(this);
        SignActionListener signActionListener = new SignActionListener(this);
        SaveSettingsListener saveSettingsListener= new SaveSettingsListener(this);
        
        gsmNumberField.addKeyListener(new GsmNumberKeyListener());
        tcKimlikField.addKeyListener(new TcKimlikKeyListener());
        
        closeButton.addActionListener(closeListener);
		signButton.addActionListener(signActionListener);
        saveSettingsBox.addActionListener(saveSettingsListener);
	}
	
	/**
	 * The checks run in a fixed order and stop at the first failure. It returns -1 when the GSM
	 * text is not exactly 11 characters, -2 when isValidTcKimlik rejects the tcKimlik text, -3
	 * when no operator is selected, and 1 when all checks pass.
	 */
	protected int validateInput(){
		
		if(gsmNumberField.getText().length() != 11) {
			// The field turns yellow before the message and goes back to white once showMessage
			// returns.
			gsmNumberField.setBackground(Color.yellow);
			MessageDialogs.showMessage((Window) dialog, 2,
					2, "GSM numaranızı doğru giriniz!", (String) null, false);
			gsmNumberField.requestFocus();
			gsmNumberField.setBackground(Color.white);
			return -1;
		}
			
		if(isValidTcKimlik(tcKimlikField.getText()) == false){
			tcKimlikField.setBackground(Color.yellow);
			MessageDialogs.showMessage((Window) dialog, 2,
	                2, "TC kimlik numaranızı doğru giriniz!", (String) null, false);
			tcKimlikField.requestFocus();
			tcKimlikField.setBackground(Color.white);
			return -2;
		}
						
		// ButtonGroup.isSelected(null) is true exactly when the group has no selection.
		if(operatorGroup.isSelected(null)){
		    MessageDialogs.showMessage((Window) dialog, 2,
                    2, "GSM Operatörü seçilmelidir!", (String) null, false);
			return -3;
		}
		
		return 1;
	}
	
	/**
	 * The text must be exactly 11 characters, and digit 11 must equal both (sum of digits 1–10)
	 * mod 10 and (8 × sum of digits 1,3,5,7,9) mod 10. Digit 10 must equal (9 × sum of digits
	 * 2,4,6,8 + 7 × sum of digits 1,3,5,7,9) mod 10. Example: "10203040550" has an odd-digit sum
	 * of 15 and an even-digit sum of 0. This gives 20 mod 10 = 0, 105 mod 10 = 5 and 120 mod 10 =
	 * 0, so all three checks match.
	 */
	public static boolean isValidTcKimlik(String t) {
		
		if (t.length()!=11) return false;
		int[] d=new int[11];
		int atek=0,btek=0,ciftler=0,say=0;
		
			for (int i=0; i<11;i++) {
				// A non-digit character makes Integer.parseInt throw NumberFormatException instead
				// of returning false.
				d[i] = Integer.parseInt(String.valueOf(t.charAt(i)));
				say=say+d[i];
			}
			
			// say summed all 11 digits, so removing digit 11 leaves the sum of digits 1–10.
			say=say-d[10];  
			int test1=say%10;  
			if(test1!=d[10])	
				return false;	
		
		for (int i = 0; i < 10; i += 2) {   //tek hanelerin toplamı *7
			ciftler = ciftler + d[i];
		}
		
		for (int i = 1; i < 9; i += 2) {   //çift hanelerin toplamı *9
			atek = atek + d[i];
		}
		
		btek=(atek*9)+(ciftler*7);    //7xciftelerin toplamı + 9xteklerin toplamı
		btek=btek%10;
		if (btek!=d[9])
			return false;
	
		int ddd=(ciftler*8)%10;  // ciftler toplamının 8 katının birler basamağı 11. haneye eşit olmalı
		if(ddd!=d[10])
			return false;			
		
		return true;
	
	} 

	/* Requests the signature from the mobile signature service and returns the result */
	 public SignatureResult signWithMobile(MobileSignResponse mobileSignresponse){

		System.out.println("signing with mobile[]");

		
		// The response's apTransId becomes the url argument of getSignature and is then replaced
		// with an empty string in the response object itself.
		String url = mobileSignresponse.getApTransId();
		mobileSignresponse.setApTransId("");
		
		MobilImzaSigner imzaSigner = new MobilImzaSigner();

		try {
			// The result is also stored in signatureResult. A RemoteException is wrapped in a
			// LoggedException, and both the field and the returned value become null.
			signatureResult = imzaSigner.getSignature("Evrak Mobil Imza Talebi", url);
		} catch (RemoteException e) {
		     new LoggedException(e);
		     signatureResult = null;
		}
		return signatureResult;			 
	 }
	
	
	public EditorWindow getEditor() {
		return editor;
	}

	public void setEditor(EditorWindow editor) {
		this.editor = editor;
	}
}
