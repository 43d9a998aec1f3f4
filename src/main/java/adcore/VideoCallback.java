package adcore;

public interface VideoCallback {
    void onVideoShow();

    void onVideoEnd();

    void onVideoError();
}
