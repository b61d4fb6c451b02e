package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Basic message boxes.
 * 
 * 
 */
public class MessageBoxes
{
	/** RESULT_OK */
	public final static int RESULT_OK = JOptionPane.OK_OPTION;
	/** RESULT_YES */
	public final static int RESULT_YES = JOptionPane.YES_OPTION;
	/** RESULT_NO */
	public final static int RESULT_NO = JOptionPane.NO_OPTION;
	/** RESULT_CANCEL */
	public final static int RESULT_CANCEL = JOptionPane.CANCEL_OPTION;

	/**
	 * isAccepted.
	 *
	 * @param result 
	 *            - result.
	 * @return true / false.
	 */
	public final static boolean isAccepted(int result)
	{
		// OK and YES are both 0 in JOptionPane, so either counts as accepted, while a closed
		// window (-1) does not. These codes differ from MessageDialog.showDialog's 2 to 5, whose
		// ok value 2 equals RESULT_CANCEL here.
		return (result == RESULT_OK) || (result == RESULT_YES);
	}

	/**
	 * Hata mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return result.
	 */
	public static int showError(EditorContext context, String message)
	{
		// context serves as the parent component and supplies the title. The fourth argument is
		// read as the message type, but the icon passed after it is the one drawn. The call blocks
		// until the box is closed.
		JOptionPane.showMessageDialog(context, message, context.getEditorTitle( ), JOptionPane.OK_OPTION,
				UIManager.getIcon("OptionPane.errorIcon"));
		// A message box offers no choice to report, so OK is returned however it was closed.
		return RESULT_OK;
	}

	/**
	 * Uyari mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return result.
	 */
	public static int showWarning(EditorContext context, String message)
	{
		JOptionPane.showMessageDialog(context, message, context.getEditorTitle( ), JOptionPane.OK_OPTION,
				UIManager.getIcon("OptionPane.warningIcon"));
		return RESULT_OK;
	}

	/**
	 * Bilgi mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return result.
	 */
	public static int showInformation(EditorContext context, String message)
	{
		JOptionPane.showMessageDialog(context, message, context.getEditorTitle( ), JOptionPane.OK_OPTION,
				UIManager.getIcon("OptionPane.informationIcon"));
		return RESULT_OK;
	}

	/**
	 * Onay mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return Secenegin verdigi sonuc JOptionPane.YES_OPTION / JOptionPane.NO_OPTION.
	 */
	public static int confirmYesNo(EditorContext context, String message)
	{
		return showConfirm(context, message, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * Onay mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return Secenegin verdigi sonuc JOptionPane.YES_OPTION / JOptionPane.NO_OPTION /
	 *            JOptionPane.CANCEL_OPTION.
	 */
	public static int confirmYesNoCancel(EditorContext context, String message)
	{
		return showConfirm(context, message, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * Uyari simgesiyle onay mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @return Secenegin verdigi sonuc JOptionPane.YES_OPTION / JOptionPane.NO_OPTION.
	 */
	public static int confirmYesNoWarning(EditorContext context, String message)
	{
		return showConfirm(context, message, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Onay mesaji goster.
	 * 
	 * @param context 
	 *            - baglanti baglami.
	 * @param message 
	 *            - mesaj metni.
	 * @param optionType 
	 *            - secernek sekli, JOptionPane.X seklide.
	 * @param messageType 
	 *            - mesaj tipi, JOptionPane.X seklide.
	 * @return Secenegin verdigi sonuc JOptionPane
	 */
	public static int showConfirm(EditorContext context, String message, int optionType,
			int messageType)
	{
		// Closing the window returns JOptionPane.CLOSED_OPTION, -1, which matches none of the
		// RESULT constants and is not accepted.
		return JOptionPane.showConfirmDialog(context, message, context.getEditorTitle( ), optionType,
				messageType);
	}

}
