package auth;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
