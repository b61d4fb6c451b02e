/*
 * A password prompt built on OkCancelDialog. createContent lays out a heading label, a fixed-size
 * password field and, when the static showCertCheck flag is on, a certificate-check box.
 * showDialog clears the field and asks for focus before handing off to the parent's showDialog;
 * callers then read getPassword and isCertCheckSelected.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.PasswordFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

public class PasswordDialog2 extends OkCancelDialog
{

	protected PasswordFieldEx passwordField;
	protected ProxyCheckBox certCheckBox;
	protected IconLabel cardLabel;
	protected IconLabel infoLabel;

	Timer timer = null;
	final int timeoutMillis = 30000;
	/**
	 * Read in createContent, so it must be set before the content is built; changing it afterwards
	 * does not add or remove the box.
	 */
	public static boolean showCertCheck = false;

	public PasswordDialog2(Frame parent, String title, boolean useCancel)
	{
		super(parent, title, useCancel);
	}

	public PasswordDialog2(Dialog dialog, String title, boolean useCancel)
	{
		super(dialog, title, useCancel);
	}

	/**
	 * Builds a new String from the field's char array. passwordField is assigned only in
	 * createContent, so this needs the content to exist.
	 */
	public String getPassword()
	{
		return new String(passwordField.getPassword());
	}

	public boolean isCertCheckSelected()
	{
		return certCheckBox.isSelected();
	}

	@Override
	public int showDialog()
	{
		// Clearing first means a reopened dialog never shows the previously typed password.
		passwordField.setText("");
		passwordField.requestFocusInWindow();
		return super.showDialog();
	}

	@Override
	public JComponent createContent()
	{
		JPanel main = new JPanel(new BorderLayout());
		Dimension size = new Dimension(350, 35);

		passwordField = new PasswordFieldEx(12);
		passwordField.setPreferredSize(size);
		passwordField.setMinimumSize(size);
		passwordField.setMaximumSize(size);

		cardLabel = new IconLabel("Kart Şifresini Giriniz", EditorActions.loadIcon("/resources/certificateValid.png"), SwingConstants.HORIZONTAL);
		// The box is created even when it is not shown, so isCertCheckSelected then returns its
		// initial false.
		certCheckBox = new ProxyCheckBox("Sertifika geçerliliğini kontrol et", false);

		main.add(cardLabel, BorderLayout.NORTH);
		main.add(passwordField, BorderLayout.CENTER);

		if (showCertCheck)
		{
			main.add(certCheckBox, BorderLayout.SOUTH);
			certCheckBox.setSelected(false);
		}

		return main;
	}

}
