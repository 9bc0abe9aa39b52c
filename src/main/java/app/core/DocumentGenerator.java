/*
 * Exports a project's issues and form PDFs as files in app storage and lists the files already
 * made. generateAsync runs on AsyncTask's thread pool: it opens two database stores, looks up the
 * localisation, form, input, project and author, and calls writeDocument once per format, posting
 * each file or error to the callback. writeDocument picks the exporter and folder from the type
 * and format, names the file from the app, project, localisation, suffix and a timestamp, and
 * retries as CSV when XLS hits its row limit. listDocuments and listMeetingMinutes read those
 * folders back, sorted by modification time.
 */
package app.core;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.documents.xls.XLSRowsCountExceededException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.GeneratedDocument;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.RealmResults;
import jxl.write.biff.JxlWriteException;

public class DocumentGenerator {
	public static final String TAG = "yo2";

	/**
	 * Each suffix both names generated files and, in listDocuments, filters them by substring;
	 * ISSUES_MEETING_MINUTES reuses the ISSUES suffix, but its files go to the meeting-minutes
	 * folder, which listDocuments skips as a subfolder.
	 */
	public static enum DocumentType {
		ISSUES("_issues_", FileFormat.XLS), 
		ZONE("_zone_", FileFormat.XLS),
		LEVEL("_level_", FileFormat.XLS),
		FORM("_form_"),
		PERSONALIZED("_personalized_", FileFormat.XLS),
		HANDOVER_PERSONALIZED("_handover_personalized_", FileFormat.XLS),
		MEETING_MINUTES("_meeting_minutes_"),
        ISSUES_MEETING_MINUTES("_issues_", FileFormat.XLS);

		public final String suffix;
		public final List<FileFormat> formats;

		DocumentType(String suffix, FileFormat... formats) {
			this.suffix = suffix;
			// A fixed-size list over the varargs array, empty for FORM and MEETING_MINUTES, which
			// declare no format.
			this.formats = Arrays.asList(formats);
		}

		public List<FileFormat> getFormats() {return this.formats;}

		@Override
		public String toString() {return this.suffix;}
	}

	public enum FileFormat {
		CSV("csv"), 
		XLS("xls");

		/**
		 * Stored without a dot; writeDocument adds the dot when it builds the name.
		 */
		public final String extension;

		FileFormat(String extension) {
			this.extension = extension;
		}
		public String getExtension() {return this.extension;}
	}

	public DocumentGenerator(ProjectContext context) {this.context = context;}

	public final ProjectContext context;
	/**
	 * Gives a 15-character stamp such as yyyyMMdd_HHmmss; the English locale keeps the digits
	 * ASCII whatever the device locale is.
	 */
	public final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'_'HHmmss", Locale.ENGLISH);

