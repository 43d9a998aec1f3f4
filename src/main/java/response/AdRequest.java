package response;

/**
 * Answer of a yes/no request to the server.
 */
public interface AdRequest {
    void onResponse(boolean result);
}
