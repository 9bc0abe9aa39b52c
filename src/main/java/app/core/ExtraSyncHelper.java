package app.core;

/**
 * Adds no members, so all of its behaviour comes from AppService.
 */
public class ExtraSyncHelper extends AppService {

} /* END class ExtraSyncHelper */
