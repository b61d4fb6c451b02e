package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Who sent the document in the pane, when, from which unit and to whom. While a pane holds one,
 * its printed pages carry a footer that says so.
 */
public class DispatchInfo {

  private final String sender;
  private final String date;
  private final String sourceUnit;
  private final String recipient;
  private final String recipientDetail;

  public DispatchInfo(String sender, String date, String sourceUnit, String recipient, String recipientDetail)
  {
    this.sender = sender;
    this.date = date;
    this.sourceUnit = sourceUnit;
    this.recipient = recipient;
    this.recipientDetail = recipientDetail;
  }

  public String getSender()
  {
    return sender;
  }

  public String getDate()
  {
    return date;
  }

  public String getSourceUnit()
  {
    return sourceUnit;
  }

  public String getRecipient()
  {
    return recipient;
  }

  public String getRecipientDetail()
  {
    return recipientDetail;
  }
}
