package app.core;

/** Asks the open tools dialog for its field visits list (posted on the sync event bus). */
public class OpenMeetingMinutesEvent {
}
