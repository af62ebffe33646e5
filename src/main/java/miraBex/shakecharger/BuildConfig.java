package miraBex.shakecharger;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
