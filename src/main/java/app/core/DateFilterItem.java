package app.core;

import java.util.Date;

/**
 * The due date row of the issue burst-mode dialog: the date by which issues are to reach a state.
 */
public class DateFilterItem extends IssueDateFilter {

    public DateFilterItem(String label, int position, CellStates.CellState status, Date startDate, Date endDate) {
        super(label, position, status, startDate, endDate);
    }
}
