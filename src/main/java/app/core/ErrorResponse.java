package app.core;

/**
 * The back end's error body: {"code": ..., "message": ...}, read with Gson.
 */
public class ErrorResponse {
    public String code;
    public String message;
}
