package app.core;

import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

public interface DayCellDecorator {
  /**
   * Decorates a day cell of the calendar.
   *
   * @param cellView The cell view you can interact with
   * @param date The date that corresponds to this cell.
   */
  void decorate(CalendarCellView cellView, Date date);
}
