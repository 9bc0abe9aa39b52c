package app.core;

/**
 * What the report's diffusion screen asks its activity to open: the recipients list, the
 * exports to attach, or the attendees convened to the next meeting.
 */
public interface DiffusionActions {
    void onNextMeetingRequested();

    void onAttachExportRequested();

    void onDiffusionRequested();
}
