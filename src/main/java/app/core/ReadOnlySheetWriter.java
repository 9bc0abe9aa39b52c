/*
 * Sheet writer in which each write method checks isReadOnly() and throws JxlWriteException when it
 * holds; otherwise the call goes to the matching internal method of SheetWriterBase. Both
 * constructors clear FLAG after the superclass constructor runs.
 */
package app.core;

import jxl.write.biff.JxlWriteException;

public class ReadOnlySheetWriter extends SheetWriterBase
{
  public ReadOnlySheetWriter(WriterSettings paramWriterSettings, ToggleState paramToggleState)
  {
    super(paramWriterSettings, paramToggleState);
    // Set after super(...), so this value replaces any FLAG value the base constructor set.
    setFlag(FLAG, 0);
  }

  public ReadOnlySheetWriter(SheetWriterBase paramSheetWriterBase)
  {
    super(paramSheetWriterBase);
    setFlag(FLAG, 0);
  }

  public void addCell(TextAlignment paramTextAlignment)
    throws JxlWriteException
  {
    // The check comes first, so a read-only writer changes nothing before throwing.
    if (isReadOnly()) {
      throw new JxlWriteException(JxlWriteException.f);
    }

    super.addCellInternal(paramTextAlignment);
  }

  public void addCellFormat(BorderColour paramBorderColour, FormatSpec paramFormatSpec)
    throws JxlWriteException
  {
    if (isReadOnly()) {
      throw new JxlWriteException(JxlWriteException.f);
    }

    super.addCellFormatInternal(paramBorderColour, paramFormatSpec);
    // Flag 16384 is set only after the internal add returns, so a throw there leaves it unset.
    super.setCellFormatFlag(16384);
  }

  public void applyBorder(BorderEdge paramBorderEdge, BorderStyle paramBorderStyle, BorderColour paramBorderColour)
    throws JxlWriteException
  {
    if (isReadOnly()) {
      throw new JxlWriteException(JxlWriteException.f);
    }

    // ALL becomes four separate calls, one per edge, each with the given style and colour; any
    // edge other than ALL or NONE passes straight through.
    if (paramBorderEdge == BorderEdge.ALL) {
      super.applyBorderInternal(BorderEdge.LEFT, paramBorderStyle, paramBorderColour);
      super.applyBorderInternal(BorderEdge.RIGHT, paramBorderStyle, paramBorderColour);
      super.applyBorderInternal(BorderEdge.TOP, paramBorderStyle, paramBorderColour);
      super.applyBorderInternal(BorderEdge.BOTTOM, paramBorderStyle, paramBorderColour);
    } else if (paramBorderEdge == BorderEdge.NONE) {
      // NONE ignores the given style and colour and resets each of the four edges to
      // BorderStyle.NONE with BorderColour.DEFAULT.
      super.applyBorderInternal(BorderEdge.LEFT, BorderStyle.NONE, BorderColour.DEFAULT);

      super.applyBorderInternal(BorderEdge.RIGHT, BorderStyle.NONE, BorderColour.DEFAULT);

      super.applyBorderInternal(BorderEdge.TOP, BorderStyle.NONE, BorderColour.DEFAULT);

      super.applyBorderInternal(BorderEdge.BOTTOM, BorderStyle.NONE, BorderColour.DEFAULT);
    }
    else {
      super.applyBorderInternal(paramBorderEdge, paramBorderStyle, paramBorderColour);
    }
  }

  public void addDrawing(SheetDrawing paramSheetDrawing) throws JxlWriteException
  {
    if (isReadOnly()) {
      throw new JxlWriteException(JxlWriteException.f);
    }

    super.addDrawingInternal(paramSheetDrawing);
  }

  public void setProtected(boolean paramBoolean)
    throws JxlWriteException
  {
    if (isReadOnly()) {
      throw new JxlWriteException(JxlWriteException.f);
    }

    super.setProtectedInternal(paramBoolean);
  }
}
