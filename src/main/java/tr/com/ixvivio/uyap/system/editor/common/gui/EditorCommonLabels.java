/*
 * Holds Turkish captions, commands and message fragments shared across the editor's dialogs, as
 * public constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorCommonLabels
{
	public static final String	goCommand				= "Git";
	public static final String	nameLabel				= "Ad";

	public static final String	verticalLabel			= "Dikey";
	public static final String	horizontalLabel			= "Yatay";
	public static final String	generalLabel			= "Genel";

	/**
	 * The side names end in a space, so a word appended to them stays separate.
	 */
	public static final String	leftLabel				= "Sol ";
	public static final String	rightLabel				= "Sağ ";
	public static final String	bottomLabel				= "Alt ";
	public static final String	topLabel				= "üst ";
	public static final String	centerLabel				= "Ortala";

	public static final String	sizeLabel				= "Boyut";
	public static final String	heightLabel				= "Yükseklik";
	public static final String	widthLabel				= "Genişlik";

	public static final String	sourceLabel				= "Kaynak";
	public static final String	paperLabel				= "Kağıt";
	public static final String	orientationLabel		= "Yönelim";
	public static final String	pageLabel				= "Sayfa";
	/**
	 * addLabel, updateLabel, removeLabel and editLabel begin with a space so they can follow a
	 * noun, while deleteLabel stands alone.
	 */
	public static final String	addLabel				= " Ekle";
	public static final String	updateLabel				= " Güncelle";
	public static final String	removeLabel				= " Kaldır";
	public static final String	deleteLabel				= "Sil";
	public static final String	editLabel				= " Düzenle";
	public static final String	advancedLabel			= "Gelişmiş";
	public static final String	separatorLabel			= "Ayraç";
	public static final String	propertiesLabel			= "özellikler";
	public static final String	colorLabel				= "Renk";
	public static final String	optionsLabel			= "Seçenekler";
	public static final String	characterLabel			= "karakter";
	/**
	 * A unit suffix for lengths, not a caption.
	 */
	public static final String	centimeterUnit			= "cm";
	public static final String	noneLabel				= "Yok";
	public static final String	foregroundLabel			= "ön Plan";
	public static final String	backgroundLabel			= "Arka Plan";
	public static final String	applyLabel				= "Uygula";
	public static final String	defaultLabel			= "Varsayılan";
	/**
	 * Ends in a colon and a space, ready for the description text to follow.
	 */
	public static final String	descriptionLabel		= "Açıklama :";
	public static final String	selectLabel				= "Seç";
	public static final String	okLabel					= "Tamam";
	public static final String	cancelLabel				= "Vazgeç";
	public static final String	startLabel				= "Başlangış";
	public static final String	endLabel				= "Bitiş";
	public static final String	proxyWarningTitle		= "Proxy Uyarısı";
	public static final String	incompleteMessage		= "Tamamlanamadı.";
	public static final String	invalidMessage			= "Geçerli değil!";
	/**
	 * Same text as StyleLabels.validLabel.
	 */
	public static final String	validLabel				= "Geçerli";

	public static final String	qualifiedQuestion		= "Nitelikli mi?";
	public static final String	yesLabel				= "Evet";
	public static final String	noLabel					= "Hayır";
	public static final String	propertyLabel			= "özellik";
	public static final String	valueLabel				= "Değer";
	/**
	 * Begins with a space so it can close a message that starts with a range of values.
	 */
	public static final String	rangeSuffix				= " arası olmalıdır.";
	/**
	 * documentPrefix ends with a space and signatureSuffix begins with one, so each joins cleanly
	 * to the value placed beside it.
	 */
	public static final String	documentPrefix			= "Doküman: ";
	public static final String	signatureSuffix			= " imza.";
	public static final String	liraSymbolLabel			= "TL Simgesi";
}
