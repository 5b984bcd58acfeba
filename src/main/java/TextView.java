// Text view: breaks a text into rows and shows it a page at a time in its rectangle; command 7 turns the page.
import javax.microedition.lcdui.Graphics;
public abstract class TextView {
  public long bounds;                         // rectangle x<<48|y<<32|w<<16|h
  private int headerStyle, bodyStyle, pageRows;
  private String text;                        // null shows nothing
  private short[] rowLengths;
  private int rowCount, firstRow, firstChar;  // firstChar: the first character of the page
  private static boolean more;                // the view on screen has more text below its page

  public void layout(long rect, int header, int body, int rowHeight) {
    bounds = rect;
    headerStyle = header;
    bodyStyle = body;
    // Whole rows that fit the rectangle. A rowHeight of 0 throws.
    pageRows = Main.c(rect) / rowHeight;
  }

  public void setText(String text) {
    this.text = text;
    rowCount = firstRow = firstChar = 0;
    if (text != null) {
      // Each row takes at least one character, so text.length() rows are always enough.
      rowLengths = new short[text.length()];
      int pos = 0, style = -1, n;
      // Rows of length n until Main.a returns 0. style carries from row to row.
      while ((n = Main.a(style = Main.b(style, text, pos, headerStyle, bodyStyle), Main.b(bounds), text, pos)) > 0) {
        rowLengths[rowCount++] = (short) n;
        pos += n;
      }
    }
    // more is static: it describes whichever view set it last.
    more = !isLastPage();
  }

  public int pageCommand() {
    // -128 is the value for no page command once the last page shows.
    return isLastPage() ? -128 : 7;
  }

  public void nextPage() {
    // Moves firstChar past every row of the page, so drawing starts at the first character of the
    // next one.
    for (int n = firstRow + pageRows; firstRow < n; firstRow++) firstChar += rowLengths[firstRow];
    more = !isLastPage();
    Main.b_14(true);
  }

  public void animate() {
    if (more) Main.b_14(false);     // redraws while the "more" arrow shows: it pulses on message and pulsing views
  }

  public void draw(Graphics gr, int x, int y) {
    if (text == null) return;
    Main.a(bounds, x, y);
    // Draws the page's rows, or fewer on the last page.
    Main.a(gr, 0, 0, text, firstChar, rowLengths, firstRow, rowCount - firstRow < pageRows ? rowCount - firstRow : pageRows, headerStyle, bodyStyle, 0);
    Main.c();
  }

  public boolean isLastPage() {
    return firstRow + pageRows >= rowCount;
  }

  public static boolean hasMore() {
    return more;
  }

  public static void clearMore() {
    more = false;
  }
}
