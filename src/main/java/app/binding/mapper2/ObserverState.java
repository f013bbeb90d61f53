package app.binding.mapper2;

public final class ObserverState {
    public static int state;
}
