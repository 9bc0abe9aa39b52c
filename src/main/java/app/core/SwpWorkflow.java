package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;

import java.util.Date;

/**
 * The SWP (structural work) workflow's days: the planning day and the scoring day the map shows,
 * moved with previous / next or picked in the calendar.
 */
public interface SwpWorkflow {

    Date getPlanningDate();

    void setPlanningDate(Date date);

    Date getScoringDate();

    void setScoringDate(Date date);

    /**
     * Whether the day is before the scoring horizon (scoring is closed for it).
     */
    boolean isBeforeHorizon(Date date);

    /**
     * Whether the day is today or later.
     */
    boolean isFromToday(Date date);

    /**
     * Whether the level holds scoring elements of the author on that day.
     */
    boolean hasScoringElements(RealmStore database, Author author, Localisation level, Date date);
}
