/*
 * Holds mutable flags shared by the listeners of one search field; all start false and are read
 * and written from Swing listener callbacks on the event thread.
 */
package tr.gov.zenrozo.system.editor.ribbon;

public class SearchState
{
  private boolean hovered;
  private boolean exited;
  /**
   * Set by listeners but has no getter; only toString reports it.
   */
  private boolean clicked;
  private boolean keyPressed;
  private boolean focusGained;

  public boolean isHovered()
  {
    return this.hovered;
  }

  public void setHovered(boolean hovered) {
    this.hovered = hovered;
  }

  public boolean isExited() {
    return this.exited;
  }

  public void setExited(boolean exited) {
    this.exited = exited;
  }

  public void setClicked(boolean clicked) {
    this.clicked = clicked;
  }

  public boolean isKeyPressed() {
    return this.keyPressed;
  }

  public void setKeyPressed(boolean keyPressed) {
    this.keyPressed = keyPressed;
  }

  public boolean isFocusGained() {
    return this.focusGained;
  }

  public void setFocusGained(boolean focusGained) {
    this.focusGained = focusGained;
  }

  /**
   * Labels follow the events that set the flags, so hovered prints as mouseEntered and exited as
   * mouseExited.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("mouseEntered:").append(this.hovered);
    sb.append(" mouseExited:").append(this.exited);
    sb.append(" mouseClicked:").append(this.clicked);
    sb.append(" keyPressed:").append(this.keyPressed);
    sb.append(" focusGained:").append(this.focusGained);
    return sb.toString();
  }
}
