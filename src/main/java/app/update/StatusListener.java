package app.update;

public interface StatusListener {
    public void onStart();
    public void onStop();
}
