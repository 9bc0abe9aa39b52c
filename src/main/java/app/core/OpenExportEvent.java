package app.core;

/** Asks the open tools dialog for its exports screen (posted on the sync event bus). */
public class OpenExportEvent {
}
