/*
 * Exports a list of issues as a CSV table through a CsvRowWriter that subclasses can replace by
 * overriding openRowWriter: a header of localized column titles, then one or more rows per issue.
 * Each issue's main row holds its number, location, library item, creation data, deadlines, and
 * the fix, solve and close data found among its state-change activities. Its comment activities
 * fill the comment and photo columns one per row, adding rows after the first as needed. A
 * DocumentGenerationTask, when given, is checked for cancellation before each issue and gets a
 * percentage after each one.
 */
package app.core;

import android.text.TextUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class CsvIssueWriter implements IssueDocumentWriter {
  /**
   * Column order of every row; writeCsv fills cells by index into this order, so moving or
   * inserting a title shifts every later index.
   */
  public static final int[] COLUMN_TITLES = {
    R.string.documents_issues_column_number,
    R.string.documents_issues_column_level,
    R.string.documents_issues_column_zone,
    R.string.documents_issues_column_layer,
    R.string.documents_issues_column_trade,
    R.string.documents_issues_column_company,
    R.string.documents_issues_column_observation,
    R.string.documents_issues_column_comments,
    R.string.documents_issues_column_photo,
    R.string.documents_issues_column_created_on,
    R.string.documents_issues_column_created_by,
    R.string.documents_issues_column_fix_deadline,
    R.string.documents_issues_column_fixed_on,
    R.string.documents_issues_column_fixed_by,
    R.string.documents_issues_column_fix_delay,
    R.string.documents_issues_column_solve_deadline,
    R.string.documents_issues_column_solved_on,
    R.string.documents_issues_column_solved_by,
    R.string.documents_issues_column_solve_delay,
    R.string.documents_issues_column_closed_on,
    R.string.documents_issues_column_closed_by,
    R.string.documents_issues_column_close_delay
  };

  /**
   * Supplies the localized strings and the standalone flag that decides whether the level column
   * is filled.
   */
  public final ProjectContext strings;

  public CsvIssueWriter(ProjectContext strings) {
    this.strings = strings;
  }

  /** Where the rows go: a UTF-8 CSV file, byte-order mark first. A spreadsheet exporter writes them to a sheet. */
  protected CsvRowWriter openRowWriter(File destFile) throws IOException {
    // Write the UTF-8 BOM bytes
    final OutputStream outputStream = new FileOutputStream(destFile);
    outputStream.write(0xEF);
    outputStream.write(0xBB);
    outputStream.write(0xBF);

    // The UTF-8 writer wraps the same stream, so its text follows the three bytes already written.
    return new CsvFileWriter(new OutputStreamWriter(outputStream, "UTF-8"));
  }

  public void writeCsv(
      Project project,
      Author author,
      File destFile,
      DocumentGenerationTask task,
      List<Issue> issues)
      throws IOException {
    // One short date format in the default locale serves every date cell; comment text uses long
    // dates and short times instead.
    final DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);

    final CsvRowWriter pw = openRowWriter(destFile);

    final String[] columns = new String[COLUMN_TITLES.length];
    for (int i = 0; i < columns.length; i += 1) {
      columns[i] = this.strings.getString(COLUMN_TITLES[i]);
    }

    pw.writeRow(columns);

    // Data
    int i = 0;
    for (Issue issue : issues) {
      if (task != null) {
        if (task.isCancelled()) {
          // Stops the export between issues, never partway through one issue's rows.
          throw new CancellationException();
        }
      }

      // An issue can span several rows: the first is its main row, and later ones carry only
      // further comments.
      final List<String[]> rows = new ArrayList<>();
      final String[] row = new String[COLUMN_TITLES.length];
      rows.add(row);

      // Issue number
      row[0] = issue.getIndex() > 0 ? String.valueOf(issue.getIndex()) : "-";

      // Level and zone
      if (issue.getLocalisation() != null) {
        // The level is the localisation's parent; in standalone mode column 1 stays empty even
        // when a parent exists.
        final Localisation level = issue.getLocalisation().getParent();
        if (!this.strings.isStandalone()) {
          if (level != null) row[1] = level.getName();
        }
        row[2] = issue.getLocalisation().getName();
      }

      // The layer is listed only when there is no localisation or its id differs from the
      // localisation's, so a layer that is the zone itself isn't written twice.
      if (issue.getLayer() != null) {
        if (issue.getLocalisation() == null
            || Long.compare(issue.getLayer().getId(), issue.getLocalisation().getId()) != 0) {
          row[3] = issue.getLayer().getName();
        }
      }

      // Only the first library item is used: its name goes to column 6, its parent's name to
      // column 5 and its grandparent's name to column 4.
      if (issue.getLibraryItems().size() > 0) {
        final LibraryItem item = issue.getLibraryItems().first();
        final LibraryItem category = item.getParent();
        row[4] = category.getParent().getName();
        row[5] = category.getName();
        row[6] = item.getName();
      }

      // Activities of type 0, oldest first, are written as the issue's comments.
      final RealmResults<FCActivity> comments =
          issue
              .getActivities()
              .where()
              .equalTo("type", 0)
              .sort("createdAt", Sort.ASCENDING)
              .findAll();
      if (comments.size() > 0) {
        for (int j = 0, n = comments.size(); j < n; j++) {
          String[] followupRow;
          // Comment j goes to row j: the first reuses the main row and each later one appends a
          // row, so three comments give the issue three rows.
          if (j > rows.size() - 1) {
            followupRow = new String[COLUMN_TITLES.length];
            rows.add(followupRow);
          } else {
            followupRow = rows.get(j);
          }

          final FCActivity activity = comments.get(j);
          final Date date = activity.getCreatedAt();

          final String comment;
          // An empty comment text uses the photo-only format, which names the author, date and
          // time but no text.
          if (!TextUtils.isEmpty(activity.getComment())) {
            comment =
                this.strings.getString(
                    R.string.documents_issues_comment_format,
                    activity.getCreatedBy().getNameOrEmail(),
                    SimpleDateFormat.getDateInstance(DateFormat.LONG).format(date),
                    SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(date),
                    activity.getComment());
          } else {
            comment =
                this.strings.getString(
                    R.string.documents_issues_comment_photo_only_format,
                    activity.getCreatedBy().getNameOrEmail(),
                    SimpleDateFormat.getDateInstance(DateFormat.LONG).format(date),
                    SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(date));
          }

          followupRow[7] = comment;
          // An X marks a comment that has an image; otherwise the cell stays null.
          followupRow[8] = activity.getImage() != null ? "X" : null;
        }
      }

      final Date createdAt = issue.getCreatedAt();
      row[9] = dateFormat.format(createdAt);
      row[10] = issue.getCreatedBy().getNameOrEmail();

      final Date limitFixDate = issue.getLimitDateForState(IssueFilterDelegate.IssueState.FIXED.getValue());
      if (limitFixDate != null) {
        row[11] = dateFormat.format(limitFixDate);
      }

      // State changes of type 1, newest first, searched below for the fix and solve entries behind
      // the current state.
      final RealmResults<FCActivity> stateChanges =
          issue
              .getActivities()
              .where()
              .equalTo("type", 1)
              .sort("createdAt", Sort.DESCENDING)
              .findAll();

      final FCActivity currentState = issue.getCurrentState();
      FCActivity fixState = null;
      FCActivity solveState = null;
      FCActivity closeState = null;

      // Closed looks for the latest solved and fixed changes before the close, solved looks for
      // the latest fixed change before it, fixed uses the current state itself, and any other
      // state leaves columns 12 to 14 and 16 to 21 empty.
      if (currentState != null) {
        final IssueFilterDelegate.IssueState state =
            IssueFilterDelegate.IssueState.fromValue(currentState.getState());

        if (IssueFilterDelegate.IssueState.CLOSED.equals(state)) {
          closeState = currentState;

          final RealmResults<FCActivity> solveStates =
              stateChanges
                  .where()
                  .equalTo("state", IssueFilterDelegate.IssueState.SOLVED.getValue())
                  .sort("createdAt", Sort.DESCENDING)
                  .findAll();

          // before() is strict, so a change stamped at the same instant as the current state is
          // not taken.
          if (solveStates.size() > 0
              && solveStates.first().getCreatedAt().before(currentState.getCreatedAt())) {
            solveState = solveStates.first();
          }

          final RealmResults<FCActivity> fixStates =
              stateChanges
                  .where()
                  .equalTo("state", IssueFilterDelegate.IssueState.FIXED.getValue())
                  .sort("createdAt", Sort.DESCENDING)
                  .findAll();

          if (fixStates.size() > 0 && fixStates.first().getCreatedAt().before(currentState.getCreatedAt())) {
            fixState = fixStates.first();
          }
        } else if (IssueFilterDelegate.IssueState.SOLVED.equals(state)) {
          solveState = currentState;

          final RealmResults<FCActivity> fixStates =
              stateChanges
                  .where()
                  .equalTo("state", IssueFilterDelegate.IssueState.FIXED.getValue())
                  .sort("createdAt", Sort.DESCENDING)
                  .findAll();

          if (fixStates.size() > 0 && fixStates.first().getCreatedAt().before(currentState.getCreatedAt())) {
            fixState = fixStates.first();
          }
        } else if (IssueFilterDelegate.IssueState.FIXED.equals(state)) {
          fixState = currentState;
        }
      }

      if (fixState != null) {
        final Date fixDate = fixState.getCreatedAt();
        row[12] = dateFormat.format(fixDate);
        row[13] = fixState.getCreatedBy().getNameOrEmail();
        // Whole days from creation, rounded down and never negative: created at 10:00 and fixed at
        // 09:00 two days later is 47 hours, 1.96 days, written as 1.
        row[14] =
            String.valueOf(
                (int)
                    Math.max(
                        0,
                        Math.floor(
                            ((double) fixDate.getTime() - (double) createdAt.getTime())
                                / (double) 1000
                                / (double) 86400)));
      }

      final Date limitSolveDate = issue.getLimitDateForState(IssueFilterDelegate.IssueState.SOLVED.getValue());
      if (limitSolveDate != null) {
        row[15] = dateFormat.format(limitSolveDate);
      }

      if (solveState != null) {
        final Date solveDate = solveState.getCreatedAt();
        row[16] = dateFormat.format(solveDate);
        row[17] = solveState.getCreatedBy().getNameOrEmail();
        // Same day count as the fix delay, measured to the solve date.
        row[18] =
            String.valueOf(
                (int)
                    Math.max(
                        0,
                        Math.floor(
                            ((double) solveDate.getTime() - (double) createdAt.getTime())
                                / (double) 1000
                                / (double) 86400)));
      }

      if (closeState != null) {
        final Date closeDate = closeState.getCreatedAt();
        row[19] = dateFormat.format(closeDate);
        row[20] = closeState.getCreatedBy().getNameOrEmail();
        // Same day count again, measured to the close date.
        row[21] =
            String.valueOf(
                (int)
                    Math.max(
                        0,
                        Math.floor(
                            ((double) closeDate.getTime() - (double) createdAt.getTime())
                                / (double) 1000
                                / (double) 86400)));
      }

      // All rows of this issue are written together, main row first.
      pw.writeRows(rows);

      i += 1;
      if (task != null) {
        // Rounded up, so after 1 of 3 issues it reports 34, and after the last issue it reports
        // 100.
        task.postProgress((int) Math.ceil((double) i / (double) issues.size() * 100));
      }
    }

    // Closes the writer once every issue has been written.
    pw.close();
  }
}
