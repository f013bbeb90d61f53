package app.databinding.callback;

public interface Callback2 {
    void onChanged(Object data);

    void onFailed(Object data);
}
