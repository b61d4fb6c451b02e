/*
 * A Runnable that asks the search field to take focus back in its window; SearchFocusListener
 * queues it with invokeLater when focus should stay in the search field.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import javax.swing.JTextField;

class FocusRequestTask
  implements Runnable
{
  FocusRequestTask(SearchFocusListener listener, JTextField searchField)
  {
    this.listener = listener;
    this.searchField = searchField;
  }

  public void run() {
    this.searchField.requestFocusInWindow();
  }

  final SearchFocusListener listener;
  private final JTextField searchField;
}