	/**
	 * Returns the started task so the caller can cancel it. The values given to executeOnExecutor
	 * reach doInBackground as params: index 0 is the project id, 1 the formats, 2 the type and 3
	 * the controller, so type and formats are read back through params.
	 */
	public DocumentGenerationTask generateAsync(final DocumentType type, final String formId, final String inputId, final List<FileFormat> formats, final ProjectController controller, ApiCallback<?, GeneratedDocument, Exception, Integer> mCallback, final String meetingMinutesId) {
		final DocumentGenerator self = this;
		DocumentGenerationTask task = new DocumentGenerationTask(mCallback) {
			@Override
			public void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			public Object doInBackground(Object... params) {
				Analytics analytics = Analytics.getInstance();
				// Project rows come from the store of the analytics database manager and all other
				// rows from the project context's store; try-with-resources closes both, inner
				// first, when the loop ends or throws.
				try (RealmStore otherDatabase = analytics.getDatabaseManager().openDatabase()) {
					try (RealmStore database = self.context.openDatabase()) {
						Localisation localisation = null;
						{
							// An empty or null localisation id leaves localisation null.
							String localisationId = controller.getLocalisationId();
							localisation = TextUtils.isEmpty(localisationId) ?
								null : database.where(Localisation.class)
									.equalTo("uniqueId", localisationId)
									.findFirst();
						}
						Form form = null;
						if (formId != null) {
							form = database.where(Form.class).equalTo("uniqueId", formId).findFirst();
						}
						UserFormInput formInput = null;
						if (inputId != null) {
							formInput = database.where(UserFormInput.class).equalTo("uniqueId", inputId).findFirst();
						}
						// Writes one file per requested format; the cancel check before each
						// format stops the formats that follow.
						for (FileFormat format : (List<FileFormat>) params[1]) {
							if (isCancelled()) break;
							try {
								Project project = otherDatabase.where(Project.class).equalTo("uniqueId", (String) params[0]).findFirst();
								Author author = database.where(Author.class).equalTo("uniqueId", controller.getAuthorId()).findFirst();
								DocumentType type = (DocumentType) params[2];
								File file = self.writeDocument(project, author, localisation, type, format, controller, database, form, formInput, this, meetingMinutesId);
								// A null file means writeDocument had no exporter for this type
								// and format. That is posted as IllegalArgumentException and the
								// method returns, skipping the remaining formats.
								if (file != null) {
									postResult(new GeneratedDocument(file));
								} else {
									postError(new IllegalArgumentException());
									return null;
								}
							} catch (Exception e) {
								// Other failures are wrapped and posted, then cancel(false) marks
								// the task cancelled without interrupting it, so the isCancelled
								// check ends the loop before the next format.
								postError(ClientException.fromThrowable(e));
								this.cancel(false);
							}
						}
					}
				}
				return null;
			}
		};
		// The project id is read here on the calling thread, before the task starts.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this.context.getProject().getUniqueId(), formats, type, controller);
		return task;
	}
	public File exportPdf(FormController controller) {
		// The new file gets the form's PDF; an export that fails shares nothing.
		File file = createPdfFile(controller);
		try {
			// When createPdfFile gave null, nothing is written and null is returned.
			if (file != null) {
				FormPdfWriter.write(file, controller);
			}
			return file;
		} catch (IOException e) {
			LogUtil.errorWithThrowable(DocumentGenerator.class.getSimpleName(), "Form PDF", e);
			return null;
		}
	}

