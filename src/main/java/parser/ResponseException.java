package parser;

/**
 * The server answered, but its response could not be read as expected.
 */
public class ResponseException extends RuntimeException {
}
