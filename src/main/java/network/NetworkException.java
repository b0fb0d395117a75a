package network;

import java.io.IOException;

/**
 * The network could not be reached or the request failed on the way.
 */
public class NetworkException extends IOException {
}