	/**
	 * Names the file as app name, dash, project name with each run of non-word characters turned
	 * into one underscore, the FORM suffix, the timestamp and .pdf; a project called Site A/B
	 * becomes Site_A_B. The file sits in the cache folder, so listDocuments never sees it. The
	 * boolean from createNewFile is ignored, which leaves an existing file in place; null comes
	 * back only when it throws.
	 */
	public File createPdfFile(FormController controller) {
		Project project = this.context.getProject();
		String fileName = this.context.getString(R.string.app_name) + "-"
				+ project.getName().replaceAll("\\W+", "_")
				+ DocumentType.FORM.suffix + dateFormat.format(new Date())
				+ ".pdf";
		File modelFile = new File(this.context.getCacheDir(), fileName);
		try {
			modelFile.createNewFile();
			return modelFile;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null when the visit or the project is missing, or when createNewFile throws. The
	 * visit name only has slashes replaced and follows the project name directly: project P 1 with
	 * visit V/2 gives P_1V_2, then the timestamp.
	 */
	public File createVisitPdfFile(String visitId, String projectId) {
		Analytics analytics = Analytics.getInstance();
		try (RealmStore otherDatabase = analytics.getDatabaseManager().openDatabase()) {
			try (final RealmStore database = this.context.openDatabase()) {
				VisitEntity entity = database.where(VisitEntity.class)
						.equalTo("uniqueId", visitId)
						.findFirst();
				Project project = otherDatabase.where(Project.class)
                        .equalTo("uniqueId", projectId)
                        .findFirst();
				if (project != null && entity != null) {
					String fileName = this.context.getString(R.string.app_name) + "-"
									  + project.getName().replaceAll("\\W+", "_")
									  + entity.getName().replaceAll("/", "_")
									  + dateFormat.format(new Date())
									  + ".pdf";
					File modelFile = new File(this.context.getCacheDir(), fileName);
					try {
						modelFile.createNewFile();
						return modelFile;
					} catch (Exception e) {
						LogUtil.errorWithThrowable(TAG, e.getMessage(), e);
					}
				}
			}
		}
		return null;
	}
	/**
	 * The export screens' names for generateAsync and listDocuments.
	 */
	public DocumentGenerationTask generate(DocumentType type, String formId, String inputId, List<FileFormat> formats, ProjectController controller, ApiCallback<?, GeneratedDocument, Exception, Integer> callback, String meetingMinutesId) {
		return generateAsync(type, formId, inputId, formats, controller, callback, meetingMinutesId);
	}

	public List<GeneratedDocument> getDocuments(DocumentType type, Localisation localisation) {
		return listDocuments(type, localisation);
	}

	/**
	 * Root of all exports: localised types write to a subfolder named by localisation unique id,
	 * and meeting minutes to meeting_minutes/<id> below this root.
	 */
	public File getDocumentsDir() {
		return new File(this.context.getFilesDir(), "generated_documents");
	}
	public List<GeneratedDocument> listDocuments(DocumentType type, Localisation localisation) {
		List<GeneratedDocument> modelFiles = new ArrayList<GeneratedDocument>();
		File documentsDir = this.getDocumentsDir();
		// With a localisation, files are read from its unique-id subfolder; for LEVEL the walk to
		// the top parent matches the folder writeDocument uses for that type.
		if (localisation != null) {
			if (DocumentType.LEVEL == type) {
				while (localisation.getParent() != null) {
					localisation = localisation.getParent();
				}
			}
			documentsDir = new File(documentsDir, localisation.getUniqueId());
		}
		// A null type gives an empty filter, which every name contains, so the folder's files are
		// all listed.
		String typeFilter = type == null ? "" : type.suffix;
		if (documentsDir.exists()) {
			for (File file : documentsDir.listFiles()) {
				if (!file.isDirectory() && file.getName().contains(typeFilter)) {
					modelFiles.add(new GeneratedDocument(file));
				}
			}
		}
		// sort
		Collections.sort(modelFiles, (lhs, rhs) -> Long.compare(lhs.fileModification, rhs.fileModification));
		return modelFiles;
	}
	public List<GeneratedDocument> listMeetingMinutes(String minutesId, List<String> filters) {
		List<GeneratedDocument> modelFiles = new ArrayList<>();
		File meetingMunutesDir = this.getMeetingMinutesDir(minutesId);
		if (meetingMunutesDir.exists()) {
			for (File file : meetingMunutesDir.listFiles()) {
				// filters holds absolute paths; only files whose absolute path appears in it are
				// kept, and a null filters keeps every file.
				if (!file.isDirectory() && (filters == null || filters.contains(file.getAbsolutePath()))) {
					modelFiles.add(new GeneratedDocument(file));
				}
			}
		}
		// sort
		Collections.sort(modelFiles, (lhs, rhs) -> Long.compare(rhs.fileModification, lhs.fileModification));
		return modelFiles;
	}

	/**
	 * @param project the current project, used to name the document
	 * @param author the author of the document
	 * @param localisation the localisation the document concerns
	 * @param type the type of document to generate
	 * @param format the format of the document
	 * @param controller the project controller
	 * @param database the open database
	 * @param form the form
	 * @param formInput the filled form input
	 * @param task parent async task
	 * @param meetingMinutesId the meeting minutes the document belongs to
	 * @return the generated file, or null if this type and format cannot be generated
	 */
	public File writeDocument(Project project, Author author, Localisation localisation, DocumentType type, FileFormat format, ProjectController controller, RealmStore database, Form form, UserFormInput formInput, DocumentGenerationTask task, String meetingMinutesId) throws IOException, JxlWriteException {
		File directory = this.getDocumentsDir();
		Bundle analyticsParams = new Bundle();
		// Read once and given to the XLS exporters, except the meeting-minutes export, which
		// passes false in that place.
		boolean consecutiveNumbering = this.context.getSessionHelper().getBoolean("BOOLEAN_INTERNAL_REFERRENCES", false);
		analyticsParams.putBoolean("consecutive_numbering", consecutiveNumbering);
		DocumentExporter exporter = null;
		if (DocumentType.ISSUES == type){
			// Without a localisation, ISSUES files go straight into the root folder and the name
			// has no localisation part.
			if (localisation != null) {
				directory = new File(directory, localisation.getUniqueId());
			}
			analyticsParams.putString("content_type", "all");
			analyticsParams.putBoolean("handover", false);
			switch (format) {
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, null, consecutiveNumbering, false);
					break;
				case CSV:
					exporter = new IssueWorkbookExporter(this.context, controller, database, null, false);
					break;
				default:
					exporter = null;
			}
		// zone
		} else if (DocumentType.ZONE == type) {
			// ZONE requires a localisation, since its unique id names the folder.
			directory =  new File(this.getDocumentsDir(),localisation.getUniqueId());
			analyticsParams.putString("content_type", "zone");
			analyticsParams.putBoolean("handover", false);
			switch (format) {
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, localisation, consecutiveNumbering, false);
					break;
				case CSV:
					exporter = new IssueWorkbookExporter(this.context, controller, database, localisation, true);
					break;
				default:
					exporter = null;
			}
		// level
		} else if (DocumentType.LEVEL == type) {
			// find the level
			Localisation parent = localisation;
			// Walks up parents to the localisation with none: in a chain A to B to C where C has
			// no parent, C is used for the folder, the exporter and the file name.
			while (parent.getParent() != null) {
				parent = parent.getParent();
			}
			localisation = parent; // the file is named after the level
			directory = new File(this.getDocumentsDir(), parent.getUniqueId());
			analyticsParams.putString("content_type", "sector");
			analyticsParams.putBoolean("handover", false);
			switch (format) {
				case CSV:
					exporter = new IssueWorkbookExporter(this.context, controller, database, parent, true);
					break;
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, parent, consecutiveNumbering, false);
					break;
				default:
					exporter = null;
			}
		} else if (DocumentType.PERSONALIZED == type) {
			analyticsParams.putString("content_type", "personalized");
			analyticsParams.putBoolean("handover", false);
			RealmResults<Issue> issues = controller.queryIssueResults(database, null, false, true);
			directory = this.getDocumentsDir();
			switch (format) {
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, consecutiveNumbering, new ArrayList(issues));
					break;
				// CSV falls through to default, so this type has no CSV exporter.
				case CSV:
				default:
					exporter = null;
			}
		} else if (DocumentType.HANDOVER_PERSONALIZED == type) {
			analyticsParams.putString("content_type", "personalized");
			analyticsParams.putBoolean("handover", true);
			directory = this.getDocumentsDir();
			RealmResults<Issue> issues = controller.queryIssueResults(database, null, false, true);
			switch (format) {
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, consecutiveNumbering, new ArrayList(issues));
					break;
				case CSV:
				default:
					exporter = null;
			}
		} else if (DocumentType.ISSUES_MEETING_MINUTES == type) {
			analyticsParams.putString("content_type", "personalized_meeting_minutes");
			analyticsParams.putBoolean("handover", false);
			// Each meeting minutes id gets its own folder, which listMeetingMinutes reads back.
			directory = this.getMeetingMinutesDir(meetingMinutesId);
			RealmResults<Issue> issues = controller.queryIssueResults(database, null, false, true);
			switch (format) {
				case XLS:
					exporter = new SpreadsheetExporter(this.context, controller, database, false, new ArrayList(issues));
					break;
				case CSV:
				default:
					exporter = null;
			}
		}
		// FORM and MEETING_MINUTES match no branch above and also end up here.
		if (exporter == null) {
			LogUtil.error2(TAG, "Cannot generate this document! {" + type.name() + "; type=" + format.name() + "}");
			return null;
		}
		// The result of mkdirs is not checked; a folder that could not be made surfaces as an
		// IOException from createNewFile.
		directory.mkdirs();
		// For a project North Tower, localisation Level 2, type LEVEL and XLS, this gives <app
		// name>-North_Tower-Level_2_level_<stamp>.xls.
		File modelFile = new File(directory, this.context.getString(R.string.app_name) + "-"
				+ project.getName().replaceAll("\\W+", "_")
				+ (localisation == null ? "" : "-" + localisation.getName().replaceAll("\\W+", "_"))
				+ type.suffix
				+ this.dateFormat.format(new Date())
				+ "." + format.getExtension());
		modelFile.createNewFile();
		try {
			exporter.generate(project, author, modelFile, task);
			// The export event is logged only after the exporter finishes without throwing.
			Analytics.getTracker().logEvent("export", AnalyticsScreen.Issues.getScreenName(), analyticsParams);
			return modelFile;
		} catch (XLSRowsCountExceededException e) {
			// rewrite as CSV
			modelFile.delete();
			LogUtil.warnWithThrowable(TAG, "Cannot generate this document! {" + type.name() + "; type=" + format.name() + "}, fallback to CSV", e);
			return this.writeDocument(project, author, localisation, type, FileFormat.CSV, controller, database, form, formInput, task, meetingMinutesId);
		} catch (Exception e) {
			// The new file is deleted before the error is rethrown to the task, which posts it to
			// the callback.
			modelFile.delete();
			throw e;
		}
	}

    public File getMeetingMinutesDir(String minutesId) {
		// minutesId is joined into the path as is, so a null id gives a folder literally named
		// null.
		return new File(this.context.getFilesDir(), "generated_documents/meeting_minutes/" + minutesId);
    }
}
